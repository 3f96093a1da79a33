/*
 * Delivers one Message on a separate thread: the constructor stores the Runform and the Message,
 * and once start() is called, run passes the message to that Runform's onMessage, so the thread
 * that calls start() does not wait for the handling to finish.
 */
package oracle.forms.engine;

//-----------------------------------------------------------------------------
// Thread that delivers a message to Runform.onMessage on its own thread.
//-----------------------------------------------------------------------------

class RunRT extends Thread
{
  //---------------------------------------------------------------------------
  // Members.
  //---------------------------------------------------------------------------

  Runform mRunform;
  Message mMsg;

  //---------------------------------------------------------------------------
  // Constructor : RunRT
  //---------------------------------------------------------------------------

  RunRT(Runform pRunform,
        Message pMsg)
  {
    // The fields are plain, not volatile, but they are set before start(), and Java's rule that
    // actions before Thread.start happen-before the new thread's actions makes them visible in
    // run.
    mRunform = pRunform;
    mMsg = pMsg;
  }

  //---------------------------------------------------------------------------
  // Method      : run
  //---------------------------------------------------------------------------

  public void run()
  {
    // Passes a fixed 0 as the second argument on every delivery.
    mRunform.onMessage(mMsg, 0);
  }
}
