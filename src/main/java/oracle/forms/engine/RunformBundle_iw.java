/*
 * Holds the Hebrew texts of the Runform engine as a ListResourceBundle. The _iw suffix is the
 * older ISO code for Hebrew that Java locales have long used, so lookup for a Hebrew locale
 * reaches this class. Its keys match the other language bundles, and its texts are right-to-left
 * strings mixed with Latin fragments such as pingWait and Runform.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_iw extends ListResourceBundle {

    /**
     * STATRESET escapes the quote inside the Hebrew abbreviation as \" and uses \n for its line
     * breaks. FRAMETITLE stays in English, while the numbered placeholders are kept as in the
     * other bundles.
     */
    private static final Object[][] sMessageStrings = {
            {"ALT", " alt "},
            {"CANCEL", "ביטול"},      
            {"DETAILS", "פרטים..."},
            {"FIND", " חיפוש"},
            {"FRAMETITLE", "Oracle Forms Standalone Application Launcher"},
            {"HOSTERROR", "לא ניתן להגיע למארח. נסה להגדיל פרמטר pingWait."},
            {"INTEGER", "ערך שלם"},
            {"LATRES", "תוצאת בדיקה של זמן המתנה (Latency): 1.4kb packet {0}ms | 64kb packet {1}ms"},
            {"LOV", "רשימת ערכים"},          
            {"MENUCASCADE", "מדורג"},
            {"MENUCASCADEKEY", "מ"},
            {"MENUTILEH", "סדר אופקית"},
            {"MENUTILEHKEY", "ו"},     
            {"MENUTILEV", "סדר אנכית"},
            {"MENUTILEVKEY", "כ"},
            {"MENUWINDOW", "חלון"},
            {"MENUWINDOWKEY", "ח"},
            {"MULTILINE", " מרובה שורות"},
            {"OK", "אוקיי"},
            {"PINGAT", "Pinging {0} ביציאה {1}"},
            {"PINGREPLY", "תשובה מ-{0}: {1}ms"},
            {"PINGSUMMARY", "זמני סבבים בקירוב באלפיות השנייה:"},
            {"PINGSUMMARY2", "מינימום = {0}, מקסימום = {1}, ממוצע = {2}"},
            {"ROUNDTRIP", "סבב = {0}"},
            {"RBACCTXT", "{0} מתוך {1}"},
            {"REQD", " דרוש"},
            {"RTBSENT", "בתים של סבב שהועברו = {0}"},
            {"RTBRCVD", "בתים של סבב שהתקבלו = {0}"},
            {"SRVAPP", "שם היישום המשמש בקובץ registry."},
            {"SRVARGS", "שורת הפקודה שיש להעביר אל שרת Runform, כפי שהתקבלה מההפעלה של זמן-ריצה של Forms."},
            {"SRVHOST", "שם המארח אליו יש להתחבר."},
            {"SRVPORT", "מספר יציאה במחשב שתשמש לחיבור לשרת, ברירת מחדל 9000."},
            {"STATRESET", "מתבצע איפוס נתונים סטטיסטיים של מושב הפעלה. \nסה\"כ סבבים = {0} \nסה\"כ בתים שהועברו = {1}"},
            {"STATUSMSG", "הודעת סטטוס: {0}"},
            {"STRING", "ערך מחרוזת"},
            {"ATTEMPTLOGOUT", "מנסה להתנתק..."},
    };
    public RunformBundle_iw() {
    }

    /**
     * Called by ListResourceBundle when it first needs the table, not on every lookup.
     */
    @Override
    protected Object[][] getContents() {
        return sMessageStrings;
    }
}
