package oracle.ewt.dataSource;

/**
 * A list of items, such as the entries of a choice or the column titles of a table.  Items are
 * numbered from 0 to getItemCount() - 1; listeners hear of every change.
 *
 * @see OneDDataSourceListener
 */
public interface OneDDataSource
{
  /**
   * Valid indices run from 0 to this count minus 1. An empty list has no valid index.
   */
  public int getItemCount();

  /**
   * Returns the item at <code>index</code>.
   */
  public Object getData(int index);

  /**
   * Replaces the item at <code>index</code>; listeners are told to redraw it.
   */
  public void setData(int index, Object data);

  /**
   * The listener hears of every later insert, removal and replacement.
   */
  public void addDataSourceListener(OneDDataSourceListener listener);

  public void removeDataSourceListener(OneDDataSourceListener listener);
}
