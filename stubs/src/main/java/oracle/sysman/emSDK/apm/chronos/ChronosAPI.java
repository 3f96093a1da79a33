// Replaces the end-user monitoring API (oracle.sysman.emSDK.apm.chronos) that ChronosMessage
// sends each form event's timing to: instead of sending it to the monitoring agent at the URL,
// it prints it on standard output, one line a measurement, for the user to read.
package oracle.sysman.emSDK.apm.chronos;

import java.net.MalformedURLException;
import java.net.URL;

public class ChronosAPI
{
  /**
   * One measured interaction: its path, its time in milliseconds, the application and module
   * names and its arguments (keys[i]=values[i]), printed as
   * "chronos URL PATH N ms id=ID app=... module=... key=value ...". A URL that does not parse
   * throws; else true.
   */
  public static boolean sendData(String url, String path, long interactionId, int elapsed,
                                 String[] appNames, String[] moduleNames, String[] keys,
                                 String[] values)
    throws MalformedURLException
  {
    new URL(url);
    StringBuilder line = new StringBuilder("chronos " + url + " " + path + " " + elapsed +
                                           " ms id=" + interactionId);
    for (String app : appNames)
      line.append(" app=").append(app);
    for (String module : moduleNames)
      line.append(" module=").append(module);
    for (int i = 0; i < keys.length; i++)
      line.append(' ').append(keys[i]).append('=').append(values[i]);
    System.out.println(line);
    return true;
  }
}
