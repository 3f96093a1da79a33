package oracle.ewt.lwAWT;

import oracle.ewt.dataSource.ArrayOneDDataSource;

/**
 * A list of strings that it keeps itself, added and removed by position;
 * it selects one of them at a time.
 */
public class LWList extends LWDataSourceList
{
  public LWList()
  {
    // The list owns this data source, and _getItems casts it back, so it must stay an
    // ArrayOneDDataSource.
    super(new ArrayOneDDataSource(null), _DEFAULT_ROWS);
  }

  /**
   * Inserts the item before the one at the index; -1, or an index past
   * the end, adds it after the others.
   */
  public void add(String item, int index)
  {
    int count = getItemCount();

    // With 3 items, an index of -1 or 7 becomes 3, which appends the item.
    if ((index < 0) || (index > count))
      index = count;

    _getItems().addItems(index, new Object[] { item });
  }

  /**
   * Removes the item at the index (not a child component).
   */
  public void remove(int index)
  {
    _getItems().removeItems(index, 1);
  }

  /**
   * Removes every item (not the child components).
   */
  public void removeAll()
  {
    // The count is read before any removal, so a single call removes the whole run from 0.
    _getItems().removeItems(0, getItemCount());
  }

  private ArrayOneDDataSource _getItems()
  {
    return (ArrayOneDDataSource)getDataSource();
  }

  private static final int _DEFAULT_ROWS = 4;
}
