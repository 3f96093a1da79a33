/*
 * Supplies the accessibility strings for the traditional-Chinese Taiwan locale, holding the same
 * keys in the same order as the simplified-Chinese bundle. ResourceBundle.getBundle selects this
 * class by its _zh_TW suffix, and ListResourceBundle turns the contents table into its lookup map
 * on first use. A key missing here falls through to the parent bundle chain. A key added to one
 * Chinese bundle therefore needs a matching row here, or this locale silently shows the parent's
 * text.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so the key set and values are wholly defined by the contents
 * table.
 */
public class AccessibilityBundle_zh_TW extends ListResourceBundle {
  /**
   * Values holding {n} are MessageFormat patterns, so their slot numbers must stay the same as in
   * the other locales. The BIGCELL and SPREADTABLE.FULL_CELL_NAME values use {0} to {2} and need
   * three arguments. If a caller passes only two, the third slot prints as the literal text {2}. A
   * single quote added to a value would be read as MessageFormat quoting and must be doubled.
   * Values that have no slots, such as EDIT, can be used directly.
   */
  static final Object[][] contents= { 
  { "DAY_OF_WEEK","\u4E00\u9031\u5929\u6B21" },
  { "DAY_OF_MONTH","\u65E5" },
  { "MONTH","\u6708" }, 
  { "YEAR", "\u5E74"}, 
  { "AM_PM", "AM/PM"},
  { "HOUR_OF_DAY", "\u6642"},
  { "MINUTE", "\u5206"},
  { "SECOND", "\u79D2"},
  { "MILLISECOND", "\u6BEB\u79D2"},
  { "ZONE_OFFSET", "\u6642\u5340"},
  { "UNKNOWN","\u4E0D\u660E" },
  { "groupbox","\u7FA4\u7D44\u65B9\u584A" },
  { "fontchooser","\u5B57\u578B\u9078\u64C7\u5668" },
  { "spinbox","\u5FAE\u8ABF\u65B9\u584A" },
  { "statusbar","\u72C0\u614B\u5217" },
  { "HEADER.ROW",  "{0} \u8CC7\u6599\u5217\u6A19\u982D" }, 
  { "HEADER.COLUMN", "{0} \u8CC7\u6599\u6B04\u6A19\u982D" },
  { "ACTIVATE", "\u555F\u52D5" },
  { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} \u8de8\u8d8a {1} \u500b\u8cc7\u6599\u6b04\u53ca {2} \u500b\u8cc7\u6599\u5217" }, 
  { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} \u8de8\u8d8a {1} \u500b\u8cc7\u6599\u6b04\u53ca {2} \u500b\u8cc7\u6599\u5217" }, 
  { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} \u8de8\u8d8a {1} \u500b\u8cc7\u6599\u6b04\u53ca {2} \u500b\u8cc7\u6599\u5217" }, 
  { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW",  "{0} \u8de8\u8d8a {1} \u500b\u8cc7\u6599\u6b04\u53ca {2} \u500b\u8cc7\u6599\u5217" },
  { "SPREADTABLE.FULL_CELL_NAME", "{0} {1} \u5132\u5B58\u683C\u503C {2}"},
  { "CLICK", "\u6309\u4E00\u4E0B"},
  { "REORDER_UP", "\u91CD\u65B0\u5411\u4E0A\u6392\u5217\u9805\u76EE\u9806\u5E8F"},
  { "REORDER_DOWN", "\u91CD\u65B0\u5411\u4E0B\u6392\u5217\u9805\u76EE\u9806\u5E8F"},
  { "INCREMENT", "\u905E\u589E"},
  { "DECREMENT", "\u905E\u6E1B"},   
  { "TOGGLE_SELECTED", "\u5207\u63DB\u5DF2\u9078\u53D6"},
  { "TOGGLE_DROP_DOWN", "\u5207\u63DB\u4E0B\u62C9"},
  { "SELECT_ALL", "\u5168\u9078"},
  { "CANCEL_EDIT", "\u53D6\u6D88\u7DE8\u8F2F"},
  { "COMMIT_EDIT", "\u78BA\u8A8D\u7DE8\u8F2F"},
  { "EDIT", "\u7DE8\u8F2F"},
  { "LWMENUITEM.SHORTCUT","\u6377\u5F91" },
  { "DTREEITEM_LEVEL_TYPE_LABEL","\u5C64\u6B21 {0} {1} {2}" },
  { "DTREEITEM_LEVEL_LABEL","\u5C64\u6B21 {0} {1}" },
  { "PIVOT_GRID", "\u8CC7\u6599\u8868\u683C"},
  { "PIVOT_GRID.GRID", "\u8CC7\u6599\u683C\u7DDA"},
  { "PIVOT_GRID.ROW_HEADER", "\u8CC7\u6599\u683C\u7DDA\u7684\u5782\u76F4\u9078\u53D6\u5668"},
  { "PIVOT_GRID.COLUMN_HEADER", "\u8CC7\u6599\u683C\u7DDA\u7684\u6C34\u5E73\u9078\u53D6\u5668"},
  { "COLUMN_PIVOT_HEADER", "X \u5ea7\u6a19\u8ef8\u8868\u683c"},
  { "COLUMN_PIVOT_HEADER.HEADER", "X \u5ea7\u6a19\u8ef8\u5c64\u6b21\u9078\u53d6\u5668"},
  { "COLUMN_PIVOT_HEADER.GRID", "X \u5ea7\u6a19\u8ef8\u8cc7\u6599\u9ede\u53ca\u9805\u76ee"},
  { "ROW_PIVOT_HEADER", "Y \u5ea7\u6a19\u8ef8\u8868\u683c"},
  { "ROW_PIVOT_HEADER.HEADER", "Y \u5ea7\u6a19\u8ef8\u5c64\u6b21\u9078\u53d6\u5668"},
  { "ROW_PIVOT_HEADER.GRID", "Y \u5ea7\u6a19\u8ef8\u8cc7\u6599\u9ede\u53ca\u9805\u76ee"},
  { "PIVOT_HEADER.IS_COLLAPSABLE", "{0} \u662F\u53EF\u96B1\u85CF\u7684"},
  { "PIVOT_HEADER.IS_DRILLABLE", "{0} \u662F\u53EF\u5C55\u958B\u7684"},
  { "PIVOT_HEADER.NAMED_LEVEL", "\u5C64\u6B21 {0}"},
  { "LWMENUITEM.MNEMONIC", "\u52A9\u61B6\u9375 (Mnemonic)"},    
  { "DIRECTORY_DIALOG.FOLDER", "\u8CC7\u6599\u593E"},
  { "EMPTY_CELL", "\u7A7A\u503C"},
  { "DRILL", "\u5C55\u958B"},
  { "COLLAPSE", "\u96B1\u85CF"},
  { "COLORPALETTE.NO_COLOR", "\u6C92\u6709\u8272\u5F69"},
  { "COLORPALETTE.TOOLTIP", "\u7d05\u8272\u503c {0,number,integer} \u7da0\u8272\u503c {1,number,integer} \u85cd\u8272\u503c {2,number,integer}"},
  { "CLOSE_WINDOW", "\u95DC\u9589\u8996\u7A97"},
  { "TOGGLE_MAXIMIZED", "\u5207\u63DB\u6700\u5927\u5316"},
  { "TOGGLE_MINIMIZED", "\u5207\u63DB\u6700\u5C0F\u5316"},
  { "TOGGLE_EXPAND", "\u5207\u63DB\u5C55\u958B"},
  { "dateeditor", "\u65E5\u671F\u6642\u9593\u7DE8\u8F2F\u5668"},
  { "NAVIGATE_LEFT", "\u5411\u5DE6\u700F\u89BD"},
  { "NAVIGATE_RIGHT", "\u5411\u53F3\u700F\u89BD"},
  {"TABBAR.MENU_NAME", "\u9078\u64C7\u4E00\u500B\u9801\u7C64"},
  { "SPREADTABLE.NULL_CELL_BOTH", "{0} {1} \u5132\u5B58\u683C\u503C\u70BA\u7A7A\u503C"},
  { "SPREADTABLE.NULL_CELL_COLUMN", "{0} \u5132\u5B58\u683C\u503C\u70BA\u7A7A\u503C"},
  { "SPREADTABLE.NULL_CELL_ROW", "{0} \u5132\u5B58\u683C\u503C\u70BA\u7A7A\u503C"},
  { "SPREADTABLE.COLUMN", "\u8CC7\u6599\u6B04 {0}"},
  { "SPREADTABLE.ROW", "\u8CC7\u6599\u5217 {0}"},
  { "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} \u5132\u5B58\u683C\u503C {1}"},
  { "SPREADTABLE.ROWONLY_CELL_NAME", "{0} \u5132\u5B58\u683C\u503C {1}"},
  { "GRID_IMAGE", "\u5F71\u50CF"}
  };

  /**
   * ListResourceBundle calls this once when it first loads its lookup map, and every later
   * getString on this bundle reads from that map. Returning the static array shares it with any
   * other caller, so it must not be modified.
   */
  public Object[][] getContents() {
    return contents;
  }
}
