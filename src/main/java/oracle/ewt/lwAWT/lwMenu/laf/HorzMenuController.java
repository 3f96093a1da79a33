package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.util.InputEventUtils;

/**
 * The mouse of a menu bar, listening to its items.  A press on a menu opens it, a press on the
 * open menu closes it; while a menu is open, the mouse moving onto another opens that one.  A
 * press on an item that opens no submenu holds it selected, and the release on it chooses it.
 */
public class HorzMenuController extends MouseAdapter
{
  /**
   * Client property of the menu bar: a menu that shows its submenu from the bar sets it to
   * Boolean.TRUE, telling that the press that showed it holds no item down.
   */
  public static final String _CLIENTPROP_DISPLAY_SUBMENU = "_ewtDisplaySubmenu";

  public HorzMenuController(LWMenuBar menuBar)
  {
    _menuBar = menuBar;
  }

  public void mousePressed(MouseEvent event)
  {
    LWMenuItem item = (LWMenuItem)event.getComponent();
    // Cleared first, so a press that returns early leaves no item for the next release to choose.
    _pressedItem = null;

    if (!item.isEnabled() || !InputEventUtils.isLeftMouseButton(event))
      return;

    // A second press closes the open menu
    if (item.isSelected())
    {
      _dismiss(item);
      return;
    }

    // The property is cleared here, and a menu that shows its submenu may set it. If it is still
    // null afterwards, this press holds an item down, and the release will choose it.
    _menuBar.putClientProperty(_CLIENTPROP_DISPLAY_SUBMENU, null);
    item.setSelected(true);

    if (item instanceof LWMenu)
      ((LWMenu)item).setSubMenuDisplayed(true);

    if (_menuBar.getClientProperty(_CLIENTPROP_DISPLAY_SUBMENU) == null)
      _pressedItem = item;
  }

  public void mouseReleased(MouseEvent event)
  {
    LWMenuItem item = _pressedItem;
    _pressedItem = null;

    if (item == null)
      return;

    if (item.contains(event.getX(), event.getY()))
      item.activate();

    // The item is deselected whether or not the release fell on it, so a press dragged off the
    // item chooses nothing.
    item.setSelected(false);
  }

  public void mouseEntered(MouseEvent event)
  {
    LWMenuItem item = (LWMenuItem)event.getComponent();

    // Hovering switches menus only while some menu of the bar is open and no press is holding an
    // item.
    if (!item.isEnabled() || item.isSelected() || (_pressedItem != null) || !_isMenuOpen())
      return;

    // Selecting the item closes the open menu
    item.setSelected(true);

    if (item instanceof LWMenu)
      ((LWMenu)item).setSubMenuDisplayed(true);
  }

  private boolean _isMenuOpen()
  {
    for (Component child : _menuBar.getComponents())
    {
      if ((child instanceof LWMenu) && ((LWMenu)child).isSubMenuDisplayed())
        return true;
    }

    return false;
  }

  private void _dismiss(LWMenuItem item)
  {
    // A menu closes its submenu through dismissMenu; a plain item is only deselected.
    if (item instanceof LWMenu)
      ((LWMenu)item).dismissMenu();
    else
      item.setSelected(false);
  }

  private final LWMenuBar _menuBar;
  private LWMenuItem _pressedItem;
}
