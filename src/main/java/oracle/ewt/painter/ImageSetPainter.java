package oracle.ewt.painter;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;

/**
 * Paints the image of an ImageSet for the paint state of the context: the
 * painter's own set, else the set the context holds under IMAGESET_KEY,
 * else the plain image under IMAGE_KEY.
 */
public class ImageSetPainter extends ImagePainter
{
  /**
   * A painter of the context's image set.
   */
  public ImageSetPainter()
  {
    this(null);
  }

  public ImageSetPainter(ImageSet imageSet)
  {
    _imageSet = imageSet;
  }

  protected Image getImage(PaintContext context)
  {
    ImageSet imageSet = _imageSet;

    // The painter's own set wins over anything the context holds.
    if (imageSet == null)
    {
      Object data = context.getPaintData(PaintContext.IMAGESET_KEY);

      // A plain Image under IMAGESET_KEY is returned as it is, the same in every state.
      if (data instanceof ImageSet)
        imageSet = (ImageSet)data;
      else if (data instanceof Image)
        return (Image)data;
    }

    if (imageSet != null)
      return imageSet.getImage(context.getPaintState());

    // Falls back to the image under getDataKey, IMAGE_KEY.
    return super.getImage(context);
  }

  /**
   * The image changes with the state.
   */
  public int getRepaintFlags(PaintContext context)
  {
    int flags = PaintContext.STATE_DISABLED | PaintContext.STATE_ARMED |
                PaintContext.STATE_SELECTED | PaintContext.STATE_FOCUSED;

    // The context's data is read only when the painter has no set of its own.
    if (_imageSet == null)
      flags |= Painter.DATA_CHANGED;

    return flags;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    // A change of state repaints but does not invalidate.
    return (_imageSet == null) ? Painter.DATA_CHANGED : 0;
  }

  private ImageSet _imageSet;
}
