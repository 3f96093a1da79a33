/*
 * Supplies Japanese text for the same accessibility keys as the other locale bundles, and the
 * ResourceBundle loader picks it for the "ja" locale. ListResourceBundle pulls the pairs from
 * getContents on first lookup and serves getString calls from them afterwards. Text with {n}
 * markers is a MessageFormat pattern that is filled in by whoever formats the result.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * Adds no fields or logic beyond the table below, so the whole behaviour comes from the inherited
 * lookup.
 */
public class AccessibilityBundle_ja extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Hands back the static array directly, so its rows are shared by every lookup.
        return contents;
    }

    /**
     * Keys mirror the other locale tables one for one, so a key added elsewhere needs a row here
     * too, or lookups fall back or fail. The four BIGCELL span keys share one text, so singular
     * and plural counts read the same: for arguments "A", 2 and 1, each key yields the same
     * sentence with 2 and 1 filled in. HEADER.ROW puts {0} first, unlike the Hebrew table, which
     * shows that placeholder position is free per language.
     */
    static final Object[][] contents =
        {
          {"YEAR", "年"},
          {"MONTH", "月"},
          {"DAY_OF_MONTH", "日"},
          {"DAY_OF_WEEK", "曜日"},
          {"HOUR_OF_DAY", "時"},
          {"MINUTE", "分"},
          {"SECOND", "秒"},
          {"MILLISECOND", "ミリ秒"},
          {"ZONE_OFFSET", "タイムゾーン"},
          {"AM_PM", "AM/PM"},
          {"spinbox", "スピンボックス"},
          {"INCREMENT", "増分"},
          {"DECREMENT", "減分"},
          {"dateeditor", "日付時間エディタ"},
          {"fontchooser", "フォント・チューザ"},
          {"statusbar", "ステータス・バー"},
          {"groupbox", "グループ・ボックス"},

          {"TABBAR.MENU_NAME", "タブを選ぶ"},

          {"DIRECTORY_DIALOG.FOLDER", "フォルダ"},
          {"SPREADTABLE.COLUMN", "列 {0}"},
          {"SPREADTABLE.ROW", "行 {0}"},
          {"SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} セル値 {1}"},
          {"SPREADTABLE.ROWONLY_CELL_NAME",  "{0} セル値 {1}"},
          {"SPREADTABLE.FULL_CELL_NAME", "{0} {1} セル値 {2}"},
          {"SPREADTABLE.NULL_CELL_ROW", "{0} セル値はNULL"},
          {"SPREADTABLE.NULL_CELL_COLUMN", "{0} セル値はNULL"},
          {"SPREADTABLE.NULL_CELL_BOTH", "{0} {1} セル値はNULL"},
          {"HEADER.ROW", "{0} 行ヘッダー"},
          {"HEADER.COLUMN", "{0} 列ヘッダー"},
          {"COLORPALETTE.NO_COLOR", "色なし"},
          {"COLORPALETTE.TOOLTIP","赤の値 {0,number,integer} 緑の値 {1,number,integer} 青の値 {2,number,integer}"},

          {"CANCEL_EDIT", "編集の取消"},
          {"NAVIGATE_LEFT", "左へナビゲート"},
          {"NAVIGATE_RIGHT", "右へナビゲート"},
          {"TOGGLE_EXPAND", "拡張切替え"},
          {"TOGGLE_SELECTED", "選択切替え"},
          {"TOGGLE_DROP_DOWN", "ドロップ・ダウン切替え"},
          {"TOGGLE_MINIMIZED", "最小化切替え"},
          {"TOGGLE_MAXIMIZED", "最大化切替え"},
          {"ACTIVATE", "アクティブにする"},
          {"DRILL", "ドリル"},
          {"COLLAPSE", "閉じる"},
          {"REORDER_UP", "項目を上に移動"},
          {"REORDER_DOWN", "項目を下に移動"},
          {"EDIT", "編集"},
          {"CLOSE_WINDOW", "ウィンドウを閉じる"},
          {"COMMIT_EDIT", "編集のコミット"},
          {"CLICK", "クリック"},
          {"SELECT_ALL", "すべて選択"},
          {"EMPTY_CELL","NULL"},
          {"UNKNOWN", "不明"},
          {"GRID_IMAGE", "イメージ"},
          {"PIVOT_GRID", "データ表"},
          {"PIVOT_GRID.GRID", "データ・グリッド"},
          {"PIVOT_GRID.ROW_HEADER", "データ・グリッドの垂直セレクタ"},
          {"PIVOT_GRID.COLUMN_HEADER", "データ・グリッドの水平セレクタ"},
          {"COLUMN_PIVOT_HEADER", "X軸の表"},
          {"COLUMN_PIVOT_HEADER.HEADER", "X軸のレベル・セレクタ"},
          {"COLUMN_PIVOT_HEADER.GRID", "X軸のデータ・ポイントおよび項目"},
          {"ROW_PIVOT_HEADER", "Y軸の表"},
          {"ROW_PIVOT_HEADER.HEADER", "Y軸のレベル・セレクタ"},
          {"ROW_PIVOT_HEADER.GRID", "Y軸のデータ・ポイントおよび項目"},
          {"PIVOT_HEADER.NAMED_LEVEL", "レベル {0}"},
          {"PIVOT_HEADER.IS_COLLAPSABLE", "{0}は閉じることが可能です"},
          {"PIVOT_HEADER.IS_DRILLABLE", "{0}はドリル可能です"},
          {"DTREEITEM_LEVEL_TYPE_LABEL", "レベル {0} {1} {2}"},
          {"DTREEITEM_LEVEL_LABEL", "レベル {0} {1}"},
          {"BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0}は、{1}列と{2}行の範囲"},
          {"BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0}は、{1}列と{2}行の範囲"},
          {"BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0}は、{1}列と{2}行の範囲"},
          {"BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0}は、{1}列と{2}行の範囲"},
          {"LWMENUITEM.MNEMONIC", "ニーモニック"},
          {"LWMENUITEM.SHORTCUT", "ショートカット"}
        };
}
