package oracle.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.EwtComponent;

/**
 * Shows an image at its own size.  Where the interior has room to spare, the image lies in it
 * as its interior alignments say: 0 at the left or top, 1 at the right or bottom, 0.5 (the
 * default) in the middle.  Its preferred size is the image's with the border.
 */
public class ImageCanvas extends EwtComponent
{
  public ImageCanvas()
  {
    this(null);
  }

  public ImageCanvas(Image image)
  {
    _image = image;
  }

  public void setImage(Image image)
  {
    if (image != _image)
    {
      _image = image;
      // Both layouts change with the image: invalidate for the container's, invalidateCanvas for
      // the canvas's own.
      invalidate();
      invalidateCanvas();
      repaint();
    }
  }

  public Image getImage()
  {
    return _image;
  }

  public void setInteriorAlignmentX(float alignment)
  {
    _alignmentX = alignment;
    repaint();
  }

  public float getInteriorAlignmentX()
  {
    return _alignmentX;
  }

  public void setInteriorAlignmentY(float alignment)
  {
    _alignmentY = alignment;
    repaint();
  }

  public float getInteriorAlignmentY()
  {
    return _alignmentY;
  }

  public Dimension getPreferredSize()
  {
    return convertInnerToOuterSize(getImageSize());
  }

  /**
   * Lays out the image's size again once it is known.
   */
  public boolean imageUpdate(Image image, int flags, int x, int y, int width, int height)
  {
    // WIDTH and HEIGHT arrive once the size is known; before that getImageSize reports 0 by 0.
    if ((image == _image) && ((flags & (WIDTH | HEIGHT)) != 0))
    {
      invalidate();
      invalidateCanvas();
    }

    // The result tells the image whether this observer still wants updates.
    return super.imageUpdate(image, flags, x, y, width, height);
  }

  /**
   * Returns the size the image is shown at: its own, or nothing while it is not known.
   */
  protected Dimension getImageSize()
  {
    Image image = _image;

    if (image == null)
      return new Dimension();

    // getWidth and getHeight return -1 while the size is unknown; that is clamped to 0.
    return new Dimension(Math.max(image.getWidth(this), 0), Math.max(image.getHeight(this), 0));
  }

  protected Dimension layoutCanvas()
  {
    return getImageSize();
  }

  protected void paintCanvasInterior(Graphics g)
  {
    Image image = _image;

    if (image == null)
      return;

    Dimension size = getImageSize();
    Dimension inner = getInnerSize();
    // Spare room times the alignment, truncated: a 40-wide image in a 100-wide interior at 0.5
    // starts at 30. An image wider than the interior starts at 0.
    int x = (int)(Math.max(inner.width - size.width, 0) * _alignmentX);
    int y = (int)(Math.max(inner.height - size.height, 0) * _alignmentY);

    // Drawn at getImageSize rather than the image's own size, so a subclass that scales the size
    // is drawn scaled.
    g.drawImage(image, x, y, size.width, size.height, this);
  }

  private Image _image;
  private float _alignmentX = 0.5f;
  private float _alignmentY = 0.5f;
}
