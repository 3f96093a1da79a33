package oracle.ewt.border;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

/**
 * What a Border paints for: it answers the border's colours and font and
 * hears when the border must be repainted or resized.
 */
public interface BorderManager
{
  public void borderRepaintNotify();

  /**
   * Tells the manager that the border's size has changed, which a repaint alone does not handle.
   */
  public void borderResizeNotify();

  public Font getFont();

  public Color getBorderBackground();

  public Color getBorderForeground();

  public FontMetrics getFontMetrics(Font font);
}
