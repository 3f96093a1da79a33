/*
 * Provides the Dutch strings for the runform engine; ResourceBundle.getBundle picks this class for
 * Dutch locales by its _nl suffix and reads its table through getContents.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * A key missing from this table is looked up in the parent bundle that ResourceBundle chains
 * behind it, so the rows here need only hold the Dutch overrides.
 */
public class RunformBundle_nl extends ListResourceBundle
{
  /**
   * Returns the static table unchanged; ListResourceBundle builds its map from it on the first
   * lookup and keeps that map, so the array is not read again for later lookups.
   */
  protected Object[][] getContents()
  {
      return sMessageStrings;
  }


  /**
   * Values keep their leading and trailing spaces, as in " alt " and " Zoeken", because a lookup
   * returns the string exactly as written; each MENU...KEY row holds one letter that pairs with
   * the label under the same key without KEY, here "e" beside "Venster".
   */
  static private final Object[][] sMessageStrings =
  {
    {"ALT", " alt "}, 
    {"CANCEL", "Annuleren"}, 
    {"DETAILS", "Details..."}, 
    {"FIND", " Zoeken"}, 
    {"FRAMETITLE", "Startprogramma zelfstandige Oracle Forms applicatie"}, 
    {"HOSTERROR", "Host onbereikbaar. Probeer de parameter pingWait te verhogen."}, 
    {"INTEGER", "Waarde van geheel getal"}, 
    {"LATRES", "Resultaat van vertragingscontrole: pakket van 1,4 kb {0} ms | pakket van 64 kb {1} ms"}, 
    {"LOV", " Waardelijst"},
    {"MENUCASCADE", "Trapsgewijs"}, 
    {"MENUCASCADEKEY", "T"}, 
    {"MENUTILEH", "Onder elkaar"}, 
    {"MENUTILEHKEY", "O"}, 
    {"MENUTILEV", "Naast elkaar"}, 
    {"MENUTILEVKEY", "N"}, 
    {"MENUWINDOW", "Venster"}, 
    {"MENUWINDOWKEY", "e"}, 
    {"MULTILINE", " Meerdere regels"}, 
    {"OK", "OK"}, 
    {"PINGAT", "Pingen van {0} op poort {1}"}, 
    {"PINGREPLY", "Antwoord van {0}: {1} ms"}, 
    {"PINGSUMMARY", "Retourtijden bij benadering (in milliseconden):"}, 
    {"PINGSUMMARY2", "Minimum = {0}, maximum = {1}, gemiddeld = {2}"}, 
    {"ROUNDTRIP", "Retour = {0}"}, 
    {"RBACCTXT", "{0} van {1}"}, 
    {"REQD", " Vereist"}, 
    {"RTBSENT", "Verzonden bytes bij retour = {0}"}, 
    {"RTBRCVD", "Ontvangen bytes bij retour = {0}"}, 
    {"SRVAPP", "Applicatienaam die in registerbestand wordt gebruikt."}, 
    {"SRVARGS", "De opdrachtregel die moet worden doorgegeven aan de Runform-server, zoals geaccepteerd door het uitvoerbare bestand van Forms Runtime."}, 
    {"SRVHOST", "Naam van de host waarmee verbinding moet worden gemaakt."}, 
    {"SRVPORT", "Poort waarop verbinding met server moet worden gemaakt, standaardwaarde 9000."}, 
    {"STATRESET", "Sessiestatistieken worden opnieuw ingesteld. \nTotaal retouren = {0} \nTotaal overgebrachte bytes = {1}"}, 
    {"STATUSMSG", "Statusbericht: {0}"}, 
    {"STRING", "Stringwaarde"},
    {"ATTEMPTLOGOUT", "Er wordt geprobeerd uit te loggen..."}
  };
}
