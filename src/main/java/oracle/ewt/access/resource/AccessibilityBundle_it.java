/*
 * Holds Italian text for the accessibility strings, served by ResourceBundle for the it locale.
 * getBundle selects this class by its suffix, and ListResourceBundle reads getContents once to
 * build a cached key map. Values with {n} markers are MessageFormat patterns whose argument
 * indices match the same keys in the other locale bundles.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * Serves it and any Italian region without a more specific class. Keys absent here fall back to
 * the base-name bundle.
 */
public class AccessibilityBundle_it extends ListResourceBundle
{

  /**
   * Called by ListResourceBundle on its first lookup only. The pairs are then kept in its internal
   * map for every later getString or getObject.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy.
    return contents;
  }


  /**
   * Each row pairs an exact, case-sensitive key with its Italian value. Row order is irrelevant, a
   * duplicate key would leave only its last row, and a null entry makes the map build throw.
   * Worked example: BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW with "A1", 3 and 2 gives "A1 si
   * estende su 3 colonne e 2 righe". SPREADTABLE.FULL_CELL_NAME with "B", "5" and "x" gives
   * "Valore cella B 5: x".
   */
  static final Object[][] contents =
  {
    {"COLLAPSE", "Comprimi"},
    {"SPREADTABLE.NULL_CELL_BOTH", "valore cella {0} {1} nullo"},
    {"GRID_IMAGE", "Immagine"},
    {"SPREADTABLE.COLUMNONLY_CELL_NAME", "Valore cella {0}: {1}"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} si estende su {1} colonne e {2} righe"},
    {"MONTH", "Mese"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} si estende su {1} colonne e {2} riga"},
    {"groupbox", "casella di gruppo"},
    {"SECOND", "Secondo"},
    {"PIVOT_GRID.COLUMN_HEADER", "selettore orizzontale per griglia dati"},
    {"YEAR", "Anno"},
    {"REORDER_DOWN", "Riordina elemento gi\u00f9"},
    {"TOGGLE_SELECTED", "Attiva/disattiva selezione"},
    {"TOGGLE_DROP_DOWN", "Attiva/disattiva elenco a discesa"},
    {"BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} si estende su {1} colonna e {2} riga"},
    {"INCREMENT", "Incrementa"},
    {"COLUMN_PIVOT_HEADER.HEADER", "selettore livello asse x"},
    {"HEADER.ROW", "Intestazione riga {0}"},
    {"spinbox", "casella di selezione"},
    {"HEADER.COLUMN", "Intestazione colonna {0}"},
    {"PIVOT_HEADER.IS_COLLAPSABLE", "\u00c8 possibile comprimere {0}"},
    {"DRILL", "Espandi"},
    {"statusbar", "barra di stato"},
    {"NAVIGATE_RIGHT", "Scorri a destra"},
    {"MILLISECOND", "Millisecondo"},
    {"TOGGLE_EXPAND", "Attiva/disattiva espansione"},
    {"SPREADTABLE.FULL_CELL_NAME", "Valore cella {0} {1}: {2}"},
    {"PIVOT_GRID.ROW_HEADER", "selettore verticale per griglia dati"},
    {"LWMENUITEM.SHORTCUT", "collegamento"},
    {"SPREADTABLE.ROW", "Riga {0}"},
    {"EDIT", "Modifica"},
    {"AM_PM", "AM/PM"},
    {"PIVOT_GRID.GRID", "griglia dati"},
    {"DTREEITEM_LEVEL_TYPE_LABEL", "Livello {0} {1} {2}"},
    {"COLUMN_PIVOT_HEADER", "tabella asse x"},
    {"SPREADTABLE.ROWONLY_CELL_NAME", "Valore cella {0}: {1}"},
    {"COLORPALETTE.NO_COLOR", "Nessun colore"},
    {"CLOSE_WINDOW", "Chiudi finestra"},
    {"ROW_PIVOT_HEADER", "tabella asse y"},
    {"SPREADTABLE.NULL_CELL_COLUMN", "valore cella {0} nullo"},
    {"ROW_PIVOT_HEADER.HEADER", "selettore livello asse y"},
    {"LWMENUITEM.MNEMONIC", "mnemonico"},
    {"REORDER_UP", "Riordina elemento su"},
    {"BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} si estende su {1} colonna e {2} righe"},
    {"TOGGLE_MINIMIZED", "Attiva/disattiva finestra ridotta a icona"},
    {"DIRECTORY_DIALOG.FOLDER", "Cartella"},
    {"PIVOT_HEADER.NAMED_LEVEL", "livello {0}"},
    {"SPREADTABLE.NULL_CELL_ROW", "valore cella {0} nullo"},
    {"MINUTE", "Minuto"},
    {"fontchooser", "selezione carattere"},
    {"CANCEL_EDIT", "Annulla modifica"},
    {"DECREMENT", "Decrementa"},
    {"PIVOT_HEADER.IS_DRILLABLE", "\u00c8 possibile espandere {0}"},
    {"SPREADTABLE.COLUMN", "Colonna {0}"},
    {"SELECT_ALL", "Seleziona tutto"},
    {"DAY_OF_WEEK", "Giorno della settimana"},
    {"EMPTY_CELL", "Nullo"},
    {"CLICK", "Clic"},
    {"ZONE_OFFSET", "Fuso orario"},
    {"COLUMN_PIVOT_HEADER.GRID", "datapoint e elementi asse x"},
    {"COMMIT_EDIT", "Commit modifica"},
    {"COLORPALETTE.TOOLTIP", "Valore Rosso {0,number,integer}, valore Verde {1,number,integer}, valore Blu {2,number,integer}"},
    {"dateeditor", "editor di data e ora"},
    {"NAVIGATE_LEFT", "Scorri a sinistra"},
    {"DAY_OF_MONTH", "Giorno"},
    {"UNKNOWN", "Sconosciuto"},
    {"HOUR_OF_DAY", "Ora"},
    {"PIVOT_GRID", "tabella dati"},
    {"DTREEITEM_LEVEL_LABEL", "Livello {0} {1}"},
    {"ROW_PIVOT_HEADER.GRID", "datapoint e elementi asse y"},
    {"ACTIVATE", "Attiva"},
    {"TOGGLE_MAXIMIZED", "Attiva/disattiva finestra a schermo intero"},
    {"TABBAR.MENU_NAME", "Scegliere una scheda"},
  };
}
