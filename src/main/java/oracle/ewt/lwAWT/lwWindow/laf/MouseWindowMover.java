package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.util.ComponentUtils;
import oracle.ewt.util.InputEventUtils;

/**
 * Moves a lightweight window as its handle (the title bar, or any of its parts that this listens
 * to) is dragged with the left mouse button.  A press activates the window; only a movable window
 * in its normal state (neither minimized nor maximized) moves, and the handle shows the move
 * cursor meanwhile.
 */
public class MouseWindowMover extends MouseAdapter
{
  public MouseWindowMover(LWWindow window, Component handle)
  {
    _window = window;
    _handle = handle;
  }

  public void mousePressed(MouseEvent event)
  {
    LWWindow window = _window;

    if (!window.isEnabled())
      return;

    // A press activates the window even when it can't move, such as with the right button or when
    // maximized.
    window.setActive(true);

    if (!InputEventUtils.isLeftMouseButton(event) || !window.isMovable() ||
        window.isMinimized() || window.isMaximized() || (window.getParent() == null))
      return;

    Point p = _getDesktopPoint(event);
    // The offset of the grab point, which keeps that point of the window under the mouse.
    _offsetX = p.x - window.getX();
    _offsetY = p.y - window.getY();
    _moving = true;

    // Null when the cursor is inherited, so the release hands the cursor back to the parent.
    _oldCursor = _handle.isCursorSet() ? _handle.getCursor() : null;
    _handle.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
  }

  public void mouseDragged(MouseEvent event)
  {
    // A window taken off its desktop mid-drag stops following the mouse.
    if (_moving && (_window.getParent() != null))
    {
      Point p = _getDesktopPoint(event);
      BaseWindowManager.__moveWindow(_window, p.x - _offsetX, p.y - _offsetY);
    }
  }

  public void mouseReleased(MouseEvent event)
  {
    if (_moving)
    {
      _moving = false;
      _handle.setCursor(_oldCursor);
      _oldCursor = null;
    }
  }

  // The point of the event in the coordinates of the desktop, which stay put as the window moves
  private Point _getDesktopPoint(MouseEvent event)
  {
    return ComponentUtils.translatePoint(event.getComponent(), _window.getParent(),
                                         event.getX(), event.getY());
  }

  private final LWWindow _window;
  private final Component _handle;
  private boolean _moving;
  private int _offsetX;
  private int _offsetY;
  private Cursor _oldCursor;
}
