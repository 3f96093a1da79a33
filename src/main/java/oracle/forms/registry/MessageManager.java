/*
 * Looks up a pattern by key in a ResourceBundle and formats it with MessageFormat, caching the
 * last bundle loaded together with its locale. Lookups do not throw: a missing bundle or key comes
 * back as a "missing resource" string, and any other failure as a string naming the key, the
 * bundle and the exception. getContents is a static helper that copies a key/value table and
 * prefixes each value.
 */
package oracle.forms.registry;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageManager
{
  private String mBundleLocation;
  private ResourceBundle mMsgBundle;
  private Locale mLastLocale;

  public MessageManager(String bundleLocation)
  {
    this.mBundleLocation = bundleLocation;
  }

  public final String getMessage(String key, Locale locale, Object arg1, Object arg2, Object arg3)
  {
    return getMessage(key, locale, new Object[] { arg1, arg2, arg3 });
  }

  public final String getMessage(String key, Locale locale)
  {
    return getMessage(key, locale, null);
  }

  public final String getMessage(String key, Locale locale, Object[] args)
  {
    try
    {
      ResourceBundle bundle = null;
      // The lock keeps the cached bundle and its locale consistent when callers pass different
      // locales at once; the bundle is copied to a local so formatting runs outside the lock.
      synchronized (this)
      {
        // reload the bundle only when none is cached or the locale changed
        if ((this.mMsgBundle == null) || (!locale.equals(this.mLastLocale)))
        {
          this.mMsgBundle = ResourceBundle.getBundle(this.mBundleLocation, locale);
          this.mLastLocale = locale;
        }
        bundle = this.mMsgBundle;
      }
      return MessageFormat.format(bundle.getString(key), args);
    }
    catch (MissingResourceException missingException)
    {
      StringBuilder builder = new StringBuilder();
      builder.append("missing resource ");
      builder.append(missingException.getKey());
      builder.append(" in ");
      builder.append(missingException.getClassName());
      return builder.toString();
    }
    catch (Exception exception)
    {
      StringBuilder builder = new StringBuilder();
      builder.append("MessageManager: key ");
      builder.append(key);
      builder.append(" bundle ");
      builder.append(this.mBundleLocation);
      builder.append(" exception ");
      builder.append(exception.toString());
      return builder.toString();
    }
  }

  /**
   * Each row of contents needs at least two entries; column 0 is kept and column 1 becomes prefix
   * plus its string form, e.g. row {"k","v"} with prefix "x." gives {"k","x.v"}, and a null prefix
   * appends "null".
   */
  public static Object[][] getContents(Object[][] contents, String prefix)
  {
    int length = contents.length;
    Object[][] result = new Object[length][2];
    for (int j = 0; j < length; j++)
    {
      result[j][0] = contents[j][0];
      StringBuilder builder = new StringBuilder();
      builder.append(prefix);
      builder.append(contents[j][1]);
      result[j][1] = builder.toString();
    }
    return result;
  }
}
