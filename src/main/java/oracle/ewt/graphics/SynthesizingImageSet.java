/*
 * Extends an image strip so that a disabled state with no frame of its own still gets an image.
 * getImage checks whether the disabled state maps to the same frame as the enabled one. If it
 * does, that frame is greyed and lightened once, and the result is kept per frame index under the
 * object's lock.
 */
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.image.BufferedImage;

import oracle.ewt.painter.PaintContext;

/**
 * An ImageStrip that makes the disabled images its frames lack: the image
 * of the same state enabled, greyed and lightened.
 */
public class SynthesizingImageSet extends ImageStrip
{
  public SynthesizingImageSet(Image image, int frameCount)
  {
    super(image, frameCount);
    _disabledImages = new Image[getFrameCount()];
  }

  public Image getImage(int paintState)
  {
    // Armed is dropped too, so a disabled armed state shares the greyed image of the plain enabled
    // state.
    int enabledState = paintState & ~(PaintContext.STATE_DISABLED |
                                      PaintContext.STATE_ARMED);
    int enabledIndex = getFrameIndex(enabledState);

    if (((paintState & PaintContext.STATE_DISABLED) == 0) ||
        (getFrameIndex(enabledState | PaintContext.STATE_DISABLED) != enabledIndex))
      return super.getImage(paintState);

    // The strip has no disabled frame for the state: grey the enabled one
    synchronized (this)
    {
      if (_disabledImages[enabledIndex] == null)
      {
        BufferedImage image = getFrame(enabledIndex);

        if (image != null)
          _disabledImages[enabledIndex] = _createDisabledImage(image);
      }

      return _disabledImages[enabledIndex];
    }
  }

  private static Image _createDisabledImage(BufferedImage image)
  {
    int width = image.getWidth();
    int height = image.getHeight();
    BufferedImage disabled = new BufferedImage(width, height,
                                               BufferedImage.TYPE_INT_ARGB);

    for (int y = 0; y < height; y++)
    {
      for (int x = 0; x < width; x++)
      {
        int rgb = image.getRGB(x, y);
        // Weighted grey, written into all three channels beside the kept alpha: red 200, green 100
        // and blue 50 give 12450 / 100 = 124, then (124 + 255) / 2 = 189.
        int gray = (((rgb >> 16) & 0xff) * 30 + ((rgb >> 8) & 0xff) * 59 +
                    (rgb & 0xff) * 11) / 100;

        // Halfway to white
        gray = (gray + 0xff) / 2;
        disabled.setRGB(x, y, (rgb & 0xff000000) | (gray * 0x010101));
      }
    }

    return disabled;
  }

  private Image[] _disabledImages;
}
