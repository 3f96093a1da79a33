/*
 * Delegate for the VTextArea component that adds two settable properties, the wrap style and the
 * vertical scroll bar policy, to the ones it inherits. getProperty and setProperty switch on the
 * numeric id of the property and hand any other id to the superclass. For the ALL_PROPERTIES and
 * ALL_LISTENERS ids, they return the parent's array with this class's additions appended. Text and
 * selection listeners are wired straight to the VTextArea, and other listener types go to the
 * superclass.
 */
package oracle.forms.ui.delegates;

import java.awt.event.TextListener;
import java.util.EventListener;

import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.properties.WrapStyle;
import oracle.forms.ui.VTextArea;

public class VTextAreaDelegate
    extends VCommonTextDelegate
{
    /**
     * Indexed directly by WrapStyle.toID() in setProperty, so ids 0 and 1 both map to no wrapping,
     * 2 to character wrapping and 3 to word wrapping. Any other id would index outside the array.
     */
    private final static TextWrapper[] sWrapper =
        {
            NoWrapper.getTextWrapper(),
            NoWrapper.getTextWrapper(), CharacterWrapper.getTextWrapper(),
            WordWrapper.getTextWrapper()
        };
    /**
     * Appended after the inherited PropertyInfo entries when ALL_PROPERTIES is requested. Both
     * entries are gettable and settable.
     */
    private static PropertyInfo[]      mNewProperties;
    /**
     * Cached copies of the last values set, returned by getProperty without querying the
     * component. Defaults are no wrap and false.
     */
    private WrapStyle                  mWrapStyle = WrapStyle.NONE;
    private boolean                    mVScrollBarPolicy = false;
    private static String[]            mNewListeners;

    static
    {
        mNewProperties =
                new PropertyInfo[] { new PropertyInfo("WRAP_STYLE", WrapStyle.class,
                                                      PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                                            PropertyMask.SETTABLE)),
                                     new PropertyInfo("VSBARPOLICY",
                                                      Boolean.class,
                                                      PropertyMask.addMasks(PropertyMask.GETTABLE,
                                                                            PropertyMask.SETTABLE)) };

        // Empty, so the concatenation for ALL_LISTENERS contributes no new names.
        mNewListeners = new String[] {};
    }

    public VTextAreaDelegate(VTextArea com)
    {
        super(com);
    }

    public final LWCommonText getLWCommonText()
    {
        // Assumes the component is a ScrollBox whose content is an LWCommonText; any other
        // component makes one of the casts throw ClassCastException.
        return (LWCommonText)((ScrollBox)getComponent()).getContent();
    }

    public final VTextArea getVTextArea()
    {
        return (VTextArea)getComponent();
    }

    public Object getProperty(ID pid)
    {
        getVTextArea();
        switch (pid.toID())
        {
        case 208: // wrap style
            return mWrapStyle;
        case 209: // vertical scroll bar policy
            // Returns the shared Boolean constants rather than a new object.
            return mVScrollBarPolicy ? Boolean.TRUE : Boolean.FALSE;
        case 511: // all properties
            // The inherited list comes first and this class's two entries follow it.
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
        VTextArea ta = getVTextArea();
        switch (pid.toID())
        {
        case 208: // wrap style
            // The field is assigned before the wrapper lookup. A null value therefore throws after
            // mWrapStyle is already updated, and so does a style whose id is outside 0..3.
            mWrapStyle = (WrapStyle)value;
            ta.setTextWrapper(sWrapper[((WrapStyle)value).toID()]);
            return true;
        case 209: // vertical scroll bar policy
            mVScrollBarPolicy = toBoolean(value);
            // True passes display policy 0 and false passes 2; the boolean is also kept in
            // mVScrollBarPolicy for getProperty.
            ta.setVDisplayPolicy(toBoolean(value) ? 0 : 2);
            return true;
        default:
            return super.setProperty(pid, value);
        }
    }

    /**
     * Listener types are matched by exact Class identity, so only TextListener.class and
     * SelectionListener.class are routed to the VTextArea. Any other class object, even a
     * subinterface, goes to the superclass.
     */
    public void addListener(Class clazz, EventListener listener)
    {
        if (clazz == TextListener.class)
        {
            getVTextArea().addTextListener((TextListener)listener);
        }
        else if (clazz == SelectionListener.class)
        {
            getVTextArea().addSelectionListener((SelectionListener)listener);
        }
        else
            super.addListener(clazz, listener);
    }

    /**
     * Mirrors addListener, so a listener must be removed with the same Class key it was added
     * under.
     */
    public void removeListener(Class clazz, EventListener listener)
    {
        if (clazz == TextListener.class)
        {
            getVTextArea().removeTextListener((TextListener)listener);
        }
        else if (clazz == SelectionListener.class)
        {
            getVTextArea().removeSelectionListener((SelectionListener)listener);
        }
        else
            super.removeListener(clazz, listener);
    }
}
