/*
 * Paints the border of a combo box's button part, picking one of four looks from paint-state bits.
 * The bits are tested in the order 4, 1, 2, then a default, so bit 4 wins when several are set.
 * getOwnInsets uses larger insets when bit 2 is set, matching the two-pixel dark top and left
 * drawn in the bit 2 branch. The Graphics color is saved first and restored at the end.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * ButtonBorder for the Oracle L&F.  This is the border drawn around
 * the button portion of a ComboBox.
 */
public class ComboBoxButtonBorder extends AbstractBorderPainter
{
	// -------------------------------------------------------------------
	public ComboBoxButtonBorder()
	{
		super(null, true);
	}

	// -------------------------------------------------------------------
	protected boolean isBorderTransparent(PaintContext context)
	{
		return true;
	}

	// -------------------------------------------------------------------
	protected ImmInsets getOwnInsets(PaintContext context)
	{
		// Only bit 2 is tested here, so a state with bit 4 or bit 1 plus bit 2 still gets the
		// larger insets, though those branches draw other lines.
		boolean pressed = ((context.getPaintState() &
			2) != 0);

		return (pressed ? _ARMED_INSETS : _INSETS);
	}

	// ------------------------------------------------------------------------
	protected void paintBorder(
		PaintContext context,
		Graphics g,
		int x, int y,
		int width, int height)
	{
		UIDefaults defaults = context.getPaintUIDefaults();
		int paintState = context.getPaintState();

		Color origColor = g.getColor();

		int maxX = x + width - 1;
		int maxY = y + height - 1;

		g.setColor(defaults.getColor(LookAndFeel.CONTROL));

		if ((paintState & 4) != 0)
		{
			// With bit 4 set, the top, bottom and right are painted in the CONTROL color. The top
			// and bottom lines start at x + 2, leaving the first two pixels for the dark edge and
			// stubs drawn below.
			g.drawLine(x + 2, y, maxX - 1, y);             // top
			g.drawLine(x + 2, maxY, maxX - 1, maxY);       // bottom
			g.drawLine(maxX, y + 1, maxX, maxY - 1);       // right

			g.setColor(defaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK));

			// A reading direction of 2 moves the dark edge to the right side. For x = 0 and width
			// 16, the edge runs at x = 15 and the corner pixels sit at x = 0.
			boolean floatRight =  (context.getReadingDirection() ==
				2);

			int edgeX = x,
				edgeMaxX = maxX;

			if (floatRight)
			{
				// Right to left: the edge is on the right side
				edgeX = maxX;
				edgeMaxX = x;
			}

			// The edge runs from y - 1 to maxY + 1, one pixel past the given area at both ends.
			g.drawLine(edgeX, y - 1, edgeX, maxY + 1);     // edge

			// Corners
			g.drawLine(edgeMaxX, y, edgeMaxX, y);
			g.drawLine(edgeMaxX, maxY, edgeMaxX, maxY);

			if (floatRight)
			{
				// Shifting one to the left keeps the two-pixel stubs inside the area: with edgeX =
				// 15 they cover 14 to 15 rather than 15 to 16.
				edgeX--;
			}

			g.drawLine(edgeX, y, edgeX + 1, y);
			g.drawLine(edgeX, maxY, edgeX + 1, maxY);
		}
		else if ((paintState & 1) != 0)
		{
			g.setColor(defaults.getColor(LookAndFeel.DARK_INTENSITY));
			g.drawLine(x, y, maxX - 1, y);                 // top

			g.setColor(defaults.getColor(LookAndFeel.NORMAL_INTENSITY));
			g.drawLine(x, y + 1, x, maxY - 2);             // left
			g.drawLine(x + 1, maxY - 1, maxX - 1, maxY - 1);	// B/R
			g.drawLine(x, maxY, maxX - 1, maxY);

			g.drawLine(maxX, y, maxX, maxY - 2);                // R
			g.drawLine(x + 1, y + 1, x + 1, y + 1);             // TL
			g.drawLine(x + 1, maxY - 2, x + 1, maxY - 2);       // BL
			g.drawLine(maxX - 1, maxY - 2, maxX - 1, maxY - 2); // BR
			g.drawLine(maxX - 1, y + 1, maxX - 1, y + 1);       // TR

		}
		else if ((paintState & 2) != 0)
		{
			// Dark lines two pixels thick on the top and left, with normal lines on the bottom and
			// right, give a sunken look.
			g.setColor(defaults.getColor(LookAndFeel.DARK_INTENSITY));
			g.drawLine(x, y + 1, x, maxY - 2);
			g.drawLine(x + 1, y + 1, x + 1, maxY - 2);
			g.drawLine(x, y, maxX - 1, y);
			g.drawLine(x, y + 1, maxX - 2, y + 1);

			g.setColor(defaults.getColor(LookAndFeel.NORMAL_INTENSITY));
			g.drawLine(x, maxY, maxX - 1, maxY);
			g.drawLine(maxX, y, maxX, maxY - 2);
			g.drawLine(x, maxY - 1, x + 1, maxY - 1);
			g.drawLine(maxX - 1, maxY - 1, maxX, maxY - 1);
			g.drawLine(maxX - 1, y + 1, maxX, y + 1);

			// A single TEXT-colored pixel marks the bottom-right corner.
			g.setColor(defaults.getColor(LookAndFeel.TEXT));
			g.drawLine(maxX, maxY, maxX, maxY);
		}
		else
		{
			g.setColor(defaults.getColor(LookAndFeel.DARK_INTENSITY));
			g.drawLine(x, y, maxX - 1, y);

			g.setColor(defaults.getColor(LookAndFeel.NORMAL_INTENSITY));
			g.drawLine(x, y + 1, x, maxY - 1);
			g.drawLine(x, y + 1, maxX, y + 1);
			g.drawLine(x, maxY - 1, maxX - 1, maxY - 1);
			g.drawLine(maxX, y, maxX, maxY - 3);
			g.drawLine(x, maxY - 2, x + 1, maxY - 2);
			g.drawLine(maxX - 1, maxY - 2, maxX, maxY - 2);

			// Adds inner top and left lines in the TEXT color, one pixel in from the outer edge.
			g.setColor(defaults.getColor(LookAndFeel.TEXT));
			g.drawLine(x + 2, y + 1, maxX - 2, y + 1);
			g.drawLine(x + 1, y + 2, x + 1, maxY - 3);
		}


		g.setColor(origColor);
	}

	/**
	 * _ARMED_INSETS is returned whenever state bit 2 is set, and _INSETS otherwise.
	 */
	private static final ImmInsets _INSETS = new ImmInsets(1,1,1,1);
	private static final ImmInsets _ARMED_INSETS = new ImmInsets(2,2,1,1);
}
