package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.UIDefaults;
import oracle.ewt.util.ImmInsets;

/**
 * Draws a separator line along one side.  The line is drawn using the
 * HorizInsetSeparator, VertInsetSeparator, HorizOutsetSeparator and
 * VertOutsetSeparator UI defaults.
 */
public class SeparatorBorderPainter extends AbstractBorderPainter
{
  /**
   * These values are the valid range that the constructor checks, 0 through 3.
   */
  public static final int ORIENTATION_TOP = 0;
  public static final int ORIENTATION_BOTTOM = 1;
  public static final int ORIENTATION_LEFT = 2;
  public static final int ORIENTATION_RIGHT = 3;

  /**
   * Constructs a SeparatorBorderPainter with no wrapped painter.
   * @param thickness the height or width, depending on the orientation, of
   * the line that will be painted.
   * @param inset indicates whether to use the raised (false) or inset (true)
   * version of the line.
   * @param orientation indicates which edge to paint the line along.  Must be
   * one of ORIENTATION_TOP, ORIENTATION_BOTTOM, ORIENTATION_LEFT, or
   * ORIENTATION_RIGHT.
   */
  public SeparatorBorderPainter(int thickness, boolean inset,
                                int orientation)
  {
    // With a null wrapped painter there is no interior content, only the separator line.
    this(null, thickness, inset, orientation);
  }

  /**
   * Constructs a SeparatorBorderPainter wrapping the specified painter.
   * @param painter the wrapped painter
   * @param thickness the height or width, depending on the orientation, of
   * the line that will be painted.
   * @param inset indicates whether to use the raised (false) or inset (true)
   * version of the line.
   * @param orientation indicates which edge to paint the line along.  Must be
   * one of ORIENTATION_TOP, ORIENTATION_BOTTOM, ORIENTATION_LEFT, or
   * ORIENTATION_RIGHT.
   */
  public SeparatorBorderPainter(Painter painter, int thickness,
                                boolean inset, int orientation)
  {
    super (painter);

    // Any orientation outside 0 to 3 is rejected here, so the switches below need no default case.
    if ((orientation < ORIENTATION_TOP) || (orientation > ORIENTATION_RIGHT))
      throw new IllegalArgumentException();

    _thickness = thickness;
    _orientation = orientation;
    _inset = inset;
  }

  /**
   * Returns the insets for this border.
   * @param context the paint context
   */
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    int top = 0, left = 0, bottom = 0, right = 0;

    int thickness = _thickness;

    // Only the side that carries the line gets an inset; the other three stay 0.
    switch (_orientation)
    {
      case ORIENTATION_TOP:
        top = thickness;
        break;

      case ORIENTATION_BOTTOM:
        bottom = thickness;
        break;

      case ORIENTATION_LEFT:
        left = thickness;
        break;

      case ORIENTATION_RIGHT:
        right = thickness;
        break;
    }

    return (new ImmInsets(top, left, bottom, right));
  }

  /**
   * Invoked by <code>paint</code> to paint the complete border.
   * @param context the paint context
   * @param g the graphics context within which to paint the border
   * @param x the x coordinate of the upper-left corner of the border
   * @param y the y coordinate of the upper-left corner of the border
   * @param width the width of the border
   * @param height the height of the border
   */
  protected void paintBorder(PaintContext context,
                             Graphics g, int x, int y,
                             int width, int height)
  {
    // The line is drawn by a UI-defaults painter at its preferred thickness across the line and at
    // full length along it. _thickness affects only the insets.
    Painter painter = _getPainter(context);
    Dimension dim = painter.getPreferredSize(context);

    switch (_orientation)
    {
      case ORIENTATION_TOP:
        painter.paint(context, g, x, y, width, dim.height);
        break;

      case ORIENTATION_BOTTOM:
        // The line is placed so its bottom edge meets the bottom of the area.
        painter.paint(context, g, x, y + height - dim.height,
                      width, dim.height);
        break;

      case ORIENTATION_LEFT:
        painter.paint(context, g, x, y, dim.width, height);
        break;

      case ORIENTATION_RIGHT:
        // The line is placed so its right edge meets the right of the area.
        painter.paint(context, g, x + width - dim.width, y,
                      dim.width, height);
        break;
    }
  }

  /**
   * Returns whether the background is untouched by this border.
   * @param context the paint context
   */
  protected boolean isBorderTransparent(PaintContext context)
  {
    // The border leaves everything outside the separator line unpainted.
    return (true);
  }

//====================  Private Methods =================================
  private Painter _getPainter(PaintContext context)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    boolean horizontal = (_orientation == ORIENTATION_TOP) ||
                         (_orientation == ORIENTATION_BOTTOM);

    // The key is chosen by inset or outset style and by axis; top and bottom borders use the
    // horizontal separator.
    return (defaults.getPainter(_inset
                ? (horizontal ? "HorizInsetSeparator" : "VertInsetSeparator")
                : (horizontal ? "HorizOutsetSeparator" : "VertOutsetSeparator")));
  }

//====================  Instance Variables ==============================
  private int _thickness;
  private int _orientation;
  private boolean _inset;
}
