/*
 * Supplies Spanish text for accessibility names, descriptions and action labels through the
 * standard ResourceBundle lookup. getContents hands ListResourceBundle a table of key/value pairs,
 * and a lookup by key returns the value stored with it. Values that hold {0}, {1} or {2} are
 * patterns in java.text.MessageFormat syntax, which the code looking up the key fills with its own
 * arguments.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by the _es suffix on the base name for a Spanish
 * locale. A key missing here is searched for in the parent bundle of the locale chain, so leaving
 * one out falls back to that parent rather than failing at once.
 */
public class AccessibilityBundle_es extends ListResourceBundle {

     static final Object[][] contents =
        { { "MINUTE",  "Minuto" },
          { "HOUR_OF_DAY",  "Hora" },
          { "DAY_OF_WEEK",  "D\u00eda de la Semana" },
          { "DAY_OF_MONTH",  "D\u00eda " },
          { "AM_PM",  "AM/PM" },
          { "ZONE_OFFSET",  "Zona Horaria" },
          { "DTREEITEM_LEVEL_LABEL",  "Nivel {0} {1}" },
          { "DTREEITEM_LEVEL_TYPE_LABEL",  "Nivel {0} {1} {2}" },
          { "YEAR",  "A\u00f1o" },
          { "MONTH",  "Mes" },
          { "groupbox",  "recuadro de grupo" },
          { "SECOND",  "Segundo" },
          { "MILLISECOND",  "Milisegundo" },
          { "UNKNOWN",  "Desconocido" },
          { "spinbox",  "selector c\u00edclico" },
          { "statusbar",  "barra de estado" },
          { "dateeditor",  "editor de fecha/hora" },
          { "fontchooser",  "selector de fuentes" },
          { "LWMENUITEM.MNEMONIC",  "nemot\u00e9cnico" },
          { "LWMENUITEM.SHORTCUT",  "m\u00e9todo abreviado" },
          { "PIVOT_GRID",  "tabla de datos" },
          { "COLUMN_PIVOT_HEADER",  "tabla del eje x" },
          { "ROW_PIVOT_HEADER",  "tabla del eje y" },
          { "HEADER.COLUMN",  "Cabecera de Columna {0}" },
          { "HEADER.ROW",  "Cabecera de Fila {0}" },
          { "COLUMN_PIVOT_HEADER.HEADER",  "selector de nivel del eje x" },
          { "ROW_PIVOT_HEADER.HEADER",  "selector de nivel del eje y" },
          { "PIVOT_HEADER.NAMED_LEVEL",  "nivel {0}" },
          { "PIVOT_HEADER.IS_COLLAPSABLE",  "{0} se puede reducir" },
          { "PIVOT_HEADER.IS_DRILLABLE",  "{0} se puede cambiar de nivel" },
          { "COLUMN_PIVOT_HEADER.GRID",  "puntos de datos y elementos del eje x" },
          { "ROW_PIVOT_HEADER.GRID",  "puntos de datos y elementos del eje y" },
          { "PIVOT_GRID.GRID",  "cuadr\u00edcula de datos" },
          { "PIVOT_GRID.COLUMN_HEADER",  "selector horizontal para la cuadr\u00edcula de datos" },
          { "PIVOT_GRID.ROW_HEADER",  "selector vertical para la cuadr\u00edcula de datos" },
          { "GRID_IMAGE",  "Imagen" },
          { "ACTIVATE",  "Activar" },
          { "NAVIGATE_LEFT",  "Navegar a la Izquierda" },
          { "NAVIGATE_RIGHT",  "Navegar a la Derecha" },
          { "CANCEL_EDIT",  "Cancelar Edici\u00f3n" },
          { "COMMIT_EDIT",  "Confirmar Edici\u00f3n" },
          { "SELECT_ALL",  "Seleccionar Todo" },
          { "TOGGLE_SELECTED",  "Conmutar Selecci\u00f3n" },
          { "TOGGLE_DROP_DOWN",  "Conmutar Despliegue" },
          { "TOGGLE_EXPAND",  "Conmutar Ampliaci\u00f3n" },
          { "COLLAPSE",  "Reducir" },
          { "INCREMENT",  "Aumentar" },
          { "DECREMENT",  "Disminuir" },
          { "REORDER_UP",  "Reordenar Elemento hacia Arriba" },
          { "REORDER_DOWN",  "Reordenar Elemento hacia Abajo" },
          { "COLORPALETTE.NO_COLOR",  "Sin Color" },
          { "COLORPALETTE.TOOLTIP",  "Valor Rojo {0,number,integer} valor Verde {1,number,integer} valor Azul {2,number,integer}" },
          { "SPREADTABLE.FULL_CELL_NAME",  "{0} {1} Valor de celda {2}" },
          { "SPREADTABLE.NULL_CELL_BOTH",  "{0} {1} valor de celda nulo" },
          { "SPREADTABLE.ROWONLY_CELL_NAME",  "{0} Valor de celda {1}" },
          { "SPREADTABLE.COLUMNONLY_CELL_NAME",  "{0} Valor de celda {1}" },
          { "SPREADTABLE.NULL_CELL_ROW",  "{0} valor de celda nulo" },
          { "SPREADTABLE.NULL_CELL_COLUMN",  "{0} valor de celda nulo" },
          { "SPREADTABLE.COLUMN",  "Columna {0}" },
          { "SPREADTABLE.ROW",  "Fila {0}" },
          { "CLICK",  "Hacer Clic" },
          { "TOGGLE_MAXIMIZED",  "Conmutar Maximizaci\u00f3n" },
          { "TOGGLE_MINIMIZED",  "Conmutar Minimizaci\u00f3n" },
          { "CLOSE_WINDOW",  "Cerrar Ventana" },
          { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW",  "{0} abarca {1} columnas y {2} filas" },
          { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW",  "{0} abarca {1} columna y {2} filas" },
          { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW",  "{0} abarca {1} columna y {2} fila" },
          { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW",  "{0} abarca {1} columnas y {2} fila" },
          { "EMPTY_CELL",  "Nulo" },
          { "EDIT",  "Editar" },
          { "DRILL", "Desplegar"},
          { "TABBAR.MENU_NAME", "Seleccionar Separador"},
          { "DIRECTORY_DIALOG.FOLDER", "Carpeta"}
        };




    /**
     * ListResourceBundle calls this the first time any key is requested and copies the pairs into
     * its own lookup table, so later changes to the array are not seen by lookups.
     */
    public Object[][] getContents()
    {
      // Hands back the shared static array itself; no new array is built per call.
      return contents;
    }
}
