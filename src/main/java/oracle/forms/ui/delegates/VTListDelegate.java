/*
 * Maps named properties of a VTList: COUNT and SELECTEDINDEX are read from it, while SELECT,
 * DESELECT and MAKEVISIBLE pass an index to it. Action and item listeners are registered on the
 * list itself. One mouse listener is held in a field, and this delegate attaches itself to every
 * descendant component, so presses and releases on inner parts reach that listener in the list's
 * own coordinates. removeListener undoes this by clearing the field and detaching from the whole
 * tree.
 */
package oracle.forms.ui.delegates;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.VTList;

public class VTListDelegate extends VComponentDelegate implements MouseListener
{
    // properties and listeners added by this class
    private static PropertyInfo[] mNewProperties =
        new PropertyInfo[] {
            new PropertyInfo("COUNT", Integer.class, PropertyMask.GETTABLE),
            new PropertyInfo("DESELECT", Integer.class, PropertyMask.SETTABLE),
            new PropertyInfo("MAKEVISIBLE", Integer.class, PropertyMask.SETTABLE),
            new PropertyInfo("SELECT", Integer.class, PropertyMask.SETTABLE),
            new PropertyInfo("SELECTEDINDEX", Integer.class, PropertyMask.GETTABLE)
        };

    /**
     * Action and item listeners are added on top of the superclass's listener types.
     */
    private static String[] mNewListeners =
        new String[] {
            "java.awt.event.ActionListener",
            "java.awt.event.ItemListener"
        };

    /**
     * The single target for forwarded presses and releases; null turns forwarding off, and a
     * second add replaces the first.
     */
    private MouseListener mMouseListener;
    
    public VTListDelegate(VTList list)
    {
        super(list);
    }

    public final VTList getVTList()
    {
        return (VTList)getComponent();
    }

    public Object getProperty(ID id)
    {
        Object result;

        switch(id.toID())
        {
            case 511: // ALL_PROPERTIES
                result = concatenate((Object[])super.getProperty(ID.ALL_PROPERTIES),
                                     (Object[])mNewProperties);
                break;
            case 333: // COUNT
                {
                    // The count comes from the VTList itself.
                    int count = getVTList().getItemCount();
                    result = new Integer(count);
                }
                break;
            case 512: // ALL_LISTENERS
                result = concatenate((Object[]) super.getProperty(ID.ALL_LISTENERS), mNewListeners);
                break;
            case 334: // SELECTEDINDEX
                {
                    // The selected index is cast to Integer and rewrapped in a new Integer for the
                    // caller.
                    Integer selectedIndex = (Integer) getVTList().getSelectedIndex();
                    result = new Integer(selectedIndex.intValue());
                }
                break;
            default:
                result = super.getProperty(id);
        }
        return result;
    }

    public boolean setProperty(ID id, Object value)
    {
        boolean isSupported = true;

        switch(id.toID())
        {
            // The Integer is handed to the VTList unchanged for all three operations.
            case 335: // SELECT
                getVTList().select((Integer)value);
                break;
            case 336: // DESELECT
                getVTList().deselect((Integer)value);
                break;
            case 337: // MAKEVISIBLE
                getVTList().makeVisible((Integer)value);
                break;

            default:
                isSupported = super.setProperty(id, value);
        }
        return isSupported;
    }

    /**
     * Add a listener to this object.
     * @param cls the class of the listener object to be added to this object
     */
    public void addListener(Class cls, EventListener listener)
    {
        // Action and item listeners are registered on the list and return early, so the superclass
        // never sees them.
        if (cls == ActionListener.class)
        {
            getVTList().addActionListener((ActionListener)listener);
            return;
        }
        if (cls == ItemListener.class)
        {
            getVTList().addItemListener((ItemListener)listener);
            return;
        }
        
        // There is no return: the mouse listener is kept for forwarding and is also passed to
        // super.addListener below.
        if (cls == MouseListener.class)
        {
            mMouseListener = (MouseListener)listener;
            addMListener(getComponent());
        }
        
        super.addListener(cls, listener);

    }

    /**
     * Remove a listener from this object.
     * @param cls the class of the listener object to be removed from this object
     */
    public void removeListener(Class cls, EventListener listener)
    {
        if (cls == ActionListener.class)
        {
            getVTList().removeActionListener((ActionListener)listener);
            return;
        }
        if (cls == ItemListener.class)
        {
            getVTList().removeItemListener((ItemListener)listener);
            return;
        }

        if (cls == MouseListener.class)
        {
            // Forwarding stops as soon as the field is cleared, before the tree walk detaches the
            // delegate.
            mMouseListener = null;
            delMListener(getComponent());
        }

        super.removeListener(cls, listener);
    }

    
    /**
     * Recursively adds this delegate as a MouseListener to all
     * descendants of the given component.
     *
     * @param ROOT - the root component.
     */
    private void addMListener(Component ROOT)
    {    
        // Depth-first walk that registers each child before its own children and skips null
        // entries.
        int leaveCount = ((LWComponent)ROOT).getComponentCount();
        for (int i=0; i<leaveCount; i++)
        {
            Component LEAF = ((LWComponent)ROOT).getComponent(i);            
            if (LEAF != null)
            {
                LEAF.addMouseListener(this);
                addMListener(LEAF);
            }
        }
    }

    /**
     * Recursively removes this delegate as a MouseListener from all
     * descendants of the given component.
     *
     * @param ROOT - the root component.
     */
    private void delMListener(Component ROOT)
    {    
        int leaveCount = ((LWComponent)ROOT).getComponentCount();
        for (int i=0; i<leaveCount; i++)
        {
            Component LEAF = ((LWComponent)ROOT).getComponent(i);
            if (LEAF != null)
            {
                LEAF.removeMouseListener(this);
                delMListener(LEAF);
            }
        }
    }

    // Forwards presses and releases to mMouseListener in this component's coordinates
    public void mousePressed(MouseEvent e)
    {
        // Adds up the source's location and each parent's location until it reaches the list. A
        // child at (0,20) inside a viewport at (2,2) gives (2,22), so a press at (10,3) arrives as
        // (12,25).
        if (mMouseListener != null)
        {
            // consider the offsets inside the parentcontainer
            int x = 0;
            int y = 0;
            Component source = e.getComponent();
            while (source != getComponent() && source != null)
            {
                Point p = source.getLocation();
                x += p.x;
                y += p.y;
                source = source.getParent();
            }
            // The event is translated only around the forwarded call and then restored, so other
            // listeners of the same event see the original point.
            e.translatePoint(x,y);
            mMouseListener.mousePressed(e);
            e.translatePoint(-x, -y);
        }
    }
    
    /**
     * Uses the same offset walk and restore as mousePressed.
     */
    public void mouseReleased(MouseEvent e)
    {
        if (mMouseListener != null)
        {
            // consider the offsets inside the parentcontainer
            int x = 0;
            int y = 0;
            Component source = e.getComponent();
            while (source != getComponent() && source != null)
            {
                Point p = source.getLocation();
                x += p.x;
                y += p.y;
                source = source.getParent();
            }
            e.translatePoint(x,y);
            mMouseListener.mouseReleased(e);
            e.translatePoint(-x, -y);
        }
    }

    // Others will be ignored.
    public void mouseEntered(MouseEvent e) {}
    /**
     * Required by MouseListener but never forwarded.
     */
    public void mouseExited(MouseEvent e) {}
    public void mouseClicked(MouseEvent e) {}
}
