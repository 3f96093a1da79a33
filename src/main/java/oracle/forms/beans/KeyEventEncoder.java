package oracle.forms.beans;

import java.awt.event.KeyEvent;

/**
 * Encodes objects of type KeyEvent to their 
 * respective String represenations and 
 * provides the encoded event parameters.
 * 
 * @see oracle.forms.beans.EventEncoder
 */
public class KeyEventEncoder extends EventEncoder
{

    /**
     * Initializes <code>KeyEventEncoder</code> for 
     * objects of type KeyEvent
     */
    public KeyEventEncoder()
    {
        super(KeyEvent.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        // Null passes the cast and keeps the fallback name; another event type throws
        // ClassCastException.
        KeyEvent event = (KeyEvent) o;
        // Fallback name for a null event or an id not listed below.
        String s = "KEY_EVENT"; // do not internationalize
        if(event != null)
        {
            // Typing one key usually gives PRESSED, TYPED and RELEASED in turn, each encoded as
            // its own event.
            if(event.getID() == KeyEvent.KEY_PRESSED) s = "KEY_PRESSED"; // do not internationalize
            else if(event.getID() == KeyEvent.KEY_RELEASED) s = "KEY_RELEASED"; // do not internationalize
            else if(event.getID() == KeyEvent.KEY_TYPED) s = "KEY_TYPED"; // do not internationalize
        }
        return s;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.EventEncoder#getParameters(java.lang.Object)
     */
    public String getParameters(Object o)
    {
        KeyEvent event = (KeyEvent) o;
        // Empty for a null event, never null.
        String s = ""; // do not internationalize
        if(event != null)
        {
            // Format is "code char,modifiers", all numbers: typing 'a' gives "0 97,0", pressing
            // shift and A "65 65,1" (a key without a character has 65535 for it).
            s = event.getKeyCode()+" "+(int) event.getKeyChar()+","+event.getModifiers(); // do not internationalize
        }
        return s;
    }

}
