package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.plaf.CheckboxUI;

/**
 * Check boxes of the Oracle look: a square box that shows a tick when the check box is on, or
 * a round one with a dot for the check boxes of a group, followed by the label, which shows the
 * focus.
 */
public class OracleCheckboxUI extends OracleComponentUI implements CheckboxUI
{
  public OracleCheckboxUI(LWComponent component)
  {
    super(component);
  }

  public Painter getPainter(LWComponent checkbox)
  {
    // Only an LWCheckbox that belongs to a group gets the round mark; any other component, or a
    // check box with no group, gets the square box.
    boolean radio = (checkbox instanceof LWCheckbox) &&
                    (((LWCheckbox)checkbox).getCheckboxGroup() != null);
    return radio ? _sRadioPainter : _sCheckPainter;
  }

  public Color getDefaultForeground(LWComponent component)
  {
    Color color = super.getDefaultForeground(component);
    return (color != null) ? color : getUIDefaults(component).getColor(LookAndFeel.CONTROL_TEXT);
  }

  private static Painter _createPainter(boolean radio)
  {
    // The label is padded with _GAP pixels, which the field comment describes as the room between
    // the mark and the label, and it also paints the focus.
    Painter label = new DirectionalBorderPainter(
                      new OracleFocusPainter(
                        new OracleButtonUI.DisabledColor(new TextPainter())),
                      0, _GAP, 0, 0);

    return new AlignmentPainter(new PainterJoiner(new MarkPainter(radio), label,
                                                  PainterJoiner.ALIGN_CENTER_ANTIDEFAULT));
  }

  /**
   * The box of a check box, or the circle of a radio button, marked when the check box is on.
   * It is filled with the text colour, or the control colour while pressed or disabled.
   */
  private static class MarkPainter extends AbstractPainter
  {
    public MarkPainter(boolean radio)
    {
      _radio = radio;
    }

    public Dimension getMinimumSize(PaintContext context)
    {
      return new Dimension(_SIZE, _SIZE);
    }

    public void paint(PaintContext context, Graphics g,
                      int x, int y, int width, int height)
    {
      UIDefaults defaults = context.getPaintUIDefaults();
      int state = context.getPaintState();
      boolean disabled = (state & PaintContext.STATE_DISABLED) != 0;
      boolean pressed = (state & PaintContext.STATE_ARMED) != 0;
      Color oldColor = g.getColor();
      // The shapes are drawn with size _SIZE - 1 because drawRect and drawOval cover one pixel
      // more than the size they are given. With _SIZE 13, last is 12, and the outline spans x to x
      // + 12, which is 13 pixels, matching getMinimumSize.
      int last = _SIZE - 1;

      // The fill is drawn before the outline so that the outline covers the fill's edge.
      g.setColor(defaults.getColor((disabled || pressed) ? LookAndFeel.CONTROL : LookAndFeel.TEXT));
      if (_radio)
        g.fillOval(x, y, last, last);
      else
        g.fillRect(x, y, last, last);

      g.setColor(defaults.getColor(disabled ? LookAndFeel.CONTROL_SHADOW
                                            : LookAndFeel.CONTROL_DK_SHADOW));
      if (_radio)
        g.drawOval(x, y, last, last);
      else
        g.drawRect(x, y, last, last);

      if ((state & PaintContext.STATE_SELECTED) != 0)
      {
        g.setColor(defaults.getColor(disabled ? LookAndFeel.CONTROL_INACTIVE_TEXT
                                              : LookAndFeel.TEXT_TEXT));
        if (_radio)
        {
          // The 5-pixel dot spans x + 4 to x + 8, so it is centred on pixel 6 of the 13-pixel
          // circle.
          g.fillOval(x + 4, y + 4, 5, 5);
        }
        else
        {
          // a tick three pixels thick: down to the right, then up to the top right
          for (int i = 0; i < 3; i++)
          {
            // Each pass draws the two strokes one row lower. For i = 2 the low point is at y + 9,
            // which still lies inside the box that ends at y + 12.
            g.drawLine(x + 3, y + 5 + i, x + 5, y + 7 + i);
            g.drawLine(x + 5, y + 7 + i, x + 9, y + 3 + i);
          }
        }
      }

      // The old colour is restored so that the label painter, which is joined after the mark,
      // starts with the colour it was handed.
      g.setColor(oldColor);
    }

    public int getRepaintFlags(PaintContext context)
    {
      // These are the only state bits that paint reads, so a change in any other state does not
      // repaint the mark.
      return PaintContext.STATE_DISABLED | PaintContext.STATE_ARMED |
             PaintContext.STATE_SELECTED;
    }

    private boolean _radio;
  }

  // the size of the mark, and the room between the mark and the label
  private static final int _SIZE = 13;
  private static final int _GAP = 4;

  /**
   * Both painters are shared by every check box. They can be built here because _SIZE and _GAP are
   * compile-time constants, so they already hold their values when this static initializer runs.
   */
  private static final Painter _sCheckPainter = _createPainter(false);
  private static final Painter _sRadioPainter = _createPainter(true);
}
