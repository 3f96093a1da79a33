package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * The border of an Oracle button around the content it wraps: a two-pixel
 * bevel with cut corners, lit from the top left, that sinks while the
 * button is armed.  Its static drawSideCurve draws the rounded ends that
 * wider Oracle bars (the status bar) have.
 */
public class OracleButtonPainter extends AbstractBorderPainter
{
  public OracleButtonPainter(Painter content)
  {
    super(content, true);
  }

  /**
   * Draws the rounded end of a bar from row y to row y2.  The end takes
   * seven columns: five of curve outwards from column x and two of border
   * inwards, so that the bar's straight edges start at x + 2 * direction.
   *
   * @param corner the colour where the curve meets the top edge
   * @param outerTop the outline above the middle row
   * @param outerBottom the outline below it
   * @param innerTop the ring inside the outline above the middle row
   * @param innerBottom the ring below it
   * @param background the fill inside the ring
   * @param direction 1 for a left end (the curve lies left of x), -1 for a
   *        right end
   */
  public static void drawSideCurve(Graphics g, Color corner,
                                   Color outerTop, Color outerBottom,
                                   Color innerTop, Color innerBottom,
                                   Color background,
                                   int x, int y, int y2, int direction)
  {
    // Rows y to mid form the top half and mid + 1 to y2 the bottom: y 0 and y2 10 give half 5 and
    // mid 5.
    int half = (y2 - y) / 2;
    int mid = y + half;
    Color oldColor = g.getColor();

    for (int k = 0; k < _CURVE.length; k++)
    {
      // Column k = 0 is the outermost, at x - 5 * direction; k = 5 lands on x and k = 6 on x +
      // direction.
      int cx = x + (k - 5) * direction;
      // Clamped to half, so on a short bar the curve never passes the middle row.
      int top = Math.min(_CURVE[k], half);
      // The outline of this column runs down to where the outer column's starts
      int end = (k == 0) ? half : Math.max(top, Math.min(_CURVE[k - 1], half) - 1);

      // For example, column 1 draws rows 3 to 4, because column 0 starts at row 5.
      for (int r = top; r <= end; r++)
      {
        // Only row 0 takes the corner colour; the mirrored bottom pixel always uses outerBottom.
        g.setColor((r == 0) ? corner : outerTop);
        g.drawLine(cx, y + r, cx, y + r);
        g.setColor(outerBottom);
        g.drawLine(cx, y2 - r, cx, y2 - r);
      }

      // The outermost column is outline only.
      if (k == 0)
        continue;

      // One pixel inside the outline, then the fill
      int inner = top + 1;
      // Column 1 rings down to the middle; the columns inside it ring for just one pixel.
      int innerEnd = (k == 1) ? half : inner;

      g.setColor(innerTop);
      // The top ring stops at mid and the bottom ring starts at mid + 1, so the two never overlap.
      g.drawLine(cx, y + inner, cx, Math.min(y + innerEnd, mid));
      g.setColor(innerBottom);
      g.drawLine(cx, Math.max(y2 - innerEnd, mid + 1), cx, y2 - inner);

      // Fill only where a row is left between the rings; column 1 is never filled.
      if ((k > 1) && (y + inner + 1 <= y2 - inner - 1))
      {
        g.setColor(background);
        g.drawLine(cx, y + inner + 1, cx, y2 - inner - 1);
      }
    }

    g.setColor(oldColor);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _INSETS;
  }

  /**
   * The cut corners show what lies behind.
   */
  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }

  /**
   * True when the border is drawn sunken; by default while armed.
   */
  protected boolean isPressed(PaintContext context)
  {
    return (context.getPaintState() & PaintContext.STATE_ARMED) != 0;
  }

  protected void paintBorder(PaintContext context, Graphics g,
                             int x, int y, int width, int height)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    int x2 = x + width - 1;
    int y2 = y + height - 1;
    Color light;
    Color dark;
    Color mid;

    if ((context.getPaintState() & PaintContext.STATE_DISABLED) != 0)
    {
      // While disabled, both outer sides take one colour, so the bevel looks flat.
      light = dark = defaults.getColor(LookAndFeel.NORMAL_INTENSITY);
      mid = context.getPaintBackground();
    }
    else
    {
      light = defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);
      dark = defaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK);
      mid = defaults.getColor(LookAndFeel.NORMAL_INTENSITY);
    }

    // Swapping the outer colours sinks the bevel.
    if (isPressed(context))
    {
      Color swap = light;
      light = dark;
      dark = swap;
    }

    Color oldColor = g.getColor();

    // outer ring: light top and left, dark bottom and right, corners cut
    g.setColor(light);
    // Each edge stops one pixel short at both ends, leaving the corner pixels unpainted.
    g.drawLine(x + 1, y, x2 - 1, y);
    g.drawLine(x, y + 1, x, y2 - 1);
    g.setColor(dark);
    g.drawLine(x + 1, y2, x2 - 1, y2);
    g.drawLine(x2, y + 1, x2, y2 - 1);

    // inner ring: the background lit, and a softer shadow
    g.setColor(isPressed(context) ? mid : context.getPaintBackground());
    // The lit lines end at x2 - 2 and y2 - 2, leaving the inner corners to the shadow lines.
    g.drawLine(x + 1, y + 1, x2 - 2, y + 1);
    g.drawLine(x + 1, y + 2, x + 1, y2 - 2);
    g.setColor(isPressed(context) ? context.getPaintBackground() : mid);
    g.drawLine(x + 1, y2 - 1, x2 - 1, y2 - 1);
    g.drawLine(x2 - 1, y + 1, x2 - 1, y2 - 2);

    g.setColor(oldColor);
  }

  // top offset of the outline in each column of a rounded end, outermost first
  private static final int[] _CURVE = { 5, 3, 2, 1, 1, 0, 0 };

  /**
   * Two pixels on each side: the outer ring and the inner ring.
   */
  private static final ImmInsets _INSETS = new ImmInsets(2, 2, 2, 2);
}
