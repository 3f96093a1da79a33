package host;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import oracle.forms.engine.MainRT;

/**
 * For the tests that run the program end to end: the form server stand-in plays a form script on
 * a loopback port, the applet host stand-in runs the client against it, and what the server
 * prints (each message it gets) is kept for the test to wait for.
 */
public class FormSession
{
  public static final long WAIT = 20000;

  private final ServerSocket mServerSocket;
  private final PrintStream mOut = System.out;
  private final ByteArrayOutputStream mServerOutput = new ByteArrayOutputStream();

  public FormSession(String script) throws Exception
  {
    // the server stand-in prints what it receives: the test reads it, and passes it on
    final ByteArrayOutputStream copy = mServerOutput;
    // Writes and output() share the copy's lock, so a read never sees a half-written byte stream.
    // Every byte still reaches the original System.out.
    System.setOut(new PrintStream(new OutputStream()
    {
      public void write(int b)
      {
        synchronized (copy)
        {
          mOut.write(b);
          copy.write(b);
        }
      }
    }, true));
    // Port 0 takes any free port, bound to loopback only, with a backlog of 5.
    mServerSocket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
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
          // stop closes the server socket
        }
      }
    };
    // A daemon thread, so a server still blocked in accept does not keep the JVM running.
    thread.setDaemon(true);
    thread.start();
  }

  public int getPort()
  {
    return mServerSocket.getLocalPort();
  }

  /**
   * Runs the client with the parameters; over a socket to the server unless they say otherwise.
   */
  public AppletHost open(String... parameters) throws Exception
  {
    List<String> args = new ArrayList<String>();
    args.add("serverHost=127.0.0.1");
    args.add("serverPort=" + getPort());
    for (String parameter : parameters)
      args.add(parameter);
    final AppletHost host = new AppletHost(new MainRT(), args.toArray(new String[0]));
    // The client opens on the event dispatch thread, and open returns only once that is done.
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        host.open();
      }
    });
    return host;
  }

  /**
   * Closes the frame: the client ends its session.
   */
  public void close(final AppletHost host) throws Exception
  {
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        host.close();
      }
    });
    // Both texts must appear in the server's output within WAIT, or the test fails.
    waitFor("the end of the session", "<- terminal 1");
    waitFor("the end of the session", "ended");
  }

  public void stop() throws Exception
  {
    // Closing the socket makes serve throw, which ends the server thread. The original System.out
    // is then restored.
    mServerSocket.close();
    System.setOut(mOut);
  }

  public void waitFor(String what, String text) throws InterruptedException
  {
    long end = System.currentTimeMillis() + WAIT;
    // Polls every 20 ms for up to WAIT (20 s). On failure, the message carries everything the
    // server printed.
    while (!output().contains(text) && System.currentTimeMillis() < end)
      Thread.sleep(20);
    assertTrue(what + ": " + output(), output().contains(text));
  }

  public String output()
  {
    synchronized (mServerOutput)
    {
      return mServerOutput.toString();
    }
  }

  /**
   * The showing components of the class in the container, in the order of the tree.
   */
  public static <T> List<T> find(Container container, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    for (Component c : container.getComponents())
    {
      // Recurses into every container, matching or not. A parent comes before its children.
      if (type.isInstance(c) && c.isShowing())
        found.add(type.cast(c));
      if (c instanceof Container)
        found.addAll(find((Container)c, type));
    }
    return found;
  }
}
