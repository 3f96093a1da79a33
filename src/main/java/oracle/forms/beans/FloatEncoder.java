package oracle.forms.beans;

/**
 * Encodes objects of type Float to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class FloatEncoder extends FormsEncoder
{

    /**
     * Initializes <code>FloatEncoder</code> for 
     * objects of type Float
     */
    public FloatEncoder()
    {
        super(Float.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            try{
                // A value beyond the float range such as "1e40" becomes Infinity instead of
                // failing; spaces around the number are trimmed.
                return Float.valueOf(str);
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
