package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Component;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * Moves a lightweight window with the keyboard: performed (as by the Move item of the system
 * menu), it takes the arrow keys, each press moving the window a step, until Enter keeps the
 * new place or Escape puts the window back.  Any other key, or the window's deactivation, ends
 * the move where it is.  Only a movable window in its normal state moves.
 */
public class KeyWindowMover implements ActionListener, KeyEventDispatcher, PropertyChangeListener
{
  /**
   * @param window the window to move; null for the window that has the keyboard focus when the
   *        move starts
   */
  public KeyWindowMover(LWWindow window)
  {
    _window = window;
  }

  public void actionPerformed(ActionEvent event)
  {
    // An action while a move is under way is ignored.
    if (_tracked != null)
      return;

    // With no window given, the focused window is found when the move starts, not at construction.
    LWWindow window = (_window != null) ? _window : _getFocusedWindow();

    if ((window == null) || !window.isEnabled() || !canTrack(window))
      return;

    _tracked = window;
    _startBounds = window.getBounds();
    // A KeyEventDispatcher sees the keys before the focused component does.
    window.addPropertyChangeListener(this);
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
  }

  public boolean dispatchKeyEvent(KeyEvent event)
  {
    LWWindow window = _tracked;

    if (window == null)
      return false;

    int dx = 0;
    int dy = 0;

    switch (event.getKeyCode())
    {
      case KeyEvent.VK_LEFT:
        dx = -_STEP;
        break;
      case KeyEvent.VK_RIGHT:
        dx = _STEP;
        break;
      case KeyEvent.VK_UP:
        dy = -_STEP;
        break;
      case KeyEvent.VK_DOWN:
        dy = _STEP;
        break;
      case KeyEvent.VK_ENTER:
      case KeyEvent.VK_ESCAPE:
      // KEY_TYPED events carry VK_UNDEFINED, so typed events during the move don't end it.
      case KeyEvent.VK_UNDEFINED:
        break;
      default:
        // Any other key ends the move and is still dispatched as usual.
        _stop();
        return false;
    }

    // Typed and released keys of the move are taken too
    if (event.getID() == KeyEvent.KEY_PRESSED)
    {
      if (event.getKeyCode() == KeyEvent.VK_ENTER)
      {
        _stop();
      }
      else if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
        Rectangle b = _startBounds;
        // Goes through the window manager, so the old bounds are kept within the desktop as it is
        // now.
        BaseWindowManager.__resizeWindow(window, b.x, b.y, b.width, b.height);
        _stop();
      }
      else if ((dx != 0) || (dy != 0))
      {
        track(window, dx, dy);
      }
    }

    // Consumed so that the focused component never sees the keys of the move.
    event.consume();
    return true;
  }

  /**
   * Ends the move when the window stops being active.
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    if ("active".equals(event.getPropertyName()) && !_tracked.isActive())
      _stop();
  }

  /**
   * True if the window can be moved (or, in a subclass, changed) now.
   */
  protected boolean canTrack(LWWindow window)
  {
    return window.isMovable() && !window.isMinimized() && !window.isMaximized();
  }

  /**
   * Moves the window by (dx, dy) for an arrow key.
   */
  protected void track(LWWindow window, int dx, int dy)
  {
    BaseWindowManager.__moveWindow(window, window.getX() + dx, window.getY() + dy);
  }

  private void _stop()
  {
    // The dispatcher and listener come off before _tracked is cleared, since propertyChange reads
    // _tracked.
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
    _tracked.removePropertyChangeListener(this);
    _tracked = null;
    _startBounds = null;
  }

  private static LWWindow _getFocusedWindow()
  {
    Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();

    while ((c != null) && !(c instanceof LWWindow))
      c = c.getParent();

    // Null when the focus is in no LWWindow; the move then doesn't start.
    return (LWWindow)c;
  }

  // Pixels a window moves or grows by for each arrow key
  private static final int _STEP = 8;

  private final LWWindow _window;
  private LWWindow _tracked;
  private Rectangle _startBounds;
}
