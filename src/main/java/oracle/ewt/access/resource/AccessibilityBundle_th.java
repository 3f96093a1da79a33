/*
 * Supplies the Thai-locale strings for accessibility names, descriptions and announcements, as a
 * standard Java resource bundle. ResourceBundle.getBundle picks this class when the base name ends
 * in the "_th" locale suffix. It then calls getContents to build its key lookup, once per bundle
 * instance. Some values are plain labels and others are MessageFormat patterns whose numbered
 * placeholders the caller fills in. For example, SPREADTABLE.FULL_CELL_NAME takes three arguments:
 * column, row and cell value.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * The JDK treats this class as a bundle only because of its name: it is the base name plus "_th"
 * in the same package, so renaming or moving it stops it loading for that locale. Keys are matched
 * exactly and case-sensitively, so the lowercase keys such as "groupbox" and "spinbox" must stay
 * lowercase. A key missing here is looked up in any parent bundle in the chain. If no bundle has
 * it, the lookup throws MissingResourceException.
 */
public class AccessibilityBundle_th extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads this array once, on first lookup, and copies each key/value pair
	 * into a map. A duplicated key keeps its last entry, and a null key or value throws
	 * NullPointerException at that point. Placeholder indices must match the arguments callers
	 * pass. For example, the four BIGCELL.SPAN_* keys share identical text using {0}, {1} and {2}.
	 * SPREADTABLE.NULL_CELL_ROW and NULL_CELL_COLUMN take only {0}, while NULL_CELL_BOTH takes {0}
	 * and {1}.
	 */
	public Object[][] getContents()
	{
		// Every call returns the same static array, not a copy. Any change a caller made to it
		// would be seen by every later reader in the JVM that had not already built its map.
		// Because the values feed MessageFormat, a literal apostrophe or brace added to a value
		// must be escaped in MessageFormat syntax, or the text around it is misread.
		// COLORPALETTE.TOOLTIP uses {n,number,integer}, so arguments of 255, 128 and 0 are
		// formatted as whole numbers. AM_PM stays as Latin text.
		return contents;
	}

	/**
	* To allow AccessibilityBundle.getString to accept certain information to embedded into
	* the resource string, the resource string needs to be a MessageFormat string.
	* For enquiries on how to use the MessageFormat class, please refer to the
	* java.text.MessageFormat javadoc.
     */
	static final Object contents[][] =
            {
                {"COLLAPSE", "\u0e22\u0e38\u0e1a"},
                {"SPREADTABLE.NULL_CELL_BOTH","\u0e40\u0e0b\u0e25\u0e25\u0e4c {0} {1} \u0e21\u0e35\u0e04\u0e48\u0e32\u0e40\u0e1b\u0e47\u0e19\u0e19\u0e31\u0e25"},
                {"GRID_IMAGE", "\u0e20\u0e32\u0e1e"},
                {"SPREADTABLE.COLUMNONLY_CELL_NAME", "\u0e40\u0e0b\u0e25\u0e25\u0e4c {0} \u0e21\u0e35\u0e04\u0e48\u0e32\u0e40\u0e1b\u0e47\u0e19 {1}"},
                {"BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} \u0e04\u0e23\u0e2d\u0e1a\u0e04\u0e25\u0e38\u0e21 {1} \u0e04\u0e2d\u0e25\u0e31\u0e21\u0e19\u0e4c\u0e41\u0e25\u0e30 {2} \u0e41\u0e16\u0e27"},
                {"MONTH", "\u0e40\u0e14\u0e37\u0e2d\u0e19"},
                {"BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW","{0} \u0e04\u0e23\u0e2d\u0e1a\u0e04\u0e25\u0e38\u0e21 {1} \u0e04\u0e2d\u0e25\u0e31\u0e21\u0e19\u0e4c\u0e41\u0e25\u0e30 {2} \u0e41\u0e16\u0e27"},
                {"groupbox", "\u0e1a\u0e47\u0e2d\u0e01\u0e0b\u0e4c\u0e01\u0e25\u0e38\u0e48\u0e21"},
                {"SECOND", "\u0e27\u0e34\u0e19\u0e32\u0e17\u0e35"},
                {"PIVOT_GRID.COLUMN_HEADER", "\u0e0b\u0e35\u0e40\u0e25\u0e04\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e41\u0e19\u0e27\u0e19\u0e2d\u0e19\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e23\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25"},
                {"YEAR", "\u0e1b\u0e35"},
                {"REORDER_DOWN", "\u0e40\u0e23\u0e35\u0e22\u0e07\u0e25\u0e33\u0e14\u0e31\u0e1a\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e25\u0e07"},
                {"TOGGLE_SELECTED", "\u0e17\u0e2d\u0e01\u0e40\u0e01\u0e34\u0e25\u0e01\u0e32\u0e23\u0e40\u0e25\u0e37\u0e2d\u0e01"},
                {"TOGGLE_DROP_DOWN", "\u0e17\u0e2d\u0e01\u0e40\u0e01\u0e34\u0e25\u0e14\u0e23\u0e2d\u0e1b\u0e14\u0e32\u0e27\u0e19\u0e4c"},
                {"BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW","{0} \u0e04\u0e23\u0e2d\u0e1a\u0e04\u0e25\u0e38\u0e21 {1} \u0e04\u0e2d\u0e25\u0e31\u0e21\u0e19\u0e4c\u0e41\u0e25\u0e30 {2} \u0e41\u0e16\u0e27"},
                {"INCREMENT", "\u0e2a\u0e48\u0e27\u0e19\u0e40\u0e1e\u0e34\u0e48\u0e21"},
                {"COLUMN_PIVOT_HEADER.HEADER","\u0e0b\u0e35\u0e40\u0e25\u0e04\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e02\u0e2d\u0e07\u0e41\u0e01\u0e19 x"},
                {"HEADER.ROW", "\u0e2a\u0e48\u0e27\u0e19\u0e2b\u0e31\u0e27\u0e02\u0e2d\u0e07\u0e41\u0e16\u0e27 {0}"},
                {"spinbox", "\u0e2a\u0e1b\u0e34\u0e19\u0e1a\u0e47\u0e2d\u0e01\u0e0b\u0e4c"},
                {"HEADER.COLUMN", "\u0e2a\u0e48\u0e27\u0e19\u0e2b\u0e31\u0e27\u0e02\u0e2d\u0e07\u0e04\u0e2d\u0e25\u0e31\u0e21\u0e19\u0e4c {0}"},
                {"PIVOT_HEADER.IS_COLLAPSABLE", "\u0e22\u0e38\u0e1a\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23 {0} \u0e44\u0e14\u0e49"},
                {"DRILL", "\u0e14\u0e23\u0e34\u0e25\u0e25\u0e4c"},
                {"statusbar", "\u0e41\u0e16\u0e1a\u0e2a\u0e16\u0e32\u0e19\u0e30"},
                {"NAVIGATE_RIGHT", "\u0e19\u0e32\u0e27\u0e34\u0e40\u0e01\u0e15\u0e44\u0e1b\u0e17\u0e32\u0e07\u0e02\u0e27\u0e32"},
                {"MILLISECOND", "\u0e21\u0e34\u0e25\u0e25\u0e34\u0e27\u0e34\u0e19\u0e32\u0e17\u0e35"},
                {"TOGGLE_EXPAND", "\u0e17\u0e2d\u0e01\u0e40\u0e01\u0e34\u0e25\u0e01\u0e32\u0e23\u0e02\u0e22\u0e32\u0e22"},
                {"SPREADTABLE.FULL_CELL_NAME", "\u0e40\u0e0b\u0e25\u0e25\u0e4c {0} {1} \u0e21\u0e35\u0e04\u0e48\u0e32\u0e40\u0e1b\u0e47\u0e19 {2}"},
                {"PIVOT_GRID.ROW_HEADER", "\u0e0b\u0e35\u0e40\u0e25\u0e04\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e41\u0e19\u0e27\u0e15\u0e31\u0e49\u0e07\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e23\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25"},
                {"LWMENUITEM.SHORTCUT", "\u0e04\u0e35\u0e22\u0e4c\u0e25\u0e31\u0e14"},
                {"SPREADTABLE.ROW", "\u0e41\u0e16\u0e27 {0}"},
                {"EDIT", "\u0e41\u0e01\u0e49\u0e44\u0e02"},
                {"AM_PM", "AM/PM"},
                {"PIVOT_GRID.GRID", "\u0e01\u0e23\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25"},
                {"DTREEITEM_LEVEL_TYPE_LABEL", "\u0e23\u0e30\u0e14\u0e31\u0e1a {0} {1} {2}"},
                {"COLUMN_PIVOT_HEADER", "\u0e15\u0e32\u0e23\u0e32\u0e07\u0e41\u0e01\u0e19 x"},
                {"SPREADTABLE.ROWONLY_CELL_NAME","\u0e40\u0e0b\u0e25\u0e25\u0e4c {0} \u0e21\u0e35\u0e04\u0e48\u0e32\u0e40\u0e1b\u0e47\u0e19 {1}"},
                {"COLORPALETTE.NO_COLOR", "\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e35"},
                {"CLOSE_WINDOW", "\u0e1b\u0e34\u0e14\u0e27\u0e34\u0e19\u0e42\u0e14\u0e27\u0e4c"},
                {"ROW_PIVOT_HEADER", "\u0e15\u0e32\u0e23\u0e32\u0e07\u0e41\u0e01\u0e19 y"},
                {"SPREADTABLE.NULL_CELL_COLUMN","\u0e40\u0e0b\u0e25\u0e25\u0e4c {0} \u0e21\u0e35\u0e04\u0e48\u0e32\u0e40\u0e1b\u0e47\u0e19\u0e19\u0e31\u0e25"},
                {"ROW_PIVOT_HEADER.HEADER", "\u0e0b\u0e35\u0e40\u0e25\u0e04\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e02\u0e2d\u0e07\u0e41\u0e01\u0e19 y"},
                {"LWMENUITEM.MNEMONIC", "\u0e27\u0e34\u0e18\u0e35\u0e0a\u0e48\u0e27\u0e22\u0e08\u0e33"},
                {"REORDER_UP", "\u0e40\u0e23\u0e35\u0e22\u0e07\u0e25\u0e33\u0e14\u0e31\u0e1a\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e02\u0e36\u0e49\u0e19"},
                {"BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} \u0e04\u0e23\u0e2d\u0e1a\u0e04\u0e25\u0e38\u0e21 {1} \u0e04\u0e2d\u0e25\u0e31\u0e21\u0e19\u0e4c\u0e41\u0e25\u0e30 {2} \u0e41\u0e16\u0e27"},
                {"TOGGLE_MINIMIZED", "\u0e17\u0e2d\u0e01\u0e40\u0e01\u0e34\u0e25\u0e01\u0e32\u0e23\u0e22\u0e48\u0e2d"},
                {"DIRECTORY_DIALOG.FOLDER", "\u0e42\u0e1f\u0e25\u0e40\u0e14\u0e2d\u0e23\u0e4c"},
                {"PIVOT_HEADER.NAMED_LEVEL", "\u0e23\u0e30\u0e14\u0e31\u0e1a {0}"},
                {"SPREADTABLE.NULL_CELL_ROW", "\u0e40\u0e0b\u0e25\u0e25\u0e4c {0} \u0e21\u0e35\u0e04\u0e48\u0e32\u0e40\u0e1b\u0e47\u0e19\u0e19\u0e31\u0e25"},
                {"MINUTE", "\u0e19\u0e32\u0e17\u0e35"},
                {"fontchooser", "\u0e15\u0e31\u0e27\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e41\u0e1a\u0e1a\u0e2d\u0e31\u0e01\u0e29\u0e23"},
                {"CANCEL_EDIT", "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e41\u0e01\u0e49\u0e44\u0e02"},
                {"DECREMENT", "\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14"},
                {"PIVOT_HEADER.IS_DRILLABLE", "\u0e14\u0e23\u0e34\u0e25\u0e25\u0e4c {0} \u0e44\u0e14\u0e49"},
                {"SPREADTABLE.COLUMN", "\u0e04\u0e2d\u0e25\u0e31\u0e21\u0e19\u0e4c {0}"},
                {"SELECT_ALL", "\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14"},
                {"DAY_OF_WEEK", "\u0e27\u0e31\u0e19"},
                {"EMPTY_CELL", "\u0e19\u0e31\u0e25"},
                {"CLICK", "\u0e04\u0e25\u0e34\u0e01"},
                {"ZONE_OFFSET", "\u0e42\u0e0b\u0e19\u0e40\u0e27\u0e25\u0e32"},
                {"COLUMN_PIVOT_HEADER.GRID", "\u0e08\u0e38\u0e14\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e41\u0e25\u0e30\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e02\u0e2d\u0e07\u0e41\u0e01\u0e19 x"},
                {"COMMIT_EDIT", "\u0e04\u0e2d\u0e21\u0e21\u0e34\u0e15\u0e01\u0e32\u0e23\u0e41\u0e01\u0e49\u0e44\u0e02"},
                {"COLORPALETTE.TOOLTIP", "\u0e04\u0e48\u0e32 Red {0,number,integer} \u0e04\u0e48\u0e32 Green {1,number,integer} \u0e04\u0e48\u0e32 Blue {2,number,integer}"},
                {"dateeditor", "\u0e15\u0e31\u0e27\u0e41\u0e01\u0e49\u0e44\u0e02\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e41\u0e25\u0e30\u0e40\u0e27\u0e25\u0e32"},
                {"NAVIGATE_LEFT", "\u0e19\u0e32\u0e27\u0e34\u0e40\u0e01\u0e15\u0e44\u0e1b\u0e17\u0e32\u0e07\u0e0b\u0e49\u0e32\u0e22"},
                {"DAY_OF_MONTH", "\u0e27\u0e31\u0e19"},
                {"UNKNOWN", "\u0e44\u0e21\u0e48\u0e17\u0e23\u0e32\u0e1a"},
                {"HOUR_OF_DAY", "\u0e0a\u0e31\u0e48\u0e27\u0e42\u0e21\u0e07"},
                {"PIVOT_GRID", "\u0e15\u0e32\u0e23\u0e32\u0e07\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25"},
                {"DTREEITEM_LEVEL_LABEL", "\u0e23\u0e30\u0e14\u0e31\u0e1a {0} {1}"},
                {"ROW_PIVOT_HEADER.GRID", "\u0e08\u0e38\u0e14\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e41\u0e25\u0e30\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e02\u0e2d\u0e07\u0e41\u0e01\u0e19 y"},
                {"ACTIVATE", "\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19"},
                {"TOGGLE_MAXIMIZED", "\u0e17\u0e2d\u0e01\u0e40\u0e01\u0e34\u0e25\u0e01\u0e32\u0e23\u0e02\u0e22\u0e32\u0e22\u0e02\u0e19\u0e32\u0e14"},
                {"TABBAR.MENU_NAME", "\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e41\u0e17\u0e47\u0e1a"},
            };
}
