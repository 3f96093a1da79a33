/*
 * Supplies the Danish text for accessibility names, descriptions and action labels as key/value
 * pairs that java.util.ResourceBundle lookups return when a Danish locale is chosen. The only
 * state is the static table below. ListResourceBundle calls getContents the first time it needs a
 * lookup and answers every later lookup from the map it builds from that table. Values containing
 * braces are java.text.MessageFormat patterns, which whoever formats them fills with arguments.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class by the naming rule of base name plus the _da suffix. A key
 * absent here falls back to a parent bundle in the same family if one exists; otherwise getString
 * throws MissingResourceException.
 */
public class AccessibilityBundle_da extends ListResourceBundle
{
  /**
   * Each row holds a key and its Danish value. Keys are case-sensitive, so lowercase names such as
   * groupbox and uppercase ones such as COLLAPSE are distinct entries. Row order has no effect
   * because lookups go through a hash map. The four BIGCELL patterns each fix singular or plural
   * nouns, so the chosen key must match the counts: SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW with A1, 2,
   * 3 gives A1 fylder 2 kolonner og 3 rækker. A null key or value in any row makes the first
   * lookup throw NullPointerException.
   */
  static final Object[][] contents =
  {
    { "COLLAPSE",                "Skjul" }, 
    { "SPREADTABLE.NULL_CELL_BOTH",              "{0} {1} cellev\u00e6rdi NULL" }, 
    { "GRID_IMAGE",                "Billede" },
    { "SPREADTABLE.COLUMNONLY_CELL_NAME",        "{0} Cellev\u00e6rdi {1}" }, 
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW",           "{0} fylder {1} kolonner og {2} r\u00e6kker" }, 
    { "MONTH",                "M\u00e5ned" }, 
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW",         "{0} fylder {1} kolonner og {2} r\u00e6kke" }, 
    { "groupbox",                "gruppeboks" }, 
    { "SECOND",                "Sekund" }, 
    { "PIVOT_GRID.COLUMN_HEADER",                "vandret selektor for datagitter" }, 
    { "YEAR",                "\u00c5r" }, 
    { "REORDER_DOWN",                "Omrok\u00e9r element nedad" }, 
    { "TOGGLE_SELECTED",                "Sl\u00e5 Valgt til/fra" }, 
    { "TOGGLE_DROP_DOWN",                "Sl\u00e5 rulleliste til/fra" }, 
    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW",           "{0} fylder {1} kolonne og {2} r\u00e6kke" }, 
    { "INCREMENT",                "For\u00f8g" }, 
    { "COLUMN_PIVOT_HEADER.HEADER",            "selektor for x-akseniveau" }, 
    { "HEADER.ROW",            "{0} R\u00e6kkeoverskrift" }, 
    { "spinbox",                "rotationsboks" }, 
    { "HEADER.COLUMN",            "{0} Kolonneoverskrift" }, 
    { "PIVOT_HEADER.IS_COLLAPSABLE",            "{0} kan skjules" },
    { "DRILL",               "Bor" },
    { "statusbar",               "statuslinje" },
    { "NAVIGATE_RIGHT",                "Navig\u00e9r til h\u00f8jre" }, 
    { "MILLISECOND",                "Millisekund" }, 
    { "TOGGLE_EXPAND",                "Sl\u00e5 Udvid til/fra" }, 
    { "SPREADTABLE.FULL_CELL_NAME",                "{0} {1} Cellev\u00e6rdi {2}" }, 
    { "PIVOT_GRID.ROW_HEADER",                "lodret selektor for datagitter" }, 
    { "LWMENUITEM.SHORTCUT",               "genvej" },
    { "SPREADTABLE.ROW",            "R\u00e6kke {0}" }, 
    { "EDIT",                "Redig\u00e9r" }, 
    { "AM_PM",                "AM/PM" }, 
    { "PIVOT_GRID.GRID",                "datagitter" }, 
    { "DTREEITEM_LEVEL_TYPE_LABEL",            "Niveau {0} {1} {2}" }, 
    { "COLUMN_PIVOT_HEADER",            "x-aksetabel" }, 
    { "SPREADTABLE.ROWONLY_CELL_NAME",                "{0} Cellev\u00e6rdi {1}" }, 
    { "COLORPALETTE.NO_COLOR",                "Ingen farve" }, 
    { "CLOSE_WINDOW",                "Luk vindue" }, 
    { "ROW_PIVOT_HEADER",                "y-aksetabel" }, 
    { "SPREADTABLE.NULL_CELL_COLUMN",            "{0} cellev\u00e6rdi NULL" }, 
    { "ROW_PIVOT_HEADER.HEADER",            "selektor for y-akseniveau" }, 
    { "LWMENUITEM.MNEMONIC",               "valgbogstav" }, 
    { "REORDER_UP",                "Omrok\u00e9r element opad" }, 
    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW",           "{0} fylder {1} kolonne og {2} r\u00e6kker" }, 
    { "TOGGLE_MINIMIZED",                "Sl\u00e5 Minimeret til/fra" }, 
    { "DIRECTORY_DIALOG.FOLDER",               "Mappe" }, 
    { "PIVOT_HEADER.NAMED_LEVEL",               "niveau {0}" }, 
    { "SPREADTABLE.NULL_CELL_ROW",            "{0} cellev\u00e6rdi NULL" }, 
    { "MINUTE",                "Minut" }, 
    { "fontchooser",               "skriftv\u00e6lger" }, 
    { "CANCEL_EDIT",                "Annull\u00e9r Redig\u00e9r" }, 
    { "DECREMENT",                "Formindsk" }, 
    { "PIVOT_HEADER.IS_DRILLABLE",            "{0} kan bores" }, 
    { "SPREADTABLE.COLUMN",            "Kolonne {0}" }, 
    { "SELECT_ALL",                "V\u00e6lg alle" }, 
    { "DAY_OF_WEEK",                "Ugedag" }, 
    { "EMPTY_CELL",                "NULL" }, 
    { "CLICK",                "Klik" }, 
    { "ZONE_OFFSET",                "Tidszone" }, 
    { "COLUMN_PIVOT_HEADER.GRID",            "datam\u00e6rker og elementer for x-akse" }, 
    { "COMMIT_EDIT",                "Bekr\u00e6ft Redig\u00e9r" }, 
    { "COLORPALETTE.TOOLTIP",                "R\u00f8d v\u00e6rdi {0,number,integer} Gr\u00f8n v\u00e6rdi {1,number,integer} Bl\u00e5 v\u00e6rdi {2,number,integer}" }, 
    { "dateeditor","dato/tid-editor" },
    { "NAVIGATE_LEFT",                "Navig\u00e9r til venstre" }, 
    { "DAY_OF_MONTH",                "Dag" }, 
    { "UNKNOWN",               "Ukendt" }, 
    { "HOUR_OF_DAY",                "Time" }, 
    { "PIVOT_GRID",                "datatabel" }, 
    { "DTREEITEM_LEVEL_LABEL",            "Niveau {0} {1}" }, 
    { "ROW_PIVOT_HEADER.GRID",            "datam\u00e6rker og elementer for y-akse" }, 
    { "ACTIVATE",                "Aktiv\u00e9r" }, 
    { "TOGGLE_MAXIMIZED",                "Sl\u00e5 Maksimeret til/fra" }, 
    { "TABBAR.MENU_NAME",                "V\u00e6lg en fane" }
  };
  
  /**
   * ListResourceBundle calls this to fill its lookup map, and the same static array is handed back
   * on every call.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
