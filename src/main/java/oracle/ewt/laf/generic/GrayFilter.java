package oracle.ewt.laf.generic;

import java.awt.image.RGBImageFilter;

/**
 * An image filtering class that grayifies input images while maintaining
 * their alpha channels.  The amount of gray change can be specified as well.
 * <br> 
 */
public class GrayFilter extends RGBImageFilter
{
  /**
   * An enumeration used to specify a change in intensity made to input 
   * images at the time of
   * gray scale filtering.
   */
  public static final int GRAY_CHANGE_NONE    = 0;
  public static final int GRAY_CHANGE_LIGHTER = 1;
  public static final int GRAY_CHANGE_DARKER  = 2;

  /**
   * Construct a GrayFilter instance.
   * @param grayChange choose whether the output image should have the same
   * intensity as the input image or be darker or lighter.
   */
  public GrayFilter(int grayChange)
  {
     // The filtering does not depend on the pixel position, so index
     // colour models can be filtered directly.
    canFilterIndexColorModel = true;
    _grayChange = grayChange;
  }

  /**
   * Override the standard filterRGB() method to turn an rgb pixel into
   * a gray pixel, but retain the alpha value.  Our final pixel calculation
   * from each colour component's value (a value between 0 and 255) is
   *
   * (red/4) + (green/2) + (blue/4)
   *
   * The alpha value is copied untouched from the input pixel.
   *
   */
  @Override
  public int filterRGB(int x, int y, int rgb)
  {
    // Now retain the alpha value as is.
    int alpha = rgb & 0xFF000000; // get the alpha bits
    // Shifts divide and move each channel to the low byte: red >> 18 is red / 4, green >> 9 is
    // green / 2. White gives 63 + 127 + 63 = 253.
    rgb = ((rgb & 0xFF0000) >> 18) +
          ((rgb &   0xFF00) >>  9) +
          ((rgb &     0xFF) >>  2);

    if (_grayChange != GRAY_CHANGE_NONE)
    {
      // Divide the final rgb value by 2 to weaken the impact
      // of the pixel intensity.
      rgb >>= 1;
      if (_grayChange == GRAY_CHANGE_LIGHTER)
        rgb += 128;
    }

    // Attach back the alpha and return the new pixel.  The gray value
    // is copied into each of the red, green and blue bytes.
    return alpha | (rgb << 16) | (rgb << 8) | rgb;
   }

  private int _grayChange;
}
