package oracle.forms.beans;

import java.beans.IndexedPropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import oracle.forms.ui.BeanManager;

/**
 * <code>PropertyManager</code> responsible for all elements
 * of an indexed property of a Bean at once.<p>
 *
 * Its type is an array of the boxed element type, e.g.
 * Integer[] for a property of ints: the Bean`s array is
 * copied into one of that type when read, and back into the
 * Bean`s type when written.
 */
public class IndexedPropertyArrayPM extends MethodHelperPM
{
    // maintains methods to retrieve and change the whole array
    private Method mRead = null;
    private Method mWrite = null;

    // the Bean`s array type, e.g. int[]
    private Class mBeanType;


    /**
     * Initializes a PropertyManager handling the array of the
     * indexed property defined by <code>propDesc</code>
     * @param bm The BeanManager for access to the Bean
     * @param propDesc The IndexedPropertyDescriptor describing the property
     * @param arrayType The array type of the boxed elements
     */
    public IndexedPropertyArrayPM(BeanManager bm, IndexedPropertyDescriptor propDesc, Class arrayType)
    {
        super(bm, arrayType);
        mRead = propDesc.getReadMethod();
        mWrite = propDesc.getWriteMethod();
        // The Bean's own array type, e.g. int[], which can differ from the boxed arrayType.
        mBeanType = propDesc.getPropertyType();
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#getProperty()
     */
    public Object getProperty()
    {
        if(invokeMethod(mRead, null))
            return copy(getResult(), getType());
        return null;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#setProperty(java.lang.Object)
     */
    public boolean setProperty(Object newProp)
    {
        Object params[] = new Object[1];
        try{
            // Converting element by element can fail, and so can an argument that is not an array
            // at all; both throw IllegalArgumentException.
            params[0] = copy(newProp, mBeanType);
        }
        catch(IllegalArgumentException e)
        {
            // e.g. a null element for an array of ints
            getManager().error("Cannot convert "+newProp+" to "
                               +getManager().printType(mBeanType)+": "+e); // do not internationalize
            return false;
        }
        return invokeMethod(mWrite, params);
    }


    /**
     * Copies an array into a new array of the given type, boxing
     * or unboxing the elements; null gives null.
     */
    private static Object copy(Object ary, Class type)
    {
        // Same class means nothing to convert; the array itself is passed on, not copied.
        if(ary == null || ary.getClass() == type)
            return ary;
        int length = Array.getLength(ary);
        // Array.set boxes or unboxes each element, e.g. int 5 to Integer 5, and throws
        // IllegalArgumentException on a mismatch.
        Object copy = Array.newInstance(type.getComponentType(), length);
        for(int i = 0; i<length; i++)
            Array.set(copy, i, Array.get(ary, i));
        return copy;
    }

}
