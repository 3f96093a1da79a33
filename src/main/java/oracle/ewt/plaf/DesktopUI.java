package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.WindowManager;

/**
 * The look and feel's part of a desktop: the window manager that places its windows.
 *
 * @see oracle.ewt.lwAWT.lwWindow.DesktopContainer
 */
public interface DesktopUI extends ComponentUI
{
  /**
   * Returns the window manager of the desktop while this UI is installed on it.
   */
  public WindowManager getWindowManager(LWComponent desktop);
}
