/*
 * Supplies Finnish text for accessibility names, descriptions and action labels through
 * ListResourceBundle. getContents returns a fixed table of key/value pairs, and each key resolves
 * to the string paired with it. Values with numbered placeholders are MessageFormat patterns, so
 * each language can put the arguments where its grammar needs them.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle through the _fi suffix for a Finnish locale. Any key absent
 * from this table resolves through the parent bundle instead.
 */
public class AccessibilityBundle_fi extends ListResourceBundle {

     /**
      * Rows are {key, value}, and keys must match the lookup string exactly, including case.
      * Placeholder order follows Finnish word order: HEADER.COLUMN formatted with Q1 gives Q1
      * sarakeotsikko, with the argument first rather than last. NULL_CELL_ROW and NULL_CELL_COLUMN
      * carry the same text here but are separate keys, so editing one leaves the other unchanged.
      * The four BIGCELL keys differ only in singular or plural case endings, so the caller must
      * pick the key that matches its column and row counts. A null key or value makes the first
      * lookup throw NullPointerException.
      */
     static final Object[][] contents =
        { { "MINUTE",  "Minuutti" },
          { "HOUR_OF_DAY",  "Tunti" },
          { "DAY_OF_WEEK",  "Viikonp\u00e4iv\u00e4" },
          { "DAY_OF_MONTH",  "P\u00e4iv\u00e4" },
          { "AM_PM",  "AM/PM" },
          { "ZONE_OFFSET",  "Aikavy\u00f6hyke" },
          { "DTREEITEM_LEVEL_LABEL",  "Taso {0} {1}" },
          { "DTREEITEM_LEVEL_TYPE_LABEL",  "Taso {0} {1} {2}" },
          { "YEAR",  "Vuosi" },
          { "MONTH",  "Kuukausi" },
          { "groupbox",  "ryhm\u00e4ruutu" },
          { "SECOND",  "Sekunti" },
          { "MILLISECOND",  "Millisekunti" },
          { "UNKNOWN",  "Tuntematon" },
          { "spinbox",  "valintakentt\u00e4" },
          { "statusbar",  "tilarivi" },
          { "dateeditor",  "p\u00e4iv\u00e4m\u00e4\u00e4r\u00e4-/aikaeditori" },
          { "fontchooser",  "fonttivalitsin" },
          { "LWMENUITEM.MNEMONIC",  "valintakirjain" },
          { "LWMENUITEM.SHORTCUT",  "pikavalinta" },
          { "PIVOT_GRID",  "tietotaulu" },
          { "COLUMN_PIVOT_HEADER",  "x-akselin taulu" },
          { "ROW_PIVOT_HEADER",  "y-akselin taulu" },
          { "HEADER.COLUMN",  "{0} sarakeotsikko" },
          { "HEADER.ROW",  "{0} riviotsikko" },
          { "COLUMN_PIVOT_HEADER.HEADER",  "x-akselin tason valitsin" },
          { "ROW_PIVOT_HEADER.HEADER",  "y-akselin tason valitsin" },
          { "PIVOT_HEADER.NAMED_LEVEL",  "taso {0}" },
          { "PIVOT_HEADER.IS_COLLAPSABLE",  "{0} voidaan tiivist\u00e4\u00e4" },
          { "PIVOT_HEADER.IS_DRILLABLE",  "{0} tietoihin voidaan siirty\u00e4" },
          { "COLUMN_PIVOT_HEADER.GRID",  "x-akselin arvopisteet ja alkiot" },
          { "ROW_PIVOT_HEADER.GRID",  "y-akselin arvopisteet ja alkiot" },
          { "PIVOT_GRID.GRID",  "tietoruudukko" },
          { "PIVOT_GRID.COLUMN_HEADER",  "tietoruudukon vaakavalitsin" },
          { "PIVOT_GRID.ROW_HEADER",  "tietoruudukon pystyvalitsin" },
          { "GRID_IMAGE",  "Kuva" },
          { "ACTIVATE",  "Aktivoi" },
          { "NAVIGATE_LEFT",  "Siirry vasemmalle" },
          { "NAVIGATE_RIGHT",  "Siirry oikealle" },
          { "CANCEL_EDIT",  "Peruuta muokkaus" },
          { "COMMIT_EDIT",  "Vahvista muokkaus" },
          { "SELECT_ALL",  "Valitse kaikki" },
          { "TOGGLE_SELECTED",  "Vaihda valittu-tila" },
          { "TOGGLE_DROP_DOWN",  "Vaihda avattavan luetteloruudun tila" },
          { "TOGGLE_EXPAND",  "Vaihda laajennettu-tila" },
          { "COLLAPSE",  "Tiivist\u00e4" },
          { "INCREMENT",  "Lis\u00e4ys" },
          { "DECREMENT",  "V\u00e4hennys" },
          { "REORDER_UP",  "J\u00e4rjest\u00e4 uudelleen siirt\u00e4m\u00e4ll\u00e4 alkio yl\u00f6s" },
          { "REORDER_DOWN",  "J\u00e4rjest\u00e4 uudelleen siirt\u00e4m\u00e4ll\u00e4 alkio alas" },
          { "COLORPALETTE.NO_COLOR",  "Ei v\u00e4ri\u00e4" },
          { "COLORPALETTE.TOOLTIP",  "Punaisen arvo {0,number,integer} Vihre\u00e4n arvo {1,number,integer} Sinisen arvo {2,number,integer}" },
          { "SPREADTABLE.FULL_CELL_NAME",  "{0} {1} solun arvo {2}" },
          { "SPREADTABLE.NULL_CELL_BOTH",  "{0} {1} solulla on tyhj\u00e4 arvo" },
          { "SPREADTABLE.ROWONLY_CELL_NAME",  "{0} solun arvo {1}" },
          { "SPREADTABLE.COLUMNONLY_CELL_NAME",  "{0} solun arvo {1}" },
          { "SPREADTABLE.NULL_CELL_ROW",  "{0} solulla on tyhj\u00e4 arvo" },
          { "SPREADTABLE.NULL_CELL_COLUMN",  "{0} solulla on tyhj\u00e4 arvo" },
          { "SPREADTABLE.COLUMN",  "Sarake {0}" },
          { "SPREADTABLE.ROW",  "Rivi {0}" },
          { "CLICK",  "Napsauta" },
          { "TOGGLE_MAXIMIZED",  "Suurenna ikkuna" },
          { "TOGGLE_MINIMIZED",  "Pienenn\u00e4 ikkuna" },
          { "CLOSE_WINDOW",  "Sulje ikkuna" },
          { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW",  "{0} peitt\u00e4\u00e4 {1} saraketta ja {2} rivi\u00e4" },
          { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW",  "{0} peitt\u00e4\u00e4 {1} sarakkeen ja {2} rivi\u00e4" },
          { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW",  "{0} peitt\u00e4\u00e4 {1} sarakkeen ja {2} rivin" },
          { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW",  "{0} peitt\u00e4\u00e4 {1} saraketta ja {2} rivin" },
          { "EMPTY_CELL",  "Tyhj\u00e4" },
          { "EDIT",  "Muokkaa" },
          { "DRILL", "Siirry"},
          { "TABBAR.MENU_NAME", "Valitse v\u00e4lilehti"},
          { "DIRECTORY_DIALOG.FOLDER", "J\u00e4rjestys"}
        };


    /**
     * Read by ListResourceBundle on the first key request, after which lookups use its own copied
     * table rather than this array.
     */
    public Object[][] getContents()
    {
      // Returns the static contents field directly; nothing is copied or filtered here.
      return contents;
    }
}
