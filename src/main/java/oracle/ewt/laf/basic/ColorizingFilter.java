package oracle.ewt.laf.basic;

import java.awt.image.RGBImageFilter;

/**
 * Recolours grey images: a grey pixel of level v takes the colour at index
 * v of the colour map, with its own alpha; other pixels stay as they are.
 */
public class ColorizingFilter extends RGBImageFilter
{
  public ColorizingFilter(int[] colorMap)
  {
    _colorMap = colorMap;
    // The result depends only on the colour, so an indexed colour model can be filtered once per
    // palette entry.
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    int red = (rgb >> 16) & 0xFF;
    int green = (rgb >> 8) & 0xFF;
    int blue = rgb & 0xFF;

    if ((red != green) || (green != blue))
      return rgb;

    // The map needs at least 256 entries; the alpha bits of its entries are ignored.
    return (rgb & 0xFF000000) | (_colorMap[red] & 0x00FFFFFF);
  }

  private int[] _colorMap;
}
