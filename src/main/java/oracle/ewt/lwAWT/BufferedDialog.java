package oracle.ewt.lwAWT;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;

/**
 * A dialog that paints its lightweight content into an offscreen image
 * first and then copies it to the screen in one piece, so that it doesn't
 * flicker.  It paints directly when no offscreen image can be had.
 */
public class BufferedDialog extends Dialog
{
  public BufferedDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }

  /**
   * Skips the background clear that Container.update does; paint fills the background itself, in
   * the buffer.
   */
  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    // The buffer comes from one source that every BufferedDialog shares; null means paint straight
    // to the screen.
    Image buffer = _sBuffer.getOffscreenBuffer(this);

    if (buffer == null)
    {
      super.paint(g);
      return;
    }

    try
    {
      Graphics offscreen = buffer.getGraphics();

      try
      {
        // The buffer and the dialog share their origin, so the screen's clip can limit the
        // offscreen painting to the damaged area.
        offscreen.setClip(g.getClip());
        offscreen.setColor(getBackground());
        offscreen.fillRect(0, 0, getWidth(), getHeight());
        offscreen.setColor(getForeground());
        offscreen.setFont(getFont());
        super.paint(offscreen);
      }
      finally
      {
        // Disposed before the copy, since only the image is drawn from here on.
        offscreen.dispose();
      }

      g.drawImage(buffer, 0, 0, this);
    }
    finally
    {
      // Released in finally, so the shared buffer goes back even when painting throws.
      _sBuffer.releaseOffscreenBuffer(buffer);
    }
  }

  private static final DoubleBuffer2 _sBuffer = new BalkingDoubleBuffer();
}
