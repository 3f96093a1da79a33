package oracle.graphics.vgs.ui;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;

/*****************************************************
 *
 * VGImage is an image of the device's image table drawn
 * as a graphic, stretched to its width and height and
 * cut to its clip rectangle: a canvas's background,
 * drawn before its boilerplate. The image is taken from
 * the device again on the first draw after setDirty(true),
 * so a size change gets a newly scaled image.
 *
 ****************************************************/
public class VGImage extends Generic
{

  private int		mImageID	;
  private Rectangle	mClipRect	;
  private Image		mImage		; // as last taken from the device

  public VGImage()
  {
    super();
  }

  public void setImageID(int id)
  {
    mImageID = id;
  }

  public void setClipRect(Rectangle clip)
  {
    mClipRect = clip;
  }

  public void drawGraphic(Graphics g, Device dev)
  {
    // While the device has no image, it is asked again on every draw.
    if (getDirty() || mImage == null)
    {
      mImage = dev.getImageEntry(mImageID);
      setDirty(false);
    }
    if (mImage == null)
      return;

    // The clip is saved because clipRect narrows the caller's clip. It is restored after drawing.
    Shape clip = g.getClip();
    if (mClipRect != null)
      g.clipRect(mClipRect.x, mClipRect.y, mClipRect.width, mClipRect.height);

    // Without a size the image keeps its own.
    if (getWidth() > 0 && getHeight() > 0)
      g.drawImage(mImage, getX(), getY(), getWidth(), getHeight(), dev.getComponent());
    else
      g.drawImage(mImage, getX(), getY(), dev.getComponent());
    // Without this, later graphics would stay cut to mClipRect.
    g.setClip(clip);
  }

}
