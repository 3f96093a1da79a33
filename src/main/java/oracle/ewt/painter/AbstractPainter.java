package oracle.ewt.painter;

import java.awt.Dimension;

/**
 * Base of the Painters: sizes default to the minimum size, which defaults
 * to nothing, and the painter hits every point of its area.
 */
public abstract class AbstractPainter implements Painter
{
  /**
   * The preferred size defaults to the minimum, which here is 0 by 0.
   */
  public Dimension getPreferredSize(PaintContext context)
  {
    return getMinimumSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension();
  }

  public Dimension getMaximumSize(PaintContext context)
  {
    // Unlimited in both directions; AbstractBorderPainter checks for Integer.MAX_VALUE before it
    // adds insets.
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public Dimension getSize(PaintContext context, int width, int height)
  {
    // The offered width and height are ignored by default.
    return getPreferredSize(context);
  }

  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter wrapper)
  {
    // The area is half-open: x runs from 0 to width - 1.
    if ((x < 0) || (y < 0) || (x >= width) || (y >= height))
      return null;

    return this;
  }

  public boolean contains(PaintContext context, int width, int height,
                          int x, int y)
  {
    // A null wrapper means no painter reports itself in place of the one actually hit.
    return getPainterAt(context, width, height, x, y, null) != null;
  }

  /**
   * Most painters draw lines, text or images and leave the rest of their
   * area untouched.
   */
  public boolean isTransparent(PaintContext context)
  {
    return true;
  }

  public int getRepaintFlags(PaintContext context)
  {
    return 0;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return 0;
  }

  /**
   * Returns the data that the context holds under this painter's key.
   */
  protected Object getData(PaintContext context)
  {
    // Subclasses choose what is read by overriding getDataKey.
    return context.getPaintData(getDataKey());
  }

  /**
   * Returns the key of the painter's data; by default the label.
   */
  protected Object getDataKey()
  {
    return PaintContext.LABEL_KEY;
  }
}
