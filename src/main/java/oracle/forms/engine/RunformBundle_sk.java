/*
 * Supplies the Slovak-language texts for the Forms runtime client as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a Slovak locale through the _sk class-name suffix. A single
 * static two-column table maps keys to translated strings, and getContents exposes it to the base
 * class, which builds its lookup map from it when first queried.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Keeps the same key set as the sibling bundles; a key missing here is looked up in the parent
 * bundle chain that getBundle sets up.
 */
public class RunformBundle_sk extends ListResourceBundle {
    /**
     * Rows are {key, text} pairs and neither entry may be null. Texts such as STATRESET embed \n
     * line breaks and take two arguments, total round trips as {0} and total bytes as {1}. Leading
     * spaces in values like FIND and REQD are part of the displayed text.
     */
    static final private Object[][] sMessageStrings = new Object[][] {  
        {   "ALT",      " alt " },
        {   "CANCEL",      "Zrušiť" },
        {   "DETAILS",      "Detaily..." },
        {   "FIND",     " Nájsť" },
        {   "FRAMETITLE",      "Spúšťač samostatnej aplikácie Oracle Forms" },
        {   "HOSTERROR",      "Hostiteľ nie je prístupný. Skúste zvýšiť parameter pingWait." },
        {   "INTEGER",          "Celočíselná hodnota" },
        {   "LATRES",          "Výsledok kontroly latencie: 1,4 kb paket {0}ms | 64 kb paket {1}ms" },
        {   "LOV",              " Zoznam hodnôt" },
        {   "MENUCASCADE",      "Kaskáda" },
        {   "MENUCASCADEKEY",   "C" },
        {   "MENUTILEH",        "Usporiadať horizontálne" },
        {   "MENUTILEHKEY",     "H" },
        {   "MENUTILEV",        "Usporiadať vertikálne" },
        {   "MENUTILEVKEY",     "V" },
        {   "MENUWINDOW",       "Okno" },
        {   "MENUWINDOWKEY",    "O" },
        {   "MULTILINE",        " Viacriadkové" },
        {   "OK",               "OK" },
        {   "PINGAT",         "Testovanie odozvy (ping) {0} na porte {1}" },
        {   "PINGREPLY",           "Odpoveď z {0}: {1}ms" },
        {   "PINGSUMMARY",         "Približné časy výmeny údajov (roundtrip) v milisekundách:" },
        {   "PINGSUMMARY2",        "Minimum = {0}, maximum = {1}, priemer = {2}" },
        {   "ROUNDTRIP",           "Výmena údajov (roundtrip) = {0}" },
        {   "RBACCTXT",           "{0} z {1}" },
        {   "REQD",             " Povinné" },
        {   "RTBSENT",             "Prenesené bajty výmeny údajov (roundtrip) = {0}" },
        {   "RTBRCVD",             "Prijaté bajty výmeny údajov (roundtrip) = {0}" },
        {   "SRVAPP",          "Názov aplikácie použitý v registrovom súbore." },
        {   "SRVARGS",         "Príkazový riadok, ktorý bude zaslaný Runform serveru tak, ako očakáva spúšťateľný program Forms runtime." },
        {   "SRVHOST",         "Názov hostiteľského počítača, na ktorý sa treba pripojiť." },
        {   "SRVPORT",         "Port servera, na ktorý sa treba pripojiť. Predvolená hodnota 9000." },
        {   "STATRESET",         "Znovu sa nastavuje štatistika relácie. \nCelkový počet výmen údajov (roundtrip) = {0} \nCelkové prenesené bajty = {1}" },
        {   "STATUSMSG",         "Hlásenie o stave: {0}" },
        {   "STRING",          "Hodnota reťazca" },
        {   "ATTEMPTLOGOUT",          "Prebieha pokus o odhlásenie..." }
    };
    
    /**
     * Returns the shared static table rather than a copy; the base class reads it only once, when
     * it first loads its map.
     */
    protected Object[][] getContents() {
        return sMessageStrings;
    }
}
