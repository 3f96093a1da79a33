/*
 * Paints a three-pixel frame with rounded corners around a lightweight window, drawing one line or
 * pixel at a time. Colors come from the paint context's UIDefaults, from the window's background
 * and from the caption bar's background. Both components are kept from construction, and their
 * size and colors are read again on every paint. As a result, the part of the frame beside the
 * caption matches the caption, and the part below it matches the window body. isBorderTransparent
 * returns true, and the corner pixels outside the rounded outline are left unpainted.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * This class Draws a border around the Window.
 */
public class OracleWindowBorder extends AbstractBorderPainter
{
  /**
   * The inset is three pixels on every side for every instance. paintBorder draws only inside it
   * and uses it to test whether the caption fills the whole inner height.
   */
  private static ImmInsets  _sInsets = new ImmInsets(3, 3, 3, 3);
  /**
   * Its background fills the inner ring and the columns below the caption.
   */
  private Component         _window;
  /**
   * Its height decides how far down the side columns take the caption color.
   */
  private Component         _titleBar;
  

  public OracleWindowBorder(Component window, Component captionBar)
  {
    _titleBar = captionBar;
    _window = window;
  }

  
  /**
   * Returns the margin insets 
   */
  protected ImmInsets getOwnInsets(PaintContext paintContext)
  {
    return _sInsets;
  }


  protected void paintBorder(PaintContext unusedContext, Graphics gc,
                             int minX, int minY, int width, int height)
  {
    PaintContext context = unusedContext;

    UIDefaults  defaults = context.getPaintUIDefaults();
    // The caller's color is restored at the end, so the Graphics leaves with the color it arrived
    // with.
    Color       oldColor = gc.getColor();

    // These are inclusive edge coordinates. For minX 0 and width 100, maxX is 99, the last column
    // drawn.
    int         maxX = (minX + width) - 1;
    int         maxY = (minY + height) - 1;
      
    // top
    gc.setColor(defaults.getColor(LookAndFeel.ACTIVE_CAPTION_BORDER));
    // The top line starts three pixels in and stops four short of maxX. The short steps that
    // follow fill the corners and make them rounded.
    gc.drawLine(minX + 3, minY, maxX - 4, minY);
    gc.drawLine(minX + 1, minY + 1, minX + 2, minY + 1);
    gc.drawLine(maxX - 3, minY + 1, maxX - 2,  minY + 1);

    gc.drawLine(minX + 1, minY + 2, minX + 1, minY + 2);

    // left
    gc.drawLine(minX, minY + 3, minX, maxY - 4);
    gc.drawLine(minX + 1, maxY - 3, minX + 1, maxY - 2);
    gc.drawLine(minX + 2, maxY - 2, minX + 2, maxY - 2);

    // right
    gc.setColor(defaults.getColor("Window.darkBorder"));
    // The right and bottom edges use the dark border color, while the top and left edges use the
    // active caption border color.
    gc.drawLine(maxX, minY + 5, maxX, maxY - 3);
    gc.drawLine(maxX - 1, maxY - 2, maxX - 1, maxY - 1);
    gc.drawLine(maxX - 2, maxY - 1, maxX - 2, maxY - 1);

    // bottom
    gc.drawLine(minX + 5, maxY, maxX - 3, maxY);
    // Single pixels in the dark intensity color are placed at the corner steps.
    gc.setColor(defaults.getColor(LookAndFeel.DARK_INTENSITY));

    // spoking out bottom-left
    gc.drawLine(minX + 2, maxY - 1, minX + 2, maxY - 1);
    gc.drawLine(minX + 4, maxY, minX + 4, maxY); 

    // spoking out bottom-right
    gc.drawLine(maxX - 3, maxY - 1, maxX - 3, maxY - 1);
    gc.drawLine(maxX - 2, maxY, maxX - 2, maxY);

    // spoking out right
    gc.drawLine(maxX - 1, maxY - 3, maxX - 1, maxY - 3);
    gc.drawLine(maxX, maxY - 2, maxX, maxY - 2);

    // spoking out top-right
    gc.drawLine(maxX - 1, minY + 2, maxX - 1, minY + 2);
    gc.drawLine(maxX, minY + 4, maxX, minY + 4);

    // window background
    gc.setColor(_window.getBackground());
    // The ring just inside the outline, along the bottom and right sides, takes the window
    // background.
    gc.drawLine(minX + 3, maxY - 1, maxX - 4, maxY - 1);
    gc.drawLine(maxX - 4, maxY - 2, maxX - 2, maxY - 2);
    gc.drawLine(maxX - 2, maxY - 4, maxX - 2, maxY - 3);
    gc.drawLine(maxX - 1, minY + 3, maxX - 1, maxY - 4);
    gc.drawLine(maxX - 2, minY + 2, maxX - 2, minY + 2);

    // title bar
    Dimension captionSize =  _titleBar.getSize();
    gc.setColor(_titleBar.getBackground());
    // Caption color runs from minY+3 to minY+2+caption height. For example, a 20-pixel caption at
    // minY 0 colors rows 3 to 22.
    gc.drawLine(minX + 1, minY + 3, minX + 1, minY + 2 + captionSize.height);
    gc.drawLine(minX + 2, minY + 3, minX + 2, minY + 2 + captionSize.height);
    gc.drawLine(maxX - 2, minY + 3, maxX - 2, minY + 2 + captionSize.height);
    gc.drawLine(minX + 2, minY + 2, maxX - 3, minY + 2);
    gc.drawLine(minX + 3, minY + 1, maxX - 4, minY + 1);
    
    ImmInsets insets = getOwnInsets(context);

    // The two heights match when the caption fills everything inside the 3+3 insets, for example a
    // height of 26 with a caption of 20. In that case the bottom rounding row takes the caption
    // color. Otherwise, the side columns below the caption and the bottom row take the window
    // background.
    if (captionSize.height == (height - (insets.top + insets.bottom)))
    {
      // rounded bottom
      gc.drawLine(minX + 3, maxY - 2, maxX - 5, maxY - 2);
    }
    else
    {
      gc.setColor(_window.getBackground());
      gc.drawLine(minX + 1, minY + 3 + captionSize.height, minX + 1, maxY - 4);
      gc.drawLine(minX + 2, minY + 3 + captionSize.height, minX + 2, maxY - 3);
      gc.drawLine(maxX - 2, minY + 3 + captionSize.height, maxX - 2, maxY - 4);
      gc.drawLine(minX + 3, maxY - 2, maxX - 5, maxY - 2);
    }
    
    gc.setColor(oldColor);
  }


  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }
}
