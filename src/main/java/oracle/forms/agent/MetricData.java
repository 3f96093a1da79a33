/*
 * Holds one mutable set of metric values: server and application names, database connection
 * details, trace settings, client identity, per-process runtime state and time-series counters.
 * The package-private constructor and clear() give every String field that has a normalising
 * setter the value "" and leave the three timestamp Strings null and every int zero. Most String
 * setters turn null into "" and cut the value to a fixed maximum length; a few only replace null,
 * and the timestamp and int setters store what they get. The public constructor bypasses all of
 * this and stores its arguments raw. ServAgent reads the server name, application name and process
 * id from arrays of these objects.
 */
package oracle.forms.agent;

/**
 * All state is plain fields with no synchronisation, so callers sharing an instance across threads
 * must coordinate access themselves.
 */
public class  MetricData {

  // default value of metric parameters
  private static final String EMPTY_STRING = "";

  // sizes of various metric parameters

  // Weblogic metric parameter
  private static final int WLS_APP_SERVER_TYPE_LEN         = 15;
  /**
   * Each *_LEN value is a maximum String.length() in chars, applied only by the matching setter: a
   * 20-char server name passed to setWls_serverName is stored as its first 15 chars.
   */
  private static final int WLS_APP_SERVER_NAME_LEN         = 15;
  private static final int WLS_APP_DEPLOYED_APPLN_NAME_LEN = 15;
  /**
   * The host name gets the widest limit of the server group, 50 chars, while the other server and
   * application names stop at 15.
   */
  private static final int WLS_APP_FORMS_HOSTNAME_LEN      = 50;
  private static final int WLS_APP_INSTANCE_HOME_NAME_LEN  = 15;
  private static final int WLS_APP_CLUSTER_NAME_LEN        = 15;

  // database connection metric parameters
  private static final int FRM_DB_NAME_LEN        = 15;
  /**
   * A TNS entry may be up to 250 chars, far more than the 15 allowed for the database name and
   * user id.
   */
  private static final int FRM_DB_TNS_ENTRY_LEN   = 250;
  private static final int FRM_DB_USERID_LEN      = 15;

  // module trace metric parameters
  private static final int FRM_TRACE_FILE_LEN     = 256;
  /**
   * Both trace values share the same 256-char limit, the largest in this class.
   */
  private static final int FRM_TRACE_TRACING_LEN  = 256;

  // middle tier authentication metric parameters
  private static final int FRM_USER_CLIENT_IP_LEN = 40;
  /**
   * The client IP allows 40 chars and the SSO id 60.
   */
  private static final int FRM_USER_SSO_USERID_LEN = 60;

  // module profile metric parameters
  private static final int FRM_RUNTIME_CONFIG_VALUE_LEN    = 15;
  /**
   * Only the starting form name gets 30 chars; the config value and runtime status are capped at
   * 15.
   */
  private static final int FRM_RUNTIME_STARTING_FORMNAME_LEN = 30;
  private static final int FRM_RUNTIME_FRM_STATUS_LEN      = 15;

  // Weblogic metric parameters
  private String  wls_serverType;         // weblogic server type
  private String  wls_serverName;         // deployed weblogic server name
  private String  wls_deployedApplnName;  // weblogic application name
  private String  wls_formsHostname;      // weblogic host's name
  private String  wls_instanceHomeName;   // weblogic instance's name
  private String  wls_clusterName;        // weblogic instance's cluster's name
  /**
   * No length constant exists for this field or for wls_ohsStatus, and their setters replace only
   * null, so any length is kept.
   */
  private String  wls_status;             // weblogic server's general status
  private String  wls_ohsStatus;          // weblogic server's ohs status

  // database connection metric parameters
  private String  frmDb_name;
  private String  frmDb_tnsEntry;
  private String  frmDb_userId;

  // module trace metric parameters
  private String frmTrace_file;
  private String frmTrace_tracing;

  // module profile metric parameters
  private String frmRuntime_configValue;         // current forms runtime config
  /**
   * Not set by init(), so this field is null on a new no-arg instance until its setter is called;
   * the same holds for frmRuntime_disconnectTime and history_realTime.
   */
  private String frmRuntime_connectTime;         // forms runtime connect time
  private String frmRuntime_disconnectTime;      // forms runtime disconnect time
  private String frmRuntime_startingFormName;    // starting forms runtime form
  /**
   * Stored as a String, not a number; ServAgent.clearRowsInDms copies it into the list of exited
   * ids that it sends to the servlet MBean.
   */
  private String frmRuntime_processId;           // forms runtime process id
  private String frmRuntime_status;              // forms runtime process status
  /**
   * The *OnExit ints and the history_* ints start at Java's default 0 and are never range-checked.
   */
  private int    frmRuntime_cpuTimeOnExit;       // forms runtime cpu usage on exit
  private int    frmRuntime_privateMemoryOnExit; // forms runtime memory usage on exit

  // middle tier authentication metric parameters
  private String frmUser_clientIp;               // forms runtime client ip address
  private String frmUser_ssoUserId;              // forms runtime client sso ID

  // time series metric parameters
  private String history_realTime;               // forms runtime timestamp
  private int    history_frmBytesSent;           // number of bytes sent
  private int    history_frmBytesRecd;           // number of bytes received
  private int    history_frmNetworkRoundTrips;   // number of network round trips
  private int    history_frmCpuTime;             // forms runtime cpu time
  private int    history_frmPrivateMemory;       // forms runtime private memory

  /**
   * Package-private, so only code in this package can build an empty record; after init() it
   * matches the state clear() produces.
   */
  MetricData () {
    init();
  }

  /**
   * Parameters run in a different order from the field declarations (client, trace, database,
   * server, runtime, history), and many adjacent ones are Strings, so swapped arguments compile
   * without error.
   */
  public MetricData (String frmUser_clientIp,           String frmUser_ssoUserId,
                     String frmTrace_file,              String frmTrace_tracing,
                     String frmDb_name,                 String frmDb_tnsEntry,
                     String frmDb_userId,               String wls_serverType,
                     String wls_serverName,             String wls_deployedApplnName,
                     String wls_formsHostname,          String wls_instanceHomeName,
                     String wls_clusterName,            String wls_status,
                     String wls_ohsStatus,                 String frmRuntime_configValue,
                     String frmRuntime_connectTime,        String frmRuntime_disconnectTime,
                     String frmRuntime_startingFormName,   String frmRuntime_processId,
                     String frmRuntime_status,             int frmRuntime_cpuTimeOnExit,
                     int frmRuntime_privateMemoryOnExit,   String history_realTime,
                     int history_frmBytesSent,              int history_frmBytesRecd,
                     int history_frmNetworkRoundTrips,      int history_frmCpuTime,
                     int history_frmPrivateMemory) {
    // values are stored as given, without the setters' length limits
    this.frmUser_clientIp                 = frmUser_clientIp;
    this.frmUser_ssoUserId                = frmUser_ssoUserId;
    this.frmTrace_file                    = frmTrace_file;
    this.frmTrace_tracing                 = frmTrace_tracing;
    this.frmDb_name                       = frmDb_name;
    this.frmDb_tnsEntry                   = frmDb_tnsEntry;
    this.frmDb_userId                     = frmDb_userId;
    this.wls_serverType                   = wls_serverType;
    this.wls_serverName                   = wls_serverName;
    this.wls_deployedApplnName            = wls_deployedApplnName;
    this.wls_formsHostname                = wls_formsHostname;
    this.wls_instanceHomeName             = wls_instanceHomeName;
    this.wls_clusterName                  = wls_clusterName;
    this.wls_status                       = wls_status;
    this.wls_ohsStatus                    = wls_ohsStatus;
    this.frmRuntime_configValue           = frmRuntime_configValue;
    this.frmRuntime_connectTime           = frmRuntime_connectTime;
    this.frmRuntime_disconnectTime        = frmRuntime_disconnectTime;
    this.frmRuntime_startingFormName      = frmRuntime_startingFormName;
    this.frmRuntime_processId             = frmRuntime_processId;
    this.frmRuntime_status                = frmRuntime_status;
    this.frmRuntime_cpuTimeOnExit         = frmRuntime_cpuTimeOnExit;
    this.frmRuntime_privateMemoryOnExit   = frmRuntime_privateMemoryOnExit;
    this.history_realTime                 = history_realTime;
    this.history_frmBytesSent             = history_frmBytesSent;
    this.history_frmBytesRecd             = history_frmBytesRecd;
    this.history_frmNetworkRoundTrips     = history_frmNetworkRoundTrips;
    this.history_frmCpuTime               = history_frmCpuTime;
    this.history_frmPrivateMemory         = history_frmPrivateMemory;
  }

  // initialise the metric data
  private void init() {
    // Sets exactly the 19 String fields whose setters normalise null; the timestamps and ints are
    // left alone, which is why clear() has to reset them separately.
    this.frmUser_clientIp                 = EMPTY_STRING;
    this.frmUser_ssoUserId                = EMPTY_STRING;
    this.frmTrace_file                    = EMPTY_STRING;
    this.frmTrace_tracing                 = EMPTY_STRING;
    this.frmDb_name                       = EMPTY_STRING;
    this.frmDb_tnsEntry                   = EMPTY_STRING;
    this.frmDb_userId                     = EMPTY_STRING;
    this.wls_serverType                   = EMPTY_STRING;
    this.wls_serverName                   = EMPTY_STRING;
    this.wls_deployedApplnName            = EMPTY_STRING;
    this.wls_formsHostname                = EMPTY_STRING;
    this.wls_instanceHomeName             = EMPTY_STRING;
    this.wls_clusterName                  = EMPTY_STRING;
    this.wls_status                       = EMPTY_STRING;
    this.wls_ohsStatus                    = EMPTY_STRING;
    this.frmRuntime_configValue           = EMPTY_STRING;
    this.frmRuntime_startingFormName      = EMPTY_STRING;
    this.frmRuntime_processId             = EMPTY_STRING;
    this.frmRuntime_status                = EMPTY_STRING;
  }

  // clear the metric data
  public void clear () {
    // init() runs first for the 19 normalised Strings; the ten lines below reset the other ten
    // fields, so together all 29 fields return to their starting state.
    init();
    // Reset to null rather than "", matching a fresh no-arg instance, so toString() prints "null"
    // for these until they are set again.
    this.frmRuntime_connectTime           = null;
    this.frmRuntime_disconnectTime        = null;
    // Zero is also the value a never-set int has, so a cleared record cannot be told apart from a
    // new one.
    this.frmRuntime_cpuTimeOnExit         = 0;
    this.frmRuntime_privateMemoryOnExit   = 0;
    this.history_realTime                 = null;
    this.history_frmBytesSent             = 0;
    this.history_frmBytesRecd             = 0;
    this.history_frmNetworkRoundTrips     = 0;
    this.history_frmCpuTime               = 0;
    this.history_frmPrivateMemory         = 0;
  }

  // Middle tier metric parameter [frmUser_clientIp]
  public void setFrmUser_clientIp(String frmUser_clientIp) {
    // Null becomes "" so getters of this field never return null unless the public constructor
    // stored one; a 45-char value keeps only its first 40 chars.
    if (frmUser_clientIp == null)
    	frmUser_clientIp = EMPTY_STRING;
    else if (frmUser_clientIp.length() > FRM_USER_CLIENT_IP_LEN)
      frmUser_clientIp = frmUser_clientIp.substring(0, FRM_USER_CLIENT_IP_LEN);
    this.frmUser_clientIp = frmUser_clientIp;
  }
  /**
   * Returns the stored value as is; only values that came through the setter are guaranteed
   * non-null and at most 40 chars.
   */
  public String getFrmUser_clientIp() {
    return this.frmUser_clientIp;
  }

  // Middle tier metric parameter [frmUser_ssoUserId]
  public void setFrmUser_ssoUserId(String frmUser_ssoUserId) {
    // Same pattern with a 60-char limit: a 70-char id is stored as chars 0 to 59.
    if (frmUser_ssoUserId == null)
    	frmUser_ssoUserId = EMPTY_STRING;
    else if (frmUser_ssoUserId.length() > FRM_USER_SSO_USERID_LEN)
      frmUser_ssoUserId = frmUser_ssoUserId.substring(0, FRM_USER_SSO_USERID_LEN);
    this.frmUser_ssoUserId = frmUser_ssoUserId;
  }
  public String getFrmUser_ssoUserId() {
    return this.frmUser_ssoUserId;
  }

  // Module trace profile metric parameter [frmTrace_file]
  public void setFrmTrace_file(String frmTrace_file) {
    // A 300-char trace file path is cut to its first 256 chars, so the end of a long path is what
    // gets lost.
    if (frmTrace_file == null)
    	frmTrace_file = EMPTY_STRING;
    else if (frmTrace_file.length() > FRM_TRACE_FILE_LEN)
      frmTrace_file = frmTrace_file.substring(0, FRM_TRACE_FILE_LEN);
    this.frmTrace_file = frmTrace_file;
  }
  public String getFrmTrace_file() {
    return this.frmTrace_file;
  }


  // Module trace profile metric parameter [frmTrace_tracing]
  public void setFrmTrace_tracing(String frmTrace_tracing) {
    // Same null-to-empty and 256-char rule as the trace file.
    if (frmTrace_tracing == null)
    	frmTrace_tracing = EMPTY_STRING;
    else if (frmTrace_tracing.length() > FRM_TRACE_TRACING_LEN)
      frmTrace_tracing = frmTrace_tracing.substring(0, FRM_TRACE_TRACING_LEN);
    this.frmTrace_tracing = frmTrace_tracing;
  }
  public String getFrmTrace_tracing() {
    return this.frmTrace_tracing;
  }



  // database connection metric parameter [frmDb_name]
  public void setFrmDb_name(String frmDb_name) {
    // Limit is 15 chars, so a database name of 16 or more chars loses its tail.
    if (frmDb_name == null)
    	frmDb_name = EMPTY_STRING;
    else if (frmDb_name.length() > FRM_DB_NAME_LEN)
      frmDb_name = frmDb_name.substring(0, FRM_DB_NAME_LEN);
    this.frmDb_name = frmDb_name;
  }
  public String getFrmDb_name() {
    return this.frmDb_name;
  }

  // database connection metric parameter [frmDb_tnsEntry]
  public void setFrmDb_tnsEntry(String frmDb_tnsEntry) {
    // Limit is 250 chars; shorter entries are stored unchanged.
    if (frmDb_tnsEntry == null)
    	frmDb_tnsEntry = EMPTY_STRING;
    else if (frmDb_tnsEntry.length() > FRM_DB_TNS_ENTRY_LEN)
      frmDb_tnsEntry = frmDb_tnsEntry.substring(0, FRM_DB_TNS_ENTRY_LEN);
    this.frmDb_tnsEntry = frmDb_tnsEntry;
  }
  public String getFrmDb_tnsEntry() {
    return this.frmDb_tnsEntry;
  }

  // database connection metric parameter [frmDb_userId]
  public void setFrmDb_userId(String frmDb_userId) {
    // Limit is 15 chars, shared with the database name.
    if (frmDb_userId == null)
    	frmDb_userId = EMPTY_STRING;
    else if (frmDb_userId.length() > FRM_DB_USERID_LEN)
      frmDb_userId = frmDb_userId.substring(0, FRM_DB_USERID_LEN);
    this.frmDb_userId = frmDb_userId;
  }
  public String getFrmDb_userId() {
    return this.frmDb_userId;
  }

  // weblogic metric parameter [wls_serverType]
  public void setWls_serverType(String wls_serverType) {
    // Limit is 15 chars; null becomes "".
    if (wls_serverType == null)
    	wls_serverType = EMPTY_STRING;
    else if (wls_serverType.length() > WLS_APP_SERVER_TYPE_LEN)
      wls_serverType = wls_serverType.substring(0, WLS_APP_SERVER_TYPE_LEN);
    this.wls_serverType = wls_serverType;
  }
  public String getWls_serverType() {
    return this.wls_serverType;
  }

  // weblogic metric parameter [wls_serverName]
  public void setWls_serverName(String wls_serverName) {
    // The truncated value stored here is the first half of the key ServAgent.clearRowsInDms builds
    // to find a notified servlet, so lookups compare against the cut string.
    if (wls_serverName == null)
    	wls_serverName = EMPTY_STRING;
    else if (wls_serverName.length() > WLS_APP_SERVER_NAME_LEN)
      wls_serverName = wls_serverName.substring(0, WLS_APP_SERVER_NAME_LEN);
    this.wls_serverName = wls_serverName;
  }
  public String getWls_serverName() {
    return this.wls_serverName;
  }

  // weblogic metric parameter [wls_deployedApplnName]
  public void setWls_deployedApplnName(String wls_deployedApplnName) {
    // Second half of that lookup key in ServAgent.clearRowsInDms, also stored after the 15-char
    // cut.
    if (wls_deployedApplnName == null)
    	wls_deployedApplnName = EMPTY_STRING;
    else if (wls_deployedApplnName.length() > WLS_APP_DEPLOYED_APPLN_NAME_LEN)
      wls_deployedApplnName = wls_deployedApplnName.substring(0, WLS_APP_DEPLOYED_APPLN_NAME_LEN);
    this.wls_deployedApplnName = wls_deployedApplnName;
  }
  public String getWls_deployedApplnName() {
    return this.wls_deployedApplnName;
  }

  // weblogic metric parameter [wls_formsHostname]
  public void setWls_formsHostname(String wls_formsHostname) {
    // Host names may be up to 50 chars before truncation.
    if (wls_formsHostname == null)
    	wls_formsHostname = EMPTY_STRING;
    else if (wls_formsHostname.length() > WLS_APP_FORMS_HOSTNAME_LEN)
      wls_formsHostname = wls_formsHostname.substring(0, WLS_APP_FORMS_HOSTNAME_LEN);
    this.wls_formsHostname = wls_formsHostname;
  }
  public String getWls_formsHostname() {
    return this.wls_formsHostname;
  }

  // weblogic metric parameter [wls_instanceHomeName]
  public void setWls_instanceHomeName(String wls_instanceHomeName) {
    // Limit is 15 chars.
    if (wls_instanceHomeName == null)
    	wls_instanceHomeName = EMPTY_STRING;
    else if (wls_instanceHomeName.length() > WLS_APP_INSTANCE_HOME_NAME_LEN)
      wls_instanceHomeName = wls_instanceHomeName.substring(0, WLS_APP_INSTANCE_HOME_NAME_LEN);
    this.wls_instanceHomeName = wls_instanceHomeName;
  }
  public String getWls_instanceHomeName() {
    return this.wls_instanceHomeName;
  }

  // weblogic metric parameter [wls_clusterName]
  public void setWls_clusterName(String wls_clusterName) {
    // Limit is 15 chars; an empty string is stored when null is passed.
    if (wls_clusterName == null)
    	wls_clusterName = EMPTY_STRING;
    else if (wls_clusterName.length() > WLS_APP_CLUSTER_NAME_LEN)
      wls_clusterName = wls_clusterName.substring(0, WLS_APP_CLUSTER_NAME_LEN);
    this.wls_clusterName = wls_clusterName;
  }
  public String getWls_clusterName() {
    return this.wls_clusterName;
  }

  // weblogic metric parameter [wls_status]
  public void setWls_status(String wls_status) {
    // Unlike the other server setters, only null is handled here; a long status is kept in full.
    if (wls_status == null)
    	wls_status = EMPTY_STRING;
    this.wls_status = wls_status;
  }
  public String getWls_status() {
    return this.wls_status;
  }

  // weblogic metric parameter [wls_ohsStatus]
  public void setWls_ohsStatus(String wls_ohsStatus) {
    // Same as setWls_status: null becomes "", no length limit.
    if (wls_ohsStatus == null)
    	wls_ohsStatus = EMPTY_STRING;
    this.wls_ohsStatus = wls_ohsStatus;
  }
  public String getWls_ohsStatus() {
    return this.wls_ohsStatus;
  }


  // forms runtime metric parameter [frmRuntime_configValue]
  public void setFrmRuntime_configValue(String frmRuntime_configValue) {
    // Limit is 15 chars.
    if (frmRuntime_configValue == null)
    	frmRuntime_configValue = EMPTY_STRING;
    else if (frmRuntime_configValue.length() > FRM_RUNTIME_CONFIG_VALUE_LEN)
      frmRuntime_configValue = frmRuntime_configValue.substring(0, FRM_RUNTIME_CONFIG_VALUE_LEN);
    this.frmRuntime_configValue = frmRuntime_configValue;
  }
  public String getFrmRuntime_configValue() {
    return this.frmRuntime_configValue;
  }

  // forms runtime metric parameter [frmRuntime_connectTime]
  public void setFrmRuntime_connectTime(String frmRuntime_connectTime) {
    // Stored unchanged, null included, so clearing this to null and setting it later behave the
    // same way.
    this.frmRuntime_connectTime = frmRuntime_connectTime;
  }
  public String getFrmRuntime_connectTime() {
    return this.frmRuntime_connectTime;
  }

  // forms runtime metric parameter [frmRuntime_disconnectTime]
  public void setFrmRuntime_disconnectTime(String frmRuntime_disconnectTime) {
    // Stored unchanged with no null replacement or limit.
    this.frmRuntime_disconnectTime = frmRuntime_disconnectTime;
  }
  public String getFrmRuntime_disconnectTime() {
    return this.frmRuntime_disconnectTime;
  }

  // forms runtime metric parameter [frmRuntime_startingFormName]
  public void setFrmRuntime_startingFormName(String frmRuntime_startingFormName) {
    // Limit is 30 chars; a 35-char form name keeps chars 0 to 29.
    if (frmRuntime_startingFormName == null)
    	frmRuntime_startingFormName = EMPTY_STRING;
    else if (frmRuntime_startingFormName.length() > FRM_RUNTIME_STARTING_FORMNAME_LEN)
      frmRuntime_startingFormName = frmRuntime_startingFormName.substring(0, FRM_RUNTIME_STARTING_FORMNAME_LEN);
    this.frmRuntime_startingFormName = frmRuntime_startingFormName;
  }
  public String getFrmRuntime_startingFormName() {
    return this.frmRuntime_startingFormName;
  }

  // forms runtime metric parameter [frmRuntime_processId]
  public void setFrmRuntime_processId(String frmRuntime_processId) {
    // Null becomes "" but there is no length limit, so the full id reaches ServAgent's
    // exited-process list.
    if (frmRuntime_processId == null)
    	frmRuntime_processId = EMPTY_STRING;
    this.frmRuntime_processId = frmRuntime_processId;
  }
  public String getFrmRuntime_processId() {
    return this.frmRuntime_processId;
  }

  // forms runtime metric parameter [frmRuntime_status]
  public void setFrmRuntime_status(String frmRuntime_status) {
    // Limit is 15 chars.
    if (frmRuntime_status == null)
    	frmRuntime_status = EMPTY_STRING;
    else if (frmRuntime_status.length() > FRM_RUNTIME_FRM_STATUS_LEN)
      frmRuntime_status = frmRuntime_status.substring(0, FRM_RUNTIME_FRM_STATUS_LEN);
    this.frmRuntime_status = frmRuntime_status;
  }
  public String getFrmRuntime_status() {
    return this.frmRuntime_status;
  }

  // forms runtime metric parameter [frmRuntime_cpuTimeOnExit]
  public void setFrmRuntime_cpuTimeOnExit(int frmRuntime_cpuTimeOnExit) {
    // Any int is accepted, negative values included.
    this.frmRuntime_cpuTimeOnExit = frmRuntime_cpuTimeOnExit;
  }
  public int getFrmRuntime_cpuTimeOnExit() {
    return this.frmRuntime_cpuTimeOnExit;
  }

  // forms runtime metric parameter [frmRuntime_privateMemoryOnExit]
  public void setFrmRuntime_privateMemoryOnExit(int frmRuntime_privateMemoryOnExit) {
    this.frmRuntime_privateMemoryOnExit = frmRuntime_privateMemoryOnExit;
  }
  public int getFrmRuntime_privateMemoryOnExit() {
    return this.frmRuntime_privateMemoryOnExit;
  }


  // forms runtime metric parameter [history_realTime]
  public void setHistory_realTime(String history_realTime) {
    // Stored unchanged; null is allowed and is printed as "null" by toString().
    this.history_realTime = history_realTime;
  }
  public String getHistory_realTime() {
    return this.history_realTime;
  }

  // forms runtime metric parameter [history_frmBytesSent]
  public void setHistory_frmBytesSent(int history_frmBytesSent) {
    // Any int is accepted; this class never adds to or accumulates the counter.
    this.history_frmBytesSent = history_frmBytesSent;
  }
  public int getHistory_frmBytesSent() {
    return this.history_frmBytesSent;
  }

  // forms runtime metric parameter [history_frmBytesRecd]
  public void setHistory_frmBytesRecd(int history_frmBytesRecd) {
    this.history_frmBytesRecd = history_frmBytesRecd;
  }
  public int getHistory_frmBytesRecd() {
    return this.history_frmBytesRecd;
  }

  // forms runtime metric parameter [history_frmNetworkRoundTrips]
  public void setHistory_frmNetworkRoundTrips(int  history_frmNetworkRoundTrips) {
    this.history_frmNetworkRoundTrips = history_frmNetworkRoundTrips;
  }
  public int getHistory_frmNetworkRoundTrips() {
    return this.history_frmNetworkRoundTrips;
  }

  // forms runtime metric parameter [history_frmCpuTime]
  public void setHistory_frmCpuTime(int  history_frmCpuTime) {
    this.history_frmCpuTime = history_frmCpuTime;
  }
  public int getHistory_frmCpuTime() {
    return this.history_frmCpuTime;
  }

  // forms runtime metric parameter [history_frmPrivateMemory]
  public void setHistory_frmPrivateMemory(int  history_frmPrivateMemory) {
    this.history_frmPrivateMemory = history_frmPrivateMemory;
  }
  public int getHistory_frmPrivateMemory() {
    return this.history_frmPrivateMemory;
  }

  /**
   * Emits 29 labelled "name=value" lines, each preceded by '\n', so the result starts with a
   * newline; 512 is only a starting capacity and the builder grows as needed. Null Strings print
   * as "null".
   */
  public String toString() {
    StringBuilder buffer = new StringBuilder(512);
    buffer.append('\n').append("Client IP=").append(this.frmUser_clientIp);
    buffer.append('\n').append("SSO ID=").append(this.frmUser_ssoUserId);
    buffer.append('\n').append("Trace File=").append(this.frmTrace_file);
    buffer.append('\n').append("Tracing=").append(this.frmTrace_tracing);
    buffer.append('\n').append("DB Name=").append(this.frmDb_name);
    buffer.append('\n').append("TNS Entry=").append(this.frmDb_tnsEntry);
    buffer.append('\n').append("DB UserID=").append(this.frmDb_userId);
    buffer.append('\n').append("Server Type=").append(this.wls_serverType);
    buffer.append('\n').append("Server Name=").append(this.wls_serverName);
    buffer.append('\n').append("App Name=").append(this.wls_deployedApplnName);
    buffer.append('\n').append("Host Name=").append(this.wls_formsHostname);
    buffer.append('\n').append("Inst Name=").append(this.wls_instanceHomeName);
    buffer.append('\n').append("Cluster Name=").append(this.wls_clusterName);
    buffer.append('\n').append("Wls Status=").append(this.wls_status);
    buffer.append('\n').append("OHS Status=").append(this.wls_ohsStatus);
    buffer.append('\n').append("Config Value=").append(this.frmRuntime_configValue);
    buffer.append('\n').append("Connect Time=").append(this.frmRuntime_connectTime);
    buffer.append('\n').append("Disconnect Time=").append(this.frmRuntime_disconnectTime);
    buffer.append('\n').append("Form Name=").append(this.frmRuntime_startingFormName);
    buffer.append('\n').append("Process ID=").append(this.frmRuntime_processId);
    buffer.append('\n').append("Runtime Status=").append(this.frmRuntime_status);
    // Each current CPU and memory value is printed just before its on-exit counterpart, which
    // departs from the field declaration order.
    buffer.append('\n').append("CPU Usage=").append(this.history_frmCpuTime);
    buffer.append('\n').append("CPU Usage on Exit=").append(this.frmRuntime_cpuTimeOnExit);
    buffer.append('\n').append("Memory Usage=").append(this.history_frmPrivateMemory);
    buffer.append('\n').append("Memory on Exit=").append(this.frmRuntime_privateMemoryOnExit);
    buffer.append('\n').append("Real Time=").append(this.history_realTime);
    buffer.append('\n').append("Bytes Sent=").append(this.history_frmBytesSent);
    buffer.append('\n').append("Bytes Recd=").append(this.history_frmBytesRecd);
    buffer.append('\n').append("Network Round Trips=").append(this.history_frmNetworkRoundTrips);
    // A final newline ends the last line, so concatenating two results leaves a blank line between
    // them.
    buffer.append('\n');
    return buffer.toString();
  }
}
