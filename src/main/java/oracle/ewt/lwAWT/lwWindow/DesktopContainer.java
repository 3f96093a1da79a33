package oracle.ewt.lwAWT.lwWindow;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.ImmediatePainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.DesktopUI;

/**
 * The component that holds the lightweight windows of a desktop, placed in the component tree of
 * a heavyweight frame (usually as the view of a scroll box).  The windows are its children, the
 * front one first, and it paints the desktop colour behind them.  The window manager of its UI
 * places minimized and maximized windows, which follow it when it is resized.<p>
 *
 * A window is activated by the desktop when it is shown, asked to, or takes the keyboard focus;
 * while a modal window shows, the windows behind it are covered by a pane that takes their mouse
 * input and activates the modal window instead.
 */
public class DesktopContainer extends LWComponent implements Desktop, ImmediatePainter
{
  public DesktopContainer()
  {
    setFill(getUIDefaults().getPainter(LookAndFeel.BACKGROUND_PAINTER));

    // The blocker is a child from the start, hidden until a modal window shows. It is not an
    // LWWindow, so the window lists skip it.
    _blocker = new Blocker();
    _blocker.setVisible(false);
    add(_blocker);
  }

  public Object getUIClassID()
  {
    return "DesktopUI";
  }

  /**
   * The desktop colour of the look and feel, unless a background has been set.
   */
  public Color getBackground()
  {
    if (!isBackgroundSet())
    {
      Color color = getUIDefaults().getColor(LookAndFeel.DESKTOP);

      if (color != null)
        return color;
    }

    return super.getBackground();
  }

  /************************************************************************
   * Desktop                                                              *
   ***********************************************************************/

  public void addWindow(LWWindow window)
  {
    addWindow(window, false);
  }

  public void addWindow(LWWindow window, boolean show)
  {
    // A window already on this desktop is not added again; it is only shown when asked to.
    if (window.getDesktop() != this)
    {
      Desktop oldDesktop = window.getDesktop();

      // A window is on one desktop at a time, so it leaves its old desktop first.
      if (oldDesktop != null)
        oldDesktop.removeWindow(window);

      // Index 0 puts the new window in front of the others. It is not activated unless it is
      // shown.
      add(window, 0);
      window.__setDesktop(this);
      window.addPropertyChangeListener(_windowHandler);
      window.addComponentListener(_boundsHandler);
      // A modal window that already shows needs the blocker placed right behind it.
      _updateBlocker();
      _fireDesktopEvent(DesktopEvent.WINDOW_ADDED, window);
    }

    if (show)
      window.setVisible(true);
  }

  public void removeWindow(LWWindow window)
  {
    if (window.getDesktop() != this)
      return;

    // The handlers are removed first, so nothing done to the window while it leaves comes back to
    // this desktop.
    window.removePropertyChangeListener(_windowHandler);
    window.removeComponentListener(_boundsHandler);
    remove(window);

    // This runs while the window's desktop is still this one. __setDesktop(null) below deactivates
    // the window if it is still active.
    if (window == _activeWindow)
      _activateNext(window);

    window.__setDesktop(null);
    _updateBlocker();
    // Repaints the area the window covered, which now shows the desktop.
    repaint(window.getX(), window.getY(), window.getWidth(), window.getHeight());
    _fireDesktopEvent(DesktopEvent.WINDOW_REMOVED, window);
  }

  public Enumeration getWindows()
  {
    // A snapshot: windows added or removed later do not change the enumeration.
    return _getWindows().elements();
  }

  public LWWindow getWindow(int index)
  {
    // Throws ArrayIndexOutOfBoundsException for an index outside 0..getWindowCount()-1.
    return _getWindows().elementAt(index);
  }

  public int getWindowCount()
  {
    return _getWindows().size();
  }

  public LWWindow getActiveWindow()
  {
    return _activeWindow;
  }

  public void setActiveWindow(LWWindow window)
  {
    // Only a window of this desktop that shows can be active
    if ((window != null) && ((window.getDesktop() != this) || !window.isVisible()))
      return;

    // While a modal window shows, the windows behind it can't be activated
    LWWindow modal = _getModalWindow();

    // A larger z-order index means further back. Only windows behind the modal one are redirected
    // to it; windows in front of it can still be activated.
    if ((window != null) && (modal != null) && (window != modal) &&
        (getComponentZOrder(window) > getComponentZOrder(modal)))
      window = modal;

    LWWindow oldWindow = _activeWindow;

    // The window is brought to the front even when it is already active, so calling again still
    // raises it.
    if ((window != null) && (getComponentZOrder(window) != 0))
    {
      setComponentZOrder(window, 0);
      window.repaint();
    }

    if (window != oldWindow)
    {
      // The new window is recorded before the old one is deactivated, so "active" listeners
      // already find it through getActiveWindow.
      _activeWindow = window;

      if (oldWindow != null)
        oldWindow.__setActive(false);

      if (window != null)
        window.__setActive(true);
    }

    // Raising a window changes the stacking, so the blocker is placed again.
    _updateBlocker();

    // Focus follows activation; __takeFocus leaves it alone when it is already inside the window.
    if (window != null)
      window.__takeFocus();
  }

  public Component getDesktopComponent()
  {
    return this;
  }

  /**
   * Returns the window manager of the desktop's UI.
   */
  public WindowManager getWindowManager()
  {
    // The cast fails unless the installed UI is a DesktopUI.
    return ((DesktopUI)getUI()).getWindowManager(this);
  }

  public void addDesktopListener(DesktopListener listener)
  {
    _listeners.addListener(listener);
  }

  public void removeDesktopListener(DesktopListener listener)
  {
    _listeners.removeListener(listener);
  }

  /************************************************************************
   * Component                                                            *
   ***********************************************************************/

  /**
   * Tells the DesktopListeners that the desktop joined a displayed component tree, and starts
   * activating the windows that take the focus.
   */
  public void addNotify()
  {
    super.addNotify();
    // Focus changes are followed only while the desktop is displayed; removeNotify takes the
    // listener off the global focus manager again.
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(
      "permanentFocusOwner", _focusHandler);
    _fireDesktopEvent(DesktopEvent.DESKTOP_ADDED, null);
  }

  public void removeNotify()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(
      "permanentFocusOwner", _focusHandler);
    super.removeNotify();
    // Fired after super.removeNotify, just as DESKTOP_ADDED comes after super.addNotify, so
    // listeners find the desktop already out of the tree, or already in it.
    _fireDesktopEvent(DesktopEvent.DESKTOP_REMOVED, null);
  }

  /**
   * Places the minimized and maximized windows where the window manager puts them; the others
   * stay where they are.
   */
  public void doLayout()
  {
    // The blocker always covers the whole desktop, even while hidden, so it is ready when a modal
    // window shows.
    _blocker.setBounds(0, 0, getWidth(), getHeight());

    // Minimized and maximized windows follow the new size; normal windows keep their bounds.
    for (Enumeration e = getWindows(); e.hasMoreElements(); )
      ((LWWindow)e.nextElement()).__updateStateBounds();
  }

  /**
   * Large enough to show every window that shows in its normal state.
   */
  public Dimension getPreferredSize()
  {
    Insets insets = getInsets();
    Dimension size = new Dimension(insets.left + insets.right, insets.top + insets.bottom);

    for (Enumeration e = getWindows(); e.hasMoreElements(); )
    {
      LWWindow window = (LWWindow)e.nextElement();

      if (window.isVisible() && !window.isMinimized() && !window.isMaximized())
      {
        // The window's x already includes the left inset. Example: a window at x 10 with width 100
        // and a right inset of 2 needs a width of 112.
        size.width = Math.max(size.width, window.getX() + window.getWidth() + insets.right);
        size.height = Math.max(size.height, window.getY() + window.getHeight() + insets.bottom);
      }
    }

    return size;
  }

  /************************************************************************
   * Private                                                              *
   ***********************************************************************/

  private Vector<LWWindow> _getWindows()
  {
    // Built afresh on each call from the children, in z-order with the front first, without the
    // blocker.
    Vector<LWWindow> windows = new Vector<LWWindow>();

    for (Component c : getComponents())
    {
      if (c instanceof LWWindow)
        windows.addElement((LWWindow)c);
    }

    return windows;
  }

  /**
   * Returns the front modal window that shows, or null.
   */
  private LWWindow _getModalWindow()
  {
    // Children are in z-order with the front first, so the first match is the front modal window.
    for (Component c : getComponents())
    {
      if ((c instanceof LWWindow) && c.isVisible() && ((LWWindow)c).isModal())
        return (LWWindow)c;
    }

    return null;
  }

  /**
   * Activates the front window that shows, other than the one leaving, or none.
   */
  private void _activateNext(LWWindow leaving)
  {
    LWWindow next = null;

    for (Component c : getComponents())
    {
      if ((c instanceof LWWindow) && (c != leaving) && c.isVisible())
      {
        next = (LWWindow)c;
        break;
      }
    }

    // setActiveWindow may activate the modal window instead of next; a null next deactivates the
    // leaving window.
    setActiveWindow(next);

    // Nothing else could be activated
    if (_activeWindow == leaving)
    {
      _activeWindow = null;
      leaving.__setActive(false);
    }
  }

  /**
   * Puts the blocking pane right behind the front modal window, or hides it when none shows.
   */
  private void _updateBlocker()
  {
    LWWindow modal = _getModalWindow();

    if (modal == null)
    {
      _blocker.setVisible(false);
      return;
    }

    int blockerIndex = getComponentZOrder(_blocker);
    int modalIndex = getComponentZOrder(modal);

    // The blocker goes at modalIndex + 1, just behind the modal window. When the blocker is in
    // front, taking it out moves the modal window up one place. Example: with the blocker at 0 and
    // the modal window at 2, the blocker moves to 2 and the modal window ends up at 1.
    if (blockerIndex != modalIndex + 1)
      setComponentZOrder(_blocker, (blockerIndex < modalIndex) ? modalIndex : modalIndex + 1);

    // Sized here too, since the blocker may show before the next layout.
    _blocker.setBounds(0, 0, getWidth(), getHeight());
    _blocker.setVisible(true);
  }

  private void _fireDesktopEvent(int id, LWWindow window)
  {
    DesktopEvent event = new DesktopEvent(this, id, window);

    for (Enumeration e = _listeners.getListeners(); e.hasMoreElements(); )
    {
      DesktopListener listener = (DesktopListener)e.nextElement();

      switch (id)
      {
        case DesktopEvent.DESKTOP_ADDED:
          listener.desktopAdded(event);
          break;
        case DesktopEvent.DESKTOP_REMOVED:
          listener.desktopRemoved(event);
          break;
        case DesktopEvent.WINDOW_ADDED:
          listener.windowAdded(event);
          break;
        // Any other id goes to windowRemoved.
        default:
          listener.windowRemoved(event);
          break;
      }
    }
  }

  /**
   * Returns the window of this desktop that holds the component, or null.
   */
  private LWWindow _getWindowOf(Component c)
  {
    for (; c != null; c = c.getParent())
    {
      // The walk stops at a direct child of this desktop, so a window nested in another window's
      // content is not taken for it. A null owner gives null.
      if ((c instanceof LWWindow) && (c.getParent() == this))
        return (LWWindow)c;
    }

    return null;
  }

  /**
   * Follows the windows shown and hidden.
   */
  private class WindowHandler implements PropertyChangeListener
  {
    public void propertyChange(PropertyChangeEvent event)
    {
      // Only "visible" matters here; LWWindow fires it from show and hide.
      if ("visible".equals(event.getPropertyName()))
      {
        LWWindow window = (LWWindow)event.getSource();

        if (!window.isVisible())
        {
          // A hidden window cannot stay active, so activation passes on to the next window.
          if (window == _activeWindow)
            _activateNext(window);

          repaint(window.getX(), window.getY(), window.getWidth(), window.getHeight());
        }

        // This runs on showing too, so a modal window that shows gets the blocker behind it before
        // show() activates it.
        _updateBlocker();
      }
    }
  }

  /**
   * Lays the desktop out again in its parent when a window moves, changes size, shows or hides:
   * the desktop grows to show the window (its preferred size), or shrinks back.
   */
  private class BoundsHandler extends ComponentAdapter
  {
    public void componentMoved(ComponentEvent event)
    {
      // Each of these events makes the desktop ask its parent for a new layout with its new
      // preferred size.
      revalidate();
    }

    public void componentResized(ComponentEvent event)
    {
      revalidate();
    }

    public void componentShown(ComponentEvent event)
    {
      revalidate();
    }

    public void componentHidden(ComponentEvent event)
    {
      revalidate();
    }
  }

  /**
   * Activates the window into which the focus goes, and remembers there the component that has
   * it.
   */
  private class FocusHandler implements PropertyChangeListener
  {
    public void propertyChange(PropertyChangeEvent event)
    {
      // The new value is null when no component has the focus, and it may be a component outside
      // this desktop.
      Component owner = (Component)event.getNewValue();
      LWWindow window = _getWindowOf(owner);

      if (window != null)
      {
        // Remembered on every change, so __takeFocus can later return the focus to it.
        window.__setFocusOwner(owner);

        // Focus moving within the active window neither raises it nor moves the focus again.
        if (window != _activeWindow)
          setActiveWindow(window);
      }
    }
  }

  /**
   * The pane over the windows behind a modal window: it takes their mouse input, and a press on
   * it activates the modal window.
   */
  private class Blocker extends LWComponent
  {
    public Blocker()
    {
      // A press on the blocker cannot take the focus from the windows.
      setFocusable(false);
      setBorderPainter(null);
      // Enabling these events lets the blocker receive mouse input without any listener, so the
      // input stops here instead of reaching the windows behind it.
      enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK |
                   AWTEvent.MOUSE_WHEEL_EVENT_MASK);
    }

    protected void processMouseEvent(MouseEvent event)
    {
      if (event.getID() == MouseEvent.MOUSE_PRESSED)
      {
        LWWindow modal = _getModalWindow();

        if (modal != null)
        {
          // Tells the user that the windows behind the modal one are blocked.
          Toolkit.getDefaultToolkit().beep();
          setActiveWindow(modal);
        }
      }

      // Every mouse event is consumed, whatever its type.
      event.consume();
    }

    protected void processMouseMotionEvent(MouseEvent event)
    {
      event.consume();
    }
  }

  private final Blocker _blocker;
  private LWWindow _activeWindow;
  private final ListenerManager _listeners = new ListenerManager();
  private final PropertyChangeListener _windowHandler = new WindowHandler();
  private final ComponentListener _boundsHandler = new BoundsHandler();
  private final PropertyChangeListener _focusHandler = new FocusHandler();
}
