/*
 * Supplies the English text that accessibility code looks up by key.
 * OracleAccessibleRole.toDisplayString asks ResourceBundle.getBundle for this bundle in a
 * translation locale and reads its role key, so "groupbox" yields "group box". A translated bundle
 * for the locale is searched first, and ResourceBundle falls back to this base for any key that
 * bundle lacks. A key found in neither throws MissingResourceException, which toDisplayString
 * turns into the key itself.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * English accessibility strings, the base of the translations: accessible
 * role names, action names and the patterns that name cells, headers and
 * tree items.  Placeholders are MessageFormat arguments.
 */
public class AccessibilityBundle extends ListResourceBundle
{
  /**
   * Each row is a key and its English string. Keys are case-sensitive, so the lowercase role keys
   * must match the keys passed to the OracleAccessibleRole constructor exactly. A pattern is
   * filled by MessageFormat: "Level {0} {1}" with 2 and "Sales" gives "Level 2 Sales", and the
   * tooltip's {0,number,integer} prints 255 as 255.
   */
  static final Object[][] contents =
  {
    { "MINUTE", "Minute" },
    { "HOUR_OF_DAY", "Hour" },
    { "DAY_OF_WEEK", "Day of Week" },
    { "DAY_OF_MONTH", "Day" },
    { "AM_PM", "AM/PM" },
    { "ZONE_OFFSET", "Time Zone" },
    { "DTREEITEM_LEVEL_LABEL", "Level {0} {1}" },
    { "DTREEITEM_LEVEL_TYPE_LABEL", "Level {0} {1} {2}" },
    { "YEAR", "Year" },
    { "MONTH", "Month" },
    { "groupbox", "group box" },
    { "SECOND", "Second" },
    { "MILLISECOND", "Millisecond" },
    { "UNKNOWN", "Unknown" },
    { "spinbox", "spin box" },
    { "statusbar", "status bar" },
    { "dateeditor", "date and time editor" },
    { "fontchooser", "font chooser" },
    { "LWMENUITEM.MNEMONIC", "mnemonic" },
    { "LWMENUITEM.SHORTCUT", "shortcut" },
    { "PIVOT_GRID", "data table" },
    { "COLUMN_PIVOT_HEADER", "x-axis table" },
    { "ROW_PIVOT_HEADER", "y-axis table" },
    { "HEADER.COLUMN", "Column Header {0}" },
    { "HEADER.ROW", "Row Header {0}" },
    { "COLUMN_PIVOT_HEADER.HEADER", "x-axis level selector" },
    { "ROW_PIVOT_HEADER.HEADER", "y-axis level selector" },
    { "PIVOT_HEADER.NAMED_LEVEL", "level {0}" },
    { "PIVOT_HEADER.IS_COLLAPSABLE", "{0} can be collapsed" },
    { "PIVOT_HEADER.IS_DRILLABLE", "{0} can be drilled" },
    { "COLUMN_PIVOT_HEADER.GRID", "data points and x-axis members" },
    { "ROW_PIVOT_HEADER.GRID", "data points and y-axis members" },
    { "PIVOT_GRID.GRID", "data grid" },
    { "PIVOT_GRID.COLUMN_HEADER", "horizontal selector for the data grid" },
    { "PIVOT_GRID.ROW_HEADER", "vertical selector for the data grid" },
    { "GRID_IMAGE", "Image" },
    { "ACTIVATE", "Activate" },
    { "NAVIGATE_LEFT", "Navigate Left" },
    { "NAVIGATE_RIGHT", "Navigate Right" },
    { "CANCEL_EDIT", "Cancel Edit" },
    { "COMMIT_EDIT", "Commit Edit" },
    { "SELECT_ALL", "Select All" },
    { "TOGGLE_SELECTED", "Toggle Selected" },
    { "TOGGLE_DROP_DOWN", "Toggle Drop Down" },
    { "TOGGLE_EXPAND", "Toggle Expand" },
    { "COLLAPSE", "Collapse" },
    { "INCREMENT", "Increment" },
    { "DECREMENT", "Decrement" },
    { "REORDER_UP", "Reorder Item Up" },
    { "REORDER_DOWN", "Reorder Item Down" },
    { "COLORPALETTE.NO_COLOR", "No Color" },
    { "COLORPALETTE.TOOLTIP", "Red Value {0,number,integer} Green Value {1,number,integer} Blue Value {2,number,integer}" },
    { "SPREADTABLE.FULL_CELL_NAME", "{0} {1} Cell Value {2}" },
    { "SPREADTABLE.NULL_CELL_BOTH", "{0} {1} Cell Value Null" },
    { "SPREADTABLE.ROWONLY_CELL_NAME", "{0} Cell Value {1}" },
    { "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} Cell Value {1}" },
    { "SPREADTABLE.NULL_CELL_ROW", "{0} Cell Value Null" },
    { "SPREADTABLE.NULL_CELL_COLUMN", "{0} Cell Value Null" },
    { "SPREADTABLE.COLUMN", "Column {0}" },
    { "SPREADTABLE.ROW", "Row {0}" },
    { "CLICK", "Click" },
    { "TOGGLE_MAXIMIZED", "Toggle Maximized" },
    { "TOGGLE_MINIMIZED", "Toggle Minimized" },
    { "CLOSE_WINDOW", "Close Window" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} spans {1} columns and {2} rows" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} spans {1} column and {2} rows" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} spans {1} column and {2} row" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} spans {1} columns and {2} row" },
    { "EMPTY_CELL", "Null" },
    { "EDIT", "Edit" },
    { "DRILL", "Drill" },
    { "TABBAR.MENU_NAME", "Select Tab" },
    { "DIRECTORY_DIALOG.FOLDER", "Folder" }
  };

  /**
   * ListResourceBundle calls this when it first needs a value and builds its key table from the
   * rows, so the order of the rows does not affect lookups.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned as it is, not copied.
    return contents;
  }
}
