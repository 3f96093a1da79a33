package oracle.ewt.event;

import java.util.EventListener;

/**
 * Receives help requests.
 *
 * @see HelpEvent
 */
public interface HelpListener extends EventListener
{
  /**
   * Called when the user asks for help.
   */
  public void helpRequested(HelpEvent event);
}
