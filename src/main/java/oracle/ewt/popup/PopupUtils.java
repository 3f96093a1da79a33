package oracle.ewt.popup;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.util.WindowUtils;

/**
 * Shows lightweight popups, such as the list a choice drops down, in a
 * window of their own placed next to the component they are for, and
 * hides them again.
 */
public final class PopupUtils
{
  // Activation points: where a popup goes against its anchor rectangle.  The popup's left edge
  // is the anchor's, moved back onto the screen if need be.

  /** Top at the anchor's top, moved up or down onto the screen if need be. */
  public static final int ACTIVATE_OVER = 15;
  /** Bottom at the anchor's top: the popup opens above the anchor. */
  public static final int ACTIVATE_ABOVE = 16;
  /** Top at the anchor's bottom: the popup opens below the anchor. */
  public static final int ACTIVATE_BELOW = 17;
  /** Top at the anchor's top: the popup hangs down over the anchor. */
  public static final int ACTIVATE_DOWN = 18;
  /** Bottom at the anchor's bottom: the popup rises over the anchor. */
  public static final int ACTIVATE_UP = 19;

  /**
   * Shows the popup at its size, placed by the activation point against
   * the anchor, given in the invoker's coordinates.
   *
   * @return what holds the popup, or null when it does not fit on the
   *         screen there (or the invoker is not showing)
   */
  public static PopupOwner displayPopupRelativeTo(Component invoker, Component popup,
                                                  Rectangle anchor, Dimension size,
                                                  int activationPoint)
  {
    // The size also serves as the minimum, so the popup is never narrowed: on a narrower screen no
    // popup is shown.
    return displayPopupRelativeTo(invoker, popup, anchor, size, size, activationPoint);
  }

  /**
   * Shows the popup as the five argument form does, narrowing it down to
   * the minimum width when the screen is narrower than it.
   */
  public static PopupOwner displayPopupRelativeTo(Component invoker, Component popup,
                                                  Rectangle anchor, Dimension size,
                                                  Dimension minimumSize,
                                                  int activationPoint)
  {
    // getLocationOnScreen throws for a component that is not showing, so this check comes first.
    if (!invoker.isShowing())
      return null;

    // These are the invoker's screen bounds less the insets the system reserves.
    Rectangle screen = _getScreenBounds(invoker);
    Point origin = invoker.getLocationOnScreen();
    // Turn the anchor from invoker coordinates into screen coordinates.
    int anchorX = origin.x + anchor.x;
    int anchorY = origin.y + anchor.y;
    int y;

    switch (activationPoint)
    {
      case ACTIVATE_OVER:
        // Clamped onto the screen. Example: screen y 0, height 768, popup 200 high, anchor at 700:
        // y = min(700, 568) = 568. A popup taller than the screen gets screen.y and fails the
        // check below.
        y = Math.max(screen.y, Math.min(anchorY, screen.y + screen.height - size.height));
        break;
      case ACTIVATE_ABOVE:
        // The other points are not clamped; a popup that runs off the screen gives null.
        y = anchorY - size.height;
        break;
      case ACTIVATE_BELOW:
        y = anchorY + anchor.height;
        break;
      case ACTIVATE_DOWN:
        y = anchorY;
        break;
      case ACTIVATE_UP:
        y = anchorY + anchor.height - size.height;
        break;
      default:
        throw new IllegalArgumentException("activation point " + activationPoint);
    }

    // Capped at the screen width. It is then rejected if that is below the minimum width.
    int width = Math.min(size.width, screen.width);

    if ((y < screen.y) || (y + size.height > screen.y + screen.height) ||
        (width < minimumSize.width))
      return null;

    // Example: screen x 0, width 1024, popup 300 wide, anchor x 900: x = min(900, 724) = 724.
    int x = Math.max(screen.x, Math.min(anchorX, screen.x + screen.width - width));

    // A popup still showing elsewhere moves here
    hidePopup(popup);

    // A new window is made for every showing, owned by the window WindowUtils finds for the
    // invoker.
    PopupWindow window = new PopupWindow(WindowUtils.getWindow(invoker), invoker, popup);
    // This first setBounds records _placed, so the window system's move event for this place is
    // dropped.
    window.setBounds(x, y, width, size.height);
    window.setVisible(true);
    return window;
  }

  /**
   * Hides the popup if PopupUtils shows it.
   */
  public static void hidePopup(Component popup)
  {
    // Only popups in a PopupWindow are hidden; a component in any other window is left alone.
    Window window = WindowUtils.getWindow(popup);

    if (window instanceof PopupWindow)
    {
      window.setVisible(false);
      // Detach the popup so it no longer belongs to the disposed window.
      window.remove(popup);
      // PopupWindow.dispose also stops following the owner's moves.
      window.dispose();
    }
  }

  /**
   * Returns the lowest of the popups that lead to the component, the one
   * shown for a component in no popup; null when the component is in none.
   */
  public static PopupOwner findBottomPopupOwner(Component component)
  {
    PopupOwner bottom = null;

    // Each popup's invoker may itself lie in a popup. The walk stops at the first window that is
    // no PopupWindow, and bottom keeps the last popup passed.
    for (Window window = WindowUtils.getWindow(component); window instanceof PopupWindow;
         window = WindowUtils.getWindow(((PopupWindow)window).getPopupInvoker()))
      bottom = (PopupWindow)window;

    return bottom;
  }

  private static Rectangle _getScreenBounds(Component component)
  {
    GraphicsConfiguration configuration = component.getGraphicsConfiguration();
    Rectangle bounds = configuration.getBounds();
    // Insets take out screen areas such as task bars, so popups are not placed under them.
    Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(configuration);

    return new Rectangle(bounds.x + insets.left, bounds.y + insets.top,
                         bounds.width - insets.left - insets.right,
                         bounds.height - insets.top - insets.bottom);
  }

  /**
   * Only static methods; no instances.
   */
  private PopupUtils()
  {
  }

  /**
   * The window of a popup: it takes no focus, so the keys stay with the
   * invoker, and it moves along with its owner window.  Only such moves
   * are reported to its ComponentListeners, not the window system's word
   * of where it was first put.
   */
  private static class PopupWindow extends Window implements PopupOwner
  {
    public PopupWindow(Window owner, Component invoker, Component popup)
    {
      super(owner);
      _invoker = invoker;
      // Owner moves are applied as deltas from this point.
      _ownerLocation = owner.getLocation();
      setFocusableWindowState(false);
      setType(Type.POPUP);
      add(popup);

      _ownerListener = new ComponentAdapter()
      {
        public void componentMoved(ComponentEvent e)
        {
          // Example: the owner goes from (100, 100) to (130, 90), so the popup moves by +30, -10.
          // Storing the new location makes the next delta relative to it.
          Point location = getOwner().getLocation();
          setLocation(getX() + location.x - _ownerLocation.x,
                      getY() + location.y - _ownerLocation.y);
          _ownerLocation = location;
        }
      };
      // Removed in dispose; otherwise the owner would keep a listener moving the disposed window.
      owner.addComponentListener(_ownerListener);
    }

    public Component getPopupInvoker()
    {
      return _invoker;
    }

    public void setBounds(int x, int y, int width, int height)
    {
      super.setBounds(x, y, width, height);

      // Only the first bounds are recorded here; later places are recorded by
      // processComponentEvent.
      if (_placed == null)
        _placed = new Point(x, y);
    }

    public void dispose()
    {
      getOwner().removeComponentListener(_ownerListener);
      super.dispose();
    }

    protected void processComponentEvent(ComponentEvent e)
    {
      // Drop a move to the place already recorded. This drops the window system's report of the
      // first placement and repeats of the same place.
      if ((e.getID() == ComponentEvent.COMPONENT_MOVED) && getLocation().equals(_placed))
        return;

      // A later move, such as one following the owner, is delivered and becomes the new recorded
      // place.
      _placed = getLocation();
      super.processComponentEvent(e);
    }

    private Component _invoker;
    private Point _ownerLocation;
    private Point _placed;
    private ComponentListener _ownerListener;
  }
}
