/*
 * Runs each dialog end to end: a FormSession plays a script as the server, an AppletHost runs the
 * client's Main against it, and each test acts on the dialog's components on the event thread and
 * then waits for the lines the session records. The tests share the mSession and mHost fields:
 * open sets them and stop clears them away after every test. So start or open must come before
 * dialog, button or a table lookup. Because the client fills its windows while the test runs,
 * every check on them polls through waitUntil. One test builds a ListView over array sources
 * without any session.
 */
package oracle.forms.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.print.PrintServiceLookup;
import javax.swing.AbstractButton;
import javax.swing.JDialog;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import host.AppletHost;
import host.FormSession;
import oracle.ewt.alert.AlertPane;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.engine.Main;
import oracle.forms.ui.ListView;
import oracle.forms.ui.VTextField;

/**
 * The dialogs, end to end: the form server stand-in plays a script that opens a dialog, the
 * client shows it in the applet host stand-in, the test acts as the user and reads what the
 * server gets.
 */
public class DialogsTest
{
  private static final String SCRIPTS = "src/test/resources/oracle/forms/handler/";

  private FormSession mSession;
  private AppletHost mHost;

  /**
   * Both fields are checked for null because a test may fail before open, and one test never opens
   * a session. The host closes on the event thread before the session stops.
   */
  @After
  public void stop() throws Exception
  {
    // the server may have closed the connection, so the session's end is not waited for
    if (mHost != null)
      EventQueue.invokeAndWait(() -> mHost.close());
    if (mSession != null)
      mSession.stop();
  }

  // Jobs

  @Test
  public void logonSendsUserPasswordAndDatabase() throws Exception
  {
    // start opens the script's session and returns the Logon window once it shows with a width.
    LWWindow dialog = start("logon.txt", "Logon");
    List<VTextField> fields = FormSession.find(dialog, VTextField.class);
    assertEquals(3, fields.size());
    // The second of the three fields masks its text.
    assertTrue(fields.get(1).isTextSecure());
    // Text and keys go in on the event thread, where the components' own listeners run.
    onEvents(() ->
    {
      fields.get(0).setText("scott");
      fields.get(1).setText("tiger");
      // Enter in a field pushes the Connect button; the empty database is sent empty
      key(fields.get(2), KeyEvent.VK_ENTER);
    });
    // waitFor blocks until the session has recorded exactly this line.
    mSession.waitFor("the logon", "<- 10 7 update 433=s:\"scott\" 434=s:\"tiger\" 435=s:\"\"");
    assertFalse(dialog.isVisible());
  }

  @Test
  public void listOfValuesSendsTheChosenRow() throws Exception
  {
    LWWindow dialog = start("lov.txt", "Countries");
    ListView table = FormSession.find(dialog, ListView.class).get(0);
    mSession.waitFor("the rows asked for", "<- 20 9 update 451=p:1,");
    // cell reads the table's source directly, so it is null until the row's data arrives; polling
    // waits for row 0, column 0 to hold Argentina.
    waitUntil("the rows", () -> "Argentina".equals(cell(table, 0, 0)));
    // No filter is set, so all 12 rows of the source show.
    assertEquals(12, table.getShownRowCount());
    assertEquals("Buenos Aires", cell(table, 1, 0));
    assertEquals(0, table.getSelectedRow());
    onEvents(() ->
    {
      // Row 3 is the fourth row; the line the server receives carries 4.
      table.select(3);
      button(dialog, "OK").simulatePush();
    });
    mSession.waitFor("the row chosen", "<- 20 9 update 131=i:4");
    assertFalse(dialog.isVisible());
  }

  @Test
  public void helpAndCancelQueryAnswerTheServer() throws Exception
  {
    LWWindow help = start("help.txt", "Help");
    ListView text = FormSession.find(help, ListView.class).get(0);
    assertEquals(2, text.getShownRowCount());
    assertEquals("F9: the list of values", cell(text, 0, 0));
    onEvents(() -> button(help, "OK").simulatePush());
    // The same session goes on to a second dialog, found by its title.
    mSession.waitFor("the help's OK", "<- 30 11 update 171=null");

    LWWindow query = dialog("Query");
    assertTrue(FormSession.find(query, LWLabel.class).stream()
               .anyMatch(l -> "Counting the rows".equals(l.getText())));
    onEvents(() -> button(query, "Cancel").simulatePush());
    mSession.waitFor("the cancel", "<- 40 18 update 105=null");
    assertFalse(query.isVisible());
  }

  @Test
  public void aClosedConnectionShowsTheBundlesAlert() throws Exception
  {
    // open rather than start, since the test waits for any single visible window and not a titled
    // dialog.
    Main main = open("close.txt");
    waitUntil("the window", () -> main.getDesktop().getWindowCount() == 1 &&
                                  main.getDesktop().getWindow(0).isVisible());
    onEvents(() -> main.getDesktop().getWindow(0).close());
    mSession.waitFor("the close", "the script closes the connection");
    // The text comes from the client's own message generator, so the alert is compared with it;
    // only its start is fixed here.
    String text = main.getErrorMessageGenerator().getMessage("FRM-92103");
    LWWindow alert = dialog("Forms");
    assertEquals(text, FormSession.find(alert, AlertPane.class).get(0).getMessage());
    assertTrue(text.startsWith("FRM-92103: A network error or server failure has occurred."));
    onEvents(() -> button(alert, "OK").simulatePush());
    assertFalse(alert.isVisible());
  }

  @Test
  public void printsTheWindowToAPDF() throws Exception
  {
    // the print service is CUPS with its PDF printer, which .ci/run installs and starts
    Assume.assumeTrue(System.getenv("CI") != null ||
                      PrintServiceLookup.lookupDefaultPrintService() != null);
    File dir = new File(System.getProperty("user.home"), "PDF");
    // The names already in the folder are kept so that an older PDF is not taken for this one.
    List<String> before = Arrays.asList(dir.exists() ? dir.list() : new String[0]);
    open("print.txt");
    AtomicReference<AbstractButton> print = new AtomicReference<AbstractButton>();
    waitUntil("the print dialog", () ->
    {
      // The print dialog is a Swing JDialog, so every showing window is searched for one with a
      // Print button.
      for (Window w : Window.getWindows())
      {
        if (w instanceof JDialog && w.isShowing())
          print.set(FormSession.find((JDialog)w, AbstractButton.class).stream()
                    .filter(b -> "Print".equals(b.getText())).findFirst().orElse(null));
      }
      return print.get() != null;
    });
    // invokeLater returns at once, so this thread goes on to poll for the file while the click
    // runs.
    EventQueue.invokeLater(() -> print.get().doClick());
    AtomicReference<File> pdf = new AtomicReference<File>();
    waitUntil("the PDF", () ->
    {
      for (String name : dir.exists() ? dir.list() : new String[0])
      {
        if (name.startsWith("dialogs") && name.endsWith(".pdf") && !before.contains(name))
          pdf.set(new File(dir, name));
      }
      // A file that exists but is still empty is not taken.
      return pdf.get() != null && pdf.get().length() > 0;
    });
    // A file with some bytes may still be being written; the pause lets it finish before it is
    // read.
    Thread.sleep(500);
    // ISO-8859-1 maps each byte to one character, so the binary file reads without decoding
    // errors.
    String content = new String(Files.readAllBytes(pdf.get().toPath()), StandardCharsets.ISO_8859_1);
    assertTrue(content.startsWith("%PDF"));
    // Either spacing of the page type is accepted.
    assertTrue(content.contains("/Type /Page") || content.contains("/Type/Page"));
  }

  // Rules

  /**
   * The find field narrows the rows to those with a cell that starts with its text, '%' standing
   * for any characters; with none left, none is selected and OK sends nothing.
   */
  @Test
  public void listOfValuesFilters() throws Exception
  {
    LWWindow dialog = start("lov.txt", "Countries");
    ListView table = FormSession.find(dialog, ListView.class).get(0);
    LWTextField find = FormSession.find(dialog, LWTextField.class).get(0);
    waitUntil("the rows", () -> "Argentina".equals(cell(table, 0, 0)));

    type(find, "ch");
    waitUntil("Chile and China", () -> table.getShownRowCount() == 2);
    assertEquals("Chile", cell(table, 0, table.getShownRow(0)));
    assertEquals("China", cell(table, 0, table.getShownRow(1)));
    // Argentina, the selected row, no longer shows, so filterRows moves the selection to the first
    // shown row, Chile, which the source numbers 6.
    assertEquals(6, table.getSelectedRow());

    // the capitals match too, and '%' any characters; the rows the list did not show yet come
    onEvents(() ->
    {
      // Two backspaces clear "ch" before the next text.
      key(find, KeyEvent.VK_BACK_SPACE);
      key(find, KeyEvent.VK_BACK_SPACE);
    });
    // "%ar" becomes ".*" followed by the quoted "ar", matched from each cell's start, ignoring
    // case: Argentina and Denmark by name, and Paris's row by its capital in column 1.
    type(find, "%ar");
    // The filter exposes every row, so rows not fetched before arrive and are matched once they
    // do; the test polls until the third row is there.
    waitUntil("Paris", () -> table.getShownRowCount() == 3 &&
                             "Paris".equals(cell(table, 1, table.getShownRow(2))));
    assertEquals("Argentina", cell(table, 0, table.getShownRow(0)));
    assertEquals("Denmark", cell(table, 0, table.getShownRow(1)));

    // "%arx" matches no cell, so no row shows and getShownRow(0) gives -1 as the selection.
    type(find, "x");
    waitUntil("no row", () -> table.getShownRowCount() == 0);
    assertEquals(-1, table.getSelectedRow());
    // With nothing selected, neither OK nor Enter closes the dialog.
    onEvents(() ->
    {
      button(dialog, "OK").simulatePush();
      key(find, KeyEvent.VK_ENTER);
    });
    assertTrue(dialog.isVisible());
    onEvents(() -> key(find, KeyEvent.VK_ESCAPE));
    mSession.waitFor("the cancel", "<- 20 9 update 105=null");
    // No row choice was ever sent.
    assertFalse(mSession.output().contains("131="));
  }

  /**
   * Rows the source puts in before the selected row move the selection with its row.
   */
  @Test
  public void theSelectionStaysOnItsRowWhenRowsComeBeforeIt()
  {
    ArrayTwoDDataSource data = new ArrayTwoDDataSource(1, 5);
    ListView table = new ListView(new ArrayOneDDataSource(new Object[] {"Country"}), data);
    // With no filter set, row 3 shows as long as the source has more than 3 rows.
    table.select(3);
    // Two rows are put in at 1, at or before the selected row, so rowsAdded moves it from 3 to 5.
    data.addRows(1, 2);
    assertEquals(5, table.getSelectedRow());
  }

  /**
   * When the password changes, the two new passwords must match: on a mismatch the user is told,
   * both are cleared and nothing is sent.
   */
  @Test
  public void newPasswordsMustMatch() throws Exception
  {
    LWWindow change = start("password.txt", "New password");
    List<VTextField> fields = FormSession.find(change, VTextField.class);
    // The first field comes filled with the user name.
    assertEquals("scott", fields.get(0).getText());
    assertTrue(fields.get(0).isTextSecure() && fields.get(2).isTextSecure());
    onEvents(() ->
    {
      fields.get(1).setText("lion");
      fields.get(2).setText("tiger");
      button(change, "OK").simulatePush();
    });
    mSession.waitFor("the mismatch", "FRM-92110: New passwords do not match.");
    assertEquals("", fields.get(1).getText());
    assertEquals("", fields.get(2).getText());
    assertTrue(change.isVisible());
    onEvents(() ->
    {
      fields.get(1).setText("tiger");
      fields.get(2).setText("tiger");
      button(change, "OK").simulatePush();
    });
    mSession.waitFor("the new password", "<- 10 7 update 439=s:\"scott\" 440=s:\"tiger\" 441=s:\"tiger\"");
    // The mismatched value was sent under neither field's number.
    assertFalse(mSession.output().contains("434=s:\"lion\"") || mSession.output().contains("440=s:\"lion\""));
  }

  // The session

  /**
   * A server on a new port plays the script, and a new client starts against it.
   */
  private Main open(String script) throws Exception
  {
    mSession = new FormSession(SCRIPTS + script);
    // The client starts with the form parameter against the new session's server.
    mHost = mSession.open("form=test");
    return (Main)mHost.getApplet();
  }

  private LWWindow start(String script, String title) throws Exception
  {
    open(script);
    return dialog(title);
  }

  /**
   * The window of the title that shows on the desktop, laid out.
   */
  private LWWindow dialog(String title) throws Exception
  {
    Desktop desktop = ((Main)mHost.getApplet()).getDesktop();
    AtomicReference<LWWindow> found = new AtomicReference<LWWindow>();
    waitUntil("the dialog " + title, () ->
    {
      for (int i = 0; i < desktop.getWindowCount(); i++)
      {
        LWWindow w = desktop.getWindow(i);
        // A width above zero means the window has been laid out.
        if (title.equals(w.getTitle()) && w.isShowing() && w.getWidth() > 0)
          found.set(w);
      }
      return found.get() != null;
    });
    // An empty invokeAndWait lets the events already queued, such as the layout, run before the
    // test uses the window.
    onEvents(() -> {});
    return found.get();
  }

  private static PushButton button(Container container, String label)
  {
    for (PushButton b : FormSession.find(container, PushButton.class))
    {
      if (label.equals(b.getLabel()))
        return b;
    }
    throw new AssertionError("no button " + label);
  }

  /**
   * The text of a cell, as the view's data source has it (null while it has not arrived).
   */
  private static String cell(ListView table, int column, int row)
  {
    try
    {
      // The table has no getter for its source, so the private field is read by reflection.
      Field data = ListView.class.getDeclaredField("mData");
      data.setAccessible(true);
      Object cell = ((TwoDDataSource)data.get(table)).getData(column, row);
      return (cell == null) ? null : cell.toString();
    }
    catch (ReflectiveOperationException e)
    {
      throw new AssertionError(e);
    }
  }

  private static void key(Component c, int code)
  {
    long now = System.currentTimeMillis();
    // Dispatched directly on the calling thread, so callers wrap key in onEvents.
    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, now, 0, code, KeyEvent.CHAR_UNDEFINED));
    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, now, 0, code, KeyEvent.CHAR_UNDEFINED));
  }

  private void type(Component c, String text) throws Exception
  {
    for (char ch : text.toCharArray())
    {
      // Each character goes in its own onEvents, so the field handles it before the next arrives.
      int code = KeyEvent.getExtendedKeyCodeForChar(ch);
      long now = System.currentTimeMillis();
      onEvents(() ->
      {
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, now, 0, code, ch));
        // A typed event carries the character with VK_UNDEFINED as its key code, as AWT requires.
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, now, 0, KeyEvent.VK_UNDEFINED, ch));
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, now, 0, code, ch));
      });
    }
  }

  private static void onEvents(Runnable r) throws Exception
  {
    EventQueue.invokeAndWait(r);
  }

  private static void waitUntil(String what, Callable<Boolean> condition) throws Exception
  {
    // The deadline is FormSession.WAIT milliseconds from now, checked every 20 ms.
    long end = System.currentTimeMillis() + FormSession.WAIT;
    while (!condition.call() && System.currentTimeMillis() < end)
      Thread.sleep(20);
    // The condition is checked once more after the loop, so the result at the deadline decides,
    // and a failure names what was awaited.
    assertTrue(what, condition.call());
  }
}
