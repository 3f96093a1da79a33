/*
 * Gives the Polish strings for the runform engine as a table of key and text pairs; ResourceBundle
 * picks this class for Polish locales and obtains every pair at once through getContents, then
 * answers each lookup by key.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The _pl suffix on the class name is what ties this table to the Polish locale, so the class name
 * must keep that form for getBundle to find it.
 */
public class RunformBundle_pl extends ListResourceBundle
{
  /**
   * Hands back the same static array on every call; each key appears only once in it.
   */
  protected Object[][] getContents()
  {
      return sMessageStrings;
  }


  /**
   * Marker order is fixed per key: RBACCTXT "{0} z {1}" takes two values, and STATRESET uses \n to
   * break into three lines, with total round trips in {0} and total bytes in {1}.
   */
  static private final Object[][] sMessageStrings =
  {
    {"ALT", " alt "}, 
    {"CANCEL", "Anuluj"}, 
    {"DETAILS", "Szczeg\u00f3\u0142y..."}, 
    {"FIND", " Znajd\u017a"}, 
    {"FRAMETITLE", "Oracle Forms Standalone Application Launcher"}, 
    {"HOSTERROR", "Host nieosi\u0105galny. Prosz\u0119 spr\u00f3bowa\u0107 zwi\u0119kszy\u0107 warto\u015b\u0107 parametru pingWait."}, 
    {"INTEGER", "Warto\u015b\u0107 ca\u0142kowita"}, 
    {"LATRES", "Wynik sprawdzania op\u00f3\u017anienia: pakiet 1,4 kb - {0} ms | pakiet 64 kb - {1} ms"}, 
    {"LOV", " Lista warto\u015bci"},
    {"MENUCASCADE", "Kaskadowo"}, 
    {"MENUCASCADEKEY", "K"}, 
    {"MENUTILEH", "S\u0105siaduj\u0105co poziomo"}, 
    {"MENUTILEHKEY", "m"}, 
    {"MENUTILEV", "S\u0105siaduj\u0105co pionowo"}, 
    {"MENUTILEVKEY", "p"}, 
    {"MENUWINDOW", "Okno"}, 
    {"MENUWINDOWKEY", "O"}, 
    {"MULTILINE", " Wielowierszowo"}, 
    {"OK", "OK"}, 
    {"PINGAT", "Badanie ping: {0} na porcie {1}"}, 
    {"PINGREPLY", "Odpowied\u017a od {0}: {1} ms"}, 
    {"PINGSUMMARY", "Przybli\u017cony czas przes\u0142ania w obu kierunkach (w ms):"}, 
    {"PINGSUMMARY2", "Minimum = {0}, maksimum = {1}, \u015brednio = {2}"}, 
    {"ROUNDTRIP", "Przes\u0142anie w obu kierunkach = {0}"}, 
    {"RBACCTXT", "{0} z {1}"}, 
    {"REQD", " Wymagane"}, 
    {"RTBSENT", "Przes\u0142anie w obu kierunkach (bajty wys\u0142ane) = {0}"}, 
    {"RTBRCVD", "Przes\u0142anie w obu kierunkach (bajty odebrane) = {0}"}, 
    {"SRVAPP", "Nazwa aplikacji u\u017cywana w pliku rejestru."}, 
    {"SRVARGS", "Wiersz polece\u0144 do przekazania serwerowi Runform, w postaci akceptowanej przez plik wykonywalny Forms Runtime."}, 
    {"SRVHOST", "Nazwa komputera, z kt\u00f3rym nast\u0105pi kontakt."}, 
    {"SRVPORT", "Port, na kt\u00f3rym s\u0142ucha serwer, domy\u015blnie 9000."}, 
    {"STATRESET", "Statystyki sesji s\u0105 resetowane. \n\u0141\u0105czna liczba przej\u015b\u0107 w obu kierunkach = {0} \n\u0141\u0105czna liczba przes\u0142anych bajt\u00f3w = {1}"}, 
    {"STATUSMSG", "Komunikat o statusie: {0}"}, 
    {"STRING", "Warto\u015b\u0107 napisowa"},
    {"ATTEMPTLOGOUT", "Pr\u00f3ba wylogowania..."}
  };
}
