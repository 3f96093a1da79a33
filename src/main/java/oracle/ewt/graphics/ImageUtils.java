package oracle.ewt.graphics;

import java.awt.Canvas;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image helpers: loading images fully, images from the class path, filtered images.
 */
public final class ImageUtils
{
  /**
   * Static helpers only; the class is never instantiated.
   */
  private ImageUtils()
  {
  }

  /**
   * Returns a new image that is <code>image</code> passed through <code>filter</code>, or null
   * when the image is null.
   */
  public static Image createFilteredImage(Image image, ImageFilter filter)
  {
    if (image == null)
      return null;

    return Toolkit.getDefaultToolkit().createImage(
             new FilteredImageSource(image.getSource(), filter));
  }

  /**
   * Returns the image in the class-path resource <code>name</code>, found relative to the package
   * of <code>c</code> (as Class.getResourceAsStream does), fully loaded; null when there is no such
   * resource or it is not an image.
   */
  public static Image getImageResource(Class<?> c, String name)
  {
    byte[] data;

    // The stream is closed before decoding, because the image is built from the bytes copied out
    // of it.
    try (InputStream in = c.getResourceAsStream(name))
    {
      if (in == null)
        return null;

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int n;

      // With a non-empty buffer, read blocks until it has at least one byte or returns -1 at the
      // end, so it never returns 0 here.
      while ((n = in.read(buffer)) > 0)
        out.write(buffer, 0, n);

      data = out.toByteArray();
    }
    catch (IOException e)
    {
      return null;
    }

    Image image = Toolkit.getDefaultToolkit().createImage(data);

    return loadImage(image) ? image : null;
  }

  /**
   * Waits until <code>image</code> is fully loaded.  Returns true when it loaded, false when
   * loading failed or was aborted, or the wait was interrupted.
   */
  public static boolean loadImage(Image image)
  {
    // Each call gets its own tracker, so ID 0 covers only this image and concurrent loads never
    // wait on each other.
    MediaTracker tracker = new MediaTracker(_sTrackerComponent);
    tracker.addImage(image, 0);

    try
    {
      tracker.waitForID(0);
      // waitForID also returns on failure, so the status decides the result.
      return (tracker.statusID(0, false) & (MediaTracker.ABORTED | MediaTracker.ERRORED)) == 0;
    }
    catch (InterruptedException e)
    {
      // Restores the interrupt flag that the exception cleared, so callers can still see it.
      Thread.currentThread().interrupt();
      return false;
    }
    finally
    {
      tracker.removeImage(image, 0);
    }
  }

  // MediaTracker needs a component to load through; this one is never shown.
  private static final Canvas _sTrackerComponent = new Canvas();
}
