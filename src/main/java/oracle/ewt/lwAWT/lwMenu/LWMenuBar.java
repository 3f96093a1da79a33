package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.laf.HorzMenuController;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.util.InputEventUtils;

/**
 * A row of menus.  A click opens a menu; while one is open the mouse opens the others it moves
 * onto.  From the keyboard, F10 or Alt pressed and released alone selects the first menu, and
 * Alt with a menu's mnemonic opens that menu; then the bar is in menu mode, taking the keys: the
 * left and right arrows move from menu to menu (on to the menu bar in the "_ewtNextMenuBar"
 * client property, past either end), the up and down arrows and Enter open the selected menu,
 * Escape closes the open menu, then leaves menu mode, as Alt, F10 and a mouse press elsewhere
 * do.  The accelerators of the items of the menus work while the focus is in the bar's window
 * (the lightweight window it lies in, else its heavyweight window).
 */
public class LWMenuBar extends LWComponent implements LWMenuItemContainer
{
  public LWMenuBar()
  {
    // The controller listens to the mouse on each menu item, so it opens menus on click and while
    // moving across them.
    _controller = new HorzMenuController(this);
    addContainerListener(new ContainerListener()
    {
      public void componentAdded(ContainerEvent event)
      {
        if (event.getChild() instanceof LWMenuItem)
          event.getChild().addMouseListener(_controller);
      }

      public void componentRemoved(ContainerEvent event)
      {
        // Removing the listener from a child that never had it does nothing.
        event.getChild().removeMouseListener(_controller);
      }
    });
    // The bar never takes the focus; keys reach it through the shared post-processor and, in menu
    // mode, the dispatcher.
    setFocusable(false);
  }

  public Object getUIClassID()
  {
    return "MenuBarUI";
  }

  public int getOrientation()
  {
    return HORIZONTAL;
  }

  /**
   * A menu bar shows by itself: it has no invoker.
   */
  public LWMenuInvoker getMenuInvoker()
  {
    return null;
  }

  public Container getContent()
  {
    return this;
  }

  /**
   * Takes a key that the window's focused component left unused, while the bar is not in menu
   * mode: F10, Alt alone, Alt with a menu's mnemonic and the accelerators of the items.
   */
  public void postProcessMenuBarKey(KeyEvent event)
  {
    if (event.isConsumed() || !isEnabled())
      return;

    int code = event.getKeyCode();
    int mods = InputEventUtils.getMods(event);

    if (event.getID() == KeyEvent.KEY_RELEASED)
    {
      // Alt released with no key pressed since it went down
      if ((code == KeyEvent.VK_ALT) && _altPressed)
      {
        _altPressed = false;
        // Alt on its own selects the first menu without opening it.
        _select(MenuUtils.getNextItem(this, null), false);
        event.consume();
      }
      return;
    }

    if (event.getID() != KeyEvent.KEY_PRESSED)
      return;

    if (code == KeyEvent.VK_ALT)
    {
      // Alt pressed together with other modifiers does not arm the Alt-alone release.
      _altPressed = (mods == InputEvent.ALT_MASK);
      return;
    }

    if ((code == KeyEvent.VK_F10) && (mods == 0))
    {
      _select(MenuUtils.getNextItem(this, null), false);
      event.consume();
      return;
    }

    if (mods == InputEvent.ALT_MASK)
    {
      LWMenuItem item = MenuUtils.getMnemonicItem(this, event);

      if (item != null)
      {
        _select(item, true);
        event.consume();
        return;
      }
    }

    // Accelerators are tried on each visible menu in order, and the first one to consume the key
    // wins.
    for (Component child : getComponents())
    {
      if ((child instanceof LWMenuItem) && child.isVisible())
      {
        ((LWMenuItem)child).handleAccelerator(event);

        if (event.isConsumed())
          return;
      }
    }
  }

  public Dimension getPreferredSize()
  {
    Insets insets = getInsets();
    // Widths add up along the row, while the height is the tallest child's.
    Dimension size = new Dimension(insets.left + insets.right, 0);

    for (Component child : getComponents())
    {
      if (child.isVisible())
      {
        Dimension preferred = child.getPreferredSize();
        size.width += preferred.width;
        size.height = Math.max(size.height, preferred.height);
      }
    }

    size.height += insets.top + insets.bottom;
    return size;
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  /**
   * Lays the menus out in a row at their preferred widths, from the right when the bar reads
   * right to left.
   */
  public void doLayout()
  {
    Insets insets = getInsets();
    int height = getHeight() - insets.top - insets.bottom;
    // A reading direction of 2 lays the menus out from the right edge.
    boolean leftToRight = (getActualReadingDirection() != 2);
    int x = leftToRight ? insets.left : (getWidth() - insets.right);

    for (Component child : getComponents())
    {
      if (child.isVisible())
      {
        int width = child.getPreferredSize().width;

        if (!leftToRight)
          x -= width;

        child.setBounds(x, insets.top, width, height);

        if (leftToRight)
          x += width;
      }
    }
  }

  public void addNotify()
  {
    super.addNotify();

    // The first bar registers the shared post-processor and the last bar removed unregisters it.
    // The contains test stops a repeated addNotify from adding a bar twice.
    synchronized (_sBars)
    {
      if (_sBars.isEmpty())
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(_sKeys);

      if (!_sBars.contains(this))
        _sBars.addElement(this);
    }
  }

  public void removeNotify()
  {
    // Dismissing first leaves menu mode, which releases the dispatcher and the mouse grab before
    // the bar leaves its window.
    _dismiss();

    synchronized (_sBars)
    {
      _sBars.removeElement(this);

      if (_sBars.isEmpty())
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventPostProcessor(_sKeys);
    }

    super.removeNotify();
  }

  /**
   * Called by an item of the bar whose selection changed: the bar is in menu mode while one of
   * its items is selected.
   */
  void __selectionChanged()
  {
    _setMenuMode(MenuUtils.getSelectedItem(this) != null);
  }

  /**
   * Selects the item, opening it when it is a menu and open is true.
   */
  private void _select(LWMenuItem item, boolean open)
  {
    if (item == null)
      return;

    item.setSelected(true);

    if (open)
      item.activate();
  }

  /**
   * Closes the open menu and leaves menu mode.
   */
  private void _dismiss()
  {
    LWMenuItem selected = MenuUtils.getSelectedItem(this);

    if (selected instanceof LWMenu)
      ((LWMenu)selected).dismissMenu();
    else if (selected != null)
      selected.setSelected(false);
  }

  private void _setMenuMode(boolean menuMode)
  {
    // This guard ensures the dispatcher and the grab are each added once and removed once.
    if (menuMode == _menuMode)
      return;

    _menuMode = menuMode;
    KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();

    if (menuMode)
    {
      manager.addKeyEventDispatcher(_modeHandler);
      // The provider is kept so the grab is released from the same one it was added to.
      _grabProvider = TrackingUtils.getMouseGrabProvider(this);

      if (_grabProvider != null)
        _grabProvider.addMouseGrab(_modeHandler);
    }
    else
    {
      manager.removeKeyEventDispatcher(_modeHandler);

      if (_grabProvider != null)
      {
        _grabProvider.removeMouseGrab(_modeHandler);
        _grabProvider = null;
      }
    }
  }

  /**
   * Takes a key pressed in menu mode.  The selected menu, with the menus open under it, has it
   * first.
   */
  private void _processMenuKey(KeyEvent event)
  {
    LWMenuItem selected = MenuUtils.getSelectedItem(this);

    if ((selected == null) || (event.getID() != KeyEvent.KEY_PRESSED))
      return;

    selected.processMenuKeyEvent(event);

    if (event.isConsumed())
      return;

    // A menu that is open when the arrow is pressed makes the next menu open as well.
    boolean open = (selected instanceof LWMenu) && ((LWMenu)selected).isSubMenuDisplayed();
    int code = event.getKeyCode();

    switch (code)
    {
      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_RIGHT:
        // Forward is right when reading left to right, and left when reading right to left.
        boolean forward = ((code == KeyEvent.VK_RIGHT) == (getActualReadingDirection() != 2));
        LWMenuItem next = forward ? MenuUtils.getNextItem(this, selected)
                                  : MenuUtils.getPreviousItem(this, selected);
        int from = MenuUtils.indexOf(this, selected);
        int to = MenuUtils.indexOf(this, next);
        Object nextBar = getClientProperty("_ewtNextMenuBar");

        // Past the last menu (or before the first) is the next menu bar
        if (((forward && (to <= from)) || (!forward && (to >= from))) &&
            (nextBar instanceof LWMenuBar) && ((LWMenuBar)nextBar).isShowing())
        {
          LWMenuBar bar = (LWMenuBar)nextBar;
          next = forward ? MenuUtils.getNextItem(bar, null) : MenuUtils.getPreviousItem(bar, null);

          // If the other bar has no items, this bar keeps going with its own wrapped item.
          if (next != null)
            _dismiss();
        }

        // A menu opens if the one left was open; a plain item is only selected
        _select(next, open && (next instanceof LWMenu));
        break;

      case KeyEvent.VK_UP:
      case KeyEvent.VK_DOWN:
        // When the menu is already open, its submenu has already had the chance to take the key.
        if (!open)
          selected.activate();
        break;

      case KeyEvent.VK_ESCAPE:
        // The first Escape closes the submenu, and a second Escape leaves menu mode.
        if (open)
          ((LWMenu)selected).setSubMenuDisplayed(false);
        else
          _dismiss();
        break;

      case KeyEvent.VK_ALT:
      case KeyEvent.VK_F10:
        _dismiss();
        break;

      default:
        // For any other key, a mnemonic opens its menu; when there is no match nothing changes,
        // yet the key is still consumed.
        _select(MenuUtils.getMnemonicItem(this, event), true);
        break;
    }

    event.consume();
  }

  /**
   * Offers a key that the focused component left unused to the menu bars whose window holds
   * that component, those of the innermost window first, until one takes it.
   */
  private static boolean _postProcessKey(KeyEvent event)
  {
    LWMenuBar[] bars;

    synchronized (_sBars)
    {
      // The copy is taken under the lock so that bars can be added or removed while the key is
      // offered.
      bars = _sBars.toArray(new LWMenuBar[_sBars.size()]);
    }

    // Alt alone is the one key pressed between its press and release
    if ((event.getID() == KeyEvent.KEY_PRESSED) && (event.getKeyCode() != KeyEvent.VK_ALT))
    {
      for (LWMenuBar bar : bars)
        bar._altPressed = false;
    }

    // Walking up from the focused component means the bars of the innermost window get the key
    // first.
    for (Component c = event.getComponent(); (c != null) && !event.isConsumed(); c = c.getParent())
    {
      for (LWMenuBar bar : bars)
      {
        if ((bar._getScope() == c) && bar.isShowing())
        {
          bar.postProcessMenuBarKey(event);

          if (event.isConsumed())
            break;
        }
      }
    }

    return event.isConsumed();
  }

  /**
   * Returns the window whose keys the bar takes: the lightweight window it lies in, else its
   * heavyweight window.
   */
  private Container _getScope()
  {
    for (Container parent = getParent(); parent != null; parent = parent.getParent())
    {
      if ((parent instanceof LWWindow) || (parent instanceof Window))
        return parent;
    }

    return null;
  }

  /**
   * In menu mode, takes the keys and closes the menus at a mouse press off the bar.
   */
  private class ModeHandler extends MouseAdapter implements KeyEventDispatcher
  {
    public boolean dispatchKeyEvent(KeyEvent event)
    {
      if (!_menuMode)
        return false;

      _processMenuKey(event);
      // In menu mode every key event is taken, including releases and typed keys that
      // _processMenuKey ignores.
      return true;
    }

    public void mousePressed(MouseEvent event)
    {
      for (Component c = event.getComponent(); c != null; c = c.getParent())
      {
        // The bar's own menus and the popup menus see to their presses
        if ((c == LWMenuBar.this) || (c instanceof LWPopupMenu))
          return;
      }

      // A press anywhere else closes the menus and leaves menu mode.
      _dismiss();
    }
  }

  /**
   * This holds the bars that are in a native hierarchy; it is guarded by synchronizing on it.
   */
  private static final Vector<LWMenuBar> _sBars = new Vector<LWMenuBar>();

  private static final KeyEventPostProcessor _sKeys = new KeyEventPostProcessor()
  {
    public boolean postProcessKeyEvent(KeyEvent event)
    {
      return _postProcessKey(event);
    }
  };

  private final HorzMenuController _controller;
  private final ModeHandler _modeHandler = new ModeHandler();
  private transient MouseGrabProvider _grabProvider;
  private boolean _menuMode;
  private boolean _altPressed;
}
