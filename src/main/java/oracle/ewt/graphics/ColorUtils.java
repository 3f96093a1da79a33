package oracle.ewt.graphics;

import java.awt.Color;

/**
 * Colour arithmetic.
 */
public final class ColorUtils
{
  /**
   * Returns the brightness of the colour as the eye sees it, from 0 (black)
   * to 255 (white), weighting green most and blue least.
   */
  public static int getApproximateLuminance(Color color)
  {
    // The weights add up to 100, so white (255, 255, 255) gives 255 and pure green (0, 255, 0)
    // gives 150.
    return (color.getRed() * 30 + color.getGreen() * 59 + color.getBlue() * 11) / 100;
  }

  private ColorUtils()
  {
  }
}
