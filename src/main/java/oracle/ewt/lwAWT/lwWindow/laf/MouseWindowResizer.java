package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.util.ComponentUtils;
import oracle.ewt.util.InputEventUtils;

/**
 * Resizes a lightweight window as its border is dragged with the left mouse button: an edge moves
 * that edge, a corner the two edges it joins.  Over the border of a resizable window in its normal
 * state the mouse shows the resize cursor of the edge.  A press on the window activates it.
 */
public class MouseWindowResizer extends MouseAdapter
{
  public MouseWindowResizer(LWWindow window)
  {
    _window = window;
  }

  public void mouseMoved(MouseEvent event)
  {
    // During a resize the cursor keeps the edge's shape, even when the mouse leaves the border.
    if (!_resizing)
      _window.setCursor(_getCursor(_getEdges(event.getX(), event.getY())));
  }

  public void mouseExited(MouseEvent event)
  {
    if (!_resizing)
      _window.setCursor(null);
  }

  public void mousePressed(MouseEvent event)
  {
    LWWindow window = _window;

    if (!window.isEnabled())
      return;

    window.setActive(true);

    int edges = _getEdges(event.getX(), event.getY());

    if ((edges == 0) || !InputEventUtils.isLeftMouseButton(event) ||
        (window.getParent() == null))
      return;

    // The edges are fixed at the press, so the drag keeps moving them wherever the mouse goes.
    _edges = edges;
    _start = _getDesktopPoint(event);
    _startBounds = window.getBounds();
    _resizing = true;
  }

  public void mouseDragged(MouseEvent event)
  {
    if (!_resizing || (_window.getParent() == null))
      return;

    Point p = _getDesktopPoint(event);
    int dx = p.x - _start.x;
    int dy = p.y - _start.y;
    // Starts from the bounds at the press on each drag, so clamping by the window manager never
    // adds up. Example: start x 100 and width 300, with the west edge dragged by 20, gives x 120
    // and width 280.
    Rectangle bounds = new Rectangle(_startBounds);

    // Only one horizontal and one vertical edge can move, since _getEdges never sets both of a
    // pair.
    if ((_edges & _WEST) != 0)
    {
      bounds.x += dx;
      bounds.width -= dx;
    }
    else if ((_edges & _EAST) != 0)
    {
      bounds.width += dx;
    }

    if ((_edges & _NORTH) != 0)
    {
      bounds.y += dy;
      bounds.height -= dy;
    }
    else if ((_edges & _SOUTH) != 0)
    {
      bounds.height += dy;
    }

    BaseWindowManager.__resizeWindow(_window, bounds.x, bounds.y, bounds.width, bounds.height);
  }

  public void mouseReleased(MouseEvent event)
  {
    if (_resizing)
    {
      _resizing = false;
      // The release may be off the border, so the cursor follows where the mouse is now.
      _window.setCursor(_getCursor(_getEdges(event.getX(), event.getY())));
    }
  }

  /**
   * Returns the edges of the border at the point of the window: none unless the window can be
   * resized now.  Near a corner, the point is on both edges.
   */
  private int _getEdges(int x, int y)
  {
    LWWindow window = _window;

    if (!window.isResizable() || window.isMinimized() || window.isMaximized())
      return 0;

    Insets insets = window.getInsets();
    int width = window.getWidth();
    int height = window.getHeight();
    int edges = 0;

    // The border counts as at least _MIN_BORDER pixels wide, even where the insets are thinner.
    if (x < Math.max(insets.left, _MIN_BORDER))
      edges |= _WEST;
    else if (x >= width - Math.max(insets.right, _MIN_BORDER))
      edges |= _EAST;

    if (y < Math.max(insets.top, _MIN_BORDER))
      edges |= _NORTH;
    else if (y >= height - Math.max(insets.bottom, _MIN_BORDER))
      edges |= _SOUTH;

    // Along an edge, near a corner, the other edge of the corner goes too
    if ((edges & (_NORTH | _SOUTH)) != 0)
    {
      // Example: a point on the top edge at x 10 is on NORTH and WEST, which gives the NW resize
      // cursor.
      if (x < _CORNER)
        edges |= _WEST;
      else if (x >= width - _CORNER)
        edges |= _EAST;
    }
    else if (edges != 0)
    {
      if (y < _CORNER)
        edges |= _NORTH;
      else if (y >= height - _CORNER)
        edges |= _SOUTH;
    }

    return edges;
  }

  private static Cursor _getCursor(int edges)
  {
    int type;

    switch (edges)
    {
      case _NORTH:           type = Cursor.N_RESIZE_CURSOR;  break;
      case _SOUTH:           type = Cursor.S_RESIZE_CURSOR;  break;
      case _WEST:            type = Cursor.W_RESIZE_CURSOR;  break;
      case _EAST:            type = Cursor.E_RESIZE_CURSOR;  break;
      case _NORTH | _WEST:   type = Cursor.NW_RESIZE_CURSOR; break;
      case _NORTH | _EAST:   type = Cursor.NE_RESIZE_CURSOR; break;
      case _SOUTH | _WEST:   type = Cursor.SW_RESIZE_CURSOR; break;
      case _SOUTH | _EAST:   type = Cursor.SE_RESIZE_CURSOR; break;
      default:
        // Null lets the window show its parent's cursor.
        return null;
    }

    return Cursor.getPredefinedCursor(type);
  }

  // The point of the event in the coordinates of the desktop, which stay put as the window changes
  private Point _getDesktopPoint(MouseEvent event)
  {
    return ComponentUtils.translatePoint(event.getComponent(), _window.getParent(),
                                         event.getX(), event.getY());
  }

  private static final int _NORTH = 1;
  private static final int _SOUTH = 2;
  private static final int _WEST = 4;
  private static final int _EAST = 8;

  // The border is at least this wide for the mouse, and corners this long
  private static final int _MIN_BORDER = 4;
  private static final int _CORNER = 16;

  private final LWWindow _window;
  private boolean _resizing;
  private int _edges;
  private Point _start;
  private Rectangle _startBounds;
}
