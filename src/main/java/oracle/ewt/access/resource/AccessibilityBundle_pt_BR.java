/*
 * Supplies the Brazilian Portuguese texts for the accessibility keys. getBundle picks this class
 * for the pt_BR locale and links it to AccessibilityBundle_pt and then to the base bundle as
 * parents. A lookup searches these pairs first and moves up that chain only when a key is absent
 * here. Values with braces are patterns that callers format with their own arguments.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix matches both the language and the country of the locale, which lets this
 * bundle win over the language-only Portuguese bundle for Brazilian users.
 */
public class AccessibilityBundle_pt_BR extends ListResourceBundle {
  /**
   * Pairs of key and displayed text. A lookup must match the key exactly, including case, and
   * braces mark MessageFormat arguments. For example, DTREEITEM_LEVEL_TYPE_LABEL with the
   * arguments 2, "A" and "B" gives "Nível 2 A B".
   */
  static final Object[][] contents = {
    { "COLLAPSE", "Contrair" },
    { "SPREADTABLE.NULL_CELL_BOTH", "{0} {1} valor de c\u00e9lula nulo" },
    { "GRID_IMAGE", "Imagem" },
    { "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} Valor de c\u00e9lula {1}" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} abrange {1} colunas e {2} linhas" },
    { "MONTH", "M\u00eas" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} abrange {1} colunas e {2} linhas" },
    { "groupbox", "caixa de grupo" },
    { "SECOND", "Segundo" },
    { "PIVOT_GRID.COLUMN_HEADER", "seletor horizontal para grade de dados" },
    { "YEAR", "Ano" },
    { "REORDER_DOWN", "Reordenar Item para Baixo" },
    { "TOGGLE_SELECTED", "Alternar Selecionado" },
    { "TOGGLE_DROP_DOWN", "Alternar Drop-down" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} ocupa a coluna {1} e a linha {2}" },
    { "INCREMENT", "Incremento" },
    { "COLUMN_PIVOT_HEADER.HEADER", "seletor de n\u00edvel do eixo x" },
    { "HEADER.ROW", "Cabe\u00e7alho da Linha {0}" },
    { "spinbox", "caixa de rota\u00e7\u00e3o" },
    { "HEADER.COLUMN", "Cabe\u00e7alho da Coluna {0} " },
    { "PIVOT_HEADER.IS_COLLAPSABLE", "{0} \u00e9 contra\u00edvel" },
    { "DRILL", "Drill" },
    { "statusbar", "barra de status" },
    { "NAVIGATE_RIGHT", "Navegar \u00e0 Direita" },
    { "MILLISECOND", "Milissegundo" },
    { "TOGGLE_EXPAND", "Alternar Expandir" },
    { "SPREADTABLE.FULL_CELL_NAME", "{0} {1} Valor de c\u00e9lula {2}" },
    { "PIVOT_GRID.ROW_HEADER", "seletor vertical para grade de dados" },
    { "LWMENUITEM.SHORTCUT", "atalho" },
    { "SPREADTABLE.ROW", "Linha {0}" },
    { "EDIT", "Editar" },
    { "AM_PM", "AM/PM" },
    { "PIVOT_GRID.GRID", "grade de dados" },
    { "DTREEITEM_LEVEL_TYPE_LABEL", "N\u00edvel {0} {1} {2}" },
    { "COLUMN_PIVOT_HEADER", "tabela do eixo x" },
    { "SPREADTABLE.ROWONLY_CELL_NAME", "{0} Valor de c\u00e9lula {1}" },
    { "COLORPALETTE.NO_COLOR", "Sem Cor" },
    { "CLOSE_WINDOW", "Fechar Janela" },
    { "ROW_PIVOT_HEADER", "tabela do eixo y" },
    { "SPREADTABLE.NULL_CELL_COLUMN", "{0} valor de c\u00e9lula nulo" },
    { "ROW_PIVOT_HEADER.HEADER", "seletor de n\u00edvel do eixo y" },
    { "LWMENUITEM.MNEMONIC", "mnem\u00f4nico" },
    { "REORDER_UP", "Reordenar Item para Cima" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} abrange {1} colunas e {2} linhas" },
    { "TOGGLE_MINIMIZED", "Alternar Minimizado" },
    { "DIRECTORY_DIALOG.FOLDER", "Pasta" },
    { "PIVOT_HEADER.NAMED_LEVEL", "n\u00edvel {0}" },
    { "SPREADTABLE.NULL_CELL_ROW", "{0} valor de c\u00e9lula nulo" },
    { "MINUTE", "Minuto" },
    { "fontchooser", "separador de fonte" },
    { "CANCEL_EDIT", "Cancelar Edi\u00e7\u00e3o" },
    { "DECREMENT", "Decremento" },
    { "PIVOT_HEADER.IS_DRILLABLE", "{0} pode ter drill" },
    { "SPREADTABLE.COLUMN", "Coluna {0}" },
    { "SELECT_ALL", "Selecionar Tudo" },
    { "DAY_OF_WEEK", "Dia da Semana" },
    { "EMPTY_CELL", "Nulo" },
    { "CLICK", "Clique" },
    { "ZONE_OFFSET", "Fuso Hor\u00e1rio" },
    { "COLUMN_PIVOT_HEADER.GRID", "pontos de dados do eixo x e itens" },
    { "COMMIT_EDIT", "Submeter Edi\u00e7\u00e3o a Commit" },
    { "COLORPALETTE.TOOLTIP", "valor Vermelho {0,number,integer} valor Verde {1,number,integer} valor Azul {2,number,integer}" },
    { "dateeditor", "editor de data/hor\u00e1rio" },
    { "NAVIGATE_LEFT", "Navegar \u00e0 Esquerda" },
    { "DAY_OF_MONTH", "Dia" },
    { "UNKNOWN", "Desconhecido" },
    { "HOUR_OF_DAY", "Hora" },
    { "PIVOT_GRID", "tabela de dados" },
    { "DTREEITEM_LEVEL_LABEL", "N\u00edvel {0} {1}" },
    { "ROW_PIVOT_HEADER.GRID", "pontos de dados do eixo y e itens" },
    { "ACTIVATE", "Ativar" },
    { "TOGGLE_MAXIMIZED", "Alternar para Maximiza\u00e7\u00e3o" },
    { "TABBAR.MENU_NAME", "Escolha uma guia" }
  };
  /**
   * Needed by getBundle's reflective creation; it does nothing beyond the implicit superclass
   * construction.
   */
  public AccessibilityBundle_pt_BR() { 
  }
  /**
   * Returns the static array as it is. ListResourceBundle reads it once, on the first lookup, to
   * build its map, and answers every later lookup from that map rather than from the array.
   */
  public Object[][] getContents() {   
    return contents;
  }
}
