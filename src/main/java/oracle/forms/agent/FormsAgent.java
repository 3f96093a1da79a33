/*
 * Singleton agent that owns the DB, servlet and DMS sub-agents and runs a timer task that collects
 * DMS metrics each period and records them through the DB agent. _init starts the sub-agents and
 * schedules the task to run at once and then every agentPeriod minutes. _destroy cancels the
 * timer, takes a final snapshot marked stopped and destroys the sub-agents. The task and shutdown
 * share lock and the stopping flag, so a run never overlaps the final snapshot. The period and DB
 * details change only while the agent is not inited.
 */
package oracle.forms.agent;

import java.util.Timer;
import java.util.TimerTask;

public class FormsAgent extends Agent {
	private DBAgent dbAgent;
	private DMSAgent dmsAgent;
	private ServAgent servAgent;

	private static FormsAgent agent;
	/**
	 * Converted at scheduling at 60000 ms per minute, so the default 10 gives a 600000 ms period.
	 */
	private int agentPeriod = 10; // in minutes

	private Timer timer;
	private AgentTask task;
	/**
	 * Set under lock during shutdown; the task reads it under the same lock and skips any run
	 * after it.
	 */
	private boolean stopping;
	private final Object lock = new Object();

	private FormsAgent() {
		servAgent = new ServAgent();
		dmsAgent = new DMSAgent();
		dbAgent = new DBAgent();
	}

	private static synchronized void createInstance() {
		// Create the singleton instance if it does not exist yet.
		if (agent == null) {
			agent = new FormsAgent();
		}
	}

	public static FormsAgent getInstance() {
		// The first check is unsynchronized; createInstance checks again under the class lock, so
		// only one instance is built.
		if (agent == null) {
			createInstance();
		}
		return agent;
	}

	protected synchronized void _init() throws Exception {
		stopping = false;

		try {
			AgentUtil.init();
			AgentUtil.print("FormsAgent: init()");
			dbAgent.init();
			servAgent.init();
			dmsAgent.init();

			task = new AgentTask();
			timer = new Timer();
			// A delay of 0 makes the first collection run at once.
			timer.scheduleAtFixedRate(task, 0, 60000 * agentPeriod);
		} catch (Exception e) {
			AgentUtil.createException("FRM-DA-14", e);
			AgentUtil.logException(e);

			// Rethrowing lets Agent.init call _destroy, which cancels any scheduled task and
			// closes the log.
			throw e;
		}
	}

	public synchronized void _destroy() {
		AgentUtil.print("FormsAgent: destroy");

		try {
			if (task != null) {
				// A run already holding lock finishes first, since the block below waits for the
				// same lock.
				task.cancel();
				timer.cancel();
			}

			synchronized (lock) {
				// stopping is set before the final fetch, so that snapshot is recorded with status
				// stopped.
				this.stopping = true;

				// taking last data snapshot
				task.fetchAndRecord();

				servAgent.destroy();
				dmsAgent.destroy();
				dbAgent.destroy();
			}
		} catch (Exception e) {
			AgentUtil.logException("FRM-DA-15", e);
		} finally {
			// The log is closed even when shutdown fails.
			AgentUtil.destroy();
		}
	}

	public boolean isAgentRunning() {
		return inited();
	}

	public void setDbDetails(String value) {
		// Ignored while inited, so the DB agent in use is not replaced mid-run.
		if (inited())
			return;

		dbAgent = new DBAgent(value);
	}

	public String getDataSourceJNDIName() {
		return dbAgent.getDataSourceJNDIName();
	}

	private void printMetrics(MetricData[] mds) {
		if (mds == null) {
			AgentUtil.print("printMetrics: mds is null");
			return;
		}

		if (mds.length == 0) {
			AgentUtil.print("printMetrics: mds is empty");
			return;
		}

		AgentUtil.print("---------------------------------------------------");
		for (MetricData temp : mds) {
			AgentUtil.print(temp);
		}
		AgentUtil.print("---------------------------------------------------");
	}

	public void setAgentPeriod(String agentPeriod) throws Exception {
		if (inited())
			return;

		if (agentPeriod == null || agentPeriod.length() == 0) {
			throw AgentUtil.createException("FRM-DA-32");
		}

		try {
			// "5" sets 5; "abc" is wrapped as FRM-DA-32, and "0" is rejected by the int overload.
			setAgentPeriod(Integer.parseInt(agentPeriod));
		} catch (NumberFormatException e) {
			throw AgentUtil.createException("FRM-DA-32", e);
		}
	}

	public void setAgentPeriod(int agentPeriod) throws Exception {
		if (inited())
			return;

		if (agentPeriod < 1) {
			throw AgentUtil.createException("FRM-DA-32");
		}

		this.agentPeriod = agentPeriod;
	}

	public int getAgentPeriod() {
		return agentPeriod;
	}

	private class AgentTask extends TimerTask {
		/**
		 * A new task is made on each init, so the first fetch after every start reports started.
		 */
		private boolean firstPush = true;

		public void run() {
			try {
				synchronized (lock) {
					if (FormsAgent.this.stopping)
						return;

					AgentUtil.print("FormsAgent: Running at "
							+ AgentUtil.getDateInGMT());

					runAgentTask();
				}
			} catch (Exception e) {
				AgentUtil.logException("FRM-DA-16", e);
			}
		}

		private void runAgentTask() {
			fetchAndRecord();
			// These run after fetchAndRecord so that the servlet agent sees the arrays from this
			// run.
			servAgent.notifyNewServlets(dmsAgent.getAllMetrics());
			servAgent.clearRowsInDms(dmsAgent.getExitedProc());
		}

		private void fetchAndRecord() {
			MetricData mds[] = dmsAgent.getMetrics();
			String snapshotTime = AgentUtil.getDateInGMT();
			String status = "running";

			// stopped takes precedence over started when both could apply.
			if (FormsAgent.this.stopping) {
				status = "stopped";
			} else if (firstPush) {
				firstPush = false;
				status = "started";
			}

			printMetrics(mds);

			// The number returned for the status record is passed on with the metrics of the same
			// snapshot time.
			int recordNum = dbAgent.updateAgentStatus(status, snapshotTime,
					agentPeriod);
			dbAgent.pushToDb(mds, snapshotTime, recordNum);
		}
	}
}
