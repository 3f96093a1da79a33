package oracle.ewt.lwAWT.lwWindow;

import java.util.EventObject;

/**
 * An event of a desktop, its source: the desktop was added to or removed from a displayed
 * component tree, or a window was added to or removed from it.
 */
public class DesktopEvent extends EventObject
{
  /**
   * The ids of the four events. DesktopContainer sends any other id to windowRemoved.
   */
  public static final int DESKTOP_ADDED = 1;
  public static final int DESKTOP_REMOVED = 2;
  public static final int WINDOW_ADDED = 3;
  public static final int WINDOW_REMOVED = 4;

  /**
   * @param window the window added or removed, null for the desktop's own events
   */
  public DesktopEvent(Desktop source, int id, LWWindow window)
  {
    // The source is the desktop; getSource returns it as an Object.
    super(source);
    _id = id;
    _window = window;
  }

  public int getID()
  {
    return _id;
  }

  public LWWindow getWindow()
  {
    return _window;
  }

  private final int _id;
  private final LWWindow _window;
}
