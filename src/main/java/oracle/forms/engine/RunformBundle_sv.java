/*
 * Supplies the Swedish-language texts for the Forms runtime client as a ListResourceBundle, chosen
 * by ResourceBundle.getBundle for a Swedish locale via the _sv suffix. The static table lists
 * key/text pairs, getContents passes it to the base class, and the base class turns it into a map
 * on first lookup, after which getString resolves keys from that map.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Lookups use the same keys as the other locale classes, so only the values differ between them.
 */
public class RunformBundle_sv extends ListResourceBundle {
    /**
     * Each row pairs a key with its text; a duplicate key would let the later row win. Placeholder
     * patterns take positional arguments, e.g. LATRES fills {0} and {1} with the two packet
     * timings in milliseconds, and RBACCTXT reads as position {0} of total {1}.
     */
    static final private Object[][] sMessageStrings = new Object[][] {  
        {   "ALT",      " alt " },
        {   "CANCEL",      "Avbryt" },
        {   "DETAILS",      "Detaljer..." },
        {   "FIND",     " Sök" },
        {   "FRAMETITLE",      "Startprogram för fristående Oracle Forms-applikation" },
        {   "HOSTERROR",      "Värden kunde inte nås. Försök med att öka pingWait-parametern." },
        {   "INTEGER",          "Heltalsvärde" },
        {   "LATRES",          "Kontrollresultat för svarstid: 1,4 kbyte-paket: {0} ms | 64 kbyte-paket: {1} ms" },
        {   "LOV",              " Värdelista" },
        {   "MENUCASCADE",      "Överlappande" },
        {   "MENUCASCADEKEY",   "Ö" },
        {   "MENUTILEH",        "Över och under" },
        {   "MENUTILEHKEY",     "u" },
        {   "MENUTILEV",        "Sida vid sida" },
        {   "MENUTILEVKEY",     "S" },
        {   "MENUWINDOW",       "Fönster" },
        {   "MENUWINDOWKEY",    "F" },
        {   "MULTILINE",        " Flera rader" },
        {   "OK",               "OK" },
        {   "PINGAT",         "Pingar {0} på porten {1}" },
        {   "PINGREPLY",           "Svar från {0}: {1} ms" },
        {   "PINGSUMMARY",         "Ungefärliga tur och retur-tider i millisekunder:" },
        {   "PINGSUMMARY2",        "Min. = {0}, max. = {1}, genomsnitt = {2}" },
        {   "ROUNDTRIP",           "Tur och retur = {0}" },
        {   "RBACCTXT",           "{0} av {1}" },
        {   "REQD",             " Obligatorisk" },
        {   "RTBSENT",             "Överförda tur och retur-byte = {0}" },
        {   "RTBRCVD",             "Mottagna tur och retur-byte = {0}" },
        {   "SRVAPP",          "Programnamnet används i registerfilen." },
        {   "SRVARGS",         "Kommandoraden som ska överföras till servern Runform som den har accepterats av Forms programfil." },
        {   "SRVHOST",         "Namn på posten som ska kontaktas." },
        {   "SRVPORT",         "Port att kontakta servern på, standard 9000." },
        {   "STATRESET",         "Sessionsstatistiken återställs. \nTotalt antal tur och retur = {0} \nTotalt antal överförda byte = {1}" },
        {   "STATUSMSG",         "Statusmeddelande: {0}" },
        {   "STRING",          "Strängvärde" },
        {   "ATTEMPTLOGOUT",          "Försöker logga ut..." }
    };
    
    /**
     * Invoked by the base class when it loads the bundle, so changes to the table take effect for
     * new bundle loads only.
     */
    protected Object[][] getContents() {
        return sMessageStrings;
    }
}
