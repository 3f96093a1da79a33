/*
 * Supplies Norwegian text for a set of FRM-coded error, warning and status messages through the
 * standard java.util.ResourceBundle lookup. The class holds one static table of key/text pairs and
 * hands it to ListResourceBundle via getContents, which does the per-key lookup. Many texts are
 * java.text.MessageFormat patterns, so a caller passes the arguments that fill their numbered
 * placeholders. Under the usual getBundle naming, the "_no" suffix makes this the bundle for the
 * "no" locale, and keys missing here fall back to any parent bundle in the locale chain.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own. ListResourceBundle calls getContents, builds its key-to-value
 * table from the returned pairs and answers getString or getObject calls from that table. Each key
 * is an FRM code and each value is a String. getString("FRM-92120") therefore returns the pattern
 * text unformatted, with its {0} still in place. A key absent from this table goes to the parent
 * bundle, and if no bundle has it, getString throws MissingResourceException.
 */
public class ErrorMessageBundle_no extends ListResourceBundle
{

  /**
   * Each inner array is one pair: the String key first, then the message text. Neither may be
   * null, or ListResourceBundle fails when it loads the table. Keys should stay unique, because a
   * repeated key would leave only one of its texts reachable. The order of pairs does not affect
   * lookup. Placeholders follow MessageFormat rules. For "FRM-92050" with arguments "host" and
   * 9001, the "{1,number,#######}" pattern prints the port as 9001, with no grouping separator. In
   * "FRM-92890" the same {0} is used twice, so one argument fills both places. Embedded \n
   * characters split a message into separate lines when it is shown.
   */
  private static final Object[][] sMessageStrings = {
    {
      "FRM-92000", "intern feil: får ikke tilgang til Java-klasse"
    }, {
      "FRM-92020", "ugyldig URL {0} sendt til leser med målet {1}\nalle detaljer: {2}"
    }, {
      "FRM-92022", "kan ikke starte URL-adressen {0} med målet {1}.\nfullstendige detaljer: {2}"
    }, {
      "FRM-92030", "intern feil: ingen registeroppføring for handleClassId={0}"
    }, {
      "FRM-92040", "intern feil: finner ikke Java-klasse"
    }, {
      "FRM-92050", "uopprettelig feil: kan ikke koble til tjeneren {0}:{1,number,#######}"
    }, {
      "FRM-92052", "uopprettelig feil: kan ikke koble til tjeneren på URL-en {0}"
    }, {
      "FRM-92054", "feil ved avslutning av en engangspåloggingsøkt med URL-adressen {0}"
    }, {
      "FRM-92055", "feil ved lesing av informasjonskapsler ved avslutning av en engangspåloggingsøkt"
    }, {
      "FRM-92056", "feil ved lesing av informasjonskapsler ved kontroll av levetiden for engangspåloggingsøkten"
    }, {
      "FRM-92060", "uopprettelig feil: kan ikke koble til tjeneren:\nugyldig maskinangivelse: {0}:{1,number,#######}"
    }, {
      "FRM-92062", "uopprettelig feil: kan ikke koble til tjeneren:\nugyldig URL-angivelse: {0}"
    }, {
      "FRM-92070", "intern feil: kan ikke opprette forekomst for Java-klasse"
    }, {
      "FRM-92080", "uopprettelig feil: kan ikke utføre kommandoen {0} {1}.\nalle detaljer: {2}"
    }, {
      "FRM-92089", "uventet uopprettelig feil under initialisering av tilleggsprogrammets brukergrensesnitt"
    }, {
      "FRM-92090", "uventet uopprettelig feil i Java-kode på klientsiden under oppstart"
    }, {
      "FRM-92091", "uventet uopprettelig feil i Java-kode på klientsiden"
    }, {
      "FRM-92102", "Det har oppstått en nettverksfeil eller tjenerfeil.\nForms-klienten har forsøkt å koble til tjeneren på nytt {0} gang(er) uten å lykkes.\nDu må starte applikasjonen på nytt."
    }, {
      "FRM-92103", "Det har oppstått en nettverksfeil eller tjenerfeil.\nDu må starte applikasjonen på nytt."
    }, {
      "FRM-92104", "Det har oppstått en nettverksfeil eller tjenerfeil.\nForespørselen ble sendt til feil applikasjonstjener (ikke den som opprettet økten).\nForms-klienten har forsøkt å migrere økten {0} gang(er) uten å lykkes.\nDu må starte applikasjonen på nytt."
    }, {
      "FRM-92110", "Nye passord samsvarer ikke. De må være identiske. Passordendringen mislyktes."
    }, {
      "FRM-92120", "Uopprettelig feil: registerfilen {0} mangler."
    }, {
      "FRM-92130", "JavaScript-kjøring er deaktivert i en frittstående Oracle Forms-applikasjon."
    }, {
      "FRM-92135", "Det er ikke angitt noen kildefil for Play_Audio."
    }, {
      "FRM-92136", "Ugyldig URL-format brukt i mediefilnavnet {0}."
    }, {
      "FRM-92137", "Den angitte protokollen for Play_Audio {0} er ikke støttet."
    }, {
      "FRM-92138", "Det ble brukt en misformet URL-adresse i Play_Audio {0}."
    }, {
      "FRM-92140", "Mediefeil - {0} MEDIA_CORRUPTED"
    }, {
      "FRM-92141", "Mediefeil - {0} MEDIA_INACCESSIBLE"
    }, {
      "FRM-92142", "Mediefeil - {0} MEDIA_UNAVAILABLE"
    }, {
      "FRM-92143", "Mediefeil - MEDIA_UNSPECIFIED"
    }, {
      "FRM-92144", "Mediefeil - {0} MEDIA_UNSUPPORTED"
    }, {
      "FRM-92145", "Mediefeil - OPERATION_UNSUPPORTED"
    }, {
      "FRM-92146", "Mediefeil - PLAYBACK_ERROR"
    }, {
      "FRM-92147", "Mediefeil - PLAYBACK_HALTED"
    }, {
      "FRM-92148", "Mediefeil - {0} UNKNOWN"
    }, {
      "FRM-92150", "Uopprettelig feil: Web-klientversjonen er for ny."
    }, {
      "FRM-92160", "Uopprettelig feil: Web-klientversjonen er for gammel."
    }, {
      "FRM-92170", "JavaScript-utførelse er deaktivert under Java Web Start-økten."
    }, {
      "FRM-92180", "Uopprettelig feil: JavaScript kan ikke hente URL-adressen til tjeneren.\nDette kan skje hvis legacy_lifecycle=true og JavaScript er deaktivert.\nDa må du aktivere JavaScript på nytt og starte nettleseren og applikasjonen på nytt."
    }, {
      "FRM-92190", "JavaScript kan ikke evaluere uttrykket."
    }, {
      "FRM-92192", "Målet {0} for JavaScript-evalueringen finnes ikke."
    }, {
      "FRM-92193", "feil ved utførelse av JavaScript ved avslutning av en engangspåloggingsøkt"
    }, {
      "FRM-92210", "ugyldig verdi {0} for tilleggsprogramparameter for lookAndFeel. Bruker standardverdien {1}."
    }, {
      "FRM-92211", "ugyldig verdi {0} for tilleggsprogramparameter for colorScheme. Forms bruker standard colorScheme for angitt lookAndFeel."
    }, {
      "FRM-92212", "kan ikke behandle {0}, som er nødvendig for tilpassede fargevalg. Forms bruker ikke tilpassede fargevalg."
    }, {
      "FRM-92213", "fargeparameteren {0} er ikke definert i {1}. Forms bruker ikke tilpassede fargevalg."
    }, {
      "FRM-92214", "ugyldig verdi for fargeparameteren {0}. Forms bruker ikke tilpassede fargevalg."
    }, {
      "FRM-92220", "ingen tilgang til systemutklippstavlen"
    }, {
      "FRM-92410", "EndUserMonitoring-initialiseringen mislyktes.\nVerifiser at {0} (angitt av appletparameteren {1}) er en gyldig URL."
    }, {
      "FRM-92411", "EndUserMonitoring mislyktes og vil bli deaktivert."
    }, {
      "FRM-92412", "kan ikke sende EndUserMonitoring-data"
    }, {
      "FRM-92420", "finner ikke lytterklassen {0}"
    }, {
      "FRM-92421", "kan ikke opprette forekomst for lytterklassen {0}"
    }, {
      "FRM-92422", "kan ikke initialisere lytterklassen {0}"
    }, {
      "FRM-92430", "advarsel: ugyldig verdi {0} ignorert for parameteren {1} - bruker standardverdien {2}"
    }, {
      "FRM-92431", "advarsel: verdien til parameteren heartbeat eller maxeventwait er mindre enn 250 ms"
    }, {
      "FRM-92440", "Tråden {0} ble avbrutt mens den ventet på en melding fra tjeneren."
    }, {
      "FRM-92450", "Tråden {0} ble avbrutt mens den ventet på at en dialogboks skulle vises."
    }, {
      "FRM-92460", "Tråden {0} ble avbrutt mens den ventet på at LOV-dataene som hentet tråden, skulle avbrytes."
    }, {
      "FRM-92470", "kan ikke laste bildet {0} for bildeelementet"
    }, {
      "FRM-92471", "kan ikke laste bildet {0} for det ikoniske knappeelementet"
    }, {
      "FRM-92480", "Den angitte verdien for egenskapen {0} har forårsaket {1}."
    }, {
      "FRM-92490", "Kan ikke hente parametre for tilleggsprogram fra tjeneren."
    }, {
      "FRM-92491", "Kan ikke hente arkivfil fra tjeneren."
    }, {
      "FRM-92492", "Mottok feilkode fra tjeneren. Følgende svar produseres av hensyn til diagnostisering:"
    }, {
      "FRM-92493", "Kan ikke åpne URL-adresse, java.awt.Desktop støttes ikke på denne plattformen."
    }, {
      "FRM-92494", "Advarsel: ugyldig tidsavbruddsverdi. Fortsetter med standardverdien for tidsavbrudd, som er {0} millisekunder."
    }, {
      "FRM-92496", "Feil under generering av kontrollsum for frittstående Oracle Forms-starterfil"
    }, {
      "FRM-92501", "Det finnes ingen aktiv WebSocket-økt"
    }, {
      "FRM-92502", "En forekomst av WebSocket-tjeneren kjører allerede"
    }, {
      "FRM-92503", "Portnummeret {0} er i bruk. Prøv med et annet portnummer."
    }, {
      "FRM-92504", "Det finnes allerede en WebSocket-økt"
    }, {
      "FRM-92505", "Kan ikke initiere en WebSocket-klientøkt"
    }, {
      "FRM-92506", "Det angitte portnummeret, {0}, er ugyldig. Bruker standardportnummeret, {1}"
    }, {
      "FRM-92507", "WebSocket-tjeneren kjører ikke."
    }, {
      "FRM-92522", "tvinger bruk av den lokale HTTP-implementeringen"
    }, {
      "FRM-92523", "tvinger bruk av Forms HTTP(S)-implementeringen"
    }, {
      "FRM-92530", "feil under lukking av kontakten {0}"
    }, {
      "FRM-92540", "omtildeling av utdatabuffer for lokal HTTP-implementering"
    }, {
      "FRM-92550", "negativ innholdslengde på et svar på en GET til URL-en {0}"
    }, {
      "FRM-92551", "negativt svar ({0}) på en lesing på vegne av en GET til URL-en {1}"
    }, {
      "FRM-92572", "Forms HTTP-tilkobling mislyktes - gir opp etter {0} forsøk."
    }, {
      "FRM-92574", "Forms HTTP-lesing mislyktes: {0}"
    }, {
      "FRM-92700", "Advarsel: Hvis du bruker %-tegnet for å vise alle verdier, kan det ta lang tid. Hvis du angir kriterier som reduserer listen, kan det gå betydelig raskere."
    }, {
      "FRM-92802", "Kobler til på nytt (forsøk {0} av {1})..."
    }, {
      "FRM-92804", "Migrerer økten (forsøk {0} av {1})..."
    }, {
      "FRM-92810", "ID-en for Forms-økten er {0}"
    }, {
      "FRM-92812", "Forms-tilleggsprogramversjonen er {0}"
    }, {
      "FRM-92816", "Tilkoblingsmodus er {0}."
    }, {
      "FRM-92818", "Proxy-verten er {0}, og proxy-porten er {1}."
    }, {
      "FRM-92820", "Lokal HTTP-implementering brukes for tilkoblingen."
    }, {
      "FRM-92870", "Forms HTTP koblet til etter {0} mislykkede forsøk."
    }, {
      "FRM-92880", "WebSocket-tjeneren ble startet kl. {0}:{1}"
    }, {
      "FRM-92881", "WebSocket-tjeneren har stoppet."
    }, {
      "FRM-92882", "Det oppstod et tidsavbrudd for WebSocketJSI-{0} for Forms kl. {1}"
    }, {
      "FRM-92883", "WebSocket-klienten kobler til {0}:{1}."
    }, {
      "FRM-92884", "WebSocket-økten ble lukket."
    }, {
      "FRM-92885", "ID-en for WebSocket-økten for Forms er {0}"
    }, {
      "FRM-92886", "WebSocketJSI-bønnen for Forms er initialisert."
    }, {
      "FRM-92890", "Bruk: java -jar {0}.jar -url <URL-adresse for Forms> -t <tidsavbrudd i millisekunder>\n    -url er en obligatorisk parameter og tar fullstendig kvalifiserte URL-adresser for Forms.\n    -t er en valgfri parameter og tar tidsavbruddsverdien for tilkoblingen i millisekunder. Standard tidsavbruddsverdi er 60 000 millisekunder.\nEksempel: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000"
    }, {
      "FRM-92891", "Inspiserer arkivfiler i hurtigbufferkatalogen {0}"
    }, {
      "FRM-92892", "Frittstående Oracle Forms-applikasjonsstarter versjon {0}"
    }, {
      "FRM-92893", "Copyright (c) 2014, 2017, Oracle og/eller tilknyttede selskaper. Med enerett."
    }, {
      "FRM-99999", "Feilen {0} oppstod. Versjonsmerknadsfilen (relnotes) har flere opplysninger om denne feilen."
    }
  };


  /**
   * Returns the shared static array itself rather than a copy, so the same table backs every
   * instance of this class and callers must not modify it. ListResourceBundle loads its lookup
   * table from this array on first use. Later edits to the array are therefore not guaranteed to
   * show up in lookups. For example, "FRM-92802" formatted with 2 and 5 yields "Kobler til på nytt
   * (forsøk 2 av 5)...".
   */
  protected Object[][] getContents(){
    return sMessageStrings ;
  }

}
