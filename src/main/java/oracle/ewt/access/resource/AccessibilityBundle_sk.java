/*
 * Supplies the Slovak strings for the EWT accessibility resources as a
 * java.util.ListResourceBundle, so a ResourceBundle lookup for the sk locale resolves each key
 * through the table below. getContents hands the static contents array to ListResourceBundle.
 * ListResourceBundle copies the pairs into its own key-to-value map the first time a key is
 * requested, and does not read the array again for later lookups. A key absent here is looked up
 * in the parent bundle of the chain, so this table need not list every key.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/** AccessibilityBundle_sk holds EWT default accessibility resources for
 *  Slovak.
 */
public class AccessibilityBundle_sk extends ListResourceBundle
{
  /**
   * Returns the contents of the bundle.
   *
   * @return The contents of the bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // The same static array is returned on every call, not a copy. ListResourceBundle expects each
    // row to be a two-element pair of a non-null String key and a non-null value, and a null in
    // either slot makes loading throw.
    return contents;
  }

  /**
   * Each row pairs a key with its Slovak text, and the braces are MessageFormat argument slots.
   * Formatting "SPREADTABLE.FULL_CELL_NAME" with the arguments A, 3 and x gives "Hodnota bunky A 3
   * je x", and the ROWONLY and COLUMNONLY variants take one fewer argument. The BIGCELL keys are
   * split by singular and plural because the noun forms differ. Row order does not matter for
   * lookup, but if a key appears twice only one of its rows is kept. Because MessageFormat treats
   * a single quote as an escape, any apostrophe added to a pattern must be doubled.
   */
  static final Object[][] contents =
  {
    { "SPREADTABLE.NULL_CELL_ROW", "Hodnota bunky {0} je nulov\u00e1"
    },

    { "SPREADTABLE.NULL_CELL_COLUMN", "Hodnota bunky {0} je nulov\u00e1"
    },

    { "SPREADTABLE.NULL_CELL_BOTH", "Hodnota bunky {0} {1} je nulov\u00e1"
    },

    { "SPREADTABLE.ROWONLY_CELL_NAME", "Hodnota bunky {0} je {1}"
    },

    { "SPREADTABLE.COLUMNONLY_CELL_NAME", "Hodnota bunky {0} je {1}"
    },

    { "SPREADTABLE.FULL_CELL_NAME", "Hodnota bunky {0} {1} je {2}"
    },

    { "SPREADTABLE.ROW", "Riadok {0}"
    },

    { "SPREADTABLE.COLUMN", "St\u013apec {0}"
    },

    { "EMPTY_CELL", "Nezadan\u00fd"
    },

    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} pokr\u00fdva {1} st\u013apec a {2} riadok"
    },

    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} pokr\u00fdva {1} st\u013apcov a {2} riadok"
    },

    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} pokr\u00fdva {1} st\u013apec a {2} riadkov"
    },

    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} pokr\u00fdva {1} st\u013apcov a {2} riadkov"
    },

    { "HEADER.ROW", "Hlavi\u010dka riadka {0}"
    },

    { "HEADER.COLUMN", "Hlavi\u010dka st\u013apca {0}"
    },

    { "GRID_IMAGE", "Obraz"
    },

    { "PIVOT_GRID", "d\u00e1tov\u00e1 tabu\u013eka"
    },

    { "PIVOT_GRID.GRID", "d\u00e1tov\u00e1 mrie\u017eka"
    },

    { "PIVOT_GRID.ROW_HEADER", "vertik\u00e1lny selektor pre d\u00e1tov\u00fa mrie\u017eku"
    },

    { "PIVOT_GRID.COLUMN_HEADER", "horizont\u00e1lny selektor pre d\u00e1tov\u00fa mrie\u017eku"
    },

    { "ROW_PIVOT_HEADER", "tabu\u013eka osi y"
    },

    { "ROW_PIVOT_HEADER.GRID", "body a polo\u017eky d\u00e1t osi y"
    },

    { "ROW_PIVOT_HEADER.HEADER", "selektor \u00farovne osi y"
    },

    { "COLUMN_PIVOT_HEADER", "tabu\u013eka osi x"
    },

    { "COLUMN_PIVOT_HEADER.GRID", "body a polo\u017eky d\u00e1t osi x"
    },

    { "COLUMN_PIVOT_HEADER.HEADER", "selektor \u00farovne osi x"
    },

    { "PIVOT_HEADER.NAMED_LEVEL", "\u00farove\u0148 {0}"
    },

    { "PIVOT_HEADER.IS_COLLAPSABLE", "{0} mo\u017eno zbali\u0165"
    },

    { "PIVOT_HEADER.IS_DRILLABLE", "na {0} mo\u017eno pou\u017ei\u0165 funkciu drill"
    },

    { "DIRECTORY_DIALOG.FOLDER", "Prie\u010dinok"
    },

    { "TOGGLE_MAXIMIZED", "Prepn\u00fa\u0165 na maximalizovan\u00e9"
    },

    { "TOGGLE_MINIMIZED", "Prepn\u00fa\u0165 na minimalizovan\u00e9"
    },

    { "AM_PM", "AM/PM"
    },

    { "MILLISECOND", "Milisekunda"
    },

    { "SECOND", "Sekunda"
    },

    { "DAY_OF_MONTH", "De\u0148"
    },

    { "DAY_OF_WEEK", "De\u0148 v t\u00fd\u017edni"
    },

    { "HOUR_OF_DAY", "Hodina"
    },

    { "MINUTE", "Min\u00fata"
    },

    { "MONTH", "Mesiac"
    },

    { "ZONE_OFFSET", "\u010casov\u00e9 p\u00e1smo"
    },

    { "YEAR", "Rok"
    },

    { "COMMIT_EDIT", "Potvrdi\u0165 \u00fapravy"
    },

    { "EDIT", "Upravi\u0165"
    },

    { "CANCEL_EDIT", "Zru\u0161i\u0165 \u00fapravy"
    },

    { "INCREMENT", "Pr\u00edrastok"
    },

    { "DECREMENT", "Dekrement"
    },

    { "dateeditor", "editor d\u00e1tumu a \u010dasu"
    },

    { "COLLAPSE", "Zbali\u0165"
    },

    { "NAVIGATE_LEFT", "Navig\u00e1cia do\u013eava"
    },

    { "NAVIGATE_RIGHT", "Navig\u00e1cia doprava"
    },

    { "REORDER_UP", "Zmeni\u0165 poradie polo\u017eky nahor"
    },

    { "REORDER_DOWN", "Zmeni\u0165 poradie polo\u017eky nadol"
    },

    { "TOGGLE_EXPAND", "Roz\u0161\u00edri\u0165/z\u00fa\u017ei\u0165"
    },

    { "TOGGLE_SELECTED", "V\u00fdber/zru\u0161i\u0165 v\u00fdber"
    },

    { "TOGGLE_DROP_DOWN", "Rozbali\u0165/zbali\u0165"
    },

    { "UNKNOWN", "Nezn\u00e1my"
    },

    { "ACTIVATE", "Aktivova\u0165"
    },

    { "DRILL", "Prech\u00e1dza\u0165"
    },

    { "COLORPALETTE.NO_COLOR", "\u017diadna farba"
    },

    { "COLORPALETTE.TOOLTIP", "\u010cerven\u00e1 hodnota {0,number,integer} Zelen\u00e1 hodnota {1,number,integer} Modr\u00e1 hodnota {2,number,integer}"
    },

    { "fontchooser", "v\u00fdber p\u00edsem"
    },

    { "groupbox", "skupinov\u00fd r\u00e1m\u010dek"
    },

    { "spinbox", "\u010d\u00edseln\u00edk"
    },

    { "statusbar", "stavov\u00fd p\u00e1s"
    },

    { "LWMENUITEM.SHORTCUT", "odkaz"
    },

    { "LWMENUITEM.MNEMONIC", "kl\u00e1vesov\u00e1 skratka"
    },

    { "SELECT_ALL", "Vybra\u0165 v\u0161etko"
    },

    { "DTREEITEM_LEVEL_LABEL", "\u00darove\u0148 {0} {1}"
    },

    { "DTREEITEM_LEVEL_TYPE_LABEL", "\u00darove\u0148 {0} {1} {2}"
    },

    { "CLICK", "Kliknite"
    },

    { "CLOSE_WINDOW", "Zavrie\u0165 okno"
    },

    { "TABBAR.MENU_NAME", "Vybra\u0165 kartu"
    }
  };
}
