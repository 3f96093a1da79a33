package oracle.ewt.laf.oracle;

import java.awt.image.RGBImageFilter;

public class GrayFilter extends RGBImageFilter
{
    public GrayFilter(boolean brighter)
    {
      // The filter's operation does not depend on the
      // pixel's location, so IndexColorModels can be
      // filtered directly.
      canFilterIndexColorModel = true;
      this.brighter = brighter;
    }

    public int filterRGB(int x, int y, int rgb)
    {
      // Keeps the top byte unchanged, so transparency survives the conversion.
      int alpha = rgb & ~0xffffff;

      // Weighted sum of red/4, green/2 and blue/4, halved
      int gray = ((rgb & 0xff0000) >> 18) + ((rgb & 0xff00) >> 9) +
                 ((rgb & 0xff) >> 2) >> 1;

      // The sum is shifted as a whole, so gray is at most (63 + 127 + 63) >> 1 = 126. Adding 128
      // gives at most 254 and never spills into the next channel. For example, 100 becomes 228,
      // which is replicated as 0xE4E4E4.
      if (brighter)
      {
        gray += 128;
      }

      // Replicate the gray level into red, green and blue
      return alpha | gray * 65793;
    }

    private boolean brighter;
}
