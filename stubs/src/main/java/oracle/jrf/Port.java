// Stands in for oracle.jrf.Port of the application server's platform support: a host and a port
// number, as the server's port configuration gives them.
package oracle.jrf;

public class Port
{
  private final String _host;
  private final int _port;

  Port(String host, int port)
  {
    _host = host;
    _port = port;
  }

  public String getHost()
  {
    return _host;
  }

  public int getPort()
  {
    return _port;
  }
}
