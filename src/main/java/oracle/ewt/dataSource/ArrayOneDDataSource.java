/*
 * Keeps a growable list of items in a Vector and tells listeners of each change after it is made.
 * setData, addItems and removeItems first change the vector and then call _fire. _fire builds one
 * OneDDataSourceEvent and hands it to every listener in turn, through the listener method that
 * matches the event's id.
 */
package oracle.ewt.dataSource;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

/**
 * A OneDDataSource that keeps its items in memory and can grow.
 */
public class ArrayOneDDataSource implements OneDDataSource
{
  /**
   * Starts with <code>items</code>, or with no items when it is null.
   */
  public ArrayOneDDataSource(Object[] items)
  {
    // The array's elements are copied one by one, so later changes to the array's slots don't
    // reach this source.
    _items = new Vector<Object>();
    if (items != null)
    {
      for (int i = 0; i < items.length; i++)
        _items.addElement(items[i]);
    }
  }

  public int getItemCount()
  {
    return _items.size();
  }

  public Object getData(int index)
  {
    return _items.elementAt(index);
  }

  public void setData(int index, Object data)
  {
    _items.setElementAt(data, index);
    _fire(OneDDataSourceEvent.INVALIDATE_ITEMS, index, 1);
  }

  /**
   * Inserts <code>items</code> before the item at <code>index</code>; an index equal to the
   * item count appends them.
   */
  public void addItems(int index, Object[] items)
  {
    if ((index < 0) || (index > _items.size()))
      throw new ArrayIndexOutOfBoundsException(index);
    if (items.length == 0)
      return;

    // Each item goes at index + i, so the run keeps its order: inserting x, y at 1 into a, b, c
    // gives a, x, y, b, c, then one ITEMS_ADDED event with start 1 and count 2.
    for (int i = 0; i < items.length; i++)
      _items.insertElementAt(items[i], index + i);
    _fire(OneDDataSourceEvent.ITEMS_ADDED, index, items.length);
  }

  /**
   * Removes <code>count</code> items from the one at <code>index</code> on.
   */
  public void removeItems(int index, int count)
  {
    if ((index < 0) || (count < 0) || (index + count > _items.size()))
      throw new ArrayIndexOutOfBoundsException(index);
    if (count == 0)
      return;

    // Removing at the same index each time works because the later items move up: removing 2 items
    // from 1 in a, b, c, d takes b, then c, leaving a, d.
    for (int i = 0; i < count; i++)
      _items.removeElementAt(index);
    _fire(OneDDataSourceEvent.ITEMS_REMOVED, index, count);
  }

  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    _listeners.addListener(listener);
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    _listeners.removeListener(listener);
  }

  private void _fire(int id, int start, int count)
  {
    OneDDataSourceEvent e = new OneDDataSourceEvent(this, id, start, count);
    Enumeration listeners = _listeners.getListeners();

    while (listeners.hasMoreElements())
    {
      OneDDataSourceListener l = (OneDDataSourceListener)listeners.nextElement();
      if (id == OneDDataSourceEvent.ITEMS_ADDED)
        l.itemsAdded(e);
      else if (id == OneDDataSourceEvent.ITEMS_REMOVED)
        l.itemsRemoved(e);
      else
        l.invalidateItems(e);
    }
  }

  private final Vector<Object> _items;
  private final ListenerManager _listeners = new ListenerManager();
}
