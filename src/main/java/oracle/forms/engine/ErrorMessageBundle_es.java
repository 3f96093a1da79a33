/*
 * Supplies Spanish texts for the client's FRM-numbered messages as a java.util.ListResourceBundle.
 * A single static table of key/value pairs holds every text, and getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it. ResourceBundle.getBundle picks a class
 * like this by its _es suffix when the requested locale is Spanish, and getString with a key such
 * as FRM-92050 then returns the raw pattern. Its numbered placeholders are left for the caller to
 * fill in.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name: the base bundle name followed by the _es
 * locale suffix, in the same package. It then creates it through the implicit public no-argument
 * constructor, so the class must stay public and must not declare a constructor that takes
 * arguments. Locales such as es_ES or es_MX with no more specific class also end up here, because
 * lookup falls back from country to language. A key missing here is looked up in the parent
 * bundle, if one exists. If no bundle has it, getString throws MissingResourceException.
 */
public class ErrorMessageBundle_es extends ListResourceBundle {

    private static final Object[][] sMessageStrings = new Object[][] {
            {"FRM-92000", "Error interno: No se puede acceder a la clase Java"}, 
            {"FRM-92020", "Direcci\u00f3n URL {0} no v\u00e1lida enviada al explorador con destino {1}.\nDetalles completos: {2}"},
            {"FRM-92022", "no se puede iniciar la URL {0} con destino {1}.\nDetalles completos: {2}"},
            {"FRM-92030", "Error interno: No hay ninguna entrada de registro para handleClassId={0}"},
            {"FRM-92040", "Error interno: No se ha encontrado la clase Java"}, 
            {"FRM-92050", "Error fatal: No se puede conectar al servidor: {0}:{1,number,#######}"},
            {"FRM-92052", "Error fatal: No se puede conectar al servidor en la URL {0}"},
            {"FRM-92054", "error al terminar una sesi\u00f3n de Single Sign-On con URL {0}"},
            {"FRM-92055", "error al leer cookies al terminar una sesi\u00f3n de Single Sign-On"},
            {"FRM-92056", "error al leer cookies al comprobar la duraci\u00f3n de una sesi\u00f3n de Single Sign-On"},
            {"FRM-92060", "Error fatal: No se puede conectar al servidor:\nEspecificaci\u00f3n de m\u00e1quina err\u00f3nea: {0}:{1,number,#######}"},
            {"FRM-92062", "Error fatal: No se puede conectar al servidor:\nEspecificaci\u00f3n de URL err\u00f3nea: {0}"},
            {"FRM-92070", "Error interno: No se puede instanciar la clase Java"},
            {"FRM-92080", "Error fatal: No se puede ejecutar el comando: {0} {1}.\nDetalles completos: {2}"},
            {"FRM-92089", "Error fatal inesperado al inicializar la interfaz de usuario del applet"},
            {"FRM-92090", "Error fatal inesperado en el c\u00f3digo Java de cliente durante el inicio"},
            {"FRM-92091", "Error fatal inesperado en el c\u00f3digo Java de cliente"},
            {"FRM-92102", "Se ha producido un error de red o un fallo del servidor.\nEl cliente de Forms ha intentado restablecer la conexi\u00f3n al servidor {0} vez(ces) sin \u00e9xito.\nTendr\u00e1 que reiniciar la aplicaci\u00f3n."},
            {"FRM-92103", "Se ha producido un error de red o un fallo del servidor.\nTendr\u00e1 que reiniciar la aplicaci\u00f3n."},
            {"FRM-92104", "Se ha producido un error de red o un fallo del servidor.\nLa solicitud se ha enviado al servidor de aplicaciones incorrecto (no el que cre\u00f3 la sesi\u00f3n).\nEl cliente de Forms ha intentado migrar la sesi\u00f3n {0} vez(ces) sin \u00e9xito.\nTendr\u00e1 que reiniciar la aplicaci\u00f3n."},
            {"FRM-92110", "Las nuevas contrase\u00f1as no coinciden. Deben ser id\u00e9nticas. Fallo del cambio de contrase\u00f1a."},
            {"FRM-92120", "Error fatal: Falta el archivo de registro {0}."},
            {"FRM-92130", "Se ha desactivado la ejecuci\u00f3n de JavaScript en una aplicaci\u00f3n aut\u00f3noma de Oracle Forms."},
            {"FRM-92135", "No se ha especificado ning\u00fan archivo de origen para Play_Audio."},
            {"FRM-92136", "Se ha utilizado un formato de URL no v\u00e1lido en el nombre del archivo de medios f\u00edsicos {0}."},
            {"FRM-92137", "Se ha especificado un protocolo no soportado para Play_Audio {0}."},
            {"FRM-92138", "Se ha utilizado una URL de formato incorrecto en Play_Audio {0}."},
            {"FRM-92140", "Error de medio f\u00edsico: {0} MEDIA_CORRUPTED"},
            {"FRM-92141", "Error de medio f\u00edsico: {0} MEDIA_INACCESSIBLE"},
            {"FRM-92142", "Error de medio f\u00edsico: {0} MEDIA_UNAVAILABLE"},
            {"FRM-92143", "Error de medio f\u00edsico: MEDIA_UNSPECIFIED"},
            {"FRM-92144", "Error de medio f\u00edsico: {0} MEDIA_UNSUPPORTED"},
            {"FRM-92145", "Error de medio f\u00edsico: OPERATION_UNSUPPORTED"},
            {"FRM-92146", "Error de medio f\u00edsico: PLAYBACK_ERROR"},
            {"FRM-92147", "Error de medio f\u00edsico: PLAYBACK_HALTED"},
            {"FRM-92148", "Error de medio f\u00edsico: {0} UNKNOWN"},
            {"FRM-92150", "Error fatal: La versi\u00f3n del cliente WEB es demasiado nueva."},
            {"FRM-92160", "Error fatal: La versi\u00f3n del cliente WEB es demasiado antigua."},
            {"FRM-92170", "La ejecuci\u00f3n de JavaScript se desactiva durante la sesi\u00f3n de Java Web Start."},
            {"FRM-92180", "Error fatal: JavaScript no ha podido obtener la direcci\u00f3n URL del servidor.\nEsto se puede producir si legacy_lifecycle=true y JavaScript se ha desactivado.\nSi es as\u00ed, deber\u00e1 reactivar JavaScript, reiniciar el explorador y reiniciar la aplicaci\u00f3n."},
            {"FRM-92190", "JavaScript no puede evaluar la expresi\u00f3n."}, 
            {"FRM-92192", "No existe el destino {0} para la evaluaci\u00f3n JavaScript."},
            {"FRM-92193", "error al ejecutar JavaScript al terminar una sesi\u00f3n de Single Sign-On"},
            {"FRM-92210", "Valor no v\u00e1lido {0} para el par\u00e1metro del applet lookAndFeel. Definiendo el valor por defecto en {1}."},
            {"FRM-92211", "Valor no v\u00e1lido {0} para el par\u00e1metro del applet colorScheme. Forms utilizar\u00e1 el valor por defecto de colorScheme para el par\u00e1metro de lookAndFeel especificado."},
            {"FRM-92212", "No se ha podido procesar {0} necesario para el esquema de colores personalizado. Forms no utilizar\u00e1 el esquema de colores personalizado."},
            {"FRM-92213", "El par\u00e1metro de color {0} no est\u00e1 definido en {1}. Forms no utilizar\u00e1 el esquema de colores personalizado"},
            {"FRM-92214", "valor no v\u00e1lido para el par\u00e1metro de color {0}. Forms no utilizar\u00e1 el esquema de colores personalizado."},
            {"FRM-92220", "Acceso denegado al Portapapeles del sistema"},
            {"FRM-92410", "Fallo de inicializaci\u00f3n de EndUserMonitoring.\nVerifique que {0} (especificado por el par\u00e1metro del applet {1}) es una direcci\u00f3n URL v\u00e1lida."},
            {"FRM-92411", "EndUserMonitoring ha fallado y se desactivar\u00e1."},
            {"FRM-92412", "Fallo al enviar los datos de EndUserMonitoring"},
            {"FRM-92420", "No se ha encontrado la clase de listener {0}"},
            {"FRM-92421", "No se ha podido instanciar la clase de listener {0}"},
            {"FRM-92422", "No se ha podido inicializar la clase de listener {0}"},
            {"FRM-92430", "Advertencia: Valor no v\u00e1lido {0} ignorado para el par\u00e1metro {1}: Definiendo por defecto en {2}"},
            {"FRM-92431", "advertencia: el valor del par\u00e1metro heartbeat o maxeventwait es menor que 250 ms"},
            {"FRM-92440", "Se ha interrumpido el thread {0} al esperar un mensaje del servidor."},
            {"FRM-92450", "Se ha interrumpido el thread {0} al esperar que aparezca un cuadro de di\u00e1logo."},
            {"FRM-92460", "Se ha interrumpido el thread {0} al esperar la finalizaci\u00f3n de un thread de recuperaci\u00f3n de datos de lista de valores."},
            {"FRM-92470", "No se ha podido cargar la imagen {0} para el elemento de imagen"},
            {"FRM-92471", "no se ha podido cargar la imagen {0} para el elemento de bot\u00f3n ic\u00f3nico"},
            {"FRM-92480", "Propiedad {0}: El valor especificado ha causado {1}."},
            {"FRM-92490", "No se han podido recuperar los par\u00e1metros de applet del servidor."},
            {"FRM-92491", "No se ha podido recuperar el archivo de almacenamiento del servidor."},
            {"FRM-92492", "Se ha recibido un c\u00f3digo de error del servidor. Se ha obtenido la siguiente respuesta para los objetivos de diagn\u00f3stico:"},
            {"FRM-92493", "No se puede abrir la URL porque java.awt.Desktop no est\u00e1 soportado en esta plataforma."},
            {"FRM-92494", "Advertencia: Valor de timeout no v\u00e1lido. Se continuar\u00e1 con un valor de timeout de {0} milisegundos."},
            {"FRM-92496", "error al generar el total de control del archivo del iniciador auton\u00f3mo de Oracle Forms."},
            {"FRM-92501", "No hay ninguna sesi\u00f3n de WebSocket activa"},
            {"FRM-92502", "Ya se est\u00e1 ejecutando una instancia del servidor de WebSocket."},
            {"FRM-92503", "El n\u00famero de puerto {0} est\u00e1 en uso. Pruebe con otro n\u00famero de puerto."},
            {"FRM-92504", "Ya existe una sesi\u00f3n de WebSocket"},
            {"FRM-92505", "No se ha podido iniciar una sesi\u00f3n de cliente de WebSocket"},
            {"FRM-92506", "El n\u00famero de puerto proporcionado {0} no es v\u00e1lido. Se utiliza un n\u00famero de puerto por defecto {1}"},
            {"FRM-92507", "El servidor de WebSocket no se est\u00e1 ejecutando."},
            {"FRM-92522", "Se est\u00e1 forzando el uso de la implantaci\u00f3n HTTP nativa"},
            {"FRM-92523", "Se est\u00e1 forzando el uso de la implantaci\u00f3n HTTP(S) de Forms"},
            {"FRM-92530", "Error al cerrar el socket: {0}"},
            {"FRM-92540", "Reasignando el buffer de salida para la implantaci\u00f3n HTTP nativa"},
            {"FRM-92550", "Longitud de contenido negativa en una respuesta GET a la direcci\u00f3n URL {0}"},
            {"FRM-92551", "Respuesta negativa ({0}) a una lectura en nombre de GET a la direcci\u00f3n URL {1}"},
            {"FRM-92572", "Fallo en la conexi\u00f3n HTTP de Forms: Se ha abandonado despu\u00e9s de {0} intentos."},
            {"FRM-92574", "Fallo en la lectura HTTP de Forms: {0}"},
            {"FRM-92700", "Advertencia: Si introduce % para ver todos los valores, el procesamiento puede durar bastante tiempo. Si introduce criterios para reducir la lista, ser\u00e1 significativamente m\u00e1s r\u00e1pido."},
            {"FRM-92802", "Volviendo a conectar (intento {0} de {1})..."},
            {"FRM-92804", "Migrando sesi\u00f3n (intento {0} de {1})..."},
            {"FRM-92810", "El identificador de sesi\u00f3n de Forms es {0}"},
            {"FRM-92812", "La versi\u00f3n del applet Forms es {0}"},
            {"FRM-92816", "El modo de conexi\u00f3n es {0}."},
            {"FRM-92818", "El host del proxy es {0} y el puerto del proxy es {1}."},
            {"FRM-92820", "Se esta utilizando la implantaci\u00f3n HTTP nativa para la conexi\u00f3n."},
            {"FRM-92870", "La conexi\u00f3n HTTP de Forms se ha realizado correctamente despu\u00e9s de {0} intentos incorrectos."},
            {"FRM-92880", "El servidor de WebSocket se ha iniciado a las {0}:{1}"},
            {"FRM-92881", "El servidor de WebSocket se ha parado."},
            {"FRM-92882", "Se ha producido un timeout en el WebSocketJSI de Forms {0} en {1}"},
            {"FRM-92883", "El cliente de WebSocket se est\u00e1 conectando a {0}:{1}."},
            {"FRM-92884", "La sesi\u00f3n de WebSocket se ha cerrado correctamente."},
            {"FRM-92885", "El ID de sesi\u00f3n de WebSocket de Forms es {0}"},
            {"FRM-92886", "Se ha inicializado el bean de WebSocketJSI de Forms."},
            {"FRM-92890", "Sintaxis: java -jar {0}.jar -url <URL de Forms> -t <timeout en milisegundos>\n" +
                    "    -url es un par\u00e1metro obligatorio y toma la URL de Forms totalmente cualificada.\n" +
                    "    -t es un par\u00e1metro opcional y toma el valor del timeout en milisegundos. El valor del timeout es de 60000 milisegundos.\n" +
                    "Por ejemplo: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000"},
            {"FRM-92891", "Inspeccionando los archivos de almacenamiento en el directorio de cach\u00e9 {0}"},
            {"FRM-92892", "Iniciador de Aplicaciones Aut\u00f3nomas de Oracle Forms Versi\u00f3n {0}"},
            {"FRM-92893", "Copyright(c) 2014, 2017, Oracle y/o sus filiales. Todos los derechos reservados."},
            {"FRM-99999", "Error {0}. Para obtener m\u00e1s informaci\u00f3n sobre este error, consulte el archivo de notas t\u00e9cnicas sobre la versi\u00f3n (relnotes)."}};

    /**
     * ListResourceBundle calls this method to get the pairs it indexes by key. It is protected
     * because only the bundle machinery is meant to call it; callers read single entries through
     * getString or getObject.
     */
    @Override
    protected Object[][] getContents() {
        // The static array itself is returned, not a copy, so any code that wrote into it would
        // change the shared message table for every bundle instance that reads it.
        return sMessageStrings;
    }
}
