package oracle.forms.beans;

import java.awt.event.ContainerEvent;

/**
 * Encodes objects of type ContainerEvent to their 
 * respective String represenations and 
 * provides the encoded event parameters.
 * 
 * @see oracle.forms.beans.EventEncoder
 */
public class ContainerEventEncoder extends EventEncoder
{

    /**
     * Initializes <code>ContainerEventEncoder</code> for 
     * objects of type ContainerEvent
     */
    public ContainerEventEncoder()
    {
        super(ContainerEvent.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        // Null passes the cast and keeps the fallback name; another event type throws
        // ClassCastException.
        ContainerEvent event = (ContainerEvent) o;
        // Fallback name for a null event or an id other than the two below.
        String s = "CONTAINER_EVENT"; // do not internationalize
        if(event != null)
        {
            if(event.getID() == ContainerEvent.COMPONENT_ADDED) s = "COMPONENT_ADDED"; // do not internationalize
            else if(event.getID() == ContainerEvent.COMPONENT_REMOVED) s = "COMPONENT_REMOVED"; // do not internationalize
        }
        return s;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#getParameters(java.lang.Object)
     */
    public String getParameters(Object o)
    {
        ContainerEvent event = (ContainerEvent) o;
        // The name of the component added or removed is the only parameter.
        if(event != null && event.getChild() != null)
            return event.getChild().getName();
        // Empty, not null, when there is no event or no child, so the caller always gets a string.
        return ""; // do not internationalize
    }

}
