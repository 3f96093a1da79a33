// Stands in for oracle.jrf.ServerPlatformSupportFactory, the application server's platform
// support. Its port configuration answers from this machine's own settings: the host is this
// machine's name, the HTTP port the tcp port of the "http" service in /etc/services.
package oracle.jrf;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ServerPlatformSupportFactory
{
  public static Platform getInstance()
  {
    return new Platform();
  }

  /**
   * The platform the code runs on.
   */
  public static class Platform
  {
    public PortConfig getPortConfig()
    {
      return new PortConfig();
    }
  }

  /**
   * The ports of this machine.
   */
  public static class PortConfig
  {
    public Port getHttpPort() throws IOException
    {
      String host = InetAddress.getLocalHost().getHostName();
      for (String line : Files.readAllLines(Paths.get("/etc/services")))
      {
        // e.g. "http  80/tcp  www"
        String[] fields = line.trim().split("\\s+");
        if (fields.length > 1 && fields[0].equals("http") && fields[1].endsWith("/tcp"))
          return new Port(host, Integer.parseInt(fields[1].substring(0, fields[1].indexOf('/'))));
      }
      throw new IOException("no http/tcp service in /etc/services");
    }
  }
}
