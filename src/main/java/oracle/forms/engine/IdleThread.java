package oracle.forms.engine;

import oracle.forms.properties.ID;

/**
 * Waits on its own monitor for the idle period and, if no reset or kill arrives first, posts
 * CLIENT_IDLE_EXPIRED to the parent Runform.
 */
public class IdleThread implements Runnable
{
// ---   InstanceData
private Runform mParent = null;
private long mDelayms = 10 * 1000;
private boolean mKilled = false;
private boolean mReset = false;
private boolean mIgnored = false;

// ---   IdleThread                                                                                 FOLD00
public IdleThread(Runform p_parent, long p_msdelay)                                            //FOLD01
{
    mParent = p_parent;
    mDelayms = p_msdelay;
}

/**
 * The body of the idle thread.  It loops forever
 * and sleeps until it is notified or until the idle
 * period expires.  It is notified by calling reset()
 * or kill().
 */
// ---   run                                                                                        FOLD00
public void run()                                                                              //FOLD01
{
    while (true)
    {
        try
        {
            synchronized (this)
            {
                // Cleared under the lock before waiting so that only a reset() arriving during
                // this wait suppresses the idle message.
                mReset = false;
                wait(mDelayms);
            }
           
            // Checked after every wake-up, whether by timeout or notify, so kill() stops the loop
            // without sending a final idle message.
            if (isKilled())
            {
                mParent = null;
                return;
            }
           
            // A wake-up caused by reset() leaves mReset true and skips the message, so the loop
            // just starts a fresh full delay.
            if (!mIgnored && !mReset)
            {
                Message msg = new Message(mParent, ID.CLIENT_IDLE_EXPIRED.toID(), null);
                mParent.onMessage(msg, 0);
            }    
        }
        catch (Exception e)
        {
            // Any failure in one cycle is printed and the loop carries on, so the idle timer keeps
            // running.
            e.printStackTrace();
        }
    }
}

/**
 * Call kill() to destroy the idle thread.
 */
// ---   kill                                                                                       FOLD00
public synchronized void kill()                                                                //FOLD01
{
    // Setting the flag before notify() makes the woken run() see it and exit, dropping its
    // reference to the parent.
    mKilled = true;
    notify();
}

/**
 * Call reset() to restart the idle thread.
 */
// ---   reset                                                                                      FOLD00
public synchronized void reset()                                                                           //FOLD01
{
    mReset = true;
    notify();
}

// ---   setIgnored                                                                                 FOLD00
public synchronized void setIgnored(boolean p_ignored)                                         //FOLD01
{
    // While ignored, timeouts still wake the loop but no idle message is sent.
    mIgnored = p_ignored;
}

// ---   isKilled                                                                                   FOLD00
public synchronized boolean isKilled()                                                         //FOLD01
{
    return mKilled;
}

// ---   isIgnored                                                                                  FOLD00
public synchronized boolean isIgnored()                                                        //FOLD01
{   
    return mIgnored;
}

}
