package oracle.forms.beans;

import java.awt.event.ItemEvent;

/**
 * Encodes objects of type ItemEvent to their 
 * respective String represenations and 
 * provides the encoded event parameters.
 * 
 * @see oracle.forms.beans.EventEncoder
 */
public class ItemEventEncoder extends EventEncoder
{

    /**
     * Initializes <code>ItemEventEncoder</code> for 
     * objects of type ItemEvent
     */
    public ItemEventEncoder()
    {
        super(ItemEvent.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        ItemEvent event = (ItemEvent) o;
        // The generic name is returned for null or for any id other than ITEM_STATE_CHANGED.
        String s = "ITEM_EVENT"; // do not internationalize
        if(event != null)
        {
            if(event.getID() == ItemEvent.ITEM_STATE_CHANGED) s = "ITEM_STATE_CHANGED"; // do not internationalize
        }
        return s;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#getParameters(java.lang.Object)
     */
    public String getParameters(Object o)
    {
        ItemEvent event = (ItemEvent) o;
        // Empty string rather than null for a null event or an id with no state change.
        String s = ""; // do not internationalize
        if(event != null)
        {
            if(event.getID() == ItemEvent.ITEM_STATE_CHANGED)
            {
                // Any state change other than SELECTED is reported as DESELECTED.
                if(event.getStateChange() == ItemEvent.SELECTED)
                {
                    s = "SELECTED"; // do not internationalize
                }
                else
                {
                    s = "DESELECTED"; // do not internationalize
                }
            }
        }
        return s;
    }

}
