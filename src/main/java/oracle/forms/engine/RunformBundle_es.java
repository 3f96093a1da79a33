/*
 * Supplies the Spanish user-interface strings for ResourceBundle lookups, pairing each key with
 * its text in a static table that getContents hands out.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Each MENU...KEY value is a letter found in its paired label, for example C in Cascada and M in
 * Mosaico Vertical, and the four letters here all differ.
 */
public class RunformBundle_es extends ListResourceBundle
{
  // User interface strings
  private static final Object[][] sMessageStrings = 
  {
      {"ALT", " Alt " }, 
      {"CANCEL", "Cancelar" }, 
      {"DETAILS", "Detalles..." }, 
      {"FIND", " Buscar" }, 
      {"FRAMETITLE", "Iniciador de Aplicaciones Aut\u00f3nomas de Oracle Forms" },
      {"HOSTERROR", "No se puede acceder al host. Intente aumentar el valor de par\u00e1metro pingWait." }, 
      {"INTEGER", "Valor entero" }, 
      {"LATRES", "Resultado de la comprobaci\u00f3n de latencia: paquete de 1,4 kb {0} ms | paquete de 64 kb {1} ms" }, 
      {"LOV", " Lista de Valores" }, 
      {"MENUCASCADE", "Cascada" },
      {"MENUCASCADEKEY", "C" }, 
      {"MENUTILEH", "Mosaico Horizontal" }, 
      {"MENUTILEHKEY", "H" }, 
      {"MENUTILEV", "Mosaico Vertical" }, 
      {"MENUTILEVKEY", "M" }, 
      {"MENUWINDOW", "Ventana" }, 
      {"MENUWINDOWKEY", "V" },
      {"MULTILINE", " Varias L\u00EDneas" }, 
      {"OK", "Aceptar" }, 
      {"PINGAT", "Haciendo ping a {0} en el puerto {1}" }, 
      {"PINGREPLY", "Respuesta de {0}: {1}ms"}, 
      {"PINGSUMMARY", "Tiempos de recorrido completo aproximados en milisegundos:" },
      {"PINGSUMMARY2", "M\u00EDnimo = {0}, M\u00E1ximo = {1}, Medio = {2}" }, 
      {"ROUNDTRIP", "Recorrido completo = {0}" }, 
      {"RBACCTXT", "{0} de {1}" }, 
      {"REQD", " Necesario" },
      {"RTBSENT", "Bytes transmitidos en recorrido completo = {0}" }, 
      {"RTBRCVD", "Bytes recibidos en recorrido completo = {0}" }, 
      {"SRVAPP", "Nombre de aplicaci\u00F3n utilizado en el archivo de registro." },
      {"SRVARGS", "L\u00EDnea de comandos que se va a transferir al servidor Runform, tal como la acepta el ejecutable de Forms Runtime." },
      {"SRVHOST", "Nombre del host con el que se va a contactar." },
      {"SRVPORT", "Puerto de contacto del servidor, valor por defecto 9000." },
      {"STATRESET", "Se est\u00E1n restableciendo las estad\u00EDsticas de la sesi\u00F3n. \nTotal de recorridos completos = {0} \nTotal de bytes transferidos = {1}" }, 
      {"STATUSMSG", "Mensaje de estado: {0}" }, 
      {"STRING", "Valor de cadena" }, 
      {"ATTEMPTLOGOUT", "Intentando desconectar..." }
  };

  /**
   * Hands the one static table to ListResourceBundle, which reads it to answer getString and
   * getObject for these keys; keys missing here are looked up in a parent bundle if one is set.
   */
  protected Object[][] getContents() 
  { 
    // With placeholders filled by MessageFormat, PINGSUMMARY2 given 5, 40 and 18 reads "Mínimo =
    // 5, Máximo = 40, Medio = 18".
    return sMessageStrings; 
  }  
}
