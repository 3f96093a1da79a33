package oracle.ewt.lwAWT;

import static org.junit.Assert.assertEquals;

import java.awt.Adjustable;
import java.awt.event.AdjustmentEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;

import org.junit.Test;

public class LWScrollbarTest
{
  @Test
  public void valueStaysInRangeAndTrackClicksFireBlockSteps()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
    LWScrollbar bar = new LWScrollbar(Adjustable.HORIZONTAL);
    List<String> events = new ArrayList<String>();
    bar.addAdjustmentListener(e -> events.add(e.getAdjustmentType() + " " + e.getValue()));

    // the value runs from the minimum to the maximum less the visible amount
    bar.setValues(95, 20, 0, 100);
    assertEquals(80, bar.getValue());
    bar.setValue(-5);
    assertEquals(0, bar.getValue());
    // The visible amount is capped at the range, 100 - 0.
    bar.setVisibleAmount(150);
    assertEquals(100, bar.getVisibleAmount());
    bar.setValues(0, 20, 0, 100);

    // a press on the track beyond the thumb moves a block on, one on the left arrow a unit back
    bar.setBlockIncrement(30);
    bar.setBounds(0, 0, 200, 16);
    // x = 150 lies past the thumb at 0, so this is a block step of 30.
    _click(bar, 150);
    assertEquals(30, bar.getValue());
    // x = 5 lies on the left arrow, so this is a unit step back: 30 - 1 = 29.
    _click(bar, 5);
    assertEquals(29, bar.getValue());
    assertEquals(List.of(AdjustmentEvent.BLOCK_INCREMENT + " 30",
                         AdjustmentEvent.UNIT_DECREMENT + " 29"), events);

    // setting the value is not reported
    bar.setValue(50);
    assertEquals(2, events.size());
  }

  private static void _click(LWScrollbar bar, int x)
  {
    for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
      bar.dispatchEvent(new MouseEvent(bar, id, 0, InputEvent.BUTTON1_DOWN_MASK, x, 8, 1,
                                       false, MouseEvent.BUTTON1));
  }
}
