/*
 * Gives Simplified Chinese text for the message keys shared with the other locale bundles.
 * ResourceBundle.getBundle chooses it for a zh_CN locale and reads its table through getContents.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class    RunformBundle_zh_CN                        extends   ListResourceBundle
{
    /**
     * Menu labels carry their letter in parentheses, matching the adjacent *KEY value, for example
     * "层叠(C)" with "C". RBACCTXT and PINGAT place {1} ahead of {0}, so RBACCTXT with arguments 3
     * and 10 yields "10中的3".
     */
    static private final Object[][] sMessageStrings =
    {
      {     "ALT",            " alt "           },
      {     "CANCEL",         "取消"             },
      {     "DETAILS",        "详细资料..."       },
      {     "FIND",           " 查找"             },
      {     "FRAMETITLE",     "Oracle Forms 独立应用程序启动程序"      },
      {     "HOSTERROR",      "无法访问主机。请尝试增加 pingWait 参数。" }, 
      {     "INTEGER",        "整数值"            },
      {     "LATRES",         "等待时间检查结果: 1.4kb 数据包 {0} 毫秒 | 64kb 数据包 {1} 毫秒" },
      {     "LOV",            " 值列表"           },
      {     "MENUCASCADE",    "层叠(C)"          },
      {     "MENUCASCADEKEY", "C"               },
      {     "MENUTILEH",      "水平平铺(H)"         },
      {     "MENUTILEHKEY",   "H"               },
      {     "MENUTILEV",      "垂直平铺(V)"        },
      {     "MENUTILEVKEY",   "V"               },
      {     "MENUWINDOW",     "窗口(W)"            },
      {     "MENUWINDOWKEY",  "W"               },
      {     "MULTILINE",      " 多行"             },
      {     "OK",             "确定"             },
      {     "PINGAT",         "在端口 {1} 处试通 {0}" }, 
      {     "PINGREPLY",      "从 {0} 回复: {1} 毫秒" }, 
      {     "PINGSUMMARY",    "以毫秒表示的大约往返次数:" }, 
      {     "PINGSUMMARY2",   "最小值 = {0}, 最大值 = {1}, 平均值 = {2}" }, 
      {     "ROUNDTRIP",      "往返 = {0}" },
      {     "RBACCTXT",       "{1}中的{0}" },
      {     "REQD",           "请求的"              }, 
      {     "RTBSENT",        "传输的往返字节数 = {0}"                      }, 
      {     "RTBRCVD",        "接收的往返字节数 = {0}"                      }, 
      {     "SRVAPP",         "注册表文件中使用的应用程序名。"               }, 
      {     "SRVARGS",        "传输到 Runform 服务器的命令行, 它可以被 Forms runtime 执行程序接受。"  }, 
      {     "SRVHOST",        "要联系的主机名。"            }, 
      {     "SRVPORT",        "联系服务器的端口, 默认为 9000。"                }, 
      {     "STATRESET",      "正在重置会话统计信息。\n总往返次数 = {0} \n传输的总字节数 = {1}" }, 
      {     "STATUSMSG",      "状态消息: {0}"                 }, 
      {     "STRING",         "字符串值"                        },
      {     "ATTEMPTLOGOUT",  "正在尝试注销..."              }
    };

    /**
     * Hands back the static array unchanged. ListResourceBundle caches it as a map, and keys
     * absent here fall through to any parent bundle in the chain.
     */
    @Override
    protected Object[][] getContents()
    {
        return sMessageStrings;
    }
}
