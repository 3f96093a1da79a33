/*
 * Supplies Thai text for a set of user-facing messages as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Thai locale by its _th suffix, reads the table
 * once through getContents and serves each key from it. A key missing here is looked up in
 * whatever parent bundle the lookup chain provides. Placeholders such as {0} and {1} stay in the
 * strings for the caller that formats them.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Has no instance state, so every instance answers lookups from the one static table.
 */
public class
       RunformBundle_th
  extends   ListResourceBundle
{
    /**
     * Each row pairs a key with its Thai value, and the keys match those of the other locale
     * bundles. Leading and trailing spaces, as in the ALT and FIND values, are part of the
     * returned string. STATRESET embeds two \n breaks, so it shows as three lines. The 9000 in
     * SRVPORT is only text.
     */
    static private final Object[][] sMessageStrings =
    {
      {     "ALT",            " alt "                                 },
      {     "CANCEL",         "ยกเลิก"                           },
      {     "DETAILS",        "รายละเอียด..."                     },
      {     "FIND",           " ค้นหา"                                   },
      {     "FRAMETITLE",     "Application Launcher แบบสแตนด์อโลนของ Oracle Forms"  },
      {     "HOSTERROR",      "ไม่สามารถติดต่อโฮสต์ โปรดลองเพิ่มพารามิเตอร์ pingWait" },
      {     "INTEGER",        "ค่าจำนวนเต็ม"                        },
      {     "LATRES",         "ผลลัพธ์การตรวจสอบลาเท็นซี: แพ็คเก็ต 1.4kb {0} มิลลิวินาที | แพ็คเก็ต 64kb {1} มิลลิวินาที" },
      {     "LOV",            " รายการค่า"                               },
      {     "MENUCASCADE",    "คาสเคด(c)"                          },
      {     "MENUCASCADEKEY", "C"                                     },
      {     "MENUTILEH",      "เรียงตามแนวนอน"                        },
      {     "MENUTILEHKEY",   "H"                                     },
      {     "MENUTILEV",      "เรียงตามแนวตั้ง"                          },
      {     "MENUTILEVKEY",   "V"                                     }, 
      {     "MENUWINDOW",     "วินโดว์(w)"                             },
      {     "MENUWINDOWKEY",  "W"                                     },
      {     "MULTILINE",      " หลายรายการ"                              },
      {     "OK",             "ตกลง"                                },
      {     "PINGAT",         "กำลังปิง {0} ที่พอร์ต {1}"            }, 
      {     "PINGREPLY",      "ตอบกลับจาก {0}: {1} มิลลิวินาที"       }, 
      {     "PINGSUMMARY",    "เวลาโดยประมาณของการส่งข้อมูลไปและกลับเป็นมิลลิวินาที:"  },
      {     "PINGSUMMARY2",   "ต่ำสุด = {0} สูงสุด = {1} เฉลี่ย = {2}"                    },
      {     "ROUNDTRIP",      "การส่งข้อมูลไปและกลับ = {0}"    },
      {     "RBACCTXT",       "{0} จาก {1}"                             },
      {     "REQD",           " ต้องระบุ"                                  },
      {     "RTBSENT",        "จำนวนไบต์ของการส่งข้อมูลไปและกลับที่ส่ง = {0}" },
      {     "RTBRCVD",        "จำนวนไบต์ของการส่งข้อมูลไปและกลับที่รับ = {0}" },
      {     "SRVAPP",         "ชื่อแอปพลิเคชันที่ใช้ในไฟล์รีจิสตรี"   },
      {     "SRVARGS",        "บรรทัดคำสั่งที่จะส่งไปยังเซิร์ฟเวอร์ Runform ถูกต้องตามคำสั่งของฟอร์มรันไทม์" },
      {     "SRVHOST",        "ชื่อโฮสต์ที่จะติดต่อ"                      },
      {     "SRVPORT",        "พอร์ตที่จะติดต่อไปยังเซิร์ฟเวอร์ ค่าดีฟอลต์เท่ากับ 9000"      },
      {     "STATRESET",      "ระบบกำลังรีเซ็ตสถิติของเซสชัน \nการส่งข้อมูลไปและกลับทั้งหมด = {0} \nจำนวนไบต์ทั้งหมดที่ส่ง = {1}" },
      {     "STATUSMSG",      "ข้อความสถานะ: {0}"                 },
      {     "STRING",         "ค่าของสตริง"                         },
      {     "ATTEMPTLOGOUT",  "กำลังพยายามล็อกเอาต์..."            }
    };

    /**
     * ListResourceBundle calls this on the first lookup and caches the result, so it returns the
     * shared array rather than a copy. A null key or value in the array would make that first
     * lookup throw NullPointerException.
     */
    @Override
    protected Object[][] getContents()
    {
        return sMessageStrings;
    }
}
