package oracle.ewt.util;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;

/**
 * Component geometry helpers.
 */
public final class ComponentUtils
{
  private ComponentUtils()
  {
  }

  /**
   * Converts the point (x, y) from the coordinates of <code>from</code> to those of
   * <code>to</code>.  The two may sit in different windows: window locations are screen
   * coordinates, so the result is still right.
   */
  public static Point translatePoint(Component from, Component to, int x, int y)
  {
    Point fromOrigin = _getOrigin(from);
    Point toOrigin = _getOrigin(to);

    // For example, with from's origin at (10, 20) and to's at (4, 5), the point (3, 3) becomes (9,
    // 18).
    return new Point(x + fromOrigin.x - toOrigin.x, y + fromOrigin.y - toOrigin.y);
  }

  // The location of c's origin relative to its top window's parent space: the sum of the
  // locations of c and its ancestors up to and including its window.
  private static Point _getOrigin(Component c)
  {
    int x = 0;
    int y = 0;

    // A null component gives an origin of (0, 0). A component in no window sums up to its topmost
    // parent.
    while (c != null)
    {
      x += c.getX();
      y += c.getY();

      // A window's parent is its owner, whose location is not an offset of the window's.
      if (c instanceof Window)
        break;

      c = c.getParent();
    }

    return new Point(x, y);
  }
}
