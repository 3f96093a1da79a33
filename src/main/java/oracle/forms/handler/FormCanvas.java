package oracle.forms.handler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.image.ImageProducer;
import java.io.PrintStream;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.FScrollBox;
import oracle.forms.ui.FormsTabPanel;
import oracle.forms.ui.GenericBorderPainter;
import oracle.forms.ui.IView;
import oracle.forms.ui.OracleBorderPainter;
import oracle.graphics.vgs.ui.Device;
import oracle.graphics.vgs.ui.VGImage;

public class FormCanvas extends ComponentItem 
                        implements AdjustmentListener, Painter, Device
{
    private DisplayList    mBoilerplate  = null;
    private DrawnPanel     mPanel        = null;
    private ScrollBox      mScrollBox    = null;
    private int            mHDisplayPolicy = 2;
    private int            mVDisplayPolicy = 2;

    // keep reference to parent for toolbar border
    private UICommon       mParent       = null;
    private boolean        mIsTabPageInScrollBox = false;
    private PromptListItem mPromptListItem;
    private Vector         mImage        = new Vector();
    private static Toolkit mToolkit = null;
    private VGImage        mBackgroundVGImage = null;
    private int            mBackgroundIndex = -1;
    private boolean        mBackgroundImageFixedSize = false;
    private Point          mImageSizeWhenSet = null;
    private double         mSmoothScalingMaxZoom = 0.0d; // do not smoothly scale by default
    private boolean        mSizeInitialized = false;
    private boolean        mDarkBackground = false;

    /** Background color of the canvas */
    private Color       mBackground = IView.DEFAULT_COLOR;

    // shared border painters (none, raised, lowered)
    private static BorderPainter[]  sBorder = null;

    /** our message handler class id */
    private static int sHandlerClassId = 0;

    /**
     * Contructor of a FormCanvas item.
     */
    public FormCanvas()
    {
        super();
        setHandler(this);
    }

    /**
     * Register the Handler Class
     * @param classId the integer id of the Handler Class
     */
    public synchronized void onRegister(int classId) 
    {
        sHandlerClassId = classId;
    }

    /**
     * Create the Handler and set its properties.
     * @param runform the runform
     * @param msg the message containing the arguments for the creation
     */
    public synchronized void onCreate(Runform runform, Message msg)
    {
        super.onCreate(runform, msg);
	mPanel = new DrawnPanel();
	// get the LAF look
	mDarkBackground = getApplet().hasDarkLook(); 
	mPanel.setFill(UIManager.getPainter(LookAndFeel.BACKGROUND_PAINTER));
	mPanel.setLayout(null); 
	mPanel.setPainter(this);
	for (int i = 0, msgSize = msg.size(); i < msgSize; i++) 
	{
	    int propId = msg.getPropertyAt(i);
	    switch (propId) 
	    {
	    case 213: // canvas usage
		Object o = msg.getValueAt(i);
		byte propValue = ((Byte)o).byteValue();
		// Vertical toolbar, horizontal toolbar and status bar usages use the panel directly, with
		// no scroll box.
		if ((propValue == 3) ||
		    (propValue == 2) ||
		    (propValue == 4)) 
		{
		    setComponent(mPanel);
                    // no borders for stacked items
                    mPanel.setBorderPainter(NullPainter.getPainter());
		} 
		else 
		{
		    mScrollBox =
			new FScrollBox(mPanel, 2, 2);
                    mScrollBox.setBorderPainter(NullPainter.getPainter());
		    // Starting increments in pixels, replaced by font metrics when a font is known.
		    // updatePageIncrement later sets the page increments to the viewport size.
		    mScrollBox.setHLineIncrement(8);
		    mScrollBox.setVLineIncrement(8);
		    mScrollBox.setHPageIncrement(64);
		    mScrollBox.setVPageIncrement(64);
		    Font f = mPanel.getFont();
		    if (f != null) 
		    {
			FontMetrics fmetrics =
			    getApplet().getToolkit().getFontMetrics(f);
			if (fmetrics != null) 
			{
			    mScrollBox.setHLineIncrement(fmetrics.getMaxAdvance());
			    mScrollBox.setVLineIncrement(fmetrics.getHeight());
			}
		    }
		    // Wheel scrolling stays off until a scrollbar property switches a bar on.
		    mScrollBox.setWheelScrollingEnabled(false);
		    setComponent(mScrollBox);
		}
		break;
	    }
	    // Only the first canvas-usage property decides between a bare panel and a scroll box.
	    // Stopping here keeps later entries from building a second wrapper. onUpdate(msg) below
	    // still applies every property, including usage.
	    if (propId == 213) break;
	}
        onUpdate(msg);
        // If no size property was applied, the panel takes the item size so it is never left at
        // zero.
        if (!mSizeInitialized) 
        {
           Point size = super.getSize();
           mPanel.setSize(size.x, size.y);
        }
        mSmoothScalingMaxZoom = getApplet().getSmoothScalingMaxZoom();
    }

    /** 
     * Set Mouse Event listeners 
     */
    public void setEventMask(Object eventMask) 
    {
        super.setEventMask(eventMask);
        setMouseEventListeners();
    }

    /** 
     * Set Mouse Event listeners 
     */
    public void setMouseEventListeners() 
    { 
        // we need to set the mouse listeners on the mPanel instead of the component,
        // and also on the scrollbox if there is one.
        if (isMouseClickEnabled() || isMouseCrossEnabled() || isPopupMenuEnabled()) 
        { 
            mPanel.addMouseListener(this); 
            if (mScrollBox != null) mScrollBox.addMouseListener(this); 
            // When the panel sits in a scroll box viewport, the viewport also gets the listener,
            // so clicks on the area around a smaller panel are caught.
            if (mPanel.getParent() != null)
                if (mPanel.getParent().getParent() != null)
                    if (mPanel.getParent().getParent() instanceof ScrollBox)
                        mPanel.getParent().addMouseListener(this); 
        } 
        if (isMouseMoveEnabled()) 
        { 
            mPanel.addMouseMotionListener(this); 
            if (mScrollBox != null) mScrollBox.addMouseMotionListener(this); 
        } 
    } 

    /**
     * Update one property.
     * @param id The Identifier of the property to update
     * @return The state of the operation success or failure.
     */
    public synchronized boolean onUpdate(int id, Object value)
    {
	boolean handled = true;
	int intColor;
	boolean boolValue;
	Point pointValue = null;
	byte direction;
	switch (id) 
	{
        case 260:
            pointValue = (Point)value;
            break;
	case 213: // canvas usage
	    byte usage = ((Byte)value).byteValue();
	    getPanel().setUsage(usage);
	    break;
	case 130: // canvas type
	    getPanel().setCanvasType(((Byte)value).byteValue());
	    break;
	case 139: // location
	    // The BIDI text state is set before the origin, since the origin depends on the reading
	    // direction.
	    getDispatcher().setBIDIText();
	    getPanel().setOrigin(mScrollBox, (Point)value);
	    break;
	case 126: // size
	    // Both the real size and the component size are set. mSizeInitialized stops onCreate and
	    // onGet from replacing the size later.
	    getPanel().setRealSize((Point)value);

            // Size is often set by a setSize operation, in which case we
            // need to both set the RealSize and set the size explicitly.
            //
	    getPanel().setSize(((Point)value).x, ((Point)value).y);
	    mSizeInitialized = true;
	    break;
	case 146: // foreground color
	    intColor = ((Integer)value).intValue();
	    Color f = getHandler().getDispatcher().getColorEntry(intColor);
	    // The scroll box container gets the color too, except for an MDI canvas of usage 5.
	    if ((mScrollBox != null) && 
		((getPanel().getUsage() != 5) || 
		 (!getPanel().getMDIFlag()))) 
	    {
		Component sc = getPanel().getParent();
		sc.setForeground(f);
                updatePattern(sc, false);
	    }
	    getPanel().setForeground(f);
	    super.onUpdate(id, value);
            updatePattern(getPanel(), false);
	    break;
	case 147: // background color
	    intColor = ((Integer)value).intValue();
	    mBackground = getHandler().getDispatcher().getColorEntry(intColor);
	    // Any color entry other than 255 turns the gradient on.
	    if (intColor != 255) setGradientColorSet(true);
                         else setGradientColorSet(false);
	    applyGradient(getPanel(), null, mBackground);
	    super.onUpdate(id, value);
	    if ( (mScrollBox != null) && 
		 ((getPanel().getUsage() != 5) || 
		  (!getPanel().getMDIFlag())) )
	    {
		Component sc = getPanel().getParent();
		sc.setBackground(mBackground);
                updatePattern(sc, false);
	    }
	    getPanel().setBackground(mBackground);
	    updatePattern(getPanel(), false);
	    break;
 	case 148: // background pattern
	    super.onUpdate(id, value);
	    if ( (mScrollBox != null) && 
		 ((getPanel().getUsage() != 5) || 
		  (!getPanel().getMDIFlag())) ) 
            {
		Component sc = getPanel().getParent();
		updatePattern(sc, true);
	    }
	    updatePattern(getPanel(), true);
	    break;
	case 215: // MDI flag
	    boolValue = ((Boolean)value).booleanValue();
	    getPanel().setMDIFlag(boolValue);
	    break;
	case 165: // direction
	    direction = getDirection();
	    setDirection(((Byte)value).byteValue());
	    if (getDirection() != direction)
	    {
		if (mPromptListItem != null)
		    mPromptListItem.dirtyAllPrompts();
		mPanel.repaint();
	    }
	    break;
	case 258: // horizontal scrollbar
	    boolValue = ((Boolean)value).booleanValue();
	    // A false value leaves the current policy unchanged. These cases assume a scroll box
	    // exists. The stored policy lets stopListening remove exactly the listeners added here.
	    if (boolValue) 
            {
		mHDisplayPolicy = 1;
		mScrollBox.setHDisplayPolicy(mHDisplayPolicy);
		mScrollBox.addHAdjustmentListener(this);
		mScrollBox.setWheelScrollingEnabled(true);
	    }
	    break;
	case 259: // vertical scrollbar
	    boolValue = ((Boolean)value).booleanValue();
	    if (boolValue) 
            {
		mVDisplayPolicy = 1;
		mScrollBox.setVDisplayPolicy(mVDisplayPolicy);
		mScrollBox.addVAdjustmentListener(this);
		mScrollBox.setWheelScrollingEnabled(true);
	    }
	    break;
	case 174: // focus
            // When the event component is a scroll box and the focus owner is in the same window,
            // the owner is told it lost focus and then cleared before focus passes to this canvas.
            if ((getEventComponent() instanceof FScrollBox) && (getDispatcher().getFocusOwner() != null) && (getDispatcher().getFocusOwner().getParentWindow() == getParentWindow()))
            {
                 Message msg = Message.newMessage(getDispatcher().getFocusOwner(),
                                174,
                                Boolean.FALSE);
                 getDispatcher().onMessage(msg, 1);
                 getDispatcher().setFocusOwner(null);
            }
            // only pass focus on when the window is active and not minimized
            LWWindow parentWindow = getParentWindow();
            // Focus is passed on only for an active, non-minimized window. Otherwise the update
            // reports success without acting.
            if (parentWindow != null && parentWindow.isActive() && !parentWindow.isMinimized())
                handled = super.onUpdate(id, value);
	    break;
	case 257: // child
            int childId = ((Integer)value).intValue();
            getDispatcher().getHandler(childId);
	    break;
	case 568: // gradient start
	    mGradientStart = ((Byte)value).byteValue();
	    applyGradient(getPanel(), null, mBackground);
	    break;
	case 385: // add image
	    doAddImageEntry(value, false);
	    break;
	case 569: // background image
	    doAddImageEntry(value, true);
	    mImageSizeWhenSet = mPanel.getRealSize();
	    break;
	case 570: // background image fixed size
	    mBackgroundImageFixedSize = ((Boolean)value).booleanValue();
	    break;
	default:
	    handled = super.onUpdate(id, value);
            // horizontal or vertical starting value was modified
            // so we reset the page increment.
            if (mScrollBox != null) 
              if (id == 136 || 
                  id == 137)
            	updatePageIncrement();
	    break;
	}
        return handled;
    }

    /**
     * Retrieve one property.
     * @param id The Identifier of the property
     * @return The value of the property 
     */
    public synchronized Object onGet(int id)
    {
	Object  value;
	
	switch (id)  
	{
        case 126: // size
	    // Return the real size of the canvas when the component size is not initialized
	    // when form loads up this information is being used in layout manager. 
	    if (!mSizeInitialized && mPanel.getUsage() == 1) 
	    {
		mPanel.doLayout();
		 // Set RealSize to Panel size for which we will used here.
		 Point realSize = new Point(mPanel.getSize().width, mPanel.getSize().height);
		 mPanel.setRealSize(realSize);
		 mSizeInitialized = true; 
	    }
	    Point p = getSize();
	    value = p;
	    break;
        case 139: // location
	    Point l = mPanel.getLocation();
	    value = l;
            break;
	default:
	    value = super.onGet(id);
	    break;
	}
        return value;
    }
    
    protected void setDirection(byte direction)
    {
	super.setDirection(direction);
        mPanel.setReadingDirection(getLWDirection(direction));
        // for lookandfeel we need this
        mPanel.repaint();
    }
    
    private void doAddImageEntry(Object imageData, boolean isBackgroundImage)
    {
	int notFound = 0;
	Image image = null;
	if (imageData instanceof String) 
	{
	    image = getApplet().getCustomImage((String)imageData);
	} 
	else 
	{
	    byte[] buf = (byte[])imageData;
	    int size = buf.length;
	    // An empty byte array stores a null entry and skips the "badimage" fallback below. Only a
	    // failed lookup or decode gets that placeholder.
	    if (size == 0) 
	    {
		notFound = 1;
	    } 
	    else 
	    {
		// The toolkit is cached in a static field and shared by all canvases.
		if (mToolkit == null) 
		{
		    mToolkit = getApplet().getToolkit();
		}
		image = mToolkit.createImage(buf);
	    }
	}
	if ((image == null) && notFound == 0)
	{
	    image = getApplet().getDefaultImage("badimage");
	}

	// The image list and the background index must stay aligned: a later background image replaces
	// its slot in place, and a non-background image after a background one is refused so the index
	// keeps pointing at the background entry.
	if (mBackgroundVGImage != null)
	{
	    if (isBackgroundImage)
	    {
		// Replace image in Vector
		mImage.set(mBackgroundIndex, image);
	    }
	    else
	    {
		throw new IllegalStateException("non-background image encountered after background image");
	    }
	}
	else
	{
	    if (isBackgroundImage)
	    {
		// The background image takes the next free slot. For example, after two plain images it
		// gets index 2, and DisplayList finds it by that image id.
		mBackgroundIndex = mImage.size();
		mBackgroundVGImage = new VGImage();
		mBackgroundVGImage.setImageID(mBackgroundIndex);
		// If the display list arrives later, addGraphic registers the image then, so either order
		// registers it exactly once.
		if (mBoilerplate != null)
		{
		    mBoilerplate.addBackgroundImage(mBackgroundVGImage);
		}
	    }
	    mImage.add(image);
	}
	if (isBackgroundImage)
	{
	    // Mark the background image as dirty.
	    // (On initialization, we will be called before any graphics object is 
	    // available for drawing; we want DisplayList.drawGraphic() to draw
	    // the background image in any case (to clear this 'canvas' for 
	    // subsequent draws) so we flag the initial image entry as dirty,
	    // too).
	    mBackgroundVGImage.setDirty(true);
	    
            // A repaint is only requested once a display list exists to draw the image.
            if (mBoilerplate != null)
		getComponent().repaint();
	}
    }

    /**
     * Return the component of the Canvas.
     * return the Component of the Canvas.
     */
    public Component getComponent() {
        return super.getComponent();
    }

    /**
     * get the panel
     * return the Drawn panel
     */
    public DrawnPanel getPanel()
    {
        return mPanel;
    }
    
    /**
     * we need to do special processing of the canvas when it is added to
     * a window as a toolbar.  Typically we set the foreground and background of
     * the canvas to be the menu colors.
     *
     * @param parent  the parent to add to
     */
    public void doAddParent(int parent)
    {
	MessageHandler parentHandler = getDispatcher().getHandler(parent);
	if (parentHandler instanceof FormCanvas)
	{
            mParent = (UICommon) parentHandler;
            
	    FormCanvas parentCanvas = (FormCanvas)parentHandler;
	    DrawnPanel parentPanel = parentCanvas.getPanel();
	    
	    byte usage = parentPanel.getUsage();

	    // For toolbars, set the background color using a LFC-based approach
	    // The background is a bit lighter than other LFC-based boxes such
	    // as TabControl pages.  This is because, in Oracle look and feel,
	    // toolbars are designed to have a lighter background than status
	    // lines and tab control pages.
	    
	    if ((usage == 2) ||
                (usage == 3))
	    {
                // The Oracle look uses its light intensity color and keeps the current foreground.
                // Other looks use the system menu colors.
                if (getApplet().hasOracleLF())
                {
                    Color bgColor = 
                    UIManager.getLookAndFeel().getDefaults().getColor(LookAndFeel.LIGHT_INTENSITY);
                    getPanel().setBackground(bgColor);
                }
                else
                {
                    getPanel().setForeground(SystemColor.menuText);
                    getPanel().setBackground(SystemColor.menu);
                }
                // no borders for stacked items
                getPanel().setBorderPainter(NullPainter.getPainter());

	    }

            // Toolbars and status bars add the panel itself. Other usages add the wrapping
            // component. Index 0 places the child in front of existing children.
            if ((usage == 2) ||
	        (usage == 3) ||
                (usage == 4))
	    {
                // Add the subitem content view (i.e. the DrawnPanel)
                parentPanel.add(getPanel(), 0);
            }
            else
            {
                // Add the subitem content component that wraps the DrawnPanel)
 		parentPanel.add(getComponent(), 0);
            }
	}
        else if (parentHandler instanceof TabControl)
        {
            // determine early, if this canvas is added to a scrollbox
            // (this is needed because this delayed call might not happen until 
            // after item has been removed from FScrollBox)
            mIsTabPageInScrollBox = !(mScrollBox == null);
        }
        else if (parentHandler instanceof FormWindow)
	{
            mParent = (UICommon) parentHandler;
            switch (getPanel().getUsage())
            {
                case 1 :
		   ((FormWindow)parentHandler).setContent(this);
		    break;
                case 2 : 
		   ((FormWindow)parentHandler).setVerticalToolbar(this);
		    break;
                case 3 : 
		   ((FormWindow)parentHandler).setHorizontalToolbar(this);
		    break;
                case 4 : 
		   ((FormWindow)parentHandler).setStatusBar(this);
		    break;
                case 5 :
                   // An MDI canvas leaves its scroll box container and the panel itself becomes
                   // the item component.
                   if (getPanel().getMDIFlag())
                   {
                       // used as MDI canvas: the panel itself becomes the component
                       Container panelParent = getPanel().getParent();
                       if (panelParent != null)
                           panelParent.remove(getPanel());
                       setComponent(getPanel());
                       break;
                   }
             	   DrawnPanel thisPanel = getPanel();
             	    // These listeners are added when DrawnPanel is a content panel
             	   thisPanel.addFocusListener(this);
             	   thisPanel.addKeyListener(this);
		    break;
		default : 
		    break;
	    }
	}
	
	if (isPatternPending())
            updatePattern(getPanel(), false);
        applyGradient(getPanel(), null, mBackground);
    }

    /**
     * Set the visibility of the underlying visual component and propagate it 
     * to its parent.  
     * 
     * @param visible true if the component is shown.
     */
    public void doShowComponent(boolean visible)
    {
        // Focus is hidden while visibility changes and then restored to its earlier value. Focus
        // is dropped before hiding so no hidden item keeps it.
        boolean oldFocusHidden = isFocusHidden();
	setFocusHidden(true);
	if (!visible) 
            loseFocusIfNecessary();

	if (mScrollBox != null) {
	    mScrollBox.setVisible(visible);
	    // This runs after the scroll box is made visible, because updatePageIncrement does nothing
	    // while it is hidden.
	    updatePageIncrement();
	}        
        setBackground();
	if (isPatternPending())
            updatePattern(getPanel(), false);
	mPanel.setVisible(visible);

	setFocusHidden(oldFocusHidden);
    }
    /**
     * get the size of the canvas.
     *
     * @return the Size of the Item.
     */
    public Point getSize() {
        return getPanel().getRealSize();
    }

    public Point getOrigin() {
        return getPanel().getOrigin();
    }

    /**
     * method needed by prompt list when prompt is added
     */
    public void addPromptListItem(PromptListItem promptListItem) 
    {
	mPromptListItem = promptListItem;
    }

    /**
     * Set the boilerplate display list of the canvas.
     *
     * @param display The display list
     */
    public void addGraphic(DisplayList display)
    {
	mBoilerplate = display;
	// The display list is registered with a background image that was set before it arrived.
	if (mBackgroundVGImage != null)
	{
	    mBoilerplate.addBackgroundImage(mBackgroundVGImage);
	}
	getComponent().repaint();
    }
    
    private void stopListening() 
    {
        if (mPanel != null)
        {
            if (isMouseClickEnabled() || isMouseCrossEnabled() || isPopupMenuEnabled())
                mPanel.removeMouseListener(this);
            if (isMouseMoveEnabled())
                mPanel.removeMouseMotionListener(this);
	    if (mPanel.getUsage() == 5)
	    {
                mPanel.removeFocusListener(this); 
                mPanel.removeKeyListener(this);   
	    }
            // also remove the listener from the panel's parent inside a scrollbox
            if (mPanel.getParent() != null)
                if (mPanel.getParent().getParent() != null)
                    if (mPanel.getParent().getParent() instanceof ScrollBox)
                        mPanel.getParent().removeMouseListener(this);
        }
        if (mScrollBox != null) 
        {
            if (isMouseClickEnabled() || isMouseCrossEnabled() || isPopupMenuEnabled())
                mScrollBox.removeMouseListener(this);
            if (isMouseMoveEnabled())
                mScrollBox.removeMouseMotionListener(this);

            if (mHDisplayPolicy == 1)
                mScrollBox.removeHAdjustmentListener(this);
            if (mVDisplayPolicy == 1)
                mScrollBox.removeVAdjustmentListener(this);
        }
    }
    /**
     * Destroy the layer.
     */
    public synchronized void onDestroy() 
    {
	// we must remove this item from its parent

        if (mParent != null && mParent instanceof FormWindow)
        {
            switch (getPanel().getUsage())
            {
            case 2 : 
                ((FormWindow)mParent).setVerticalToolbar(null);
	        break;
            case 3 : 
                ((FormWindow)mParent).setHorizontalToolbar(null);
            break;
            case 4 : 
                ((FormWindow)mParent).setStatusBar(null);
                break;
            default : 
            }
        }
	// Listeners are removed while mPanel and mScrollBox are still set, because stopListening reads
	// both.
	stopListening();  
        if (mPanel != null) 
        {
            mPanel.removeAll();
            mPanel.destroy();
        }
        if (mScrollBox != null) 
            mScrollBox.removeAll();

	if (mImage != null)
	{
	    mImage.removeAllElements();
	}

        // Fields are cleared only after super.onDestroy, which may still use the component.
        super.onDestroy();
        mPanel = null;
        mScrollBox = null;
        mBoilerplate = null;
        mPromptListItem = null;
	mImage = null;
    }

    /**
     * Return the id of the Handler Class
     * @return the id of the Handler Class
     */
    public int getHandlerClassId()
    {
        return sHandlerClassId;
    }

    /**
     * AdjustmentListener. Whenever the canvas is scrolled we send back
     * a location message so that the runtime updates the location of the item
     */
    public void adjustmentValueChanged(AdjustmentEvent e) 
    {
        // Scrolling only registers this canvas as scroll observer. getFinalMessage later reports
        // the new location.
        getDispatcher().setScrollObserver(getHandler());
     	getPanel().setUserScrolled(true);
    }
    
    /**
     * Return the final message specific to that item.
     * @return the final message
     */
    public Message getFinalMessage() 
    {
        // The panel location is sent as property 139, and the observer registration is then
        // cleared.
        Point point = mPanel.getLocation();
	Message msg = Message.newMessage(getHandler(), 139, point);
        getDispatcher().clearScrollObserver(false);
	return msg;
    }

    public void listProperties(PrintStream out, String prefix)
    {
    }

    /**
     * paint component 
     *
     * @param g   the graphics to paint on
     */
    public void paint(Graphics g, Dimension size, Rectangle clipArea) 
    {
        /* boilerplates are only drawn if there are any. */
        if (mBoilerplate != null)
        {
	if (mBackgroundVGImage != null)
	{
	    // Set (clip) rect of background image to draw
	    
	    // If Tab Page or Content Canvas of Window, size (i.e. 'clip rect') of image
	    // is InnerSize of ScrollBox or entire real size of Panel.
	    // - For tab pages, use InnerSize to ensure we fill the area our image
	    // covers during resize.
	    // - For Content Canvas, InnerSize varies with Scroll Bar policy.  Use
	    // RealSize instead.
	    
	    Point imageSize = mBackgroundImageFixedSize
		? mImageSizeWhenSet
		    : (!mIsTabPageInScrollBox
			? mPanel.getRealSize()
			    : new Point(
			mScrollBox.getInnerSize().width,
			mScrollBox.getInnerSize().height));

	    // Width, height, clip and dirty flag are only reset when the target size changes, so an
	    // unchanged size is not redrawn as dirty on every paint.
	    if (imageSize.x != mBackgroundVGImage.getWidth() || 
	        imageSize.y != mBackgroundVGImage.getHeight())
	    {
	        mBackgroundVGImage.setWidth(imageSize.x);
	        mBackgroundVGImage.setHeight(imageSize.y);
		mBackgroundVGImage.setClipRect(new Rectangle(0, 0, imageSize.x, imageSize.y));
		mBackgroundVGImage.setDirty(true);
	    }
	}
	mBoilerplate.drawGraphic(g,this);
        }
	// Prompts are drawn after the boilerplate so they appear on top of it.
	if (mPromptListItem != null)
	{
	    mPromptListItem.onDraw(g, this);
	}
    }
    
    /**
     * Retrieve the color associated to the id in the color map.
     * @param colorId the id of the color
     * @return the color or null if the given id is not defined
     */
    public java.awt.Color getColorEntry(int colorId)
    {
    	java.awt.Color color = getDispatcher().getColorEntry(colorId);
        
        // Logic below replaces black text with white text in dark themes only if color is black
        // and background is dark.
        if(mDarkBackground && Color.black.equals(color) &&
           ColorUtils.getApproximateLuminance(getPanel().getBackground()) <= 139)
        {
            color = Color.white;
        }
        return color; 
    }
    
    /**
     * Retrieve the font given its id.
     * @param fontId the id of the font
     * @return the font or null if the given id is not defined
     */
    public java.awt.Font getFontEntry(int fontId)
    {
	return getDispatcher().getFontEntry(fontId);
    }

    public byte getStyle(int style)
    {
        return getDispatcher().getStyle(style);
    }

    /**
     * Retrieve the image at the given index; the background image may be
     * returned as a smoothly scaled instance.
     */
    public Image getImageEntry(int index)
    {
	Image image;
        if (index >= 0 && index < mImage.size())
	{
	    image = (Image) mImage.elementAt(index);
            if (image != null) 
            {
                if (!ImageUtils.loadImage(image))
                    image = null;
            }
	}
	else image = null;
	
	/* If this is the background image, check if smooth resize can be 
	 * applied. If so, return a scaled instance.
	 */
	if (index == mBackgroundIndex && image != null)
	{
	    int imageWidth  = image.getWidth(null);
	    int imageHeight = image.getHeight(null);
	    int panelWidth  = mBackgroundVGImage.getWidth();
	    int panelHeight = mBackgroundVGImage.getHeight();
	    
	    // Smooth scaling is used only when both zoom ratios are within the limit. For example, a
	    // 200x100 image on a 400x200 area has ratios 2.0 and 2.0 and is scaled when the limit is
	    // 2.0, but not when it is 1.5. The default limit of 0.0 rejects any positive ratio.
	    if (imageWidth  > 0 && imageHeight > 0 &&
		((double) panelWidth)  / imageWidth <= mSmoothScalingMaxZoom && 
		((double) panelHeight) / imageHeight <= mSmoothScalingMaxZoom)
	    {
		image = image.getScaledInstance(panelWidth, panelHeight, 
		                                java.awt.Image.SCALE_SMOOTH);
		ImageUtils.loadImage(image);
	    }
	}

	return image;
    }

    public char[] getSymbolEntry(int id) {
        return null;
    }

    /**
     * Create an Image using an ImageProducer
     * @param producer the ImageProducer
     * @return the image
     */
    public Image createImage(ImageProducer producer)
    {
        Component comp = getComponent();
        return comp.createImage(producer);
    }

    /**
     * Create an offscreen image
     * @param width the width of the image
     * @param height the height of the image
     */
    public Image createImage(int width, int height)
    {
        Component comp = getComponent();
        return comp.createImage(width, height);
    }	

    /**
     * get the Direction of the Element.
     * @return the Direction of the Element.
     */
    public byte getDeviceDirection()
    {
        return getDirection();        
    }

    /**
     * get the Size of the Element.
     * @return the Size of the Element.
     */
    public Point getDeviceSize()
    {
        return getSize();        
    }

    protected void setBorderBevel(int bevelType) 
    {
        // The painters are shared by all canvases and built once, using the look and feel of the
        // first caller. bevelType must be 0 (none), 1 or 2, and a scroll box must exist.
        if (sBorder == null) 
	{
            sBorder = new BorderPainter[3];
            sBorder[0] = NullPainter.getPainter();
            if ( getApplet().hasOracleLF() )
            {
               sBorder[1] = new OracleBorderPainter(1);
               sBorder[2] = new OracleBorderPainter(2); 
            }
            else
            { 
               sBorder[1] = new GenericBorderPainter(1); 
               sBorder[2] = new GenericBorderPainter(2); 
            }
        }
        mScrollBox.setBorderPainter(sBorder[bevelType]);
	if (mParent != null && mParent instanceof FormCanvas)
	{
	    FormCanvas parentCanvas = (FormCanvas)mParent;
	    DrawnPanel parentPanel = parentCanvas.getPanel();
	    byte usage = parentPanel.getUsage();
            // A toolbar-parent canvas gets the same bevel on its parent panel.
            if ((usage == 2) ||
                (usage == 3))
            {
                // we need to do the same thing on the parent
                parentPanel.setBorderPainter(sBorder[bevelType]);
	    }
	}
    }
    
    private void updatePageIncrement()
    {
	if (mScrollBox != null && mScrollBox.isVisible())
	{
	    // Validation first makes the viewport size current. A zero dimension keeps the previous
	    // increment.
	    if (!mScrollBox.isValid()) mScrollBox.validate();
	    Dimension size = mScrollBox.getViewPortSize();
	    if (size.width != 0) mScrollBox.setHPageIncrement(size.width);
	    if (size.height != 0) mScrollBox.setVPageIncrement(size.height);
	}
    }

    public void setBackground()
    {
        // with a dark look, a default-colored canvas over a tab panel gets the control color
        if (mBackground == LWComponent.DEFAULT_COLOR && mDarkBackground
            && getPanel().getCanvasType() != 0)
	{
	    Container parent = getComponent().getParent();
	    if (parent != null)
	    { // handle a canvas placed over a tab panel
		Component[] children = parent.getComponents();
		Point l = getComponent().getLocation();
		for (int i=0; i < children.length; i++)
		{
		    if ( children[i] instanceof TabPanel )
		    {
                        Rectangle r = children[i].getBounds();
                        // The top-left corner must lie inside the tab panel bounds, with right and
                        // bottom edges excluded. Only the first matching tab panel is used.
                        if (r.x <= l.x && l.x < r.x + r.width && r.y <= l.y && l.y < r.y + r.height)
                        {
                            if (mScrollBox != null)
		                getPanel().getParent().setBackground(
                                UIManager.getLookAndFeel().getDefaults().getColor(LookAndFeel.CONTROL));
                            getPanel().setBackground(
                            UIManager.getLookAndFeel().getDefaults().getColor(LookAndFeel.CONTROL));
                            break;
                        }
		    }
		}
	    }
	}
    }
    
    private void loseFocusIfNecessary()
    {
        ComponentItem focusOwner = getDispatcher().getFocusOwner();
        if (focusOwner != null)
        {
            DrawnPanel panel = focusOwner.getContentView();
            // only lose focus if the focus owner lies inside this canvas
            Container parent = focusOwner.getComponent().getParent();
            DrawnPanel thisPanel = getPanel();
            boolean contained = (parent == thisPanel);
            // The walk climbs from the focus owner's parent until it reaches this panel, the
            // owner's own content view, or the top of the hierarchy.
            while (!contained && (parent != panel) && parent != null)
            {
                parent = parent.getParent();
                if (parent == thisPanel)
                    contained = true;
            }
            if (contained)
	    {
	        LWWindow window = focusOwner.getParentWindow();	    
                // Only an ExtendedFrame window can be told to drop focus.
                if (window != null && window instanceof ExtendedFrame)
	        {
	            ((ExtendedFrame)window).loseFocus();
                }
            }
        }
    }
    
    /**
     * Determines if this canvas is a tab canvas.
     *
     */
    public boolean isTabCanvas()
    {
      boolean isATabCanvas = false;
      Container panel = getPanel(); 
      // The search stops at the first window, so a tab panel outside the window does not count.
      while (panel != null && !(panel instanceof LWWindow) && !isATabCanvas)
      {
         if (panel instanceof FormsTabPanel)
            isATabCanvas = true; 
         else
            panel = panel.getParent();
      }
      return isATabCanvas;
    }

}
