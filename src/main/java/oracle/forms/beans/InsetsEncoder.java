/*
 * Converts java.awt.Insets to and from four space-separated integers in the order top, left,
 * bottom, right. toString writes that form and fromString reads it back, so a written value parses
 * to an equal Insets. Null input gives null in both directions.
 */
package oracle.forms.beans;

import java.awt.Insets;
import java.util.StringTokenizer;

/**
 * Encodes objects of type Insets to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class InsetsEncoder extends FormsEncoder
{

    /**
     * Initializes <code>InsetsEncoder</code> for 
     * objects of type Insets
     */
    public InsetsEncoder()
    {
        super(Insets.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            StringTokenizer tok = new StringTokenizer(str, " ");
            // Exactly four tokens are required, so "1 2 3" yields null. Runs of spaces count as
            // one separator, so "1  2 3 4" still parses.
            if(tok.countTokens() == 4)
            {
                Integer top, left, bottom, right;
                try{
                    top = new Integer(tok.nextToken());
                    left = new Integer(tok.nextToken());
                    bottom = new Integer(tok.nextToken());
                    right = new Integer(tok.nextToken());
                }
                catch(NumberFormatException e)
                {
                    // One bad token, such as "1 2 x 4", makes the whole result null.
                    return null;
                }
                return new Insets(top.intValue(), left.intValue(), bottom.intValue(), right.intValue());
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
            Insets in = (Insets) o;
            // Uses the same order fromString expects, so Insets(1,2,3,4) becomes "1 2 3 4".
            return in.top+" "+in.left+" "+in.bottom+" "+in.right;
        }
        return null;
    }

}
