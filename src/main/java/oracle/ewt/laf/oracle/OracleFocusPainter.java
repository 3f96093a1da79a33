package oracle.ewt.laf.oracle;

import java.awt.Graphics;

import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * Border painter that draws a dotted focus cue along two opposite edges, only while the paint
 * state has the focus bit set.
 */
public class OracleFocusPainter extends AbstractBorderPainter
{

  /**
   * Simple constructor.
   * @param contentPainter the content painter
   */
  public OracleFocusPainter(Painter contentPainter)
  {
    super(contentPainter);
  }

  /**
   * Constructor specifying if drawn vertically instead of horizontally.
   * @param contentPainter the content painter
   * @param drawVertical whether or not focus is drawn as a
   *                     vertical line.
   */
  public OracleFocusPainter(Painter contentPainter,
                            boolean drawVertical)
  {
    this(contentPainter);
    _drawVertical = drawVertical;
  }

  /**
   * Constructor specifying insets to inset content and render focus in.
   * @param contentPainter the content painter
   * @param top the top inset
   * @param left the left inset
   * @param bottom the bottom inset
   * @param right the right inset
   */
  public OracleFocusPainter(Painter contentPainter,
                            int top, int left, int bottom, int right)
  {
    this(contentPainter);
    _insets = new ImmInsets(top, left, bottom, right);
  }

  /**
   * Returns the custom insets if set, otherwise the default insets.
   * @param paintContext the current PaintContext.
   */
  protected ImmInsets getOwnInsets(PaintContext paintContext)
  {
    // With no custom insets, two pixels are reserved above and below for the dotted lines.
    return _insets != null ? _insets : _sInsets;
  }

  /**
   * Returns empty fill insets.
   * @param paintContext the current PaintContext.
   */
  protected ImmInsets getOwnFillInsets(PaintContext paintContext)
  {
    return ImmInsets.getEmptyInsets();
  }

  /**
   * Overrides Painter.getContentPainterAt(PaintContext, int, int, int, int, Painter).
   */
  public Painter getContentPainterAt(
    PaintContext paintContext,
    int         width,
    int         height,
    int         x,
    int         y,
    Painter     parent)
  {
    // Hit testing: the focus border claims any point inside its bounds that no content painter
    // claims.
    Painter basePainter =
      super.getContentPainterAt(paintContext, width, height, x, y, parent);

    if (((parent == this) && (basePainter != null)) ||
         ((basePainter == null) && (x >= 0) && (y >= 0) &&
          (x < width) && (y < height)))
      basePainter = this;

    return basePainter;
  }

  /**
   * @param paintContext the current PaintContext.
   * @param g the Graphics context used for painting.
   * @param x the x-coordinate at which the PaintContext should be
   *          painted.
   * @param y the y-coordinate at which the PaintContext should be
   *          painted.
   * @param width the width for which the PaintContext should be
   *              painted.
   * @param height the height for which the PaintContext should be
   *               painted.
   */
  protected void paintBorder(
    PaintContext paintContext,
    Graphics     g,
    int          x,
    int          y,
    int          width,
    int          height)
  {
    // See if we should paint the focus cue
    if ((paintContext.getPaintState() & 0x20) != 0)
    {
      // Vertical mode dots the left and right edges; otherwise the top and bottom edges are
      // dotted.
      if(_drawVertical)
      {
        _drawVFocusLine(g, x, y, height);
        _drawVFocusLine(g, x + width - 1, y, height);
      }
      else
      {
        _drawFocusLine(g, x, y, width);
        _drawFocusLine(g, x, y + height - 1, width);
      }
    }
  }

  /**
   * @ewt.property category="Visual"
   * @return an OR'd set of RepaintConstants flags indicating what to
   *         do when a change should require a repaint of the
   *         component.
   */
  public int getRepaintFlags(PaintContext paintContext)
  {
    // Adds the focus bit so a change in focus triggers a repaint of the cue.
    return super.getRepaintFlags(paintContext) | 0x20;
  }

  /**
   * Overrides AbstractBorderPainter.isBorderTransparent().
   * @return true if paint() need not clear background before
   *         calling AbstractBorderPainter.paint().
   */
  protected boolean isBorderTransparent(PaintContext paintContext)
  {
    return true;
  }

  /**
   * Draws a dotted line as repeated two-pixel dashes with one-pixel gaps. For length 8, dashes
   * start at x and x+3, then the last 2 pixels get a dash at x+6 that is capped at 2 pixels wide.
   */
  private void _drawFocusLine(Graphics g,
                              int x,
                              int y,
                              int length)
  {
    // Length rounded down to a whole number of 3-pixel steps; the leftover 0 to 2 pixels are drawn
    // after the loop.
    int skippingLength = (length / 3) * 3;
    int remainingLength = length - skippingLength;

    int endX = x + skippingLength;

    while(x < endX)
    {
      g.drawLine(x, y, x + 1, y);
      x += 3;
    }

    if(remainingLength > 0)
    {
      if(remainingLength > 2)
        remainingLength = 2;

      g.drawLine(x, y, x + remainingLength - 1, y);
    }
  }

   /**
    * Vertical version of _drawFocusLine, using the same two-on, one-off pattern.
    */
   private void _drawVFocusLine(Graphics g,
                                int x,
                                int y,
                                int length)
  {
    int skippingLength = (length / 3) * 3;
    int remainingLength = length - skippingLength;

    int endY = y + skippingLength;

    while(y < endY)
    {
      g.drawLine(x, y, x, y + 1);
      y += 3;
    }
    if(remainingLength > 0)
    {
      if(remainingLength > 2)
        remainingLength = 2;

      g.drawLine(x, y, x, y + remainingLength - 1);
    }
  }

  // Variable indicating whether focus should be rendered as
  // a vertical line rather than horizontal.
  private boolean _drawVertical;

  // Customizable insets
  private ImmInsets _insets = null;
  private final static ImmInsets _sInsets = new ImmInsets(2, 0, 2, 0);
}
