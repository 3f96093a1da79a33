package oracle.forms.net;

/**
 * Node used by the MessageQueue
 */
class MessageNode
{
  private Object mData;
  /**
   * A null next marks the last node; MessageQueue walks the chain from its head until it reaches
   * that node.
   */
  private MessageNode mNext;
  
  /**
   * Construct a node with a specific object assigned to it.
   */
  public MessageNode( final Object mData )
  {
    this.mData = mData;
    this.mNext = null;
  } 
  
  /**
   * Construct a node with a specific object and next node assigned to the new node.
   */
  public MessageNode( final Object mData, final MessageNode mNext )
  {
    this.mData = mData;
    this.mNext = mNext;
  }
  
  /**
   * Get the assigned object for this node.
   */
  public Object getData()
  { 
    return mData;
  }
  
  /**
   * Set a object to the this Node.
   */
  public void setData( final Object mData )
  {
    this.mData = mData;  
  }
  
  /**
   * Get the next node.
   */
  public MessageNode getNext()
  {
    return mNext;
  }
  
  /**
   * Set a next node to this node.
   */
  public void setNext( final MessageNode mNext )
  {
    this.mNext = mNext;
  }
 
}
