/*
 * Produces localized message strings for one resource bundle. It hands lookup and formatting to a
 * MessageManager built from the bundle location. The fixed-arity getMessage overloads pack their
 * arguments into an array and funnel into getMessage(String, Object[]), which prefixes the key
 * when showMessageKey allows it. getText returns the formatted text without the key.
 */
package oracle.forms.registry;

import java.util.Locale;

public class MessageGenerator
{
  private Locale mLocale;
  private MessageManager mManager;

  public MessageGenerator(String bundleLocation)
  {
    // The default locale is read once here, so later changes to the JVM default do not reach this
    // generator.
    this(bundleLocation, Locale.getDefault());
  }

  public MessageGenerator(String bundleLocation, Locale locale)
  {
    this.mLocale = locale;
    this.mManager = new MessageManager(bundleLocation);
  }

  protected Locale getLocale()
  {
    return this.mLocale;
  }

  protected boolean showMessageKey(String key)
  {
    // The base rule prefixes every key, e.g. key K with text T gives "K: T".
    return true;
  }

  public final String getMessage(String key)
  {
    return getMessage(key, (Object[])null);
  }

  public final String getMessage(String key, Object arg)
  {
    return getMessage(key, new Object[] { arg });
  }

  public final String getMessage(String key, Object arg1, Object arg2)
  {
    return getMessage(key, new Object[] { arg1, arg2 });
  }

  public final String getMessage(String key, Object arg1, Object arg2, Object arg3)
  {
    return getMessage(key, new Object[] { arg1, arg2, arg3 });
  }

  public String getMessage(String key, Object[] args)
  {
    if (showMessageKey(key))
    {
      StringBuilder builder = new StringBuilder();
      builder.append(key);
      builder.append(": ");
      builder.append(getText(key, args));
      return builder.toString();
    }
    return getText(key, args);
  }

  public final String getText(String key)
  {
    return getText(key, (Object[])null);
  }

  public String getText(String key, Object[] args)
  {
    return this.mManager.getMessage(key, getLocale(), args);
  }
}
