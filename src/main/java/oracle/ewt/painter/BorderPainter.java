package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

/**
 * A Painter that paints a border around the content it wraps.
 */
public interface BorderPainter extends Painter
{
  /**
   * Returns the insets from the edges to the content.
   */
  public ImmInsets getInsets(PaintContext context);

  /**
   * Returns the insets from the edges to the area that the border leaves
   * unpainted, which the owner fills.
   */
  public ImmInsets getFillInsets(PaintContext context);
}
