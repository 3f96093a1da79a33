package oracle.forms.beans;

import oracle.forms.ui.BeanManager;

/**
 * <code>PropertyManager</code> responsible for all arguments
 * of a Bean`s Method at once.<p>
 *
 * The arguments are given and returned as one String, each
 * argument encoded for its type and separated from the next
 * by a comma, e.g. "10,20" for a Method taking two ints. Each
 * argument is kept by the PropertyManager of its parameter,
 * which the {@link oracle.forms.beans.MethodPM} reads when the
 * Method is invoked.
 */
public class ArgumentPM extends PropertyManager
{
    // separator between arguments
    private static final String SEPARATOR = ","; // do not internationalize

    // the PropertyManagers of the Method`s parameters
    private PropertyManager[] mArgPMs;

    // splits and joins the arguments
    private StringArrayEncoder mArgs = new StringArrayEncoder(String[].class, SEPARATOR);


    /**
     * Initializes a PropertyManager for the arguments of a Method
     * @param bm The BeanManager for access to the Bean
     * @param argPMs The PropertyManagers of the Method`s parameters
     */
    public ArgumentPM(BeanManager bm, PropertyManager[] argPMs)
    {
        // All the arguments travel as one String, so the type handed to the base class is String.
        super(bm, String.class);
        mArgPMs = argPMs;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#getProperty()
     */
    public Object getProperty()
    {
        // The string is rebuilt on each call from what the parameters' PropertyManagers hold now.
        // For example, ints 10 and 20 give "10,20", and a third argument not yet set gives
        // "10,20,".
        String[] args = new String[mArgPMs.length];
        for(int i = 0; i<mArgPMs.length; i++)
        {
            Object value = mArgPMs[i].getProperty();
            Encoder encoder = BeanManager.findEncoder(mArgPMs[i].getType());
            // An argument not set yet, or one of a type without an Encoder, is empty.
            if(value instanceof String)
                args[i] = (String) value;
            else if(value != null && encoder != null)
                args[i] = encoder.toString(value);
            else
                args[i] = ""; // do not internationalize
        }
        return mArgs.toString(args);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.PropertyManager#setProperty(java.lang.Object)
     */
    public boolean setProperty(Object value)
    {
        // The value must be a String, and a non-String throws ClassCastException.
        String[] args = (String[]) mArgs.fromString((String) value);
        // One String for each parameter is required; none is set otherwise.
        if(args == null || args.length != mArgPMs.length)
        {
            // For example, "10" for a method of two arguments is refused with "Expected 2
            // arguments: 10".
            getManager().error("Expected "+mArgPMs.length+" arguments: "+value); // do not internationalize
            return false;
        }
        Object[] values = new Object[args.length];
        for(int i = 0; i<args.length; i++)
        {
            Class type = mArgPMs[i].getType();
            // A String argument is taken as given, with no Encoder, so even an empty one is
            // accepted.
            if(type == String.class)
            {
                values[i] = args[i];
                continue;
            }
            Encoder encoder = BeanManager.findEncoder(type);
            // A type without an Encoder fails just as an undecodable argument does. Either way,
            // nothing is set.
            values[i] = (encoder == null) ? null : encoder.fromString(args[i]);
            if(values[i] == null)
            {
                getManager().error("Cannot decode argument "+(i+1)+" as "
                                   +getManager().printType(type)+": "+args[i]); // do not internationalize
                return false;
            }
        }
        // All arguments decoded: only now are they set, so a failure leaves the earlier ones.
        for(int i = 0; i<values.length; i++)
            mArgPMs[i].setProperty(values[i]);
        return true;
    }

}
