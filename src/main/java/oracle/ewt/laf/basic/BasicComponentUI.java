package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;

/**
 * The UI that components get when the look and feel gives them nothing
 * more particular: the control colours and the default font of the
 * component's defaults, and no border.
 */
public class BasicComponentUI implements ComponentUI
{
  /**
   * Keeps no reference to the component.
   */
  public BasicComponentUI(LWComponent component)
  {
  }

  /**
   * Returns the defaults the component paints with.
   */
  public UIDefaults getUIDefaults(LWComponent component)
  {
    // Every default colour and font below is read through this method, so overriding it changes
    // them all.
    return component.getUIDefaults();
  }

  public void installUI(LWComponent component)
  {
  }

  public void uninstallUI(LWComponent component)
  {
  }

  public BorderPainter getDefaultBorderPainter(LWComponent component)
  {
    return null;
  }

  public Color getDefaultForeground(LWComponent component)
  {
    return getUIDefaults(component).getColor(LookAndFeel.CONTROL_TEXT);
  }

  public Color getDefaultBackground(LWComponent component)
  {
    return getUIDefaults(component).getColor(LookAndFeel.CONTROL);
  }

  public Font getDefaultFont(LWComponent component)
  {
    return getUIDefaults(component).getFont(LookAndFeel.DEFAULT_FONT);
  }

  /**
   * Components are left unfilled unless a UI says otherwise.
   */
  public Painter getDefaultFill(LWComponent component)
  {
    return null;
  }
}
