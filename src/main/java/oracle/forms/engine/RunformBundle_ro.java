/*
 * Holds the Romanian strings for the runform engine as a table of key and text pairs;
 * ResourceBundle selects the class for Romanian locales and reads the whole table through
 * getContents before it answers lookups by key.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Follows the same layout as the other RunformBundle classes, and ResourceBundle relies on the _ro
 * suffix to pick this class for Romanian locales.
 */
public class RunformBundle_ro extends ListResourceBundle
{
  /**
   * Gives back the shared static array itself, not a copy; ListResourceBundle builds its lookup
   * from it once rather than on each call.
   */
  protected Object[][] getContents()
  {
      return sMessageStrings;
  }


  static private final Object[][] sMessageStrings =
  {
    {"ALT", " alt "},
    {"CANCEL", "Renun\u0163are"}, 
    {"DETAILS", "Detalii..."}, 
    {"FIND", " C\u0103utare"},
    {"FRAMETITLE", "Program de lansare aplica\u0163ie individual\u0103 Oracle Forms"},
    {"HOSTERROR", "Nu se poate ajunge la gazd\u0103. \u00cencerca\u0163i s\u0103 m\u0103ri\u0163i valoarea parametrului pingWait."}, 
    {"INTEGER", "Valoare \u00eentreag\u0103"}, 
    {"LATRES", "Rezultat verificare laten\u0163\u0103: pachet de 1,4 kb {0}ms | pachet de 64 kb {1}ms"},
    {"LOV", " List\u0103 de valori"},
    {"MENUCASCADE", "\u00cen cascad"}, 
    {"MENUCASCADEKEY", "C"},
    {"MENUTILEH", "Al\u0103turare orizontal"},
    {"MENUTILEHKEY", "o"},
    {"MENUTILEV", "Al\u0103turare vertical"}, 
    {"MENUTILEVKEY", "v"}, 
    {"MENUWINDOW", "Fereastr"},
    {"MENUWINDOWKEY", "F"},
    {"MULTILINE", " Linii multiple"},
    {"OK", "OK"},
    {"PINGAT", "Se face ping {0} la portul {1}"}, 
    {"PINGREPLY", "R\u0103spuns de la {0}: {1}ms"}, 
    {"PINGSUMMARY", "Durate aproximative ale curselor complete, exprimate \u00een milisecunde:"}, 
    {"PINGSUMMARY2", "Minim\u0103 = {0}, maxim\u0103 = {1}, medie = {2}"}, 
    {"ROUNDTRIP", "Curs\u0103 complet\u0103 = {0}"},
    {"RBACCTXT", "{0} din {1}"}, 
    {"REQD", " Obligatoriu"},
    {"RTBSENT", "Bytes curs\u0103 complet\u0103 transmi\u015fi = {0}"},
    {"RTBRCVD", "Bytes curs\u0103 complet\u0103 primi\u0163i = {0}"},
    {"SRVAPP", "Numele aplica\u0163iei utilizate \u00een fi\u015fierul registratur\u0103."},
    {"SRVARGS", "Linia de comand\u0103 care va fi transmis\u0103 c\u0103tre serverul Runform, ca acceptat\u0103 de c\u0103tre executabilul runtime Forms."},
    {"SRVHOST", "Numele gazdei care va fi contactat\u0103."},
    {"SRVPORT", "Portul de conectare a serverului; prestabilit 9000."},
    {"STATRESET", "Statisticile sesiunii sunt \u00een curs de resetare. \nTotal curse complete = {0} \nNr. total de bytes transfera\u0163i = {1}"},
    {"STATUSMSG", "Mesaj de stare: {0}"},
    {"STRING", "Valoare \u015fir"}, 
    {"ATTEMPTLOGOUT", "Se \u00eencearc\u0103 deconectarea..."} 
  };
}
