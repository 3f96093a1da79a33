package oracle.forms.handler;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.Vector;

import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.ui.BeanManager;

/**
 * This class is a manager for beans defined to be heavyweight. It puts the
 * bean into a panel inside the bean's container and keeps the panel's
 * visibility and clipping in line with the bean's parents.
 */
public class HeavyBeanManager implements ComponentListener, ContainerListener {

    /**
     * Attribute that holds a top component of the bean.
     */
    private Component mBean;

    /**
     * Attribute that holds the bean manager.
     */
    private BeanManager mManager;

    /**
     * Attribute that holds the panel the bean is placed in.
     */
    private Panel mPanel;

    /**
     * Attribute that holds an array of direct and indirect parents of the container.
     */
    private Container[] mParents;

    /**
     * Attribute that holds the bean's parent
     */
    private Container mContainer;

    /**
     * A size of the panel.
     */
    private Dimension mDimension = null;

    /**
     * Constructs a HeavyBeanManager object.
     *
     * @param bean a top component of the bean
     * @param manager a bean manager
     */
    public HeavyBeanManager(Component bean, BeanManager manager) {
        // Assumes the bean already has a parent, because that parent becomes the managed
        // container.
        super();
        mBean = bean;
        mContainer = getBean().getParent();
        mPanel = new Panel(null);

        // remember the bean manager
        mManager = manager;

        // replace the content of the container with the panel
        getContainer().setLayout(null);
        // All existing children of the container are removed, leaving only the panel with the bean
        // in it.
        getContainer().removeAll();
        getContainer().add(getPanel());

        // register as a listener
        getContainer().addComponentListener(this);

        // put the bean into the panel
        getPanel().setVisible(false);
        getPanel().add(getBean());

        // position the panel
        updateAll();
    }

    /**
     * Gets the bean.
     *
     * @return the bean
     */
    public final Component getBean() {
        return mBean;
    }

    /**
     * Gets the container.
     *
     * @return the container
     */
    public final Container getContainer() {
        return mContainer;
    }

    /**
     * Gets the panel.
     *
     * @return the panel
     */
    public final Container getPanel() {
        return mPanel;
    }

    /**
     * Invoked when a watched component is resized.
     *
     * @param e the ComponentEvent
     */
    public void componentResized(ComponentEvent e) {
        // Every resize of a watched component repositions and reclips the panel; the panel's size
        // is remembered after each reposition.
        updateLocation();
        mDimension = getPanel().getSize();
    }

    /**
     * Invoked when a watched component is moved.
     *
     * @param e the ComponentEvent
     */
    public void componentMoved(ComponentEvent e) {
        updateLocation();
    }

    /**
     * Invoked when component is shown.
     *
     * @param e the ComponentEvent
     */
    public void componentShown(ComponentEvent e) {
        updateVisibility();
    }

    /**
     * Invoked when component is hidden.
     *
     * @param e the ComponentEvent
     */
    public void componentHidden(ComponentEvent e) {
        updateVisibility();
    }

    /**
     * Invoked when a component is added to the container.
     *
     * @param e the ConntainerEvent
     */
    public void componentAdded(ContainerEvent e) {
        updateLocation();

        // Children added to a watched desktop are tracked too, so that their moves and resizes
        // trigger reclipping.
        e.getChild().addComponentListener(this);
    }

    /**
     * Invoked when a component is removed from the container.
     *
     * @param e the ConntainerEvent
     */
    public void componentRemoved(ContainerEvent e) {
        updateLocation();

        e.getChild().removeComponentListener(this);
    }

    /**
     * Updates all.
     */
    private void updateAll() {
        updateParents();
        updateVisibility();
        updateLocation();
    }

    /**
     * Updates parents.
     */
    private void updateParents() {

        // unregister previous parents
        if (mParents != null) {
            for (int i = 0; i < mParents.length; i++) {
                if (mParents[i] instanceof DesktopContainer) {
                    mParents[i].removeContainerListener(this);
                }
                mParents[i].removeComponentListener(this);
            }
        }

        Container c;
        Vector v = new Vector();
        for (c = getContainer().getParent(); c != null; c = c.getParent()) {
            v.addElement(c);
        }
        mParents = new Container[v.size()];
        v.copyInto(mParents);

        // register new parents
        for (int i = 0; i < mParents.length; i++) {
            // Only desktop containers get a container listener, because sibling windows inside
            // them can overlap the bean.
            if (mParents[i] instanceof DesktopContainer) {
                mParents[i].addContainerListener(this);
            }
            mParents[i].addComponentListener(this);
        }

    }

    /**
     * Updates location.
     */
    private void updateLocation() {

        // the panel is hidden while it is moved and clipped

        if (getPanel().isVisible()) {
            getPanel().setVisible(false);
            // The move to 1,0 and back forces a real relocation even when the panel is already at
            // 0,0.
            getPanel().setLocation(1, 0);
            getPanel().setLocation(0, 0);
            updateClipping();
            getPanel().setVisible(true);
        } else {
            getPanel().setLocation(1, 0);
            getPanel().setLocation(0, 0);
            updateClipping();
        }

    }

    /**
     * Updates visibility.
     */
    private void updateVisibility() {
        int i;
        boolean b = true;

        // The panel is shown only when every ancestor is visible; with no ancestors it is shown.
        for (i = 0; i < mParents.length; i++) {
            if (!mParents[i].isVisible()) {
                b = false;
                break;
            }
        }
        getPanel().setVisible(b);
    }

    /**
     * Updates clipping.
     */
    private void updateClipping() {

        // only compute once the panel is displayable
        if (getPanel().isDisplayable()) {
            // The clipping is computed only for a lightweight panel or one that has a colour
            // model.
            if (getPanel().isLightweight() || getPanel().getColorModel() != null) {

                //------------------------------------------------------------
                // determine combined maximum clipping rectangle
                //------------------------------------------------------------

                // b is the rectangle of this container in its parent's
                // coordinates
                Rectangle b = getContainer().getBounds();
                // hx and hy represent parent's offset in its container
                // coordinates
                int hx = -b.x;
                int hy = -b.y;
                int x1 = 0;
                int y1 = 0;
                int x2 = b.width;
                int y2 = b.height;

                for (int i = 0; i < mParents.length; i++) {
                    Rectangle p = mParents[i].getBounds();

                    // Each ancestor's bounds narrow the rectangle, so it ends up as the part of
                    // the container every ancestor actually shows.
                    if (hx > x1) {
                        x1 = hx;
                    }
                    if (hy > y1) {
                        y1 = hy;
                    }

                    if (x2 > hx + p.width) {
                        x2 = hx + p.width;
                    }
                    if (y2 > hy + p.height) {
                        y2 = hy + p.height;
                    }

                    //-----------------------------------------------------
                    // if this is a window, then test against other
                    // components in the parent
                    if (mParents[i] instanceof LWWindow) {

                        Container c = mParents[i].getParent();
                        if (c != null) {
                            Component[] a = c.getComponents();
                            int j = 0;
                            // Checks only the components before this window in the child array.
                            // This loop assumes the window is present there, or it overruns the
                            // array.
                            for (j = 0; a[j] != mParents[i]; j++) {
                                if (a[j].isVisible()) {
                                    Rectangle r = a[j].getBounds();
                                    // Moves the sibling into the container's coordinate space
                                    // before comparing.
                                    r.x += hx - p.x;
                                    r.y += hy - p.y;

                                    // if there is intersection, do the following.
                                    if (x1 < r.x + r.width && r.x <= x2 && y1 < r.y + r.height
                                        && r.y <= y2) {

                                        // Two single-edge cuts are tried, one preferring
                                        // horizontal edges and one preferring vertical; the cut
                                        // that leaves the larger area is kept.
                                        int otherX1 = x1,
                                            otherY1 = y1,
                                            otherX2 = x2,
                                            otherY2 = y2;
                                        //-----------------------------------------------
                                        // First suggestion: cut the current rectangle,
                                        // horizontally first
                                        //-----------------------------------------------
                                        if (x2 > r.x + r.width) {
                                            x1 = r.x + r.width;
                                        } else if (x1 < r.x) {
                                            x2 = r.x;
                                        } else if (y2 > r.y + r.height) {
                                            y1 = r.y + r.height;
                                        } else if (y1 < r.y) {
                                            y2 = r.y;
                                        } else {
                                            // suggestion failed
                                            x1 = x2;
                                        }

                                        //-----------------------------------------------
                                        // Second suggestion: cut the copy, vertically first
                                        //-----------------------------------------------
                                        if (otherY2 > r.y + r.height) {
                                            otherY1 = r.y + r.height;
                                        } else if (otherY1 < r.y) {
                                            otherY2 = r.y;
                                        } else if (otherX2 > r.x + r.width) {
                                            otherX1 = r.x + r.width;
                                        } else if (otherX1 < r.x) {
                                            otherX2 = r.x;
                                        } else {
                                            // suggestion fails
                                            otherY1 = otherY2;
                                        }

                                        //-----------------------------------------------
                                        // Let's compare the suggestions...
                                        //-----------------------------------------------
                                        int suggest = 0;
                                        int previous = 0;
                                        if (otherX1 < otherX2 && otherY1 < otherY2) {
                                            // Collapsed rectangles count as area 0, so a failed
                                            // cut never wins.
                                            suggest = (otherX2 - otherX1)
                                                      * (otherY2 - otherY1);
                                        }
                                        if (x1 < x2 && y1 < y2) {
                                            previous = (x2 - x1) * (y2 - y1);
                                        }

                                        // keep the larger one
                                        if (suggest > previous) {
                                            x1 = otherX1;
                                            y1 = otherY1;
                                            x2 = otherX2;
                                            y2 = otherY2;
                                        }
                                        if (x1 >= x2 || y1 >= y2) {
                                            // empty size of panel, should stop loop
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Once the visible area is empty, further ancestors cannot enlarge it.
                    if (x1 >= x2 || y1 >= y2) {
                        // empty size of panel, should stop loop
                        break;
                    }

                    // Steps the offset out into the next ancestor's coordinate space.
                    hx -= p.x;
                    hy -= p.y;
                }

                getPanel().setBounds(x1, y1, x2 - x1, y2 - y1);
                // The bean is shifted by the panel's origin so its contents stay where they were
                // while the panel shows only the visible part.
                getBean().setBounds(-x1, -y1, b.width, b.height);

                try {
                    // A short pause after each reclip, which runs on every move, resize and
                    // update.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                }
            }
        }
    }

}
