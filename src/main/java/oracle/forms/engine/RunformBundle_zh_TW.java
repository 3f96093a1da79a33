/*
 * Traditional Chinese counterpart for the same message keys, selected by ResourceBundle.getBundle
 * for a zh_TW locale. The class only exposes its static table through getContents, and
 * ListResourceBundle does the lookup and caching.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class    RunformBundle_zh_TW                        extends   ListResourceBundle
{
    /**
     * STATRESET holds two \n breaks, so it prints as three lines. PINGAT puts the port {1} before
     * the host {0}: host h and port 9000 give "正在連接埠 9000 偵測 h". RBACCTXT keeps argument order, so
     * 3 and 10 give "3, 共 10".
     */
    static private final Object[][] sMessageStrings =
    {
      {     "ALT",            " alt "           },
      {     "CANCEL",         "取消"             },
      {     "DETAILS",        "詳細資訊..."       },
      {     "FIND",           " 尋找"             },
      {     "FRAMETITLE",     "Oracle Forms 獨立應用程式啟動器"      },
      {     "HOSTERROR",      "無法連線主機. 請嘗試增加 pingWait 參數的大小." }, 
      {     "INTEGER",        "整數值"            },
      {     "LATRES",         "延遲檢查結果: 1.4kb 封包為 {0} 毫秒 | 64kb 封包為 {1} 毫秒" },
      {     "LOV",            " 值清單"           },
      {     "MENUCASCADE",    "重疊顯示(C)"          },
      {     "MENUCASCADEKEY", "C"               },
      {     "MENUTILEH",      "水平排列(H)"         },
      {     "MENUTILEHKEY",   "H"               },
      {     "MENUTILEV",      "垂直排列(V)"        },
      {     "MENUTILEVKEY",   "V"               },
      {     "MENUWINDOW",     "視窗(W)"            },
      {     "MENUWINDOWKEY",  "W"               },
      {     "MULTILINE",      " 多行"             },
      {     "OK",             "確定"             },
      {     "PINGAT",         "正在連接埠 {1} 偵測 {0}" }, 
      {     "PINGREPLY",      "{0} 回覆: {1} 毫秒" }, 
      {     "PINGSUMMARY",    "大約的往返時間 (毫秒):" }, 
      {     "PINGSUMMARY2",   "最小值 = {0}, 最大值 = {1}, 平均值 = {2}" }, 
      {     "ROUNDTRIP",      "往返 = {0}" },
      {     "RBACCTXT",       "{0}, 共 {1}" },
      {     "REQD",           " 必要"              }, 
      {     "RTBSENT",        "傳輸的往返位元組 = {0}"                      }, 
      {     "RTBRCVD",        "收到的往返位元組 = {0}"                      }, 
      {     "SRVAPP",         "登錄檔中所使用的應用程式名稱."               }, 
      {     "SRVARGS",        "要傳送給 Runform 伺服器的命令行, Forms Runtime 執行檔亦接受的命令行."  }, 
      {     "SRVHOST",        "要連接的主機名稱. "            }, 
      {     "SRVPORT",        "要連接伺服器的連接埠, 預設 9000."                }, 
      {     "STATRESET",      "正在重設階段作業統計資料. \n總往返數 = {0} \n傳輸的位元組總計 = {1}" }, 
      {     "STATUSMSG",      "狀態訊息: {0}"                 }, 
      {     "STRING",         "字串值"                        },
      {     "ATTEMPTLOGOUT",  "正在嘗試登出..."              }
    };

    /**
     * ListResourceBundle calls this lazily and builds its lookup map once. Each row must therefore
     * hold exactly a non-null key and a non-null value.
     */
    @Override
    protected Object[][] getContents()
    {
        return sMessageStrings;
    }
}
