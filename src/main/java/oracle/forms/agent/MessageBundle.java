/*
 * Resource bundle holding the agent's fixed texts: error messages keyed FRM-DA-01 to FRM-DA-34,
 * labels and status lines for jsp pages, and login strings. AgentUtil reads it through one shared
 * instance to build log lines and exception messages, and callers such as DMSAgent and FormsAgent
 * refer to entries only by key.
 */
package oracle.forms.agent;

import java.util.ListResourceBundle;

public class MessageBundle extends ListResourceBundle
{
	/**
	 * Created when the class loads, so getMessageBundle hands the same object to every caller and
	 * needs no lazy check.
	 */
	private static MessageBundle mMsgBundle = new MessageBundle();

	/**
	 * Each row pairs a key with its text, and lookups go by key; getString throws
	 * MissingResourceException for a key that is not listed here. Texts with {0} come back with
	 * the placeholder unfilled, since getString does no formatting. Adding a key means adding a
	 * row here; the keys must stay unique within this table.
	 */
	private final Object[][] mContents =
	{
			/*
			 * Diagnostic Agent Error Messages
			 */
			{ "FRM-DA-01", "Another agent writing to the Database" },
			{ "FRM-DA-02", "DBAgent init failed" },
			{ "FRM-DA-03", "Push to DB failed" },
			{ "FRM-DA-04", "Error while processing DMS metric row" },

			{ "FRM-DA-05", "Get Sequence Failed" },
			{ "FRM-DA-06", "Creating a Statement Failed" },
			{ "FRM-DA-07", "Closing a Statement failed" },
			{ "FRM-DA-08", "" },

			{ "FRM-DA-09", "Get FRM Trace id failed" }, { "FRM-DA-10", "" },

			{ "FRM-DA-11", "Get FRM Usr id failed" }, { "FRM-DA-12", "" },

			{ "FRM-DA-13", "Get FRM Runtime id failed" },

			{ "FRM-DA-14", "Forms diagnostics Agent failed to start" },
			{ "FRM-DA-15", "Diagnostics Agent failed to shutdown properly" },
			{ "FRM-DA-16", "Failed to run periodic task" },

			{ "FRM-DA-17", "DBAgent failed to shutdown properly" },
			{ "FRM-DA-18", "ServAgent failed to shutdown properly" },

			{ "FRM-DA-19", "Could not query AGENT table. Make sure that the DB is having correct schema and is Running" },
			{ "FRM-DA-20", "Could not write into AGENT table. Make sure that the DB is Running" },

			{ "FRM-DA-21", "Get WLS App id Failed" },
			{ "FRM-DA-22", "Make sure that the data source is configured properly" },
			{
					"FRM-DA-23",
					"Make sure that the Database username and password are correct" },

			{ "FRM-DA-24", "Get FRM DB id Failed" },

			{ "FRM-DA-25", "Metric collection from DMS failed" },
			{ "FRM-DA-26", "Exception while reading a row with key: {0}" },
			{ "FRM-DA-27", "Failed to get DMS MBean" },

			{ "FRM-DA-28", "Could not connect to MBean Server" },

			{ "FRM-DA-29",
					"An error occured while getting Forms Runtime Mbeans" },

			{ "FRM-DA-30", "Agent failed to notify a Forms Servlet" },

			{ "FRM-DA-31",
					"An error occured while updating a Servlet for exited processes" },

			{ "FRM-DA-32",
					"Frequency of data collection should be greater than or equal to 1 minute" },

			{ "FRM-DA-33", "" }, { "FRM-DA-34", "" },

			/*
			 * Strings used in jsp pages.
			 */
			{ "FRM-DA-35", "Start" },
			{ "FRM-DA-36", "Stop" },
			{ "FRM-DA-37", "Frequency of data collection (in Minutes)" },
			{ "FRM-DA-38", "Forms diagnostics agent is running" },
			{ "FRM-DA-39", "Forms diagnostics agent is NOT running" },
			{ "FRM-DA-40",
					"Schema is configured for {0}, please create new schema." },
			
			{ "FRM-DA-41", "Could not query or write into ADMIN_SERVER table. Make sure that the DB is having correct schema and is Running" },
			
			{ "FRM-DA-42", "Could not fetch old values from history table." },
			
			{ "FRM-DA-USERNAME", "Username" },
			{ "FRM-DA-PASSWORD", "Password" },
			{ "FRM-DA-LOGIN_WC", "Welcome. Log in to work with Forms Diagnostics Agent Console." },
			{ "FRM-DA-LOGIN_ER", "Error: Login Failed. Please try again." },
	};

	/**
	 * Returns the shared instance rather than a new bundle, so the lookup table is built only
	 * once.
	 */
	public static MessageBundle getMessageBundle()
	{
		return mMsgBundle;
	}

	/**
	 * ListResourceBundle calls this to build its lookup table; it returns the field itself, not a
	 * copy, so changes made to the returned array are seen by later calls that read it.
	 */
	protected Object[][] getContents()
	{
		return mContents;
	}

}
