package oracle.ewt.painter;

import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

/**
 * A border of blank space of fixed widths around the painter it wraps.
 * Negative widths let the content spread beyond the area.
 */
public class FixedBorderPainter extends AbstractBorderPainter
{
  /**
   * A blank border around nothing, for a component's edges.
   */
  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    // No content means NullPainter, so the size is the insets alone.
    this(null, top, left, bottom, right);
  }

  public FixedBorderPainter(Painter painter,
                            int top, int left, int bottom, int right)
  {
    this(painter, top, left, bottom, right, false);
  }

  /**
   * @param fillBorder true when the owner's fill covers the border too;
   *        false leaves the border outside the fill, like the other borders
   */
  public FixedBorderPainter(Painter painter,
                            int top, int left, int bottom, int right,
                            boolean fillBorder)
  {
    super(painter);
    // The insets are fixed at construction, and the same object is returned on every call.
    _insets = new ImmInsets(top, left, bottom, right);
    _fillBorder = fillBorder;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  protected ImmInsets getOwnFillInsets(PaintContext context)
  {
    // With fillBorder, the fill covers the border too. A wrapped border's fill insets are still
    // added by getFillInsets.
    return _fillBorder ? ImmInsets.getEmptyInsets() : getOwnInsets(context);
  }

  /**
   * The border is blank: what lies behind shows through it.
   */
  protected boolean isBorderTransparent(PaintContext context)
  {
    // Because the border is transparent, AbstractBorderPainter.isTransparent answers true whatever
    // the content.
    return true;
  }

  /**
   * A blank border draws nothing.
   */
  protected void paintBorder(PaintContext context, Graphics g,
                             int x, int y, int width, int height)
  {
  }

  private ImmInsets _insets;
  private boolean _fillBorder;
}
