package oracle.ewt.painter;

/**
 * An AlignmentPainter that centres the wrapped painter whatever the
 * alignment of the context, for marks such as arrows that belong in the
 * middle of their area.
 */
public class FixedAlignmentPainter extends AlignmentPainter
{
  public FixedAlignmentPainter(Painter painter)
  {
    super(painter);
  }

  protected float getAlignmentX(PaintContext context)
  {
    return _CENTER;
  }

  protected float getAlignmentY(PaintContext context)
  {
    return _CENTER;
  }

  /**
   * For example, room 80 gives an offset of 40 on each axis.
   */
  private static final float _CENTER = 0.5f;
}
