package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;

/**
 * What holds menu items: a menu bar, which lays them out in a row, or a popup menu, which
 * stacks them.
 */
public interface LWMenuItemContainer
{
  /**
   * Items laid out in a row, as in a menu bar.
   */
  public static final int HORIZONTAL = 0;

  /**
   * Items stacked, as in a popup menu.
   */
  public static final int VERTICAL = 1;

  /**
   * Returns HORIZONTAL or VERTICAL.
   */
  public int getOrientation();

  /**
   * Returns the invoker that shows the container, or null for one that shows by itself.
   */
  public LWMenuInvoker getMenuInvoker();

  /**
   * Returns the container whose children are the items.
   */
  public Container getContent();
}
