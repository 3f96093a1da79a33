/*
 * Supplies a DispatcherEnvironment with no applet behind it. Locale and platform details come from
 * the JVM and alerts go to System.err, while the applet, URLs, status bar, handlers and session ID
 * are all null.
 */
package oracle.forms.engine;

import java.net.URL;
import java.util.Locale;

import oracle.forms.ui.StatusBarInterface;

public class DefaultDispatcherEnvironment implements DispatcherEnvironment
{
  public Main getApplet()
  {
    return null;
  }

  public Locale getLocale()
  {
    return Locale.getDefault();
  }

  public String getParameter( String name )
  {
    // Only useURLConnection, in any letter case, has a value; a null name throws
    // NullPointerException.
    if ( name.equalsIgnoreCase( "useURLConnection" ))
      return "true";
    else
      return null;
  }

  public String getOsName()
  {
    return System.getProperty( "os.name" );
  }

  public String getJDKVersion()
  {
    return System.getProperty( "java.version" );
  }

  public String getJDKVendor()
  {
    return System.getProperty( "java.vendor" );
  }

  public URL getDocumentBase()
  {
    return null;
  }

  public URL getCodeBase()
  {
    return null;
  }

  public boolean useServerLang()
  {
    return false;
  }

  public void showAlert( String alertDesc, 
			 String alertInfo,
			 boolean isModal )
  {
    System.err.println( alertDesc );
    if ( alertInfo != null )
      System.err.println( alertInfo );
  }

  public void showAlert( String msg, 
			 Exception e )
  {
    String exMsg = e.getMessage();
    // An exception whose message starts with FRM-, such as one reading FRM-92050 followed by
    // details, supplies the headline; otherwise the caller's text is used. The detail line is
    // always the string Runform.exceptionToString builds from e.
    if ( exMsg == null || !exMsg.startsWith( "FRM-" ))
      exMsg = msg;
    msg = Runform.exceptionToString( e );
    showAlert( exMsg, msg, true );
  }

  public StatusBarInterface getCurrentStatusBar()
  {
    return null;
  }

  public MessageHandler getHandler( int c )
  {
    return null;
  }

  public String getSessionID() 
  {
    return null;
  }

  /**
   * Discards its argument, so getSessionID keeps returning null.
   */
  public void setSessionID( String sessionID ) 
  {
  }

  public String extractSessionID( String stringWithSessionID )
  {
    return stringWithSessionID;
  }
}
