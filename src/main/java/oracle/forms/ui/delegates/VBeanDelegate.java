package oracle.forms.ui.delegates;

import java.util.EventListener;

import oracle.ewt.lwAWT.LWContainer;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.BeanManager;
import oracle.forms.ui.CustomListener;
import oracle.forms.ui.VBean;

/**
 * Delegate for a VBean. It adds a settable border bevel and one custom listener name to the
 * property and listener lists it inherits, and keeps the view's bean manager.
 */
public class VBeanDelegate extends VComponentDelegate
{
  /**
   * Appended after the inherited property infos when the full property list is requested, so the
   * parent's entries come first.
   */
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
   * Holds the last value passed to setBorderBevel, which getProperty returns for the same id. It
   * stays null until a bevel is set.
   */
  private BorderBevel  mBorderBevel;

  /**
   * The manager of the bean the view hosts. It also keeps the view's custom listeners, since the
   * bean's events reach them through it.
   */
  private BeanManager mBeanManager = new BeanManager();

  public VBeanDelegate(VBean pComponent)
  {
    super(pComponent);
  }

  public void init(IHandler pHandler)
  {
    super.init(pHandler);
    mBeanManager.setHandler(pHandler);
  }

  public BeanManager getBeanManager()
  {
    return mBeanManager;
  }

  public void addListener(Class pListenerClass, EventListener pListenerToAdd)
  {
    if (pListenerClass == CustomListener.class)
      mBeanManager.addCustomListener((CustomListener)pListenerToAdd);
    else
      super.addListener(pListenerClass, pListenerToAdd);
  }

  public void removeListener(Class pListenerClass, EventListener pListenerToRemove)
  {
    if (pListenerClass == CustomListener.class)
      mBeanManager.removeCustomListener((CustomListener)pListenerToRemove);
    else
      super.removeListener(pListenerClass, pListenerToRemove);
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
        // Builds a new array each call, the parent's list followed by this class's entries. The
        // static arrays are not changed.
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
    // Stays true for ids handled here. Other ids report whatever the parent returns.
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
    // A value that is not a BorderBevel fails on the cast. A null fails when toID is called, after
    // mBorderBevel has already been overwritten.
    mBorderBevel = (BorderBevel) pValue;
    // The bevel's toID() is used as an index into sBorder, so every bevel id must be within that
    // table.
    pComponent.setBorderPainter(sBorder[mBorderBevel.toID()]);
  }
}
