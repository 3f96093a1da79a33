/*
 * Colours come from the UI defaults, each with a fallback: the info text colour, else the control
 * text colour, and the info colour, else the text colour. A single shared ToolTipBorder paints the
 * whole area in the background the paint context reports. It then draws a one-pixel line in the
 * context's foreground along the outer edge.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * Tooltips of the Oracle look: the content on the info colour (the text colour in schemes
 * without one) inside a thin line of the tooltip's foreground.
 */
public class OracleToolTipUI extends OracleComponentUI
{
  public OracleToolTipUI(LWComponent component)
  {
    super(component);
  }

  public BorderPainter getDefaultBorderPainter(LWComponent component)
  {
    return _sBorder;
  }

  public Color getDefaultForeground(LWComponent component)
  {
    return _getColor(getUIDefaults(component), LookAndFeel.INFO_TEXT, LookAndFeel.CONTROL_TEXT);
  }

  public Color getDefaultBackground(LWComponent component)
  {
    return _getColor(getUIDefaults(component), LookAndFeel.INFO, LookAndFeel.TEXT);
  }

  private static Color _getColor(UIDefaults defaults, Object key, Object otherKey)
  {
    Color color = defaults.getColor(key);
    // Returns null when the scheme has neither key.
    return (color != null) ? color : defaults.getColor(otherKey);
  }

  /**
   * Fills the tooltip with its background and draws a line round it.
   */
  private static class ToolTipBorder extends AbstractBorderPainter
  {
    protected ImmInsets getOwnInsets(PaintContext context)
    {
      return _INSETS;
    }

    protected boolean isBorderTransparent(PaintContext context)
    {
      // The fill covers every pixel, insets included, so nothing behind shows through.
      return false;
    }

    protected void paintBorder(PaintContext context, Graphics g,
                               int x, int y, int width, int height)
    {
      Color oldColor = g.getColor();

      g.setColor(context.getPaintBackground());
      g.fillRect(x, y, width, height);
      g.setColor(context.getPaintForeground());
      // width - 1 and height - 1 keep the one-pixel line inside the area.
      g.drawRect(x, y, width - 1, height - 1);
      g.setColor(oldColor);
    }

    /**
     * Besides the one-pixel line, the insets leave padding between the line and the content.
     */
    private static final ImmInsets _INSETS = new ImmInsets(2, 4, 2, 4);
  }

  private static final BorderPainter _sBorder = new ToolTipBorder();
}
