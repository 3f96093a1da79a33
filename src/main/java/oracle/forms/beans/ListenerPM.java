package oracle.forms.beans;

import java.lang.reflect.Method;

import oracle.forms.ui.BeanManager;

/**
 * <code>PropertyManager</code> responsible for one type of
 * listener of a Bean.<p>
 *
 * Setting the property to true adds the BeanManager to the
 * Bean as a listener of that type, so the Bean`s events of
 * that type reach the server; false removes it again. The
 * BeanManager listens to the listener types it implements;
 * adding it as any other type fails.
 */
public class ListenerPM extends MethodHelperPM
{
    // the Bean`s methods adding and removing a listener
    private Method mAdd = null;
    private Method mRemove = null;

    // true while the BeanManager listens
    private boolean mListening = false;


    /**
     * Initializes a PropertyManager for the listeners a pair of
     * methods adds and removes
     * @param bm The BeanManager for access to the Bean
     * @param add The Bean`s method adding a listener
     * @param remove The Bean`s method removing a listener
     */
    public ListenerPM(BeanManager bm, Method add, Method remove)
    {
        // The property is a Boolean stating whether the BeanManager listens.
        super(bm, Boolean.class);
        mAdd = add;
        mRemove = remove;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#getProperty()
     */
    public Object getProperty()
    {
        // Reports the last state set successfully, without asking the Bean.
        return Boolean.valueOf(mListening);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#setProperty(java.lang.Object)
     */
    public boolean setProperty(Object value)
    {
        // Anything but true stops listening.
        boolean listen = Boolean.TRUE.equals(value);
        // Listening twice would deliver each event twice, so an unchanged state is left alone.
        if(listen == mListening)
            return true;

        Object params[] = new Object[1];
        // The BeanManager itself is the listener added or removed.
        params[0] = getManager();
        if(!invokeMethod(listen ? mAdd : mRemove, params))
            return false;
        // Changed only after the call succeeds, so a failed add leaves the state false and a later
        // true tries again.
        mListening = listen;
        return true;
    }

}
