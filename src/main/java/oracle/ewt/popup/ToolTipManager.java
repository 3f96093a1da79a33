package oracle.ewt.popup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

/**
 * Shows tooltips: when the mouse rests for a moment on a component whose getToolTipValue() is
 * not null, a small window shows near the pointer what the value gives there (see
 * ToolTipClient), or the value as text.  Leaving the component or pressing a mouse button
 * hides it.  Components join when they are given a tooltip value.
 */
public class ToolTipManager
{
  /**
   * Synchronized so that callers on different threads get one shared manager.
   */
  public static synchronized ToolTipManager getToolTipManager()
  {
    if (_sManager == null)
      _sManager = new ToolTipManager();

    return _sManager;
  }

  protected ToolTipManager()
  {
  }

  /**
   * Starts watching the mouse over the component; a component joins once however often it is
   * registered.
   */
  public void registerComponent(LWComponent component)
  {
    // The motion listener is always added with the mouse listener, so finding _handler among the
    // mouse listeners shows the component has already joined.
    for (MouseListener listener : component.getMouseListeners())
    {
      if (listener == _handler)
        return;
    }

    component.addMouseListener(_handler);
    component.addMouseMotionListener(_handler);
  }

  public void unregisterComponent(LWComponent component)
  {
    // Hides a tooltip showing for the component and cancels a pending one before the listeners go.
    leave(component);
    component.removeMouseListener(_handler);
    component.removeMouseMotionListener(_handler);
  }

  /**
   * Hides the tooltip of the component, shown or about to be, as when the mouse leaves it.
   */
  public void leave(Component component)
  {
    // Does nothing for any component but the current client.
    if (component == _client)
    {
      _hide();
      // _handler is the scheduled task, so this drops a pending show.
      TaskScheduler.getDefaultTaskScheduler().cancel(_handler);
      _client = null;
    }
  }

  /**
   * Returns the site under the mouse: the client's own answer, or the plain value as text over
   * all of the component.
   */
  private ToolTipSite _getSite()
  {
    // The value is read again on every call, so a changed value takes effect at the next rest.
    Object value = _client.getToolTipValue();

    if (value instanceof ToolTipClient)
      return ((ToolTipClient)value).getToolTipSite(_client, _x, _y);

    // A plain value makes one site of the whole component, shown as text; no value means no
    // tooltip.
    return (value != null) ? new ToolTipSite(value, null, null, null) : null;
  }

  private void _rest(LWComponent component, int x, int y)
  {
    TaskScheduler scheduler = TaskScheduler.getDefaultTaskScheduler();

    // Moving onto another component ends the previous client's tooltip first.
    if (component != _client)
      leave(_client);

    _client = component;
    _x = x;
    _y = y;

    // While shown, the tooltip stays until the mouse reaches another site
    if (_window != null)
    {
      // Moving within the shown site keeps the tooltip and starts no new delay.
      if (_site.isSameSite(_getSite()))
        return;

      _hide();
    }

    // Each move restarts the delay, so the tooltip shows only after the mouse rests for 750 ms.
    // Cancelling first keeps at most one show pending.
    scheduler.cancel(_handler);
    scheduler.schedule(_handler, _SHOW_DELAY);
  }

  private void _show()
  {
    // When the task runs, the client may be gone, hidden, or there may be no screen at all.
    if ((_client == null) || !_client.isShowing() || GraphicsEnvironment.isHeadless())
      return;

    ToolTipSite site = _getSite();

    if (site == null)
      return;

    AbstractToolTip tip = site.getToolTip();

    if (tip == null)
    {
      // One DefaultToolTip is made lazily and reused for every text tooltip.
      if (_defaultTip == null)
        _defaultTip = new DefaultToolTip();

      // String.valueOf shows any value by its toString text.
      _defaultTip.setText(String.valueOf(site.getValue()));
      tip = _defaultTip;
    }

    Point place = site.getLocation();

    // The default place is 20 pixels below the pointer.
    if (place == null)
      place = new Point(_x, _y + _POINTER_OFFSET);

    Point origin = _client.getLocationOnScreen();
    Dimension size = tip.getPreferredSize();
    // The site's place is in client coordinates; adding the client's screen origin gives screen
    // coordinates.
    Rectangle bounds = new Rectangle(origin.x + place.x, origin.y + place.y,
                                     size.width, size.height);

    // Keep the tooltip on the client's screen
    Rectangle screen = _client.getGraphicsConfiguration().getBounds();
    // Example: screen x 0, width 1024, tooltip 200 wide at x 900 gives x = 824. A tooltip wider
    // than the screen is placed at screen.x.
    bounds.x = Math.max(screen.x, Math.min(bounds.x, screen.x + screen.width - bounds.width));
    bounds.y = Math.max(screen.y, Math.min(bounds.y, screen.y + screen.height - bounds.height));

    // A new window is made for every show, owned by the nearest Window ancestor of the client.
    Window window = new Window(_getWindow(_client));
    window.setType(Window.Type.POPUP);
    window.setFocusableWindowState(false);
    // A null layout keeps the tip at the bounds set for it below.
    window.setLayout(null);
    // Matching the tip's background keeps any other colour from showing at its edges.
    window.setBackground(tip.getBackground());
    tip.setBounds(0, 0, size.width, size.height);
    window.add(tip);
    window.setBounds(bounds);
    window.setVisible(true);

    // Set only once the tooltip shows; _rest compares the next site with _site.
    _window = window;
    _site = site;
  }

  private void _hide()
  {
    if (_window != null)
    {
      _window.setVisible(false);
      // Frees the tip, which may be the shared default tip, from the window before it is disposed.
      _window.removeAll();
      _window.dispose();
      _window = null;
    }

    // Cleared even when no window was shown.
    _site = null;
  }

  private static Window _getWindow(Component component)
  {
    Container parent = component.getParent();

    // Null when the component lies in no window.
    while ((parent != null) && !(parent instanceof Window))
      parent = parent.getParent();

    return (Window)parent;
  }

  /**
   * Follows the mouse over the registered components and shows the tooltip when its time comes.
   */
  private class Handler implements MouseListener, MouseMotionListener, Task
  {
    public void mouseEntered(MouseEvent e)
    {
      // Only LWComponents are registered, so the event source is always one.
      _rest((LWComponent)e.getComponent(), e.getX(), e.getY());
    }

    public void mouseMoved(MouseEvent e)
    {
      _rest((LWComponent)e.getComponent(), e.getX(), e.getY());
    }

    public void mouseExited(MouseEvent e)
    {
      leave(e.getComponent());
    }

    public void mousePressed(MouseEvent e)
    {
      // A press hides the tooltip just as leaving does; drags are ignored.
      leave(e.getComponent());
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseDragged(MouseEvent e)
    {
    }

    /**
     * Runs once the mouse has rested for the delay since the last move.
     */
    public void runTask(TaskEvent event)
    {
      _show();
    }
  }

  /**
   * The tooltip of values shown as text.
   */
  private static class DefaultToolTip extends AbstractToolTip
  {
    public DefaultToolTip()
    {
      // The label is set once; setText only changes its text.
      setContent(_label);
    }

    public void setText(String text)
    {
      _label.setText(text);
    }

    private LWLabel _label = new LWLabel();
  }

  private static ToolTipManager _sManager;

  // how long the mouse rests before the tooltip shows, in milliseconds
  private static final long _SHOW_DELAY = 750;
  // how far below the pointer the tooltip shows
  private static final int _POINTER_OFFSET = 20;

  /**
   * One handler serves every component. It is both the listener and the scheduled task, so
   * cancel(_handler) drops a pending show.
   */
  private final Handler _handler = new Handler();
  private LWComponent _client;
  private int _x;
  private int _y;
  private ToolTipSite _site;
  private Window _window;
  private DefaultToolTip _defaultTip;
}
