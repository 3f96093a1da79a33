/*
 * Lists what the Forms dispatcher asks of its host: applet, locale, parameters, JVM and platform
 * details, document and code base URLs, alerts, status bar, message handlers by class ID, and
 * session ID handling.
 */
package oracle.forms.engine;

import java.net.URL;
import java.util.Locale;

import oracle.forms.ui.StatusBarInterface;

public interface DispatcherEnvironment 
{
  Main               getApplet();
  Locale             getLocale();
  String             getParameter( String name );
  String             getOsName();
  String             getJDKVersion();
  String             getJDKVendor();

  URL                getDocumentBase();
  URL                getCodeBase();

  boolean            useServerLang();

  void               showAlert( String s, String t, boolean u );
  void               showAlert( String t, Exception e );

  StatusBarInterface getCurrentStatusBar();
  /**
   * Can return null, as DefaultDispatcherEnvironment does for every ID.
   */
  MessageHandler     getHandler( int handleClassID );
  
  String             getSessionID();
  void               setSessionID( String sessionID );

  String             extractSessionID( String stringWithSessionID );
}
