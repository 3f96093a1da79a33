package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.util.Enumeration;

/**
 * A surface that holds lightweight windows: it keeps them in stacking order, the front one first,
 * makes one of them at a time the active one, and tells its DesktopListeners about windows added
 * and removed.
 *
 * @see DesktopContainer
 */
public interface Desktop
{
  /**
   * Adds the window to the desktop, hidden unless it has been shown already.
   */
  public void addWindow(LWWindow window);

  /**
   * Adds the window to the desktop and, if <code>show</code>, shows and activates it.
   */
  public void addWindow(LWWindow window, boolean show);

  /**
   * Removes the window from the desktop; a window that is not on it is ignored.
   */
  public void removeWindow(LWWindow window);

  /**
   * Returns the windows, the front one first.
   */
  public Enumeration getWindows();

  /**
   * Returns the window at the index in stacking order, 0 being the front one.
   */
  public LWWindow getWindow(int index);

  /**
   * Indexes for getWindow run from 0 to one less than this count.
   */
  public int getWindowCount();

  /**
   * Returns the active window, or null when none is.
   */
  public LWWindow getActiveWindow();

  /**
   * Makes the window the active one, bringing it to the front, and deactivates the window active
   * before; null deactivates the active window.  While a modal window shows, a window behind it
   * cannot be activated: the modal window is activated in its place.
   */
  public void setActiveWindow(LWWindow window);

  /**
   * Returns the component that holds the windows, in whose coordinates they are placed.
   */
  public Component getDesktopComponent();

  /**
   * LWWindow leaves its minimized and maximized bounds alone while this returns null.
   */
  public WindowManager getWindowManager();

  public void addDesktopListener(DesktopListener listener);

  public void removeDesktopListener(DesktopListener listener);
}
