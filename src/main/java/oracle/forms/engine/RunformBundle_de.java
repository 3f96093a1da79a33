/*
 * Supplies the German user-interface strings as key/value pairs that ResourceBundle lookups read
 * through getContents; the class name suffix is what ties this table to German locales.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_de extends ListResourceBundle
{
  private static final Object[][] sMessageStrings = 
  {
      {"ALT", " alt " }, 
      {"CANCEL", "Abbrechen" }, 
      {"DETAILS", "Details..." }, 
      {"FIND", " Suchen" }, 
      {"FRAMETITLE", "Launcher f\u00fcr Standalone-Oracle Forms-Anwendung" },
      {"HOSTERROR", "Host nicht erreichbar. Versuchen Sie, den Parameter pingWait zu erh\u00f6hen." }, 
      {"INTEGER", "Ganzzahliger Wert" }, 
      {"LATRES", "Ergebnis von Latenzpr\u00fcfung: 1,4 KB Paket {0} ms | 64 KB Paket {1} ms" }, 
      {"LOV", "Werteliste" }, 
      {"MENUCASCADE", "\u00DCberlappend" },
      {"MENUCASCADEKEY", "e" }, 
      {"MENUTILEH", "Untereinander" }, 
      {"MENUTILEHKEY", "U" }, 
      {"MENUTILEV", "Nebeneinander" }, 
      {"MENUTILEVKEY", "N" }, 
      {"MENUWINDOW", "Fenster" }, 
      {"MENUWINDOWKEY", "s" },
      {"MULTILINE", " Mehrzeilig" }, 
      {"OK", "OK" }, 
      {"PINGAT", "{0} wird \u00FCber Port {1} gepingt" }, 
      {"PINGREPLY", "Antwort von {0}: {1} ms"}, 
      {"PINGSUMMARY", "Gesch\u00E4tzte Round Trip-Zeiten in Millisekunden:" },
      {"PINGSUMMARY2", "Minimal = {0}, Maximal = {1}, Durchschnitt = {2}" }, 
      {"ROUNDTRIP", "Round Trip = {0}" }, 
      {"RBACCTXT", "{0} von {1}" }, 
      {"REQD", " Obligatorisch" },
      {"RTBSENT", "\u00DCbertragene Byte f\u00FCr Round Trip = {0}" }, 
      {"RTBRCVD", "Empfangene Byte f\u00FCr Round Trip = {0}" }, 
      {"SRVAPP", "Anwendungsname in der Registrierungsdatei verwendet." },
      {"SRVARGS", "An den Runform-Server zu \u00FCbergebende Befehlszeile, wie von der ausf\u00FChrbaren Forms Runtime-Datei akzeptiert." },
      {"SRVHOST", "Name des Hosts, zu dem die Verbindung hergestellt werden soll." },
      {"SRVPORT", "Port zur Verbindung mit dem Server, Standardwert 9000." },
      {"STATRESET", "Sessionstatistiken werden zur\u00FCckgesetzt. \nSumme Round Trips = {0} \nSumme \u00FCbertragene Byte = {1}" }, 
      {"STATUSMSG", "Statusmeldung: {0}" }, 
      {"STRING", "Zeichenfolgenwert" },
      {"ATTEMPTLOGOUT", "Abmeldeversuch..." }
  };

  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle reads it to build its
   * key lookup.
   */
  protected Object[][] getContents() { return sMessageStrings; }  
}
