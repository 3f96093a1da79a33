package oracle.ewt.laf.generic;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

// ---------------------------------------------------------------------
/**
 * ToolBarButtonPainter.  The border painted around a tool bar button.
 *
 */
public class ToolBarButtonPainter extends AbstractBorderPainter
{
	// ---------------------------------------------------------------------
	/**
	 * Creates a new ToolBarButtonPainter object.
	 */
	public ToolBarButtonPainter()
	{
	}

	// ---------------------------------------------------------------------
	/**
	 * Creates a new ToolBarButtonPainter object.
	 */
	public ToolBarButtonPainter(
		Painter	    wrapped)
	{
		super(wrapped);
	}

	// ---------------------------------------------------------------------
	/**
	 * @return our own insets.  This method should be overridden by subclasses.
	 */
	protected ImmInsets getOwnInsets(PaintContext context)
	{
		// The armed insets total 4 in each axis, like _INSETS (3 + 1 vs 2 + 2). The content
		// therefore keeps its size and only shifts one pixel down and right.
		boolean active = (((context.getPaintState() &
			8)!= 0) &&
            ((context.getPaintState() &
			2)!= 0));

		if (active)
		{
			return _ARMED_INSETS;
		}
		else
		{
			return _INSETS;
		}
	}

	// ---------------------------------------------------------------------
	/**
	 * @return our own component fill insets.  This method should be
	 * overridden by subclasses.
	 */
	public ImmInsets getOwnFillInsets(PaintContext context)
	{
		int paintState = context.getPaintState();

		// 0x32 is the raise, selected and pressed bits together. This condition must match the
		// early return in paintBorder, so that empty fill insets go with an unpainted border.
		if (((paintState & 8) == 0) &&
			(((paintState & 1) != 0) ||
			 ((paintState & 0x32) == 0)))
		{
			return ImmInsets.getEmptyInsets();
		}
		else
		{
			return _FILL_INSETS;
		}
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
		// Read the paint state
		int paintState = context.getPaintState();

		// Bit 1 set means not normal. Every bit read here and in the insets methods must also be
		// listed in getRepaintFlags, or state changes will not repaint.
		boolean armed = (paintState & 8) != 0;
		boolean normal = (paintState & 1) == 0;
		boolean raise = (paintState & 0x20) != 0;
		boolean pressed = (paintState & 2) != 0;
		boolean selected = (paintState & 0x10) != 0;

		if (!armed)
		{
			// Without the armed bit, paint only in the normal state
			// when raised, selected or pressed
			if (!normal || !(raise || selected || pressed))
			{
				return;
			}
		}

		UIDefaults defaults = context.getPaintUIDefaults();

		// Save the component's color, and restore it before leaving
		Color origColor = g.getColor();

		int maxX = x + width - 1,
			maxY = y + height - 1;

		Color shadowColor = defaults.getColor(LookAndFeel.CONTROL_SHADOW);
		Color highlightColor =
		    defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);

		// Invert shadow and highlight
		if (armed || (normal && pressed))
		{
			Color temp = shadowColor;
			shadowColor = highlightColor;
			highlightColor = temp;
		}

		// The bottom and right lines are drawn first at full length. Shrinking maxX and maxY
		// afterwards leaves the bottom-left and top-right corner pixels in the shadow color.
		g.setColor(shadowColor);
		g.drawLine(x, maxY, maxX, maxY);
		g.drawLine(maxX, y, maxX, maxY);
		maxX--;
		maxY--;

		g.setColor(highlightColor);
		g.drawLine(x, y, x, maxY);
		g.drawLine(x, y, maxX, y);

		g.setColor(origColor);
	}

	// ---------------------------------------------------------------------
	/**
	 * @return whether our border is completely transparent.  The border
	 * paints its own area, so returns false.
	 */
	protected boolean isBorderTransparent(PaintContext context)
	{
		return false;
	}

	// ---------------------------------------------------------------------
	public int getRepaintFlags(PaintContext context)
	{
		// These are exactly the state bits read by getOwnInsets, getOwnFillInsets and paintBorder.
		return super.getRepaintFlags(context)
			| 1
			| 2
			| 8
			| 0x10
			| 0x20;
	}

	private static final ImmInsets _INSETS = new ImmInsets(2, 2, 2, 2);
	private static final ImmInsets _ARMED_INSETS = new ImmInsets(3, 3, 1, 1);
	private static final ImmInsets _FILL_INSETS = new ImmInsets(1, 1, 1, 1);
}
