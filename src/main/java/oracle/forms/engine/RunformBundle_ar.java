/*
 * Supplies the Arabic message table, which ResourceBundle.getBundle picks for an Arabic locale
 * ahead of the base RunformBundle. A key missing here is resolved from that base bundle. The keys
 * mirror the base table, and each value keeps the base value's numbered placeholders, so the same
 * arguments fit either language.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The _ar suffix is what lets the standard bundle lookup map the ar language code to this class.
 */
public class RunformBundle_ar extends ListResourceBundle
{
  /**
   * ALT keeps the base value unchanged, surrounding spaces included, and the MENU...KEY entries
   * each hold a single Arabic letter. A null key or value here would make the lookup table build
   * fail.
   */
  private static final Object[][] sMessageStrings =
  {
    {"ALT", " alt "},
    {"CANCEL", "إلغاء"},
    {"DETAILS", "تفاصيل..."},
    {"FIND", " إيجاد"},
    {"FRAMETITLE", "مُشغل تطبيق Oracle Forms المستقل"},
    {"HOSTERROR", "لا يمكن الوصول للمضيف. حاول زيادة معلمة pingWait."},
    {"INTEGER", "قيمة عددية"},
    {"LATRES", "نتيجة اختبار الكمون: حزمة 4.1 كيلو بت {0} مللي ثانية | حزمة 64 كيلو بت {1}مللي ثانية"},
    {"LOV", " قائمة القيم"},
    {"MENUCASCADE", "متتالي"},
    {"MENUCASCADEKEY", "م"},
    {"MENUTILEH", "تجانب أفقي"},
    {"MENUTILEHKEY", "ا"},
    {"MENUTILEV", "تجانب رأسي"},
    {"MENUTILEVKEY", "س"},
    {"MENUWINDOW", "نافذة"},
    {"MENUWINDOWKEY", "ن"},
    {"MULTILINE", " متعدد السطور"},
    {"OK", "موافق"},
    {"PINGAT", "يتم اختبار الاتصال {0} في المنفذ {1}"},
    {"PINGREPLY", "رد من {0}: {1} مللي ثانية"},
    {"PINGSUMMARY", "أزمنة دورات البيانات التقريبية بالمللي ثانية:"},
    {"PINGSUMMARY2", "الحد الأدنى = {0}, الحد الأقصى = {1}, المتوسط = {2}"},
    {"ROUNDTRIP", "دورة البيانات = {0}"},
    {"RBACCTXT", "{0} من {1}"},
    {"REQD", " مطلوب"},
    {"RTBSENT", "عدد وحدات البايت المرسلة عبر دورة البيانات = {0}"},
    {"RTBRCVD", "عدد وحدات البايت المستلمة عبر دورة البيانات = {0}"},
    {"SRVAPP", "اسم التطبيق في ملف المسجل"},
    {"SRVARGS", "سطر الأوامر الذي سيمرر لـ runform server، كما هو مقبول بالبرنامج التنفيذي لـ Forms runtime."},
    {"SRVHOST", "اسم المضيف للاتصال"},
    {"SRVPORT", "المنفذ للاتصال بالخادم، الافتراضي 9000"},
    {"STATRESET", "تتم إعادة تعيين إحصائيات جلسة العمل. \nإجمالي دورات البيانات = {0} \nإجمالي وحدات البايت المنقولة = {1}"},
    {"STATUSMSG", "رسالة الحالة : {0}"},
    {"STRING", "قيمة سلسلة"},
    {"ATTEMPTLOGOUT","جارٍ محاولة تسجيل الخروج..."}
  };

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array, which ListResourceBundle reads on the first lookup to build
    // its key table.
    return sMessageStrings;
  }
}
