package oracle.ewt.imageCanvas;

import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.scrolling.ScrollableException;

/**
 * An ImageCanvas that shows its image scaled by its x and y scaling factors, and scrolls: in a
 * scroll box, the scroll bars move the canvas origin over an image larger than the interior.
 */
public class ScalingImageCanvas extends ImageCanvas
{
  public ScalingImageCanvas()
  {
    this(null);
  }

  public ScalingImageCanvas(Image image)
  {
    super(image);
  }

  /**
   * Sets how much wider than its own the image shows (1 for its own width); call
   * invalidateCanvas to lay the canvas out again.
   */
  public void setXScalingFactor(double factor)
  {
    // Only a changed factor invalidates; the canvas's own layout waits for invalidateCanvas.
    if (factor != _xScale)
    {
      _xScale = factor;
      invalidate();
      repaint();
    }
  }

  public double getXScalingFactor()
  {
    return _xScale;
  }

  public void setYScalingFactor(double factor)
  {
    if (factor != _yScale)
    {
      _yScale = factor;
      invalidate();
      repaint();
    }
  }

  public double getYScalingFactor()
  {
    return _yScale;
  }

  /**
   * Both directions report scrollable, so a scroll box may attach an adjustable to each.
   */
  public boolean isHScrollable()
  {
    return true;
  }

  public boolean isVScrollable()
  {
    return true;
  }

  public void attachHAdjustable(Adjustable adjustable)
  {
    _hAdjustable = adjustable;
  }

  public void attachVAdjustable(Adjustable adjustable)
  {
    _vAdjustable = adjustable;
  }

  public void detachAdjustable(Adjustable adjustable) throws ScrollableException
  {
    // The adjustables this canvas holds are dropped here; any other goes to the superclass, which
    // may throw.
    if (adjustable == _hAdjustable)
      _hAdjustable = null;
    else if (adjustable == _vAdjustable)
      _vAdjustable = null;
    else
      super.detachAdjustable(adjustable);
  }

  public Adjustable getHAdjustable()
  {
    return _hAdjustable;
  }

  public Adjustable getVAdjustable()
  {
    return _vAdjustable;
  }

  /**
   * The image's own size times the scaling factors, rounded.
   */
  protected Dimension getImageSize()
  {
    // The superclass always returns a new Dimension, so changing it here affects no other caller.
    Dimension size = super.getImageSize();
    // Adding 0.5 rounds half up for non-negative products: 101 wide at 1.5 is 151.5, which gives
    // 152.
    size.width = (int)(size.width * _xScale + 0.5);
    size.height = (int)(size.height * _yScale + 0.5);
    return size;
  }

  private double _xScale = 1.0;
  private double _yScale = 1.0;
  private Adjustable _hAdjustable;
  private Adjustable _vAdjustable;
}
