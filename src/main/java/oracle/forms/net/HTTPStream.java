/*
 * Buffers outgoing bytes and sends them as HTTP POST requests over a plain socket, reading each
 * reply's body and handing it to an HTTPInputStream. Writes collect in mOutBuf. flush opens or
 * reopens the socket through connect, sends header and body with doPost, then getResponse parses
 * the header, reads exactly Content-Length bytes into mInBuf and passes them on with filldata. A
 * reply that exactly fills the 66000-byte maximum makes flush post the NULLPOST marker and read
 * again, until a shorter reply arrives. Encryption key, seed and index state live in the paired
 * encrypted streams and are carried over whenever connect rebuilds them.
 */
package oracle.forms.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;

import oracle.forms.engine.DispatcherEnvironment;
import oracle.forms.engine.FormsDispatcher;
import oracle.forms.perf.Perf;
import oracle.forms.registry.MessageGenerator;

public class HTTPStream extends OutputStream
{
  /**
   * Size limit for a single response body. A reply of exactly this many bytes makes flush send a
   * follow-up NULLPOST.
   */
  private static final int    IXH_MAX_DATA_LENGTH = 66000;
  public static final String  NULLPOST_STR        = "NULLPOST";
  public static final String  NULLRESP_STR        = "NULLRESP";
  /**
   * Pending request body, with mOutLength counting its valid prefix. flush clears it only after a
   * reply that carries content.
   */
  protected byte[]            mOutBuf             = new byte[IXH_MAX_DATA_LENGTH];
  protected int               mOutLength          = 0;
  
  protected byte[]            mInBuf              = new byte[IXH_MAX_DATA_LENGTH];

  protected EncryptedOutputStream mEout;
  protected EncryptedInputStream mEin;

  protected HTTPInputStream   mHis;
  protected InputStream       mIn;
  protected boolean           mHTTP1_0mode;
  protected boolean           mConnectionEstablished;
  /**
   * True when the next flush must call connect first. It is set by the constructor, by close, by a
   * failed or closing response, and by a dead-socket probe.
   */
  protected boolean           mTransportClosed;
  
  protected Socket            mSocket;

  protected int               mConnectionType;
  protected String            mConnectHost;
  protected int               mConnectPort;
  protected String            mServerHost;
  protected int               mServerPort;

  /**
   * Session id from the latest response header, or -1 until one arrives.
   */
  protected int               mSessionId;
  protected Perf mPerf = null;
    
  protected byte[]            mencryptKey;
  protected boolean           mencryptKeySet;
  /**
   * Seed and index state copied out of the old encrypted streams, so that the streams rebuilt on
   * reconnect resume from the same state.
   */
  protected int []                     minSeedBuffer;
  protected int []                     moutSeedBuffer;
  protected int []                     minIndexBuffer;
  protected int []                     moutIndexBuffer;
  protected HTTPHeaderTool mHTTPHeaderTool;
  protected int               mHeaderLength;
  protected byte[]            mHeaderBuf = new byte[400];
  private int mHeaderBytes = 0;
  private   int                    mConnectCnt = 0; 
  protected final DispatcherEnvironment mEnvironment;
  protected final MessageGenerator mEMG;

  public HTTPStream(FormsDispatcher dispatcher, String hostname, int port,
                    HTTPInputStream httpStream, String serverHost,
                    int serverPort, URL destination, int connectionType,
                    boolean http1_0mode)
  {
    mHis = httpStream;
    mEnvironment = dispatcher.getDispatcherEnvironment();
    mEMG = dispatcher.getErrorMessageGenerator();
    // An explicit destination URL takes precedence over serverHost and serverPort. A non-null
    // hostname sends the socket to hostname:port; otherwise the socket goes to the server host and
    // port.
    if (destination == null) {
      mServerHost = serverHost;
      mServerPort = serverPort;
    } else {
      mServerHost = destination.getHost();
      mServerPort = destination.getPort();
      // URL.getPort returns -1 when the URL has no port, so a default is filled in. For example, a
      // URL with no port and connection type 2 resolves to port 80.
      if (mServerPort == -1) {
        // connection type 4 uses the HTTPS default port
        if (connectionType == 4)
          mServerPort = 443;
        else
          mServerPort = 80;
      }
    }
    if (hostname == null) {
      mConnectHost = mServerHost;
      mConnectPort = mServerPort;
    } else {
      mConnectHost = hostname;
      mConnectPort = port;
    }
    mConnectionType = connectionType;
    mHTTP1_0mode = http1_0mode;
    // Starts closed so that the first flush triggers connect. Encryption state stays empty until
    // setEncryptKey is called.
    mTransportClosed = true;
    mConnectionEstablished = false;
    mSessionId = -1;
    mencryptKey = null;
    minSeedBuffer = null;
    moutSeedBuffer = null;
    minIndexBuffer = null;
    moutIndexBuffer = null;
    mencryptKeySet = false;
    
    // instanciate HTTPHeaderTool
    mHTTPHeaderTool = new HTTPHeaderTool(hostname, port, serverHost, serverPort, destination);
  }


  /**
   * opens a new socket connection to the server
   */

  public void connect()
    throws IOException
  {
        
    // Makes up to ten attempts, one second apart. An unknown host fails at once, because retrying
    // cannot help. After the last failed attempt, the IOException is rethrown once the attempt
    // count has been logged.
    int tries;
    int maxTries = 10;
    
   
    // Try to open a new connection to the server via a socket.
    // If we fail try 'maxTries' times until we give up.
        
    for (tries = 0; tries < maxTries; ++tries)
      {
        try
        {
            mSocket = new Socket(mConnectHost, mConnectPort);
            // On successful connect, print a message.
            if (tries > 0) {
              // Reached only after at least one failure; tries is the number of failed attempts
              // before this one succeeded.
              String str = mEMG.getMessage("FRM-92870", new Integer(tries));
              System.out.println(str);
            }
          break;
        }
        catch (UnknownHostException ex)
          {
            // In this case it makes obviously no sense to try harder until hell freezes.
            throw ex;
          }
        catch (IOException ex)
          {
            // On the tenth failure (tries = 9), it reports 10 and gives up.
            if (tries >= maxTries-1) {
              String str = mEMG.getMessage("FRM-92572",
                                           new Integer(tries + 1));
              System.out.println(str);
              throw ex;
            }
          }

        // Runs only after a failed attempt. An interrupt only shortens the wait.
        try {
          Thread.sleep(1000);
        } catch (InterruptedException ex) {
          /* ignored */ }
      }
    
    // With a key set, seed and index state is saved from the old streams before they are replaced
    // and is pushed into the new ones. mEin and mEout must already exist from an earlier connect.
    if(this.mencryptKeySet)
    {
    		this.minSeedBuffer = this.mEin.getSeedBuffer();
    		this.moutSeedBuffer = this.mEout.getSeedBuffer();
    		this.minIndexBuffer = this.mEin.getIndexVars();
    		this.moutIndexBuffer = this.mEout.getIndexVars();

    		mEout = new EncryptedOutputStream( mSocket.getOutputStream(),false);
    		mEin = new EncryptedInputStream( mSocket.getInputStream(),false);
    		
    		mEin.setSeedBuffer(this.minSeedBuffer);
    		mEout.setSeedBuffer(this.moutSeedBuffer);
    		mEin.setIndexVars(this.minIndexBuffer);
    		mEout.setIndexVars(this.moutIndexBuffer);
    }
    else
    {
    		// Without a key, the streams are simply created. setEncryptKey calls into these
    		// streams, so it needs a prior connect.
    		mEout = new EncryptedOutputStream( mSocket.getOutputStream(),false);
    		mEin = new EncryptedInputStream( mSocket.getInputStream(),false);
    }
    
    // Response headers are parsed from the raw socket stream, while response bodies are read
    // through mEin.
    mIn = mSocket.getInputStream();
    mTransportClosed = false;
    mConnectionEstablished = true;
    mConnectCnt++;

  }
    
  public void close()
    throws IOException
  {
    // Only a live connection gets the closing request. The flags are cleared and the input side is
    // notified in every case.
    if (mConnectionEstablished) {
      // HTTP Persistent Connection
      // We force the close of the STREAM Persistent Connection
      if ((mConnectionType == 3) && (mTransportClosed || !isSocketOpen()) ) {
        try {
          this.connect();
        } catch (Exception e) {
        }
        mHis.notifyClose();
      }
      
            // The zero length and true flag set this header apart from the data headers doPost
            // builds. Only the header is written, with no body.
            String header = mHTTPHeaderTool.makeRequestHeader(0, true);
            mHeaderLength = header.length();
            if (mHeaderBuf.length < mHeaderLength)
              mHeaderBuf = new byte[mHeaderLength];
            // This String.getBytes form keeps only the low byte of each char, so the header must
            // be plain ASCII.
            header.getBytes(0,mHeaderLength,mHeaderBuf, 0);
            mEout.write(mHeaderBuf,0,mHeaderLength);
      
            mEout.eflush(mHeaderLength);
            if (mSocket != null)
                mSocket.close();
    }
    mTransportClosed = true;
    mConnectionEstablished = false;      
    mHis.notifyClose();
  }
    
  public void setEncryptKey(byte[] encryptKey)
  {
    	mencryptKey = encryptKey;
    	mEout.setEncryptKey(mencryptKey);
    	mEin.setEncryptKey(mencryptKey);
    	mencryptKeySet = true;
  }

  // buffers the byte; the buffer is posted when it is full
  
  public synchronized void write(int b) throws IOException
  {
    // A full buffer is posted first, so the index is always in range.
    if(mOutLength >= mOutBuf.length)
      flush();
            
    // Add the byte
    mOutBuf[mOutLength++] = (byte)b;
  }

            
  public synchronized void write(byte b[], int offset, int length)
    throws IOException
  {
    // If the data would overflow, what is already buffered is posted first. If the new chunk alone
    // is at least the buffer size, the buffer is enlarged: a 70000-byte write into a 66000-byte
    // buffer makes it 136000 bytes. The buffer is never shrunk.
    if (mOutLength + length > mOutBuf.length)
      {
        flush();
        if (length >= mOutBuf.length)
          {
            mOutBuf = new byte[mOutBuf.length + length];
          }
      }
    System.arraycopy(b, offset, mOutBuf, mOutLength, length);
    mOutLength += length;
  }
    
  protected void doPost(int cnt, boolean nullPost)
    throws IOException
  {
    String header = mHTTPHeaderTool.makeRequestHeader(cnt, false);

        mHeaderLength = header.length();
        if (mHeaderBuf.length < mHeaderLength)
          mHeaderBuf = new byte[mHeaderLength];
        header.getBytes(0,mHeaderLength,mHeaderBuf, 0);
    
    // writes the HTTP header
    
    	mEout.write(mHeaderBuf,0,mHeaderLength);

    // writes the encrypted data "content"
        
    mEout.write(mOutBuf,0,cnt); 

    // For a NULLPOST, eflush is given the header length plus the marker length (8); otherwise it
    // gets the header length alone.
    if (nullPost)
    	mEout.eflush(mHeaderLength + NULLPOST_STR.length());
    else
    	mEout.eflush(mHeaderLength);
  }

  /**
   * Returns the body length, or -1 when no header could be read. Any status above 200 becomes an
   * IOException carrying the status text.
   */
  protected int getResponse()
    throws IOException
  {
    int contentLength = 0;
    int inLength = 0;
    int bytesCount = 0;
    int boff = 0;
       
    mHeaderBytes = mHTTPHeaderTool.parseResponseHeader(mIn);

    if (mHeaderBytes <= 0)
    {
        this.mTransportClosed = true;
        return -1;
    }

    // any status above 200 is reported as an error
    if( mHTTPHeaderTool.getStatus() > 200 )
    {
      String str = mHTTPHeaderTool.getHttpStatusMessage();
      throw new IOException(str);
    }

    mHTTP1_0mode     = mHTTPHeaderTool.isHTTP1dot0();
    // A header announcing that the connection will close marks the transport closed, so the next
    // flush reconnects.
    mTransportClosed = mHTTPHeaderTool.getConnectionClosed();
    if(mTransportClosed)
		{
		}
    
    contentLength = mHTTPHeaderTool.getContentLength();
    mSessionId    = mHTTPHeaderTool.getSessionId();
    if (contentLength > 0)
    {
      if (contentLength > mInBuf.length)
      {
        mInBuf = new byte[contentLength];
      }

      inLength = contentLength;
      boff = 0;
      // Loops because one read may return fewer bytes than requested. An early end of stream marks
      // the transport closed and leaves the body short.
      while (inLength > 0)
      {
        bytesCount = mEin.read(mInBuf,boff,inLength);
        if (bytesCount <= 0)
        {
            this.mTransportClosed = true;
            break;
        }
        inLength -= bytesCount;
        boff += bytesCount;
      }
    }
    // is this is a null response?
    if (contentLength == NULLRESP_STR.length()
        && new String(mInBuf,0,NULLRESP_STR.length()).equalsIgnoreCase(NULLRESP_STR))
      return contentLength;

    if (contentLength > 0) {
      // Consumer errors are logged, not rethrown.
      try {
        mHis.filldata(mInBuf,contentLength);
      } catch (Exception e) {
        String str = mEMG.getMessage("FRM-92574", e.toString());
        System.out.println(str);
        e.printStackTrace(System.out);
      }
    }
    // HTTP/1.0 replies and closing connections end the socket here, and the next flush reconnects.
    if (mHTTP1_0mode || mTransportClosed)
    {
      this.mTransportClosed = true;
      mSocket.close();
    }
    return contentLength;
  }

  public synchronized void flush()
    throws IOException
  {
    int cnt = 0;
    boolean nullPost = false;
    int retry = 0;
    // An empty buffer posts nothing.
    if (mOutLength <= 0)
    {
        return;
    }
    
    try {
      while (true) {
          // For connection type 3, a socket still marked open is probed first, since the peer may
          // have dropped it between posts.
          if (!this.mTransportClosed && (mConnectionType == 3))
          {
              this.mTransportClosed = !isSocketOpen();
          }
          
          if ( this.mTransportClosed)
          {
              this.connect();
          }
          cnt = mOutLength;
          
          doPost(cnt, nullPost);
          
          // response read from input stream
          int onb = getResponse();
          // A positive count means data came back. For example, a 66000-byte reply turns the
          // buffer into the 8-byte NULLPOST marker and loops, while a 1200-byte reply ends the
          // loop.
          if (onb > 0) {
            mOutLength = 0;
            retry = 0;
            cnt = 0;
            if (onb == IXH_MAX_DATA_LENGTH)
              {
                // response filled the buffer: post a NULLPOST to fetch the rest
                mOutLength = NULLPOST_STR.length();
                nullPost   = true;
                System.arraycopy(NULLPOST_STR.getBytes(), 0, mOutBuf, 0,
                                 mOutLength);
              }
            else
              break;
          } else {
            // A reply of 0 or -1 is retried once, and only for connection type 3; otherwise, or on
            // a second miss, flush fails. mOutLength was not cleared, so the same body is posted
            // again.
            if ((retry >= 1) || mConnectionType != 3)
              throw new IOException();
            retry++;
          }
        }
      } catch (IOException e) {
        // Every IOException from the loop, including connect failures, is shown to the user before
        // the input side is told and the exception is rethrown.
        mEnvironment.showAlert(mEMG.getMessage("FRM-92103"), e);
        // throw exception to filldata to signal disastrous end of communication
        mHis.filldata(mInBuf, 0);
        throw e;
      }
  }

  public int getBytesCount()
  {
    // mHeaderBytes holds only the latest response header's size, because each response overwrites
    // it.
    return mEin.getBytesCount() + mEout.getBytesCount() + mHeaderBytes;
  }

  public int getBytesReceivedCount()
  {
    return mEin.getBytesCount() + mHeaderBytes;
  }

  public int getBytesSentCount()
  {
    return mEout.getBytesCount();
  }

    /**
     * Probes the socket by reading with a 1 ms timeout. Only a timeout counts as open; end of
     * stream, a byte actually read, or any other exception counts as closed, and the socket is
     * then closed. The previous timeout is restored only when the socket is judged open.
     */
    private boolean isSocketOpen() {
        
        boolean ok = false;
        int oldTimeout = 0;
        
        try {
            oldTimeout = mSocket.getSoTimeout();
            if (mSocket == null) {
                return false;
            }
            
            mSocket.setSoTimeout(1); 
            
            int result = mSocket.getInputStream().read();
            
            if (result == -1) {
                ok = false;
            }
            
        } catch (InterruptedIOException e) {
            ok = true;
        } catch (SocketException e) {
            ok = false;
        } catch (Exception e) {
            ok = false;
        }
        
        // restore timeout or close socket
        if (ok) {
            try {
                mSocket.setSoTimeout(oldTimeout);
            } catch(SocketException ex)  {
                ok = false;
            }
            
        } else {
            try {
                    mSocket.close();
            } catch(IOException ex)  {
            }
        }
        
        return ok;
    }
}
