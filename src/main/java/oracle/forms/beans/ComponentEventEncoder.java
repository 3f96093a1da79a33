package oracle.forms.beans;

import java.awt.Rectangle;
import java.awt.event.ComponentEvent;

/**
 * Encodes objects of type ComponentEvent to their 
 * respective String represenations and 
 * provides the encoded event parameters.
 * 
 * @see oracle.forms.beans.EventEncoder
 */
public class ComponentEventEncoder extends EventEncoder
{

    /**
     * Initializes <code>ComponentEventEncoder</code> for 
     * objects of type ComponentEvent
     */
    public ComponentEventEncoder()
    {
        super(ComponentEvent.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        // Null passes the cast and gives the fallback name; another event type throws
        // ClassCastException.
        ComponentEvent event = (ComponentEvent) o;
        // Fallback name for a null event or an id not listed below.
        String s = "COMPONENT_EVENT"; // do not internationalize
        if(event != null)
        {
            if(event.getID() == ComponentEvent.COMPONENT_HIDDEN) s = "COMPONENT_HIDDEN"; // do not internationalize
            else if(event.getID() == ComponentEvent.COMPONENT_MOVED) s = "COMPONENT_MOVED"; // do not internationalize
            else if(event.getID() == ComponentEvent.COMPONENT_RESIZED) s = "COMPONENT_RESIZED"; // do not internationalize
            else if(event.getID() == ComponentEvent.COMPONENT_SHOWN) s = "COMPONENT_SHOWN"; // do not internationalize
        }
        return s;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#getParameters(java.lang.Object)
     */
    public String getParameters(Object o)
    {
        ComponentEvent event = (ComponentEvent) o;
        // Empty, never null, when there is no event or no component.
        String s = ""; // do not internationalize
        if(event != null && event.getComponent() != null)
        {
            // The component's bounds as the RectangleEncoder writes them, "x y width height".
            Rectangle r = event.getComponent().getBounds();
            // A component at 10,20 sized 300 by 200 gives "10 20 300 200"; the bounds are read
            // now, not when the event fired.
            s = r.x+" "+r.y+" "+r.width+" "+r.height;
        }
        return s;
    }

}
