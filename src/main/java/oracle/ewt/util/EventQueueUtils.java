package oracle.ewt.util;

import java.awt.EventQueue;

/**
 * Event queue helpers.
 */
public final class EventQueueUtils
{
  private EventQueueUtils()
  {
  }

  /**
   * Runs <code>runnable</code> on the AWT event dispatch thread after the events already queued.
   */
  public static void invokeLater(Runnable runnable)
  {
    // This returns at once and may be called from any thread, including the dispatch thread
    // itself.
    EventQueue.invokeLater(runnable);
  }
}
