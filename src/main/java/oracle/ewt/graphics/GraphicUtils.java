package oracle.ewt.graphics;

import java.awt.Graphics;

/**
 * Drawing helpers.
 */
public final class GraphicUtils
{
  private GraphicUtils()
  {
  }

  /**
   * Draws <code>text</code> with its baseline's left end at (x, y) in the graphics' font and
   * colour; null or empty text draws nothing.
   */
  public static void drawString(Graphics g, String text, int x, int y)
  {
    // Null or empty text returns here and never reaches Graphics.drawString.
    if (text == null || text.length() == 0)
      return;

    g.drawString(text, x, y);
  }
}
