package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * The look of a menu item, in a menu bar or in a popup menu.  Besides the label, image and
 * mnemonic, the item's painter reads these paint data from the item.
 */
public interface MenuItemUI extends ComponentUI
{
  /**
   * Paint data key of the text of the item's accelerator, such as "Ctrl+F4", or null.
   */
  public static final Object ACCELERATOR_KEY = "accelerator";

  /**
   * Paint data key of a radio item's state, a Boolean; null for an item that is no radio item.
   */
  public static final Object RADIO_STATE_KEY = "radioState";

  /**
   * Returns the painter of the item's interior.
   */
  public Painter getPainter(LWComponent item);
}
