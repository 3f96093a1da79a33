/*
 * Supplies the Czech-language texts for the FRM-92xxx client error, warning and status messages,
 * plus one FRM-99999 fallback, as a java.util.ListResourceBundle keyed by message code.
 * ResourceBundle.getBundle picks this class for a Czech locale because of the "_cs" suffix on the
 * class name, instantiates it through the public no-argument constructor, and then calls
 * getContents to build its key-to-text lookup. Any code it is asked for that is not listed here is
 * looked up in the parent bundle in the locale chain. Each entry is a two-element row: a String
 * code and its message pattern.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. Lookup, key enumeration and parent fallback all come from
 * ListResourceBundle. A caller asking getString for a code absent from both this bundle and its
 * parents gets a MissingResourceException, so a new code added to the base bundle needs no row
 * here unless a Czech text is wanted.
 */
public class ErrorMessageBundle_cs extends ListResourceBundle
{

	/**
	 * The constructor must stay public and take no arguments, because ResourceBundle.getBundle
	 * creates the bundle reflectively. Making it private, or giving it parameters, would make
	 * loading fail for the Czech locale, and lookups would then fall back to a less specific
	 * bundle.
	 */
	public ErrorMessageBundle_cs()
	{
	}

	/**
	 * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and builds
	 * its own lookup from the returned rows. Every row needs a non-null String key and a non-null
	 * value, or loading throws. If two rows share a key, only one of them is reachable, so codes
	 * must stay unique.
	 */
	protected Object[][] getContents()
	{
		// The static array itself is returned, not a fresh one, so the same rows back every
		// instance of this bundle. A caller that obtains this array through a subclass and writes
		// into it would change the source rows for any bundle that loads later.
		return sMessageStrings;
	}

	private static final Object sMessageStrings[][] = {
		{
			"FRM-92000", "vnit\u0159n\u00ED chyba: nelze p\u0159istupovat ke t\u0159\u00EDd\u011B Java"
		}, {
			"FRM-92020", "do prohl\u00ED\u017Ee\u010De byla odesl\u00E1na neplatn\u00E1 adresa URL {0} s c\u00EDlem {1}\nPodrobnosti: {2}"
		}, {
			"FRM-92022", "nelze spustit URL {0} s c\u00EDlem {1}.\nve\u0161ker\u00E9 podrobnosti: {2}"
		}, {
			"FRM-92030", "vnit\u0159n\u00ED chyba: neexistuje \u017E\u00E1dn\u00E1 polo\u017Eka registru pro handleClassId={0}"
		}, {
			"FRM-92040", "vnit\u0159n\u00ED chyba: nelze naj\u00EDt t\u0159\u00EDdu Java"
		}, {
			"FRM-92050", "kritick\u00E1 chyba: nelze se p\u0159ipojit k serveru: {0}:{1,number,#######}"
		}, {
			"FRM-92052", "kritick\u00E1 chyba: nelze se p\u0159ipojit k serveru na adrese URL {0}"
		}, {
			"FRM-92054", "chyba p\u0159i ukon\u010Dov\u00E1n\u00ED relace single sign-on s adresou URL {0}"
		}, {
			"FRM-92055", "chyba na\u010D\u00EDt\u00E1n\u00ED soubor\u016F cookie p\u0159i ukon\u010Dov\u00E1n\u00ED relace single sign-on"
		}, {
			"FRM-92056", "chyba na\u010D\u00EDt\u00E1n\u00ED soubor\u016F cookie p\u0159i kontrole existence relace single sign-on"
		}, {
			"FRM-92060", "kritick\u00E1 chyba: nelze se p\u0159ipojit k serveru:\n\u0161patn\u00E1 specifikace po\u010D\u00EDta\u010De: {0}:{1,number,#######}"
		}, {
			"FRM-92062", "kritick\u00E1 chyba: nelze se p\u0159ipojit k serveru:\n\u0161patn\u00E1 specifikace URL: {0}"
		}, {
			"FRM-92070", "vnit\u0159n\u00ED chyba: nelze vytvo\u0159it instanci t\u0159\u00EDdy Java"
		}, {
			"FRM-92080", "kritick\u00E1 chyba: nelze prov\u00E9st p\u0159\u00EDkaz: {0} {1}.\nPodrobnosti: {2}"
		}, {
			"FRM-92089", "neo\u010Dek\u00E1van\u00E1 kritick\u00E1 chyba p\u0159i inicializaci u\u017Eivatelsk\u00E9ho rozhran\u00ED appletu"
		}, {
			"FRM-92090", "neo\u010Dek\u00E1van\u00E1 kritick\u00E1 chyba v klientsk\u00E9m k\u00F3du Java b\u011Bhem jeho spou\u0161t\u011Bn\u00ED"
		}, {
			"FRM-92091", "neo\u010Dek\u00E1van\u00E1 kritick\u00E1 chyba v klientsk\u00E9m k\u00F3du Java"
		}, {
			"FRM-92102", "Do\u0161lo k s\u00ED\u0165ov\u00E9 chyb\u011B nebo selh\u00E1n\u00ED serveru.\nKlient Forms se {0}kr\u00E1t pokusil znovu ne\u00FAsp\u011B\u0161n\u011B nav\u00E1zat p\u0159ipojen\u00ED se serverem.\nJe nutn\u00E9 restartovat aplikaci."
		}, {
			"FRM-92103", "Do\u0161lo k s\u00ED\u0165ov\u00E9 chyb\u011B nebo selh\u00E1n\u00ED serveru.\nJe nutn\u00E9 restartovat aplikaci."
		}, {
			"FRM-92104", "Do\u0161lo k s\u00ED\u0165ov\u00E9 chyb\u011B nebo selh\u00E1n\u00ED serveru.\nPo\u017Eadavek byl odesl\u00E1n na nespr\u00E1vn\u00FD aplika\u010Dn\u00ED server (m\u00EDsto toho, na n\u011Bm\u017E byla vytvo\u0159ena relace).\nKlient Forms se {0}kr\u00E1t pokusil znovu ne\u00FAsp\u011B\u0161n\u011B o migraci relace.\nJe nutn\u00E9 restartovat aplikaci."
		}, {
			"FRM-92110", "Nov\u00E1 hesla se neshoduj\u00ED. Hesla mus\u00ED b\u00FDt stejn\u00E1. Zm\u011Bna hesla selhala."
		}, {
			"FRM-92120", "Kritick\u00E1 chyba: soubor registru {0} sch\u00E1z\u00ED."
		}, {
			"FRM-92130", "Spu\u0161t\u011Bn\u00ED k\u00F3du JavaScript je v aplikaci Oracle Forms Standalone Application zak\u00E1z\u00E1no."
		}, {
			"FRM-92135", "Nen\u00ED zad\u00E1n \u017E\u00E1dn\u00FD zdrojov\u00FD soubor pro Play_Audio."
		}, {
			"FRM-92136", "Neplatn\u00FD form\u00E1t adresy URL pou\u017Eit\u00FD v n\u00E1zvu souboru m\u00E9dia {0}."
		}, {
			"FRM-92137", "Nepodporovan\u00FD protokol zadan\u00FD pro Play_Audio {0}."
		}, {
			"FRM-92138", "Chybn\u011B formulovan\u00E1 adresa URL pou\u017Eit\u00E1 v Play_Audio {0}."
		}, {
			"FRM-92140", "Chyba m\u00E9dia - {0} MEDIA_CORRUPTED"
		}, {
			"FRM-92141", "Chyba m\u00E9dia - {0} MEDIA_INACCESSIBLE"
		}, {
			"FRM-92142", "Chyba m\u00E9dia - {0} MEDIA_UNAVAILABLE"
		}, {
			"FRM-92143", "Chyba m\u00E9dia - MEDIA_UNSPECIFIED"
		}, {
			"FRM-92144", "Chyba m\u00E9dia - {0} MEDIA_UNSUPPORTED"
		}, {
			"FRM-92145", "Chyba m\u00E9dia - OPERATION_UNSUPPORTED"
		}, {
			"FRM-92146", "Chyba m\u00E9dia - PLAYBACK_ERROR"
		}, {
			"FRM-92147", "Chyba m\u00E9dia - PLAYBACK_HALTED"
		}, {
			"FRM-92148", "Chyba m\u00E9dia - {0} UNKNOWN"
		}, {
			"FRM-92150", "Kritick\u00E1 chyba: p\u0159\u00EDli\u0161 nov\u00E1 verze webov\u00E9ho klientu."
		}, {
			"FRM-92160", "Kritick\u00E1 chyba: p\u0159\u00EDli\u0161 star\u00E1 verze webov\u00E9ho klientu."
		}, {
			"FRM-92170", "Spu\u0161t\u011Bn\u00ED JavaScript je deaktivov\u00E1no v pr\u016Fb\u011Bhu relace Java Web Start."
		}, {
			"FRM-92180", "Kritick\u00E1 chyba: JavaScript nedok\u00E1\u017Ee z\u00EDskat adresu URL serveru.\nK tomu m\u016F\u017Ee doj\u00EDt, pokud je podm\u00EDnka legacy_lifecycle=true a JavaScript byl deaktivov\u00E1n.\nV takov\u00E9m p\u0159\u00EDpad\u011B budete muset znovu aktivovat JavaScript, restartovat prohl\u00ED\u017Ee\u010D a restartovat aplikaci."
		}, {
			"FRM-92190", "Skript JavaScript nem\u016F\u017Ee vyhodnotit v\u00FDraz."
		}, {
			"FRM-92192", "C\u00EDl {0} pro vyhodnocen\u00ED JavaScript neexistuje."
		}, {
			"FRM-92193", "chyba prov\u00E1d\u011Bn\u00ED k\u00F3du JavaScript p\u0159i ukon\u010Dov\u00E1n\u00ED relace single sign-on"
		}, {
			"FRM-92210", "neplatn\u00E1 hodnota {0} pro parametr apletu lookAndFeel. Bude nastavena v\u00FDchoz\u00ED hodnota {1}."
		}, {
			"FRM-92211", "neplatn\u00E1 hodnota {0} pro parametr apletu colorScheme. U formul\u00E1\u0159\u016F se pro zadan\u00FD aplet lookAndFeel pou\u017Eije v\u00FDchoz\u00ED aplet colorScheme."
		}, {
			"FRM-92212", "nelze zpracovat hodnotu {0} zadanou pro vlastn\u00ED paletu barev. Aplikace Forms nebude pou\u017E\u00EDvat vlastn\u00ED paletu barev."
		}, {
			"FRM-92213", "parametr barvy {0} nen\u00ED v {1} definov\u00E1n. Aplikace Forms nebude pou\u017E\u00EDvat vlastn\u00ED paletu barev."
		}, {
			"FRM-92214", "neplatn\u00E1 hodnota parametru barvy {0}. Aplikace Forms nebude pou\u017E\u00EDvat vlastn\u00ED paletu barev."
		}, {
			"FRM-92220", "p\u0159\u00EDstup do syst\u00E9mov\u00E9 schr\u00E1nky byl odep\u0159en"
		}, {
			"FRM-92410", "Selhala inicializace procesu EndUserMonitoring.\nOv\u011B\u0159te, zda {0} (zadan\u00E1 parametrem appletu {1}) je platn\u00E1 adresa URL."
		}, {
			"FRM-92411", "Proces sledov\u00E1n\u00ED EndUserMonitoring selhal a bude deaktivov\u00E1n."
		}, {
			"FRM-92412", "selhalo odesl\u00E1n\u00ED dat sledov\u00E1n\u00ED koncov\u00E9ho u\u017Eivatele"
		}, {
			"FRM-92420", "nelze naj\u00EDt t\u0159\u00EDdu modulu listener {0}"
		}, {
			"FRM-92421", "nelze vytvo\u0159it instanci t\u0159\u00EDdy modulu listener {0}."
		}, {
			"FRM-92422", "nelze inicializovat t\u0159\u00EDdu modulu listener {0}"
		}, {
			"FRM-92430", "varov\u00E1n\u00ED: neplatn\u00E1 hodnota {0} ignorov\u00E1na pro parametr {1} - nastaven\u00ED na v\u00FDchoz\u00ED hodnotu {2}"
		}, {
			"FRM-92431", "varov\u00E1n\u00ED: hodnota parametru heartbeat nebo maxeventwait je men\u0161\u00ED ne\u017E 250 ms"
		}, {
			"FRM-92440", "Podproces {0} byl p\u0159i \u010Dek\u00E1n\u00ED na zpr\u00E1vu ze serveru p\u0159eru\u0161en."
		}, {
			"FRM-92450", "Podproces {0} byl p\u0159i \u010Dek\u00E1n\u00ED na zobrazen\u00ED dialogov\u00E9ho okna p\u0159eru\u0161en."
		}, {
			"FRM-92460", "Podproces {0} byl b\u011Bhem \u010Dek\u00E1n\u00ED na ukon\u010Den\u00ED podprocesu \u010Dek\u00E1n\u00ED na na\u010Dten\u00ED dat seznamu hodnot p\u0159eru\u0161en."
		}, {
			"FRM-92470", "nelze na\u010D\u00EDst obr\u00E1zek {0} pro polo\u017Eku obr\u00E1zku"
		}, {
			"FRM-92471", "nelze na\u010D\u00EDst obr\u00E1zek {0} pro polo\u017Eku ikonick\u00E9ho tla\u010D\u00EDtka"
		}, {
			"FRM-92480", "Vlastnost {0}: zadan\u00E1 hodnota zp\u016Fsobila {1}."
		}, {
			"FRM-92490", "Nelze na\u010D\u00EDst parametry appletu ze serveru."
		}, {
			"FRM-92491", "Nelze na\u010D\u00EDst soubor archivu ze serveru."
		}, {
			"FRM-92492", "Ze serveru byl p\u0159ijat k\u00F3d chyby . Pro diagnostick\u00E9 \u00FA\u010Dely je uv\u00E1d\u011Bna n\u00E1sleduj\u00EDc\u00ED odpov\u011B\u010F:"
		}, {
			"FRM-92493", "Nelze otev\u0159\u00EDt adresu URL, po\u017Eadavek java.awt.Desktop nen\u00ED na t\u00E9to platform\u011B podporov\u00E1n."
		}, {
			"FRM-92494", "Varov\u00E1n\u00ED: Neplatn\u00E1 hodnota vypr\u0161en\u00ED \u010Dasov\u00E9ho limitu. Pokra\u010Dov\u00E1n\u00ED s v\u00FDchoz\u00ED hodnotou vypr\u0161en\u00ED \u010Dasov\u00E9ho limitu {0} milisekund."
		}, {
			"FRM-92496", "chyba p\u0159i generov\u00E1n\u00ED kontroln\u00EDho sou\u010Dtu souboru Oracle Forms Standalone Launcher"
		}, {
			"FRM-92501", "Neexistuje \u017E\u00E1dn\u00E1 aktivn\u00ED relace WebSocket"
		}, {
			"FRM-92502", "Instance serveru WebSocket je ji\u017E spu\u0161t\u011Bna"
		}, {
			"FRM-92503", "\u010C\u00EDslo portu {0} se ji\u017E pou\u017E\u00EDv\u00E1. Vyberte jin\u00E9 \u010D\u00EDslo portu."
		}, {
			"FRM-92504", "Relace WebSocket ji\u017E existuje"
		}, {
			"FRM-92505", "Nelze inicializovat relaci klientu WebSocket"
		}, {
			"FRM-92506", "Zadan\u00E9 \u010D\u00EDslo portu {0} je neplatn\u00E9. Pou\u017Eije se v\u00FDchoz\u00ED \u010D\u00EDslo portu {1}"
		}, {
			"FRM-92507", "Server WebSocket nen\u00ED spu\u0161t\u011Bn."
		}, {
			"FRM-92522", "vynucen\u00ED pou\u017Eit\u00ED nativn\u00ED implementace protokolu HTTP"
		}, {
			"FRM-92523", "vynucen\u00ED pou\u017Eit\u00ED implementace protokolu Forms HTTP(S)"
		}, {
			"FRM-92530", "chyba p\u0159i zav\u00EDr\u00E1n\u00ED soketu: {0}"
		}, {
			"FRM-92540", "op\u011Btovn\u00E9 p\u0159id\u011Blen\u00ED vyrovn\u00E1vac\u00ED pam\u011Bti v\u00FDstupu pro nativn\u00ED implementaci protokolu HTTP"
		}, {
			"FRM-92550", "z\u00E1porn\u00E1 d\u00E9lka obsahu v reakci na p\u0159\u00EDkaz GET u adresy URL {0}"
		}, {
			"FRM-92551", "z\u00E1porn\u00E1 reakce ({0}) na \u010Dten\u00ED jm\u00E9nem p\u0159\u00EDkazu GET pro adresu URL {1}"
		}, {
			"FRM-92572", "P\u0159ipojen\u00ED protokolu Forms HTTP selhalo - ukon\u010Den\u00ED po {0} pokusech."
		}, {
			"FRM-92574", "\u010Cten\u00ED protokolu Forms HTTP selhalo: {0}"
		}, {
			"FRM-92700", "Varov\u00E1n\u00ED: Zad\u00E1n\u00ED hodnoty % k zobrazen\u00ED v\u0161ech hodnot m\u016F\u017Ee trvat velmi dlouho. Zad\u00E1n\u00ED krit\u00E9ri\u00ED, kter\u00E1 lze pou\u017E\u00EDt k omezen\u00ED seznamu, m\u016F\u017Ee b\u00FDt mnohem rychlej\u0161\u00ED."
		}, {
			"FRM-92802", "Opakovan\u00E9 p\u0159ipojen\u00ED (pokus {0} z {1})..."
		}, {
			"FRM-92804", "P\u0159en\u00E1\u0161en\u00ED relace (pokus {0} z {1})..."
		}, {
			"FRM-92810", "ID relace serveru Forms je {0}"
		}, {
			"FRM-92812", "Verze apletu Forms je {0}"
		}, {
			"FRM-92816", "Re\u017Eim p\u0159ipojen\u00ED je {0}."
		}, {
			"FRM-92818", "Hostitelsk\u00FD po\u010D\u00EDta\u010D proxy je {0} a port proxy je {1}."
		}, {
			"FRM-92820", "Pro p\u0159ipojen\u00ED se pou\u017E\u00EDv\u00E1 nativn\u00ED implementace protokolu HTTP."
		}, {
			"FRM-92870", "P\u0159ipojen\u00ED protokolu Forms HTTP bylo po {0} ne\u00FAsp\u011B\u0161n\u00FDch pokusech \u00FAsp\u011B\u0161n\u00E9."
		}, {
			"FRM-92880", "Server WebSocket byl spu\u0161t\u011Bn v {0}:{1}"
		}, {
			"FRM-92881", "Server WebSocket byl zastaven."
		}, {
			"FRM-92882", "\u010Casov\u00FD limit formul\u00E1\u0159\u016F WebSocketJSI {0} nastal v {1}"
		}, {
			"FRM-92883", "Klient WebSocket se p\u0159ipojuje k {0}:{1}."
		}, {
			"FRM-92884", "Relace WebSocket byla \u00FAsp\u011B\u0161n\u011B ukon\u010Dena."
		}, {
			"FRM-92885", "ID relace Forms WebSocket je {0}"
		}, {
			"FRM-92886", "Pro Forms WebSocketJSI byl inicializov\u00E1n objekt bean."
		}, {
			"FRM-92890", "Pou\u017Eit\u00ED: java -jar {0}.jar -url <Adresa URL aplikace Forms> -t <\u010Dasov\u00FD limit v milisekund\u00E1ch>\n    -url je povinn\u00FD parametr a p\u0159edstavuje pln\u011B kvalifikovanou adresu URL aplikace Forms.\n    -t je voliteln\u00FD parametr a p\u0159edstavuje hodnotu \u010Dasov\u00E9ho limitu p\u0159ipojen\u00ED v milisekund\u00E1ch. V\u00FDchoz\u00ED hodnota \u010Dasov\u00E9ho limitu je 60000 milisekund.\nNap\u0159: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000"
		}, {
			"FRM-92891", "Prob\u00EDh\u00E1 kontrola archivn\u00EDch soubor\u016F v adres\u00E1\u0159i pam\u011Bti cache {0}"
		}, {
			"FRM-92892", "Oracle Forms Standalone Application Launcher verze {0}"
		}, {
			"FRM-92893", "Copyright(c) 2014, 2017, Oracle a jej\u00ED p\u0159idru\u017Een\u00E9 spole\u010Dnosti. V\u0161echna pr\u00E1va vyhrazena."
		}, {
			"FRM-99999", "Do\u0161lo k chyb\u011B {0}. Informace o t\u00E9to chyb\u011B naleznete v souboru pozn\u00E1mek k verzi (relnotes)."
		}
	};

}
