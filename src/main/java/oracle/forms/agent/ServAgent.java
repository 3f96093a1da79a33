package oracle.forms.agent;

import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Tells each forms servlet MBean whether the agent is up. It does this by writing the AgentPeriod
 * attribute, which is non-zero while the agent runs and 0 when it stops. While up, it sends the
 * servlets the ids of processes that have exited.
 */
public class ServAgent extends Agent {
  // forms server mbean details
  private static final String MBEAN_ONAME_PREFIX = "oracle.forms.FormsJ2EEapplication.";
  private static final String MBEAN_ONAME_AFFIX1 = ":type=Runtime,";
  private Hashtable <FormsServ, FormsServData> notifiedServlets;
  private MBeanServerConnection mbeanServerCon ;

  protected void _init() throws Exception {
    // get the Mbean server connection
    this.mbeanServerCon = AgentUtil.getMBeanServerConn();

    // init the notified Servlets
    notifiedServlets = new Hashtable<FormsServ, FormsServData>();

    // notify servlets to stop clearing DMS
    notifyServletsToStopClearingDMS();
  }

  protected void _destroy() {
    // notify servlets to start clearing DMS again
    notifyServletsToStartClearingDMS();
    notifiedServlets = null;
    mbeanServerCon = null;
  }

  private Set<ObjectName> getAllMbeans() {
    Set<ObjectName> mbeans = null;

    try
    {
      AgentUtil.print("ServAgent: getAllMbeans");
      // Matches every forms application Runtime MBean, whatever its application name or other
      // keys. On failure this returns null, and the caller checks for that before looping over the
      // result.
      mbeans = mbeanServerCon.queryNames(new ObjectName(MBEAN_ONAME_PREFIX+"*"+MBEAN_ONAME_AFFIX1+"*"), null);
      for (ObjectName o : mbeans)
      {
        AgentUtil.print(o);
      }
    }
    catch(Exception e)
    {
      mbeans = null;
      AgentUtil.logException("FRM-DA-29",  e);
    }
    return(mbeans);
  }

  private void notifyServletsToStopClearingDMS() {
    AgentUtil.print("ServAgent: notifyServletsToStopClearingDMS");
    // get all per-servlet JMX stats
    Set<ObjectName> mbeans = getAllMbeans();
    if (mbeans == null) {
      AgentUtil.print("ServAgent: no servlet MBeans found");
      return;
    }
    // Each MBean is handled on its own, so a failed attribute write is logged and the loop moves
    // on to the next servlet. A failed servlet is not added to notifiedServlets.
    for (ObjectName mbean : mbeans) {
      try {
        // get the agent-up period
        int agentPeriod = FormsAgent.getInstance().getAgentPeriod();
        this.mbeanServerCon.setAttribute(mbean
            , new javax.management.Attribute("AgentPeriod", agentPeriod));

        // store instanceName key without the '#' suffix
        String instanceName = mbean.getKeyProperty("name");
        if (instanceName != null) {
          // Instance names may carry a '#' suffix. It is removed so the key matches the deployed
          // application name that a MetricData row reports, as used in clearRowsInDms.
          int iPos = instanceName.indexOf('#');
          if (iPos != -1)
            instanceName = instanceName.substring(0, iPos);
        }

        // add into notified list
        FormsServ serv = new FormsServ(mbean.getKeyProperty("Location"), instanceName);
        // The key is built from Location and the trimmed name. A servlet that is already listed
        // gets a new entry in its place, and any pids queued but not yet sent are dropped.
        notifiedServlets.put(serv, new FormsServData(mbean));
        AgentUtil.print("Notified agent=UP to servlet: " + serv);
      }
      catch(Exception e) {
        AgentUtil.logException("FRM-DA-30",  e);
      }
    }
  }

  private void notifyServletsToStartClearingDMS() {
    AgentUtil.print("ServAgent: startClearingMetricsInDms");
    // Stopping may run after a failed start, or run twice. The null check prevents a
    // NullPointerException in that case.
    if (notifiedServlets == null) {
      AgentUtil.print("notified is null");
      return;
    }
    // set agent-down
    for (FormsServData servlet : notifiedServlets.values()) {
      try {
        // A value of 0 tells the servlet the agent is down. Entries are cleared even if the write
        // fails, so a failed servlet is not retried.
        this.mbeanServerCon.setAttribute(servlet.mbean
          , new javax.management.Attribute("AgentPeriod", 0));
        AgentUtil.print("Notified agent=DOWN to servlet: " + servlet);
      }
      catch(Exception e) {
        AgentUtil.logException("FRM-DA-30",  e);
      }
    }
    notifiedServlets.clear();
  }

  /**
   * metricRow is not used. All matching MBeans are queried again and re-notified, which also picks
   * up servlets deployed since the last pass.
   */
  void notifyNewServlets(MetricData[] metricRow) {
    // check for new servlets and notify them
    notifyServletsToStopClearingDMS();
  }

  /**
   * Push to servlets the list of process IDs that should be deleted from DMS.
   *
   * @param exitedProcs metric rows of the exited processes
   */
  void clearRowsInDms(MetricData[] exitedProcs) {
    AgentUtil.print("ServAgent: clearRowsInDms");
    if (exitedProcs == null) {
      AgentUtil.print("ServAgent: clearRowsInDms: exitedProcs is null");
      return;
    }
    // group the process for each servlet
    for (MetricData formsProc : exitedProcs) {
      // group to process id for each servlet
      FormsServ serv = new FormsServ(formsProc.getWls_serverName(), formsProc.getWls_deployedApplnName());
      // The key uses the server name and the application name, which must match Location and the
      // trimmed MBean name. Rows for servlets that were never notified are skipped without any
      // message.
      FormsServData internalServlet = notifiedServlets.get(serv);
      if (internalServlet != null) {
        internalServlet.pids.add(formsProc.getFrmRuntime_processId());
      }
    }
    // update servlet MBean: by passing process of each servlet
    for (FormsServData servlet : notifiedServlets.values()) {
      // Pids are cleared only after a successful invoke. If the invoke fails, they stay queued and
      // are sent again with the next batch.
      if (!servlet.pids.isEmpty()) {
        try {
          this.mbeanServerCon.invoke(servlet.mbean, "updateExitedProcessList"
              , new Object[] {servlet.getPids()}
              , new String[] {String[].class.getName()});
          AgentUtil.print("notified servlet: "  + servlet);
          servlet.pids.clear();
        }
        catch(Exception e) {
          AgentUtil.logException("FRM-DA-31",  e);
        }
      }
    }
  }

  /**
   * Servlet MBean and the ids of its exited processes.
   */
  private class FormsServData {
    private Vector<String> pids = new Vector<String>();
    private ObjectName mbean;
    FormsServData() {
    }
    FormsServData(ObjectName mbean) {
      this();
      this.mbean = mbean;
    }
    public String[] getPids() {
      return this.pids.toArray( new String[this.pids.size()] );
    }
    public String toString() {
      StringBuffer sb = new StringBuffer(this.mbean.getKeyProperty("Location"));
      sb.append(':');
      String instanceName = mbean.getKeyProperty("name");
      if (instanceName != null) {
        int iPos = instanceName.indexOf('#');
        if (iPos != -1)
          instanceName = instanceName.substring(0, iPos);
        sb.append(instanceName);
      }
      sb.append(" pids: " + getPidsString());
      return sb.toString();
    }
    public String getPidsString() {
      StringBuffer sb = new StringBuffer();
      if (this.pids != null) {
        for (String id: pids) {
          sb.append(id);
          sb.append(';');
        }
      }
      return sb.toString();
    }
  }

  /**
   * This is the hash key for notifiedServlets. If either name is null, equals is false even when
   * compared with itself through another instance, so such a key can never be found again.
   */
  private class FormsServ {
    private String serverName;
    private String instanceName;
    FormsServ(String serverName, String instanceName) {
      this.serverName = serverName;
      this.instanceName = instanceName;
    }
    public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (obj instanceof FormsServ) {
        FormsServ otherObj = (FormsServ)obj;
        return this.serverName != null
            && this.instanceName != null
            && this.serverName.equals(otherObj.serverName)
            && this.instanceName.equals(otherObj.instanceName);
      }
      return false;
    }
    /**
     * Adds the last character of each name. For example, "srv1" and "app2" give '1' + '2' = 49 +
     * 50 = 99. Many keys share a hash value, but equals still tells them apart.
     */
    public int hashCode() {
      // sum of the last characters of both names
      return ( this.serverName != null
              && this.instanceName != null
              && !this.serverName.isEmpty()
              && !this.instanceName.isEmpty()
          ? ( this.serverName.charAt(serverName.length()-1)
              + this.instanceName.charAt(instanceName.length()-1) )
          : 0 );
    }
    public String toString() {
      return this.serverName + ":" + this.instanceName;
    }
  }
}
