package oracle.forms.beans;

/**
 * <code>FormsEncoder</code> is the base of the encoders: it
 * keeps the type of the objects a concrete Encoder turns
 * into Strings and back.
 *
 * @see oracle.forms.beans.Encoder
 */
public abstract class FormsEncoder implements Encoder
{
    // type of the encoded objects
    private Class mType;


    /**
     * Initializes an Encoder for objects of type <code>type</code>
     * @param type The type of the encoded objects
     */
    public FormsEncoder(Class type)
    {
        // Kept as given, null included; getType returns it unchecked.
        mType = type;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.Encoder#getType()
     */
    public Class getType()
    {
        // Each subclass fixes this in its constructor, e.g. Integer.class for IntegerEncoder.
        return mType;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.Encoder#fromString(java.lang.String)
     */
    public abstract Object fromString(String str);


    /* (non-Javadoc)
     * @see oracle.forms.beans.Encoder#toString(java.lang.Object)
     */
    public abstract String toString(Object o);

}
