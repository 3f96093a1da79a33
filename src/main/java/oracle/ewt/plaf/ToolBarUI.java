package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;

/**
 * The UI of a ToolBar.
 */
public interface ToolBarUI extends ComponentUI
{
  /**
   * Returns the border painted around the bar's buttons, which shows their
   * paint state (see ToolBarBaseItem).
   */
  public BorderPainter getButtonBorderPainter(LWComponent component);
}
