package oracle.forms.beans;

import java.awt.Point;

/**
 * Encodes objects of type Point to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class PointEncoder extends FormsEncoder
{

    /**
     * Initializes <code>PointEncoder</code> for 
     * objects of type Point
     */
    public PointEncoder()
    {
        super(Point.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            int pos = str.indexOf(' ');
            // Without a space there is no way to split x from y, so the input is rejected.
            if(pos < 0) // no separator between x and y
                return null;
            Integer x, y;
            try{
                x = new Integer(str.substring(0, pos));
                // Everything after the first space is y, so "3 4 5" fails to parse and yields
                // null.
                y = new Integer(str.substring(pos+1));
            }
            catch(NumberFormatException e)
            {
                return null;
            }
            return new Point(x.intValue(), y.intValue());
        }
        return null;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        if(o != null)
            return ((Point) o).x+" "+((Point) o).y;
        return null;
    }

}
