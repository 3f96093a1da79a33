package oracle.ewt.lwAWT.lwWindow;

import java.awt.Rectangle;

/**
 * The look and feel's rules for placing the windows of a desktop: where a minimized or maximized
 * window goes, and how far a window may be moved or resized.  A desktop gets its window manager
 * from its UI.
 *
 * @see Desktop#getWindowManager
 */
public interface WindowManager
{
  /**
   * Returns the bounds, in desktop coordinates, that the window takes while maximized.
   */
  public Rectangle getMaximizedBounds(LWWindow window);

  /**
   * Returns the bounds, in desktop coordinates, that the window takes while minimized.
   */
  public Rectangle getMinimizedBounds(LWWindow window);

  /**
   * Moves the window to (x, y), in desktop coordinates, or as near as the desktop allows.
   */
  public void moveWindow(LWWindow window, int x, int y);

  /**
   * Gives the window the bounds, or the nearest ones the desktop allows: the window never gets
   * smaller than its title bar and border.
   */
  public void resizeWindow(LWWindow window, int x, int y, int width, int height);
}
