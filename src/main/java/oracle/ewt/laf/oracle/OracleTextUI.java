package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TextUI;
import oracle.ewt.util.ImmInsets;

/**
 * The Oracle look of text fields and areas: dark text on the text
 * background, filled, inside a sunken border.
 */
public class OracleTextUI extends OracleComponentUI implements TextUI
{
  public OracleTextUI(LWComponent component)
  {
    super(component);
  }

  public BorderPainter getDefaultBorderPainter(LWComponent component)
  {
    return _sBorder;
  }

  public Painter getDefaultFill(LWComponent component)
  {
    return getUIDefaults(component).getPainter(LookAndFeel.BACKGROUND_PAINTER);
  }

  public Color getDefaultForeground(LWComponent component)
  {
    return getUIDefaults(component).getColor(LookAndFeel.TEXT_TEXT);
  }

  public Color getDefaultBackground(LWComponent component)
  {
    return getUIDefaults(component).getColor(LookAndFeel.TEXT);
  }

  /**
   * The text cursor over a component that takes the focus, the default
   * cursor over one that doesn't.
   */
  public Cursor getCursor(LWTextComponent component)
  {
    return Cursor.getPredefinedCursor(component.isFocusable()
                                      ? Cursor.TEXT_CURSOR
                                      : Cursor.DEFAULT_CURSOR);
  }

  /**
   * A two pixel sunken bevel, and one pixel of the fill between it and the
   * text.
   */
  private static class SunkenBorder extends AbstractBorderPainter
  {
    protected ImmInsets getOwnInsets(PaintContext context)
    {
      return _sInsets;
    }

    protected ImmInsets getOwnFillInsets(PaintContext context)
    {
      return _sFillInsets;
    }

    protected boolean isBorderTransparent(PaintContext context)
    {
      return false;
    }

    protected void paintBorder(PaintContext context, Graphics g,
                               int x, int y, int width, int height)
    {
      UIDefaults defaults = context.getPaintUIDefaults();
      Color oldColor = g.getColor();
      int right = x + width - 1;
      int bottom = y + height - 1;

      // outer edge: shadow above and left, light below and right
      g.setColor(defaults.getColor(LookAndFeel.CONTROL_SHADOW));
      g.drawLine(x, y, right - 1, y);
      g.drawLine(x, y, x, bottom - 1);
      g.setColor(defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
      g.drawLine(x, bottom, right, bottom);
      g.drawLine(right, y, right, bottom);

      // inner edge
      g.setColor(defaults.getColor(LookAndFeel.CONTROL_DK_SHADOW));
      g.drawLine(x + 1, y + 1, right - 2, y + 1);
      g.drawLine(x + 1, y + 1, x + 1, bottom - 2);
      g.setColor(defaults.getColor(LookAndFeel.CONTROL));
      g.drawLine(x + 1, bottom - 1, right - 1, bottom - 1);
      g.drawLine(right - 1, y + 1, right - 1, bottom - 1);

      g.setColor(oldColor);
    }

    private static final ImmInsets _sInsets = new ImmInsets(3, 3, 3, 3);
    private static final ImmInsets _sFillInsets = new ImmInsets(2, 2, 2, 2);
  }

  private static final BorderPainter _sBorder = new SunkenBorder();
}
