package oracle.ewt.laf.generic;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

// ---------------------------------------------------------------------
/**
 * TabbedPaneBorderPainter is the border for tabbed pane.
 *
 */
public class TabbedPaneBorderPainter extends AbstractBorderPainter
{
/**
 * Orientation codes passed to the constructor. getOwnInsets and paintBorder treat any value other
 * than TOP, BOTTOM or LEFT as RIGHT.
 */
public static final int TOP    = 0;
public static final int BOTTOM = 1;
public static final int LEFT   = 2;
public static final int RIGHT  = 3;

	// ---------------------------------------------------------------------
	/**
	 * Creates a new TabbedPaneBorderPainter object.
	 */
	public TabbedPaneBorderPainter(int orientation)
	{
		_orientation = orientation;
	}

	// ---------------------------------------------------------------------
	/**
	 * Returns repaint flags.  Subclasses can override to add or subtract
	 * repaint triggers.
	 *
	 * @return the repaint flags
	 */
	public int getRepaintFlags(PaintContext context)
	{
		// ORs 0x400 onto the inherited triggers rather than replacing them, so the superclass
		// flags still cause repaints.
		return super.getRepaintFlags(context)
			| 0x400;
	}

	// ---------------------------------------------------------------------
	/**
	 * @return our own insets.  This method should be overridden by subclasses.
	 */
	protected ImmInsets getOwnInsets(PaintContext context)
	{
		if (_orientation == TOP)
		{
			return _TOP_INSETS;
		}
		else if (_orientation == BOTTOM)
		{
			return _BOTTOM_INSETS;
		}
		else if (_orientation == LEFT)
		{
			return _LEFT_INSETS;
		}
		else
		{
			return _RIGHT_INSETS;
		}
	}

	// ---------------------------------------------------------------------
	/**
	 * @return our own component fill insets.  This method should be
	 * overridden by subclasses.
	 */
	public ImmInsets getOwnFillInsets(PaintContext context)
	{
		return _FILL_INSETS;
	}

	// ---------------------------------------------------------------------
	/**
	 * Paint our own border.  This method should be overridden by subclasses.
	 *
	 * @param context  the PaintContext
	 * @param g        the Graphics
	 * @param x        the x coordinate of the area to paint
	 * @param y        the y coordinate of the area to paint
	 * @param width    the width of the area to paint
	 * @param height   the height of the area to paint
	 */
	protected void paintBorder(
		PaintContext context,
		Graphics g,
		int x, int y,
		int width, int height)
	{
		// Initialize UIDefaults
		UIDefaults defaults = context.getPaintUIDefaults();

		// Save the component's color, and restore it before leaving
		Color origColor = g.getColor();

		// Establish bounds
		int maxX = x + width - 1,
			maxY = y + height - 1,
			ourX, ourY;

		// Calculate our location
		if (_orientation == TOP)
		{
			// For TOP and BOTTOM these hold rows, and for LEFT and RIGHT they hold columns. ourX
			// is the outermost line on the orientation side and ourY is the line just inside it.
			// For BOTTOM that is maxY and maxY - 1.
			ourX = y;
			ourY = y + 1;
		}
		else if (_orientation == BOTTOM)
		{
			ourX = maxY;
			ourY = maxY - 1;
		}
		else if (_orientation == LEFT)
		{
			ourX = x;
			ourY = x + 1;
		}
		else
		{
			ourX = maxX;
			ourY = maxX - 1;
		}


		// Retrieve our paint data
		int leftGap   = ((Number)context.getPaintData("LeftGap")).intValue();
		// All four gaps must be present as Numbers, or the cast or unboxing throws. They are used
		// as absolute coordinates in the same space as x and y, not as offsets.
		int rightGap  = ((Number)context.getPaintData("RightGap")).intValue();
		int topGap    = ((Number)context.getPaintData("TopGap")).intValue();
		int bottomGap = ((Number)context.getPaintData("BottomGap")).intValue();

		// Do we *really* butt up against the edges?
		boolean floatRight  = (rightGap == maxX);
		// Compared before maxX and maxY are shrunk below, so these test the true outer edge.
		boolean floatBottom = (bottomGap == maxY);

		// And are we horizontal?
		boolean horizontal = ((_orientation == TOP) ||
			(_orientation == BOTTOM));


		// Retrieve the colors we're going to be using
		Color controlLtHighlight = defaults.getColor(
			LookAndFeel.CONTROL_LT_HIGHLIGHT);

		Color controlHighlight = defaults.getColor(
			LookAndFeel.CONTROL_HIGHLIGHT);

		Color controlShadow = defaults.getColor(
			LookAndFeel.CONTROL_SHADOW);

		Color controlDkShadow = defaults.getColor(
			LookAndFeel.CONTROL_DK_SHADOW);


		// Draw the outer bevel border
		g.setColor(controlDkShadow);
		// Each ring is drawn on the current maxX/maxY, which then shrink by one so the next ring
		// lies inside it.
		g.drawLine(maxX, y, maxX, maxY);
		g.drawLine(x, maxY, maxX, maxY);
		maxX--;
		maxY--;

		// We want our corners to extend, if we need to
		int cornerY = maxY,
			cornerX = maxX;

		// maxY was already decremented, so cornerY++ runs the highlight back to the outermost row,
		// over the dark shadow corner pixel. The same applies to cornerX for RIGHT.
		if ((leftGap == 0) && (_orientation == BOTTOM))
		{
			cornerY++;
		}

		if ((topGap == 0) && (_orientation == RIGHT))
		{
			cornerX++;
		}

		g.setColor(controlLtHighlight);
		g.drawLine(x, y, x, cornerY);
		g.drawLine(x, y, cornerX, y);
		x++;
		y++;

		g.setColor(controlShadow);

		int shadowX = x,
			shadowY = y,
			shadowMaxX = maxX,
			shadowMaxY = maxY;

		if (floatRight)
		{
			// The gap reaches the right edge, so make our
			// inner shadow (visually) touch it

			if (_orientation == TOP)
			{
				// shadowY is y after the increment, so this starts the line on the original outer
				// row.
				shadowY--;
			}
			else if (_orientation == BOTTOM)
			{
				shadowMaxY++;
			}

		}

		if (floatBottom)
		{
			// The gap reaches the bottom edge, so make our
			// inner shadow (visually) touch it

			if (_orientation == LEFT)
			{
				shadowX--;
			}
			else if (_orientation == RIGHT)
			{
				shadowMaxX++;
			}
		}

		g.drawLine(maxX, shadowY, maxX, shadowMaxY);
		g.drawLine(shadowX, maxY, shadowMaxX, maxY);
		maxX--;
		maxY--;

		if (horizontal)
		{
			// Top and bottom
			g.setColor(controlHighlight);
			g.drawLine(x, y, maxX, y);

			// Paint the corners all the way over and down
			if (leftGap == 0)
			{
				if (_orientation == TOP)
				{
					// Undoes the earlier y++ so the line reaches the outermost row. For BOTTOM,
					// maxY has shrunk twice, so +2 restores the original bottom row.
					y--;
				}
				else
				{
					maxY += 2;
				}
			}

			g.drawLine(x, y, x, maxY);

			// Now, if we aren't butting up against the left edge, we're
			// going to have to draw an arc where the previous tab
			// touches the bevel

			int bevelX = leftGap,
				bevelMaxX = rightGap;

			// With no left gap there are no arc pixels, so the inner-row erase starts two pixels
			// later.
			if (leftGap == 0)
			{
				// Last tab on left!  push bevel over for gfx reasons
				bevelX += 2;
			}
			else
			{
				// As long as we're killing ourselves with init gfx code,
				// we might as well draw our pixels
				g.setColor(controlLtHighlight);
				g.drawLine(leftGap, ourX, leftGap, ourX); // outlined arc pixel
				g.setColor(controlHighlight);
				g.drawLine(leftGap + 1, ourX, leftGap + 1, ourX);
			}

			if (floatRight)
			{
				bevelMaxX -= 2;
			}
			else
			{
				g.setColor(controlShadow);
				g.drawLine(rightGap-1, ourX, rightGap-1, ourX);
				g.setColor(controlDkShadow);
				g.drawLine(rightGap, ourX, rightGap, ourX);
			}

			g.setColor(context.getPaintBackground());
			// Erases the outer row between the gaps but leaves the two arc pixels at each end.
			// With leftGap 10 and rightGap 50, pixels 12..48 are cleared and 10, 11, 49 and 50
			// keep their colors.
			g.drawLine(leftGap + 2, ourX, rightGap - 2, ourX);
			g.drawLine(bevelX, ourY, bevelMaxX, ourY);
		}
		else
		{
			// Lef tand right.  Basically gfx init opposite of horiz,
			// just screwed around with some variable names.  *gack*
			g.setColor(controlHighlight);
			g.drawLine(x, y, x, maxY);

			if (topGap == 0)
			{
				if (_orientation == LEFT)
				{
					x--;
				}
				else
				{
					maxX += 2;
				}
			}

			g.drawLine(x, y, maxX, y);

			// Bevel arcs
			int bevelY = topGap,
				bevelMaxY = bottomGap;

			if (topGap == 0)
			{
				bevelY += 2;
			}
			else
			{
				// *sigh* Draw the pixels
				g.setColor(controlLtHighlight);
				g.drawLine(ourX, topGap, ourX, topGap);// outlined arc pixel
				g.setColor(controlHighlight);
				g.drawLine(ourX, topGap + 1, ourX, topGap + 1);
			}

			if (floatBottom)
			{
				bevelMaxY -= 2;
			}
			else
			{
				// Draw our pixels
				g.setColor(controlShadow);
				g.drawLine(ourX, bottomGap - 1, ourX, bottomGap - 1);
				g.setColor(controlDkShadow);
				g.drawLine(ourX, bottomGap, ourX, bottomGap);
			}

			g.setColor(context.getPaintBackground());
			g.drawLine(ourX, topGap + 2, ourX, bottomGap - 2);
			g.drawLine(ourY, bevelY, ourY, bevelMaxY);
		}

		// Restore the graphics
		g.setColor(origColor);
	}

	// ---------------------------------------------------------------------
	/**
	 * @return whether our border is completely transparent.  The pane
	 * paints its own border, so returns false.
	 */
	protected boolean isBorderTransparent(PaintContext context)
	{
		// pane covers entire area
		return false;
	}

	// ---------------------------------------------------------------------
	private int _orientation;

	/**
	 * In each set the orientation's own side is the single 2; the other three sides get 4.
	 */
	private static final ImmInsets _TOP_INSETS    = new ImmInsets(2, 4, 4, 4);
	private static final ImmInsets _BOTTOM_INSETS = new ImmInsets(4, 4, 2, 4);
	private static final ImmInsets _LEFT_INSETS   = new ImmInsets(4, 2, 4, 4);
	private static final ImmInsets _RIGHT_INSETS  = new ImmInsets(4, 4, 4, 2);
	private static final ImmInsets _FILL_INSETS   = new ImmInsets(2, 2, 2, 2);
}
