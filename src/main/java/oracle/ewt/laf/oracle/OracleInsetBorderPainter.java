package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * The sunken border of fields and lists: two rings, shadowed at the top
 * and left and lit at the bottom and right.  The wide one keeps a further
 * pixel of blank margin inside the rings.
 */
public class OracleInsetBorderPainter extends AbstractBorderPainter
{
  /**
   * @param narrow true for the two rings alone, false for a blank pixel
   *        more inside them
   */
  public OracleInsetBorderPainter(boolean narrow)
  {
    super(null, true);
    // The narrow border is two rings, 2 pixels on each side. The wide border adds one blank pixel
    // inside the rings, giving 3.
    _insets = narrow ? new ImmInsets(2, 2, 2, 2) : new ImmInsets(3, 3, 3, 3);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  /**
   * Only the rings are drawn; the margin of the wide border is the owner's
   * to fill.
   */
  protected ImmInsets getOwnFillInsets(PaintContext context)
  {
    // The fill insets are 2 for both widths, so the wide border's third pixel is left for the
    // owner to fill.
    return _FILL_INSETS;
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    return false;
  }

  protected void paintBorder(PaintContext context, Graphics g,
                             int x, int y, int width, int height)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    boolean disabled = (context.getPaintState() & PaintContext.STATE_DISABLED) != 0;
    // x2 and y2 are the last pixels inside the rectangle. For example, x 0 and width 10 give x2 9.
    int x2 = x + width - 1;
    int y2 = y + height - 1;
    Color oldColor = g.getColor();

    g.setColor(defaults.getColor(LookAndFeel.DARK_INTENSITY));
    // The dark outer lines stop one pixel short. This leaves the bottom-left and top-right corner
    // pixels to the light lines drawn next.
    g.drawLine(x, y, x2 - 1, y);
    g.drawLine(x, y, x, y2 - 1);
    g.setColor(defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
    g.drawLine(x, y2, x2, y2);
    g.drawLine(x2, y, x2, y2);

    // A disabled border draws its inner shadow lighter.
    g.setColor(defaults.getColor(disabled ? LookAndFeel.NORMAL_INTENSITY
                                          : LookAndFeel.VERY_DARK_INTENSITY));
    // The inner ring sits one pixel in. Its dark lines stop at x2 - 2 and y2 - 2 so that the inner
    // light lines at x2 - 1 and y2 - 1 take its corners.
    g.drawLine(x + 1, y + 1, x2 - 2, y + 1);
    g.drawLine(x + 1, y + 1, x + 1, y2 - 2);
    g.setColor(defaults.getColor(LookAndFeel.CONTROL));
    g.drawLine(x + 1, y2 - 1, x2 - 1, y2 - 1);
    g.drawLine(x2 - 1, y + 1, x2 - 1, y2 - 1);

    // The caller's colour is restored after painting.
    g.setColor(oldColor);
  }

  private static final ImmInsets _FILL_INSETS = new ImmInsets(2, 2, 2, 2);

  private ImmInsets _insets;
}
