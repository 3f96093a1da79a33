/*
 * Holds the Italian texts of the Runform engine as a ListResourceBundle under the same keys as the
 * Hungarian bundle, so a lookup for an Italian locale finds each key here. getContents hands the
 * static table to ListResourceBundle, which turns it into a key map on first lookup. A null key or
 * value in the table would make that first lookup throw NullPointerException.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_it extends ListResourceBundle {

    /**
     * Texts keep their leading spaces, as in FIND and LOV. The tile-menu KEY rows use lower-case o
     * and v taken from inside their labels rather than first letters. STATRESET needs two
     * arguments in order, such as 5 round trips and 2048 bytes.
     */
    private static final Object[][] sMessageStrings = {
            {"ALT", " alt "},
            {"CANCEL", "Annulla"},      
            {"DETAILS", "Dettagli..."},
            {"FIND", " Trova"},
            {"FRAMETITLE", "Launcher dell'applicazione standalone Oracle Forms"},
            {"HOSTERROR", "Host irraggiungibile. Provare ad aumentare il parametro pingWait."},
            {"INTEGER", "Valore intero"},
            {"LATRES", "Risultato controllo latenza: pacchetto di 1,4 KB {0} ms | pacchetto di 64 KB {1} ms"},
            {"LOV", " Lista di valori"},          
            {"MENUCASCADE", "Sovrapponi"},
            {"MENUCASCADEKEY", "S"},
            {"MENUTILEH", "Affianca orizzontalmente"},
            {"MENUTILEHKEY", "o"},     
            {"MENUTILEV", "Affianca verticalmente"},
            {"MENUTILEVKEY", "v"},
            {"MENUWINDOW", "Finestra"},
            {"MENUWINDOWKEY", "F"},
            {"MULTILINE", " Multilinea"},
            {"OK", "OK"},
            {"PINGAT", "Ping di {0} sulla porta {1}"},
            {"PINGREPLY", "Risposta da {0}: {1} min"},
            {"PINGSUMMARY", "Tentativi di round trip approssimativi in millisecondi:"},
            {"PINGSUMMARY2", "Minimo = {0}, Massimo = {1}, Medio = {2}"},
            {"ROUNDTRIP", "Round trip = {0}"},
            {"RBACCTXT", "{0} di {1}"},
            {"REQD", " Richiesto"},
            {"RTBSENT", "Byte round trip trasmessi = {0}"},
            {"RTBRCVD", "Byte round trip ricevuti = {0}"},
            {"SRVAPP", "Nome di applicazione usato nel file di registro di configurazione."},
            {"SRVARGS", "La riga di comando da passare al server Runform, come accettata dall'eseguibile runtime Forms."},
            {"SRVHOST", "Nome dell'host da contattare."},
            {"SRVPORT", "Porta su cui contattare il server, predefinita 9000."},
            {"STATRESET", "Statistiche sessione in fase di reimpostazione. \nNumero totale di round trip = {0} \nNumero totale di byte trasferiti = {1}"},
            {"STATUSMSG", "Messaggio di stato: {0}"},
            {"STRING", "Valore stringa"},
            {"ATTEMPTLOGOUT", "Tentativo di logout in corso..."},
    };
    public RunformBundle_it() {
    }

    /**
     * Returns the shared static array itself, so every instance hands ListResourceBundle the same
     * rows.
     */
    @Override
    protected Object[][] getContents() {
        return sMessageStrings;
    }
}
