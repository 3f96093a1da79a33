package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Paints the wrapped painter at its preferred size, placed in the area by
 * the interior alignment of the context: 0 at the left or top, 1 at the
 * right or bottom.
 */
public class AlignmentPainter extends AbstractWrappingPainter
{
  public AlignmentPainter(Painter painter)
  {
    super(painter);
  }

  /**
   * The painter takes the whole of the area offered in a direction where
   * it aligns away from the start, so that it can move within it.
   */
  public Dimension getSize(PaintContext context, int width, int height)
  {
    // For example, preferred width 20 in an offered 100 gives 100 at alignment 0.5 but stays 20 at
    // alignment 0.
    Dimension size = getPreferredSize(context);

    if ((getAlignmentX(context) != 0f) && (size.width < width))
      size.width = width;

    if ((getAlignmentY(context) != 0f) && (size.height < height))
      size.height = height;

    return size;
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    Painter painter = getWrappedPainter(context);
    Dimension size = painter.getPreferredSize(context);
    // The painter never gets more than the area, even if it prefers more.
    int paintWidth = Math.min(size.width, width);
    int paintHeight = Math.min(size.height, height);

    // For example, area 100 and paint width 20 at alignment 0.5 leave room 80, so the offset is
    // 40.
    painter.paint(context, g,
                  x + _offset(width - paintWidth, getAlignmentX(context)),
                  y + _offset(height - paintHeight, getAlignmentY(context)),
                  paintWidth, paintHeight);
  }

  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter wrapper)
  {
    Painter painter = getWrappedPainter(context);
    Dimension size = painter.getPreferredSize(context);
    int paintWidth = Math.min(size.width, width);
    int paintHeight = Math.min(size.height, height);

    // The hit test subtracts the same offsets as paint and uses the painted size as the area, so
    // hits match what was drawn.
    Painter result = painter.getPainterAt(
                       context, paintWidth, paintHeight,
                       x - _offset(width - paintWidth, getAlignmentX(context)),
                       y - _offset(height - paintHeight, getAlignmentY(context)),
                       wrapper);

    if ((wrapper == this) && (result != null))
      result = this;

    return result;
  }

  public int getRepaintFlags(PaintContext context)
  {
    // A change of size or alignment moves the painted position.
    return super.getRepaintFlags(context) | Painter.SIZE_CHANGED |
           Painter.ALIGNMENT_CHANGED;
  }

  /**
   * Returns the horizontal alignment, from 0 (left) to 1 (right); by
   * default the context's.
   */
  protected float getAlignmentX(PaintContext context)
  {
    return context.getInteriorAlignmentX();
  }

  /**
   * Returns the vertical alignment, from 0 (top) to 1 (bottom); by default
   * the context's.
   */
  protected float getAlignmentY(PaintContext context)
  {
    return context.getInteriorAlignmentY();
  }

  private static int _offset(int room, float alignment)
  {
    // The result truncates toward zero: room 5 at alignment 0.5 gives 2.
    return (room > 0) ? (int)(room * alignment) : 0;
  }
}
