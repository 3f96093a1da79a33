package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Fills its whole area with the foreground colour of the context.  Wrapped
 * in a ColorChange it fills with any other colour, such as the background.
 */
public class FilledRectPainter extends AbstractPainter
{
  /**
   * Returns the shared instance; the painter keeps no state.
   */
  public static Painter getPainter()
  {
    return _sPainter;
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    Color color = context.getPaintForeground();
    Color oldColor = g.getColor();

    // With no foreground, the fill uses whatever colour the Graphics already has.
    if (color != null)
      g.setColor(color);

    g.fillRect(x, y, width, height);
    // Restored so that the caller's Graphics keeps its colour.
    g.setColor(oldColor);
  }

  /**
   * The rectangle covers all of its area.
   */
  public boolean isTransparent(PaintContext context)
  {
    return false;
  }

  public int getRepaintFlags(PaintContext context)
  {
    // Only the colour changes what is painted; the fill takes any area it is given.
    return Painter.FOREGROUND_CHANGED;
  }

  /**
   * Private, so getPainter's shared instance is the only one.
   */
  private FilledRectPainter()
  {
  }

  private static final Painter _sPainter = new FilledRectPainter();
}
