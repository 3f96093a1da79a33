/*
 * Pairs a Message with an int delivery time, both set once in the constructor and read through the
 * getters.
 */
package oracle.forms.engine;

public class DeferredMessage
{
  // Instance Fields

  Message   mMsg;
  int       mDeliveryTime;

  // Constructors

  public DeferredMessage(Message pMsg, int pDeliveryTime)
  {
    mMsg = pMsg;
    mDeliveryTime = pDeliveryTime;
  }

  // Methods

  public Message getMessage()
  {
    return mMsg;
  }

  public int getDeliveryTime()
  {
    return mDeliveryTime;
  }
}
