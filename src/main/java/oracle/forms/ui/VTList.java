/*
 * Shows a list built on LWList. Properties, listeners, custom events and repaint are forwarded to
 * a VTListDelegate, and the generic add and remove item calls are mapped to String items and
 * Integer positions.
 */
package oracle.forms.ui;

import java.awt.Rectangle;
import java.util.EventListener;

import oracle.ewt.lwAWT.LWList;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VTListDelegate;

public class VTList extends LWList
  implements ICustomView
{
  private static int sInstanceCounter = 0;
  /**
   * Field initializers run in declaration order, so the delegate is built with this before
   * mInstance is assigned.
   */
  private ICustomView mDelegate = new VTListDelegate(this);
  private IHandler mHandler;
  private int mInstance = sInstanceCounter++;
  
  
  public void init(IHandler handler)
  {
    mHandler = handler;
    mDelegate.init(handler);
  }

  public final IHandler getHandler()
  {
    return mHandler;
  }

  public void destroy()
  {
  }

  public Object getProperty(ID id)
  {
    return mDelegate.getProperty(id);
  }

  public boolean setProperty(ID id, Object value)
  {
    return mDelegate.setProperty(id, value);
  }

  public void addListener(Class listenerClass, EventListener listener)
  {
    mDelegate.addListener(listenerClass, listener);
  }

  public void removeListener(Class listenerClass, EventListener listener)
  {
    mDelegate.removeListener(listenerClass, listener);
  }
  
  public void dispatchCustomEvent(CustomEvent ce)
  {
    mDelegate.dispatchCustomEvent(ce);
  }
  
  public void addCustomListener(CustomListener cl)
  {
    addListener(CustomListener.class, cl);
  }
  
  public void removeCustomListener(CustomListener cl)
  {
    removeListener(CustomListener.class, cl);
  }
  
  public void repaint(Rectangle r)
  {
    mDelegate.repaint(r);
  }

  public void add(Object val, int idx)
  {
    // The value must be a String; the index is passed to LWList unchanged.
    super.add((String)val,
	      idx);
  }

  public void remove(Object obj)
  {
    // The object is the Integer position of the item to remove.
    super.remove(((Integer)obj).intValue());
  }

  public void removeAll()
  {
    super.removeAll();
  }
  
  protected String getDefaultName()
  {
    return getBaseClassName() + mInstance;
  }
}
