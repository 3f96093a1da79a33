/*
 * Checks that the truncating painter returns text whole when it fits, and otherwise the longest
 * start of it that fits together with "...", measured with real font metrics.
 */
package oracle.ewt.painter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class TruncatingTextPainterTest
{
  @Test
  public void cutsTheTextToTheLongestStartThatFitsWithTheEllipsis()
  {
    // Metrics come from an offscreen image's graphics, so no window or screen is involved.
    FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)
      .getGraphics().getFontMetrics(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
    TruncatingTextPainter painter = new TruncatingTextPainter();
    String text = "Customer account balance";

    // text that fits is painted whole
    assertEquals(text, painter.getPaintText(null, text, fm, fm.stringWidth(text)));

    // One pixel more than "Customer acc..." needs, so at least that start fits; the asserts then
    // check that no longer start would.
    int width = fm.stringWidth("Customer acc...") + 1;
    String painted = painter.getPaintText(null, text, fm, width);

    assertTrue(painted, painted.endsWith("..."));
    assertTrue(fm.stringWidth(painted) <= width);
    String start = painted.substring(0, painted.length() - 3);
    assertTrue(text.startsWith(start));
    // one more character would not fit
    assertTrue(fm.stringWidth(text.substring(0, start.length() + 1) + "...") > width);

    // no room even for the ellipsis: nothing wider than the area
    assertTrue(fm.stringWidth(painter.getPaintText(null, text, fm, 2)) <= 2);
  }
}
