/*
 * Runs a named thread that waits out a polling delay and then passes the Runform dispatcher a
 * message holding an ASYNC_MESSAGE property, repeating until kill sets the flag or a dispatch
 * throws.
 */
package oracle.forms.engine;

import oracle.forms.properties.ID;

public class ASyncThread
  extends Thread
{
  // Static Fields

  protected static final int DEFAULT_ASYNC_EVENT_DELAY = 5;
  private static final int MIN_ASYNC_EVENT_DELAY   = 2000;

  private static int sCount = 0;

  // Instance Fields

  private Runform         mDispatcher;
  private long            mPollingDelayms;
  private boolean         mUsePolling   = true;
  private boolean         mKilled       = false;

  // Constructors

  public ASyncThread(Runform dispatcher)
  {
    mDispatcher = dispatcher;
    setName("Forms-ASyncThread-" + sCount++);
  }

  public ASyncThread(Runform dispatcher,
                     int     delaySecs)
  {
    this(dispatcher);
    // Converts seconds to milliseconds and raises any positive result under 2000 to 2000: 1 gives
    // 1000 and then 2000, while 5 stays 5000. Zero is kept, and the one-argument constructor also
    // leaves 0, so wait(0) then blocks until a notify or an interrupt.
    mPollingDelayms = delaySecs*1000;
    if (mPollingDelayms > 0) {
      if (mPollingDelayms == 0) {
        mPollingDelayms = MIN_ASYNC_EVENT_DELAY;
      }
      else if (mPollingDelayms < MIN_ASYNC_EVENT_DELAY) {
        mPollingDelayms = MIN_ASYNC_EVENT_DELAY;
      }
    }
    mUsePolling = true;
  }

  // Thread implementation

  public void run()
  {
    runPolling();
  }

  // Specialized implementations

  public void runPolling()
  {
    while (true) {
      try {
        synchronized (this) {
          // The flag is tested under the same lock that kill takes, so a kill made before this
          // wait is never missed.
          if (!mKilled)
            wait(mPollingDelayms);
        }
      } catch (InterruptedException e) {
      }
      if (isKilled())
        break;
      try {
        // Generate ASYNC_MESSAGE
        Message msg = new Message((byte) 2, mDispatcher);
        msg.add(ID.ASYNC_MESSAGE.toID(), null);
        mDispatcher.onMessage(msg, 0);
      }
      catch (Exception e) {
        e.printStackTrace();
        // A failing dispatch prints its trace and ends the thread.
        break;
      }
    }
  }


  protected synchronized void kill()
  {
    mKilled = true;
    notify();
  }

  private synchronized boolean isKilled()
  {
    return mKilled;
  }

}
