package oracle.ewt.event.tracking;

import java.awt.event.MouseListener;

/**
 * Gives listeners a grab of the mouse over an area: while grabbed, every
 * mouse event of the area goes to the listener before the component it
 * is meant for, with that component as its source.  A listener that
 * consumes the event keeps it from the component.
 */
public interface MouseGrabProvider
{
  /**
   * The grab lasts until the same listener is removed from this same provider.
   */
  public void addMouseGrab(MouseListener listener);

  public void removeMouseGrab(MouseListener listener);
}
