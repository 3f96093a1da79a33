// Stands in for the application server's JNDI naming: an InitialContextFactory (named by the
// java.naming.factory.initial system property) whose context binds what the server gives the
// monitoring agent: its data source, "oracle/forms/agentDS", to the MariaDB server on this
// machine, and its JMX runtime, "java:comp/env/jmx/domainRuntime", to the platform MBean server.
package host;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.ConfigurationException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import org.mariadb.jdbc.MariaDbDataSource;

public class HostContextFactory implements InitialContextFactory
{
  /**
   * The data source as the server configures it; the system properties agentDS.url, agentDS.user
   * and agentDS.password change it. Its connections run in MariaDB's Oracle mode, which the
   * agent's SQL needs (sequences' NEXTVAL).
   */
  public static final String DATA_SOURCE = "oracle/forms/agentDS";
  private static final String _URL =
    "jdbc:mariadb://localhost:3306/formsagent?sessionVariables=sql_mode=ORACLE";

  /**
   * This stub ignores the environment; a server's real factory reads settings from it.
   */
  public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException
  {
    Hashtable<String, Object> bound = new Hashtable<String, Object>();
    try
    {
      MariaDbDataSource ds = new MariaDbDataSource(System.getProperty("agentDS.url", _URL));
      ds.setUser(System.getProperty("agentDS.user", "formsagent"));
      ds.setPassword(System.getProperty("agentDS.password", "formsagent"));
      bound.put(DATA_SOURCE, ds);
    }
    catch (SQLException e)
    {
      throw new ConfigurationException(e.getMessage());
    }
    bound.put("java:comp/env/jmx/domainRuntime", ManagementFactory.getPlatformMBeanServer());

    // a context that only looks names up and closes; the agent does nothing else with it
    return (Context)Proxy.newProxyInstance(Context.class.getClassLoader(),
                                           new Class<?>[] { Context.class },
                                           (proxy, method, args) ->
    {
      switch (method.getName())
      {
        case "lookup":
          Object value = bound.get(String.valueOf(args[0]));
          if (value == null)
            throw new NameNotFoundException(args[0] + " is not bound");
          return value;
        case "close":
          return null;
        default:
          // Binding and listing fail here, unlike a real naming context.
          throw new OperationNotSupportedException(method.getName());
      }
    });
  }
}
