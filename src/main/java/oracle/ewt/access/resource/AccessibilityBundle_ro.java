/*
 * Supplies Romanian text for accessibility descriptions and action names, keyed by the same
 * strings a base AccessibilityBundle would use. Java's ResourceBundle machinery picks this class
 * for a Romanian locale, calls getContents once and serves each lookup from the pairs it returns.
 * Keys missing here are resolved through the parent bundle chain that ResourceBundle builds, and a
 * key found nowhere makes getString throw MissingResourceException.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
* Romanian translation for AccessibilityBundle
*/
public class AccessibilityBundle_ro extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to fill its lookup table, so every row must be a two-element
   * pair with a String key and a non-null value, or loading fails.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every call sees the same rows.
    return contents;
  }
  /**
   * Values with {n} markers are java.text.MessageFormat patterns, so their argument order must
   * match the base bundle. For example, formatting BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW with
   * "A1", 3 and 1 gives "A1 se întinde pe 3 coloane şi 1 rând". The four BIGCELL keys differ only
   * in singular or plural nouns, so the caller chooses a key by count. In COLORPALETTE.TOOLTIP,
   * {0,number,integer} prints each colour value as a whole number. An apostrophe in any of these
   * patterns would be read as MessageFormat quoting.
   */
  static final Object[][] contents =
  {
    {"COLLAPSE", "Restr\u00E2ngere"},
    {"SPREADTABLE.NULL_CELL_BOTH", "{0} {1} - celul\u0103 de valoare nul\u0103"},
    {"GRID_IMAGE","Imagine"},
    {"SPREADTABLE.COLUMNONLY_CELL_NAME","{0} Valoare celul\u0103 {1}"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW","{0} se \u00EEntinde pe {1} coloane \u015Fi {2} r\u00E2nduri"},
    {"MONTH","Lun\u0103"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW","{0} se \u00EEntinde pe {1} coloane \u015Fi {2} r\u00E2nd"},
    {"groupbox","caset\u0103 grup"},
    {"SECOND","Secund\u0103"},
    {"PIVOT_GRID.COLUMN_HEADER", "selector orizontal pentru grila de date"},
    {"YEAR","An"},
    {"REORDER_DOWN", "Reordonare element (\u00EEn jos)" },
    {"TOGGLE_SELECTED", "Comutare pe selectare" },
    {"TOGGLE_DROP_DOWN","Comutare pe desf\u0103\u015Furare"},
    {"BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW","{0} se \u00EEntinde pe {1} coloan\u0103 \u015Fi {2} r\u00E2nd"},
    {"INCREMENT","M\u0103rire"},
    {"COLUMN_PIVOT_HEADER.HEADER", "Selector de nivel pentru axa x" },
    {"HEADER.ROW", "{0} - antet r\u00E2nd" },
    {"spinbox", "spinner"},
    {"HEADER.COLUMN", "{0} - antet coloan\u0103" },
    {"PIVOT_HEADER.IS_COLLAPSABLE", "{0} se poate restr\u00E2nge" },
    {"DRILL","Detaliere"},
    {"statusbar", "bar\u0103 de stare"},
    {"NAVIGATE_RIGHT", "Navigare la dreapta"},
    {"MILLISECOND","Milisecund\u0103"},
    {"TOGGLE_EXPAND", "Comutare pe expandare"},
    {"SPREADTABLE.FULL_CELL_NAME","{0} {1} Valoare celul\u0103 {2}"},
    {"PIVOT_GRID.ROW_HEADER", "selector vertical pentru grila de date"},
    {"LWMENUITEM.SHORTCUT","comand\u0103 rapid\u0103"},
    {"SPREADTABLE.ROW","R\u00E2ndul {0}"},
    {"EDIT","Editare"},
    {"AM_PM", "AM/PM" },
    {"PIVOT_GRID.GRID", "gril\u0103 de date" },
    {"DTREEITEM_LEVEL_TYPE_LABEL","Nivel {0} {1} {2}"},
    {"COLUMN_PIVOT_HEADER", "Tabel pentru axa x" },
    {"SPREADTABLE.ROWONLY_CELL_NAME","{0} Valoare celul\u0103 {1}"},
    {"COLORPALETTE.NO_COLOR","F\u0103r\u0103 culori"},
    {"CLOSE_WINDOW","\u00CEnchidere fereastr\u0103"},
    {"ROW_PIVOT_HEADER", "Tabel pentru axa y" },
    {"SPREADTABLE.NULL_CELL_COLUMN","{0} - celul\u0103 de valoare nul\u0103"},
    {"ROW_PIVOT_HEADER.HEADER", "Selector de nivel pentru axa y" },
    {"LWMENUITEM.MNEMONIC", "mnemonic"},
    {"REORDER_UP", "Reordonare element (\u00EEn sus)" },
    {"BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW","{0} se \u00EEntinde pe {1} coloan\u0103 \u015Fi {2} r\u00E2nduri"},
    {"TOGGLE_MINIMIZED", "Comutare pe minimizare" },
    {"DIRECTORY_DIALOG.FOLDER", "Dosar"},
    {"PIVOT_HEADER.NAMED_LEVEL", "nivel {0}" },
    {"SPREADTABLE.NULL_CELL_ROW","{0} - celul\u0103 de valoare nul\u0103"},
    {"MINUTE","Minut"},
    {"fontchooser", "selector de fonturi" },
    {"CANCEL_EDIT", "Anulare editare" },
    {"DECREMENT","Mic\u015Forare"},
    {"PIVOT_HEADER.IS_DRILLABLE", "{0} se poate detalia" },
    {"SPREADTABLE.COLUMN","Coloana {0}"},
    {"SELECT_ALL","Selectare global\u0103"},
    {"DAY_OF_WEEK","Zi din s\u0103pt\u0103m\u00E2n\u0103"},
    {"EMPTY_CELL", "Null" },
    {"CLICK","Clic"},
    {"ZONE_OFFSET","Fus orar"},
    {"COLUMN_PIVOT_HEADER.GRID", "Elemente \u015Fi puncte de date pentru axa x" },
    {"COMMIT_EDIT", "Confirmare editare" },
    {"COLORPALETTE.TOOLTIP","Valoare ro\u015Fu {0,number,integer} Valoare verde {1,number,integer} Valoare albastru {2,number,integer}"},
    {"dateeditor", "editor dat\u0103-or\u0103" },
    {"NAVIGATE_LEFT", "Navigare la st\u00E2nga"},
    {"DAY_OF_MONTH","Zi"},
    {"UNKNOWN","Necunoscut"},
    {"HOUR_OF_DAY","Or\u0103"},
    {"PIVOT_GRID", "tabel de date"   },
    {"DTREEITEM_LEVEL_LABEL","Nivel {0} {1}"},
    {"ROW_PIVOT_HEADER.GRID", "Elemente \u015Fi puncte de date pentru axa y" },
    {"ACTIVATE", "Activare" },
    {"TOGGLE_MAXIMIZED", "Comutare pe maximizare" },
    {"TABBAR.MENU_NAME","Selectare fil\u0103"}
  };
}
