/*
 * Shows a drop-down choice list built on LWChoice, forwarding properties, listeners, custom events
 * and repaint to a VPopListDelegate. The generic add and remove item calls are mapped onto String
 * items and Integer positions of the choice. Drop-down listeners are kept in a manager created on
 * first use and are told when the list is shown or hidden; mDropDownShown ensures a hide is
 * reported only after a show.
 */
package oracle.forms.ui;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.util.Enumeration;
import java.util.EventListener;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VPopListDelegate;

public class VPopList extends LWChoice
  implements ICustomView
{
  private static int sInstanceCounter = 0;

  private ICustomView mDelegate;
  private IHandler mHandler;
  private int mInstance;
  private ListenerManager mDDListenerManager;
  /**
   * Set to true in processItemEvent before normal item handling runs; nothing in this class resets
   * it.
   */
  private boolean mItemEventOccured  = false;
  /** Used to keep track of whether or not the drop down was already shown
   so that we don't send two identical DropDownEvents */
  private boolean mDropDownShown = false;


  public VPopList()
  {
    mDelegate = new VPopListDelegate(this);
    mInstance = sInstanceCounter++;
  }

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
    // An index of -1 appends the item, and any other index inserts it at that position. The value
    // must be a String, otherwise the cast throws ClassCastException.
    if (idx == -1)
      super.add((String)val);
     else
      super.insert((String)val,
		   idx);
  }

  public void remove(Object obj)
  {
    // The object is the Integer position of the item to remove, not the item text.
    super.remove(
      ((Integer)obj).intValue());
  }

  public void removeAll()
  {
    super.removeAll();
  }
  
  public synchronized void addDropDownListener(DropDownListener fl)
  {
    // The manager is created on the first add, so a removal before that does nothing.
    if (mDDListenerManager == null)
      mDDListenerManager = new ListenerManager();
 
    mDDListenerManager.addListener(fl);
  }
  
  public synchronized void removeDropDownListener(DropDownListener fl)
  {
    if (mDDListenerManager != null)
      mDDListenerManager.removeListener(fl);
  }
  
  protected void processItemEvent(ItemEvent e)
  {
    mItemEventOccured = true;
    super.processItemEvent(e);
  }
  
  protected void setDropDownVisible(boolean flag)
  {
    // The superclass runs first. With no listener manager, only the shown state is recorded.
    super.setDropDownVisible(flag);
    
    if (mDDListenerManager == null)
    {
      mDropDownShown = flag;
      return;
    }

    Enumeration listeners = mDDListenerManager.getListeners();
    if (listeners != null)
    {
      DropDownEvent e = new DropDownEvent(this, flag);
      // A show is reported on every call with true, but a hide only when the previous call
      // recorded a show. Example: true, false, false sends shown, hidden, and then nothing.
      if (flag == true)
      {
        while (listeners.hasMoreElements())
        {
          DropDownListener listener = (DropDownListener)listeners.nextElement();
          listener.dropDownShown(e);
        }
      }
      else if (mDropDownShown)
      {
        while (listeners.hasMoreElements())
        {
          DropDownListener listener = (DropDownListener)listeners.nextElement();
          listener.dropDownHidden(e);
        }
      }
    }
    // Recorded after notifying so that the next hide can check it.
    mDropDownShown = flag;
  }

  protected String getDefaultName()
  {
    return getBaseClassName() + mInstance;
  }
}
