/*
 * Checks that a ListenerManager's enumeration can be walked to the end while one listener removes
 * itself during dispatch, and that adding the same listener twice keeps it once.
 */
package oracle.ewt.event;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.junit.Test;

public class ListenerManagerTest
{
  @Test
  public void dispatchReachesEachListenerOnceEvenWhenOneRemovesItself()
  {
    final ListenerManager manager = new ListenerManager();
    final List<String> heard = new ArrayList<String>();

    ActionListener once = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        heard.add("once");
        manager.removeListener(this);
      }
    };
    ActionListener always = e -> heard.add("always");

    manager.addListener(once);
    manager.addListener(always);
    // If the manager kept this second add, the first round alone would hear "always" twice.
    manager.addListener(always);

    for (int i = 0; i < 2; i++)
    {
      Enumeration listeners = manager.getListeners();
      while (listeners.hasMoreElements())
        ((ActionListener)listeners.nextElement()).actionPerformed(null);
    }

    // The first round hears once and always, then once is gone; the second round hears only
    // always.
    assertEquals(List.of("once", "always", "always"), heard);
  }
}
