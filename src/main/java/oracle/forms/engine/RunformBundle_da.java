/*
 * Supplies the Danish message table, which ResourceBundle.getBundle selects for a Danish locale in
 * place of the base RunformBundle. A key absent here is still found through the parent chain in
 * that base bundle. Each value keeps the same numbered placeholders as the base, for example {0},
 * {1} and {2} in PINGSUMMARY2.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The _da suffix maps this class to the da language code in the standard bundle lookup.
 */
public class RunformBundle_da extends ListResourceBundle
{
  /**
   * ALT and OK match the base values, including the spaces around alt. MENUTILEHKEY and
   * MENUTILEVKEY are lowercase letters, unlike the other MENU...KEY values. Rows must stay
   * key-value pairs with no nulls, or the lookup table cannot be built.
   */
  private static final Object[][] sMessageStrings =
  {
    {"ALT", " alt "},
    {"CANCEL", "Annulér"},
    {"DETAILS", "Detaljer..."},
    {"FIND", " Søg"},
    {"FRAMETITLE", "Standalone-applikations-launcher til Oracle Forms"},
    {"HOSTERROR", "Kan ikke oprette forbindelse til værten. Prøv at forøge parameteren pingWait."},
    {"INTEGER", "Heltalsværdi"},
    {"LATRES", "Kontrolresultat for ventetid: 1,4 kb-pakke {0} ms | 64 kb-pakke {1} ms"},
    {"LOV", " Liste over værdier"},
    {"MENUCASCADE", "Overlappet"},
    {"MENUCASCADEKEY", "O"},
    {"MENUTILEH", "Delt vandret"},
    {"MENUTILEHKEY", "v"},
    {"MENUTILEV", "Delt lodret"},
    {"MENUTILEVKEY", "l"},
    {"MENUWINDOW", "Vindue"},
    {"MENUWINDOWKEY", "V"},
    {"MULTILINE", " Multilinje"},
    {"OK", "OK"},
    {"PINGAT", "Pinger {0} på port {1}"},
    {"PINGREPLY", "Svar fra {0}: {1} ms"},
    {"PINGSUMMARY", "Omtrentlig frem- og tilbagetid i millisekunder:"},
    {"PINGSUMMARY2", "Minimum = {0}, Maksimum = {1}, Gennemsnit = {2}"},
    {"ROUNDTRIP", "Frem og tilbage = {0}"},
    {"RBACCTXT", "{0} af {1}"},
    {"REQD", " Påkrævet"},
    {"RTBSENT", "Byte sendt frem og tilbage = {0}"},
    {"RTBRCVD", "Byte modtaget frem og tilbage = {0}"},
    {"SRVAPP", "Programnavn bruges i registreringsfilen."},
    {"SRVARGS", "Den kommandolinje, der skal overføres til Runform-serveren, og som er accepteret af programfilen Forms runtime."},
    {"SRVHOST", "Navnet på den vært, der skal kontaktes."},
    {"SRVPORT", "Den port, serveren skal kontaktes over. Standard er 9000"},
    {"STATRESET", "Sessionsstatistik nulstilles. \nSamlet antal gange frem og tilbage = {0} \nByte overført i alt = {1}"},
    {"STATUSMSG", "Statusmeddelelse: {0}"},
    {"STRING", "Strengværdi"},
    {"ATTEMPTLOGOUT","Forsøger at logge af..."}
  };

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object[][] getContents()
  {
    // ListResourceBundle calls this on the first lookup and copies these rows into its own key
    // table.
    return sMessageStrings;
  }
}
