package oracle.ewt.laf.basic;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Paints the wrapped painter, such as a text painter, in the inactive text
 * colour of the defaults while the context is disabled.
 */
public class DisablingPainter extends ColorChange
{
  public DisablingPainter(Painter painter)
  {
    super(painter);
  }

  protected Color getColor(PaintContext context)
  {
    // Null while enabled: no colour change is asked for.
    if ((context.getPaintState() & PaintContext.STATE_DISABLED) == 0)
      return null;

    return context.getPaintUIDefaults().getColor(LookAndFeel.CONTROL_INACTIVE_TEXT);
  }

  public int getRepaintFlags(PaintContext context)
  {
    // Enabling or disabling changes the colour, so it must trigger a repaint.
    return super.getRepaintFlags(context) | PaintContext.STATE_DISABLED;
  }
}
