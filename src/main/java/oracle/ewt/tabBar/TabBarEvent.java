package oracle.ewt.tabBar;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

/**
 * Sent by a TabBar to its TabBarListeners: SELECTION_CHANGING before an item
 * becomes the selected one, SELECTION_CHANGED after it has (the item is null
 * when the bar is left with no selection), LAYOUT_CHANGED when the tabs were
 * laid out or scrolled again.  Its source is the bar.<p>
 *
 * A listener cancels a SELECTION_CHANGING event to keep the selection as it is.
 *
 * @see TabBarListener
 */
public class TabBarEvent extends AWTEvent implements Cancelable
{
  /**
   * These ids lie above AWTEvent.RESERVED_ID_MAX (1999), so they don't clash with AWT's own ids.
   */
  public static final int SELECTION_CHANGING = 2000;
  public static final int SELECTION_CHANGED = 2001;
  public static final int LAYOUT_CHANGED = 2002;

  public TabBarEvent(Object source, int id, TabBarItem item)
  {
    super(source, id);
    _item = item;
  }

  /**
   * Returns the item the selection goes to, or null.
   */
  public TabBarItem getItem()
  {
    return _item;
  }

  public void cancel()
  {
    // This only has an effect on SELECTION_CHANGING, whose flag TabBarItem.setSelected reads after
    // dispatching the event.
    _canceled = true;
  }

  public boolean isCanceled()
  {
    return _canceled;
  }

  private TabBarItem _item;
  private boolean _canceled;
}
