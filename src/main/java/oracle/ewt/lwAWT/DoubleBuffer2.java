package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Image;

/**
 * Hands out an offscreen image to paint into before copying it to the
 * screen.  A buffer is the caller's until it releases it.
 */
public interface DoubleBuffer2
{
  /**
   * Returns an image at least the size of the component, or null when
   * none can be had now.
   */
  public Image getOffscreenBuffer(Component consumer);

  /**
   * Like the one-argument form, but for the width and height given rather than the component's.
   */
  public Image getOffscreenBuffer(Component consumer, int width, int height);

  /**
   * Gives back an image got here; the caller must not paint into it afterwards.
   */
  public void releaseOffscreenBuffer(Image offscreenBuffer);

  /**
   * Lets go of the images kept for reuse.
   */
  public void flush();
}
