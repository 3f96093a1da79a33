package oracle.ewt.lwAWT.lwMenu;

import java.util.EventListener;

/**
 * Listens to a popup menu being shown and hidden.
 */
public interface LWPopupMenuListener extends EventListener
{
  /**
   * The popup is about to show: its items may still be changed.
   */
  public void menuPoppingUp(LWPopupMenuEvent event);

  public void menuPoppedUp(LWPopupMenuEvent event);

  /**
   * Also called, without menuPoppedUp, when no placement fit on the screen.
   */
  public void menuPoppedDown(LWPopupMenuEvent event);
}
