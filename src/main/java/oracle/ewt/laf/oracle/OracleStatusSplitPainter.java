/*
 * Paints the thin vertical divider between status bar items. The paint state's disabled bit and
 * the _resizable flag pick one of four line layouts. There are two shared instances, one resizable
 * and one static, created lazily by the two factory methods; the private constructor allows no
 * other way to build one. All drawing falls in columns x to x + 2, matching the 3 by 3 minimum
 * size. The resizable variant uses the full height, and the static variant stops one pixel short
 * at top and bottom.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class OracleStatusSplitPainter extends AbstractPainter
{
  public static Painter getResizablePainter()
  {
    // The first call creates the instance and later calls return it. Neither factory synchronizes.
    if (_sPainter == null)
      _sPainter = new OracleStatusSplitPainter(true);

    return _sPainter;
  }

  public static Painter getStaticPainter()
  {
    if (_sStaticPainter == null)
      _sStaticPainter = new OracleStatusSplitPainter(false);

    return _sStaticPainter;
  }

  public Dimension getMinimumSize(
    PaintContext pc
    )
  {
    // Three columns is exactly the widest layout drawn, the resizable divider at x and x + 2.
    return new Dimension(_SIZE, _SIZE);
  }

  public int getRepaintFlags(
    PaintContext pc)
  {
    // The flags are returned as a fixed value and are not combined with super.getRepaintFlags,
    // unlike the status bar border painter.
    return 133;
  }

  public void paint(
    PaintContext pc,
    Graphics     g,
    int          x, 
    int          y,
    int          w, 
    int          h
    )
  {
    Color     origColor = g.getColor();
    UIDefaults      defs = pc.getPaintUIDefaults();
    int          x2 = x + w - 1;
    int          y2 = y + h - 1;

    // Look at the disabled bit (4), but ignore the pressed bit
    int state = pc.getPaintState();

    boolean isDisabled = ((state & 4) != 0);

    if (!isDisabled)
    {
      Color fillColor      = defs.getColor(LookAndFeel.CONTROL);
      Color highlightColor = defs.getColor(OracleColorScheme.CONTROL_LT_HIGHLIGHT_VERY_DARK);
      Color shadowColor    = defs.getColor(OracleColorScheme.CONTROL_SHADOW_DARK);

      // The resizable divider draws highlight at x and shadow at x + 2, leaving x + 1 unpainted.
      // For example, x = 40 paints columns 40 and 42.
      if (_resizable == true)
      {
        g.setColor(highlightColor);
        g.drawLine(x, y, x, y2);

        g.setColor(shadowColor);
        g.drawLine(x + 2, y, x + 2, y2); 
      }
      else
      {
        // The static divider reverses the order, with shadow first and highlight next to it, and
        // is inset one row at each end.
        g.setColor(shadowColor);
        g.drawLine(x, y + 1, x, y2 - 1); 

        g.setColor(highlightColor);
        g.drawLine(x + 1, y + 1, x + 1, y2 - 1);
      }      
    }
    else
    {
      // A disabled divider collapses to a single dark line in the middle column, x + 1.
      g.setColor(defs.getColor(OracleColorScheme.CONTROL_SHADOW_DARK)); 

      if (_resizable == true)
      {
        g.drawLine(x + 1, y, x + 1, y2);
      }
      else
      {
        g.drawLine(x + 1, y + 1, x + 1, y2 - 1); 
      }
    }

    // The color is restored only when the saved color was non-null.
    if (origColor != null)
    {
      g.setColor(origColor);
    }
  }

  private OracleStatusSplitPainter(boolean resizable)
  {
    _resizable = resizable;
  }

  private boolean _resizable;
  private static final int  _SIZE          = 3;
  // StatusBarSplitter Painters are immutable
  private static Painter _sPainter;
  private static Painter _sStaticPainter;
};
