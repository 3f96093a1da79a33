package oracle.ewt.util;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

/**
 * Reads modifier keys and mouse buttons from input events.
 */
public final class InputEventUtils
{
  private InputEventUtils()
  {
  }

  /**
   * Returns the modifier keys held during <code>event</code> as the InputEvent masks SHIFT_MASK,
   * CTRL_MASK, META_MASK and ALT_MASK, the form Toolkit.getMenuShortcutKeyMask() returns.  Mouse
   * buttons are left out: in the old masks the middle and right buttons share bits with Alt and
   * Meta, so a button is never taken for a key.
   */
  public static int getMods(InputEvent event)
  {
    // The extended modifiers keep key and button bits apart. For example, Ctrl and Shift held give
    // CTRL_MASK | SHIFT_MASK, which is 3.
    int ex = event.getModifiersEx();
    int mods = 0;

    if ((ex & InputEvent.SHIFT_DOWN_MASK) != 0)
      mods |= InputEvent.SHIFT_MASK;
    if ((ex & InputEvent.CTRL_DOWN_MASK) != 0)
      mods |= InputEvent.CTRL_MASK;
    if ((ex & InputEvent.META_DOWN_MASK) != 0)
      mods |= InputEvent.META_MASK;
    if ((ex & InputEvent.ALT_DOWN_MASK) != 0)
      mods |= InputEvent.ALT_MASK;

    return mods;
  }

  /**
   * True when <code>event</code> is about the left button: a press, release or click of it, or a
   * move or drag with it held down.
   */
  public static boolean isLeftMouseButton(MouseEvent event)
  {
    return _isButton(event, MouseEvent.BUTTON1, InputEvent.BUTTON1_DOWN_MASK);
  }

  /**
   * True when <code>event</code> is about the middle button, as for isLeftMouseButton.
   */
  public static boolean isMiddleMouseButton(MouseEvent event)
  {
    return _isButton(event, MouseEvent.BUTTON2, InputEvent.BUTTON2_DOWN_MASK);
  }

  private static boolean _isButton(MouseEvent event, int button, int downMask)
  {
    // Press, release and click name their button; drags only show it in the held buttons.
    if (event.getButton() != MouseEvent.NOBUTTON)
      return event.getButton() == button;

    // Moves and drags name no button. A drag with both left and right held counts as left and as
    // right.
    return (event.getModifiersEx() & downMask) != 0;
  }
}
