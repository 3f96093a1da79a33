package oracle.ewt.lwAWT;

/**
 * A root of lightweight components that can hold back their immediate
 * painting while several of them change, and paint the result at once.
 */
public interface ImmediatePainter
{
  /**
   * Each call needs its own matching unfreezeRepaints before the held-back painting is done.
   */
  public void freezeRepaints();

  /**
   * Paints what was held back since the matching freezeRepaints.
   */
  public void unfreezeRepaints();
}
