package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * The look of the line between groups of items in a popup menu.
 */
public interface MenuSeparatorUI extends ComponentUI
{
  /**
   * Returns the painter of the separator line.
   */
  public Painter getPainter(LWComponent separator);
}
