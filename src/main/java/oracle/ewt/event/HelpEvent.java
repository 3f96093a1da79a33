package oracle.ewt.event;

import java.awt.AWTEvent;

/**
 * Sent when the user asks for help, for example with an alert's help button; AlertPane sends
 * it with id 2000.
 *
 * @see HelpListener
 */
public class HelpEvent extends AWTEvent
{
  /**
   * The id is passed to AWTEvent unchanged. This class defines no ids of its own.
   */
  public HelpEvent(Object source, int id)
  {
    super(source, id);
  }
}
