package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.PrintStream;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.VPopList;

/**
 * Handler for a list item shown as a pop list (VPopList), and the base of the T-list and the
 * combo box items. Its properties: 342 appends an entry (String, its label), 333 removes the
 * entry at an index (Integer; -1 removes them all), 131 selects the entry at an index (Integer;
 * -1 for none). The user's choice goes to the server at once as 131, the index chosen.
 */
public class PopListItem extends ComponentItem
{
  private static int sHandlerClassId = 0;

  /**
   * The index last sent to or received from the server, -1 for none.
   */
  protected int mOldIndex = -1;

  /**
   * The index before the last change of the user's.
   */
  protected int mSavedIndex = -1;

  public PopListItem()
  {
    setHandler(this);
  }

  public synchronized void onCreate(Runform form, Message msg)
  {
    super.onCreate(form, msg);
    setComponent((Component)getView());
    getView().addListener(FocusListener.class, this);
    getView().addListener(ItemListener.class, this);
    getView().addListener(KeyListener.class, this);
    getView().addListener(MouseListener.class, this);
    onUpdate(msg);
  }

  public synchronized void onDestroy()
  {
    if (getView() != null)
    {
      getView().removeListener(FocusListener.class, this);
      getView().removeListener(ItemListener.class, this);
      getView().removeListener(KeyListener.class, this);
      getView().removeListener(MouseListener.class, this);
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

  public synchronized boolean onUpdate(int property, Object value)
  {
    switch (property)
    {
      case 342: // append an entry
        // Index -1 puts the entry after the last one.
        getView().add(value, -1);
        return true;
      case 333: // remove an entry, or all
        int which = ((Integer)value).intValue();
        // The value is an index: only -1 clears the list.
        if (which == -1)
          getView().removeAll();
        else
          getView().remove(value);
        // Keeps mOldIndex on the same entry. For example, with mOldIndex 3, removing 1 makes it 2,
        // removing 5 leaves it 3, and removing 3 makes it -1.
        updateIndex(which);
        return true;
      case 131: // the entry selected
        doListValue((Integer)value);
        return true;
      default:
        return super.onUpdate(property, value);
    }
  }

  public synchronized Object onGet(int property)
  {
    if (property == 131)
      return getView().getProperty(ID.SELECTEDINDEX);
    return super.onGet(property);
  }

  public void listProperties(PrintStream out, String indent)
  {
  }

  /**
   * The user chose an entry: its index goes to the server, unless the server gave it.
   */
  public void itemStateChanged(ItemEvent event)
  {
    // A change of selection can also report the deselection of the old entry; only the selection
    // of the new one is sent.
    if (getDispatcher() == null || event.getStateChange() == ItemEvent.DESELECTED)
      return;
    int index = ((Integer)getView().getProperty(ID.SELECTEDINDEX)).intValue();
    // selectValue sets mOldIndex before it selects in the view, so the event that follows finds
    // the same index and is not sent back to the server.
    if (index != mOldIndex)
    {
      mSavedIndex = mOldIndex;
      mOldIndex = index;
      getDispatcher().onMessage(new Message(this, 131, Integer.valueOf(index)), 0);
    }
  }

  /**
   * Selects the entry the server gave.
   */
  protected void doListValue(Integer value)
  {
    selectValue(value);
  }

  protected void selectValue(Integer index)
  {
    // Set first; see itemStateChanged.
    mOldIndex = index.intValue();
    // -1 is only recorded: nothing is sent to the view for it.
    if (mOldIndex != -1)
      getView().setProperty(ID.SELECT, index);
  }

  /**
   * Keeps the index last sent in step after the entry at an index (-1 for all) was removed.
   */
  protected void updateIndex(int which)
  {
    if (which == -1 || which == mOldIndex)
      mOldIndex = -1;
    else if (which < mOldIndex)
      mOldIndex--;
  }

  protected Class getDefaultClass()
  {
    return VPopList.class;
  }
}
