package oracle.forms.engine;

/**
 * Runnable class and wrapper for not flushing the control queues
 * immediately each time a clear event comes.  Rather it uses a
 * one second buffer to allow several updates to occur before calling
 * onMessage(), avoiding many intermediate, unnecessary repaints.
 */

public class FlushQueue
  implements Runnable
{
  private boolean mKeepLooping = true;
  private Runform mParent = null;
  private boolean mNeedsFlush = false;

  public FlushQueue( Runform parent )
  {
    mParent = parent;
  }

  /**
   * Holds the monitor except while in wait(), so setFlush() and clearLooper() run only between
   * checks. A set flag waits one second, then flushes once if nothing cleared it meanwhile;
   * repeated setFlush() calls within that second collapse into one onMessage(null, 0).
   */
  public synchronized void run()
  {
    while( mKeepLooping ) {
      try {
        if ( mNeedsFlush ) {
          wait( 1000 );
          if ( mNeedsFlush ) {
            mNeedsFlush = false;
            mParent.onMessage( null, 0 );
          }
        } else {
           wait();   //  Calls to setFlush will notify() us.
        }
      } catch ( Exception e ) {
        // Interrupted; nothing to do, keep looping
      }
    }
  }

  /**
   * To be called when closing down, this method both tells
   * the run() loop to stop and clears the flush attribute
   * so that the message to flush the queue is not sent.
   */
  public synchronized void clearLooper()
  {
    // The loop sees this only after wait() returns, so it is woken here.
    mKeepLooping = false;
    clearFlush();
    notify();    //  in case we're waiting
  }

  public synchronized void setFlush()
  {
    mNeedsFlush = true;
    notify();    //  in case we're waiting
  }

  /**
   * Not synchronized, so a clear from another thread may be missed by a run() loop already past
   * its check.
   */
  public void clearFlush()
  {
    mNeedsFlush = false;
  }

}
