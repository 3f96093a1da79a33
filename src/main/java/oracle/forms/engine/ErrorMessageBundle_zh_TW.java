/*
 * Supplies the Traditional Chinese (zh_TW) text for the Forms client's FRM error and status
 * messages as a fixed table of key/value pairs handed to java.util.ListResourceBundle.
 * ResourceBundle.getBundle ties this class to the zh_TW locale through the _zh_TW suffix on its
 * name. Lookups of a key absent from this table continue up the parent bundle chain. Each key is
 * an FRM code string. Each value is a pattern whose {n} placeholders, such as {1,number,#######},
 * follow java.text.MessageFormat syntax and are filled by whoever formats the message. The "\n"
 * sequences inside several messages are real line breaks in the displayed text.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
   This is the Traditional Chinese Resource Bundle for the Forms
   Error Messages.
 */
public class ErrorMessageBundle_zh_TW extends ListResourceBundle
{
  /*---- <Static Fields> ---------------------------------------------------*/
  private static final Object[][] sMessageStrings =
  {
    { "FRM-92000", "內部錯誤: 無法存取 Java 類別" },
    { "FRM-92020", "以目標 {1} 傳送至瀏覽器的 URL {0} 無效.\n完整詳細資訊: {2}" },
    { "FRM-92022", "無法啟動目標 {1} 的 URL {0}.\n完整詳細資訊: {2}" },
    { "FRM-92030", "內部錯誤: 沒有 handleClassId={0} 的登錄項目" },
    { "FRM-92040", "內部錯誤: 找不到 Java 類別" },
    { "FRM-92050", "嚴重錯誤: 無法連線至伺服器: {0}:{1,number,#######}" },
    { "FRM-92052", "嚴重錯誤: 無法連線至位於 URL {0} 的伺服器" },
    { "FRM-92054", "終止 URL 為 {0} 的單一登入階段作業時發生錯誤" },
    { "FRM-92055", "在終止單一登入階段作業時, 於讀取 Cookie 時發生錯誤" },
    { "FRM-92056", "在檢查單一登入階段作業的使用期時, 於讀取 Cookie 時發生錯誤" },
    { "FRM-92060", "嚴重錯誤: 無法連線至伺服器:\n無效的機器設定: {0}:{1,number,#######}" },
    { "FRM-92062", "嚴重錯誤: 無法連線至伺服器:\n無效的 URL 設定: {0}" },
    { "FRM-92070", "內部錯誤: 無法建立 Java 類別" },
    { "FRM-92080", "嚴重錯誤: 無法執行命令: {0} {1}.\n完整詳細資訊: {2}" },
    { "FRM-92089", "起始 Applet 的使用者介面時發生未預期的嚴重錯誤" },
    { "FRM-92090", "啟動時在從屬端 Java 程式碼發生未預期的嚴重錯誤" },
    { "FRM-92091", "在從屬端 Java 程式碼發生未預期的嚴重錯誤" },
    { "FRM-92102", "發生網路錯誤或伺服器失敗.\nForms 從屬端已經連續 {0} 次嘗試重新建立與伺服器的連線, 但均失敗.\n請重新啟動您的應用程式." },
    { "FRM-92103", "發生網路錯誤或伺服器失敗.\n請重新啟動您的應用程式." },
    { "FRM-92104", "發生網路錯誤或伺服器失敗.\n要求被傳送至錯誤的應用程式伺服器 (不是建立階段作業的伺服器).\nForms 從屬端已經連續 {0} 次嘗試移轉階段作業, 但均失敗.\n請重新啟動您的應用程式." },
    { "FRM-92110", "新密碼不符.  它們必須完全相同.  密碼變更失敗." },
    { "FRM-92120", "嚴重錯誤: 遺失登錄檔 {0}." },
    { "FRM-92130", "「Oracle Forms 獨立應用程式」停用 JavaScript 執行." },
    { "FRM-92135", "未替 Play_Audio 指定任何來源檔案." },
    { "FRM-92136", "媒體檔案名稱 {0} 中使用的 URL 格式無效." },
    { "FRM-92137", "不支援針對 Play_Audio {0} 指定的協定." },
    { "FRM-92138", "Play_Audio {0} 中使用的 URL 格式不正確." },
    { "FRM-92140", "媒體錯誤 - {0} MEDIA_CORRUPTED" },
    { "FRM-92141", "媒體錯誤 - {0} MEDIA_INACCESSIBLE" },
    { "FRM-92142", "媒體錯誤 - {0} MEDIA_UNAVAILABLE" },
    { "FRM-92143", "媒體錯誤 - MEDIA_UNSPECIFIED" },
    { "FRM-92144", "媒體錯誤 - {0} MEDIA_UNSUPPORTED" },
    { "FRM-92145", "媒體錯誤 - OPERATION_UNSUPPORTED" },
    { "FRM-92146", "媒體錯誤 - PLAYBACK_ERROR" },
    { "FRM-92147", "媒體錯誤 - PLAYBACK_HALTED" },
    { "FRM-92148", "媒體錯誤 - {0} UNKNOWN" },
    { "FRM-92150", "嚴重錯誤: Web 從屬端版本太新." },
    { "FRM-92160", "嚴重錯誤: Web 從屬端版本太舊." },
    { "FRM-92170", "進行 Java Web Start 階段作業時停用 JavaScript 執行." },
    { "FRM-92180",
      "嚴重錯誤: JavaScript 無法取得伺服器 URL.\n當 legacy_lifecycle=true 並停用 JavaScript 時, 便可能發生這種情況.\n如果是這種情況, 您將需要重新啟用 JavaScript, 重新啟動瀏覽器, 以及重新啟動應用程式." },
    { "FRM-92190", "JavaScript 無法評估表示式." },
    { "FRM-92192", "JavaScript 評估的目標 {0} 不存在." },
    { "FRM-92193", "在終止單一登入階段作業時, 於執行 JavaScript 時發生錯誤" },
    { "FRM-92210", "lookAndFeel Applet 參數的值 {0} 無效.  將預設成 {1}." },
    { "FRM-92211", "colorScheme Applet 參數的值 {0} 無效.  Forms 將在指定的 lookAndFeel 使用預設的 colorScheme." },
    { "FRM-92212", "無法處理自訂顏色配置所需的 {0}. Forms 將不會使用自訂顏色配置." },
    { "FRM-92213", "{1} 中未定義顏色參數 {0}. Forms 將不會使用自訂顏色配置." },
    { "FRM-92214", "無效的顏色參數 {0} 值. Forms 將不會使用自訂顏色配置." },
    { "FRM-92220", "存取系統剪貼簿被拒" },
    { "FRM-92410",
      "EndUserMonitoring 初始化失敗.\n請檢查 {0} (由 Applet 參數 {1} 所指定) 是否為有效的 URL." },
    { "FRM-92411", "EndUserMonitoring 失敗, 將被停用." },
    { "FRM-92412", "無法傳送 EndUserMonitoring 資料" },
    { "FRM-92420", "找不到監聽器類別 {0}" },
    { "FRM-92421", "無法建立監聽器類別 {0}" },
    { "FRM-92422", "無法起始監聽器類別 {0}" },
    { "FRM-92430", "警告: 已忽略參數 {1} 的無效值 {0} -  將預設為 {2}" },
    { "FRM-92431", "警告: heartbeat 或 maxeventwait 參數值小於 250 毫秒" },
    { "FRM-92440", "繫線 {0} 在等待來自伺服器的訊息時中斷." },
    { "FRM-92450", "繫線 {0} 在等待顯示對話方塊時中斷." },
    { "FRM-92460", "繫線 {0} 在等待 LOV 資料擷取繫線停止時中斷." },
    { "FRM-92470", "無法載入影像項目的影像 {0}" },
    { "FRM-92471", "無法載入圖示按鈕項目的影像 {0}" },
    { "FRM-92480", "特性 {0}: 指定的值造成 {1}." },
    { "FRM-92490", "無法從伺服器擷取 Applet 參數." },
    { "FRM-92491", "無法從伺服器擷取存檔檔案." },
    { "FRM-92492", "從伺服器收到錯誤代碼. 正在輸出下列回應以供診斷:" },
    { "FRM-92493", "無法開啟 URL, 此平台上不支援 java.awt.Desktop." },
    { "FRM-92494", "警告: 無效的逾時值. 將使用預設逾時值 {0} 毫秒繼續進行." },
    { "FRM-92496", "產生「Oracle Forms 獨立啟動器」檔案的總和檢驗時發生錯誤" },

    { "FRM-92501", "沒有作用中的 WebSocket 階段作業" },
    { "FRM-92502", "已經有一個執行中的 WebSocket 伺服器執行處理" },
    { "FRM-92503", "連接埠號碼 {0} 已在使用中. 請嘗試其他連接埠號碼." },
    { "FRM-92504", "WebSocket 階段作業已經存在" },
    { "FRM-92505", "無法起始 WebSocket 從屬端階段作業" },
    { "FRM-92506", "提供的連接埠號碼 {0} 無效. 使用預設的連接埠號碼 {1}." },
    { "FRM-92507", "WebSocket 伺服器未執行." },

    { "FRM-92522", "強制使用原生 HTTP 實行" },
    { "FRM-92523", "強制使用 Forms HTTP(S) 實行" },
    { "FRM-92530", "關閉通訊埠時發生錯誤: {0}" },
    { "FRM-92540", "重新配置原生 HTTP 實行的輸出緩衝區" },
    { "FRM-92550", "對 URL {0} 之 GET 所做的回應內容長度是負的" },
    { "FRM-92551", "對代表 URL {1} 之 GET 的讀取所做的回應 ({0}) 是負的" },
    { "FRM-92572", "Forms HTTP 連線失敗 - 將在嘗試 {0} 次後放棄." },
    { "FRM-92574", "Forms HTTP 讀取失敗: {0}" },
    { "FRM-92700", "警告: 輸入 % 來查看全部的值可能要花很長的時間. 輸入條件來篩減清單可大幅加快速度." },
    { "FRM-92802", "正在重新連線 (第 {0} 次, 共 {1} 次)..." },
    { "FRM-92804", "正在移轉階段作業 (第 {0} 個, 共 {1} 個)..." },
    { "FRM-92810", "Forms 階段作業 ID 為 {0}" },
    { "FRM-92812", "Forms Applet 版本是 {0}" },
    { "FRM-92816", "連線模式為 {0}." },
    { "FRM-92818", "代理主機為 {0}, 代理主機連接埠為 {1}." },
    { "FRM-92820", "連線目前使用原生 HTTP 實行." },
    { "FRM-92870", "Forms HTTP 在 {0} 次失敗嘗試之後順利連線." },
    { "FRM-92880", "WebSocket 伺服器啟動於 {0}:{1}" },
    { "FRM-92881", "WebSocket 伺服器已停止." },
    { "FRM-92882", "Forms WebSocketJSI {0} 在 {1} 發生逾時" },
    { "FRM-92883", "WebSocket 從屬端正在連線至 {0}:{1}." },
    { "FRM-92884", "已順利關閉 WebSocket 階段作業." },
    { "FRM-92885", "Forms WebSocket 階段作業 ID 是 {0}" },
    { "FRM-92886", "Forms WebSocketJSI Bean 已起始." },
    { "FRM-92890", "用法: java -jar {0}.jar -url <Forms url> -t <逾時 (毫秒)>\n    -url 是必要參數, 接受的是完整 Forms URL.\n    -t 是選擇性參數, 接受的是連線逾時值 (毫秒). 預設逾時值為 60000 毫秒.\n例如: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000" },
    { "FRM-92891", "正在檢查快取目錄 {0} 中的存檔檔案" },
    { "FRM-92892", "Oracle Forms 獨立應用程式啟動器版本 {0}" },
    { "FRM-92893", "版權所有 (c) 2014, 2017, Oracle 和 (或) 其關係企業. 保留一切權利." },

    { "FRM-99999", "發生錯誤 {0}. 請參閱版本注意事項檔 (relnotes) 中有關此錯誤的資訊." }

  };

  /**
   * ListResourceBundle calls this to build its key-to-value lookup table, and getString or
   * getObject then read from that table rather than from the array directly. Every row must be a
   * two-element array of a String key and its message. A key used by the client but left out of
   * this table falls back to the parent bundle instead of failing here. Placeholder numbers must
   * match the arguments callers pass. For example, FRM-92050 expects a host as {0} and a port as
   * {1}. The "#######" number format has no grouping separator, so port 9001 prints as "9001"
   * rather than with a thousands separator.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the single static array shared by all instances, so the table is built once per
    // class load and never per lookup. Editing a message means changing its string in the
    // initializer above while keeping the FRM key exactly as callers spell it. The {n} indices
    // must also match the number and order of arguments the caller supplies, because a mismatched
    // index leaves the placeholder unfilled or shows the wrong value.
    return sMessageStrings;
  }

}
