/*
 * Holds the Japanese texts of the Runform engine as a ListResourceBundle under the same keys as
 * the other language bundles. A Japanese locale lookup loads the class, and ListResourceBundle
 * builds its key map from getContents on first use.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_ja extends ListResourceBundle {

    /**
     * Menu labels carry their KEY letter in parentheses, matching the ...KEY rows, such as W for
     * the window menu. PINGAT places {1} before {0}, so with host h and port 9000 the port appears
     * first, because arguments bind by number, not by their position in the text.
     */
    private static final Object[][] sMessageStrings = {
            {"ALT", " Alt"},
            {"CANCEL", "取消"},      
            {"DETAILS", "詳細..."},
            {"FIND", " 検索"},
            {"FRAMETITLE", "Oracle Formsスタンドアロン・アプリケーション・ランチャ"},
            {"HOSTERROR", "ホストにアクセスできません。pingWaitパラメータの値を増やしてみてください。"},
            {"INTEGER", "整数値"},
            {"LATRES", "待機時間チェックの結果: 1.4kbパケット{0}ミリ秒 | 64kbパケット{1}ミリ秒"},
            {"LOV", " 値リスト"},          
            {"MENUCASCADE", "重ねて表示(C)"},
            {"MENUCASCADEKEY", "C"},
            {"MENUTILEH", "上下に並べて表示(H)"},
            {"MENUTILEHKEY", "H"},
            {"MENUTILEV", "左右に並べて表示(V)"},
            {"MENUTILEVKEY", "V"},
            {"MENUWINDOW", "ウィンドウ(W)"},
            {"MENUWINDOWKEY", "W"},
            {"MULTILINE", " 複数行"},
            {"OK", "OK"},
            {"PINGAT", "ポート{1}で{0}をpingしています"},
            {"PINGREPLY", "{0}からのリプライ: {1}ミリ秒"},
            {"PINGSUMMARY", "おおよそのラウンドトリップ時間(ミリ秒):"},
            {"PINGSUMMARY2", "最小 = {0}、最大 = {1}、平均 = {2}"},
            {"ROUNDTRIP", "ラウンドトリップ = {0}"},
            {"RBACCTXT", "{0} / {1}"},
            {"REQD", " 必須"},
            {"RTBSENT", "ラウンドトリップ転送済バイト数 = {0}"},
            {"RTBRCVD", "ラウンドトリップ受信済バイト数 = {0}"},
            {"SRVAPP", "レジストリ・ファイルで使用されているアプリケーションの名前"},
            {"SRVARGS", "Forms Runtimeで受け、Runformサーバーに渡すコマンド・ライン"},
            {"SRVHOST", "接続するホスト名"},
            {"SRVPORT", "サーバーを接続するポート  デフォルト値:9000."},
            {"STATRESET", "セッション統計をリセットしています。\n合計ラウンドトリップ = {0} \n転送済合計バイト数 = {1}"},
            {"STATUSMSG", "ステータス・メッセージ: {0}"},
            {"STRING", "内容"},
            {"ATTEMPTLOGOUT", "ログアウトしようとしています..."},
    };
    public RunformBundle_ja() {
    }

    @Override
    protected Object[][] getContents() {
        return sMessageStrings;
    }
}
