package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints a separator line two pixels thick, along the length of its area:
 * a shadow line and a highlight line, in that order for an inset (sunken)
 * line and the other way round for an outset (raised) one.  These are the
 * separators that SeparatorBorderPainter takes from the defaults.
 */
public class SeparatorLinePainter extends AbstractPainter
{
  /**
   * @param horizontal true for a line running left to right, false for one
   *        running top to bottom
   * @param inset true for a sunken line, false for a raised one
   */
  public SeparatorLinePainter(boolean horizontal, boolean inset)
  {
    _horizontal = horizontal;
    _inset = inset;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    // Two pixels across the line, with no minimum along it.
    return _horizontal ? new Dimension(0, _THICKNESS) : new Dimension(_THICKNESS, 0);
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    Color shadow = defaults.getColor(LookAndFeel.CONTROL_SHADOW);
    Color highlight = defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);
    // Inset puts the shadow above or to the left and the highlight below or to the right; outset
    // reverses them.
    Color first = _inset ? shadow : highlight;
    Color second = _inset ? highlight : shadow;
    Color oldColor = g.getColor();

    if (_horizontal)
    {
      g.setColor(first);
      // Only the first two rows or columns of the area are drawn; the rest of the area is left
      // untouched.
      g.drawLine(x, y, x + width - 1, y);
      g.setColor(second);
      g.drawLine(x, y + 1, x + width - 1, y + 1);
    }
    else
    {
      g.setColor(first);
      g.drawLine(x, y, x, y + height - 1);
      g.setColor(second);
      g.drawLine(x + 1, y, x + 1, y + height - 1);
    }

    // Restores the caller's colour.
    g.setColor(oldColor);
  }

  private static final int _THICKNESS = 2;

  private boolean _horizontal;
  private boolean _inset;
}
