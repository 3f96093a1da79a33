package oracle.forms.beans;

/**
 * Encodes objects of type Short to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class ShortEncoder extends FormsEncoder
{

    /**
     * Initializes <code>ShortEncoder</code> for 
     * objects of type Short
     */
    public ShortEncoder()
    {
        super(Short.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            try{
                // Range is -32768 to 32767, so "40000" throws and decodes to null.
                return Short.valueOf(str);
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
