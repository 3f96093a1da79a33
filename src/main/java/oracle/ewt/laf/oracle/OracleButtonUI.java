/*
 * Supplies the painters and default colours of Oracle push buttons. getPainter hands every button
 * one shared content painter. getDefaultBorderPainter picks one of two shared borders by whether
 * the button is a PushButton marked default. ButtonBorder paints the fill, an optional outline and
 * a two-level bevel whose light and dark sides swap while armed; its colours prefer button keys of
 * the defaults and fall back to the general control keys.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.plaf.ButtonUI;
import oracle.ewt.util.ImmInsets;

/**
 * Push buttons of the Oracle look: a raised bevel filled with the button colour, sunk while the
 * button is pressed, with an outline around the default button; the image and the label sit in
 * the middle, between the dotted lines of the focus.
 */
public class OracleButtonUI extends OracleComponentUI implements ButtonUI
{
  public OracleButtonUI(LWComponent component)
  {
    super(component);
  }

  public Painter getPainter(LWComponent button)
  {
    return _sPainter;
  }

  public BorderPainter getDefaultBorderPainter(LWComponent button)
  {
    // A component that is not a PushButton always gets the plain border.
    boolean isDefault = (button instanceof PushButton) && ((PushButton)button).isDefault();
    return isDefault ? _sDefaultBorder : _sBorder;
  }

  public Color getDefaultForeground(LWComponent component)
  {
    Color color = super.getDefaultForeground(component);
    // Falls back to the defaults' control text colour when the inherited lookup gives null.
    return (color != null) ? color : getUIDefaults(component).getColor(LookAndFeel.CONTROL_TEXT);
  }

  /**
   * The scheme's button colour where it has one, else the control colour.
   */
  public Color getDefaultBackground(LWComponent component)
  {
    Color color = getUIDefaults(component).getColor("Button.background");
    return (color != null) ? color : super.getDefaultBackground(component);
  }

  /**
   * Paints the wrapped painter in the inactive text colour while disabled.
   */
  static class DisabledColor extends ColorChange
  {
    public DisabledColor(Painter painter)
    {
      super(painter);
    }

    protected Color getColor(PaintContext context)
    {
      if ((context.getPaintState() & PaintContext.STATE_DISABLED) == 0)
        return null;

      return context.getPaintUIDefaults().getColor(LookAndFeel.CONTROL_INACTIVE_TEXT);
    }

    public int getRepaintFlags(PaintContext context)
    {
      // The colour depends on the disabled state, so that state is added to the flags the painter
      // reports.
      return super.getRepaintFlags(context) | PaintContext.STATE_DISABLED;
    }
  }

  /**
   * The bevel of a button, filled with the background; the default button's has an outline.
   */
  private static class ButtonBorder extends AbstractBorderPainter
  {
    public ButtonBorder(boolean isDefault)
    {
      super(null, true);
      _default = isDefault;
    }

    protected ImmInsets getOwnInsets(PaintContext context)
    {
      return _INSETS;
    }

    protected boolean isBorderTransparent(PaintContext context)
    {
      return true;
    }

    protected void paintBorder(PaintContext context, Graphics g,
                               int x, int y, int width, int height)
    {
      UIDefaults defaults = context.getPaintUIDefaults();
      int state = context.getPaintState();
      boolean armed = (state & PaintContext.STATE_ARMED) != 0;
      Color light = _getColor(defaults, "Button.lightBorder", LookAndFeel.CONTROL_LT_HIGHLIGHT);
      Color dark = _getColor(defaults, "Button.darkBorder", LookAndFeel.CONTROL_DK_SHADOW);
      Color shadow = defaults.getColor(LookAndFeel.CONTROL_SHADOW);
      Color oldColor = g.getColor();

      // While disabled, the dark edge takes the shadow colour instead.
      if ((state & PaintContext.STATE_DISABLED) != 0)
        dark = shadow;

      // Fills inside the outermost pixel ring, which only the default button's outline paints;
      // otherwise that ring is left untouched, which is why the border reports itself transparent.
      g.setColor(context.getPaintBackground());
      g.fillRect(x + 1, y + 1, width - 2, height - 2);

      if (_default)
      {
        g.setColor(_getColor(defaults, "Button.defaultButtonBorder", LookAndFeel.CONTROL_DK_SHADOW));
        g.drawRect(x, y, width - 1, height - 1);
      }

      // the outer bevel, and a shadow inside it on the sunken side
      _drawBevel(g, x + 1, y + 1, width - 2, height - 2, armed ? dark : light, armed ? light : dark);

      // Armed, the inner shadow lies on the top and left, under the swapped dark edge; otherwise
      // it lies on the bottom and right, so the button looks raised.
      if (armed)
        _drawBevel(g, x + 2, y + 2, width - 4, height - 4, shadow, null);
      else
        _drawBevel(g, x + 2, y + 2, width - 4, height - 4, null, shadow);

      g.setColor(oldColor);
    }

    private static void _drawBevel(Graphics g, int x, int y, int width, int height,
                                   Color topLeft, Color bottomRight)
    {
      int right = x + width - 1;
      int bottom = y + height - 1;

      if (topLeft != null)
      {
        g.setColor(topLeft);
        // The top and left lines stop one pixel short, leaving the corners to the bottom-right
        // colour: for x 0 and width 10, the top runs 0 to 8 and the right edge fills column 9 in
        // full.
        g.drawLine(x, y, right - 1, y);
        g.drawLine(x, y, x, bottom - 1);
      }

      if (bottomRight != null)
      {
        g.setColor(bottomRight);
        g.drawLine(x, bottom, right, bottom);
        g.drawLine(right, y, right, bottom);
      }
    }

    private static Color _getColor(UIDefaults defaults, Object key, Object otherKey)
    {
      Color color = defaults.getColor(key);
      // Prefers the scheme's button key and uses the general control key when that is unset.
      return (color != null) ? color : defaults.getColor(otherKey);
    }

    private boolean _default;

    // outline, bevel, its shadow, and room beside the label
    private static final ImmInsets _INSETS = new ImmInsets(3, 7, 3, 7);
  }

  /**
   * One instance serves every button. The joiner centres the image set and the label together, and
   * only the text goes through DisabledColor.
   */
  private static final Painter _sPainter =
    new OracleFocusPainter(
      new FixedAlignmentPainter(
        new PainterJoiner(new ImageSetPainter(),
                          new DisabledColor(new TextPainter()),
                          PainterJoiner.ALIGN_CENTER_ANTIDEFAULT)));

  private static final BorderPainter _sBorder = new ButtonBorder(false);
  private static final BorderPainter _sDefaultBorder = new ButtonBorder(true);
}
