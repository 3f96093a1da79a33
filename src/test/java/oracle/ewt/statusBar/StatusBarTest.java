/*
 * Lays out and paints status bars under a look and feel installed once for the class, and checks
 * item placement, reading direction, painting and tool tips. _countTextPixels paints the bar into
 * an offscreen image and counts foreground pixels within an item's area, which is how the tests
 * tell whether text was painted.
 */
package oracle.ewt.statusBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleComponentUI;
import oracle.ewt.laf.oracle.OracleLookAndFeel;
import oracle.ewt.laf.oracle.OracleStatusSplitPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.plaf.StatusBarUI;

import org.junit.BeforeClass;
import org.junit.Test;

public class StatusBarTest
{
  @BeforeClass
  public static void installLookAndFeel()
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
  }

  @Test
  public void expandingItemTakesTheSpareWidthInReadingOrder()
  {
    StatusBar bar = new StatusBar();
    // The message, built with true as its last argument, is the item the asserts expect to take
    // the spare width; the lamp, built with false, stays at its least width.
    StatusBarTextItem message = new StatusBarTextItem("Ready", -1, true);
    StatusBarTextItem lamp = new StatusBarTextItem("", "Record: 1/1", false);
    bar.addItem(message);
    bar.addItem(lamp);
    bar.setBounds(0, 0, 400, 24);
    bar.doLayout();

    // Item bounds are measured inside the bar's border, so the interior width is what the right
    // edge is compared with.
    int width = bar.getInnerSize().width;
    Rectangle m = message.getBounds();
    Rectangle l = lamp.getBounds();
    // left to right: the message from the left edge, the lamp at its least
    // width against the right edge, the splitter between them
    assertEquals(0, m.x);
    assertEquals(lamp.getMinimumWidth(), l.width);
    assertEquals(width, l.x + l.width);
    assertTrue(m.width > message.getMinimumWidth());
    assertTrue(m.x + m.width < l.x);

    // Reading direction 2 mirrors the layout: the lamp moves to the left edge and the message ends
    // at the right one.
    bar.setReadingDirection(2);
    bar.doLayout();
    assertEquals(0, lamp.getBounds().x);
    assertEquals(width, message.getBounds().x + message.getBounds().width);
  }

  @Test
  public void textItemPaintsAndReportsItsText()
  {
    StatusBar bar = new StatusBar();
    StatusBarTextItem message = new StatusBarTextItem("Working...", -1, true);
    bar.addItem(message);
    bar.setForeground(Color.blue);
    bar.setBounds(0, 0, 200, 24);
    bar.doLayout();

    // item bounds are interior coordinates; the bar paints and hit-tests in its own
    Rectangle bounds = message.getBounds();
    bounds.translate(bar.getBorderInsets().left, bar.getBorderInsets().top);
    assertTrue(_countTextPixels(bar, bounds) > 0);
    Object toolTip = bar.getToolTipValue();
    // A point 2 pixels inside the item's top-left corner, in the bar's own coordinates, gives the
    // item's text as tip.
    assertEquals("Working...",
                 ((StatusBarToolTip)toolTip).getToolTipText(bounds.x + 2, bounds.y + 2));

    // With null text the item paints no blue pixels and offers no tip.
    message.setText(null);
    assertEquals(0, _countTextPixels(bar, bounds));
    assertNull(((StatusBarToolTip)toolTip).getToolTipText(bounds.x + 2, bounds.y + 2));
  }

  private static int _countTextPixels(StatusBar bar, Rectangle area)
  {
    // The image matches the bar's size and starts all white, so every blue pixel counted comes
    // from the bar's painting.
    BufferedImage image = new BufferedImage(bar.getWidth(), bar.getHeight(),
                                            BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, image.getWidth(), image.getHeight());
    bar.paint(g);
    g.dispose();

    int count = 0;

    for (int x = area.x; x < area.x + area.width; x++)
      for (int y = area.y; y < area.y + area.height; y++)
        if (image.getRGB(x, y) == Color.blue.getRGB())
          count++;

    return count;
  }
}
