package oracle.forms.beans;

import java.beans.PropertyChangeEvent;

/**
 * Encodes objects of type PropertyChangeEvent to their String 
 * representations.
 * 
 * @see oracle.forms.beans.EventEncoder
 */
public class PropertyChangeEventEncoder extends EventEncoder
{

    /**
     * Initializes <code>PropertyChangeEventEncoder</code> for 
     * objects of type PropertyChangeEvent
     */
    public PropertyChangeEventEncoder()
    {
        super(PropertyChangeEvent.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        // Every property change is reported under this one name, whatever the event.
        return "PROPERTY_CHANGE_EVENT"; // do not internationalize
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#getParameters(java.lang.Object)
     */
    public String getParameters(Object o)
    {
        PropertyChangeEvent event = (PropertyChangeEvent) o;
        if(event != null)
            return event.getPropertyName();
        return ""; // do not internationalize
    }

}
