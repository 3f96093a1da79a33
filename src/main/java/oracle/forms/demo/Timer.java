/*
 * A bean that repeatedly dispatches a TimerExpired custom event from a background thread, driven
 * through setProperty: initTimer sets the delay from a string, Start launches the thread and Stop
 * ends it. The shared static runner field acts as the stop signal: run loops while runner is still
 * its own thread, so clearing it lets the loop exit after finishing its current sleep and
 * dispatch.
 */
package oracle.forms.demo;

import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.CustomEvent;
import oracle.forms.ui.VBean;

public class Timer extends VBean implements Runnable 
{
	/**
	 * Because this is static, all Timer instances share one runner: Start does nothing while a
	 * thread is running, and Stop on any instance ends it.
	 */
	static Thread runner;
	protected int seconds=0;
	protected IHandler mHandler;
  
    protected static final ID TIMEREXPIRED = ID.registerProperty("TimerExpired");
    protected static final ID pInitTimer = ID.registerProperty("initTimer");
    protected static final ID pStartTimer = ID.registerProperty("Start");
    protected static final ID pStopTimer = ID.registerProperty("Stop");

	public Timer()
  {
  }
  
  @Override
	public void init(IHandler handler)
	{
		super.init(handler);
		mHandler = handler;
    System.out.println("*** oracle.forms.demo.Timer Init ***");
	}
    
    
	private void startTimer()
  {
		if (runner == null) 
    {
			runner = new Thread(this);
			runner.start();
		}
	}

	private static void stopTimer() {
		if (runner != null) {
	    runner = null;
		}
	}

	public void run()
  {
		Thread thisThread = Thread.currentThread();
		while (runner == thisThread)
    {
			try
      {
				// The delay is treated as milliseconds, and at the default 0 events are dispatched
				// back to back.
				Thread.sleep(seconds);
			}
      catch (InterruptedException e)
      {
			}
			dispatch_event();
		}
	}

  @Override
  public boolean setProperty(ID id, Object args)
  {  
    if (id == pInitTimer)
    {
      System.out.println("milliseconds="+(String)args);
      // A non-numeric string throws NumberFormatException out of setProperty.
      seconds=new Integer((String)args).intValue();
      return true;    
    }
    else if (id == pStartTimer)
    {
      System.out.println("Start");
      startTimer();
      return true;    
    }
    else if (id == pStopTimer)
    {
      stopTimer();
      return true;    
    }
    // Unrecognised IDs are also reported as handled and are not passed to super.setProperty.
    return true;
  }
   
  public void dispatch_event() 
  {
    CustomEvent ce= new CustomEvent(mHandler, TIMEREXPIRED);
    dispatchCustomEvent(ce);
  }
  
}
