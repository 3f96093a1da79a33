package oracle.ewt.laf.oracle;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

/**
 * Popup menus and menu bars of the Oracle look, filled with the menu colour (a menu bar with the
 * scheme's menu bar colour where it has one); a popup menu has a raised border.
 */
public class OraclePopupMenuUI extends OracleComponentUI
{
  public OraclePopupMenuUI(LWComponent menu)
  {
    super(menu);
    // Whether this is a menu bar is fixed when the UI is made, from the component's UI class ID.
    _bar = "MenuBarUI".equals(menu.getUIClassID());
  }

  public BorderPainter getDefaultBorderPainter(LWComponent menu)
  {
    // A menu bar has no border.
    return _bar ? null : OraclePopupMenuBorder.getRaisedBorderPainter();
  }

  public Color getDefaultBackground(LWComponent menu)
  {
    // A scheme may lack "MenuBar.background". Then, as for popup menus, the menu colour is used.
    Color color = _bar ? getUIDefaults(menu).getColor("MenuBar.background") : null;
    return (color != null) ? color : getUIDefaults(menu).getColor(LookAndFeel.MENU);
  }

  public Painter getDefaultFill(LWComponent menu)
  {
    return getUIDefaults(menu).getPainter(LookAndFeel.BACKGROUND_PAINTER);
  }

  private final boolean _bar;
}
