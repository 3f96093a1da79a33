package oracle.ewt.lwAWT.lwMenu;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Locale;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.PopupOwner;
import oracle.ewt.popup.PopupUtils;

/**
 * A menu of items stacked in a window of its own: the submenu of a menu, or a menu popped up at
 * a point of any component.  The mouse selects the item it is on and chooses the item it is
 * released on; the arrow keys move the selection and open and close submenus, Enter chooses the
 * selected item, an item's mnemonic chooses it and Escape closes the menu.  A popup shown for a
 * component takes the keys itself while it shows and closes at a mouse press elsewhere in the
 * component's window; a submenu leaves them to the menu bar or popup it opens from.  Its
 * LWPopupMenuListeners hear of it popping up, before and after it shows, and popping down.
 */
public class LWPopupMenu extends LWComponent implements LWMenuItemContainer
{
  public LWPopupMenu()
  {
    // The listener is added before any item, so every item added later gets the mouse handler.
    _content = new Content();
    _content.addContainerListener(_handler);
    setLayout(new BorderLayout());
    // Added with no constraint, so the content fills the center of the BorderLayout.
    add(_content);
    setFocusable(false);
  }

  public Object getUIClassID()
  {
    return "PopupMenuUI";
  }

  public Container getContent()
  {
    return _content;
  }

  public int getOrientation()
  {
    return VERTICAL;
  }

  /**
   * Returns the invoker the popup shows for, or null while it does not show.
   */
  public LWMenuInvoker getMenuInvoker()
  {
    // Set from the popping-up notice onward, so it can be non-null while isPoppedUp is still
    // false.
    return _invoker;
  }

  public void add(LWMenuItem item)
  {
    _content.add(item);
  }

  /**
   * Inserts the item at the index among the popup's items and separators.
   */
  public void add(LWMenuItem item, int index)
  {
    // Separators count in the index.
    _content.add(item, index);
  }

  public void add(LWMenuSeparator separator)
  {
    _content.add(separator);
  }

  /**
   * Removes the item or separator at the index among the popup's items and separators.
   */
  public void remove(int index)
  {
    _content.remove(index);
  }

  public void remove(Component item)
  {
    _content.remove(item);
  }

  public void addPopupMenuListener(LWPopupMenuListener listener)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();

    _listeners.addListener(listener);
  }

  public void removePopupMenuListener(LWPopupMenuListener listener)
  {
    if (_listeners != null)
      _listeners.removeListener(listener);
  }

  public boolean isPoppedUp()
  {
    // The owner is set only once the popup is on the screen and is cleared by popdown.
    return _owner != null;
  }

  public LWMenuItem getSelectedItem()
  {
    return MenuUtils.getSelectedItem(this);
  }

  /**
   * Pops the menu up for the component, its top left corner at the point of the component
   * (its top right corner when the menu reads right to left), or above the point when there is
   * no room below.
   */
  public void popup(Component invoker, int x, int y)
  {
    _show(new ComponentInvoker(invoker), new Rectangle(x, y, 0, 0), false);
  }

  /**
   * Pops the menu up as the menu's submenu, against the area given in the menu's coordinates:
   * below it when the menu lies in a menu bar, beside it when it lies in a popup menu.
   *
   * @param offsets placement hints of the menu; the popup places itself against the area alone
   */
  public void popup(LWMenu invoker, Rectangle overBounds, int[] offsets)
  {
    LWMenuItemContainer container = invoker.getMenuItemContainer();
    // A menu in a menu bar, or in no container, gets its submenu below it; a menu in a popup gets
    // it beside.
    boolean beside = (container != null) && (container.getOrientation() == VERTICAL);

    _show(invoker, overBounds, beside);
  }

  /**
   * Hides the menu, closing the submenu of its selected item first.
   */
  public void popdown()
  {
    if (!isPoppedUp())
      return;

    // Deselecting the selected item first closes its submenu before this menu goes.
    LWMenuItem selected = getSelectedItem();

    if (selected != null)
      selected.setSelected(false);

    // Also reached for a submenu, which never added the dispatcher or a grab.
    _stopTracking();
    PopupUtils.hidePopup(this);

    LWMenuInvoker invoker = _invoker;
    // Cleared before the listeners hear of it, so they see the popup as down.
    _owner = null;
    _invoker = null;
    _fire(_POPPED_DOWN, invoker);
  }

  /**
   * Offers the key pressed to the accelerators of the items, until one takes it.
   */
  public void handleAccelerator(KeyEvent event)
  {
    // Items are tried in order and the first to consume the key wins; hidden items are skipped.
    for (Component child : _content.getComponents())
    {
      if ((child instanceof LWMenuItem) && child.isVisible())
      {
        ((LWMenuItem)child).handleAccelerator(event);

        if (event.isConsumed())
          return;
      }
    }
  }

  /**
   * Takes a key pressed while the menu is open; the selected item has it first.  A key the menu
   * has no use for is left unconsumed, for the menu bar or popup it opens from.
   */
  public void processMenuKeyEvent(KeyEvent event)
  {
    // Typed and released keys pass through unconsumed.
    if (event.getID() != KeyEvent.KEY_PRESSED)
      return;

    LWMenuItem selected = getSelectedItem();

    if (selected != null)
    {
      selected.processMenuKeyEvent(event);

      if (event.isConsumed())
        return;
    }

    int code = event.getKeyCode();
    boolean leftToRight = (getActualReadingDirection() != 2);
    LWMenuItem item;

    switch (code)
    {
      case KeyEvent.VK_DOWN:
        // With nothing selected, Down picks the first item and Up the last; both wrap round.
        item = MenuUtils.getNextItem(this, selected);
        break;

      case KeyEvent.VK_UP:
        item = MenuUtils.getPreviousItem(this, selected);
        break;

      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_RIGHT:
        // The arrow pointing the way submenus open opens the selected one; the other closes this
        // menu when it is itself a submenu in a popup
        if ((code == KeyEvent.VK_RIGHT) == leftToRight)
        {
          if (selected instanceof LWMenu)
          {
            selected.activate();
            event.consume();
          }
        }
        else if (_isCascaded())
        {
          ((LWMenu)_invoker).setSubMenuDisplayed(false);
          event.consume();
        }
        return;

      case KeyEvent.VK_ESCAPE:
        // A nested submenu closes only itself; a popup shown for a component closes; a submenu of
        // a menu-bar menu leaves Escape to the bar.
        if (_isCascaded())
        {
          ((LWMenu)_invoker).setSubMenuDisplayed(false);
          event.consume();
        }
        else if (!(_invoker instanceof LWMenu))
        {
          popdown();
          event.consume();
        }
        return;

      default:
        item = MenuUtils.getMnemonicItem(this, event);

        if (item != null)
        {
          // Selecting first deselects the previous item, which closes its submenu.
          item.setSelected(true);
          item.activate();
          event.consume();
        }
        return;
    }

    if (item != null)
      item.setSelected(true);

    // Up and Down are consumed even when no item can be selected.
    event.consume();
  }

  /**
   * The popup is shown outside the tree of the menu that opens it: it takes the menu's locale,
   * which LWMenu passes on here.
   */
  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    setLocale(newLocale);
    super.updateLocale(oldLocale, newLocale);
  }

  /**
   * True when the popup is the submenu of a menu that lies in another popup.
   */
  private boolean _isCascaded()
  {
    if (!(_invoker instanceof LWMenu))
      return false;

    LWMenuItemContainer container = ((LWMenu)_invoker).getMenuItemContainer();
    return (container != null) && (container.getOrientation() == VERTICAL);
  }

  private void _show(LWMenuInvoker invoker, Rectangle anchor, boolean beside)
  {
    // Showing again while already up first pops down for the old invoker, firing its popped-down
    // notice and stopping its tracking.
    popdown();

    Component component = invoker.getInvokerComponent();
    // Set before the popping-up notice, so listeners and getMenuInvoker see the new invoker.
    _invoker = invoker;

    // The listeners may still change the items
    _fire(_POPPING_UP, invoker);

    // Measured after the listeners have had their chance to change the items.
    Dimension size = getPreferredSize();
    boolean leftToRight = (getActualReadingDirection() != 2);
    Rectangle place = new Rectangle(anchor);
    int[] points;

    if (beside)
    {
      // Left to right, an anchor at x 100 with width 80 gives x 180; right to left, an anchor at x
      // 200 with a menu 120 wide gives x 80.
      place.x = leftToRight ? (anchor.x + anchor.width) : (anchor.x - size.width);
      place.width = 0;
      points = _BESIDE_POINTS;
    }
    else
    {
      // Puts the right edges together: for a point at x 300 and a menu 120 wide, x becomes 180.
      if (!leftToRight)
        place.x = anchor.x + anchor.width - size.width;

      points = _BELOW_POINTS;
    }

    PopupOwner owner = null;

    // Each placement is tried in turn; a null owner means that placement did not fit.
    for (int i = 0; (owner == null) && (i < points.length); i++)
      owner = PopupUtils.displayPopupRelativeTo(component, this, place, size, points[i]);

    // No room on the screen: the listeners hear of it going down again
    if (owner == null)
    {
      // Cleared so that getMenuInvoker again reports null, as it does for a popup that is down.
      _invoker = null;
      _fire(_POPPED_DOWN, invoker);
      return;
    }

    _owner = owner;

    // A submenu leaves the keys and the mouse to the menu it opens from
    if (!(invoker instanceof LWMenu))
      _startTracking(component);

    _fire(_POPPED_UP, invoker);
  }

  private void _startTracking(Component component)
  {
    // With no grab provider a press elsewhere does not close the popup, though the keys are still
    // taken.
    _grabProvider = TrackingUtils.getMouseGrabProvider(component);

    if (_grabProvider != null)
      _grabProvider.addMouseGrab(_tracker);

    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(_tracker);
  }

  private void _stopTracking()
  {
    if (_grabProvider != null)
    {
      _grabProvider.removeMouseGrab(_tracker);
      _grabProvider = null;
    }

    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(_tracker);
  }

  private void _fire(int id, LWMenuInvoker invoker)
  {
    if (_listeners == null)
      return;

    // One event object is shared by all listeners.
    LWPopupMenuEvent event = new LWPopupMenuEvent(this, invoker);
    Enumeration listeners = _listeners.getListeners();

    while (listeners.hasMoreElements())
    {
      LWPopupMenuListener listener = (LWPopupMenuListener)listeners.nextElement();

      if (id == _POPPING_UP)
        listener.menuPoppingUp(event);
      else if (id == _POPPED_UP)
        listener.menuPoppedUp(event);
      else
        listener.menuPoppedDown(event);
    }
  }

  /**
   * Holds the items, stacked at their preferred heights and as wide as the widest.
   */
  private static class Content extends LWComponent
  {
    public Content()
    {
      setFocusable(false);
    }

    public Dimension getPreferredSize()
    {
      Dimension size = new Dimension();

      // Hidden children take no space. For items of 120×20 and 80×18 the result is 120×38.
      for (Component child : getComponents())
      {
        if (child.isVisible())
        {
          Dimension preferred = child.getPreferredSize();
          size.width = Math.max(size.width, preferred.width);
          size.height += preferred.height;
        }
      }

      return size;
    }

    public Dimension getMinimumSize()
    {
      // Equal to the preferred size, so a layout never squeezes the items.
      return getPreferredSize();
    }

    public void doLayout()
    {
      int y = 0;
      // Every item is stretched to the content's width, so the highlight of the selection spans
      // the whole menu.
      int width = getWidth();

      for (Component child : getComponents())
      {
        if (child.isVisible())
        {
          int height = child.getPreferredSize().height;
          child.setBounds(0, y, width, height);
          y += height;
        }
      }
    }
  }

  /**
   * The invoker of a popup shown for a component.
   */
  private class ComponentInvoker implements LWMenuInvoker
  {
    public ComponentInvoker(Component component)
    {
      _component = component;
    }

    public Component getInvokerComponent()
    {
      return _component;
    }

    public void dismissMenu()
    {
      popdown();
    }

    /**
     * A component does not dismiss the popup after a delay: there is nothing to cancel.
     */
    public void cancelDismissal()
    {
    }

    private final Component _component;
  }

  /**
   * Selects the item the mouse is on and chooses the item it is released on; listens to the
   * items as they are added.
   */
  private class ItemHandler extends MouseAdapter implements ContainerListener
  {
    public void componentAdded(ContainerEvent event)
    {
      // Only items get the mouse handler; separators are not selected by the mouse.
      if (event.getChild() instanceof LWMenuItem)
        event.getChild().addMouseListener(this);
    }

    public void componentRemoved(ContainerEvent event)
    {
      event.getChild().removeMouseListener(this);
    }

    public void mouseEntered(MouseEvent event)
    {
      LWMenuItem item = (LWMenuItem)event.getComponent();

      // Ignored while the popup is down; a disabled item is never selected by the mouse.
      if (!isPoppedUp() || !item.isEnabled())
        return;

      // The menus that this popup opens from stay open
      if (_invoker != null)
        _invoker.cancelDismissal();

      item.setSelected(true);

      if (item instanceof LWMenu)
        ((LWMenu)item).setSubMenuDisplayed(true, _SUBMENU_DELAY);
    }

    public void mouseExited(MouseEvent event)
    {
      LWMenuItem item = (LWMenuItem)event.getComponent();

      // A menu stays selected for the mouse to move into its submenu
      if (!(item instanceof LWMenu))
        item.setSelected(false);
    }

    public void mousePressed(MouseEvent event)
    {
      LWMenuItem item = (LWMenuItem)event.getComponent();

      // A press opens the submenu at once, without the hover delay.
      if ((item instanceof LWMenu) && item.isEnabled())
        ((LWMenu)item).setSubMenuDisplayed(true);

      event.consume();
    }

    public void mouseReleased(MouseEvent event)
    {
      LWMenuItem item = (LWMenuItem)event.getComponent();

      // The release goes to the item the press was on, so it chooses that item only when it ends
      // inside it; a menu is never chosen here.
      if (!(item instanceof LWMenu) && item.contains(event.getX(), event.getY()))
        item.activate();

      event.consume();
    }
  }

  /**
   * While a popup shown for a component is up: closes it at a mouse press elsewhere in the
   * component's window (off the popup menus), and takes the keys for it.
   */
  private class Tracker extends MouseAdapter implements KeyEventDispatcher
  {
    public void mousePressed(MouseEvent event)
    {
      // The popup windows lie in the invoker's window too: their menus see to their presses
      for (Component c = event.getComponent(); c != null; c = c.getParent())
      {
        if (c instanceof LWPopupMenu)
          return;
      }

      popdown();
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
      if (!isPoppedUp())
        return false;

      if (event.getID() == KeyEvent.KEY_PRESSED)
      {
        int code = event.getKeyCode();

        // Alt and F10 close the popup instead of reaching the menu keys.
        if ((code == KeyEvent.VK_ALT) || (code == KeyEvent.VK_F10))
          popdown();
        else
          processMenuKeyEvent(event);
      }

      // Every key event is swallowed while the popup is up, so the focused component gets none of
      // them.
      return true;
    }
  }

  private static final int _POPPING_UP = 0;
  private static final int _POPPED_UP = 1;
  private static final int _POPPED_DOWN = 2;

  // Delay before the submenu of the menu the mouse rests on opens
  private static final int _SUBMENU_DELAY = 300;

  // Where the popup goes against its anchor, tried in turn until it fits on the screen
  private static final int[] _BELOW_POINTS = { PopupUtils.ACTIVATE_BELOW, PopupUtils.ACTIVATE_ABOVE,
                                               PopupUtils.ACTIVATE_OVER };
  private static final int[] _BESIDE_POINTS = { PopupUtils.ACTIVATE_DOWN, PopupUtils.ACTIVATE_UP,
                                                PopupUtils.ACTIVATE_OVER };

  private final Content _content;
  private final ItemHandler _handler = new ItemHandler();
  private final Tracker _tracker = new Tracker();
  private transient ListenerManager _listeners;
  private transient LWMenuInvoker _invoker;
  /**
   * Non-null exactly while the popup shows; see isPoppedUp.
   */
  private transient PopupOwner _owner;
  private transient MouseGrabProvider _grabProvider;
}
