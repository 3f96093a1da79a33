package oracle.forms.beans;

/**
 * Encodes objects of type Boolean to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class BooleanEncoder extends FormsEncoder
{

    /**
     * Initializes <code>BooleanEncoder</code> for 
     * objects of type Boolean
     */
    public BooleanEncoder()
    {
        // Each encoder hands its own class to FormsEncoder, and getType reports it.
        super(Boolean.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            // "true" in any case gives true, every other string false.
            return Boolean.valueOf(str);
        }
        // A null string decodes to null, not false, so an unset value stays unset.
        return null;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        // Gives "true" or "false", which fromString reads back unchanged.
        if(o != null)
            return o.toString();
        return null;
    }

}
