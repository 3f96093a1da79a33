/*
 * Exposes a VButton's label, default flag and image through the numeric property interface, and
 * sends ActionListener registration straight to the button. Any ID or listener class not handled
 * here falls through to VComponentDelegate, so this class only adds to what the superclass
 * supports.
 */
package oracle.forms.ui.delegates;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.util.EventListener;

import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.OracleCenteredPainter;
import oracle.forms.ui.VButton;

public class VButtonDelegate extends VComponentDelegate
{
  private static PropertyInfo[] mNewProperties =
  {
    new PropertyInfo("IS_DEFAULT",
                     Boolean.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("IMAGE",
                     Image.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("LABEL",
                     String.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
  };

  private static String[] mNewListeners =
  {
    "java.awt.event.ActionListener"
  };

  /**
   * Holds the last image given to setProperty, because getProperty answers from this field rather
   * than asking the button.
   */
  private Image mImage = null;

  public VButtonDelegate(VButton pComponent)
  {
    super(pComponent);
  }

  public final VButton getVButton()
  {
    return (VButton) getComponent();
  }

  public Object getProperty(ID id)
  {
    switch (id.toID())
    {
      case 116:
        return getVButton().getLabel();
      case 324:
        // Maps the primitive flag onto the shared Boolean constants instead of allocating a new
        // Boolean.
        return (getVButton().isDefault() ? Boolean.TRUE : Boolean.FALSE);
      case 326:
        return mImage;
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
    // Handled cases report true; for any other ID the result comes from the superclass.
    boolean retval = true;
    switch (id.toID())
    {
      case 116:
      {
        // The label passes through processLabel before it reaches the button.
        String processed = processLabel((String) pValue);
        getVButton().setLabel(processed);
        break;
      }
      case 324:
        // A null value throws NullPointerException when it is unboxed.
        getVButton().setDefault(((Boolean) pValue).booleanValue());
        break;
      case 326:
        mImage = (Image) pValue;
        getVButton().setImage((Image) pValue);
        // Every image assignment, null included, also switches the button to the centered painter.
        getVButton().setPainter(OracleCenteredPainter.getInstance());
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
    // The class is compared by identity, so only the exact ActionListener class is caught here;
    // subinterfaces go to the superclass.
    if (pListenerClass == ActionListener.class)
    {
      getVButton().addActionListener((ActionListener) pListenerToAdd);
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
    if (pListenerClass == ActionListener.class)
    {
      // Mirrors addListener, so a listener added to the button is removed from that same button.
      getVButton().removeActionListener((ActionListener) pListenerToRemove);
    }
    else
    {
      super.removeListener(pListenerClass,
                           pListenerToRemove);
    }
  }
}
