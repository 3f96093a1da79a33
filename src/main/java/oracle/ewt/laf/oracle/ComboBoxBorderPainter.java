/*
 * Draws a combo box border: the inherited inset border is painted first, then pixels next to the
 * popup button are drawn over it. The button comes from the "Button" paint data and its bounds fix
 * where the extra pixels go. The interior X alignment picks which end gets the rounded ends, and
 * paint-state bits pick which overdraw is done.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.UIDefaults;
import oracle.ewt.button.PushButton;
import oracle.ewt.painter.PaintContext;

public class ComboBoxBorderPainter extends OracleInsetBorderPainter
{
    // -------------------------------------------------------------------
    public ComboBoxBorderPainter()
    {
        super(true);
    }

    // -------------------------------------------------------------------
    protected void paintBorder(PaintContext context, Graphics g,
                               int x, int y, int w, int h)
    {
        UIDefaults  defaults = context.getPaintUIDefaults();

        Color origColor = g.getColor();
        int maxX = x + w - 1,
            maxY = y + h - 1;

		// The "Button" paint data must be a PushButton, or the cast fails. Its bounds x and width
		// are used directly as x coordinates on g: for buttonX = 80 and width 20, the edges drawn
		// below run from x = 82 to 98.
		PushButton pb = (PushButton) context.getPaintData(
			"Button");
        Rectangle popupRect = pb.getBounds();
		int buttonWidth = popupRect.width;
		int buttonX = popupRect.x;
        // Only an interior X alignment of exactly 1.0 counts as right to left; that moves the end
        // and corner pixels from maxX to x.
        boolean rightToLeft =
	        (context.getInteriorAlignmentX() == 1.0F);

        // The inherited border is drawn before the overdraw, so the lines below land on top of it.
        super.paintBorder(context, g, x, y, w, h);

        if ((context.getPaintState() & 4) != 0)
        {
			// Don't paint background editable
			// text field if it's not enabled
			if ((context.getPaintState() & 1) == 0)
			{
				g.setColor(pb.getBackground());
				
				if (rightToLeft)
				{
					g.drawLine(x + 1, y + 2, x + 1, maxY - 2);
					g.drawLine(x + 2, y + 1, x + 2, y + 2);
					g.drawLine(x + 2, maxY - 1, x + 2, maxY - 2);
				}
				else
				{
					g.drawLine(maxX - 1, y + 2,
							   maxX - 1, maxY - 2);// right end
					g.drawLine(maxX - 2, y + 2,
							   maxX - 2, y + 2);   // upper right corner
					g.drawLine(maxX - 2, maxY - 2,
							   maxX - 2, maxY - 2);// lower right corner
				}
				// Covers the top and bottom rows across the button span, two pixels in from each
				// side, in the button's background color.
				g.drawLine(buttonX + 2, y + 1,
						   buttonX + buttonWidth - 2, y + 1);
					// upper edge
				g.drawLine(buttonX + 2, maxY - 1,
						   buttonX + buttonWidth - 2, maxY - 1);
					// lower edge
			}

			// Draws two-pixel dark stubs on the top and bottom rows at one end of the button: its
			// right end in right to left, its left end otherwise.
			g.setColor(defaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK));
	        if (rightToLeft)
	        {
		        g.drawLine(buttonX + buttonWidth - 2, y + 1,
		                   buttonX + buttonWidth - 1, y + 1);
		        g.drawLine(buttonX + buttonWidth - 2, maxY - 1,
		                   buttonX + buttonWidth - 1, maxY - 1);
	        }
	        else
	        {
		        g.drawLine(buttonX, y + 1, buttonX + 1, y + 1);
					// upper edge
		        g.drawLine(buttonX, maxY - 1, buttonX + 1, maxY - 1);
					// lower edge
	        }
        }
        else
        {
            // Without state bit 4, a dark line runs down the inner right edge. With bit 2 it also
            // turns the corner and runs left along the bottom row for the button's width.
            g.setColor(defaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK));
            g.drawLine(maxX - 1, y + 2, maxX - 1, maxY - 3);

			if ((context.getPaintState() & 2) != 0)
			{
				g.drawLine(maxX - 1, maxY - 2, maxX - 2, maxY - 2);
				g.drawLine(maxX - 2, maxY - 1, maxX - 2-buttonWidth,
						   maxY - 1);
			}
        }

        g.setColor(origColor);
    }
}
