package oracle.forms.beans;

import java.beans.IndexedPropertyDescriptor;
import java.lang.reflect.Method;

import oracle.forms.ui.BeanManager;

/**
 * <code>PropertyManager</code> responsible for one element
 * of an indexed property of a Bean.<p>
 *
 * The element is the one at the index another PropertyManager
 * holds, so the index is set first and the element then read
 * or written.
 */
public class IndexedPropertyPM extends MethodHelperPM
{
    // maintains methods to retrieve and change an element
    private Method mRead = null;
    private Method mWrite = null;

    // holds the index of the element
    private PropertyManager mIndex;


    /**
     * Initializes a PropertyManager handling the elements of the
     * indexed property defined by <code>propDesc</code>
     * @param bm The BeanManager for access to the Bean
     * @param propDesc The IndexedPropertyDescriptor describing the property
     * @param index The PropertyManager holding the index, an Integer
     * @param elementType The type of an element
     */
    public IndexedPropertyPM(BeanManager bm, IndexedPropertyDescriptor propDesc,
                             PropertyManager index, Class elementType)
    {
        super(bm, elementType);
        // Indexed methods take the element's index first: read(int) and write(int, value).
        mRead = propDesc.getIndexedReadMethod();
        mWrite = propDesc.getIndexedWriteMethod();
        // The index is read from this PropertyManager on every call, so it must hold the wanted
        // Integer before each get or set.
        mIndex = index;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#getProperty()
     */
    public Object getProperty()
    {
        Object params[] = new Object[1];
        // Without an index, or with one out of the range, the invocation fails and gives null.
        params[0] = mIndex.getProperty();
        if(invokeMethod(mRead, params))
            return getResult();
        return null;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#setProperty(java.lang.Object)
     */
    public boolean setProperty(Object newProp)
    {
        Object params[] = new Object[2];
        // Index first, value second, the order the indexed write method takes them in.
        params[0] = mIndex.getProperty();
        params[1] = newProp;
        // Gives false when the invocation fails, e.g. without an index or with one out of range.
        return invokeMethod(mWrite, params);
    }

}
