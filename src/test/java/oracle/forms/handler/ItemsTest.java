/*
 * Drives the form's items end to end through a running session, with each test simulating user
 * input and checking what the session output records. start opens the applet and waits until the
 * desktop has a window holding a VTList, since the lookup helpers read window 0 of the desktop.
 * The lookup helpers find views by type and by their shown text or label. focus, key and click
 * dispatch AWT events on the event thread, and mSession.waitFor then waits for the line the server
 * side logs. stop closes the host and then stops the session.
 */
package oracle.forms.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.accessibility.AccessibleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.AppletHost;
import host.FormSession;
import oracle.forms.engine.Main;
import oracle.forms.properties.ID;
import oracle.forms.ui.VButton;
import oracle.forms.ui.VCheckbox;
import oracle.forms.ui.VPopList;
import oracle.forms.ui.VRadioButton;
import oracle.forms.ui.VTList;
import oracle.forms.ui.VTextField;

/**
 * The form's items in the running program: the server stand-in plays stubs/forms/items.txt, and
 * what the user types, presses and chooses on the items reaches it.
 */
public class ItemsTest
{
  private FormSession mSession;
  private AppletHost mHost;
  private Main mMain;

  @Before
  public void start() throws Exception
  {
    mSession = new FormSession("stubs/forms/items.txt");
    mHost = mSession.open("form=items", "imageBase=documentbase");
    mMain = (Main)mHost.getApplet();
    // The loop ends without failing once FormSession.WAIT has passed, so a slow start surfaces in
    // the first lookup rather than here.
    long end = System.currentTimeMillis() + FormSession.WAIT;
    while ((mMain.getDesktop().getWindowCount() == 0 || views(VTList.class).isEmpty()) &&
           System.currentTimeMillis() < end)
      Thread.sleep(20);
  }

  @After
  public void stop() throws Exception
  {
    mSession.close(mHost);
    mSession.stop();
  }

  @Test
  public void sendsWhatTheUserDoes() throws Exception
  {
    VTextField name = field("Smith");
    focus(name);
    // End moves the caret past the existing text, so the typed 'y' is appended and the field reads
    // "Smithy".
    key(name, KeyEvent.KEY_PRESSED, KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED);
    key(name, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, 'y');
    mSession.waitFor("the value typed", "<- 10 257 update 131=s:\"Smithy\"");
    // Tab is the form's next item: the server moves the focus on to the password field
    key(name, KeyEvent.KEY_PRESSED, KeyEvent.VK_TAB, KeyEvent.CHAR_UNDEFINED);
    mSession.waitFor("the tab", "<- 10 257 update 175=p:9,0");
    VTextField password = field("secret");
    // The focus moves only after the server answers the tab, so the test polls instead of checking
    // at once.
    long end = System.currentTimeMillis() + FormSession.WAIT;
    while (!password.isFocusOwner() && System.currentTimeMillis() < end)
      Thread.sleep(20);
    assertTrue(password.isFocusOwner());

    click(button("Save"));
    mSession.waitFor("the press", "<- 14 261 update 330=b:true");

    // The events go to the check box component the view holds, not to the VCheckbox itself.
    click(views(VCheckbox.class).get(0).getLWCheckBox());
    mSession.waitFor("the check box", "<- 16 262 update 131=b:false");

    click(radio("Large").getCheckBox());
    mSession.waitFor("the radio button", "<- 19 267 update 131=b:true");

    VTList list = views(VTList.class).get(0);
    // The list must own the focus before the Down key is dispatched to it.
    focus(list);
    key(list, KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
    mSession.waitFor("the list entry", "<- 21 264 update 131=i:1");
  }

  /**
   * The code field takes at most 6 characters, in upper case: what goes past is refused.
   */
  @Test
  public void keepsTheLengthAndTheCase() throws Exception
  {
    VTextField code = field("AB");
    focus(code);
    // The caret sits at the start of "AB", so 'a' to 'd' are inserted before it in upper case,
    // giving "ABCDAB" at six characters; 'e' to 'h' then find no room.
    for (char c : "abcdefgh".toCharArray())
      key(code, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, c);
    mSession.waitFor("the last value that fits", "<- 12 257 update 131=s:\"ABCDAB\"");
    assertEquals("ABCDAB", code.getText());
    // This checks that no update with a seventh character was ever sent, even one the field later
    // undid.
    assertFalse(mSession.output().contains("131=s:\"ABCDABE"));
  }

  @Test
  public void selectsOneRadioButtonOfTheGroup() throws Exception
  {
    // Medium starts selected, so the later asserts show that clicking Large turned the others off.
    assertEquals(Boolean.TRUE, radio("Medium").getProperty(ID.VALUE));
    click(radio("Large").getCheckBox());
    mSession.waitFor("the radio button", "<- 19 267 update 131=b:true");
    assertEquals(Boolean.TRUE, radio("Large").getProperty(ID.VALUE));
    assertEquals(Boolean.FALSE, radio("Medium").getProperty(ID.VALUE));
    assertEquals(Boolean.FALSE, radio("Small").getProperty(ID.VALUE));
  }

  /**
   * The server selects a pop list's entry by its index, and the user's choice goes back as one.
   */
  @Test
  public void choosesPopListEntriesByIndex() throws Exception
  {
    VPopList colour = views(VPopList.class).get(0);
    assertEquals("Green", colour.getSelectedItem());
    // Down moves the selection from Green to the entry after it, and the test waits for the server
    // to receive that choice as an index.
    key(colour, KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
    mSession.waitFor("the entry chosen", "<- 20 263 update 131=i:2");
    assertEquals("Blue", colour.getSelectedItem());
  }

  /**
   * A text field's accessible name and description are the server's description, marked
   * required as the server says; a button's name tells its mnemonic, and an item without one
   * has no mnemonic in its name.
   */
  @Test
  public void describesItemsForAssistiveTechnologies() throws Exception
  {
    AccessibleContext context = field("Smith").getAccessibleContext();
    assertEquals("Customer name Required", context.getAccessibleName());
    assertEquals("Customer name Required", context.getAccessibleDescription());
    assertEquals("Save ALT S", button("Save").getAccessibleContext().getAccessibleName());
    assertEquals("Green", views(VPopList.class).get(0).getAccessibleContext().getAccessibleName());
  }

  /**
   * Only window 0 is searched, and callers that take get(0) rely on the form holding one such view
   * or on the order find returns.
   */
  private <T> List<T> views(Class<T> type)
  {
    return FormSession.find(mMain.getDesktop().getWindow(0), type);
  }

  /**
   * The first field whose current text matches is returned, so a field must be looked up by the
   * text it shows at that moment.
   */
  private VTextField field(String text)
  {
    for (VTextField field : views(VTextField.class))
    {
      if (field.getText().equals(text))
        return field;
    }
    throw new AssertionError("no field shows " + text);
  }

  private VButton button(String label)
  {
    for (VButton button : views(VButton.class))
    {
      // Calling equals on the argument also copes with a button that has no label.
      if (label.equals(button.getLabel()))
        return button;
    }
    throw new AssertionError("no button " + label);
  }

  private VRadioButton radio(String label)
  {
    for (VRadioButton radio : views(VRadioButton.class))
    {
      if (radio.getCheckBox().getLabel().equals(label))
        return radio;
    }
    throw new AssertionError("no radio button " + label);
  }

  private void focus(final Component c) throws Exception
  {
    // requestFocus runs on the event thread, as AWT expects.
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        c.requestFocus();
      }
    });
    long end = System.currentTimeMillis() + FormSession.WAIT;
    while (!c.isFocusOwner() && System.currentTimeMillis() < end)
      Thread.sleep(20);
    // An empty task queued after the focus change makes the caller wait until the events already
    // queued, focus handling included, have been processed.
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
      }
    });
  }

  /**
   * Events go through dispatchEvent synchronously with no modifiers; callers pass CHAR_UNDEFINED
   * for presses and VK_UNDEFINED for KEY_TYPED, as KeyEvent requires.
   */
  private void key(final Component c, final int id, final int code, final char ch)
    throws Exception
  {
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        c.dispatchEvent(new KeyEvent(c, id, System.currentTimeMillis(), 0, code, ch));
      }
    });
  }

  private void click(final Component c) throws Exception
  {
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // Press, release and click go to the component's centre with a click count of 1; only the
        // press carries the button 1 down mask.
        int[] ids = { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED,
                      MouseEvent.MOUSE_CLICKED };
        for (int id : ids)
          c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                                         (id == MouseEvent.MOUSE_PRESSED) ?
                                         InputEvent.BUTTON1_DOWN_MASK : 0,
                                         c.getWidth() / 2, c.getHeight() / 2, 1, false,
                                         MouseEvent.BUTTON1));
      }
    });
  }
}
