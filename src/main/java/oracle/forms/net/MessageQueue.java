package oracle.forms.net;

import java.io.PrintStream;

import oracle.forms.engine.TerminalMessage;

/**
 * A queue of <code>Message</code>-objects that implements
 * usual queue-operations.
 * @see oracle.forms.net.MessageNode
 */
public class MessageQueue
{
  /**
   * mHead and mTail are both null exactly when the list is empty. mCount must equal the number of
   * nodes reachable from mHead.
   */
  private MessageNode mHead = null;
  private MessageNode mTail = null;
  
  private int mCount = 0;
  /**
   * Counts queued TerminalMessage objects whose response code is not 2. It is kept in step on
   * every add and remove.
   */
  private int mTerminalCount = 0;
  private boolean mDestroyed = false;

  private static final boolean DEBUG = false;

  /**
   * Add a <code>Message</code>-object to the queue.
   * @see oracle.forms.net.MessageQueue#addAt
   */
  public synchronized void add(Object data) 
  {
    // Null data is dropped and not counted.
    if( data == null )
      return;
    updateTerminalCount(data, true);
    mCount++;
    if(mTail == null)
    {
      mHead = mTail = new MessageNode(data);
    }
    else
    {
      MessageNode mn = new MessageNode(data);
      mTail.setNext( mn );
      mTail = mn;
    }
  }

  /**
   * Add a <code>Message</code>-object to the queue at the specific
   * <code>index</code> position.
   * @param index Index position, where the new object should be added.
   * @throws IndexOutOfBoundsException If <code>index</code> is an invalid index.
   * @see oracle.forms.net.MessageQueue#add
   */
  public synchronized void addAt(Object data, int index) throws IndexOutOfBoundsException
  {
    // Index mCount appends through add so that mTail is updated. Any other index must be in
    // 0..mCount-1, or getNodeAt throws. Unlike add, null data is not rejected here.
    if(mCount == index)
    {
      add(data);
      return;
    }
    MessageNode mn = new MessageNode(data);
    if(index == 0)
    {
      mn.setNext(mHead);
      mHead = mn;
    }
    else
    {
      MessageNode store = getNodeAt(index - 1);
      mn.setNext(store.getNext());
      store.setNext(mn);
    }
    mCount++;
    updateTerminalCount(data, true);
  }

  /**
   * Destroy the MessageQueue.
   * It will remove all the messages in the queue unless the client
   * otherwise has handled the removal of the objects.
   * @see oracle.forms.net.MessageQueue#removeAt
   */
  public synchronized void destroy()
  {
    // Wakes every thread waiting on this queue's monitor before the contents are dropped.
    notifyAll();
    int i = 0;
    while(true)
    {
      if(i < mCount)
      {
        removeAt(i);
        i++;
      }
      else
      {
        break;
      }
    }
    mDestroyed = true;
    mHead = null;
    mTail = null;
  }

  /**
   * Check if the message queue was destroyed.
   */
  public boolean isDestroyed()
  {
    return mDestroyed;
  }

  /**
   * Remove the first <code>Message</code>-object from the queue.
   * @throws IndexOutOfBoundsException If the queue is empty.
   * @return The first <code>Message</code>-object in the queue.
   */
  public synchronized Object remove() throws IndexOutOfBoundsException
  {
    // If the MessageQueue was destroyed we will return null
    // at this point to prevent any exception which could come up if
    // aynthing was done on lists ar collections that where already clearrd at this point.
    if( isDestroyed() )
      return null;
    if( mCount == 0 || mHead == null)
    {
      throw new IndexOutOfBoundsException("Deleting from an empty MessageQueue");
    }
    Object result = mHead.getData();
    mCount--;
    // Removing the only node clears both ends, because add detects an empty queue by mTail ==
    // null.
    if(mHead == mTail)
    {
      mTail = null;
      mHead = null;
    }
    else
    {
      mHead = mHead.getNext();
    }
    updateTerminalCount( result, false );
    return result;
  }

  /**
   * Remove the <code>Message</code>-object from the queue
   * at the specific <code>index</code> position.
   * @param index Index position, where the object should be removed.
   * @throws IndexOutOfBoundsException If <code>index</code> is an invalid index.
   * @return The Object at the index position <code>index</code> in the queue.
   */
  public synchronized Object removeAt(int index) throws IndexOutOfBoundsException
  {
    Object result = null;
    // Index 0 goes through remove, which returns null after destroy instead of throwing.
    if(index == 0)
    {
      result = remove();
    }
    else if(mCount == 0 || index >= mCount || index < 0 || mHead == null)
    {
      throw new IndexOutOfBoundsException( new Integer( index ).toString() +" Index out of bounds in Message Queue");
    }
    else
    {
      MessageNode mn = getNodeAt(index - 1);
      MessageNode next = mn.getNext();
      mn.setNext( next.getNext() );
      // Removing the last node moves mTail back to its predecessor.
      if (next == mTail)
      {
        mTail = mn;
      }

      mCount--;
      if( mCount == 0 )
      {
        mTail = null;
        mHead = null;
      }
      result = next.getData();
      updateTerminalCount(result, false);
    }
    return result;
  }

    
  /**
   * Get the first <code>Message</code>-object in the queue.
   * @return The first object in the queue.
   * @throws IndexOutOfBoundsException If the queue is empty.
   * @see oracle.forms.net.MessageQueue#getAt
   */
  public synchronized Object get() throws IndexOutOfBoundsException
  {
    return getNodeAt(0).getData();
  }

  /**
   * Get the <code>Message</code>-object at the specific
   * <code>index</code> position in the queue.
   * @param index Index position, where the object should be got.
   * @throws IndexOutOfBoundsException If <code>index</code> is an invalid index.
   * @return The Object at the index position <code>index</code> in the queue.
   * @see oracle.forms.net.MessageQueue#get
   */
  public synchronized Object getAt(int index) throws IndexOutOfBoundsException
  { 
    return getNodeAt(index).getData();
  }

  /**
   * Get the number of <code>Message</code>-objects in the queue.
   * @return Number of contained <code>Message</code>-objects.
   */
  public synchronized int size()
  {
    return mCount;
  }

  public synchronized boolean hasTerminal()
  {
      return mTerminalCount!=0;
  }

  /**
   * True when the number of counted terminal messages equals l.
   */
  public synchronized boolean syncCheck(int l)
  {
    return (mTerminalCount==l);
  }

  private MessageNode getNodeAt( int index ) throws IndexOutOfBoundsException
  {
    if( mCount == 0 || index >= mCount || index < 0 || mHead == null)
    {
      throw new IndexOutOfBoundsException( new Integer( index ).toString() +" Index out of bounds in Message Queue");
    }
    MessageNode mn = mHead;

    for(int k = 0; k < index; k++)
    {
      mn = mn.getNext();
    }
    return mn;
  }

  /**
   * Must be called with the same object on add and on removal so the counter stays balanced.
   * Terminals with response code 2 never change it.
   */
  private void updateTerminalCount( Object message, boolean add )
  {
    if( message != null &&  message instanceof TerminalMessage )
    {
      // terminal messages with response code 2 are not counted
      if(((TerminalMessage) message).getResponseCode() != 2)
      {
        if (add)
        {
          mTerminalCount++;
        }
        else
        {
          mTerminalCount--;
        }
      }
    }
  }

  /**
   * Does nothing.
   * @param out Stream for status information.
   * @param prefix Prefix for every line of status information.
   */
  public void listProperties( PrintStream out, String prefix )
  {
  }
}
