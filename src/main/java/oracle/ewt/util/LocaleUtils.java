package oracle.ewt.util;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.IllegalComponentStateException;
import java.awt.event.KeyEvent;
import java.util.Locale;

/**
 * Locale helpers: the locale of a component, the locale to look translations up in, reading
 * direction and dead keys.
 */
public final class LocaleUtils
{
  private LocaleUtils()
  {
  }

  /**
   * Returns the locale of <code>component</code>, falling back to the default locale where the
   * component cannot tell one (Component.getLocale throws when neither it nor an ancestor has a
   * locale, as before it is added to a window).
   */
  public static Locale getDefaultableLocale(Component component)
  {
    if (component != null)
    {
      try
      {
        Locale locale = component.getLocale();
        // A null locale falls back to the default, just as a thrown exception does.
        if (locale != null)
          return locale;
      }
      catch (IllegalComponentStateException e)
      {
        // not in a window yet: use the default
      }
    }

    // A null component gets the default locale too.
    return Locale.getDefault();
  }

  /**
   * Returns the locale to load translated resource bundles for, given the locale of the text's
   * reader: that locale, or the default locale when it is null.  (ResourceBundle itself matches
   * the old and new ISO codes of a language, such as "iw" and "he".)
   */
  public static Locale getTranslationLocale(Locale locale)
  {
    return (locale != null) ? locale : Locale.getDefault();
  }

  /**
   * Returns the reading direction of <code>locale</code> (the default locale when null): 1 for
   * left to right, 2 for right to left.
   */
  public static int getReadingDirectionForLocale(Locale locale)
  {
    if (locale == null)
      locale = Locale.getDefault();

    // Locales of right-to-left languages such as Hebrew or Arabic give 2. Every other locale gives
    // 1.
    return ComponentOrientation.getOrientation(locale).isLeftToRight() ? 1 : 2;
  }

  /**
   * True when <code>event</code> is for a dead key, one that only marks an accent for the next
   * character typed.
   */
  public static boolean isDeadKey(KeyEvent event)
  {
    int code = event.getKeyCode();

    // The dead key codes are consecutive, VK_DEAD_GRAVE first and VK_DEAD_SEMIVOICED_SOUND last,
    // so one range test covers them all.
    return (code >= KeyEvent.VK_DEAD_GRAVE) && (code <= KeyEvent.VK_DEAD_SEMIVOICED_SOUND);
  }
}
