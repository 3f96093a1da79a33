package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * The look of a push button.  Its border, which shows whether it is the default button, comes
 * from getDefaultBorderPainter.
 */
public interface ButtonUI extends ComponentUI
{
  /**
   * Returns the painter of the button's interior: its image and label.
   */
  public Painter getPainter(LWComponent button);
}
