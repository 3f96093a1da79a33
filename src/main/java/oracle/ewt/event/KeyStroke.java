package oracle.ewt.event;

import java.awt.event.KeyEvent;

import oracle.ewt.util.InputEventUtils;

/**
 * A key with its modifier keys, such as Ctrl+F4: a menu accelerator or shortcut.  The modifiers
 * are the InputEvent masks SHIFT_MASK, CTRL_MASK, META_MASK and ALT_MASK.  Two KeyStrokes with the
 * same key and modifiers are equal, and a KeyStroke also equals a KeyEvent of its key pressed with
 * exactly its modifiers, which is how a shortcut is recognised.
 */
public class KeyStroke
{
  public KeyStroke(int keyCode, int modifiers)
  {
    _keyCode = keyCode;
    _modifiers = modifiers;
  }

  /**
   * True for a KeyStroke of the same key and modifiers, or a KeyEvent of this key whose modifiers
   * (InputEventUtils.getMods) are exactly this stroke's; the event's kind (pressed, released) is
   * the caller's to check.
   */
  public boolean equals(Object other)
  {
    if (other instanceof KeyStroke)
    {
      KeyStroke stroke = (KeyStroke)other;
      return (stroke._keyCode == _keyCode) && (stroke._modifiers == _modifiers);
    }

    if (other instanceof KeyEvent)
    {
      KeyEvent event = (KeyEvent)other;
      // The modifiers must match exactly, so Ctrl+Shift+F4 does not match a Ctrl+F4 stroke.
      return (event.getKeyCode() == _keyCode) &&
             (InputEventUtils.getMods(event) == _modifiers);
    }

    return false;
  }

  public int getKeyCode()
  {
    return _keyCode;
  }

  public int getModifiers()
  {
    return _modifiers;
  }

  public int hashCode()
  {
    // Equal strokes have equal keys and modifiers, and therefore equal hashes. The modifier masks
    // fit in the low 4 bits, and shifting the key code by 4 keeps it clear of them.
    return (_keyCode << 4) ^ _modifiers;
  }

  private final int _keyCode;
  private final int _modifiers;
}
