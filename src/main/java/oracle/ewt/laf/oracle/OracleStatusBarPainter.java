/*
 * Paints the rounded border around a status bar. getOwnInsets reserves a 2-pixel band at top and
 * bottom and 7 pixels at each side, and paintBorder fills that band with two side curves, a top
 * and bottom line, and small marks where resizable splitters meet those lines. The disabled bit of
 * the paint state switches the border color to the dark shadow, so a disabled bar is drawn in one
 * tone. The splitter x positions must already be stored in the paint context under
 * StatusBarUI.RESIZABLE_SPLITTERS_KEY. The graphics color is saved on entry and restored on exit.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.StatusBarUI;
import oracle.ewt.util.ImmInsets;

public class OracleStatusBarPainter
  extends AbstractBorderPainter
{
  /**
   * Create a OracleStatusBarPainter.
   */
  public OracleStatusBarPainter()
  {
    super();
  }

  /**
   * Create a OracleStatusBarPainter.
   */
  public OracleStatusBarPainter(
    Painter contentPainter)
  {
    super (contentPainter);
  }

  protected ImmInsets getOwnInsets(
    PaintContext pc)
  {
    // A single shared static instance is returned for every context. Its 7-pixel values equal the
    // horizontal step paintBorder takes past each curve: 5 for the curve plus 2 for the normal
    // border.
    return _sInsets;
  }

  protected void paintBorder(
    PaintContext pc,
    Graphics g,
    int x,
    int y,
    int w,
    int h)
  {
    int state = pc.getPaintState();

    UIDefaults defaults = pc.getPaintUIDefaults();
    Color origColor = g.getColor();

    // x2 and y2 are inclusive last-pixel coordinates. For example, x = 0 and w = 100 give x2 = 99.
    int x2 = x + w - 1;
    int y2 = y + h - 1;

    // Look at the disabled bit (4), but ignore the pressed bit
    boolean isDisabled = (state & 4) != 0;

    // DEFAULTFILL MUST be the StatusBar background
    Color backgroundColor = pc.getPaintBackground();


    // The dark shadow is used for the top line, all of the left curve's shading, the right curve's
    // first color and the splitter marks on the right.
    Color darkColor = defaults.getColor(
                         OracleColorScheme.CONTROL_SHADOW_DARK);

    Color borderColor;
    // When disabled, borderColor equals darkColor, so every line and curve below uses the same
    // color.
    if (isDisabled)
      borderColor = darkColor;
    else
      borderColor = defaults.getColor(
                          OracleColorScheme.CONTROL_LT_HIGHLIGHT_VERY_DARK);

    // Draw side curvings
    x += _EXTRA_CURVE_WIDTH;
    // The left curve starts 5 pixels in from the left edge and is passed 1 as its last argument.
    // The right curve is passed -1.
    OracleButtonPainter.drawSideCurve(g, 
                                      darkColor,
                                      darkColor,
                                      darkColor,
                                      borderColor,
                                      borderColor,
                                      backgroundColor,
                                      x,
                                      y,
                                      y2,
                                      1);

    x2 -= _EXTRA_CURVE_WIDTH;

    // Only the first color is dark here and the rest use borderColor, so the right curve is not a
    // plain copy of the left one.
    OracleButtonPainter.drawSideCurve(g, 
                                      darkColor,
                                      borderColor,
                                      borderColor,
                                      borderColor,
                                      borderColor,
                                      backgroundColor,
                                      x2,
                                      y,
                                      y2,
                                      -1);

    // Advance x
    x = x + _NORMAL_BORDER;
    // The straight lines span only the part between the curves. For example, x = 0 and w = 100
    // give lines from 7 to 92.
    x2 = x2 - _NORMAL_BORDER;

    // draw outer top/bottom lines
    g.setColor(darkColor);
    // The top edge uses the dark shadow and the bottom edge uses the border color.
    g.drawLine(x, y, x2, y);
    g.setColor(borderColor);
    g.drawLine(x, y2, x2, y2); 

    // draw default fill line just inside
    g.setColor(backgroundColor);
    // The row just inside each edge is repainted with the background, giving a one-pixel inner
    // gap.
    g.drawLine(x, y + 1, x2, y + 1);
    g.drawLine(x, y2 - 1, x2, y2 - 1); 

    // Draw splitters, if any: these are the splitters for which
    // we should paint an edge

    int[] splitters = (int[]) pc.getPaintData(StatusBarUI.RESIZABLE_SPLITTERS_KEY);

    // The array is null when no resizable splitters are present. Each value is used directly as an
    // x coordinate in the same graphics space as x.
    if (splitters != null)
    {
      for (int i = 0; i < splitters.length; i++)
      {
        int splitX = splitters[i];

        // These marks line up with OracleStatusSplitPainter. Its disabled resizable divider draws
        // the same dark color at x + 1.
        if (isDisabled)
        {
          // Draw DarkShadow! 
          g.setColor(darkColor);
          g.drawLine(splitX + 1, y + 1, splitX + 1, y + 1); 
          g.drawLine(splitX + 1, y2 - 1, splitX + 1, y2 - 1); 
        }
        else
        {
          // Draw DefaultFill
          g.setColor(backgroundColor);
          // This clears a 3-pixel notch, splitX to splitX + 2, in the outer lines. The single
          // pixels that follow match the resizable divider's columns:
          // CONTROL_LT_HIGHLIGHT_VERY_DARK at x and CONTROL_SHADOW_DARK at x + 2.
          g.drawLine(splitX, y, splitX + 2, y);
          g.drawLine(splitX, y2, splitX + 2, y2);

          // Draw Border to left
          g.setColor(borderColor);
          g.drawLine(splitX, y + 1, splitX, y + 1); 
          g.drawLine(splitX, y2 - 1, splitX, y2 - 1); 

          // Draw DarkShadow to right
          g.setColor(darkColor);
          g.drawLine(splitX + 2, y + 1, splitX + 2, y + 1); 
          g.drawLine(splitX + 2, y2 - 1, splitX + 2, y2 - 1); 
        }
      }
    }

    // restore color
    g.setColor(origColor);
  }

  protected boolean isBorderTransparent(
    PaintContext pc)
  {
    // The border draws only lines and curves instead of filling its whole band, so it reports
    // itself transparent.
    return true;
  }

  public int getRepaintFlags(
    PaintContext pc)
  {
    int flags = super.getRepaintFlags(pc);
    flags |= 4;
    flags |= 0x400;
    flags |= 0x80;

    return flags;
  }

  /**
   * This is the horizontal width taken by each side curve before the normal border starts.
   */
  private static final int _EXTRA_CURVE_WIDTH = 5;
  private static final int  _NORMAL_BORDER = 2;
  private static final int _EXTRA_BORDER  = (2 + _EXTRA_CURVE_WIDTH);
  private static ImmInsets _sInsets = new ImmInsets(_NORMAL_BORDER,
                                                    _EXTRA_BORDER,
                                                    _NORMAL_BORDER,
                                                    _EXTRA_BORDER); 
  
}
