/*
 * Carries a run of changed items, as a start index and a count, from a OneDDataSource to its
 * listeners. The id is one of the three constants, which ArrayOneDDataSource's _fire uses to
 * choose the listener method.
 */
package oracle.ewt.dataSource;

import java.awt.AWTEvent;

/**
 * Tells a OneDDataSourceListener which run of items changed: <code>getItemCount()</code> items
 * from <code>getStartIndex()</code> on.
 */
public class OneDDataSourceEvent extends AWTEvent
{
  public static final int ITEMS_ADDED = 2001;
  public static final int ITEMS_REMOVED = 2002;
  public static final int INVALIDATE_ITEMS = 2003;

  public OneDDataSourceEvent(Object source, int id, int startIndex, int itemCount)
  {
    super(source, id);
    _startIndex = startIndex;
    _itemCount = itemCount;
  }

  public int getStartIndex()
  {
    return _startIndex;
  }

  public int getItemCount()
  {
    return _itemCount;
  }

  private final int _startIndex;
  private final int _itemCount;
}
