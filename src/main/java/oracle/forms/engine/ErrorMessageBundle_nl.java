/*
 * Supplies the Dutch text for the client's FRM-9xxxx error, warning, progress and trace messages
 * as a java.util.ListResourceBundle. Code that calls ResourceBundle.getBundle with a Dutch locale
 * gets this class through its _nl name suffix. On the first lookup the base class calls
 * getContents and indexes every key/value row, so each later getString by message code is a map
 * lookup. The texts are java.text.MessageFormat patterns whose placeholders the caller fills when
 * it formats them. A code missing from the table is sought in the bundle's parent chain; if no
 * bundle in the chain has it, getString throws MissingResourceException.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/*
 * ErrorMessageBundle_nl.java
 * Error messages for the Forms client, for dutch language.
 * The errors are prefixed with FRM-9xxxx
 */
public class ErrorMessageBundle_nl extends ListResourceBundle {

    private static final Object[][] sMessageStrings = new Object[][]
    {
        // Internal errors
        {"FRM-92000", "Interne fout: geen toegang tot Java-klasse"},

        // URL errors
        {"FRM-92020", "Ongeldige URL {0} is verzonden naar browser met bestemming {1}\nVolledige gegevens: {2}"},
        {"FRM-92022", "URL {0} met bestemming {1} kan niet worden gestart.\nVolledige gegevens: {2}"},
        {"FRM-92030", "Interne fout: geen registeringang voor handleClassId={0}"},
        {"FRM-92040", "Interne fout: kan Java-klasse niet vinden."},

        // Connection and startup errors
        {"FRM-92050", "Fatale fout: kan geen verbinding maken met de server: {0}:{1,number,#######}"},
        {"FRM-92052", "Fatale fout: kan geen verbinding maken met de server op URL {0}"},
        {"FRM-92054", "Fout bij be\u00ebindigen van SSO-sessie met URL {0}"},
        {"FRM-92055", "Fouten bij lezen van cookies tijdens be\u00ebindigen van SSO-sessie"},
        {"FRM-92056", "Fouten bij lezen van cookies tijdens controleren van levensduur van SSO-sessie"},
        {"FRM-92060", "Fatale fout: kan geen verbinding maken met de server:\nonjuiste systeemspecificatie: {0}:{1,number,#######}"},
        {"FRM-92062", "Fatale fout: kan geen verbinding maken met de server:\nonjuiste URL-specificatie: {0}"},
        {"FRM-92070", "Interne fout: kan Java-klasse niet instanti\u00ebren."},
        {"FRM-92080", "Fatale fout: kan opdracht niet uitvoeren: {0} {1}.\nVolledige gegevens: {2}"},
        {"FRM-92089", "Onverwachte fatale fout tijdens het initialiseren van de gebruikersinterface van de applet."},
        {"FRM-92090", "Onverwachte fatale fout in de Java-code op de client tijdens het opstarten"},
        {"FRM-92091", "Onverwachte fatale fout in de Java-code op de client"},
        {"FRM-92102", "Er  is een netwerkfout of serverstoring opgetreden.\nDe Forms client heeft {0} maal zonder succes geprobeerd de verbinding met de server weer tot stand te brengen.\nU dient uw applicatie opnieuw op te starten."},
        {"FRM-92103", "Er  is een netwerkfout of serverstoring opgetreden.\nU dient uw applicatie opnieuw op te starten."},
        {"FRM-92104", "Er is een netwerkfout of serverstoring opgetreden.\nDe aanvraag is naar de onjuiste applicatieserver verzonden (niet naar degene die de sessie heeft aangemaakt).\nDe Forms client heeft {0} maal zonder succes geprobeerd de verbinding met de server weer tot stand te brengen.\nU dient uw applicatie opnieuw op te starten."},
        {"FRM-92110", "De nieuwe wachtwoorden komen niet overeen. De wachtwoorden moeten identiek zijn. Het wijzigen van het wachtwoord is mislukt."},
        {"FRM-92120", "Fatale fout: registerbestand {0} ontbreekt."},
        {"FRM-92130", "Uitvoering van JavaScript is inactief in een zelfstandige Oracle Forms applicatie."},

        // Play_Audio errors
        {"FRM-92135", "Er is geen bronbestand opgegeven voor Play_Audio."},
        {"FRM-92136", "Er is een ongeldige URL-indeling gebruikt in mediabestandsnaam {0}."},
        {"FRM-92137", "Er is een niet-ondersteund protocol opgegeven voor Play_Audio {0}."},
        {"FRM-92138", "Onjuiste URL gebruikt in Play_Audio {0}."},
        {"FRM-92140", "Mediafout: {0} MEDIA_CORRUPTED"},
        {"FRM-92141", "Mediafout: {0} MEDIA_INACCESSIBLE"},
        {"FRM-92142", "Mediafout: {0} MEDIA_UNAVAILABLE"},
        {"FRM-92143", "Mediafout: MEDIA_UNSPECIFIED"},
        {"FRM-92144", "Mediafout: {0} MEDIA_UNSUPPORTED"},
        {"FRM-92145", "Mediafout: OPERATION_UNSUPPORTED"},
        {"FRM-92146", "Mediafout: PLAYBACK_ERROR"},
        {"FRM-92147", "Mediafout: PLAYBACK_HALTED"},
        {"FRM-92148", "Mediafout: {0} UNKNOWN"},
        {"FRM-92150", "Fatale fout: de versie van de webclient is te nieuw."},
        {"FRM-92160", "Fatale fout: de versie van de webclient is te oud."},
        {"FRM-92170", "De uitvoering van JavaScript is inactief tijdens een Java Web Start sessie."},
        {"FRM-92180", "Fatale fout: JavaScript kan de server-URL niet verkrijgen.\nDit kan voorkomen als legacy_lifecycle=true en JavaScript is gedeactiveerd.\nAls dit het geval is, moet u JavaScript weer activeren, de browser herstarten en uw applicatie opnieuw starten."},
        {"FRM-92190", "JavaScript kan de uitdrukking niet evalueren."},
        {"FRM-92192", "Doel {0} voor JavaScript-evaluatie bestaat niet."},
        {"FRM-92193", "Fouten bij uitvoeren van JavaScript tijdens be\u00ebindigen van SSO-sessie"},
        {"FRM-92210", "Ongeldige waarde {0} voor appletparameter lookAndFeel. Standaardwaarde {1} wordt gebruikt."},
        { "FRM-92211", "Ongeldige waarde {0} voor appletparameter colorScheme. Het standaard colorScheme voor de opgegeven lookAndFeel wordt gebruikt." },
        { "FRM-92212", "{0} is vereist voor aangepast kleurenschema, maar kan niet worden verwerkt. Aangepast kleurenschema wordt niet gebruikt in Forms." },
        { "FRM-92213", "Kleurparameter {0} is niet gedefinieerd in {1}. Aangepast kleurenschema wordt niet gebruikt in Forms." },
        { "FRM-92214", "Ongeldige waarde voor kleurparameter {0}. Aangepast kleurenschema wordt niet gebruikt in Forms." },
        { "FRM-92220", "De toegang tot het systeemklembord is geweigerd." },

        // EndUserMonitoring errors
        {"FRM-92410", "Initialisatie van EndUserMonitoring is mislukt.\nControleer of {0} (opgegeven door de appletparameter {1}) een geldige URL is."},
        {"FRM-92411", "EndUserMonitoring is mislukt en wordt gedeactiveerd."},
        {"FRM-92412", "Het versturen van EndUserMonitoring-gegevens is mislukt."},

        // Listener error messages
        {"FRM-92420", "Kan listenerklasse {0} niet vinden."},
        {"FRM-92421", "Listenerklasse {0} kan niet worden ge\u00efnstantieerd."},
        {"FRM-92422", "Listenerklasse {0} kan niet worden ge\u00efnitialiseerd."},
        {"FRM-92430", "Waarschuwing: ongeldige waarde {0} genegeerd voor parameter {1}: standaardwaarde {2} wordt gebruikt."},
        {"FRM-92431", "Waarschuwing: parameterwaarde voor 'heartbeat' of 'maxeventwait' is minder dan 250 ms."},
        {"FRM-92440", "Thread {0} is onderbroken tijdens het wachten op een bericht van de server."},
        {"FRM-92450", "Thread {0} is onderbroken tijdens het wachten op het verschijnen van een dialoogvenster."},
        {"FRM-92460", "Thread {0} is onderbroken tijdens het wachten op de be\u00ebindiging van de thread voor het ophalen van waardelijstgegevens."},

        // Image error messages
        {"FRM-92470", "Kan afbeelding {0} niet laden voor afbeeldingsitem."},
        {"FRM-92471", "Afbeelding {0} voor afbeeldingsitem niet geladen."},

        // Property error messages
        {"FRM-92480", "Eigenschap {0}: opgegeven waarde heeft {1} veroorzaakt."},

        // Standalone application errors
        {"FRM-92490", "Appletparameters kunnen niet van de server worden opgehaald."},
        {"FRM-92491", "Archiefbestand kan niet van de server worden opgehaald."},
        {"FRM-92492", "Er is een foutcode ontvangen van de server. De volgende responsuitvoer is gegenereerd voor diagnosedoeleinden:"},
        {"FRM-92493", "URL kan niet worden geopend: java.awt.Desktop wordt niet ondersteund op dit platform."},
        {"FRM-92494", "Waarschuwing: ongeldige time-outwaarde. In plaats daarvan wordt de standaardtime-outwaarde van {0} milliseconden gebruikt."},
        {"FRM-92496", "Fout bij genereren van controletelling van startprogrammabestand van zelfstandige Oracle Forms applicatie"},
        
        // WebSocket error messages 
        {"FRM-92501", "Er is geen actieve WebSocket-sessie."},
        {"FRM-92502", "Er is al een instance van de WebSocket-server actief."},
        {"FRM-92503", "Poortnummer {0} is in gebruik. Probeer een ander poortnummer."},
        {"FRM-92504", "Er bestaat al een WebSocket-sessie."},
        {"FRM-92505", "Er kan geen WebSocket-clientsessie worden gestart."},
        {"FRM-92506", "Het opgegeven poortnummer {0} is ongeldig. Standaardpoortnummer {1} wordt gebruikt."},
        {"FRM-92507", "WebSocket-server is niet actief."},

        // FormsHTTP messages
        {"FRM-92522", "Gebruik van de native HTTP-implementatie wordt afgedwongen."},
        {"FRM-92523", "Gebruik van de HTTP-implementatie van Forms wordt afgedwongen."},
        {"FRM-92530", "Fout bij sluiten socket: {0}"},
        {"FRM-92540", "Uitvoerbuffer voor native HTTP-implementatie wordt opnieuw toegewezen."},
        {"FRM-92550", "Negatieve inhoudslengte van een respons op een GET naar URL {0}"},
        {"FRM-92551", "Negatieve respons ({0}) op een leesbewerking voor een GET naar URL {1}"},
        {"FRM-92572", "Forms HTTP-verbinding mislukt: opgegeven na {0} pogingen."},
        {"FRM-92574", "HTTP-leesbewerking Forms mislukt: {0}"},

        // LOV error message  
        /**** Do not translate %, as it is the lov wildcard  *****/
        {"FRM-92700", "Waarschuwing: als u gebruikmaakt van % om alle waarden te zoeken, kan de zoekactie erg lang duren. U kunt de actie aanzienlijk versnellen door zoekcriteria in te voeren om de lijst te beperken."},
        
        // Stateful Connection Recovery messages
        {"FRM-92802", "Verbinding wordt opnieuw gemaakt (poging {0} van {1})..."},
        {"FRM-92804", "Sessie wordt gemigreerd (poging {0} van {1})..."},

        //Applet trace options
        {"FRM-92810", "Forms sessie-ID is {0}"},
        {"FRM-92812", "Versie van Forms applet is {0}"},
        {"FRM-92816", "De verbindingsmodus is {0}."},
        {"FRM-92818", "De proxyhost is {0} en de proxypoort is {1}."},
        {"FRM-92820", "Native HTTP-implementatie wordt gebruikt voor de verbinding."},
        {"FRM-92870", "Forms HTTP-verbinding geslaagd na {0} mislukte pogingen."},

        //Forms WebSocket JSI Bean messages
        {"FRM-92880", "WebSocket-server is gestart om {0}:{1}."},
        {"FRM-92881", "WebSocket-server is gestopt."},
        {"FRM-92882", "Time-out van Forms WebSocketJSI {0} is opgetreden om {1}."},
        {"FRM-92883", "WebSocket-client maakt verbinding met {0}:{1}."},
        {"FRM-92884", "WebSocket-sessie is gesloten."},
        {"FRM-92885", "Forms WebSocket-sessie-ID is {0}."},
        {"FRM-92886", "Forms WebSocketJSI-bean is ge\u00efnitialiseerd."},

        // Command-line launcher messages
        {"FRM-92890", "Gebruik: java -jar {0}.jar -url <Forms URL> -t <time-out in milliseconden>\n"
                    + "    -url is een verplichte parameter. Voer een volledig gekwalificeerde Forms URL in.\n"
                    + "    -t is een optionele parameter. Voer een time-outwaarde (in milliseconden) voor de verbinding in. De standaardtime-outwaarde is 60.000 milliseconden.\n"
                    + "Voorbeeld: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000"},
        {"FRM-92891", "Archiefbestanden in cachedirectory {0} worden ge\u00efnspecteerd."},
        {"FRM-92892", "Startprogramma zelfstandige Oracle Forms applicatie versie {0}"},
        {"FRM-92893", "Copyright (c) 2014, 2017, Oracle en/of geaffilieerde bedrijven. Alle rechten voorbehouden."},

        {"FRM-99999", "Fout {0} opgetreden. Zie het bestand met opmerkingen bij deze release (relnotes) voor informatie over deze fout."},
    };

    /**
     * ResourceBundle's own lookup calls this method as its hook, so callers need not call it
     * directly. ListResourceBundle calls it lazily, on the first handleGetObject or getKeys, and
     * builds its lookup map from the result once per bundle instance. Lookups after that read the
     * map and not the array. Any code that wants the full set of codes should go through getKeys,
     * which also covers keys from parent bundles.
     */
    @Override
    protected Object[][] getContents() {
        // The static array itself is returned, not a copy, so every instance of this bundle starts
        // from the same rows. The base class only reads them while building its map, which leaves
        // the table unchanged for other instances.
        return sMessageStrings;
    }
}
