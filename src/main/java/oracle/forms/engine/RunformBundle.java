/*
 * Supplies the base English message table, looked up by key through java.util.ResourceBundle.
 * Locale subclasses such as RunformBundle_ar share these keys, and any key a subclass lacks is
 * resolved here through the parent chain.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Being the class without a locale suffix, it is the fallback that ResourceBundle.getBundle
 * returns when no locale-specific class matches.
 */
public class RunformBundle extends ListResourceBundle
{
  /**
   * Each row is a key and its value; a null in either position makes ListResourceBundle fail when
   * it builds its lookup table. Leading spaces, as in ALT, FIND and REQD, are part of the value.
   * Values such as PINGSUMMARY2 carry numbered placeholders {0} to {2}, and every translation must
   * keep the same numbers.
   */
  private static final Object[][] sMessageStrings =
  {
    {"ALT", " alt "},
    {"CANCEL", "Cancel"},
    {"DETAILS", "Details..."},
    {"FIND", " Find"},
    {"FRAMETITLE", "Oracle Forms Standalone Application Launcher"},
    {"HOSTERROR", "Host unreachable. Try increasing pingWait parameter."},
    {"INTEGER", "Integer value"},
    {"LATRES", "Latency check result: 1.4kb packet {0}ms | 64kb packet {1}ms"},
    {"LOV", " List of Values"},
    {"MENUCASCADE", "Cascade"},
    {"MENUCASCADEKEY", "C"},
    {"MENUTILEH", "Tile Horizontally"},
    {"MENUTILEHKEY", "H"},
    {"MENUTILEV", "Tile Vertically"},
    {"MENUTILEVKEY", "V"},
    {"MENUWINDOW", "Window"},
    {"MENUWINDOWKEY", "W"},
    {"MULTILINE", " Multiline"},
    {"OK", "OK"},
    {"PINGAT", "Pinging {0} at port {1}"},
    {"PINGREPLY", "Reply from {0}: {1}ms"},
    {"PINGSUMMARY", "Approximate round trip times in milli-seconds:"},
    {"PINGSUMMARY2", "Minimum = {0}, Maximum = {1}, Average = {2}"},
    {"ROUNDTRIP", "Roundtrip = {0}"},
    {"RBACCTXT", "{0} of {1}"},
    {"REQD", " Required"},
    {"RTBSENT", "Roundtrip Bytes transmitted = {0}"},
    {"RTBRCVD", "Roundtrip Bytes received = {0}"},
    {"SRVAPP", "Application name used in the registry file."},
    {"SRVARGS", "The command line to be passed to the Runform server, as " +
     "accepted by the Forms runtime executable."},
    {"SRVHOST", "Name of the host to contact."},
    {"SRVPORT", "Port to contact the Server on, default 9000."},
    {"STATRESET", "Session statistics are being reset. \n" +
     "Total round trips = {0} \n" +
     "Total bytes transferred = {1}"},
    {"STATUSMSG", "Status message : {0}"},
    {"STRING", "String value"},
    {"ATTEMPTLOGOUT","Attempting to logout..."}
  };

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object[][] getContents()
  {
    // ListResourceBundle calls this on the first lookup and copies the rows into its own key
    // table.
    return sMessageStrings;
  }
}
