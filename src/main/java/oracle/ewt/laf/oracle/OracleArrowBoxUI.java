/*
 * Gives arrow boxes their look by reusing the spin button UI and overriding its hooks: orientation
 * is read from the ArrowBox itself, the spin increment is zero, and each arrow is drawn inside an
 * Oracle button painter over a shared filled background.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterStacker;
import oracle.ewt.scrolling.arrowBox.ArrowBox;

public class OracleArrowBoxUI extends OracleSpinButtonUI
{
  public OracleArrowBoxUI(LWComponent target)
  {
    super(target);
  }

  /////////////////////////////////////////////////////////////////////////////
  // Overridden methods
  /////////////////////////////////////////////////////////////////////////////


  protected int getMaxPainters()
  {
    return 4;
  }

  protected boolean isVertical(LWComponent target)
  {
    // Orientation 1 is vertical
    return( ((ArrowBox) target).getOrientation() == 1 );
  }

  protected int getSpinIncrement(LWComponent target)
  {
    // Zero here, unlike the spin button parent, whose own value is replaced by this override.
    return 0;
  }

  protected Painter createSpinPainter
    (LWComponent target, int direction, int type)
  {
    // Each arrow for the given direction sits in a fixed-alignment painter, is stacked with the
    // shared color-swapped filled rectangle, and the pair is framed by the button painter.
    return new OracleButtonPainter
      (new PainterStacker
       (_FILLED_PAINTER,
        new FixedAlignmentPainter
        (getArrowPainter(target, direction))
        )
       );
  }

  /////////////////////////////////////////////////////////////////////////////
  // Constants
  /////////////////////////////////////////////////////////////////////////////

  private static final Painter _FILLED_PAINTER = 
    new FGBGColorChange(FilledRectPainter.getPainter());


}
