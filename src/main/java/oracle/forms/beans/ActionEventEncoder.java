package oracle.forms.beans;

import java.awt.event.ActionEvent;

/**
 * Encodes objects of type ActionEvent to their 
 * respective String represenations and 
 * provides the encoded event parameters.
 * 
 * @see oracle.forms.beans.EventEncoder
 */
public class ActionEventEncoder extends EventEncoder
{

    /**
     * Initializes <code>ActionEventEncoder</code> for 
     * objects of type ActionEvent
     */
    public ActionEventEncoder()
    {
        super(ActionEvent.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        // An object that is not an ActionEvent throws ClassCastException here. Null passes the
        // cast and gets the generic name.
        ActionEvent event = (ActionEvent) o;
        // The generic name is returned for null or for any id other than ACTION_PERFORMED.
        String s = "ACTION_EVENT"; // do not internationalize
        if(event != null)
        {
            if(event.getID() == ActionEvent.ACTION_PERFORMED) s = "ACTION_PERFORMED"; // do not internationalize
        }
        return s;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#getParameters(java.lang.Object)
     */
    public String getParameters(Object o)
    {
        // The same cast rule as in toString applies here.
        ActionEvent event = (ActionEvent) o;
        // The action command is the only parameter: a button's label, a text field's text.
        if(event != null && event.getActionCommand() != null)
            return event.getActionCommand();
        // A null event or a null command gives an empty string, never null.
        return ""; // do not internationalize
    }

}
