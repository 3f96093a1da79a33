/*
 * Delegate for the VTextField component that adds one gettable and settable SECURE property to the
 * inherited set. It reads and writes the field's secure-text flag and passes every other property
 * id, and all listener registration, to the superclass.
 */
package oracle.forms.ui.delegates;

import java.util.EventListener;

import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.VTextField;

public class VTextFieldDelegate
    extends VCommonTextDelegate
{
    /**
     * The single SECURE entry is appended after the inherited entries when ALL_PROPERTIES is
     * requested.
     */
    private static PropertyInfo[] mNewProperties;
    private static String[]       mNewListeners;

    static
    {
        mNewProperties =
                new PropertyInfo[] { new PropertyInfo("SECURE", Boolean.class,
                                                      PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                                            PropertyMask.SETTABLE)) };

        // Empty, so ALL_LISTENERS returns the inherited names unchanged.
        mNewListeners = new String[] {};
    }

    public VTextFieldDelegate(VTextField com)
    {
        super(com);
    }

    public final VTextField getVTextField()
    {
        return (VTextField)getComponent();
    }

    public Object getProperty(ID pid)
    {
        VTextField tf = getVTextField();
        switch (pid.toID())
        {
        case 197: // secure text
            // Reads the flag live from the field each time, with no cached copy, and converts it
            // through the inherited toBoolean helper.
            return toBoolean(tf.isTextSecure());
        case 511: // all properties
            return concatenate((Object[])super.getProperty(ID.ALL_PROPERTIES),
                               mNewProperties);
        case 512: // all listeners
            return concatenate((Object[])super.getProperty(ID.ALL_LISTENERS),
                               mNewListeners);
        default:
            return super.getProperty(pid);
        }
    }

    public boolean setProperty(ID pid, Object value)
    {
        VTextField tf = getVTextField();
        switch (pid.toID())
        {
        case 197: // secure text
            // The value is converted with toBoolean before it reaches the field, so the caller
            // passes an object rather than a primitive.
            tf.setTextSecure(toBoolean(value));
            return true;
        default:
            return super.setProperty(pid, value);
        }
    }

    /**
     * No text-field-specific listener types exist, so both registration methods forward unchanged.
     */
    public void addListener(Class clazz, EventListener listener)
    {
        super.addListener(clazz, listener);
    }

    public void removeListener(Class clazz, EventListener listener)
    {
        super.removeListener(clazz, listener);
    }
}
