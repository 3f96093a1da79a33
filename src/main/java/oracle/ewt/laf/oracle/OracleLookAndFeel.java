package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.image.ImageFilter;
import java.util.Hashtable;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.laf.basic.SeparatorLinePainter;

import oracle.ewt.laf.basic.StringInstantiator;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.plaf.StatusBarUI;

/**
 * The Oracle look and feel: its colours come from one of its named colour
 * schemes, each a ramp of one key colour (or the fixed Swan, browser and
 * customizable schemes).
 */
public class OracleLookAndFeel extends LookAndFeel
{
  /**
   * True when the screen shows more than 256 colours, so that the schemes
   * may use finer tints.
   */
  public static final boolean __USE_HIGH_COLOR = _isHighColor();

  public OracleLookAndFeel()
  {
    // Schemes are stored by lower-cased name, so adding a second scheme whose name differs only in
    // case replaces the first.
    _addScheme(new OracleColorScheme("Teal", "Teal", new Color(0x336666), new Color(0x99cccc), false, 0));
    _addScheme(new OracleColorScheme("Titanium", "Titanium", new Color(0x666666), new Color(0xcccccc), true, 1));
    _addScheme(new OracleColorScheme("Red", "Red", new Color(0x993333), new Color(0xcc9999), false, 2));
    _addScheme(new OracleColorScheme("Khaki", "Khaki", new Color(0x999966), new Color(0xcccc99), true, 3));
    _addScheme(new OracleColorScheme("Blue", "Blue", new Color(0x336699), new Color(0x99b3cc), false, 4));
    _addScheme(new OracleColorScheme("Olive", "Olive", new Color(0x666633), new Color(0xb3b399), false, 5));
    _addScheme(new OracleColorScheme("Purple", "Purple", new Color(0x663366), new Color(0xcc99cc), false, 6));
    _addScheme(new OracleSwanColorScheme(7));
    _addScheme(new OracleBrowserColorScheme(8));
    _addScheme(new OracleCustomizableColorScheme(9));

    // This must follow the _addScheme calls, because the lookup goes to the table. "Teal" finds
    // the entry stored as "teal".
    _defaultScheme = getColorScheme("Teal");
  }

  public String getName()
  {
    return "Oracle";
  }

  public ColorScheme getDefaultColorScheme()
  {
    return _defaultScheme;
  }

  /**
   * Makes the named scheme the one that components without their own use;
   * an unknown name leaves the scheme as it is.
   */
  public void setDefaultColorScheme(String name)
  {
    ColorScheme scheme = getColorScheme(name);

    // A null or unknown name gives null here and so leaves the default as it was.
    if (scheme != null)
      _defaultScheme = scheme;
  }

  /**
   * Returns the scheme of the name, in any case, or null.
   */
  public ColorScheme getColorScheme(String name)
  {
    // The null check keeps toLowerCase from throwing on a null name. Lower-casing here and in
    // _addScheme makes the lookup ignore case.
    return (name != null) ? _schemes.get(name.toLowerCase()) : null;
  }

  /**
   * Returns the filter that colours the look and feel's grey images in the
   * scheme's colours; a null scheme takes the current look and feel's
   * default one.
   */
  public static ImageFilter createColorizingFilter(ColorScheme scheme)
  {
    // A null scheme is replaced by the default scheme of whichever look and feel is current, which
    // need not be this one.
    if (scheme == null)
      scheme = UIManager.getLookAndFeel().getDefaultColorScheme();

    return scheme.createColorizingFilter();
  }

  public UIDefaults __getLightDefaults(LWComponent component)
  {
    return getDefaults(component.getColorScheme(), false);
  }

  public UIDefaults __getDarkDefaults(LWComponent component)
  {
    return getDefaults(component.getColorScheme(), true);
  }

  /**
   * True when the context paints with the dark defaults.
   */
  public static boolean __isDarkDefaults(PaintContext context)
  {
    return UIManager.getLookAndFeel().isDarkDefaults(context.getPaintUIDefaults());
  }

  public BorderPainter createGroupBoxPainter(String label)
  {
    // The label is wrapped in a TitlePainter so that getGroupBoxTitle can read it back.
    return new OracleGroupBoxPainter(null, new TitlePainter(new FixedTextPainter(label), label));
  }

  public BorderPainter createGroupBoxPainter(Painter labelPainter, String label)
  {
    return new OracleGroupBoxPainter(null, new TitlePainter(labelPainter, label));
  }

  public BorderPainter createGroupBoxPainter(Painter labelPainter)
  {
    // This painter is not wrapped in a TitlePainter, so getGroupBoxTitle returns null for group
    // boxes made this way.
    return new OracleGroupBoxPainter(null, labelPainter);
  }

  /**
   * @param firstChild the label of the group box
   * @param secondChild the painter of its content
   */
  public BorderPainter createGroupBoxPainter(Painter firstChild, Painter secondChild)
  {
    // The order is swapped on purpose: OracleGroupBoxPainter takes the content first and the label
    // second, as the overloads above show by passing null for the content.
    return new OracleGroupBoxPainter(secondChild, firstChild);
  }

  public boolean isGroupBoxPainter(BorderPainter painter)
  {
    return painter instanceof OracleGroupBoxPainter;
  }

  public String getGroupBoxTitle(BorderPainter painter)
  {
    if (painter instanceof OracleGroupBoxPainter)
    {
      Painter label = ((OracleGroupBoxPainter)painter).getLabelPainter();

      if (label instanceof TitlePainter)
        return ((TitlePainter)label).getTitle();
    }

    // This returns null for painters that are not group boxes and for group boxes whose label is
    // not a TitlePainter.
    return null;
  }

  protected void initializeDefaults(UIDefaults defaults)
  {
    defaults.put(DEFAULT_FONT, new Font(Font.DIALOG, Font.PLAIN, 12));
    defaults.put(BACKGROUND_PAINTER, new FGBGColorChange(FilledRectPainter.getPainter(), false));
    defaults.put(DISABLING_FILTER, new GrayFilter(true));

    // Status bar: its UI, the space inside each item's border, and the
    // separator lines of SeparatorBorderPainter
    defaults.put("StatusBarUI", "oracle.ewt.laf.oracle.OracleStatusBarUI");
    defaults.put(StatusBarUI.STATUSBAR_BORDER, new OracleStatusBarPainter());
    defaults.put(StatusBarUI.STATUSBAR_ITEM_BORDER, new FixedBorderPainter(1, 2, 1, 2));
    defaults.put("HorizInsetSeparator", new SeparatorLinePainter(true, true));
    defaults.put("VertInsetSeparator", new SeparatorLinePainter(false, true));
    defaults.put("HorizOutsetSeparator", new SeparatorLinePainter(true, false));
    defaults.put("VertOutsetSeparator", new SeparatorLinePainter(false, false));

    // Tool bar
    defaults.put("ToolBarUI", "oracle.ewt.laf.oracle.OracleToolBarUI");

    // Buttons, check boxes and tooltips
    defaults.put("ButtonUI", "oracle.ewt.laf.oracle.OracleButtonUI");
    defaults.put("CheckboxUI", "oracle.ewt.laf.oracle.OracleCheckboxUI");
    defaults.put("ToolTipUI", "oracle.ewt.laf.oracle.OracleToolTipUI");

    // Text controls
    defaults.put("TextUI", "oracle.ewt.laf.oracle.OracleTextUI");

    // Lightweight windows and the desktop
    defaults.put("WindowUI", "oracle.ewt.laf.oracle.OracleWindowUI");
    defaults.put("DesktopUI", "oracle.ewt.laf.oracle.OracleDesktopUI");

    // Lists, choices, combo box, scrolling and popups
    defaults.put("ChoiceUI", "oracle.ewt.laf.oracle.OracleChoiceUI");
    defaults.put("ComboBoxUI", "oracle.ewt.laf.oracle.OracleComboBoxUI");
    defaults.put("ListUI", "oracle.ewt.laf.oracle.OracleListUI");
    defaults.put("ScrollbarUI", "oracle.ewt.laf.oracle.OracleScrollbarUI");
    defaults.put("ArrowBoxUI", "oracle.ewt.laf.oracle.OracleArrowBoxUI");
    defaults.put("Choice.arrow",
                 new StringInstantiator(_IMAGE_INSTANT + "choiceArrow.gif", false));

    // Alerts: their UI and the icons of stop, caution and note alerts
    defaults.put("AlertUI", "oracle.ewt.laf.oracle.OracleAlertUI");
    defaults.put("Alert.errorImage", new StringInstantiator(_IMAGE_INSTANT + "alertError.gif", false));
    defaults.put("Alert.warningImage", new StringInstantiator(_IMAGE_INSTANT + "alertWarning.gif", false));
    defaults.put("Alert.informationImage", new StringInstantiator(_IMAGE_INSTANT + "alertInformation.gif", false));

    // Tab bar: its UI, and the images of the button that drops down the list
    // of its tabs, an image set cut from a two-frame strip
    defaults.put("TabBarUI", "oracle.ewt.laf.oracle.OracleTabBarUI");
    defaults.put("TabBar.visibleStrip", new StringInstantiator(
                 _IMAGE_INSTANT + "tabBarVisibleStrip.gif", false));
    defaults.put("TabBar.visible", new StringInstantiator(
                 "oracle.ewt.laf.oracle.OracleTabBarUI#instantiate", false));

    // Menus and the title bar of lightweight windows
    defaults.put("MenuBarUI", "oracle.ewt.laf.oracle.OraclePopupMenuUI");
    defaults.put("PopupMenuUI", "oracle.ewt.laf.oracle.OraclePopupMenuUI");
    defaults.put("MenuItemUI", "oracle.ewt.laf.oracle.OracleMenuUI");
    defaults.put("MenuUI", "oracle.ewt.laf.oracle.OracleMenuUI");
    defaults.put("MenuSeparatorUI", "oracle.ewt.laf.oracle.OracleMenuSeparatorUI");
    defaults.put("TitleBarUI", "oracle.ewt.laf.oracle.OracleTitleBarUI");
  }

  protected void initializeSchemeDefaults(ColorScheme scheme, UIDefaults defaults)
  {
    // The Oracle schemes' common defaults are put in first, so the lines below can read CONTROL,
    // LIGHT_INTENSITY and VERY_DARK_INTENSITY from them.
    if (scheme instanceof OracleColorScheme)
      ((OracleColorScheme)scheme).__initCommonDefaults(defaults, defaults);

    // a choice's drop-down button keeps the control colour on a field-coloured choice
    defaults.put("ChoiceButton.background", defaults.getColor(CONTROL));

    // the dots of the window caption and the dark edge of the window border, for the schemes
    // that have none of their own
    if (defaults.getColor("Window.darkGrippy") == null)
    {
      defaults.put("Window.lightGrippy", defaults.getColor(LIGHT_INTENSITY));
      defaults.put("Window.darkGrippy", Color.black);
      defaults.put("Window.darkBorder", defaults.getColor(VERY_DARK_INTENSITY));
    }
  }

  /**
   * Prefix of the instantiators of the look and feel's own images.
   */
  private static final String _IMAGE_INSTANT = "oracle.ewt.laf.oracle.OracleUIUtils#imageInst|";

  private void _addScheme(ColorScheme scheme)
  {
    // The key is lower-cased so that getColorScheme matches names in any case.
    _schemes.put(scheme.getName().toLowerCase(), scheme);
  }

  private static boolean _isHighColor()
  {
    // With no screen there is nothing to ask, and Toolkit.getColorModel would throw
    // HeadlessException, so a headless run counts as high colour.
    if (GraphicsEnvironment.isHeadless())
      return true;

    // More than 8 bits per pixel means more than 256 colours.
    return Toolkit.getDefaultToolkit().getColorModel().getPixelSize() > 8;
  }

  /**
   * The title of a group box, painted by the painter it wraps.
   */
  private static class TitlePainter extends AbstractWrappingPainter
  {
    public TitlePainter(Painter painter, String title)
    {
      super(painter);
      // The title is kept apart from the painter, so it can be read back whatever the wrapped
      // painter draws.
      _title = title;
    }

    public String getTitle()
    {
      return _title;
    }

    private String _title;
  }

  /**
   * Paints a fixed string.
   */
  private static class FixedTextPainter extends TextPainter
  {
    public FixedTextPainter(String text)
    {
      _text = text;
    }

    protected String getStringData(PaintContext context)
    {
      // This returns the same text whatever data the context carries.
      return _text;
    }

    private String _text;
  }

  private Hashtable<String, ColorScheme> _schemes = new Hashtable<String, ColorScheme>();
  private ColorScheme _defaultScheme;
}
