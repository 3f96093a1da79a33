// Does the host's part for the monitoring agent, as its application server would: gives it the
// stand-ins' JNDI naming and JMX metrics, sets its database details and period, starts it, lets
// it collect while two form sessions work (one ends before the second collection), then stops it.
package host;

import java.nio.charset.StandardCharsets;

import javax.naming.Context;

import oracle.forms.agent.FormsAgent;

public class AgentExample
{
  /**
   * args[0]: the period in minutes (1 when not given). The sessions work for one and a half
   * periods, so the agent writes at its start, after one period, and at its stop.
   */
  public static void main(String[] args) throws Exception
  {
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, HostContextFactory.class.getName());
    FormsServer server = new FormsServer("AdminServer", "formsapp");
    FormsServer.Session orders = server.connect("orders", "alice", "127.0.0.1");
    FormsServer.Session stock = server.connect("stock", "bob", "127.0.0.1");
    orders.roundTrip("open orders".getBytes(StandardCharsets.US_ASCII));
    stock.roundTrip("open stock".getBytes(StandardCharsets.US_ASCII));

    FormsAgent agent = FormsAgent.getInstance();
    agent.setDbDetails(HostContextFactory.DATA_SOURCE);
    agent.setAgentPeriod(args.length > 0 ? args[0] : "1");
    agent.init();
    System.out.println("agent started, period " + agent.getAgentPeriod() + " min, sessions " +
                       orders.getPid() + " (orders) and " + stock.getPid() + " (stock)");

    int seconds = agent.getAgentPeriod() * 90;
    for (int i = 1; i <= seconds; i++)
    {
      orders.roundTrip(("order line " + i).getBytes(StandardCharsets.US_ASCII));
      if (i < seconds / 3)
        stock.roundTrip(("stock item " + i).getBytes(StandardCharsets.US_ASCII));
      else if (i == seconds / 3)
      {
        stock.exit();
        System.out.println("session " + stock.getPid() + " (stock) ended");
      }
      Thread.sleep(1000);
    }

    agent.destroy();
    System.out.println("agent stopped");
  }
}
