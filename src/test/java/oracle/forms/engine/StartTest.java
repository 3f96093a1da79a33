package oracle.forms.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.AppletHost;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.forms.ui.FScrollBox;
import host.FormScriptServer;

/**
 * The start, end to end: the form server stand-in plays a form script on a loopback port, the
 * applet host stand-in runs the client against it, and closing the frame ends the session.
 */
public class StartTest
{
  private static final long WAIT = 20000;

  private ServerSocket mServerSocket;
  private PrintStream mOut;
  private ByteArrayOutputStream mServerOutput = new ByteArrayOutputStream();

  @Before
  public void copyOutput() throws Exception
  {
    // the server stand-in prints what it receives: the test reads it, and passes it on
    mOut = System.out;
    final OutputStream copy = mServerOutput;
    System.setOut(new PrintStream(new OutputStream()
    {
      public void write(int b)
      {
        synchronized (copy)
        {
          mOut.write(b);
          ((ByteArrayOutputStream)copy).write(b);
        }
      }
    }, true));
    mServerSocket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
  }

  private void serve(String script) throws Exception
  {
    final FormScriptServer server = new FormScriptServer(FormScriptServer.readScript(script));
    Thread thread = new Thread("form server")
    {
      public void run()
      {
        try
        {
          server.serve(mServerSocket);
        }
        catch (Exception e)
        {
          // the test closes the server socket
        }
      }
    };
    thread.setDaemon(true);
    thread.start();
  }

  @After
  public void stopServer() throws Exception
  {
    mServerSocket.close();
    System.setOut(mOut);
  }

  @Test
  public void startsOverASocket() throws Exception
  {
    serve("stubs/forms/start.txt");
    AppletHost host = open("serverHost=127.0.0.1", "serverPort=" + mServerSocket.getLocalPort());
    checkFirstScreen(host);
    close(host);
  }

  @Test
  public void startsOverHTTP() throws Exception
  {
    serve("stubs/forms/start.txt");
    AppletHost host =
      open("serverURL=http://127.0.0.1:" + mServerSocket.getLocalPort() + "/forms/lservlet");
    checkFirstScreen(host);
    close(host);
  }

  /**
   * The values the server gets go back to it at once, in a round trip of their own.
   */
  @Test
  public void answersTheServersGet() throws Exception
  {
    serve("src/test/resources/oracle/forms/engine/get.txt");
    AppletHost host = open("serverHost=127.0.0.1", "serverPort=" + mServerSocket.getLocalPort());
    waitFor("the answer", "<- 1 1 get 561=i:" +
            Toolkit.getDefaultToolkit().getScreenResolution() + " 563=s:\"");
    close(host);
  }

  private AppletHost open(String... connection) throws Exception
  {
    String[] args = new String[connection.length + 1];
    System.arraycopy(connection, 0, args, 0, connection.length);
    args[connection.length] = "form=start";
    final AppletHost host = new AppletHost(new MainRT(), args);
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        host.open();
      }
    });
    return host;
  }

  private void checkFirstScreen(AppletHost host) throws Exception
  {
    // the server got the start message, the client the first screen: its window shows on the
    // desktop with its canvas, and the status bar at the foot of the MDI frame its status text
    waitFor("the start message", "<- 1 1 update 560=s:\"module=start\"");
    Main main = (Main)host.getApplet();
    Desktop desktop = main.getDesktop();
    long end = System.currentTimeMillis() + WAIT;
    while (!(desktop.getWindowCount() == 1 && desktop.getWindow(0).isVisible() &&
             "Welcome".equals(statusText(main.getMDIContainer()))) &&
           System.currentTimeMillis() < end)
      Thread.sleep(20);
    assertEquals(1, desktop.getWindowCount());
    LWWindow window = desktop.getWindow(0);
    assertTrue(window.isVisible());
    assertEquals("Forms client", window.getTitle());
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

  /**
   * Closes the frame: the client ends its session.
   */
  private void close(final AppletHost host) throws Exception
  {
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        host.close();
      }
    });
    waitFor("the end of the session", "<- terminal 1");
    waitFor("the end of the session", "ended");
  }

  private void waitFor(String what, String text) throws InterruptedException
  {
    long end = System.currentTimeMillis() + WAIT;
    while (!serverOutput().contains(text) && System.currentTimeMillis() < end)
      Thread.sleep(20);
    assertTrue(what + ": " + serverOutput(), serverOutput().contains(text));
  }

  private String serverOutput()
  {
    synchronized (mServerOutput)
    {
      return mServerOutput.toString();
    }
  }
}
