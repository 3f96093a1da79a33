package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

/**
 * The <CODE>BalkingDoubleBuffer</CODE> is an implementation of
 * the <CODE>DoubleBuffer2</CODE> interface that contains a single
 * buffer for offscreen use.  It supplies that buffer for one
 * software consumer at a time, returning null for all other consumers,
 * signaling that they should draw straight to the screen.  The
 * consumer takes over the buffer by reference, so no matter what happens
 * to the contents of the buffer in the consumer (e.g. resizing) the
 * reference will still be a valid reference to the buffer.
 *
 * @see Component#createImage
 */

public class BalkingDoubleBuffer implements DoubleBuffer2
{
  public BalkingDoubleBuffer()
  {
  }



  /**
    * The double-buffering algorithm used allows a single component to
    * use the offscreen buffer.  If the buffer is already in use, then it
    * returns null to signal that the directly onscreen buffer should be
    * used.  As a result, widgets are able to use double-buffered image
    * contexts for background drawing, but are not required to; therefore,
    * the opacity paint flags should be respected.<p>
    *
    * The intent is to keep the number of allocated images to 1.
    * Therefore, the releaseOffscreenBuffer method (from interface
    * DoubleBuffer) should be called when the image is no longer needed
    * by this component.<p>
    *
    * This may <b>not</b> be called more than once without a call to
    * releaseOffscreenBuffer before entering this function again.  This
    * method may return a larger non-null image than the component width
    * and height.
    *
    * @see java.awt.Component#getGraphics
    * @see oracle.ewt.lwAWT.BalkingDoubleBuffer
    */
  public synchronized Image getOffscreenBuffer(Component consumer)
  {
    // This is checked before the size lookup, so a busy buffer costs nothing.
    if (_bufferLocked)
      return null;

    int width, height;

    if (consumer instanceof LWComponent)
    {
      // For an LWComponent the cached bounds are read directly instead of calling getSize().
      Rectangle bounds = ((LWComponent)consumer).__bounds;
      width = bounds.width;
      height = bounds.height;
    }
    else
    {
      Dimension size = consumer.getSize();
      width = size.width;
      height = size.height;
    }


    return getOffscreenBuffer(consumer, width, height);
  }

  
  public synchronized Image getOffscreenBuffer(Component consumer, int width,
                                               int height)
  {
    if (_bufferLocked)
    {
      return null;
    }

    Image buffer = _offscreenBuffer;

    // The buffer is only reallocated when it is too small; it never shrinks, so it may be larger
    // than the request.
    if (buffer == null ||
        buffer.getWidth(consumer) < width ||
        buffer.getHeight(consumer) < height)
    {
      if (buffer != null)
      {
        _fullyFlushImage(buffer);
        buffer = null;
      }
      try
      {
        // If image creation fails or returns null, the method returns null unlocked and the old
        // buffer has already been dropped.
        buffer = consumer.createImage(width, height);
      }
      catch (OutOfMemoryError error)
      {
        // No buffer; the consumer draws directly to the screen
      }
      catch (Exception exception)
      {
      }
    }

    _offscreenBuffer = buffer;

    if (buffer != null)
    {
      // The buffer is locked only when a buffer is returned; a null result leaves it free for the
      // next caller.
      _bufferLocked = true;
    }

    return buffer;
  }


  /**
   * Releases the buffer obtained from getOffscreenBuffer.  If the image
   * is the shared buffer, it is unlocked for the next consumer; otherwise
   * it is flushed.
   *
   * @see oracle.ewt.lwAWT.DoubleBuffer
   */
  public synchronized void releaseOffscreenBuffer(Image offscreenBuffer)
  {
    // Images matched by reference are unlocked for reuse; any other image passed in is flushed.
    if (offscreenBuffer == _offscreenBuffer)
    {
      _bufferLocked = false;
    }
    else
    {
      _fullyFlushImage(offscreenBuffer);
    }
  }



  /**
    * Flushes the double buffer.
    *
    * @see Image#flush
    */
  public synchronized void flush()
  {
    // A buffer still in use is only dropped, not flushed, so its current holder can keep drawing
    // into it.
    if (_bufferLocked)
    {
      _bufferLocked = false;
    }
    else if (_offscreenBuffer != null)
    {
      _fullyFlushImage(_offscreenBuffer);
    }
    _offscreenBuffer = null;
  }

  private void _fullyFlushImage(Image image)
  {
    image.flush();
    // Before JDK 1.2, schedule a garbage collection to free the image
    if (!_IS_JDK1_2)
    {
      // The delay is in the scheduler's time units; collection runs later, after references are
      // dropped.
      int delay = 100;
      TaskScheduler.getDefaultTaskScheduler().schedule(GCTask.getInstance(), delay);
    }
  }

  //////////////////////////////////////////////////////////////////////////
  // Private Implementation Classes
  //////////////////////////////////////////////////////////////////////////

  private static class GCTask implements Task
  {
    public void runTask(TaskEvent event)
    {
      System.gc();
    }

    public static GCTask getInstance()
    {
      return _sInstance;
    }

    private static final GCTask _sInstance = new GCTask();
  }

  //////////////////////////////////////////////////////////////////////////
  // Private Data Members
  //////////////////////////////////////////////////////////////////////////

  private Image _offscreenBuffer;
  private boolean _bufferLocked;

  //
  // Detects JDK 1.2 or later by the presence of Class.getProtectionDomain()
  //
  private static boolean _IS_JDK1_2;
  static
  {
    try 
    {
      // Only the presence of the method is tested; it is never called.
      _IS_JDK1_2 = Class.class.getMethod("getProtectionDomain",
                     (Class[])null) != null;
    }
    catch(NoSuchMethodException e)
    {
      _IS_JDK1_2 = false;
    }
  }

}
