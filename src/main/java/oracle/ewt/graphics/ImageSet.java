package oracle.ewt.graphics;

import java.awt.Image;

/**
 * A set of images of one thing, one for each look it takes: normal,
 * pressed, disabled, selected.
 */
public interface ImageSet
{
  /**
   * Returns the image for the paint state, made of the PaintContext state
   * bits; null when the set has none.
   */
  public Image getImage(int paintState);
}
