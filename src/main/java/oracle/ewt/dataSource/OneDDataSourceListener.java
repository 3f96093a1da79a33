package oracle.ewt.dataSource;

import java.util.EventListener;

/**
 * Hears of changes to a OneDDataSource.
 *
 * @see OneDDataSourceAdapter
 */
public interface OneDDataSourceListener extends EventListener
{
  /**
   * Items were inserted; the items that were at the start index and after have moved down by the
   * count.
   */
  public void itemsAdded(OneDDataSourceEvent e);

  /**
   * Items were removed; the items after them have moved up by the count.
   */
  public void itemsRemoved(OneDDataSourceEvent e);

  /**
   * The values of the items changed and must be fetched and drawn again.
   */
  public void invalidateItems(OneDDataSourceEvent e);
}
