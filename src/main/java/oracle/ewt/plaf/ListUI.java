package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * The look of a list.
 */
public interface ListUI extends ComponentUI
{
  /**
   * Returns the painter of one item: its image set and label are the
   * paint data, and its state is selected when the item is.
   */
  public Painter getItemPainter(LWComponent list);
}
