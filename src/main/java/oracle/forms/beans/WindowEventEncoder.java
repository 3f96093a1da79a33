package oracle.forms.beans;

import java.awt.event.WindowEvent;

/**
 * Encodes objects of type WindowEvent to their 
 * respective String represenations and 
 * provides the encoded event parameters.
 * 
 * @see oracle.forms.beans.EventEncoder
 */
public class WindowEventEncoder extends EventEncoder
{

    /**
     * Initializes <code>WindowEventEncoder</code> for 
     * objects of type WindowEvent
     */
    public WindowEventEncoder()
    {
        super(WindowEvent.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        java.awt.event.WindowEvent event = (java.awt.event.WindowEvent) o;

        // Fallback name for a null event or an id not listed below.
        String s = "WINDOW_EVENT"; // do not internationalize
        
        if(event != null)
        {
            if(event.getID() == WindowEvent.WINDOW_ACTIVATED) s = "WINDOW_ACTIVATED"; // do not internationalize
            else if(event.getID() == WindowEvent.WINDOW_CLOSED) s = "WINDOW_CLOSED"; // do not internationalize
            else if(event.getID() == WindowEvent.WINDOW_CLOSING) s = "WINDOW_CLOSING"; // do not internationalize
            else if(event.getID() == WindowEvent.WINDOW_DEACTIVATED) s = "WINDOW_DEACTIVATED"; // do not internationalize
            else if(event.getID() == WindowEvent.WINDOW_DEICONIFIED) s = "WINDOW_DEICONIFIED"; // do not internationalize
            else if(event.getID() == WindowEvent.WINDOW_ICONIFIED) s = "WINDOW_ICONIFIED"; // do not internationalize
            else if(event.getID() == WindowEvent.WINDOW_OPENED) s = "WINDOW_OPENED"; // do not internationalize
        }
        return s;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#getParameters(java.lang.Object)
     */
    public String getParameters(Object o)
    {
        if(o != null)
        {
            java.awt.event.WindowEvent event = (java.awt.event.WindowEvent) o;
            // The window's component name is the only parameter.
            return event.getWindow().getName();
        }
        
        return ""; // do not internationalize
    }
}
