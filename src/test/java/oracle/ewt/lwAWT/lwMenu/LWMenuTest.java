/*
 * Checks keyboard handling of a lightweight menu bar in a shown frame. Alt with the menu's
 * mnemonic opens it on its first item, the down arrow passes over the separator, and Enter fires
 * the item's action and closes the menu. After that, a Ctrl accelerator fires its item directly.
 * Keys are dispatched to a field in the content, and each item's action command is added to
 * _actions in order. A second test checks that radio menu items in an LWMenuItemGroup, and in a
 * forms RadioMenuGroup, keep only one item on.
 */
package oracle.ewt.lwAWT.lwMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.handler.RadioMenuGroup;
import oracle.forms.ui.RadioMenuItem;

import org.junit.After;
import org.junit.Test;

public class LWMenuTest
{
  @Test
  public void theKeyboardChoosesAMenuItem() throws Exception
  {
    // The menu, bar, field and frame are built and shown on the event thread, where every later
    // key is delivered too.
    EventQueue.invokeAndWait(() ->
    {
      UIManager.setLookAndFeel(new OracleLookAndFeel());
      _popup = new LWPopupMenu();
      _popup.add(_item("Open", KeyEvent.VK_O));
      _popup.add(new LWMenuSeparator());
      _popup.add(_item("Save", KeyEvent.VK_S));
      // The mnemonic F is the key that Alt+F below relies on.
      _menu = new LWMenu("File", _popup);
      _menu.setMnemonicChar('F');
      LWMenuBar bar = new LWMenuBar();
      bar.add(_menu);

      LWComponent root = new LWComponent();
      root.setLayout(new BorderLayout());
      // The bar goes at the top and the field fills the rest; keys are sent to the field, so the
      // menu reacts only to keys that get from the field to it.
      root.add(bar, BorderLayout.NORTH);
      _field = new LWComponent();
      root.add(_field, BorderLayout.CENTER);
      _frame = new Frame();
      _frame.add(root);
      _frame.setBounds(100, 100, 300, 200);
      _frame.setVisible(true);
    });

    // Alt+F opens the menu on its first item, the down arrow skips the separator
    _key(KeyEvent.VK_F, InputEvent.ALT_DOWN_MASK);
    assertTrue(_menu.isSubMenuDisplayed() && _popup.isPoppedUp());
    // Opening from the keyboard selects the first item, Open.
    assertEquals("Open", _popup.getSelectedItem().getLabel());
    _key(KeyEvent.VK_DOWN, 0);
    assertEquals("Save", _popup.getSelectedItem().getLabel());

    // Enter chooses the item and closes the menu
    _key(KeyEvent.VK_ENTER, 0);
    assertEquals(List.of("Save"), _actions);
    // Once an item is chosen, neither the popup nor the menu stays selected.
    assertFalse(_popup.isPoppedUp() || _menu.isSelected());

    // the keys go to the window again: an accelerator chooses its item
    _key(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK);
    // With the menu closed, Ctrl+O fires Open; the list keeps Save from before, so the order of
    // actions is checked too.
    assertEquals(List.of("Save", "Open"), _actions);
  }

  @Test
  public void aRadioGroupKeepsOneItemOn()
  {
    LWMenuItemGroup group = new LWMenuItemGroup();
    LWRadioButtonMenuItem red = _radio("Red", true, group);
    LWRadioButtonMenuItem green = _radio("Green", false, group);
    LWRadioButtonMenuItem blue = _radio("Blue", false, group);
    // The constructor state true registers red as the group's selection.
    assertSame(red, group.getSelectedMenuItem());

    // activate, the same way as choosing the item, turns green on and red off through the group.
    green.activate();
    assertFalse(red.getState());
    assertTrue(green.getState());
    // Setting the state from the program also goes through the group.
    blue.setState(true);
    assertFalse(green.getState());
    assertSame(blue, group.getSelectedMenuItem());

    // the radio items of a form menu keep to their form group when chosen
    RadioMenuGroup formGroup = new RadioMenuGroup();
    RadioMenuItem first = new RadioMenuItem(formGroup, "First", false);
    RadioMenuItem second = new RadioMenuItem(formGroup, "Second", false);
    first.setState(true);
    // Activating second turns first off, so the form group's current item is second.
    second.activate();
    assertFalse(first.getState());
    assertTrue(second.getState());
    assertSame(second, formGroup.getCurrent());
  }

  @After
  public void dispose() throws Exception
  {
    // The radio test builds no frame, so _frame is still null after it.
    if (_frame != null)
      EventQueue.invokeAndWait(() -> _frame.dispose());
  }

  /**
   * No action command is set, so the command recorded is the label, as the expected "Save" and
   * "Open" show.
   */
  private LWMenuItem _item(String label, int accelerator)
  {
    LWMenuItem item = new LWMenuItem(label);
    // The accelerator uses the older CTRL_MASK, while _key sends CTRL_DOWN_MASK; the test expects
    // Ctrl+O to match anyway.
    item.setAccelerator(new KeyStroke(accelerator, InputEvent.CTRL_MASK));
    item.addActionListener(e -> _actions.add(e.getActionCommand()));
    return item;
  }

  /**
   * The state is set before the item joins the group, and the group still reports red as selected.
   */
  private static LWRadioButtonMenuItem _radio(String label, boolean state, LWMenuItemGroup group)
  {
    LWRadioButtonMenuItem item = new LWRadioButtonMenuItem(label, state);
    item.setMenuItemGroup(group);
    return item;
  }

  /**
   * Presses the key in the field as the keyboard would, through the focus manager.
   */
  private void _key(int keyCode, int modifiers) throws Exception
  {
    // Only KEY_PRESSED is sent, with no typed or released event, so each action happens on the
    // press.
    EventQueue.invokeAndWait(() ->
      _field.dispatchEvent(new KeyEvent(_field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                                        modifiers, keyCode, KeyEvent.CHAR_UNDEFINED)));
  }

  private Frame _frame;
  private LWComponent _field;
  private LWMenu _menu;
  private LWPopupMenu _popup;
  private final List<String> _actions = new ArrayList<String>();
}
