/*
 * Supplies the German text for accessibility names, descriptions and action labels that
 * java.util.ResourceBundle lookups return for a German locale. It uses the same keys in the same
 * order as the Danish bundle, so callers can fetch either language with identical key strings.
 * ListResourceBundle reads the static table through getContents on its first lookup and serves
 * every later lookup from the map it builds from it. Brace placeholders are
 * java.text.MessageFormat patterns, filled with arguments when they are formatted.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class through the base name plus the _de suffix. Keys missing here are
 * sought in a parent bundle of the family if there is one; failing that, getString throws
 * MissingResourceException.
 */
public class AccessibilityBundle_de extends ListResourceBundle
{
  /**
   * Each row pairs a key with its German value. Lookup goes through a hash map, so row order does
   * not matter, and keys are case-sensitive, so groupbox and GROUPBOX would be different entries.
   * Placeholders are numbered by argument position: SPREADTABLE.FULL_CELL_NAME with Zeile 3,
   * Spalte 2, 42 yields Zeile 3 Spalte 2 Zellwert 42. Several values, such as LWMENUITEM.SHORTCUT
   * and AM_PM, appear in this table exactly as written. A null key or value in any row makes the
   * first lookup throw NullPointerException.
   */
  static final Object[][] contents =
  {
    { "COLLAPSE",                "Ausblenden" }, 
    { "SPREADTABLE.NULL_CELL_BOTH",              "{0} {1} Zellwert Null" }, 
    { "GRID_IMAGE",                "Bild" },
    { "SPREADTABLE.COLUMNONLY_CELL_NAME",        "{0} Zellwert {1}" }, 
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW",           "{0} umfasst {1} Spalten und {2} Zeilen" }, 
    { "MONTH",                "Monat" }, 
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW",         "{0} umfasst {1} Spalten und {2} Zeile" }, 
    { "groupbox",                "Gruppenfeld" }, 
    { "SECOND",                "Sekunde" }, 
    { "PIVOT_GRID.COLUMN_HEADER",                "Horizontaler Selektor f\u00fcr Datenraster" }, 
    { "YEAR",                "Jahr" }, 
    { "REORDER_DOWN",                "Element abw\u00e4rts neu anordnen" }, 
    { "TOGGLE_SELECTED",                "Ausgew\u00e4hlte ein-/ausschalten" }, 
    { "TOGGLE_DROP_DOWN",                "Dropdown umschalten" }, 
    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW",           "{0} umfasst {1} Spalte und {2} Zeile" }, 
    { "INCREMENT",                "Erh\u00f6hen" }, 
    { "COLUMN_PIVOT_HEADER.HEADER",            "Selektor f\u00fcr X-Achsenebene" }, 
    { "HEADER.ROW",            "{0} Zeilenkopfzeile" }, 
    { "spinbox",                "Drehfeld" }, 
    { "HEADER.COLUMN",            "{0} Spaltenkopfzeile" }, 
    { "PIVOT_HEADER.IS_COLLAPSABLE",            "{0} kann ausgeblendet werden" },
    { "DRILL",               "Aufgliedern" },
    { "statusbar",               "Statusleiste" },
    { "NAVIGATE_RIGHT",                "Nach rechts navigieren" }, 
    { "MILLISECOND",                "Millisekunde" }, 
    { "TOGGLE_EXPAND",                "Einblenden umschalten" }, 
    { "SPREADTABLE.FULL_CELL_NAME",                "{0} {1} Zellwert {2}" }, 
    { "PIVOT_GRID.ROW_HEADER",                "Vertikaler Selektor f\u00fcr Datenraster" }, 
    { "LWMENUITEM.SHORTCUT",               "shortcut" },
    { "SPREADTABLE.ROW",            "Zeile {0}" }, 
    { "EDIT",                "Bearbeiten" }, 
    { "AM_PM",                "AM/PM" }, 
    { "PIVOT_GRID.GRID",                "Datenraster" }, 
    { "DTREEITEM_LEVEL_TYPE_LABEL",            "Ebene {0} {1} {2}" }, 
    { "COLUMN_PIVOT_HEADER",            "Tabelle f\u00fcr X-Achse" }, 
    { "SPREADTABLE.ROWONLY_CELL_NAME",                "{0} Zellwert {1}" }, 
    { "COLORPALETTE.NO_COLOR",                "Keine Farbe" }, 
    { "CLOSE_WINDOW",                "Fenster schlie\u00dfen" }, 
    { "ROW_PIVOT_HEADER",                "Tabelle f\u00fcr Y-Achse" }, 
    { "SPREADTABLE.NULL_CELL_COLUMN",            "{0} Zellwert Null" }, 
    { "ROW_PIVOT_HEADER.HEADER",            "Selektor f\u00fcr Y-Achsenebene" }, 
    { "LWMENUITEM.MNEMONIC",               "mnemonic" },
    { "REORDER_UP",                "Element aufw\u00e4rts neu anordnen" }, 
    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW",           "{0} umfasst {1} Spalte und {2} Zeilen" }, 
    { "TOGGLE_MINIMIZED",                "Minimiert ein-/ausschalten" }, 
    { "DIRECTORY_DIALOG.FOLDER",               "Ordner" }, 
    { "PIVOT_HEADER.NAMED_LEVEL",               "Ebene {0}" }, 
    { "SPREADTABLE.NULL_CELL_ROW",            "{0} Zellwert Null" }, 
    { "MINUTE",                "Minute" }, 
    { "fontchooser",               "Schriftartauswahl" }, 
    { "CANCEL_EDIT",                "Bearbeitenvorgang abbrechen" }, 
    { "DECREMENT",                "Verringern" }, 
    { "PIVOT_HEADER.IS_DRILLABLE",            "{0} kann aufgegliedert werden" }, 
    { "SPREADTABLE.COLUMN",            "Spalte {0}" }, 
    { "SELECT_ALL",                "Alles ausw\u00e4hlen" }, 
    { "DAY_OF_WEEK",                "Wochentag" }, 
    { "EMPTY_CELL",                "Null" }, 
    { "CLICK",                "Klicken" }, 
    { "ZONE_OFFSET",                "Zeitzone" }, 
    { "COLUMN_PIVOT_HEADER.GRID",            "Datenpunkt und Elemente der X-Achse" }, 
    { "COMMIT_EDIT",                "Bearbeitenvorgang festschreiben" }, 
    { "COLORPALETTE.TOOLTIP",                "Roter Wert {0,number,integer} Gr\u00fcner Wert {1,number,integer} Blauer Wert {2,number,integer}" }, 
    { "dateeditor","Editor f\u00fcr Datum und Uhrzeit" },
    { "NAVIGATE_LEFT",                "Nach links navigieren" }, 
    { "DAY_OF_MONTH",                "Tag" }, 
    { "UNKNOWN",                "Unbekannt" }, 
    { "HOUR_OF_DAY",                "Stunde" }, 
    { "PIVOT_GRID",                "Datentabelle" }, 
    { "DTREEITEM_LEVEL_LABEL",            "Ebene {0} {1}" }, 
    { "ROW_PIVOT_HEADER.GRID",            "Datenpunkt und Elemente der Y-Achse" }, 
    { "ACTIVATE",                "Aktivieren" }, 
    { "TOGGLE_MAXIMIZED",                "Maximiert umschalten" }, 
    { "TABBAR.MENU_NAME",                "Registerkarte ausw\u00e4hlen" }
  };
  
  /**
   * ListResourceBundle calls this to populate its lookup map, and every call returns the same
   * static array.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
