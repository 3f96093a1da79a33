package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.image.ImageFilter;
import java.util.Locale;

import oracle.bali.share.collection.StringKey;
import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.laf.basic.ColorizingFilter;

/**
 * An extension of ColorScheme that provides UIDefault
 * configuration information for the Oracle Look-and-Feel, both
 * the light and dark variant.
 */
class OracleColorScheme extends ColorScheme
{
  // Oracle specific color keys
  public static final Object CONTROL_SHADOW_DARK =
    new StringKey("controlShadowDark");
  public static final Object GROUP_BOX =
    new StringKey("groupBox");
  public static final Object GROUP_BOX_TEXT =
    new StringKey("groupBoxText");
  public static final Object CONTROL_SHADOW_VERY_LIGHT =
    new StringKey("controlShadowVeryLight");
  public static final Object CONTROL_LT_HIGHLIGHT_VERY_DARK =
    new StringKey("controlLtHighlightVeryDark");
  public static final Object HEADER_TEXT =
    new StringKey("headerText");
  public static final Object HEADER     =
    new StringKey("header");
  public static final Object GRID_TEXT  =
    new StringKey("gridText");
  public static final Object GRID       =
    new StringKey("grid");
  public static final Object THUMB_HIGHLIGHT =
    new StringKey("thumbHighlight");
  public static final Object THUMB_SHADOW =
    new StringKey("thumbShadow");
  
  /**
   * Creates a new ColorScheme object;
   * for use by a LookAndFeel to create a ColorScheme
   * @param name      The ID for this color scheme
   * @param description The human-consumable name for this scheme
   * @param keyColor  The color upon which to scheme is based
   * @param gridLine   The background color.
   * @param colorIndex  The synthetic id for this scheme.
   */
  public OracleColorScheme(
    String     name,
    String     description,
    Color      keyColor, 
    Color      gridLine, 
    boolean    isLight, 
    int        colorIndex)
  {
    // by convention, we claim that index 2 of the
    // color table is the "key color"
    int r = keyColor.getRed();
    // Only hue and saturation from the key colour are kept; brightness is set by the ramp below.
    int g = keyColor.getGreen();
    int b = keyColor.getBlue();
    float[] colorValues = Color.RGBtoHSB(r, g, b, null);
    float h = colorValues[0];
    float s = colorValues[1];

    int [] intRamp = new int[_NUM_COLORS];

    // easy first case - pure black and white.

    intRamp[0] = (255 << 24) | (0xffffff);
    intRamp[5] = (0 << 24);

    // create the base rgb values for this color.
    // Chop off alpha and add it back;

    int alpha = (0xCC << 24);
    float v = 0.8f;
    // Slots 1..4 step brightness 0.8, 0.6, 0.4, 0.2 with tags 0xCC, 0x99, 0x66, 0x33. Tags must
    // keep falling for getColorMappingTable.
    for (int i = 1; i < 5; i++)
    {
      intRamp[i] = Color.HSBtoRGB(h, s, v) & (0xffffff) | alpha;
      v -= 0.2f;
      alpha -= 0x33 << 24;    
    }

    if (isLight)
    {
      // The light variant replaces slot 1 with a fixed grey that keeps the 0xCC tag.
      intRamp[1] = 0xCCCCCCCC;
    }
    // next, fill the remaining slots with
    // the text highlight color,
    // shadow color, and text color
    intRamp[6] = gridLine.getRGB();
    // Grey key colours get fixed pinstripe colours; others get values derived from shifted
    // channels. Tag 0 on both keeps them out of the mapping walk.
    if (r == g && g == b)
    {
      intRamp[7] = (0x00 << 24) | (0xDFF8EF);
      intRamp[8] = (0x00 << 24) | (0xB2EED7);
    }
    else
    {
      intRamp[7] = (0x00 << 24) | ((g << 15) + (1<<23) | ((b << 7) + (1<<15) | ((r>> 1) + (1<<7))));
      intRamp[8] = (0x00 << 24) | ((b << 15) + (1<<23) | ((r << 7) + (1<<15) | ((g>> 1) + (1<<7))));
    }

    // Exactly 9 entries in order; later code indexes slots 0..8 directly.
    _init(name, description, intRamp, colorIndex);
  }

  /**
   * Creates a new ColorScheme object;
   * @param  name The internal name of this colorScheme
   * @param  description The human-consumable name for this scheme
   * @param  intRamp An array of 9 integer values representing RGBA
             colors (0xAARRGGBB).
             <p>
             Additionally, for the Oracle theme, 
             there is a convention that index 2 is the anchor element, and 
             should always be the hue (at full saturation) that defines this
             particular scheme.
   * @param  colorIndex The synthetic id for this scheme.
   */
  public OracleColorScheme(
    String     name,
    String     description,
    int[]      intRamp,
    int        colorIndex)
  {
    _init(name, description, intRamp, colorIndex);
  }
  /**
   * @return the ID for this ColorScheme
   */
  public String getName()
  {
    return _name;
  }

  /**
   * @return the user-presentable name for this ColorScheme
   */
  public String getDisplayName(Locale l)
  {
    return getName();
  }

  /**
   * @return the user-presentable description for this ColorScheme
   */
  public String getDescription(Locale l)
  {
    return _description;
  }  
  
  /**
   * @return the exact specified color used for this ColorScheme.  
   */
  public final Color getDefiningColor()
  {
    return _getColorRamp()[2];
  }

  /**
   * @return an image filter that provides the definition of the
   * color mapping for this color scheme.
   */
  public ImageFilter createColorizingFilter()
  {
    return new ColorizingFilter(getColorMappingTable());
  }

  /**
   * @return the index of this scheme in the table of
   * color schemes that can be selected.
   */
  public int getSchemeIndex()
  {
    return _schemeIndex;
  }

  /**
   * Hook for subclasses who want to directly add color-related resources
   * into both light and dark UIDefaults.
   */
  void __initCommonDefaults(
    UIDefaults lightDefaults,  
    UIDefaults darkDefaults)
  {

  }

  /**
   * Adds the UIDefaults color data shared by the light and dark looks.
   */
  public void initializeCommonColors(UIDefaults defaults)
  {
    _initializeColors(defaults,
      new Object[] {
        LookAndFeel.ACTIVE_CAPTION, "#4",
        LookAndFeel.ACTIVE_CAPTION_TEXT, "#0",    
        LookAndFeel.ACTIVE_CAPTION_BORDER, "#1",
        LookAndFeel.INACTIVE_CAPTION, "#2",
        LookAndFeel.INACTIVE_CAPTION_TEXT, "#1",
        LookAndFeel.WINDOW, "#3",
        LookAndFeel.DIALOG, "#1",
        LookAndFeel.WINDOW_TEXT, "#5",
        LookAndFeel.MENU, "#1",
        LookAndFeel.TEXT, "#0",
        LookAndFeel.TEXT_TEXT, "#5",
        LookAndFeel.TEXT_HIGHLIGHT, "#6",
        LookAndFeel.TEXT_HIGHLIGHT_TEXT, "#0",
        LookAndFeel.TEXT_INACTIVE_TEXT, "#3",
        LookAndFeel.CONTROL, "#1",  
        LookAndFeel.SCROLLBAR, "#2",
        LookAndFeel.INFO_TEXT, "#5",
        LookAndFeel.SECONDARY_TEXT_HIGHLIGHT, "#3",
        LookAndFeel.PINSTRIPE3, "#7",
        LookAndFeel.PINSTRIPE4, "#8",
        LookAndFeel.LIGHT_INTENSITY, "#1",
        LookAndFeel.CONTROL_INACTIVE, "#1",
        LookAndFeel.NORMAL_INTENSITY, "#2",
        LookAndFeel.DARK_INTENSITY, "#3",
        LookAndFeel.VERY_DARK_INTENSITY, "#4",
        LookAndFeel.LIGHT_LOOK, "#1",  
        LookAndFeel.DARK_LOOK,"#3",
        LookAndFeel.VERY_DARK_LOOK, "#4",
        GRID, "#0",
        HEADER, "#1",
        LookAndFeel.TEXT_INACTIVE_HIGHLIGHT, "#3",
        LookAndFeel.ARROW, "#2",
      }
                        );
    // Stays the same for every scheme, since it does not come from the ramp.
    defaults.put(LookAndFeel.DESKTOP,  new Color(0xff666666));    
  }

  /**
   * Subclasses should override and implement this method
   * to add UIDefaults data for a Light look.
   * defaultResources object passed in before this method is called.
   */
  public void initializeLightColors(UIDefaults defaults)
  {
    _initializeColors(defaults,
                      new Object[]
      {
        LookAndFeel.CONTROL_TEXT, "#5",
        GROUP_BOX_TEXT, "#5",
        HEADER_TEXT, "#5",
        LookAndFeel.CONTROL_HIGHLIGHT, "#1",
        LookAndFeel.CONTROL_LT_HIGHLIGHT, "#0",
        THUMB_HIGHLIGHT, "#0",
        LookAndFeel.CONTROL_SHADOW, "#2",
        THUMB_SHADOW, "#2",
        LookAndFeel.CONTROL_DK_SHADOW, "#3",
        LookAndFeel.CONTROL_INACTIVE_TEXT, "#3",
        CONTROL_SHADOW_DARK, "#2",
        GROUP_BOX,             "#2",
        CONTROL_SHADOW_VERY_LIGHT, "#2",
        CONTROL_LT_HIGHLIGHT_VERY_DARK, "#0",
        }
      );
  }

  /**
   * Subclasses should override and implement this method
   * to add UIDefaults data for a Dark look.
   * defaultResources object passed in before this method is called.
   */
  public void initializeDarkColors(UIDefaults defaults)  
  {
    _initializeColors(defaults,
                      new Object[]
      {
        LookAndFeel.CONTROL_TEXT, "#0",
        GROUP_BOX_TEXT, "#0",
        HEADER_TEXT, "#0",
        LookAndFeel.CONTROL_HIGHLIGHT, "#2",
        LookAndFeel.CONTROL_LT_HIGHLIGHT, "#1",
        THUMB_HIGHLIGHT, "#1",
        LookAndFeel.CONTROL_SHADOW, "#3",
        THUMB_SHADOW, "#3",
        LookAndFeel.CONTROL_DK_SHADOW, "#4",
        LookAndFeel.CONTROL_INACTIVE_TEXT, "#4",
        CONTROL_SHADOW_DARK, "#4",
        GROUP_BOX,             "#4",
        CONTROL_SHADOW_VERY_LIGHT, "#0",
        CONTROL_LT_HIGHLIGHT_VERY_DARK, "#2",
        }
      );
  }


  
  /**
   * @return a representation of this instance of ColorScheme
   */
  public String toString()
  {
    return (super.toString()
            + " "
            + getName());
  }

  /**
   * Package private hook for replacing the color ramp.
   * Handle with care.
   */
  void __setIntRamp(int[] intRamp)
  {
    // The cached Color and mapping arrays are not cleared, so this must run before either is first
    // built.
    _intRamp = intRamp;
  }

  private void _initializeColors(UIDefaults defaults, Object[] values)
  {
    Color[] colorRamp = _getColorRamp();
    for (int i = 0; i < values.length; i += 2)
    {
      Color value = Color.black;
      try
      {
        // A value that is not a number falls back to black. An index beyond the ramp throws
        // instead.
        value = colorRamp[(Integer.decode((String)values[i + 1])).intValue()];          
      }
      catch (NumberFormatException e)
      {
        // not a ramp index, leave it as black
      }
      defaults.put(values[i], value);
    }    
  }
  
  /**
   * An array presenting a mapping from discrete color index to color 
   * at that
   * index.
   */
  protected int[] getColorMappingTable()
  {
    // Computed lazily and cached, so replacing the ramp afterwards does not refresh it.
    if (_mappingTable == null)
    {
      int[] mappingTable = new int[256];
      int[] intRamp = _intRamp;
      int index = 0;
      int compare = ((intRamp[index] >> 24) & 0xFF);
      // Walks grey levels from 255 down. Levels that match the next ramp tag, in descending order,
      // map to that ramp colour; all others stay the same grey. Tags out of order are skipped.
      for (int i = 255; i >= 0; i--)
      {
        if (i == compare)
        {
          mappingTable[i] = intRamp[index] | (0xFF << 24);
          index++;
          // Needs a tag 0 entry before the ramp ends, or index runs past the array.
          compare = (intRamp[index] >> 24) & 0xFF;
        }
        else
        {
          mappingTable[i] = 
            (0xFF << 24) | (i << 16) | (i << 8) | i;
        }
      }
      _mappingTable = mappingTable;
    }
    return _mappingTable;
  }

  // return a Color[] array for this ColorScheme,
  // creating the array if necessary
  private Color[] _getColorRamp()
  {
    if (_colorRamp == null)
    {
      int[] myRamp = _intRamp;
      int    rampSize = myRamp.length;
      Color[] colorRamp = new Color[rampSize];
      for (int i = 0; i < rampSize; i++)
      {                          
        // Forced opaque, since the top byte is a tag rather than transparency.
        colorRamp[i] = new Color(myRamp[i] | (0xFF << 24));
      }
      _colorRamp = colorRamp;
    }
    return _colorRamp;
  }

  // helper constructor method
  private void _init(
    String     name,
    String     description,
    int[]      intRamp,
    int        colorIndex)
  {
    _name = name;
    _description = description;
    _intRamp = intRamp;
    _schemeIndex = colorIndex;
  }


  /////////////////////////////
  //
  // Private Members
  //
  ////////////////////////////

  private static final int _NUM_COLORS = 9;
  private static final int _DEFINING_INDEX = 2;

  
  private String _name;
  private String _description;
  private int[]  _intRamp;
  private Color[] _colorRamp;
  private int[]  _mappingTable;
  private int    _schemeIndex;
    
}
