/*
 * Supplies the Polish-language table of client error, warning and status texts, each keyed by a
 * code of the form FRM-9xxxx. When ResourceBundle.getBundle is asked for the ErrorMessageBundle
 * base name under a Polish locale, it picks this class by its _pl suffix. The inherited
 * ListResourceBundle code then calls getContents and builds its own key lookup from the returned
 * pairs. Callers fetch a text by its code, and any code absent here falls through to the parent
 * bundle in the locale chain. Many texts carry numbered placeholders that callers fill in when
 * formatting, so the class holds only data and no logic of its own.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. The inherited
 * handleGetObject and getKeys answer from the lookup built out of that array, so adding or
 * changing a message needs nothing more than a new or edited row. Asking for a code that is not
 * listed returns the parent bundle's text. If no bundle in the chain has the code, getString
 * throws MissingResourceException instead of returning null, so callers must use codes that exist
 * somewhere in the chain.
 */
public class ErrorMessageBundle_pl extends ListResourceBundle {
    /**
     * Each row is a two-element pair: a String code as the key, then the message text as the
     * value. Keys must be non-null Strings and values non-null, or the inherited lookup fails with
     * a NullPointerException. If a code appeared twice, the lookup would keep only one of the two
     * texts. Texts use java.text.MessageFormat syntax: {0} and {1} take arguments by position, and
     * {1,number,#######} prints a number without grouping, so 9001 appears as 9001 and not 9,001.
     * Each \n starts a new line, and the + pieces of FRM-92890 join at compile time into one
     * string.
     */
    private static final Object[][] sMessageStrings = {
            {"FRM-92000", "b\u0142\u0105d wewn\u0119trzny: nie mo\u017cna uzyska\u0107 dost\u0119pu do klasy Javy"},
            {"FRM-92020",
             "do przegl\u0105darki wys\u0142ano niepoprawny URL {0} z miejscem docelowym {1}.\nszczeg\u00f3\u0142owe informacje: {2}"},
            {"FRM-92022",
             "nie mo\u017cna uruchomi\u0107 adresu URL {0} z miejscem docelowym {1}.\nszczeg\u00f3\u0142owe informacje: {2}"},
            {"FRM-92030", "b\u0142\u0105d wewn\u0119trzny: w rejestrze nie ma wpisu dla handleClassId={0}"},
            {"FRM-92040", "b\u0142\u0105d wewn\u0119trzny: nie znaleziono klasy Javy"},
            {"FRM-92050",
             "b\u0142\u0105d krytyczny: nie mo\u017cna si\u0119 po\u0142\u0105czy\u0107 z serwerem: {0}:{1,number,#######}"},
            {"FRM-92052", "b\u0142\u0105d krytyczny: nie mo\u017cna si\u0119 po\u0142\u0105czy\u0107 z serwerem pod adresem URL {0}"},
            {"FRM-92054",
             "b\u0142\u0105d podczas ko\u0144czenia sesji SSO (z jednokrotnym logowaniem) z adresem URL {0}"},
            {"FRM-92055",
             "b\u0142\u0105d odczytu plik\u00f3w cookie podczas ko\u0144czenia sesji SSO (z jednokrotnym logowaniem)"},
            {"FRM-92056",
             "b\u0142\u0105d odczytu plik\u00f3w cookie podczas sprawdzania aktywno\u015bci sesji SSO (z jednokrotnym logowaniem)"},
            {"FRM-92060",
             "b\u0142\u0105d krytyczny: nie mo\u017cna si\u0119 po\u0142\u0105czy\u0107 z serwerem:\nniepoprawna specyfikacja komputera: {0}:{1,number,#######}"},
            {"FRM-92062",
             "b\u0142\u0105d krytyczny: nie mo\u017cna si\u0119 po\u0142\u0105czy\u0107 z serwerem:\nniepoprawna specyfikacja adresu URL: {0}"},
            {"FRM-92070", "b\u0142\u0105d wewn\u0119trzny: nie mo\u017cna utworzy\u0107 instancji klasy Javy"},
            {"FRM-92080",
             "b\u0142\u0105d krytyczny: nie mo\u017cna wykona\u0107 polecenia: {0} {1}.\nszczeg\u00f3\u0142owe informacje: {2}"},
            {"FRM-92089",
             "nieoczekiwany b\u0142\u0105d krytyczny podczas inicjalizowania interfejsu u\u017cytkownika apletu"},
            {"FRM-92090",
             "nieoczekiwany b\u0142\u0105d krytyczny w kodzie Javy po stronie klienta podczas uruchamiania"},
            {"FRM-92091", "nieoczekiwany b\u0142\u0105d krytyczny w kodzie Javy po stronie klienta"},
            {"FRM-92102",
             "Wyst\u0105pi\u0142 b\u0142\u0105d sieci lub awaria serwera.\nKlient Oracle Forms pr\u00f3bowa\u0142 nawi\u0105za\u0107 po\u0142\u0105czenie z serwerem {0} raz(y), lecz bez powodzenia.\nTrzeba zrestartowa\u0107 aplikacj\u0119."},
            {"FRM-92103",
             "Wyst\u0105pi\u0142 b\u0142\u0105d sieci lub awaria serwera.\nTrzeba zrestartowa\u0107 aplikacj\u0119."},
            {"FRM-92104",
             "Wyst\u0105pi\u0142 b\u0142\u0105d sieci lub awaria serwera.\n\u017b\u0105danie zosta\u0142o wys\u0142ane do niew\u0142a\u015bciwego serwera aplikacji (nie tego, kt\u00f3ry t\u0119 sesj\u0119 utworzy\u0142).\nKlient Oracle Forms pr\u00f3bowa\u0142 przenie\u015b\u0107 sesj\u0119 {0} raz(y), lecz bez powodzenia.\nTrzeba zrestartowa\u0107 aplikacj\u0119."},
            {"FRM-92110",
             "Nowe has\u0142a nie s\u0105 jednakowe. Musz\u0105 by\u0107 identyczne. Nie zmieniono has\u0142a."},
            {"FRM-92120", "B\u0142\u0105d krytyczny: brakuje pliku rejestru {0}."},
            {"FRM-92130",
             "Wykonywanie skrypt\u00f3w JavaScript jest wy\u0142\u0105czone w autonomicznej aplikacji Oracle Forms."},
            {"FRM-92135", "Nie okre\u015blono pliku \u017ar\u00f3d\u0142owego dla Play_Audio."},
            {"FRM-92136", "W nazwie \"{0}\" pliku multimedialnego u\u017cyto niedozwolonego formatu adresu URL."},
            {"FRM-92137", "Dla Play_Audio \"{0}\" podano nieobs\u0142ugiwany protok\u00f3\u0142."},
            {"FRM-92138", "W Play_Audio \"{0}\" zosta\u0142 u\u017cyty URL o niepoprawnej postaci."},
            {"FRM-92140", "B\u0142\u0105d multimedi\u00f3w - MEDIA_CORRUPTED \"{0}\""},
            {"FRM-92141", "B\u0142\u0105d multimedi\u00f3w - MEDIA_INACCESSIBLE \"{0}\""},
            {"FRM-92142", "B\u0142\u0105d multimedi\u00f3w - MEDIA_UNAVAILABLE \"{0}\""},
            {"FRM-92143", "B\u0142\u0105d multimedi\u00f3w - MEDIA_UNSPECIFIED"},
            {"FRM-92144", "B\u0142\u0105d multimedi\u00f3w - MEDIA_UNSUPPORTED \"{0}\""},
            {"FRM-92145", "B\u0142\u0105d multimedi\u00f3w - OPERATION_UNSUPPORTED"},
            {"FRM-92146", "B\u0142\u0105d multimedi\u00f3w - PLAYBACK_ERROR"},
            {"FRM-92147", "B\u0142\u0105d multimedi\u00f3w - PLAYBACK_HALTED"},
            {"FRM-92148", "B\u0142\u0105d multimedi\u00f3w - UNKNOWN \"{0}\""},
            {"FRM-92150", "B\u0142\u0105d krytyczny: wersja klienta internetowego jest zbyt nowa."},
            {"FRM-92160", "B\u0142\u0105d krytyczny: wersja klienta internetowego jest zbyt stara."},
            {"FRM-92170",
             "Wykonywanie skrypt\u00f3w JavaScript podczas sesji Java WebStart jest wy\u0142\u0105czone."},
            {"FRM-92180",
             "B\u0142\u0105d krytyczny: JavaScript nie mo\u017ce uzyska\u0107 adresu URL serwera.\nSytuacja taka mo\u017ce mie\u0107 miejsce, je\u015bli parametr legacy_lifecycle=true i zosta\u0142a wy\u0142\u0105czona obs\u0142uga skrypt\u00f3w JavaScript.\nW takim przypadku trzeba w\u0142\u0105czy\u0107 obs\u0142ug\u0119 skrypt\u00f3w JavaScript, po czym zrestartowa\u0107 przegl\u0105dark\u0119 i aplikacj\u0119."},
            {"FRM-92190", "JavaScript nie mo\u017ce obliczy\u0107 wyra\u017cenia."},
            {"FRM-92192", "Cel {0} do obliczenia przez JavaScript nie istnieje."},
            {"FRM-92193",
             "b\u0142\u0105d wykonania skryptu JavaScript podczas ko\u0144czenia sesji SSO (z jednokrotnym logowaniem)"},
            {"FRM-92210",
             "niepoprawna warto\u015b\u0107 {0} parametru apletu lookAndFeel. U\u017cycie warto\u015bci domy\u015blnej {1}."},
            {"FRM-92211",
             "niepoprawna warto\u015b\u0107 {0} parametru apletu colorScheme. Dla podanego apletu lookAndFeel aplikacja Forms u\u017cyje domy\u015blnego schematu kolor\u00f3w (colorScheme)."},
            {"FRM-92212",
             "nie mo\u017cna przetworzy\u0107 parametru \"{0}\" wymaganego dla niestandardowego schematu kolor\u00f3w. Aplikacja Forms nie b\u0119dzie u\u017cywa\u0142a niestandardowego schematu kolor\u00f3w."},
            {"FRM-92213",
             "parametr \"{0}\" koloru nie zosta\u0142 zdefiniowany w {1}. Aplikacja Forms nie b\u0119dzie u\u017cywa\u0142a niestandardowego schematu kolor\u00f3w."},
            {"FRM-92214",
             "niepoprawna warto\u015b\u0107 parametru \"{0}\" koloru. Aplikacja Forms nie b\u0119dzie u\u017cywa\u0142a niestandardowego schematu kolor\u00f3w."},
            {"FRM-92220", "odmowa dost\u0119pu do Schowka systemu"},
            {"FRM-92410",
             "Nie uda\u0142o si\u0119 zainicjalizowa\u0107 monitorowania u\u017cytkownika ko\u0144cowego.\nProsz\u0119 sprawdzi\u0107, czy {0} (okre\u015blone przez parametr apletu {1}) jest poprawnym adresem URL."},
            {"FRM-92411", "Niepowodzenie monitorowania u\u017cytkownika ko\u0144cowego; monitorowanie zostanie wy\u0142\u0105czone."},
            {"FRM-92412", "nie uda\u0142o si\u0119 wys\u0142a\u0107 danych monitorowania u\u017cytkownika ko\u0144cowego"},
            {"FRM-92420", "nie znaleziono klasy nas\u0142uchu {0}"},
            {"FRM-92421", "nie mo\u017cna by\u0142o utworzy\u0107 instancji klasy nas\u0142uchu {0}"},
            {"FRM-92422", "nie mo\u017cna by\u0142o zainicjalizowa\u0107 klasy nas\u0142uchu {0}"},
            {"FRM-92430",
             "ostrze\u017cenie: niepoprawna warto\u015b\u0107 {0} pomini\u0119ta dla parametru {1} - przyj\u0119to domy\u015blnie {2}"},
            {"FRM-92431", "ostrze\u017cenie: warto\u015b\u0107  parametru heartbeat lub maxeventwait jest mniejsza ni\u017c 250 ms"},
            {"FRM-92440", "W\u0105tek {0} zosta\u0142 przerwany podczas oczekiwania na wiadomo\u015b\u0107 z serwera."},
            {"FRM-92450",
             "W\u0105tek {0} zosta\u0142 przerwany podczas oczekiwania na pojawienie si\u0119 okna dialogowego."},
            {"FRM-92460",
             "W\u0105tek {0} zosta\u0142 przerwany podczas oczekiwania na zako\u0144czenie w\u0105tku pobieraj\u0105cego dane LOV."},
            {"FRM-92470", "nie mo\u017cna za\u0142adowa\u0107 grafiki {0} elementu graficznego"},
            {"FRM-92471", "nie mo\u017cna za\u0142adowa\u0107 grafiki {0} elementu przycisku w formie ikony"},
            {"FRM-92480", "W\u0142a\u015bciwo\u015b\u0107 {0}: podana warto\u015b\u0107 spowodowa\u0142a: {1}"},
            {"FRM-92490", "Nie mo\u017cna pobra\u0107 parametr\u00f3w apletu z serwera."},
            {"FRM-92491", "Nie mo\u017cna pobra\u0107 pliku archiwum z serwera."},
            {"FRM-92492",
             "Otrzymano kod b\u0142\u0119du z serwera. Poni\u017csza odpowied\u017a zosta\u0142a wyprowadzona dla cel\u00f3w diagnostycznych:"},
            {"FRM-92493",
             "Nie mo\u017cna otworzy\u0107 adresu URL; klasa java.awt.Desktop nie jest obs\u0142ugiwana na tej platformie."},
            {"FRM-92494",
             "Ostrze\u017cenie: Niepoprawna warto\u015b\u0107 limitu czasu. Kontynuacja z domy\u015bln\u0105 warto\u015bci\u0105 limitu czasu r\u00f3wn\u0105 {0} ms."},
            {"FRM-92496",
             "b\u0142\u0105d podczas generowania sumy kontrolnej dla pliku uruchamiania autonomicznej aplikacji Oracle Forms."},
            {"FRM-92501", "Nie ma \u017cadnej aktywnej sesji WebSocket"},
            {"FRM-92502", "Ju\u017c dzia\u0142a instancja serwera WebSocket"},
            {"FRM-92503", "Numer portu \"{0}\" jest u\u017cywany. Prosz\u0119 spr\u00f3bowa\u0107 u\u017cy\u0107 innego numeru portu."},
            {"FRM-92504", "Sesja WebSocket ju\u017c istnieje."},
            {"FRM-92505", "Nie mo\u017cna zainicjowa\u0107 sesji klienta WebSocket"},
            {"FRM-92506", "Podany numer portu \"{0}\" jest niepoprawny. Zostaje u\u017cyty domy\u015blny numer portu \"{1}\"."},
            {"FRM-92507", "Serwer WebSocket nie dzia\u0142a."},
            
            {"FRM-92522", "wymuszanie u\u017cycia macierzystej implementacji HTTP"},
            {"FRM-92523", "wymuszanie u\u017cycia implementacji Forms HTTP(S)."},
            {"FRM-92530", "b\u0142\u0105d podczas zamykania gniazda: {0}"},
            {"FRM-92540", "przydzielanie bufora wyj\u015bciowego dla macierzystej implementacji HTTP"},
            {"FRM-92550", "ujemna d\u0142ugo\u015b\u0107 zawarto\u015bci w odpowiedzi na \u017c\u0105danie GET skierowane pod adresem URL {0}"},
            {"FRM-92551", "negatywna odpowied\u017a ({0}) na \u017c\u0105danie odczytu w imieniu \u017c\u0105dania GET, skierowane pod adresem URL {1}"},
            {"FRM-92572", "Niepowodzenie po\u0142\u0105czenia Forms HTTP - zrezygnowano po {0} pr\u00f3bach."},
            {"FRM-92574", "Niepowodzenie odczytu przez Forms HTTP: {0}"},

            {"FRM-92700",
             "Ostrze\u017cenie: wprowadzenie % w celu obejrzenia wszystkich warto\u015bci mo\u017ce zaj\u0105\u0107 bardzo du\u017co czasu. Mo\u017cna wprowadzi\u0107 kryteria, kt\u00f3re spowoduj\u0105 skr\u00f3cenie listy i czasu jej wyszukiwania."},

            // Reconnect/Failover
            {"FRM-92802", "Ponowne nawi\u0105zywanie po\u0142\u0105czenia (pr\u00f3ba {0} z {1})..."},
            {"FRM-92804", "Przenoszenie sesji (pr\u00f3ba {0} z {1})..."},

            {"FRM-92810", "ID sesji Forms: {0}"},
            {"FRM-92812", "Aplet Forms - wersja: {0}"},
            {"FRM-92816", "Tryb po\u0142\u0105czenia: {0}."},
            {"FRM-92818", "Host proxy: {0}, port proxy: {1}."},
            {"FRM-92820", "Dla tego po\u0142\u0105czenia jest u\u017cywana macierzysta implementacja HTTP."},

            {"FRM-92870", "Pomy\u015blne po\u0142\u0105czenie Forms HTTP po {0} nieudanych pr\u00f3bach."},

            // Forms WebSocketJSI messages
            {"FRM-92880", "Serwer WebSocket zosta\u0142 uruchomiony w {0}:{1}"},
            {"FRM-92881", "Serwer WebSocket zosta\u0142 zatrzymany."},
            {"FRM-92882", "Forms WebSocketJSI - {0}: nast\u0105pi\u0142o przekroczenie limitu czasu ({1})"},
            {"FRM-92883", "Klient WebSocket \u0142\u0105czy si\u0119 z {0}:{1}."},
            {"FRM-92884", "Pomy\u015blnie zamkni\u0119to sesj\u0119 WebSocket."},
            {"FRM-92885", "ID sesji Forms protoko\u0142u WebSocket: {0}"},
            {"FRM-92886", "Obiekt Forms WebSocketJSI Bean zosta\u0142 zainicjalizowany."},

            {"FRM-92890",
             "Sk\u0142adnia wywo\u0142ania: java -jar {0}.jar -url <URL Forms> -t <limit czasu w milisekundach>\n    "
            + "-url jest wymaganym parametrem przyjmuj\u0105cym w pe\u0142ni kwalifikowany URL Forms.\n    "
            + "-t jest wymaganym parametrem przyjmuj\u0105cym warto\u015b\u0107 limitu czasu w milisekundach. "
            + "Domy\u015bln\u0105 warto\u015bci\u0105 limitu czasu jest 60000 milisekund.\n"
            + "Na przyk\u0142ad: java -jar {0}.jar -url "
            + "\"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000"},
            {"FRM-92891", "Badanie plik\u00f3w archiwum w katalogu pami\u0119ci podr\u0119cznej {0}"},
            {"FRM-92892", "Oracle Forms Standalone Application Launcher, wersja {0}"},
            {"FRM-92893", "Copyright(c) 2014, 2017, Example Corp i/lub jej sp\u00f3\u0142ki powi\u0105zane. Wszelkie prawa zastrze\u017cone."},
            {"FRM-99999", "Wyst\u0105pi\u0142 b\u0142\u0105d {0}. Informacje o tym b\u0142\u0119dzie mo\u017cna znale\u017a\u0107 w pliku z uwagami do wydania (relnotes)."}
    };

    /**
     * This method is called by the inherited lookup code, which reads the pairs to answer
     * getObject, getString and getKeys. Because it is protected, code outside the package reaches
     * the messages only through those public methods, so callers never handle the raw array. Any
     * override in a subclass would change the entire table that the lookup is built from. It would
     * not merge with this table.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the same static array on every call rather than building a new one, so every
        // instance of this bundle reads one shared table.
        return sMessageStrings;
    }
}
