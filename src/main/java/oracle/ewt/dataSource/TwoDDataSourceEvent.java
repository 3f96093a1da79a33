package oracle.ewt.dataSource;

import java.awt.AWTEvent;

/**
 * Tells a TwoDDataSourceListener which run of rows or columns changed: <code>getCount()</code>
 * of them from <code>getStartIndex()</code> on.  The id says whether rows or columns are meant.
 */
public class TwoDDataSourceEvent extends AWTEvent
{
  /**
   * This id has the same value, 2001, as OneDDataSourceEvent.ITEMS_ADDED. The two are told apart
   * by the event class, not by the id.
   */
  public static final int COLUMNS_ADDED = 2001;
  public static final int ROWS_ADDED = 2004;
  public static final int ROWS_REMOVED = 2005;
  /**
   * setData fires this with the cell's row and a count of 1.
   */
  public static final int INVALIDATE_ROWS = 2006;

  public TwoDDataSourceEvent(Object source, int id, int startIndex, int count)
  {
    super(source, id);
    _startIndex = startIndex;
    _count = count;
  }

  public int getStartIndex()
  {
    return _startIndex;
  }

  public int getCount()
  {
    return _count;
  }

  private final int _startIndex;
  private final int _count;
}
