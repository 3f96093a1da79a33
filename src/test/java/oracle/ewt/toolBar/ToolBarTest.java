/*
 * Clicks tool bar items with synthetic mouse events and checks the actions they fire and the
 * states they keep. _bar adds the items and sizes the bar to its preferred size. _mouse sends one
 * event at an item's centre, and _click pairs a press with a release. Everything is dispatched
 * straight to the bar, without a window.
 */
package oracle.ewt.toolBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;

import org.junit.BeforeClass;
import org.junit.Test;

public class ToolBarTest
{
  @BeforeClass
  public static void installLookAndFeel()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
  }

  @Test
  public void buttonFiresOnAClickUnlessDisabled()
  {
    ToolBarButton button = new ToolBarButton(7, _image());
    ToolBarButton other = new ToolBarButton(8, _image());
    ToolBar bar = _bar(button, new ToolBarSeparator(true), other);
    List<ToolBarEvent> events = new ArrayList<ToolBarEvent>();
    button.addToolBarActionListener(events::add);
    button.setHelpText("Save");

    // Moving over the button makes its help text the bar's tool tip value.
    _mouse(bar, MouseEvent.MOUSE_MOVED, button, 0);
    assertEquals("Save", bar.getToolTipValue());

    _click(bar, button);
    assertEquals(1, events.size());
    assertEquals(ToolBarEvent.ITEM_ACTION_PERFORMED, events.get(0).getID());
    assertSame(button, events.get(0).getItem());

    // released over another item: no click
    _mouse(bar, MouseEvent.MOUSE_PRESSED, button, InputEvent.BUTTON1_DOWN_MASK);
    _mouse(bar, MouseEvent.MOUSE_DRAGGED, other, InputEvent.BUTTON1_DOWN_MASK);
    _mouse(bar, MouseEvent.MOUSE_RELEASED, other, 0);
    assertEquals(1, events.size());

    // A disabled button fires nothing on a full click.
    button.setEnabled(false);
    _click(bar, button);
    assertEquals(1, events.size());
  }

  @Test
  public void clickedRadioTurnsTheOtherOff()
  {
    ToolBarRadioGroup group = new ToolBarRadioGroup();
    ToolBarRadio first = new ToolBarRadio(1, _image(), group);
    ToolBarRadio second = new ToolBarRadio(2, _image(), group);
    ToolBar bar = _bar(first, second);
    // The first radio starts on, so the click below must turn it off.
    first.setState(true);
    List<ToolBarRadio> currentAtEvent = new ArrayList<ToolBarRadio>();
    // Records which radio the group reports as current at the moment the second one fires.
    second.addToolBarActionListener(e -> currentAtEvent.add(group.getCurrentRadio()));

    _click(bar, second);
    assertTrue(second.getState());
    assertFalse(first.getState());
    assertSame(second, group.getCurrentRadio());
    // the listeners still see the radio that was on, to turn off what it stands for
    assertEquals(1, currentAtEvent.size());
    assertSame(first, currentAtEvent.get(0));

    // a radio that is on stays on
    _click(bar, second);
    assertTrue(second.getState());
    assertFalse(first.getState());
  }

  @Test
  public void toggleButtonTogglesOnEachClick()
  {
    ToolBarToggleButton toggle = new ToolBarToggleButton(3, _image());
    ToolBar bar = _bar(toggle);
    List<Boolean> states = new ArrayList<Boolean>();
    // The state is read inside the listener, so each entry is the state the click has just set.
    toggle.addToolBarActionListener(e -> states.add(toggle.getState()));

    _click(bar, toggle);
    _click(bar, toggle);
    assertEquals(List.of(true, false), states);
    assertFalse(toggle.getState());
  }

  private static ToolBar _bar(ToolBarBaseItem... items)
  {
    ToolBar bar = new ToolBar();

    for (ToolBarBaseItem item : items)
      bar.addItem(item);

    // Sized to its preferred size; the tests then read each item's bounds as coordinates in the
    // bar.
    bar.setSize(bar.getPreferredSize());
    return bar;
  }

  private static void _click(ToolBar bar, ToolBarBaseItem item)
  {
    _mouse(bar, MouseEvent.MOUSE_PRESSED, item, InputEvent.BUTTON1_DOWN_MASK);
    _mouse(bar, MouseEvent.MOUSE_RELEASED, item, 0);
  }

  private static void _mouse(ToolBar bar, int id, ToolBarBaseItem item, int modifiers)
  {
    Rectangle bounds = item.getBounds();
    // Only presses and releases name a button; moves and drags carry NOBUTTON, with any held
    // button in the modifiers.
    boolean buttonEvent = (id == MouseEvent.MOUSE_PRESSED) || (id == MouseEvent.MOUSE_RELEASED);
    bar.dispatchEvent(new MouseEvent(bar, id, System.currentTimeMillis(), modifiers,
                                     bounds.x + bounds.width / 2, bounds.y + bounds.height / 2,
                                     1, false, buttonEvent ? MouseEvent.BUTTON1 : MouseEvent.NOBUTTON));
  }

  private static Image _image()
  {
    return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
  }
}
