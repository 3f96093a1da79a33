package oracle.ewt.access;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleRole;

import oracle.ewt.util.LocaleUtils;

/**
 * Accessible roles of the toolkit's own components that javax.accessibility lacks.  Their display
 * names come from the toolkit's AccessibilityBundle.
 */
public class OracleAccessibleRole extends AccessibleRole
{
  /**
   * A box with a titled border grouping other components.
   */
  public static final OracleAccessibleRole GROUP_BOX = new OracleAccessibleRole("groupbox");

  /**
   * A status bar at the bottom of a window.
   */
  public static final OracleAccessibleRole STATUS_BAR = new OracleAccessibleRole("statusbar");

  protected OracleAccessibleRole(String key)
  {
    // The key is both the bundle key for the display name and the role's locale-independent name.
    super(key);
  }

  /**
   * Returns the role's name translated for <code>locale</code>, or its key when the bundle has no
   * translation for it.
   */
  public String toDisplayString(Locale locale)
  {
    try
    {
      // getBundle falls back through the parent locales to the English base. A missing bundle and
      // a missing key both end in the catch.
      ResourceBundle bundle =
        ResourceBundle.getBundle(_BUNDLE, LocaleUtils.getTranslationLocale(locale));
      return bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  private static final String _BUNDLE = "oracle.ewt.access.resource.AccessibilityBundle";
}
