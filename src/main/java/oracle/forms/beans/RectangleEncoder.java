/*
 * Converts java.awt.Rectangle to and from four space-separated integers: x, y, width, height.
 * fromString returns null for null input, for a token count other than four, or for any
 * non-integer token. toString writes the fields back in the same order.
 */
package oracle.forms.beans;

import java.awt.Rectangle;
import java.util.StringTokenizer;

/**
 * Encodes objects of type Rectangle to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class RectangleEncoder extends FormsEncoder
{

    /**
     * Initializes <code>RectangleEncoder</code> for 
     * objects of type Rectangle
     */
    public RectangleEncoder()
    {
        super(Rectangle.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            // Only the space character separates tokens. A tab stays inside a token, so the number
            // parse fails.
            StringTokenizer tok = new StringTokenizer(str, " ");
            if(tok.countTokens() == 4)
            {
                Integer x, y, w, h;
                try{
                    x = new Integer(tok.nextToken());
                    y = new Integer(tok.nextToken());
                    w = new Integer(tok.nextToken());
                    h = new Integer(tok.nextToken());
                }
                catch(NumberFormatException e)
                {
                    // The whole result is discarded rather than a partly built Rectangle being
                    // returned.
                    return null;
                }
                return new Rectangle(x.intValue(), y.intValue(), w.intValue(), h.intValue());
            }
        }
        return null;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        if(o != null)
        {
            Rectangle rec = (Rectangle) o;
            // For example, Rectangle(10,20,30,40) becomes "10 20 30 40". A negative width or
            // height is written unchanged.
            return rec.x+" "+rec.y+" "+rec.width+" "+rec.height;
        }
        return null;
    }

}
