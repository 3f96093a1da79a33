package oracle.ewt.laf.basic;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Paints the wrapped painter, a filled rectangle, in the background colour
 * of the context, or in the control colour of the defaults while the
 * context is disabled, so that a disabled field looks greyed.
 */
public class DisabledBGPainter extends ColorChange
{
  public DisabledBGPainter(Painter painter)
  {
    super(painter);
  }

  protected Color getColor(PaintContext context)
  {
    // While disabled, the control colour replaces the background.
    if ((context.getPaintState() & PaintContext.STATE_DISABLED) != 0)
      return context.getPaintUIDefaults().getColor(LookAndFeel.CONTROL);

    return context.getPaintBackground();
  }

  public int getRepaintFlags(PaintContext context)
  {
    // Either a change in the disabled state or a change of background can change the colour, so
    // both trigger a repaint.
    return super.getRepaintFlags(context) | PaintContext.STATE_DISABLED |
           Painter.BACKGROUND_CHANGED;
  }
}
