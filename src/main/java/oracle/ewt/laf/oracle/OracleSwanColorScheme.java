/*
 * Defines the color scheme named "Swan". The constructor passes the name, description and resize
 * mode to OracleColorScheme and installs a 9-entry int ramp. initializeCommonColors fills the
 * UIDefaults with a fixed palette. __initCommonDefaults derives per-component keys from colors
 * read out of a previous defaults table and adds image-strip instantiators. The light and dark
 * initializers do nothing. createColorizingFilter returns an inner filter that replaces five exact
 * RGB values before falling back to ColorizingFilter with getColorMappingTable().
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.image.ImageFilter;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.laf.basic.ColorizingFilter;
import oracle.ewt.laf.basic.StringInstantiator;

class OracleSwanColorScheme extends OracleColorScheme
{
  public OracleSwanColorScheme(int resizeMode)
  {
    super("Swan",
          "Oracle Swan Color Scheme",
          null,
          resizeMode);

    // The ramp is built before __setIntRamp and uses no instance state.
    int[] colorRamp = _createColorRamp();
    __setIntRamp(colorRamp);
  }

  public void initializeCommonColors(UIDefaults defs)
  {
    // Each local is reused for several keys, so those keys always match. For example, CONTROL,
    // CONTROL_INACTIVE, CONTROL_LT_HIGHLIGHT, DIALOG and WINDOW all get bg.
    Color bg   = new Color(0xEAEFF5);
    Color mid  = new Color(0xC1D1E6);
    Color low  = new Color(0x8BA3BD);
    Color lowm = new Color(0xA7A7A7);
    Color ref  = new Color(0x3C3C3C);
    Color ref2 = new Color(0x8D8D8D);
    Color ref3 = new Color(0x728FAE);
    Color high = new Color(0x2D84C5);
    Color ref5 = new Color(0xD4E2EC);
    Color ref6 = new Color(0x9EC1DF);
    Color ref7 = new Color(0xD2DEEE);
    Color ref8 = new Color(0x48648D);
      
    Color white = Color.white;
    Color black = Color.black;

    defs.put(LookAndFeel.CONTROL,             bg);
    defs.put(LookAndFeel.CONTROL_INACTIVE,    bg);
    defs.put(LookAndFeel.CONTROL_HIGHLIGHT,   mid); 
    defs.put(LookAndFeel.CONTROL_LT_HIGHLIGHT,bg); 
    defs.put(LookAndFeel.CONTROL_SHADOW,      mid); 
    defs.put(LookAndFeel.CONTROL_DK_SHADOW,   low); 

    // The status bar and splitter painters read these two keys. CONTROL_LT_HIGHLIGHT_VERY_DARK
    // (ref3) is their border or highlight color, and CONTROL_SHADOW_DARK (mid) is their dark
    // color.
    defs.put(CONTROL_LT_HIGHLIGHT_VERY_DARK,  ref3); 
    defs.put(CONTROL_SHADOW_VERY_LIGHT,       bg);
    defs.put(CONTROL_SHADOW_DARK,             mid); 

    defs.put(LookAndFeel.LIGHT_INTENSITY,        bg);
    defs.put(LookAndFeel.NORMAL_INTENSITY,       mid);
    defs.put(LookAndFeel.DARK_INTENSITY,         lowm); 
    defs.put(LookAndFeel.VERY_DARK_INTENSITY,    low); 

    defs.put(LookAndFeel.LIGHT_LOOK,          mid); 
    defs.put(LookAndFeel.DARK_LOOK,           low); 
    defs.put(LookAndFeel.VERY_DARK_LOOK,      low); 

    defs.put(LookAndFeel.TEXT_TEXT,           ref); 
    defs.put(LookAndFeel.CONTROL_TEXT,        ref); 
    defs.put(LookAndFeel.WINDOW_TEXT,         ref); 
    defs.put(LookAndFeel.INFO_TEXT,           ref); 

    defs.put(LookAndFeel.TEXT_INACTIVE_TEXT,     ref2);
    defs.put(LookAndFeel.CONTROL_INACTIVE_TEXT,  ref2);

    defs.put(LookAndFeel.ACTIVE_CAPTION,      high); 
    defs.put(LookAndFeel.ACTIVE_CAPTION_TEXT, white); 
    defs.put(LookAndFeel.ACTIVE_CAPTION_BORDER, ref8);
    defs.put(LookAndFeel.INACTIVE_CAPTION,    ref6); 
    defs.put(LookAndFeel.INACTIVE_CAPTION_TEXT, ref5); 

    defs.put(LookAndFeel.TEXT_HIGHLIGHT, ref8);
    defs.put(LookAndFeel.TEXT_HIGHLIGHT_TEXT, white);
    defs.put(LookAndFeel.SECONDARY_TEXT_HIGHLIGHT, ref2);
    defs.put(LookAndFeel.TEXT_INACTIVE_HIGHLIGHT, ref2);

    defs.put(LookAndFeel.SCROLLBAR, mid);
    defs.put(THUMB_SHADOW, low); 
    defs.put(THUMB_HIGHLIGHT, white);

    defs.put(LookAndFeel.DESKTOP, white);
    defs.put(LookAndFeel.DIALOG, bg);
    defs.put(LookAndFeel.WINDOW, bg);

    defs.put(LookAndFeel.MENU, white);
    defs.put(LookAndFeel.TEXT, white);
    defs.put(GROUP_BOX_TEXT, ref8);
    defs.put(GROUP_BOX, ref6);

		defs.put(GRID, white);
		defs.put(GRID_TEXT, ref);
		defs.put(HEADER, ref7);
		defs.put(HEADER_TEXT, ref);

    defs.put(LookAndFeel.ARROW, ref6);
    // PINSTRIPE3 gets a color created inline rather than one of the named locals.
    defs.put(LookAndFeel.PINSTRIPE3, new Color(0xD3E4F4)); 
    defs.put(LookAndFeel.PINSTRIPE4, low); 
  }

  /**
   * This method is final and empty, so subclasses cannot add light-background adjustments.
   */
  public final void initializeLightColors(UIDefaults defs)
  {
    // Since this color scheme only has 1 set of defaults, no
    // modifications are necessary to support UIDefaults.CHANGES_WITH_BACKGROUND
  }

  public final void initializeDarkColors(UIDefaults defs)
  {
    // Since this color scheme only has 1 set of defaults, no
    // modifications are necessary to support UIDefaults.CHANGES_WITH_BACKGROUND
  }

  public ImageFilter createColorizingFilter()
  {
    // A new filter is built on each call, holding the mapping table current at that time.
    return new Filter(getColorMappingTable());
  }

  /**
   * The colors are read from prevDefs, not defs, so prevDefs must already hold CONTROL,
   * DARK_INTENSITY, TEXT_TEXT, CONTROL_LT_HIGHLIGHT_VERY_DARK, ACTIVE_CAPTION, TEXT_HIGHLIGHT and
   * MENU. For example, with this scheme's common colors, StatusBar.background becomes the CONTROL
   * value, bg.
   */
  void __initCommonDefaults(UIDefaults prevDefs,
                            UIDefaults defs)
  {
		Color bg    = prevDefs.getColor(LookAndFeel.CONTROL);
		Color bg2   = prevDefs.getColor(LookAndFeel.DARK_INTENSITY);
		Color fg    = prevDefs.getColor(LookAndFeel.TEXT_TEXT);
		Color tb    = prevDefs.getColor(CONTROL_LT_HIGHLIGHT_VERY_DARK);
		Color hi    = prevDefs.getColor(LookAndFeel.ACTIVE_CAPTION);
		Color hi2   = prevDefs.getColor(LookAndFeel.TEXT_HIGHLIGHT);
		Color hi3   = prevDefs.getColor(LookAndFeel.MENU);
    
		Color ref4 = new Color (0xD3E4F4); 
		Color ref5 = new Color (0xD1DEEE); 
		Color ref6 = new Color (0xB3D1EB); 
		Color ref7 = new Color (0x93B7D7); 
		Color ref8 = new Color (0xCBD8EA); 
		Color white = Color.white;
		Color black = Color.black;
    
    defs.put("Button.background", ref4); 
    defs.put("Drawer.background", ref4); 

    defs.put("MenuBar.background", hi3); 

		defs.put("StatusBar.background", bg); 

    defs.put("ToolBar.background", ref4); 

		defs.put("Slider.foreground", fg); 
		defs.put("Button.lightBorder", bg2);
		defs.put("Button.darkBorder", tb);
    defs.put("Button.defaultButtonBorder", hi2); 
		defs.put("Ruler.numbers", fg);
    defs.put("Slider.unarmedTrack", white); 

		// TabBar colors.
    defs.put("TabBar.itemBackground", ref8); 
    defs.put("TabBar.inactiveItemBackground", ref5); 
		defs.put("TabBar.foreground", fg);
		defs.put("TabBar.selectedItemForeground", black);
    defs.put("TabBar.selectedItemBackground", ref7); 
    defs.put("TabBar.inactiveSelectedItemBackground", ref6); 
		defs.put("TabPanel.lightBorderColor", tb);
		defs.put("TabPanel.darkBorderColor", tb);
		defs.put("TabPanel.normal", tb);
		defs.put("TabPanel.cornerColor", tb);
    defs.put("PopupMenu.darkBorder", tb); 

		defs.put("Window.lightGrippy", hi);
		defs.put("Window.darkGrippy", hi);
		defs.put("Window.darkBorder", hi2); 
		
		defs.put("MDIRootPane.topBorder", hi2);
		defs.put("MDIRootPane.bottomBorder", hi2);
     
    // The stored value is a StringInstantiator built from a prefix that names an OracleUIUtils
    // member plus a file name, not an image.
    defs.put("checkboxStrip", new StringInstantiator(
              _DEF_IMAGE_INSTANT + "swanCheckboxStrip.gif", false)); 
    defs.put("radioButtonStrip", new StringInstantiator(
              _DEF_IMAGE_INSTANT + "swanRadioButtonStrip.gif",false)); 
    defs.put("Window.closeStrip", new StringInstantiator(
              _DEF_IMAGE_INSTANT + "swanCloseStrip.gif", false)); 
    defs.put("Window.maximizeStrip", new StringInstantiator(
              _DEF_IMAGE_INSTANT + "swanMaximizeStrip.gif", false)); 
    defs.put("Window.minimizeStrip", new StringInstantiator(
              _DEF_IMAGE_INSTANT + "swanMinimizeStrip.gif", false)); 
    defs.put("Window.restoreStrip", new StringInstantiator(
              _DEF_IMAGE_INSTANT + "swanRestoreStrip.gif", false)); 
    defs.put("Window.pCloseStrip", new StringInstantiator(
              _DEF_IMAGE_INSTANT + "swanPCloseStrip.gif", false)); 
    defs.put("Window.pMaximizeStrip", new StringInstantiator(
              _DEF_IMAGE_INSTANT + "swanPMaximizeStrip.gif", false)); 
    defs.put("Window.pMinimizeStrip", new StringInstantiator(
              _DEF_IMAGE_INSTANT + "swanPMinimizeStrip.gif", false)); 
    defs.put("Window.pRestoreStrip", new StringInstantiator(
              _DEF_IMAGE_INSTANT + "swanPRestoreStrip.gif", false)); 
    
    // BusyBar images
    defs.put("BusyBar.busyLeftImage", new StringInstantiator(
              _DEF_CIMAGE_INSTANT + "busyLeft.gif%Swan", false));
    // The busy-bar entries use the colorizing prefix and carry a %Swan suffix after the file name,
    // unlike the window strips above.
    defs.put("BusyBar.busyRightImage", new StringInstantiator(
              _DEF_CIMAGE_INSTANT + "busyRight.gif%Swan", false));

    defs.put("PivotHeader.drillImage", new StringInstantiator(
			_DEF_CIMAGE_INSTANT + "drillTriangle.gif", false));
    
    defs.put("PivotHeader.drilledImage", new StringInstantiator(
			_DEF_CIMAGE_INSTANT + "drilledTriangle.gif", false));

  }
  
  /**
   * This prefix is concatenated directly with each strip's file name.
   */
  private static final String _DEF_IMAGE_INSTANT = "oracle.ewt.laf.oracle.OracleUIUtils#imageInst|";

  private static final String _DEF_CIMAGE_INSTANT = "oracle.ewt.laf.oracle.OracleUIUtils#cImageInst|";

  private int[] _createColorRamp()
  {
    // This is the color mapping table for gray graphics.
    
    int table[] = new int[9];
    table[0] = 0xFFFFFFFF; // White
    table[1] = 0xCCEAEFF5;
    table[2] = 0x9C8FB0D1;
    table[3] = 0x99C1D1E6;
    table[4] = 0x66707489;
    table[5] = 0x63336699;
    table[6] = 0x33707489;
    table[7] = 0x00666666;
    table[8] = 0x000000FF;

    return table;
  }

  /**
   * This is an inner, non-static class, so it needs an enclosing scheme instance;
   * createColorizingFilter supplies one.
   */
  private class Filter extends ColorizingFilter
  {
     public Filter(int[] colorMap)
     {
          super(colorMap);
     }

     public int filterRGB(int x, int y, int rgb) 
     {
          // Only the three color channels are compared and alpha is ignored. Every replacement
          // returned below has 0xFF in its top byte, so a replaced pixel always becomes opaque.
          int red   = (rgb >> 16) & 0xFF;
          int green = (rgb >>  8) & 0xFF;
          int blue  = (rgb       ) & 0xFF;

          // Only exact matches are replaced. For example, rgb 0x80CCCCFF gives red 204, green 204
          // and blue 255, so it returns 0xFFB5C5DD and drops the original alpha of 0x80. A value
          // one step off in any channel falls through to the next test.
          if((red == 204) && (green == 204) && (blue == 255))
			 return 0xFFB5C5DD;

          if((red == 153) && (green == 153) && (blue == 255))
			 return 0xFF96AAC8;
          
          if((red == 102) && (green == 102) && (blue == 255))
			 return 0xFF8097B9;

          if((red == 51) && (green == 51) && (blue == 255))
			 return 0xFF59759D;
          
      	// Mid gray, 128 in every channel, gets its own replacement before the generic mapping.
      	if((red == 128) && (green == 128) && (blue == 128))  // check gray ones
      		return 0xFF707489;

          int checkVal = 0xFF & rgb;
          
     	// Every pixel not matched above is handled by ColorizingFilter with the table given at
     	// construction.
     	return super.filterRGB(x, y, rgb);
      }
  }
}
