package oracle.ewt.lwAWT.lwWindow;

import java.util.EventListener;

/**
 * Told when a desktop joins or leaves a displayed component tree, and when windows are added to
 * or removed from it.  Which window is active is told by the windows' own "active" property
 * changes.
 *
 * @see Desktop#addDesktopListener
 */
public interface DesktopListener extends EventListener
{
  /**
   * The desktop has been added to a displayed component tree.
   */
  public void desktopAdded(DesktopEvent event);

  /**
   * The desktop has been taken out of its displayed component tree.
   */
  public void desktopRemoved(DesktopEvent event);

  /**
   * Called before an addWindow with show shows the window, so the window may still be hidden.
   */
  public void windowAdded(DesktopEvent event);

  /**
   * Called after the window has left the desktop; its getDesktop is then null.
   */
  public void windowRemoved(DesktopEvent event);
}
