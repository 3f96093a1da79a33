package oracle.ewt.popup;

import java.awt.Component;

/**
 * A component's tooltip value that decides what the tooltip shows at each point of the
 * component, rather than one text for all of it.
 *
 * @see ToolTipManager
 */
public interface ToolTipClient
{
  /**
   * Returns the site of the point x, y of the component the mouse rests on: what the tooltip
   * shows there, and where; null shows no tooltip at that point.
   */
  public ToolTipSite getToolTipSite(Component proxyComponent, int x, int y);
}
