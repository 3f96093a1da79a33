package oracle.forms.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.AppletHost;
import host.FormSession;

/**
 * The bean areas of stubs/forms/beans.txt, end to end: the demo Timer's expiries reach the
 * server until the script stops it, and a plain text field takes the properties the script sets
 * by name and sends its events.
 */
public class JavaContainerTest
{
  private static final String EXPIRY = "<- 30 271 update 582=s:\"TimerExpired\"";

  private FormSession mSession;

  @Before
  public void serve() throws Exception
  {
    mSession = new FormSession("stubs/forms/beans.txt");
  }

  @After
  public void stopServer() throws Exception
  {
    mSession.stop();
  }

  @Test
  public void runsTheBeans() throws Exception
  {
    AppletHost host = mSession.open("form=beans");
    // the text field took its text by a call of setText, its background and its selection
    mSession.waitFor("the text field's properties",
                     "<- 31 271 get 581=a:\"pText\",\"Hello, beans\" 581=a:\"pBackground\"," +
                     "\"255 255 200\" 581=a:\"pSelectedText\",\"Hello\"");
    mSession.waitFor("the text field's event",
                     "<- 31 271 update 582=s:\"TEXT_VALUE_CHANGED\" 581=a:\"DATA\",\"\"");
    // the Timer refuses a period that is not a number (the client prints the error beside what
    // the server prints), goes on, and stops
    mSession.waitFor("the refused period",
                     "java.lang.NumberFormatException: For input string: \"soon\"");
    long end = System.currentTimeMillis() + FormSession.WAIT;
    // Wait for at least 4 expiries, or until FormSession.WAIT has passed.
    while (count(EXPIRY) < 4 && System.currentTimeMillis() < end)
      Thread.sleep(20);
    // After a pause the count must not grow over the next 1.5 seconds, which shows the Timer has
    // stopped.
    Thread.sleep(1500);
    int expiries = count(EXPIRY);
    assertTrue(mSession.output(), expiries >= 4);
    Thread.sleep(1500);
    assertEquals(expiries, count(EXPIRY));

    mSession.close(host);
  }

  private int count(String text)
  {
    String output = mSession.output();
    int count = 0;
    // Searching on from i + 1 counts every occurrence, overlapping ones included.
    for (int i = output.indexOf(text); i >= 0; i = output.indexOf(text, i + 1))
      count++;
    return count;
  }
}
