/*
 * Shows an image value in a display item whose view is a VImage by default. The value commands 384
 * and 385 take either an image name or raw image bytes. An empty byte array clears the image,
 * while a failed lookup or load shows the "badimage" default and prints FRM-92470. onGet answers
 * queries for the scale, the visible area, and a copy of the stored selection rectangle. Listeners
 * are added in onCreate and removed in onDestroy. The mouse-motion listener exists only while
 * mouse moves are enabled.
 */
package oracle.forms.handler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.PrintStream;

import oracle.ewt.graphics.ImageUtils;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.ID;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.VImage;

/**
 * ImageItem draws an image in a display item.
 */

public class ImageItem extends ComponentItem {

    public static final byte DEFAULT_BORDER_WIDTH = 2;

    // -------------------------------------------------------------------------
    // Object
    // -------------------------------------------------------------------------
    public ImageItem() {
        setHandler(this);
    }

    // =========================================================================
    // Handler
    // =========================================================================
    // -------------------------------------------------------------------------
    // onRegister
    // -------------------------------------------------------------------------
    public void onRegister(int handlerClassId) {
        sHandlerClassId = handlerClassId;
    }

    // -------------------------------------------------------------------------
    // onCreate
    // -------------------------------------------------------------------------
    public synchronized void onCreate(Runform form, Message msg) {
        super.onCreate(form, msg);
        // The view is used as the item's component before the listeners are attached to it.
        setComponent((Component) getView());
        getView().addListener(FocusListener.class, this);
        getView().addListener(KeyListener.class, this);
        getView().addListener(MouseListener.class, this);
        getView().setProperty(ID.BORDER_BEVEL, BorderBevel.NONE);
        // The creation message is applied only after the view and its listeners are set up.
        onUpdate(msg);
    }

    // -------------------------------------------------------------------------
    // onUpdate
    // -------------------------------------------------------------------------
    public synchronized boolean onUpdate(int msgCmd, Object property) {
        boolean ret;
        ret = true;

        switch (msgCmd) {
            // Commands 384 and 385 take the same path through setValue.
            case 384: {
                setValue(property);
                break;
            }

            case 385: {
                setValue(property);
                break;
            }

            case 386: { // image scale
                getView().setProperty(ID.SCALE, ((Integer) property));
                break;
            }

            case 139: { // canvas origin
                getView().setProperty(ID.CANVASORIGIN, (Point) property);
                break;
            }

            case 388: { // selected region
                // Stores the given rectangle itself. onGet returns a copy of it instead.
                mSelRect = (Rectangle) property;
                break;
            }

            default:
                ret = super.onUpdate(msgCmd, property);
                break;
        }
        return (ret);
    }

    // -------------------------------------------------------------------------
    // onGet
    // -------------------------------------------------------------------------
    public synchronized void onGet(Message msg) {
        int ii;
        int size;
        int msgCmd;
        Object property;

        size = msg.size();
        property = null;

        // Each requested property is answered in place: its value is written back at the same
        // index ii.
        for (ii = 0; ii < size; ii++) {
            msgCmd = msg.getPropertyAt(ii);
            switch (msgCmd) {
                case 386: { // image scale
                    property = getView().getProperty(ID.SCALE);
                    break;
                }

                // Combines the scroll position with the viewport size. For example, a position of
                // (30,40) and a viewport of 200x100 give Rectangle(30,40,200,100).
                case 155: { // currently visible bounds
                    Point p = (Point) getView().getProperty(ID.SCROLL_POSITION);
                    Dimension d = (Dimension) getView().getProperty(ID.VIEWPORT_SIZE);
                    property = new Rectangle(p.x, p.y, d.width, d.height);
                    break;
                }

                default: {
                    property = super.onGet(msgCmd);
                    break;
                }
            }

            /**
             * the selection rectangle is handed out as a copy, not the field
             * itself.
             **/
            if (property == null) {
                switch (msgCmd) {
                    case 388: {
                        property = new Rectangle(mSelRect.x, mSelRect.y, mSelRect.width, mSelRect.height);
                        break;
                    }

                    default: {
                        break;
                    }
                }
            }
            msg.setValueAt(ii, property);
        }
    }

    // -------------------------------------------------------------------------
    // onDestroy
    // -------------------------------------------------------------------------
    public void onDestroy() {
        if (getView() != null) {
            getView().removeListener(FocusListener.class, this);
            getView().removeListener(KeyListener.class, this);
            getView().removeListener(MouseListener.class, this);
            // The mouse-motion listener is removed only under the same condition that
            // setMouseEventListeners uses to add it.
            if (isMouseMoveEnabled()) {
                getView().removeListener(MouseMotionListener.class, this);
            }
        }
        super.onDestroy();
    }

    public Message getFinalMessage() {
        // Clears the dispatcher's observer with false and returns no message.
        getDispatcher().clearObserver(false);
        return (null);
    }

    // -------------------------------------------------------------------------
    // getHandlerClassId
    // -------------------------------------------------------------------------
    public int getHandlerClassId() {
        return (sHandlerClassId);
    }

    public void setEventMask(Object value) {
        // After the base stores the new mask, the listeners are checked again so the mouse-motion
        // listener follows the mask.
        super.setEventMask(value);
        setMouseEventListeners();
    }

    public void setMouseEventListeners() {
        if (isMouseMoveEnabled()) {
            getView().addListener(MouseMotionListener.class, this);
        }
    }

    // -------------------------------------------------------------------------
    // Accessible
    // -------------------------------------------------------------------------

    public Component getAccessibleComponent() {
        Component ac = null;
        // For a VImage, the accessible component is its inner content, not the VImage itself.
        if (getComponent() instanceof VImage) {
            ac = ((VImage) getComponent()).getContent();
        } else {
            ac = super.getAccessibleComponent();
        }
        return ac;
    }

    public void listProperties(java.io.PrintStream out, String indentText) {
    }

    // =========================================================================
    // Data Fields
    // =========================================================================

    private static int sHandlerClassId = 0;
    /**
     * Fetched from the applet on first use by setValue, then shared by all ImageItem instances.
     */
    private static Toolkit mToolkit = null;
    /**
     * Starts as an empty rectangle at (0,0), so a query for 388 before any selection returns
     * (0,0,0,0).
     */
    private Rectangle mSelRect = new Rectangle();

    // =========================================================================
    // Private
    // =========================================================================
    private void createBorder() {
    }

    /**
     * The empty flag separates a deliberate clear from a failure. For example, a byte array of
     * length 0 sets the view value to null with no message, while bytes that fail to load fall
     * back to "badimage".
     */
    private void setValue(Object value) {
        boolean empty = false;
        Image image = null;
        String imageName = "";

        // Values that are not a String are handled as byte arrays.
        if (value instanceof String) {
            imageName = (String) value;
            image = getApplet().getCustomImage(imageName);
        } else {
            byte[] imageValue = (byte[]) value;
            if (imageValue.length == 0) {
                image = null;
                empty = true;
            } else {
                if (mToolkit == null) {
                    mToolkit = getApplet().getToolkit();
                }
                image = mToolkit.createImage(imageValue);
            }
        }

        // An image that exists but fails loadImage is treated the same as a missing image.
        if (image != null && !ImageUtils.loadImage(image)) {
            image = null;
        }

        if (image == null && !empty) {
            image = getApplet().getDefaultImage("badimage");
            MessageGenerator msgGen = getApplet().getErrorMessageGenerator();
            // imageName is set only for String values, so a failure from raw bytes prints the
            // message with an empty name.
            System.out.println(msgGen.getMessage("FRM-92470", imageName));
        }
        getView().setProperty(ID.VALUE, image);
    }

    @Override
    protected Class getDefaultClass() {
        return VImage.class;
    }
}
