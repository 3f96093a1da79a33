/*
 * Supplies the Hungarian texts of the client-side FRM error and status messages as a Java resource
 * bundle, keyed by message code. The class carries no logic of its own: it hands one static table
 * of key/pattern pairs to ListResourceBundle, which turns it into a lookup map the first time a
 * key is asked for. The standard `_hu` suffix lets ResourceBundle.getBundle pick this class when
 * the requested locale is Hungarian. Many patterns hold MessageFormat placeholders, so callers
 * must supply the arguments that each pattern's numbered slots expect.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work here: handleGetObject and getKeys are inherited, and the
 * only duty of a subclass is to return its key/value table from getContents. A key missing from
 * the table is looked up in any parent bundle set by ResourceBundle.getBundle. If no bundle in
 * that chain has it, getString throws MissingResourceException rather than returning null. So a
 * code added elsewhere but not added here falls back to the parent's text, or else fails at the
 * call site.
 */
public class ErrorMessageBundle_hu extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
     * map. Later edits to the returned rows are therefore not seen by that bundle instance. The
     * static array is returned directly, with no copy, so every instance of this class reads the
     * same rows. A null key or null value in any row makes that first load throw
     * NullPointerException. If a key appears twice, the row that comes later in the table replaces
     * the earlier one in the map.
     */
    @Override
    protected Object[][] getContents()
    {
        // The table is filled by the static initializer when the class is loaded. It is therefore
        // complete before any instance exists, even though the field is declared below this
        // method.
        return sMessageStrings;
    }

    /**
     * Each row is a two-element array: the FRM code as the key and the Hungarian pattern as the
     * value; the rows are sorted by code. Placeholders use MessageFormat syntax with zero-based
     * argument indexes. {1,number,#######} prints a whole number with no grouping separator, so a
     * port of 9001 comes out as "9001", not "9,001". Indexes need not appear in order: FRM-92802
     * shows {1} before {0}, so a call with arguments (5, 2) prints 2/5. In MessageFormat a single
     * apostrophe starts a quoted section, so a literal apostrophe in new text has to be doubled.
     * Line breaks inside a message are written as \n.
     */
    private static final Object sMessageStrings[][] = {
        {
            "FRM-92000", "Bels\u0151 hiba: Nem lehet hozz\u00e1f\u00e9rni a Java-oszt\u00e1lyhoz."
        }, {
            "FRM-92020", "\u00c9rv\u00e9nytelen a b\u00f6ng\u00e9sz\u0151nek k\u00fcld\u00f6tt {0} URL a(z) {1} c\u00e9lhoz.\nR\u00e9szletek: {2}"
        }, {
            "FRM-92022", "Nem ind\u00edthat\u00f3 el a(z) {0} URL a(z) {1} c\u00e9llal.\nR\u00e9szletek: {2}"
        }, {
            "FRM-92030", "Bels\u0151 hiba: A handleClassId={0} nem rendelkezik regisztr\u00e1ci\u00f3s bejegyz\u00e9s\u00e9hez."
        }, {
            "FRM-92040", "Bels\u0151 hiba: Nem tal\u00e1lhat\u00f3 a Java-oszt\u00e1ly."
        }, {
            "FRM-92050", "S\u00falyos hiba: Nem lehet kapcsol\u00f3dni a k\u00f6vetkez\u0151 kiszolg\u00e1l\u00f3hoz: {0}:{1,number,#######}."
        }, {
            "FRM-92052", "S\u00falyos hiba: Nem lehet kapcsol\u00f3dni a k\u00f6vetkez\u0151 URL-en l\u00e9v\u0151 kiszolg\u00e1l\u00f3hoz: {0}."
        }, {
            "FRM-92054", "hiba t\u00f6rt\u00e9nt a(z) {0} URL-c\u00edmmel rendelkez\u0151 egyszeri bejelentkez\u00e9si munkamenet le\u00e1ll\u00edt\u00e1sakor"
        }, {
            "FRM-92055", "hiba t\u00f6rt\u00e9nt a cookie-k olvas\u00e1sakor az egyszeri bejelentkez\u00e9si munkamenet le\u00e1ll\u00edt\u00e1sa sor\u00e1n"
        }, {
            "FRM-92056", "hiba t\u00f6rt\u00e9nt a cookie-k olvas\u00e1sakor az egyszeri bejelentkez\u00e9si munkamenet \u00e9lettartam\u00e1nak ellen\u0151rz\u00e9se sor\u00e1n"
        }, {
            "FRM-92060", "S\u00falyos hiba: Nem lehet kapcsol\u00f3dni a kiszolg\u00e1l\u00f3hoz.\nHib\u00e1s sz\u00e1m\u00edt\u00f3g\u00e9p-meghat\u00e1roz\u00e1s: {0}:{1,number,#######}."
        }, {
            "FRM-92062", "S\u00falyos hiba: Nem lehet kapcsol\u00f3dni a kiszolg\u00e1l\u00f3hoz.\nHib\u00e1s URL-meghat\u00e1roz\u00e1s: {0}."
        }, {
            "FRM-92070", "Bels\u0151 hiba: Nem lehet l\u00e9trehozni a Java-oszt\u00e1ly p\u00e9ld\u00e1ny\u00e1t."
        }, {
            "FRM-92080", "S\u00falyos hiba: Nem hajthat\u00f3 v\u00e9gre a k\u00f6vetkez\u0151 parancs: {0} {1}.\nR\u00e9szletek: {2}"
        }, {
            "FRM-92089", "V\u00e1ratlan s\u00falyos hiba t\u00f6rt\u00e9nt az applet felhaszn\u00e1l\u00f3i interf\u00e9sz\u00e9nek inicializ\u00e1l\u00e1sakor."
        }, {
            "FRM-92090", "V\u00e1ratlan s\u00falyos hiba t\u00f6rt\u00e9nt az \u00fcgyf\u00e9loldali Java-k\u00f3d ind\u00edt\u00e1sakor."
        }, {
            "FRM-92091", "V\u00e1ratlan s\u00falyos hiba t\u00f6rt\u00e9nt az \u00fcgyf\u00e9loldali Java-k\u00f3dban."
        }, {
            "FRM-92102", "H\u00e1l\u00f3zati vagy kiszolg\u00e1l\u00f3hiba t\u00f6rt\u00e9nt.\nA Forms-\u00fcgyf\u00e9l {0} alkalommal pr\u00f3b\u00e1lta meg helyre\u00e1ll\u00edtani a kapcsolatot a kiszolg\u00e1l\u00f3val, sikertelen\u00fcl.\n\u00dajra kell ind\u00edtania az alkalmaz\u00e1st."
        }, {
            "FRM-92103", "H\u00e1l\u00f3zati vagy kiszolg\u00e1l\u00f3 hiba t\u00f6rt\u00e9nt.\n\u00dajra kell ind\u00edtania az alkalmaz\u00e1st."
        }, {
            "FRM-92104", "H\u00e1l\u00f3zati vagy kiszolg\u00e1l\u00f3hiba t\u00f6rt\u00e9nt.\nA k\u00e9r\u00e9st a rendszer nem a megfelel\u0151 alkalmaz\u00e1skiszolg\u00e1l\u00f3hoz tov\u00e1bb\u00edtotta (nem ahhoz, amelyik a munkamenetet l\u00e9trehozta).\nA Forms-\u00fcgyf\u00e9l {0} alkalommal k\u00eds\u00e9relte meg a munkamenet migr\u00e1l\u00e1s\u00e1t, sikertelen\u00fcl.\n\u00dajra kell ind\u00edtani az alkalmaz\u00e1st."
        }, {
            "FRM-92110", "Az \u00faj jelsz\u00f3t a k\u00e9t mez\u0151ben nem azonos m\u00f3don \u00edrta be. A jelsz\u00f3 megv\u00e1ltoztat\u00e1sa sikertelen."
        }, {
            "FRM-92120", "S\u00falyos hiba: Hi\u00e1nyzik a(z) {0} regisztr\u00e1ci\u00f3s f\u00e1jl."
        }, {
            "FRM-92130", "A JavaScript v\u00e9grehajt\u00e1sa le van tiltva az Oracle Forms egyik \u00f6n\u00e1ll\u00f3 alkalmaz\u00e1s\u00e1ban."
        }, {
            "FRM-92135", "Nincs megadva forr\u00e1sf\u00e1jl a Play_Audio sz\u00e1m\u00e1ra."
        }, {
            "FRM-92136", "A(z) {0} m\u00e9diaf\u00e1jl nev\u00e9ben haszn\u00e1lt URL form\u00e1tuma szab\u00e1lytalan."
        }, {
            "FRM-92137", "Nem t\u00e1mogatott protokoll lett megadva a(z) {0} Play_Audio sz\u00e1m\u00e1ra."
        }, {
            "FRM-92138", "A(z) {0} Play_Audio parancsban haszn\u00e1lt URL form\u00e1tuma hib\u00e1s."
        }, {
            "FRM-92140", "M\u00e9diahiba - {0} MEDIA_CORRUPTED"
        }, {
            "FRM-92141", "M\u00e9diahiba - {0} MEDIA_INACCESSIBLE"
        }, {
            "FRM-92142", "M\u00e9diahiba - {0} MEDIA_UNAVAILABLE"
        }, {
            "FRM-92143", "M\u00e9diahiba - MEDIA_UNSPECIFIED"
        }, {
            "FRM-92144", "M\u00e9diahiba - {0} MEDIA_UNSUPPORTED"
        }, {
            "FRM-92145", "M\u00e9diahiba - OPERATION_UNSUPPORTED"
        }, {
            "FRM-92146", "M\u00e9diahiba - PLAYBACK_ERROR"
        }, {
            "FRM-92147", "M\u00e9diahiba - PLAYBACK_HALTED"
        }, {
            "FRM-92148", "M\u00e9diahiba - {0} UNKNOWN"
        }, {
            "FRM-92150", "S\u00falyos hiba: A webes \u00fcgyf\u00e9l verzi\u00f3ja \u00fajabb a sz\u00fcks\u00e9gesn\u00e9l."
        }, {
            "FRM-92160", "S\u00falyos hiba: A webes \u00fcgyf\u00e9l verzi\u00f3ja r\u00e9gebbi a sz\u00fcks\u00e9gesn\u00e9l."
        }, {
            "FRM-92170", "A JavaScript v\u00e9grehajt\u00e1sa le van tiltva a Java Web Start munkamenetn\u00e9l."
        }, {
            "FRM-92180", "S\u00falyos hiba: A JavaScript nem tudta megszerezni a kiszolg\u00e1l\u00f3 URL-c\u00edm\u00e9t.\nEz akkor fordulhat el\u0151, ha legacy_lifecycle=true, \u00e9s a JavaScript le van tiltva.\nEbben az esetben enged\u00e9lyezze a JavaScriptet, majd ind\u00edtsa \u00fajra a b\u00f6ng\u00e9sz\u0151t \u00e9s az alkalmaz\u00e1st."
        }, {
            "FRM-92190", "A JavaScript nem tudta ki\u00e9rt\u00e9kelni a kifejez\u00e9st."
        }, {
            "FRM-92192", "Nem l\u00e9tezik a JavaScript-ki\u00e9rt\u00e9kel\u00e9shez c\u00e9lk\u00e9nt megadott {0}."
        }, {
            "FRM-92193", "hiba t\u00f6rt\u00e9nt a JavaScript v\u00e9grehajt\u00e1sakor az egyszeri bejelentkez\u00e9si munkamenet le\u00e1ll\u00edt\u00e1sa sor\u00e1n"
        }, {
            "FRM-92210", "\u00c9rv\u00e9nytelen \u00e9rt\u00e9k a lookAndFeel appletparam\u00e9terhez: {0}. A(z) {1} alap\u00e9rt\u00e9k haszn\u00e1lata."
        }, {
            "FRM-92211", "\u00c9rv\u00e9nytelen \u00e9rt\u00e9k a colorScheme appletparam\u00e9terhez: {0}. A form\u00e1k az alap\u00e9rtelmezett colorScheme \u00e9rt\u00e9ket haszn\u00e1lj\u00e1k a megadott lookAndFeel param\u00e9tern\u00e9l."
        }, {
            "FRM-92212", "az egy\u00e9ni sz\u00edns\u00e9m\u00e1khoz sz\u00fcks\u00e9ges {0} nem dolgozhat\u00f3 fel. A Forms nem fog egy\u00e9ni sz\u00edns\u00e9m\u00e1t haszn\u00e1lni."
        }, {
            "FRM-92213", "a(z) {0} sz\u00ednparam\u00e9ter nem lett defini\u00e1lva ebben: {1}. A Forms nem fog egy\u00e9ni sz\u00edns\u00e9m\u00e1t haszn\u00e1lni."
        }, {
            "FRM-92214", "a(z) {0} sz\u00ednparam\u00e9ter \u00e9rt\u00e9ke \u00e9rv\u00e9nytelen. A Forms nem fog egy\u00e9ni sz\u00edns\u00e9m\u00e1t haszn\u00e1lni."
        }, {
            "FRM-92220", "A rendszer v\u00e1g\u00f3lapj\u00e1hoz val\u00f3 hozz\u00e1f\u00e9r\u00e9s megtagadva."
        }, {
            "FRM-92410", "Az EndUserMonitoring inicializ\u00e1l\u00e1sa sikertelen.\nEllen\u0151rizze, hogy a(z) {1} appletparam\u00e9ter \u00e1ltal meghat\u00e1rozott {0} URL-c\u00edm \u00e9rv\u00e9nyes-e."
        }, {
            "FRM-92411", "Az EndUserMonitoring sikertelen, ez\u00e9rt a rendszer letiltja."
        }, {
            "FRM-92412", "Sikertelen az EndUserMonitoring-adatok k\u00fcld\u00e9se."
        }, {
            "FRM-92420", "Nem tal\u00e1lhat\u00f3 {0} figyel\u0151oszt\u00e1ly."
        }, {
            "FRM-92421", "Nem lehet p\u00e9ld\u00e1nyt l\u00e9trehozni a(z) {0} figyel\u0151oszt\u00e1lyb\u00f3l."
        }, {
            "FRM-92422", "Nem inicializ\u00e1lhat\u00f3 a(z) {0} figyel\u0151oszt\u00e1ly."
        }, {
            "FRM-92430", "Figyelmeztet\u00e9s: A(z) {1} param\u00e9ter sz\u00e1m\u00e1ra \u00e9rv\u00e9nytelen {0} \u00e9rt\u00e9ket a rendszer figyelmen k\u00edv\u00fcl hagyja, \u00e9s az alap\u00e9rtelmez\u00e9s szerinti {2} \u00e9rt\u00e9ket alkalmazza."
        }, {
            "FRM-92431", "figyelem: a heartbeat vagy a maxeventwait param\u00e9ter \u00e9rt\u00e9ke kisebb mint 250 ms"
        }, {
            "FRM-92440", "Megszakadt a(z) {0} sz\u00e1l a kiszolg\u00e1l\u00f3i \u00fczenetre val\u00f3 v\u00e1rakoz\u00e1s k\u00f6zben."
        }, {
            "FRM-92450", "Megszakadt a(z) {0} sz\u00e1l a p\u00e1rbesz\u00e9dpanel megjelen\u00e9s\u00e9re val\u00f3 v\u00e1rakoz\u00e1s k\u00f6zben."
        }, {
            "FRM-92460", "Megszakadt a(z) {0} sz\u00e1l az \u00e9rt\u00e9klistaadatokat beolvas\u00f3 sz\u00e1l befejez\u0151d\u00e9s\u00e9re val\u00f3 v\u00e1rakoz\u00e1s k\u00f6zben."
        }, {
            "FRM-92470", "Nem siker\u00fclt bet\u00f6lteni a k\u00e9pelemhez tartoz\u00f3 {0} k\u00e9pet."
        }, {
            "FRM-92471", "Nem siker\u00fclt bet\u00f6lteni a ikonos gomb elemhez tartoz\u00f3 {0} k\u00e9pet."
        }, {
            "FRM-92480", "A(z) {0} tulajdons\u00e1g sz\u00e1m\u00e1ra megadott \u00e9rt\u00e9k a k\u00f6vetkez\u0151t okozta: {1}."
        }, {
            "FRM-92490", "A kiszolg\u00e1l\u00f3r\u00f3l nem olvashat\u00f3k be az applet param\u00e9terei."
        }, {
            "FRM-92491", "A kiszolg\u00e1l\u00f3r\u00f3l nem olvashat\u00f3k be az arch\u00edvum f\u00e1jl."
        }, {
            "FRM-92492", "A kiszolg\u00e1l\u00f3t\u00f3l hibak\u00f3d \u00e9rkezett. A k\u00f6vetkez\u0151 v\u00e1lasz a diagnosztikai c\u00e9l\u00fa kimenetre ker\u00fcl."
        }, {
            "FRM-92493", "Nem nyithat\u00f3 meg az URL-c\u00edm,  a java.awt.Desktop ezen a platformon nem t\u00e1mogatott."
        }, {
            "FRM-92494", "Figyelmeztet\u00e9s: \u00c9rv\u00e9nytelen id\u0151t\u00fall\u00e9p\u00e9si \u00e9rt\u00e9k. Folytat\u00e1s az alap\u00e9rtelmez\u00e9s szerinti {0} ezredm\u00e1sodperces id\u0151t\u00fall\u00e9p\u00e9si \u00e9rt\u00e9kkel."
        }, {
            "FRM-92496", "hiba az ellen\u0151rz\u0151 \u00f6sszeg el\u0151\u00e1ll\u00edt\u00e1sakor az Oracle Forms Standalone Launcher f\u00e1jl sz\u00e1m\u00e1ra"
        }, {
            "FRM-92501", "Nincs akt\u00edv WebSocket-munkamenet"
        }, {
            "FRM-92502", "A WebSocket-kiszolg\u00e1l\u00f3 egy p\u00e9ld\u00e1nya m\u00e1r fut."
        }, {
            "FRM-92503", "A(z) {0} portsz\u00e1m m\u00e1r haszn\u00e1latban van. Pr\u00f3b\u00e1ljon meg m\u00e1sik portsz\u00e1mot."
        }, {
            "FRM-92504", "M\u00e1r l\u00e9tezik egy WebSocket-munkamenet"
        }, {
            "FRM-92505", "Nem lehet WebSocket-\u00fcgyf\u00e9lmunkamenetet kezdem\u00e9nyezni"
        }, {
            "FRM-92506", "A megadott {0} portsz\u00e1m \u00e9rv\u00e9nytelen. Az alap\u00e9rtelmezett {1} portsz\u00e1m haszn\u00e1lata"
        }, {
            "FRM-92507", "A WebSocket-kiszolg\u00e1l\u00f3 nem fut."
        }, {
            "FRM-92522", "A rendszer a saj\u00e1t HTTP-implement\u00e1ci\u00f3t haszn\u00e1lja k\u00e9nyszer\u00edt\u00e9ssel."
        }, {
            "FRM-92523", "A rendszer a saj\u00e1t HTTP(S)-implement\u00e1ci\u00f3t haszn\u00e1lja k\u00e9nyszer\u00edt\u00e9ssel."
        }, {
            "FRM-92530", "Hiba t\u00f6rt\u00e9nt a szoftvercsatorna bez\u00e1r\u00e1sakor: {0}"
        }, {
            "FRM-92540", "A rendszer \u00fajb\u00f3l lefoglalja a kimeneti puffert a saj\u00e1t HTTP-implement\u00e1ci\u00f3 sz\u00e1m\u00e1ra."
        }, {
            "FRM-92550", "A(z) {0} URL-re k\u00fcld\u00f6tt GET parancsra negat\u00edv tartalomhossz\u00fas\u00e1g\u00fa v\u00e1lasz \u00e9rkezett."
        }, {
            "FRM-92551", "A(z) {1} URL-re k\u00fcld\u00f6tt GET parancs olvas\u00e1si k\u00e9relm\u00e9re negat\u00edv v\u00e1lasz ({0}) \u00e9rkezett."
        }, {
            "FRM-92572", "A Forms HTTP-kapcsolata nem j\u00f6tt l\u00e9tre. {0} sikertelen k\u00eds\u00e9rlet t\u00f6rt\u00e9nt."
        }, {
            "FRM-92574", "A Forms HTTP-olvas\u00e1si m\u0171velete sikertelen: {0}"
        }, {
            "FRM-92700", "Figyelmeztet\u00e9s: Ha % jelet \u00edr be az \u00f6sszes \u00e9rt\u00e9k megjelen\u00edt\u00e9s\u00e9hez, a lek\u00e9rdez\u00e9s hossz\u00fa id\u0151t vehet ig\u00e9nybe. Ha a list\u00e1t felt\u00e9telek megad\u00e1s\u00e1val sz\u0171k\u00edti, az eredm\u00e9ny megjelen\u00edt\u00e9se l\u00e9nyegesen gyorsabb. "
        }, {
            "FRM-92802", "\u00dajrakapcsol\u00f3d\u00e1s ({1}/{0}. k\u00eds\u00e9rlet)..."
        }, {
            "FRM-92804", "Munkamenet migr\u00e1l\u00e1sa ({1}/.{0} k\u00eds\u00e9rlet)..."
        }, {
            "FRM-92810", "A Forms-munkamenet azonos\u00edt\u00f3ja: {0}"
        }, {
            "FRM-92812", "A Forms-applet verzi\u00f3ja: {0}"
        }, {
            "FRM-92816", "Kapcsol\u00f3d\u00e1si m\u00f3d: {0}."
        }, {
            "FRM-92818", "Proxygazdag\u00e9p: {0}, proxyport: {1}."
        }, {
            "FRM-92820", "A rendszer a saj\u00e1t HTTP-implement\u00e1ci\u00f3t haszn\u00e1lja a kapcsol\u00f3d\u00e1shoz."
        }, {
            "FRM-92870", "A Forms HTTP-kapcsolata {0} sikertelen k\u00eds\u00e9rletet k\u00f6vet\u0151en j\u00f6tt l\u00e9tre."
        }, {
            "FRM-92880", "A WebSocket-kiszolg\u00e1l\u00f3 ekkor indul el: {0}:{1}"
        }, {
            "FRM-92881", "A WebSocket-kiszolg\u00e1l\u00f3 le\u00e1llt."
        }, {
            "FRM-92882", "A Forms alkalmaz\u00e1shoz tartoz\u00f3 {0} WebSocketJSI id\u0151t\u00fall\u00e9p\u00e9se: {1}"
        }, {
            "FRM-92883", "A WebSocket-\u00fcgyf\u00e9l a k\u00f6vetkez\u0151h\u00f6z csatlakozik: {0}:{1}"
        }, {
            "FRM-92884", "A WebSocket-munkamenet lez\u00e1r\u00e1sa siker\u00fclt."
        }, {
            "FRM-92885", "A Forms WebSocket-munkamenet azonos\u00edt\u00f3ja: {0}"
        }, {
            "FRM-92886", "A Forms WebSocketJSI bean inicializ\u00e1lva van."
        }, {
            "FRM-92890", "Haszn\u00e1lat: java -jar {0}.jar -url <Forms url-c\u00edme> -t <id\u0151t\u00fall\u00e9p\u00e9s ezredm\u00e1sodpercben>\n    -url k\u00f6telez\u0151 param\u00e9ter, \u00e9s teljesen min\u0151s\u00edtett Forms URL-c\u00edmet vesz fel.\n    -t nem k\u00f6telez\u0151 param\u00e9ter, \u00e9s a kapcsolat ezredm\u00e1sodpercben megadott id\u0151t\u00fall\u00e9p\u00e9si \u00e9rt\u00e9k\u00e9t veszi fel. Az alap\u00e9rtelmezett id\u0151t\u00fall\u00e9p\u00e9si \u00e9rt\u00e9k 60000 ezredm\u00e1sodperc.\nPl.: java -jar {0}.jar -url \"http://www.minta.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000"
        }, {
            "FRM-92891", "A(z) {0} gyors\u00edt\u00f3t\u00e1r-k\u00f6nyvt\u00e1rban l\u00e9v\u0151 arch\u00edv f\u00e1jlok vizsg\u00e1lata"
        }, {
            "FRM-92892", "Oracle Forms Standalone Application Launcher {0} verzi\u00f3"
        }, {
            "FRM-92893", "Copyright(c) 2014, 2017, Oracle \u00e9s/vagy le\u00e1nyv\u00e1llalatai. Minden jog fenntartva."
        }, {
            "FRM-99999", "{0} hiba t\u00f6rt\u00e9nt. Err\u0151l a hib\u00e1r\u00f3l tov\u00e1bbi tudnival\u00f3kat a kiad\u00e1si megjegyz\u00e9seket tartalmaz\u00f3 f\u00e1jlban (relnotes) tal\u00e1l."
        }
    };
}
