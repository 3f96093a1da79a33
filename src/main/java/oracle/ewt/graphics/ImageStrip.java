package oracle.ewt.graphics;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.BufferedImage;

import oracle.ewt.painter.PaintContext;

/**
 * An ImageSet cut from one image holding its frames side by side, all of
 * the same width.  The frames are, in this order: normal, armed (pressed),
 * disabled, and then the same three when selected.  A state whose frame
 * the strip lacks takes the frame of the state without its disabled or
 * armed bit, and without its selected bit after that.
 */
public class ImageStrip implements ImageSet
{
  public ImageStrip(Image image, int frameCount)
  {
    _image = image;
    // There is always at least one frame, so a count of zero or less uses the whole image as a
    // single frame.
    _frames = new BufferedImage[Math.max(frameCount, 1)];
  }

  public Image getImage(int paintState)
  {
    return getFrame(getFrameIndex(paintState));
  }

  /**
   * Returns the number of frames of the strip.
   */
  protected int getFrameCount()
  {
    return _frames.length;
  }

  /**
   * Returns the index of the frame that the strip has for the state.
   */
  protected int getFrameIndex(int paintState)
  {
    int count = _frames.length;
    int base = 0;

    // Selected frames are used only when the strip has more than 3 frames. A 3-frame strip draws
    // selected states with the unselected frames.
    if (((paintState & PaintContext.STATE_SELECTED) != 0) && (count > _SELECTED))
      base = _SELECTED;

    // Disabled takes precedence over armed. In a 4-frame strip, a selected and disabled state gets
    // base 3, and since 5 is not below 4 it falls back to frame 3.
    if (((paintState & PaintContext.STATE_DISABLED) != 0) && (base + _DISABLED < count))
      return base + _DISABLED;

    if (((paintState & PaintContext.STATE_ARMED) != 0) && (base + _ARMED < count))
      return base + _ARMED;

    return base;
  }

  /**
   * Returns the frame at the index, cut from the strip on first use; null
   * when the strip has no image or it can't be loaded.
   */
  protected synchronized BufferedImage getFrame(int index)
  {
    // The method is synchronized so each frame is cut and cached only once.
    if ((_frames[index] == null) && (_image != null))
    {
      _waitForImage(_image);

      // Any remainder of the width is dropped: a strip 100 wide with 3 frames gives frames 33
      // wide.
      int width = _image.getWidth(null) / _frames.length;
      int height = _image.getHeight(null);

      // A size of -1 means it is unknown or the load failed. Nothing is cached, so a later call
      // tries again.
      if ((width <= 0) || (height <= 0))
        return null;

      BufferedImage frame = new BufferedImage(width, height,
                                              BufferedImage.TYPE_INT_ARGB);
      Graphics g = frame.getGraphics();

      try
      {
        // Drawing the strip shifted left by index frame widths puts that frame at the origin, and
        // the rest falls outside.
        g.drawImage(_image, -index * width, 0, null);
      }
      finally
      {
        g.dispose();
      }

      _frames[index] = frame;
    }

    return _frames[index];
  }

  /**
   * Waits until the image's pixels are loaded, so that its size is known
   * and it draws at once.
   */
  private static void _waitForImage(Image image)
  {
    // A BufferedImage already has its pixels, so there is nothing to wait for.
    if (image instanceof BufferedImage)
      return;

    MediaTracker tracker = new MediaTracker(_sTracker);
    tracker.addImage(image, 0);

    try
    {
      tracker.waitForID(0);
    }
    catch (InterruptedException e)
    {
      // The interrupt flag is restored. The caller then checks the size, and skips the frame if
      // the size is still unknown.
      Thread.currentThread().interrupt();
    }
  }

  /**
   * These are offsets within a group of three frames. _SELECTED is where the second group starts.
   */
  private static final int _ARMED = 1;
  private static final int _DISABLED = 2;
  private static final int _SELECTED = 3;

  // A component only for MediaTracker, which loads through a component
  private static final Component _sTracker = new Component()
  {
  };

  private Image _image;
  private BufferedImage[] _frames;
}
