/*
 * Extends a checkbox group with an ordered Vector of its VRadioButtons. add fills the list and
 * ignores the index. The list is used to clear every other button's value and to step to the next
 * or previous enabled button, wrapping around at the ends. Most IView methods do nothing: the
 * group paints nothing, contains no point and has no properties. After destroy the list is null,
 * so the list-based methods must not be called.
 */
package oracle.forms.ui;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

public class VRadioGroup extends LWCheckboxGroup
  implements IView
{
  private static int sInstanceCounter = 0;

  private IView mDelegate;
  private IHandler mHandler;
  private int mInstance;
  /**
   * Buttons in the order they were added; duplicates are not checked.
   */
  private Vector mVector = new Vector();
  
  public VRadioGroup()
  {
    super();
    mInstance = sInstanceCounter++;
  }

  public void resetLocalState(VRadioButton current)
  {
    for (Enumeration gEnum = mVector.elements();
	 gEnum.hasMoreElements() == true  ;
	 )
    {
      VRadioButton rb = (VRadioButton)gEnum.nextElement();
      // Buttons are compared by reference, so only the given instance keeps its VALUE.
      if (rb != current)
	rb.setProperty(ID.VALUE,
		       Boolean.FALSE);
    }
  }

  public VRadioButton getNextRadioButton(VRadioButton current)
  {
    // Steps forward with wrap-around, at most size times, and returns the last candidate even if
    // it is disabled. Example: with A, B, C, current C and A disabled, it visits A and then
    // returns B. If current is not listed, indexOf gives -1 and the search starts at index 0. An
    // empty list throws.
    int idx = mVector.indexOf(current);
    VRadioButton rb = null;
    int count = mVector.size();

    do
    {
      if (idx < (mVector.size() - 1))
      {
        rb = (VRadioButton)mVector.elementAt(idx + 1);
        idx++;
      }
      else
      {
        idx = 0;
        rb = (VRadioButton)mVector.elementAt(idx);
      }
    } while (!rb.isEnabled() && --count > 0);
    return rb;
  }

  public VRadioButton getPreviousRadioButton(VRadioButton current)
  {
    // Mirror of getNextRadioButton. From index 0, or when current is not listed (-1), it wraps to
    // the last button. Example: with A, B, C, current A and C disabled, it returns B.
    int idx = mVector.indexOf(current);
    VRadioButton rb = null;
    int count = mVector.size();

    do
    {
      if (idx > 0)
      {
        rb = (VRadioButton)mVector.elementAt(idx - 1);
        idx--;
      }
      else
      {
        idx = mVector.size() - 1;
        rb = (VRadioButton)mVector.elementAt(idx);
      }
    } while (!rb.isEnabled() && --count > 0);
    return rb;
  }

  public void init(IHandler handler)
  {
    mHandler = handler;
  }

  public boolean contains(int x, int y)
  {
    return false;
  }

  public void destroy()
  {
    mVector = null;
    return;
  }

  public Object getProperty(ID id)
  {
    return null;
  }

  public boolean setProperty(ID id, Object value)
  {
    return false;
  }

  public void addListener(Class listenerClass, EventListener listener)
  {
    return;
  }

  public void removeListener(Class listenerClass, EventListener listener)
  {
    return;
  }

  public void paint(Graphics g)
  {
    return;
  }

  public void repaint(Rectangle r)
  {
    return;
  }

  public void add(Object val, int idx)
  {
    mVector.addElement(val);
  }

  public void remove(Object obj)
  {
    mVector.removeElement(obj);
  }

  public void removeAll()
  {
    mVector.removeAllElements();
  }

  public int getIndexOf(Object obj)
  {
    int ret = -1;
    if (mVector.contains(obj))
      ret = mVector.indexOf(obj);
    return ret;
  }
  
  public int getGroupSize()
  {
    return mVector.size();
  }
  
  protected String getDefaultName()
  {
    // Uses the full class name, unlike the other views, which use getBaseClassName.
    return getClass().getName() + mInstance;
  }
}
