package oracle.ewt.lwAWT;

import oracle.ewt.dataSource.ArrayOneDDataSource;

/**
 * A choice over strings that it keeps itself, added, inserted and removed
 * by position.
 */
public class LWChoice extends LWDataSourceChoice
{
  public LWChoice()
  {
    super(new ArrayOneDDataSource(null));
  }

  /**
   * Adds the item after the others.
   */
  public void add(String item)
  {
    // Inserting at the item count adds after the last item.
    insert(item, getItemCount());
  }

  /**
   * Inserts the item before the one at the index; past the end, it is
   * added after the others.
   */
  public void insert(String item, int index)
  {
    // An index past the end is clamped to the end. For example, with 3 items, an index of 10
    // inserts at 3.
    _getItems().addItems(Math.min(index, getItemCount()), new Object[] { item });
  }

  /**
   * Removes the item at the position (not a child component).
   */
  public void remove(int position)
  {
    _getItems().removeItems(position, 1);
  }

  /**
   * Removes every item (not the child components).
   */
  public void removeAll()
  {
    // With no items this removes 0 of them.
    _getItems().removeItems(0, getItemCount());
  }

  private ArrayOneDDataSource _getItems()
  {
    // The cast relies on the data source still being the ArrayOneDDataSource the constructor
    // gives.
    return (ArrayOneDDataSource)getDataSource();
  }
}
