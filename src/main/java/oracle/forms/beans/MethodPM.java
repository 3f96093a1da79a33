package oracle.forms.beans;

import java.lang.reflect.Method;

import oracle.forms.ui.BeanManager;

/**
 * <code>PropertyManager</code> responsible for the indirect 
 * invocation of a Method owned by a Bean.<p>
 *
 * Indirectly means, the PropertyManager does not reference the Bean
 * directly but just the BeanManager which itself holds a reference 
 * to the Bean.
 */
public class MethodPM extends MethodHelperPM
{

    private Object[] mParams;
    private Method mMethod = null;

    /* Holds the PropertyManagers representing the 
     * Method`s parameters
     */
    private PropertyManager[] mArgPMs;


    /**
     * Initializes a PropertyManager representing a bean`s method
     * @param bm The BeanManager for access to the Bean
     * @param m  The Method
     * @param argPMs The PropertyManagers responsible for the Method`s parameters
     */
    public MethodPM(BeanManager bm, Method m, PropertyManager[] argPMs)
    {
        super(bm,m.getReturnType());
        mArgPMs = argPMs;
        mMethod = m;
        // One slot per parameter PropertyManager, reused on every invocation; argPMs must not be
        // null.
        mParams = new Object[mArgPMs.length];
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#getProperty()
     */
    public Object getProperty()
    {
        // Returns only what the last setProperty invocation produced, null before the first call
        // or after a failure.
        return getResult();
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#setProperty(java.lang.Object)
     */
    public boolean setProperty(Object value)
    {
        // retrieve current parameter values
        for(int i = 0; i<mArgPMs.length; i++)
        {
            // Arguments are read fresh at each call, so changes to the parameter managers take
            // effect on the next invocation; the passed value is ignored.
            mParams[i] = mArgPMs[i].getProperty();
        }

        // call inherited method for indirect method invocation with current params
        return invokeMethod(mMethod, mParams);
    }


}
