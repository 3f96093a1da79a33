/*
 * Defines the browser color scheme: it registers a color ramp at construction, fills a UIDefaults
 * table with named colors, adds image strips for the light variant, and supplies an image filter
 * for colorizing. initializeCommonColors must run before __initCommonDefaults, because the latter
 * reads the caption, intensity and control colors back out of the same table. Subclasses can
 * change the sand color through getSandColor, which feeds both the color defaults and the ramp.
 * Colors are built with the single-int Color constructor, which ignores the top byte, so every one
 * of them is opaque.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.image.ImageFilter;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.laf.basic.ColorizingFilter;
import oracle.ewt.laf.basic.StringInstantiator;

/**
 *  The standard browser color scheme.
 */
class OracleBrowserColorScheme extends OracleColorScheme
{
  /**
   * Construct an OracleBrowserColorScheme.
   */
  public OracleBrowserColorScheme(int index)
  {
    // The public constructor fixes the prefix and display name; subclasses use the protected
    // constructor to supply their own.
    this("BLAF", "Oracle Browser Color Scheme", index);
  }


  protected OracleBrowserColorScheme(String prefix,
                                     String name,
                                     int    index)
  {
    super(prefix, name, null, index);

    // The ramp is set after super returns, and _createColorRamp calls getSandColor, so an
    // overriding subclass gets its own sand at index 1.
    __setIntRamp(_createColorRamp());
  }

  /**
   * Initialize any colors that are common to dark and light.
   */
  public void initializeCommonColors(UIDefaults defaults)
  {
     // Because Color(int) drops the top byte, the 0xcc in the sand value is lost here and the
     // resulting color is opaque.
     Color sand = new Color(getSandColor());
     Color lightColor = new Color(0xffd2d8b0);
     Color controlDkShadow = new Color(0xff999966);
     Color darkBlueColor = new Color(0xff336699);
     Color faintBlue = new Color(0xff6699cc);

    defaults.put(LookAndFeel.ACTIVE_CAPTION,
                 darkBlueColor);
    defaults.put(LookAndFeel.ACTIVE_CAPTION_TEXT,
                 Color.white);

    defaults.put(LookAndFeel.INACTIVE_CAPTION_BORDER,
                 Color.black);
    defaults.put(LookAndFeel.INFO,
                 Color.yellow);

    // The pinstripe pair depends on a look-and-feel wide flag read at each call, so that flag has
    // to be set before defaults are filled.
    if ( OracleLookAndFeel.__USE_HIGH_COLOR )
    {
      defaults.put(LookAndFeel.PINSTRIPE3,
                   new Color(0xdfeaf7));
      defaults.put(LookAndFeel.PINSTRIPE4,
                   new Color(0xb4cfec));
    }
    else
    {
      defaults.put(LookAndFeel.PINSTRIPE3,
                   new Color(0x99ccff));
      defaults.put(LookAndFeel.PINSTRIPE4,
                   new Color(0x6699ff));
    }

    defaults.put(LookAndFeel.ACTIVE_CAPTION_BORDER,
                 controlDkShadow);

    defaults.put(LookAndFeel.INACTIVE_CAPTION,
                 faintBlue);
    defaults.put(LookAndFeel.INACTIVE_CAPTION_TEXT,
                 sand);
    defaults.put(LookAndFeel.DIALOG,
                 sand);
    defaults.put(LookAndFeel.WINDOW,
                 sand);

    defaults.put(LookAndFeel.WINDOW_TEXT,
                 Color.black);
    defaults.put(LookAndFeel.MENU,
                 Color.white);
    defaults.put(LookAndFeel.MENU_TEXT,
                 Color.black);

    defaults.put(LookAndFeel.TEXT,
                 Color.white);

      defaults.put(LookAndFeel.TEXT_TEXT,
                   Color.black);

    defaults.put(LookAndFeel.TEXT_HIGHLIGHT,
                 new Color(0xff0000ff));
    defaults.put(LookAndFeel.TEXT_HIGHLIGHT_TEXT,
                 Color.white);
    defaults.put(LookAndFeel.TEXT_INACTIVE_TEXT,
                 controlDkShadow);

    defaults.put(LookAndFeel.CONTROL,
                 sand);
    defaults.put(LookAndFeel.CONTROL_TEXT,
                 Color.black);
     defaults.put(LookAndFeel.CONTROL_INACTIVE,
                  sand);
     defaults.put(LookAndFeel.CONTROL_LT_HIGHLIGHT,
                  sand);

    defaults.put(LookAndFeel.NORMAL_INTENSITY,
                 lightColor);
    defaults.put(LookAndFeel.CONTROL_SHADOW,
                 lightColor);
     defaults.put(LookAndFeel.CONTROL_DK_SHADOW,
                  controlDkShadow);

    // These unqualified keys are not LookAndFeel constants; they are reached through the class
    // hierarchy.
    defaults.put(CONTROL_SHADOW_DARK,
                 lightColor);

    // As with sand, the leading 0xcc is discarded, leaving the opaque gray 0x808080.
    Color grayColor = new Color(0xcc808080);

    defaults.put(LookAndFeel.DARK_INTENSITY,
                 grayColor);
    defaults.put(LookAndFeel.CONTROL_HIGHLIGHT,
                 lightColor);
     defaults.put(CONTROL_SHADOW_VERY_LIGHT,
                  sand);
     defaults.put(CONTROL_LT_HIGHLIGHT_VERY_DARK,
                  Color.black);

    defaults.put(LookAndFeel.SCROLLBAR, lightColor);
    defaults.put(LookAndFeel.INFO_TEXT, Color.black);
    defaults.put(LookAndFeel.CONTROL_INACTIVE_TEXT,
                 controlDkShadow);
    defaults.put(LookAndFeel.SECONDARY_TEXT_HIGHLIGHT,
                 lightColor);
    defaults.put(LookAndFeel.TEXT_INACTIVE_HIGHLIGHT,
                 grayColor);
    defaults.put(LookAndFeel.LIGHT_INTENSITY,
                 sand);
    defaults.put(LookAndFeel.VERY_DARK_INTENSITY,
                 controlDkShadow);
     defaults.put(LookAndFeel.LIGHT_LOOK,
                  lightColor);
     defaults.put(LookAndFeel.DARK_LOOK,
                  controlDkShadow);
     defaults.put(LookAndFeel.VERY_DARK_LOOK,
                  controlDkShadow);
    defaults.put(LookAndFeel.DESKTOP, Color.white);
    defaults.put(LookAndFeel.ARROW, lightColor);

    defaults.put(GROUP_BOX, darkBlueColor);
    defaults.put(GROUP_BOX_TEXT, Color.black);

    defaults.put(GRID, sand);

    defaults.put(HEADER, lightColor);
    defaults.put(HEADER_TEXT, darkBlueColor);

    defaults.put(THUMB_SHADOW, controlDkShadow);
    defaults.put(THUMB_HIGHLIGHT, Color.white);
  }

  public ImageFilter createColorizingFilter()
  {
    // A new filter is built on each call from the current mapping table.
    return new Filter(getColorMappingTable());
  }


  /**
   * Initialize the "light" colors.
   */
  public void initializeLightColors(UIDefaults defaults)
  {
    // The base ends in a separator, and the image file name is appended after it to form the full
    // instantiator string.
    String instantiatorBase
      = "oracle.ewt.laf.oracle.OracleUIUtils#imageInst|";

    defaults.put("checkboxStrip",
                 new StringInstantiator(instantiatorBase
                                        + "browserCheckboxStrip.gif",
                                        false));

    defaults.put("radioButtonStrip",
                 new StringInstantiator(instantiatorBase
                                        + "browserRadioButtonStrip.gif",
                                        false));
  }

  /**
   * The dark variant adds nothing on top of the common colors.
   */
  public void initializeDarkColors(UIDefaults defaults)
  {
    // no op
  }

  /////////////////////////////////////////////////////////////////////////////
  // Protected API
  /////////////////////////////////////////////////////////////////////////////

  /**
   * The sand color.
   */
  protected int getSandColor()
  {
   // Used opaque wherever it goes through new Color, but stored as the raw int, top byte included,
   // at ramp index 1.
   return 0xccf7f7e7;
  }

  /**
   * Override of OracleColorScheme method.
   */
  void __initCommonDefaults(UIDefaults defaults,
                            UIDefaults commonDefaults)
  {
    final Color BUTTON_BACKGROUND = new Color(0xcce3e3cc);
    // These reads expect initializeCommonColors to have already put ACTIVE_CAPTION,
    // INACTIVE_CAPTION, DARK_INTENSITY and CONTROL into defaults.
    final Color tabbarSelectedItemBackground
      = defaults.getColor(LookAndFeel.ACTIVE_CAPTION);
    final Color tabbarInactiveSelectedItemBackground
      = defaults.getColor(LookAndFeel.INACTIVE_CAPTION);
    final Color buttonLightBorder
      = defaults.getColor(LookAndFeel.DARK_INTENSITY);
    final Color control = defaults.getColor(LookAndFeel.CONTROL);

    final Color WHITE = Color.white;
    final Color BUTTON_DARK_BORDER = Color.black;

    commonDefaults.put("Button.background", BUTTON_BACKGROUND);
    commonDefaults.put("MenuBar.background", WHITE);
    commonDefaults.put("StatusBar.background", control);

    commonDefaults.put("Button.lightBorder", buttonLightBorder);
    commonDefaults.put("Button.darkBorder", BUTTON_DARK_BORDER);

    commonDefaults.put("TabBar.selectedItemBackground", tabbarSelectedItemBackground);
    commonDefaults.put("TabBar.inactiveSelectedItemBackground",
                             tabbarInactiveSelectedItemBackground);
    commonDefaults.put("TabBar.selectedItemForeground",
                             WHITE);
    // The tab panel uses the selected tab color for its fill and for both borders, so the three
    // always match.
    commonDefaults.put("TabPanel.normal", tabbarSelectedItemBackground);
    commonDefaults.put("TabPanel.lightBorderColor", tabbarSelectedItemBackground);
    commonDefaults.put("TabPanel.darkBorderColor", tabbarSelectedItemBackground);
  }

  /////////////////////////////////////////////////////////////////////////////
  // Internal API
  /////////////////////////////////////////////////////////////////////////////

  private int[] _createColorRamp()
  {
    // Handed to __setIntRamp by the constructor; only the first two entries are labelled, and the
    // rest are passed on as given.
    int[] intRamp = new int[] {
      0xffffffff,  // 0   - White
      getSandColor(), // 1 - Sand
      0x99d2d8b0,
      0x66d2d8b0,
      0x33999966,
      0x000000,
      0xff,
      0x33CCFF,
      0x0099ff,
    };

    return intRamp;
  }

  /////////////////////////////////////////////////////////////////////////////
  // Nested class: Filter
  /////////////////////////////////////////////////////////////////////////////

  private class Filter extends ColorizingFilter
  {
    public Filter(int[] mappings)
    {
      super(mappings);
    }

    // Pixels whose blue channel is below half map to a fixed gray.

    public int filterRGB(int x, int y, int rgb)
    {
      int result;

      // For example, rgb 0xff204060 has blue 0x60, below 0x80, so it becomes 0xff666666, while
      // 0xff2040c0 has blue 0xc0 and goes to the table mapping.
      if ( (rgb & 0x000000FF) < 0x80 )
      {
        result = 0xff666666;
      }
      else
      {
        // Pixels with blue at 0x80 or more get the mapping built from getColorMappingTable in
        // ColorizingFilter.
        result = super.filterRGB(x, y, rgb);
      }

      return result;
    }
  }

}
