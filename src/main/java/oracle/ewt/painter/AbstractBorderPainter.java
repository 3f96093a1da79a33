package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

/**
 * Base of the BorderPainters: paints its own border at the edges and the
 * wrapped content painter inside the border's insets.  The insets of a
 * wrapped BorderPainter add to this one's.
 */
public abstract class AbstractBorderPainter extends AbstractWrappingPainter
  implements BorderPainter
{
  /**
   * A border with no content wraps NullPainter, so it sizes to its own insets alone.
   */
  protected AbstractBorderPainter()
  {
    this(null);
  }

  protected AbstractBorderPainter(Painter contentPainter)
  {
    this(contentPainter, false);
  }

  /**
   * @param repaintOnStateChange true for a border whose look or insets
   *        follow the paint state, so that any state change repaints it
   */
  protected AbstractBorderPainter(Painter contentPainter,
                                  boolean repaintOnStateChange)
  {
    super(contentPainter);
    _repaintOnStateChange = repaintOnStateChange;
  }

  /**
   * Own insets plus those of a wrapped BorderPainter, which adds its own content's in turn; for
   * example, 2 on each side around a border of 3 gives 5.
   */
  public final ImmInsets getInsets(PaintContext context)
  {
    ImmInsets insets = getOwnInsets(context);
    Painter content = getWrappedPainter(context);

    // Non-border content adds no insets. With no content, NullPainter is wrapped; it is a
    // BorderPainter with empty insets, so it adds nothing.
    if (content instanceof BorderPainter)
      insets = insets.add(((BorderPainter)content).getInsets(context));

    return insets;
  }

  public final ImmInsets getFillInsets(PaintContext context)
  {
    ImmInsets insets = getOwnFillInsets(context);
    Painter content = getWrappedPainter(context);

    if (content instanceof BorderPainter)
      insets = insets.add(((BorderPainter)content).getFillInsets(context));

    return insets;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    // _grow changes the Dimension it is given, so it only ever gets the one the wrapped painter
    // has just returned.
    return _addInsets(context, getWrappedPainter(context).getPreferredSize(context));
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _addInsets(context, getWrappedPainter(context).getMinimumSize(context));
  }

  public Dimension getMaximumSize(PaintContext context)
  {
    Dimension size = getWrappedPainter(context).getMaximumSize(context);

    // Don't overflow an unlimited size
    if ((size.width == Integer.MAX_VALUE) || (size.height == Integer.MAX_VALUE))
      return size;

    // If either side is unlimited, neither side gets the insets; otherwise Integer.MAX_VALUE plus
    // the insets would wrap to a negative size.
    return _addInsets(context, size);
  }

  public Dimension getSize(PaintContext context, int width, int height)
  {
    // Only the own insets come off, because a wrapped border takes off its own when asked. For
    // example, width 100 with left and right 5 asks the content for 90 and adds 10 back.
    ImmInsets insets = getOwnInsets(context);
    int dw = insets.left + insets.right;
    int dh = insets.top + insets.bottom;

    return _grow(getWrappedPainter(context).getSize(context, width - dw, height - dh),
                 dw, dh);
  }

  /**
   * Paints the border, then the content inside the border's own insets.
   */
  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    // The border is painted first so that the content paints over it.
    paintBorder(context, g, x, y, width, height);

    // Only the own insets are used here; a wrapped border offsets its content by its own insets.
    ImmInsets insets = getOwnInsets(context);
    getWrappedPainter(context).paint(context, g,
                                     x + insets.left,
                                     y + insets.top,
                                     width - insets.left - insets.right,
                                     height - insets.top - insets.bottom);
  }

  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter wrapper)
  {
    // The content is tried first, so a hit on content inside the border wins. The border is tried
    // only where the content reports nothing.
    Painter result = getContentPainterAt(context, width, height, x, y, wrapper);

    if (result == null)
      result = getBorderPainterAt(context, width, height, x, y, wrapper);

    return result;
  }

  /**
   * Returns the painter of the content at x, y of the whole area, or null.
   */
  public Painter getContentPainterAt(PaintContext context, int width, int height,
                                     int x, int y, Painter wrapper)
  {
    ImmInsets insets = getOwnInsets(context);
    // The point and area are made relative to the content's rectangle inside the own insets.
    Painter result = getWrappedPainter(context).getPainterAt(
                                   context,
                                   width - insets.left - insets.right,
                                   height - insets.top - insets.bottom,
                                   x - insets.left,
                                   y - insets.top,
                                   wrapper);

    // When this painter is the wrapper asked about, a hit on the content is reported as this
    // painter.
    if ((wrapper == this) && (result != null))
      result = this;

    return result;
  }

  /**
   * Returns this painter when x, y falls on the border, else null.
   */
  protected Painter getBorderPainterAt(PaintContext context, int width, int height,
                                       int x, int y, Painter wrapper)
  {
    if ((x < 0) || (y < 0) || (x >= width) || (y >= height))
      return null;

    ImmInsets insets = getOwnInsets(context);

    // Points inside the inner rectangle are not border. For example, width 100 with left and right
    // 5 leaves x 0 to 4 and 95 to 99 as border.
    if ((x >= insets.left) && (y >= insets.top) &&
        (x < width - insets.right) && (y < height - insets.bottom))
      return null;

    return this;
  }

  public boolean isTransparent(PaintContext context)
  {
    // Transparent when either the border or the content leaves something uncovered.
    return isBorderTransparent(context) ||
           getWrappedPainter(context).isTransparent(context);
  }

  public int getRepaintFlags(PaintContext context)
  {
    int flags = super.getRepaintFlags(context);

    // A border that follows the state adds every bit under _ALL_STATES to the flags of its
    // content.
    if (_repaintOnStateChange)
      flags |= _ALL_STATES;

    return flags;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    int flags = super.getInvalidateFlags(context);

    if (_repaintOnStateChange)
      flags |= _ALL_STATES;

    return flags;
  }

  /**
   * Returns the insets of this border alone, without the wrapped painter's.
   */
  protected abstract ImmInsets getOwnInsets(PaintContext context);

  /**
   * Returns the insets of the area this border leaves for the owner to
   * fill; by default the border's own insets.
   */
  protected ImmInsets getOwnFillInsets(PaintContext context)
  {
    return getOwnInsets(context);
  }

  /**
   * True when the border does not cover all of its insets.
   */
  protected abstract boolean isBorderTransparent(PaintContext context);

  protected abstract void paintBorder(PaintContext context, Graphics g,
                                      int x, int y, int width, int height);

  private Dimension _addInsets(PaintContext context, Dimension size)
  {
    ImmInsets insets = getOwnInsets(context);
    return _grow(size, insets.left + insets.right, insets.top + insets.bottom);
  }

  private static Dimension _grow(Dimension size, int dw, int dh)
  {
    size.width += dw;
    size.height += dh;
    return size;
  }

  private static final int _ALL_STATES = 0x7f;

  private boolean _repaintOnStateChange;
}
