/*
 * Hands the properties, generic listeners, custom events and repaints of a single-line text field
 * item to a VTextFieldDelegate built around the field, and keeps the handler from init so
 * getHandler answers without the delegate. The delegate is made in a field initializer, so it
 * exists before init or any property call. Each instance takes a number from a class-wide counter
 * for its default name.
 */
package oracle.forms.ui;

import java.awt.Rectangle;
import java.util.EventListener;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VTextFieldDelegate;

/**
 * The view of a text field item: a single-line text field whose properties and listeners go
 * through its VTextFieldDelegate.
 */
public class VTextField extends LWTextField
  implements ICustomView
{
  private static int sInstanceCounter = 0;
  private ICustomView mDelegate = new VTextFieldDelegate(this);
  private IHandler mHandler;
  /**
   * Taken once per instance, then the shared counter moves on: the first field gets 0, the next 1.
   */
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
    mDelegate.destroy();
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

  public void dispatchCustomEvent(CustomEvent event)
  {
    mDelegate.dispatchCustomEvent(event);
  }

  public void repaint(Rectangle rect)
  {
    mDelegate.repaint(rect);
  }

  /**
   * Child calls do nothing, since a text field holds no child components here.
   */
  public void add(Object child, int index)
  {
  }

  public void remove(Object child)
  {
  }

  public void removeAll()
  {
  }

  protected String getDefaultName()
  {
    return getBaseClassName() + mInstance;
  }
}
