package oracle.ewt.dataSource;

import java.util.EventListener;

/**
 * Hears of changes to a TwoDDataSource.
 */
public interface TwoDDataSourceListener extends EventListener
{
  /**
   * Columns were inserted; the columns that were at the start index and after have moved right by
   * the count.
   */
  public void columnsAdded(TwoDDataSourceEvent e);

  /**
   * Rows were inserted; the rows that were at the start index and after have moved down by the
   * count.
   */
  public void rowsAdded(TwoDDataSourceEvent e);

  /**
   * Rows were removed; the rows after them have moved up by the count.
   */
  public void rowsRemoved(TwoDDataSourceEvent e);

  /**
   * The cells of the rows changed and must be fetched and drawn again.
   */
  public void invalidateRows(TwoDDataSourceEvent e);
}
