package oracle.ewt.event;

import java.awt.AWTEvent;
import java.util.EventListener;

/**
 * Told of every event a component processes, whatever its kind, before the component handles
 * it: mouse, key, focus and the component's own events such as its ActionEvents or ItemEvents.
 */
public interface AnyEventListener extends EventListener
{
  /**
   * Called with each event the component processes.
   */
  public void processAnyEvent(AWTEvent event);
}
