package oracle.forms.beans;

import java.util.EventObject;

/**
 * Encodes events to the names they reach the server under
 * and provides the encoded event parameters. The BeanManager
 * sends an event as a CustomEvent of that name, after it has
 * set the parameters as the handler's DATA property.<p>
 *
 * This class serves objects of type EventObject; the
 * concrete event encoders extend it.
 *
 * @see oracle.forms.beans.FormsEncoder
 */
public class EventEncoder extends FormsEncoder
{

    /**
     * Initializes <code>EventEncoder</code> for
     * objects of type EventObject
     */
    public EventEncoder()
    {
        // The base serves any EventObject; its name is always "EVENT" and its parameters are
        // always empty.
        super(EventObject.class);
    }


    /**
     * Initializes an EventEncoder for events of
     * type <code>type</code>
     * @param type The type of the events
     */
    public EventEncoder(Class type)
    {
        super(type);
    }


    /**
     * An event is not made from its name, so there is
     * nothing to decode.
     * @return null
     */
    public Object fromString(String str)
    {
        return null;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        // Subclasses name the event by its id and use a fallback name of their own for null or an
        // unlisted id.
        return "EVENT"; // do not internationalize
    }


    /**
     * Returns the encoded parameters of an event
     * @param o The event
     * @return the parameters, empty for an event without any
     */
    public String getParameters(Object o)
    {
        // Empty rather than null, as in the subclasses when they have nothing to report.
        return ""; // do not internationalize
    }

}
