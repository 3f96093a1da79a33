/*
 * Static logging and JMX helpers shared by the agents. Log text goes to a file stream that init
 * opens lazily. Each log method first compares the fixed level with its own threshold, then opens
 * the stream if needed, and returns silently if opening fails. Message texts come from
 * MessageBundle by key. The MBean server connection is looked up over JNDI once and then cached
 * for every later caller.
 */
package oracle.forms.agent;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Level;

import javax.management.MBeanServerConnection;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

public class AgentUtil
{
	private static final String LOG_FILE_NAME = "FormsDiagAgent.log";
	private static final MessageBundle mMsgBundle =
			MessageBundle.getMessageBundle();
	/**
	 * FINE is 500, so logException (SEVERE, 1000) and logMsg (FINE, 500) pass their checks, while
	 * print (FINEST, 300) returns before writing.
	 */
	private static final int LOGGINGLEVEL = Level.FINE.intValue();

	private static PrintStream logStream;

	private static FileOutputStream out;

	private static MBeanServerConnection mbeanServerCon;

	private static DateFormat df=null;

	static void init()
	{
		try
		{
			// The date format is recreated on every init, but destroy nulls it, so getDateInGMT
			// builds a temporary format after destroy until init runs again.
			df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			df.setTimeZone(TimeZone.getTimeZone("GMT"));
			// The file stream is opened only once; later init calls keep it and only refresh the
			// date format.
			if( out==null )
			{
				out = new FileOutputStream(LOG_FILE_NAME);
				// Autoflush makes each println reach the file without an explicit flush.
				logStream = new PrintStream(out, true);
			}
		}
		catch (Exception e)
		{
			// Resetting every field makes inited() report false, so the log methods return without
			// writing.
			destroy();
		}
	}

	static void destroy()
	{
		try
		{
			if( logStream!=null )
			{
				logStream.close();
			}
		}
		catch (Exception e)
		{
			// The finally block still runs after this return and clears all three fields.
			return;
		}
		finally
		{
			logStream = null;
			out = null;
			df=null;
		}
	}

	private static boolean inited()
	{
		return out!=null && logStream!=null;
	}

	static void logException(String msgKey, Exception exception)
	{
		if (LOGGINGLEVEL > Level.SEVERE.intValue())
		{
			return;
		}

		if( !inited() )
		{
			init();
			// The second check stops the call when init could not open the file.
			if( !inited() ) return;
		}

		Exception ex = createException(msgKey, exception);
		ex.printStackTrace(logStream);
	}

	static void logException(Exception exception)
	{
		if (LOGGINGLEVEL > Level.SEVERE.intValue())
		{
			return;
		}
		
		if( !inited() )
		{
			init();
			if( !inited() ) return;
		}

		exception.printStackTrace(logStream);
	}

	static void logMsg(String msgKey)
	{
		if (LOGGINGLEVEL > Level.FINE.intValue())
		{
			return;
		}

		if( !inited() )
		{
			init();
			if( !inited() ) return;
		}

		logStream.println(mMsgBundle.getString(msgKey));
	}

	public static void print(Object object) {
		if (LOGGINGLEVEL > Level.FINEST.intValue()) {
			return;
		}

		if (!inited()) {
			init();
			if (!inited())
				return;
		}

		logStream.println(object.toString());
	}

	static Exception createException(String msgKey)
	{
		return new Exception(mMsgBundle.getString(msgKey));
	}

	static Exception createException(String msgKey, Exception exception)
	{
		// The message is the bundle text and the cause's message joined by ": ", and the cause is
		// kept so its stack trace prints too.
		String excMsg = mMsgBundle.getString(msgKey) + ": " +
				exception.getMessage();
		return new Exception(excMsg, exception);
	}

	/**
	 * Returns the Appropriate MBean Server Connection
	 * 
	 * @return the cached or newly looked up connection
	 */
	static MBeanServerConnection getMBeanServerConn() throws Exception
	{
		// The connection is held in a static field, so all callers share it after the first
		// successful lookup; a failed lookup leaves it null and the next call tries again.
		if (mbeanServerCon == null)
		{
			InitialContext ctx = null;
			try
			{
				ctx = new InitialContext();
				try {
					// fall back to the alternate JNDI name if this one is not bound
					mbeanServerCon =  (MBeanServerConnection) ctx.lookup("java:comp/env/jmx/domainRuntime");
				} catch (NameNotFoundException e) {
					mbeanServerCon =  (MBeanServerConnection) ctx.lookup("java:comp/jmx/domainRuntime");
				}
			}
			catch (Exception e)
			{				
				// Any failure, including the second name also being unbound, is rethrown wrapped
				// under FRM-DA-28.
				throw createException("FRM-DA-28", e);
			}
			finally
			{
					if( ctx!=null ) ctx.close();
			}
		}

		return mbeanServerCon;
	}

	/**
	 * 	Returns the GMT Current Time
	 */
	static String getDateInGMT()
	{
       return getDateInGMT(new Date());
	}

   /**
	* 	Returns the GMT Time
	*/
	static String getDateInGMT(Date date)
	{
       // The shared field is copied to a local so the null check and the format call use the same
       // object.
       DateFormat f = df;
       if (f == null)
       {
           f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
           f.setTimeZone(TimeZone.getTimeZone("GMT"));
       }
       return f.format(date);
	}

	
}
