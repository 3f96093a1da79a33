package oracle.ewt.lwAWT.lwMenu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Pops a popup menu up where the popup trigger (the right mouse button, on press or release
 * as the platform has it) is used on the components this listens to.
 */
public class MousePopupListener extends MouseAdapter
{
  public MousePopupListener(LWPopupMenu menu)
  {
    _menu = menu;
  }

  public void mousePressed(MouseEvent event)
  {
    _check(event);
  }

  public void mouseReleased(MouseEvent event)
  {
    _check(event);
  }

  /**
   * Both press and release are checked, because platforms differ on which of the two is the popup
   * trigger.
   */
  private void _check(MouseEvent event)
  {
    if (event.isPopupTrigger() && event.getComponent().isEnabled())
    {
      // The menu is placed at the event's point, in the coordinates of the component it came from.
      // The event is consumed, so one trigger is handled only once.
      _menu.popup(event.getComponent(), event.getX(), event.getY());
      event.consume();
    }
  }

  private final LWPopupMenu _menu;
}
