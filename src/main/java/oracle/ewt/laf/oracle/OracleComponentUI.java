package oracle.ewt.laf.oracle;

import java.awt.Color;

import oracle.ewt.UIDefaults;
import oracle.ewt.laf.basic.BasicComponentUI;
import oracle.ewt.lwAWT.LWComponent;

/**
 * Basic ComponentUI implementation for the Oracle theme.
 */
public class OracleComponentUI extends BasicComponentUI
{
  public OracleComponentUI(LWComponent component)
  {
    super(component);
    OracleLookAndFeel laf =
        (OracleLookAndFeel) component.getLookAndFeel();
    UIDefaults defaults =
        laf.__getLightDefaults(component);
    UIDefaults darkDefaults =
        laf.__getDarkDefaults(component);
    // Trims the last two characters of the UI class ID to build the "<prefix>.foreground" key,
    // e.g. "ChoiceUI" gives "Choice.foreground".
    String uiClassID =
      component.getUIClassID().toString();
    String defaultKey =
      uiClassID.substring(0, uiClassID.length() - 2) +
      ".foreground";

    // Both foregrounds are resolved once at construction, so later defaults changes are not seen.
    _defaultLightForeground = defaults.getColor(defaultKey);
    _defaultDarkForeground = darkDefaults.getColor(defaultKey);
  }

  /**
   * Provides the default foreground color for the component, taken
   * from the dark or light defaults depending on the paint context.
   * @param c the component for which to get the default
   * @return the default foreground color of the given component.
   */
  public Color getDefaultForeground(
    LWComponent c)
  {      
    OracleLookAndFeel laf =
      (OracleLookAndFeel)c.getLookAndFeel();
    // Chooses the cached colour by paint context, so a single UI can serve both light and dark
    // painting.
    if (OracleLookAndFeel.__isDarkDefaults(c.getPaintContext()))
    {
      return _defaultDarkForeground;
    }
    return _defaultLightForeground;
  }
  
  private Color _defaultLightForeground;
  private Color _defaultDarkForeground;
}
