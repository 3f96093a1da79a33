/*
 * Adapts a VBean to the numeric property interface of VComponentDelegate, adding a border bevel
 * property and one listener name to what the superclass reports. getProperty and setProperty
 * handle their own cases and hand every other ID to the superclass. The bevel last set is kept in
 * a field so it can be read back.
 */
package oracle.forms.ui.delegates;

import oracle.ewt.lwAWT.LWContainer;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.VBean;

public class VBeanDelegate extends VComponentDelegate
{
  private static PropertyInfo[] mNewProperties =
  {
    new PropertyInfo(
      "BORDER_BEVEL",
      BorderBevel.class,
      PropertyMask.addMasks(PropertyMask.GETTABLE,
                            PropertyMask.SETTABLE))
  };

  private static String[] mNewListeners =
  {
    "oracle.forms.ui.CustomListener"
  };

  /**
   * Null until a bevel is set, so reading the bevel back before then returns null.
   */
  private BorderBevel  mBorderBevel;

  public VBeanDelegate(VBean pComponent)
  {
    super(pComponent);
  }

  public final VBean getVBean()
  {
    return (VBean) getComponent();
  }

  public Object getProperty(ID id)
  {
    switch (id.toID())
    {
      case 152:
        return mBorderBevel;
      case 511:
        // Appends this class's entries to the superclass's list, so each delegate level in the
        // chain contributes its own additions.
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
    VBean bean = getVBean();
    switch (id.toID())
    {
      case 152:
        setBorderBevel(bean,
                       pValue);
        break;
      default:
        retval = super.setProperty(id,
                                   pValue);
    }
    return retval;
  }

  public void setBorderBevel(LWContainer pComponent,
                             Object pValue)
  {
    mBorderBevel = (BorderBevel) pValue;
    // The painter is picked from sBorder by the bevel's numeric ID; a null value throws
    // NullPointerException after the field has already been cleared.
    pComponent.setBorderPainter(sBorder[mBorderBevel.toID()]);
  }
}
