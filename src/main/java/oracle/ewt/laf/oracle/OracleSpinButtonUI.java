package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterStacker;
import oracle.ewt.plaf.SpinButtonUI;

/**
 * SpinButtonUI for the Oracle theme: Oracle buttons with an arrow, made
 * once per arrow direction.  A spin button's arrows point up and down and
 * move down and right by the spin increment while pressed; subclasses
 * change the directions and the buttons.
 */
public class OracleSpinButtonUI extends OracleComponentUI
  implements SpinButtonUI
{
  /**
   * Arrow directions.
   */
  public static final int UP = 0;
  public static final int DOWN = 1;
  public static final int LEFT = 2;
  public static final int RIGHT = 3;

  public OracleSpinButtonUI(LWComponent c)
  {
    super(c);
  }

  public Painter getSpinPainter(LWComponent c, int type)
  {
    // Type 0 gives UP or LEFT, and any other type gives DOWN or RIGHT.
    int direction = isVertical(c) ? ((type == 0) ? UP : DOWN)
                                  : ((type == 0) ? LEFT : RIGHT);

    // The cache is sized on first use from getMaxPainters, which subclasses override. Every
    // direction passed in must be below that size.
    if (_spinPainters == null)
      _spinPainters = new Painter[getMaxPainters()];

    // The cached painter is kept for the life of this UI. The spin increment is read once, from
    // the component of the first call.
    if (_spinPainters[direction] == null)
      _spinPainters[direction] = createSpinPainter(c, direction, type);

    return _spinPainters[direction];
  }

  /**
   * Returns the painter of a small solid arrow pointing in the direction,
   * in the foreground colour (the inactive text colour while disabled).
   */
  public Painter getArrowPainter(LWComponent c, int direction)
  {
    // The direction must be 0 to 3. The painters are shared by every instance.
    return _sArrowPainters[direction];
  }

  /**
   * Returns the number of arrow directions the buttons can take, which
   * bounds the directions getSpinPainter is asked for.
   */
  protected int getMaxPainters()
  {
    return 2;
  }

  protected boolean isVertical(LWComponent c)
  {
    return true;
  }

  /**
   * Returns how far the arrow moves while its button is pressed.
   */
  protected int getSpinIncrement(LWComponent c)
  {
    return 1;
  }

  /**
   * Makes the painter of the button with the arrow in the direction.
   *
   * @param type 0 for the button that steps back, 1 for the other
   */
  protected Painter createSpinPainter(LWComponent c, int direction, int type)
  {
    final int shift = getSpinIncrement(c);

    Painter arrow = new AbstractWrappingPainter(new AlignmentPainter(getArrowPainter(c, direction)))
    {
      public void paint(PaintContext context, Graphics g,
                        int x, int y, int width, int height)
      {
        // While the button is armed, the arrow's area moves right and down by the spin increment;
        // its size stays the same.
        int d = ((context.getPaintState() & PaintContext.STATE_ARMED) != 0) ? shift : 0;
        super.paint(context, g, x + d, y + d, width, height);
      }
    };

    return new OracleButtonPainter(
             new PainterStacker(new FGBGColorChange(FilledRectPainter.getPainter()), arrow));
  }

  /**
   * A solid triangle, centred in its area.
   */
  private static class ArrowPainter extends AbstractPainter
  {
    public ArrowPainter(int direction)
    {
      _direction = direction;
    }

    public Dimension getMinimumSize(PaintContext context)
    {
      // UP and DOWN are 0 and 1, so "<= DOWN" means vertical. A vertical arrow needs 7 by 4
      // pixels, and a horizontal one needs 4 by 7.
      return (_direction <= DOWN) ? new Dimension(_BASE, _HEIGHT)
                                  : new Dimension(_HEIGHT, _BASE);
    }

    public void paint(PaintContext context, Graphics g,
                      int x, int y, int width, int height)
    {
      Color color = context.getPaintForeground();

      // While disabled, the inactive text colour replaces the foreground.
      if ((context.getPaintState() & PaintContext.STATE_DISABLED) != 0)
        color = context.getPaintUIDefaults().getColor(LookAndFeel.CONTROL_INACTIVE_TEXT);

      Color oldColor = g.getColor();

      // With no colour, the arrow is drawn in whatever colour the Graphics already has.
      if (color != null)
        g.setColor(color);

      boolean vertical = (_direction <= DOWN);
      // The arrow is centred with integer division, so an odd leftover pixel falls to the far
      // side. For example, a width of 15 gives cx = x + (15 - 7) / 2 = x + 4.
      int cx = x + (width - (vertical ? _BASE : _HEIGHT)) / 2;
      int cy = y + (height - (vertical ? _HEIGHT : _BASE)) / 2;

      // Row i of the triangle, from its point, is 2i + 1 pixels long
      for (int i = 0; i < _HEIGHT; i++)
      {
        // UP and LEFT put the one-pixel point on the first row; DOWN and RIGHT put it on the last.
        int row = (_direction == UP || _direction == LEFT) ? i : _HEIGHT - 1 - i;

        // Each row is centred on offset _HEIGHT - 1 = 3. Row 0 is the single pixel at 3, and row 3
        // spans 0 to 6, the full base.
        if (vertical)
          g.drawLine(cx + _HEIGHT - 1 - i, cy + row, cx + _HEIGHT - 1 + i, cy + row);
        else
          g.drawLine(cx + row, cy + _HEIGHT - 1 - i, cx + row, cy + _HEIGHT - 1 + i);
      }

      g.setColor(oldColor);
    }

    public int getRepaintFlags(PaintContext context)
    {
      // The disabled state and the foreground both choose the colour, so a change to either needs
      // a repaint.
      return PaintContext.STATE_DISABLED | Painter.FOREGROUND_CHANGED;
    }

    private int _direction;

    private static final int _HEIGHT = 4;
    /**
     * The base is odd, so the point falls on a single middle pixel.
     */
    private static final int _BASE = 2 * _HEIGHT - 1;
  }

  private static final Painter[] _sArrowPainters = {
    new ArrowPainter(UP), new ArrowPainter(DOWN),
    new ArrowPainter(LEFT), new ArrowPainter(RIGHT)
  };

  private Painter[] _spinPainters;
}
