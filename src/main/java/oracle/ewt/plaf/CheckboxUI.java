package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * The look of a check box: a box, or a round radio button when it belongs to a group, beside
 * its label.
 */
public interface CheckboxUI extends ComponentUI
{
  /**
   * Returns the painter of the check box's interior: its mark and label.
   */
  public Painter getPainter(LWComponent checkbox);
}
