/*
 * Maps the same accessibility keys to Hungarian text, serving ResourceBundle lookups for the hu
 * locale. ResourceBundle.getBundle finds this class by its locale suffix and calls getContents
 * once to fill its cached map. Entries with numbered placeholders are MessageFormat patterns, so
 * their arguments keep their index even where Hungarian word order moves them, as in "{0}. sor".
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * Loaded for hu and for any hu region without its own class. Keys missing here are looked up in
 * the base-name bundle by ResourceBundle's parent chain.
 */
public class AccessibilityBundle_hu extends ListResourceBundle
{

  /**
   * The ListResourceBundle superclass calls this once, lazily, and afterwards answers
   * handleGetObject and getKeys from the map it built.
   */
  public Object[][] getContents()
  {
    // Hands out the static table directly, so the result is the same array every time.
    return contents;
  }


  /**
   * Rows are key and value pairs matched by exact, case-sensitive key. A repeated key would keep
   * only its last row, and a null in any row fails the map build. Placeholder indices follow the
   * other bundles for each key, so shared formatting code works unchanged. Worked example:
   * COLORPALETTE.TOOLTIP with 255, 0 and 128 gives "Vörös értéke 255 Zöld értéke 0 Kék értéke
   * 128". The integer style drops any fraction, so 12.7 would print as 13 under MessageFormat's
   * default rounding.
   */
  static final Object[][] contents =
  {
    {"COLLAPSE", "Becsuk\u00e1s"},
    {"SPREADTABLE.NULL_CELL_BOTH", "{0} {1} cella\u00e9rt\u00e9k nulla"},
    {"GRID_IMAGE", "K\u00e9p"},
    {"SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} cella\u00e9rt\u00e9k {1}"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} {1} oszlopot \u00e9s {2} sor egyes\u00edt"},
    {"MONTH", "H\u00f3nap"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} {1} oszlopot \u00e9s {2} sort egyes\u00edt"},
    {"groupbox", "csoportmez\u0151"},
    {"SECOND", "M\u00e1sodperc"},
    {"PIVOT_GRID.COLUMN_HEADER", "adatr\u00e1cs v\u00edzszintes v\u00e1laszt\u00f3ja"},
    {"YEAR", "\u00c9v"},
    {"REORDER_DOWN", "Elemek rendez\u00e9se lefel\u00e9"},
    {"TOGGLE_SELECTED", "Kijel\u00f6lt ki-/bekapcsol\u00e1sa"},
    {"TOGGLE_DROP_DOWN", "Leg\u00f6rd\u00fcl\u00e9s"},
    {"BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} {1} oszlopb\u00f3l \u00e9s {2} sorb\u00f3l \u00e1ll."},
    {"INCREMENT", "N\u00f6vel\u00e9s"},
    {"COLUMN_PIVOT_HEADER.HEADER", "x tengely szintv\u00e1laszt\u00f3ja"},
    {"HEADER.ROW", "{0} sorfejl\u00e9c"},
    {"spinbox", "l\u00e9ptet\u0151mez\u0151"},
    {"HEADER.COLUMN", "{0} oszlopfejl\u00e9c"},
    {"PIVOT_HEADER.IS_COLLAPSABLE", "{0} \u00f6sszecsukhat\u00f3"},
    {"DRILL", "R\u00e9szletez\u00e9s"},
    {"statusbar", "\u00e1llapotsor"},
    {"NAVIGATE_RIGHT", "Navig\u00e1l\u00e1s jobbra"},
    {"MILLISECOND", "Ezredm\u00e1sodperc"},
    {"TOGGLE_EXPAND", "Kib\u0151v\u00edt\u00e9s"},
    {"SPREADTABLE.FULL_CELL_NAME", "{0} {1} cella\u00e9rt\u00e9k {2}"},
    {"PIVOT_GRID.ROW_HEADER", "adatr\u00e1cs f\u00fcgg\u0151leges v\u00e1laszt\u00f3ja"},
    {"LWMENUITEM.SHORTCUT", "parancsikon"},
    {"SPREADTABLE.ROW", "{0}. sor"},
    {"EDIT", "Szerkeszt\u00e9s"},
    {"AM_PM", "AM/PM"},
    {"PIVOT_GRID.GRID", "adatr\u00e1cs"},
    {"DTREEITEM_LEVEL_TYPE_LABEL", "{0} {1} {2} szint"},
    {"COLUMN_PIVOT_HEADER", "x tegely t\u00e1bl\u00e1ja"},
    {"SPREADTABLE.ROWONLY_CELL_NAME", "{0} cella\u00e9rt\u00e9k {1}"},
    {"COLORPALETTE.NO_COLOR", "Nincs sz\u00edn"},
    {"CLOSE_WINDOW", "Ablak bez\u00e1r\u00e1sa"},
    {"ROW_PIVOT_HEADER", "y tengely t\u00e1bl\u00e1ja"},
    {"SPREADTABLE.NULL_CELL_COLUMN", "{0} cella\u00e9rt\u00e9k nulla"},
    {"ROW_PIVOT_HEADER.HEADER", "y tengely szintv\u00e1laszt\u00f3ja"},
    {"LWMENUITEM.MNEMONIC", "gyorsbillenty\u0171"},
    {"REORDER_UP", "Elemek rendez\u00e9se felfel\u00e9"},
    {"BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} {1} oszlopot \u00e9s {2} sort egyes\u00edt"},
    {"TOGGLE_MINIMIZED", "Minimaliz\u00e1l\u00e1s"},
    {"DIRECTORY_DIALOG.FOLDER", "Helyez\u00e9s"},
    {"PIVOT_HEADER.NAMED_LEVEL", "{0}. szint"},
    {"SPREADTABLE.NULL_CELL_ROW", "{0} cella\u00e9rt\u00e9k nulla"},
    {"MINUTE", "Perc"},
    {"fontchooser", "bet\u0171k\u00e9szlet-v\u00e1laszt\u00f3"},
    {"CANCEL_EDIT", "Szerkeszt\u00e9s visszavon\u00e1sa"},
    {"DECREMENT", "Cs\u00f6kkent\u00e9s"},
    {"PIVOT_HEADER.IS_DRILLABLE", "{0} r\u00e9szletezhet\u0151"},
    {"SPREADTABLE.COLUMN", "{0}. oszlop"},
    {"SELECT_ALL", "Mindent kijel\u00f6l"},
    {"DAY_OF_WEEK", "A h\u00e9t napja"},          // Day of week
    {"EMPTY_CELL", "Null"},
    {"CLICK", "Kattint\u00e1s"},
    {"ZONE_OFFSET", "Id\u0151z\u00f3na"},
    {"COLUMN_PIVOT_HEADER.GRID", "x tengely adatpontjai \u00e9s -elemei"},
    {"COMMIT_EDIT", "Szerkeszt\u00e9s j\u00f3v\u00e1hagy\u00e1sa"},
    {"COLORPALETTE.TOOLTIP", "V\u00f6r\u00f6s \u00e9rt\u00e9ke {0,number,integer} Z\u00f6ld \u00e9rt\u00e9ke {1,number,integer} K\u00e9k \u00e9rt\u00e9ke {2,number,integer}"},
    {"dateeditor", "d\u00e1tum- \u00e9s id\u0151szerkeszt\u0151"},
    {"NAVIGATE_LEFT", "Navig\u00e1l\u00e1s balra"},
    {"DAY_OF_MONTH", "Nap"},
    {"UNKNOWN", "Ismeretlen"},
    {"HOUR_OF_DAY", "\u00d3ra"},
    {"PIVOT_GRID", "adatt\u00e1bla"},
    {"DTREEITEM_LEVEL_LABEL", "{0} {1} szint"},
    {"ROW_PIVOT_HEADER.GRID", "y tengely adatpontjai \u00e9s -elemei"},
    {"ACTIVATE", "Aktiv\u00e1l\u00e1s"},
    {"TOGGLE_MAXIMIZED", "V\u00e1lt\u00e1s teljes m\u00e9ret\u0171re"},
    {"TABBAR.MENU_NAME", "V\u00e1lasszon ki egy f\u00fclet."},
  };
}
