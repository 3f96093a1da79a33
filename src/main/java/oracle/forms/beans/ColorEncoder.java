package oracle.forms.beans;

import java.awt.Color;
import java.util.StringTokenizer;

/**
 * Encodes objects of type Color to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class ColorEncoder extends FormsEncoder
{

    /**
     * Initializes <code>ColorEncoder</code> for 
     * objects of type Color
     */
    public ColorEncoder()
    {
        super(Color.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            // Runs of spaces count as one separator, so "255  0 0" still gives three tokens; a tab
            // is not a separator.
            StringTokenizer tok = new StringTokenizer(str, " ");
            // Exactly three space-separated tokens are required: red, green and blue.
            if(tok.countTokens() == 3)
            {
                try{
                    int red = Integer.parseInt(tok.nextToken());
                    int green = Integer.parseInt(tok.nextToken());
                    int blue = Integer.parseInt(tok.nextToken());
                    // "255 0 0" gives red; a part outside 0 to 255 is refused below.
                    return new Color(red, green, blue);
                }
                catch(IllegalArgumentException e)
                {
                    // NumberFormatException from parseInt is an IllegalArgumentException too, so
                    // this one catch covers a part that is not a number and one out of range.
                    return null;
                }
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
            // An argument that is not a Color throws ClassCastException here.
            Color c = (Color) o;
            // Same three-field order fromString reads back; the alpha is not kept.
            return c.getRed()+" "+c.getGreen()+" "+c.getBlue();
        }
        return null;
    }

}
