package oracle.forms.beans;

/**
 * Encodes objects of type Character to their String 
 * representations and vice versa.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class CharacterEncoder extends FormsEncoder
{

    /**
     * Initializes <code>CharacterEncoder</code> for 
     * objects of type Character
     */
    public CharacterEncoder()
    {
        super(Character.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        // Exactly one character is required; an empty or longer string yields null.
        if(str != null && str.length() == 1)
            return Character.valueOf(str.charAt(0));
        // A longer string such as "ab" is refused whole, not cut to its first character.
        return null;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        // A one-character string, e.g. 'x' gives "x", which fromString accepts back.
        if(o != null)
            return o.toString();
        return null;
    }

}
