/*
 * Supplies Czech text for the same accessibility keys, as a ListResourceBundle that
 * ResourceBundle.getBundle can select for the "cs" locale through the class-name suffix. The
 * static contents table is the only data, and getContents hands it to the ListResourceBundle
 * machinery, which builds its key map from it once. Values with numbered placeholders are
 * MessageFormat patterns that the calling code fills in.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * Key strings must stay identical to those in the other locale bundles, because callers look up by
 * exact key. Any key left out here is resolved through the parent bundle when one is chained;
 * otherwise it raises MissingResourceException.
 */
public class AccessibilityBundle_cs
         extends ListResourceBundle
{
  /**
   * Hands back the static array itself, so any change to its rows would leak into all later
   * lookups made through this class.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The separate BIGCELL span keys for single and multiple columns and rows let the Czech text use
   * the matching grammatical number. For example, SPAN_SINGLE_COLUMN_MULTIPLE_ROW with arguments
   * cell, 1, 3 reads "cell pokrývá 1 sloupec a 3 řádků". Likewise, the SPREADTABLE NULL_CELL
   * variants take two placeholders when both row and column are named and one when only one is.
   */
  static final Object[][] contents =
  {

    { "COLLAPSE", "Sbalit" },
    { "SPREADTABLE.NULL_CELL_BOTH", "{0} {1} hodnota buňky null" },
    { "GRID_IMAGE", "Obrázek" },
    { "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} Hodnota buňky {1}" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} pokrývá {1} sloupců a {2} řádků" },
    { "MONTH", "Měsíc" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} pokrývá {1} sloupců a {2} řádek" },
    { "groupbox", "skupinové okno" },
    { "SECOND", "Vteřina" },
    { "PIVOT_GRID.COLUMN_HEADER", "horizontální selektor pro datovou mřížku" },
    { "YEAR", "Rok" },
    { "REORDER_DOWN", "Změnit pořadí položky dolů" },
    { "TOGGLE_SELECTED", "Přepnout vybrané" },
    { "TOGGLE_DROP_DOWN", "Přepnout rozevírání" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} pokrývá {1} sloupec a {2} řádek" },
    { "INCREMENT", "Přírůstek" },
    { "COLUMN_PIVOT_HEADER.HEADER", "selektor úrovně osy x" },
    { "HEADER.ROW", "{0} záhlaví řádku" },
    { "spinbox", "číselník" },
    { "HEADER.COLUMN", "{0} záhlaví sloupce" },
    { "PIVOT_HEADER.IS_COLLAPSABLE", "{0} lze sbalit" },
    { "DRILL", "Procházet" },
    { "statusbar", "stavový řádek" },
    { "NAVIGATE_RIGHT", "Navigovat vpravo" },
    { "MILLISECOND", "Milisekunda" },
    { "TOGGLE_EXPAND", "Přepnout rozbalení" },
    { "SPREADTABLE.FULL_CELL_NAME", "{0} {1} Hodnota buňky {2}" },
    { "PIVOT_GRID.ROW_HEADER", "vertikální selektor pro datovou mřížku" },
    { "LWMENUITEM.SHORTCUT", "zástupce" },
    { "SPREADTABLE.ROW", "Řádek {0}" },
    { "EDIT", "Upravit" },
    { "AM_PM", "AM/PM" },
    { "PIVOT_GRID.GRID", "datová mřížka" },
    { "DTREEITEM_LEVEL_TYPE_LABEL", "Úroveň {0} {1} {2}" },
    { "COLUMN_PIVOT_HEADER", "tabulka osy x" },
    { "SPREADTABLE.ROWONLY_CELL_NAME", "{0} Hodnota buňky {1}" },
    { "COLORPALETTE.NO_COLOR", "Žádná barva" },
    { "CLOSE_WINDOW", "Zavřít okno" },
    { "ROW_PIVOT_HEADER", "tabulka osy y" },
    { "SPREADTABLE.NULL_CELL_COLUMN", "{0} hodnota buňky null" },
    { "ROW_PIVOT_HEADER.HEADER", "selektor úrovně osy y" },
    { "LWMENUITEM.MNEMONIC", "mnemonický" },
    { "REORDER_UP", "Změnit pořadí položky vzhůru" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} pokrývá {1} sloupec a {2} řádků" },
    { "TOGGLE_MINIMIZED", "Přepnout minimalizované" },
    { "DIRECTORY_DIALOG.FOLDER", "Složka" },
    { "PIVOT_HEADER.NAMED_LEVEL", "úroveň {0}" },
    { "SPREADTABLE.NULL_CELL_ROW", "{0} hodnota buňky null" },
    { "MINUTE", "Minuta" },
    { "fontchooser", "výběr písma" },
    { "CANCEL_EDIT", "Zrušit úpravy" },
    { "DECREMENT", "Úbytek" },
    { "PIVOT_HEADER.IS_DRILLABLE", "{0} lze procházet" },
    { "SPREADTABLE.COLUMN", "Sloupec {0}" },
    { "SELECT_ALL", "Vybrat vše" },
    { "DAY_OF_WEEK", "Den v týdnu" },
    { "EMPTY_CELL", "Null" },
    { "CLICK", "Kliknout" },
    { "ZONE_OFFSET", "Časové pásmo" },
    { "COLUMN_PIVOT_HEADER.GRID", "data a položky osy x" },
    { "COMMIT_EDIT", "Potvrdit úpravy" },
    { "COLORPALETTE.TOOLTIP", "Hodnota červené {0,number,integer}, hodnota zelené {1,number,integer}, hodnota modré {2,number,integer}" },
    { "dateeditor", "editor data a času" },
    { "NAVIGATE_LEFT", "Navigovat vlevo" },
    { "DAY_OF_MONTH", "Den" },
    { "UNKNOWN", "Neznámý" },
    { "HOUR_OF_DAY", "Hodina" },
    { "PIVOT_GRID", "datová tabulka" },
    { "DTREEITEM_LEVEL_LABEL", "Úroveň {0} {1}" },
    { "ROW_PIVOT_HEADER.GRID", "data a položky osy y" },
    { "ACTIVATE", "Aktivovat" },
    { "TOGGLE_MAXIMIZED", "Přepnout maximalizované" },
    { "TABBAR.MENU_NAME", "Vybrat kartu" }
  };
}
