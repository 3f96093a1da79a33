package oracle.ewt.painter;

import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

/**
 * A Painter that paints nothing and takes no room; as a border painter, a border without insets.
 */
public class NullPainter extends AbstractPainter implements BorderPainter
{
  public static NullPainter getPainter()
  {
    return _sPainter;
  }

  public ImmInsets getInsets(PaintContext context)
  {
    return ImmInsets.getEmptyInsets();
  }

  public ImmInsets getFillInsets(PaintContext context)
  {
    return ImmInsets.getEmptyInsets();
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

  private static final NullPainter _sPainter = new NullPainter();
}
