/*
 * Collects Forms session metrics from the DMS spy MBean over JMX. getMetrics asks the MBean for
 * two tables, live sessions and exited sessions, and processMetrics turns each row into a
 * MetricData, reusing objects from the previous call where slots line up. After a call, allMetrics
 * holds the running rows followed by the exited rows, and exitedProc holds the exited rows alone.
 * _init must run before getMetrics because it builds the table names and query arguments; the
 * MBean connection and name are looked up lazily and cached.
 */
package oracle.forms.agent;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

class DMSAgent extends Agent {
	private static final String GET_TABLES_OP = "getTablesInOpenType";

	/**
	 * The types follow the order of params in getTables: table names, two Long values, a parameter
	 * map, server IDs and the property map.
	 */
	private static final String[] GET_TABLES_SIG = { String[].class.getName(),
			Long.class.getName(), Long.class.getName(), Map.class.getName(),
			String[].class.getName(), Map.class.getName() };

	// input args for DMS MBean operation "getTablesInOpenType"
	private Map<String, String> tablesProps = null;
	private Map<String, String> dmsParams = null;
	private String[] tableNames = null;
	/**
	 * Its first entry is replaced by the Location key of the MBean name once getDMSMBean finds
	 * one.
	 */
	private String[] serverIDs = null;

	private MBeanServerConnection mbsc = null;
	private ObjectName dmsMBean = null;

	/**
	 * Pattern used to parse the connect and exit times before they are reformatted in GMT.
	 */
	private static SimpleDateFormat oldDateFormat = new SimpleDateFormat(
			"yyyy.MM.dd 'at' HH:mm:ss z");

	private static final String[] LIVE_KEYS = new String[] {};
	private static final String[] FINISHED_KEYS = new String[] {};

	/**
	 * allMetrics holds live rows followed by exited rows; exitedProc holds the same exited objects
	 * on their own.
	 */
	private MetricData[] allMetrics = null;
	private MetricData[] exitedProc = null;

	/**
	 * The arrays from the previous call, used as sources of MetricData objects to clear and reuse.
	 */
	private MetricData[] _allCache = null;
	private MetricData[] _exitedCache = null;

	DMSAgent() {
	}

	// use the default values and store the input args for
	// "getTablesInOpenType"
	@Override
	protected void _init() {
		tablesProps = new HashMap<String, String>();
		tablesProps.put("oracle.dms.jmx.usecache", "false");
		tablesProps.put("oracle.dms.jmx.querytype", "rows");

		dmsParams = null;

		// The order matters: getMetrics reads index 0 as live sessions and index 1 as exited
		// sessions.
		tableNames = new String[] { "oracle_forms:FormsUserSessions",
				"oracle_forms:ExitedSessions" };

		serverIDs = new String[] { "AdminServer" };
	}

	@Override
	public void _destroy() {
		// mbsc and dmsMBean are kept, so a later init reuses the connection and the MBean name.
		allMetrics = null;
		exitedProc = null;

		_allCache = null;
		_exitedCache = null;
	}

	public MetricData[] getMetrics() {
		long time = System.currentTimeMillis();
		// getTables always returns an array sized to tableNames, with nulls where the call failed
		// or a table had no rows, so both indexes exist.
		TabularData[] tables = getTables();
		MetricData[] metrics = processMetrics(tables[0], tables[1]);
		AgentUtil
				.print("Total time taken to get and process metrics = "
						+ (System.currentTimeMillis() - time) + " ms");

		return metrics;
	}

	private static String changeTimeFormat(String vValue) {
		if (vValue == null)
			return null;

		// Parsing from position 0 returns null rather than throwing when the text does not fit the
		// pattern.
		Date date = oldDateFormat.parse(vValue, new ParsePosition(0));
		return AgentUtil.getDateInGMT(date);

	}

	/**
	 * This method when called will check if there is any row in Active and
	 * Inactive table from the DMS Mbean. If yes, these values would be copied
	 * into MetricData objects, reusing the ones from the previous run.
	 */
	private MetricData[] processMetrics(TabularData frmAll,
			TabularData frmExitedAll) {
		MetricData md = null;
		int _all = (frmAll == null) ? 0 : frmAll.size();
		int _exited = (frmExitedAll == null) ? 0 : frmExitedAll.size();

		// The previous results become the caches; when the previous call produced nothing, the
		// older caches stay in place.
		if (allMetrics != null) {
			_allCache = allMetrics;
			_exitedCache = exitedProc;
		}

		// Cleared first so that an empty result leaves getAllMetrics and getExitedProc returning
		// null.
		allMetrics = null;
		exitedProc = null;

		if ((_all + _exited) == 0)
			return null;

		// Number of objects waiting to change status
		int _clean_e = (_exitedCache == null) ? 0 : _exitedCache.length;

		// Number of objects still running
		int _clean_r = (_allCache == null) ? 0 : _allCache.length - _clean_e;

		// Sized for every row of both tables; a live row that is not RUNNING or that fails is
		// skipped without advancing tmpIndex, so slots just before index _all can stay null.
		allMetrics = new MetricData[_all + _exited];

		int tmpIndex = 0;
		if (_all > 0) {
			for (Object obj : frmAll.values()) {
				// Only the leading _clean_r slots of the old array held live rows: a previous
				// array of 5 with 2 exited gives _clean_r 3, so slots 0 to 2 are cleared and
				// reused and any further rows get new objects.
				if (tmpIndex < _clean_r && _allCache[tmpIndex] != null) {
					md = _allCache[tmpIndex];
					md.clear();
				} else {
					md = new MetricData();
				}

				CompositeData row = (CompositeData) obj;
				String status = null;
				try {
					status = getString(row, "exit_code.value");
					md.setFrmRuntime_status(status);

					// Rows whose exit code is anything but RUNNING, in any case, are left out of
					// the result.
					if (!FORMS_STATUS_RUNNING.equalsIgnoreCase(status))
						continue;

					Integer i = getInt(row, "pid.value");
					md.setFrmRuntime_processId(i == null ? "" : i.toString());
					md.setFrmUser_ssoUserId(getString(row, "sso_user_name.value"));
					md.setWls_clusterName(getString(row, "cluster_name.value"));
					// The memory value is read as a Double and truncated, so 1234.9 becomes 1234;
					// a value of another type throws and the row is skipped.
					Double d = (Double) getValue(row, "privateMemory.value");
					md.setHistory_frmPrivateMemory((d == null) ? 0 : d
							.intValue());// cast to int
					i = getInt(row, "cpuTime.value");
					md.setHistory_frmCpuTime((i == null) ? 0 : i.intValue());
					md.setFrmRuntime_configValue(getString(row, "config.value"));
					md.setFrmRuntime_connectTime(changeTimeFormat(getString(
							row, "connect.value")));
					md.setFrmDb_name(getString(row, "dbname.value"));
					md
							.setFrmRuntime_startingFormName(getString(row,
									"form.value"));
					md.setFrmUser_clientIp(getString(row, "ip.value"));
					md.setFrmDb_tnsEntry(getString(row, "tnsentry.value"));
					md.setFrmTrace_file(getString(row, "tracefile.value"));
					md.setFrmTrace_tracing(getString(row, "tracing.value"));
					md.setFrmDb_userId(getString(row, "user.value"));
					md.setWls_instanceHomeName(getString(row, "instname.value"));
					md.setWls_serverName(getString(row, "servername.value"));
					md
							.setWls_deployedApplnName(getString(row,
									"appname.value"));
					md.setWls_formsHostname(getString(row, "formshostname.value"));
					i = getInt(row, "bytes_sent.value");
					md
							.setHistory_frmBytesSent((i == null) ? 0 : i
									.intValue());
					i = getInt(row, "bytes_recvd.value");
					md.setHistory_frmBytesRecd((i == null) ? 0 : i.intValue());
					i = getInt(row, "round_trips.value");
					md
							.setHistory_frmNetworkRoundTrips((i == null) ? 0
									: i.intValue());

					allMetrics[tmpIndex++] = md;
				} catch (Exception e) {
					// The failing row is logged and dropped; tmpIndex does not advance, so the
					// next row takes its slot.
					AgentUtil.logException("FRM-DA-04", e);
				}
			}
		}

		if (_exited > 0) {
			// Exited rows are numbered from 0 again, separately from the live rows.
			tmpIndex = 0;
			exitedProc = new MetricData[_exited];
			for (Object obj : frmExitedAll.values()) {
				if (tmpIndex < _clean_e && _exitedCache[tmpIndex] != null) {
					md = _exitedCache[tmpIndex];
					md.clear();
				} else {
					md = new MetricData();
				}

				CompositeData row = (CompositeData) obj;
				try {
					Integer i = getInt(row, "pid.value");
					md.setFrmRuntime_processId(i == null ? "" : i.toString());

					md.setFrmUser_ssoUserId(getString(row, "sso_user_name.value"));
					md.setWls_clusterName(getString(row, "cluster_name.value"));
					md.setFrmRuntime_configValue(getString(row, "config.value"));

					md.setFrmRuntime_connectTime(changeTimeFormat(getString(
							row, "connect.value")));

					md.setFrmDb_name(getString(row, "dbname.value"));
					md
							.setFrmRuntime_startingFormName(getString(row,
									"form.value"));
					md.setFrmUser_clientIp(getString(row, "ip.value"));
					md.setFrmDb_tnsEntry(getString(row, "tnsentry.value"));
					md.setFrmTrace_file(getString(row, "tracefile.value"));
					md.setFrmTrace_tracing(getString(row, "tracing.value"));
					md.setFrmDb_userId(getString(row, "user.value"));

					md.setWls_serverName(getString(row, "servername.value"));
					md
							.setWls_deployedApplnName(getString(row,
									"appname.value"));
					md.setWls_formsHostname(getString(row, "formshostname.value"));

					i = getInt(row, "bytes_sent.value");
					md.setHistory_frmBytesSent((i == null) ? 0 : i.intValue());
					i = getInt(row, "bytes_recvd.value");
					md.setHistory_frmBytesRecd((i == null) ? 0 : i.intValue());
					i = getInt(row, "round_trips.value");
					md
							.setHistory_frmNetworkRoundTrips((i == null) ? 0
									: i.intValue());
					md.setHistory_frmNetworkRoundTrips(getInt(row, "round_trips.value"));

					md.setFrmRuntime_status(getString(row, "exit_code.value"));
					md.setFrmRuntime_disconnectTime(changeTimeFormat(getString(
							row, "exit_time.value")));

					// Each exited row goes both after the live block, starting at index _all, and
					// into exitedProc: 3 live rows and 2 exited give allMetrics slots 3 and 4,
					// holding the same objects as exitedProc slots 0 and 1.
					allMetrics[_all + tmpIndex] = md;
					exitedProc[tmpIndex++] = md;
				} catch (Exception e) {
					AgentUtil.logException("FRM-DA-04", e);
				}
			}
		}

		return allMetrics;
	}

	private String getString(CompositeData row, String key) {
		// A value of another type throws ClassCastException here; processMetrics catches it and
		// skips the row.
		return (String) getValue(row, key);
	}

	private Integer getInt(CompositeData row, String key) {
		return (Integer) getValue(row, key);
	}

	/**
	 * Any failure of row.get, such as a key that is not in the row's type, is logged and read as
	 * null, so string fields get null and numeric fields fall back to 0.
	 */
	private Object getValue(CompositeData row, String key) {
		Object value = null;
		try {
			value = row.get(key);
		} catch (Exception e) {
			value = null;
			AgentUtil.logException("FRM-DA-26", e);
		}

		return value;
	}

	/**
	 * This method invokes the getTablesInOpenType method on DMS MBEAN and
	 * returns the metric table.
	 * 
	 * @return one entry per requested table, null where no rows were returned
	 */
	private TabularData[] getTables() {
		TabularData[] metrics = new TabularData[tableNames.length];
		try {
			// The two 0L values fill the Long slots of the signature, and dmsParams is passed as
			// null.
			Object[] params = new Object[] { tableNames, 0l, 0l, dmsParams,
					serverIDs, tablesProps };

			// Entry d of the result is stored at index d, so the result is taken to follow the
			// order of tableNames; any failure is logged and the array comes back with nulls.
			CompositeData[] arrTables = (CompositeData[]) getMBSConn().invoke(
					getDMSMBean(), GET_TABLES_OP, params, GET_TABLES_SIG);

			for (int d = 0; d < arrTables.length; d++) {
				CompositeData cds = arrTables[d];
				// A table without a Rows item stays null and counts as empty in processMetrics.
				if (cds.containsKey("Rows")) {
					metrics[d] = (TabularData) cds.get("Rows");
				}
			}
		} catch (Exception e) {
			AgentUtil.logException("FRM-DA-25", e);
		}

		return metrics;
	}

	private ObjectName getDMSMBean() {
		if (dmsMBean == null) {
			try {
				Set<ObjectName> nameSet = getMBSConn().queryNames(
						new ObjectName("oracle.dms:name=AggreSpy,type=Spy,*"),
						null);
				// The first name from the query is used; an empty set throws at index 0, which is
				// logged and leaves dmsMBean null so the next call queries again.
				dmsMBean = nameSet.toArray(new ObjectName[0])[0];

				// Detect the Server Name
				String serverName = dmsMBean.getKeyProperty("Location");
				// params in getTables holds this same array, so a name found on the first call
				// already reaches that call's invoke.
				if (serverName != null)
					serverIDs[0] = serverName;
			} catch (Exception e) {
				dmsMBean = null;
				AgentUtil.logException("FRM-DA-26", e);
			}
		}

		return dmsMBean;
	}

	/**
	 * Gives the already initialized MBeanConnection object if present, else
	 * creates one using the AgentUtil method getMBeanServerConn()
	 */
	private MBeanServerConnection getMBSConn() throws Exception {
		if (mbsc == null) {
			// Failures are not caught here; they reach the catch blocks in getTables or
			// getDMSMBean.
			mbsc = AgentUtil.getMBeanServerConn();
		}
		return mbsc;
	}

	/**
	 * @return the allMetrics
	 */
	public MetricData[] getAllMetrics() {
		return allMetrics;
	}

	/**
	 * @param allMetrics
	 *            the allMetrics to set
	 */
	public void setAllMetrics(MetricData[] allMetrics) {
		// Whatever is set here becomes the reuse cache on the next processMetrics call.
		this.allMetrics = allMetrics;
	}

	/**
	 * @return the exitedProc
	 */
	public MetricData[] getExitedProc() {
		return exitedProc;
	}

	/**
	 * @param exitedProc
	 *            the exitedProc to set
	 */
	public void setExitedProc(MetricData[] exitedProc) {
		this.exitedProc = exitedProc;
	}
}
