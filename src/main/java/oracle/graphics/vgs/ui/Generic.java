package oracle.graphics.vgs.ui;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;

import oracle.graphics.vgs.test.VGTest;

/**
 * 
 *** Base class, The base class are underpends the Graphic (rectangle) and the
 * Polyline (polygon) classes. It provides the base class common for all graphic
 * objects and the methods for transforming physical pixel values to logical
 * Varigent values for scaling.
 * 
 *********************************************************************
 */
public class Generic implements VGTest {
	//----------------------------------------------------------------------------

	static final int genericSize = 16;

	// VGOB Flags

	static final int VGOBDISD = (1 << 0); // object is disabled
	/**
	 * Single-bit masks, so several states can be combined in one int.
	 */
	static final int VGOBSELD = (1 << 1); // object is selected
	static final int VGOBRDON = (1 << 2); // object is readonly
	static final int VGOBIBD = (1 << 3); // object in box ib datamodel
	static final int VGOBODTY = (1 << 4); // part of object is dirty
	static final int VGOBHIDE = (1 << 5); // object is hidden

	// Constants for dirtiness

	static final int BBX = 0;
	static final int BBY = 1;
	static final int BBW = 2;
	static final int BBH = 3;

	//-------------------------------------------------------------------------
	// Private data
	//-------------------------------------------------------------------------
	private byte mClassType;
	/**
	 * Reset to an empty string on every pUnpack; nothing here reads a name from the stream.
	 */
	private String mName;
	// At this time the default Java encoding (0) will be used since VG didn't
	// specify what type of character encoding was used.
	private short mCharsetOfName; // Charset encoding stored as the default "native encoding" (0)

	//-----------------------------------------------
	// bounding box, this represents the smallest box that can completely enclose
	// the graphic
	//-----------------------------------------------
	private Rectangle mInnerBox;

	//-----------------------------------------------
	// bounding box of the this group object is the object's width, height, and
	// location including all children
	//-----------------------------------------------
	private Rectangle mOuterBox;

	/**
	 * Recomputed whenever the inner box is set. Integer halves round down: box (10,20,5,7) gives
	 * center (12,23).
	 */
	private Point mCenter;

	/**
	 * Null until pUnpack. setX through setHeight skip the unit conversion while it is null, but
	 * setVGX through setVGHeight and Graphic.setBrushWidth use it directly and need pUnpack first.
	 */
	protected Transform mTransform = null;

	//-----------------------------------------------
	// mDirty indicates whether the object needs to recalculate and be redrawn.
	// mBBDirty indicates if the bounding box is dirty.
	//-----------------------------------------------

	private boolean mDirty;
	private boolean mBBDirty;

	/**
	 * Each pixel field has a Varigent twin. The setters keep each pair in step, converting through
	 * mTransform.
	 */
	private int mX; // most recently transformed X
	private int mVGX; // most current mX in Varigent units

	private int mY; // most recently transformed Y
	private int mVGY; // most current mY in Varigent units

	private int mWidth; // most recently transformed mWidth
	private int mVGWidth; // most current mWidth in Varigent units

	private int mHeight; // most recently transformed mHeight
	private int mVGHeight; // most current mHeight in Varigent units

	//-------------------------------------------------------------------------
	// UI DIRECTION
	//-------------------------------------------------------------------------
	public static final byte UI_DIRECTION_DEFAULT = 0;
	public static final byte UI_DIRECTION_TORIGHT = 1;
	/**
	 * Only TOLEFT changes behavior in the getVisual methods; DEFAULT and TORIGHT are handled
	 * alike.
	 */
	public static final byte UI_DIRECTION_TOLEFT = 2;

	//-------------------------------------------------------------------------
	// public constructor
	//-------------------------------------------------------------------------
	public Generic() {
		// The boxes start empty, so the bounding-box getters return zeros before any unpack.
		setInnerBox(0, 0, 0, 0);
		setOuterBox(0, 0, 0, 0);
		mVGHeight = 0;
		mVGWidth = 0;
		mHeight = 0;
		mWidth = 0;
		mVGY = 0;
		mVGX = 0;
		mY = 0;
		mX = 0;
		// A new object starts clean. Subclasses mark themselves dirty after unpacking.
		setDirty(false);
		setBBDirty(false);
	}

	//-----------------------------------------------
	// pack
	//-----------------------------------------------
	/**
	 * Unpacks the base graphics object all graphics objects inherit this
	 * method. Stores the tree's transform and resets the name.
	 */
	public int pUnpack(PackedTree parentTree, DataInputStream pageStream)
			throws IOException {

		// Must come first: subclass unpacking goes on to call setters that convert through
		// mTransform.
		mTransform = parentTree.getTransform();

		// No bytes are read for the name; it is always empty with charset 0 after unpacking.
		mName = new String();
		mCharsetOfName = (short) 0;

		// Non-zero means success; this base step always succeeds.
		return (1);

	} // End of pUnpack

	//-------------------------------------------------------------------------
	// Set the bounding Rectangle.
	//-------------------------------------------------------------------------
	/**
	 * Sets the Inner Bounding Rectangle for this object. Determines the x,y and
	 * width,height of the Rectangle and calls the setInnerBox(int,int,int,int)
	 * function.
	 */
	public void setInnerBox(Point ul, Point lr) {

		int nX, nY, nWidth, nHeight;

		// Corners may come in any order. Example: ul=(30,10), lr=(5,40) gives box (5,10,25,30).
		if (ul.x < lr.x) {
			nX = ul.x;
			nWidth = lr.x - ul.x;
		} else {
			nX = lr.x;
			nWidth = ul.x - lr.x;
		}

		if (ul.y < lr.y) {
			nY = ul.y;
			nHeight = lr.y - ul.y;
		} else {
			nY = lr.y;
			nHeight = ul.y - lr.y;
		}

		setInnerBox(nX, nY, nWidth, nHeight);
	}

	/**
	 * Sets the Inner Bounding Rectangle for this object.
	 */
	public void setInnerBox(Polygon iPoly) {
		// The box is the polygon's enclosing bounds, and the center is its midpoint with halves
		// rounded down.
		mInnerBox = iPoly.getBounds();
		mCenter = new Point(mInnerBox.x + mInnerBox.width / 2, mInnerBox.y
				+ mInnerBox.height / 2);
	}

	public void setInnerBox(int oX, int oY, int oWidth, int oHeight) {
		mInnerBox = new Rectangle(oX, oY, oWidth, oHeight);
		mCenter = new Point(oX + oWidth / 2, oY + oHeight / 2);
	}

	//-------------------------------------------------------------------------
	// Set the bounding box.
	//-------------------------------------------------------------------------
	/**
	 * Sets the Outer Bounding Rectangle for this object.
	 */
	public void setOuterBox(int oX, int oY, int oMaxX, int oMaxY) {
		// The third and fourth arguments are stored as the Rectangle's width and height as given.
		mOuterBox = new Rectangle(oX, oY, oMaxX, oMaxY);
	}

	/***********************************************************************
	 *** drawGraphic
	 ***
	 *** This method draws the graphics object. The base class draws nothing.
	 *********************************************************************/
	public void drawGraphic(Graphics graphics, Device osDevice) {
	} // End of drawGraphic

	//-------------------------------------------------------------------------
	// ListProperties
	//-------------------------------------------------------------------------
	/**
	 * ListProperties
	 * <P>
	 * This displays an object's data values. Note: this is provided primarily
	 * for debugging purposes only.
	 * <P>
	 * Accepts: oStream WRITE - Stream to send output to.
	 * <P>
	 * Returns: VOID
	 */
	@Override
	public void listProperties(PrintStream outStream, String tabString) {
	} // End listProperties

	//-------------------------------------------------------------------------
	// Methods to get and set class id, X, Y, Height, Width, Dirty and BBDirty.
	// setDirty returns bool to indicate success of dirty assignment.
	//-------------------------------------------------------------------------
	/**
	 * Sets the package type. The package type is used internally to determine
	 * what type of graphics object this is.
	 */
	protected void setClassType(byte t) {
		mClassType = t;
	}

	/**
	 * Returns the package type. The package type is used internally to
	 * determine what kind of graphics object this is.
	 */
	public byte getClassType() {
		return (mClassType);
	}

	/**
	 * Returns the name of the graphics object as read in from the packed
	 * definition.
	 */
	public String getName() {
		return mName;
	}

	/**
	 * Returns the value of the Charset encoding for the graphics objects mName.
	 */
	public short getCharsetOfName() {
		return mCharsetOfName;
	}

	/**
	 * Returns the inner bounding box (the smallest box that can completely
	 * enclose an object) for this object.
	 */
	public Rectangle getInnerBox() {
		return mInnerBox;
	}

	/**
	 * Returns the x value of the inner bounding box for this object.
	 */
	public int getBBoxX() {
		return mInnerBox.x;
	}

	/**
	 * Returns the y value of the inner bounding box for this object.
	 */
	public int getBBoxY() {
		return mInnerBox.y;
	}

	/**
	 * Returns the width of the inner bounding box for this object.
	 */
	public int getBBoxWidth() {
		return mInnerBox.width;
	}

	/**
	 * Returns the height of the inner bounding box for this object.
	 */
	public int getBBoxHeight() {
		return mInnerBox.height;
	}

	/**
	 * Returns the center point of the object.
	 */
	public Point getCenter() {
		return (mCenter);
	}
	
	//---------------------------------------------------------------------------
	// SetX
	//---------------------------------------------------------------------------
	/**
	 * Sets the x variable of the graphics object.
	 * <P>
	 * Accepts: pos IN - Where pos is the new x value in pixels.
	 * <P>
	 * Returns: BOOL - Whether the method was successful or not to update the x
	 * value.
	 */

	public boolean setX(int x) {
		// Stored as given. mVGX follows through the inverse transform only when a transform
		// exists; otherwise it keeps its old value.
		mX = x;

		// Update X in Varigent units (mVGX) also

		if (mTransform != null)
			mVGX = mTransform.undoXTransform(x);

		// Always true; callers cannot detect a failure from it.
		return (true);
	} // End setX

	/**
	 * Gets the current x variable of the graphics object in pixels.
	 * <P>
	 * Returns: value - Returns the x location of the graphics object.
	 */
	public int getX() {
		return (mX);
	} // End of getX

	/**
	 * Sets the y variable of the graphics object.
	 * <P>
	 * Accepts: pos IN - Where pos is the new y value in pixels.
	 * <P>
	 * Returns: BOOL - Whether the method was successful or not to update the y
	 * value.
	 */
	public boolean setY(int y) {
		mY = y;

		// Update Y in Varigent units (mVGY) also

		if (mTransform != null)
			mVGY = mTransform.undoYTransform(y);

		return (true);
	} // End setY

	/**
	 * Gets the current y variable of the graphics object in pixels.
	 * <P>
	 * Returns: value - Returns the y location of the graphics object.
	 */
	public int getY() {
		return (mY);
	} // End of getY

	/**
	 * Sets the WIDTH variable of the graphics object.
	 * <P>
	 * Accepts: pos IN - Where pos is the new WIDTH value in pixels.
	 * <P>
	 * Returns: BOOL - Whether the method was successful or not to update the
	 * WIDTH value.
	 */

	public boolean setWidth(int width) {
		mWidth = width;

		// Update Width in Varigent units (mVGWidth) also

		if (mTransform != null)
			mVGWidth = mTransform.undoXScale(width);

		return (true);
	} // End setWidth

	/**
	 * Gets the current WIDTH variable of the graphics object in pixels.
	 * <P>
	 * Returns: value - Returns the WIDTH location of the graphics object.
	 */
	public int getWidth() {
		return (mWidth);
	} // End of getWidth

	/**
	 * Sets the HEIGHT variable of the graphics object.
	 * <P>
	 * Accepts: pos IN - Where pos is the new HEIGHT value in pixels.
	 * <P>
	 * Returns: BOOL - Whether the method was successful or not to update the
	 * HEIGHT value.
	 */

	public boolean setHeight(int height) {
		mHeight = height;

		// Update Height in Varigent units (mVGHeight) also

		if (mTransform != null)
			mVGHeight = mTransform.undoYScale(height);

		return (true);
	} // End setHeight

	/**
	 * Gets the current HEIGHT variable of the graphics object in pixels.
	 * <P>
	 * Returns: value - Returns the HEIGHT location of the graphics object.
	 */
	public int getHeight() {
		return (mHeight);
	} // End of getHeight

	/**
	 * Sets the x variable of the graphics object in Varigent Units.
	 * <P>
	 * Accepts: pos IN - Where pos is the new x value in Varigent Units.
	 * <P>
	 * Returns: BOOL - Whether the method was successful or not to update the x
	 * value.
	 */
	public boolean setVGX(int VGx) {
		mVGX = VGx;

		// Positions go through transformXValue, while sizes go through scaleXValue in setVGWidth;
		// keep each on its own path.
		mX = mTransform.transformXValue(getVGX());

		return (true);
	} // End setVGX

	/**
	 * Gets the current x variable of the graphics object in Varigent Units.
	 * <P>
	 * Returns: value - Returns the Varigent Units x location of the graphics
	 * object.
	 */

	private int getVGX() {
		return (mVGX);
	} // End of getVGX

	/**
	 * Sets the y variable of the graphics object in Varigent Units.
	 * <P>
	 * Accepts: pos IN - Where pos is the new y value in Varigent Units.
	 * <P>
	 * Returns: BOOL - Whether the method was successful or not to update the y
	 * value.
	 */
	public boolean setVGY(int VGy) {
		mVGY = VGy;

		mY = mTransform.transformYValue(getVGY());

		return (true);
	} // End setVGY

	/**
	 * Gets the current y variable of the graphics object in Varigent Units.
	 * <P>
	 * Returns: value - Returns the y location of the graphics object.
	 */
	private int getVGY() {
		return (mVGY);
	} // End of getVGY

	/**
	 * Sets the WIDTH variable of the graphics object in Varigent Units.
	 * <P>
	 * Accepts: pos IN - Where pos is the new WIDTH value in Varigent Units.
	 * <P>
	 * Returns: BOOL - Whether the method was successful or not to update the
	 * WIDTH value.
	 */

	public boolean setVGWidth(int VGWidth) {
		mVGWidth = VGWidth;
		// Widths use the scale path rather than the position transform.
		mWidth = mTransform.scaleXValue(getVGWidth());

		return (true);
	} // End setVGWidth

	/**
	 * Gets the current WIDTH variable of the graphics object in Varigent Units.
	 * <P>
	 * Returns: value - Returns the WIDTH location of the graphics object in
	 * Varigent Units.
	 */
	protected int getVGWidth() {
		return (mVGWidth);
	} // End of getVGWidth

	/**
	 * Sets the HEIGHT variable of the graphics object in Varigent Units.
	 * <P>
	 * Accepts: pos IN - Where pos is the new HEIGHT value in Varigent Units.
	 * <P>
	 * Returns: BOOL - Whether the method was successful or not to update the
	 * HEIGHT value.
	 */

	public boolean setVGHeight(int VGHeight) {
		mVGHeight = VGHeight;

		mHeight = mTransform.scaleYValue(getVGHeight());

		return (true);
	} // End setVGHeight

	/**
	 * Gets the height of the graphics object in Varigent Units.
	 * <P>
	 * Returns: value - Returns the HEIGHT location of the graphics object.
	 */
	protected int getVGHeight() {
		return (mVGHeight);
	} // End of getVGHeight

	/**
	 * Sets whether the graphic object needs to redraw itself, i.e is dirty.
	 * <P>
	 * Accepts: bVal IN - Where bVal is the new dirty value.
	 * <P>
	 * Returns: BOOL - Whether the method was successful or not to update the
	 * dirty flag.
	 */
	public boolean setDirty(boolean bVal) {
		// Only records the flag. Frame.drawGraphic checks it to decide whether to recalculate.
		mDirty = bVal;

		return (true);
	} // End setDirty

	/**
	 * Gets the current dirty value.
	 * <P>
	 * Returns: BOOL - Returns the current dirty value of the graphics object.
	 */
	public boolean getDirty() {
		return (mDirty);
	} // End of getDirty

	/**
	 * Sets whether the smallest box which can completely enclose a graphic
	 * object, i.e. the bounding box is dirty.
	 * <P>
	 * Accepts: bVal IN - Where bVal is the new BBDirty value.
	 * <P>
	 * Returns: BOOL - Whether the method was successful or not to update the
	 * bounding box dirty flag.
	 */
	public boolean setBBDirty(boolean bVal) {
		mBBDirty = bVal;

		return (true);
	} // End setBBDirty

	/**
	 * Gets the current value of whether the bounding box of this object is
	 * dirty.
	 * <P>
	 * Returns: BOOL - The current BBDirty value of this bounding box dirty
	 * value.
	 */
	public boolean getBBDirty() {
		return (mBBDirty);
	} // End of getBBDirty

	/**
	 * Conditionally reverses the x coordinate in right-to-left devices.
	 * 
	 * @param pos
	 *            Absolute location offset in panel
	 * @param size
	 *            horizontal extent of the present object.
	 * 
	 * Returns the horizontal raster position the present object 
	 *                          in right-to-left panel 
	 */
	public int getVisualX( int pos, int size ) {
		// Mirrors the left edge of a span. Example: device width 500, pos 40, size 100 gives 360.
		if ( Group.getDeviceDirection() == UI_DIRECTION_TOLEFT ) {
			return ( Group.getDeviceWidth() - size - pos );
		} else
			return pos;
	}
	/**
	 * Returns a reversed point in right-to-left devices as needed.
	 * 
	 * @return The mirrored point (x axis) if it is a right-to-left device.
	 */ 
	public Point getVisualPoint( Point pt ) {
		if( Group.getDeviceDirection() == UI_DIRECTION_TOLEFT ) {
			// A copy is mirrored, but in the left-to-right case the argument itself is returned,
			// so callers must not assume they own the result.
			Point targetPt = new Point(pt);
			// Points mirror about the last pixel column. On a 500-wide device, x=0 maps to 499.
			targetPt.x = Group.getDeviceWidth() - targetPt.x -1 ;
			return targetPt; 
		} else {
			return pt;
		}
	}
	/**
	 * Returns a reversed rectangle in right-to-left devices as needed.
	 * 
	 * @return The mirrored rectangle (x axis) if it is a right-to-left device.
	 */
	public Rectangle getVisualRect( Rectangle boundary ) {
		if( Group.getDeviceDirection() == UI_DIRECTION_TOLEFT ) {
			Rectangle targetRect = new Rectangle(boundary);
			// No -1 here: the width carries the far edge. Example: device width 500, x=40, width
			// 100 gives x=360.
			targetRect.x = Group.getDeviceWidth() - targetRect.width - targetRect.x;
			return targetRect; 
		} else {
			return boundary;
		}
	}
	
	/**
	 * Returns a reversed polygon in right-to-left devices as needed.
	 * 
	 * @return The mirrored polygon (x axis) if it is a right-to-left device.
	 */
	public Polygon getVisualPoly( Polygon polyBoundary ) {
		if(Group.getDeviceDirection() == UI_DIRECTION_TOLEFT) {
			// A new polygon is built with each x mirrored as in getVisualPoint and each y
			// unchanged.
			Polygon targetPoly = new Polygon();
			int deviceWidth = Group.getDeviceWidth();
		    for(int i = 0; i < polyBoundary.npoints; i++) {
		      targetPoly.addPoint(deviceWidth - polyBoundary.xpoints[i]-1, polyBoundary.ypoints[i]);
		    }
			return targetPoly;
		} else {
			return polyBoundary;
		}
	}
	
}
