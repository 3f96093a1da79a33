package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * Paints the shape of a tab around its content: filled with the context's
 * background, outlined in "TabPanel.darkBorderColor" with a line of
 * "TabPanel.lightBorderColor" inside its leading side and outer edge.  The
 * sides lean in toward the outer edge, by as much as neighbouring tabs
 * overlap, except the leading side of the first tab and the trailing side
 * of the last, which stand straight.<p>
 *
 * The last two rows on the page side of a tab lie over the frame that a
 * TabPanel draws around its page: an unselected tab leaves them, so the
 * frame runs on beneath it, and the selected one paints over them, so that
 * it opens onto its page.
 */
public class OracleTabPainter extends AbstractBorderPainter
{
  /**
   * Where the tab bar is, as to the page: the tab's outer edge faces away
   * from it.
   */
  public static final int ORIENTATION_TOP = 0;
  public static final int ORIENTATION_BOTTOM = 1;
  public static final int ORIENTATION_LEFT = 2;
  public static final int ORIENTATION_RIGHT = 3;

  /**
   * Where the tab is in its bar: first (at the left or top), last, or
   * between.
   */
  public static final int POSITION_LEFTMOST = 0;
  public static final int POSITION_CENTER = 1;
  public static final int POSITION_RIGHTMOST = 2;

  public OracleTabPainter(Painter content, int orientation, int position)
  {
    // The shape follows the selected state
    super(content, true);
    _orientation = orientation;
    _position = position;

    // The inset along the bar covers the slant plus the pixel of the outline.
    int along = _SLANT + 1;

    // Insets are top, left, bottom, right. They turn with the orientation so that _EDGE is always
    // at the outer edge and _BASE at the page side; an unknown orientation is treated as
    // ORIENTATION_TOP.
    switch (orientation)
    {
      case ORIENTATION_BOTTOM:
        _insets = new ImmInsets(_BASE, along, _EDGE, along);
        break;
      case ORIENTATION_LEFT:
        _insets = new ImmInsets(along, _EDGE, along, _BASE);
        break;
      case ORIENTATION_RIGHT:
        _insets = new ImmInsets(along, _BASE, along, _EDGE);
        break;
      default:
        _insets = new ImmInsets(_EDGE, along, _BASE, along);
        break;
    }
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    // The corners outside the shape are not painted
    return true;
  }

  public int getRepaintFlags(PaintContext context)
  {
    // The shape is filled with the context's background, so a change of background must repaint
    // it.
    return super.getRepaintFlags(context) | BACKGROUND_CHANGED;
  }

  /**
   * Works in the tab's own terms, u along the bar from the leading side and
   * v from the outer edge toward the page, and turns them into x and y for
   * the orientation.
   */
  protected void paintBorder(PaintContext context, Graphics g,
                             int x, int y, int width, int height)
  {
    boolean vertical = (_orientation == ORIENTATION_LEFT) ||
                       (_orientation == ORIENTATION_RIGHT);
    int length = vertical ? height : width;
    int depth = vertical ? width : height;

    // Below a length of 10 (2 * (3 + 2)) or a depth of 5, the slants and corners do not fit, so
    // nothing is painted.
    if ((length < 2 * (_SLANT + 2)) || (depth <= _BASE + 2))
      return;

    boolean selected = (context.getPaintState() & PaintContext.STATE_SELECTED) != 0;
    int lead = (_position == POSITION_LEFTMOST) ? 0 : _SLANT;
    int trail = (_position == POSITION_RIGHTMOST) ? 0 : _SLANT;
    int last = length - 1;

    // The body ends above the rows shared with the page's frame; the
    // selected tab goes on over them
    int base = depth - 1 - _BASE;
    // Only the selected tab's outline goes on down through the two rows over the page's frame.
    int end = selected ? depth - 1 : base;

    // Eight points run from the leading foot, up the side, along the outer edge and down to the
    // trailing foot; the corners are cut at v 2. For example, a middle tab of length 20 has u = 0,
    // 0, 3, 5, 14, 16, 19, 19.
    int[] u = { 0, 0, lead, lead + 2, last - trail - 2, last - trail, last, last };
    int[] v = { end, base, 2, 0, 0, 2, base, end };
    Polygon shape = new Polygon();

    for (int i = 0; i < u.length; i++)
      shape.addPoint(_x(x, width, u[i], v[i]), _y(y, height, u[i], v[i]));

    Color oldColor = g.getColor();
    UIDefaults defaults = context.getPaintUIDefaults();
    Color background = context.getPaintBackground();

    // With no background, the shape is only outlined.
    if (background != null)
    {
      g.setColor(background);
      g.fillPolygon(shape);
    }

    g.setColor(_getBorderColor(defaults, true));
    // drawPolyline does not close the shape, so no line is drawn along the page side between the
    // two feet.
    g.drawPolyline(shape.xpoints, shape.ypoints, shape.npoints);

    // The light line inside the leading side and the outer edge
    g.setColor(_getBorderColor(defaults, false));
    // Each light line is one pixel inside the outline: at u 1 down the leading side and at v 1
    // along the outer edge.
    _line(g, x, y, width, height, 1, end, 1, base);
    _line(g, x, y, width, height, 1, base, lead + 1, 2);
    _line(g, x, y, width, height, lead + 2, 1, last - trail - 2, 1);

    g.setColor(oldColor);
  }

  /**
   * Returns the dark colour of the outline of tabs and pages, or the light
   * one inside it, from the defaults of the scheme or else the control
   * shadow and highlight.
   */
  private static Color _getBorderColor(UIDefaults defaults, boolean dark)
  {
    // Both keys are optional in a scheme.
    Color color = defaults.getColor(dark ? "TabPanel.darkBorderColor"
                                         : "TabPanel.lightBorderColor");

    if (color == null)
      color = defaults.getColor(dark ? LookAndFeel.CONTROL_DK_SHADOW
                                     : LookAndFeel.CONTROL_LT_HIGHLIGHT);

    return color;
  }

  private void _line(Graphics g, int x, int y, int width, int height,
                     int u1, int v1, int u2, int v2)
  {
    g.drawLine(_x(x, width, u1, v1), _y(y, height, u1, v1),
               _x(x, width, u2, v2), _y(y, height, u2, v2));
  }

  private int _x(int x, int width, int u, int v)
  {
    // For left and right bars, v runs across the width from the edge the outer side faces; for top
    // and bottom bars, x is simply u.
    switch (_orientation)
    {
      case ORIENTATION_LEFT:
        return x + v;
      case ORIENTATION_RIGHT:
        return x + width - 1 - v;
      default:
        return x + u;
    }
  }

  private int _y(int y, int height, int u, int v)
  {
    // Only a bottom bar counts v up from the bottom row; left and right bars run u down from y.
    switch (_orientation)
    {
      case ORIENTATION_BOTTOM:
        return y + height - 1 - v;
      case ORIENTATION_LEFT:
      case ORIENTATION_RIGHT:
        return y + u;
      default:
        return y + v;
    }
  }

  // how far a side leans, as much as the Oracle tabs overlap
  private static final int _SLANT = 3;

  // rows of the outline and the light line at the outer edge
  private static final int _EDGE = 2;

  // rows at the page side that lie over the page's frame
  private static final int _BASE = 2;

  private int _orientation;
  private int _position;
  private ImmInsets _insets;
}
