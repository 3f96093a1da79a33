/*
 * Wraps a multi-line LWTextArea in a scroll box and hands the item's property, generic listener,
 * custom event and repaint calls to a VTextAreaDelegate built around this view in the constructor.
 * init gives the handler to both this view and the delegate, so getHandler answers without asking
 * the delegate. Text, selection, wrapper, tab, focus and input listener calls skip the delegate
 * and reach the text area directly through the scroll box content. Each instance takes a number
 * from a class-wide counter for its default name.
 */
package oracle.forms.ui;

import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.TextListener;
import java.util.EventListener;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VTextAreaDelegate;

/**
 * The view of a text area item: a multi-line text area in a scroll box (its content), whose
 * properties and listeners go through its VTextAreaDelegate. The vertical bar shows as needed.
 * The text area takes the focus and the input: focus, key and mouse listeners go to it.
 */
public class VTextArea extends ScrollBox
  implements ICustomView
{
  /**
   * Shared by all instances; each construction reads it and then adds one, starting from 0.
   */
  private static int sInstanceCounter = 0;
  private ICustomView mDelegate;
  private IHandler mHandler;
  /**
   * Fixed at construction: the third VTextArea made gets 2, so its default name is the base class
   * name followed by 2.
   */
  private int mInstance = sInstanceCounter++;

  public VTextArea()
  {
    // The content must stay an LWTextArea, because getTextArea casts getContent back to that type
    // for every forwarded call.
    super(new LWTextArea(), SCROLLBAR_NEVER, SCROLLBAR_AS_NEEDED);
    // Built after super returns, so the delegate gets a view whose text area content already
    // exists.
    mDelegate = new VTextAreaDelegate(this);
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
   * Child calls do nothing here, so the scroll box keeps the text area as its only content.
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

  public void addTextListener(TextListener listener)
  {
    getTextArea().addTextListener(listener);
  }

  public void removeTextListener(TextListener listener)
  {
    getTextArea().removeTextListener(listener);
  }

  public void addSelectionListener(SelectionListener listener)
  {
    getTextArea().addSelectionListener(listener);
  }

  public void removeSelectionListener(SelectionListener listener)
  {
    getTextArea().removeSelectionListener(listener);
  }

  public void setTextWrapper(TextWrapper wrapper)
  {
    getTextArea().setTextWrapper(wrapper);
  }

  /**
   * The width of a tab, in characters.
   */
  public void setTabStop(int tabStop)
  {
    getTextArea().setTabStop(tabStop);
  }

  /**
   * Focus goes to the text area, which receives the keys, rather than to the surrounding scroll
   * box.
   */
  public void requestFocus()
  {
    getTextArea().requestFocus();
  }

  public void addFocusListener(FocusListener listener)
  {
    getTextArea().addFocusListener(listener);
  }

  public void removeFocusListener(FocusListener listener)
  {
    getTextArea().removeFocusListener(listener);
  }

  public void addKeyListener(KeyListener listener)
  {
    getTextArea().addKeyListener(listener);
  }

  public void removeKeyListener(KeyListener listener)
  {
    getTextArea().removeKeyListener(listener);
  }

  public void addMouseListener(MouseListener listener)
  {
    getTextArea().addMouseListener(listener);
  }

  public void removeMouseListener(MouseListener listener)
  {
    getTextArea().removeMouseListener(listener);
  }

  public void addMouseMotionListener(MouseMotionListener listener)
  {
    getTextArea().addMouseMotionListener(listener);
  }

  public void removeMouseMotionListener(MouseMotionListener listener)
  {
    getTextArea().removeMouseMotionListener(listener);
  }

  protected String getDefaultName()
  {
    // With the counter number appended, views of the same class get different default names.
    return getBaseClassName() + mInstance;
  }

  private LWTextArea getTextArea()
  {
    return (LWTextArea)getContent();
  }
}
