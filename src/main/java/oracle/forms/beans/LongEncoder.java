package oracle.forms.beans;

/**
 * Encodes objects of type Long to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class LongEncoder extends FormsEncoder
{

    /**
     * Initializes <code>LongEncoder</code> for 
     * objects of type Long
     */
    public LongEncoder()
    {
        super(Long.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            try{
                // A suffix as in "5L" or surrounding spaces are not accepted; both end in the
                // catch.
                return Long.valueOf(str);
            }
            catch(NumberFormatException e)
            {
                // Not a number of this type (e.g. "soon"): nothing is decoded.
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
            return o.toString();
        return null;
    }

}
