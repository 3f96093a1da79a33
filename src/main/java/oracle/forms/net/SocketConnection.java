/*
 * Implements Connection over a direct TCP socket. connect opens the socket, wraps it in encrypted
 * streams and exchanges two ints each way as a handshake. When the server's first int matches
 * NEG_RESPONSE, it sets a 5-byte key derived from the client and server random values, then starts
 * a reader and a writer over the data streams. Outgoing messages go to the writer and incoming
 * ones come from the reader, and message, round-trip and byte counts are read from these objects.
 * disconnect stops both, closes the socket and drops every reference.
 */
package oracle.forms.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.security.SecureRandom;

import oracle.forms.engine.DispatcherEnvironment;
import oracle.forms.engine.FormsDispatcher;
import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;
import oracle.forms.registry.MessageGenerator;

/**
 * Network implementation based on socket.
 */
public class SocketConnection implements Connection
{
  // socket
  private Socket                   mSocket;
  private String                   mServerHost;
  private int                      mServerPort;

  // message reader and writer are wrappers around our socket i/o streams
  private StreamMessageReader      mReader;
  private StreamMessageWriter      mWriter;

  // stats: messages
  private int                      mMessagesSentCount = 0;

  // stats: roundtrips
  private int                      mRoundTripsCount   = 0;

  private EncryptedOutputStream    mEOS;
  private EncryptedInputStream     mEIS;

  /**
   * When true, connect also prints the target host and port.
   */
  private boolean                  mPrintSrvDetails   = true;

  // output queue
  private MessageQueue             mOutputMessageQueue = new MessageQueue();

  private final FormsDispatcher mDispatcher;
  private final DispatcherEnvironment mEnvironment;
  private final MessageGenerator mEMG;
  public static String NET_DEFAULT_PORT = "9000";

  /**
   * Handshake constants: the client writes NEG_SEND first, and the server's first reply int is
   * compared with NEG_RESPONSE.
   */
  private static int NEG_SEND              = 0x47446179;
  private static int NEG_RESPONSE          = 0x4D617465;

  public SocketConnection(FormsDispatcher dispatcher, String serverHost, int serverPort,
                          boolean printShortServerDetailsMessage)
  {
    mDispatcher = dispatcher;
    mEnvironment = mDispatcher.getDispatcherEnvironment();
    mEMG = mDispatcher.getErrorMessageGenerator();
    mServerHost = serverHost;
    mServerPort = serverPort;
    mPrintSrvDetails = printShortServerDetailsMessage;
  }

  /**
   * Connect to the server.
   *
   * @param dispatcher	the <code>FormsDispatcher</code> of this network-process
   * @throws Exception If something went wrong.
   */
  public void connect(FormsDispatcher dispatcher) throws Exception
  {
    int serverResponse = 0, clientRandom = 0, serverNonce = 0;

    try
    {
      // Socket, writer and reader setup/creation
      System.out.println( mEMG.getMessage( "FRM-92816", "SOCKET" ) );
      if (mPrintSrvDetails) {
        System.out.println( mEMG.getMessage( "FRM-92818", mServerHost, Integer.toString(mServerPort) ) );
      }
      mSocket = new Socket(mServerHost, mServerPort);
      // The data streams sit on top of the encrypted streams, so the handshake ints pass through
      // them before any key is set.
      mEOS = new EncryptedOutputStream(mSocket.getOutputStream());
      mEIS = new EncryptedInputStream(mSocket.getInputStream());
      DataOutputStream output = new DataOutputStream(mEOS);
      DataInputStream input = new DataInputStream(mEIS);
      output.writeInt(NEG_SEND);
      // A new random value is drawn for each connect; it and the server nonce feed the key below.
      clientRandom = new SecureRandom().nextInt();
      output.writeInt(clientRandom);
      output.flush();
      serverResponse = input.readInt();
      serverNonce = input.readInt();
      // the session key is derived from both random values
      if (serverResponse == NEG_RESPONSE)
      {
        // Key bytes come from shifted copies of the two ints plus one fixed byte. For example,
        // clientRandom 0x00123456 gives byte 0 = 0x34 and byte 3 = 0x12.
        byte[] encryptKey = new byte[5];
        encryptKey[0] = (byte) (clientRandom >> 8);
        encryptKey[1] = (byte) (serverNonce >> 4);
        encryptKey[2] = (byte) 0xaE;
        encryptKey[3] = (byte) (clientRandom >> 16);
        encryptKey[4] = (byte) (serverNonce >> 12);
        // Both directions use the same key. Any other response leaves the streams without a key.
        mEIS.setEncryptKey(encryptKey);
        mEOS.setEncryptKey(encryptKey);
      }
      if (serverResponse == NEG_RESPONSE + 1)
      {
      }
      // Reader and writer share the handshake's data streams, and start is called only after both
      // exist.
      mReader = new StreamMessageReader(mDispatcher, input, 100, Message.createMessageCache());
      mWriter = new StreamMessageWriter(mDispatcher, output, 5, -1);

      mReader.start();
      mWriter.start();
    }
    catch (IOException e)
    {
      // An I/O failure closes a partly opened socket before rethrowing; other exception types skip
      // this cleanup.
      if (mSocket != null)
      {
        mSocket.close();
      }
      throw e;
    }
  }

  /**
   * Put byte message.
   * 
   * @param message the message to send
   */
  public void putMessage(Message message) throws Exception
  {
    mWriter.put(message);
    // Counted once the writer accepts the message.
    mMessagesSentCount++;
  }

  /**
   * Put terminal message.
   * 
   * @param message the terminal message to send
   */
  public void putTerminal(TerminalMessage message) throws Exception
  {
    mWriter.put( message );
    mMessagesSentCount++;
    // Each terminal message counts as both a sent message and a round trip.
    mRoundTripsCount++;
  }

  /**
   * Get a subload or terminal message from the network process.
   * 
   * @return             the message
   */
  public Object get() throws Exception
  {
    return mReader.get();
  }

  /**
   * Disconnect (terminate) the network-process.
   *
   */
  public void disconnect() throws Exception
  {
    // Reader and writer are stopped before the socket closes. A close failure is logged, and
    // disconnect carries on.
    mReader.kill();
    mWriter.kill();
    try
    {
      if (mSocket != null)
        mSocket.close();
    }
    catch (Exception e)
    {
      System.out.println( mEMG.getMessage( "FRM-92530",  e.getMessage() ));
      e.printStackTrace(System.out);
    }
    // After this, accessors that go through the reader or the encrypted streams need a new
    // connect.
    mOutputMessageQueue.destroy();
    mEOS = null;
    mEIS = null;
    mReader = null;
    mWriter = null;
    mSocket = null;
    mOutputMessageQueue = null;
  }

  public void resetRoundTripsCount()
  {
    mRoundTripsCount = 0;
  }

  public int getRoundTripsCount()
  {
    return mRoundTripsCount;
  }

  public int getMessagesSentCount()
  {
    return mMessagesSentCount;
  }

  public int getMessagesReceivedCount()
  {
    return mReader.getMessagesReceivedCount();
  }

  /**
   * Leaves the byte counters unchanged, since they are read directly from the encrypted streams.
   */
  public void resetBytesCount()
  {
  }

  public int getBytesCount()
  {
    return(mEIS.getBytesCount() + mEOS.getBytesCount());
  }

  public int getBytesReceivedCount()
  {
    return mEIS.getBytesCount();
  }

  public int getBytesSentCount()
  {
    return mEOS.getBytesCount();
  }

  public MessageQueue getInputMessageQueue()
  {
    return mReader.getInputMessageQueue();
  }

  public MessageQueue getOutputMessageQueue()
  {
    return mOutputMessageQueue;
  }

  /**
   * These listener methods delegate to the reader, so they need connect to have created it first.
   */
  public synchronized void addMessageListener(Object listener)
  {
    mReader.addMessageListener(listener);
  }

  public synchronized void removeMessageListener(Object listener)
  {
    mReader.removeMessageListener(listener);
  }

  public synchronized void removeTerminalListener(Object listener)
  {
    mReader.removeTerminalListener(listener);
  }

  public synchronized void addTerminalListener(Object listener)
  {
    mReader.addTerminalListener(listener);
  }
}
