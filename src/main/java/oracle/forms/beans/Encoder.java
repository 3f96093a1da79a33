package oracle.forms.beans;

/**
 * <p><code>Encoder</code> defines the common interface
 * of all encoders. An Encoder turns objects of one type
 * into the String representations the server reads and
 * writes bean values in, and back.</p>
 *
 * @see oracle.forms.beans.FormsEncoder
 * @see oracle.forms.ui.BeanManager#findEncoder(java.lang.Class)
 */
public interface Encoder
{
    /**
     * Returns the type of the objects this Encoder encodes
     * @return the type of the objects this Encoder encodes
     */
    public Class getType();


    /**
     * Decodes the String representation of an object
     * @param str The String representation
     * @return the object, null if <code>str</code> represents none
     */
    public Object fromString(String str);


    /**
     * Encodes an object to its String representation
     * @param o The object, of the Encoder's type
     * @return the String representation, null for null
     */
    public String toString(Object o);
}
