package oracle.forms.beans;

import java.awt.Dimension;

/**
 * Encodes objects of type Dimension to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class DimensionEncoder extends FormsEncoder
{

    /**
     * Initializes <code>DimensionEncoder</code> for 
     * objects of type Dimension
     */
    public DimensionEncoder()
    {
        super(Dimension.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            // Splits at the first space only, so "30  40" leaves " 40", which does not parse.
            int pos = str.indexOf(' ');
            if(pos < 0) // no separator between width and height
                return null;
            try{
                // "30 40" gives a width of 30 and a height of 40.
                return new Dimension(Integer.parseInt(str.substring(0, pos)),
                                     Integer.parseInt(str.substring(pos+1)));
            }
            catch(NumberFormatException e)
            {
                // Also reached for a third field, since "30 40 50" leaves "40 50" as the height.
                return null;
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
            return ((Dimension) o).width+" "+((Dimension) o).height;
        return null;
    }

}
