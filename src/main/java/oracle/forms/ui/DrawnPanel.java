/*
 * Lightweight container for a Forms canvas whose behaviour depends on a usage code. Toolbar and
 * status alleys get a BorderLayout and place each added child in the centre, while content panels
 * grow to enclose their visible children during layout. A separately kept real size drives
 * getPreferredSize. A canvas origin is tracked and, once a ScrollBox is supplied through
 * setOrigin, that box is scrolled to the negated origin on addNotify, setOrigin and layout.
 * Painting runs an optional Painter before the children, and destroy drops the held references.
 */
package oracle.forms.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.handler.Painter;

public class DrawnPanel extends LWContainer {

    // Constants
    public static final byte USAGE_CONTENT = 1;
    public static final byte USAGE_VTOOLBARALLEY = 2;
    public static final byte USAGE_HTOOLBARALLEY = 3;
    public static final byte USAGE_STATUSALLEY = 4;
    public static final byte USAGE_OTHER = 5;
    public static final byte UI_CONTENT_CANVAS = 0;
    public static final byte UI_STACKED_CANVAS = 1;
    public static final byte UI_SCROLLSTACKED_CANVAS = 2;
    public static final Font mDefaultFont = new Font("Dialog", Font.BOLD, 10);

    private Painter mPainter;               // Instance of Painter
    /**
     * Updated by both setSize overloads and reported by getPreferredSize, so the preferred size
     * follows the last explicit size.
     */
    private Point mRealSize = new Point(0, 0); // Real size of the canvas, scaled or not

    private byte mUsage = USAGE_OTHER;      // What the panel functions as
    private boolean mMDIFlag = false;       // Is this an MDI area?
    /**
     * While set, add goes straight to the superclass, so the centre add made for an alley cannot
     * loop back into the alley branch.
     */
    private boolean mAddRecurse = false; 	// flag for recursion with add method
    private Point mCanvasOrigin = null;
	private ScrollBox mParent = null;
    private byte mCanvasType;
    private DrawnPanel mScrollee = null;
    private boolean mUserScrolled = false;

    public DrawnPanel() {

        setFont(mDefaultFont);
        setVisible(false);
        getAccessibleContext();
    }

    public void setUsage(byte usage) {

        mUsage = usage;

        // Only alleys switch to BorderLayout; setting another usage later does not restore the
        // previous layout.
        if (mUsage == USAGE_VTOOLBARALLEY || mUsage == USAGE_HTOOLBARALLEY || mUsage == USAGE_STATUSALLEY)
            setLayout(new BorderLayout());
    }

    public byte getUsage() {
        return mUsage;
    }
   

	public final String getUsageString() {
        return null;
    }

    /* Need to override the getPreferredSize method to return the real size
     * if the visible window is smaller so that the window doesn't try to
     * resize itself. */
    public Dimension getPreferredSize() {

        Dimension cVis;

        // A status alley ignores setSize and never records a real size, so its layout-computed
        // preferred size is used instead.
        if (getUsage() == USAGE_STATUSALLEY) {
            cVis = super.getPreferredSize();
        } else {
            Point p = getRealSize();

            // The real size is null only after destroy, which then reports 0x0.
            if (p != null) {
                cVis = new Dimension(p.x, p.y);
            } else {
                cVis = new Dimension(0, 0);
            }
        }

        return cVis;
    }

    public Component add(Component c, int where) {

        Component newcomp = null;
        byte UsageID = getUsage();

        if (mAddRecurse) {
            newcomp = super.add(c, where);
        } else {
            mAddRecurse = true;

            // Alley children always go to the centre at index 0, and the requested index is
            // ignored.
            if (UsageID == USAGE_VTOOLBARALLEY || UsageID == USAGE_HTOOLBARALLEY || UsageID == USAGE_STATUSALLEY) {
                add(c, "Center", 0);
                newcomp = c;
            } else {
                newcomp = super.add(c, where);
            }

            mAddRecurse = false;
        }

        return newcomp;
    }

    public void paintInterior(Graphics g) {

        Painter painter = getPainter();

        // The painter draws first, so the children painted by the superclass appear on top.
        if (painter != null)
            painter.paint(g, getSize(), getBounds());

        super.paintInterior(g);
    }

    public void setPainter(Painter p) {
        mPainter = p;
    }

    public Painter getPainter() {
        return mPainter;
    }

    public void setVisible(boolean b) {

        byte UsageID = getUsage();

        // Canvas members
        if (UsageID == USAGE_VTOOLBARALLEY || UsageID == USAGE_HTOOLBARALLEY || UsageID == USAGE_STATUSALLEY) {
            // Showing a toolbar alley resizes it to its recorded real size, while hiding any alley
            // sets its size to 0x0, which setSize also records as the real size.
            if (b) {
                if (UsageID != USAGE_STATUSALLEY) {
                    Point p = getRealSize();
                    setSize(p.x, p.y);
                }
            } else {
                setSize(0, 0);
            }
        }

        super.setVisible(b);
    }

    public void setSize(int x, int y) {

        // Status alleys ignore the call entirely, so neither their bounds nor their real size
        // change.
        if (getUsage() != USAGE_STATUSALLEY) {        
                super.setSize(x, y);
                setRealSize(new Point(x, y));
        }
    }

    public void setSize(Dimension d) {

        if (getUsage() != USAGE_STATUSALLEY) {        
                super.setSize(d);
                setRealSize(new Point(d.width, d.height));
        }
    }

    public void setRealSize(Point size) {
        // Copied so that later changes to the caller's Point do not alter the stored size.
        mRealSize = new Point(size.x, size.y);
    }

    public Point getRealSize() {
        return mRealSize;
    }

    public void addNotify() {
        super.addNotify();
        // Reapplies the origin scroll once the component is attached to a native parent.
        scrollToOrigin();    	
    }

	public void scrollToOrigin() {
		if (mCanvasOrigin != null && mParent != null) {	
			// The scroll position is the negated origin: an origin of (30,40) scrolls the box to
			// (-30,-40).
			mParent.setScrollPosition(- mCanvasOrigin.x, - mCanvasOrigin.y);
		}
	}

	/**
	 * Returns the stored Point itself, or a fresh (0,0) when no origin has been set.
	 */
	public Point getOrigin() {      	
		if (mCanvasOrigin == null) {
			return new Point(0,0);
		}
		return mCanvasOrigin;      
    } 	   	
	
    public void setOrigin(Point canvasOrigin) {
		mCanvasOrigin = new Point(canvasOrigin.x, canvasOrigin.y);
    }

    /**
     * This is the only place the ScrollBox is attached; without it scrollToOrigin and layout do
     * not scroll.
     */
    public void setOrigin(ScrollBox parent, Point canvasOrigin) {
		mCanvasOrigin = new Point(canvasOrigin.x, canvasOrigin.y);
		mParent = parent;		
		scrollToOrigin();
    }
    
    public void setLocation(int x, int y) {
    	super.setLocation(x, y);
		// A move becomes the new origin only after a user scroll or when no origin exists yet;
		// otherwise the origin from setOrigin is kept.
		if (hasUserScrolled() || mCanvasOrigin == null) {		    		   		
			mCanvasOrigin = new Point(x, y);
		}    	
    }

	public void setLocation(Point canvasOrigin) {
    	super.setLocation(canvasOrigin);
		if (hasUserScrolled() || mCanvasOrigin == null) {
			mCanvasOrigin = new Point(canvasOrigin.x, canvasOrigin.y);
		}    	
	}

    public byte getCanvasType() {
        return mCanvasType;
    }

    public void setCanvasType(byte canvasType) {
        mCanvasType = canvasType;
    }

    public boolean getMDIFlag() {
        return mMDIFlag;
    }

    public void setMDIFlag(boolean flag) {
        mMDIFlag = flag;
    }
    
    public void setRecentScrollee(DrawnPanel scrollee) {
    	
        // Only content panels record the scrollee; calls on other usages are ignored.
        if (getUsage() == USAGE_CONTENT) {
       		mScrollee = scrollee; 
        }
    }
    
    public DrawnPanel getRecentScrollee() {
        return mScrollee; 
    }	

    public void setUserScrolled(boolean scrolled) {

        mUserScrolled = scrolled;
    }

    public boolean hasUserScrolled() {
        return mUserScrolled;
    }

    public void doLayout() {

        byte UsageID = getUsage();

        if (UsageID == USAGE_HTOOLBARALLEY || UsageID == USAGE_VTOOLBARALLEY) {

            // Get site where components should be placed.
            Dimension d = getSize();
            // Insets are subtracted: a 200x30 alley with 2-pixel insets on every side gives each
            // child 196x26.
            Insets insets = getInsets();

            d.width -= (insets.left + insets.right);
            d.height -= (insets.top + insets.bottom);

            // Set size of all children of the canvas
            for (int count = 0; count < getComponentCount(); count++) {
                getComponent(count).setSize(d);
            }

        } else if (UsageID == USAGE_CONTENT) {
            // Resize the canvas if needs be
            int newWidth = 0, newHeight = 0, tempWidth = 0, tempHeight = 0;

            // Finds the furthest right and bottom edges of visible children: a child at (10,20)
            // sized 100x50 reaches 110x70, so an 80x100 panel grows to 110x100.
            for (int count = 0; count < getComponentCount(); count++) {
                Component c = getComponent(count);

                if (c.isVisible()) {
                    Dimension size = c.getSize();
                    Point pos = c.getLocation();

                    if ((size.width + pos.x) > tempWidth)
                        tempWidth = size.width + pos.x;

                    if ((size.height + pos.y) > tempHeight)
                        tempHeight = size.height + pos.y;
                }
            }

            if (tempWidth > 0)
                newWidth = Math.max(tempWidth, getSize().width);

            if (tempHeight > 0)
                newHeight = Math.max(tempHeight, getSize().height);

            // Set the size of the canvas
            if (newWidth != 0 && newHeight != 0)
                setSize(newWidth, newHeight);
	
	        // The scroll is reapplied after the resize.
	        if (mParent != null) {                		
				mParent.setScrollPosition(- mCanvasOrigin.x, - mCanvasOrigin.y);
	        }
            
       }
        // Stacked canvases also re-scroll to their origin on each layout, whatever their usage.
        if ((mCanvasType == UI_STACKED_CANVAS) || (mCanvasType == UI_SCROLLSTACKED_CANVAS)) {
	        if (mParent != null) {                		
				mParent.setScrollPosition(- mCanvasOrigin.x, - mCanvasOrigin.y);
	        }   	        
        }

        super.doLayout();
    }


    /**
     * Explicitly destroy the instance.  This will remove all references held.
     */
    public void destroy() {
        // After this, getPreferredSize reports 0x0 and no scrolling happens, because the ScrollBox
        // reference is gone.
        mPainter = null;
        mParent = null;
        mScrollee = null;        
        mCanvasOrigin = null;
        mRealSize = null;       
    }
}
