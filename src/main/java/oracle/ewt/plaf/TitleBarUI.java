package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

/**
 * The look and feel's part of the title bar of a lightweight window: the fill of its caption and
 * the look of its minimize, maximize, restore and close buttons.
 */
public interface TitleBarUI extends ComponentUI
{
  /**
   * Returns the border painter of the title bar's buttons.
   */
  public BorderPainter getButtonBorderPainter(LWComponent titleBar);

  /**
   * Returns the space, in pixels, between the close button and the buttons before it.
   */
  public int getCloseButtonSpacing(LWComponent titleBar);

  /**
   * Returns the painter of the caption area of a movable window's title bar, between the title
   * and the buttons.
   */
  public Painter getCaptionFill(LWComponent titleBar);

  /**
   * These are the painters of the icons inside the minimize, maximize, restore and close buttons,
   * whose border comes from getButtonBorderPainter.
   */
  public Painter getMinimizeIcon(LWComponent titleBar);

  public Painter getMaximizeIcon(LWComponent titleBar);

  public Painter getRestoreIcon(LWComponent titleBar);

  public Painter getCloseIcon(LWComponent titleBar);
}
