package oracle.ewt.toolBar;

import java.awt.AWTEvent;

/**
 * Sent by a ToolBar item: ITEM_ACTION_PERFORMED to the ToolBarActionListeners
 * of a button clicked, ITEM_MOUSE_ENTERED and ITEM_MOUSE_EXITED to the bar's
 * ToolBarMouseListeners as the pointer comes over an enabled item and leaves
 * it.  Its source is the item.
 *
 * @see ToolBarActionListener
 * @see ToolBarMouseListener
 */
public class ToolBarEvent extends AWTEvent
{
  /**
   * Ids above AWTEvent.RESERVED_ID_MAX, which AWT keeps for its own events.
   */
  public static final int ITEM_ACTION_PERFORMED = 2000;
  public static final int ITEM_MOUSE_ENTERED = 2001;
  public static final int ITEM_MOUSE_EXITED = 2002;

  public ToolBarEvent(ToolBarItem item, int id)
  {
    super(item, id);
  }

  /**
   * Returns the item that sent the event.
   */
  public ToolBarItem getItem()
  {
    // The only constructor takes a ToolBarItem, so the cast always holds.
    return (ToolBarItem)getSource();
  }
}
