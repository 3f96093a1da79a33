/*
 * Supplies the Swedish strings for the same accessibility keys as a java.util.ListResourceBundle,
 * chosen by a ResourceBundle lookup for the sv locale. Its rows list the keys in a different order
 * from the Slovak table. That is harmless because ListResourceBundle builds a map from the pairs
 * and looks each key up by name. A key missing from this table falls through to the parent bundle.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/** AccessibilityBundle_sv holds EWT default accessibility resources for
 *  Swedish.
 */
public class AccessibilityBundle_sv extends ListResourceBundle
{
  /**
   * Returns the contents of the bundle.
   *
   * @return The contents of the bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself. ListResourceBundle calls this once while loading and
    // copies the pairs into its lookup map, so changes made to the array after that first lookup
    // are not seen.
    return contents;
  }

  /**
   * Values that contain braces follow MessageFormat pattern syntax. "COLORPALETTE.TOOLTIP"
   * formatted with 255, 128 and 0 yields "Rött värde 255 Grönt värde 128 Blått värde 0", and the
   * number,integer style rounds a fractional argument such as 12.7 to 13. Word order differs from
   * the Slovak patterns, as in "{0} {1} Cellvärde {2}", so the argument indices, not their
   * position in the sentence, tie each value to its slot. Keep every key spelled exactly as in the
   * other locale table, or the lookup for that key here misses and falls back to the parent
   * bundle.
   */
  static final Object[][] contents =
  {
    { "SPREADTABLE.ROW", "Rad {0}"
    },

    { "SPREADTABLE.COLUMN", "Kolumn {0}"
    },

    { "SPREADTABLE.NULL_CELL_ROW", "{0} cellv\u00e4rde null"
    },

    { "SPREADTABLE.NULL_CELL_COLUMN", "{0} cellv\u00e4rde null"
    },

    { "SPREADTABLE.NULL_CELL_BOTH", "{0} {1} cellv\u00e4rde null"
    },

    { "SPREADTABLE.ROWONLY_CELL_NAME", "{0} Cellv\u00e4rde {1}"
    },

    { "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} Cellv\u00e4rde {1}"
    },

    { "SPREADTABLE.FULL_CELL_NAME", "{0} {1} Cellv\u00e4rde {2}"
    },

    { "EMPTY_CELL", "Null"
    },

    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} n\u00e5r \u00f6ver {1} kolumn och {2} rad"
    },

    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} n\u00e5r \u00f6ver {1} kolumner och {2} rad"
    },

    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} n\u00e5r \u00f6ver {1} kolumn och {2} rader"
    },

    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} n\u00e5r \u00f6ver {1} kolumner och {2} rader"
    },

    { "GRID_IMAGE", "Bild"
    },

    { "PIVOT_GRID", "datatabell"
    },

    { "PIVOT_GRID.ROW_HEADER", "vertikal v\u00e4ljare f\u00f6r datarutn\u00e4t"
    },

    { "PIVOT_GRID.GRID", "datarutn\u00e4t"
    },

    { "PIVOT_GRID.COLUMN_HEADER", "horisontell v\u00e4ljare f\u00f6r datarutn\u00e4t"
    },

    { "ROW_PIVOT_HEADER", "y-axeltabell"
    },

    { "ROW_PIVOT_HEADER.GRID", "datapunkter och objekt f\u00f6r y-axel"
    },

    { "ROW_PIVOT_HEADER.HEADER", "niv\u00e5v\u00e4ljare f\u00f6r y-axel"
    },

    { "COLUMN_PIVOT_HEADER", "x-axeltabell"
    },

    { "COLUMN_PIVOT_HEADER.GRID", "datapunkter och objekt f\u00f6r x-axel"
    },

    { "COLUMN_PIVOT_HEADER.HEADER", "niv\u00e5v\u00e4ljare f\u00f6r x-axel"
    },

    { "PIVOT_HEADER.IS_DRILLABLE", "{0} kan borras"
    },

    { "PIVOT_HEADER.IS_COLLAPSABLE", "{0} kan komprimeras"
    },

    { "PIVOT_HEADER.NAMED_LEVEL", "niv\u00e5 {0}"
    },

    { "HEADER.ROW", "{0} radrubrik"
    },

    { "HEADER.COLUMN", "{0} kolumnrubrik"
    },

    { "DIRECTORY_DIALOG.FOLDER", "Mapp"
    },

    { "TOGGLE_MAXIMIZED", "V\u00e4xla maximerat"
    },

    { "TOGGLE_MINIMIZED", "V\u00e4xla minimerat"
    },

    { "AM_PM", "AM/PM"
    },

    { "MILLISECOND", "Millisekund"
    },

    { "SECOND", "Sekund"
    },

    { "DAY_OF_MONTH", "Dag"
    },

    { "DAY_OF_WEEK", "Veckodag"
    },

    { "HOUR_OF_DAY", "Timme"
    },

    { "MINUTE", "Minut"
    },

    { "MONTH", "M\u00e5nad"
    },

    { "ZONE_OFFSET", "Tidszon"
    },

    { "YEAR", "\u00c5r"
    },

    { "DECREMENT", "Minska stegvis"
    },

    { "INCREMENT", "\u00d6ka stegvis"
    },

    { "COMMIT_EDIT", "Bekr\u00e4fta redigering"
    },

    { "CANCEL_EDIT", "Avbryt redigering"
    },

    { "EDIT", "Redigera"
    },

    { "dateeditor", "redigerare f\u00f6r datum och tid"
    },

    { "COLLAPSE", "Komprimera"
    },

    { "NAVIGATE_LEFT", "Navigera \u00e5t v\u00e4nster"
    },

    { "NAVIGATE_RIGHT", "Navigera \u00e5t h\u00f6ger"
    },

    { "REORDER_UP", "\u00c4ndra objektordning upp\u00e5t"
    },

    { "REORDER_DOWN", "\u00c4ndra objektordning ned\u00e5t"
    },

    { "TOGGLE_EXPAND", "V\u00e4xla expanderat"
    },

    { "TOGGLE_SELECTED", "V\u00e4xla markerat"
    },

    { "TOGGLE_DROP_DOWN", "V\u00e4xla meny"
    },

    { "UNKNOWN", "Ok\u00e4nd"
    },

    { "ACTIVATE", "Aktivera"
    },

    { "DRILL", "Borra"
    },

    { "COLORPALETTE.NO_COLOR", "Ingen f\u00e4rg"
    },

    { "COLORPALETTE.TOOLTIP", "R\u00f6tt v\u00e4rde {0,number,integer} Gr\u00f6nt v\u00e4rde {1,number,integer} Bl\u00e5tt v\u00e4rde {2,number,integer}"
    },

    { "fontchooser", "teckensnittsv\u00e4ljaren"
    },

    { "groupbox", "gruppruta"
    },

    { "spinbox", "rotationsruta"
    },

    { "statusbar", "statusf\u00e4lt"
    },

    { "LWMENUITEM.SHORTCUT", "genv\u00e4g"
    },

    { "LWMENUITEM.MNEMONIC", "kortkommando"
    },

    { "SELECT_ALL", "Markera alla"
    },

    { "DTREEITEM_LEVEL_LABEL", "Niv\u00e5 {0} {1}"
    },

    { "DTREEITEM_LEVEL_TYPE_LABEL", "Niv\u00e5 {0} {1} {2}"
    },

    { "CLICK", "Klicka p\u00e5"
    },

    { "CLOSE_WINDOW", "St\u00e4ng f\u00f6nster"
    },

    { "TABBAR.MENU_NAME", "V\u00e4lj en flik"
    }
  };
}
