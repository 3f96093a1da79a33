/*
 * Checks a push button in the Oracle look and feel. An ampersand in its label marks the mnemonic
 * and is dropped from the label, and a click fires one action event with the label as command. A
 * press dragged outside and released there fires nothing, the space bar fires on its release and
 * not its press, and a disabled button ignores clicks. The button has bounds but no parent, and
 * mouse and type build events and dispatch them straight to it.
 */
package oracle.ewt.button;

import static org.junit.Assert.assertEquals;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;

import org.junit.Test;

public class PushButtonTest
{
  @Test
  public void firesOnClickAndOnTheSpaceBar()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
    PushButton button = new PushButton("&Save");
    // A size of 80 by 24 puts (10,10) inside the button and (200,10) outside it.
    button.setBounds(0, 0, 80, 24);
    List<ActionEvent> events = new ArrayList<ActionEvent>();
    button.addActionListener(events::add);

    assertEquals("Save", button.getLabel());
    assertEquals('S', button.getMnemonicChar());

    // a press dragged off the button and released outside does nothing
    button.dispatchEvent(mouse(button, MouseEvent.MOUSE_PRESSED, 10, 10));
    button.dispatchEvent(mouse(button, MouseEvent.MOUSE_DRAGGED, 200, 10));
    button.dispatchEvent(mouse(button, MouseEvent.MOUSE_RELEASED, 200, 10));
    assertEquals(0, events.size());

    button.dispatchEvent(mouse(button, MouseEvent.MOUSE_PRESSED, 10, 10));
    button.dispatchEvent(mouse(button, MouseEvent.MOUSE_RELEASED, 10, 10));
    assertEquals(1, events.size());
    assertEquals("Save", events.get(0).getActionCommand());
    assertEquals(button, events.get(0).getSource());

    // the space bar fires on its release
    type(button, KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
    assertEquals(1, events.size());
    type(button, KeyEvent.KEY_RELEASED, KeyEvent.VK_SPACE);
    assertEquals(2, events.size());

    // a disabled button fires nothing
    button.setEnabled(false);
    button.dispatchEvent(mouse(button, MouseEvent.MOUSE_PRESSED, 10, 10));
    button.dispatchEvent(mouse(button, MouseEvent.MOUSE_RELEASED, 10, 10));
    assertEquals(2, events.size());
  }

  static MouseEvent mouse(java.awt.Component c, int id, int x, int y)
  {
    // The release holds no button mask, as after a real release; press and drag hold
    // BUTTON1_DOWN_MASK.
    int mods = (id == MouseEvent.MOUSE_RELEASED) ? 0 : InputEvent.BUTTON1_DOWN_MASK;
    return new MouseEvent(c, id, System.currentTimeMillis(), mods, x, y, 1, false,
                          MouseEvent.BUTTON1);
  }

  /**
   * Dispatches a key to the component as the focus manager does for its focus owner.
   */
  public static void type(java.awt.Component c, int id, int code)
  {
    // With no modifiers and no key char, only the key code tells the button which key it is.
    KeyEvent event = new KeyEvent(c, id, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED);
    KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(c, event);
  }
}
