/*
 * Supplies Hebrew text for accessibility names, roles, action descriptions and cell announcements,
 * keyed by fixed identifiers that callers look up through the ResourceBundle machinery. The Java
 * loader picks this class when the requested locale is Hebrew, which Java has long written with
 * the legacy code "iw". The inherited ListResourceBundle lookup calls getContents, reads the
 * key/value pairs once into its own table, and answers later getString or getObject calls from
 * that table. Values containing {n} placeholders are MessageFormat patterns that the caller must
 * format with its own arguments.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own. Keys missing here fall back to any parent bundle the ResourceBundle
 * loader links in, and a MissingResourceException is thrown only if no bundle in that chain has
 * the key.
 */
public class AccessibilityBundle_iw extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so changing an element would
        // change what every later lookup in this JVM sees.
        return contents;
    }

    /**
     * Each row is a key and its text, and keys must stay unique and match the other locale bundles
     * exactly. Placeholder indices must match the caller's argument order, but the words around
     * them may be placed freely: FULL_CELL_NAME with arguments "A", "B", "5" puts 5 last. In
     * COLORPALETTE.TOOLTIP each {n,number,integer} renders a whole number, so a value of 12.7
     * shows as 13.
     */
    static final Object[][] contents =
        {
          {"YEAR", "שנה"},
          {"MONTH", "חודש"},
          {"DAY_OF_MONTH", "יום"},
          {"DAY_OF_WEEK", "היום בשבוע"},
          {"HOUR_OF_DAY", "שעה"},
          {"MINUTE", "דקה"},
          {"SECOND", "שנייה"},
          {"MILLISECOND", "אלפית השנייה"},
          {"ZONE_OFFSET", "אזור זמן"},
          {"AM_PM", "AM/PM"},
          {"spinbox", "תיבת טווח"},
          {"INCREMENT", "תוספת"},
          {"DECREMENT", "הפחת"},
          {"dateeditor", "עורך תאריך שעה"},
          {"fontchooser", "בורר גופנים"},
          {"statusbar", "שורת מצב"},
          {"groupbox", "תיבת קבוצה"},
          {"TABBAR.MENU_NAME", "בחר כרטיסייה"},
          {"DIRECTORY_DIALOG.FOLDER", "תיקייה"},
          {"SPREADTABLE.COLUMN", "עמודה {0}"},
          {"SPREADTABLE.ROW", "שורה {0}"},
          {"SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} ערך תא {1}"},
          {"SPREADTABLE.ROWONLY_CELL_NAME", "{0} ערך תא {1}"},
          {"SPREADTABLE.FULL_CELL_NAME", "{0} {1} ערך תא {2}"},
          {"SPREADTABLE.NULL_CELL_ROW", "{0} ערך התא null"},
          {"SPREADTABLE.NULL_CELL_COLUMN", "{0} ערך התא null"},
          {"SPREADTABLE.NULL_CELL_BOTH", "{0} {1} ערך התא null"},
          {"HEADER.ROW", "כותרת השורה {0}"},
          {"HEADER.COLUMN", "כותרת העמודה {0}"},
          {"COLORPALETTE.NO_COLOR", "אין צבעים"},
          {"COLORPALETTE.TOOLTIP", "ערך אדום {0,number,integer} ערך ירוק {1,number,integer} ערך כחול {2,number,integer}"},
          {"CANCEL_EDIT", "בטל עריכה"},
          {"NAVIGATE_LEFT", "דפדף שמאלה"},
          {"NAVIGATE_RIGHT", "דפדף ימינה"},
          {"TOGGLE_EXPAND", "החלף למצב הרחבה"},
          {"TOGGLE_SELECTED", "החלף למצב הבחירה"},
          {"TOGGLE_DROP_DOWN", "החלף למצב רשימה נפתחת"},
          {"TOGGLE_MINIMIZED", "החלף למצב ממוזער"},
          {"TOGGLE_MAXIMIZED", "החלף למצב מוגדל"},
          {"ACTIVATE", "הפעל"},
          {"DRILL", "תחקור"},
          {"COLLAPSE", "כיווץ "},
          {"REORDER_UP", "העלה פריט"},
          {"REORDER_DOWN", "הורד פריט"},
          {"EDIT", "עריכה"},
          {"CLOSE_WINDOW", "סגור חלון"},
          {"COMMIT_EDIT", "בצע Commit לעריכה"},
          {"CLICK", "לחץ"},
          {"SELECT_ALL", "בחר הכל"},
          {"EMPTY_CELL", "Null"},
          {"UNKNOWN", "בלתי ידוע"},
          {"GRID_IMAGE", "תמונה"},
          {"PIVOT_GRID", "טבלת נתונים"},
          {"PIVOT_GRID.GRID", "רשת נתונים"},
          {"PIVOT_GRID.ROW_HEADER", "בורר אנכי עבור רשת נתונים"},
          {"PIVOT_GRID.COLUMN_HEADER", "בורר אופקי עבור רשת נתונים"},
          {"COLUMN_PIVOT_HEADER", "טבלת ציר x"},
          {"COLUMN_PIVOT_HEADER.HEADER", "בורר רמת ציר x"},
          {"COLUMN_PIVOT_HEADER.GRID", "נקודות נתונים ופריטי נתונים של ציר x"},
          {"ROW_PIVOT_HEADER", "טבלת ציר y"},
          {"ROW_PIVOT_HEADER.HEADER", "בורר רמת ציר y"},
          {"ROW_PIVOT_HEADER.GRID", "נקודות נתונים ופריטי נתונים של ציר y"},
          {"PIVOT_HEADER.NAMED_LEVEL", "רמה {0}"},
          {"PIVOT_HEADER.IS_COLLAPSABLE", "{0} ניתן לכיווץ"},
          {"PIVOT_HEADER.IS_DRILLABLE", "{0} ניתן לתחקור"},
          {"DTREEITEM_LEVEL_TYPE_LABEL", "רמה {0} {1} {2}"},
          {"DTREEITEM_LEVEL_LABEL", "רמה {0} {1}"},
          {"BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} פריסות {1} עמודה ו-{2} שורה"},
          {"BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} פריסות {1} עמודות ו-{2} שורה"},
          {"BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} פריסות {1} עמודה ו-{2} שורות"},
          {"BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} פריסות {1} עמודות ו-{2} שורות"},
          {"LWMENUITEM.MNEMONIC", "מנמוני"},
          {"LWMENUITEM.SHORTCUT", "קיצור דרך"}
        };
}
