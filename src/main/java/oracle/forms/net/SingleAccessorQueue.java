package oracle.forms.net;

/**
 * A queue of <code>Object</code> that implements usual queue-operations.
 * A SingleAccessorQueue is a queue in which only one writer and one reader can modify
 * the data.  Once the queue has been destroyed it is unuseable.
 */
public class SingleAccessorQueue
{
  /**
   * Circular buffer: live entries start at mQueueHead and wrap modulo the array length, and
   * mNumEntries ranges from 0 to capacity.
   */
  private Object[]  mQueue;
  private int       mQueueHead   = 0;
  private int       mNumEntries  = 0;
  private boolean   mDestroyed   = false;
  private Object    mLock        = new Object();

  /**
   * Construct a SingleAccessorQueue with the specified size.
   */
  public SingleAccessorQueue(int size) {
    super();
    mQueue = new Object[size];
  }

  /**
   * Add a data to the queue.  Blocks until there is room in the queue.
   */
  public void put(Object data) throws InterruptedException {
    synchronized (mLock) {
      do {
        if (mNumEntries != mQueue.length) {
          // Example: capacity 5, head 3 and 4 entries gives slot (3+4)%5 = 2.
          int pos = (mQueueHead + mNumEntries) % mQueue.length;
          mQueue[pos] = data;
          mNumEntries += 1;
          mLock.notify();
          break;
        }

        // Waits until get frees a slot. If the queue is destroyed meanwhile, the loop ends and the
        // data is not stored.
        mLock.wait();
      } while (!mDestroyed);
    }
  }

  /**
   * Get the first item from the queue.  If the queue is empty, block until ther is a new value.
   * Once the queue is destroyed will return null.
   */
  public Object get() throws InterruptedException {
    Object data = null;
    synchronized (mLock) {
      do {
        if (mNumEntries != 0) {
          data = mQueue[mQueueHead];
          // The slot is cleared so the queue no longer holds a reference to the object.
          mQueue[mQueueHead] = null;
          mQueueHead = (mQueueHead + 1) % mQueue.length;
          mNumEntries -= 1;
          mLock.notify();
          break;
        }

        mLock.wait();
      } while (!mDestroyed);
    }
    return data;
  }

  /**
   * Destroy the queue.
   */
  public void destroy() {
    synchronized (mLock) {
      // Clear out the data so it is freed for immediate collection.
      for (int iItem = 0; iItem < mQueue.length; iItem++) {
        mQueue[iItem] = null;
      }
      mQueue = null;
      mDestroyed = true;
      mLock.notifyAll();
    }
  }

}
