package oracle.forms.beans;

import java.awt.event.TextEvent;

/**
 * Encodes objects of type TextEvent to their 
 * respective String represenations.
 * 
 * @see oracle.forms.beans.EventEncoder
 */
public class TextEventEncoder extends EventEncoder
{

    /**
     * Initializes <code>TextEventEncoder</code> for 
     * objects of type TextEvent
     */
    public TextEventEncoder()
    {
        super(TextEvent.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        TextEvent event = (TextEvent) o;
        // Fallback name for a null event or any id other than TEXT_VALUE_CHANGED.
        String s = "TEXT_EVENT"; // do not internationalize
        if(event != null)
        {
            if(event.getID() == TextEvent.TEXT_VALUE_CHANGED) s = "TEXT_VALUE_CHANGED"; // do not internationalize
        }
        return s;
    }

}
