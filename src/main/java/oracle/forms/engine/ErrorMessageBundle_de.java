/*
 * Supplies the German text for the FRM-92xxx client error, warning and status messages as a
 * ListResourceBundle. ResourceBundle.getBundle chooses this class by its _de suffix when the
 * requested locale's language is German. It then calls getContents to build its key lookup and
 * answers getString or getObject by message code. Any code that is absent here is looked up in the
 * parent bundle further up the locale chain. The strings hold numbered placeholders, which the
 * caller fills in when the message is shown.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; the inherited handleGetObject and getKeys are answered from the
 * array it returns. Keys are matched as exact, case-sensitive strings, so a caller must pass the
 * code exactly as written here, for example "FRM-92050". ListResourceBundle throws
 * NullPointerException if any key or value in the table is null. A row added here without a
 * matching row in the parent bundle is only found for German locales.
 */
public class ErrorMessageBundle_de extends ListResourceBundle {
    /**
     * Each row is a pair of message code and message text, and row order has no effect on lookup.
     * Placeholders use java.text.MessageFormat syntax. In {1,number,#######} the pattern has no
     * grouping separator, so a port of 9001 prints as "9001" rather than the German "9.001". The
     * embedded \n characters split a message across lines. If a new text contains an apostrophe,
     * it must be written twice, because MessageFormat treats a single one as a quote. FRM-92890 is
     * joined at compile time into one constant, and both of its {0} placeholders take the same
     * first argument.
     */
    private static final Object[][] sMessageStrings = new Object[][]{
            {"FRM-92000", "Interner Fehler: Auf Java-Klasse kann nicht zugegriffen werden"},
            {"FRM-92020", "Ungültiger URL {0} an Browser mit Ziel {1} gesendet.\nVollständige Details: {2}"},
            {"FRM-92022", "URL {0} kann nicht mit Ziel {1} gestartet werden.\nVollständige Details: {2}"},
            {"FRM-92030", "Interner Fehler: Kein Registrierungseintrag für handleClassId={0}"},
            {"FRM-92040", "Interner Fehler: Java-Klasse nicht gefunden"},
            {"FRM-92050", "Schwerwiegender Fehler: Anmeldung bei Server nicht möglich: {0}:{1,number,#######}"},
            {"FRM-92052", "Schwerwiegender Fehler: Anmeldung bei Server bei URL {0} nicht möglich"},
            {"FRM-92054", "Fehler beim Beenden der Single Sign-On-Session mit URL {0}"},
            {"FRM-92055", "Fehler beim Lesen von Cookies beim Beenden der Single Sign-On-Session"},
            {"FRM-92056", "Fehler beim Lesen von Cookies beim Prüfen der Aktivität der Single Sign-On-Session"},
            {"FRM-92060",
                    "Schwerwiegender Fehler: Anmeldung bei Server nicht möglich:\nUngültige Rechnerspezifikation: {0}:{1,number,#######}"},
            {"FRM-92062", "Schwerwiegender Fehler: Anmeldung bei Server nicht möglich:\nUngültige URL-Spezifikation: {0}"},
            {"FRM-92070", "Interner Fehler: Java-Klasse konnte nicht instanziiert werden"},
            {"FRM-92080",
                    "Schwerwiegender Fehler: Befehl kann nicht ausgeführt werden: {0} {1}.\nVollständige Details: {2}"},
            {"FRM-92089",
                    "Beim Initialisieren der Benutzeroberfläche des Applets ist ein unerwarteter schwerwiegender Fehler aufgetreten"},
            {"FRM-92090",
                    "Beim Starten ist ein unerwarteter schwerwiegender Fehler in clientseitigem Java-Code aufgetreten"},
            {"FRM-92091", "Unerwarteter schwerwiegender Fehler in clientseitigem Java-Code"},
            {"FRM-92102",
                    "Ein Netzwerkfehler oder Serverausfall ist aufgetreten.\nDer Forms-Client hat versucht, die Verbindung zum Server {0} Mal erneut ohne Erfolg herzustellen.\nSie müssen die Anwendung neu starten."},
            {"FRM-92103",
                    "Ein Netzwerkfehler oder Server-Ausfall ist aufgetreten.\nSie müssen Ihre Anwendung neu starten."},
            {"FRM-92104",
                    "Ein Netzwerkfehler oder Serverausfall ist aufgetreten.\nDie Anforderung wurde an den falschen Anwendungsserver gesendet (nicht den, mit dem die Session erstellt wurde).\nDer Forms-Client hat {0} Mal ohne Erfolg versucht , die Session zu migrieren.\nSie müssen die Anwendung neu starten."},
            {"FRM-92110",
                    "Die neuen Kennwörter stimmen nicht überein. Sie müssen identisch sein. Das Kennwort wurden nicht geändert."},
            {"FRM-92120", "Schwerwiegender Fehler: Registrierungsdatei {0} fehlt."},
            {"FRM-92130", "JavaScript-Ausführung ist in einer Standalone-Oracle Forms-Anwendung deaktiviert."},
            {"FRM-92135", "Keine Quelldatei für Play_Audio angegeben."},
            {"FRM-92136", "Unzulässiges URL-Format in Mediadateiname {0} verwendet."},
            {"FRM-92137", "Nicht unterstütztes Protokoll für Play_Audio {0} angegeben."},
            {"FRM-92138", "Nicht wohlgeformte URL in Play_Audio {0} verwendet."},
            {"FRM-92140", "Mediafehler – {0} MEDIA_CORRUPTED"},
            {"FRM-92141", "Mediafehler – {0} MEDIA_INACCESSIBLE"},
            {"FRM-92142", "Mediafehler – {0} MEDIA_UNAVAILABLE"},
            {"FRM-92143", "Mediafehler - MEDIA_UNSPECIFIED"},
            {"FRM-92144", "Mediafehler – {0} MEDIA_UNSUPPORTED"},
            {"FRM-92145", "Mediafehler - OPERATION_UNSUPPORTED"},
            {"FRM-92146", "Mediafehler - PLAYBACK_ERROR"},
            {"FRM-92147", "Mediafehler - PLAYBACK_HALTED"},
            {"FRM-92148", "Mediafehler – {0} UNKNOWN"},
            {"FRM-92150", "Schwerwiegender Fehler: Webclientversion zu neu."},
            {"FRM-92160", "Schwerwiegender Fehler: Webclientversion zu alt."},
            {"FRM-92170", "JavaScript-Ausführung ist während Java Web Start-Session deaktiviert."},
            {"FRM-92180",
                    "Schwerwiegender Fehler: JavaScript kann den Server-URL nicht ermitteln.\nDies kann vorkommen, wenn legacy_lifecycle=true gilt und JavaScript deaktiviert ist.\nIst dies der Fall, müssen Sie JavaScript neu aktivieren, den Browser neu starten und dann die Anwendung neu starten."},
            {"FRM-92190", "JavaScript kann Ausdruck nicht auswerten."},
            {"FRM-92192", "Ziel {0} für JavaScript-Auswertung nicht vorhanden."},
            {"FRM-92193", "Fehler beim Ausführen von JavaScript beim Beenden der Single Sign-On-Session"},
            {"FRM-92210",
                    "Ungültiger Wert {0} für Applet-Parameter lookAndFeel. Standardmäßig wird {1} verwendet."},
            {"FRM-92211",
                    "Ungültiger Wert {0} für Applet-Parameter colorScheme. Forms verwendet das Standard-colorScheme für den angegebenen lookAndFeel-Wert."},
            {"FRM-92212",
                    "Der Wert {0}, der für das benutzerdefinierte Farbschema erforderlich, kann nicht verarbeitet werden. Das benutzerdefinierte Farbschema wird nicht von Forms verwendet."},
            {"FRM-92213",
                    "Farbparameter {0} nicht in {1} definiert. Das benutzerdefinierte Farbschema wird nicht von Forms verwendet."},
            {"FRM-92214",
                    "Ungültiger Wert für Farbparameter {0}. Das benutzerdefinierte Farbschema wird nicht von Forms verwendet."},
            {"FRM-92220", "Zugriff auf Systemzwischenablage verweigert"},
            {"FRM-92410",
                    "EndUserMonitoring-Initialisierung war nicht erfolgreich.\nStellen Sie sicher, dass {0} (angegeben durch den Applet-Parameter {1}) ein gültiger URL ist."},
            {"FRM-92411", "EndUserMonitoring war nicht erfolgreich und wird deaktiviert."},
            {"FRM-92412", "EndUserMonitoring-Daten konnten nicht gesendet werden"},
            {"FRM-92420", "Listener-Klasse {0} nicht gefunden"},
            {"FRM-92421", "Listener-Klasse {0} konnte nicht instanziiert werden"},
            {"FRM-92422", "Listener-Klasse {0} konnte nicht initialisiert werden"},
            {"FRM-92430",
                    "Warnung: Ungültiger Wert {0} für Parameter {1} ignoriert -  standardmäßig wird {2} verwendet"},
            {"FRM-92431", "Warnung: Wert von Parameter \"heartbeat\" oder \"maxeventwait\" ist kleiner als 250 ms"},
            {"FRM-92440", "Thread {0} wurde unterbrochen, während auf Meldung vom Server gewartet wurde."},
            {"FRM-92450",
                    "Thread {0} wurde unterbrochen, während darauf gewartet wurde, dass ein Dialogfeld eingeblendet wird."},
            {"FRM-92460",
                    "Thread {0} wurde unterbrochen, während auf das Abbrechen des LOV-Datenabrufthreads gewartet wurde."},
            {"FRM-92470", "Laden von Symbolbild {0} für Bildelement nicht möglich"},
            {"FRM-92471", "Bild {0} kann nicht als Element für Symbolschaltfläche geladen werden"},
            {"FRM-92480", "Eigenschaft {0}: Angegebener Wert verursachte {1}."},
            {"FRM-92490", "Applet-Parameter können nicht vom Server abgerufen werden."},
            {"FRM-92491", "Archivdatei kann nicht vom Server abgerufen werden."},
            {"FRM-92492", "Fehlercode vom Server erhalten. Die folgende Antwort wird für Diagnosezwecke ausgegeben:"},
            {"FRM-92493", "URL kann nicht geöffnet werden. java.awt.Desktop wird auf dieser Plattform nicht unterstützt."},
            {"FRM-92494", "Warnung: Ungültiger Timeoutwert. Der Standardtimeoutwert von {0} Millisekunden wird verwendet."},
            {"FRM-92496", "Fehler beim Generieren der Prüfsumme der Standalone-Oracle Forms-Launcher-Datei."},
            {"FRM-92501", "Es ist keine aktive WebSocket-Session vorhanden"},
            {"FRM-92502", "Eine Instanz des WebSocket-Servers wird bereits ausgeführt"},
            {"FRM-92503", "Portnummer {0} wird verwendet. Verwenden Sie eine andere Portnummer."},
            {"FRM-92504", "Eine WebSocket-Session ist bereits vorhanden"},
            {"FRM-92505", "WebSocket-Clientsession kann nicht initiiert werden"},
            {"FRM-92506", "Die angegebene Portnummer {0} ist ungültig. Die Standardportnummer {1} wird verwendet"},
            {"FRM-92507", "WebSocket-Server wird nicht ausgeführt."},
            {"FRM-92522", "Verwendung der nativen HTTP-Implementierung wird erzwungen"},
            {"FRM-92523", "Verwendung der Forms-HTTP(S)-Implementierung wird erzwungen"},
            {"FRM-92530", "Fehler beim Schließen von Socket: {0}"},
            {"FRM-92540", "Ausgabepuffer für native HTTP-Implementierung wird neu zugewiesen"},
            {"FRM-92550", "Negative Inhaltslänge in Antwort für GET bei URL {0}"},
            {"FRM-92551", "Negative Antwort ({0}) für Lesevorgang für GET bei URL {1}"},
            {"FRM-92572", "Forms-HTTP-Verbindung nicht erfolgreich - Aufgabe nach {0} Versuchen."},
            {"FRM-92574", "Forms-HTTP-Lesevorgang nicht erfolgreich: {0}"},
            {"FRM-92700",
                    "Warnung: Wenn Sie % eingeben, um alle Werte abzurufen, kann dies sehr lange dauern. Durch Eingeben von Kriterien, mit denen die Liste reduziert werden kann, können Sie das Abrufen möglicherweise erheblich beschleunigen."},
            {"FRM-92802", "Neuer Verbindungsaufbau (Versuch {0} von {1})..."},
            {"FRM-92804", "Sessionmigration (Versuch {0} von {1})..."},
            {"FRM-92810", "Forms-Session-ID: {0}"},
            {"FRM-92812", "Version von Forms-Applet: {0}"},
            {"FRM-92816", "Verbindungsmodus: {0}."},
            {"FRM-92818", "Proxyhost: {0}, Proxyport: {1}."},
            {"FRM-92820", "Native HTTP-Implementierung für Verbindung verwendet."},
            {"FRM-92870", "Forms HTTP-Verbindung nach {0} nicht erfolgreichen Versuchen erfolgreich."},
            {"FRM-92880", "WebSocket-Server wird gestartet um {0}:{1}"},
            {"FRM-92881", "WebSocket-Server wurde gestoppt."},
            {"FRM-92882", "Timeout für Forms-WebSocketJSI {0} aufgetreten um {1}"},
            {"FRM-92883", "WebSocket-Client wird mit {0}:{1} verbunden."},
            {"FRM-92884", "WebSocket-Session wurde erfolgreich geschlossen."},
            {"FRM-92885", "Forms-WebSocket-Session-ID ist {0}"},
            {"FRM-92886", "Forms-WebSocketJSI-Bean wird initialisiert."},
            {"FRM-92890",
                    "Verwendung: java -jar {0}.jar -url <Forms-URL> -t <Timeout in Millisekunden>\n" +
                            "    -url ist ein obligatorischer Parameter und akzeptiert die vollqualifizierte Forms-URL.\n" +
                            "    -t ist ein optionaler Parameter und akzeptiert den Verbindungstimeoutwert in Millisekunden. Der Standardtimeoutwert ist 60000 Millisekunden.\n" +
                            "Beispiel: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000"},
            {"FRM-92891", "Archivdateien in Cacheverzeichnis {0} werden geprüft"},
            {"FRM-92892", "Launcher für Standalone-Oracle Forms-Anwendung Version {0}"},
            {"FRM-92893", "Copyright (c) 2014, 2017, Oracle und/oder verbundene Unternehmen. All rights reserved. Alle Rechte vorbehalten."},
            {"FRM-99999", "Fehler {0} aufgetreten. Weitere Informationen zu diesem Fehler finden Sie in der Datei mit den Versionshinweisen (relnotes)."}

    };

    /**
     * ListResourceBundle calls this to obtain the table from which its lookup is built, so every
     * key this bundle answers for must come from the returned array. Each entry must be a
     * two-element row with a String key at index 0 and the message at index 1; a row in any other
     * shape breaks construction of the lookup.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance of this bundle
        // reads the same single table of rows.
        return sMessageStrings;
    }
}
