package oracle.forms.net;

import java.io.DataInputStream;
import java.util.Vector;

import oracle.forms.engine.FormsDispatcher;
import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;

/**
 * StreamMessageReader is a class that extends Thread. It will listen for messages from Forms Server and process
 * them into their respective classes.
 */
public class StreamMessageReader extends Thread
{
  private DataInputStream mDataStream;
  private MessageQueue mQueue;
  private int mCacheId;
  private int mMessagesReceivedCount = 0;
  //Vector instance to hold list of objects waiting for messages from this reader
  private Vector mMessageWaitersList = new Vector();
  //Vector instance to hold list of objects waiting for terminal messages from this reader
  private Vector mTerminalWaitersList = new Vector();
  private Vector mASyncWaitersList  = new Vector();
  private FormsDispatcher mRunform;
  private boolean mKilled = false;
  private boolean mReaderActive = true;

  private final static boolean DEBUG = false;
  private final static boolean TRACE = false;

  /**
   * Sole constructor that takes a Runform, DataInputStream, a queue size and a message cache ID.
   *
   * @param paramRunform
   *          - Runform object
   * @param paramDataStream
   *          - DataInputStream of the connected socket to the Forms Server
   * @param paramQueueSize
   *          - int representing the size of queue (not used by this reader)
   * @param paramCacheId
   *          - int representing the cache ID for the Message object
   */
  public StreamMessageReader( FormsDispatcher paramRunform, DataInputStream paramDataStream, int paramQueueSize, int paramCacheId)
  {
    super("Forms-StreamMessageReader");
    mRunform = paramRunform;
    mDataStream = paramDataStream;
    mQueue = new MessageQueue();
    mCacheId = paramCacheId;
  }

  /**
   * Method to get the input data from the Forms server in which is placed into a MessageQueue.
   *
   * @return - Object
   * @exception InterruptedException
   *              - Thrown when a thread is waiting, sleeping, or otherwise paused for a long time and another thread
   *              interrupts it using the interrupt method in class Thread.
   */
  public synchronized Object get() throws InterruptedException
  {
    // Once the reader is inactive, get() returns null rather than touching a queue that kill may
    // have set to null.
    if (mReaderActive == false)
    {
      return null;
    }
    else
    {
      return mQueue.get();
    }
  }

  /**
   * Run procedure of the thread.
   */
  public void run() 
  {
    Message tMsg = null;
    TerminalMessage tTerminalMsg = null;
    boolean tGlobalClose = false;

    try
    {
      while ( !mKilled )
      {
        // A null return from Message.readDetails means the next frame on the stream is a terminal
        // message, so it is read with TerminalMessage.readDetails instead.
        if ((tMsg = Message.readDetails( mCacheId, mDataStream)) == null)
        {
          tTerminalMsg = TerminalMessage.readDetails( mDataStream);
          int tResponseCode = tTerminalMsg.getResponseCode();

          // Response codes 1 and 3 end the whole session, so terminal waiters are woken after this
          // message is queued.
          if ( (tResponseCode == 1) 
               || (tResponseCode == 3) )
          {
            tGlobalClose = true;
          }
          // The dispatcher is told of each message before it is queued, so it has seen the message
          // by the time a consumer's get() can return it.
          mRunform.terminalDelivered( tTerminalMsg);
        }
        else
        {
          mRunform.messageDelivered( tMsg);
          tTerminalMsg = null;
        }

        // Adding and notifying happen under the queue's monitor so a thread waiting on mQueue
        // wakes only after the item is in place.
        synchronized (mQueue)
        {
          if ( tMsg != null)
          {
            mQueue.add( tMsg);
          }
          else
          {
            mQueue.add( tTerminalMsg);
          }
          mQueue.notifyAll();
        } 

        // This counter is written only by this thread and read by getMessagesReceivedCount without
        // a lock, so another thread may see a stale value.
        mMessagesReceivedCount++;

        //if a global close request or message has been read then wake up
        // any threads waiting on the terminal queue.
        if ( tGlobalClose)
        {
          // Waking happens after the queue add, so a woken terminal waiter can already find the
          // closing message in the queue.
          wakeupTerminalWaiters();
          tGlobalClose = false;
        }

        tTerminalMsg = null;
        tMsg = null;
      }
    }
    catch (Exception ex)
    {
      // Any read failure ends the loop; the exception itself is queued so a consumer blocked in
      // get() wakes and receives it instead of waiting forever.
      try
      {
        if( mQueue != null)
        {
          synchronized (mQueue)
          {
            mQueue.add( ex);
            mQueue.notifyAll();
          }
        }
      }
      catch( Exception e)
      {
        //ignore
      }

      // A terminal message with code -1 tells the dispatcher that the connection has failed.
      TerminalMessage terminalMessage = new TerminalMessage( -1);
      if( mRunform != null)
      {
        mRunform.terminalDelivered( terminalMessage);
      }
    }//end outer catch

    // This runs on both normal exit (after kill) and failure; cleanupReader returns at once if
    // kill already ran it.
    cleanupReader();
    
  }//end run()

  /**
   * Method to get the count of messages received by the Reader.
   * 
   * @return int - Count of messages received.
   */
  public int getMessagesReceivedCount()
  {
    return mMessagesReceivedCount;
  }

  /**
   * Method to add a message listener to the Reader.
   * 
   * @param paramLockObject -
   *          Object representing the lock mechanism.
   */
  public synchronized void addMessageListener( Object paramLockObject)
  {
    // No-op if reader is not active, ideally this should never be true....
    if (mReaderActive == false)
    {
      return;
    }

    mMessageWaitersList.addElement( paramLockObject);
  }

  /**
   * Method to remove a message listener to the Reader.
   * 
   * @param paramLockObject
   *          - Object representing the lock mechanism.
   */
  public synchronized void removeMessageListener( Object paramLockObject)
  {
    // No-op if reader is not active, ideally this should never be true....
    if (mReaderActive == false)
    {
      return;
    }

    mMessageWaitersList.removeElement( paramLockObject);
  }

  /**
   * Method to add a terminal listener to the Reader.
   * 
   * @param paramLockObject
   *          - Object representing the lock mechanism.
   */
  public synchronized void addTerminalListener( Object paramLockObject)
  {
    // No-op if reader is not active, ideally this should never be true....
    if (mReaderActive == false)
    {
      return;
    }
    mTerminalWaitersList.addElement( paramLockObject);
  }

  /**
   * Method to remove a terminal listener to the Reader.
   * 
   * @param paramLockObject
   *          - Object representing the lock mechanism.
   */
  public synchronized void removeTerminalListener( Object paramLockObject)
  {
    // No-op if reader is not active, ideally this should never be true....
    if (mReaderActive == false)
    {
      return;
    }
    mTerminalWaitersList.removeElement( paramLockObject);
  }

  /**
   * Method used to kill (stop execution of) the Reader.
   */
  public synchronized void kill()
  {
    // No-op if reader has already been killed
    if (mKilled)
    {
      return;
    }

    // mKilled is set first so the run loop stops after its current read; mQueue is set to null
    // last, after cleanup has woken all waiters.
    mKilled = true;
    mQueue.destroy();
    Message.destroyMessageCache( mCacheId);
    cleanupReader();
    mQueue = null;
  }

  /**
   * Method to notify every object registered as a message listener.
   */
  private synchronized void wakeupMessageWaiters()
  {
    // No-op if reader is not active, ideally this should never be true....
    if (mReaderActive == false)
    {
      return;
    }

    int tCount = mMessageWaitersList.size();
    for (int i = 0; i < tCount; i++)
    {
      Object tWaiter = mMessageWaitersList.elementAt( i);
      synchronized (tWaiter)
      {
        tWaiter.notify();
      }
    }
  }

  /**
   * Method to notify every object registered as a terminal listener.
   */
  private synchronized void wakeupTerminalWaiters()
  {
    // No-op if reader is not active, ideally this should never be true....
    if (mReaderActive == false)
    {
      return;
    }

    int tCount = mTerminalWaitersList.size();
    for( int i = 0; i < tCount; i++)
    {
      Object tWaiter = mTerminalWaitersList.elementAt( i);
      synchronized (tWaiter)
      {
        tWaiter.notify();
      }
    }
  }

  /**
   * Method to get the MessageQueue from the Reader
   * 
   * @return MesssageQueue
   */
  public synchronized MessageQueue getInputMessageQueue()
  {
    // No-op if reader is not active, ideally this should never be true....
    if (mReaderActive == false)
    {
      return null;
    }

    return mQueue;
  }

  /**
   * Method used to deactivate the Reader, wake up all listeners and release its resources.
   */
  private synchronized void cleanupReader()
  {
    // No-op if reader is not active, ideally this should never be true....
    if (mReaderActive == false)
    {
      return;
    }

    // Waiters are woken before the lists are set to null, so none is left blocked on a lock object
    // that will never be notified.
    mRunform.setReaderActive(false); 
    wakeupMessageWaiters();
    wakeupTerminalWaiters();

    mMessageWaitersList.removeAllElements();
    mMessageWaitersList = null;

    mTerminalWaitersList.removeAllElements();
    mTerminalWaitersList = null;

    mASyncWaitersList.removeAllElements();
    mASyncWaitersList = null;

    mRunform = null;
    mDataStream = null;
    // Setting this flag last makes every guarded method a no-op from now on, including a second
    // call from run() after kill().
    mReaderActive = false;
  }

}//end class
