package oracle.forms.beans;

/**
 * Encodes objects of type Byte to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class ByteEncoder extends FormsEncoder
{

    /**
     * Initializes <code>ByteEncoder</code> for 
     * objects of type Byte
     */
    public ByteEncoder()
    {
        super(Byte.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            try{
                // Takes only an optional sign and decimal digits; "128" is beyond -128 to 127, and
                // " 5" has a space, so both end in the catch.
                return Byte.valueOf(str);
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
