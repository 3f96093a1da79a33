package oracle.forms.beans;

import java.awt.event.FocusEvent;

/**
 * Encodes objects of type FocusEvent to their 
 * respective String represenations and 
 * provides the encoded event parameters.
 * 
 * @see oracle.forms.beans.EventEncoder
 */
public class FocusEventEncoder extends EventEncoder
{

    /**
     * Initializes <code>FocusEventEncoder</code> for 
     * objects of type FocusEvent
     */
    public FocusEventEncoder()
    {
        super(FocusEvent.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        // Null passes the cast and keeps the fallback name; another event type throws
        // ClassCastException.
        FocusEvent event = (FocusEvent) o;
        // Fallback name for a null event or an id other than the two below.
        String s = "FOCUS_EVENT"; // do not internationalize
        if(event != null)
        {
            // Only gain and loss are named here; whether the change is temporary goes separately,
            // in getParameters.
            if(event.getID() == FocusEvent.FOCUS_GAINED) s = "FOCUS_GAINED"; // do not internationalize
            else if(event.getID() == FocusEvent.FOCUS_LOST) s = "FOCUS_LOST"; // do not internationalize
        }
        return s;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#getParameters(java.lang.Object)
     */
    public String getParameters(Object o)
    {
        FocusEvent event = (FocusEvent) o;
        // Empty only for a null event; otherwise it is always TEMPORARY or PERMANENT.
        String s = ""; // do not internationalize
        if(event != null)
        {
            // A change that goes back by itself (another window activated, a menu opened) is
            // TEMPORARY, any other PERMANENT.
            if(event.isTemporary())
                s = "TEMPORARY"; // do not internationalize
            else
                s = "PERMANENT"; // do not internationalize
        }
        return s;
    }

}
