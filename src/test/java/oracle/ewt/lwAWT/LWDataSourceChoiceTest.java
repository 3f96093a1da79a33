/*
 * Drives a drop-down choice over a three-item array data source inside a frame that is made
 * visible. The down arrow moves the selection, a mouse press drops the list down, and a release on
 * a row picks that item and closes the list. The test builds the choice and dispatches each event
 * through EventQueue.invokeAndWait, so every step has finished on the event thread before its
 * assertions run. Item events are kept as "state item" strings.
 */
package oracle.ewt.lwAWT;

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
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.laf.oracle.OracleLookAndFeel;

import org.junit.After;
import org.junit.Test;

public class LWDataSourceChoiceTest
{
  @Test
  public void choiceSelectsByKeyboardAndFromItsDropDown() throws Exception
  {
    // The look and feel, the choice and the frame are all built on the event thread; the frame is
    // shown because the test later expects the dropped list to be showing.
    EventQueue.invokeAndWait(() ->
    {
      UIManager.setLookAndFeel(new OracleLookAndFeel());
      _choice = new LWDataSourceChoice(
                  new ArrayOneDDataSource(new Object[] { "Apple", "Banana", "Cherry" }));
      _choice.addItemListener(e -> _events.add(e.getStateChange() + " " + e.getItem()));
      _frame = new Frame();
      _frame.setLayout(null);
      _frame.add(_choice);
      // With a null layout, the choice keeps these bounds: placed at (30, 50) at its preferred
      // size.
      _choice.setBounds(30, 50, _choice.getPreferredSize().width, _choice.getPreferredSize().height);
      _frame.setBounds(100, 100, 300, 200);
      _frame.setVisible(true);
    });

    // the down arrow selects the next item
    _run(() -> _choice.dispatchEvent(new KeyEvent(_choice, KeyEvent.KEY_PRESSED, 0, 0,
                                                  KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED)));
    assertEquals("Banana", _choice.getSelectedItem());
    // A change of selection sends DESELECTED for the old item before SELECTED for the new one.
    assertEquals(List.of(ItemEvent.DESELECTED + " Apple", ItemEvent.SELECTED + " Banana"), _events);

    // a press drops the list of the items down
    _run(() -> _choice.dispatchEvent(_mouse(_choice, MouseEvent.MOUSE_PRESSED, 10, 5)));
    LWDataSourceList list = _choice.getList();
    assertTrue(_choice.isDropDownVisible() && list.isShowing());
    assertEquals(3, list.getItemCount());
    assertEquals("Cherry", list.getItem(2));

    // releasing the mouse on its third row selects that item and closes the list
    Component rows = list.getContent();
    // Two and a half rows down is the middle of the third row: with a row height of 16 this is 40,
    // inside 32 to 48. Multiplying before dividing keeps the half row for odd heights, for example
    // 15 * 5 / 2 = 37.
    int y = list.getRowHeight() * 5 / 2;
    // Emptied so that only the release's events are compared.
    _events.clear();
    _run(() -> rows.dispatchEvent(_mouse(rows, MouseEvent.MOUSE_RELEASED, 5, y)));
    assertEquals("Cherry", _choice.getSelectedItem());
    assertEquals(List.of(ItemEvent.DESELECTED + " Banana", ItemEvent.SELECTED + " Cherry"), _events);
    assertFalse(_choice.isDropDownVisible() || list.isShowing());
  }

  @After
  public void dispose() throws Exception
  {
    // Disposes the frame on the event thread after each test, whether its assertions passed or
    // not.
    _run(() -> _frame.dispose());
  }

  private static MouseEvent _mouse(Component source, int id, int x, int y)
  {
    // Button 1 is held in the modifiers for both the press and the release, stamped with the
    // current time.
    return new MouseEvent(source, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                          x, y, 1, false, MouseEvent.BUTTON1);
  }

  private static void _run(Runnable runnable) throws Exception
  {
    EventQueue.invokeAndWait(runnable);
  }

  private Frame _frame;
  private LWDataSourceChoice _choice;
  /**
   * A new list for each test, because JUnit makes a new instance for every test method.
   */
  private final List<String> _events = new ArrayList<String>();
}
