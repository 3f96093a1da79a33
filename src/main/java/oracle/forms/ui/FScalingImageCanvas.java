package oracle.forms.ui;

import oracle.ewt.imageCanvas.ScalingImageCanvas;

/**
 * The canvas of an image item's view (VImage), the content of its scroll box: it shows the item's
 * image at the scale the view sets, scrolls it in the box, and takes the item's focus, key and
 * mouse listeners.
 */
public class FScalingImageCanvas extends ScalingImageCanvas
{
  public FScalingImageCanvas()
  {
    // Adds nothing at construction; ScalingImageCanvas sets everything up.
    super();
  }
}
