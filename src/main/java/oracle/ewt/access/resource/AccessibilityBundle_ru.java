/*
 * Holds the Russian text for the same accessibility keys, serving as the bundle ResourceBundle
 * loads for a Russian locale. ListResourceBundle reads the pairs from getContents when the bundle
 * is first used and answers key lookups from them. Any key not listed falls back to the parent
 * bundle chain, and if no bundle has it, getString throws MissingResourceException.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
* Russian translation for AccessibilityBundle
*/
public class AccessibilityBundle_ru extends ListResourceBundle
{
  /**
   * Each row must be a String key paired with a non-null value, since ListResourceBundle rejects
   * nulls when it builds its lookup table.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the single static array on every call, without copying it.
    return contents;
  }
  /**
   * Entries containing {n} are MessageFormat patterns whose argument positions must agree with the
   * other locales. For example, BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW formatted with "B2", 1 and
   * 4 yields "B2 охватывает 1 столбец и 4 строк". The noun endings are fixed by the key, not by
   * the number passed in. The three SPREADTABLE.NULL_CELL keys take one or two labels ahead of the
   * same phrase. COLORPALETTE.TOOLTIP formats its three arguments as integers.
   */
  static final Object[][] contents =
  {
    {"COLLAPSE", "Свернуть"},
    {"SPREADTABLE.NULL_CELL_BOTH","{0} {1} значение ячейки не определено"},
    {"GRID_IMAGE","Изображ."},
    {"SPREADTABLE.COLUMNONLY_CELL_NAME","{0} Значение ячейки {1}"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW","{0} охватывает {1} столбцов и {2} строк"},
    {"MONTH","Месяц"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW","{0} охватывает {1} столбцов и {2} строку"},
    {"groupbox","групповой блок"},
    {"SECOND","Секунда"},
    {"PIVOT_GRID.COLUMN_HEADER", "селектор по горизонтали для решетки данных" },
    {"YEAR","Год"},
    {"REORDER_DOWN", "Переместить элемент вниз" },
    {"TOGGLE_SELECTED", "Переключить выбранное"  },
    {"TOGGLE_DROP_DOWN","Открыть/закрыть комбинированный список"},
    {"BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW","{0} охватывает {1} столбец и {2} строку"},
    {"INCREMENT","Приращение"},
    {"COLUMN_PIVOT_HEADER.HEADER", "селектор уровня оси x" },
    {"HEADER.ROW", "{0} заголовок строки" },
    {"spinbox", "окно прокрутки" },
    {"HEADER.COLUMN", "{0} заголовок столбца" },
    {"PIVOT_HEADER.IS_COLLAPSABLE", "{0} может быть свернут" },
    {"DRILL","Переход по иерархии"},
    {"statusbar", "строка состояния"},
    {"NAVIGATE_RIGHT", "Перейти вправо" },
    {"MILLISECOND","мс"},
    {"TOGGLE_EXPAND", "Развернуть/свернуть"},
    {"SPREADTABLE.FULL_CELL_NAME","{0} {1} Значение ячейки {2}"},
    {"PIVOT_GRID.ROW_HEADER", "селектор по вертикали для решетки данных" },
    {"LWMENUITEM.SHORTCUT","ярлык"},
    {"SPREADTABLE.ROW","Строка {0}"},
    {"EDIT","Редактировать"},
    {"AM_PM", "AM/PM" },
    {"PIVOT_GRID.GRID", "решетка данных" },
    {"DTREEITEM_LEVEL_TYPE_LABEL","Уровень {0} {1} {2}"},
    {"COLUMN_PIVOT_HEADER", "таблица на оси x" },
    {"SPREADTABLE.ROWONLY_CELL_NAME","{0} Значение ячейки {1}"},
    {"COLORPALETTE.NO_COLOR","Цвет отсутствует"},
    {"CLOSE_WINDOW","Закрыть окно"},
    {"ROW_PIVOT_HEADER", "таблица на оси y" },
    {"SPREADTABLE.NULL_CELL_COLUMN","{0} значение ячейки не определено"},
    {"ROW_PIVOT_HEADER.HEADER", "селектор уровня оси y" },
    {"LWMENUITEM.MNEMONIC", "мнемоника"},
    {"REORDER_UP", "Переместить элемент вверх" },
    {"BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW","{0} охватывает {1} столбец и {2} строк"},
    {"TOGGLE_MINIMIZED", "Свернуть" },
    {"DIRECTORY_DIALOG.FOLDER", "Категория"},
    {"PIVOT_HEADER.NAMED_LEVEL", "уровень {0}" },
    {"SPREADTABLE.NULL_CELL_ROW","{0} значение ячейки не определено"},
    {"MINUTE","Мин"},
    {"fontchooser", "выбор шрифта" },
    {"CANCEL_EDIT", "Отменить правку" },
    {"DECREMENT","Декремент"},
    {"PIVOT_HEADER.IS_DRILLABLE", "{0} допускает переходы" },
    {"SPREADTABLE.COLUMN","Столбец {0}"},
    {"SELECT_ALL","Выбрать все"},
    {"DAY_OF_WEEK","День недели"},
    {"EMPTY_CELL", "Неопред." },
    {"CLICK","Щелкнуть"},
    {"ZONE_OFFSET","Часовой пояс"},
    {"COLUMN_PIVOT_HEADER.GRID", "точки данных и элементы оси x" },
    {"COMMIT_EDIT", "Фиксировать правку" },
    {"COLORPALETTE.TOOLTIP","Уровень красного {0,number,integer} Уровень зеленого {1,number,integer} Уровень синего {2,number,integer}"},
    {"dateeditor", "редактор даты и времени" },
    {"NAVIGATE_LEFT", "Перейти влево"},
    {"DAY_OF_MONTH","День"},
    {"UNKNOWN","Неизвестн."},
    {"HOUR_OF_DAY","\u0427ac"},
    {"PIVOT_GRID", "таблица данных"   },
    {"DTREEITEM_LEVEL_LABEL","Уровень {0} {1}"},
    {"ROW_PIVOT_HEADER.GRID", "точки данных и элементы оси y" },
    {"ACTIVATE", "Активировать" },
    {"TOGGLE_MAXIMIZED", "Развернуть максимально" },
    {"TABBAR.MENU_NAME","Выбрать вкладку"}
  };
}
