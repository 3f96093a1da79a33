package oracle.forms.handler;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.PrintStream;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.SelectionEvent;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.IView;
import oracle.forms.ui.VComboBox;

/**
 * ComboBox Item Handler.
 */


public class ComboBoxItem extends PopListItem implements TextListener, SelectionListener
{
  // this string has the user's input
  private String mUserItem = "";

  // flag indicating if combobox is dirty or not.
  private boolean mDirty = false;

  private boolean mSelectionEmpty=true;

  private boolean mMaxLengthIsBytes = false;
  private int mMaxLength = Integer.MAX_VALUE;

  private static int sHandlerClassId = 0;

  public synchronized void onCreate(Runform rf, Message creationMessage)
  {
    // Listeners are added after super.onCreate, which is where the view comes to exist.
    super.onCreate(rf, creationMessage);
    // add the Text Listener - need to create.
    getView().addListener(TextListener.class, this);
    getView().addListener(SelectionListener.class, this);
  }

  public synchronized void onDestroy()
  {
    // Removal is skipped when the view is already gone, for example when creation never completed.
    if (getView() != null) {
      getView().removeListener(TextListener.class, this);
      getView().removeListener(SelectionListener.class, this);
    }
    super.onDestroy();
  }

  public synchronized void onRegister(int handlerClassId)
  {
    sHandlerClassId = handlerClassId;
  }

  public int getHandlerClassId()
  {
    return sHandlerClassId;
  }

  public synchronized boolean onUpdate(int id, Object value)
  {
    boolean rc = true;
    Integer value1 = null;

    switch (id)
    {
    case 117: // max length
      mMaxLength = ((Integer)value).intValue();
      // With surrogate pair support the view gets no limit of its own, and the handler checks the
      // length itself, counting surrogates.
      if (getDispatcher().isSurrogatePairSupportEnabled())
      {
        // we cannot reliably use DatabaseCharacterSet here, so just set it to
        // Integer.MAX_VALUE.  the constraintValidate() method does take surrogate
        // computation into consideration
        value1 = new Integer(Integer.MAX_VALUE);
      }
      else {
        value1 = (Integer)value;
      }
      getView().setProperty(ID.MAX_LENGTH, value1);
      break;

    case 338: // item value
      // Stored as given; the text is not matched against the list entries here.
      mUserItem = (String)value; // uninterpreted item - all/nothing
      // A value pushed to the item is clean by definition; setDirty(false) sends no message.
      setDirty(false);
      break;

    case 528: // max length is bytes
        mMaxLengthIsBytes = ((Boolean)value).booleanValue();
        break;

    default:
      rc = super.onUpdate(id, value);
      break;
    }
    return rc;
  }

  public synchronized Object onGet(int id)
  {
    Object value = null;
    switch (id)
    {
    case 338: // item value
      value = mUserItem;
      break;

    default:
      value = super.onGet(id);
      break;
    }
    return value;
  }

  public void listProperties(PrintStream ps, String indent)
  {
  }

  /**
   * set the dirty flag and post a key event if dirty is true.
   */
  public void setDirty(boolean bValue)
  {
    if (bValue)
    {
      // save it to allow checking when using virtual keyboard field
      mSavedIndex = mOldIndex;
      // The index before this change is kept in mSavedIndex, so a virtual keyboard field can
      // compare against it.
      mOldIndex = ((Integer)getView().getProperty(ID.SELECTEDINDEX)).intValue();
      Message msg = new Message(this, 131, getView().getProperty(ID.SELECTEDINDEX));
      {
        getDispatcher().onMessage(msg, 0);
        mDirty = bValue;
      }
    }
  }

  /*
   * Consume the key shift-nav, shift-end etc.
   * Same as valueshandler
   */
  public void keyPressedImpl(KeyEvent ke)
  {
    // Returning here without calling super drops these shortcuts before the base class handles
    // them.
    if ((ke.isShiftDown()) && (ke.getKeyCode() == KeyEvent.VK_INSERT ||
                               ke.getKeyCode() == KeyEvent.VK_DELETE ||
                               ke.getKeyCode() == KeyEvent.VK_END) )
    {
      // we consume teh KeyEvents for the following combinations ..
      // Shift + End, Shift + Delete, and Shift + Insert
      return;
    }

    if (ke.isControlDown() && (ke.getKeyCode() == KeyEvent.VK_INSERT ||
                            ke.getKeyCode() == KeyEvent.VK_C ||
                            ke.getKeyCode() == KeyEvent.VK_V ||
                            ke.getKeyCode() == KeyEvent.VK_X))
    {
      // we consume teh KeyEvents for the following combinations ..
      // Ctrl + Insert, Ctrl + C, Ctrl + X and Ctrl + V
      return;
    }

    super.keyPressedImpl(ke);
  }

  public void keyReleasedImpl(KeyEvent ke)
  {
    super.keyReleasedImpl(ke);
  }

  public void keyTypedImpl(KeyEvent ke)
  {
    // characters typed with Alt, Ctrl or Meta held are consumed
    if ((ke.getModifiers() & (InputEvent.ALT_MASK|InputEvent.CTRL_MASK|InputEvent.META_MASK)) != 0)
     {
       ke.consume();
     }
    super.keyTypedImpl(ke);
  }

  public void textValueChanged(TextEvent evt)
  {
    // The view may share this listener, so events whose source is another component are ignored.
    if (evt.getSource() != this.getView())
    {
      return;
    }
    // after getting this event, dirty flag of the combobox should be set.
    // this should happen only if user typed something that a) matches an entry
    // in the list or b) satisfies the maximum length of the combo box.  Also the
    // curser positioning must be taken care of.

    String userText = (String)getView().getProperty(ID.USERTEXT);
    Object value    = getView().getProperty(ID.SELECTEDINDEX);
    int selectedIndex = ((Integer)value).intValue();

    // Only free text that matches no list entry is checked against the length limit; the check is
    // in bytes when the byte flag is set.
    if ((selectedIndex==-1) && (getDispatcher().compareStringAgainstMaxLength(userText, mMaxLength, mMaxLengthIsBytes)>0))
    {
      // if here indicates that user data does not satisfy the max length constraint.
      // get the cursor position
      int cursorPos = -1;
      Object cpObject = getView().getProperty(ID.CURSOR_POSITION);
      if (cpObject instanceof Integer)
      {
        // it is an integer that has the cursor position
        cursorPos = ((Integer)cpObject).intValue();
      }
      else
      {
        // this is a Point that will have the selection index.
        Object obj2 = getView().getProperty(ID.SELECTION);
        if (obj2 instanceof Point)
          cursorPos = ((Point)obj2).y; // the end position of the selection.
      }
      // now select whatever is there in the user text buffer
      getView().setProperty(ID.SELECT, mUserItem);

      if (cursorPos>=0)
      {
        // now set the cursor position
        int increment = userText.length() - mUserItem.length();
        cursorPos -= increment;
        if (cursorPos < 0)
          cursorPos = 0;
        Integer cpInteger = new Integer(cursorPos);
        // Some views do not take a caret position; for those, an empty selection at the same index
        // places the caret instead.
        if (!getView().setProperty(ID.CURSOR_POSITION, cpInteger))
          getView().setProperty(ID.SELECTION, new Point(cursorPos, cursorPos));
      }
      Toolkit.getDefaultToolkit().beep();
    }
    else
    {
      mUserItem = userText;
      setDirty(true);
    }
  }

  public void selectionChanged(SelectionEvent se) {
    // Acts only when the selection switches between empty and non-empty, so the menu is not
    // refreshed on every caret move.
    if (se.isSelectionEmpty() != mSelectionEmpty) {
      mSelectionEmpty = !mSelectionEmpty;
      // Only the focused item may change the Copy menu entry; other items would override its
      // state.
      if (getDispatcher().getFocusOwner() == this)
      {
        FormMenu fm = ((ExtendedFrame)getParentWindow()).getHandler().getMenu();
        if (fm != null && fm.getMenuInfo() != null && getView() instanceof LWComponent) {
          fm.getMenuInfo().doEnableCopy(!mSelectionEmpty, ((ComboBox)getView()).getLWTextField().isEditable());
        }
      }
    }
  }

  public void mouseReleased(MouseEvent mouseevent)
  {
    IView view = getView();
    if(view instanceof ComboBox)
    {
      ComboBox comboBox = (ComboBox)view;
      // Don't invoke the combox item trigger on a disabled item when the
      // parameter disallowDisabledComboTraversal is true ---
      // by default this parameter is False so the trigger is invoked
      String parameter = "false";
      // When the parameter is absent it counts as false, and the trigger fires even on a disabled
      // combo box.
      if (getParameter("disallowDisabledComboTraversal") != null)
        parameter = getParameter("disallowDisabledComboTraversal");

      // Only clicks in the text field count. A disabled box fires only when the parameter is
      // literally "false", ignoring case.
      if(mouseevent.getSource() == comboBox.getLWTextField()  &&  (comboBox.isEnabled() || parameter.equalsIgnoreCase("False")))
      {
        Message msg = new Message(this, 332, null);
        getDispatcher().onMessage(msg, 0);
      }
    }
    super.mouseReleased(mouseevent);
  }


  protected Class getDefaultClass()
  {
    return VComboBox.class;
  }

  protected void setUserItemFromSelection()
  {
    mUserItem = (String)getView().getProperty(ID.USERTEXT);
  }

  protected void selectValue(Integer intIndex)
  {
    // An index of -1 means free text, so the stored user text is shown again instead of a list
    // entry.
    if (intIndex.intValue() == -1)
      getView().setProperty(ID.SELECT, mUserItem);
    else
    {
      getView().setProperty(ID.SELECT, intIndex);
      // Reads the text back from the view so mUserItem matches the entry that was chosen.
      setUserItemFromSelection();
    }
    setDirty(false);
  }
}
