package oracle.ewt;

import java.awt.Color;
import java.util.Hashtable;

import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * A look and feel: the UIs, painters, fonts and colours that components
 * paint with.  Its defaults come in two sets per ColorScheme, one for
 * components on a light background and one for those on a dark one; both
 * fall back to the defaults they share.
 */
public abstract class LookAndFeel
{
  /**
   * Keys of the scheme's colours in UIDefaults. They are strings, so any equal string reaches the
   * same entry.
   */
  public static final Object ACTIVE_CAPTION = "activeCaption";
  public static final Object ACTIVE_CAPTION_BORDER = "activeCaptionBorder";
  public static final Object ACTIVE_CAPTION_TEXT = "activeCaptionText";
  public static final Object ARROW = "arrow";
  public static final Object CONTROL = "control";
  public static final Object CONTROL_DK_SHADOW = "controlDkShadow";
  public static final Object CONTROL_HIGHLIGHT = "controlHighlight";
  public static final Object CONTROL_INACTIVE = "controlInactive";
  public static final Object CONTROL_INACTIVE_TEXT = "controlInactiveText";
  public static final Object CONTROL_LT_HIGHLIGHT = "controlLtHighlight";
  public static final Object CONTROL_SHADOW = "controlShadow";
  public static final Object CONTROL_TEXT = "controlText";
  public static final Object DARK_INTENSITY = "darkIntensity";
  public static final Object DARK_LOOK = "darkLook";
  public static final Object DESKTOP = "desktop";
  public static final Object DIALOG = "dialog";
  public static final Object INACTIVE_CAPTION = "inactiveCaption";
  public static final Object INACTIVE_CAPTION_BORDER = "inactiveCaptionBorder";
  public static final Object INACTIVE_CAPTION_TEXT = "inactiveCaptionText";
  public static final Object INFO = "info";
  public static final Object INFO_TEXT = "infoText";
  public static final Object LIGHT_INTENSITY = "lightIntensity";
  public static final Object LIGHT_LOOK = "lightLook";
  public static final Object MENU = "menu";
  public static final Object MENU_TEXT = "menuText";
  public static final Object NORMAL_INTENSITY = "normalIntensity";
  public static final Object PINSTRIPE3 = "pinstripe3";
  public static final Object PINSTRIPE4 = "pinstripe4";
  public static final Object SCROLLBAR = "scrollbar";
  public static final Object SECONDARY_TEXT_HIGHLIGHT = "secondaryTextHighlight";
  public static final Object SELECTED_FOCUS = "selectedFocus";
  public static final Object TEXT = "text";
  public static final Object TEXT_HIGHLIGHT = "textHighlight";
  public static final Object TEXT_HIGHLIGHT_TEXT = "textHighlightText";
  public static final Object TEXT_INACTIVE_HIGHLIGHT = "textInactiveHighlight";
  public static final Object TEXT_INACTIVE_TEXT = "textInactiveText";
  public static final Object TEXT_TEXT = "textText";
  public static final Object VERY_DARK_INTENSITY = "veryDarkIntensity";
  public static final Object VERY_DARK_LOOK = "veryDarkLook";
  public static final Object WINDOW = "window";
  public static final Object WINDOW_TEXT = "windowText";

  /**
   * Keys of the painter that fills a plain background, and of the filter
   * that greys out disabled images.
   */
  public static final Object BACKGROUND_PAINTER = "backgroundPainter";
  public static final Object DISABLING_FILTER = "disablingFilter";

  /**
   * Key of the font of components that have none of their own.
   */
  public static final Object DEFAULT_FONT = "defaultFont";

  public abstract String getName();

  /**
   * Returns the scheme that components without one of their own use.
   */
  public abstract ColorScheme getDefaultColorScheme();

  public UIDefaults getDefaults()
  {
    // With no context there is no background, so this always gives the light set.
    return getDefaults((PaintContext)null);
  }

  /**
   * Returns the defaults for painting in the context, in the default
   * colour scheme; a null context gets the light set.
   */
  public UIDefaults getDefaults(PaintContext context)
  {
    return getDefaults(getDefaultColorScheme(), context);
  }

  public UIDefaults getDefaults(ColorScheme scheme, PaintContext context)
  {
    // A context with a null background counts as light too.
    Color background = (context != null) ? context.getPaintBackground() : null;
    return getDefaults(scheme, isDarkBackground(background));
  }

  /**
   * Returns the light or the dark defaults of the scheme, made on first use.
   */
  public synchronized UIDefaults getDefaults(ColorScheme scheme, boolean dark)
  {
    // The sets are cached per scheme by the scheme's equals and hashCode. Index 0 is the light set
    // and 1 the dark.
    UIDefaults[] sets = _defaults.get(scheme);

    if (sets == null)
    {
      // The order matters. The look and feel's own defaults go in first, then the scheme's
      // colours, which may override the same keys. Last comes initializeSchemeDefaults, which can
      // read those colours.
      UIDefaults common = new UIDefaults(this);
      initializeDefaults(common);
      scheme.initializeCommonColors(common);
      initializeSchemeDefaults(scheme, common);

      // Both sets have the shared defaults as parent, so a key put there shows in both unless one
      // set puts its own.
      UIDefaults light = new UIDefaults(this, common);
      scheme.initializeLightColors(light);

      UIDefaults darkDefaults = new UIDefaults(this, common);
      scheme.initializeDarkColors(darkDefaults);

      sets = new UIDefaults[] { light, darkDefaults };
      // The method is synchronized, so each scheme's sets are made only once per look and feel,
      // even when two threads ask at the same time.
      _defaults.put(scheme, sets);
    }

    return sets[dark ? 1 : 0];
  }

  /**
   * True for the dark set of one of this look and feel's schemes.
   */
  public synchronized boolean isDarkDefaults(UIDefaults defaults)
  {
    for (UIDefaults[] sets : _defaults.values())
    {
      // This compares by identity. A set from another look and feel, or any UIDefaults made
      // elsewhere, is not dark.
      if (sets[1] == defaults)
        return true;
    }

    return false;
  }

  /**
   * True for a background dark enough to paint on with the dark defaults.
   */
  public boolean isDarkBackground(Color background)
  {
    // A luminance below 128 counts as dark. For example, 127 gets the dark set and 128 the light.
    // A null background is light.
    return (background != null) &&
           (ColorUtils.getApproximateLuminance(background) < _DARK_LUMINANCE);
  }

  public abstract BorderPainter createGroupBoxPainter(String label);

  public abstract BorderPainter createGroupBoxPainter(Painter labelPainter,
                                                      String label);

  public abstract BorderPainter createGroupBoxPainter(Painter labelPainter);

  public abstract BorderPainter createGroupBoxPainter(Painter firstChild,
                                                      Painter secondChild);

  public abstract boolean isGroupBoxPainter(BorderPainter painter);

  /**
   * Returns the title of a group box painter made by this look and feel.
   */
  public abstract String getGroupBoxTitle(BorderPainter painter);

  public String toString()
  {
    return getName();
  }

  /**
   * Puts the look and feel's UIs, painters and fonts into the defaults
   * that the light and the dark sets share.
   */
  protected abstract void initializeDefaults(UIDefaults defaults);

  /**
   * Lets the look and feel add what depends on the scheme's colours to the
   * shared defaults, once the scheme has put its colours in.
   */
  protected void initializeSchemeDefaults(ColorScheme scheme, UIDefaults defaults)
  {
  }


  private static final int _DARK_LUMINANCE = 128;

  /**
   * Read and written only under this object's lock.
   */
  private Hashtable<ColorScheme, UIDefaults[]> _defaults =
    new Hashtable<ColorScheme, UIDefaults[]>();
}
