package oracle.ewt.event;

/**
 * An event that a listener can cancel, stopping the change it announces (for example a tab
 * selection that is about to change).
 */
public interface Cancelable
{
  /**
   * Cancels the change this event announces.
   */
  public void cancel();
}
