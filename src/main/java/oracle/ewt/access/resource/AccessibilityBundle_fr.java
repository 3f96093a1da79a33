/*
 * Supplies French text for accessibility names, descriptions and action labels through
 * ListResourceBundle. The static table pairs each key with its French string, and getContents
 * gives that table to the bundle machinery, which answers every later lookup from it. Strings with
 * {n} placeholders are MessageFormat patterns whose arguments are supplied by the code that looks
 * the key up.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class for a French locale because of the _fr suffix on the
 * base name. Keys not listed here resolve through the parent bundle.
 */
public class AccessibilityBundle_fr extends ListResourceBundle {

     /**
      * Each row is {key, value}, with case-sensitive keys and no null allowed in either position.
      * Under MessageFormat a single quote starts a quoted section, so a value that holds both a
      * {n} placeholder and an apostrophe needs the apostrophe doubled; the values here that
      * contain apostrophes, such as the axis labels, have no placeholders. For example,
      * BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW formatted with A1, 2 and 3 gives A1 comprend 2
      * colonnes et 3 lignes.
      */
     static final Object[][] contents =
        { { "MINUTE",  "Minute" },
          { "HOUR_OF_DAY",  "Heure" },
          { "DAY_OF_WEEK",  "Jour de la semaine" },
          { "DAY_OF_MONTH",  "Jour" },
          { "AM_PM",  "AM/PM" },
          { "ZONE_OFFSET",  "Fuseau horaire" },
          { "DTREEITEM_LEVEL_LABEL",  "Niveau {0} {1}" },
          { "DTREEITEM_LEVEL_TYPE_LABEL",  "Niveau {0} {1} {2}" },
          { "YEAR",  "Ann\u00e9e" },
          { "MONTH",  "Mois" },
          { "groupbox",  "zone de groupe" },
          { "SECOND",  "Seconde" },
          { "MILLISECOND",  "Milliseconde" },
          { "UNKNOWN",  "Inconnu" },
          { "spinbox",  "bo\u00eete d'incr\u00e9ment" },
          { "statusbar",  "barre d'\u00e9tat" },
          { "dateeditor",  "\u00e9diteur de date et d'heure" },
          { "fontchooser",  "s\u00e9lecteur de police" },
          { "LWMENUITEM.MNEMONIC",  "mn\u00e9monique" },
          { "LWMENUITEM.SHORTCUT",  "raccourci" },
          { "PIVOT_GRID",  "table de donn\u00e9es" },
          { "COLUMN_PIVOT_HEADER",  "table de l'axe des x" },
          { "ROW_PIVOT_HEADER",  "table de l'axe des y" },
          { "HEADER.COLUMN",  "En-t\u00eate de colonne {0}" },
          { "HEADER.ROW",  "En-t\u00eate de ligne {0}" },
          { "COLUMN_PIVOT_HEADER.HEADER",  "s\u00e9lecteur de niveau de l'axe des x" },
          { "ROW_PIVOT_HEADER.HEADER",  "s\u00e9lecteur de niveau de l'axe des y" },
          { "PIVOT_HEADER.NAMED_LEVEL",  "niveau {0}" },
          { "PIVOT_HEADER.IS_COLLAPSABLE",  "{0} peut \u00eatre r\u00e9duit" },
          { "PIVOT_HEADER.IS_DRILLABLE",  "{0} peut \u00eatre explor\u00e9" },
          { "COLUMN_PIVOT_HEADER.GRID",  "points de donn\u00e9es et \u00e9l\u00e9ments de l'axe des x" },
          { "ROW_PIVOT_HEADER.GRID",  "points de donn\u00e9es et \u00e9l\u00e9ments de l'axe des y" },
          { "PIVOT_GRID.GRID",  "grille de donn\u00e9es" },
          { "PIVOT_GRID.COLUMN_HEADER",  "s\u00e9lecteur horizontal de la grille de donn\u00e9es" },
          { "PIVOT_GRID.ROW_HEADER",  "s\u00e9lecteur vertical de la grille de donn\u00e9es" },
          { "GRID_IMAGE",  "Image" },
          { "ACTIVATE",  "Activer" },
          { "NAVIGATE_LEFT",  "Naviguer vers la gauche" },
          { "NAVIGATE_RIGHT",  "Naviguer vers la droite" },
          { "CANCEL_EDIT",  "Annuler la modification" },
          { "COMMIT_EDIT",  "Valider \u00e9dition" },
          { "SELECT_ALL",  "Tout s\u00e9lectionner" },
          { "TOGGLE_SELECTED",  "Activer/d\u00e9sactiver s\u00e9lection" },
          { "TOGGLE_DROP_DOWN",  "Activer/D\u00e9sactiver \u00e9l\u00e9ment d\u00e9roulant" },
          { "TOGGLE_EXPAND",  "Activer/d\u00e9sactiver d\u00e9veloppement" },
          { "COLLAPSE",  "R\u00e9duire" },
          { "INCREMENT",  "Incr\u00e9menter" },
          { "DECREMENT",  "D\u00e9cr\u00e9menter" },
          { "REORDER_UP",  "Re-trier \u00e9l\u00e9ment vers le haut" },
          { "REORDER_DOWN",  "Re-trier \u00e9l\u00e9ment vers le bas" },
          { "COLORPALETTE.NO_COLOR",  "Aucune couleur" },
          { "COLORPALETTE.TOOLTIP",  "Rouge {0,number,integer} Vert {1,number,integer} Bleu {2,number,integer}" },
          { "SPREADTABLE.FULL_CELL_NAME",  "{0} {1} - Valeur de cellule {2}" },
          { "SPREADTABLE.NULL_CELL_BOTH",  "{0} {1} - Valeur de cellule NULL" },
          { "SPREADTABLE.ROWONLY_CELL_NAME",  "{0} - Valeur de cellule {1}" },
          { "SPREADTABLE.COLUMNONLY_CELL_NAME",  "{0} - Valeur de cellule {1}" },
          { "SPREADTABLE.NULL_CELL_ROW",  "{0} - Valeur de cellule NULL" },
          { "SPREADTABLE.NULL_CELL_COLUMN",  "{0} - Valeur de cellule NULL" },
          { "SPREADTABLE.COLUMN",  "Colonne {0}" },
          { "SPREADTABLE.ROW",  "Ligne {0}" },
          { "CLICK",  "Cliquer" },
          { "TOGGLE_MAXIMIZED",  "Activer/d\u00e9sactiver l'agrandissement" },
          { "TOGGLE_MINIMIZED",  "Activer/d\u00e9sactiver la r\u00e9duction" },
          { "CLOSE_WINDOW",  "Fermer la fen\u00eatre" },
          { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW",  "{0} comprend {1} colonnes et {2} lignes" },
          { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW",  "{0} comprend {1} colonne et {2} lignes" },
          { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW",  "{0} comprend {1} colonne et {2} ligne" },
          { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW",  "{0} comprend {1} colonnes et {2} ligne" },
          { "EMPTY_CELL",  "NULL" },
          { "EDIT",  "Editer" },
          { "DRILL", "Exploration"},
          { "TABBAR.MENU_NAME", "S\u00e9lectionner un onglet"},
          { "DIRECTORY_DIALOG.FOLDER", "Dossier"}
        };


     /**
      * ListResourceBundle invokes this once, on the first key request, and builds its lookup table
      * from the returned pairs.
      */
     public Object[][] getContents()
    {
      // Returns the same static array on every call rather than building a new one.
      return contents;
    }
}
