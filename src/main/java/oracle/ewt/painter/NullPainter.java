package oracle.ewt.painter;

import java.awt.Graphics;

/**
 * A Painter that paints nothing and takes no room.
 */
public class NullPainter extends AbstractPainter
{
  public static Painter getPainter()
  {
    return _sPainter;
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
  }

  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter wrapper)
  {
    return null;
  }

  private NullPainter()
  {
  }

  private static final Painter _sPainter = new NullPainter();
}
