package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;

/**
 * A gap between the items of a ToolBar, with an etched line across the bar
 * in its middle, or blank.
 */
public class ToolBarSeparator extends ToolBarBaseItem
{
  /**
   * @param etched true to draw a line in the gap, false to leave it blank
   */
  public ToolBarSeparator(boolean etched)
  {
    _etched = etched;
  }

  /**
   * The gap along the bar; nothing across it, so that the separator spans
   * what the other items ask for.
   */
  public Dimension getPreferredSize()
  {
    ToolBar bar = getToolBar();

    // With no bar yet, the separator sizes as horizontal: 6 pixels wide, 0 high.
    if ((bar != null) && !bar.isHorizontal())
      return new Dimension(0, _GAP);

    return new Dimension(_GAP, 0);
  }

  protected void paint(Graphics g)
  {
    ToolBar bar = getToolBar();

    // Without a bar there are no UIDefaults to take the colours from, so nothing is drawn.
    if (!_etched || (bar == null))
      return;

    UIDefaults defaults = bar.getUIDefaults();
    Color shadow = defaults.getColor(LookAndFeel.CONTROL_SHADOW);
    Color highlight = defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);
    Rectangle bounds = getBounds();
    Color oldColor = g.getColor();

    // A shadow line with a highlight line after it, a pixel in from the ends
    if (bar.isHorizontal())
    {
      // For example, a width of 6 puts the shadow at x 2 and the highlight at x 3, the two middle
      // columns.
      int x = (bounds.width / 2) - 1;
      g.setColor(shadow);
      g.drawLine(x, 1, x, bounds.height - 2);
      g.setColor(highlight);
      g.drawLine(x + 1, 1, x + 1, bounds.height - 2);
    }
    else
    {
      int y = (bounds.height / 2) - 1;
      g.setColor(shadow);
      g.drawLine(1, y, bounds.width - 2, y);
      g.setColor(highlight);
      g.drawLine(1, y + 1, bounds.width - 2, y + 1);
    }

    // The caller's colour is put back, so later painting with g does not pick up the highlight.
    g.setColor(oldColor);
  }

  private boolean _etched;

  private static final int _GAP = 6;
}
