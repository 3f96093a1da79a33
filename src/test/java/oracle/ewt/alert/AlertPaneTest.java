/*
 * Checks a caution alert with Yes, No and Cancel buttons in the Oracle look and feel. It covers
 * the message and warning icon, the button labels, mnemonic and default, their left-to-right
 * order, the action events from a mouse click and from Alt+Y, and the labels after a change of
 * locale. The test shows the pane in a frame and finds its parts with the recursive find helper.
 * It feeds input through mouse and key, which build AWT events and dispatch them to one component.
 * The English default locale gives the expected labels, and the finally block restores the old
 * locale after disposing the frame.
 */
package oracle.ewt.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.ComponentUtils;

import org.junit.Test;

public class AlertPaneTest
{
  @Test
  public void reportsTheButtonPressed()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
    // The old default is kept so the finally block can restore it; the English labels checked
    // below come from the default set next.
    Locale defaultLocale = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
    Frame frame = new Frame();

    try
    {
      AlertPane pane = new AlertPane("Save the changes?", BaseAlertPane.TYPE_CAUTION,
                                     AlertPane.BUTTON_YES | AlertPane.BUTTON_NO |
                                     AlertPane.BUTTON_CANCEL);
      // Each action event is collected so the test can count them and map each source back to a
      // button constant with whichButton.
      List<ActionEvent> events = new ArrayList<ActionEvent>();
      pane.addActionListener(events::add);
      frame.add(pane);
      // in a window the buttons take their labels from the bundle
      frame.pack();

      MultiLineLabel message = (MultiLineLabel)find(pane, c -> c instanceof MultiLineLabel);
      assertEquals("Save the changes?", message.getText());
      ImageCanvas icon = (ImageCanvas)find(pane, c -> c instanceof ImageCanvas);
      assertNotNull(pane.getIcon());
      assertSame(pane.getUIDefaults().getImage("Alert.warningImage"), pane.getIcon());
      assertSame(pane.getIcon(), icon.getImage());
      assertTrue(icon.isVisible() && (icon.getWidth() >= 32));

      assertEquals("Yes", pane.getButtonLabel(AlertPane.BUTTON_YES));
      assertEquals('Y', pane.getButtonMnemonicChar(AlertPane.BUTTON_YES));
      assertEquals("No", pane.getButtonLabel(AlertPane.BUTTON_NO));
      assertEquals("Cancel", pane.getButtonLabel(AlertPane.BUTTON_CANCEL));
      assertEquals(AlertPane.BUTTON_YES, pane.getDefaultButton());

      // Yes, No, then Cancel on the right
      PushButton yes = button(pane, "Yes");
      PushButton no = button(pane, "No");
      PushButton cancel = button(pane, "Cancel");
      assertTrue((x(pane, yes) < x(pane, no)) && (x(pane, no) < x(pane, cancel)));

      // A press then a release on No is a click; the press carries the button-down mask, which
      // mouse adds only for MOUSE_PRESSED.
      no.dispatchEvent(mouse(no, MouseEvent.MOUSE_PRESSED));
      no.dispatchEvent(mouse(no, MouseEvent.MOUSE_RELEASED));
      assertEquals(1, events.size());
      assertEquals(AlertPane.BUTTON_NO, pane.whichButton((Component)events.get(0).getSource()));

      // Alt+Y typed on No pushes Yes
      key(no, KeyEvent.KEY_PRESSED, InputEvent.ALT_DOWN_MASK);
      key(yes, KeyEvent.KEY_RELEASED, 0);
      assertEquals(2, events.size());
      assertEquals(AlertPane.BUTTON_YES, pane.whichButton((Component)events.get(1).getSource()));

      // a new locale gives the buttons its labels
      pane.setLocale(new Locale("hr"));
      assertEquals("Da", pane.getButtonLabel(AlertPane.BUTTON_YES));
    }
    finally
    {
      frame.dispose();
      Locale.setDefault(defaultLocale);
    }
  }

  /**
   * Searches depth first in the order of getComponents: a matching child wins over its own
   * descendants and over later siblings, and null comes back when nothing in the tree matches.
   */
  private static Component find(Container container, Predicate<Component> test)
  {
    for (Component child : container.getComponents())
    {
      Component found = test.test(child) ? child
        : (child instanceof Container) ? find((Container)child, test) : null;

      if (found != null)
        return found;
    }

    return null;
  }

  private static PushButton button(Container container, String label)
  {
    return (PushButton)find(container, c -> (c instanceof PushButton) &&
                                            label.equals(((PushButton)c).getLabel()));
  }

  /**
   * Gives the x of the component's origin as ComponentUtils.translatePoint maps it into the pane,
   * so every button's position compares in the pane's coordinates.
   */
  private static int x(Component pane, Component c)
  {
    return ComponentUtils.translatePoint(c, pane, 0, 0).x;
  }

  private static MouseEvent mouse(Component c, int id)
  {
    // Only the press holds BUTTON1_DOWN_MASK; both events land at (5,5) with a click count of one.
    int mods = (id == MouseEvent.MOUSE_PRESSED) ? InputEvent.BUTTON1_DOWN_MASK : 0;
    return new MouseEvent(c, id, System.currentTimeMillis(), mods, 5, 5, 1, false,
                          MouseEvent.BUTTON1);
  }

  /**
   * Dispatches the key Y to the component as the focus manager does for its focus owner.
   */
  private static void key(Component c, int id, int mods)
  {
    // VK_Y with CHAR_UNDEFINED makes a pressed or released Y key; redispatchEvent hands it to the
    // component directly, so the component need not own the focus.
    KeyEvent event = new KeyEvent(c, id, System.currentTimeMillis(), mods, KeyEvent.VK_Y,
                                  KeyEvent.CHAR_UNDEFINED);
    KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(c, event);
  }
}
