/*
 * Records runtime metrics into relational tables through one JDBC connection that is looked up by
 * JNDI name. _init opens the connection, checks or registers the admin server host and port, and
 * creates three in-memory row caches; _destroy closes everything and drops the caches.
 * updateAgentStatus writes an AGENT status row and returns the sequence id that pushToDb takes
 * with each metric array. pushToDb resolves or inserts the application, database, trace, user and
 * runtime rows for each record, then adds a HISTORY row. All helper queries share one lazily
 * created Statement, so each result set must be read fully before the next helper runs a query on
 * it.
 */
package oracle.forms.agent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashSet;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jrf.Port;
import oracle.jrf.ServerPlatformSupportFactory;

/**
 * The hooks _init and _destroy bracket all use; every other method dereferences mCon, so _init
 * must have succeeded first.
 */
public class DBAgent extends Agent {

  /**
   * The single connection this object owns; _init sets it and _destroy closes and clears it.
   */
  private Connection mCon = null;
  /**
   * The name _init uses for the DataSource lookup; this default holds unless the constructor
   * argument or the setter replaces it before _init runs.
   */
  private String mDataSourceJNDIName = "oracle/forms/agentDS";
  /**
   * Read from or written to ADMIN_SERVER in updateAgentInfo, then stamped on AGENT and WLS_APP
   * rows and bound as the fourth key of the WLS_APP lookup.
   */
  private int    mAgentId = 0;
  /**
   * Status strings are compared ignoring case: RUNNING decides runtime state in pushToDb and
   * getFrmRuntimeId, and STOPPED decides isAgentUpInDB.
   */
  public static final String STARTED = "started";
  public static final String RUNNING = "running";
  public static final String STOPPED = "stopped";
  /**
   * Process ids longer than this are cut to their first 15 characters before every lookup and
   * insert, so stored and queried values agree; a 20-character id keeps characters 0 to 14.
   */
  private final int FRM_RUNTIME_PROCESS_ID_LEN = 15;
  /**
   * Each *_SEQ query reads the next value of a database sequence through getSequence, which
   * returns the first column or 0 on failure.
   */
  private final String SELECT_WLS_APP_SEQ        = "SELECT WLS_APP_SEQ.NEXTVAL FROM DUAL";
  private final String SELECT_WLS_APP            = "SELECT WLS_APP_ID FROM WLS_APP WHERE SERVER_NAME = ? AND DEPLOYED_APPLN_NAME = ? AND FORMS_HOSTNAME = ? AND AGENT_ID = ?";
  private final String SELECT_FRM_DB_SEQ         = "SELECT FRM_DB_SEQ.NEXTVAL FROM DUAL";
  private final String SELECT_FRM_DB             = "SELECT FRM_DB_ID FROM FRM_DB WHERE DB_NAME = ? AND TNS_ENTRY = ? AND USER_NAME = ?";
  private final String SELECT_FRM_TRACE_SEQ      = "SELECT FRM_TRACE_SEQ.NEXTVAL FROM DUAL";
  private final String SELECT_FRM_TRACE          = "SELECT FRM_TRACE_ID FROM FRM_TRACE WHERE TRACE_FILE = ? AND TRACING = ?";
  private final String SELECT_FRM_USER_SEQ       = "SELECT FRM_USER_SEQ.NEXTVAL FROM DUAL";
  private final String SELECT_FRM_USER           = "SELECT FRM_USER_ID FROM FRM_USER WHERE CLIENT_IP = ? AND SSO_USERID = ?";
  private final String SELECT_FRM_RUNTIME_SEQ    = "SELECT FRM_RUNTIME_SEQ.NEXTVAL FROM DUAL";
  /**
   * getFrmRuntimeId rewrites the connect time condition to IS NULL when no connect time is
   * reported.
   */
  private final String SELECT_FRM_RUNTIME        = "SELECT FRM_RUNTIME_ID, FRM_STATUS FROM FRM_RUNTIME WHERE WLS_APP_ID = ? AND PROCESS_ID = ? AND CONNECT_TIME = ?";
  private final String SELECT_DB_LOGIN_SEQ       = "SELECT FRM_DB_LOGIN_SEQ.NEXTVAL FROM DUAL";
  private final String SELECT_DB_LOGIN_ID        = "SELECT FRM_DB_ID FROM FRM_DB_LOGIN WHERE FRM_RUNTIME_ID = ? AND REAL_TIME=(SELECT MAX(REAL_TIME) FROM FRM_DB_LOGIN WHERE FRM_RUNTIME_ID = ?)";
  private final String SELECT_TRACE_USE_SEQ      = "SELECT FRM_TRACE_USE_SEQ.NEXTVAL FROM DUAL";
  private final String SELECT_TRACE_USE_ID       = "SELECT FRM_TRACE_ID FROM FRM_TRACE_USE WHERE FRM_RUNTIME_ID = ?";
  private final String SELECT_FRM_SEQUENCE_ID_SEQ = "SELECT FRM_SEQUENCE_ID_SEQ.NEXTVAL FROM DUAL";
  private final String SELECT_AGENT_ITERATION_SEQ = "SELECT FRM_ITERATION_SEQ.NEXTVAL FROM DUAL";
  /**
   * The newest AGENT row by REAL_TIME decides whether the agent counts as up.
   */
  private final String GET_CURRENT_AGENT_STATUS  = "SELECT AGENT_STATUS FROM AGENT WHERE REAL_TIME=(SELECT MAX(REAL_TIME) FROM AGENT)";
  /**
   * Only the first row this returns is checked by updateAgentInfo.
   */
  private final String GET_CURRENT_ADMIN_SERVER  = "SELECT AGENT_ID, ADMIN_HOSTNAME, ADMIN_PORT FROM ADMIN_SERVER";

  /**
   * The shared statement for literal SQL and sequence reads, created lazily by getStatement or
   * createStatements; per JDBC, running a query on it closes any result set it returned before.
   */
  private Statement mStmt = null;
  /**
   * Opened and closed together with mStmt by createStatements and closeStatements.
   */
  private Statement mBatchStmt = null;

  /**
   * Caches of rows known to exist in the database, searched by linear scan with isMatching; they
   * are null outside the _init/_destroy window, and every reader checks for that.
   */
  private HashSet<DbRow>    dbTable    = null;
  private HashSet<AppRow>   appTable   = null;
  private HashSet<TraceRow> traceTable = null;

  /**
   * Keeps the default JNDI name.
   */
  DBAgent() {
  }

  DBAgent(String conn) {
    // conn is stored as the JNDI name of the DataSource, not used as a connection URL.
    setDataSourceJNDIName(conn);
  }

  //Setter function for the data source JNDI name.
  void setDataSourceJNDIName(String url) {
    mDataSourceJNDIName = url;
  }

  //Getter function for the data source JNDI name.
  String getDataSourceJNDIName() {
    return mDataSourceJNDIName;
  }
  
  //Look up the data source and make connection
  protected void _init() throws Exception {
      
    AgentUtil.print("DB Source JNDI Name: " + mDataSourceJNDIName);

    try {
      // A NamingException from the lookup and an SQLException from getConnection are wrapped with
      // different error keys, so the caller can tell which step failed.
      InitialContext ctx = new InitialContext();
      DataSource ds = (DataSource) ctx.lookup(mDataSourceJNDIName);
      mCon = ds.getConnection();
    }catch (NamingException nx) {
      throw AgentUtil.createException("FRM-DA-22", nx);
    } catch (SQLException sqleConnect) {
      throw AgentUtil.createException("FRM-DA-23", sqleConnect);
    }
    
    // Must run after the connection exists; if it throws, the caches stay null and _init fails as
    // a whole.
    updateAgentInfo();
    // The caches start empty on each _init, so ids known before a restart are queried again.
    dbTable = new HashSet<DbRow>();
    appTable = new HashSet<AppRow>();
    traceTable = new HashSet<TraceRow>();        
  }

  //Close db
  protected void _destroy() {
    try {
      // Statements are closed before the connection; any exception is only logged, so the fields
      // below are cleared in every case.
      if (mCon != null) {
        closeStatements();
        mCon.close();
      }
    } catch (Exception e) {
      AgentUtil.logException("FRM-DA-17", e);
    }
    // With the caches null, cache reads and writes are skipped until the next _init.
    mCon = null;
    dbTable = null;
    appTable = null;
    traceTable = null;
  }
    
  //Check the admin server hostname and port against the db, or record them on first startup
  private void updateAgentInfo() throws Exception {
    try {
      // Host and port come from the platform's HTTP port configuration, not from the database.
      Port p = ServerPlatformSupportFactory.getInstance().getPortConfig().getHttpPort();
      String host = p.getHost();
      int port = p.getPort();
      AgentUtil.print("Admin Server Host = '" + host + "', and Port=" + port);    
      
      //Read agent information from db
      Statement stm = mCon.createStatement();
      ResultSet rst = stm.executeQuery(GET_CURRENT_ADMIN_SERVER);
      // When a row exists, the stored port must equal the current one and the hostname must match
      // ignoring case, otherwise startup is refused; a stored port of 8000 with a server now on
      // 8001 throws.
      if( rst.next() ) {
        if(rst.getInt("ADMIN_PORT") != port || !rst.getString("ADMIN_HOSTNAME").equalsIgnoreCase(host) ) 
          throw AgentUtil.createException("FRM-DA-40");
        mAgentId = rst.getInt("AGENT_ID");
      } else {
        // With no row, the agent id is fixed at 1 and the current host and port are recorded, so
        // later startups are checked against them.
        mAgentId = 1; //this is first startup
        stm.executeUpdate("INSERT INTO ADMIN_SERVER (AGENT_ID, ADMIN_HOSTNAME, ADMIN_PORT) VALUES (" + mAgentId + ", '" + host + "', " + port +")");
      }
      rst.close();
      stm.close();
    }catch (SQLException sqlex) {
      throw AgentUtil.createException("FRM-DA-41", sqlex);
    }
  }
  
  public boolean isAgentUpInDB() throws Exception {
    // Returns false when AGENT has no rows or the newest status equals STOPPED ignoring case; any
    // other status, STARTED included, gives true. SQL errors are wrapped and thrown.
    boolean rt = true;
    try {
      Statement stmSt = mCon.createStatement();
      ResultSet rstSt = stmSt.executeQuery(GET_CURRENT_AGENT_STATUS);
      if(rstSt.next()) {
        String status = rstSt.getString("AGENT_STATUS");
        if(STOPPED.equalsIgnoreCase(status)) {
          rt = false;
        }
      }else
        rt = false;
      rstSt.close();
      stmSt.close();
    }catch (SQLException ex) {
      throw AgentUtil.createException("FRM-DA-19", ex);
    }
    return rt;
  }

  public int updateAgentStatus(final String status, final String datetimestring, final int interval) {
    // Returns the new sequence id that pushToDb needs as frm_seq_id. It returns 0 when the
    // sequence read fails, and it still returns the id when the insert fails, because SQL errors
    // are only logged.
    int frm_seq_id = 0;
    try {
      AgentUtil.print(status + " the agent at " + datetimestring);
      //Get sequence id
      frm_seq_id = getSequence(SELECT_FRM_SEQUENCE_ID_SEQ);
      Statement stUp = getStatement();
      // status and datetimestring go into the SQL text as given; datetimestring sits inside a
      // timestamp literal, so it must be in the database's timestamp literal format.
      stUp.executeUpdate("INSERT INTO AGENT " +
                         "(AGENT_ID, AGENT_STATUS, REAL_TIME, SEQUENCE_ID, FREQUENCY) " + 
                         " VALUES (" + mAgentId + ", '" + status + "', timestamp'" + datetimestring + "', " + frm_seq_id + ", " + interval + ")");
    }catch (SQLException sqleex) {
      AgentUtil.logException("FRM-DA-20", sqleex);
    }
    return frm_seq_id;
  }

  /**
   * Writes one collection cycle, so every record shares the same timestamp and sequence id.
   */
  public void pushToDb(MetricData[] data, final String timestamp, final int frm_seq_id) {

    // Even with nothing to write, the shared statements are closed, so a statement opened by
    // updateAgentStatus does not stay open between cycles.
    if(data == null || data.length == 0) {
      closeStatements();
      return;
    }

    final Date start = new Date();

    AgentUtil.print("Data push started at: " + AgentUtil.getDateInGMT(start));
    
    // Statements are opened once for the whole batch and closed after the loop, so the per-record
    // helpers all reuse one Statement.
    createStatements();
    //store all records for current timestamp.
    for(MetricData dat: data) {
      pushToDb(dat, timestamp, frm_seq_id);
    }
    //close all statements
    closeStatements();
    
    final Date end = new Date();
        
    AgentUtil.print("Pushed all data at: " + AgentUtil.getDateInGMT(end));
    // Elapsed wall time: 500 ms over 4 records prints an average of 125.0 ms per record.
    // data.length is at least 1 here, so the division is defined.
    final long total = end.getTime() - start.getTime();
    AgentUtil.print("Total time taken = " + total +" mills for " + data.length + " records. Average: " + ((float)total/data.length) + "ms per record.");

  }

  /*
   * Description: Commit metrics data to db.  It uses following logic:
   *   1. Get corresponding wls_app_id from db for given server_name, app_name and formshostname;
   *   2. If wls_app_id is 0 (means not there), then insert it into db
   *   3. For given db name, tnsentry and username, get frm_db_id.
   *   4. For given trace file and tracing flag, get frm_trace_id.
   *   5. Look up the frm_runtime entry for wls_app_id, process id and connect time.
   *   6. If there is no frm_runtime entry
   *   6.1 If (frm_db_id == 0) then get a sequence number and then insert it into db
   *   6.2 If (frm_trace_id == 0) then get a sequence number and then insert it into db
   *   6.3 If (client ip, sso user) does not exist, then get frm_user_id with sequence and then insert it into db.
   *   6.4 Make an entry in FRM_RUNTIME table with a new runtime id.
   *   6.5 Insert current timestamp and other metric details into db
   *   7. else (skipped if the runtime is already recorded as disconnected)
   *   7.1 If (app disconnected) update the disconnect time in frm_runtime table.
   *   7.2 Else app is running
   *   7.2.1 If (db login information new) insert new db login into db
   *   7.2.2 If (trace file name or tracing flag changed) insert new trace information into db
   *   7.3 Insert current timestamp and other metric details into db
   *   
   * Tables written:
   *   Application specific information:
   *         wls_app 
   *   User specific information:
   *         frm_db, frm_db_login, frm_user
   *   Application runtime related information:
   *         frm_runtime, history
   *   Tracing related information:
   *         frm_trace, frm_trace_use  
   */
  public void pushToDb(MetricData data, final String timestamp, final int frm_seq_id) {
    // A null record is skipped. An exception at any step is logged and ends only this record;
    // statements already executed for it are not undone here.
    if(data == null) 
      return;
    
    // The same shared statement carries every insert and update below.
    final Statement stmt = getStatement();
    try {
      int wls_app_id = getWlsAppId(data);
      
      int frm_user_id    = 0;
      DbRow new_frm_db_id = null;
      TraceRow new_frm_trace_id = null;
      int[] current_frm_rt_info = null; /*[frm_runtime_id, db_frm_db_id, db_frm_trace_id, frm_status]*/

      // wls_app_id 0 means neither the cache nor the table held the application; building the
      // insert string also adds it to the cache.
      if(wls_app_id == 0) {
        //WLS_APP entry does not exist in db.  Make an entry 
        wls_app_id = getWlsAppSeq();
        stmt.executeUpdate(getWlsAppInsert(wls_app_id, data));
      }
      
      // Both lookups return rows with mId 0 for an unseen combination; the inserts are left to the
      // branches below, so a new combination is stored only when it will be referenced.
      new_frm_db_id = getFrmDbId(data);
      new_frm_trace_id = getFrmTraceId(data);
      
      current_frm_rt_info = getFrmRuntimeId(wls_app_id, data);
      
      // null, not an id of 0, is how getFrmRuntimeId reports an unknown runtime.
      if( current_frm_rt_info == null ) {
        //runtime is not in database
        if(new_frm_db_id.mId == 0) {
          new_frm_db_id.mId = getFrmDbSeq();
          stmt.executeUpdate(getFrmDbInsert(new_frm_db_id));
        }//new database login is created 
        
        if(new_frm_trace_id.mId == 0) {
          //we need to create new trace entry for given user.
          new_frm_trace_id.mId = getFrmTraceSeq();            
          stmt.executeUpdate(getFrmTraceInsert(new_frm_trace_id));
        }
        
        //Make entry into frm_user
        frm_user_id = getFrmUserId(data);
        if(frm_user_id == 0) {
          //create new user
          frm_user_id = getFrmUserSeq();
          stmt.executeUpdate(getFrmUserInsert(frm_user_id, data));
        }//new user entry is inserted into db
  
        // The runtime row stores only the user and application ids. The database and trace rows
        // created above get no FRM_DB_LOGIN or FRM_TRACE_USE link here, so the first running
        // report afterwards sees recorded ids of 0 and adds those links when the fields are
        // non-empty.
        int frm_rt_id = getFrmRuntimeSeq();
        stmt.executeUpdate(getFrmRuntimeInsert(frm_rt_id, wls_app_id, frm_user_id, data));
        // With updateTotal true, the first HISTORY row stores the raw counters as their own
        // deltas.
        stmt.executeUpdate(getHistoryInsert(frm_rt_id, timestamp, frm_seq_id, data, true));
      }else {
        //frm_runtime entry is there in db. This is disconnection or a running application.
        
        if(current_frm_rt_info[3] == 1) 
          return; //Sanity check: already disconnected.  No need to update disconnection entry twice.
        
        // Index 0 holds the existing runtime id, used by every statement below.
        int rt_id = current_frm_rt_info[0];
        //There are two cases possible: 1. Application disconnected, or 2. running application (ping)
        if( !RUNNING.equalsIgnoreCase(data.getFrmRuntime_status()) ) {
          //update disconnect time only.
          StringBuilder dis = new StringBuilder(256);
          // Any status other than running counts as a disconnection, and the reported status is
          // stored as it is.
          dis.append("UPDATE FRM_RUNTIME SET DISCONNECT_TIME = timestamp'").append(escape(data.getFrmRuntime_disconnectTime())).append("', FRM_STATUS = '").append(escape(data.getFrmRuntime_status())).append("', ");
          dis.append("FRM_CPU_TIME_ON_EXIT = ");
          int frm_cpu_time = data.getHistory_frmCpuTime();
          // A reported CPU time of 0 is replaced by the CPU time of the newest HISTORY row for
          // this runtime, and written back into data so the HISTORY insert below uses it too. If
          // the report says 0 and the newest row says 340, both the exit column and the new
          // history row get 340.
          if(frm_cpu_time == 0) {
            // Runs on the shared statement; its result set is read before the next execution on
            // that statement, which would close it.
            ResultSet rst = stmt.executeQuery("SELECT FRM_CPU_TIME FROM HISTORY WHERE FRM_RUNTIME_ID=" + rt_id + " AND REAL_TIME=(SELECT MAX(REAL_TIME) FROM HISTORY WHERE FRM_RUNTIME_ID=" + rt_id + ")");
            if(rst.next()) {
              frm_cpu_time = rst.getInt("FRM_CPU_TIME");
              data.setHistory_frmCpuTime(frm_cpu_time);
            }
          }
          // Memory on exit is taken from the history private memory counter in data, not from the
          // runtime's own exit field.
          dis.append(frm_cpu_time).append(", FRM_PRIVATE_MEMORY_ON_EXIT = ").append(data.getHistory_frmPrivateMemory()).append(" WHERE FRM_RUNTIME_ID = ").append(rt_id);
          stmt.executeUpdate(dis.toString());
        }else {
          //if db login has been changed
          if(isDbNew(current_frm_rt_info[1], new_frm_db_id)) {
            // A changed login with an unseen combination first gets its FRM_DB row, so the link
            // row below points at a stored id.
            if(new_frm_db_id.mId == 0) {
              new_frm_db_id.mId = getFrmDbSeq();
              stmt.executeUpdate(getFrmDbInsert(new_frm_db_id));
            }
            // Link rows carry the cycle timestamp, and getFrmRuntimeId later selects the newest
            // one by REAL_TIME.
            stmt.executeUpdate("INSERT INTO FRM_DB_LOGIN (FRM_DB_LOGIN_ID, FRM_RUNTIME_ID, FRM_DB_ID, REAL_TIME) VALUES (" + getFrmDbLoginSeq() + ", " + rt_id + ",  " + new_frm_db_id.mId + ", timestamp'" + escape(timestamp) + "')");
          }
          //if tracing flag has been changed
          if(isTracingNew(current_frm_rt_info[2], new_frm_trace_id)) {
            // The trace settings follow the same pattern as the database login: store an unseen
            // combination first, then link it.
            if(new_frm_trace_id.mId == 0) {
              //we need to create new trace entry for given user.
              new_frm_trace_id.mId = getFrmTraceSeq();            
              stmt.executeUpdate(getFrmTraceInsert(new_frm_trace_id));
            }
            stmt.executeUpdate("INSERT INTO FRM_TRACE_USE (FRM_TRACE_USE_ID, FRM_RUNTIME_ID, FRM_TRACE_ID, REAL_TIME) VALUES (" + getFrmTraceUseSeq() + ", " + rt_id + ",  " + new_frm_trace_id.mId + ", timestamp'" + escape(timestamp) + "')");
          }
        }
        // Disconnection and running reports both add a HISTORY row, with deltas taken against the
        // previous sequence id.
        stmt.executeUpdate(getHistoryInsert(rt_id, timestamp, frm_seq_id, data, false));
      }
    }catch (Exception aex) {
      AgentUtil.logException("FRM-DA-03", aex);
    }
  }

  /**
   * db_id is the newest FRM_DB_ID linked to the runtime, or 0 if none. A recorded 7 against a
   * current row id of 9 gives true. A recorded 0 against a row whose fields are all null or empty
   * gives false, since there is nothing to record.
   */
  private boolean isDbNew(int db_id, DbRow dbrow) {
    if( dbrow == null)
      return db_id != 0;

    if(db_id == 0)
      return !dbrow.isNull();
    
    return db_id != dbrow.mId;
  }
  
  /**
   * Same rules for trace ids: with nothing recorded, only a row with a non-empty file or tracing
   * value counts as new.
   */
  private boolean isTracingNew(int tr_id, TraceRow traceRow) {
    if(traceRow == null)
      return tr_id != 0;

    if(tr_id == 0)
      return !traceRow.isNull();
    
    return tr_id != traceRow.mId;
  }
    
  /**
   * Checks the cache, then runs SELECT_WLS_APP with the agent id; cache entries leave out the
   * agent id, which stays fixed for an instance.
   */
  private int getWlsAppId(MetricData data) {    
    //SERVER_NAME = ? AND DEPLOYED_APPLN_NAME = ? AND FORMS_HOSTNAME = ?
    final String server_name = data.getWls_serverName();
    final String deployed_name = data.getWls_deployedApplnName();
    final String formshostname = data.getWls_formsHostname();
    
    //Check if entry is available in cache
    if( this.appTable != null && this.appTable.size() > 0 ) {
      for(AppRow appRow: this.appTable) {
        if(appRow.isMatching(server_name, deployed_name, formshostname))
          return appRow.mId;
      }
    }
    
    int wls_app_id = 0;
    
    try {
      PreparedStatement ps = mCon.prepareStatement(SELECT_WLS_APP);
      ps.setString(1, server_name);
      ps.setString(2, deployed_name);
      ps.setString(3, formshostname);
      ps.setInt(4, mAgentId);
      ResultSet rs = ps.executeQuery();
      // With several matching rows the last one read wins, and each row is cached. Exceptions are
      // printed and give 0, which pushToDb treats as a new application to insert.
      while(rs.next()) {
        wls_app_id = rs.getInt(1);
        
        AppRow appRow = new AppRow(wls_app_id, server_name, deployed_name, formshostname);
        if(appTable != null)
          appTable.add(appRow);
      }
      rs.close();
      ps.close();
    }catch(Exception sx) {
      sx.printStackTrace();
    }
    
    return wls_app_id;
  }
  
  private int getWlsAppSeq() {
    return getSequence(SELECT_WLS_APP_SEQ);
  }
  
  /**
   * Caches the new row when the statement text is built, before pushToDb executes it. SERVER_TYPE,
   * INSTANCE_HOME_NAME and CLUSTER_NAME are stored but are not part of the cache key.
   */
  private String getWlsAppInsert(final int frm_wls_app_id, MetricData data) {
    final String server_type = data.getWls_serverType();
    final String server_name = data.getWls_serverName();
    final String deploy_name = data.getWls_deployedApplnName();
    final String server_host = data.getWls_formsHostname();
    final String cluster_home_name = data.getWls_instanceHomeName();
    final String cluster_name = data.getWls_clusterName();
    final String ins = "INSERT INTO WLS_APP (WLS_APP_ID, SERVER_TYPE, SERVER_NAME, DEPLOYED_APPLN_NAME, FORMS_HOSTNAME, INSTANCE_HOME_NAME, CLUSTER_NAME, AGENT_ID) VALUES (" + frm_wls_app_id + ", '" + escape(server_type) + "', '" + escape(server_name) + "', '" + escape(deploy_name) + "', '" + escape(server_host) + "', '" + escape(cluster_home_name) + "', '" + escape(cluster_name) + "', " + mAgentId + ")";
    
    //First add this app to cache
    AppRow appRow = new AppRow(frm_wls_app_id, server_name, deploy_name, server_host);
    if(appTable != null)
      this.appTable.add(appRow);
    
    return ins;
  }
  
  private int getFrmDbLoginSeq() {
    return getSequence(SELECT_DB_LOGIN_SEQ);
  }

  /**
   * Returns the first column of the first row, or 0 when there is no row or any exception occurs
   * (logged). It uses the shared statement, so any result set that statement held is closed.
   */
  private int getSequence(String query) {
    int num = 0;
    try {
      ResultSet rs = getStatement().executeQuery(query);
      if(rs.next()) 
        num = rs.getInt(1);
      rs.close();
    } catch(Exception ex) {
      AgentUtil.logException("FRM-DA-05", ex);
    }
    return num;
  }
  
  private int getFrmDbSeq() {
    return getSequence(SELECT_FRM_DB_SEQ);
  }
  
  /**
   * Returns a DbRow holding the record's database name, TNS entry and user with the stored id, or
   * with mId 0 when nothing matches; a cache hit returns the cached object itself.
   */
  DbRow getFrmDbId(MetricData data) {
    Statement stmt = null;
    ResultSet rs = null;
    PreparedStatement ps = null;
    DbRow row = new DbRow(0, data);
    
    final String name = row.dbName;
    final String tns  = row.tnsEntry;
    final String user = row.uName;
    
    //Check if entry is available in cache
    if( this.dbTable != null && this.dbTable.size() > 0) {
      for(DbRow dbrow : this.dbTable) {
        if(dbrow.isMatching(name, tns, user))
          return dbrow;
      }
    }//end of checking cache.
    
    try {
      // An SQL = comparison never matches NULL, so any null or empty field switches to a literal
      // query that tests that field with IS NULL. Name X, an empty TNS entry and user u give
      // DB_NAME = 'X' AND TNS_ENTRY IS NULL AND USER_NAME = 'u'.
      if(isNull(name) || isNull(tns) || isNull(user)) {
        //empty values have to be matched with IS NULL
        StringBuilder query = new StringBuilder(256);
        query.append("SELECT FRM_DB_ID FROM FRM_DB WHERE DB_NAME");
        if(isNull(name))
          query.append(" IS NULL ");
        else
          query.append(" = '").append(escape(name)).append('\'');
        
        query.append(" AND TNS_ENTRY");
        if(isNull(tns))
          query.append(" IS NULL ");
        else
          query.append(" = '").append(escape(tns)).append('\'');
          
        query.append(" AND USER_NAME");
        if(isNull(user))
          query.append(" IS NULL ");
        else
          query.append(" = '").append(escape(user)).append('\'');
        
        // The shared statement is not closed here, because closeStatements owns it.
        stmt = getStatement();
        rs = stmt.executeQuery(query.toString());
      }else {
        ps = mCon.prepareStatement(SELECT_FRM_DB);
        ps.setString(1, name);
        ps.setString(2, tns);
        ps.setString(3, user);
      
        rs = ps.executeQuery();
      }
      
      // Only the first matching row is used, and the row is cached only when a match is found.
      if(rs.next()) {
        row.mId =  rs.getInt(1);
        //add
        if(this.dbTable != null)
          dbTable.add(row);
      }
      
      if( rs != null)
        rs.close();
      if( ps != null)
        ps.close();
    }catch(Exception sx) {
      AgentUtil.logException("FRM-DA-24", sx);
    }
    
    return row;    
  }

  /**
   * All lookups treat empty and null alike.
   */
  private boolean isNull(String str) {
    if( str == null || "".equals(str)) 
      return true;

    return false;
  }

  //Doubles single quotes so the value can be placed inside a SQL string literal
  private static String escape(String str) {
    // O'Brien becomes O''Brien; null stays null.
    return str == null ? null : str.replace("'", "''");
  }
  
  /**
   * Returns the shared statement, creating it on first use; when creation fails it logs the error
   * and returns null.
   */
  private Statement getStatement() {
    if( mStmt == null) {
      try {
        mStmt = mCon.createStatement();
      } catch(SQLException sqlex) {
          AgentUtil.logException("FRM-DA-06", sqlex);
          mStmt = null; //an indication that connection can't be created
      }
    }

    return mStmt;
  }
  
  /**
   * Opens whichever statements are absent; on failure mStmt is left null, so getStatement tries
   * again later.
   */
  private void createStatements() {
    try {
      if ( mBatchStmt == null ) {
        mBatchStmt = mCon.createStatement();
      }
      if( mStmt == null ) {
          mStmt = mCon.createStatement();
      }
    } catch (SQLException sqlex) {
      AgentUtil.logException("FRM-DA-06", sqlex);
      mStmt = null; //an indication that connection can't be created
    }
  }
  
  /**
   * The finally block clears both fields even when a close throws, so the next getStatement
   * creates a fresh statement.
   */
  private void closeStatements() {
    try {
      if ( mStmt != null)
        mStmt.close();
      
      if( mBatchStmt != null) 
        mBatchStmt.close();
    } catch (SQLException sqlex) {
      AgentUtil.logException("FRM-DA-07",sqlex);
    } finally {
      mStmt = null;
      mBatchStmt = null;
    }
  }
 
  /**
   * The row's mId must already hold the new id, because the row is cached here and its hashCode is
   * mId.
   */
  String getFrmDbInsert(DbRow row) {
    //frm_db_id, db_name, tns_entry, user_name
    String ins = "INSERT INTO FRM_DB (FRM_DB_ID, DB_NAME, TNS_ENTRY, USER_NAME) VALUES (" + row.mId + ", '" + escape(row.dbName) + "', '" + escape(row.tnsEntry) + "', '" + escape(row.uName) + "')";
    //add
    if(this.dbTable != null)
      dbTable.add(row);
    
    return ins;
  }
  
  private int getFrmTraceUseSeq() {
    return getSequence(SELECT_TRACE_USE_SEQ);
  }
  
  private int getFrmTraceSeq() {
    return getSequence(SELECT_FRM_TRACE_SEQ);
  }
  
  /**
   * Works like getFrmDbId but is keyed on the trace file and tracing value; it returns the cached
   * object, or a row with mId 0 when nothing matches.
   */
  TraceRow getFrmTraceId(MetricData data) {
    TraceRow traceRow = new TraceRow(0, data);
    final String file   = traceRow.traceFile;
    final String traceg = traceRow.traceGroup;
    
    //Check if entry is available in cache
    if( this.traceTable != null && this.traceTable.size() > 0) {
      for(TraceRow row: this.traceTable) {
        if(row.isMatching(file, traceg))
         return row;
      }
    }
    
    try {
      PreparedStatement ps = null;
      Statement stmt = null;
      ResultSet rs = null;
      // Null or empty values are matched with IS NULL, as in getFrmDbId.
      if(isNull(file) || isNull(traceg)) {
        StringBuilder q = new StringBuilder(256);
        q.append("SELECT FRM_TRACE_ID FROM FRM_TRACE WHERE TRACE_FILE");
        if(isNull(file))
          q.append(" IS NULL ");
        else
          q.append(" = '").append(escape(file)).append('\'');
        
        q.append(" AND TRACING");
        if(isNull(traceg))
          q.append(" IS NULL ");
        else
          q.append(" = '").append(escape(traceg)).append('\'');
        stmt = getStatement();
        rs = stmt.executeQuery(q.toString());
      }else {
        ps = mCon.prepareStatement(SELECT_FRM_TRACE);
        ps.setString(1, file);
        ps.setString(2, traceg);
        rs = ps.executeQuery();
      }
      
      if(rs.next()) {
        traceRow.mId = rs.getInt(1);
        if(this.traceTable != null)
          this.traceTable.add(traceRow);
      }
      rs.close();
      if(ps != null)
        ps.close();
    }  catch (Exception ex) {
      AgentUtil.logException("FRM-DA-09", ex);
    }
    return traceRow;   
  }

  /**
   * Caches the row as soon as the insert text is built.
   */
  String getFrmTraceInsert(TraceRow row) {
      String ins= "INSERT INTO FRM_TRACE (FRM_TRACE_ID, TRACE_FILE, TRACING) " +
                "VALUES (" + row.mId + ", '" + escape(row.traceFile) + "', '" + escape(row.traceGroup) + "')";
    if(this.traceTable != null)
      this.traceTable.add(row);
    
    return ins;
  }

  private int getFrmUserSeq() {
    return getSequence(SELECT_FRM_USER_SEQ);
  }

  /**
   * Has no cache, so it queries on every new runtime. With several matches the last row read wins;
   * 0 means nothing was found or an error was logged.
   */
  private int getFrmUserId(MetricData data) {
    //get the frm_user_id for given client information
    int max = 0;
    final String client = data.getFrmUser_clientIp();
    final String sso    = data.getFrmUser_ssoUserId();
    
    PreparedStatement ps = null;
    Statement stmt = null;
    ResultSet rs = null;

    try {
      // Null or empty values are matched with IS NULL here too.
      if(isNull(client) || isNull(sso)) {
        //empty values have to be matched with IS NULL
        StringBuilder query = new StringBuilder(256);
        query.append("SELECT FRM_USER_ID FROM FRM_USER WHERE CLIENT_IP");
        if( isNull(client)) {
          query.append(" IS NULL");
        } else {
          query.append(" = '").append(escape(client)).append('\'');
        }
        query.append(" AND SSO_USERID");
        if( isNull(sso)) {
          query.append(" IS NULL");
        } else {
          query.append(" = '").append(escape(sso)).append('\'');
        }
        
        stmt = getStatement();
        rs = stmt.executeQuery(query.toString());
      } else {
        ps = mCon.prepareStatement(SELECT_FRM_USER);
        ps.setString(1, client);
        ps.setString(2, sso);
        rs = ps.executeQuery();
      }
      while (rs.next()) {
        max = rs.getInt(1);
      }

      if(rs != null)
       rs.close();
      if(ps != null)
       ps.close();
    } catch (Exception ex) {
      AgentUtil.logException("FRM-DA-11", ex);
    }
    
    return max;
  }
 
  /**
   * Users are not cached, so only getFrmUserId guards against duplicate rows.
   */
  String getFrmUserInsert(final int frm_user_id, MetricData data) {  
    final String clientIp  = data.getFrmUser_clientIp();
    final String ssoUserId = data.getFrmUser_ssoUserId();
    return "INSERT INTO FRM_USER (FRM_USER_ID, CLIENT_IP, SSO_USERID) VALUES (" + frm_user_id + ", '" + escape(clientIp) + "', '" + escape(ssoUserId) + "')";
  }

  private int getFrmRuntimeSeq() {
    return getSequence(SELECT_FRM_RUNTIME_SEQ);
  }
  
  /**
   * Finds a runtime id by application id, truncated process id and connect time alone, returning
   * the last match, or 0 when nothing matches or an error is logged. connect_time must follow the
   * JDBC timestamp escape format yyyy-mm-dd hh:mm:ss[.f...], or Timestamp.valueOf throws and the
   * result is 0.
   */
  int getFrmRuntimeId(final int wls_app_id, final int frm_user_id, final int frm_trace_id, final int frm_status, MetricData data) {
    int frm_rt_id = 0;
    final String connect_time = data.getFrmRuntime_connectTime();
    final String disconnect_time = data.getFrmRuntime_disconnectTime();
    final String config_value = data.getFrmRuntime_configValue();
    final String starting_form_name = data.getFrmRuntime_startingFormName();
    // The process id must not be null, since this line runs before the try.
    final String process_id =  (data.getFrmRuntime_processId().length() > FRM_RUNTIME_PROCESS_ID_LEN)?data.getFrmRuntime_processId().substring(0, FRM_RUNTIME_PROCESS_ID_LEN):data.getFrmRuntime_processId();
    final String status  = data.getFrmRuntime_status();
    final int cpu_time  = data.getFrmRuntime_cpuTimeOnExit();
    final int mem_mb = data.getFrmRuntime_privateMemoryOnExit();
    
    try {
    //obtain frm_runtime_id from database
    PreparedStatement ps = mCon.prepareStatement(SELECT_FRM_RUNTIME);
        ps.setInt(1, wls_app_id);
        ps.setString(2, process_id);
        ps.setTimestamp(3, Timestamp.valueOf(connect_time));
        ResultSet rs = ps.executeQuery();
      while(rs.next()) {
        frm_rt_id = rs.getInt(1);
      }
      rs.close();
      ps.close();
    }catch (Exception aaex) {
      AgentUtil.logException("FRM-DA-13", aaex);
    }
    return frm_rt_id;
  }

  //return : {frm_runtime_id, db_frm_db_id, db_frm_trace_id, frm_status}, or null if there is no runtime entry
  int[] getFrmRuntimeId(final int wls_app_id, MetricData data) {
    // Stays null when no runtime matches; pushToDb reads that as a new runtime.
    int[] frm_rt_info = null;
    final String connect_time = data.getFrmRuntime_connectTime();
    // Uses the same truncation as the insert, so a 20-character id matches the 15 characters
    // stored.
    final String process_id =  (data.getFrmRuntime_processId().length() > FRM_RUNTIME_PROCESS_ID_LEN)?data.getFrmRuntime_processId().substring(0, FRM_RUNTIME_PROCESS_ID_LEN):data.getFrmRuntime_processId();
    
    try {
    //obtain frm_runtime_id from database
    PreparedStatement ps = mCon.prepareStatement(isNull(connect_time) ? SELECT_FRM_RUNTIME.replace("CONNECT_TIME = ?", "CONNECT_TIME IS NULL") : SELECT_FRM_RUNTIME);
        ps.setInt(1, wls_app_id);
        ps.setString(2, process_id);
        if(!isNull(connect_time))
          ps.setTimestamp(3, Timestamp.valueOf(connect_time));
        ResultSet rs = ps.executeQuery();
      if(rs.next()) {
        //prepare return statement
        frm_rt_info = new int[4];

        frm_rt_info[0] = rs.getInt("FRM_RUNTIME_ID"); //frm_runtime_id
        String status = rs.getString("FRM_STATUS"); //status
        // Index 3 is 0 only for a running status; any other status, null included, gives 1, which
        // pushToDb treats as already disconnected.
        frm_rt_info[3] = RUNNING.equalsIgnoreCase(status)?0:1;

        //get db login id
        String select_db_login_id = "SELECT FRM_DB_ID FROM FRM_DB_LOGIN WHERE FRM_RUNTIME_ID=" + frm_rt_info[0] +
                                    " AND REAL_TIME=(SELECT MAX(REAL_TIME) FROM FRM_DB_LOGIN WHERE FRM_RUNTIME_ID=" +  frm_rt_info[0] + ")";
        // This is the same shared statement the trace query uses next, so this result is read
        // before that query runs and closes it.
        Statement dblSt = getStatement();
        ResultSet db_login_rs = dblSt.executeQuery(select_db_login_id);
        int db_login_id = 0;
        // With no login rows the value stays 0, which isDbNew reads as nothing recorded.
        if(db_login_rs.next()) {
          db_login_id = db_login_rs.getInt(1);
        }
        frm_rt_info[1] = db_login_id;
          
        String select_trace_id = "SELECT FRM_TRACE_ID FROM FRM_TRACE_USE WHERE FRM_RUNTIME_ID=" + frm_rt_info[0] +
                                    " AND REAL_TIME=(SELECT MAX(REAL_TIME) FROM FRM_TRACE_USE WHERE FRM_RUNTIME_ID=" +  frm_rt_info[0] + ")";
        Statement tracedblSt = getStatement();
        ResultSet trace_id_rs = tracedblSt.executeQuery(select_trace_id);
        int trace_id = 0;
        if(trace_id_rs.next()) {
          trace_id = trace_id_rs.getInt(1);
        }          
        // Index 2 likewise holds the newest linked trace id, or 0.
        frm_rt_info[2] = trace_id;
      }//end if rs.next
      rs.close();
      ps.close();
    }catch (Exception aaex) {
      AgentUtil.logException("FRM-DA-13", aaex);
    }
    return frm_rt_info;    
  }
  
  //Connect and disconnect times are only added to the insert when present.
  String getFrmRuntimeInsert(final int frmRtId, final int wls_app_id, final int frm_user_id, MetricData data) {

    // Column names and values are built in two builders and joined at the end, so each optional
    // column must be appended to both in the same order.
    StringBuilder ins = new StringBuilder(512);
    ins.append("INSERT INTO FRM_RUNTIME ");
    ins.append("(FRM_RUNTIME_ID, WLS_APP_ID, FRM_USER_ID, CONFIG_VALUE, STARTING_FORM_NAME, PROCESS_ID, FRM_STATUS, FRM_CPU_TIME_ON_EXIT, FRM_PRIVATE_MEMORY_ON_EXIT"); 
    
    final String config_value = data.getFrmRuntime_configValue();
    final String starting_form_name = data.getFrmRuntime_startingFormName();
    final String process_id =  (data.getFrmRuntime_processId().length() > FRM_RUNTIME_PROCESS_ID_LEN)?data.getFrmRuntime_processId().substring(0, FRM_RUNTIME_PROCESS_ID_LEN):data.getFrmRuntime_processId();
    final String status  = data.getFrmRuntime_status();
    final int cpu_time  = data.getFrmRuntime_cpuTimeOnExit();
    final int mem_mb = data.getFrmRuntime_privateMemoryOnExit();
    
    StringBuilder iv = new StringBuilder(256);
    iv.append(frmRtId).append(", ").append(wls_app_id).append(", ").append(frm_user_id);
    iv.append(", '").append(escape(config_value)).append("', '").append(escape(starting_form_name)).append("', '").append(escape(process_id));
    iv.append("', '").append(escape(status)).append("', ").append(cpu_time).append(", ").append(mem_mb);

    final String conn_time = data.getFrmRuntime_connectTime(); //connect_time
    // A set connect time and an empty disconnect time produce ..., FRM_PRIVATE_MEMORY_ON_EXIT,
    // CONNECT_TIME) VALUES (..., timestamp'<connect time>').
    if(conn_time != null && conn_time.length() > 0) {
      ins.append(", CONNECT_TIME");
      iv.append(", timestamp'").append(escape(conn_time)).append('\'');
    }
    
    final String disconn_time = data.getFrmRuntime_disconnectTime();
    if(disconn_time != null && disconn_time.length() > 0) {
      ins.append(", DISCONNECT_TIME");
      iv.append(", timestamp'").append(escape(disconn_time)).append('\'');
    }
    
    ins.append(") VALUES (");
    iv.append(')');

    return ins.append(iv).toString();
  }

  //For an existing runtime the deltas are computed against the history row of the previous sequence id
  private String getHistoryInsert(final int rt_id, final String timestamp, final int frm_seq_id, MetricData data, boolean updateTotal) {
    final int bytes_sent   = data.getHistory_frmBytesSent();
    final int bytes_recd   = data.getHistory_frmBytesRecd();
    final int network_trip = data.getHistory_frmNetworkRoundTrips();
    final int cpu_time     = data.getHistory_frmCpuTime();
    final int mem_mb       = data.getHistory_frmPrivateMemory();
    
    // The total_* locals start as the raw counters, become deltas when a previous row is found,
    // and fill the *_DELTA columns.
    int total_bytes_sent = bytes_sent;
    int total_bytes_recd = bytes_recd;
    int total_network_trip = network_trip;
    int total_cpu_time = cpu_time;

    // Only for an existing runtime: the previous row is the one at sequence id frm_seq_id - 1, and
    // if the runtime has no row there the delta equals the raw value. 5000 bytes sent now and 3200
    // at the previous sequence give a delta of 1800.
    if( !updateTotal ) {
      String totalQuery = "SELECT FRM_BYTES_SENT, FRM_BYTES_RECEIVED, FRM_NETWORK_ROUND_TRIPS, FRM_CPU_TIME FROM HISTORY WHERE FRM_RUNTIME_ID = " + rt_id + " AND SEQUENCE_ID = " + (frm_seq_id-1);
      Statement stmtTotal = getStatement();
      try {
        ResultSet rs = stmtTotal.executeQuery(totalQuery);
        if(rs.next()) {
          total_bytes_sent -= rs.getInt("FRM_BYTES_SENT");
          total_bytes_recd -= rs.getInt("FRM_BYTES_RECEIVED");
          total_network_trip -= rs.getInt("FRM_NETWORK_ROUND_TRIPS");
          total_cpu_time -= rs.getInt("FRM_CPU_TIME");
        }
        rs.close();
      } catch (Exception ex) {
        AgentUtil.logException("FRM-DA-42", ex);
      }
    }
    
    String historyInsert = "INSERT INTO HISTORY (FRM_RUNTIME_ID, REAL_TIME, SEQUENCE_ID, FRM_BYTES_SENT, FRM_BYTES_SENT_DELTA, FRM_BYTES_RECEIVED, FRM_BYTES_RECEIVED_DELTA, FRM_NETWORK_ROUND_TRIPS, FRM_NETWORK_ROUND_TRIPS_DELTA, FRM_CPU_TIME, FRM_CPU_TIME_DELTA, FRM_PRIVATE_MEMORY, ITERATION) VALUES (";
    StringBuilder hi = new StringBuilder();
    hi.append(historyInsert).append(rt_id).append(", ");
    hi.append("timestamp'").append(escape(timestamp)).append("', ").append(frm_seq_id).append(", ");
    hi.append(bytes_sent).append(", ").append(total_bytes_sent).append(", ").append(bytes_recd).append(", ").append(total_bytes_recd);
    hi.append(", ").append(network_trip).append(", ").append(total_network_trip).append(", ").append(cpu_time).append(", ").append(total_cpu_time);
    // ITERATION takes a fresh sequence value for each HISTORY row; private memory has no delta
    // column.
    hi.append(", ").append(mem_mb).append(", ").append(getSequence(SELECT_AGENT_ITERATION_SEQ)).append(")");
    return hi.toString();
  }

  /**
   * Cache entry for WLS_APP, keyed by server, application and host names.
   */
  private class AppRow {
    String serverName = null;
    String appName    = null;
    String hostName   = null;
    int mId           = 0;
    
    AppRow (int id, String server, String app, String host) {
      mId = id;
      serverName = server;
      appName    = app;
      hostName   = host;
    }

    /**
     * A field matches when both references are the same, both null included, or when the argument
     * equals the field; a null argument against a non-null field throws inside the try and yields
     * false.
     */
    private boolean isMatching(final String server, final String app, final String host) {
      try {
        if( (serverName == server || server.equals(serverName)) &&
          (appName == app || app.equals(appName)) &&
          (hostName == host || host.equals(hostName)) )
          return true;
      } catch( Exception ex) {
        //Catch null pointers if some of the variables are null.
      }
      return false;
    }
  }

  /**
   * Cache entry for FRM_DB, keyed by database name, TNS entry and user.
   */
  private class DbRow {
    String dbName   = null;
    String tnsEntry = null;
    String uName    = null;
    int mId         = 0;
    
    DbRow(int id, String db, String tns, String uname) {
        mId = id;
        dbName = db;
        tnsEntry = tns;
        uName    = uname;
    }
    
    /**
     * mId starts as given, usually 0, and is filled in after a lookup or a sequence read.
     */
    DbRow(int id, MetricData data) {
        mId = id;
        dbName = data.getFrmDb_name();
        tnsEntry = data.getFrmDb_tnsEntry();
        uName    = data.getFrmDb_userId();        
    }
    
    /**
     * Uses the same null rules as AppRow.isMatching.
     */
    private boolean isMatching(String fn, String fe, String fu) {
      try {
        if( (dbName == fn || fn.equals(dbName)) &&
          (uName == fu || fu.equals(uName)) && 
          (tnsEntry == fe || fe.equals(tnsEntry)) )
          return true;
      } catch( Exception ex) {
        //Catch null pointers if some of the variables are null.
      }
      return false;
    }

    /**
     * Takes a DbRow, not an Object, so HashSet never calls it; set membership uses Object.equals,
     * which is identity here.
     */
    public boolean equals(DbRow row) {

      return isMatching(row.dbName, row.tnsEntry, row.uName);
    }
    
    /**
     * True when all three fields are null or empty.
     */
    public boolean isNull() {
        if( (dbName != null && !"".equals(dbName)) ||
             (uName != null && !"".equals(uName)) ||
             (tnsEntry != null && !"".equals(tnsEntry)) )
          return false;
        
        return true;
    }
    
    //The hash code is the row id.
    @Override
    public int hashCode() {
      // Every add to the cache in this file follows the assignment of mId, so the hash is fixed
      // before the row enters the set.
      return mId;
    }    
  } //end of DbRow inner class

  /**
   * Cache entry for FRM_TRACE, keyed by trace file and tracing value; it does not override
   * hashCode, so it hashes by identity.
   */
  private class TraceRow {
    String traceGroup = null;
    String traceFile  = null;
    int mId           = 0;
    
    TraceRow(int id, String tfile, String tgroup) {
        mId        = id;
        traceFile  = tfile;
        traceGroup = tgroup;
    }
    
    TraceRow(int id, MetricData data) {
        mId        = id;
        traceFile  = data.getFrmTrace_file();
        traceGroup = data.getFrmTrace_tracing();
    }
    
    /**
     * True when both fields are null or empty.
     */
    public boolean isNull() {
      if( (traceFile != null && !"".equals(traceFile)) ||
           (traceGroup != null && !"".equals(traceGroup)) )
        return false;
        
      return true;
    }
    
    /**
     * Uses the same null rules as AppRow.isMatching.
     */
    private boolean isMatching(String tfile, String tgroup) {
      try {
        if( (traceFile == tfile || tfile.equals(traceFile)) &&
          (traceGroup == tgroup || tgroup.equals(traceGroup)) )
           return true;
      } catch( Exception ex) {
        //Catch null pointers if some of the variables are null.
      }
      return false;
    }
  }// TraceRow inner class ends
  
}
