package oracle.forms.beans;

/**
 * Encodes objects of type Integer to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class IntegerEncoder extends FormsEncoder
{

    /**
     * Initializes <code>IntegerEncoder</code> for 
     * objects of type Integer
     */
    public IntegerEncoder()
    {
        super(Integer.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            try{
                // Takes only an optional sign and decimal digits; "2147483648" exceeds the int
                // range and ends in the catch.
                return Integer.valueOf(str);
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
