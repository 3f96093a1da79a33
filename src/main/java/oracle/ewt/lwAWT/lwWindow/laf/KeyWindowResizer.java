package oracle.ewt.lwAWT.lwWindow.laf;

import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * Resizes a lightweight window with the keyboard, as KeyWindowMover moves it: the right and down
 * arrows widen and lengthen the window, the left and up arrows narrow and shorten it, its top
 * left corner staying in place.  Only a resizable window in its normal state is resized.
 */
public class KeyWindowResizer extends KeyWindowMover
{
  /**
   * @param window the window to resize; null for the window that has the keyboard focus when the
   *        resize starts
   */
  public KeyWindowResizer(LWWindow window)
  {
    super(window);
  }

  protected boolean canTrack(LWWindow window)
  {
    return window.isResizable() && !window.isMinimized() && !window.isMaximized();
  }

  protected void track(LWWindow window, int dx, int dy)
  {
    // The top left corner stays. The window manager keeps the window from getting smaller than its
    // title bar and border.
    BaseWindowManager.__resizeWindow(window, window.getX(), window.getY(),
                                     window.getWidth() + dx, window.getHeight() + dy);
  }
}
