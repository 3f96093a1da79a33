package oracle.ewt.scrolling.scrollBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWScrollbar;

import org.junit.Test;

public class ScrollBoxTest
{
  @Test
  public void viewScrollsWithTheScrollBarsAndTheKeyboard()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
    // A 400 by 300 content in a 100 by 80 box overflows both ways, so both bars show.
    LWComponent content = new LWComponent()
    {
      public Dimension getPreferredSize()
      {
        return new Dimension(400, 300);
      }
    };
    ScrollBox box = new ScrollBox(content, ScrollBox.SCROLLBAR_AS_NEEDED,
                                  ScrollBox.SCROLLBAR_AS_NEEDED);
    // A page of 50 makes the view move to y = -50 on one track press.
    box.setVPageIncrement(50);
    // A line of 8 makes one right arrow move the view to x = -8.
    box.setHLineIncrement(8);
    List<Integer> moves = new ArrayList<Integer>();
    box.addVAdjustmentListener(e -> moves.add(e.getValue()));
    box.setBounds(0, 0, 100, 80);
    box.doLayout();

    // the content is larger both ways, so both bars show and the view port is what they leave
    LWScrollbar vBar = null;
    for (Component c : box.getComponents())
      if ((c instanceof LWScrollbar) && (c.getWidth() < c.getHeight()))
        vBar = (LWScrollbar)c;
    assertTrue(vBar.isVisible());
    // The horizontal bar's height is taken as equal to the vertical bar's width.
    assertEquals(new Dimension(100 - vBar.getWidth(), 80 - vBar.getWidth()), box.getViewPortSize());

    // a press on the vertical bar's track below the thumb scrolls the view a page down
    for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
      vBar.dispatchEvent(new MouseEvent(vBar, id, 0, InputEvent.BUTTON1_DOWN_MASK, 8,
                                        vBar.getHeight() - 20, 1, false, MouseEvent.BUTTON1));
    assertEquals(new Point(0, -50), content.getLocation());
    assertEquals(List.of(50), moves);

    // the right arrow scrolls a line right, End to the bottom
    _key(box, KeyEvent.VK_RIGHT);
    _key(box, KeyEvent.VK_END);
    // End goes to the last position: the content's 300 less the view port height.
    int bottom = 300 - box.getViewPortSize().height;
    assertEquals(new Point(-8, -bottom), content.getLocation());
    // The scroll position is the content location with its signs flipped.
    assertEquals(new Point(8, bottom), box.getScrollPosition());
  }

  // Straight to the box: with no window, no focus owner would get the key
  private static void _key(ScrollBox box, int keyCode)
  {
    box.processKeyEvent(new KeyEvent(box, KeyEvent.KEY_PRESSED, 0, 0, keyCode,
                                     KeyEvent.CHAR_UNDEFINED));
  }
}
