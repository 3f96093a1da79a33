package oracle.ewt.tabBar;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * The tooltip value of a TabBar: over a tab too narrow for its label, the
 * tooltip shows the whole label.  One client serves every bar.
 */
public class TabBarToolTipClient implements ToolTipClient
{
  public static ToolTipClient getToolTipClient()
  {
    // One shared instance serves every bar, since the client keeps no state.
    return _sClient;
  }

  public ToolTipSite getToolTipSite(Component proxyComponent, int x, int y)
  {
    if (!(proxyComponent instanceof TabBar))
      return null;

    TabBar bar = (TabBar)proxyComponent;
    TabBarItem item = bar.getItemAt(x, y);

    // No item there, or an item without a label, gives no tooltip.
    if ((item == null) || (item.getLabel() == null))
      return null;

    Rectangle bounds = item.getBounds();

    // The label shows whole: no tooltip
    if (bounds.width >= item.getPreferredSize().width)
      return null;

    // The site is placed in the bar's outer coordinates, converted from the item's canvas
    // location.
    Point location = bar.convertCanvasToOuter(bounds.x, bounds.y);
    bounds.setLocation(location);

    // The tooltip shows the whole label, over the tab's own area. For the selected tab that area
    // includes the outsets.
    return new ToolTipSite(item.getLabel(), bounds, null, null);
  }

  /**
   * Private; use getToolTipClient.
   */
  private TabBarToolTipClient()
  {
  }

  private static final ToolTipClient _sClient = new TabBarToolTipClient();
}
