/*
 * Supplies the accessibility strings for the simplified-Chinese locale as a fixed table of
 * key/value pairs, which ListResourceBundle reads through getContents the first time a key is
 * looked up. ResourceBundle.getBundle picks this class by its _zh_CN suffix for a Chinese-China
 * locale. Any key absent from the table falls back to the parent bundle, if one is set. Values
 * with {n} markers are java.text.MessageFormat patterns that the caller fills in.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour of its own: lookup, caching and parent fallback come from ListResourceBundle,
 * which builds a map from contents once per bundle instance.
 */
public class AccessibilityBundle_zh_CN extends ListResourceBundle {
  /**
   * Each row is a String key followed by its value, and ListResourceBundle rejects a null key or
   * value with a NullPointerException. A repeated key would leave only one value. Keys are matched
   * case-sensitively, so the lower-case keys such as spinbox must be asked for exactly as written.
   * For COLORPALETTE.TOOLTIP the {n,number,integer} slots print whole numbers: arguments 255, 128
   * and 0 appear in that order, and 12.7 would print as 13.
   */
  static final Object[][] contents= { 
  { "DAY_OF_WEEK","\u4E00\u5468\u4E2D\u7684\u67D0\u65E5" },
  { "DAY_OF_MONTH","\u65E5" },
  { "MONTH","\u6708" }, 
  { "YEAR", "\u5E74"}, 
  { "AM_PM", "AM/PM"},
  { "HOUR_OF_DAY", "\u5C0F\u65F6"},
  { "MINUTE", "\u5206\u949F"},
  { "SECOND", "\u79D2"},
  { "MILLISECOND", "\u6BEB\u79D2"},
  { "ZONE_OFFSET", "\u65F6\u533A"},
  { "UNKNOWN","\u672A\u77E5" },
  { "groupbox","\u7EC4\u6846" },
  { "fontchooser","\u5B57\u4F53\u9009\u62E9\u5668" },
  { "spinbox","\u5FAE\u8C03\u6846" },
  { "statusbar","\u72B6\u6001\u6761" },
  { "HEADER.ROW",  "{0} \u884C\u6807\u9898" }, 
  { "HEADER.COLUMN", "{0} \u5217\u6807\u9898" },
  { "ACTIVATE", "\u6FC0\u6D3B" },
  { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} \u5305\u542B {1} \u5217\u548C {2} \u884C" }, 
  { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} \u8de8\u8d8a {1} \u5217\u548C {2} \u884c" }, 
  { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} \u8de8\u8d8a {1} \u5217\u548C {2} \u884c" }, 
  { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW",  "{0} \u8de8\u8d8a {1} \u5217\u548C {2} \u884c" },
  { "SPREADTABLE.FULL_CELL_NAME", "{0} {1} \u5355\u5143\u503C {2}"},
  { "CLICK", "\u5355\u51FB"},
  { "REORDER_UP", "\u91CD\u6392\u5E8F\u9879(\u5411\u4E0A)"},
  { "REORDER_DOWN", "\u91CD\u6392\u5E8F\u9879(\u5411\u4E0B)"},
  { "INCREMENT", "\u589E\u52A0"},
  { "DECREMENT", "\u51CF\u5C11"},   
  { "TOGGLE_SELECTED", "\u9009\u5B9A\u7684\u5207\u6362"},
  { "TOGGLE_DROP_DOWN", "\u4E0B\u62C9\u5207\u6362"},
  { "SELECT_ALL", "\u5168\u9009"},
  { "CANCEL_EDIT", "\u53D6\u6D88\u7F16\u8F91"},
  { "COMMIT_EDIT", "\u63D0\u4EA4\u7F16\u8F91"},
  { "EDIT", "\u7F16\u8F91"},
  { "LWMENUITEM.SHORTCUT","\u5FEB\u6377\u65B9\u5F0F" },
  { "DTREEITEM_LEVEL_TYPE_LABEL","\u7EA7\u522B {0} {1} {2}" },
  { "DTREEITEM_LEVEL_LABEL","\u7EA7\u522B {0} {1}" },
  { "PIVOT_GRID", "\u6570\u636E\u8868"},
  { "PIVOT_GRID.GRID", "\u6570\u636E\u7F51\u683C"},
  { "PIVOT_GRID.ROW_HEADER", "\u6570\u636E\u7F51\u683C\u7684\u5782\u76F4\u9009\u62E9\u5668"},
  { "PIVOT_GRID.COLUMN_HEADER", "\u6570\u636E\u7F51\u683C\u7684\u6C34\u5E73\u9009\u62E9\u5668"},
  { "COLUMN_PIVOT_HEADER", "x \u8F74\u8868"},
  { "COLUMN_PIVOT_HEADER.HEADER", "x \u8F74\u5C42\u6B21\u9009\u62E9\u5668"},
  { "COLUMN_PIVOT_HEADER.GRID", "x \u8F74\u6570\u636E\u70B9\u548C\u9879"},
  { "ROW_PIVOT_HEADER", "y \u8F74\u8868"},
  { "ROW_PIVOT_HEADER.HEADER", "y \u8F74\u5C42\u6B21\u9009\u62E9\u5668"},
  { "ROW_PIVOT_HEADER.GRID", "y \u8F74\u6570\u636E\u70B9\u548C\u9879"},
  { "PIVOT_HEADER.IS_COLLAPSABLE", "{0} \u662F\u53EF\u9690\u85CF\u7684"},
  { "PIVOT_HEADER.IS_DRILLABLE", "{0} \u662F\u53EF\u94BB\u63A2\u7684"},
  { "PIVOT_HEADER.NAMED_LEVEL", "\u7EA7\u522B {0}"},
  { "LWMENUITEM.MNEMONIC", "\u52A9\u8BB0\u7B26"},    
  { "DIRECTORY_DIALOG.FOLDER", "\u6587\u4EF6\u5939"},
  { "EMPTY_CELL", "\u7A7A\u503C"},
  { "DRILL", "\u94BB\u63A2"},
  { "COLLAPSE", "\u9690\u85CF"},
  { "COLORPALETTE.NO_COLOR", "\u65E0\u989C\u8272"},
  { "COLORPALETTE.TOOLTIP", "\u7EA2\u8272\u503C {0,number,integer} \u7EFF\u8272\u503C {1,number,integer} \u84DD\u8272\u503C {2,number,integer}"},
  { "CLOSE_WINDOW", "\u5173\u95ED\u7A97\u53E3"},
  { "TOGGLE_MAXIMIZED", "\u5207\u6362\u5230\u6700\u5927\u5316"},
  { "TOGGLE_MINIMIZED", "\u5207\u6362\u5230\u6700\u5C0F\u5316"},
  { "TOGGLE_EXPAND", "\u5C55\u5F00\u5207\u6362"},
  { "dateeditor", "\u65E5\u671F \u65F6\u95F4 \u7F16\u8F91\u5668"},
  { "NAVIGATE_LEFT", "\u5411\u5DE6\u5BFC\u822A"},
  { "NAVIGATE_RIGHT", "\u5411\u53F3\u5BFC\u822A"},
  { "TABBAR.MENU_NAME", "\u9009\u53D6\u4E00\u4E2A\u9009\u9879\u5361"},
  { "SPREADTABLE.NULL_CELL_BOTH", "{0} {1} \u5355\u5143\u503C\u4E3A\u7A7A"},
  { "SPREADTABLE.NULL_CELL_COLUMN", "{0} \u5355\u5143\u503C\u4E3A\u7A7A"},
  { "SPREADTABLE.NULL_CELL_ROW", "{0} \u5355\u5143\u503C\u4E3A\u7A7A"},
  { "SPREADTABLE.COLUMN", "\u5217 {0}"},
  { "SPREADTABLE.ROW", "\u884C {0}"},
  { "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} \u5355\u5143\u503C {1}"},
  { "SPREADTABLE.ROWONLY_CELL_NAME", "{0} \u5355\u5143\u503C {1}"},
  { "GRID_IMAGE", "\u56FE\u50CF"}
  };

  /**
   * Hands out the shared static array itself and not a copy. The bundle reads it only once, so
   * later edits to the array would not reach a bundle that has already loaded.
   */
  public Object[][] getContents() {
    return contents;
  }
}
