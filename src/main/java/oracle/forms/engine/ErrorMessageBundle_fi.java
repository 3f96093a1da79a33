/*
 * Supplies the Finnish text for the engine's FRM-92000 to FRM-99999 error, warning and status
 * messages as a java.util.ListResourceBundle. All the data is one static table of message code and
 * message pattern. getContents hands that table to the ListResourceBundle base class, which turns
 * it into its key-to-value lookup. ResourceBundle.getBundle finds this class by the _fi suffix on
 * the base name when it is asked for a Finnish locale, and getString or getObject then resolve a
 * code against the table.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * A key missing here is looked up in the parent bundles that getBundle chains behind this one.
 * getString throws MissingResourceException when none of them has the key. Every value in the
 * table is a String, so getString works for every key defined here.
 */
public class ErrorMessageBundle_fi extends ListResourceBundle
{
/**
 * ResourceBundle.getBundle creates class-based bundles by reflection, which needs this public
 * no-argument constructor. The constructor holds no state because all the text lives in the static
 * table.
 */
public ErrorMessageBundle_fi()
{
}


/**
 * Each row is a pair of an FRM code key and a pattern in java.text.MessageFormat placeholder
 * syntax, where {0}, {1} and {2} select caller arguments by position. For example,
 * {1,number,#######} formats a port of 9001 as 9001 with no grouping separator, because the
 * pattern has no comma. The \n escapes put line breaks into the message text itself. Row order has
 * no effect on lookup, since ListResourceBundle indexes the rows by key. MessageFormat would treat
 * an apostrophe as a quote character, and none of these patterns contains one.
 */
static final private Object[][] sMessageStrings =
{
  {"FRM-92000",  "sisäinen virhe: Java-luokkaa ei voi käyttää"},
  {"FRM-92020",  "virheellinen URL-arvo {0} lähetettiin selaimelle - kohde: {1}\ntiedot: {2}"},
  {"FRM-92022",  "ei voi käynnistää URL-osoitetta {0} kohteella {1}\ntiedot: {2}"},
  {"FRM-92030",  "sisäinen virhe: ei rekisterikirjausta kohteelle handleClassId={0}"},
  {"FRM-92040",  "sisäinen virhe: Java-luokkaa ei löydy"},
  {"FRM-92050",  "vakava virhe: palvelimeen ei voi luoda yhteyttä: {0}:{1,number,#######}"},
  {"FRM-92052",  "vakava virhe: ei voi luoda yhteyttä palvelimeen URL-osoitteesssa {0}"},
  {"FRM-92054",  "virhe lopetettaessa kertasisäänkirjausistuntoa, jonka URL on {0}"},
  {"FRM-92055",  "virhe luettaessa evästeitä kertasisäänkirjausistunnon lopetuksen aikana"},
  {"FRM-92056",  "virhe luettaessa evästeitä kertasisäänkirjausistunnon elinkaaren tarkistuksen aikana"},
  {"FRM-92060",  "vakava virhe: palvelimeen ei voi luoda yhteyttä.\nvirheellinen laitemääritys: {0}:{1,number,#######}"},
  {"FRM-92062",  "vakava virhe: palvelimeen ei voi luoda yhteyttä:\nvirheellinen URL-määritys: {0}"},
  {"FRM-92070",  "sisäinen virhe: Java-luokan instanssia ei voi luoda"},
  {"FRM-92080",  "vakava virhe: ei voi suorittaa komentoa: {0} {1}.\ntiedot: {2}"},
  {"FRM-92089",  "vakava odottamaton virhe alustettaessa applet-sovelluksen käyttöliittymää"},
  {"FRM-92090",  "vakava odottamaton virhe työasemapuolen Java-koodissa käynnistyksen yhteydessä"},
  {"FRM-92091",  "vakava odottamaton virhe työasemapuolen Java-koodissa"},
  {"FRM-92102",  "Verkko- tai palvelinvirhe.\nForms-työasema yritti luoda uuden yhteyden palvelimeen {0} kertaa onnistumatta.\nKäynnistä sovellus uudelleen."},
  {"FRM-92103",  "Verkko- tai palvelinvirhe.\nKäynnistä sovellus uudelleen."},
  {"FRM-92104",  "Verkko- tai palvelinvirhe.\nPyyntöä ei lähetetty istunnon aikana luotuun sovelluspalvelimeen, vaan johonkin toiseen sovelluspalvelimeen.\nForms-työasema on yrittänyt siirtää istunnon {0} kertaa onnistumatta.\nKäynnistä sovellus uudelleen."},
  {"FRM-92110",  "Uudet salasanat eivät täsmää. Niiden on oltava samat. Salasanan vaihto epäonnistui."},
  {"FRM-92120",  "Vakava virhe: rekisteritiedosto {0} puuttuu."},
  {"FRM-92130",  "JavaScriptin suoritus on poistettu käytöstä Oracle Formsin erillisessä sovelluksessa."},
  {"FRM-92135",  "Play_Audio-lähdettä ei määritetty."},
  {"FRM-92136",  "Käytettiin virheellistä URL-muotoa mediatiedoston nimessä {0}."},
  {"FRM-92137",  "Määritetiin Play_Audio-yhteyskäytäntö {0}, jota ei tueta."},
  {"FRM-92138",  "Play_Audio-määrityksessä {0} käytettiin väärin muodostettua URL-osoitetta."},
  {"FRM-92140",  "Mediavirhe - {0} MEDIA_CORRUPTED"},
  {"FRM-92141",  "Mediavirhe - {0} MEDIA_INACCESSIBLE"},
  {"FRM-92142",  "Mediavirhe - {0} MEDIA_UNAVAILABLE"},
  {"FRM-92143",  "Mediavirhe - MEDIA_UNSPECIFIED"},
  {"FRM-92144",  "Mediavirhe - {0} MEDIA_UNSUPPORTED"},
  {"FRM-92145",  "Mediavirhe - OPERATION_UNSUPPORTED"},
  {"FRM-92146",  "Mediavirhe - PLAYBACK_ERROR"},
  {"FRM-92147",  "Mediavirhe - PLAYBACK_HALTED"},
  {"FRM-92148",  "Mediavirhe - {0} UNKNOWN"},
  {"FRM-92150",  "Vakava virhe: Web-työaseman versio on liian uusi."},
  {"FRM-92160",  "Vakava virhe: Web-työaseman versio on liian vanha."},
  {"FRM-92170",  "JavaScriptin suoritus on poistettu käytöstä Java Web Start -istunnon aikana."},
  {"FRM-92180",  "Vakava virhe: JavaScript ei voi hakea palvelimen URL-osoitetta.\nNäin voi käydä, jos legacy_lifecycle=true ja JavaScript on poistettu käytöstä.\nJos näin on tapahtunut, ota JavaScript käyttöön käynnistämällä selain ja sovellus uudelleen."},
  {"FRM-92190",  "JavaScript ei voi arvioida lauseketta."},
  {"FRM-92192",  "JavaScript-arvioinnin kohdetta {0} ei ole."},
  {"FRM-92193",  "virhe suoritettaessa JavaScriptiä kertasisäänkirjausistunnon lopetuksen aikana"},
  {"FRM-92210",  "virheellinen lookAndFeel-applet-sovelluksen parametri {0}. Käytetään oletusarvoa {1}."},
  {"FRM-92211",  "virheellinen applet-sovelluksen colorScheme-parametri {0}. Forms käyttää määritetyn lookAndFeel-sovelluksen kohdalla colorScheme-oletusparametria."},
  {"FRM-92212",  "ei voida käsitellä kohdetta {0}, joka vaaditaan räätälöidylle värivalikoimalle. Forms ei käytä räätälöityä värivalikoimaa."},
  {"FRM-92213",  "väriparametria {0} ei ole määritetty kohteessa {1}. Forms ei käytä räätälöityä värivalikoimaa."},
  {"FRM-92214",  "virheellinen arvo väriparametrille {0}. Forms ei käytä räätälöityä värivalikoimaa."},
  {"FRM-92220",  "järjestelmän leikepöydän käyttö estetty"},
  {"FRM-92410",  "EndUserMonitoring-alustus epäonnistui.\nVarmista, että {0} (määritetty applet-sovelluksen parametrissa {1}) on sallittu URL-osoite."},
  {"FRM-92411",  "EndUserMonitoring-seuranta epäonnistui, ja se poistetaan käytöstä."},
  {"FRM-92412",  "EndUserMonitoring-tietojen lähetys epäonnistui"},
  {"FRM-92420",  "kuuntelijaluokkaa {0} ei löydy"},
  {"FRM-92421",  "kuuntelijaluokan {0} instanssia ei voi luoda"},
  {"FRM-92422",  "kuuntelijaluokkaa {0} ei voi alustaa"},
  {"FRM-92430",  "varoitus: Parametrin {1} virheellinen arvo {0} ohitettiin. Käytetään oletusarvoa {2}"},
  {"FRM-92431",  "varoitus: heartbeat- tai maxeventwait-parametrin arvo on alle 250 ms"},
  {"FRM-92440",  "Säie {0} on keskeytetty, kun palvelimesta odotetaan sanomaa."},
  {"FRM-92450",  "Säie {0} on keskeytetty, kun valintaikkunan avautumista odotetaan."},
  {"FRM-92460",  "Säie {0} on keskeytetty, kun valintalistan tietojenhakusäikeen lopetusta odotetaan."},
  {"FRM-92470",  "kuvaa {0} ei voi ladata kuva-alkiolle"},
  {"FRM-92471",  "kuvaa {0} ei voi ladata kuvakepainike-alkiolle"},
  {"FRM-92480",  "Ominaisuus {0}: määritetty arvo aiheutti poikkeuksen {1}"},
  {"FRM-92490",  "Applet-sovelluksen parametreja ei voi hakea palvelimesta."},
  {"FRM-92491",  "Arkistotiedostoa ei voi hakea palvelimesta."},
  {"FRM-92492",  "Vastaanotettiin virhekoodi palvelimesta. Seuraava vastaus tulostetaan vianmääritystarkoituksia varten:"},
  {"FRM-92493",  "URL-osoitetta ei voi avata, tässä ympäristössä ei ole java.awt.Desktop-tukea."},
  {"FRM-92494",  "Varoitus: Virheellinen aikakatkaisun arvo. Jatketaan oletusarvoisella aikakatkaisun arvolla {0} millisekuntia."},
  {"FRM-92496",  "virhe luotaessa Oracle Formsin erillisen käynnistystiedoston tarkistussummaa"},
  {"FRM-92501",  "Ei aktiivista WebSocket-istuntoa"},
  {"FRM-92502",  "WebSocket-palvelininstanssi on jo käynnissä"},
  {"FRM-92503",  "Portin numero {0} on käytössä. Kokeile toista portin numeroa."},
  {"FRM-92504",  "WebSocket-istunto on jo olemassa"},
  {"FRM-92505",  "Ei voi käynnistää WebSocket-työasemaistuntoa"},
  {"FRM-92506",  "Annettu portin numero {0} on virheellinen. Käytetään portin oletusnumeroa {1}"},
  {"FRM-92507",  "WebSocket-palvelin ei ole käynnissä."},
  {"FRM-92522",  "käytetään alkuperäistä HTTP-toteutusta, koska se on määritetty pakolliseksi"},
  {"FRM-92523",  "käytetään Forms HTTP(S) -toteutusta, koska se on määritetty pakolliseksi"},
  {"FRM-92530",  "virhe vastakkeen sulkemisessa: {0}"},
  {"FRM-92540",  "alkuperäisen HTTP-toteutuksen tulostepuskuria varataan uudelleen"},
  {"FRM-92550",  "negatiivinen content-length-arvo URL-osoitteeseen {0} lähetetyn GET-pyynnön vastauksessa"},
  {"FRM-92551",  "negatiivinen vastaus ({0}) lukutoiminnolle, joka suoritettiin URL-osoitteeseen {1} lähetettyä GET-komentoa varten"},
  {"FRM-92572",  "Forms-HTTP-yhteyden luonti epäonnistui - yhteyden luonnin yrittäminen lopetetaan {0} yrityksen jälkeen."},
  {"FRM-92574",  "Forms-HTTP-luku epäonnistui: {0}"},
  {"FRM-92700",  "Varoitus: Kaikkien arvojen haku syöttämällä merkki % saattaa kestää kauan. Listan haku on huomattavasti nopeampaa, jos hakuehtoja rajoitetaan."},
  {"FRM-92802",  "Luodaan uusi yhteys (yritys {0}/{1})..."},
  {"FRM-92804",  "Siirretään istuntoa (yritys {0}/{1})..."},
  {"FRM-92810",  "Forms-istunnon tunnus on {0}"},
  {"FRM-92812",  "Forms-applet-sovelluksen versio on {0}"},
  {"FRM-92816",  "Yhteystila on {0}."},
  {"FRM-92818",  "Välipalvelinkone on {0}, ja välipalvelinportti on {1}."},
  {"FRM-92820",  "Alkuperäistä HTTP-toteutusta ei käytetä tämän yhteyden kanssa."},
  {"FRM-92870",  "Forms-HTTP-yhteyden luonti onnistui {0} epäonnistuneen yrityksen jälkeen."},
  {"FRM-92880",  "WebSocket-palvelin on käynnistetty {0}:{1}"},
  {"FRM-92881",  "WebSocket-palvelin on pysähtynyt."},
  {"FRM-92882",  "Forms WebSocketJSI {0} aikakatkaistiin {1}"},
  {"FRM-92883",  "WebSocket-työasema muodostaa yhteyttä kohteeseen {0}:{1}."},
  {"FRM-92884",  "WebSocket-istunto on suljettu."},
  {"FRM-92885",  "Forms WebSocket -istunnon tunnus on {0}"},
  {"FRM-92886",  "Forms WebSocketJSI -bean on käynnistetty."},
  {"FRM-92890",  "Käyttö: java -jar {0}.jar -url <Formsin url> -t <aikakatkaisu millisekunteina>\n    -url on pakollinen parametri ja siihen syötetään Formsin täysin tarkennettu URL.\n    -t on valinnainen parametri ja siihen syötetään yhteyden aikakatkaisun arvo millisekunteina. Aikakatkaisun oletusarvo on 60000 millisekuntia.\nEsimerkki: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=erillinensovellus\" -t 10000"},
  {"FRM-92891",  "Tutkitaan arkistotiedostoja välimuistihakemistossa {0}"},
  {"FRM-92892",  "Oracle Formsin erillisen sovelluksen käynnistysohjelman versio {0}"},
  {"FRM-92893",  "Copyright(c) 2014, 2017, Oracle ja/tai sen tytär-, sisar- tai osakkuusyhtiöt. Kaikki oikeudet pidätetään."},
  {"FRM-99999",  "Virhe {0}. Tätä virhettä koskevia lisätietoja on versiotietotiedostossa (relnotes)." }
};

/**
 * ListResourceBundle calls this when it builds its lookup. Each element must be a two-element
 * array whose first element is a String key and whose second element is the value returned for
 * that key. Subclasses override this method and do not call it for lookups themselves.
 */
protected Object[][] getContents()
{
  // Returns the static array itself rather than a copy, so every instance of this bundle is built
  // from the same rows.
  return sMessageStrings;
}
}
