package oracle.forms.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.AppletHost;
import host.FormScriptServer;
import oracle.forms.engine.MainRT;

/**
 * The bean areas of stubs/forms/beans.txt, end to end: the demo Timer's expiries reach the
 * server until the script stops it, and a plain text field takes the properties the script sets
 * by name and sends its events.
 */
public class JavaContainerTest
{
  private static final long WAIT = 20000;
  private static final String EXPIRY = "<- 30 271 update 582=s:\"TimerExpired\"";

  private ServerSocket mServerSocket;
  private PrintStream mOut;
  private ByteArrayOutputStream mOutput = new ByteArrayOutputStream();

  @Before
  public void serve() throws Exception
  {
    // the server stand-in prints what it receives, the client its errors: the test reads both
    mOut = System.out;
    final OutputStream copy = mOutput;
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
    final FormScriptServer server =
      new FormScriptServer(FormScriptServer.readScript("stubs/forms/beans.txt"));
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
  public void runsTheBeans() throws Exception
  {
    final AppletHost host = new AppletHost(new MainRT(), new String[] {
      "serverHost=127.0.0.1", "serverPort=" + mServerSocket.getLocalPort(), "form=beans" });
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        host.open();
      }
    });
    // the text field took its text by a call of setText, its background and its selection
    waitFor("<- 31 271 get 581=a:\"pText\",\"Hello, beans\" 581=a:\"pBackground\"," +
            "\"255 255 200\" 581=a:\"pSelectedText\",\"Hello\"");
    waitFor("<- 31 271 update 582=s:\"TEXT_VALUE_CHANGED\" 581=a:\"DATA\",\"\"");
    // the Timer refuses a period that is not a number, goes on, and stops
    waitFor("java.lang.NumberFormatException: For input string: \"soon\"");
    long end = System.currentTimeMillis() + WAIT;
    while (count(EXPIRY) < 4 && System.currentTimeMillis() < end)
      Thread.sleep(20);
    Thread.sleep(1500);
    int expiries = count(EXPIRY);
    assertTrue(output(), expiries >= 4);
    Thread.sleep(1500);
    assertEquals(expiries, count(EXPIRY));

    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        host.close();
      }
    });
    waitFor("ended");
  }

  private void waitFor(String text) throws InterruptedException
  {
    long end = System.currentTimeMillis() + WAIT;
    while (!output().contains(text) && System.currentTimeMillis() < end)
      Thread.sleep(20);
    assertTrue(text + ": " + output(), output().contains(text));
  }

  private int count(String text)
  {
    String output = output();
    int count = 0;
    for (int i = output.indexOf(text); i >= 0; i = output.indexOf(text, i + 1))
      count++;
    return count;
  }

  private String output()
  {
    synchronized (mOutput)
    {
      return mOutput.toString();
    }
  }
}
