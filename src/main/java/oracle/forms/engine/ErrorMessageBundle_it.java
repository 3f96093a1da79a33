/*
 * Supplies the Italian text of the client's FRM error, warning and status messages as a
 * ListResourceBundle; through the _it suffix, ResourceBundle.getBundle picks this class for an
 * Italian locale. A single static table pairs each FRM code, used as the lookup key, with a
 * pattern. getContents hands that table to the bundle machinery, which builds its key lookup from
 * it. Patterns use java.text.MessageFormat syntax, so the {n} placeholders are filled with
 * arguments at format time.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * This class contains all error message strings.
 */
public class ErrorMessageBundle_it extends ListResourceBundle {

    /**
     * Each row is a two-element pair of key and value, and neither may be null, because
     * ListResourceBundle throws NullPointerException when it loads a null key or value; keys
     * should stay unique. In MessageFormat a lone apostrophe opens quoted text, so every entry
     * here with a placeholder writes it as '' (l''URL prints l'URL). The entries without
     * placeholders use a single apostrophe, so adding a placeholder to one of them means doubling
     * its apostrophes. {1,number,#######} prints the port with no grouping separator, so 9001
     * appears as 9001 and not as the Italian 9.001.
     */
    private static final Object[][] sMessageStrings = {
        {"FRM-92000", "errore interno: impossibile accedere alla classe Java"},
        {"FRM-92020", "URL {0} non valido inviato al browser con destinazione {1}.\nDettagli completi: {2}"},
        {"FRM-92022", "impossibile avviare l''URL {0} con destinazione {1}.\nDettagli completi: {2}"},
        {"FRM-92030", "errore interno: nessuna voce di registro per handleClassId={0}"},
        {"FRM-92040", "errore interno: impossibile trovare la classe Java"},
        {"FRM-92050", "errore irreversibile: impossibile connettersi al server: {0}:{1,number,#######}"},
        {"FRM-92052", "errore irreversibile: impossibile connettersi al server all''URL {0}"},
        {"FRM-92054", "errore durante la chiusura della sessione Single Sign-On con URL {0}"},
        {"FRM-92055", "errore di lettura dei cookie durante la chiusura della sessione Single Sign-On"},
        {"FRM-92056", "errore di lettura dei cookie durante il controllo della durata della sessione Single Sign-On"},
        {"FRM-92060", "errore irreversibile: impossibile connettersi al server:\nspecifica computer non valida: {0}:{1,number,#######}"},
        {"FRM-92062", "errore irreversibile: impossibile connettersi al server:\nspecifica URL non valida: {0}"},
        {"FRM-92070", "errore interno: impossibile creare un'istanza della classe Java"},
        {"FRM-92080", "errore irreversibile: impossibile eseguire il comando: {0} {1}.\nDettagli completi: {2}"},
        {"FRM-92089", "errore irreversibile imprevisto durante l'inizializzazione dell'interfaccia utente dell'applet"},
        {"FRM-92090", "errore irreversibile imprevisto nel codice Java lato client durante l'avvio"},
        {"FRM-92091", "errore irreversibile imprevisto nel codice Java lato client"},
        {"FRM-92102", "Si è verificato un errore di rete o del server.\nIl client Forms ha tentato di ristabilire la connessione al server {0} volta/e senza risultato.\nÈ necessario riavviare l''applicazione."},
        {"FRM-92103", "Si è verificato un errore di rete o del server.\nÈ necessario riavviare l'applicazione."},
        {"FRM-92104", "Si è verificato un errore di rete o del server.\nLa richiesta è stata inviata all''Application Server errato (non quello che ha creato la sessione).\nIl client Forms ha tentato di eseguire la migrazione della sessione {0} volta/e senza risultato.\nÈ necessario riavviare l''applicazione."},
        {"FRM-92110", "Le nuove password non corrispondono. Devono essere identiche. Modifica della password non riuscita."},
        {"FRM-92120", "Errore irreversibile: file di registro {0} mancante."},
        {"FRM-92130", "L'esecuzione JavaScript è disabilitata in un'applicazione standalone di Oracle Forms."},
        {"FRM-92135", "Nessun file di origine specificato per Play_Audio."},
        {"FRM-92136", "Formato URL non valido usato nel nome del file del supporto {0}."},
        {"FRM-92137", "Specificato protocollo non supportato per Play_Audio {0}."},
        {"FRM-92138", "URL con formato errato usato in Play_Audio {0}."},
        {"FRM-92140", "Errore supporto - {0} MEDIA_CORRUPTED"},
        {"FRM-92141", "Errore supporto - {0} MEDIA_INACCESSIBLE"},
        {"FRM-92142", "Errore supporto - {0} MEDIA_UNAVAILABLE"},
        {"FRM-92143", "Errore supporto - MEDIA_UNSPECIFIED"},
        {"FRM-92144", "Errore supporto - {0} MEDIA_UNSUPPORTED"},
        {"FRM-92145", "Errore supporto - OPERATION_UNSUPPORTED"},
        {"FRM-92146", "Errore supporto - PLAYBACK_ERROR"},
        {"FRM-92147", "Errore supporto - PLAYBACK_HALTED"},
        {"FRM-92148", "Errore supporto - {0} UNKNOWN"},
        {"FRM-92150", "Errore irreversibile: versione WEB Client troppo recente."},
        {"FRM-92160", "Errore irreversibile: versione WEB Client troppo vecchia."},
        {"FRM-92170", "L'esecuzione JavaScript è disabilitata durante la sessione Java Web Start."},
        {"FRM-92180", "Errore irreversibile: JavaScript non è in grado di ottenere l'URL del server.\nCiò può accadere quando legacy_lifecycle=true e JavaScript è stato disabilitato.\nIn tal caso, è necessario abilitare nuovamente JavaScript, quindi riavviare il browser e l'applicazione."},
        {"FRM-92190", "JavaScript non è in grado di valutare l'espressione."},
        {"FRM-92192", "La destinazione {0} per la valutazione JavaScript non esiste."},
        {"FRM-92193", "errore di esecuzione JavaScript durante la chiusura della sessione Single Sign-On"},
        {"FRM-92210", "valore {0} non valido per il parametro dell''applet lookAndFeel. Verrà utilizzato il valore predefinito {1}."},
        {"FRM-92211", "valore {0} non valido per il parametro dell''applet colorScheme. Forms utilizzerà il valore predefinito di colorScheme per il parametro lookAndFeel specificato."},
        {"FRM-92212", "impossibile elaborare {0} richiesto per la combinazione di colori personalizzata. Forms non utilizzerà la combinazione di colori personalizzata."},
        {"FRM-92213", "parametro di colore {0} non definito in {1}. Forms non utilizzerà la combinazione di colori personalizzata."},
        {"FRM-92214", "valore non valido per il parametro di colore {0}. Forms non utilizzerà la combinazione di colori personalizzata."},
        {"FRM-92220", "accesso agli appunti di sistema negato"},
        {"FRM-92410", "Inizializzazione EndUserMonitoring non riuscita.\nVerificare che {0} (specificato dal parametro dell''applet {1}) sia un URL valido."},
        {"FRM-92411", "EndUserMonitoring non riuscito. Verrà disabilitato."},
        {"FRM-92412", "invio dei dati EndUserMonitoring non riuscito."},
        {"FRM-92420", "impossibile trovare la classe del listener {0}"},
        {"FRM-92421", "impossibile creare un''istanza della classe del listener {0}"},
        {"FRM-92422", "impossibile inizializzare la classe del listener {0}"},
        {"FRM-92430", "avvertenza: valore {0} non valido ignorato per il parametro {1} - viene assunto il valore predefinito {2}."},
        {"FRM-92431", "avvertenza: il parametro heartbeat o maxeventwait ha un valore inferiore a 250ms"},
        {"FRM-92440", "Thread {0} interrotto durante l''attesa di un messaggio dal server."},
        {"FRM-92450", "Thread {0} interrotto durante l''attesa della visualizzazione di una finestra di dialogo."},
        {"FRM-92460", "Thread {0} interrotto durante l''attesa dell''interruzione del thread di recupero dai dati LOV."},
        {"FRM-92470", "impossibile caricare l''immagine {0} per l''elemento immagine"},
        {"FRM-92471", "impossibile caricare l''immagine {0} per l''elemento pulsante a forma di icona"},
        {"FRM-92480", "Proprietà {0}: il valore specificato ha provocato {1}"},
        {"FRM-92490", "Impossibile recuperare i parametri dell'applet dal server."},
        {"FRM-92491", "Impossibile recuperare il file di archivio dal server."},
        {"FRM-92492", "Ricevuto codice di errore dal server. La risposta riportata di seguito viene fornita per scopi diagnostici:"},
        {"FRM-92493", "Impossibile aprire l'URL. java.awt.Desktop non è supportato su questa piattaforma."},
        {"FRM-92494", "Avvertenza: valore di timeout non valido. L''operazione continua con il valore di timeout predefinito di {0} millisecondi."},
        {"FRM-92496", "errore durante la generazione del checksum del file del launcher dell'applicazione standalone Oracle Forms"},
        {"FRM-92501", "Nessuna sessione WebSocket attiva"},
        {"FRM-92502", "Un'istanza del server WebSocket è già in esecuzione"},
        {"FRM-92503", "Il numero di porta {0} è in uso. Provare un numero di porta diverso."},
        {"FRM-92504", "Una sessione WebSocket esiste già"},
        {"FRM-92505", "Impossibile inizializzare una sessione client WebSocket"},
        {"FRM-92506", "Il numero di porta {0} specificato non è valido. Viene utilizzato il numero di porta predefinito {1}"},
        {"FRM-92507", "Il server WebSocket non è in esecuzione."},
        {"FRM-92522", "forzatura dell'uso dell'implementazione di HTTP nativo."},
        {"FRM-92523", "forzatura dell'uso dell'implementazione di HTTP(S) Forms"},
        {"FRM-92530", "errore durante la chiusura del socket: {0}"},
        {"FRM-92540", "riallocazione del buffer di output per l'implementazione di HTTP nativo"},
        {"FRM-92550", "lunghezza del contenuto negativa in una risposta a un GET sull''URL {0}"},
        {"FRM-92551", "risposta negativa ({0}) a una lettura per conto di un GET sull''URL {1}"},
        {"FRM-92572", "Connessione HTTP Forms non riuscita - rinuncia dopo {0} tentativi."},
        {"FRM-92574", "Lettura HTTP Forms non riuscita: {0}"},
        {"FRM-92700", "Avvertenza: se si immette % per vedere tutti i valori, l'operazione potrebbe richiedere molto tempo. Se si immettono dei criteri per limitare la lista, l'operazione potrebbe risultare molto più rapida."},
        {"FRM-92802", "Riconnessione in corso (tentativo {0} di {1})..."},
        {"FRM-92804", "Migrazione sessione in corso (tentativo {0} di {1})..."},
        {"FRM-92810", "L''ID sessione Forms è {0}"},
        {"FRM-92812", "La versione Applet Forms è {0}"},
        {"FRM-92816", "La modalità di connessione è {0}."},
        {"FRM-92818", "L''host proxy è {0} e la porta proxy è {1}."},
        {"FRM-92820", "Per la connessione viene utilizzata l'implementazione di HTTP nativo."},
        {"FRM-92870", "Connessione HTTP Forms stabilita dopo {0} tentativi non riusciti."},
        {"FRM-92880", "Il server WebSocket è stato avviato alle {0}:{1}"},
        {"FRM-92881", "Il server WebSocket è stato arrestato."},
        {"FRM-92882", "Timeout del bean WebSocketJSI {0} di Forms alle {1}"},
        {"FRM-92883", "Il client WebSocket si sta connettendo a {0}:{1}"},
        {"FRM-92884", "Chiusura della sessione WebSocket riuscita."},
        {"FRM-92885", "L''ID sessione WebSocket di Forms è {0}"},
        {"FRM-92886", "Il bean WebSocketJSI di Forms è inizializzato."},
        {"FRM-92890", """
                      Uso: java -jar {0}.jar -url <URL Forms> -t <timeout in millisecondi>
                          -url è un parametro obbligatorio per il quale si deve specificare l''URL completamente qualificato di Forms.
                          -t è un parametro facoltativo per il quale si deve specificare il valore di timeout della connessione espresso in millisecondi. Il valore di timeout predefinito è 60000 millisecondi.
                      Esempio: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000"""},
        {"FRM-92891", "Ispezione dei file di archivio nella directory cache {0}"},
        {"FRM-92892", "Launcher dell''applicazione standalone Oracle Forms versione {0}"},
        {"FRM-92893", "Copyright(c) 2014-2017, Oracle e/o relative consociate. Tutti i diritti riservati."},
        {"FRM-99999", "Si è verificato un errore {0}. Vedere il file delle note di rilascio (relnotes) per informazioni su questo errore."},
    };

    /**
     * The bundle machinery calls this when it needs the key/value pairs for this locale and builds
     * its own lookup from them, so overriders must return the complete table. A key that is absent
     * here is not an error at this level: ResourceBundle then searches any parent bundle that
     * getBundle chained behind this one. It throws MissingResourceException only if no bundle in
     * the chain has the key.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static array itself, so all lookups for this locale read the same
        // rows. In FRM-92890 the text block drops the indentation common to its lines and ends
        // with no trailing newline, because the closing quotes sit on the last line; the same {0}
        // argument fills both jar names. Other entries break lines with explicit \n escapes.
        return sMessageStrings;
    }
}
