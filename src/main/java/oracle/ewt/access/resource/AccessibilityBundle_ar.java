/*
 * Supplies Arabic text for the accessibility names, descriptions and action labels of the UI
 * components, as a ListResourceBundle that ResourceBundle.getBundle can choose for the "ar" locale
 * because of the class-name suffix. The only state is the static contents table, which is exposed
 * through getContents. ListResourceBundle turns that table into a key lookup on first use, so
 * callers ask by key string and never index the array. Values holding {0}, {1} or {2} are patterns
 * in MessageFormat syntax, and the caller supplies their arguments.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * Keys match only by exact, case-sensitive string, so mixed forms such as "groupbox" and
 * "COLLAPSE" must be kept as callers pass them. A key absent here is resolved through the parent
 * bundle if the lookup set one; otherwise getString throws MissingResourceException.
 */
public class AccessibilityBundle_ar
         extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy, so writing into the returned rows
   * would change the text for every later lookup against this class.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a pair with the key first and the text second, and the order of rows has no effect
   * on lookup. In COLORPALETTE.TOOLTIP the form {0,number,integer} makes MessageFormat print the
   * argument as a whole number, so a red component of 200 shows as 200 and not 200.0.
   */
  static final Object[][] contents =
  {

    { "COLLAPSE", "طي" },
    { "SPREADTABLE.NULL_CELL_BOTH", "{0} {1} قيمة الخلية خالية" },
    { "GRID_IMAGE", "صورة" },
    { "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} قيمة الخلية {1}" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} يمتد (تمتد) عبر {1} عمود (أعمدة) و{2} صف (صفوف)" },
    { "MONTH", "شهر" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} يمتد (تمتد) عبر {1} عمود (أعمدة) و{2} صف (صفوف)" },
    { "groupbox", "مربع تجميع" },
    { "SECOND", "ثانية" },
    { "PIVOT_GRID.COLUMN_HEADER", "المحدد الأفقي لشبكة البيانات" },
    { "YEAR", "سنة" },
    { "REORDER_DOWN", "إعادة ترتيب العنصر لأسفل" },
    { "TOGGLE_SELECTED", "تبديل الاختيار" },
    { "TOGGLE_DROP_DOWN", "تبديل القائمة المنسدلة" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} يمتد (تمتد) عبر {1} عمود (أعمدة) و{2} صف (صفوف)" },
    { "INCREMENT", "الزيادة" },
    { "COLUMN_PIVOT_HEADER.HEADER", "محدد مستوى المحور س" },
    { "HEADER.ROW", "رأس الصف {0}" },
    { "spinbox", "مربع زيادة وتناقص القيمة" },
    { "HEADER.COLUMN", "رأس العمود {0}" },
    { "PIVOT_HEADER.IS_COLLAPSABLE", "{0} قابل للطي" },
    { "DRILL", "نقل" },
    { "statusbar", "شريط الحالة" },
    { "NAVIGATE_RIGHT", "الانتقال يمينًا" },
    { "MILLISECOND", "ميللي ثانية" },
    { "TOGGLE_EXPAND", "تبديل التوسيع" },
    { "SPREADTABLE.FULL_CELL_NAME", "{0} {1} قيمة الخلية {2}" },
    { "PIVOT_GRID.ROW_HEADER", "المحدد الرأسي لشبكة البيانات" },
    { "LWMENUITEM.SHORTCUT", "اختصار" },
    { "SPREADTABLE.ROW", "الصف {0}" },
    { "EDIT", "تحرير" },
    { "AM_PM", "AM/PM" },
    { "PIVOT_GRID.GRID", "شبكة البيانات" },
    { "DTREEITEM_LEVEL_TYPE_LABEL", "المستوى {0} {1} {2}" },
    { "COLUMN_PIVOT_HEADER", "جدول المحور س" },
    { "SPREADTABLE.ROWONLY_CELL_NAME", "{0} قيمة الخلية {1}" },
    { "COLORPALETTE.NO_COLOR", "بلا لون" },
    { "CLOSE_WINDOW", "إغلاق النافذة" },
    { "ROW_PIVOT_HEADER", "جدول المحور ص" },
    { "SPREADTABLE.NULL_CELL_COLUMN", "{0} قيمة الخلية خالية" },
    { "ROW_PIVOT_HEADER.HEADER", "محدد مستوى المحور ص" },
    { "LWMENUITEM.MNEMONIC", "رمز اختصار" },
    { "REORDER_UP", "إعادة ترتيب العنصر لأعلى" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} يمتد (تمتد) عبر {1} عمود (أعمدة) و{2} صف (صفوف)" },
    { "TOGGLE_MINIMIZED", "تبديل التصغير" },
    { "DIRECTORY_DIALOG.FOLDER", "مجلد" },
    { "PIVOT_HEADER.NAMED_LEVEL", "المستوى {0}" },
    { "SPREADTABLE.NULL_CELL_ROW", "{0} قيمة الخلية خالية" },
    { "MINUTE", "دقيقة" },
    { "fontchooser", "منتقي البنط" },
    { "CANCEL_EDIT", "إلغاء التحرير" },
    { "DECREMENT", "تناقص" },
    { "PIVOT_HEADER.IS_DRILLABLE", "{0} قابل للنقل" },
    { "SPREADTABLE.COLUMN", "العمود {0}" },
    { "SELECT_ALL", "اختيار الكل" },
    { "DAY_OF_WEEK", "يوم من أيام الأسبوع" },
    { "EMPTY_CELL", "خالي" },
    { "CLICK", "انقر" },
    { "ZONE_OFFSET", "نطاق التوقيت" },
    { "COLUMN_PIVOT_HEADER.GRID", "بنود ونقاط بيانات المحور س" },
    { "COMMIT_EDIT", "تثبيت التحرير" },
    { "COLORPALETTE.TOOLTIP", "قيمة اللون الأحمر هي {0,number,integer} قيمة اللون الأخضر هي {1,number,integer} قيمة اللون الأزرق هي {2,number,integer}" },
    { "dateeditor", "محرر التاريخ والوقت" },
    { "NAVIGATE_LEFT", "الانتقال يسارًا" },
    { "DAY_OF_MONTH", "يوم" },
    { "UNKNOWN", "غير معروف" },
    { "HOUR_OF_DAY", "ساعة" },
    { "PIVOT_GRID", "جدول البيانات" },
    { "DTREEITEM_LEVEL_LABEL", "المستوى {0} {1}" },
    { "ROW_PIVOT_HEADER.GRID", "بنود ونقاط بيانات المحور ص" },
    { "ACTIVATE", "تنشيط" },
    { "TOGGLE_MAXIMIZED", "تبديل التكبير" },
    { "TABBAR.MENU_NAME", "انتقاء علامة تبويب" }
  };
}
