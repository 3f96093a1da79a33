package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * The look of a scroll bar: its arrow buttons, track and thumb.
 */
public interface ScrollbarUI extends SpinButtonUI
{
  /**
   * Returns the painters of the track and of the thumb that moves along it.
   */
  public Painter getTrackPainter(LWComponent scrollbar);

  public Painter getThumbPainter(LWComponent scrollbar);

  /**
   * Returns the width of a vertical scroll bar, the height of a horizontal
   * one; its arrow buttons are as long.
   */
  public int getThickness(LWComponent scrollbar);
}
