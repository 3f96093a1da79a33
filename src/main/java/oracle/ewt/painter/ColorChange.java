package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Paints the wrapped painter in another foreground colour, the one that
 * getColor answers for the context; null keeps the context's own.
 */
public abstract class ColorChange extends AbstractWrappingPainter
{
  public ColorChange(Painter painter)
  {
    super(painter);
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    final Color color = getColor(context);

    // A null colour paints the content unchanged, with no proxy.
    if (color == null)
    {
      super.paint(context, g, x, y, width, height);
      return;
    }

    // The proxy makes the colour visible to painters that read it from the context as well as from
    // the Graphics.
    PaintContext changed = new PaintContextProxy(context)
    {
      public Color getPaintForeground()
      {
        return color;
      }
    };

    Color oldColor = g.getColor();
    g.setColor(color);
    super.paint(changed, g, x, y, width, height);
    // Restored so that the caller's Graphics keeps its colour after the content paints.
    g.setColor(oldColor);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return super.getRepaintFlags(context) | Painter.FOREGROUND_CHANGED;
  }

  /**
   * Returns the colour to paint with in the context, or null.
   */
  protected abstract Color getColor(PaintContext context);
}
