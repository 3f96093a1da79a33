package oracle.graphics.vgs.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;

public class Graphic extends Generic {

	private int mGraphicSize = 14;

	//---------------------------------------------------------------------------
	// Instance variables.
	//---------------------------------------------------------------------------

	private int mBrushWidth; // thickness of the border around an object

	/**
	 * Raw angle from the stream; setRotationAngle derives both stored forms from it.
	 */
	private int vgAngle; // rotation angle read from the stream
	private byte mDashCapJoin; // Dash, cap, and join style
	private byte transferBevelFlags; // Transfer mode of the brush

	private boolean mRotated;
	private double mRotationAngle; // Degrees about a circle for rotation
	//This is the value of the vgAngle computed for Java 2D.
	protected int mRotationInDegrees;

	private short mForeEdgeColor;
	private short mBackEdgeColor;
	private short mEdgePattern;
	private short mForeFillColor;
	private short mBackFillColor;
	private short mFillPattern;
	private byte mLineBevel;

	private byte mBorderFlags;

	/**
	 * Chosen when a pattern bit is clear, and SOLID when it is set. No pattern byte is ever read.
	 */
	public static final int PATTERN_TRANSPARENT = 255;

	//---------------------------------------------------------------------------
	// Constants for patterns
	//---------------------------------------------------------------------------
	public static final int SOLID = 0;

	//---------------------------------------------------------------------------
	// Constants for GROUP.FRM.BRDRFLG
	//---------------------------------------------------------------------------
	public static final byte BEVEL_PLAIN = 0x00;
	/**
	 * Bevel codes live in bits 3 to 5, which BEVEL_MASK selects.
	 */
	public static final byte BEVEL_INSET = 0x08;
	public static final byte BEVEL_OUTSET = 0x10;
	public static final byte BEVEL_RAISE = 0x18;
	public static final byte BEVEL_LOWER = 0x20;
	private static final byte BEVEL_MASK = 0x38;

	Graphic() {
	}

	//---------------------------------------------------------------------------
	// pUnpack
	//---------------------------------------------------------------------------
	/**
	 * Unpacks the base graphics object.
	 * 
	 * @param parentTree
	 *            IN - ParentTree pointer.
	 * @param pageStream
	 *            IN/OUT - Base lexical tree stream
	 * @return int - a value representing whether the unpacking was successful,
	 *         or not. If 0 unsuccessful, if non-zero successful.
	 */
	@Override
	public int pUnpack(PackedTree parentTree, DataInputStream pageStream)
			throws IOException {

		//---------------------------------------------------------------------------
		// Define locals.
		//---------------------------------------------------------------------------
		short flags;

		//---------------------------------------------------------------------------
		// Unpack base vg class
		//---------------------------------------------------------------------------
		super.pUnpack(parentTree, pageStream);

		//---------------------------------------------------------------------------
		// Unpack remaining vg object fields.
		//---------------------------------------------------------------------------
		//---------------------------------------------------------------------------
		// Get flags byte from stream for bit comparisons to determine which
		// graphics fields are defined.
		//---------------------------------------------------------------------------
		//---------------------------------------------------------------------------
		// Check if the rotation angle is defined and unpack it.
		//---------------------------------------------------------------------------

		flags = (short) pageStream.readUnsignedByte();

		// Optional fields are read in bit order, one byte each except the rotation short. Bits
		// 0x08 and 0x40 consume nothing, so changing the order or the byte counts shifts every
		// later field, including the brush width.
		if ((flags & 0x01) != 0) // rotation is specified
		{
			vgAngle = Convert.OracleShortToJava(pageStream);
			setRotated(true);
			setRotationAngle(vgAngle);
		} else {
			// Absent fields are reset each time, so unpacking again never keeps old values.
			setRotated(false);
			setRotationAngle(0);
		}

		//---------------------------------------------------------------------------
		// Check if the foreground line color is defined - if not it will be
		// defaulted.
		//---------------------------------------------------------------------------

		if ((flags & 0x02) != 0) // fore edge color specified
			setForeEdgeColor((short) pageStream.readUnsignedByte());
		else
			setForeEdgeColor((short) 0);

		//---------------------------------------------------------------------------
		// Check if the background line color is defined - if not it will be
		// defaulted.
		//---------------------------------------------------------------------------

		if ((flags & 0x04) != 0) // back edge color specified
			setBackEdgeColor((short) pageStream.readUnsignedByte());
		else
			setBackEdgeColor((short) 0);

		//---------------------------------------------------------------------------
		// Check if the edge pattern is defined - if not it will be
		// defaulted.
		//---------------------------------------------------------------------------

		if ((flags & 0x08) != 0) // edge fill pattern specified
			setEdgePattern((short) SOLID);
		else
			setEdgePattern((short) PATTERN_TRANSPARENT);

		//---------------------------------------------------------------------------
		// Check if the fill color is defined - if not it will be defaulted.
		//---------------------------------------------------------------------------

		if ((flags & 0x10) != 0) // fore fill color specified
			setForeFillColor((short) pageStream.readUnsignedByte());
		else
			setForeFillColor((short) 0);

		//---------------------------------------------------------------------------
		// Check if the background fill color is defined - if not it will be
		// defaulted.
		//---------------------------------------------------------------------------

		if ((flags & 0x20) != 0) // back fill color specified
			setBackFillColor((short) pageStream.readUnsignedByte());
		else
			// default back color
			setBackFillColor((short) 0x06);

		//---------------------------------------------------------------------------
		// Check if the fill pattern is defined - if not it will be defaulted.
		//---------------------------------------------------------------------------

		if ((flags & 0x40) != 0) // fill pattern specified
			setFillPattern((short) SOLID);
		else
			setFillPattern((short) PATTERN_TRANSPARENT);

		//---------------------------------------------------------------------------
		// Check if the line bevel is defined - if not it will be defaulted.
		//---------------------------------------------------------------------------

		// Line border or not bevel is now part of the lower bits of this byte
		if ((flags & 0x80) != 0)
			// bevel specified
			{
			// Only the BEVEL_MASK bits of this byte are kept.
			setLineBevel((byte) (pageStream.readByte() & BEVEL_MASK));
		} else
			setLineBevel(BEVEL_PLAIN);

		//---------------------------------------------------------------------------
		// Unpack the brush width.
		//---------------------------------------------------------------------------
		setBrushWidth(Convert.OracleIntToJava(pageStream));

		return (1);

	} // End pUnpack

	//---------------------------------------------------------------------------
	// getRotation
	//---------------------------------------------------------------------------
	/**
	 * Arguments: None.
	 * 
	 * @return true if the object is rotated.
	 * 
	 */

	public boolean getRotated() {
		return (mRotated);
	} // End getRotated

	//---------------------------------------------------------------------------
	// setRotation
	//---------------------------------------------------------------------------
	/**
	 * Arguments: red - whether rotation has occurred.
	 * 
	 * @return None
	 * 
	 */
	void setRotated(boolean red) {
		mRotated = red;
	} // End setRotated

	//---------------------------------------------------------------------------
	// drawGraphic
	//---------------------------------------------------------------------------
	/**
	 * drawGraphic : The graphic drawing method. The base graphic draws
	 * nothing; subclasses override it.
	 */
	@Override
	public void drawGraphic(Graphics g, Device osDevice) {
	} // End of drawGraphic

	//-------------------------------------------------------------------------
	// Methods to get and set class fields.
	//-------------------------------------------------------------------------

	void setRotationAngle(int degrees) {
		// Both forms come from the same raw angle, so they must be set together.
		mRotationAngle = Convert.VGAngle(degrees);
		//The rotation angle in degrees needs to be computed, since Java 2D might need
		// this.
		mRotationInDegrees = Convert.degreesLhand(degrees);
	} // End setRotationAngle

	double getRotationAngle() {
		return (mRotationAngle);
	} // End getRotationAngle

	protected void setForeEdgeColor(short color) {
		mForeEdgeColor = color;
	}

	/**
	 * @return the color index of the edge line color of the graphics object.
	 */
	public short getForeEdgeColor() {
		return (mForeEdgeColor);
	}

	protected void setBackEdgeColor(short color) {
		mBackEdgeColor = color;
	}

	/**
	 * @return the color index of the background edge color of the graphics
	 *         object.
	 */
	public short getBackEdgeColor() {
		return (mBackEdgeColor);
	}

	protected void setForeFillColor(short color) {
		mForeFillColor = color;
	}

	/**
	 * @return the color index of the foreground fill color for the object.
	 */
	public short getForeFillColor() {
		return (mForeFillColor);
	}

	protected void setBackFillColor(short color) {
		mBackFillColor = color;
	}

	/**
	 * @return the color index of the background fill color
	 */
	public short getBackFillColor() {
		return (mBackFillColor);
	}

	protected void setEdgePattern(short pattern) {
		mEdgePattern = pattern;
	}

	/**
	 * @return the edgePattern of the a graphics object.
	 */
	public short getEdgePattern() {
		return (mEdgePattern);
	}

	protected void setFillPattern(short pattern) {
		mFillPattern = pattern;
	}

	/**
	 * @return the fillPattern of the graphics object.
	 */
	public short getFillPattern() {
		return (mFillPattern);
	}

	/**
	 * <b> getLineBevel</b> Returns the bevel style of this object, one of
	 * BEVEL_PLAIN, BEVEL_INSET, BEVEL_OUTSET, BEVEL_RAISE or BEVEL_LOWER.
	 */
	public byte getLineBevel() {
		return (mLineBevel);
	} // End of getBevel

	/**
	 * <b> setLineBevel</b> Sets the bevel style of this object. This only sets
	 * the code, it is up to the draw code to actually render the borders.
	 * 
	 * @param bevel
	 *            the bevel style, one of BEVEL_PLAIN, BEVEL_INSET,
	 *            BEVEL_OUTSET, BEVEL_RAISE or BEVEL_LOWER.
	 */
	protected void setLineBevel(byte bevel) {
		mLineBevel = bevel;
	} // End of setBevel

	/**
	 * setBrushWidth is used VERY ROUGHLY to figure out the scaled thickness of
	 * the border line.
	 */
	protected void setBrushWidth(int brushWidth) {
		// Under a look and feel named "Oracle" (case ignored), the stream's width is ignored.
		// Otherwise it is scaled by the x transform, which must already be set.
		if (UIManager.getLookAndFeel().getName().equalsIgnoreCase(
				"Oracle")) {
			// The Oracle look and feel always uses a one pixel brush.
			mBrushWidth = 1;
		} else {
			mBrushWidth = mTransform.transformXValue(brushWidth);
		}
	} // End of setBrushWidth

	/**
	 * getBrushWidth is used VERY ROUGHLY to figure out the scaled thickness of
	 * the border line.
	 */
	public int getBrushWidth() {
		return (mBrushWidth);
	} // End of getBrushWidth

	//-------------------------------------------------------------------------
	// pProperties
	//-------------------------------------------------------------------------
	@Override
	public void listProperties(PrintStream outStream, String tabString) {
	} // End listProperties

	/**
	 * A border above 1 is drawn as a filled quadrilateral around the segment. Widths of 1 or less
	 * use a plain one-pixel line on the original points.
	 */
	public static void drawLine(Graphics g, int ox1, int oy1, int ox2, int oy2,
			int border, boolean inset) {

		int x1 = ox1;
		int y1 = oy1;
		int x2 = ox2;
		int y2 = oy2;

		if (border > 1) // if line border has a width
		{
			// polygon will be drawn of the list of vertices
			// the polygon coordinates store here
			double mclip = ((double) y2 - (double) y1) / ((double) x1 - (double) x2);
			double angle = Math.atan(mclip);
			double x = (double) border * Math.sin(angle) / 2.0;
			double y = (double) border * Math.cos(angle) / 2.0;

			// if this line is an insetted line then it must be adjusted such
			// that it begins and ends inside of its coordinants
			if (inset == true) {
				// take it down to half because the border is drawn
				// symetrically around the line
				double y2o = .5 * y;
				// The endpoints move by half of the perpendicular offsets, a quarter of the
				// border, toward or away from each other depending on which end is further right.
				double x2o = .5 * x;

				// left to right
				if (x2 > x1) {
					x2 = (int) ((double) x2 + y2o);
					y2 = (int) ((double) y2 - x2o);
					x1 = (int) ((double) x1 - y2o);
					y1 = (int) ((double) y1 + x2o);
				}
				// right to left
				else {
					x2 = (int) ((double) x2 - y2o);
					y2 = (int) ((double) y2 + x2o);
					x1 = (int) ((double) x1 + y2o);
					y1 = (int) ((double) y1 - x2o);
				}
			}

			// Four corners at the endpoints offset by ±(x,y), with the fifth closing back to the
			// first.
			int p[] = new int[5];
			int q[] = new int[5];

			p[0] = (int) ((double) x1 - x);
			q[0] = (int) ((double) y1 - y);

			p[1] = (int) ((double) x2 - x);
			q[1] = (int) ((double) y2 - y);

			p[2] = (int) ((double) x2 + x);
			q[2] = (int) ((double) y2 + y);

			p[3] = (int) ((double) x1 + x);
			q[3] = (int) ((double) y1 + y);

			p[4] = p[0];
			q[4] = q[0];

			g.fillPolygon(p, q, 5);
		} else
			g.drawLine(ox1, oy1, ox2, oy2);
	}

	/**
	 * Draws a line with proper beveling Used by Frames, Groups, and Buttons to
	 * draw their borders with fancy beveling.
	 * 
	 */
	public static void drawBevelLine(Graphics g, int x1, int y1, int x2, int y2,
			int lineWidth, byte bevel) {
		// The caller's color is restored at the end, whatever branch runs.
		Color beforeBevel = g.getColor();
		Color shadow_black = UIManager.getColor(LookAndFeel.CONTROL_SHADOW);
		// bevelSize is 1 up to width 5, 2 for 6 to 11 and 3 above 11; INSET forces 1. Example:
		// width 8 gives 2.
		int bevelSize = (lineWidth > 5) ? ((lineWidth > 11) ? 3 : 2) : 1;

		if (bevel == Graphic.BEVEL_INSET)
			bevelSize = 1; // no thicker lines then one

		g.setColor(Color.white);
		// Only exactly horizontal or vertical segments with OUTSET or INSET draw anything; every
		// other case just restores the color.
		if (y1 == y2) { // horizontal lines
			// under this bevel the line is essentially raised from the
			// background
			if (bevel == Graphic.BEVEL_OUTSET) {
				// draw the white border line, the line width less the bevel
				g.fillRect(x1, y1 - (lineWidth / 2), Math.abs(x2 - x1),
						lineWidth - bevelSize);
				// draw the shadow border line at the bottom edge
				g.setColor(shadow_black);
				// Example: OUTSET, width 8, bevel 2, y1=100 gives white rows 96-101 and shadow
				// rows 102-103.
				g.fillRect(x1, y1 + (lineWidth / 2) - bevelSize,
						Math.abs(x2 - x1), bevelSize);
			}
			else if (bevel == Graphic.BEVEL_INSET) {
				// draw the white line first... the white border normally will
				// not have
				// a width.. unless this is a compound border
				g.fillRect(x1, y1 - (lineWidth / 2) - bevelSize,
						Math.abs(x2 - x1), lineWidth - bevelSize);
				// draw the black border line
				g.setColor(shadow_black);
				// INSET draws the shadow at the same top as the white band, covering its first
				// bevelSize rows. Example: width 8, y1=100 gives white from 95 with height 7 and
				// shadow on row 95.
				g.fillRect(x1, y1 - (lineWidth / 2) - bevelSize,
						Math.abs(x2 - x1), bevelSize);
			}
		}
		// vertical
		else if (x1 == x2) {
			// under this bevel the line is essentially raised from the
			// background
			if (bevel == Graphic.BEVEL_OUTSET) {
				// draw the white
				g.fillRect(x1 - (lineWidth / 2), y1, lineWidth - bevelSize,
						Math.abs(y2 - y1));
				// draw the black
				g.setColor(shadow_black);
				// Vertical OUTSET mirrors the horizontal case in columns: the shadow ends at x1 +
				// lineWidth/2.
				g.fillRect(x1 + (lineWidth / 2) - bevelSize, y1, bevelSize,
						Math.abs(y2 - y1));
			} else if (bevel == Graphic.BEVEL_INSET) {
				g.fillRect(x1 - (lineWidth / 2) - bevelSize, y1,
						lineWidth - bevelSize, Math.abs(y2 - y1));
				g.setColor(shadow_black);
				// As in the horizontal INSET case, the shadow covers the white band's first
				// bevelSize columns.
				g.fillRect(x1 - (lineWidth / 2) - bevelSize, y1, bevelSize,
						Math.abs(y2 - y1));
			}
		}

		g.setColor(beforeBevel);
	}

}
