/*
 * Provides the Brazilian Portuguese strings for the runform engine; for the pt_BR locale,
 * ResourceBundle finds this class before RunformBundle_pt, which then serves as its parent.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Any key absent here would resolve from the RunformBundle_pt parent before reaching the base
 * bundle, so each row below overrides the shared Portuguese text for Brazil.
 */
public class RunformBundle_pt_BR extends ListResourceBundle
{
  /**
   * Returns the static table as is, and ListResourceBundle turns it into its key lookup.
   */
  protected Object[][] getContents()
  {
      return sMessageStrings;
  }


  /**
   * Texts are returned verbatim, including leading spaces such as " Localizar" and " Obrigatório";
   * the 9000 inside SRVPORT is only part of the message and sets no port.
   */
  static private final Object[][] sMessageStrings =
  {
    {"ALT", " alt "}, 
    {"CANCEL", "Cancelar"}, 
    {"DETAILS", "Detalhes..."}, 
    {"FIND", " Localizar"}, 
    {"FRAMETITLE", "Acionador do Aplicativo Stand-alone de Oracle Forms"}, 
    {"HOSTERROR", "Host inacessível. Tente aumentar o valor do parâmetro pingWait."}, 
    {"INTEGER", "Valor inteiro"}, 
    {"LATRES", "Resultado da verificação de latência: pacote de 1,4 kb {0}ms | pacote de 64kb {1}ms"}, 
    {"LOV", " Lista de Valores"},
    {"MENUCASCADE", "Em Cascata"}, 
    {"MENUCASCADEKEY", "C"}, 
    {"MENUTILEH", "Lado a Lado Horizontalmente"}, 
    {"MENUTILEHKEY", "H"}, 
    {"MENUTILEV", "Lado a Lado Verticalmente"}, 
    {"MENUTILEVKEY", "V"}, 
    {"MENUWINDOW", "Janela"}, 
    {"MENUWINDOWKEY", "W"}, 
    {"MULTILINE", " Multilinha"}, 
    {"OK", "OK"}, 
    {"PINGAT", "Fazendo ping de {0} na porta {1}"},
    {"PINGREPLY", "Resposta de {0}: {1}ms"},
    {"PINGSUMMARY", "Durações aproximadas de round-trip em milissegundos:"},
    {"PINGSUMMARY2", "Mínima = {0}, Máxima = {1}, Média = {2}"},
    {"ROUNDTRIP", "Round-trip = {0}"},
    {"RBACCTXT", "{0} de {1}"}, 
    {"REQD", " Obrigatório"},
    {"RTBSENT", "Bytes de Round-trip transmitidos = {0}"},
    {"RTBRCVD", "Bytes de Round-trip recebidos = {0}"},
    {"SRVAPP", "Nome do aplicativo usado no arquivo de registro."},
    {"SRVARGS", "A linha de comandos a ser especificada para o servidor Runform, exatamente como é aceita pelo executável do Forms Runtime."},
    {"SRVHOST", "Nome do host a ser contatado."},
    {"SRVPORT", "Porta para contatai o Servidor; padrão 9000."},
    {"STATRESET", "As estatísticas da sessão estão sendo redefinidas. \nTotal de round-trips = {0} \nTotal de bytes transferidos = {1}"},
    {"STATUSMSG", "Mensagem de status: {0}"},
    {"STRING", "Valor da string"},
    {"ATTEMPTLOGOUT", "Tentando fazer log-out..."}
  };
}
