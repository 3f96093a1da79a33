/*
 * Recolours a wrapped painter with the look and feel's SELECTED_FOCUS colour while the 0x80
 * paint-state bit is set, and gives no colour otherwise.
 */
package oracle.ewt.laf.generic;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class SelFocusColorChange extends ColorChange
{
  public SelFocusColorChange(Painter painter)
  {
    super(painter);
  }

  @Override
  public int getRepaintFlags(PaintContext context)
  {
    // Keeps every flag the superclass reports and also sets 0x2000.
    return super.getRepaintFlags(context) | 0x2000;
  }

  @Override
  protected Color getColor(PaintContext context)
  {
    // Use the selected focus colour only when the 0x80 state bit is set
    if ((context.getPaintState() & 0x80) != 0)
    {
      return context.getPaintUIDefaults().getColor
                                            (LookAndFeel.SELECTED_FOCUS);
    }

    return null;
  }
}
