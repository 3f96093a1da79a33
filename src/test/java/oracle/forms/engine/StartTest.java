package oracle.forms.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.AppletHost;
import oracle.ewt.lwAWT.lwWindow.Desktop;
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
  private Vector mDelivered = new Vector();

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
    final AppletHost host = new AppletHost(new MainRT()
    {
      protected Runform newRunform(Main assoc, Runform rForm)
      {
        return new RunformRT(assoc, rForm)
        {
          public void messageDelivered(Message message)
          {
            mDelivered.addElement(message.toString());
            super.messageDelivered(message);
          }
        };
      }
    }, args);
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
    // desktop, and its status text arrived
    waitFor("the start message", "<- 1 1 update 560=s:\"module=start\"");
    Desktop desktop = ((Main)host.getApplet()).getDesktop();
    long end = System.currentTimeMillis() + WAIT;
    while (!(desktop.getWindowCount() == 1 && desktop.getWindow(0).isVisible()) &&
           System.currentTimeMillis() < end)
      Thread.sleep(20);
    assertEquals(1, desktop.getWindowCount());
    assertTrue(desktop.getWindow(0).isVisible());
    assertEquals("Forms client", desktop.getWindow(0).getTitle());
    assertTrue("status text delivered: " + mDelivered,
               mDelivered.toString().contains("348=s:\"Welcome\""));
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
