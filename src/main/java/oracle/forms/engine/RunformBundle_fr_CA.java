/*
 * Provides the Canadian French text for the Forms client's messages, labels, parameter
 * descriptions and Window menu items as a ListResourceBundle. A static two-column table maps
 * string keys to text, and getContents exposes that table so ResourceBundle can build its lookup
 * and answer getString or getObject calls by key. ResourceBundle.getBundle loads this class
 * through its _fr_CA name suffix when that locale is requested, and it searches parent bundles for
 * any key not found here. Values with {n} placeholders are MessageFormat patterns that are filled
 * from the caller's arguments when the message is formatted.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Must remain public with an accessible no-argument constructor, since ResourceBundle instantiates
 * bundle classes reflectively by name.
 */
public class RunformBundle_fr_CA extends ListResourceBundle
{
  /**
   * Rows are {key, text} pairs, and their keys match those of the es_ES table. In MessageFormat
   * patterns a doubled apostrophe prints as one, so ACCCLS renders "d'accès", and {n} is replaced
   * by the nth argument. For example, RECONN with 2 and 5 yields "Reconnexion (tentative 2 sur
   * 5)...", and NETERR3 with 3 yields "a tenté 3 fois". The {1,number,#######} in CONFAIL prints a
   * port such as 9000 as "9000", without a grouping separator. Single-character *KEY rows pair
   * with the menu labels of the same base name.
   */
  private static final Object[][] sMessageStrings =
  {
    // Exception messages

    // Internal errors

    {"ACCCLS",     "FRM-92000 : erreur interne : la tentative d''accès à la classe Java a échoué.\nDétails : {0}"},
    {"CLSMIS",     "FRM-92030 : erreur interne : échec de la recherche du nom de la classe handleClassId={0}. Absent de la base de registres ?"},
    {"CLSMIS2",    "FRM-92040 : erreur interne : la recherche de la classe Java a échoué.\nDétails : {0}"},
    {"CREOBJ",     "FRM-92070 : erreur interne : échec de la création de l''objet Java.\nDétails : {0}"},

    // Networking errors

    {"BADURL",     "FRM-92020 : URL {0} non valide envoyée au navigateur avec la cible {1}.\nDétails : {2}"},
    {"CONFAIL",    "FRM-92050 : échec de la connexion au serveur : {0}:{1,number,#######}"},
    {"CONMACH",    "FRM-92060 : échec de la connexion au serveur.\nIdentification de la machine incorrecte : {0}:{1,number,#######}"},
    {"EXECFAIL",   "FRM-92080 : échec de l''exécution de la commande.\n   Commande = {0} {1}\nDétails : {2}"},

    // parameter value error
    {"BADARGS",    "FRM-92010 : le paramètre serverArgs n'est pas défini ou est Null"},

    // Resource errors

    {"JINITVER",   "FRM-92095: la version d''Oracle JInitiator est trop ancienne. Installez la version {0} ou une version supérieure."},
    {"RBACCTXT",   "{0} de {1}"},
    {"REGMIS",     "FRM-92120 : le fichier de base de registres {0} est manquant."},
    {"REGMIS2",    "FRM-92130 : la base de registres est manquante ou le répartiteur saisi n''est pas valide.\nDétails : {0}"},
    {"RELNOTE",    "FRM-92140 : l''erreur {0,number,#######} s''est produite. Pour obtenir des informations sur cette erreur, consultez le fichier de notes sur la version relnotes."},

    // Other errors
    {"ERRCONN",    "Erreur lors de la connexion au serveur"},
    {"GENERIC",    "FRM-92090 : une erreur inattendue s'est produite."},
    {"INTERNAL",   "FRM-93000 : erreur interne inattendue.\nDétails : {0}"},
    {"NEGRESP",    "Longueur de contenu négative fournie par  {0}"},
    {"NETERR",     "FRM-92100 : votre connexion au serveur a été interrompue.\nCauses possibles : erreur réseau ou panne du serveur.\nVous devez rétablir votre session."},
    {"NETERR3",    "FRM-92102 : une erreur réseau s''est produite.\nLe client Forms a tenté {0} fois de rétablir la connexion au serveur sans y parvenir.\nVérifiez la connexion réseau et réessayez ultérieurement."},
    {"NETERR4",    "FRM-92103 : une erreur réseau s'est produite.\n Le client Forms va maintenant tenter de rétablir la connexion au serveur.\nCliquez sur OK pour continuer ou sur Annuler pour interrompre la session Forms sans tenter de rétablir la connexion (les modifications non enregistrées seront perdues)."},
    {"NETERR2",    "FRM-92101 : une erreur s'est produite lors du démarrage du serveur Forms. Cette erreur peut provenir d'une configuration non valide.\nPour plus d'informations, consultez le fichier journal du serveur Web."},
    {"NORESP",     "Longueur de contenu négative ou égale à zéro fournie par le serveur"},
    {"PWDMISMATCH","FRM-92110 : non-concordance des nouveaux mots de passe. Ils doivent être identiques."},
    {"RECONN",     "Reconnexion (tentative {0} sur {1})..."},
    {"TOONEW",     "FRM-92150 : la version du client WEB est trop récente."},
    {"TOOOLD",     "FRM-92160 : la version du client WEB est trop ancienne."},
    {"VERSION",    "La version Forms Applet est : {0}"},
    {"FIREWERR", "FRM-92170 : le pare-feu ou le serveur proxy ne répond pas."},
    {"HTTP1DOT1", "FRM-92180 : des erreurs réseau ont été détectées. Elles risquent de réduire les performances.\nVotre pare-feu ou votre serveur proxy n'est peut-être pas compatible avec HTTP 1.1."},

    // The SSO errors.
    { "SSOAUTHERR", "FRM-92145 : échec de l'authentification de l'utilisateur SSO." },
    
    //JAAS
    { "OIDAUTHERR", "L'utilisateur ne dispose pas d'informations d'identification et de connexion correctes dans OID." },
    { "OIDCONERR", "Erreur de configuration : connexion à OID impossible." },

    // UI resources

    {"ALT",        " alt "},
    {"CANCEL",     "Annuler"},
    {"FIND",       " Rechercher"},
    {"INTEGER",    "Valeur entière"},
    {"LOV",        "Liste de valeurs"},
    {"LOVWARN",    "Avertissement: si vous entrez le signe % pour voir toutes les valeurs, l''obtention de la réponse peut prendre du temps. Si vous entrez des critères pour réduire la liste, l''obtention de la réponse sera plus rapide."},
    {"MULTILINE",  " Multiligne"},
    {"OK",         "OK"},
    {"REQD",       " Obligatoire"},
    {"STRING",     "Valeur de chaîne"},

    // parameter description resources
    {"SRVAPP",     "Nom d'application utilisé dans le fichier de base de registres."},
    {"SRVARGS",    "Ligne de commande à transmettre au serveur Runform, telle qu'acceptée par l'exécutable Forms runtime."},
    {"SRVHOST",    "Nom de l'hôte à contacter."},
    {"SRVPORT",    "Port pour contacter le serveur : valeur par défaut 9000."},

    {"DETAILS",    "Détails..."},

    // Window menu

    {"MENUWINDOW", "Fenêtre"},
    {"MENUCASCADE","Cascade"},
    {"MENUTILEH",  "Mosaïque horizontale"},
    {"MENUTILEV",  "Mosaïque verticale"},
    {"MENUWINDOWKEY", "F"},
    {"MENUCASCADEKEY","C"},
    {"MENUTILEHKEY",  "h"},
    {"MENUTILEVKEY",  "v"},

  };

  /**
   * ListResourceBundle reads this array once it needs its lookup table, so each row must be a
   * complete key/value pair by then. The same static array is returned on each call.
   */
  public Object[][] getContents()
  {
    // The returned table is class-level, so all instances of this bundle share the same entries.
    return sMessageStrings;
  }
}
