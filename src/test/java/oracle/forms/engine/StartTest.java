package oracle.forms.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;

import org.junit.After;
import org.junit.Test;

import host.AppletHost;
import host.FormSession;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.forms.ui.FScrollBox;

/**
 * The start, end to end: the form server stand-in plays a form script on a loopback port, the
 * applet host stand-in runs the client against it, and closing the frame ends the session.
 */
public class StartTest
{
  private FormSession mSession;

  @After
  public void stopServer() throws Exception
  {
    mSession.stop();
  }

  @Test
  public void startsOverASocket() throws Exception
  {
    // Each test opens its own session on its own port; stopServer() ends it.
    mSession = new FormSession("stubs/forms/start.txt");
    AppletHost host = mSession.open("form=start");
    checkFirstScreen(host);
    mSession.close(host);
  }

  @Test
  public void startsOverHTTP() throws Exception
  {
    mSession = new FormSession("stubs/forms/start.txt");
    // The same script over HTTP: the URL points at the session's own port.
    AppletHost host = mSession.open("form=start", "serverURL=http://127.0.0.1:" +
                                    mSession.getPort() + "/forms/lservlet");
    checkFirstScreen(host);
    mSession.close(host);
  }

  /**
   * The values the server gets go back to it at once, in a round trip of their own.
   */
  @Test
  public void answersTheServersGet() throws Exception
  {
    mSession = new FormSession("src/test/resources/oracle/forms/engine/get.txt");
    AppletHost host = mSession.open("form=start");
    // The answer carries the screen resolution in dots per inch; the text stops at the opening
    // quote, so any string value matches.
    mSession.waitFor("the answer", "<- 1 1 get 561=i:" +
                     Toolkit.getDefaultToolkit().getScreenResolution() + " 563=s:\"");
    mSession.close(host);
  }

  private void checkFirstScreen(AppletHost host) throws Exception
  {
    // the server got the start message, the client the first screen: its window shows on the
    // desktop with its canvas, and the status bar at the foot of the MDI frame its status text
    mSession.waitFor("the start message", "<- 1 1 update 560=s:\"module=start\"");
    Main main = (Main)host.getApplet();
    Desktop desktop = main.getDesktop();
    // The window and the status text come after the start message, so this polls; the assertions
    // below then name whichever is missing.
    long end = System.currentTimeMillis() + FormSession.WAIT;
    while (!(desktop.getWindowCount() == 1 && desktop.getWindow(0).isVisible() &&
             "Welcome".equals(statusText(main.getMDIContainer()))) &&
           System.currentTimeMillis() < end)
      Thread.sleep(20);
    assertEquals(1, desktop.getWindowCount());
    LWWindow window = desktop.getWindow(0);
    assertTrue(window.isVisible());
    assertEquals("Forms client", window.getTitle());
    // The window's content is the form's scroll box, and shows.
    assertTrue(window.getContent() instanceof FScrollBox && window.getContent().isShowing());
    assertEquals("Welcome", statusText(main.getMDIContainer()));
  }

  /**
   * The text of the first item of a status bar that shows in the container, laid out; null
   * when there is none.
   */
  private static String statusText(Container container)
  {
    for (Component c : container.getComponents())
    {
      if (c instanceof StatusBar && c.isShowing() && ((StatusBar)c).getItemCount() > 0 &&
          ((StatusBar)c).getItem(0) instanceof StatusBarTextItem &&
          ((StatusBar)c).getItem(0).getSize().width > 0)
        return ((StatusBarTextItem)((StatusBar)c).getItem(0)).getText();
      String text = (c instanceof Container) ? statusText((Container)c) : null;
      if (text != null)
        return text;
    }
    return null;
  }
}
