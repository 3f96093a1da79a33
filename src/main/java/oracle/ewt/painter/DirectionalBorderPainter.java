/*
 * Swaps a fixed border's left and right insets when the context reads right to left, so that a
 * side given as the left one lands on the right.
 */
package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

/**
 * A FixedBorderPainter whose left and right widths are given for reading
 * left to right: they change sides when the context reads right to left.
 */
public class DirectionalBorderPainter extends FixedBorderPainter
{
  public DirectionalBorderPainter(Painter painter,
                                  int top, int left, int bottom, int right)
  {
    super(painter, top, left, bottom, right);
  }

  public DirectionalBorderPainter(Painter painter,
                                  int top, int left, int bottom, int right,
                                  boolean fillBorder)
  {
    super(painter, top, left, bottom, right, fillBorder);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    ImmInsets insets = super.getOwnInsets(context);

    // Equal sides need no swap, so the stored insets are returned unchanged. For example, top 2,
    // left 5, bottom 2, right 1 becomes left 1 and right 5.
    if ((context.getReadingDirection() != _RIGHT_TO_LEFT) ||
        (insets.left == insets.right))
      return insets;

    return new ImmInsets(insets.top, insets.right, insets.bottom, insets.left);
  }

  public int getRepaintFlags(PaintContext context)
  {
    // A change of reading direction can move the sides, so it forces a repaint and, below, a new
    // layout.
    return super.getRepaintFlags(context) | Painter.DIRECTION_CHANGED;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return super.getInvalidateFlags(context) | Painter.DIRECTION_CHANGED;
  }

  private static final int _RIGHT_TO_LEFT = 2;
}
