/*
 * Checks editing in a lightweight text field: typed characters, Shift and plain arrows, Home, End
 * and Backspace, cut and paste with Ctrl+X and Ctrl+V through the clipboard, and a maximum length
 * combined with a value filter. The whole class shares one frame. Before each test a new field is
 * added, with listeners that count text events and record selection events, and after each test it
 * is removed again. Every key event is dispatched on the event thread through invokeAndWait.
 */
package oracle.ewt.lwAWT.lwText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.util.ClipboardProxy;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LWTextFieldTest
{
  // key events reach only a showing component: the field goes into a frame
  @BeforeClass
  public static void openFrame()
  {
    // The look and feel is installed before any field exists; makeField creates each field later.
    UIManager.setLookAndFeel(new OracleLookAndFeel());
    _sFrame = new Frame();
    _sFrame.setLayout(null);
    _sFrame.setSize(300, 100);
    _sFrame.setVisible(true);
  }

  @AfterClass
  public static void closeFrame()
  {
    _sFrame.dispose();
  }

  @Before
  public void makeField()
  {
    _field = new LWTextField();
    _field.setBounds(10, 40, 200, 24);
    _sFrame.add(_field);
    _field.addTextListener(e -> _textEvents++);
    _field.addSelectionListener(e -> _selectionEvents.add(e));
  }

  @Test
  public void typingAndShiftArrowsEditAndSelect() throws Exception
  {
    _type("abcd");
    assertEquals("abcd", _field.getText());
    assertEquals(4, _field.getCaretPosition());
    // Each typed character is one text event: four for "abcd".
    assertEquals(4, _textEvents);

    // Shift+Left twice selects back from the caret; each step is a selection event
    _selectionEvents.clear();
    _press(KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK);
    _press(KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK);
    assertEquals("cd", _field.getSelectedText());
    assertEquals(2, _selectionEvents.size());
    // Both steps report a change, and the second one still has a selection, "cd".
    assertFalse(_selectionEvents.get(1).isSelectionEmpty());

    // Shift+Home grows it to the start; typing replaces it
    _press(KeyEvent.VK_HOME, InputEvent.SHIFT_DOWN_MASK);
    assertEquals("abcd", _field.getSelectedText());
    _type("x");
    // Typing with a selection replaces all of it, and the last selection event reports the
    // selection as empty.
    assertEquals("x", _field.getText());
    assertTrue(_selectionEvents.get(_selectionEvents.size() - 1).isSelectionEmpty());

    // arrows without Shift move the caret; Backspace deletes before it
    _type("yz");
    _press(KeyEvent.VK_LEFT, 0);
    _press(KeyEvent.VK_BACK_SPACE, 0);
    assertEquals("xz", _field.getText());
    assertEquals(1, _field.getCaretPosition());
    // Text events: 4 for "abcd", 1 for "x" replacing the selection, 2 for "yz", and 1 for
    // Backspace, 8 in all. "xyz" with the caret moved to 2 loses the "y" at index 1, which leaves
    // the caret at 1.
    assertEquals(8, _textEvents);
  }

  @Test
  public void cutAndPasteGoThroughTheClipboard() throws Exception
  {
    _type("hello world");
    _press(KeyEvent.VK_HOME, 0);
    // Six Shift+Right steps from the start select "hello " (five letters and the space).
    for (int i = 0; i < 6; i++)
      _press(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK);

    _press(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK);
    // The cut removes the selection from the field and puts it on the system clipboard through
    // ClipboardProxy.
    assertEquals("world", _field.getText());
    assertEquals("hello ",
                 ClipboardProxy.getSystemClipboard().getData(DataFlavor.stringFlavor));

    _press(KeyEvent.VK_END, 0);
    _press(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);
    assertEquals("worldhello ", _field.getText());
    // Pasting at the end gives "world" + "hello ", 11 characters, with the caret after them.
    assertEquals(11, _field.getCaretPosition());
  }

  @Test
  public void maximumLengthAndFilterShapeTheValue()
  {
    _field.setMaximumChars(3);
    _field.setValueStringFilter(s -> s.toUpperCase());
    _type("abcd");
    assertEquals("ABC", _field.getText());
    // Only three characters get in, each one uppercased by the filter; the fourth is refused and
    // adds no text event, so the count is 3.
    assertEquals(3, _textEvents);
  }

  @After
  public void removeField()
  {
    _sFrame.remove(_field);
  }

  /**
   * Sends only KEY_TYPED events, one for each character, with the character in the event and no
   * key code.
   */
  private void _type(String text)
  {
    for (char c : text.toCharArray())
      _dispatch(new KeyEvent(_field, KeyEvent.KEY_TYPED, System.currentTimeMillis(),
                             0, KeyEvent.VK_UNDEFINED, c));
  }

  /**
   * Sends a press and a release with the same timestamp and no KEY_TYPED, so keys such as Ctrl+X
   * act on their key code alone.
   */
  private void _press(int keyCode, int modifiers)
  {
    long when = System.currentTimeMillis();
    _dispatch(new KeyEvent(_field, KeyEvent.KEY_PRESSED, when, modifiers, keyCode,
                           KeyEvent.CHAR_UNDEFINED));
    _dispatch(new KeyEvent(_field, KeyEvent.KEY_RELEASED, when, modifiers, keyCode,
                           KeyEvent.CHAR_UNDEFINED));
  }

  /**
   * Delivers the event on the event thread, as AWT does, so that it can't
   * race the frame's painting.
   */
  private void _dispatch(KeyEvent event)
  {
    try
    {
      EventQueue.invokeAndWait(() -> _field.dispatchEvent(event));
    }
    catch (Exception e)
    {
      // Wraps the checked exceptions of invokeAndWait as unchecked, so the helpers and the tests
      // that call them declare nothing.
      throw new IllegalStateException(e);
    }
  }

  /**
   * Opened once for the class and shared by every test; each test's field is removed again
   * afterwards.
   */
  private static Frame _sFrame;

  private LWTextField _field;
  /**
   * Starts at 0 for each test, because JUnit makes a new instance for every test method.
   */
  private int _textEvents;
  private List<SelectionEvent> _selectionEvents = new ArrayList<SelectionEvent>();
}
