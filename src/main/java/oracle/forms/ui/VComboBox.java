/*
 * Combo box that sends the custom-view protocol calls to a VComboBoxDelegate and adds its own item
 * and drop-down handling. Items added through the Object add are case-converted according to the
 * delegate's CASE_FOLD setting. Item events raised while the drop-down is open are held and
 * delivered on the next visibility change. Drop-down listeners are told when the list is shown,
 * and told it is hidden only after a recorded show.
 */
package oracle.forms.ui;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.util.Enumeration;
import java.util.EventListener;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.Painter;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.CaseRestriction;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VComboBoxDelegate;

public class VComboBox
  extends ComboBox
  implements ICustomView
{
  private static int sInstanceCounter;
  private ICustomView mDelegate;
  private IHandler mHandler;
  private int mInstance;
  /**
   * Created on the first addDropDownListener; while it is null, no drop-down events are sent.
   */
  private ListenerManager mDDListenerManager;
  /**
   * Last visibility passed to setDropDownVisible; used so that a hide is reported only after a
   * show.
   */
  private boolean mDropDownShown = false;
  /**
   * Holds only the latest item event raised while the drop-down is open; a newer one replaces it.
   */
  private ItemEvent mPendingItemEvent = null;
  
  public VComboBox()
  {
    this.mDelegate = new VComboBoxDelegate(this);
    this.mInstance = (sInstanceCounter++);
  }
  
  public void init(IHandler handler)
  {
    this.mHandler = handler;
    this.mDelegate.init(handler);
  }
  
  public final IHandler getHandler()
  {
    return this.mHandler;
  }
  
  public void destroy() {}
  
  public Object getProperty(ID id)
  {
    return this.mDelegate.getProperty(id);
  }
  
  public boolean setProperty(ID id, Object value)
  {
    return this.mDelegate.setProperty(id, value);
  }
  
  public void addListener(Class listenerClass, EventListener listener)
  {
    this.mDelegate.addListener(listenerClass, listener);
  }
  
  public void removeListener(Class listenerClass, EventListener listener)
  {
    this.mDelegate.removeListener(listenerClass, listener);
  }
  
  public void dispatchCustomEvent(CustomEvent event)
  {
    this.mDelegate.dispatchCustomEvent(event);
  }
  
  public void addCustomListener(CustomListener listener)
  {
    addListener(CustomListener.class, listener);
  }
  
  public void removeCustomListener(CustomListener listener)
  {
    removeListener(CustomListener.class, listener);
  }
  
  public void repaint(Rectangle rect)
  {
    this.mDelegate.repaint(rect);
  }
  
  /**
   * The item must be a String. An index of -1 appends it; any other index inserts it there. When
   * CASE_FOLD is set, the restriction's ID selects the case filter to apply first.
   */
  public void add(Object item, int index)
  {
    Object text = item;
    CaseRestriction caseRestriction = (CaseRestriction)this.mDelegate.getProperty(ID.CASE_FOLD);
    if (caseRestriction != null) {
      text = VComboBoxDelegate.getCaseFilters()[caseRestriction.toID()].convertString((String)text);
    }
    if (index == -1) {
      super.add((String)text);
    } else {
      super.insert((String)text, index);
    }
  }
  
  /**
   * The argument must be an Integer holding the position of the item to remove.
   */
  public void remove(Object index)
  {
    super.remove(((Integer)index).intValue());
  }
  
  public void removeAll()
  {
    super.removeAll();
  }
  
  public synchronized void addDropDownListener(DropDownListener listener)
  {
    // Created lazily, and synchronized with removal so that two first registrations cannot each
    // create a manager.
    if (this.mDDListenerManager == null) {
      this.mDDListenerManager = new ListenerManager();
    }
    this.mDDListenerManager.addListener(listener);
  }
  
  public synchronized void removeDropDownListener(DropDownListener listener)
  {
    if (this.mDDListenerManager != null) {
      this.mDDListenerManager.removeListener(listener);
    }
  }
  
  protected void processItemEvent(ItemEvent event)
  {
    // While the list is open the event is held back, so listeners hear only the final choice once
    // the list changes visibility.
    if (!isDropDownVisible())
    {
      super.processItemEvent(event);
      this.mPendingItemEvent = null;
    }
    else
    {
      this.mPendingItemEvent = event;
    }
  }
  
  protected void setDropDownVisible(boolean visible)
  {
    super.setDropDownVisible(visible);
    if (this.mPendingItemEvent != null)
    {
      // A held event is delivered after the visibility change and before the drop-down listeners,
      // whether the list is opening or closing.
      super.processItemEvent(this.mPendingItemEvent);
      this.mPendingItemEvent = null;
    }
    if (this.mDDListenerManager == null)
    {
      // The state is still recorded without listeners, so a listener added later gets no hide
      // event unless a show was recorded.
      this.mDropDownShown = visible;
      return;
    }
    Enumeration listeners = this.mDDListenerManager.getListeners();
    DropDownEvent event = new DropDownEvent(this, visible);
    if (visible)
    {
      while (listeners.hasMoreElements()) {
        ((DropDownListener)listeners.nextElement()).dropDownShown(event);
      }
    }
    else if (this.mDropDownShown) {
      while (listeners.hasMoreElements()) {
        ((DropDownListener)listeners.nextElement()).dropDownHidden(event);
      }
    }
    this.mDropDownShown = visible;
  }
  
  public void setMaxLength(int maxLength)
  {
    // The length limit lives on the editable text field, not on the list.
    getLWTextField().setMaximumChars(maxLength);
  }
  
  public int getMaxLength()
  {
    return getLWTextField().getMaximumChars();
  }
  
  public boolean requestFocusInWindow()
  {
    // Focus goes to the text field, so typing reaches the editor.
    return getLWTextField().requestFocusInWindow();
  }
  
  public void setFill(Painter painter)
  {
    getLWTextField().setFill(painter);
  }
  
  protected String getDefaultName()
  {
    return getBaseClassName() + this.mInstance;
  }
  
  protected boolean allowDropDown()
  {
    // An empty combo box never opens its drop-down.
    return getItemCount() > 0;
  }
}
