/*
 * Supplies French text for the client's FRM error and status messages as a ListResourceBundle,
 * which ResourceBundle.getBundle selects for French locales by the _fr suffix. Each entry pairs a
 * fixed FRM code with a java.text.MessageFormat pattern whose numbered placeholders, such as an
 * attempt count or a URL, are filled by the caller. The only state is one static two-column table
 * that getContents hands to the inherited ListResourceBundle machinery, which builds its key
 * lookup from it and answers getString or getObject by code. A code missing here is looked up in
 * the parent bundle if one has been set; with no match anywhere getString throws
 * MissingResourceException.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Declares no constructor, so ResourceBundle.getBundle can create it reflectively through the
 * implicit public no-argument constructor; everything besides getContents is inherited.
 */
public class ErrorMessageBundle_fr extends ListResourceBundle
{
  /**
   * Column 0 holds the FRM code used as the key, column 1 a MessageFormat pattern. Where a pattern
   * has placeholders, apostrophes are doubled because MessageFormat reads a lone quote as opening
   * literal text, so l''URL prints l'URL; rows without placeholders keep single apostrophes,
   * correct only if shown without MessageFormat. {1,number,#######} prints a port without
   * grouping, so 9001 stays 9001 instead of French 9 001. FRM-92890 is joined by + at compile
   * time, and both its {0} slots take the first argument.
   */
  private static final Object[][] sMessageStrings =
  {
    {"FRM-92000", "erreur interne : impossible d'accéder à la classe Java"},
    {"FRM-92020", "URL non valide ({0}) envoyée au navigateur Web avec la cible {1}.\ndétails : {2}"},
    {"FRM-92022", "impossible de lancer l''URL {0} avec la cible {1}.\ndétails : {2}"},
    {"FRM-92030", "erreur interne : aucune entrée de registre pour l''élément handleClassId={0}"},
    {"FRM-92040", "erreur interne : classe Java introuvable"},
    {"FRM-92050", "erreur fatale : impossible de se connecter au serveur : {0}:{1,number,#######}"},
    {"FRM-92052", "erreur fatale : impossible de se connecter au serveur à l''URL {0}"},
    {"FRM-92054", "erreur lors de l''interruption de la session SSO ayant l''URL {0}"},
    {"FRM-92055", "erreur de lecture des cookies lors de l'interruption de la session SSO"},
    {"FRM-92056", "erreur de lecture des cookies lors de la vérification de la durée de vie de la session SSO"},
    {"FRM-92060", "erreur fatale : impossible de se connecter au serveur.\nspécification d''ordinateur incorrecte : {0}:{1,number,#######}"},
    {"FRM-92062", "erreur fatale : impossible de se connecter au serveur :\nspécification d''URL incorrecte : {0}"},
    {"FRM-92070", "erreur interne : impossible d'instancier la classe Java"},
    {"FRM-92080", "erreur fatale : impossible d''exécuter la commande : {0} {1}.\nDétails : {2}"},
    {"FRM-92089", "erreur fatale inattendue lors de l'initialisation de l'interface utilisateur de l'applet"},
    {"FRM-92090", "erreur fatale inattendue dans le code Java côté client lors du démarrage"},
    {"FRM-92091", "erreur fatale inattendue dans le code Java côté client"},
    {"FRM-92102", "Erreur réseau ou échec du serveur.\nLe client Forms a tenté {0} fois de rétablir la connexion au serveur, sans y parvenir.\nVous devrez redémarrer votre application."},
    {"FRM-92103", "Erreur réseau ou échec du serveur.\nVous devrez redémarrer votre application."},
    {"FRM-92104", "Erreur réseau ou échec du serveur.\nLa demande a été envoyée au mauvais serveur d''applications (et pas à celui ayant créé la session).\nLe client Forms a tenté de migrer la session {0} fois sans y parvenir.\nVous devrez redémarrer votre application."},
    {"FRM-92110", "Les nouveaux mots de passe ne correspondent pas. Ils doivent être identiques. Echec de la modification du mot de passe."},
    {"FRM-92120", "Erreur fatale : fichier de registre {0} manquant."},
    {"FRM-92130", "L'exécution JavaScript est désactivée dans une application autonome Oracle Forms."},
    {"FRM-92135", "Aucun fichier source indiqué pour Play_Audio."},
    {"FRM-92136", "Format d''URL interdit utilisé dans le nom du fichier multimédia {0}."},
    {"FRM-92137", "Protocole non pris en charge indiqué pour Play_Audio {0}."},
    {"FRM-92138", "Format d''URL incorrect utilisé dans Play_Audio {0}."},
    {"FRM-92140", "Erreur de média : {0} MEDIA_CORRUPTED"},
    {"FRM-92141", "Erreur de média : {0} MEDIA_INACCESSIBLE"},
    {"FRM-92142", "Erreur de média : {0} MEDIA_UNAVAILABLE"},
    {"FRM-92143", "Erreur de média : MEDIA_UNSPECIFIED"},
    {"FRM-92144", "Erreur de média : {0} MEDIA_UNSUPPORTED"},
    {"FRM-92145", "Erreur de média : OPERATION_UNSUPPORTED"},
    {"FRM-92146", "Erreur de média : PLAYBACK_ERROR"},
    {"FRM-92147", "Erreur de média : PLAYBACK_HALTED"},
    {"FRM-92148", "Erreur de média : {0} UNKNOWN"},
    {"FRM-92150", "Erreur fatale : version du client Web trop récente."},
    {"FRM-92160", "Erreur fatale : version du client Web trop ancienne."},
    {"FRM-92170", "L'exécution de JavaScript est désactivée lors de la session Java Web Start."},
    {"FRM-92180", "Erreur fatale : JavaScript ne peut pas obtenir l'URL du serveur.\nCe problème peut survenir si legacy_lifecycle est paramétré sur True et si JavaScript a été activé.\nLe cas échéant, vous devrez réactiver JavaScript, redémarrer le navigateur Web, puis relancer votre application."},
    {"FRM-92190", "JavaScript ne peut pas évaluer l'expression."},
    {"FRM-92192", "La cible {0} pour l''évaluation JavaScript n''existe pas."},
    {"FRM-92193", "erreur d'exécution de JavaScript lors de l'interruption de la session SSO"},
    {"FRM-92210", "valeur non valide ({0}) pour le paramètre d''applet lookAndFeel. Utilisation de la valeur par défaut ({1})."},
    {"FRM-92211", "valeur non valide ({0}) pour le paramètre d''applet colorScheme. Les formulaires utiliseront la valeur colorScheme par défaut correspondant à la valeur lookAndFeel indiquée."},
    {"FRM-92212", "impossible de traiter l''élément {0} requis pour la combinaison de couleurs personnalisée. Forms n''utilisera pas la combinaison de couleurs personnalisée."},
    {"FRM-92213", "paramètre de couleur {0} non défini dans {1}. Forms n''utilisera pas la combinaison de couleurs personnalisée."},
    {"FRM-92214", "valeur non valide pour le paramètre de couleur {0}. Forms n''utilisera pas la combinaison de couleurs personnalisée."},
    {"FRM-92220", "accès au Presse-papiers système refusé"},
    {"FRM-92410", "Echec de l''initialisation de la fonction EndUserMonitoring.\nVérifiez que {0} (spécifié par le paramètre d''applet {1}) est une URL valide."},
    {"FRM-92411", "Echec de la fonction EndUserMonitoring ; elle sera désactivée."},
    {"FRM-92412", "échec de l'envoi des données EndUserMonitoring"},
    {"FRM-92420", "impossible de trouver la classe de processus d''écoute {0}"},
    {"FRM-92421", "impossible d''instancier la classe de processus d''écoute {0}"},
    {"FRM-92422", "impossible d''initialiser la classe de processus d''écoute {0}"},
    {"FRM-92430", "avertissement : valeur non valide ({0}) ignorée pour le paramètre {1} - Utilisation de la valeur par défaut {2}"},
    {"FRM-92431", "avertissement : la valeur du paramètre heartbeat ou maxeventwait est inférieure à 250 ms"},
    {"FRM-92440", "Le thread {0} a été interrompu pendant l''attente d''un message du serveur."},
    {"FRM-92450", "Le thread {0} a été interrompu pendant l''attente de l''affichage d''une boîte de dialogue."},
    {"FRM-92460", "Le thread {0} a été interrompu pendant l''attente de l''arrêt du thread d''extraction des données LOV."},
    {"FRM-92470", "impossible de charger l''image {0} pour l''élément image"},
    {"FRM-92471", "impossible de charger l''image {0} pour l''élément de bouton icône"},
    {"FRM-92480", "Propriété {0} : la valeur indiquée a entraîné {1}."},
    {"FRM-92490", "Impossible d'extraire les paramètres d'applet à partir du serveur."},
    {"FRM-92491", "Impossible d'extraire le fichier d'archive à partir du serveur."},
    {"FRM-92492", "Code d'erreur reçu à partir du serveur. La réponse suivante est générée à des fins de diagnostic :"},
    {"FRM-92493", "Impossible d'ouvrir l'URL, java.awt.Desktop n'est pas pris en charge sur cette plate-forme."},
    {"FRM-92494", "Avertissement : valeur de délai d''expiration non valide. Le processus continue avec la valeur de délai d''expiration par défaut de {0} millisecondes."},
    {"FRM-92496", "erreur lors de la génération du checksum du fichier de lanceur de l'application autonome Oracle Forms."},

    {"FRM-92501", "Aucune session socketWeb n'est active"},
    {"FRM-92502", "Un instance de serveur socketWeb est déjà en cours d'exécution"},
    {"FRM-92503", "Le numéro de port {0} est en cours d''utilisation. Essayez un autre numéro de port."},
    {"FRM-92504", "Une session socketWeb existe déjà"},
    {"FRM-92505", "Impossible de lancer une session client socketWeb"},
    {"FRM-92506", "Le numéro de port indiqué {0} n''est pas valide. Utilisation du numéro de port par défaut {1}"},    
    {"FRM-92507", "Le serveur socketWeb n'est pas en cours d'exécution."},

    {"FRM-92522", "utilisation forcée de l'implémentation HTTP native"},
    {"FRM-92523", "utilisation forcée de l'implémentation Forms HTTP(S)"},
    {"FRM-92530", "erreur lors de la fermeture du socket : {0}"},
    {"FRM-92540", "réallocation du tampon de sortie pour l'implémentation HTTP native"},
    {"FRM-92550", "longueur de contenu négative sur une réponse à une commande GET pour l''URL {0}"},
    {"FRM-92551", "réponse négative ({0}) à une lecture de la part d''une commande GET pour l''URL {1}"},
    {"FRM-92572", "échec de la connexion Forms HTTP - Abandon au bout de {0} tentatives."},
    {"FRM-92574", "Echec de la lecture Forms HTTP : {0}"},
    {"FRM-92700", "Avertissement : si vous entrez % pour voir toutes les valeurs, l'obtention de la réponse peut être assez longue. Si vous entrez des critères pour réduire la liste, la réponse sera plus rapide."},
    {"FRM-92802", "Reconnexion (tentative {0} sur {1})..."},
    {"FRM-92804", "Migration de session (tentative {0} sur {1})..."},
    {"FRM-92810", "L''ID de session Forms est {0}"},
    {"FRM-92812", "La version de l''applet Forms est {0}"},
    {"FRM-92816", "Le mode de connexion est {0}."},
    {"FRM-92818", "L''hôte proxy est {0} et le port proxy est {1}."},
    {"FRM-92820", "L'implémentation HTTP native est utilisée pour la connexion."},
    {"FRM-92870", "Connexion Forms HTTP établie après {0} tentatives infructueuses."},  
    {"FRM-92880", "Le serveur de socketWeb est démarré à {0} : {1}"},  
    {"FRM-92881", "Le serveur de socketWeb est arrêté."},
    {"FRM-92882", "Expiration de l''élément Forms WebSocketJSI {0} survenue à {1}"},   
    {"FRM-92883", "Le client socketWeb est en cours de connexion à {0} : {1}."},
    {"FRM-92884", "La session socketWeb a été fermée."},
    {"FRM-92885", "L''ID de session socketWeb Forms est {0}"},
    {"FRM-92886", "Le bean socketWeb Forms est initialisé."},
    
    {"FRM-92890", "Syntaxe : java -jar {0}.jar -url <URL Forms> -t <expiration en millisecondes>\n" + 
                  "    -url est un paramètre obligatoire et nécessite une URL Forms qualifiée complète.\n" + 
                  "    -t est un paramètre facultatif et nécessite la valeur de délai d''expiration de connexion en millisecondes. La valeur de délai d''expiration par défaut est de 60 000 millisecondes.\n" + 
                  "Exemple : java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000"},

    {"FRM-92891", "Inspection des fichiers d''archive dans le répertoire cache {0}"},
    {"FRM-92892", "Version du lanceur d''application autonome Oracle Forms {0}"},
    {"FRM-92893", "Copyright(c) 2014, 2017, Oracle et/ou ses affiliés. Tous droits réservés."},                 
    {"FRM-99999", "Erreur {0}. Pour plus d''informations, reportez-vous au fichier de notes sur la version (relnotes)."}                
  };
  
  /**
   * Called by ListResourceBundle rather than by message users, when a key is first needed; the
   * base class walks these rows once and caches them in a map keyed by code, so a later
   * getString("FRM-92502") returns the stored pattern without calling this again.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance reads the same rows;
    // ListResourceBundle rejects a row whose key or value is null with a NullPointerException
    // while building its lookup.
    return sMessageStrings;
  }
}
