package oracle.forms.ui;

import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 * A window of the client on the MDI desktop: the dialogs' (CommonDialog) and, as ExtendedFrame,
 * the forms'.
 */
public class FWindow extends LWWindow
{
  /**
   * @param type a frame or a dialog
   * @param leader the window it belongs to, or null
   * @param modal true when it blocks the other windows of the desktop while it shows
   */
  public FWindow(WindowType type, LWWindow leader, boolean modal)
  {
    // Every argument goes straight to LWWindow; the subclasses choose type, leader and modality.
    super(type, leader, modal);
  }
}
