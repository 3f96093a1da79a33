/*
 * Holds the Norwegian strings for the runform engine; ResourceBundle.getBundle selects the class
 * for locales whose language matches the _no suffix and reads its pairs through getContents.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_no extends ListResourceBundle
{
  /**
   * ListResourceBundle throws NullPointerException while loading if any row has a null key or
   * value, so every entry in the array below must hold two non-null Strings.
   */
  protected Object[][] getContents()
  {
      return sMessageStrings;
  }


  static private final Object[][] sMessageStrings =
  {
    {"ALT", " alt "}, 
    {"CANCEL", "Avbryt"}, 
    {"DETAILS", "Detaljer..."}, 
    {"FIND", "S\u00f8k etter"}, 
    {"FRAMETITLE", "Frittst\u00e5ende Oracle Forms-applikasjonsstarter"}, 
    {"HOSTERROR", "Verten kan ikke n\u00e5s. Pr\u00f8v \u00e5 \u00f8ke pingWait-parameteren."}, 
    {"INTEGER", "Heltall-verdi"}, 
    {"LATRES", "Resultat av ventetidskontroll: pakke p\u00e5 1,4 kB: {0} ms | pakke p\u00e5 64 kB {1} ms"}, 
    {"LOV", " Verdiliste"},
    {"MENUCASCADE", "Overlapp"},
		 {"MENUCASCADEKEY", "O"},
		 {"MENUTILEH", "Side ved side vannrett"},
		 {"MENUTILEHKEY", "a"},
		 {"MENUTILEV", "Side ved side loddrett"}, 
    {"MENUTILEVKEY", "l"}, 
    {"MENUWINDOW", "Vindu"}, 
    {"MENUWINDOWKEY", "V"}, 
    {"MULTILINE", "Flere linjer"}, 
    {"OK", "OK"}, 
    {"PINGAT", "Pinger {0} p\u00e5 porten {1}"}, 
    {"PINGREPLY", "Svar fra {0}: {1} ms"}, 
    {"PINGSUMMARY", "Omtrentlige svartider i millisekunder:"}, 
    {"PINGSUMMARY2", "Minimum = {0}, maksimum = {1}, gjennomsnitt = {2}"}, 
    {"ROUNDTRIP", "Rundtur = {0}"}, 
    {"RBACCTXT", "{0} av {1}"}, 
    {"REQD", "Obligatorisk"}, 
    {"RTBSENT", "Byte for rundtur overf\u00f8rt = {0}"}, 
    {"RTBRCVD", "Byte for rundtur mottatt = {0}"}, 
    {"SRVAPP", "Applikasjonsnavnet er brukt i registerfilen."}, 
    {"SRVARGS", "Kommandolinjen sendes til Runform-tjeneren, slik det er angitt i de kj\u00f8rbare filene for Froms Runtime."}, 
    {"SRVHOST", "Navnet p\u00e5 verten som skal kontaktes."}, 
    {"SRVPORT", "Utgangen skriveren skal kontaktes gjennom, standard er 9000."}, 
    {"STATRESET", "\u00d8ktstatistikk blir tilbakestilt. \nRundturer totalt = {0} \nByte overf\u00f8rt totalt = {1}"},
    {"STATUSMSG", "Statusmelding: {0}"}, 
    {"STRING", "Strengverdi"},
    {"ATTEMPTLOGOUT", "Pr\u00f8ver \u00e5 logge av ..."}
  };
}
