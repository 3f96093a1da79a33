// Stands in for the application server side that the monitoring agent reads over JMX, on the
// platform MBean server: the DMS metric tables of the form sessions (MBean
// oracle.dms:type=Spy,name=AggreSpy, operation getTablesInOpenType, tables
// oracle_forms:FormsUserSessions and oracle_forms:ExitedSessions) and the forms application's
// Runtime MBean (attribute AgentPeriod, operation updateExitedProcessList). The sessions are the
// server's own: a caller connects them, and what they do (round trips, their bytes, the CPU time
// spent on them, the data they keep) is what the tables show.
package host;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

public class FormsServer
{
  /**
   * A session row's items: seventeen strings, then five integers and the kept data as a double.
   */
  private static final String[] _ITEMS = { "exit_code.value", "connect.value", "exit_time.value",
    "config.value", "form.value", "sso_user_name.value", "ip.value", "servername.value",
    "appname.value", "formshostname.value", "user.value", "dbname.value", "tnsentry.value",
    "tracefile.value", "tracing.value", "instname.value", "cluster_name.value", "pid.value",
    "bytes_sent.value", "bytes_recvd.value", "round_trips.value", "cpuTime.value",
    "privateMemory.value" };

  private static final ThreadMXBean _THREADS = ManagementFactory.getThreadMXBean();

  private final String _serverName;
  private final String _appName;
  private final String _hostName;
  private final TabularType _rowsType;
  private final CompositeType _tableType;
  private final SimpleDateFormat _timeFormat = new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss z");
  private final List<Session> _running = new ArrayList<Session>();
  private final List<Session> _exited = new ArrayList<Session>();
  private int _lastPid;
  private int _agentPeriod;

  /**
   * Registers the server's MBeans for the forms application appName deployed on serverName.
   */
  public FormsServer(String serverName, String appName) throws Exception
  {
    _serverName = serverName;
    _appName = appName;
    _hostName = InetAddress.getLocalHost().getHostName();
    _timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

    OpenType<?>[] types = new OpenType<?>[_ITEMS.length];
    for (int i = 0; i < types.length; i++)
      types[i] = i < 17 ? SimpleType.STRING : i < 22 ? SimpleType.INTEGER : SimpleType.DOUBLE;
    CompositeType rowType = new CompositeType("session", "a form session", _ITEMS, _ITEMS, types);
    _rowsType = new TabularType("rows", "form sessions", rowType, new String[] { "pid.value" });
    _tableType = new CompositeType("table", "a metric table", new String[] { "Rows" },
                                   new String[] { "the table's rows" },
                                   new OpenType<?>[] { _rowsType });

    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    mbs.registerMBean(new StandardMBean((SpyMBean)this::getTables, SpyMBean.class),
                      new ObjectName("oracle.dms:type=Spy,name=AggreSpy,Location=" + serverName));
    mbs.registerMBean(new StandardMBean(new Application(), ApplicationMBean.class),
                      new ObjectName("oracle.forms.FormsJ2EEapplication." + appName +
                                     ":type=Runtime,name=" + appName + ",Location=" + serverName));
  }

  /**
   * A client starts a session that runs the given form.
   */
  public synchronized Session connect(String form, String user, String clientIp)
  {
    // In this stub a pid is a counter starting at 1; in Oracle Forms it is the operating-system
    // process id of the session's runtime process.
    Session session = new Session(++_lastPid, form, user, clientIp);
    _running.add(session);
    return session;
  }

  /**
   * Gives each named table with its rows as they are now; the time window, the parameters, the
   * server ids and the query properties do not narrow this one server's two tables.
   */
  private synchronized CompositeData[] getTables(String[] tables, Long start, Long end,
                                                 Map<?, ?> params, String[] servers,
                                                 Map<?, ?> props) throws OpenDataException
  {
    CompositeData[] result = new CompositeData[tables.length];
    for (int i = 0; i < tables.length; i++)
    {
      List<Session> sessions;
      if (tables[i].equals("oracle_forms:FormsUserSessions"))
        sessions = _running;
      else if (tables[i].equals("oracle_forms:ExitedSessions"))
        sessions = _exited;
      else
        throw new IllegalArgumentException("no table " + tables[i]);

      TabularDataSupport rows = new TabularDataSupport(_rowsType);
      for (Session session : sessions)
        rows.put(new CompositeDataSupport(_rowsType.getRowType(), _ITEMS, session.row()));
      result[i] = new CompositeDataSupport(_tableType, new String[] { "Rows" },
                                           new Object[] { rows });
    }
    return result;
  }

  /**
   * The DMS metrics MBean.
   */
  public interface SpyMBean
  {
    CompositeData[] getTablesInOpenType(String[] tables, Long start, Long end, Map<?, ?> params,
                                        String[] servers, Map<?, ?> props) throws OpenDataException;
  }

  /**
   * The forms application's Runtime MBean. While the agent is up (AgentPeriod above 0) an exited
   * session stays in the exited table until the agent names it in updateExitedProcessList; while
   * it is down, exited sessions are dropped at once.
   */
  public interface ApplicationMBean
  {
    int getAgentPeriod();

    void setAgentPeriod(int minutes);

    void updateExitedProcessList(String[] pids);
  }

  private class Application implements ApplicationMBean
  {
    public int getAgentPeriod()
    {
      synchronized (FormsServer.this)
      {
        return _agentPeriod;
      }
    }

    public void setAgentPeriod(int minutes)
    {
      synchronized (FormsServer.this)
      {
        _agentPeriod = minutes;
        if (minutes == 0)
          _exited.clear();
      }
    }

    public void updateExitedProcessList(String[] pids)
    {
      synchronized (FormsServer.this)
      {
        for (String pid : pids)
          _exited.removeIf(session -> String.valueOf(session._pid).equals(pid));
      }
    }
  }

  /**
   * A form session: the server's side of one client.
   */
  public class Session
  {
    private final int _pid;
    private final String _form;
    private final String _user;
    private final String _clientIp;
    private final Date _connect = new Date();
    private Date _exit;
    private final List<byte[]> _records = new ArrayList<byte[]>();
    private int _kept;
    private int _bytesSent;
    private int _bytesReceived;
    private int _roundTrips;
    private long _cpuNanos;

    private Session(int pid, String form, String user, String clientIp)
    {
      _pid = pid;
      _form = form;
      _user = user;
      _clientIp = clientIp;
    }

    public int getPid()
    {
      return _pid;
    }

    /**
     * Handles one message of the client: the form keeps it as a record and answers with the
     * number of records it holds.
     */
    public byte[] roundTrip(byte[] message)
    {
      synchronized (FormsServer.this)
      {
        if (_exit != null)
          throw new IllegalStateException("session " + _pid + " has exited");
        long cpu = _THREADS.getCurrentThreadCpuTime();
        _records.add(message.clone());
        _kept += message.length;
        byte[] reply = ("records " + _records.size()).getBytes(StandardCharsets.US_ASCII);
        _cpuNanos += _THREADS.getCurrentThreadCpuTime() - cpu;
        _bytesReceived += message.length;
        _bytesSent += reply.length;
        _roundTrips++;
        return reply;
      }
    }

    /**
     * The client leaves: the session moves to the exited sessions.
     */
    public void exit()
    {
      synchronized (FormsServer.this)
      {
        if (_exit != null)
          return;
        _exit = new Date();
        _running.remove(this);
        if (_agentPeriod > 0)
          _exited.add(this);
      }
    }

    /**
     * The session's row, in the order of _ITEMS; it logs on to no database, traces nothing and
     * belongs to no cluster, so those items are null. CPU time is in milliseconds, the kept data
     * in bytes.
     */
    private Object[] row()
    {
      return new Object[] { _exit == null ? "RUNNING" : "EXITED", _timeFormat.format(_connect),
        _exit == null ? null : _timeFormat.format(_exit), "default", _form, _user, _clientIp,
        _serverName, _appName, _hostName, null, null, null, null, null, null, null, _pid,
        _bytesSent, _bytesReceived, _roundTrips, (int)(_cpuNanos / 1000000), (double)_kept };
    }
  }
}
