/*
 * Holds the Hungarian texts of the Runform engine as a ListResourceBundle: labels, window-menu
 * entries, ping and latency report lines, and help texts for the server settings. ResourceBundle
 * lookup picks this class for a Hungarian locale by its _hu suffix and builds it through the
 * public constructor. On first use, the rows from getContents are copied into the bundle's own key
 * map, and later getString calls read only that map.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_hu extends ListResourceBundle {

    /**
     * Each row pairs a key with its text. {0}, {1} and {2} are MessageFormat-style slots that the
     * caller fills, so LATRES given 12 and 340 reads 1,4 KB at 12 ms and 64 KB at 340 ms.
     * STATRESET carries embedded line breaks, and each ...KEY row is one letter of its menu label,
     * such as L in Lépcsőzetes.
     */
    private static final Object[][] sMessageStrings = {
            {"ALT", " alt "},
            {"CANCEL", "M\u00e9gse"},
            {"DETAILS", "R\u00e9szletek..."},
            {"FIND", "Keres\u00e9s"},
            {"FRAMETITLE", "Oracle Forms Standalone Application Launcher"},
            {"HOSTERROR", "A gazdag\u00e9p el\u00e9rhetetlen. Pr\u00f3b\u00e1lja meg n\u00f6velni a pingWait param\u00e9ter \u00e9rt\u00e9k\u00e9t."},
            {"INTEGER", "Eg\u00e9sz \u00e9rt\u00e9k"},
            {"LATRES", "V\u00e1rakoz\u00e1si id\u0151 ellen\u0151rz\u00e9s\u00e9nek eredm\u00e9nye: 1,4 KB csomag {0} ms | 64 KB csomag {1} ms"},
            {"LOV", " \u00c9rt\u00e9klista"},            
            {"MENUCASCADE", "L\u00e9pcs\u0151zetes"},
            {"MENUCASCADEKEY", "L"},             
            {"MENUTILEH", "V\u00edzszintes mozaik"},
            {"MENUTILEHKEY", "V"},
            {"MENUTILEV", "F\u00fcgg\u0151leges mozaik"},
            {"MENUTILEVKEY", "F"},
            {"MENUWINDOW", "Ablak"},
            {"MENUWINDOWKEY", "A"},
            {"MULTILINE", " T\u00f6bb soros"},
            {"OK", "OK"},       
            {"PINGAT", "{0} pingel\u00e9se a(z) {1} porton"},
            {"PINGREPLY", "{0} v\u00e1laszol\u00e1si ideje: {1} ms"},                  
            {"PINGSUMMARY", "Megk\u00f6zel\u00edt\u0151 vissza\u00e9r\u00e9si id\u0151 (ms):"},
            {"PINGSUMMARY2", "Legkisebb = {0}, Legnagyobb = {1}, \u00c1tlag = {2}"},           
            {"ROUNDTRIP", "Megfordul\u00e1s = {0}"},
            {"RBACCTXT", "{0} a(z) {1} k\u00f6z\u00fcl"},            
            {"REQD", " K\u00f6telez\u0151"},
            {"RTBSENT", "Elk\u00fcld\u00f6tt b\u00e1jtok = {0}"},
            {"RTBRCVD", "Be\u00e9rkezett b\u00e1jtok = {0}"},
            {"SRVAPP", "A regiszterf\u00e1jlban haszn\u00e1lt alkalmaz\u00e1sn\u00e9v."},
            {"SRVARGS", "A formafuttat\u00f3 kiszolg\u00e1l\u00f3nak \u00e1tadand\u00f3 parancssor, amelyet a Forms fut\u00e1sidej\u0171 v\u00e9grehajthat\u00f3 program elfogad."},
            {"SRVHOST", "A gazda neve, amelyhez kapcsol\u00f3dni szeretne."},
            {"SRVPORT", "A kiszolg\u00e1l\u00f3 portja, amelyhez kapcsol\u00f3dik. Alap\u00e9rtelmez\u00e9s szerint 9000."},  
            {"STATRESET", "Munkamenet-statisztika alaphelyzetbe \u00e1ll\u00edt\u00e1sa. \nMegfordul\u00e1sok \u00f6sszesen = {0} \n\u00c1tvitt b\u00e1jtok \u00f6sszesen = {1}"},  
            {"STATUSMSG", "\u00c1llapot\u00fczenet : {0}"},
            {"STRING", "Karakterl\u00e1nc-\u00e9rt\u00e9k"},     
            {"ATTEMPTLOGOUT", "Kijelentkez\u00e9si k\u00eds\u00e9rlet..."}, 
    };
    /**
     * Kept public with no arguments because ResourceBundle creates the class reflectively.
     */
    public RunformBundle_hu() {
    }

    @Override
    protected Object[][] getContents() {
        return sMessageStrings;
    }
}
