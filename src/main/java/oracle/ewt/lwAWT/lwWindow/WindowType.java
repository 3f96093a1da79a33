package oracle.ewt.lwAWT.lwWindow;

/**
 * The kind of a lightweight window: a frame, the main window of a task, or a dialog, a short-lived
 * window that a frame opens.  The kinds are compared by identity.
 *
 * @see LWWindow#setType
 */
public final class WindowType
{
  /**
   * A frame: the desktop cascades and tiles frames, and they can be minimized and maximized.
   */
  public static final WindowType FRAME = new WindowType("frame");

  /**
   * A dialog: by default it can be neither minimized nor maximized.
   */
  public static final WindowType DIALOG = new WindowType("dialog");

  /**
   * Private, so FRAME and DIALOG are the only instances, and comparing kinds by identity always
   * holds.
   */
  private WindowType(String name)
  {
    _name = name;
  }

  public String toString()
  {
    return _name;
  }

  private final String _name;
}
