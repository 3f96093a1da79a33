/*
 * Runs a thread that takes objects from a bounded SingleAccessorQueue, 20 entries by default, and
 * calls writeDetails on each ChronosMessage, ignoring anything else. put only enqueues while the
 * thread is alive, so messages given before start or after the thread ends are dropped.
 */
package oracle.forms.engine;

import oracle.forms.net.SingleAccessorQueue;

public class ChronosWriter
  extends Thread
{
  // Static Fields

  private static final int DEFAULT_MESSAGE_QUEUE_LENGTH = 20;

  // Instance Fields

  private SingleAccessorQueue   mQueue;
  private boolean               mKilled       = false;
  private Runform               mDispatcher;

  // Constructors

  public ChronosWriter(Runform runform,
                       int     queueLength)
  {
    super("Forms-ChronosWriter");
    mQueue = new SingleAccessorQueue(queueLength);
    mDispatcher = runform;
  }

  public ChronosWriter(Runform runform)
  {
    this(runform, DEFAULT_MESSAGE_QUEUE_LENGTH);
  }

  public void put(Object pMsg)
    throws java.lang.InterruptedException
  {
    if (isAlive()) {
      mQueue.put(pMsg);
    }
  }

  public void kill()
  {
    if (mKilled) {
      return;
    }
    // The flag is set before the queue is destroyed, so a get that returns after the kill breaks
    // the loop rather than writing.
    mKilled = true;
    mQueue.destroy();
    mQueue = null;
  }

  // Thread implementation

  public void run()
  {
    try {
      while (true) {
        Object obj = mQueue.get();
        if (mKilled) {
          break;
        }
        if (obj instanceof ChronosMessage) {
          ((ChronosMessage)obj).writeDetails();
        }
      }
    } catch ( Exception e ) {
    }
  }
}
