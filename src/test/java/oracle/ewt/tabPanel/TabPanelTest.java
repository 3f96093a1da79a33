/*
 * Checks that a tab panel shows only the selected page's content and switches it when a tab is
 * pressed. The panel sits in a frame opened once for the class. The listener logs each change as
 * page indexes, and whether the second page's content is visible once the change is done.
 */
package oracle.ewt.tabPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.tabBar.TabBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TabPanelTest
{
  @BeforeClass
  public static void openFrame()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
    _sFrame = new Frame();
    _sFrame.setLayout(null);
    _sFrame.setSize(400, 300);
    _sFrame.setVisible(true);
  }

  @AfterClass
  public static void closeFrame()
  {
    _sFrame.dispose();
  }

  @Test
  public void panelShowsTheSelectedPagesContent()
  {
    TabPanel panel = new TabPanel();
    LWLabel one = new LWLabel("one");
    LWLabel two = new LWLabel("two");
    TabPanelPage first = panel.addPage("First", one);
    TabPanelPage second = panel.addPage("Second", two);
    panel.setBounds(10, 40, 300, 200);
    _sFrame.add(panel);
    // Validating inside the shown frame lays out the tab bar and the pages before any bounds are
    // read.
    panel.validate();

    List<String> events = new ArrayList<String>();
    panel.addTabPanelListener(new TabPanelListener()
    {
      public void tabPanelSelectionChanging(TabPanelEvent event)
      {
        // Logs the index of the page being selected and of the one still selected.
        events.add(event.getPage().getIndex() + " from " + panel.getSelectedPage().getIndex());
      }

      public void tabPanelSelectionChanged(TabPanelEvent event)
      {
        // By the changed event the second page's label is already visible.
        events.add(event.getPage().getIndex() + (two.isVisible() ? " shown" : " hidden"));
      }
    });

    assertSame(first, panel.getSelectedPage());
    assertTrue(one.isVisible());
    assertFalse(two.isVisible());

    // the content goes inside the frame, below the tabs
    Rectangle bar = panel.getTabBar().getBounds();
    assertTrue(two.getY() >= bar.y + bar.height);

    // The page's bounds serve as its tab's rectangle in the bar's canvas coordinates, which _click
    // converts.
    _click(panel.getTabBar(), second.getBounds());
    assertSame(second, panel.getSelectedPage());
    assertFalse(one.isVisible());
    assertTrue(two.isVisible());
    assertEquals("[1 from 0, 1 shown]", events.toString());

    // Taking the panel out leaves the shared frame empty for any later test.
    _sFrame.remove(panel);
  }

  private static void _click(TabBar bar, Rectangle bounds)
  {
    // Presses at the centre of the rectangle, turned from canvas into the bar's own coordinates; a
    // press alone is sent.
    Point p = bar.convertCanvasToOuter(bounds.x + bounds.width / 2,
                                       bounds.y + bounds.height / 2);
    bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                     InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false,
                                     MouseEvent.BUTTON1));
  }

  private static Frame _sFrame;
}
