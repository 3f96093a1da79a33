package oracle.ewt.event.tracking;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * A MouseGrabProvider over a root container: while it has grabs, every
 * mouse event of the components under the root reaches the grab listeners
 * first.  The components of the toolkit leave alone the events that a
 * grab consumes.<p>
 *
 * The root is the container that the proxy component is placed in.  The
 * proxy is a transparent lightweight component that the owner lays over
 * the root like a pane of glass: it takes no mouse events, so they pass to
 * the components under it, but its cursor is the one shown over the root.
 * As the mouse moves, the provider gives it the cursor that getCursor
 * answers for the component under the mouse, which by default is that
 * component's own.
 */
public class GlassMouseGrabProvider implements MouseGrabProvider
{
  public GlassMouseGrabProvider()
  {
    // With no root given, the root is whatever container the glass is placed in.
    this(null);
  }

  /**
   * A provider over the root, whether or not its proxy is placed.
   */
  GlassMouseGrabProvider(Container root)
  {
    _root = root;
    _proxy = new Glass(this);
    // The cursor must be tracked while the glass shows, even with no grabs. So a change in showing
    // may start or stop listening.
    _proxy.addHierarchyListener(new HierarchyListener()
    {
      public void hierarchyChanged(HierarchyEvent e)
      {
        if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0)
          _updateListening();
      }
    });
  }

  /**
   * Returns the glass that shows the cursor over the root.
   */
  public Component getProxyComponent()
  {
    return _proxy;
  }

  public void addMouseGrab(MouseListener listener)
  {
    // Only the chain changes under the lock. _updateListening takes the lock itself and calls the
    // toolkit after releasing it.
    synchronized (this)
    {
      // The chain is null when there are no grabs. Adding null leaves the chain as it is.
      _mouseGrabs = AWTEventMulticaster.add(_mouseGrabs, listener);
    }

    _updateListening();
  }

  public void removeMouseGrab(MouseListener listener)
  {
    synchronized (this)
    {
      _mouseGrabs = AWTEventMulticaster.remove(_mouseGrabs, listener);
    }

    _updateListening();
  }

  /**
   * Adds a listener that receives every mouse motion event over the root
   * before its component.
   */
  public void addMouseMotionGrab(MouseMotionListener listener)
  {
    synchronized (this)
    {
      _motionGrabs = AWTEventMulticaster.add(_motionGrabs, listener);
    }

    _updateListening();
  }

  public void removeMouseMotionGrab(MouseMotionListener listener)
  {
    synchronized (this)
    {
      _motionGrabs = AWTEventMulticaster.remove(_motionGrabs, listener);
    }

    _updateListening();
  }

  /**
   * Returns the cursor to show over the component under the mouse.
   *
   * @param pc the component under the mouse
   * @param entry true when the mouse has just entered it
   * @param busy true while the application is busy
   */
  protected Cursor getCursor(Component pc, boolean entry, boolean busy)
  {
    return pc.getCursor();
  }

  /**
   * Listens to the mouse events while there are grabs or the glass shows.
   */
  private void _updateListening()
  {
    boolean listen;

    synchronized (this)
    {
      listen = (_mouseGrabs != null) || (_motionGrabs != null) || _proxy.isShowing();

      // The _listening flag stops the dispatcher from being added to the toolkit twice, or removed
      // when it was never added.
      if (listen == _listening)
        return;

      _listening = listen;
    }

    Toolkit toolkit = Toolkit.getDefaultToolkit();

    // A single dispatcher takes both masks, so one removal stops both.
    if (listen)
      toolkit.addAWTEventListener(_dispatcher, AWTEvent.MOUSE_EVENT_MASK |
                                               AWTEvent.MOUSE_MOTION_EVENT_MASK);
    else
      toolkit.removeAWTEventListener(_dispatcher);
  }

  private Container _getRoot()
  {
    // A root given at construction wins. Otherwise the glass's parent is the root, which is null
    // while the glass is not placed.
    return (_root != null) ? _root : _proxy.getParent();
  }

  private void _dispatch(MouseEvent e)
  {
    Component source = e.getComponent();
    Container root = _getRoot();

    // Only events of the root or of components under it are handled. The glass's own events, and
    // all events while there is no root, are ignored.
    if ((source == null) || (source == _proxy) || (root == null) ||
        ((source != root) && !root.isAncestorOf(source)))
      return;

    int id = e.getID();

    // The cursor is set only while the glass shows. ENTERED tells getCursor the mouse has just
    // come in, and busy is always passed as false here.
    if (_proxy.isShowing() &&
        ((id == MouseEvent.MOUSE_MOVED) || (id == MouseEvent.MOUSE_ENTERED) ||
         (id == MouseEvent.MOUSE_DRAGGED)))
      _proxy.setCursor(getCursor(source, id == MouseEvent.MOUSE_ENTERED, false));

    MouseListener mouseGrabs;
    MouseMotionListener motionGrabs;

    // The chains are read under the lock and called outside it. A grab removed meanwhile still
    // receives this event.
    synchronized (this)
    {
      mouseGrabs = _mouseGrabs;
      motionGrabs = _motionGrabs;
    }

    if (mouseGrabs != null)
    {
      // Motion ids match no case here; they go to the motion grabs below.
      switch (id)
      {
        case MouseEvent.MOUSE_PRESSED:
          mouseGrabs.mousePressed(e);
          break;
        case MouseEvent.MOUSE_RELEASED:
          mouseGrabs.mouseReleased(e);
          break;
        case MouseEvent.MOUSE_CLICKED:
          mouseGrabs.mouseClicked(e);
          break;
        case MouseEvent.MOUSE_ENTERED:
          mouseGrabs.mouseEntered(e);
          break;
        case MouseEvent.MOUSE_EXITED:
          mouseGrabs.mouseExited(e);
          break;
      }
    }

    if (motionGrabs != null)
    {
      if (id == MouseEvent.MOUSE_MOVED)
        motionGrabs.mouseMoved(e);
      else if (id == MouseEvent.MOUSE_DRAGGED)
        motionGrabs.mouseDragged(e);
    }
  }

  /**
   * The proxy: it paints nothing and takes no mouse events.
   */
  static final class Glass extends Component
  {
    /**
     * The glass holds its provider so TrackingUtils can find the provider from the glass in a
     * container.
     */
    Glass(GlassMouseGrabProvider provider)
    {
      _provider = provider;
    }

    GlassMouseGrabProvider getProvider()
    {
      return _provider;
    }

    private final GlassMouseGrabProvider _provider;
  }

  /**
   * The same dispatcher instance is kept so that removeAWTEventListener removes the one that was
   * added.
   */
  private final AWTEventListener _dispatcher = new AWTEventListener()
  {
    public void eventDispatched(AWTEvent event)
    {
      if (event instanceof MouseEvent)
        _dispatch((MouseEvent)event);
    }
  };

  private Container _root;
  private Component _proxy;
  private MouseListener _mouseGrabs;
  private MouseMotionListener _motionGrabs;
  private boolean _listening;
}
