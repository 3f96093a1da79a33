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
 * Border painter which draws a bevelled or line border
 * around its client.
 *
 * @see oracle.ewt.painter.Painter
 */
// ---------------------------------------------------------------------
public class GenericBorderPainter extends AbstractBorderPainter
{
  // ---------------------------------------------------------------------
  /**
   * Creates a new <code>GenericBorderPainter</code>.
   */
  // ---------------------------------------------------------------------
  public GenericBorderPainter()
  {
    this(null, 2, false);
  }
  /**
   * Bevel-only constructor with no client and the 2-pixel border.
   */
  public GenericBorderPainter(
    int bevel)
  {
    this(null, bevel, false);
  }
  // ---------------------------------------------------------------------
  /**
   * Creates a new <code>GenericBorderPainter</code>
   * with the given client.
   *
   * @param isSmall - if true, a small, 1-pixel wide border is painted.
   *        If false, a larger, 2-pixel wide border is painted.
   */
  // ---------------------------------------------------------------------
  public GenericBorderPainter(
    Painter     client,
    int         bevel,
    boolean     isSmall)
  {
    super(client);
    _bevel = bevel;
    _isSmall = isSmall;
    // bevel style 3 is always painted 1 pixel wide
    if (_bevel == 3)
    {
      _isSmall = true;
    }
  }

  // ---------------------------------------------------------------------
  /**
   * @see #getInsets
   * @see ImmInsets*/
  // ---------------------------------------------------------------------
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    // Insets must match the lines drawn: one ring when small, two when not.
    if (_isSmall)
    {
      return _SMALL_INSETS;
    }
    else
    {
      return _NORMAL_INSETS;
    }
  }

  protected void paintBorder(
    PaintContext context,
    Graphics g,
    int        x,
    int        y,
    int        width,
    int        height)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    Color savedColor = g.getColor();

    // Inclusive edges: for x 0 and width 10, maxX is 9.
    int maxX  = x + width  - 1;
    int maxY  = y + height - 1;

    Color brightColor = defaults.getColor(
      LookAndFeel.CONTROL_LT_HIGHLIGHT);
    Color darkColor = defaults.getColor(
      LookAndFeel.CONTROL_SHADOW);
    Color lightColor = defaults.getColor(
      LookAndFeel.CONTROL_HIGHLIGHT);
    Color dimColor = defaults.getColor(
      LookAndFeel.CONTROL_DK_SHADOW);

    // Bevel 1 swaps the highlight and shadow colours, drawing the border the other way round from
    // the default; bevel 3 draws a flat single colour.
    if (this._bevel == 1)
    {
      if (_isSmall)
      {
        Color temp;

        temp = brightColor;
        brightColor = darkColor;
        darkColor = temp;
      }
      else
      {
        Color temp;

        temp = brightColor;

        brightColor = dimColor;

        dimColor = temp;

        temp = darkColor;
        darkColor = lightColor;
        lightColor = temp;
      }
    }
    else if (this._bevel == 3)
    {
      brightColor = dimColor;
      darkColor = dimColor;
    } 
         
    // Outer right and bottom
    g.setColor(brightColor);
    g.drawLine(x, maxY, maxX, maxY);
    g.drawLine(maxX, y, maxX, maxY);


    // Outer left and top
    maxX--;
    maxY--;
    g.setColor(darkColor);
    g.drawLine(x, y, maxX, y);
    g.drawLine(x, y, x, maxY);

    if (!_isSmall)
    {
      // Inner right and bottom, down over by one and in by one
      x++;
      y++;

      g.setColor(lightColor);
      g.drawLine(x, maxY, maxX, maxY);
      g.drawLine(maxX, y, maxX, maxY);

      // Inner left and top
      maxX--;
      maxY--;
      g.setColor(dimColor);
      g.drawLine(x, y, maxX, y);
      g.drawLine(x, y, x, maxY);
    }

    // Restore original color
    g.setColor(savedColor);
  }

  public int getRepaintFlags(PaintContext context)
  {
    // Adds flags 1 and 0x80 to the parent's repaint flags.
    return super.getRepaintFlags(context) |
           1 |
           0x80;
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    return false;
  }

  // ---------------------------------------------------------------------
  /** Insets for the 1 pixel wide style */
  // ---------------------------------------------------------------------
  private static final ImmInsets _SMALL_INSETS =
    new ImmInsets(1, 1, 1, 1);

  // ---------------------------------------------------------------------
  /** Insets for the normal two pixel wide style */
  // ---------------------------------------------------------------------
  private static final ImmInsets _NORMAL_INSETS =
    new ImmInsets(2, 2, 2, 2);

  // ---------------------------------------------------------------------
  /** Whether to draw a small, 1-pixel wide border. */
  // ---------------------------------------------------------------------
  private boolean _isSmall;

  // ---------------------------------------------------------------------
  /** Style of border to use */
  // ---------------------------------------------------------------------
  private int _bevel;
}
