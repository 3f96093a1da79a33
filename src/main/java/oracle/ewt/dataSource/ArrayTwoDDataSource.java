package oracle.ewt.dataSource;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

/**
 * A TwoDDataSource that keeps its cells in memory and can grow by rows and columns.  New cells
 * are null until set.
 */
public class ArrayTwoDDataSource implements TwoDDataSource
{
  public ArrayTwoDDataSource(int columnCount, int rowCount)
  {
    _columns = new Vector<Vector<Object>>();
    _rowCount = 0;
    // Rows are added first, while there are no columns, so addRows only counts them. addColumns
    // then sizes each new column to that count. No listener can be added yet, so these events
    // reach nobody.
    addRows(0, rowCount);
    addColumns(0, columnCount);
  }

  public int getColumnCount()
  {
    return _columns.size();
  }

  public int getRowCount()
  {
    return _rowCount;
  }

  public Object getData(int column, int row)
  {
    // Only the row is checked here. A bad column throws from the outer vector.
    _checkRow(row, _rowCount - 1);
    return _columns.elementAt(column).elementAt(row);
  }

  public void setData(int column, int row, Object data)
  {
    _checkRow(row, _rowCount - 1);
    _columns.elementAt(column).setElementAt(data, row);
    // The event carries rows only, so the whole row of the cell is invalidated.
    _fire(TwoDDataSourceEvent.INVALIDATE_ROWS, row, 1);
  }

  /**
   * Inserts <code>count</code> empty columns before the column at <code>index</code>; an index
   * equal to the column count appends them.
   */
  public void addColumns(int index, int count)
  {
    // An index equal to the column count is allowed and means append.
    if ((index < 0) || (index > _columns.size()))
      throw new ArrayIndexOutOfBoundsException(index);
    // A count of zero or less adds nothing and fires no event.
    if (count <= 0)
      return;

    for (int i = 0; i < count; i++)
    {
      Vector<Object> column = new Vector<Object>();
      // setSize fills the new column with nulls, one per row, so every column holds _rowCount
      // cells.
      column.setSize(_rowCount);
      _columns.insertElementAt(column, index + i);
    }
    _fire(TwoDDataSourceEvent.COLUMNS_ADDED, index, count);
  }

  /**
   * Inserts <code>count</code> empty rows before the row at <code>index</code>; an index equal to
   * the row count appends them.
   */
  public void addRows(int index, int count)
  {
    // The upper bound is the row count itself, so an index equal to it appends.
    _checkRow(index, _rowCount);
    if (count <= 0)
      return;

    for (int c = 0; c < _columns.size(); c++)
    {
      Vector<Object> column = _columns.elementAt(c);
      // Inserting null at the same index count times pushes the old rows down by count.
      for (int i = 0; i < count; i++)
        column.insertElementAt(null, index);
    }
    // The count is raised before firing, so listeners already see the new number of rows.
    _rowCount += count;
    _fire(TwoDDataSourceEvent.ROWS_ADDED, index, count);
  }

  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    _listeners.addListener(listener);
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    _listeners.removeListener(listener);
  }

  // Rows are checked here since a table without columns holds no vector to check them against.
  private static void _checkRow(int row, int max)
  {
    if ((row < 0) || (row > max))
      throw new ArrayIndexOutOfBoundsException(row);
  }

  private void _fire(int id, int start, int count)
  {
    TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, id, start, count);
    Enumeration listeners = _listeners.getListeners();

    while (listeners.hasMoreElements())
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.nextElement();
      // Every id other than columns or rows added goes to invalidateRows.
      switch (id)
      {
        case TwoDDataSourceEvent.COLUMNS_ADDED:
          l.columnsAdded(e);
          break;
        case TwoDDataSourceEvent.ROWS_ADDED:
          l.rowsAdded(e);
          break;
        default:
          l.invalidateRows(e);
          break;
      }
    }
  }

  // column-major, so getData(column, row) is one lookup per index
  private final Vector<Vector<Object>> _columns;
  /**
   * This is kept apart from the columns, since with no columns the rows have nothing else to be
   * counted in.
   */
  private int _rowCount;
  private final ListenerManager _listeners = new ListenerManager();
}
