package oracle.ewt.painter;

/**
 * Paints with one of two painters, chosen by the paint state of the
 * context.  The state matches when all its bits under the "and" mask are
 * as in the "and" value, and, unless the "or" mask is 0, at least one of
 * its bits under the "or" mask is as in the "or" value.  A matching state
 * paints with the first painter, any other with the second; a null painter
 * paints nothing.
 */
public class AndOrStatePainterSwitcher extends AbstractWrappingPainter
{
  public AndOrStatePainterSwitcher(Painter matchPainter, Painter otherPainter,
                                   int andMask, int andValue,
                                   int orMask, int orValue)
  {
    // There is no fixed wrapped painter; getWrappedPainter chooses one on each call.
    super(null);
    _matchPainter = matchPainter;
    _otherPainter = otherPainter;
    _andMask = andMask;
    // Bits outside the mask are dropped, so they cannot make a match impossible. For example, mask
    // 0x1 with value 0x3 is kept as 0x1.
    _andValue = andValue & andMask;
    _orMask = orMask;
    // This is not masked, since _matches only reads the bits under _orMask.
    _orValue = orValue;
  }

  /**
   * Returns the painter for the state of the context.
   */
  protected Painter getWrappedPainter(PaintContext context)
  {
    Painter painter = _matches(context.getPaintState()) ? _matchPainter
                                                       : _otherPainter;

    // A null painter for the chosen case paints nothing.
    return (painter != null) ? painter : NullPainter.getPainter();
  }

  /**
   * A change of the tested state bits switches the painters.
   */
  public int getRepaintFlags(PaintContext context)
  {
    // The tested state bits are used directly as repaint and invalidate flags.
    return super.getRepaintFlags(context) | _andMask | _orMask;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return super.getInvalidateFlags(context) | _andMask | _orMask;
  }

  /**
   * True when the state selects the first painter.
   */
  private boolean _matches(int state)
  {
    if ((state & _andMask) != _andValue)
      return false;

    // ~(state ^ _orValue) has a 1 wherever a state bit equals the matching bit of the or-value.
    // For example, with mask 0b110, value 0b010 and state 0b011, the result under the mask is
    // 0b110, which matches.
    return (_orMask == 0) || ((~(state ^ _orValue) & _orMask) != 0);
  }

  private Painter _matchPainter;
  private Painter _otherPainter;
  private int _andMask;
  private int _andValue;
  private int _orMask;
  private int _orValue;
}
