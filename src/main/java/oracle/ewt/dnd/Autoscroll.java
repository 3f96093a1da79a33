package oracle.ewt.dnd;

import java.awt.Insets;
import java.awt.Point;

/**
 * A component that scrolls when something is dragged near its edges.
 */
public interface Autoscroll
{
  /**
   * Returns the band along the edges in which a drag scrolls.
   */
  public Insets getAutoscrollInsets();

  /**
   * Scrolls towards the point, given in the component's coordinates.
   */
  public void autoscroll(Point cursorLocation);
}
