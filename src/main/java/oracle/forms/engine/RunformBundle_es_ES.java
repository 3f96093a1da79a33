/*
 * Supplies the Spanish (Spain) text for the Forms client's error messages, dialog labels,
 * parameter descriptions and Window menu entries as a ListResourceBundle. A static table pairs
 * each string key with its text, and getContents hands that table to the ResourceBundle machinery,
 * which then answers lookups by key. ResourceBundle.getBundle selects this class through its
 * _es_ES name suffix when the es_ES locale is requested, and keys missing here are looked for in
 * parent bundles. Many values are java.text.MessageFormat patterns, so each {n} index must refer
 * to an argument that the formatting call supplies.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The class has to stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection from its name.
 */
public class RunformBundle_es_ES extends ListResourceBundle
{
  /**
   * Each row holds exactly two elements, a String key and its text. Keys are case-sensitive and
   * are the same ones used in the fr_CA table, so the same lookup works for either locale. As a
   * worked case, CONFAIL formatted with "srv" and 9000 gives "FRM-92050: Fallo al conectar al
   * servidor: srv:9000", because the #######-style number pattern has no grouping separator. The
   * *KEY rows hold one character each and sit beside the menu label of the same base name.
   */
  private static final Object[][] sMessageStrings =
  {
    // Exception messages

    // Internal errors

    {"ACCCLS",     "FRM-92000: Error interno: Fallo al acceder a la clase Java.\nDetalles completos: {0}"},
    {"CLSMIS",     "FRM-92030: Error interno: No se ha encontrado el nombre de clase para handleClassId={0}. ¿Falta en el registro?"},
    {"CLSMIS2",    "FRM-92040: Error interno: No se ha encontrado la clase Java.\nDetalles completos: {0}"},
    {"CREOBJ",     "FRM-92070: Error interno: Fallo al crear objeto Java.\nDetalles completos: {0}"},

    // Networking errors

    {"BADURL",     "FRM-92020: Dirección URL {0} no válida enviada al explorador con destino {1}\nDetalles completos: {2}"},
    {"CONFAIL",    "FRM-92050: Fallo al conectar al servidor: {0}:{1,number,#######}"},
    {"CONMACH",    "FRM-92060: Fallo al conectar al servidor.\nEspecificación de máquina errónea: {0}:{1,number,#######}"},
    {"EXECFAIL",   "FRM-92080: Fallo al ejecutar el comando.\n   Comando = {0}  {1}\nDetalles completos: {2}"},

    // parameter value error
    {"BADARGS",    "FRM-92010: El parámetro serverArgs no está definido o es nulo"},

    // Resource errors

    {"JINITVER",   "FRM-92095: Versión de Oracle JInitiator demasiado baja. Instale la versión {0} o superior."},
    {"RBACCTXT",   "{0} de {1}"},
    {"REGMIS",     "FRM-92120: Falta el archivo de registro {0}."},
    {"REGMIS2",    "FRM-92130: Falta el registro o contiene una entrada no válida para el distribuidor.\nDetalles completos: {0}"},
    {"RELNOTE",    "FRM-92140: Error {0,number,#######}. Para obtener más información sobre este error, consulte el archivo de notas técnicas sobre la versión (relnotes)."},

    // Other errors
    {"ERRCONN",    "Error al conectar al servidor"},
    {"GENERIC",    "FRM-92090: Se ha producido un error inesperado."},
    {"INTERNAL",   "FRM-93000: Error interno inesperado.\nDetalles: {0}"},
    {"NEGRESP",    "Longitud de contenido negativa de {0}"},
    {"NETERR",     "FRM-92100: Se ha interrumpido la conexión con el servidor.\nPuede ser el resultado de un error de red o un fallo en el servidor.\nDebe restablecer la sesión."},
    {"NETERR3",    "FRM-92102: Se ha producido un error de red.\nEl cliente de Forms ha intentado restablecer la conexión al servidor {0} vez(ces) sin éxito.\nCompruebe la conexión de red y vuelva a intentarlo más tarde."},
    {"NETERR4",    "FRM-92103: Se ha producido un error de red.\n El cliente de Forms intentará restablecer su conexión al servidor.\nHaga clic en Aceptar para continuar o en Cancelar si desea terminar la sesión de Forms sin intentar volver a conectar (se perderán los cambios que no estén guardados)."},
    {"NETERR2",    "FRM-92101: Se ha producido un fallo en Forms Server durante el inicio. Puede que se deba a una configuración no válida.\nConsulte el archivo log del servidor Web para obtener más información."},
    {"NORESP",     "Longitud de contenido negativa o cero del servidor"},
    {"PWDMISMATCH","FRM-92110: Las contraseñas nuevas no coinciden. Tienen que ser idénticas."},
    {"RECONN",     "Volviendo a conectar (intento {0} de {1})..."},
    {"TOONEW",     "FRM-92150: La versión del cliente WEB es demasiado nueva."},
    {"TOOOLD",     "FRM-92160: La versión del cliente WEB es demasiado antigua."},
    {"VERSION",    "La versión del applet Forms es: {0}"},
    {"FIREWERR", "FRM-92170: El firewall o el servidor proxy no responde."},
    {"HTTP1DOT1", "FRM-92180: Se han detectado errores de red que afectarán al rendimiento negativamente.\nPuede que el firewall o el servidor proxy no cumplan con HTTP 1.1."},

    // The SSO errors.
    { "SSOAUTHERR", "FRM-92145: Fallo de autenticación de usuario de SSO." },
    
    //JAAS
    { "OIDAUTHERR", "El usuario no tiene credenciales adecuadas configuradas en OID" },
    { "OIDCONERR", "Error de configuración: No se ha podido conectar a OID" },

    // UI resources

    {"ALT",        " Alt "},
    {"CANCEL",     "Cancelar"},
    {"FIND",       " Buscar"},
    {"INTEGER",    "Valor entero"},
    {"LOV",        "Lista de Valores"},
    {"LOVWARN",    "Advertencia: Si introduce % para ver todos los valores, el procesamiento puede durar bastante tiempo. Si introduce criterios para reducir la lista, será significativamente más rápido."},
    {"MULTILINE",  " Varias Líneas"},
    {"OK",         "Aceptar"},
    {"REQD",       " Necesario"},
    {"STRING",     "Valor de cadena"},

    // parameter description resources
    {"SRVAPP",     "Nombre de aplicación utilizado en el archivo de registro."},
    {"SRVARGS",    "Línea de comandos que se va a transferir al servidor Runform, tal como la acepta el ejecutable de Forms Runtime."},
    {"SRVHOST",    "Nombre del host con el que se va a contactar."},
    {"SRVPORT",    "Puerto de contacto del servidor, valor por defecto 9000."},

    {"DETAILS",    "Detalles..."},

    // Window menu

    {"MENUWINDOW", "Ventana"},
    {"MENUCASCADE","Cascada"},
    {"MENUTILEH",  "Mosaico Horizontal"},
    {"MENUTILEV",  "Mosaico Vertical"},
    {"MENUWINDOWKEY", "V"},
    {"MENUCASCADEKEY","C"},
    {"MENUTILEHKEY",  "H"},
    {"MENUTILEVKEY",  "M"},

  };

  /**
   * ListResourceBundle calls this to build its key lookup, so every row must already be complete
   * at that point. Each call returns the same static array reference rather than a copy.
   */
  public Object[][] getContents()
  {
    // Shares the one class-level table, so every instance of this bundle serves identical entries.
    return sMessageStrings;
  }
}
