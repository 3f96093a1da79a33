/*
 * Supplies the French user-interface strings for ResourceBundle lookups, keeping key/value rows in
 * one static table that getContents returns.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for French locales through the _fr suffix of the class name.
 */
public class RunformBundle_fr extends ListResourceBundle
{
  /**
   * Rows with placeholders write an apostrophe as two, since MessageFormat treats a single one as
   * a quote; STATRESET with 5 and 300 thus shows "Nombre total d'allers-retours = 5". Rows without
   * placeholders, such as SRVAPP and FRAMETITLE, keep one apostrophe and show it as written only
   * when read without formatting.
   */
  private static final Object[][] sMessageStrings = 
  {
      {"ALT", " alt " }, 
      {"CANCEL", "Annuler" }, 
      {"DETAILS", "D\u00E9tails..." }, 
      {"FIND", " Rechercher" }, 
      {"FRAMETITLE", "Lanceur d'application autonome Oracle Forms" },
      {"HOSTERROR", "H\u00F4te inaccessible. Essayez d'augmenter le param\u00E8tre pingWait." }, 
      {"INTEGER", "Valeur enti\u00E8re" }, 
      {"LATRES", "R\u00E9sultats de la v\u00E9rification du temps d''attente : paquet de 1,4 ko : {0} ms | paquet de 64 ko : {1} ms" }, 
      {"LOV", " Liste de valeurs" }, 
      {"MENUCASCADE", "Cascade" },
      {"MENUCASCADEKEY", "C" }, 
      {"MENUTILEH", "Mosa\u00EFque horizontale" }, 
      {"MENUTILEHKEY", "h" }, 
      {"MENUTILEV", "Mosa\u00EFque verticale" }, 
      {"MENUTILEVKEY", "v" }, 
      {"MENUWINDOW", "Fen\u00EAtre" }, 
      {"MENUWINDOWKEY", "F" },
      {"MULTILINE", " Multiligne" }, 
      {"OK", "OK" }, 
      {"PINGAT", "Envoi de la commande ping {0} au port {1}" }, 
      {"PINGREPLY", "R\u00E9ponse de {0} : {1} ms"}, 
      {"PINGSUMMARY", "Dur\u00E9es approximatives des allers-retours en millisecondes :" },
      {"PINGSUMMARY2", "Minimum = {0}, maximum = {1}, moyenne = {2}" }, 
      {"ROUNDTRIP", "Aller-retour = {0}" }, 
      {"RBACCTXT", "{0} de {1}" }, 
      {"REQD", " Obligatoire" },
      {"RTBSENT", "Octets des allers-retours transmis = {0}" }, 
      {"RTBRCVD", "Octets des allers-retours re\u00E7us = {0}" }, 
      {"SRVAPP", "Nom d'application utilis\u00E9 dans le fichier de registre." },
      {"SRVARGS", "Ligne de commande \u00E0 transmettre au serveur Runform, telle qu'accept\u00E9e par l'ex\u00E9cutable Forms runtime." },
      {"SRVHOST", "Nom de l'h\u00F4te \u00E0 contacter." },
      {"SRVPORT", "Port pour contacter le serveur : valeur par d\u00E9faut 9000." },
      {"STATRESET", "Les statistiques de la session sont en cours de r\u00E9initialisation. \nNombre total d''allers-retours = {0} \nNombre total d''octets transf\u00E9r\u00E9s = {1}" }, 
      {"STATUSMSG", "Message de statut : {0}" }, 
      {"STRING", "Valeur de cha\u00EEne" }, 
      {"ATTEMPTLOGOUT", "Tentative de d\u00E9connexion..." }
  };

  /**
   * Returns the static array itself, from which ListResourceBundle builds its key lookup.
   */
  protected Object[][] getContents() { return sMessageStrings; }  
}
