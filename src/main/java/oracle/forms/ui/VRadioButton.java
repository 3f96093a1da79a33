/*
 * Builds a radio button as a container laid out with EqualRowLayout that holds one
 * ExtendedCheckbox. Colours, font, mnemonics, enablement, focus and input listeners are passed on
 * to that checkbox. Properties, listeners, custom events and repaint go to a VRadioButtonDelegate
 * instead. init stores the handler, gives the button a new VRadioGroup (which links the checkbox
 * and adds the button to the group's list) and then initializes the delegate. getLeadersRadioGroup
 * searches sibling buttons for a group leader and falls back to the button's own group.
 */
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.EventListener;

import oracle.ewt.event.AnyEventListener;
import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.Painter;
import oracle.ewt.popup.ToolTipClient;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VRadioButtonDelegate;

public class VRadioButton extends LWContainer
  implements ICustomView
{
  /**
   * Shared count of created buttons; each instance takes the next value for its default name.
   */
  private static int          sInstanceCounter = 0;

  private ICustomView         mDelegate;
  private IHandler            mHandler;
  /**
   * The only child of the container and the target of most forwarded calls; it also holds the link
   * to the radio group.
   */
  private ExtendedCheckbox    mCheckbox;
  private int                 mInstance;

  public final ExtendedCheckbox getCheckBox()
  {
    return mCheckbox;
  }

  public VRadioButton()
  {
    super(
      new EqualRowLayout(
        0,
        0,
        1));
    mCheckbox = new ExtendedCheckbox();
    add(mCheckbox);
    mDelegate = new VRadioButtonDelegate(this);
    mInstance = sInstanceCounter++;
  }

  public VRadioGroup getRadioGroup()
  {
    // The checkbox group must be a VRadioGroup, as setRadioGroup sets it; any other group type
    // makes the cast throw ClassCastException.
    return (VRadioGroup)mCheckbox.getCheckboxGroup();
  }

  public void setRadioGroup(VRadioGroup val)
  {
    // Sets the checkbox group and then appends this button to the group's list, where
    // VRadioGroup.add ignores the -1 index. The argument must be non-null.
    mCheckbox.setCheckboxGroup(val);
    val.add(this,
	    -1);
  }

  public VRadioGroup getLeadersRadioGroup()
  {
    // Requires a parent container. Siblings are scanned from last to first, skipping this button.
    // The first VRadioButton whose GROUPLEADER property is the Boolean.TRUE instance (compared by
    // identity) supplies its RADIOGROUP property. If none is found, this button's own group is
    // returned.
    Container cont = getParent();
    Component comps[] = cont.getComponents();
    for (int i = (cont.getComponentCount() - 1) ;
	 i >= 0  ;
	 i--)
    {
      if (comps[i] != this  &&
          comps[i] instanceof VRadioButton)
      {
	IView rb = (IView)comps[i];
	if (rb.getProperty(ID.GROUPLEADER) == Boolean.TRUE)
        {
	  return (VRadioGroup)rb.getProperty(ID.RADIOGROUP);
	}
      }
    }
    return getRadioGroup();
  }

  public void init(IHandler handler)
  {
    mHandler = handler;
    // Each init gives the button a new group before the delegate is initialized.
    setRadioGroup(new VRadioGroup());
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
  
  public void removeListener(Class listenerClass, EventListener listener)
  {
    mDelegate.removeListener(listenerClass, listener);
  }

  public void repaint(Rectangle r)
  {
    mDelegate.repaint(r);
  }

  public void add(Object val, int idx)
  {
  }

  public void remove(Object obj)
  {
  }

  public void removeAll()
  {
  }

  // Delegated methods
  public Painter getFill()
  {
    return mCheckbox.getFill();
  }

  public char getMnemonicChar()
  {
    return mCheckbox.getMnemonicChar();
  }

  public int getMnemonicIndex()
  {
    return mCheckbox.getMnemonicIndex();
  }

  /**
   * Enablement is read from the checkbox, to match setEnabled, which changes only the checkbox.
   * VRadioGroup relies on this result to skip disabled buttons.
   */
  public boolean isEnabled()
  {
    return mCheckbox.isEnabled();
  }

  // Delegated methods
  public void setBackground(Color background)
  {
    // Colours and font are applied to both the container and its checkbox.
    super.setBackground(background);
    mCheckbox.setBackground(background);
  }
  
  public void setForeground(Color foreground)
  {
    super.setForeground(foreground);
    mCheckbox.setForeground(foreground);
  }
  
  // Delegated methods
  public void setEnabled(boolean value)
  {
    mCheckbox.setEnabled(value);
  }
  
  public void setFill(Painter background)
  {
    mCheckbox.setFill(background);
  }
  
  public void setFont(Font f)
  {
    super.setFont(f);
    mCheckbox.setFont(f);
  }
  
  public void setMnemonicChar(char value)
  {
    mCheckbox.setMnemonicChar(value);
  }
  
  public void setMnemonicIndex(int index)
  {
    mCheckbox.setMnemonicIndex(index);
  }
  
  public void setToolTipValue(ToolTipClient toolTip)
  {
    mCheckbox.setToolTipValue(toolTip);
  }
  
  /**
   * Focus requests and input listeners are tied to the checkbox rather than to the container.
   */
  public void requestFocus()
  {
    mCheckbox.requestFocus();
  }
  
  public boolean requestFocusInWindow()
  {
    return mCheckbox.requestFocusInWindow();
  }

  // Listener interface adaptor methods
  public void addAnyEventListener(AnyEventListener l)
  {
    mCheckbox.addAnyEventListener(l);
  }
  
  public void removeAnyEventListener(AnyEventListener l)
  {
    mCheckbox.removeAnyEventListener(l);
  }
  
  public void addFocusListener(FocusListener l)
  {
    mCheckbox.addFocusListener(l);
  }
  
  public void removeFocusListener(FocusListener l)
  {
    mCheckbox.removeFocusListener(l);
  }
  
  public void addKeyListener(KeyListener l)
  {
    mCheckbox.addKeyListener(l);
  }
  
  public void removeKeyListener(KeyListener l)
  {
    mCheckbox.removeKeyListener(l);
  }
  
  public void addMouseListener(MouseListener l)
  {
    mCheckbox.addMouseListener(l);
  }
  
  public void removeMouseListener(MouseListener l)
  {
    mCheckbox.removeMouseListener(l);
  }
  
  public void addMouseMotionListener(MouseMotionListener l)
  {
    mCheckbox.addMouseMotionListener(l);
  }
  
  public void removeMouseMotionListener(MouseMotionListener l)
  {
    mCheckbox.removeMouseMotionListener(l);
  }

  protected String getDefaultName()
  {
    return getBaseClassName() + mInstance;
  }

  public void setName(String name)
  {
    super.setName(name);
    // mCheckbox is still null if setName runs before the constructor assigns it after super(), so
    // such a call names only the container.
    if (mCheckbox != null)
      mCheckbox.setName(name);
  }
}
