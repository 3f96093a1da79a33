package oracle.forms.beans;

import oracle.forms.ui.BeanManager;

/**
 * <p><code>PropertyManager</code> defines a common interface 
 * to all
 * concrete PropertyManagers. A PropertyManager can 
 * get and set property values
 * without the caller having to know the concrete type.</p>
 */
public class PropertyManager
{
    
    // property type
    private Class mType;
    
    // manager for Bean access
    private BeanManager mManager;
    
    // holds current value of a property
    private Object mValue = null;
    /**
     * Assigned nowhere in this class.
     */
    private Object mReturn = null;
    
    
    /**
     * Initializes a PropertyManager for a property of the given type
     * @param manager The BeanManager for access to the Bean
     * @param propType The type of the property
     */
    public PropertyManager(BeanManager manager, Class propType)
    {
        // The type is fixed at construction and getType cannot be overridden.
        mType = propType;
        mManager = manager;
    }


    /**
     * Returns the type of the Property
     * @return the type of the Property
     */
    public final Class getType()
    {
        return mType;
    }
    
    
    /**
     * Returns the BeanManager responsible for Bean access
     * @return the BeanManager responsible for Bean access
     */
    public BeanManager getManager(){ return mManager; }
    
    
    /**
     * Retrieves the current property value
     * 
     * @return the current property value.
     */
    public Object getProperty(){ return mValue; }
    
    
    /**
     * sets a new property value
     * 
     * @return false if new value unacceptable, true otherwise
     */
    public boolean setProperty(Object value)
    {
        // The base class accepts any value, including null and values not of mType; subclasses
        // that reach a Bean replace this.
        mValue = value;
        return true;
    }
    
}
