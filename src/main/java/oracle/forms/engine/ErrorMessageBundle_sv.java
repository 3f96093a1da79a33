/*
 * Supplies Swedish texts for Forms client error, warning and status messages as a Java resource
 * bundle keyed by "FRM-" code strings. The JDK's ResourceBundle loader picks this class for a
 * Swedish locale because of the "_sv" suffix on the base name. It then calls getContents once,
 * turns the returned pairs into a lookup table, and answers later getString or getObject calls
 * from that table. Placeholders such as {0} are returned unchanged, so any substitution of
 * arguments is up to the code that reads a message.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Lookups match keys as exact strings, so a request for "FRM-92050" finds only that entry. A key
 * that is absent here is searched for in the parent bundle, if one is set. If no bundle in the
 * chain has it, ResourceBundle throws MissingResourceException instead of returning null. Every
 * value is a String, so getString can be used for every key without a ClassCastException.
 */
public class ErrorMessageBundle_sv extends ListResourceBundle {
   /**
    * Each row must be a two-element pair of a String key and its message. ListResourceBundle
    * rejects a null key or value with a NullPointerException. It hashes the rows, so their order
    * does not affect lookup. If a key appeared twice, the later row would replace the earlier one.
    * Only the array reference is final; its rows stay mutable. Texts use java.text.MessageFormat
    * pattern syntax. For example, {1,number,#######} formats a port of 9001 as "9001", with no
    * grouping separator. In FRM-92890, the adjacent literals joined by + form one compile-time
    * constant, and its {0} appears twice, so both places receive the same argument.
    */
   final static private Object[][] sMessageStrings = {
      { "FRM-92000", "internt fel: ingen åtkomst till Java-klassen" },
      { "FRM-92020", "ogiltig URL {0} skickat till webbläsaren med målet {1}\nfullständig information: {2}" },
      { "FRM-92022", "kan inte öppna URL {0} med målet {1}.\nalla detaljer: {2}" },
      { "FRM-92030", "internt fel: ingen registerpost för handleClassId={0}" },
      { "FRM-92040", "internt fel: hittar inte Java-klassen" },
      { "FRM-92050", "oåterkalleligt fel: kan inte ansluta till servern: {0}:{1,number,#######}" },
      { "FRM-92052", "oåterkalleligt fel: kan inte ansluta till servern på URL {0}" },
      { "FRM-92054", "fel vid avslut av enkel inloggning-session med URL {0}" },
      { "FRM-92055", "fel vid läsning av cookies vid avslut av enkel inloggning-session" },
      { "FRM-92056", "fel vid läsning av cookies vid kontroll av status för enkel inloggning-session" },
      { "FRM-92060", "oåterkalleligt fel: kan inte ansluta till servern:\nogiltig maskinspecifikation: {0}:{1,number,#######}" },
      { "FRM-92062", "oåterkalleligt fel: kan inte ansluta till servern:\nogiltig URL-specifikation: {0}" },
      { "FRM-92070", "internt fel: kan inte instansiera Java-klassen" },
      { "FRM-92080", "oåterkalleligt fel: kan inte köra kommandot: {0} {1}.\nfullständig information: {2}" },
      { "FRM-92089", "oväntat oåterkalleligt fel inträffade vid initiering av appletens användargränssnitt" },
      { "FRM-92090", "oväntat oåterkalleligt fel på klientsidans Java-kod under start" },
      { "FRM-92091", "oväntat oåterkalleligt fel på klientsidans Java-kod" },
      { "FRM-92102", "Ett nätverksfel eller serverfel har inträffat.\nForms-klienten har försökt återupprätta anslutningen till servern {0} gång(er) utan att lyckas.\nDu måste starta om applikationen." },
      { "FRM-92103", "Ett nätverksfel eller serverfel har inträffat.\nDu måste starta om applikationen." },
      { "FRM-92104", "Ett nätverksfel eller serverfel har inträffat.\nBegäran skickades till fel applikationsserver (inte till den som skapade sessionen).\nForms-klienten har försökt att migrera sessionen {0} gång(er) utan att lyckas.\nDu måste starta om applikationen." },
      { "FRM-92110", "Nya lösenord matchar inte. De måste vara identiska. Lösenordsbytet utförs ej." },
      { "FRM-92120", "Oåterkalleligt fel: registerfilen {0} saknas." },
      { "FRM-92130", "Exekvering av JavaScript är avaktiverat i en fristående Oracle Forms-applikation." },
      { "FRM-92135", "Ingen källfil har angetts för Play_Audio." },
      { "FRM-92136", "Otillåtet URL-format har använts i namn på mediefil {0}." },
      { "FRM-92137", "Protokoll som inte stöds har angetts för Play_Audio {0}." },
      { "FRM-92138", "Felaktigt utformad URL har använts i Play_Audio {0}." },
      { "FRM-92140", "Mediefel - {0} MEDIA_CORRUPTED" },                                  
      { "FRM-92141", "Mediefel - {0} MEDIA_INACCESSIBLE" },                               
      { "FRM-92142", "Mediefel - {0} MEDIA_UNAVAILABLE" },                                
      { "FRM-92143", "Mediefel - MEDIA_UNSPECIFIED" },                                   
      { "FRM-92144", "Mediefel - {0} MEDIA_UNSUPPORTED" },                                
      { "FRM-92145", "Mediefel - OPERATION_UNSUPPORTED" },                               
      { "FRM-92146", "Mediefel - PLAYBACK_ERROR" },                                      
      { "FRM-92147", "Mediefel - PLAYBACK_HALTED" },                                     
      { "FRM-92148", "Mediefel - {0} UNKNOWN" },  
      { "FRM-92150", "Oåterkalleligt fel: webbklientversionen är för ny." },
      { "FRM-92160", "Oåterkalleligt fel: webbklientversionen är för gammal." },
      { "FRM-92170", "Exekvering av JavaScript är avaktiverat under Java Web Start-sessioner." },
      { "FRM-92180", "Oåterkalleligt fel: JavaScript-skriptet kunde inte hämta serverns URL.\nDetta kan inträffa om legacy_lifecycle=true och JavaScript har avaktiverats.\nI så fall måste du aktivera JavaScript, starta om webbläsaren och starta om applikationen." },
      { "FRM-92190", "JavaScript kunde inte utvärdera uttryck." },
      { "FRM-92192", "Målet {0} för JavaScript-utvärdering finns inte." },
      { "FRM-92193", "fel vid körning av JavaScript vid avslut av enkel inloggning-session" },
      { "FRM-92210", "ogiltigt värde {0} för appletparametern lookAndFeel. Återgår till {1}." },
      { "FRM-92211", "ogiltigt värde {0} för appletparametern colorScheme. Formulär använder standardmässig colorScheme för angiven lookAndFeel." },
      { "FRM-92212", "kan inte bearbeta {0} som krävs för ett anpassat färgschema. Forms kommer inte att använda ett anpassat färgschema." },
      { "FRM-92213", "färgparametern {0} har inte definierats i {1}. Forms kommer inte att använda ett anpassat färgschema." },
      { "FRM-92214", "ogiltigt värde för färgparametern {0}. Forms kommer inte att använda ett anpassat färgschema." },
      { "FRM-92220", "åtkomst till systemets urklipp nekades" },
      { "FRM-92410", "Initiering av EndUserMonitoring utfördes inte.\nKontrollera att {0} (anges i appletparametern {1}) är en giltig URL." },
      { "FRM-92411", "EndUserMonitoring utfördes inte och kommer att avaktiveras." },
      { "FRM-92412", "kunde inte skicka EndUserMonitoring-data" },
      { "FRM-92420", "kunde inte hitta lyssnarklassen {0}" },
      { "FRM-92421", "kunde inte instantiera lyssnarklassen {0}" },
      { "FRM-92422", "kunde inte initiera lyssnarklassen {0}" },
      { "FRM-92430", "varning: ogiltigt värde {0} ignoreras för parametern {1} - återställer till {2}" },
      { "FRM-92431", "varning: parametervärden för heartbeat eller maxeventwait är mindre än 250 ms" },
      { "FRM-92440", "Programtråden {0} avbröts vid väntan på ett meddelande från servern." },
      { "FRM-92450", "Programtråden {0} avbröts vid väntan på att en dialogruta skulle visas." },
      { "FRM-92460", "Programtråden {0} avbröts vid väntan på att hämtningstråden för värdelistdata skulle ta slut." },
      { "FRM-92470", "kan inte ladda bilden {0} för bildobjektet" },
      { "FRM-92471", "kan inte ladda bilden {0} för ikoniskt knappobjekt" },
      { "FRM-92480", "Egenskap {0}: angivet värd har orsakat {1}." },
      { "FRM-92490", "Kan inte hämta appletparametrar från servern." },
      { "FRM-92491", "Kan inte hämta arkivfil från servern." },
      { "FRM-92492", "Tog emot felkod från servern. Följande svar skrivs till utdata för diagnostiksyften:" },
      { "FRM-92493", "Kan inte öppna URL:en. java.awt.Desktop stöds inte på den här plattformen." },
      { "FRM-92494", "Varning: Ogiltigt tidsgränsvärde. Fortsätter med standardtidsgränsvärdet, {0} millisekunder." },
      { "FRM-92496", "fel vid generering av kontrollsumman för den fristående Oracle Forms-applikationens startfil" },
      { "FRM-92501", "Det finns ingen aktiv WebSocket-session" },
      { "FRM-92502", "En instans av WebSocket-servern körs redan" },
      { "FRM-92503", "Portnumret {0} används. Försök med ett annat portnummer." },
      { "FRM-92504", "En WebSocket-session finns redan" },
      { "FRM-92505", "Kan inte initiera en WebSocket-klientsession" },
      { "FRM-92506", "Det angivna portnumret, {0}, är ogiltigt. Använder standardportnumret, {1}" },
      { "FRM-92507", "WebSocket-servern körs inte." },
      { "FRM-92522", "tvingad användning av ursprunglig HTTP-implementering" },
      { "FRM-92523", "tvingad användning av Forms HTTP(S)-implementeringen" },
      { "FRM-92530", "fel vid stängning av socket: {0}" },
      { "FRM-92540", "omallokering av utdatabuffert för ursprunglig HTTP-implementering" },
      { "FRM-92550", "negativ innehållslängd för ett svar på ett GET till URL {0}" },
      { "FRM-92551", "negativt svar ({0}) för en avläsning på uppdrag av ett GET till URL {1}" },
      { "FRM-92572", "Forms HTTP-anslutning utfördes inte - ger upp efter {0} försök." },
      { "FRM-92574", "Forms HTTP-läsning utfördes inte: {0}" },
      { "FRM-92700", "Varning: Att ange % för att se alla värden kan ta mycket lång tid. Om du anger villkor som kan minska listan kan sökningen gå väsentligt fortare." },
      { "FRM-92802", "Återansluter (försök {0} av {1})..." },
      { "FRM-92804", "Migrerar session (försök {0} av {1})..." },
      { "FRM-92810", "Forms-sessionens id är {0}" },
      { "FRM-92812", "Versionen på Forms Applet är {0}" },
      { "FRM-92816", "Anslutningsläget är {0}." },
      { "FRM-92818", "Proxyvärddatorn är {0}, och proxyporten är {1}." },
      { "FRM-92820", "Ursprunglig HTTP-implementering används för anslutningen." },
      { "FRM-92870", "Forms HTTP-anslutning lyckades efter {0} misslyckade försök." },
      { "FRM-92880", "WebSocket-servern startades kl. {0}:{1}" },
      { "FRM-92881", "WebSocket-servern har stoppats." },
      { "FRM-92882", "WebSocketJSI-{0}tidsgräns för Forms inträffade kl. {1}" },
      { "FRM-92883", "WebSocket-klienten ansluter till {0}:{1}." },
      { "FRM-92884", "Stängde WebSocket-sessionen." },
      { "FRM-92885", "Forms WebSocket-sessions-id:t är {0}" },
      { "FRM-92886", "Forms WebSocketJSI-bönan har initierats." },
      { "FRM-92890", "Syntax: java -jar {0}.jar -url <Forms url> -t <timeout in milliseconds>\n" +
                     "    -url är en obligatorisk parameter och ska vara en fullt kvalificerad Forms-URL.\n" +
                     "    -t är en valfri parameter och ska vara värdet för anslutningstidsgräns i millisekunder. Standardtidsgränsvärdet är 60000 millisekunder.\n" +
                     "Exempel: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000" },
      { "FRM-92891", "Inspekterar arkivfiler i cachekatalogen {0}" },
      { "FRM-92892", "Startprogram för fristående Oracle Forms-applikation, version {0}" },
      { "FRM-92893", "Copyright(c) 2014, 2017, Oracle och/eller dess dotterbolag. Oracle förbehåller sig samtliga rättigheter." },
      { "FRM-99999", "Felet {0} har inträffat. Läs filen med versionsinformation (relnotes) för att få information om det här felet." }
   };

   /**
    * ListResourceBundle calls this the first time a key is looked up, not when the bundle is
    * created. The result is cached in its own map, so later lookups do not call back here. A
    * subclass that changed these texts would need to do so before the first lookup.
    */
   @Override
   protected Object[][] getContents() {
      // Returns the shared static array itself, not a copy. Any caller that wrote into the rows
      // would change the texts seen by every instance of this bundle that has not yet built its
      // lookup table.
      return sMessageStrings;
   }
}
