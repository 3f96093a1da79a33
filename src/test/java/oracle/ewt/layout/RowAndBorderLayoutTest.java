/*
 * Checks two layout managers in lightweight containers: a border layout whose west and east sides
 * swap with the reading direction, and a row layout that gives every child a cell of the largest
 * preferred size. Each child is a bare component whose only size is the preferred one that _box
 * sets.
 */
package oracle.ewt.layout;

import static org.junit.Assert.assertEquals;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;

import org.junit.Test;

public class RowAndBorderLayoutTest
{
  private static Component _box(int width, int height)
  {
    Component c = new LWComponent();
    c.setPreferredSize(new Dimension(width, height));
    return c;
  }

  @Test
  public void directionalBorderLayoutPutsWestOnTheRightWhenReadingRightToLeft()
  {
    // The first argument is the horizontal gap of 4 that the center assertions count between the
    // sides.
    LWContainer pane = new LWContainer(new DirectionalBorderLayout(4, 0));
    // the border painter's insets are the container's insets
    pane.setBorderPainter(new FixedBorderPainter(0, 10, 0, 20));
    Component west = _box(30, 10);
    Component east = _box(40, 10);
    Component center = _box(5, 10);
    pane.add(BorderLayout.WEST, west);
    pane.add(BorderLayout.EAST, east);
    pane.add(BorderLayout.CENTER, center);
    pane.setSize(200, 50);

    // Direction 1 reads left to right: west starts at the left inset, 10, and east ends at the
    // right inset, 200 - 20 = 180.
    pane.setReadingDirection(1);
    pane.doLayout();
    assertEquals(10, west.getX());
    assertEquals(200 - 20, east.getX() + east.getWidth());

    // Direction 2 mirrors the sides: west now ends at 180 and east starts at 10.
    pane.setReadingDirection(2);
    pane.doLayout();
    assertEquals(200 - 20, west.getX() + west.getWidth());
    assertEquals(10, east.getX());
    // the center lies between them, a gap away from each
    assertEquals(10 + 40 + 4, center.getX());
    // The center runs from 10 + 40 + 4 = 54 to 180 - 30 - 4 = 146, a width of 92.
    assertEquals(200 - 20 - 30 - 4, center.getX() + center.getWidth());
  }

  @Test
  public void equalRowLayoutGivesEveryComponentACellOfTheLargestSize()
  {
    // The first argument is the gap of 8 between cells that the size assertions use.
    LWContainer row = new LWContainer(new EqualRowLayout(8, 1, 1));
    Component[] buttons = { _box(50, 20), _box(80, 24), _box(30, 18) };

    for (Component b : buttons)
      row.add(b);

    // Three cells as wide as the widest child, 80, plus two gaps of 8, give 256; the height is
    // that of the tallest child, 24.
    assertEquals(new Dimension(3 * 80 + 2 * 8, 24), row.getPreferredSize());

    ((EqualRowLayout)row.getLayout()).setLayoutAlignment(2);
    // With alignment 2 and a width of 400, the 256-wide row ends at the right edge, so the cells
    // start at 144, 232 and 320; the 24-high cells sit at the bottom of the 30-high row, at y = 6.
    row.setSize(400, 30);
    row.doLayout();

    for (int i = 0; i < 3; i++)
    {
      assertEquals(80, buttons[i].getWidth());
      assertEquals(24, buttons[i].getHeight());
    }

    // aligned at the end: the row ends at the right edge, a gap between cells
    assertEquals(400, buttons[2].getX() + 80);
    assertEquals(buttons[1].getX() + 80 + 8, buttons[2].getX());
    assertEquals(30 - 24, buttons[0].getY());

    // too narrow: the cells share the room
    row.setSize(100, 30);
    // At 100, less than the preferred 256, the row spans the full width from 0 to 100, so each
    // cell is narrower than 80.
    row.doLayout();
    assertEquals(100, buttons[2].getX() + buttons[2].getWidth());
    assertEquals(0, buttons[0].getX());
  }
}
