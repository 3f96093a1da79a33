/*
 * Supplies the Czech message table, chosen by ResourceBundle.getBundle for a Czech locale before
 * it falls back to the base RunformBundle. Any key missing here resolves from that base bundle.
 * Values keep the base table's numbered placeholders, such as {0} and {1} in PINGAT.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The _cs suffix ties this class to the cs language code in the standard bundle lookup.
 */
public class RunformBundle_cs extends ListResourceBundle
{
  /**
   * FRAMETITLE, ALT and OK keep the base English text. MENUTILEHKEY and MENUTILEVKEY hold
   * lowercase letters while the other MENU...KEY values are uppercase. A null key or value would
   * break the table build.
   */
  private static final Object[][] sMessageStrings =
  {
    {"ALT", " alt "},
    {"CANCEL", "Zrušit"},
    {"DETAILS", "Podrobnosti..."},
    {"FIND", " Najít"},
    {"FRAMETITLE", "Oracle Forms Standalone Application Launcher"},
    {"HOSTERROR", "Nedostupný hostitelský počítač. Zkuste zvýšit parametr pingWait."},
    {"INTEGER", "Celočíselná hodnota"},
    {"LATRES", "Výsledky kontroly nečinnosti: 1,4kb paket {0}ms | 64kb paket {1}ms"},
    {"LOV", " Seznam hodnot"},
    {"MENUCASCADE", "Kaskáda"},
    {"MENUCASCADEKEY", "K"},
    {"MENUTILEH", "Rozdělit vodorovně"},
    {"MENUTILEHKEY", "v"},
    {"MENUTILEV", "Rozdělit svisle"},
    {"MENUTILEVKEY", "s"},
    {"MENUWINDOW", "Okno"},
    {"MENUWINDOWKEY", "O"},
    {"MULTILINE", " Víceřádkový"},
    {"OK", "OK"},
    {"PINGAT", "Příkaz ping {0} na portu {1}"},
    {"PINGREPLY", "Odpověď z {0}: {1}ms"},
    {"PINGSUMMARY", "Přibližné časy oběhu v milisekundách:"},
    {"PINGSUMMARY2", "Minimální = {0}, Maximální = {1}, Průměrné = {2}"},
    {"ROUNDTRIP", "Oběh = {0}"},
    {"RBACCTXT", "{0} z {1}"},
    {"REQD", " Požadováno"},
    {"RTBSENT", "Přenesené bajty oběhu = {0}"},
    {"RTBRCVD", "Přijaté bajty oběhu = {0}"},
    {"SRVAPP", "Název aplikace použitý v souboru registrů."},
    {"SRVARGS", "Příkazový řádek bude předán serveru Runform a akceptován programem Forms."},
    {"SRVHOST", "Název hostitelského počítače pro kontakt."},
    {"SRVPORT", "Port pro kontakt Serveru, implicitně 9000."},
    {"STATRESET", "Jsou obnovovány statistiky relace. \nOběhy celkem = {0} \nCelkové přenesené bajty = {1}"},
    {"STATUSMSG", "Stavová zpráva : {0}"},
    {"STRING", "Řetězcová hodnota"},
    {"ATTEMPTLOGOUT","Pokus o odhlášení..."}
  };

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object[][] getContents()
  {
    // Returns the static array itself; ListResourceBundle reads it once, on the first lookup.
    return sMessageStrings;
  }
}
