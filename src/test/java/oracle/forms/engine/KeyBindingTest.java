/*
 * Feeds a form the key bindings in one update message, then looks keys up both in the form's own
 * key map table and in the global KeyBinder table. A key finds its action only when both its code
 * and its modifier mask match a binding.
 */
package oracle.forms.engine;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import org.junit.Test;

import host.AppletHost;
import oracle.forms.properties.FormAction;

/**
 * The key bindings the server gives the form: a key maps to its form action only with exactly
 * the modifiers it was bound with.
 */
public class KeyBindingTest
{
  @Test
  public void aKeyMapsToTheActionBoundWithItsModifiers() throws Exception
  {
    AppletHost host = new AppletHost(new MainRT(), new String[0]);
    try
    {
      Runform form = new RunformRT((Main)host.getApplet(), null);
      // Property 540 comes first as the count 3, matching the three triples after it. Each triple
      // holds a key code, a modifier mask and an action number: 116 is VK_F5, 118 is VK_F7, and
      // masks 1 and 2 are SHIFT_MASK and CTRL_MASK.
      Message bindings = new Message(1, 1, Message.UPDATE);
      bindings.add(540, Integer.valueOf(3));
      bindings.add(540, new String[] {"116", "0", "77"});
      bindings.add(540, new String[] {"116", "1", "80"});
      bindings.add(540, new String[] {"118", "2", "76"});
      form.onUpdate(bindings);

      KeyMapTable table = form.getKeyMapTable();
      assertSame(FormAction.FA_EXECUTE_QUERY, table.getFormAction(key(host, KeyEvent.VK_F5, 0)));
      assertSame(FormAction.FA_COUNT_QUERY,
                 table.getFormAction(key(host, KeyEvent.VK_F5, InputEvent.SHIFT_MASK)));
      assertSame(FormAction.FA_ENTER_QUERY,
                 table.getFormAction(key(host, KeyEvent.VK_F7, InputEvent.CTRL_MASK)));
      // A bound key with other modifiers, or an unbound key, yields null.
      assertNull(table.getFormAction(key(host, KeyEvent.VK_F7, 0)));
      assertNull(table.getFormAction(key(host, KeyEvent.VK_F5, InputEvent.CTRL_MASK)));
      assertNull(table.getFormAction(key(host, KeyEvent.VK_F6, 0)));
      // the items' table has them too
      assertSame(FormAction.FA_COUNT_QUERY,
                 KeyBinder.getFormAction(key(host, KeyEvent.VK_F5, InputEvent.SHIFT_MASK)));
    }
    finally
    {
      // This runs in finally so the host is torn down even when an assert fails, and it goes
      // through the event queue.
      EventQueue.invokeAndWait(() -> host.dispose());
    }
  }

  /**
   * Only the code and the modifiers matter to the lookup, so the time is 0 and no character is
   * set.
   */
  private static KeyEvent key(Component source, int code, int modifiers)
  {
    return new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED);
  }
}
