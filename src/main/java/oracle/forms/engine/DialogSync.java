/*
 * Lets a thread block until a componentShown event marks a dialog visible. The flag and the notify
 * share mLock, and the flag is checked before waiting, so a show that comes first is not missed.
 * The flag is never reset.
 */
package oracle.forms.engine;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class DialogSync implements ComponentListener
{
  private boolean mDialogVisible = false;
  private Object mLock = new Object();

  DialogSync()
  {
  }
    
  void waitDialogShow()
  {
    synchronized( mLock )
    {
      try {
        // Any exception, including an interrupt, is swallowed, so the method can return before the
        // dialog shows.
        if (!mDialogVisible)
          mLock.wait();
      } catch( Exception e ) 
      {
      }
    }
  }

  void setDialogVisible()
  {
    synchronized( mLock )
    {
      try {
        mDialogVisible = true;
        mLock.notify();
      } catch( Exception e ) 
      {
      }
    }
  }

  public void componentShown(ComponentEvent e) 
  {
    setDialogVisible();
  }

  public void componentHidden(ComponentEvent e) {}
  public void componentMoved(ComponentEvent e) {}
  public void componentResized(ComponentEvent e) {}
}
