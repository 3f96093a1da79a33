/*
 * Supplies Croatian text for accessibility names, descriptions and action labels, keyed by fixed
 * identifier strings. ResourceBundle.getBundle picks this class for a Croatian locale by its _hr
 * suffix. ListResourceBundle then calls getContents and looks each string up by its exact,
 * case-sensitive key. A key that is absent here is looked up in the parent bundle instead.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * The class is public with an implicit no-argument constructor, which ResourceBundle.getBundle
 * needs in order to instantiate it by name.
 */
public class AccessibilityBundle_hr extends ListResourceBundle {
  /**
   * Each row is one key-value pair, and row order is irrelevant because lookups go through a map
   * built from this array. Values containing {n} are java.text.MessageFormat patterns: formatting
   * "SPREADTABLE.ROW" with 3 yields "Red 3", and the tooltip's {0,number,integer} form renders 255
   * as "255". A null key or value would make ListResourceBundle throw NullPointerException when it
   * builds the map, and a repeated key keeps only the later value.
   */
  static final Object[][] contents =
  {
    { "REORDER_DOWN", "Preslo\u017eiti stavku prema dolje" },
    { "TOGGLE_MINIMIZED", "Uklju\u010divanje/isklju\u010divanje smanjenog" },
    { "CLOSE_WINDOW", "Zatvaranje prozora" },
    { "NAVIGATE_LEFT", "Usmjerava na lijevo" },
    { "SPREADTABLE.COLUMN", "Stubac {0}" },
    { "INCREMENT", "Pove\u0107anje" },
    { "PIVOT_GRID", "tablica podataka" },
    { "REORDER_UP", "Preslo\u017eiti stavku prema gore" },
    { "COLUMN_PIVOT_HEADER.HEADER", "izbornik razine x ose" },
    { "DTREEITEM_LEVEL_TYPE_LABEL", "Razina {0} {1} {2}" },
    { "SECOND", "Sekunda" },
    { "TABBAR.MENU_NAME", "Panel izbor" },
    { "MONTH", "Mjesec" },
    { "PIVOT_HEADER.NAMED_LEVEL", "razina {0}" },
    { "ROW_PIVOT_HEADER", "tablica y ose" },
    { "fontchooser", "izbornik fonta" },
    { "statusbar", "traka stanja" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW","{0} razmi\u010de {1} stupce i {2} red" },
    { "PIVOT_GRID.ROW_HEADER", "okomiti izbornik za mre\u017eu podataka" },
    { "SELECT_ALL", "Odabrati sve" },
    { "DECREMENT", "Smanjenje" },
    { "ACTIVATE", "Aktivna" },
    { "SPREADTABLE.NULL_CELL_BOTH", "{0} {1} vrijednost polja je null" },
    { "DAY_OF_WEEK", "Dan tjedna" },
    { "HOUR_OF_DAY", "Sat" },
    { "SPREADTABLE.FULL_CELL_NAME", "{0} {1} vrijednost polja {2}" },
    { "SPREADTABLE.NULL_CELL_ROW", "{0} vrijednost polja null" },
    { "ROW_PIVOT_HEADER.HEADER", "izbornik razine y ose" },
    { "SPREADTABLE.ROW", "Red {0}" },
    { "CANCEL_EDIT", "Odustajanje od ure\u0111ivanja" },
    { "TOGGLE_MAXIMIZED", "Uklju\u010divanje/isklju\u010divanje pove\u0107anog" },
    { "MILLISECOND", "Milisekunda" },
    { "dateeditor", "ure\u0111iva\u010d datuma" },
    { "EMPTY_CELL", "Null" },
    { "COLORPALETTE.NO_COLOR", "Bez boje" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} razmi\u010de {1} stubac i {2} red" },
    { "PIVOT_HEADER.IS_DRILLABLE", "{0} je pretra\u017eiv" },
    { "COLUMN_PIVOT_HEADER", "tablica x ose" },
    { "SPREADTABLE.NULL_CELL_COLUMN", "{0} vrijednost polja null" },
    { "ROW_PIVOT_HEADER.GRID", "stavke i to\u010dke podataka y ose" },
    { "YEAR", "Godina" },
    { "COLLAPSE", "Sa\u017eimanje" },
    { "DAY_OF_MONTH", "Dan" },
    { "SPREADTABLE.ROWONLY_CELL_NAME", "{0} vrijednost polja {1}" },
    { "TOGGLE_SELECTED", "Uklju\u010divanje/isklju\u010diavnje odabranog" },
    { "COLORPALETTE.TOOLTIP", "Vrijednost za crvenu {0,number,integer} vrijednost za zelenu {1,number,integer} vrijednost za plavu {2,number,integer}" },
    { "UNKNOWN", "Nepoznat" },
    { "PIVOT_GRID.COLUMN_HEADER", "vodoravni izbornik za mre\u017eu podataka" },
    { "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} vrijednost polja {1}" },
    { "PIVOT_HEADER.IS_COLLAPSABLE", "{0} je sa\u017eimaju\u0107i" },
    { "spinbox", "spin box" },
    { "DTREEITEM_LEVEL_LABEL", "Razina {0} {1}" },
    { "EDIT", "Ure\u0111ivanje" },
    { "CLICK", "Kliknuti" },
    { "groupbox", "box skupine" },
    { "COMMIT_EDIT", "Izvr\u0161avanje ure\u0111ivanja" },
    { "NAVIGATE_RIGHT", "Usmjerava na desno" },
    { "GRID_IMAGE", "Slika" },
    { "MINUTE", "Minuta" },
    { "TOGGLE_DROP_DOWN", "Uklju\u010divanje/isklju\u010divanje spu\u0161tanja" },
    { "COLUMN_PIVOT_HEADER.GRID", "stavke i to\u010dke podataka x ose" },
    { "TOGGLE_EXPAND", "Uklju\u010divanje/isklju\u010divanje \u0161irenja" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} razmi\u010de {1} stupce i {2} redove" },
    { "PIVOT_GRID.GRID", "mre\u017ea podataka" },
    { "DIRECTORY_DIALOG.FOLDER", "Mapa" },
    { "AM_PM", "prije podne/poslije podne" },
    { "ZONE_OFFSET", "Vremenska zona" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} razmi\u010de {1} stupce i {2} redove" },
    { "DRILL", "Drill" },
  };

  /**
   * Returns the same static array on every call rather than a copy; ListResourceBundle reads it
   * when the bundle's lookup map is first needed.
   */
  public Object[][] getContents() {
    return contents;
  }
}
