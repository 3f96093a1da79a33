package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Joins two painters together.
 * The second painter is placed next to the first according to the
 * alignment.  The first painter takes its preferred size; unless fill
 * is set, the second painter takes at most its preferred size.
 * The ALIGN_XXX_DEFAULT and ALIGN_XXX_ANTIDEFAULT constants resolve
 * to left or right alignment according to the reading direction.
 */
public class PainterJoiner extends AbstractPainter
{
  /**
   * Constant indicating top alignment, with the default component
   * orientation.  In a left-to-right orientation, this is the same as
   * {@link #ALIGN_TOP_LEFT ALIGN_TOP_LEFT}, but in a right-to-left
   * orientation this is the same as
   * {@link #ALIGN_TOP_RIGHT ALIGN_TOP_RIGHT}.
   */
  public static final int ALIGN_TOP_DEFAULT = 9;

  /**
   * Constant indicating center alignment, with the default component
   * orientation.  In a left-to-right orientation, this is the same as
   * {@link #ALIGN_CENTER_LEFT ALIGN_CENTER_LEFT}, but in a
   * right-to-left orientation this is the same as
   * {@link #ALIGN_CENTER_RIGHT ALIGN_CENTER_RIGHT}.
   */
  public static final int ALIGN_CENTER_DEFAULT = 10;

  /**
   * Constant indicating bottom alignment, with the default component
   * orientation.  In a left-to-right orientation, this is the same as
   * {@link #ALIGN_BOTTOM_LEFT ALIGN_BOTTOM_LEFT}, but in a
   * right-to-left orientation this is the same as
   * {@link #ALIGN_BOTTOM_RIGHT ALIGN_BOTTOM_RIGHT}.
   */
  public static final int ALIGN_BOTTOM_DEFAULT = 11;

  /**
   * Constant indicating top alignment, with the non-default component
   * orientation.  In a left-to-right orientation, this is the same as
   * {@link #ALIGN_TOP_RIGHT ALIGN_TOP_RIGHT}, but in a right-to-left
   * orientation this is the same as
   * {@link #ALIGN_TOP_LEFT ALIGN_TOP_LEFT}.
   */
  public static final int ALIGN_TOP_ANTIDEFAULT = 12;

  /**
   * Constant indicating center alignment, with the non-default
   * component orientation.  In a left-to-right orientation, this is
   * the same as {@link #ALIGN_CENTER_RIGHT ALIGN_CENTER_RIGHT}, but
   * in a right-to-left orientation this is the same as
   * {@link #ALIGN_CENTER_LEFT ALIGN_CENTER_LEFT}.
   */
  public static final int ALIGN_CENTER_ANTIDEFAULT = 13;

  /**
   * Constant indicating bottom alignment, with the non-default component
   * orientation.  In a left-to-right orientation, this is the same as
   * {@link #ALIGN_BOTTOM_RIGHT ALIGN_BOTTOM_RIGHT}, but in a
   * right-to-left orientation this is the same as
   * {@link #ALIGN_BOTTOM_LEFT ALIGN_BOTTOM_LEFT}.
   */
  public static final int ALIGN_BOTTOM_ANTIDEFAULT = 14;

  /**
   * Constant indicating top-left alignment.
   */
  public static final int ALIGN_TOP_LEFT = 0;

  /**
   * Constant indicating center-left alignment.
   */
  public static final int ALIGN_CENTER_LEFT = 0 + 1;

  /**
   * Constant indicating bottom-left alignment.
   */
  public static final int ALIGN_BOTTOM_LEFT = 0 + 2;

  /**
   * Constant indicating top-center alignment.
   */
  public static final int ALIGN_TOP_CENTER = 3 + 0;

  /**
   * Constant indicating center-center alignment.
   */
  public static final int ALIGN_CENTER_CENTER = 3 + 1;

  /**
   * Constant indicating bottom-center alignment.
   */
  public static final int ALIGN_BOTTOM_CENTER = 3 + 2;

  /**
   * Constant indicating top-right alignment.
   */
  public static final int ALIGN_TOP_RIGHT = 6 + 0;

  /**
   * Constant indicating center-right alignment.
   */
  public static final int ALIGN_CENTER_RIGHT = 6 + 1;

  /**
   * Constant indicating bottom-right alignment.
   */
  public static final int ALIGN_BOTTOM_RIGHT = 6 + 2;


  /**
   * Constructs a PainterJoiner with the specified painters,
   * using bottom-center alignment.
   * @param main the first painter
   * @param second the second painter
   */
  public PainterJoiner(Painter main, Painter second)
  {
    // Bottom-center alignment places the second painter below the main one, both centered
    // horizontally; with no fill the second keeps its preferred size.
    this(main, second, ALIGN_BOTTOM_CENTER, false);
  }


  /**
   * Constructs a PainterJoiner with the specified painters,
   * using the specified alignment.
   * @param main the first painter
   * @param second the second painter
   * @param align the alignment for the second painter
   */
  public PainterJoiner(Painter main, Painter second, int align)
  {
    // Fill defaults to false, so the second painter never grows past its preferred size.
    this(main, second, align, false);
  }


  /**
   * Constructs a PainterJoiner with the specified painters,
   * using the specified alignment.
   * @param main the first painter
   * @param second the second painter
   * @param align the alignment for the second painter
   * @param fill if true, the second painter takes all the remaining
   * space, otherwise it is limited to its preferred size
   */
  public PainterJoiner(Painter main, Painter second, int align,
	                     boolean fill)
  {
    // A null painter is replaced with NullPainter, so later code can call _main and _second
    // without null checks.
    if (main == null)
      main = NullPainter.getPainter();

    if (second == null)
      second = NullPainter.getPainter();

    _main = main;
    _second = second;
    _align = align;
    _fill = fill;
  }

  /**
   * Returns the size of this painter, given a width and height for the entire
   * painter.  This is the combination of the bounds the two painters
   * get within the specified width and height.
   * @param context the paint context
   */
  public Dimension getSize(PaintContext context,
                           int width, int height)
  {
    // The bounds are laid out from origin 0,0; only their widths and heights are used here, so the
    // offset does not matter.
    Rectangle[] boxes = _getPainterBounds(context,
                                          0, 0, width, height);

    Rectangle mainBox = boxes[_MAIN_INDEX];
    Rectangle secondBox = boxes[_SECOND_INDEX];
    // _getCombinedSize writes into its first Dimension, so it is given a fresh Dimension here
    // rather than mainBox.
    return _getCombinedSize(context, new Dimension(mainBox.width,
                                                   mainBox.height),
                            new Dimension(secondBox.width,
                                          secondBox.height), true);
  }


  /**
   * Returns the preferred size of this painter.
   * @param context the paint context
   */
  public Dimension getPreferredSize(PaintContext context)
  {
    // This combines the preferred sizes directly and does not go through _getPainterBounds.
    return _getCombinedSize(context,
                            _main.getPreferredSize(context),
                            _second.getPreferredSize(context), true);
  }


  /**
   * Returns the minimum size of this painter, combined from the
   * minimum sizes of both painters.
   * @param context the paint context
   */
  public Dimension getMinimumSize(PaintContext context)
  {
    return _getCombinedSize(context,
                            _main.getMinimumSize(context),
                            _second.getMinimumSize(context), true);
  }


  /**
   * Returns the maximum size of this painter, combined from the
   * maximum sizes of both painters.
   * @param context the paint context
   */
  public Dimension getMaximumSize(PaintContext context)
  {
    // Maximum sizes are combined with useMax false, so for the centered axis the smaller of the
    // two is kept; on the stacked axis the sizes are still added.
    return _getCombinedSize(context,
                            _main.getMaximumSize(context),
                            _second.getMaximumSize(context), false);
  }


  /**
   * Paints this painter, delegating work to the two wrapped painters.
   * Both will paint, with the first painter painting at the bottom.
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
    Rectangle[] boxes = _getPainterBounds(context,
                                          x, y, width, height);

    Rectangle mainBox = boxes[_MAIN_INDEX];
    // A box can come out empty or negative when the area is smaller than the main painter's
    // preferred size; such a box is skipped and not painted.
    if ((mainBox.width > 0) && (mainBox.height > 0))
    {
      _main.paint(context, g, mainBox.x, mainBox.y,
                  mainBox.width, mainBox.height);
    }

    // The second painter paints after the main one, so it lies on top where the boxes overlap, as
    // they do with center alignment.
    Rectangle secondBox = boxes[_SECOND_INDEX];
    if ((secondBox.width > 0) && (secondBox.height > 0))
    {
      _second.paint(context, g, secondBox.x, secondBox.y,
                    secondBox.width, secondBox.height);
    }
  }

  /**
   * Overriden to delegate appropriately.  The second painter
   * takes precedence.
   */
  public Painter getPainterAt(PaintContext context,
                              int width, int height,
                              int x, int y, Painter wrapper)
  {
    // The hit test uses the same layout as paint, with x and y taken relative to the joiner's own
    // origin.
    Rectangle[] boxes = _getPainterBounds(context,
                                          0, 0, width, height);

    Rectangle secondBox = boxes[_SECOND_INDEX];

    // The coordinates are translated into the second box's space. A point outside that box is
    // still passed on, and the child decides whether it counts as a hit.
    Painter result = _second.getPainterAt(context,
                                          secondBox.width,
                                          secondBox.height,
                                          x - secondBox.x,
                                          y - secondBox.y,
                                          wrapper);
    //
    // if the second didn't find anything, ask the first
    //
    Rectangle firstBox = boxes[_MAIN_INDEX];
    if (result == null)
    {
      result = _main.getPainterAt(context,
                                  firstBox.width,
                                  firstBox.height, x - firstBox.x,
                                  y - firstBox.y, wrapper);
    }

    //
    // if this joiner is the wrapper, report the joiner itself
    //
    if ((wrapper == this) && (result != null))
      result = this;

    return result;
  }

  /**
   * Always returns true.
   */
  public boolean isTransparent(PaintContext context)
  {
    // A joiner seldom covers its whole area, so it reports itself as transparent and whatever lies
    // underneath gets painted.
    return true;
  }

  /**
   * Returns combination of main and second painters.
   */
  public int getRepaintFlags(PaintContext context)
  {
    // This merges the flags of both children, plus 0x4000 when the layout depends on the reading
    // direction.
    int flags = _main.getRepaintFlags(context) |
      _second.getRepaintFlags(context);

    // default/antidefault alignments depend on the reading direction
    if (_align >= ALIGN_TOP_DEFAULT)
      flags |= 0x4000;

    return flags;
  }

  /**
   * Returns combination of main and second painters.
   */
  public int getInvalidateFlags(PaintContext context)
  {
    int flags = _main.getInvalidateFlags(context) |
      _second.getInvalidateFlags(context);

    return flags;
  }

  // return the actual alignment with the default/antidefault slots
  // resolved, given the PaintContext
  private int _getActualAlignment(PaintContext ctx)
  {
    // Resolves the DEFAULT and ANTIDEFAULT constants (9 to 14) to one of the fixed constants 0 to
    // 8. For example, 13 (center antidefault) gives 13 % 3 = 1, plus 6, which is 7
    // (ALIGN_CENTER_RIGHT). With reading direction 2 it gives 1 (ALIGN_CENTER_LEFT).
    int align = _align;

    // basically, translate default/antidefault to left/right
    // given readingDirection
    if (align >= ALIGN_TOP_DEFAULT)
    {
      int direction = ctx.getReadingDirection();

      // 9 to 11 are the default side and 12 to 14 the antidefault side.
      boolean rightSide = (align >= ALIGN_TOP_ANTIDEFAULT);

      // reading direction 2 swaps the sides
      if (direction == 2)
        rightSide = !rightSide;

      // simplify align to 0..2 (top/center/bottom)
      align = align % 3;

      // if we're on the right side, add another six
      if (rightSide)
        align += 6;
    }

    // Values 0 to 8 come back unchanged.
    return align;
  }

  private Dimension _getCombinedSize(PaintContext context,
                                     Dimension dim1,
                                     Dimension dim2,
                                     boolean useMax)
  {
    // Despite the names, xalign holds the top/center/bottom choice, align % 3, and yalign holds
    // the left/center/right choice, align / 3.
    int align = _getActualAlignment(context);

    // align % 3 selects top/center/bottom,
    // align / 3 selects left/center/right
    int xalign = align % 3;
    int yalign = align / 3;

    //
    // If the second is vertically centered, the total height is the
    // larger (or smaller) of the two; otherwise the heights are added
    //
    if (xalign == 1)
    {
      // With center vertical alignment the painters overlap vertically, so the height is the
      // larger of the two, or the smaller when combining maximum sizes.
      if (useMax)
      {
        if (dim2.height > dim1.height)
          dim1.height = dim2.height;
      }
      else
      {
        // useMin
        if (dim2.height < dim1.height)
          dim1.height = dim2.height;
      }

    }
    else
    {
      // When the second painter is above or below the main one, the heights add. For example, 10 +
      // 6 = 16.
      dim1.height += dim2.height;
    }

    //
    // then do the same for width
    //
    if (yalign == 1)
    {
      // With center horizontal alignment the painters overlap horizontally, so the width is the
      // larger of the two, or the smaller for maximum sizes.
      if (useMax)
      {
        if (dim2.width > dim1.width)
          dim1.width = dim2.width;
      }
      else
      {
        if (dim2.width < dim1.width)
          dim1.width = dim2.width;
      }
    }
    else
    {
      // When the second painter is left or right of the main one, the widths add.
      dim1.width += dim2.width;
    }

    // dim1 is changed in place and returned; callers pass Dimensions the child painters produced.
    return dim1;
  }

  /**
   * Returns an array containing the bounds of the two painters.
   */
  private Rectangle[] _getPainterBounds(PaintContext context,
                                        int x, int y, int width, int height)
  {
    // Index 0 holds the main painter's box and index 1 holds the second's; callers rely on
    // _MAIN_INDEX and _SECOND_INDEX.
    Rectangle[] boxes = new Rectangle[2];
    Dimension mainDim = _main.getPreferredSize(context);
    Dimension secondDim = _second.getPreferredSize(context);

    Rectangle mainBox = new Rectangle();
    Rectangle secondBox = new Rectangle();

    boxes[_MAIN_INDEX] = mainBox;
    boxes[_SECOND_INDEX] = secondBox;

    //
    // By default, align the second painter
    // at the upper left.
    //
    mainBox.x = x;
    mainBox.y = y;

    //
    // The main painter always takes preferred size
    //
    mainBox.width = mainDim.width;
    mainBox.height = mainDim.height;

    //
    // For the second box, take the preferred size, but also ensure
    // that we're not too big for a particular constraint.
    //
    secondBox.x = x;
    secondBox.y = y;

    int align = _getActualAlignment(context);

    // This chooses the vertical arrangement. The remaining height, height - main height, can be
    // negative if the area is too small, which gives an empty second box.
    switch (align % 3)
    {
      // ALIGN_TOP_(LEFT|CENTER|RIGHT)
      case 0:

        // height of second is total height of joined painter
        // less the applicable height of the first painter
        secondBox.height = height - mainBox.height;

        // if we're not set to fill, and second's preferredHeight is
        // smaller, then force it down
        if (!_fill)
          if (secondBox.height > secondDim.height)
            secondBox.height = secondDim.height;

        // push the first painter below the second
        mainBox.y += secondBox.height;
        break;

      // ALIGN_CENTER_(LEFT|CENTER|RIGHT)
      case 1:

        // if we're filling
        if (_fill)
        {
          // With fill, both painters span the full height. This is the only case where the main
          // painter leaves its preferred height.
          mainBox.height = height;
          secondBox.height = height;
        }
        else
        {
          // we're centering; bump the y value separately for each
          int mainOffset = (height - mainBox.height)/2;
          // Each painter is centered on its own. For example, with height 20, main 10 and second
          // 6, the offsets are 5 and 7.
          int secondOffset = (height - secondDim.height)/2;

          secondBox.y += secondOffset;
          mainBox.y += mainOffset;

          secondBox.height = secondDim.height;
        }
        break;

      // ALIGN_BOTTOM_(LEFT|CENTER|RIGHT)
      case 2:

        // bump second by the preferred height
        secondBox.y += mainBox.height;
        // The second painter sits just below the main one and gets the rest of the height, capped
        // at its preferred height unless fill is set.
        secondBox.height = height - mainBox.height;

        // if we're not set to fill, and second's preferredHeight is
        // smaller, then force it down
        if (!_fill)
          if (secondBox.height > secondDim.height)
            secondBox.height = secondDim.height;

        break;
    }

    // This chooses the horizontal arrangement in the same way; align / 3 is 0 for left, 1 for
    // center and 2 for right.
    switch (align/3)
    {
      // ALIGN_*_LEFT
      case 0:

        // width of second is total width of joined painter
        // less the applicable width of the first painter
        secondBox.width = width - mainBox.width;

        // if we're not set to fill, and second's preferredWidth is
        // smaller, then force it down
        if (!_fill)
          if (secondBox.width > secondDim.width)
            secondBox.width = secondDim.width;

        // bump the width for the offset
        mainBox.x += secondBox.width;
        break;

      // ALIGN_*_CENTER
      case 1:

        // if we're filling
        if (_fill)
        {
          // With fill, both painters span the full width.
          mainBox.width = width;
          secondBox.width = width;
        }
        else
        {
          // we're centering; bump the x value separately for each
          int mainOffset = (width - mainBox.width)/2;
          // Centered offsets are computed separately, so narrower painters are inset by half the
          // leftover width.
          int secondOffset = (width - secondDim.width)/2;

          secondBox.x += secondOffset;
          mainBox.x += mainOffset;

          secondBox.width = secondDim.width;
        }
        break;

      // ALIGN_*_RIGHT
      case 2:

        // bump second by the preferred width
        secondBox.x += mainBox.width;

        // The second painter sits to the right of the main one and gets width - main width.
        secondBox.width = width - mainBox.width;

        // if we're not set to fill, and second's preferredWidth is
        // smaller, then force it down
        if (!_fill)
          if (secondBox.width > secondDim.width)
            secondBox.width = secondDim.width;

        break;
    }

    //
    // clip the main box to the passed-in size (in case there's not
    // enough room)
    //
    if (!_fill)
    {
      // The main box is clipped only when not filling, because with fill its width and height are
      // already set to the area's size on the centered axis.
      if (mainBox.width > width)
        mainBox.width = width;

      if (mainBox.height > height)
        mainBox.height = height;
    }

    return boxes;
  }

  /**
   * These are the array positions used by _getPainterBounds and its callers.
   */
  private static final int _MAIN_INDEX = 0;
  private static final int _SECOND_INDEX = 1;

  private boolean _fill;
  private int _align;

  private Painter _main;
  private Painter _second;
}
