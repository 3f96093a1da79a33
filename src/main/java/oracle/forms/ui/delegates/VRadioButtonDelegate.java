/*
 * Maps named properties of a radio button onto the ExtendedCheckbox inside a VRadioButton, and
 * keeps two flags of its own: the last value set and whether the button leads its group. A VALUE
 * set records that value, notifies the radio group when it becomes true, and updates the checkbox.
 * On false, it also clears the checkbox group's selection if that selection is this button.
 * Setting GROUPLEADER to false moves the button into its leader's radio group.
 */
package oracle.forms.ui.delegates;

import java.awt.event.ItemListener;
import java.util.EventListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.painter.Painter;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.ExtendedCheckbox;
import oracle.forms.ui.IView;
import oracle.forms.ui.VRadioButton;
import oracle.forms.ui.VRadioGroup;

public class VRadioButtonDelegate extends VComponentDelegate
{
    // properties and listeners added by this class
    private static PropertyInfo[] mNewProperties =
        new PropertyInfo[] {
            new PropertyInfo("GROUPLEADER", Boolean.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
            new PropertyInfo("LABEL", String.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
            new PropertyInfo("LOCALSTATE", Boolean.class, PropertyMask.GETTABLE),
            new PropertyInfo("RADIOGROUP", IView.class, PropertyMask.GETTABLE),
            new PropertyInfo("VALUE", Boolean.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE))
        };

    /**
     * Only item listeners are added on top of the superclass's types.
     */
    private static String[] mNewListeners =
        new String[] {
            "java.awt.event.ItemListener"
        };

    /**
     * Last value written through VALUE, returned by LOCALSTATE, and kept apart from the checkbox
     * state that VALUE reads.
     */
    private Boolean mLocalState;
    /**
     * Returned by GROUPLEADER; it starts false.
     */
    private Boolean mGroupLeader;
        
    public VRadioButtonDelegate(VRadioButton radioButton)
    {
        super(radioButton);

        mLocalState = Boolean.FALSE;
        mGroupLeader = Boolean.FALSE;
    }

    public final VRadioButton getVRadioButton()
    {
        return (VRadioButton)getComponent();
    }

    private ExtendedCheckbox getCheckbox()
    {
        return getVRadioButton().getCheckBox();
    }

    public Object getProperty(ID id)
    {
        Object result;

        switch(id.toID())
        {
            case 511: // ALL_PROPERTIES
                result = concatenate((Object[])super.getProperty(ID.ALL_PROPERTIES),
                                     (Object[])mNewProperties);
                break;
            case 512: // ALL_LISTENERS
                result = concatenate((Object[])super.getProperty(ID.ALL_LISTENERS),
                                     (Object[])mNewListeners);
                break;
            case 116: // LABEL
                result = getCheckbox().getLabel();
                break;
            case 131: // VALUE
                // VALUE reads the checkbox's current state, not mLocalState.
                result = (getCheckbox().getState())?Boolean.TRUE:Boolean.FALSE;
                break;
            case 344: // RADIOGROUP
                result = getVRadioButton().getRadioGroup();
                break;
            case 345: // LOCALSTATE
                result = mLocalState;
                break;
            case 346: // GROUPLEADER
                result = mGroupLeader;
                break;
            default:
                result = super.getProperty(id);
        }
        return result;
    }

    public boolean setProperty(ID id, Object value)
    {
        boolean isSupported = true;

        switch(id.toID())
        {
            case 116: // LABEL
            {
                // processLabel runs before the checkbox gets the text, so LABEL reads return the
                // processed label rather than the value given.
                String label = processLabel((String)value);
                
                getCheckbox().setLabel(label);
                break;
            }
            case 131: // VALUE
                // The local state is recorded, and the group notified, before the checkbox
                // changes. On false, the group's selection is cleared if it still points at this
                // button, so no button in the group shows as selected.
                setLocalState((Boolean)value);
                getCheckbox().setState(((Boolean)value).booleanValue());
                //If the current state of radioButton is not selected, then deselect
                if(getCheckbox().getCheckboxGroup() != null
                   && ((Boolean)value).booleanValue() == false
                   && getCheckbox().getCheckboxGroup().getSelectedCheckbox()==getCheckbox())
                   getCheckbox().getCheckboxGroup().setSelectedCheckbox(null);
                break;
            case 346: // GROUPLEADER
                // The comparison below is by identity, so only the Boolean.FALSE constant moves
                // the button. A true value, or a false Boolean made with new, is stored but leaves
                // the group unchanged.
                mGroupLeader = (Boolean)value;
                // A button that is not a group leader joins its leader's radio group
                if (mGroupLeader == Boolean.FALSE)
                {
                  VRadioGroup vrg = getVRadioButton().getLeadersRadioGroup();
                  getVRadioButton().setRadioGroup(vrg);
                }
                break;
            default:
                isSupported = super.setProperty(id, value);
        }
        return isSupported;
    }

    /**
     * Add a listener to this object.
     * @param cls the class of the listener object to be added to this object
     */
    public void addListener(Class cls, EventListener listener)
    {
        // Item listeners attach to the inner checkbox, where the state lives, and bypass the
        // superclass.
        if (cls == ItemListener.class)
        {
            getCheckbox().addItemListener((ItemListener)listener);
            return;
        }
        super.addListener(cls, listener);
    }

    /**
     * Remove a listener from this object.
     * @param cls the class of the listener object to be removed from this object
     */
    public void removeListener(Class cls, EventListener listener)
    {
        if (cls == ItemListener.class)
        {
            getCheckbox().removeItemListener((ItemListener)listener);
            return;
        }
        super.removeListener(cls, listener);
    }

    
    /**
     * Compared by identity with Boolean.TRUE, so only that constant calls resetLocalState. The
     * call passes this button to its radio group and is skipped when there is no group.
     */
    private void setLocalState(Boolean value)
    {
        mLocalState = value;
        if(mLocalState == Boolean.TRUE)
        {
            VRadioGroup rg = getVRadioButton().getRadioGroup();
            if(rg!=null) rg.resetLocalState(getVRadioButton());
        }
    }
    
    /**
     * Returns the current look and feel's background painter from UIManager as the gray fill.
     */
    protected Painter getGrayFill()
    {
        return UIManager.getPainter(LookAndFeel.BACKGROUND_PAINTER);
    }    
}
