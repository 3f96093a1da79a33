package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Paints the wrapped painter with the foreground and background colours of
 * the context swapped, so that a painter drawing in the foreground colour,
 * such as FilledRectPainter, draws in the background colour.
 */
public class FGBGColorChange extends ColorChange
{
  /**
   * Swaps both colours.
   */
  public FGBGColorChange(Painter painter)
  {
    // The background is swapped as well by default.
    this(painter, true);
  }

  /**
   * @param swapBackground true to give the wrapped painter the foreground
   *        as its background too; false to leave the background as it is
   */
  public FGBGColorChange(Painter painter, boolean swapBackground)
  {
    super(painter);
    _swapBackground = swapBackground;
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    final Color foreground = context.getPaintForeground();
    final Color background = context.getPaintBackground();

    // Without the swap, ColorChange.paint only sets the foreground to the background colour. With
    // no background, getColor answers null and the content paints unchanged.
    if (!_swapBackground || (background == null))
    {
      super.paint(context, g, x, y, width, height);
      return;
    }

    // The context's foreground and background are exchanged.
    PaintContext swapped = new PaintContextProxy(context)
    {
      public Color getPaintForeground()
      {
        return background;
      }

      public Color getPaintBackground()
      {
        return foreground;
      }
    };

    Color oldColor = g.getColor();
    g.setColor(background);
    // Paints the wrapped painter directly, skipping ColorChange.paint, because the swapped context
    // already carries both colours.
    getWrappedPainter(context).paint(swapped, g, x, y, width, height);
    g.setColor(oldColor);
  }

  public int getRepaintFlags(PaintContext context)
  {
    // The foreground painted here is the background colour, so a change of background must
    // repaint.
    return super.getRepaintFlags(context) | Painter.BACKGROUND_CHANGED;
  }

  /**
   * The foreground becomes the background colour.
   */
  protected Color getColor(PaintContext context)
  {
    return context.getPaintBackground();
  }

  private boolean _swapBackground;
}
