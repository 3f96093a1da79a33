/*
 * Paints a two-pixel border with notched corners. Its colours come from the look-and-feel defaults
 * and depend on the paint state (bit 1 means focus, bit 4 means pressed) and on the bevel style,
 * where 1, 2 and 3 swap the outer edge colours. When pressed, the inner ring takes one pressed
 * colour and both shadow colours become the border colour, and the original Graphics colour is
 * restored at the end.
 */
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

// ---------------------------------------------------------------------
/**
 * Border painter which draws a basic
 * Oracle border around its client.
 *
 * @see oracle.ewt.painter.Painter
 */
// ---------------------------------------------------------------------
public class OracleBorderPainter extends AbstractBorderPainter
{

  public OracleBorderPainter()
  {
    this(null, 2);
  }

  public OracleBorderPainter(
    int bevel)
  {
    this(null, bevel);
  }

  public OracleBorderPainter(
    Painter           client,
    int bevel)
  {
    super(client);
    _bevel = bevel;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _sInsets;
  }

  protected void paintBorder(
    PaintContext context,
    Graphics g,
    int x,
    int y,
    int width ,
    int height)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    Color savedColor = g.getColor();

    Color   borderColor = defaults.getColor(LookAndFeel.CONTROL_SHADOW);
    int     paintState = context.getPaintState();
    boolean focus = (paintState & 1) != 0;
    boolean pressed = (paintState & 4) != 0;
    Color   dimColor;
    Color   brightColor;
    Color   focusColor;
    Color   lightColor;
    
    if (pressed)
    {
    
      // A focused, pressed control uses LIGHT_INTENSITY for the inner ring; an unfocused one uses
      // the paint background, so the ring matches the fill.
      Color pressedColor = focus
        ? defaults.getColor(LookAndFeel.LIGHT_INTENSITY)
        : context.getPaintBackground();

      dimColor    = pressedColor;
      brightColor = borderColor;
      focusColor  = pressedColor;
      lightColor  = pressedColor;
      
    }
    else
    {
  
      lightColor  = defaults.getColor(LookAndFeel.NORMAL_INTENSITY);
      dimColor    = defaults.getColor(LookAndFeel.DARK_INTENSITY);
      brightColor = defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);
      
      if (!focus)
      {
        // An unfocused control draws its inner ring in CONTROL_HIGHLIGHT, while a focused one uses
        // NORMAL_INTENSITY.
        focusColor = defaults.getColor(LookAndFeel.CONTROL_HIGHLIGHT);      
      } 
      else 
      {
        focusColor = lightColor;
      }
    }
    
     
    // maxX and maxY are the last pixel inside the box, and sx and sy are one pixel in; with x 0
    // and width 10, maxX is 9 and sx is 1.
    int maxX = x + width - 1;
    int maxY = y + height - 1;
    int sx   = x + 1;
    int sy   = y + 1;

     // pressed -> latch shadow color
    Color leftTopShadowColor = dimColor;
    Color rightBottomShadowColor = lightColor;

    
    if (pressed)
    {
      leftTopShadowColor = borderColor;
      rightBottomShadowColor = borderColor;
    }
    
    boolean rightToLeft = 
      (context.getReadingDirection() == 1);
    
    // A reading direction of 1 counts as right to left. _omitInnerRight then decides which of
    // these flags can drop inner vertical edges and corner pixels.
    boolean _suppressVerticalInnerRTL = _omitInnerRight && rightToLeft;
    boolean _suppressVerticalInnerLTR = _omitInnerRight && !rightToLeft;
    
    // outer top and left edges
    if (_bevel == 1)
    {
      g.setColor(brightColor);      
    } 
    else if (_bevel == 2 ||
             _bevel == 3)
    {
      g.setColor(borderColor);      
    }

    // top border outer    
    g.drawLine(sx, y, maxX - 2, y);
    // left border outer
    g.drawLine(x, sy, x, maxY - 2);

    // corner pixels
    g.setColor(borderColor);
    // The outer edges stop short of the corners: with width 10 the top runs from 1 to 7. Single
    // pixels here fill the corner points at (8, 1) and (1, maxY - 1).
    g.drawLine(maxX - 1, y + 1, maxX - 1, y + 1);
    g.setColor(rightBottomShadowColor);
    g.drawLine(x + 1, maxY - 1, x + 1, maxY - 1);
    if (!_suppressVerticalInnerRTL)
    {
      g.setColor(lightColor);
      g.drawLine(maxX - 2, y + 2, maxX - 2, y + 2);
    }  
    if(pressed)
    {
      g.setColor(borderColor);
      // When pressed, short diagonals close the bottom-left and top-right notches in the border
      // colour.
      g.drawLine(x, maxY - 1, x + 1, maxY);
      g.drawLine(maxX - 1, y, maxX, y + 1);
    }   
    // top left inner corner
    g.setColor(leftTopShadowColor);
    g.drawLine(sx, sy, sx, sy);

    // inner top and left edges
    if (_bevel == 1)
    {
      g.setColor(focusColor);
    }
    else if (_bevel == 2)
    {
      g.setColor(dimColor);
    }

    // For bevel 3, or any other value, no colour is set, so the inner top and left edges reuse
    // leftTopShadowColor from the corner just drawn.
    g.drawLine(sx + 1, sy, maxX - 2, sy);

    if (!_suppressVerticalInnerLTR)
    {
      g.drawLine(sx, sy + 1, sx, maxY - 2);
    }  

    g.setColor(dimColor);

    g.setColor(focusColor);
    // When a side is suppressed, the inner bottom line is shortened by one pixel at that end.
    g.drawLine(_suppressVerticalInnerLTR ? x + 3 : x + 2, maxY - 1, 
               _suppressVerticalInnerRTL ? maxX - 3 : maxX - 2, maxY - 1);
    
    if (!_suppressVerticalInnerRTL)
    {
      g.drawLine(maxX - 1, sy + 1, maxX - 1, maxY - 2);
    }  
    
    g.setColor(focusColor);
    if (!_suppressVerticalInnerRTL)
    {
      g.drawLine(maxX - 2, maxY - 2, maxX - 2, maxY - 2);
    }  
    if (!_suppressVerticalInnerLTR)
    {
      g.drawLine(sx + 1, sy + 1, sx + 1, sy + 1);
      g.drawLine(sx + 1, maxY - 2, sx + 1, maxY - 2);
    }  
    
    // outer bottom and right edges
    if (_bevel == 1 ||
        _bevel == 3)
    {
      g.setColor(borderColor);
    }
    else if (_bevel == 2)
    {
      g.setColor(brightColor);
    }

    // The outer bottom and right edges also stop one pixel short of the corners, and a final
    // bright pixel sits at the inner bottom-right corner.
    g.drawLine(sx + 1, maxY, maxX - 1, maxY);
    g.drawLine(maxX, sy + 1, maxX, maxY - 1);
    g.setColor(brightColor);
    g.drawLine(maxX - 1, maxY - 1, maxX - 1, maxY - 1);

    // Restore original color
    g.setColor(savedColor);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return super.getRepaintFlags(context) |
            1 |
            4 |
            0x80 |
            0x400;
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }
  

  private static final ImmInsets _sInsets =
    new ImmInsets(2, 2, 2, 2);

  private boolean _omitInnerRight = false;

  // ---------------------------------------------------------------------
  /** Style of border to use */
  // ---------------------------------------------------------------------
  private int _bevel;
}
