/*
 * Paints the dotted grip texture of a window caption. It has a normal style that is 12 pixels tall
 * and a palette style that is 8 pixels tall, and each style is shared through an instance created
 * on first request. The size methods fix only the height and pass the width through. paint steps
 * across the width in 4-pixel cells, alternating dots between outer rows and a middle row. Each
 * dot is drawn raised or pressed according to a paint-state bit.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Window caption painter for Oracle L&F.
 */
public class OracleWindowCaptionTile extends AbstractPainter
{
  /**
   * True selects the palette style: an 8-pixel height and only the top row of dots in even cells.
   */
  private boolean _paletteStyle;


  /**
   * The constructor is private, so instances come only from the two getters, one per style.
   */
  private OracleWindowCaptionTile(boolean paletteStyle)
  {
    _paletteStyle = paletteStyle;
  }

  
  // - Shared instances.
  
  private static Painter _sPainter;
  private static Painter _sPalettePainter;

  
  public static Painter getInstance()
  {
    if (_sPainter == null)
      _sPainter = new OracleWindowCaptionTile(false);
      
    return _sPainter;
  }

  
  public static Painter getPaletteInstance()
  {
    if (_sPalettePainter == null)
      _sPalettePainter = new OracleWindowCaptionTile(true);
      
    return _sPalettePainter;
  }
  

  // - Painter Overrides.


  public int getRepaintFlags(PaintContext context)
  {
    return 2;
  }


  private static final int  _NORMAL_HEIGHT = 12;
  private static final int  _PALETTE_HEIGHT = 8;
  
  /**
   * The offered width is returned unchanged, and the height is fixed at 12, or 8 for the palette
   * style.
   */
  public Dimension getSize(PaintContext context, int width, int height)
  {
    int captionHeight = _paletteStyle ? _PALETTE_HEIGHT : _NORMAL_HEIGHT;

    return new Dimension(width, captionHeight);
  }


  /**
   * A minimum width of zero lets the caption shrink to nothing horizontally.
   */
  public Dimension getMinimumSize(PaintContext context)
  {
    int captionHeight = _paletteStyle ? _PALETTE_HEIGHT : _NORMAL_HEIGHT;
    return new Dimension(0, captionHeight);
  }


  public void paint(PaintContext unusedContext, Graphics gc, 
                    int x, int y, int width, int height)
  {
    PaintContext context = unusedContext;
    
    UIDefaults  defaults   = context.getPaintUIDefaults();

    Color       darkColor    = defaults.getColor("Window.darkGrippy");
    Color       lightColor   = defaults.getColor("Window.lightGrippy");
    // paint state bit 2 marks the pressed look
    boolean     down         = ((context.getPaintState() &
                                 2) != 0);
    
    // endX is the last column inside the area, inclusive. Because x is rounded down just below,
    // cells can start left of the area.
    int         endX         = (x + width) - 1;

    // Align the origin to a multiple of 4.
    if ((x % 4) != 0)
      x -= (x % 4);
      
    // Cells at multiples of 8 draw at y, plus y+8 in the normal style, and the other cells draw at
    // y+4, which staggers the dots. At x 0 with width 20, endX is 19. Cells 0 and 4 draw, cell 8
    // draws, cell 12 is skipped because 7 is less than 8, and cell 16 is skipped because 3 is less
    // than 4.
    for (int cx = x; cx < endX; cx += 4)
    {
      if ((cx % 8) == 0)
      {
        if ((endX-cx) >= 4)
        {
          _drawDot(gc, cx, y, darkColor, lightColor, down);

          if (!_paletteStyle)
          {
            _drawDot(gc, cx, y + 8, darkColor, lightColor, down);
          }
        }
      }
      else if ((endX-cx) >= 8)
        _drawDot(gc, cx, y + 4, darkColor, lightColor, down);
    }
  }


  /**
   * Draw one dot of the title bar pattern
   */

  private void _drawDot(Graphics gc, int x, int y, 
                        Color darkColor, Color lightColor, boolean down)
  {
    // Each dot fits in a 4x4 cell. A pressed dot puts dark pixels at the upper left and light
    // pixels at the lower right, and a raised dot reverses this.
    if (down)
    {
      gc.setColor(darkColor);
      gc.drawLine(x + 1, y, x + 1, y);
      gc.drawLine(x, y + 1, x, y + 1);

      gc.setColor(lightColor);
      gc.drawLine(x + 2, y + 1, x + 2, y + 1);
      gc.drawLine(x + 1, y + 2, x + 2, y + 2);
    }
    else
    {
      gc.setColor(darkColor);
      gc.drawLine(x + 2, y + 3, x + 2, y + 3);
      gc.drawLine(x + 3, y + 2, x + 3, y + 2);

      gc.setColor(lightColor);
      gc.drawLine(x + 1, y + 1, x + 2, y + 1);
      gc.drawLine(x + 1, y + 2, x + 1, y + 2);
    }
  }
}
