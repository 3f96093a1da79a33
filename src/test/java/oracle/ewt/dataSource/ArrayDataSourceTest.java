/*
 * Checks that the array-backed one- and two-dimensional data sources change their contents in
 * place and report each change to a registered listener as an event with a start index and a
 * count. Each listener writes what it hears as a string to a list, and the whole list is compared
 * at the end, so the assertions cover both the order and the number of notifications.
 */
package oracle.ewt.dataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ArrayDataSourceTest
{
  @Test
  public void oneDInsertsItemsAndTellsListeners()
  {
    // The source starts as a, d; inserting two items at index 1 gives a, b, c, d, and setData(3,
    // "e") then replaces d, so the count stays 4.
    ArrayOneDDataSource source = new ArrayOneDDataSource(new String[] { "a", "d" });
    List<String> heard = new ArrayList<String>();
    source.addDataSourceListener(new OneDDataSourceAdapter()
    {
      public void itemsAdded(OneDDataSourceEvent e)
      {
        heard.add("added " + e.getStartIndex() + "+" + e.getItemCount());
      }

      public void invalidateItems(OneDDataSourceEvent e)
      {
        heard.add("invalid " + e.getStartIndex() + "+" + e.getItemCount());
      }
    });

    source.addItems(1, new String[] { "b", "c" });
    source.setData(3, "e");

    assertEquals(4, source.getItemCount());
    assertEquals("b", source.getData(1));
    assertEquals("e", source.getData(3));
    // The insert is heard as start 1, count 2; replacing one item is heard as an invalidation of
    // index 3 alone, not as an addition.
    assertEquals(List.of("added 1+2", "invalid 3+1"), heard);
  }

  @Test
  public void twoDGrowsByColumnsAndRowsAndTellsListeners()
  {
    // The source starts with no columns and no rows, so the first events are the growth itself.
    ArrayTwoDDataSource source = new ArrayTwoDDataSource(0, 0);
    List<String> heard = new ArrayList<String>();
    source.addDataSourceListener(new TwoDDataSourceListener()
    {
      public void columnsAdded(TwoDDataSourceEvent e)
      {
        heard.add("columns " + e.getStartIndex() + "+" + e.getCount());
      }

      public void rowsAdded(TwoDDataSourceEvent e)
      {
        heard.add("rows " + e.getStartIndex() + "+" + e.getCount());
      }

      public void rowsRemoved(TwoDDataSourceEvent e)
      {
        heard.add("removed");
      }

      public void invalidateRows(TwoDDataSourceEvent e)
      {
        heard.add("invalid " + e.getStartIndex() + "+" + e.getCount());
      }
    });

    source.addColumns(0, 2);
    source.addRows(0, 1);
    // The arguments are column, then row: the cell is column 1, row 0, and a row inserted at 0
    // pushes it to row 1, so row 0 of that column reads null.
    source.setData(1, 0, "x");
    // a row inserted before it moves the cell down
    source.addRows(0, 1);

    assertEquals(2, source.getColumnCount());
    assertEquals(2, source.getRowCount());
    assertNull(source.getData(1, 0));
    assertEquals("x", source.getData(1, 1));
    // Writing the cell invalidates its row, row 0, count 1; the second insert at 0 is heard like
    // the first, and no removal is ever reported.
    assertEquals(List.of("columns 0+2", "rows 0+1", "invalid 0+1", "rows 0+1"), heard);
  }
}
