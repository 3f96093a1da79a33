package oracle.forms.net;

import java.io.DataOutputStream;

import oracle.forms.engine.FormsDispatcher;
import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;

/**
 * StreamMessageWriter is a thread that writes queued messages to a
 * DataOutputStream.
  */
public class StreamMessageWriter extends Thread
{
  private DataOutputStream mDataStream;
  private SingleAccessorQueue mQueue;
  private int mCacheId;
  private FormsDispatcher mRunform;
  private boolean mKilled = false;

  /**
   * Sole constructor of the Writer.
   * 
   * @param paramRunform - Runform object
   * @param paramDataStream - DataOutputStream
   * @param paramQueueSize - int representing the queue size
   * @param paramCacheId - int representing the cache Id of the message
   */
  public StreamMessageWriter(FormsDispatcher paramRunform,
                             DataOutputStream paramDataStream,
                             int paramQueueSize,
                             int paramCacheId)
  {
    super( "Forms-StreamMessageWriter");
    mRunform = paramRunform;
    mDataStream = paramDataStream;
    mQueue = new SingleAccessorQueue( paramQueueSize);
    mCacheId = paramCacheId;
  }

  /**
   * Method to pass an Object to the SingleAccessorQueue in the Writer.
   * 
   * @param paramObject - Object
   * @exception InterruptedException - interrupted exception
   */
  public void put(Object paramObject) throws InterruptedException
  {
    // Items put after the writer thread has ended are silently dropped, since no thread would ever
    // take them from the queue.
    if (isAlive())
      mQueue.put( paramObject);
  }

  /**
   * Method used to kill (stop execution of) the Writer.
   */
  public void kill()
  {
    // No-op if writer has been killed, ideally this should never be true....
    if( mKilled)
    {
      return;
    }

    mKilled = true;
    Message.destroyMessageCache( mCacheId);
    mQueue.destroy();
    mDataStream = null;
    mRunform = null;
    mQueue = null;
  }

  /**
   * Run method in the Writer.
   */
  public void run()
  {
    try
    {
      while (true)
      {
        Object tMessageItem = mQueue.get();

        // kill() destroys the queue, which may release get(); this check stops the loop before it
        // writes to a stream that has been set to null.
        if( mKilled)
        {
          return;
        }

        if (tMessageItem instanceof Message)
        {
          ((Message)tMessageItem).writeDetails( mRunform, mCacheId, mDataStream);
        }
        else if (tMessageItem instanceof TerminalMessage)
        { 
          ((TerminalMessage)tMessageItem).writeDetails( mDataStream);
          // Terminal messages are flushed at once; ordinary messages stay buffered until a later
          // flush.
          mDataStream.flush();

        }
        tMessageItem = null;
      }
    }
    catch(Exception ex)
    {
      // Any write failure, including one caused by kill clearing the fields, ends the thread; code
      // -1 tells a still-present dispatcher that the connection is gone.
      TerminalMessage mTerminalMessage = new TerminalMessage( -1);
      if( mRunform != null)
      {
        mRunform.terminalDelivered( mTerminalMessage);
      }
    }
  }//end run()
}
