/*
 * Supplies the Danish translations of client error, warning and status messages, keyed by codes of
 * the form FRM-9xxxx, as a Java ListResourceBundle. Because of the _da suffix, ResourceBundle
 * lookup picks this class for the Danish locale. Lookups for keys not found here go on to any
 * parent bundle. Each value is a message pattern whose placeholders {0}, {1} and {2} are meant for
 * java.text.MessageFormat, so callers pass arguments in that positional order. The class keeps no
 * state besides the one static table, which getContents hands to the ListResourceBundle machinery.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work: it calls getContents, builds its key map from the rows,
 * and answers getString or getObject from that map. A key missing here and in every parent bundle
 * makes getString throw MissingResourceException. Adding a message means adding one two-element
 * row whose first element is the code string and whose second is the Danish pattern. Keep the key
 * identical to the one used in the other language bundles, or lookups will fall back or fail.
 */
public class ErrorMessageBundle_da extends ListResourceBundle
{
    // defining the messages as an object array
    private static final Object sMessageStrings[][] =
    {
        {
            "FRM-92000", "intern fejl: har ikke adgang til Java-klasse"
        },
        {
            "FRM-92020", "ugyldig URL {0} sendt til browser med m\u00e5l {1}.\nalle detaljer: {2}"
        },
        {
            "FRM-92022", "kan ikke igangs\u00e6tte URL''en {0} med m\u00e5let {1}.\nalle detaljer: {2}"
        },
        {
            "FRM-92030", "intern fejl: ingen registreringspost til handleClassId={0}"
        },
        {
            "FRM-92040", "intern fejl: kan ikke finde Java-klasse"
        },
        {
            "FRM-92050", "fatal fejl: kan ikke oprette forbindelse til serveren: {0}:{1,number,#######}"
        },
        {
            "FRM-92052", "fatal fejl: kan ikke oprette forbindelse til serveren med URL {0}"
        },
        {
            "FRM-92054", "fejl under afslutning af Single Sign-On-session med URL''en {0}"
        },
        {
            "FRM-92055", "fejl under l\u00e6sning af cookies under afslutning af Single Sign-On-session"
        },
        {
            "FRM-92056", "fejl under l\u00e6sning af cookies under kontrol af Single Sign-On-sessions levetid"
        },
        {
            "FRM-92060", "fatal fejl: kan ikke oprette forbindelse til serveren:\nugyldig maskinangivelse: {0}:{1,number,#######}"
        },
        {
            "FRM-92062", "fatal fejl: kan ikke oprette forbindelse til serveren:\nugyldig URL angivet: {0}"
        },
        {
            "FRM-92070", "intern fejl: kan ikke instantiere Java-klasse"
        },
        {
            "FRM-92080", "fatal fejl: kan ikke udf\u00f8re kommando: {0} {1}.\nalle detaljer: {2}"
        },
        {
            "FRM-92089", "uventet fatal fejl under initialisering af applets brugergr\u00e6nseflade"
        },
        {
            "FRM-92090", "uventet fatal fejl i klientens Java-kode under start"
        },
        {
            "FRM-92091", "uventet fatal fejl i klientens Java-kode"
        },
        {
            "FRM-92102", "Der er opst\u00e5et en netv\u00e6rks- eller serverfejl.\nForms-klienten har forg\u00e6ves fors\u00f8gt at genetablere forbindelsen til serveren {0} gang(e).\nDu skal genstarte applikationen."
        },
        {
            "FRM-92103", "Der er opst\u00e5et en netv\u00e6rks- eller serverfejl.\nDu skal genstarte applikationen."
        },
        {
            "FRM-92104", "Der er opst\u00e5et en netv\u00e6rks- eller serverfejl.\nAnmodningen blev sendt til den forkerte applikationsserver (ikke den, der har oprettet sessionen).\nForms-klienten har forg\u00e6ves fors\u00f8gt at migrere sessionen {0} gang(e).\nDu skal genstarte applikationen."
        },
        {
            "FRM-92110", "De nye adgangskoder matcher ikke. De skal v\u00e6re identiske. \u00c6ndring af adgangskode fejlede."
        },
        {
            "FRM-92120", "fatal fejl: registreringsfil {0} mangler."
        },
        {
            "FRM-92130", "JavaScript-udf\u00f8relse er deaktiveret i en Oracle Forms-standalone-applikation."
        },
        {
            "FRM-92135", "Ingen kildefil angivet for Play_Audio."
        },
        {
            "FRM-92136", "Ugyldigt URL-format i mediefilnavnet {0}."
        },
        {
            "FRM-92137", "Ikke-underst\u00f8ttet protokol angivet for Play_Audio {0}."
        },
        {
            "FRM-92138", "Forkert udformet URL i Play_Audio {0}."
        },
        {
            "FRM-92140", "Mediefejl - {0} MEDIA_CORRUPTED"
        },
        {
            "FRM-92141", "Mediefejl - {0} MEDIA_INACCESSIBLE"
        },
        {
            "FRM-92142", "Mediefejl - {0} MEDIA_UNAVAILABLE"
        },
        {
            "FRM-92143", "Mediefejl - MEDIA_UNSPECIFIED"
        },
        {
            "FRM-92144", "Mediefejl - {0} MEDIA_UNSUPPORTED"
        },
        {
            "FRM-92145", "Mediefejl - OPERATION_UNSUPPORTED"
        },
        {
            "FRM-92146", "Mediefejl - PLAYBACK_ERROR"
        },
        {
            "FRM-92147", "Mediefejl - PLAYBACK_HALTED"
        },
        {
            "FRM-92148", "Mediefejl - {0} UNKNOWN"
        },
        {
            "FRM-92150", "fatal fejl: versionen af webklienten er for ny."
        },
        {
            "FRM-92160", "fatal fejl: versionen af webklienten er for gammel."
        },
        {
            "FRM-92170", "JavaScript-udf\u00f8relse er deaktiveret under Java Web Start-session."
        },
        {
            "FRM-92180", "Fatal fejl: JavaScript kunne ikke hente server-URL.\nDet kan ske, hvis legacy_lifecycle=true og JavaScript er blevet deaktiveret.\nHvis det er sket, skal du genaktivere JavaScript og genstarte din browser og din applikation."
        },
        {
            "FRM-92190", "JavaScript kan ikke evaluere udtryk."
        },
        {
            "FRM-92192", "M\u00e5l {0} for JavaScript-evaluering findes ikke."
        },
        {
            "FRM-92193", "fejl under udf\u00f8relse af JavaScript under afslutning af Single Sign-On-session"
        },
        {
            "FRM-92210", "ugyldig v\u00e6rdi {0} for applet-parameteren lookAndFeel. Bruger som standard {1}."
        },
        {
            "FRM-92211", "ugyldig v\u00e6rdi {0} for applet-parameteren colorScheme. Forms bruger standard-colorScheme til den angivne lookAndFeel."
        },
        {
            "FRM-92212", "kan ikke behandle {0}, der skal bruges til tilpasset farveskema. Forms bruger ikke tilpasset farveskema."
        },
        {
            "FRM-92213", "farveparameteren {0} er ikke defineret i {1}. Forms bruger ikke tilpasset farveskema."
        },
        {
            "FRM-92214", "ugyldig v\u00e6rdi for farveparameteren {0}. Forms bruger ikke tilpasset farveskema."
        },
        {
            "FRM-92220", "adgang til systemets udklipsholder blev n\u00e6gtet"
        },
        {
            "FRM-92410", "EndUserMonitoring-initialisering fejlede.\nKontroll\u00e9r, at {0} (der er angivet af applet-parameteren {1}) er en gyldig URL."
        },
        {
            "FRM-92411", "EndUserMonitoring fejlede og deaktiveres."
        },
        {
            "FRM-92412", "kunne ikke sende EndUserMonitoring-data."
        },
        {
            "FRM-92420", "kunne ikke finde listener-klasse {0}"
        },
        {
            "FRM-92421", "kunne ikke instantiere listener-klasse {0}"
        },
        {
            "FRM-92422", "kunne ikke initialisere listener-klasse {0}"
        },
        {
            "FRM-92430", "advarsel: ugyldig v\u00e6rdi {0} ignoreret for parameteren {1} -  bruger {2} som standard"
        },
        {
            "FRM-92431", "advarsel: v\u00e6rdien for parameteren heartbeat eller maxeventwait parameter er mindre end 250 ms"
        },
        {
            "FRM-92440", "Tr\u00e5den {0} blev afbrudt, mens den ventede p\u00e5 en meddelelse fra serveren."
        },
        {
            "FRM-92450", "Tr\u00e5den {0} blev afbrudt, mens den ventede p\u00e5, at en dialogboks skulle vises."
        },
        {
            "FRM-92460", "Tr\u00e5den {0} blev afbrudt, mens den ventede p\u00e5, at tr\u00e5den til hentning af LOV-data skulle afsluttes."
        },
        {
            "FRM-92470", "kan ikke indl\u00e6se billedet {0} til billedelement"
        },
        {
            "FRM-92471", "kan ikke indl\u00e6se billedet {0} til det ikoniserede knapelement"
        },
        {
            "FRM-92480", "Egenskab {0}: angivet v\u00e6rdi har for\u00e5rsaget {1}."
        },
        {
            "FRM-92490", "Kan ikke hente applet-parametre fra server."
        },
        {
            "FRM-92491", "Kan ikke hente arkivfil fra server."
        },
        {
            "FRM-92492", "Fejlkode er modtaget fra server. F\u00f8lgende svar udsendes til diagnosticeringsform\u00e5l:"
        },
        {
            "FRM-92493", "Kan ikke \u00e5bne URL. java.awt.Desktop underst\u00f8ttes ikke p\u00e5 denne platform."
        },
        {
            "FRM-92494", "Advarsel: Ugyldig timeoutv\u00e6rdi. Forts\u00e6tter med timeoutv\u00e6rdien p\u00e5 {0} millisekunder."
        },
        {
            "FRM-92496", "fejl under generering af kontrolsum for standalone-launcher-fil til Oracle Forms."
        },
        {
            "FRM-92501", "Der er ingen aktiv WebSocket-session"
        },
        {
            "FRM-92502", "En instans af WebSocket-server k\u00f8rer allerede"
        },
        {
            "FRM-92503", "Portnummeret {0} er i brug. Pr\u00f8v et andet portnr."
        },
        {
            "FRM-92504", "En WebSocket-session findes allerede"
        },
        {
            "FRM-92505", "Kan ikke initiere en WebSocket-klientsession"
        },
        {
            "FRM-92506", "Det angivne portnr. {0} er ugyldigt. Bruger standardportnummeret {1}"
        },
        {
            "FRM-92507", "WebSocket-server k\u00f8rer ikke."
        },
        {
            "FRM-92522", "gennemtvinger brug af den lokale HTTP-implementering"
        },
        {
            "FRM-92523", "gennemtvinger brug af Forms-HTTP(S)-implementeringen"
        },
        {
            "FRM-92530", "fejl under lukning af socket: {0}"
        },
        {
            "FRM-92540", "allokerer outputbuffer igen til lokal HTTP-implementering"
        },
        {
            "FRM-92550", "negativ indholdsl\u00e6ngde for et svar p\u00e5 en GET til URL {0}"
        },
        {
            "FRM-92551", "negativt svar ({0}) p\u00e5 en l\u00e6sning p\u00e5 vegne af en GET til URL {1}"
        },
        {
            "FRM-92572", "Forms-HTTP-forbindelse fejlede - opgiver efter {0} fors\u00f8g."
        },
        {
            "FRM-92574", "Forms-HTTP-l\u00e6sning fejlede: {0}"
        },
        {
            "FRM-92700", "Advarsel: Det kan tage lang tid, hvis du indtaster % for at hente alle v\u00e6rdier. Hvis du angiver kriterier, der kan bruges til at minimere listen, g\u00e5r det meget hurtigere."
        },
        {
            "FRM-92802", "Opretter forbindelse igen (fors\u00f8g {0} af {1})..."
        },
        {
            "FRM-92804", "Migrerer session (fors\u00f8g {0} af {1})..."
        },
        {
            "FRM-92810", "Forms-session-ID er {0}"
        },
        {
            "FRM-92812", "Forms Applet-version er {0}"
        },
        {
            "FRM-92816", "Forbindelsestilstanden er {0}."
        },
        {
            "FRM-92818", "Proxy-v\u00e6rten er {0}, og proxy-porten er {1}."
        },
        {
            "FRM-92820", "En lokal HTTP-implementering bruges til forbindelsen."
        },
        {
            "FRM-92870", "Forms-HTTP-forbindelse lykkedes efter {0} mislykkede fors\u00f8g."
        },
        {
            "FRM-92880", "WebSocket-server blev startet kl. {0}:{1}"
        },
        {
            "FRM-92881", "WebSocket-server er stoppet."
        },
        {
            "FRM-92882", "Der opstod timeout for formularers WebSocketJSI {0} p\u00e5 {1}"
        },
        {
            "FRM-92883", "WebSocket-klient opretter forbindelse til {0}:{1}."
        },
        {
            "FRM-92884", "WebSocket-session blev lukket."
        },
        {
            "FRM-92885", "Sessions-ID for Forms-WebSocket er {0}"
        },
        {
            "FRM-92886", "Forms-WebSocketJSI-bean er initialiseret."
        },
        {
            "FRM-92890", "Format: java -jar {0}.jar -url <Forms-URL> -t <timeout i millisekunder>\n    -url er en obligatorisk parameter, der bruger fuldt kvalificeret Forms-URL.\n    -t er en valgfri parameter, der bruger forbindelsens timeoutv\u00e6rdi i millisekunder. Standardtimeoutv\u00e6rdien er 60000 millisekunder.\nEksempel: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000"
        },
        {
            "FRM-92891", "Kontrollerer arkivfiler i cachekataloget {0}"
        },
        {
            "FRM-92892", "Standalone-applikations-launcher version {0} til Oracle Forms"
        },
        {
            "FRM-92893", "Copyright(c) 2014, 2017, Oracle og/eller Oracles associerede selskaber. Alle rettigheder forbeholdes."
        },
        {
            "FRM-99999", "Fejl {0} opst\u00e5et. Se filen med release notes (relnotes) for at f\u00e5 oplysninger om denne fejl."
        },
    };

    /**
     * Each row must be exactly a key and a value, with a String key and a non-null value, because
     * ListResourceBundle casts the first element to String and rejects null keys or values while
     * loading. If two rows shared a key, only one of their values would survive in the map.
     * Patterns are written for MessageFormat. A doubled apostrophe, as in URL''en, prints as one
     * apostrophe, so URL''en becomes URL'en. A single apostrophe would instead start quoted text
     * and hide the following placeholders. In FRM-92050, {1,number,#######} formats the port as a
     * plain integer without grouping, so the arguments host and 9000 give the text ending in
     * host:9000, not host:9,000. In FRM-92890, {0} appears twice and both places take the same
     * first argument; with launcher, both read java -jar launcher.jar. Lines that use \n rely on
     * the display showing the newline as a line break.
     */
    @Override
    protected Object[][] getContents()
    {
        // Returns the same static table on every call rather than building a new one. The base
        // class reads it to fill its key map. Rows are listed in ascending code order for
        // readability only, since lookup goes through the map and does not depend on position. The
        // trailing comma after the last row is legal in a Java array initializer and adds no
        // element.
        return sMessageStrings;
    }
}
