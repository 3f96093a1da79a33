package oracle.forms.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import oracle.forms.common.Charsets;
import oracle.forms.registry.MessageGenerator;

/**
 * Represents various types of exceptions that can occur during connection to/from oracle.forms. Subclass of IOException.
 */
public class ConnectionException extends IOException
{
	/**
	 * Marks the start of the error data written by getBytes and parsed by the string constructor.
	 */
	protected static final String	CONTENT_PREFIX		        = "ifError:";
	public static final String	    CONTENT_TYPE		        = "text/plain";

	/** general exception type */
	public static final int		TYPE_GENERAL                = 0;

	/** no servlet session id type */
	public static final int		TYPE_NOSERVLETSESSIONID	    = 1;

	/** multiple servlet sessions type */
	public static final int		TYPE_MULTIPLE_SESSIONS	    = 2;

	/** need to enable cookies type */
	public static final int		TYPE_NEED_COOKIE		    = 3;

	/** The runform process could not be created. */
	public static final int		TYPE_PROCESS_CREATE_FAIL	= 4;

	/** The process startup failed. */
	public static final int		TYPE_PROCESS_STARTUP_FAIL	= 5;

	/** The process that should handle the request is no longer alive. */
	public static final int		TYPE_PROCESS_DEAD	 	    = 6;

	/** The user session has been migrated */
	public static final int		TYPE_SESSION_MIGRATION	    = 7;

	/** OID connection failed */
	public static final int 	TYPE_OID_CONN			    = 8;

	/** OID authorisation failed */
	public static final int 	TYPE_OID_AUTH			    = 9;

	/** SSO authorisation failed */
	public static final int 	TYPE_SSO_AUTH_FAIL		    = 10;

	/** Response still in progress. */
	public static final int     TYPE_RESPONSE_PENDING       = 11;

	/** An error occurred writing the response. */
        public static final int TYPE_ERROR_WRITING_RESPONSE = 12;

    /** The SSO configuration is not correct. */
    public static final int TYPE_SSO_BAD_CFG            = 13;

    /** The creation of a runform process was rejected. */
    public static final int TYPE_PROCESS_CREATE_REJECTED = 14;

    private int mErrorType;
    private Object[] mValues;

	/**
	 * Builds the exception from an error response body of the form "ifError:type/message". If
	 * reading the body fails, the result is TYPE_GENERAL with the IOException as cause.
	 */
	public static ConnectionException createConnectionException (URLConnection pConnection)
	{
		// read the error message from the HTTP response

		InputStream stream = null;
		String message = null;

		try
		{
			stream = pConnection.getInputStream();
			int length = pConnection.getContentLength();
			// An unknown length (-1) gives an empty array, and readAllBytes then reads the whole
			// body.
			byte[] bytes = new byte[Math.max(length, 0)];
			int bytesLeft = length;
			int bytesDone = 0;
			int bytesRead = 0;
			try
			{
				// Stops early if the stream ends before the declared length. The rest of the array
				// then stays zero.
				while (bytesLeft > 0 && (bytesRead = stream.read(bytes, bytesDone, bytesLeft)) > 0)
				{
					bytesLeft -= bytesRead;
					bytesDone += bytesRead;
				}
				if (length < 0)
				{
					bytes = stream.readAllBytes();
				}
			}
			finally
			{
				try
				{
					stream.close();
				}
				catch (IOException ioe)
				{
				}
			}
			message = new String(bytes,Charsets.UTF_8);
		}
		catch (IOException ioe)
		{
			return new ConnectionException(TYPE_GENERAL, ioe.getMessage(), ioe);
		}

		return new ConnectionException(message);
	}

	/**
	 * Constructor specifying error type.
	 *
	 * @param pType  the type of error
	 */
	public ConnectionException (int pType)
	{
		mErrorType = pType;
	}

    public ConnectionException(int pType, String pMessage, Object[] pValues)
    {
        super(pMessage);
        mErrorType = pType;
        mValues = pValues;
    }

    public ConnectionException(int pType, String pMessage)
    {
        this(pType,pMessage,(Object[])null);
    }

    public ConnectionException(int pType, String pMessage, Object pValue)
    {
        this(pType, pMessage, new Object[]{pValue});
    }

    public ConnectionException(int pType, String pMessage, Throwable pCause)
    {
        this(pType,pMessage);
        initCause(pCause);
    }

	/**
	 * Constructor parsing an error string of the form "prefix:type/message".
	 *
	 * @param pErrorMessage  the error string
	 */
	public ConnectionException (String pErrorMessage)
	{
		// The text after the first '/' becomes the message, and the text between the first ':' and
		// that '/' is the type. For example, "ifError:6/text" gives type 6. The string must
		// contain a '/' after the ':'.
		super(pErrorMessage.substring(pErrorMessage.indexOf('/') + 1));
		String type = pErrorMessage.substring(pErrorMessage.indexOf(':') + 1, pErrorMessage.indexOf('/'));

		try
		{
			mErrorType = Integer.parseInt(type);
		}
		catch (NumberFormatException pNumberFormatException)
		{
			// A type that is not a number falls back to TYPE_GENERAL.
			mErrorType = TYPE_GENERAL;
		}
	}

    public Object[] getValues()
    {
        return mValues;
    }

	public byte[] getBytes(MessageGenerator pMessageGen, String pSysAdminError)
	{
		String message;

		switch (mErrorType)
		{
			// These types send their message as is, with no lookup in the message generator.
			case TYPE_SESSION_MIGRATION:
			case TYPE_NEED_COOKIE:
			case TYPE_RESPONSE_PENDING:
				message = getMessage();
				break;

			case TYPE_MULTIPLE_SESSIONS:
            case TYPE_SSO_AUTH_FAIL:
			case TYPE_PROCESS_CREATE_REJECTED:
				// These types never get the sysadmin text appended.
				pSysAdminError  = null;
				// leave next case to fall through

			default:
				// Here the message is a key for the message generator, with mValues as its
				// arguments.
				message = pMessageGen.getMessage(getMessage(), getValues());
				if (pSysAdminError != null)
				{
					message = message + "\n\n" + pMessageGen.getText(pSysAdminError, null);
				}
		}
		// The content prefix "ifError:" marks the start of the exception data; the error type
		// is separated from the message by a '/'.
		return (CONTENT_PREFIX + Integer.toString(mErrorType) + '/' + message).getBytes(Charsets.UTF_8);
	}

	public boolean isOfType(int pErrorType)
	{
		return mErrorType == pErrorType;
	}

	/**
	 * Returns whether the error type calls for an action by the sysadmin.
	 */
	public boolean requiresSysadminAction()
	{
		switch (mErrorType)
		{
			case TYPE_SESSION_MIGRATION:
			case TYPE_NEED_COOKIE:
			case TYPE_MULTIPLE_SESSIONS:
			case TYPE_RESPONSE_PENDING:
			case TYPE_SSO_AUTH_FAIL:
			case TYPE_PROCESS_CREATE_REJECTED:
				return false;
			default:
				return true;
		}
	}

	/**
	 * Only migration, missing cookie and pending response are non-fatal.
	 */
	public boolean isFatal()
	{
		switch (mErrorType)
		{
			case TYPE_SESSION_MIGRATION:
			case TYPE_NEED_COOKIE:
            case TYPE_RESPONSE_PENDING:
				return false;
			default:
				return true;
		}
	}
}
