package oracle.ewt.scrolling;

/**
 * Thrown by a Scrollable asked to scroll in a direction it doesn't.
 */
public class ScrollableException extends RuntimeException
{
  /**
   * Unchecked, so callers of Scrollable need not declare or catch it.
   */
  public ScrollableException()
  {
  }
}
