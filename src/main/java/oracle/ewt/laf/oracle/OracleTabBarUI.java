/*
 * Adapts the basic tab bar UI. installUI copies three TabBar colors from the UI defaults and sets
 * the shared tooltip client. instantiate builds an ImageStrip resource for the key
 * "TabBar.visible". getTabPainter builds one nested painter per orientation and position pair and
 * caches it in a 12-slot static array shared by all tab bars. Scroll buttons keep the superclass
 * button but take the image-set painter. Tabs overlap by 3 and selected tabs get empty outsets.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.laf.basic.BasicTabBarUI;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.laf.basic.TabTextPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabBar.TabBarToolTipClient;
import oracle.ewt.util.ImmInsets;

public class OracleTabBarUI
  extends BasicTabBarUI
{
  public OracleTabBarUI(LWComponent comp)
  {
    super(comp);
  }

  public void installUI(
    LWComponent comp)
  {
    UIDefaults defs = getUIDefaults(comp);

    // The cast requires comp to be a TabBar; any other component throws ClassCastException here.
    TabBar tabBar = (TabBar) comp;

    tabBar.setItemBackground(defs.getColor("TabBar.itemBackground"));
    tabBar.setSelectedBackground(defs.getColor("TabBar.selectedItemBackground"));
    tabBar.setSelectedForeground(defs.getColor("TabBar.selectedItemForeground"));

    tabBar.setToolTipValue(TabBarToolTipClient.getToolTipClient());
  }

    
  /**
   * Create custom resources.
   */
  public static Object instantiate(
    UIDefaults defs,
    Object     key,
    String     embeddedData)
  {
    // Every key other than "TabBar.visible" yields null.
    Object resource = null;

    if ("TabBar.visible".equals(key))
      resource = new ImageStrip( defs.getImage("TabBar.visibleStrip"), 2);

    return resource;
  }

  public PushButton getScrollButton(
    LWComponent comp)
  {
    // The superclass builds the button, and only its painter is replaced.
    PushButton button = super.getScrollButton(comp);
    button.setPainter(OracleUIUtils.getImageSetPainter());

    return button;
  }
  
  public Painter getTabPainter(
    LWComponent comp,
    boolean leftmost,
    boolean rightmost)

  {
    TabBar tabBar = (TabBar)comp;
    Painter tabPainter = null;
    // Position stays center when neither flag is set. If both flags are true, as with a single
    // tab, leftmost wins.
    int tabPosition = OracleTabPainter.POSITION_CENTER;
    int tabOrientation = OracleTabPainter.ORIENTATION_TOP;

    // tab bar orientations: 0 = top, 1 = bottom, 2 = left, otherwise right
    if (tabBar.getOrientation() == 1)
      tabOrientation = OracleTabPainter.ORIENTATION_BOTTOM;
    else if (tabBar.getOrientation() == 0)
      tabOrientation = OracleTabPainter.ORIENTATION_TOP;
    else if (tabBar.getOrientation() == 2)
      tabOrientation = OracleTabPainter.ORIENTATION_LEFT;
    else
      tabOrientation = OracleTabPainter.ORIENTATION_RIGHT;
    
    if (leftmost)
      tabPosition = OracleTabPainter.POSITION_LEFTMOST;
    else if (rightmost)
      tabPosition = OracleTabPainter.POSITION_RIGHTMOST;

    // The slot is orientation times 3 plus position. For example, an orientation value of 1 with
    // position 2 lands in slot 5.
    int tabIndex = (tabOrientation * 3) + tabPosition;
    tabPainter = _sPainterCache[tabIndex];
    
    // The chain is built from the inside out. The image-set painter and a disabling tab text
    // painter each get a DirectionalBorderPainter (0, 2, 0, 0), are joined with 13, and are
    // aligned. That result is wrapped in a FixedBorderPainter (-1, 0, -1, 0), then a focus
    // painter, then a FixedBorderPainter (0, 2, 0, 2), and finally an OracleTabPainter for the
    // orientation and position.
    if (tabPainter == null)
    {
      // build a painter for the tab item
      tabPainter =
        new OracleTabPainter(
          new FixedBorderPainter(
            new OracleFocusPainter(
              new FixedBorderPainter(
                new AlignmentPainter(
                  new PainterJoiner(
                    new DirectionalBorderPainter(
                      OracleUIUtils.getImageSetPainter(),
                      0, 2, 0, 0, false),
                    new DirectionalBorderPainter(
                      new DisablingPainter(
                        new TabTextPainter()),
                      0, 2, 0, 0, false), 13)
                  ),
                -1, 0, -1, 0)
              ),
            0, 2, 0, 2), tabOrientation, tabPosition);

      // The cache is keyed only on orientation and position, so the painter is reused for every
      // tab bar, whatever comp is passed.
      _sPainterCache[tabIndex] = tabPainter;
    }

    return tabPainter;
                                         
  }
 
  public int getTabOverlap(LWComponent comp)
  {
    // Adjacent tabs overlap by a fixed 3.
    return 3;
  }

  public ImmInsets getSelectedItemOutsets(LWComponent comp)
  {
    // Empty outsets mean the selected tab takes no extra space compared with the others.
    return ImmInsets.getEmptyInsets();
  }

  /**
   * The 12 slots cover 4 orientation branches times 3 positions.
   */
  private static Painter[] _sPainterCache = new Painter[12];
}
