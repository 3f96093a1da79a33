package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Painter that paints many instances of a wrapped painter within its bounds.  Each
 * instance is painted at natural size, and the instances are repeated horizontally
 * and vertically to fill the bounds.  The tiled size is the product of the preferred
 * size of the wrapped painter and the multipliers for the horizontal and vertical
 * directions.
 *
 * @see PainterTiler#PainterTiler(Painter)
 * @see PainterTiler#PainterTiler(Painter, int, int)
 */
public class PainterTiler extends AbstractWrappingPainter
{

  /**
   * Constructs a PainterTiler with the specified painter.
   * The preferred sized of the tiler equals the paiters preferred size.
   * @param painter the wrapped painter.
   */
  public PainterTiler(Painter painter)
  {
    // Multipliers of 1 make the preferred size one tile.
    this(painter, 1, 1);
  }

  /**
   * Constructs a PainterTiler with the specified painter.
   * The preferred size of the tiler equals the preferred size times the
   * multipliers.
   * @param painter the wrapped painter
   * @param preferredWidthTiles horizontal tile multiplier
   * @param preferredHeightTiles vertical tile multiplier
   */
  public PainterTiler(Painter painter, int preferredWidthTiles,
                      int preferredHeightTiles)
  {
    super (painter);

    // The multipliers are not checked. Zero gives a preferred size of 0, and a negative value
    // gives a negative size.
    _preferredWidthTiles = preferredWidthTiles;
    _preferredHeightTiles = preferredHeightTiles;
  }

  /**
   * Returns the size of this painter, given a width and height for the entire
   * painter.  This is the number of whole tiles fitting in the specified
   * width and height, limited to the tile multipliers.
   * @param context the paint context
   */
  public Dimension getSize(PaintContext context,
                           int width, int height)
  {
    // super.getPreferredSize is the wrapped painter's size for a single tile, not this class's
    // multiplied size. A tile width or height of 0 throws ArithmeticException.
    Dimension dim = super.getPreferredSize(context);

    int adjWid = width / dim.width;
    int adjHt = height / dim.height;

    if (adjWid > _preferredWidthTiles) adjWid = _preferredWidthTiles;
    if (adjHt  > _preferredHeightTiles) adjHt = _preferredHeightTiles;

    // For example, with a 10x8 tile, a 35x20 area and multipliers of 5, this gives 3x2 tiles, so
    // 30x16.
    dim.width *= adjWid;
    dim.height *= adjHt;
    return dim;
  }

  /**
   * Returns the preferred size of this painter.  This is the
   * product of the underlying painter's preferred size and
   * the tile multipliers for either direction.
   * @param context the paint context
   */
  public Dimension getPreferredSize(PaintContext context)
  {
    // For example, a 10x8 tile with multipliers 3 and 2 gives 30x16.
    Dimension dim = super.getPreferredSize(context);
    dim.width *= _preferredWidthTiles;
    dim.height *= _preferredHeightTiles;
    return dim;
  }

  /**
   * Paints this painter, delegating appropriate work to the wrapped painter.
   * <p>
   * The wrapped painter is painted at its preferred size
   * throughout the entire area.
   *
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
    // Tiles are drawn at the wrapped painter's preferred size, and a zero tile size throws
    // ArithmeticException on division. The tile grid is anchored at the graphics origin, not at
    // x,y.
    Painter painter = getWrappedPainter(context);

    Dimension dim = painter.getPreferredSize(context);
    int repeatWidth = dim.width;
    int repeatHeight = dim.height;

    //
    // clipRect specifies the left and top to include /entire/
    // tiles...
    //
    Rectangle clipBounds = g.getClipBounds();

    // Rounding the clip down to a tile boundary starts painting with a whole tile, so partial
    // tiles at the edge line up with the grid. For example, clip x 25 with a 10-wide tile gives
    // 20. Division truncates toward zero, so negative clip coordinates round up.
    int startCol = clipBounds.x  / repeatWidth;
    startCol *= repeatWidth;

    int startRow = clipBounds.y / repeatHeight;
    startRow *= repeatHeight;

    //
    // Determine if the effective clip is more restrictive
    // then the clip as defined by the calling parameters.  If this is
    // the case then set the range paintTiles is to be repeated over
    // to the more restrictive range.
    //
    int endRow = clipBounds.y + clipBounds.height;
    int endCol = clipBounds.x + clipBounds.width;

    // The start is kept inside the painter's bounds. When x is used, tiles begin at x rather than
    // on a grid boundary.
    if (startCol < x)
    {
      startCol = x;
    }

    if (startRow < y)
    {
      startRow = y;
    }

    // The end is limited to both the clip and the painter's area.
    if (endCol > (x + width))
    {
      endCol = x + width;
    }

    if (endRow > (y + height))
    {
      endRow = y + height;
    }

    // The clip is saved and narrowed so that tiles overhanging the area get cut off, then restored
    // afterwards so the caller's clip is unaffected.
    Shape oldClip = g.getClip();

    g.clipRect(startCol, startRow,
               endCol - startCol,
               endRow - startRow);

    // Rows and columns advance by whole tiles until they pass the end, so the last tile may be
    // only partly visible.
    for (int theY = startRow; theY < endRow; theY += repeatHeight)
    {
      for (int theX = startCol; theX < endCol; theX += repeatWidth)
      {
        painter.paint(context, g, theX, theY,
                      repeatWidth, repeatHeight);
      }
    }

    g.setClip(oldClip);

  }

  /**
   * Returns the appropriate innermost Painter at the specified coordinates.
   * @param context the painting context
   * @param width the width of the bounding rectangle that this Painter will
   * be called on
   * @param height the height of the bounding rectangle that this Painter
   * will be called on
   * @param x the X position (in component coordinates) used to
   * select a Painter
   * @param y the Y position (in component coordinates) used to
   * select a Painter
   * @param wrapper the painter to return if no other painter is found
   * @return the best Painter to handle the specified coordinates
   */

  public Painter getPainterAt(PaintContext context,
                              int width, int height,
                              int x, int y, Painter wrapper)
  {
    // A point outside the tiler's area never hits a tile.
    if ((x < 0) || (y < 0) || (x >= width) || (y >= height))
      return null;


    //
    // Determine what component of which tile that this x,y coordinate
    // represents.  Reset x,y to this value and ask through our superclass
    // for the inner most painter that could compose it.
    //
    Painter painter = getWrappedPainter(context);

    Dimension dim = painter.getPreferredSize(context);
    int repeatWidth = dim.width;
    int repeatHeight = dim.height;

    // Every tile is the same, so the point is folded into the first tile. This takes the offset
    // from 0, which matches paint only when tiles start on that grid.
    x %= repeatWidth;
    y %= repeatHeight;

    return super.getPainterAt(context,
                              repeatWidth,
                              repeatHeight,
                              x, y, wrapper);
  }

  /**
   * Returns the tiling flag plus whatever our superclass returns
   * @param context the current paint context
   */
  public int getRepaintFlags(PaintContext context)
  {
    // 0x80 is added to the wrapped painter's repaint flags.
    return (super.getRepaintFlags(context) | 0x80);
  }

//====================  Instance Variables ==============================
  private int _preferredWidthTiles;
  private int _preferredHeightTiles;
}
