package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Stacks two painters on top of each other.
 * Both painters are painted in the same bounds, the top painter
 * over the bottom painter.
 *
 * @see PainterStacker#PainterStacker(Painter, Painter)
 */
public class PainterStacker extends AbstractPainter
{
  /**
   * Constructs a PainterStacker with the specified painters.
   * @param bottom the bottom painter.
   * @param top the top painter.
   */
  public PainterStacker(Painter bottom, Painter top)
  {
    // Null painters are not replaced here, so both arguments must be non-null before any method is
    // called.
    _bottomPainter = bottom;
    _topPainter = top;
  }


  /**
   * Returns the size of this painter, given a width and height for the entire
   * painter.  This is the larger of the sizes of the two painters.
   * @param context the paint context
   */
  public Dimension getSize(PaintContext context,
                           int width, int height)
  {
    // Both painters get the same area, so the combined size is the larger of each dimension.
    return _getMaxCombinedSize(_topPainter.getSize(context,
                                                   width,
                                                   height),
                               _bottomPainter.getSize(context,
                                                      width,
                                                      height));
  }


  /**
   * Returns the preferred size of this painter, the larger of the
   * preferred sizes of the two painters.
   * @param context the paint context
   */
  public Dimension getPreferredSize(PaintContext context)
  {
    return _getMaxCombinedSize(_topPainter.getPreferredSize(context),
                               _bottomPainter.getPreferredSize(context));
  }


  /**
   * Returns the minimum size of this painter, the larger of the
   * minimum sizes of the two painters.
   * @param context the paint context
   */
  public Dimension getMinimumSize(PaintContext context)
  {
    return _getMaxCombinedSize(_topPainter.getMinimumSize(context),
                               _bottomPainter.getMinimumSize(context));
  }


  /**
   * Returns the maximum size of this painter, the smaller of the
   * maximum sizes of the two painters.
   * @param context the paint context
   */
  public Dimension getMaximumSize(PaintContext context)
  {
    // The maximum is the smaller of each dimension, so that neither painter is made bigger than it
    // allows.
    return _getMinCombinedSize(_topPainter.getMaximumSize(context),
                               _bottomPainter.getMaximumSize(context));
  }


  /**
   * Paints this painter, delegating work to the two wrapped painters.
   * The bottom painter paints only if the top painter is transparent.
   * @param context the paint context
   * @param g the graphics context within which to paint
   * @param x the x coordinate of the upper-left corner of the painter
   * @param y the y coordinate of the upper-left corner of the painter
   * @param width the width of the painter
   * @param height the height of the painter
   */
  public void paint(PaintContext context,
                    Graphics g, int x, int y,
                    int width, int height)
  {
    // paint the bottom if the top is transparent
    if (_topPainter.isTransparent(context))
    {
      // An opaque top painter covers the whole area, so the bottom painter is skipped.
      _bottomPainter.paint(context, g, x, y, width, height);
    }

    _topPainter.paint(context, g, x, y, width, height);
  }

  /**
   * Overridden to delegate appropriately.  The top painter
   * takes precedence.
   */
  public Painter getPainterAt(PaintContext context,
                              int width, int height,
                              int x, int y, Painter wrapper)
  {
    Painter result;

    // Both painters share the same bounds, so x and y are passed on unchanged.
    result = _topPainter.getPainterAt(context,
                                      width,
                                      height,
                                      x,
                                      y,
                                      wrapper);
    //
    // if the top didn't find anything, ask the bottom
    //
    if (result == null)
    {
      result = _bottomPainter.getPainterAt(context,
                                           width,
                                           height,
                                           x,
                                           y,
                                           wrapper);
    }

    //
    // if this stacker is the wrapper, report the stacker itself
    //
    if ((wrapper == this) && (result != null))
      result = this;

    return result;
  }

  /**
   * Returns true as long as both wrapped painters are transparent.
   */
  public boolean isTransparent(PaintContext context)
  {
    // This is transparent only if both painters are, since an opaque painter on either layer
    // covers the area.
    return (_bottomPainter.isTransparent(context) && _topPainter.isTransparent(context));
  }

  /**
   * Returns the repaint flags of the top painter, plus those of the
   * bottom painter if the top painter is transparent.
   */
  public int getRepaintFlags(PaintContext context)
  {
    int flags = _topPainter.getRepaintFlags(context);

    // A bottom painter hidden by an opaque top painter cannot cause a visible change, so its
    // repaint flags are left out.
    if (_topPainter.isTransparent(context))
      flags |= _bottomPainter.getRepaintFlags(context);

    return flags;
  }

  /**
   * Returns the invalidated flags of both wrapped painters.
   */
  public int getInvalidateFlags(PaintContext context)
  {
    // Unlike the repaint flags, the invalidate flags always include the bottom painter, because
    // its size still counts toward layout.
    int flags = _topPainter.getInvalidateFlags(context) |
      _bottomPainter.getInvalidateFlags(context);

    return flags;
  }

  // return the maximum width and height of the two,
  // and store it in dim1

  private Dimension _getMaxCombinedSize(Dimension dim1,
                                        Dimension dim2)
  {
    // dim1 is changed in place; it is the Dimension the top painter returned.
    if (dim1.width < dim2.width)
      dim1.width = dim2.width;

    if (dim1.height < dim2.height)
      dim1.height = dim2.height;

    return dim1;
  }

  // return the minimum width and height, and store it in dim1

  private Dimension _getMinCombinedSize(Dimension dim1,
                                        Dimension dim2)
  {
    // dim1 is changed in place; it is the Dimension the top painter returned.
    if (dim1.width > dim2.width)
      dim1.width = dim2.width;

    if (dim1.height > dim2.height)
      dim1.height = dim2.height;

    return dim1;
  }

  private Painter _topPainter;
  private Painter _bottomPainter;
}
