package oracle.forms.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import host.AppletHost;
import host.FormSession;
import oracle.ewt.tabBar.TabBar;

/**
 * JavaScript calls, tracing and measuring, end to end: the form server stand-in plays a form
 * script, the applet host stand-in runs the client with the parameters that turn them on, and
 * the test reads what the server and the client print.
 */
public class JavaScriptTracingTest
{
  private FormSession mSession;
  private File mDebugFile;
  private AppletHost mHost;

  @After
  public void stop() throws Exception
  {
    // Only a client that was opened is closed, on the event thread; "ended" is waited for so the
    // server is not stopped mid-session.
    if (mHost != null)
    {
      EventQueue.invokeAndWait(new Runnable()
      {
        public void run()
        {
          mHost.close();
        }
      });
      waitFor("the end of the session", "ended");
    }
    mSession.stop();
    // The temporary debug file goes with each test.
    if (mDebugFile != null)
      mDebugFile.delete();
  }

  /**
   * The script's expression is evaluated by the page, and its value reaches the server; the
   * expression with a script error brings an alert and an empty value back.
   */
  @Test
  public void evaluatesTheServersJavaScript() throws Exception
  {
    start("stubs/forms/javascript.txt");
    waitFor("the value", "<- 1 1 update 553=b:true 554=s:\"the answer is 42\"");
    waitFor("the alert", "FRM-92190: JavaScript is unable to evaluate expression.");
    waitFor("the empty value", "<- 1 1 update 553=b:true 554=s:\"\"");
  }

  /**
   * Debug output goes to its file, time-stamped: the round trips' times and bytes, the
   * measurements of the form events that the chronos replacement shows, and the focus that the
   * user moved to a tab canvas, which the server hears of with a warning.
   */
  @Test
  public void tracesAndMeasures() throws Exception
  {
    mDebugFile = File.createTempFile("debug", ".txt");
    start("stubs/forms/javascript.txt", "debugOutput=" + mDebugFile, "tracePerf=true",
          "focusLogging=0x41", "EndUserMonitoringURL=http://127.0.0.1:9/chronos");
    waitFor("the round trip's time", "Roundtrip = ");
    waitFor("the first measurement",
            "chronos http://127.0.0.1:9/chronos /forms/JAVASCRIPT/MAIN/RUNFORM ");
    waitFor("the commit's measurement", "/forms/JAVASCRIPT/MAIN/COMMIT ");
    // The measurement carries the module and the server's and database's times.
    assertTrue(output(), output().contains("module=JAVASCRIPT srv_t=30 db_t=20"));
    final Component tabs = tabBar(mHost);
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // Moving focus to the tab bar is the event the server is told of.
        tabs.requestFocus();
      }
    });
    waitFor("the focus event", "<- 7 272 update 556=i:0 557=i:1");
    // Each non-empty line must start with a time stamp such as "09:15:02.347 ".
    for (String line : output().split("\n"))
    {
      if (line.length() > 0)
        assertTrue(line, line.matches("\\d\\d:\\d\\d:\\d\\d\\.\\d\\d\\d .*"));
    }
  }

  /**
   * The page's error that the focus cannot move names the target; the page's error marker
   * counts as an error: both bring an alert and an empty value back.
   */
  @Test
  public void reportsThePagesErrors() throws Exception
  {
    start("src/test/resources/oracle/forms/engine/javascript-errors.txt");
    waitFor("the target's alert",
            "FRM-92192: Target orders for JavaScript evaluation does not exist.");
    waitFor("the marker's alert", "FRM-92190: JavaScript is unable to evaluate expression.");
    // Round trip 3 comes after both empty values, so the count below is final.
    waitFor("the second empty value", "-> round trip 3");
    // With limit -1 trailing empty pieces are kept, so a match at the very end counts; pieces less
    // one are the matches, e.g. 3 pieces for 2.
    assertEquals(2, output().split("553=b:true 554=s:\"\"", -1).length - 1);
  }

  /**
   * A record that the monitor cannot take turns the monitoring off, and the records after it go
   * nowhere.
   */
  @Test
  public void stopsMonitoringAfterABadRecord() throws Exception
  {
    start("src/test/resources/oracle/forms/engine/monitor-errors.txt",
          "EndUserMonitoringURL=http://127.0.0.1:9/chronos");
    waitFor("the failure", "FRM-92411: EndUserMonitoring has failed, and will be disabled.");
    // There is no line to wait for here; the half second gives later records time to show if they
    // were sent.
    Thread.sleep(500);
    assertFalse(output(), output().contains("chronos http"));
  }

  /**
   * A monitoring URL that does not parse: the measurement fails with the messages that name it.
   */
  @Test
  public void reportsABadMonitoringURL() throws Exception
  {
    start("src/test/resources/oracle/forms/engine/monitor.txt", "EndUserMonitoringURL=nourl");
    waitFor("the URL",
            "Verify that nourl (specified by the applet parameter EndUserMonitoringURL)");
    waitFor("the failure", "FRM-92412: failure to send EndUserMonitoring data");
  }

  private void start(String script, String... parameters) throws Exception
  {
    mSession = new FormSession(script);
    // The form parameter goes first, e.g. ("a", "b") gives {"form=javascript", "a", "b"}.
    String[] args = new String[parameters.length + 1];
    args[0] = "form=javascript";
    System.arraycopy(parameters, 0, args, 1, parameters.length);
    mHost = mSession.open(args);
  }

  /**
   * Depth first, children only, not the container itself; null when no tab bar is found.
   */
  private static Component tabBar(Container container)
  {
    for (Component c : container.getComponents())
    {
      if (c instanceof TabBar)
        return c;
      Component found = (c instanceof Container) ? tabBar((Container)c) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * Polls every 20 ms up to FormSession.WAIT; a failure shows all the output.
   */
  private void waitFor(String what, String text) throws Exception
  {
    long end = System.currentTimeMillis() + FormSession.WAIT;
    while (!output().contains(text) && System.currentTimeMillis() < end)
      Thread.sleep(20);
    assertTrue(what + ": " + output(), output().contains(text));
  }

  /**
   * What the server and the client printed: the debug file's lines once the client sends its
   * output there.
   */
  private String output() throws Exception
  {
    if (mDebugFile != null)
    {
      System.out.flush();
      return new String(Files.readAllBytes(mDebugFile.toPath()));
    }
    return mSession.output();
  }
}
