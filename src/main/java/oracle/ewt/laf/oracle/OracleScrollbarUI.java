package oracle.ewt.laf.oracle;

import java.awt.Adjustable;
import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ScrollbarUI;

/**
 * ScrollbarUI for the Oracle theme: arrow buttons pointing along the bar,
 * a track in the scroll bar colour and a thumb drawn as a raised button.
 */
public class OracleScrollbarUI extends OracleSpinButtonUI
  implements ScrollbarUI
{
  public OracleScrollbarUI(LWComponent c)
  {
    super(c);
  }

  public Painter getTrackPainter(LWComponent c)
  {
    return _sTrackPainter;
  }

  public Painter getThumbPainter(LWComponent c)
  {
    return _sThumbPainter;
  }

  public int getThickness(LWComponent c)
  {
    return _THICKNESS;
  }

  /**
   * A scroll bar may be turned either way.
   */
  protected int getMaxPainters()
  {
    // Four slots, so that LEFT and RIGHT (2 and 3) fit in the spin painter cache. The base class
    // has room for UP and DOWN only.
    return 4;
  }

  protected boolean isVertical(LWComponent c)
  {
    // The orientation is read on every call. A bar that is turned picks the cached painter for the
    // other pair of directions.
    return ((LWScrollbar)c).getOrientation() == Adjustable.VERTICAL;
  }

  private static final int _THICKNESS = 16;

  private static final Painter _sTrackPainter =
    new ColorChange(FilledRectPainter.getPainter())
    {
      protected Color getColor(PaintContext context)
      {
        // The colour is looked up at paint time, so a change of scheme applies without a new
        // painter.
        return context.getPaintUIDefaults().getColor(LookAndFeel.SCROLLBAR);
      }
    };

  /**
   * One thumb painter is shared by every scroll bar. Its colours come from the context it is
   * painted with.
   */
  private static final Painter _sThumbPainter =
    new OracleButtonPainter(new FGBGColorChange(FilledRectPainter.getPainter()));
}
