/*
 * Supplies the Polish texts for accessibility names, descriptions and action labels, keyed by
 * fixed string identifiers. ResourceBundle.getBundle picks this class when the requested locale is
 * Polish. ListResourceBundle then reads the pairs from getContents on the first lookup and answers
 * later getString or getObject calls from them. Entries with numbered braces are message patterns
 * that callers fill with arguments before the text is shown.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * The _pl suffix on the class name is what ties it to the Polish locale during bundle lookup; if
 * the class is renamed or moved out of this package, getBundle will not find it and lookups fall
 * back to the parent bundle.
 */
public class AccessibilityBundle_pl extends ListResourceBundle {
  /**
   * Each row is a pair, key first and translated text second. Keys are case-sensitive, so
   * "groupbox" and "GROUPBOX" would be separate entries, and a repeated key keeps only its later
   * row. Formatted as a MessageFormat pattern, COLORPALETTE.TOOLTIP with the arguments 255, 128
   * and 0 gives "Czerwony - wartość 255, zielony - wartość 128, niebieski - wartość 0".
   */
  static final Object[][] contents = {
    { "COLLAPSE", "Zwi\u0144" },
    { "SPREADTABLE.NULL_CELL_BOTH", "{0} {1} warto\u015b\u0107 kom\u00f3rki NULL" },
    { "GRID_IMAGE", "Obraz" },
    { "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} Warto\u015b\u0107 kom\u00f3rki {1}" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} obejmuje {1} kolumn(y) i {2} wiersze(-y)" },
    { "MONTH", "Miesi\u0105c" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} obejmuje {1} kolumn(y) i {2} wiersz" },
    { "groupbox", "pole grupy" },
    { "SECOND", "Sekunda" },
    { "PIVOT_GRID.COLUMN_HEADER", "poziomy selektor siatki danych" },
    { "YEAR", "Rok" },
    { "REORDER_DOWN", "Przenie\u015b element w d\u00f3\u0142" },
    { "TOGGLE_SELECTED", "Wybrane - prze\u0142\u0105cznik" },
    { "TOGGLE_DROP_DOWN", "Rozwi\u0144 - prze\u0142\u0105cznik" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} obejmuje {1} kolumn\u0119 i {2} wiersz" },
    { "INCREMENT", "Przyrost" },
    { "COLUMN_PIVOT_HEADER.HEADER", "selektor poziomu osi x" },
    { "HEADER.ROW", "Nag\u0142\u00f3wek wiersza {0}" },
    { "spinbox", "pokr\u0119t\u0142o" },
    { "HEADER.COLUMN", "Nag\u0142\u00f3wek kolumny {0}" },
    { "PIVOT_HEADER.IS_COLLAPSABLE", "{0} mo\u017cna zwin\u0105\u0107" },
    { "DRILL", "Dr\u0105\u017c" },
    { "statusbar", "pasek stanu" },
    { "NAVIGATE_RIGHT", "Nawigacja w prawo" },
    { "MILLISECOND", "Milisekunda" },
    { "TOGGLE_EXPAND", "Rozwi\u0144 - prze\u0142\u0105cznik" },
    { "SPREADTABLE.FULL_CELL_NAME", "{0} {1} Warto\u015b\u0107 kom\u00f3rki {2}" },
    { "PIVOT_GRID.ROW_HEADER", "pionowy selektor siatki danych" },
    { "LWMENUITEM.SHORTCUT", "skr\u00f3t" },
    { "SPREADTABLE.ROW", "Wiersz {0}" },
    { "EDIT", "Edytuj" },
    { "AM_PM", "AM/PM" },
    { "PIVOT_GRID.GRID", "siatka danych" },
    { "DTREEITEM_LEVEL_TYPE_LABEL", "Poziom {0} {1} {2}" },
    { "COLUMN_PIVOT_HEADER", "tabela osi x" },
    { "SPREADTABLE.ROWONLY_CELL_NAME", "{0} Warto\u015b\u0107 kom\u00f3rki {1}" },
    { "COLORPALETTE.NO_COLOR", "Bez koloru" },
    { "CLOSE_WINDOW", "Zamknij okno" },
    { "ROW_PIVOT_HEADER", "tabela osi y" },
    { "SPREADTABLE.NULL_CELL_COLUMN", "{0} warto\u015b\u0107 kom\u00f3rki NULL" },
    { "ROW_PIVOT_HEADER.HEADER", "selektor poziomu osi y" },
    { "LWMENUITEM.MNEMONIC", "mnemonik" },
    { "REORDER_UP", "Przenie\u015b element w g\u00f3r\u0119" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} obejmuje {1} kolumn\u0119 i {2} wiersze(-y)" },
    { "TOGGLE_MINIMIZED", "Minimalizacja - prze\u0142\u0105cznik" },
    { "DIRECTORY_DIALOG.FOLDER", "Folder" },
    { "PIVOT_HEADER.NAMED_LEVEL", "poziom {0}" },
    { "SPREADTABLE.NULL_CELL_ROW", "{0} warto\u015b\u0107 kom\u00f3rki NULL" },
    { "MINUTE", "Minuta" },
    { "fontchooser", "wybieranie czcionki" },
    { "CANCEL_EDIT", "Anuluj edycj\u0119" },
    { "DECREMENT", "Zmniejszenie" },
    { "PIVOT_HEADER.IS_DRILLABLE", "{0} mo\u017cna dr\u0105\u017cy\u0107" },
    { "SPREADTABLE.COLUMN", "Kolumna {0}" },
    { "SELECT_ALL", "Wybierz wszystko" },
    { "DAY_OF_WEEK", "Dzie\u0144 tygodnia" },
    { "EMPTY_CELL", "Null" },
    { "CLICK", "Klikni\u0119cie" },
    { "ZONE_OFFSET", "Strefa czasowa" },
    { "COLUMN_PIVOT_HEADER.GRID", "punkty danych i elementy osi x" },
    { "COMMIT_EDIT", "Zatwierd\u017a edycj\u0119" },
    { "COLORPALETTE.TOOLTIP", "Czerwony - warto\u015b\u0107 {0,number,integer}, zielony - warto\u015b\u0107 {1,number,integer}, niebieski - warto\u015b\u0107 {2,number,integer}" },
    { "dateeditor", "edytor daty i godziny" },
    { "NAVIGATE_LEFT", "Nawigacja w lewo" },
    { "DAY_OF_MONTH", "Dzie\u0144" },
    { "UNKNOWN", "Nieznane" },
    { "HOUR_OF_DAY", "Godzina" },
    { "PIVOT_GRID", "tabela danych" },
    { "DTREEITEM_LEVEL_LABEL", "Poziom {0} {1}" },
    { "ROW_PIVOT_HEADER.GRID", "punkty danych i elementy osi y" },
    { "ACTIVATE", "Uaktywnij" },
    { "TOGGLE_MAXIMIZED", "Maksymalizacja - prze\u0142\u0105cznik" },
    { "TABBAR.MENU_NAME", "Wybierz kart\u0119" }
  };
  /**
   * getBundle creates the class by reflection, so it needs a public no-argument constructor; the
   * class holds no state of its own.
   */
  public AccessibilityBundle_pl() { 
  }
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle builds its lookup table
   * from this array on the first lookup, so changes made to the array after that point are not
   * seen.
   */
  public Object[][] getContents() {   
    return contents;
  }
}
