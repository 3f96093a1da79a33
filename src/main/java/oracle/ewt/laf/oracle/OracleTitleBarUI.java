/*
 * Supplies a title bar's painters: one shared flat button border, the caption tile, the active
 * caption colour and the defaults' background painter. Each icon getter passes a strip key and a
 * glyph index to _getIcon. If the scheme has that image, _getIcon builds a new three-frame
 * ImageSetPainter on each call. Otherwise it returns one of four shared GlyphPainters, indexed by
 * the _MINIMIZE to _CLOSE constants. Glyphs never set a colour, so they draw in whatever colour
 * the caller left on the Graphics, inside a fixed 10 by 9 box at the top left of their area.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.LookAndFeel;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.laf.generic.ToolBarButtonPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TitleBarUI;

/**
 * The title bar of a lightweight window in the Oracle look: filled with the caption colour, the
 * dotted caption tile after the title, and flat buttons.  A button's icon is the image strip the
 * colour scheme has for it (normal, pressed and disabled frames), else a glyph drawn in the
 * button's text colour.
 */
public class OracleTitleBarUI extends OracleComponentUI implements TitleBarUI
{
  public OracleTitleBarUI(LWComponent titleBar)
  {
    super(titleBar);
  }

  public BorderPainter getButtonBorderPainter(LWComponent titleBar)
  {
    return _sButtonBorder;
  }

  public int getCloseButtonSpacing(LWComponent titleBar)
  {
    return 4;
  }

  public Painter getCaptionFill(LWComponent titleBar)
  {
    return OracleWindowCaptionTile.getInstance();
  }

  public Painter getMinimizeIcon(LWComponent titleBar)
  {
    return _getIcon(titleBar, "Window.minimizeStrip", _MINIMIZE);
  }

  public Painter getMaximizeIcon(LWComponent titleBar)
  {
    return _getIcon(titleBar, "Window.maximizeStrip", _MAXIMIZE);
  }

  public Painter getRestoreIcon(LWComponent titleBar)
  {
    return _getIcon(titleBar, "Window.restoreStrip", _RESTORE);
  }

  public Painter getCloseIcon(LWComponent titleBar)
  {
    return _getIcon(titleBar, "Window.closeStrip", _CLOSE);
  }

  public Color getDefaultBackground(LWComponent titleBar)
  {
    return getUIDefaults(titleBar).getColor(LookAndFeel.ACTIVE_CAPTION);
  }

  public Painter getDefaultFill(LWComponent titleBar)
  {
    return getUIDefaults(titleBar).getPainter(LookAndFeel.BACKGROUND_PAINTER);
  }

  private Painter _getIcon(LWComponent titleBar, String key, int glyph)
  {
    // The image is looked up on every call, so a scheme change is picked up the next time an icon
    // is asked for.
    Image strip = getUIDefaults(titleBar).getImage(key);

    if (strip != null)
      return new ImageSetPainter(new ImageStrip(strip, 3));

    // glyph must be 0 to 3, the order in which _sGlyphs is filled.
    return _sGlyphs[glyph];
  }

  /**
   * One of the glyphs of the buttons, drawn in the current colour.
   */
  private static class GlyphPainter extends AbstractPainter
  {
    public GlyphPainter(int glyph)
    {
      _glyph = glyph;
    }

    public Dimension getMinimumSize(PaintContext context)
    {
      return new Dimension(_WIDTH, _HEIGHT);
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      // right and bottom are inclusive: x = 0 gives right = 9, and y = 0 gives bottom = 8.
      int right = x + _WIDTH - 1;
      int bottom = y + _HEIGHT - 1;

      switch (_glyph)
      {
        case _MINIMIZE:
          // A bar two rows high at the bottom: with x = 0 it covers columns 1 to 7.
          g.fillRect(x + 1, bottom - 1, _WIDTH - 3, 2);
          break;

        case _MAXIMIZE:
          g.drawRect(x, y, _WIDTH - 1, _HEIGHT - 1);
          // The second line under the outline's top makes a two-pixel title edge.
          g.drawLine(x, y + 1, right, y + 1);
          break;

        case _RESTORE:
          // A window in front of the visible edges of one behind it
          g.drawRect(x, y + 3, _WIDTH - 4, _HEIGHT - 4);
          g.drawLine(x, y + 4, right - 3, y + 4);
          // These two lines are the back window's thick top edge, shifted 3 pixels right.
          g.drawLine(x + 3, y, right, y);
          g.drawLine(x + 3, y + 1, right, y + 1);
          // A single pixel joins the back window's left edge to the front window's top.
          g.drawLine(x + 3, y + 2, x + 3, y + 2);
          g.drawLine(right, y, right, bottom - 3);
          g.drawLine(right - 2, bottom - 3, right, bottom - 3);
          break;

        // Covers _CLOSE and any other index: two pairs of adjacent diagonals make a cross with
        // strokes two pixels wide, from (1,0) to (8,8) and (2,0) to (9,8) when x = y = 0.
        default:
          g.drawLine(x + 1, y, right - 1, bottom);
          g.drawLine(x + 2, y, right, bottom);
          g.drawLine(right - 1, y, x + 1, bottom);
          g.drawLine(right, y, x + 2, bottom);
          break;
      }
    }

    public boolean isTransparent(PaintContext context)
    {
      // Only the glyph's own pixels are drawn, so the button's fill shows around them.
      return true;
    }

    private final int _glyph;
  }

  private static final int _MINIMIZE = 0;
  private static final int _MAXIMIZE = 1;
  private static final int _RESTORE = 2;
  private static final int _CLOSE = 3;

  private static final int _WIDTH = 10;
  private static final int _HEIGHT = 9;

  /**
   * The order must match the _MINIMIZE to _CLOSE values, which _getIcon uses as indexes.
   */
  private static final Painter[] _sGlyphs =
  {
    new GlyphPainter(_MINIMIZE), new GlyphPainter(_MAXIMIZE),
    new GlyphPainter(_RESTORE), new GlyphPainter(_CLOSE)
  };

  private static final BorderPainter _sButtonBorder = new ToolBarButtonPainter();
}
