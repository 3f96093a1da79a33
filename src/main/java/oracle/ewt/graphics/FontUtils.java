package oracle.ewt.graphics;

import java.awt.Canvas;
import java.awt.Font;
import java.awt.FontMetrics;

/**
 * Font measuring helpers.
 */
public final class FontUtils
{
  private FontUtils()
  {
  }

  /**
   * Returns the average width in pixels of a letter of <code>font</code>, rounded up: the width of
   * the 52 letters a-z and A-Z divided by 52.  Used to size text areas in characters.  A null
   * font gives 0.
   */
  public static int getAverageWidth(Font font)
  {
    if (font == null)
      return 0;

    FontMetrics metrics = _sMeasurer.getFontMetrics(font);
    int width = metrics.stringWidth(_LETTERS);

    // This rounds up: a total width of 520 gives 10, and 521 gives 11.
    return (width + _LETTERS.length() - 1) / _LETTERS.length();
  }

  private static final String _LETTERS =
    "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

  // Any component gives font metrics; this one is never shown.
  private static final Canvas _sMeasurer = new Canvas();
}
