package oracle.forms.beans;

import java.lang.reflect.Array;

/**
 * Encodes arrays to their String representations and vice
 * versa: the elements, each encoded by the Encoder of the
 * element type, one after the other with a separator between
 * them. A separator inside an element is escaped by a
 * backslash, as the StringArrayEncoder does.
 * 
 * @see oracle.forms.beans.FormsEncoder
 * @see oracle.forms.beans.StringArrayEncoder
 */
public class ArrayEncoder extends FormsEncoder
{
    // encodes single elements
    private Encoder mElementEncoder;

    // splits and joins the elements` String representations
    private StringArrayEncoder mItems;


    /**
     * Initializes <code>ArrayEncoder</code> for 
     * arrays of type (<code>Class</code>)<code>type</code>
     * @param type The array type, e.g. int[]
     * @param elementEncoder The Encoder of the element type
     * @param delim The separator between elements
     */
    public ArrayEncoder(Class type, Encoder elementEncoder, String delim)
    {
        super(type);
        mElementEncoder = elementEncoder;
        // The elements are split and joined by a StringArrayEncoder with the same separator.
        mItems = new StringArrayEncoder(String[].class, delim);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        String[] items = (String[]) mItems.fromString(str);
        // A string the splitter gives nothing for yields null, not an empty array.
        if(items == null)
            return null;
        // An array of primitives unboxes each element as it is set, so "1,2,3" gives an int[] of
        // three for int[].
        Object ary = Array.newInstance(getType().getComponentType(), items.length);
        for(int i = 0; i<items.length; i++)
        {
            Object element = mElementEncoder.fromString(items[i]);
            // One element that does not decode spoils the whole array.
            if(element == null)
                return null;
            try{
                // Array.set throws when the decoded element does not fit the component type. For
                // example, a Long does not fit an int[], because no narrowing is done.
                Array.set(ary, i, element);
            }
            catch(IllegalArgumentException e)
            {
                return null;
            }
        }
        return ary;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        if(o != null)
        {
            // The object must be an array, because Array.getLength throws on anything else.
            String[] items = new String[Array.getLength(o)];
            for(int i = 0; i<items.length; i++)
            {
                // A null element is written as an empty item.
                String item = mElementEncoder.toString(Array.get(o, i));
                items[i] = (item == null) ? "" : item;
            }
            return mItems.toString(items);
        }
        // A null array gives null, not an empty string, which keeps it apart from an array of no
        // elements.
        return null;
    }

}
