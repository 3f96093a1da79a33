package oracle.graphics.vgs.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;

/** **********************************************************************
*	The Frame class implements the FRAME object for drawing frames.
*** Since the frame has a built-in text box, it needs to clip the
*** frame around the text and provide for alignment of the text in
*** the frame.	The main method of this object is the draw function,
*** which calculates the clipping region and calls the parent class
*** Rect to do the bulk of the drawing.
********************************************************************* **/

public class Frame extends Rect {

	//----------------------------------------------------------------------------

	/// Constant for label alignment

	static final int VGOFAL_LEFT = 1;
	/**
	 * Alignment codes compared against mAlignment in alignText; any other value leaves the label
	 * where it was.
	 */
	static final int VGOFAL_CENTER = 2;
	static final int VGOFAL_RIGHT = 3;
	static final int VGOFAL_START = 4;
	static final int VGOFAL_END = 5;

	// Constants for GROUP.FRM.FRBITS

	static final byte VGOFSHOWRT = 1;
	/**
	 * Bits of mFlags. VGOFSHOWRT controls drawing the rectangle and VGOFSHOWTX controls
	 * recalculating and drawing the label. pUnpack clears VGOFSHOWTX whenever no label is
	 * unpacked, so code that tests it may use mLabel.
	 */
	static final byte VGOFSHOWTX = 2;

	//-----------------------------------------------------------------------
	// Instance data
	//-----------------------------------------------------------------------

	private Text mLabel;
	private byte mFlags;
	private byte mAlignment;
	/**
	 * Both are in pixels: pUnpack passes them through the tree's x transform.
	 */
	private int mLabelOffset;
	private int mLabelSpacing;

	/**
	 * Set only through the constructor and read in pUnpack.
	 */
	private boolean mHighContrast = false;

	public Frame() {
		// Fixed class type for every frame, reported through getClassType.
		setClassType((byte) 11);
	}
	
	public Frame(boolean isHighContrast) {
		// Chains to the default constructor so the class type is set before the contrast flag.
		this();
		mHighContrast = isHighContrast;
		
	}

	//-----------------------------------------------------------------------
	// pUnpack
	//-----------------------------------------------------------------------

	/*! Unpack a frame object.
	 *  Unpacking uses the inherited pUnpack methods up to Rect. Once the
	 *  base objects data is unpacked, the text is created and unpacked.
	 *  Then the frame is marked dirty.
	 */
	@Override
	public int pUnpack(PackedTree parentTree, DataInputStream pageStream)
			throws IOException
	{
		//-------------------------------------------------------------------
		// Define locals.
		//-------------------------------------------------------------------
		int labelSize = 0;

		// The Rect part of the record comes first in the stream, so the base classes must consume
		// their bytes before the frame fields are read.
		super.pUnpack(parentTree, pageStream);

		//-------------------------------------------------------------------
		// Unpack label size, flags, alignment, label offset, and label spacing.
		// Unpack the label if there is one.
		//-------------------------------------------------------------------
		labelSize = pageStream.readInt();
		mFlags = pageStream.readByte(); /* flags			*/
		mAlignment = pageStream.readByte(); /* label alignment		*/
		// Offset and spacing are stored as Oracle-format ints and are scaled horizontally to
		// pixels as they are read.
		mLabelOffset = parentTree.getTransform().transformXValue(Convert.OracleIntToJava(pageStream));
		mLabelSpacing = parentTree.getTransform().transformXValue(Convert.OracleIntToJava(pageStream));

		if (labelSize != 0) {
			// The label is read from a sub-stream of labelSize bytes. pushStream and popStream
			// must stay paired so the page stream resumes after the label. The first byte of the
			// sub-stream is skipped before Text reads it.
			DataInputStream tStream = parentTree.pushStream(labelSize);
			tStream.skipBytes(1);

			//----------------------------------------------------------------
			// Unpack the label text from its own stream.
			//----------------------------------------------------------------
			mLabel = new Text();
			mLabel.pUnpack(parentTree, tStream);
			parentTree.popStream();
		} else {
			// With no label bytes the show-text bit is forced off, so recalc and drawGraphic never
			// reach a null mLabel.
			mFlags &= (~VGOFSHOWTX);
		}
		
		// In high-contrast mode under the look and feel named "Generic", the label background
		// takes this frame's back fill color index.
		if( mHighContrast && mLabel != null &&
			UIManager.getLookAndFeel().getName() == "Generic") {
			//We have a frame in high contrast, set text background to component fill color
			mLabel.resetColor(getBackFillColor());
		}
		
		// drawGraphic recalculates while this flag is set, so the first draw after unpacking lays
		// out the label.
		setDirty(true);

		return (1);
	}

	/*! Recalc the frame.
	*** This is a graphical recalculation function.  The parent recalc is
	*** called first to recalculate geometry.  This is followed by the
	*** recalculation of the text, if any. Since the text found in a
	*** frame shares the attributes of the frame, no override of base class
	*** TextLayout() method is necessary.
	*********************************************************************
	*/
	public void recalc(Graphics graphics, Device osDevice) {

		// Base geometry first: alignText reads getX and getWidth, so they must be current before
		// the label is placed.
		super.recalc();

		//-----------------------------------------------------------------------
		// Recalc the text length, text offset, and text to frame alignment
		//-----------------------------------------------------------------------
		if (((mFlags & VGOFSHOWTX) != 0)) {
			// The label must be measured before its width is tested. A zero-width label drops the
			// show-text bit, so later draws skip both the clip split and the label.
			mLabel.recalc(graphics, osDevice);

			// if text has width ..
			if ((mLabel.getWidth() > 0)) {
				// align text on frame
				alignText();

				// layout text for multiline on Frame
				mLabel.recalcTextLayout(graphics, osDevice);
			}
			else
				mFlags &= (~VGOFSHOWTX);
		}

		// Cleared even when the label was dropped, so no further recalc happens until something
		// marks the frame dirty again.
		setDirty(false);
	}

	//---------------------------------------------------------------------------
	// alignText
	//---------------------------------------------------------------------------
	/*! This is an internal function for aligning the text of a frame.
	 *** Sets the horizontal alignment and x position of the label,
	 *** mirroring left and right on right-to-left devices.
	 *********************************************************************
	 */
	public void alignText() {
		//---------------------------------------------------------------------
		// Adjust x based on the label offset/alignment values
		//---------------------------------------------------------------------
		switch (mAlignment) {
		// Offset plus spacing is the gap from the frame edge. Example: x=100, width=200,
		// offset=10, spacing=4 gives 114 for a left edge, 286 for a right edge and 200 for center.
		case VGOFAL_LEFT:
			// On right-to-left devices LEFT and RIGHT swap edges. START and END below are never
			// mirrored.
			if(Group.getDeviceDirection() == Generic.UI_DIRECTION_TOLEFT) {
				// Code 2 is always paired with an x measured from the right edge, and code 0 with
				// one measured from the left edge.
				mLabel.setHAlign((byte) 2);
				mLabel.setX(getX() + getWidth() - (mLabelOffset + mLabelSpacing));
			} else {
				mLabel.setHAlign((byte) 0);
				mLabel.setX(getX() + mLabelOffset + mLabelSpacing);
			}
			break;

		case VGOFAL_CENTER:
			mLabel.setHAlign((byte) 1);
			mLabel.setX(getX() + (getWidth() / 2));
			break;

		case VGOFAL_RIGHT:
			if(Group.getDeviceDirection() == Generic.UI_DIRECTION_TOLEFT) {
				mLabel.setHAlign((byte) 0);
				mLabel.setX(getX() + mLabelOffset + mLabelSpacing);
			} else {
				mLabel.setHAlign((byte) 2);
				mLabel.setX(getX() + getWidth() - (mLabelOffset + mLabelSpacing));
			}
			break;

		case VGOFAL_START:
			mLabel.setHAlign((byte) 0);
			mLabel.setX(getX() + mLabelOffset + mLabelSpacing);
			break;

		case VGOFAL_END:
			mLabel.setHAlign((byte) 2);
			mLabel.setX(getX() + getWidth() - (mLabelOffset + mLabelSpacing));
			break;

		// Unknown codes leave the label's x and horizontal alignment unchanged.
		default:
			break;
		} // end switch

	} // End Of align

	//-------------------------------------------------------------------------
	// pProperties
	//-------------------------------------------------------------------------
	@Override
	public void listProperties(PrintStream outStream, String tabString) {
		// Delegate to the ancestor classes
		super.listProperties(outStream, tabString);
	} // End listProperties

	//-------------------------------------------------------------------------
	// draw
	//-------------------------------------------------------------------------
	/*! Draw the frame.
	 *  First the routine recalcs if necessary and then checks to see if
	 *  the frame RECT should be drawn.  If so routine instructs the 
	 *  inherited rect to draw the frame.  If there is text instructs 
	 *  the text to draw itself.
	 */
	@Override
	public void drawGraphic(Graphics graphics, Device osDevice) {

		//-------------------------------------------------------------------
		// Recalculate the frame if it is dirty.
		//-------------------------------------------------------------------
		if (getDirty())
			recalc(graphics, osDevice);

		//-------------------------------------------------------------------
		// If the label is shown, draw the frame around it and then the label.
		//-------------------------------------------------------------------
		if ((mFlags & VGOFSHOWTX) != 0) {
			//---------------------------------------------------------------
			// The frame rect must not be drawn through the text, so the
			// clipping region is recalculated in three parts that leave out
			// the area reserved for the text.
			//---------------------------------------------------------------
			if (((mFlags & VGOFSHOWRT) != 0)) {
				//---------------------------------------------------------
				// Save the old clipping region
				//---------------------------------------------------------
				final int cDevWidth = Group
						.getDeviceWidth();
				int rectLeft;
				int rectRight;
				int bottom;
				int top;
				int xCount;

				final byte cDirection = Group.getDeviceDirection();
				// The clip in force before drawing. The bands below are intersected with it by
				// hand, and it is restored afterwards.
				final Rectangle oldClip = new Rectangle(graphics.getClipBounds());

				// The horizontal offset is where the text starts for the bands.
				// updateVAlignOffset's result is not used here.
				final int textOffset = mLabel.updateHAlignOffset();
				mLabel.updateVAlignOffset();

				// just for efficiency declare and set variables outside this loop
				for (xCount = 3; xCount-- > 0;) {
					// The loop runs with xCount 2, 1, 0. Each band starts as a full device-width
					// strip over the old clip's rows, and the rectangle is drawn once per band.
					final Rectangle s = new Rectangle(0, oldClip.y, cDevWidth, oldClip.height);

					switch (xCount) {
					// entirely skip the text
					case 2:
						// Band 2 is the part before the text. Example: cDevWidth=500,
						// textOffset=60, spacing=4 gives x=444, width=56 right-to-left, or x=0,
						// width=56 otherwise.
						if (cDirection == Generic.UI_DIRECTION_TOLEFT) {
							s.x = cDevWidth - textOffset + mLabelSpacing;
							s.width = cDevWidth - s.x;
						}
						else {
							s.width = textOffset - mLabelSpacing;
						}
						break;

					// Overlap the text vertically
					case 1:
						// Band 1 spans the full width but starts at the label's vertical middle.
						// Example: label y=20, height=16 starts it at 28, so the frame line above
						// that is kept out of the text.
						if (s.y < mLabel.getY() + (mLabel.getHeight() / 2)) {
							s.y = mLabel.getY() + (mLabel.getHeight() / 2);
						}
						break;

					// area after the text
					case 0:
					default:
						// Band 0 is the part after the text. Example: cDevWidth=500,
						// textOffset=60, label width 80, spacing=4 gives x=144, width=356
						// left-to-right. Right-to-left keeps x at 0.
						if (cDirection != Generic.UI_DIRECTION_TOLEFT)	{
							s.x = textOffset + mLabel.getWidth() + mLabelSpacing;
						}
						s.width = cDevWidth - textOffset - mLabel.getWidth() - mLabelSpacing;
						break;
					}

					// Despite their names, rectLeft and top hold the band's right and bottom edges
					// while it is intersected with the old clip.
					rectRight = oldClip.x + oldClip.width;
					rectLeft = s.x + s.width;
					bottom = oldClip.y + oldClip.height; // old clip bottom edge
					top = s.y + s.height; // clip rect bottom edge
					if (s.x < oldClip.x) {
						// limit clip rect to old clip
						s.x = oldClip.x;
					}
					if (rectLeft > rectRight) {
						// limit clip rect
						rectLeft = rectRight;
					}
					// A band that misses the old clip gets zero width or height, never a negative
					// one.
					if (rectLeft > s.x) {
						s.width = rectLeft - s.x;
					}
					else {
						s.width = 0;
					}

					if (s.y < oldClip.y) {
						// limit clip rect to old clip
						s.y = oldClip.y;
					}
					if (top > bottom) {
						// limit clip rect
						top = bottom;
					}
					if (top > s.y) {
						s.height = top - s.y;
					}
					else {
						s.height = 0;
					}
					// setClip replaces the clip rather than intersecting it, which is why the
					// bands were cut to oldClip above.
					graphics.setClip(s.x, s.y, s.width, s.height);
					super.drawGraphic(graphics, osDevice);
				}

				// restore the old clip
				graphics.setClip(oldClip.x, oldClip.y, oldClip.width, oldClip.height);

			}
			//-------------------------------------------------------------------
			// Draw the text
			//-------------------------------------------------------------------
			mLabel.drawGraphic(graphics, osDevice);
		} else {
			//-------------------------------------------------------------------
			// else the label is not shown, so let RECT draw itself
			//-------------------------------------------------------------------
			if ((mFlags & VGOFSHOWRT) != 0)
				super.drawGraphic(graphics, osDevice);
		}

	} // End Of draw

	/**
	 * Returns 0 unless the look and feel is named "Oracle". Then it returns 2 when the component
	 * background equals DARK_LOOK and 1 otherwise, and a "BLAF" color scheme (case ignored)
	 * overrides both with 3.
	 */
	@Override
	protected int getOracleStyle(Component component) {
		int style = 0;
		if (UIManager.getLookAndFeel().getName() == "Oracle") {
		// A null background never matches DARK_LOOK and yields style 1.
		final Color controlBgColor = component.getBackground();
			/* If background color of the component is same as UIManager's dark look color 
			 * then we have a frame in the splash screen.
			 */
			if ((controlBgColor != null) && controlBgColor.equals(UIManager.getColor(LookAndFeel.DARK_LOOK))){
				//Frame on splashscreen
				style = 2;
			} else{
				//Frame anywhere else
				style = 1;
			}
			/* The BLAF color scheme uses its own style.
			*/
			if( UIManager.getLookAndFeel().getDefaultColorScheme().getName().equalsIgnoreCase("BLAF")){
				style = 3;
			}
		}
		return style;
	}

}
