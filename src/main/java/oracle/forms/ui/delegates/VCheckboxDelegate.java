/*
 * Lets a VCheckbox be driven through the numeric property interface, reading and writing the label
 * and checked state of the lightweight checkbox it wraps. ItemListener registrations go to that
 * inner checkbox, and other IDs and listener classes fall through to VComponentDelegate. It also
 * supplies the look-and-feel background painter as its gray fill.
 */
package oracle.forms.ui.delegates;

import java.awt.event.ItemListener;
import java.util.EventListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.painter.Painter;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.VCheckbox;

public class VCheckboxDelegate extends VComponentDelegate
{
  private static PropertyInfo[] mNewProperties =
  {
    new PropertyInfo("LABEL",
                     String.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("VALUE",
                     Boolean.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE))
  };

  private static String[] mNewListeners =
  {
    "java.awt.event.ItemListener"
  };

  public VCheckboxDelegate(VCheckbox pCheckbox)
  {
    super(pCheckbox);
  }

  public final VCheckbox getVCheckbox()
  {
    return (VCheckbox) getComponent();
  }

  /**
   * All state access goes through this inner checkbox, not through the VCheckbox wrapper itself.
   */
  private LWCheckbox getLWCheckbox()
  {
    return getVCheckbox().getLWCheckBox();
  }

  public Object getProperty(ID id)
  {
    switch (id.toID())
    {
      case 116:
        return getLWCheckbox().getLabel();
      case 131:
        // The state comes back as Boolean.TRUE or Boolean.FALSE, not as a new Boolean.
        return (getLWCheckbox().getState() ? Boolean.TRUE : Boolean.FALSE);
      case 511:
        return concatenate((Object[]) super.getProperty(ID.ALL_PROPERTIES),
                           mNewProperties);
      case 512:
        return concatenate((Object[]) super.getProperty(ID.ALL_LISTENERS),
                           mNewListeners);
      default:
        return super.getProperty(id);
    }
  }

  public boolean setProperty(ID id,
                             Object pValue)
  {
    boolean retval = true;
    switch (id.toID())
    {
      case 116:
      {
        // Labels pass through processLabel before reaching the checkbox, the same step the button
        // delegate uses.
        String processed = processLabel((String) pValue);
        getLWCheckbox().setLabel(processed);
        break;
      }
      case 131:
        // Expects a Boolean; a null value fails with NullPointerException when it is unboxed.
        getLWCheckbox().setState(((Boolean) pValue).booleanValue());
        break;
      default:
        retval = super.setProperty(id,
                                   pValue);
    }
    return retval;
  }

  public void addListener(Class pListenerClass,
                          EventListener pListenerToAdd)
  {
    // Only the exact ItemListener class is routed to the inner checkbox; any other class,
    // subinterfaces included, goes to the superclass.
    if (pListenerClass == ItemListener.class)
    {
      getLWCheckbox().addItemListener((ItemListener) pListenerToAdd);
    }
    else
    {
      super.addListener(pListenerClass,
                        pListenerToAdd);
    }
  }

  public void removeListener(Class pListenerClass,
                             EventListener pListenerToRemove)
  {
    if (pListenerClass == ItemListener.class)
    {
      getLWCheckbox().removeItemListener((ItemListener) pListenerToRemove);
    }
    else
    {
      super.removeListener(pListenerClass,
                           pListenerToRemove);
    }
  }

  /**
   * Overrides the superclass hook to return the painter that UIManager holds under
   * LookAndFeel.BACKGROUND_PAINTER, looked up on each call.
   */
  protected Painter getGrayFill()
  {
    return UIManager.getPainter(LookAndFeel.BACKGROUND_PAINTER);
  }
}
