package oracle.forms.beans;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import oracle.forms.ui.BeanManager;

/**
 * <code>PropertyManager</code> responsible for accessing
 * the public property of a Bean.<p>
 *
 * Indirect access of a Bean`s property means the Bean is
 * maintained by the BeanManager.
 */
public class PropertyPM extends MethodHelperPM
{
    // maintains methods to retrieve and change property
    private Method mRead = null;
    private Method mWrite = null;


    /**
     * Initializes a PropertyManager handling a property
     * defined by the PropertyDescriptor <code>propDesc</code>
     * @param bm The BeanManager for access to the Bean
     * @param propDesc The PropertyDescriptor describing the property
     */
    public PropertyPM(BeanManager bm, PropertyDescriptor propDesc)
    {
        super(bm,propDesc.getPropertyType());

        // retrieve get and set method reference for property access
        mRead = propDesc.getReadMethod();
        // Either method may be null for a write-only or read-only property; invokeMethod then
        // fails inside its catch and reports false.
        mWrite = propDesc.getWriteMethod();
    }

    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#getProperty()
     */
    public Object getProperty()
    {
        // call get method to retrieve property value
        if(invokeMethod(mRead, null))
            return getResult();
        // A failed read and a property whose value is null both give null here.
        return null;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#setProperty(java.lang.Object)
     */
    public boolean setProperty(Object newProp)
    {
        // get set method was cached when PropertyManager was instantiated
        Object params[] = new Object[1];
        // The setter takes one argument, the new value as given, unconverted.
        params[0] = newProp;

        // call set method with new property value
        return invokeMethod(mWrite, params);
    }

}
