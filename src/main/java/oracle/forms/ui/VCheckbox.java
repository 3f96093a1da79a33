/*
 * Container holding a single LWCheckbox that sends the custom-view protocol calls to a
 * VCheckboxDelegate and passes most state to the inner checkbox. Colours, font and name are set on
 * both the container and the checkbox, while enabled state, fill, mnemonic, tool tip, focus
 * requests and input listeners act on the checkbox alone. Callers can therefore treat the
 * container as if it were the checkbox.
 */
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.EventListener;

import oracle.ewt.event.AnyEventListener;
import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.Painter;
import oracle.ewt.popup.ToolTipClient;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VCheckboxDelegate;

public class VCheckbox
  extends LWContainer
  implements ICustomView
{
  private static int sInstanceCounter;
  private ICustomView mDelegate;
  private IHandler mHandler;
  private int mInstance;
  /**
   * Created by the field initializer, so it already exists when the constructor adds it as the
   * container's only child.
   */
  private LWCheckbox mCheckbox = new LWCheckbox();
  
  public VCheckbox()
  {
    super(new EqualRowLayout(0, 0, 1));
    add(this.mCheckbox);
    this.mDelegate = new VCheckboxDelegate(this);
    this.mInstance = (sInstanceCounter++);
  }
  
  public final LWCheckbox getLWCheckBox()
  {
    return this.mCheckbox;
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
   * These Object-based child methods do nothing, so the inner checkbox stays the only child.
   */
  public void add(Object child, int index) {}
  
  public void remove(Object child) {}
  
  public void removeAll() {}
  
  protected String getDefaultName()
  {
    return getBaseClassName() + this.mInstance;
  }
  
  public void setName(String name)
  {
    super.setName(name);
    // The null check covers any call that arrives while the superclass constructor is still
    // running, before mCheckbox is assigned.
    if (this.mCheckbox != null) {
      this.mCheckbox.setName(name);
    }
  }
  
  public Painter getFill()
  {
    return this.mCheckbox.getFill();
  }
  
  public char getMnemonicChar()
  {
    return this.mCheckbox.getMnemonicChar();
  }
  
  public int getMnemonicIndex()
  {
    return this.mCheckbox.getMnemonicIndex();
  }
  
  /**
   * Reports the checkbox's state, not the container's own enabled flag, which setEnabled never
   * changes.
   */
  public boolean isEnabled()
  {
    return this.mCheckbox.isEnabled();
  }
  
  public void setBackground(Color color)
  {
    // Set on both, so the container's area around the checkbox matches it.
    super.setBackground(color);
    this.mCheckbox.setBackground(color);
  }
  
  public void setForeground(Color color)
  {
    super.setForeground(color);
    this.mCheckbox.setForeground(color);
  }
  
  public void setEnabled(boolean enabled)
  {
    // Only the checkbox is enabled or disabled; isEnabled reads the same state back.
    this.mCheckbox.setEnabled(enabled);
  }
  
  public void setFill(Painter painter)
  {
    this.mCheckbox.setFill(painter);
  }
  
  public void setFont(Font font)
  {
    super.setFont(font);
    this.mCheckbox.setFont(font);
  }
  
  public void setMnemonicChar(char mnemonic)
  {
    this.mCheckbox.setMnemonicChar(mnemonic);
  }
  
  public void setMnemonicIndex(int index)
  {
    this.mCheckbox.setMnemonicIndex(index);
  }
  
  public void setToolTipValue(ToolTipClient client)
  {
    this.mCheckbox.setToolTipValue(client);
  }
  
  public void requestFocus()
  {
    // Focus is sent straight to the checkbox, so keyboard input lands on the control itself.
    this.mCheckbox.requestFocus();
  }
  
  public boolean requestFocusInWindow()
  {
    return this.mCheckbox.requestFocusInWindow();
  }
  
  /**
   * Listeners are registered on the inner checkbox, so the events they receive have the checkbox
   * as their source.
   */
  public void addAnyEventListener(AnyEventListener listener)
  {
    this.mCheckbox.addAnyEventListener(listener);
  }
  
  public void removeAnyEventListener(AnyEventListener listener)
  {
    this.mCheckbox.removeAnyEventListener(listener);
  }
  
  public void addFocusListener(FocusListener listener)
  {
    this.mCheckbox.addFocusListener(listener);
  }
  
  public void removeFocusListener(FocusListener listener)
  {
    this.mCheckbox.removeFocusListener(listener);
  }
  
  public void addKeyListener(KeyListener listener)
  {
    this.mCheckbox.addKeyListener(listener);
  }
  
  public void removeKeyListener(KeyListener listener)
  {
    this.mCheckbox.removeKeyListener(listener);
  }
  
  public void addMouseListener(MouseListener listener)
  {
    this.mCheckbox.addMouseListener(listener);
  }
  
  public void removeMouseListener(MouseListener listener)
  {
    this.mCheckbox.removeMouseListener(listener);
  }
  
  public void addMouseMotionListener(MouseMotionListener listener)
  {
    this.mCheckbox.addMouseMotionListener(listener);
  }
  
  public void removeMouseMotionListener(MouseMotionListener listener)
  {
    this.mCheckbox.removeMouseMotionListener(listener);
  }
}
