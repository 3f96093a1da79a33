package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowManager;

/**
 * The window manager of the toolkit's looks: a maximized window fills the inside of the desktop;
 * minimized windows shrink to their title bar and line up along the foot of the desktop, from
 * its leading edge, in the order they were minimized; a window can't be moved or resized so that
 * its title bar leaves the desktop, nor made smaller than its title bar.
 */
public class BaseWindowManager implements WindowManager
{
  public BaseWindowManager()
  {
  }

  /**
   * Sets the desktop whose windows this manager places; null when it stops.
   */
  public void setDesktop(Desktop desktop)
  {
    _desktop = desktop;
    // Minimized slots belong to one desktop, so a new desktop starts its row again from the first
    // slot.
    _minimized.removeAllElements();
  }

  public Rectangle getMaximizedBounds(LWWindow window)
  {
    return _getDesktopArea();
  }

  public Rectangle getMinimizedBounds(LWWindow window)
  {
    Rectangle area = _getDesktopArea();
    Dimension size = _getMinimizedSize(window);
    int slot = _getSlot(window);
    // At least one per row, so a desktop narrower than one minimized window still stacks them and
    // never divides by zero. Example: area width 500 and size width 160 give 3 per row; slot 4 is
    // column 1 of the second row up.
    int perRow = Math.max(1, area.width / size.width);
    int column = slot % perRow;
    // With reading direction 2, column 0 sits at the right edge and the columns run leftward.
    int x = (window.getActualReadingDirection() == 2)
              ? area.x + area.width - (column + 1) * size.width
              : area.x + column * size.width;
    // Rows stack upward from the foot of the desktop.
    int y = area.y + area.height - (slot / perRow + 1) * size.height;

    return new Rectangle(x, y, size.width, size.height);
  }

  /**
   * Keeps the top of the window inside the desktop, and at least a part of its title bar.
   */
  public void moveWindow(LWWindow window, int x, int y)
  {
    Rectangle area = _getDesktopArea();

    // A desktop not laid out yet has no room to keep to
    if (!area.isEmpty())
    {
      // At least _MIN_VISIBLE pixels of the window stay inside on either side. Example: area x 0
      // and width 600 with a window 200 wide keep x within -168 to 568.
      x = Math.min(Math.max(x, area.x + _MIN_VISIBLE - window.getWidth()),
                   area.x + area.width - _MIN_VISIBLE);
      // Never above the top, so the title bar can always be grabbed again.
      y = Math.min(Math.max(y, area.y), area.y + area.height - _MIN_VISIBLE);
    }

    window.setLocation(x, y);
  }

  /**
   * An edge dragged beyond the top of the desktop, or so far that the window would get smaller
   * than its title bar, stops there; the opposite edge stays.
   */
  public void resizeWindow(LWWindow window, int x, int y, int width, int height)
  {
    Rectangle area = _getDesktopArea();
    Dimension min = _getMinimizedSize(window);

    // Only the top is kept inside. The height loses what went beyond it, so the bottom edge stays.
    if (!area.isEmpty() && (y < area.y))
    {
      height -= area.y - y;
      y = area.y;
    }

    // A moved left or top edge means the right or bottom edge stays
    if (width < min.width)
    {
      // Example: a window at x 100 and 200 wide has its left edge dragged to 250, asking width 50
      // with a minimum of 160. The edge stops at x 140, keeping the right edge at 300.
      if (x != window.getX())
        x -= min.width - width;

      width = min.width;
    }

    if (height < min.height)
    {
      if (y != window.getY())
        y -= min.height - height;

      height = min.height;
    }

    window.setBounds(x, y, width, height);
    // Lays the contents out at the new size at once. The fallback in __resizeWindow does the same.
    window.validate();
  }

  /************************************************************************
   * Package                                                              *
   ***********************************************************************/

  /**
   * Moves the window through its desktop's window manager, or directly when it is on none.
   */
  static void __moveWindow(LWWindow window, int x, int y)
  {
    WindowManager manager = _getWindowManager(window);

    if (manager != null)
      manager.moveWindow(window, x, y);
    else
      window.setLocation(x, y);
  }

  static void __resizeWindow(LWWindow window, int x, int y, int width, int height)
  {
    WindowManager manager = _getWindowManager(window);

    if (manager != null)
    {
      manager.resizeWindow(window, x, y, width, height);
    }
    else
    {
      window.setBounds(x, y, width, height);
      window.validate();
    }
  }

  /************************************************************************
   * Private                                                              *
   ***********************************************************************/

  private static WindowManager _getWindowManager(LWWindow window)
  {
    Desktop desktop = window.getDesktop();
    return (desktop != null) ? desktop.getWindowManager() : null;
  }

  /**
   * The inside of the desktop, in its own coordinates.
   */
  private Rectangle _getDesktopArea()
  {
    Component c = (_desktop != null) ? _desktop.getDesktopComponent() : null;

    if (c == null)
      return new Rectangle();

    // Only a Container has insets; any other desktop component counts as borderless.
    Insets insets = (c instanceof Container) ? ((Container)c).getInsets() : new Insets(0, 0, 0, 0);

    // A desktop smaller than its insets gives a negative size, which isEmpty treats as no area.
    return new Rectangle(insets.left, insets.top,
                         c.getWidth() - insets.left - insets.right,
                         c.getHeight() - insets.top - insets.bottom);
  }

  /**
   * The size of the window's border and title bar, the part of its layout at the top.
   */
  private Dimension _getMinimizedSize(LWWindow window)
  {
    Insets insets = window.getInsets();
    Dimension size = new Dimension(_MINIMIZED_WIDTH, insets.top + insets.bottom);
    LayoutManager layout = window.getLayout();
    // The title bar is the NORTH component of a BorderLayout. Under any other layout the size is
    // the insets' height alone.
    Component titleBar = (layout instanceof BorderLayout)
                           ? ((BorderLayout)layout).getLayoutComponent(BorderLayout.NORTH)
                           : null;

    if (titleBar != null)
    {
      size.height += titleBar.getPreferredSize().height;
      size.width = Math.max(size.width,
                            titleBar.getMinimumSize().width + insets.left + insets.right);
    }

    return size;
  }

  /**
   * The place of the window in the rows of minimized windows: they keep the order in which they
   * were minimized, and close up over the places of windows no longer minimized on this desktop.
   */
  private int _getSlot(LWWindow window)
  {
    // Goes backward so removing an element doesn't skip the one after it.
    for (int i = _minimized.size() - 1; i >= 0; i--)
    {
      LWWindow other = _minimized.elementAt(i);

      // Drops windows that were restored or that moved to another desktop. The rest close up over
      // their places.
      if (!other.isMinimized() || (other.getDesktop() != _desktop))
        _minimized.removeElementAt(i);
    }

    int slot = _minimized.indexOf(window);

    // A newly minimized window takes the place after all the others.
    if (slot < 0)
    {
      _minimized.addElement(window);
      slot = _minimized.size() - 1;
    }

    return slot;
  }

  // How much of a window stays inside the desktop, across and down
  private static final int _MIN_VISIBLE = 32;
  private static final int _MINIMIZED_WIDTH = 160;

  private Desktop _desktop;
  private final Vector<LWWindow> _minimized = new Vector<LWWindow>();
}
