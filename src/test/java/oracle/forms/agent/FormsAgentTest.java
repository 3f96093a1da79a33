/*
 * Runs the forms agent end to end. A server and a data source from the host package are set up
 * once, and sessions on that server do round trips. The agent's collections are then read back
 * from the AGENT, HISTORY, FRM_RUNTIME, FRM_USER and WLS_APP tables over one shared connection.
 * Three of the tests start the agent through startAndCollect, which waits for the first collection
 * to reach the session, and stop it with destroy. stopAgent destroys it again after every test, so
 * each test starts from a stopped agent. row reads the first result row of any parameterised
 * query.
 */
package oracle.forms.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import host.FormsServer;
import host.HostContextFactory;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The agent against the host stand-ins and the MariaDB server on this machine (see README).
 */
public class FormsAgentTest
{
  private static FormsServer _server;
  private static Connection _db;

  @BeforeClass
  public static void startHost() throws Exception
  {
    // Set before the InitialContext is built, so the lookup below goes through the host's context
    // factory.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, HostContextFactory.class.getName());
    _server = new FormsServer("TestServer", "testapp");
    // One connection for the class, used by every query through row.
    _db = ((DataSource)new InitialContext().lookup(HostContextFactory.DATA_SOURCE)).getConnection();
  }

  @After
  public void stopAgent() throws Exception
  {
    FormsAgent.getInstance().destroy();
  }

  @Test
  public void collectsTheRunningSessionsFromStartToStop() throws Exception
  {
    FormsServer.Session session = _server.connect("orders", "alice", "127.0.0.1");
    session.roundTrip(new byte[100]);
    // The round trip comes before the agent starts, so the first collection already holds it.
    int seq = startAndCollect(session);

    assertEquals("started", row("SELECT AGENT_STATUS FROM AGENT WHERE SEQUENCE_ID = ?", seq)[0]);
    assertArrayEquals(new Object[] { "RUNNING", "orders", "alice", "127.0.0.1", "testapp" },
                      row("SELECT R.FRM_STATUS, R.STARTING_FORM_NAME, U.SSO_USERID, U.CLIENT_IP," +
                          " W.DEPLOYED_APPLN_NAME FROM FRM_RUNTIME R, FRM_USER U, WLS_APP W," +
                          " HISTORY H WHERE U.FRM_USER_ID = R.FRM_USER_ID AND W.WLS_APP_ID =" +
                          " R.WLS_APP_ID AND H.FRM_RUNTIME_ID = R.FRM_RUNTIME_ID AND" +
                          " R.PROCESS_ID = ? AND H.SEQUENCE_ID = ?", "" + session.getPid(), seq));
    // One round trip of 100 bytes gives 100 bytes received and 1 round trip.
    assertArrayEquals(new Object[] { 100, 1 },
                      row("SELECT H.FRM_BYTES_RECEIVED, H.FRM_NETWORK_ROUND_TRIPS FROM HISTORY H," +
                          " FRM_RUNTIME R WHERE H.FRM_RUNTIME_ID = R.FRM_RUNTIME_ID AND" +
                          " R.PROCESS_ID = ? AND H.SEQUENCE_ID = ?", "" + session.getPid(), seq));

    FormsAgent.getInstance().destroy();
    assertFalse(FormsAgent.getInstance().isAgentRunning());
    // Stopping writes its own AGENT row with the next sequence id.
    assertEquals("stopped", row("SELECT AGENT_STATUS FROM AGENT WHERE SEQUENCE_ID = ?", seq + 1)[0]);
  }

  @Test
  public void aSnapshotRecordsTheWorkDoneSinceThePreviousOne() throws Exception
  {
    FormsServer.Session session = _server.connect("stock", "bob", "127.0.0.1");
    session.roundTrip(new byte[100]);
    int seq = startAndCollect(session);
    // After the first collection's 100 bytes and 1 trip, these two add 50 bytes and 2 trips:
    // totals 150 and 3, deltas 50 and 2.
    session.roundTrip(new byte[30]);
    session.roundTrip(new byte[20]);
    // Stopping the agent takes a last collection, numbered seq + 1, which the query reads.
    FormsAgent.getInstance().destroy();

    // totals, then the change since the previous snapshot
    assertArrayEquals(new Object[] { 150, 50, 3, 2 },
                      row("SELECT H.FRM_BYTES_RECEIVED, H.FRM_BYTES_RECEIVED_DELTA," +
                          " H.FRM_NETWORK_ROUND_TRIPS, H.FRM_NETWORK_ROUND_TRIPS_DELTA" +
                          " FROM HISTORY H, FRM_RUNTIME R WHERE H.FRM_RUNTIME_ID =" +
                          " R.FRM_RUNTIME_ID AND R.PROCESS_ID = ? AND H.SEQUENCE_ID = ?",
                          "" + session.getPid(), seq + 1));
  }

  @Test
  public void aSessionThatEndsIsMarkedExited() throws Exception
  {
    FormsServer.Session session = _server.connect("orders", "carol", "127.0.0.1");
    session.roundTrip(new byte[10]);
    int seq = startAndCollect(session);
    // Exiting before the stop lets a later collection mark the runtime EXITED with a disconnect
    // time.
    session.exit();
    FormsAgent.getInstance().destroy();

    Object[] runtime = row("SELECT R.FRM_STATUS, R.DISCONNECT_TIME FROM FRM_RUNTIME R, HISTORY H" +
                           " WHERE H.FRM_RUNTIME_ID = R.FRM_RUNTIME_ID AND R.PROCESS_ID = ? AND" +
                           " H.SEQUENCE_ID = ?", "" + session.getPid(), seq);
    assertEquals("EXITED", runtime[0]);
    assertNotNull(runtime[1]);
  }

  @Test
  public void aBadPeriodOrDataSourceFailsWithItsMessage() throws Exception
  {
    FormsAgent agent = FormsAgent.getInstance();
    String period = MessageBundle.getMessageBundle().getString("FRM-DA-32");
    // Zero, negative, non-numeric and empty periods must each be rejected with a message starting
    // with the bundle's FRM-DA-32 text.
    for (String bad : new String[] { "0", "-5", "ten", "" })
    {
      try
      {
        agent.setAgentPeriod(bad);
        fail("period " + bad);
      }
      catch (Exception e)
      {
        assertTrue(e.getMessage(), e.getMessage().startsWith(period));
      }
    }

    // A name that init is expected to fail to look up, giving a message starting with the
    // FRM-DA-22 text.
    agent.setDbDetails("oracle/forms/noSuchDS");
    try
    {
      agent.init();
      fail("started without its data source");
    }
    catch (Exception e)
    {
      String naming = MessageBundle.getMessageBundle().getString("FRM-DA-22");
      assertTrue(e.getMessage(), e.getMessage().startsWith(naming));
    }
    finally
    {
      // Restoring the data source in finally keeps the later tests working whether or not init
      // failed.
      agent.setDbDetails(HostContextFactory.DATA_SOURCE);
    }
    // A failed init leaves the agent stopped.
    assertFalse(agent.isAgentRunning());
  }

  /**
   * Starts the agent and waits for its first collection to have written the session's metrics;
   * gives the collection's sequence id.
   */
  private static int startAndCollect(FormsServer.Session session) throws Exception
  {
    // The highest sequence id so far, or 0 on an empty table, so only collections from this start
    // count.
    int last = ((Number)row("SELECT COALESCE(MAX(SEQUENCE_ID), 0) FROM AGENT")[0]).intValue();
    FormsAgent.getInstance().init();
    // Polls up to 100 times at 100 ms, about ten seconds, before giving up.
    for (int i = 0; i < 100; i++)
    {
      Object[] seq = row("SELECT H.SEQUENCE_ID FROM HISTORY H, FRM_RUNTIME R WHERE" +
                         " H.FRM_RUNTIME_ID = R.FRM_RUNTIME_ID AND R.PROCESS_ID = ? AND" +
                         " H.SEQUENCE_ID > ?", "" + session.getPid(), last);
      if (seq != null)
        return (Integer)seq[0];
      Thread.sleep(100);
    }
    throw new AssertionError("no collection");
  }

  /**
   * The first row of a query, or null.
   */
  private static Object[] row(String sql, Object... args) throws Exception
  {
    // The try-with-resources block closes the statement, and with it its result set.
    try (PreparedStatement ps = _db.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ResultSet rs = ps.executeQuery();
      // No row gives null; rows after the first are not read.
      if (!rs.next())
        return null;
      Object[] row = new Object[rs.getMetaData().getColumnCount()];
      for (int i = 0; i < row.length; i++)
        row[i] = rs.getObject(i + 1);
      return row;
    }
  }
}
