package oracle.graphics.vgs.ui;

/*****************************************************
 *
 * Transform converts values between the units of a
 * display list (VGS units) and the client's pixels: a
 * value in VGS units times the client scale over the
 * VGS scale is in pixels. With a client scale of 96
 * (pixels an inch) and a VGS scale of 1440 (units an
 * inch), 720 units are 48 pixels. Both scales are 1
 * until they are set.
 *
 ****************************************************/
public class Transform
{

  /**
   * With every scale at 1, each conversion returns its input unchanged.
   */
  private int		mClientXScale	= 1;
  private int		mClientYScale	= 1;
  private int		mVGSXScale	= 1;
  private int		mVGSYScale	= 1;

  // A scale below 1 would divide by zero or turn the
  // graphics over; it leaves the scale as it was.

  public void setClientXScale(Integer scale)
  {
    mClientXScale = checked(scale, mClientXScale);
  }

  public void setClientYScale(Integer scale)
  {
    mClientYScale = checked(scale, mClientYScale);
  }

  public void setVGSXScale(Integer scale)
  {
    mVGSXScale = checked(scale, mVGSXScale);
  }

  public void setVGSYScale(Integer scale)
  {
    mVGSYScale = checked(scale, mVGSYScale);
  }

  /**************************************************
   *
   * Sizes: VGS units to pixels, rounded to the
   * nearest pixel.
   *
   **************************************************/

  public int scaleXValue(int v)
  {
    return convert(v, mClientXScale, mVGSXScale);
  }

  public int scaleYValue(int v)
  {
    return convert(v, mClientYScale, mVGSYScale);
  }

  /**************************************************
   *
   * Positions: a display list's origin is the top left
   * of its canvas, so a position converts as a size
   * does.
   *
   **************************************************/

  public int transformXValue(int v)
  {
    return scaleXValue(v);
  }

  public int transformYValue(int v)
  {
    return scaleYValue(v);
  }

  /**************************************************
   *
   * The undo methods take pixels back to VGS units.
   *
   **************************************************/

  public int undoXScale(int v)
  {
    // Rounding both ways need not return the input. With 96 over 1440, 1 unit gives 0 pixels,
    // which gives back 0 units, while 720 gives 48 and then 720 again.
    return convert(v, mVGSXScale, mClientXScale);
  }

  public int undoYScale(int v)
  {
    return convert(v, mVGSYScale, mClientYScale);
  }

  public int undoXTransform(int v)
  {
    return undoXScale(v);
  }

  public int undoYTransform(int v)
  {
    return undoYScale(v);
  }

  private static int convert(int v, int mul, int div)
  {
    // Working in double keeps v * mul from overflowing an int. Math.round rounds halves up, for
    // example 7.5 to 8.
    return (int) Math.round((double) v * mul / div);
  }

  private static int checked(Integer scale, int old)
  {
    return (scale != null && scale.intValue() > 0) ? scale.intValue() : old;
  }

}
