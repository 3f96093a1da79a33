package oracle.forms.beans;

import java.awt.event.MouseEvent;

/**
 * Encodes objects of type MouseEvent to their 
 * respective String represenations and 
 * provides the encoded event parameters.
 * 
 * @see oracle.forms.beans.EventEncoder
 */
public class MouseEventEncoder extends EventEncoder
{

    /**
     * Initializes <code>MouseEventEncoder</code> for 
     * objects of type MouseEvent
     */
    public MouseEventEncoder()
    {
        super(MouseEvent.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        MouseEvent event = (MouseEvent) o;
        // Fallback name for a null event or an id not listed below.
        String s = "MOUSE_EVENT"; // do not internationalize
        if(event != null)
        {
            // Checks run in this order, so an id equal to both a specific event and MOUSE_FIRST or
            // MOUSE_LAST gets the specific name.
            if(event.getID() == MouseEvent.MOUSE_CLICKED)
            {
                s = "MOUSE_CLICKED"; // do not internationalize
            }
            else if(event.getID() == MouseEvent.MOUSE_DRAGGED)
            {
                s = "MOUSE_DRAGGED"; // do not internationalize
            }
            else if(event.getID() == MouseEvent.MOUSE_ENTERED)
            {
                s = "MOUSE_ENTERED"; // do not internationalize
            }
            else if(event.getID() == MouseEvent.MOUSE_EXITED)
            {
                s = "MOUSE_EXITED"; // do not internationalize
            }
            else if(event.getID() == MouseEvent.MOUSE_FIRST)
            {
                // MOUSE_FIRST and MOUSE_LAST are range bounds in MouseEvent and share values with
                // specific events, so these branches can only match ids the earlier tests did not
                // take.
                s = "MOUSE_FIRST"; // do not internationalize
            }
            else if(event.getID() == MouseEvent.MOUSE_LAST)
            {
                s = "MOUSE_LAST"; // do not internationalize
            }
            else if(event.getID() == MouseEvent.MOUSE_MOVED)
            {
                s = "MOUSE_MOVED"; // do not internationalize
            }
            else if(event.getID() == MouseEvent.MOUSE_PRESSED)
            {
                s = "MOUSE_PRESSED"; // do not internationalize
            }
            else if(event.getID() == MouseEvent.MOUSE_RELEASED)
            {
                s = "MOUSE_RELEASED"; // do not internationalize
            }
        }
        return s;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#getParameters(java.lang.Object)
     */
    public String getParameters(Object o)
    {
        MouseEvent event = (MouseEvent) o;
        String s = ""; // do not internationalize
        if(event != null)
        {
            // Format is "x y,count", e.g. a double click at 10,20 gives "10 20,2".
            s = event.getX()+" "+event.getY()+","+event.getClickCount(); // do not internationalize
        }
        return s;
    }

}
