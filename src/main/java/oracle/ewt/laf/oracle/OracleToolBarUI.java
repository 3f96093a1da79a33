package oracle.ewt.laf.oracle;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.laf.generic.ToolBarButtonPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.plaf.ToolBarUI;

/**
 * Tool bar UI: the bar fills itself with its background inside a narrow
 * blank border; its buttons are flat until the pointer raises them.
 */
public class OracleToolBarUI
  extends OracleComponentUI
  implements ToolBarUI
{
  public OracleToolBarUI(LWComponent comp)
  {
    super(comp);
  }

  public void installUI(LWComponent comp)
  {
    super.installUI(comp);

    // A fill that was set before installation is kept.
    if (comp.getFill() == null)
      comp.setFill(getUIDefaults(comp).getPainter(LookAndFeel.BACKGROUND_PAINTER));
  }

  /**
   * Without a tool bar foreground in the scheme, the control text colour.
   */
  public Color getDefaultForeground(LWComponent comp)
  {
    // The scheme may have no tool bar foreground, and then super gives null.
    Color color = super.getDefaultForeground(comp);
    return (color != null) ? color : getUIDefaults(comp).getColor(LookAndFeel.CONTROL_TEXT);
  }

  public BorderPainter getDefaultBorderPainter(LWComponent comp)
  {
    return _sBorder;
  }

  public BorderPainter getButtonBorderPainter(LWComponent comp)
  {
    return _sButtonBorder;
  }

  /**
   * A blank border of two pixels on every side.
   */
  private static final BorderPainter _sBorder = new FixedBorderPainter(2, 2, 2, 2);
  /**
   * The tool bar has its own button border instance, apart from the title bar's.
   */
  private static final BorderPainter _sButtonBorder = new ToolBarButtonPainter();
}
