package oracle.forms.beans;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.forms.ui.BeanManager;

/**
 * <code>MethodHelperPM</code> is used by descendant classes 
 * to invoke methods on a Bean. 
 * <p>Invoking a method on a Bean means retrieving the Bean 
 * from the {@link oracle.forms.ui.BeanManager} and 
 * invoking the method defined by <code>Method</code> with 
 * arguments <code>Object[] args</code>.
 *
 * @see oracle.forms.beans.PropertyManager
 */
public class MethodHelperPM extends PropertyManager
{
    /**
     * Holds the outcome of the last invokeMethod call and is overwritten by each call, so one
     * instance shared by callers sees only the latest result.
     */
    private Object mResult = null;

    /**
     * PropertyManager for indirect access to a 
     * Method of a Bean
     * @param bm The BeanManager for access to the Bean
     * @param propType The type of result object of the 
     * corresponding Method
     */
    public MethodHelperPM(BeanManager bm, Class propType)
    {
        super(bm,propType);
    }


    /**
     * Invokes the method defined by <code>m</code> 
     * with arguments <code>args</code>
     * @param m The Method to be invoked
     * @param args The arguments passed to the Method
     * @return true if the Method was invoked without 
     * exception, false otherwise
     */
    public boolean invokeMethod(Method m, Object[] args)
    {
        try
        {
            getManager().tablog("Invoking "+m.getName()); // do not internationalize
            // The Bean is fetched from the manager on every call, so it always targets the
            // manager's current Bean; args may be null for no-argument methods.
            mResult = m.invoke(getManager().getBean(), args);
            return true;
        }
        catch(Exception e)
        {
            getManager().error("Method invocation failed for "+m.getName()+": "+e); // do not internationalize
            // Reflection wraps exceptions thrown by the Bean itself, so the underlying cause is
            // logged separately.
            if(e instanceof InvocationTargetException)
            {
                getManager().error(((InvocationTargetException) e).getTargetException().toString());
            }
            // Cleared so getResult cannot return a value left over from an earlier successful
            // call.
            mResult = null;
            return false;
        }
    }


    /**
     * Returns the result of the last method invocation
     * @return the result of the last invocation, null if it failed
     */
    public Object getResult()
    {
        return mResult;
    }

}
