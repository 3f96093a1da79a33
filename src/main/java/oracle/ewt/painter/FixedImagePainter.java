package oracle.ewt.painter;

import java.awt.Image;

/**
 * Paints always the same image, whatever the context holds.
 */
public class FixedImagePainter extends ImagePainter
{
  public FixedImagePainter(Image image)
  {
    _image = image;
  }

  protected Image getImage(PaintContext context)
  {
    return _image;
  }

  /**
   * Nothing in the context changes what is painted.
   */
  public int getRepaintFlags(PaintContext context)
  {
    // Unlike ImagePainter, a change of the context's data neither repaints nor invalidates, since
    // the image is the painter's own.
    return 0;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return 0;
  }

  private Image _image;
}
