/*
 * Paints a group-box frame with a label set into one of its four sides. getOwnInsets reserves room
 * for the label, and _getLabelBounds places it along that side by the alignment fraction.
 * paintBorder paints the label, then draws the frame with diagonal corners, leaving a gap where
 * the label sits. Hit testing, repaint flags and invalidate flags all go to the label painter.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

class OracleGroupBoxPainter extends AbstractBorderPainter
{
  /**
   * The side value chooses which edge carries the label. A value outside these four gets no extra
   * inset, but it is placed and drawn largely as on the right side.
   */
  public final static int TOP_SIDE    = 0;
  public final static int LEFT_SIDE   = 1;
  public final static int BOTTOM_SIDE = 2;
  public final static int RIGHT_SIDE  = 3;

  public OracleGroupBoxPainter()
  {
    this(null, null);
  }

  public OracleGroupBoxPainter(
    Painter contentPainter,
    Painter labelPainter)
  {
    this(contentPainter, labelPainter, 0.0f);
  }

  public OracleGroupBoxPainter(
    Painter contentPainter,
    Painter labelPainter,
    float   alignment)
  {
    this(contentPainter, labelPainter, alignment, TOP_SIDE);
  }

  public OracleGroupBoxPainter(
    Painter contentPainter,
    Painter labelPainter,
    float   alignment,
    int     side)
  {
    super(contentPainter);

    // A null label becomes a NullPainter, so later calls on _labelPainter never need a null check.
    if (labelPainter == null)
      labelPainter = NullPainter.getPainter();

    _labelPainter = labelPainter;
    // The alignment is the fraction of the free length along the side that comes before the label:
    // 0.0 puts the label at the label inset, and 0.5 centers it.
    _alignment    = alignment;
    _side         = side;
  }

  public Painter getLabelPainter()
  {
    return _labelPainter;
  }

  /**
   * Every side is at least _BORDER_INSET. The label side grows to the label's preferred extent
   * across it. For example, a top label 14 pixels high gives insets (14, 3, 3, 3).
   */
  protected ImmInsets getOwnInsets(PaintContext paintContext)
  {
    int    top    = _BORDER_INSET;
    int    left   = _BORDER_INSET;
    int    bottom = _BORDER_INSET;
    int    right  = _BORDER_INSET;
    Painter labelPainter   = _labelPainter;
    Dimension labelPrefSize = labelPainter.getPreferredSize(paintContext);

    switch (_side)
    {
      case TOP_SIDE:
        if (top < labelPrefSize.height)
          top = labelPrefSize.height;
        break;

      case LEFT_SIDE:
        if (left < labelPrefSize.width)
          left = labelPrefSize.width;
        break;

      case BOTTOM_SIDE:
        if (bottom < labelPrefSize.height)
          bottom = labelPrefSize.height;
        break;

      case RIGHT_SIDE:
        if (right < labelPrefSize.width)
          right = labelPrefSize.width;
        break;
    }

    return new ImmInsets(top, left, bottom, right);
  }

  public void paintBorder(
    PaintContext paintContext,
    Graphics     g,
    int          x,
    int          y,
    int          width,
    int          height)
  {
    // The label bounds are computed first because both the label paint and the gap in the frame
    // line depend on them.
    Rectangle bounds     = _getLabelBounds(paintContext, x, y, width, height);
    Color     prevColor  = g.getColor();
    UIDefaults  uiDefaults = paintContext.getPaintUIDefaults();

    g.setColor(uiDefaults.getColor(OracleColorScheme.GROUP_BOX_TEXT));
    _labelPainter.paint(paintContext, g,
                        bounds.x, bounds.y, bounds.width, bounds.height);

    g.setColor(uiDefaults.getColor(OracleColorScheme.GROUP_BOX));

    int maxX = x + width  - 1;
    int maxY = y + height - 1;

    // The frame line on the label side runs through the middle of the label's thickness, in two
    // segments that skip the label's span. For example, with a top label 14 high at y = 0, the
    // line is at y = 7 from x + 3 to bounds.x, and again from the label's right end to maxX - 3.
    if ((_side == TOP_SIDE) || (_side == BOTTOM_SIDE))
    {
      int offset = bounds.height / 2;
      int tmp;

      if (_side == TOP_SIDE)
      {
        // Shifting y also moves the corners and side edges drawn below, so the frame starts at the
        // label's mid-line instead of the outer edge.
        y += offset;
        tmp = y;
      }
      else
      {
        maxY -= offset;
        tmp = maxY;
      }
      g.drawLine(x + _BORDER_INSET, tmp, bounds.x, tmp);
      g.drawLine(bounds.x + bounds.width, tmp, maxX - _BORDER_INSET, tmp);
    }
    else
    {
      int offset = bounds.width / 2;
      int tmp;

      if (_side == LEFT_SIDE)
      {
        x += offset;
        tmp = x;
      }
      else
      {
        maxX -= offset;
        tmp = maxX;
      }
      g.drawLine(tmp, y + _BORDER_INSET, tmp, bounds.y);
      g.drawLine(tmp, bounds.y + bounds.height, tmp, maxY - _BORDER_INSET);
    }

    // Corners
    g.drawLine(x, y + _CORNER_INSET, x + _CORNER_INSET, y);
    // With _CORNER_INSET at 3, each corner gets a diagonal plus a single pixel at offset (1, 1)
    // inward from the corner point.
    g.drawLine(x + _CORNER_INSET - 2, y + _CORNER_INSET - 2,
               x + _CORNER_INSET - 2, y + _CORNER_INSET - 2);

    g.drawLine(maxX - _CORNER_INSET, y, maxX, y + _CORNER_INSET);
    g.drawLine(maxX - _CORNER_INSET + 2, y + _CORNER_INSET - 2,
               maxX - _CORNER_INSET + 2, y + _CORNER_INSET - 2);

    g.drawLine(x, maxY - _CORNER_INSET, x + _CORNER_INSET, maxY);
    g.drawLine(x + _CORNER_INSET - 2, maxY - _CORNER_INSET + 2,
               x + _CORNER_INSET - 2, maxY - _CORNER_INSET + 2);

    g.drawLine(maxX - _CORNER_INSET, maxY, maxX, maxY - _CORNER_INSET);
    g.drawLine(maxX - _CORNER_INSET + 2, maxY - _CORNER_INSET + 2,
               maxX - _CORNER_INSET + 2, maxY - _CORNER_INSET + 2);

    // The three sides without the label are drawn whole between the diagonal corners; the label
    // side was already drawn above in two pieces.
    if (_side != TOP_SIDE)
      g.drawLine(x + _CORNER_INSET, y, maxX - _CORNER_INSET, y);
    if (_side != LEFT_SIDE)
      g.drawLine(x, y + _CORNER_INSET, x, maxY - _CORNER_INSET);
    if (_side != BOTTOM_SIDE)
      g.drawLine(x + _CORNER_INSET, maxY, maxX - _CORNER_INSET, maxY);
    if (_side != RIGHT_SIDE)
      g.drawLine(maxX, y + _CORNER_INSET, maxX, maxY - _CORNER_INSET);

    // The caller's color is restored, because this method changes it twice.
    g.setColor(prevColor);
  }

  /**
   * @ewt.property category="Notification"
   * Overrides Painter.getBorderPainterAt()
   */
  protected Painter getBorderPainterAt(
    PaintContext     paintContext,
    int                   width,
    int                   height,
    int                   x,
    int                   y,
    Painter     parent)
  {
    // The label bounds are computed at origin (0, 0), so subtracting them turns the query point
    // into label-relative coordinates. A point outside the label then depends on the label
    // painter's own hit test.
    Rectangle bounds   = _getLabelBounds(paintContext, 0, 0, width, height);
    Painter basePainter = _labelPainter.getPainterAt(
                    paintContext,
                    bounds.width,   bounds.height,
                    x - bounds.x,   y - bounds.y,
                    parent);

    // When the query is made on behalf of this painter, a hit on the label is reported as this
    // painter rather than the label painter.
    if ((parent == this) && (basePainter != null))
      basePainter = this;

    return basePainter;
  }

  /**
   * Overrides AbstractBorderPainter.isBorderTransparent().
   */
  public boolean isBorderTransparent(PaintContext paintContext)
  {
    return true;
  }

  /**
   * Overrides Painter.getRepaintFlags().
   * @ewt.property category="Notification"
   * @return the repaint flags of the label painter.
   */
  public int getRepaintFlags(PaintContext paintContext)
  {
    return _labelPainter.getRepaintFlags(paintContext);
  }

  /**
   * Overrides Painter.getInvalidateFlags().
   * @ewt.property category="Notification"
   * @return the invalidate flags of the label painter.
   */
  public int getInvalidateFlags(PaintContext context)
  {
    return _labelPainter.getInvalidateFlags(context);
  }

  /**
   * Across the side, the label sits flush with the edge, or 1 pixel in if it is thinner than
   * _CORNER_INSET. Along the side, it gets the length minus 2 * _LABEL_INSET. For example, width
   * 200, label 80 and alignment 0.5 give an available length of 180 and x = 10 + (100 * 0.5) = 60.
   */
  private Rectangle _getLabelBounds(
    PaintContext     paintContext,
    int                   x,
    int                   y,
    int                   width,
    int                   height)
  {
    Rectangle bounds   = new Rectangle();
    Painter labelPainter = _labelPainter;
    Dimension    labelPrefSize = labelPainter.getPreferredSize(paintContext);
    int         labelWidth    = labelPrefSize.width;
    int         labelHeight   = labelPrefSize.height;

    if ((_side == TOP_SIDE) || (_side == BOTTOM_SIDE))
    {
      int corner = 0;

      if (labelHeight < _CORNER_INSET)
        corner = 1;

      bounds.y = _side == TOP_SIDE
                            ? corner
                            : height - (corner == 0 ? labelHeight : corner);

      width -= 2 * _LABEL_INSET;
      // A label longer than the available length is cut to that length and starts at the label
      // inset, ignoring alignment.
      if (width < labelWidth)
      {
        labelWidth = width;
        bounds.x = _LABEL_INSET;
      }
      else
        bounds.x = _LABEL_INSET +
                           (int)((width - labelWidth) * _alignment);
    }
    else
    {
      int corner = 0;

      if (labelWidth < _CORNER_INSET)
        corner = 1;

      bounds.x = _side == LEFT_SIDE
                            ? corner
                            : width - (corner == 0 ? labelWidth : corner);

      height -= 2 * _LABEL_INSET;
      if (height < labelHeight)
      {
        labelHeight = height;
        bounds.y = _LABEL_INSET;
      }
      else
        bounds.y = _LABEL_INSET +
                           (int)((height - labelHeight) * _alignment);
    }

    // The position is worked out relative to 0 and shifted by the origin only at the end, so hit
    // testing can pass 0, 0.
    bounds.x += x;
    bounds.y += y;
    bounds.width = labelWidth;
    bounds.height = labelHeight;

    return bounds;
  }

  private final static int _LABEL_INSET  = 10;
  private final static int _BORDER_INSET = 3;
  private final static int _CORNER_INSET = 3;

  private Painter     _labelPainter;
  private float   _alignment;
  private int     _side;
}
