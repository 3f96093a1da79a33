/*
 * Supplies Canadian French text for accessibility names, descriptions and action labels, as key
 * and value pairs that java.util.ResourceBundle serves for the fr_CA locale.
 * ResourceBundle.getBundle picks this class for that locale and calls getContents on the first
 * lookup to build its key map. Values holding {0}, {1} or {2} are MessageFormat patterns. Callers
 * fill them with the same argument order that the other locale bundles here use for the same key.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * Any key this bundle lacks is looked up in its parent bundles by ResourceBundle's standard
 * fallback: fr, then the base name. MissingResourceException is thrown only when no bundle in that
 * chain has the key.
 */
public class AccessibilityBundle_fr_CA extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this only when it first needs a lookup, then caches the pairs in a
   * map. Later getString calls never come back here.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every call hands back the same rows.
    return contents;
  }


  /**
   * Each row is a key followed by its text. Row order does not matter. Keys are case-sensitive, so
   * "spinbox" and "SPREADTABLE.ROW" live side by side. If a key appears twice, the later row
   * overwrites the earlier one when ListResourceBundle builds its map, and a null key or value
   * makes that build throw. Worked example: SPREADTABLE.FULL_CELL_NAME formatted with "A", "3" and
   * "42" yields "A 3 - Valeur de la cellule 42". In PIVOT_HEADER.IS_DRILLABLE, the doubled
   * apostrophes print as single ones under MessageFormat.
   */
  static final Object[][] contents =
  {
    {"COLLAPSE", "R\u00e9duire"},
    {"SPREADTABLE.NULL_CELL_BOTH", "{0} {1} - Valeur de cellule nulle"},
    {"GRID_IMAGE", "Image"},
    {"SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} - Valeur de la cellule {1}"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} comprend {1} colonnes et {2} lignes"},
    {"MONTH", "Mois"},
    {"BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} comprend {1} colonnes et {2} rang\u00e9e"},
    {"groupbox", "zone de groupe"},
    {"SECOND", "Seconde"},
    {"PIVOT_GRID.COLUMN_HEADER", "s\u00e9lecteur horizontal de la grille de donn\u00e9es"},
    {"YEAR", "Ann\u00e9e"},
    {"REORDER_DOWN", "D\u00e9placer l'\u00e9l\u00e9ment vers le bas"},
    {"TOGGLE_SELECTED", "Activer/d\u00e9sactiver la s\u00e9lection"},
    {"TOGGLE_DROP_DOWN", "Activer/d\u00e9sactiver la liste d\u00e9roulante"},
    {"BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} comprend {1} colonne et {2} rang\u00e9e"},
    {"INCREMENT", "Incr\u00e9menter"},
    {"COLUMN_PIVOT_HEADER.HEADER", "s\u00e9lecteur de niveau de l'axe X"},
    {"HEADER.ROW", "En-t\u00eate de rang\u00e9e {0}"},
    {"spinbox", "bouton fl\u00e9ch\u00e9"},
    {"HEADER.COLUMN", "En-t\u00eate de colonne {0}"},
    {"PIVOT_HEADER.IS_COLLAPSABLE", "{0} peut \u00eatre r\u00e9duit"},
    {"DRILL", "Forer"},
    {"statusbar", "barre de statut"},
    {"NAVIGATE_RIGHT", "Naviguer vers la droite"},
    {"MILLISECOND", "Milliseconde"},
    {"TOGGLE_EXPAND", "Activer/d\u00e9sactiver le d\u00e9veloppement"},
    {"SPREADTABLE.FULL_CELL_NAME", "{0} {1} - Valeur de la cellule {2}"},
    {"PIVOT_GRID.ROW_HEADER", "s\u00e9lecteur vertical de la grille de donn\u00e9es"},
    {"LWMENUITEM.SHORTCUT", "raccourci"},
    {"SPREADTABLE.ROW", "Rang\u00e9e {0}"},
    {"EDIT", "Modifier"},
    {"AM_PM", "AM/PM"},
    {"PIVOT_GRID.GRID", "grille de donn\u00e9es"},
    {"DTREEITEM_LEVEL_TYPE_LABEL", "Niveau {0} {1} {2}"},
    {"COLUMN_PIVOT_HEADER", "table de l'axe X"},
    {"SPREADTABLE.ROWONLY_CELL_NAME", "{0} - Valeur de la cellule {1}"},
    {"COLORPALETTE.NO_COLOR", "Aucune couleur"},
    {"CLOSE_WINDOW", "Fermer la fen\u00eatre"},
    {"ROW_PIVOT_HEADER", "table de l'axe Y"},
    {"SPREADTABLE.NULL_CELL_COLUMN", "{0} - Valeur de cellule nulle"},
    {"ROW_PIVOT_HEADER.HEADER", "s\u00e9lecteur de niveau de l'axe Y"},
    {"LWMENUITEM.MNEMONIC", "mn\u00e9monique"},
    {"REORDER_UP", "D\u00e9placer l'\u00e9l\u00e9ment vers le haut"},
    {"BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} comprend {1} colonne et {2} rang\u00e9es"},
    {"TOGGLE_MINIMIZED", "Activer/d\u00e9sactiver la r\u00e9duction"},
    {"DIRECTORY_DIALOG.FOLDER", "Dossier"},
    {"PIVOT_HEADER.NAMED_LEVEL", "niveau {0}"},
    {"SPREADTABLE.NULL_CELL_ROW", "{0} - Valeur de cellule nulle"},
    {"MINUTE", "Minute"},
    {"fontchooser", "s\u00e9lecteur de police"},
    {"CANCEL_EDIT", "Annuler la modification"},
    {"DECREMENT", "D\u00e9cr\u00e9menter"},
    {"PIVOT_HEADER.IS_DRILLABLE", "{0} peut faire l''objet d''un forage"},
    {"SPREADTABLE.COLUMN", "Colonne {0}"},
    {"SELECT_ALL", "S\u00e9lectionner tout"},
    {"DAY_OF_WEEK", "Jour de la semaine"},          // Day of week
    {"EMPTY_CELL", "Vide"},
    {"CLICK", "Cliquer"},
    {"ZONE_OFFSET", "Fuseau horaire"},
    {"COLUMN_PIVOT_HEADER.GRID", "points de donn\u00e9es et \u00e9l\u00e9ments sur l'axe X"},
    {"COMMIT_EDIT", "Valider la modification"},
    {"COLORPALETTE.TOOLTIP", "Rouge {0,number,integer} Vert {1,number,integer} Bleu {2,number,integer}"},
    {"dateeditor", "\u00e9diteur de date et d'heure"},
    {"NAVIGATE_LEFT", "Naviguer vers la gauche"},
    {"DAY_OF_MONTH", "Jour"},
    {"UNKNOWN", "Inconnu"},
    {"HOUR_OF_DAY", "Heure"},
    {"PIVOT_GRID", "table de donn\u00e9es"},
    {"DTREEITEM_LEVEL_LABEL", "Niveau {0} {1}"},
    {"ROW_PIVOT_HEADER.GRID", "points de donn\u00e9es et \u00e9l\u00e9ments sur l'axe Y"},
    {"ACTIVATE", "Activer"},
    {"TOGGLE_MAXIMIZED", "Activer/d\u00e9sactiver l'agrandissement"},
    {"TABBAR.MENU_NAME", "S\u00e9lectionner un onglet"},
  };
}
