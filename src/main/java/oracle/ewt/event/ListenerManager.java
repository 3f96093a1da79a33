package oracle.ewt.event;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

/**
 * Keeps the listeners of one kind for a component or model and hands them out for firing an
 * event.  A listener added twice is kept once.
 */
public class ListenerManager
{
  public ListenerManager()
  {
  }

  /**
   * Adds <code>listener</code>, unless it is null or already added.
   */
  public synchronized void addListener(EventListener listener)
  {
    // contains uses equals, so a listener equal to one already added is also skipped.
    if (listener != null && !_listeners.contains(listener))
      _listeners.addElement(listener);
  }

  /**
   * Removes <code>listener</code>; does nothing when it was not added.
   */
  public synchronized void removeListener(EventListener listener)
  {
    // Only the first match is removed. addListener keeps at most one of each.
    _listeners.removeElement(listener);
  }

  /**
   * Returns the listeners, in the order they were added.  Never null: an empty enumeration when
   * there are none.  The enumeration walks a copy, so listeners may add or remove listeners while
   * an event is being fired.
   */
  public synchronized Enumeration getListeners()
  {
    // The vector is cloned under the lock to take a snapshot. An add or remove made during firing
    // takes effect from the next event on.
    return ((Vector)_listeners.clone()).elements();
  }

  private final Vector<EventListener> _listeners = new Vector<EventListener>();
}
