/*
 * Contains the Portuguese strings for the runform engine; ResourceBundle loads this table for
 * Portuguese locales and, for a locale such as pt_BR, places it behind the more specific bundle as
 * a parent.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Keys here must match those of the other RunformBundle tables exactly, since callers ask for the
 * same key whichever locale's class is loaded.
 */
public class RunformBundle_pt extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this array to fill its map and answers getString from that map
   * afterwards.
   */
  protected Object[][] getContents()
  {
      return sMessageStrings;
  }


  /**
   * Placeholders stay as literal {n} markers inside the text; LATRES takes the small-packet time
   * in {0} and the large-packet time in {1}, and PINGREPLY takes the host in {0} and milliseconds
   * in {1}.
   */
  static private final Object[][] sMessageStrings =
  {
    {"ALT", " alt "}, 
    {"CANCEL", "Cancelar"}, 
    {"DETAILS", "Detalhes..."}, 
    {"FIND", " Encontrar"}, 
    {"FRAMETITLE", "Barra de Lançamento da Aplicação Independente do Oracle Forms"},
    {"HOSTERROR", "Host inacessível. Tente aumentar o parâmetro pingWait."},
    {"INTEGER", "Valor inteiro"}, 
    {"LATRES", "Resultado da verificação da latência: pacote de 1,4 kb {0}ms | pacote de 64 kb {1}ms"},
    {"LOV", " Lista de Valores"},
    {"MENUCASCADE", "Em Cascata"}, 
    {"MENUCASCADEKEY", "C"}, 
    {"MENUTILEH", "Em Mosaico Horizontal"}, 
    {"MENUTILEHKEY", "H"},
    {"MENUTILEV", "Em Mosaico Vertical"}, 
    {"MENUTILEVKEY", "V"},
    {"MENUWINDOW", "Janela"}, 
    {"MENUWINDOWKEY", "J"},
    {"MULTILINE", " Várias Linhas"},
    {"OK", "OK"}, 
    {"PINGAT", "A efetuar ping de {0} na porta {1}"},
    {"PINGREPLY", "Resposta de {0}: {1}ms"},
    {"PINGSUMMARY", "Tempos aproximados de round trip em milésimos de segundo:"},
    {"PINGSUMMARY2", "Mínimo = {0}, Máximo = {1}, Médio = {2}"},
    {"ROUNDTRIP", "Roundtrip = {0}"},
    {"RBACCTXT", "{0} de {1}"}, 
    {"REQD", " Obrigatório"}, 
    {"RTBSENT", "Bytes de Roundtrip transmitidos = {0}"},
    {"RTBRCVD", "Bytes de Roundtrip recebidos = {0}"},
    {"SRVAPP", "Nome da aplicação utilizado no ficheiro de registo."},
    {"SRVARGS", "A linha de comandos a transmitir ao servidor Runform, como aceite no executável runtime do Forms."},
    {"SRVHOST", "Nome do host a contactar."},
    {"SRVPORT", "Porta na qual contactar o Servidor, valor por omissão 9000."},
    {"STATRESET", "As estatísticas da sessão estão a ser redefinidas. \nTotal de round trips = {0} \nTotal de bytes transferidos = {1}"},
    {"STATUSMSG", "Mensagem de estado: {0}"},
    {"STRING", "Valor da cadeia de caracteres"},
    {"ATTEMPTLOGOUT", "A tentar sair de sessão..."}
  };
}
