package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Paints the image that the context holds under IMAGE_KEY, at its own
 * size, at the top left of the area.
 */
public class ImagePainter extends AbstractPainter
{
  /**
   * The size of the image; nothing without one, or while the image's size
   * is not known yet.
   */
  public Dimension getMinimumSize(PaintContext context)
  {
    Image image = getImage(context);

    if (image == null)
      return new Dimension();

    // Image.getWidth and getHeight answer -1 while the size is unknown, which is kept at 0 here.
    return new Dimension(Math.max(image.getWidth(null), 0),
                         Math.max(image.getHeight(null), 0));
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    Image image = getImage(context);

    if (image != null)
      g.drawImage(image, x, y, null);
  }

  /**
   * Only the image's own pixels count as painted.
   */
  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter wrapper)
  {
    Dimension size = getMinimumSize(context);

    // A hit only falls where the area and the image overlap.
    if ((x < 0) || (y < 0) || (x >= Math.min(width, size.width)) ||
        (y >= Math.min(height, size.height)))
      return null;

    return this;
  }

  public int getRepaintFlags(PaintContext context)
  {
    // New data under the key may be another image of another size.
    return Painter.DATA_CHANGED;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return Painter.DATA_CHANGED;
  }

  /**
   * Returns the image to paint: the context's data under this painter's
   * key, when it is an image.
   */
  protected Image getImage(PaintContext context)
  {
    // Data that is not an Image gives null, which paints nothing.
    Object data = getData(context);
    return (data instanceof Image) ? (Image)data : null;
  }

  protected Object getDataKey()
  {
    return PaintContext.IMAGE_KEY;
  }
}
