package oracle.forms.net;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Generate, parse and make sense of HTTP headers.
 */
public class HTTPHeaderTool {
    // **************************************************
    // Define Constants
    // **************************************************
    protected static final String CONTENT_PREFIX = "CONTENT-LENGTH: ";
    protected static final String CONTENT_LANGUAGE_PREFIX = "CONTENT-LANGUAGE: ";
    protected static final String SESSION_PREFIX = "SESSID: ";
    protected static final String STATUS_PREFIX = "HTTP/1.";

    protected static final String CONN_CLOSE = "CONNECTION: CLOSE";

    public static final int GOOD_STATUS = 200;
    protected static final String DMS_RTI_PREFIX = "DMS-RTI:";

    protected static final String COLON = ":";
    protected static final String SPACE = " ";
    protected static final String SLASH = "/";
    protected static final String POST = "POST ";
    protected static final String HTTP_PREFIX = "http:" + "//";
    protected static final String FORMS_PATH = "/webforms";
    protected static final String HTTP_11 = "HTTP/1.1";
    protected static final String HOST_STR = "Host: ";
    protected static final String PROXY_CONNECTION_KEEPALIVE = "Proxy-Connection: Keep-Alive";
    protected static final String CONNECTION_KEEPALIVE = "Connection: Keep-Alive";
    public static final String CONTENT_TYPE_TEXT = "Content-type: text/html";

    public static final String OCTET_STREAM = "application/octet-stream";
    public static final String CONTENT_TYPE_OCTET_STREAM = "Content-type: " + OCTET_STREAM;
    public static final String IXH_HTTP_CONNECTION_CLOSE = "Connection: close\r\n";
    public static final String IXH_HTTP_CONTENT_LENGTH = "Content-length: ";
    public static final String IXH_HTTP_CRLF = "\r\n";
    public static final String IXH_HTTP_SESSION_ID = "Sessid: ";
    public static final String IXH_HTTP_ECID = "ecid: ";
    public static final String CR_LF = "\r\n";
    public static final String HEADER_SUFFIX = " HTTP/1.1\r\n";
    public static final String CONTENT_INFO =
        CONTENT_TYPE_OCTET_STREAM + CR_LF + IXH_HTTP_CONTENT_LENGTH;

    public static final String IFSESSION_HEADER_NAME = "IFSession";

    public static final String IFSESSION_CLOSE = "close";
    public static final String IFSESSION_CLOSE_INFO =
        ((new StringBuffer()).append(IFSESSION_HEADER_NAME).
          append(":").append(" ").append(IFSESSION_CLOSE).
          append(CR_LF)).toString();
    public static final String KEEP_ALIVE_INFO =
        ((new StringBuffer()).append(PROXY_CONNECTION_KEEPALIVE)
         .append(CR_LF)).append(CONNECTION_KEEPALIVE).append(CR_LF).toString();

    // **************************************************
    // Other Attributes
    // **************************************************
    private int mContentLength;
    private String mContentLanguage;
    private int mHttpStatus;
    private int mSessionId = -1;
    private String mHttpVersion;
    private String mHttpStatusMessage;

    // false by default
    private boolean mConnectionClosed;
    private Vector mCookies = new Vector(5, 5);

    // Is there a proxy involved?
    private boolean mUseProxy = false;

    // Which servlet will handle this header?
    private boolean mUseListenerServlet = false;
    private String mHeaderURL = null;
    private String mHeaderHostLine = null;

    // Written into the request path when the listener servlet is not used
    private int mHeaderUniqueId = 1;
    private StringBuffer mSbuf;
    private Object mFormsDMS;

    // **************************************************
    // Methods
    //
    // Constructor for generating headers
    // Constructor for parsing headers
    // **************************************************
    /**
     * Make a blank tool for parsing headers.
     */
    public HTTPHeaderTool() {
    }

    /**
     * Make a tool to generate request headers, for either a direct connection
     * or a proxied connection. Pass a null proxy host to get a direct
     * connection. Add the proxy parameters to get a proxy connection. If a URL
     * is supplied, call the listener servlet.
     */
    public HTTPHeaderTool(String proxyHost,        // >> Proxy CGI parameters
                          int proxyPort,
                          String host,            // >> host running server
                          int port,               // >> port DMS is listening on
                          URL url) {             // >> base URL or null for
                                                 //    direct connection
        mSbuf = new StringBuffer();

        String actualHost, hostName;
        int actualPort, hostPort;

        if (url == null) {
            hostName = host;
            hostPort = port;
            mUseListenerServlet = false;
        } else {
            hostName = url.getHost();
            hostPort = url.getPort();
            // URL.getPort() gives -1 when the URL names no port, and 80 is then written into the
            // Host line.
            if (hostPort == -1) {
                hostPort = 80;
            }
            mUseListenerServlet = true;
        }

        if (proxyHost == null) {
            actualHost = hostName;
            actualPort = hostPort;
        } else {
            actualHost = proxyHost;
            actualPort = proxyPort;
        }

        // URL and Host: header
        if (url == null) {

            // Use old style for direct connection to DMS
            mSbuf.setLength(0);
            mSbuf.append(HTTP_PREFIX); //"http://"
            mSbuf.append(hostName);
            mSbuf.append(COLON); //":"
            mSbuf.append(hostPort);
            mSbuf.append(FORMS_PATH);// "/webforms"
            mHeaderURL = mSbuf.toString();

        } else {
            // base url or direct connection using full URL
            mHeaderURL =
                    ((proxyHost == null) ? url.getFile() : url.toString());
        }

        mSbuf.setLength(0);
        mSbuf.append(HOST_STR); //"Host: "
        mSbuf.append(hostName);
        mSbuf.append(COLON); //":"
        mSbuf.append(hostPort);
        mSbuf.append("\r\n");
        mHeaderHostLine = mSbuf.toString();

        // If a proxyHost has been specified we'll use a proxy
        if (proxyHost != null) {
            mUseProxy = true;
        }
    }

    /**
     * Constructor which takes a FormsDMS parameter. DMS-RTI header lines are
     * passed to its reflected parseRTILine(String) method.
     *
     * @param formsDMS the FormsDMS object
     */
    public HTTPHeaderTool(Object formsDMS) {
        this.mFormsDMS = formsDMS;
    }

    // **************************************************
    // Header generator
    // **************************************************
    /**
     * Make a header for a POST request, given the content length.
     */
    public String makeRequestHeader(int length, boolean close_conn) throws IOException {
        // Only the five-argument constructor sets these fields and mSbuf, so instances made for
        // parsing throw here rather than failing later.
        if (mHeaderURL == null || mHeaderHostLine == null)
            throw new IOException("HTTPHeaderTool Internal Error: this instance cannot generate headers");
        mSbuf.setLength(0);
        mSbuf.append(POST); // "POST "
        mSbuf.append(mHeaderURL);
        if (!mUseListenerServlet) {
            mSbuf.append(SLASH); //"/"
            // The path segment is the unique id written twice, then mSessionId + 1. For example,
            // id 1 and session -1 give "/110/", and session 7 gives "/118/".
            mSbuf.append(mHeaderUniqueId);
            mSbuf.append(mHeaderUniqueId);
            mSbuf.append(mSessionId + 1);
            mSbuf.append(SLASH); //"/"
        }
        mSbuf.append(HEADER_SUFFIX); //" HTTP/1.1\r\n"
        mSbuf.append(mHeaderHostLine);
        mSbuf.append(CONTENT_INFO); //"Content-type: " + OCTET_STREAM + "\r\n" + "Content-length: "
        mSbuf.append(length);
        mSbuf.append(CR_LF);
        mSbuf.append(IXH_HTTP_SESSION_ID); // "Sessid: "
        mSbuf.append(mSessionId);
        mSbuf.append(CR_LF);

        // This sends back cookies collected by parseResponseHeader; nothing is added when the
        // helper returns null.
        String tmpStr = HTTPCookie.makeCookieHeader(mCookies);
        if (tmpStr != null)
            mSbuf.append(tmpStr);
        // Closing wins over keep-alive. A direct connection that stays open gets no connection
        // header at all.
        if (close_conn) {
            mSbuf.append(IXH_HTTP_CONNECTION_CLOSE); //"Connection: close\r\n"
            mSbuf.append(IFSESSION_CLOSE_INFO); //"IFSession: close\r\n"

        } else if (mUseProxy) {
            mSbuf.append(KEEP_ALIVE_INFO); // "Proxy-Connection: Keep-Alive\r\nConnection: Keep-Alive\r\n"

        }
        // The empty line ends the header block, so the Content-length value must match the body
        // sent next.
        mSbuf.append(CR_LF); // "\r\n"

        return mSbuf.toString();
    }

    // **************************************************
    // Header parsing
    // **************************************************

    /**
     * Parse the DMS-RTI PTP response header lines.
     */
    public void parseDMSResponseHeader(java.io.InputStream input_stream) {

        String lastLine = null;

        if (input_stream == null) {
            return;
        }

        // Holding the stream's monitor keeps other threads that lock it from reading between mark
        // and reset.
        synchronized (input_stream) {
            // mark current position in stream just before header
            try {
                // The BufferedReader reads ahead past the RTI lines, so the stream is reset to
                // this mark to give those bytes back. If mark is unsupported or the readahead
                // exceeds 4096 bytes, reset throws, the exception is swallowed and the bytes stay
                // consumed.
                input_stream.mark(4096);
                BufferedReader lrbr = new BufferedReader(new java.io.InputStreamReader(input_stream));

                // ready() ends the loop before readLine would block on a stream with no data
                // waiting. The first line without the prefix also ends it.
                while (lrbr.ready() && (lastLine = lrbr.readLine()) != null && lastLine.startsWith(DMS_RTI_PREFIX)) {
                    parseRTILine(lastLine);
                }

                // return to mark in the stream
                input_stream.reset();
            } catch (IOException e) {
                // ignore
            }
        }

        //
        // In some cases the last header line, which was already consumed from
        // the input stream, need to be parsed.
        //
        if ((lastLine != null) && lastLine.startsWith(DMS_RTI_PREFIX)) {
            parseRTILine(lastLine);
        }
        return;
    }


    /**
     * A helper method for the DMS-RTI parsing. This is so error checking can
     * be done without resorting to try-catch on all of them.
     */
    private void parseRTILine(String line) {
        // A tool built without a FormsDMS object silently drops RTI lines.
        if ((mFormsDMS == null) || (line == null)) {
            return;
        }
        try {
             // The call goes through reflection, so this class needs no compile-time link to the
             // FormsDMS type. A missing method or any exception it throws is ignored.
             java.lang.reflect.Method parseMeth =
                     mFormsDMS.getClass().getMethod("parseRTILine",
                                                    new Class[] {String.class});
              parseMeth.invoke(mFormsDMS, new Object[] {line});
         } catch (Exception exception) {
             // ignore
         }
    }


    // Parse the headers in the InputStream that's coming back from the server.
    // Return the approximate number of bytes consumed (no error handling).
    // DMS-RTI lines are passed on and not counted.
    public int parseResponseHeader(java.io.InputStream input_stream)
                               throws IOException {

        String line = "";
        String upperLine;
        int len = 0;
        // With the listener servlet the session travels in a cookie, so every request reports 0.
        // Otherwise -1 stands until a Sessid header is seen.
        if (mUseListenerServlet) {
            // All requests will share the same session id, since
            // its value is set in a cookie.
            mSessionId = 0;
        } else {
            mSessionId = -1; // Initialize
        }
        // -1 means the response carried no Content-length header.
        mContentLength = -1; // Initialize in case header doesn't have one
        mHttpStatus = 0;
        mHttpVersion = null; // Initialize in case header doesn't have one
        mConnectionClosed = false;
        StringTokenizer st;
        java.io.DataInputStream dis =
            new java.io.DataInputStream(input_stream);

        // Keep reading until a blank line ends the headers of a final (>= 200) status
        while (line.length() != 0 || mHttpStatus < GOOD_STATUS) {
            // The loop starts with an empty line and status 0, so the first read always happens.
            // Interim 1xx responses, blank line included, are read through because the status
            // stays below 200. A null at end of stream makes the whole parse return -1.
            line = dis.readLine();
            if (line == null) {
                return -1;
            } else if (line.startsWith(DMS_RTI_PREFIX)) {
                parseRTILine(line);
                continue;
            }
            // Terminators are not counted, so "HTTP/1.1 200 OK\r\n" adds 15, not 17.
            len += line.length();

            // Upper case is used only for matching; values are cut from the original line.
            upperLine = line.toUpperCase();
            if (upperLine.startsWith(STATUS_PREFIX)) {
                // "HTTP/1.1 200 OK" splits into "HTTP", "1.1", "200". A shorter or non-numeric
                // status line throws an unchecked exception out of this method.
                st = new StringTokenizer(line, " /");
                st.nextToken();// HTTP
                mHttpVersion = st.nextToken();
                mHttpStatus = Integer.parseInt(st.nextToken());
                mHttpStatusMessage = line;

                if (mHttpStatus >= 100 && mHttpStatus < GOOD_STATUS) {
                    continue;
                }
            } else if (upperLine.startsWith(CONN_CLOSE)) {
               mConnectionClosed = true;

            } else if (upperLine.startsWith(CONTENT_PREFIX)) {
                // The prefix needs exactly one space after the colon. A non-numeric value throws
                // NumberFormatException, unlike Sessid below.
                mContentLength =
                        Integer.parseInt(line.substring(CONTENT_PREFIX.length()));

            } else if (upperLine.startsWith(CONTENT_LANGUAGE_PREFIX)) {
                // This is not reset per call, so it keeps the previous response's value when this
                // one has none.
                mContentLanguage =
                        line.substring(CONTENT_LANGUAGE_PREFIX.length());

            } else if (upperLine.startsWith(SESSION_PREFIX)) {
                // A bad Sessid value is ignored and the earlier session id stays.
                try {
                    mSessionId =
                            Integer.parseInt(line.substring(SESSION_PREFIX.length()));
                } catch (NumberFormatException ex) {
                    // ignore
                }
            } else if (upperLine.startsWith("SET-COOKIE:")) {
                // Cookies accumulate in mCookies across responses and are sent back by
                // makeRequestHeader.
                HTTPCookie.parseSetCookie(line, mCookies);

            }

        }

        return len;
    }

    // Return the value of the "Content-length" header
    public int getContentLength() {
        return mContentLength;
    }

    // Return the value of the "Content-language" header
    public String getContentLanguage() {
        return mContentLanguage;
    }

    // Return the status code from the server: 200=OK etc.
    public int getStatus() {
        return mHttpStatus;
    }

    // Returns whether or not a CONNECTION: CLOSE was seen
    public boolean getConnectionClosed() {
        return mConnectionClosed;
    }

    // Return the HTTP version returned from the server
    public String getHttpVersion() {
        return mHttpVersion;
    }

    // Return the HTTP status message returned from the server
    public String getHttpStatusMessage() {
        return mHttpStatusMessage;
    }

    // Return a flag to determine if protocol is 1.0
    public boolean isHTTP1dot0() {
        // mHttpVersion is null until a status line has been parsed, so this throws
        // NullPointerException before that.
        return mHttpVersion.equals("1.0");
    }

    public int getSessionId() {
        return mSessionId;
    }

    public void printParsedHeaderInfo() {
        System.out.println("Parsed header info:" + "\n  HttpStatus=" +
                           mHttpStatus + ",\n  HttpVersion=" + mHttpVersion +
                           ",\n  contentLengh=" + mContentLength +
                           ",\n  sessionId=" + mSessionId +
                           ",\n  connectionClosed=" + mConnectionClosed +
                           ",\n");
        // Print cookies
        System.out.println("Cookies:");
        HTTPCookie cookie;
        Enumeration e = mCookies.elements();
        while (e.hasMoreElements()) {
            cookie = (HTTPCookie) e.nextElement();
            System.out.println(cookie.toString());
        }
    }

    /**
     * make simple header for http reference
     */
    public String makeShortRequestHeader(int length, String ecid) throws IOException {
        // Unlike makeRequestHeader, this sends no Host, Content-type, cookies, connection headers
        // or unique-id path segment.
        if (mHeaderURL == null || mHeaderHostLine == null)
            throw new IOException("HTTPHeaderTool Internal Error: this instance cannot generate headers");
        mSbuf.setLength(0);
        mSbuf.append(POST); // "POST "
        mSbuf.append(mHeaderURL);
        mSbuf.append(HEADER_SUFFIX); //" HTTP/1.1\r\n"
        mSbuf.append(IXH_HTTP_CONTENT_LENGTH); //"Content-length: "
        mSbuf.append(length);
        mSbuf.append(CR_LF);
        mSbuf.append(IXH_HTTP_SESSION_ID); // "Sessid: "
        mSbuf.append(mSessionId);
        mSbuf.append(CR_LF);
        // The ecid line is left out entirely when ecid is null.
        if (ecid != null) {
            mSbuf.append(IXH_HTTP_ECID); //"ecid: "
            mSbuf.append(ecid);
            mSbuf.append(CR_LF);
        }
        mSbuf.append(CR_LF); // "\r\n"
        return mSbuf.toString();
    }

}
