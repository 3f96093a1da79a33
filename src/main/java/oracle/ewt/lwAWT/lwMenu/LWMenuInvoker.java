package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;

/**
 * What a popup menu is shown for: a menu that opens it as its submenu, or any component that
 * pops it up.  Choosing an item of the popup dismisses the menus through the invoker.
 */
public interface LWMenuInvoker
{
  /**
   * Returns the component the popup was shown for.
   */
  public Component getInvokerComponent();

  /**
   * Dismisses the popup, and the menus the invoker itself lies in.
   */
  public void dismissMenu();

  /**
   * Cancels a dismissal of the popup that is due after a delay, and those of the menus the
   * invoker lies in; does nothing when none is due.
   */
  public void cancelDismissal();
}
