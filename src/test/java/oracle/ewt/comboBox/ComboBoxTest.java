/*
 * Checks a combo box holding Apple, Banana and Cherry with Apple selected. Typing in its text
 * field edits the value, and an item taken from the drop-down list, by keys or by mouse, fills the
 * field, while Escape closes the list without a choice. The fixture builds the box in a visible
 * frame, and its listeners write each text change and each item selection as a string to _events
 * so a test can check their order. Every step goes through _run, which waits for the event thread
 * to finish it, so the asserts see the state after the event was handled.
 */
package oracle.ewt.comboBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.lwText.LWTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ComboBoxTest
{
  @Before
  public void openCombo() throws Exception
  {
    _run(() ->
    {
      UIManager.setLookAndFeel(new OracleLookAndFeel());
      _combo = new ComboBox();
      _combo.setItems(new String[] { "Apple", "Banana", "Cherry" });
      _combo.select(0);
      _combo.addTextListener(e -> _events.add("text " + ((ComboBox)e.getSource()).getSelectedItem()));
      _combo.addItemListener(e ->
      {
        // Deselections are left out, so choosing Banana logs a single item entry and none for
        // Apple.
        if (e.getStateChange() == ItemEvent.SELECTED)
          _events.add("item " + e.getItem());
      });
      _frame = new Frame();
      // Without a layout manager the frame keeps the bounds set on the box below.
      _frame.setLayout(null);
      _frame.add(_combo);
      _combo.setBounds(30, 50, 150, 24);
      _frame.setBounds(100, 100, 300, 200);
      _frame.setVisible(true);
    });
  }

  @Test
  public void typingEditsTheValue() throws Exception
  {
    LWTextField field = _combo.getLWTextField();
    _run(() ->
    {
      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_END,
                                       KeyEvent.CHAR_UNDEFINED));
      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 's'));
    });
    assertEquals("Apples", field.getText());
    assertEquals("Apples", _combo.getSelectedItem());
    // Apples is not one of the items, so no index is selected and only the text change is logged,
    // with no item event.
    assertEquals(-1, _combo.getSelectedIndex());
    assertEquals(List.of("text Apples"), _events);
  }

  @Test
  public void anItemChosenFromTheListGoesIntoTheField() throws Exception
  {
    // Alt+Down drops the list, Down moves in it, Enter takes the item
    _press(KeyEvent.VK_DOWN, InputEvent.ALT_DOWN_MASK);
    assertTrue(_list().isShowing());
    _press(KeyEvent.VK_DOWN, 0);
    _press(KeyEvent.VK_ENTER, 0);
    assertFalse(_list().isShowing());
    assertEquals("Banana", _combo.getLWTextField().getText());
    assertEquals(1, _combo.getSelectedIndex());
    assertEquals(List.of("item Banana", "text Banana"), _events);

    // the button drops it again; a click on the third row takes that item
    _events.clear();
    // The box's first child is used as the drop-down button and pressed at (3,3).
    Component button = _combo.getComponent(0);
    _run(() -> button.dispatchEvent(_mouse(button, MouseEvent.MOUSE_PRESSED, 3, 3)));
    assertTrue(_list().isShowing());
    LWDataSourceList list = _list();
    Component rows = list.getContent();
    // Two and a half row heights is the middle of the third row: with rows 16 pixels high, y is
    // 40, inside the 32 to 48 band.
    int y = list.getRowHeight() * 5 / 2;
    _run(() -> rows.dispatchEvent(_mouse(rows, MouseEvent.MOUSE_RELEASED, 5, y)));
    assertEquals("Cherry", _combo.getSelectedItem());
    assertEquals(List.of("item Cherry", "text Cherry"), _events);
    assertFalse(_list().isShowing());

    // Escape closes the list without a choice
    _press(KeyEvent.VK_DOWN, InputEvent.ALT_DOWN_MASK);
    assertTrue(_list().isShowing());
    _press(KeyEvent.VK_ESCAPE, 0);
    assertFalse(_list().isShowing());
    assertEquals("Cherry", _combo.getSelectedItem());
  }

  @After
  public void dispose() throws Exception
  {
    _run(() -> _frame.dispose());
  }

  private void _press(int keyCode, int modifiers) throws Exception
  {
    LWTextField field = _combo.getLWTextField();
    _run(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED,
                                                System.currentTimeMillis(), modifiers, keyCode,
                                                KeyEvent.CHAR_UNDEFINED)));
  }

  // the list is the combo box's first accessible child
  private LWDataSourceList _list()
  {
    return (LWDataSourceList)_combo.getAccessibleContext().getAccessibleChild(0);
  }

  private static MouseEvent _mouse(Component source, int id, int x, int y)
  {
    // Every event, releases included, holds BUTTON1_DOWN_MASK; the row choice is made by a release
    // alone, sent to the list's content.
    return new MouseEvent(source, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                          x, y, 1, false, MouseEvent.BUTTON1);
  }

  private static void _run(Runnable runnable) throws Exception
  {
    EventQueue.invokeAndWait(runnable);
  }

  private Frame _frame;
  private ComboBox _combo;
  /**
   * JUnit makes a new instance for each test, so each test starts with an empty list.
   */
  private final List<String> _events = new ArrayList<String>();
}
