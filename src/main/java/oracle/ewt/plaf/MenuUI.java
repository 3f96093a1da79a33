package oracle.ewt.plaf;

import java.awt.Rectangle;

import oracle.ewt.lwAWT.LWComponent;

/**
 * The look of a menu: a menu item that opens a submenu.
 */
public interface MenuUI extends MenuItemUI
{
  /**
   * Returns the area, in the menu's coordinates, that its submenu pops up against: below it in a
   * menu bar, beside it in a popup menu.
   */
  public Rectangle getPopupOverBounds(LWComponent menu);
}
