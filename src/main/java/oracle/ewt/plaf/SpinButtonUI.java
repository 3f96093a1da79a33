package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * The look of a pair of arrow buttons, one that steps back and one that
 * steps forward, as spin buttons, arrow boxes and scroll bars have.
 */
public interface SpinButtonUI extends ComponentUI
{
  /**
   * Returns the painter of a button; it draws the button pressed when its
   * paint state is armed.
   *
   * @param type 0 for the button that steps back (up or left), 1 for the
   *        one that steps forward (down or right)
   */
  public Painter getSpinPainter(LWComponent component, int type);
}
