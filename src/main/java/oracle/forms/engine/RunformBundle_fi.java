/*
 * Supplies the Finnish user-interface strings for ResourceBundle lookups through one static table
 * of key/value rows that getContents returns.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Finnish locales from the _fi suffix of its name.
 */
public class RunformBundle_fi extends ListResourceBundle
{
  private static final Object[][] sMessageStrings = 
  {
      {"ALT", " alt " }, 
      {"CANCEL", "Peruuta" }, 
      {"DETAILS", "Tiedot..." }, 
      {"FIND", " Etsi" }, 
      {"FRAMETITLE", "Oracle Formsin erillisen sovelluksen k\u00E4ynnistysohjelma" },
      {"HOSTERROR", "P\u00E4\u00E4konetta ei voi tavoittaa. Yrit\u00E4 suurentaa pingWait-parametria." }, 
      {"INTEGER", "Kokonaislukuarvo" }, 
      {"LATRES", "Viivetarkistuksen tulos: 1,4 kt:n paketti {0} ms | 64 kt:n paketti {1} ms" }, 
      {"LOV", " Valintalista" }, 
      {"MENUCASCADE", "Limitt\u00E4in" },
      {"MENUCASCADEKEY", "L" }, 
      {"MENUTILEH", "Allekkain" }, 
      {"MENUTILEHKEY", "A" }, 
      {"MENUTILEV", "Vierekk\u00E4in" }, 
      {"MENUTILEVKEY", "V" }, 
      {"MENUWINDOW", "Ikkuna" }, 
      {"MENUWINDOWKEY", "I" },
      {"MULTILINE", " Monirivinen" }, 
      {"OK", "OK" }, 
      {"PINGAT", "L\u00E4hetet\u00E4\u00E4n ping-kutsu {0} portissa {1}" }, 
      {"PINGREPLY", "Vastaus kohteesta {0}: {1} ms"}, 
      {"PINGSUMMARY", "Kiertomatkan keskim\u00E4\u00E4r\u00E4inen kesto millisekunteina:" },
      {"PINGSUMMARY2", "V\u00E4himm\u00E4isarvo = {0}, enimm\u00E4isarvo = {1}, keskiarvo = {2}" }, 
      {"ROUNDTRIP", "Kiertomatka = {0}" }, 
      {"RBACCTXT", "{0} / {1}" }, 
      {"REQD", " Pakollinen" },
      {"RTBSENT", "Kiertomatkan l\u00E4hetetyt tavut = {0}" }, 
      {"RTBRCVD", "Kiertomatkan vastaanotetut tavut = {0}" }, 
      {"SRVAPP", "Rekisteritiedostossa k\u00E4ytetty sovelluksen nimi." },
      {"SRVARGS", "Runform-palvelimeen v\u00E4litett\u00E4v\u00E4 komentorivi, jonka Forms-komentotiedosto on hyv\u00E4ksynyt." },
      {"SRVHOST", "Sen p\u00E4\u00E4koneen nimi, johon otetaan yhteytt\u00E4." },
      {"SRVPORT", "Portti, jonka kautta otetaan yhteys palvelimeen, oletusarvo 9000." },
      {"STATRESET", "Istuntotilastot nollataan. \nKiertomatkoja yhteens\u00E4 = {0} \nSiirrettyjen tavujen kokonaism\u00E4\u00E4r\u00E4 = {1}" }, 
      {"STATUSMSG", "Tilasanoma: {0}" }, 
      {"STRING", "Merkkijonoarvo" }, 
      {"ATTEMPTLOGOUT", "Yritet\u00E4\u00E4n kirjautua ulos..." }
  };

  /**
   * Returns the static array itself; ListResourceBundle reads it once to build its lookup, and
   * keys absent here fall back to a parent bundle if one is set.
   */
  protected Object[][] getContents() { return sMessageStrings; }  
}
