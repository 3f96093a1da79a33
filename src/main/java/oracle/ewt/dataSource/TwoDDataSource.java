package oracle.ewt.dataSource;

/**
 * A table of cells, addressed by column then row, both numbered from 0; listeners hear of every
 * change.
 *
 * @see TwoDDataSourceListener
 */
public interface TwoDDataSource
{
  public int getColumnCount();

  /**
   * Rows run from 0 to this count minus 1.
   */
  public int getRowCount();

  /**
   * Returns the cell at <code>column</code>, <code>row</code>.
   */
  public Object getData(int column, int row);

  /**
   * Replaces the cell at <code>column</code>, <code>row</code>; listeners are told to redraw its
   * row.
   */
  public void setData(int column, int row, Object data);

  /**
   * The listener hears of every later change to rows, columns or cells.
   */
  public void addDataSourceListener(TwoDDataSourceListener listener);

  public void removeDataSourceListener(TwoDDataSourceListener listener);
}
