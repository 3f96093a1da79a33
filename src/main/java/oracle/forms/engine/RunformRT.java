package oracle.forms.engine;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;

import oracle.forms.net.HTTPInputStream;
import oracle.forms.net.HTTPStream;
import oracle.forms.net.MessageQueue;
import oracle.forms.net.SocketConnection;
import oracle.forms.net.StreamMessageReader;
import oracle.forms.net.StreamMessageWriter;
import oracle.forms.registry.MessageGenerator;

/**
 * The run-time dispatcher: its session goes to a form server over a socket (SocketConnection) or
 * over HTTP (HTTPStream's POSTs to the serverURL parameter). connectMode picks the transport:
 * socket, http or https; without it, serverURL means HTTP and serverHost/serverPort a socket.
 */
public class RunformRT extends Runform
{
  // the greeting and the answer of the handshake, as SocketConnection's
  private static final int NEG_SEND = 0x47446179;
  private static final int NEG_RESPONSE = 0x4D617465;

  // how long the server has to close the connection after the client ended the session
  private static final int CLOSE_WAIT = 3000;

  private SocketConnection mConnection;

  private HTTPStream mHTTPStream;
  private DataOutputStream mHTTPOutput;
  private StreamMessageReader mReader;
  private StreamMessageWriter mWriter;

  private MessageQueue mInput;

  public RunformRT(Main applet, Runform rForm)
  {
    super(applet, rForm);
  }

  protected void connect() throws Exception
  {
    // Without connectMode, a serverURL alone means HTTP. An unknown mode fails with FRM-92430
    // rather than falling back to a transport.
    String url = getParameter("serverURL");
    String mode = getParameter("connectMode");
    if (mode == null)
      mode = (url != null) ? "http" : "socket";
    if (mode.equalsIgnoreCase("socket"))
      connectSocket();
    else if (mode.equalsIgnoreCase("http") || mode.equalsIgnoreCase("https"))
      connectHTTP(url, mode.equalsIgnoreCase("https"));
    else
      throw new IOException(getErrorMessageGenerator().getMessage("FRM-92430", mode,
                                                                  "connectMode", "socket"));
  }

  /**
   * serverHost (default: the codebase's host) and serverPort (default 9000).
   */
  private void connectSocket() throws Exception
  {
    MessageGenerator emg = getErrorMessageGenerator();
    String host = getParameter("serverHost");
    // A codebase with an empty host, as a file: URL has, falls back to localhost like a missing
    // codebase does.
    if (host == null)
      host = (getCodeBase() != null && getCodeBase().getHost().length() > 0) ?
             getCodeBase().getHost() : "localhost";
    String portText = getParameter("serverPort");
    if (portText == null)
      portText = SocketConnection.NET_DEFAULT_PORT;
    int port;
    try
    {
      // Spaces around the number are allowed. A non-number fails with FRM-92060, which names the
      // host and the text as given.
      port = Integer.parseInt(portText.trim());
    }
    catch (NumberFormatException e)
    {
      throw new IOException(emg.getMessage("FRM-92060", host, portText), e);
    }
    SocketConnection connection = new SocketConnection(this, host, port, false);
    try
    {
      connection.connect(this);
    }
    catch (IOException e)
    {
      throw new IOException(emg.getMessage("FRM-92050", host, Integer.valueOf(port)), e);
    }
    // Set only after connect succeeded, so send, disconnect and the byte counts see either a
    // connected socket or none.
    mConnection = connection;
    mInput = connection.getInputMessageQueue();
  }

  /**
   * HTTP: the serverURL, relative to the document base; the handshake goes in the first POST,
   * and its key encrypts the bodies of the POSTs that follow.
   */
  private void connectHTTP(String serverURL, boolean secure) throws Exception
  {
    MessageGenerator emg = getErrorMessageGenerator();
    URL url;
    try
    {
      // A relative serverURL keeps the page's scheme, host and port.
      url = new URL(getDocumentBase(), serverURL);
    }
    catch (MalformedURLException e)
    {
      throw new IOException(emg.getMessage("FRM-92062", serverURL), e);
    }
    System.out.println(emg.getMessage("FRM-92816", secure ? "HTTPS" : "HTTP"));
    HTTPInputStream httpInput = new HTTPInputStream();
    // 4 for https, 1 for http.
    HTTPStream httpStream = new HTTPStream(this, null, 0, httpInput, null, 0, url,
                                           secure ? 4 : 1, false);
    DataOutputStream output = new DataOutputStream(httpStream);
    DataInputStream input = new DataInputStream(httpInput);
    try
    {
      // The greeting and a random int go out together in the first POST. The flush sends it, and
      // the answer is read from that POST's response.
      int clientRandom = new SecureRandom().nextInt();
      output.writeInt(NEG_SEND);
      output.writeInt(clientRandom);
      output.flush();
      // Only the expected answer sets a key. With any other answer the stream goes on without one.
      if (input.readInt() == NEG_RESPONSE)
      {
        int serverNonce = input.readInt();
        // Bits of both sides' numbers and a fixed byte, in this order; the server has to derive
        // the same five bytes. For example, clientRandom 0x12345678 and serverNonce 0x0000ABCD
        // give {0x56, 0xBC, 0xae, 0x34, 0x0A}.
        httpStream.setEncryptKey(new byte[] {(byte)(clientRandom >> 8), (byte)(serverNonce >> 4),
                                             (byte)0xae, (byte)(clientRandom >> 16),
                                             (byte)(serverNonce >> 12)});
      }
    }
    catch (IOException e)
    {
      throw new IOException(emg.getMessage("FRM-92052", url), e);
    }
    // Set only once the handshake passed, so a failed connect leaves every HTTP field null.
    mHTTPStream = httpStream;
    mHTTPOutput = output;
    mReader = new StreamMessageReader(this, input, 100, Message.createMessageCache());
    mWriter = new StreamMessageWriter(this, output, 5, -1);
    mInput = mReader.getInputMessageQueue();
    // The threads start after the handshake, so they never read or write its ints.
    mReader.start();
    mWriter.start();
  }

  protected void send(Object item) throws Exception
  {
    // The socket takes messages and terminals apart. The HTTP writer takes either.
    if (mConnection != null)
    {
      if (item instanceof Message)
        mConnection.putMessage((Message)item);
      else
        mConnection.putTerminal((TerminalMessage)item);
    }
    else
    {
      mWriter.put(item);
    }
  }

  protected MessageQueue getInputMessageQueue()
  {
    return mInput;
  }

  /**
   * Sends the terminal message 1 and closes: a socket once the server has closed its side (or
   * after a while), HTTP with the POST that closes the session, after the writer has stopped.
   */
  protected void disconnect()
  {
    try
    {
      if (mConnection != null)
      {
        mConnection.putTerminal(new TerminalMessage(1));
        // Gives the server the chance to close its side first, but waits no longer than
        // CLOSE_WAIT.
        waitForServerClose();
        mConnection.disconnect();
      }
      else if (mHTTPStream != null)
      {
        // The writer stops first, for at most CLOSE_WAIT, so the terminal written straight to the
        // stream cannot land among its messages.
        mWriter.kill();
        mWriter.join(CLOSE_WAIT);
        new TerminalMessage(1).writeDetails(mHTTPOutput);
        mHTTPOutput.flush();
        mHTTPStream.close();
        mReader.kill();
      }
    }
    catch (Exception e)
    {
      // Failures are only printed, so disconnect never throws.
      System.out.println(getErrorMessageGenerator().getMessage("FRM-92530", e.getMessage()));
    }
  }

  private void waitForServerClose() throws InterruptedException
  {
    MessageQueue queue = mInput;
    long end = System.currentTimeMillis() + CLOSE_WAIT;
    synchronized (queue)
    {
      long left;
      // Each wake-up recomputes the time left. A notify for anything else neither ends the wait
      // early nor stretches it past end.
      while (isReaderActive() && (left = end - System.currentTimeMillis()) > 0)
        queue.wait(left);
    }
  }

  protected int getBytesCount()
  {
    if (mConnection != null)
      return mConnection.getBytesCount();
    // 0 before any connection was made.
    return (mHTTPStream != null) ? mHTTPStream.getBytesCount() : 0;
  }

  protected int getBytesSentCount()
  {
    if (mConnection != null)
      return mConnection.getBytesSentCount();
    return (mHTTPStream != null) ? mHTTPStream.getBytesSentCount() : 0;
  }

  protected int getBytesReceivedCount()
  {
    if (mConnection != null)
      return mConnection.getBytesReceivedCount();
    return (mHTTPStream != null) ? mHTTPStream.getBytesReceivedCount() : 0;
  }
}
