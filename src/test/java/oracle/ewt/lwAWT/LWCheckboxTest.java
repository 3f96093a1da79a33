/*
 * Checks a lightweight checkbox: it toggles on a mouse click and on the space key, it sends item
 * events only for those user actions, a group keeps one box on, and its mark is painted. Events go
 * straight to the component through dispatchEvent, with no window. Each box is given bounds first
 * so that a click at (5, 5) lands inside it, and key presses go through PushButtonTest.type.
 */
package oracle.ewt.lwAWT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.button.PushButtonTest;
import oracle.ewt.laf.oracle.OracleLookAndFeel;

import org.junit.BeforeClass;
import org.junit.Test;

public class LWCheckboxTest
{
  @BeforeClass
  public static void installLookAndFeel()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
  }

  @Test
  public void togglesOnClickAndSpaceAndFiresItemEvents()
  {
    LWCheckbox box = new LWCheckbox("Paid");
    box.setBounds(0, 0, 100, 20);
    List<ItemEvent> events = new ArrayList<ItemEvent>();
    box.addItemListener(events::add);

    // A press and release turn the box on and send SELECTED; space pressed then released turns it
    // off again and sends DESELECTED.
    click(box);
    assertTrue(box.getState());
    PushButtonTest.type(box, KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
    PushButtonTest.type(box, KeyEvent.KEY_RELEASED, KeyEvent.VK_SPACE);
    assertFalse(box.getState());

    assertEquals(2, events.size());
    assertEquals(ItemEvent.SELECTED, events.get(0).getStateChange());
    assertEquals(ItemEvent.DESELECTED, events.get(1).getStateChange());
    // The event's item is the label string, not the checkbox.
    assertEquals("Paid", events.get(1).getItem());

    // a state set by the program fires nothing
    box.setState(true);
    assertEquals(2, events.size());
  }

  @Test
  public void selectingOneOfAGroupDeselectsTheOther()
  {
    LWCheckboxGroup group = new LWCheckboxGroup();
    LWCheckbox a = new LWCheckbox("A", true, group);
    LWCheckbox b = new LWCheckbox("B", false, group);
    a.setBounds(0, 0, 100, 20);
    b.setBounds(0, 0, 100, 20);
    List<ItemEvent> events = new ArrayList<ItemEvent>();
    b.addItemListener(events::add);

    // Clicking b turns it on and turns a off; only b has a listener, so the single event is b's
    // SELECTED.
    click(b);
    assertTrue(b.getState());
    assertFalse(a.getState());
    assertSame(b, group.getSelectedCheckbox());
    assertEquals(1, events.size());

    // clicking the one that is on leaves it on
    click(b);
    assertTrue(b.getState());
    assertEquals(1, events.size());

    // A state set by the program still goes through the group, so turning a on turns b off.
    a.setState(true);
    assertFalse(b.getState());
    assertSame(a, group.getSelectedCheckbox());
  }

  @Test
  public void paintsItsMarkWhenOn()
  {
    LWCheckbox box = new LWCheckbox("");
    box.setForeground(Color.black);
    box.setBounds(0, 0, 20, 20);

    // The count is taken once off, then again after the state changes, on the same 20 by 20 area.
    int off = darkPixels(box);
    box.setState(true);
    int on = darkPixels(box);

    // the box's outline shows either way; the tick adds to it
    assertTrue(off > 20);
    // The tick must add more than 10 dark pixels to the outline, so a faint change does not pass.
    assertTrue(on > off + 10);
  }

  /**
   * Paints the box onto a new white 20 by 20 image, the size the caller gives it, and counts the
   * pixels that are dark enough.
   */
  private static int darkPixels(LWCheckbox box)
  {
    BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 20, 20);
    box.paint(g);
    g.dispose();

    int dark = 0;
    for (int x = 0; x < 20; x++)
      for (int y = 0; y < 20; y++)
      {
        Color c = new Color(image.getRGB(x, y));
        // A pixel counts when red + green + blue is below 300 of 765: white (765) never counts,
        // black (0) always does, and a mid grey of 128 per channel (384) does not.
        if (c.getRed() + c.getGreen() + c.getBlue() < 300)
          dark++;
      }
    return dark;
  }

  /**
   * A press with button 1 held, then a release with no modifiers, both at (5, 5); the toggles
   * above are checked only after the pair.
   */
  private static void click(LWCheckbox box)
  {
    box.dispatchEvent(new MouseEvent(box, MouseEvent.MOUSE_PRESSED, 0,
                                     MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false,
                                     MouseEvent.BUTTON1));
    box.dispatchEvent(new MouseEvent(box, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false,
                                     MouseEvent.BUTTON1));
  }
}
