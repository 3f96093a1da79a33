/*
 * Keeps two shared border painters, a one-pixel outline and a two-pixel raised bevel, picked by a
 * flag fixed when each is built. The constructor is private, so the two static instances returned
 * by the getters are the only ones. getOwnInsets reserves as many pixels on each side as
 * paintBorder draws. Colours are read from the paint context's UI defaults on every paint, and the
 * Graphics colour is put back afterwards.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * The borders of popups: a plain dark line around a dropped-down list, or
 * a raised two-pixel bevel.
 */
public class OraclePopupMenuBorder extends AbstractBorderPainter
{
  /**
   * Returns the one-pixel dark line around a popup.
   */
  public static BorderPainter getPopUpBorderPainter()
  {
    return _sPopUpBorder;
  }

  /**
   * Returns the raised bevel around a popup.
   */
  public static BorderPainter getRaisedBorderPainter()
  {
    return _sRaisedBorder;
  }

  private OraclePopupMenuBorder(boolean raised)
  {
    _raised = raised;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    // The insets match the drawn thickness: one ring of pixels for the line, two rings for the
    // bevel.
    return _raised ? _RAISED_INSETS : _LINE_INSETS;
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    // Both styles cover every pixel inside the insets, so nothing behind the border shows through.
    return false;
  }

  protected void paintBorder(PaintContext context, Graphics g,
                             int x, int y, int width, int height)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    Color oldColor = g.getColor();
    Color dark = defaults.getColor(LookAndFeel.VERY_DARK_INTENSITY);

    if (!_raised)
    {
      g.setColor(dark);
      // drawRect covers width + 1 pixels, so width - 1 keeps the line inside the area: x = 0 and
      // width = 100 draw columns 0 to 99.
      g.drawRect(x, y, width - 1, height - 1);
    }
    else
    {
      // x2 and y2 are the last column and row inside the area: x = 0 and width = 50 give x2 = 49.
      int x2 = x + width - 1;
      int y2 = y + height - 1;

      // The light top and left lines stop one pixel short, so the dark bottom and right lines own
      // the far corners.
      g.setColor(defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
      g.drawLine(x, y, x2 - 1, y);
      g.drawLine(x, y, x, y2 - 1);
      g.setColor(dark);
      g.drawLine(x, y2, x2, y2);
      g.drawLine(x2, y, x2, y2);
      g.setColor(defaults.getColor(LookAndFeel.CONTROL));
      g.drawLine(x + 1, y + 1, x2 - 2, y + 1);
      g.drawLine(x + 1, y + 1, x + 1, y2 - 2);
      g.setColor(defaults.getColor(LookAndFeel.DARK_INTENSITY));
      g.drawLine(x + 1, y2 - 1, x2 - 1, y2 - 1);
      g.drawLine(x2 - 1, y + 1, x2 - 1, y2 - 1);
    }

    // Put the caller's colour back, so painting leaves the Graphics as it found it.
    g.setColor(oldColor);
  }

  private static final ImmInsets _LINE_INSETS = new ImmInsets(1, 1, 1, 1);
  private static final ImmInsets _RAISED_INSETS = new ImmInsets(2, 2, 2, 2);

  private static final BorderPainter _sPopUpBorder = new OraclePopupMenuBorder(false);
  private static final BorderPainter _sRaisedBorder = new OraclePopupMenuBorder(true);

  private boolean _raised;
}
