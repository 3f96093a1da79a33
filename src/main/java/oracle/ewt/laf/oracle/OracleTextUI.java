package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Cursor;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TextUI;

/**
 * The Oracle look of text fields and areas: dark text on the text
 * background, filled, inside the look's wide inset border.
 */
public class OracleTextUI extends OracleComponentUI implements TextUI
{
  public OracleTextUI(LWComponent component)
  {
    super(component);
  }

  public BorderPainter getDefaultBorderPainter(LWComponent component)
  {
    // All text components share the wide inset border of the Oracle look.
    return OracleUIUtils.getWideInsetBorderPainter();
  }

  public Painter getDefaultFill(LWComponent component)
  {
    // The fill is the scheme's background painter, which uses the TEXT colour from
    // getDefaultBackground.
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
    // isFocusable is asked on each call, so the cursor follows a change of focusability.
    return Cursor.getPredefinedCursor(component.isFocusable()
                                      ? Cursor.TEXT_CURSOR
                                      : Cursor.DEFAULT_CURSOR);
  }
}
