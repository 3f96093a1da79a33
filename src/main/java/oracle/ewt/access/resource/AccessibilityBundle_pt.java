/*
 * Supplies the Portuguese texts for the same accessibility keys, used when the requested locale's
 * language is Portuguese. ListResourceBundle loads the pairs from getContents once and answers
 * getString lookups from them. This bundle also sits in the parent chain that getBundle builds for
 * regional Portuguese locales such as pt_BR, so a key that a regional bundle lacks is resolved
 * here before the base bundle is tried.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * The _pt suffix makes this the language-level bundle for Portuguese; getBundle finds it from that
 * name alone, so the class name must keep this exact form.
 */
public class AccessibilityBundle_pt extends ListResourceBundle {
  /**
   * Rows are key and value pairs that are read in order, and a later row with the same key
   * replaces an earlier one. The placeholders follow MessageFormat, and their position can differ
   * from the other languages: HEADER.ROW with the argument "3" gives "3 Cabeçalho da Linha", with
   * the number placed before the words.
   */
  static final Object[][] contents = {
    { "COLLAPSE", "Contrair" },
    { "SPREADTABLE.NULL_CELL_BOTH", "{0} {1} valor da c\u00e9lula nulo" },
    { "GRID_IMAGE", "Imagem" },
    { "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} Valor da c\u00e9lula {1}" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} abrange {1} colunas e {2} linhas" },
    { "MONTH", "M\u00eas" },
    { "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} abrange {1} colunas e {2} linha" },
    { "groupbox", "caixa de grupo" },
    { "SECOND", "Segundo" },
    { "PIVOT_GRID.COLUMN_HEADER", "seletor horizontal da grelha de dados" },
    { "YEAR", "Ano" },
    { "REORDER_DOWN", "Reordenar Itens para Baixo" },
    { "TOGGLE_SELECTED", "Alternar Selecionados" },
    { "TOGGLE_DROP_DOWN", "Alternar Pendentes" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} abrange {1} coluna e {2} linha" },
    { "INCREMENT", "Incrementar" },
    { "COLUMN_PIVOT_HEADER.HEADER", "seletor de n\u00edvel do eixo x" },
    { "HEADER.ROW", "{0} Cabe\u00e7alho da Linha" },
    { "spinbox", "caixa rotativa" },
    { "HEADER.COLUMN", "{0} Cabe\u00e7alho da Coluna" },
    { "PIVOT_HEADER.IS_COLLAPSABLE", "\u00c9 poss\u00edvel contrair {0}" },
    { "DRILL", "N\u00edvel de Detalhe" },
    { "statusbar", "barra de estado" },
    { "NAVIGATE_RIGHT", "Navegar para a Direita" },
    { "MILLISECOND", "Mil\u00e9simo de Segundo" },
    { "TOGGLE_EXPAND", "Alternar Expandidos" },
    { "SPREADTABLE.FULL_CELL_NAME", "{0} {1} Valor da c\u00e9lula {2}" },
    { "PIVOT_GRID.ROW_HEADER", "seletor vertical da grelha de dados" },
    { "LWMENUITEM.SHORTCUT", "atalho" },
    { "SPREADTABLE.ROW", "Linha {0}" },
    { "EDIT", "Editar" },
    { "AM_PM", "AM/PM" },
    { "PIVOT_GRID.GRID", "grelha de dados" },
    { "DTREEITEM_LEVEL_TYPE_LABEL", "N\u00edvel {0} {1} {2}" },
    { "COLUMN_PIVOT_HEADER", "tabela do eixo x" },
    { "SPREADTABLE.ROWONLY_CELL_NAME", "{0} Valor da c\u00e9lula {1}" },
    { "COLORPALETTE.NO_COLOR", "Sem Cor" },
    { "CLOSE_WINDOW", "Fechar Janela" },
    { "ROW_PIVOT_HEADER", "tabela do eixo y" },
    { "SPREADTABLE.NULL_CELL_COLUMN", "{0} valor da c\u00e9lula nulo" },
    { "ROW_PIVOT_HEADER.HEADER", "seletor de n\u00edvel do eixo y" },
    { "LWMENUITEM.MNEMONIC", "mnem\u00f3nica" },
    { "REORDER_UP", "Reordenar Itens para Cima" },
    { "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} abrange {1} coluna e {2} linhas" },
    { "TOGGLE_MINIMIZED", "Alternar Minimizados" },
    { "DIRECTORY_DIALOG.FOLDER", "Pasta" },
    { "PIVOT_HEADER.NAMED_LEVEL", "n\u00edvel {0}" },
    { "SPREADTABLE.NULL_CELL_ROW", "{0} valor da c\u00e9lula nulo" },
    { "MINUTE", "Minuto" },
    { "fontchooser", "seletor de tipos de letra" },
    { "CANCEL_EDIT", "Cancelar Edi\u00e7\u00e3o" },
    { "DECREMENT", "Diminuir" },
    { "PIVOT_HEADER.IS_DRILLABLE", "\u00c9 poss\u00edvel definir o n\u00edvel de detalhe de {0}" },
    { "SPREADTABLE.COLUMN", "Coluna {0}" },
    { "SELECT_ALL", "Selecionar Todos" },
    { "DAY_OF_WEEK", "Dia da Semana" },
    { "EMPTY_CELL", "Nulo" },
    { "CLICK", "Clicar" },
    { "ZONE_OFFSET", "Fuso Hor\u00e1rio" },
    { "COLUMN_PIVOT_HEADER.GRID", "pontos de dados e itens do eixo x" },
    { "COMMIT_EDIT", "Confirmar Edi\u00e7\u00e3o" },
    { "COLORPALETTE.TOOLTIP", "Valor de Vermelho {0,number,integer} valor de Verde {1,number,integer} valor de Azul {2,number,integer}" },
    { "dateeditor", "editor de data e hora" },
    { "NAVIGATE_LEFT", "Navegar para a Esquerda" },
    { "DAY_OF_MONTH", "Dia" },
    { "UNKNOWN", "Desconhecido" },
    { "HOUR_OF_DAY", "Hora" },
    { "PIVOT_GRID", "tabela de dados" },
    { "DTREEITEM_LEVEL_LABEL", "N\u00edvel {0} {1}" },
    { "ROW_PIVOT_HEADER.GRID", "pontos de dados e itens do eixo y" },
    { "ACTIVATE", "Ativar" },
    { "TOGGLE_MAXIMIZED", "Alternar Maximizados" },
    { "TABBAR.MENU_NAME", "Selecionar separador" }
  };
  /**
   * Public and without arguments so that getBundle can create it reflectively; there are no fields
   * to set up.
   */
  public AccessibilityBundle_pt() { 
  }
  /**
   * Exposes the static table directly, with no copy. ListResourceBundle turns it into its lookup
   * map on first use, so callers should treat the returned rows as read-only.
   */
  public Object[][] getContents() {   
    return contents;
  }
}
