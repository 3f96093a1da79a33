/*
 * Drives a tab bar with mouse presses and arrow keys and checks the selection and the events its
 * listeners get. One frame, opened once for the class, hosts a fresh three-tab bar for each test,
 * which makeBar validates and removeBar takes out again. The Recorder, added last, logs each
 * changing and changed event into _events and cancels the change while _cancel is set. JUnit makes
 * a new test instance per test, so both fields start empty and false.
 */
package oracle.ewt.tabBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TabBarTest
{
  @BeforeClass
  public static void openFrame()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
    _sFrame = new Frame();
    _sFrame.setLayout(null);
    _sFrame.setSize(400, 100);
    _sFrame.setVisible(true);
  }

  @AfterClass
  public static void closeFrame()
  {
    _sFrame.dispose();
  }

  @Before
  public void makeBar()
  {
    _bar = new TabBar();
    // The & is not part of the label: the recorded events name this tab "General".
    _first = _bar.addItem("&General");
    _second = _bar.addItem("Details");
    _third = _bar.addItem("History");
    _bar.setBounds(10, 40, 300, 30);
    _sFrame.add(_bar);
    _bar.validate();
    // Added after the bar is set up, so building it records nothing.
    _bar.addTabBarListener(new Recorder());
  }

  @After
  public void removeBar()
  {
    _sFrame.remove(_bar);
  }

  @Test
  public void clickSelectsATabAfterTellingTheListeners()
  {
    // The first tab added is selected from the start.
    assertSame(_first, _bar.getSelectedItem());

    _click(_second);
    assertSame(_second, _bar.getSelectedItem());
    // changing while the old tab is still selected, then changed
    assertEquals("changing Details from General, changed Details", _join());
  }

  @Test
  public void cancelledChangeKeepsTheSelectedTab()
  {
    _cancel = true;
    _click(_third);
    assertSame(_first, _bar.getSelectedItem());
    assertEquals("changing History from General", _join());
  }

  @Test
  public void arrowKeysMoveTheSelectionOverDisabledTabs()
  {
    _second.setEnabled(false);
    _press(KeyEvent.VK_RIGHT);
    assertSame(_third, _bar.getSelectedItem());

    // no wrapping at the end
    _press(KeyEvent.VK_RIGHT);
    assertSame(_third, _bar.getSelectedItem());

    _press(KeyEvent.VK_LEFT);
    assertSame(_first, _bar.getSelectedItem());
    // Two moves, each a changing and a changed event; the right press at the end fires nothing.
    assertEquals(4, _events.size());
  }

  private void _click(TabBarItem item)
  {
    Rectangle bounds = item.getBounds();
    // Item bounds are in the bar's canvas coordinates, while the event needs the bar's own, so the
    // centre is converted.
    Point p = _bar.convertCanvasToOuter(bounds.x + bounds.width / 2,
                                        bounds.y + bounds.height / 2);
    // A press alone selects the tab; no release is sent.
    _bar.dispatchEvent(new MouseEvent(_bar, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                      InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false,
                                      MouseEvent.BUTTON1));
  }

  private void _press(int keyCode)
  {
    _bar.dispatchEvent(new KeyEvent(_bar, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                                    keyCode, KeyEvent.CHAR_UNDEFINED));
  }

  private String _join()
  {
    return String.join(", ", _events);
  }

  private class Recorder implements TabBarListener
  {
    public void tabBarSelectionChanging(TabBarEvent event)
    {
      // During the changing event the bar still reports the old tab as selected.
      _events.add("changing " + event.getItem().getLabel() + " from " +
                  _bar.getSelectedItem().getLabel());

      if (_cancel)
        event.cancel();
    }

    public void tabBarSelectionChanged(TabBarEvent event)
    {
      _events.add("changed " + event.getItem().getLabel());
    }

    public void tabBarLayoutChanged(TabBarEvent event)
    {
    }
  }

  private static Frame _sFrame;

  private TabBar _bar;
  private TabBarItem _first;
  private TabBarItem _second;
  private TabBarItem _third;
  private List<String> _events = new ArrayList<String>();
  private boolean _cancel;
}
