package oracle.ewt.plaf;

import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * The look and feel's part of a TabBar: the painter and the spacing of its
 * tabs, and the button that drops down the list of all tabs when they don't
 * fit.
 */
public interface TabBarUI extends ComponentUI
{
  /**
   * Returns a new button for the bar that shows its drop-down menu.
   */
  public PushButton getScrollButton(LWComponent comp);

  /**
   * Returns the images of the scroll button, for the bar scrolled to its
   * start, its end, both or neither.
   */
  public ImageSet getScrollImageSet(LWComponent comp, boolean atStart, boolean atEnd);

  /**
   * Returns how far the selected tab spreads beyond its place.
   */
  public ImmInsets getSelectedItemOutsets(LWComponent comp);

  /**
   * Returns the number of pixels by which neighbouring tabs overlap.
   */
  public int getTabOverlap(LWComponent comp);

  /**
   * Returns the painter of a tab, the TabBarItem being its PaintContext;
   * leftmost and rightmost tell a tab at either end of the bar (the top and
   * the bottom of a vertical bar).
   */
  public Painter getTabPainter(LWComponent comp, boolean leftmost, boolean rightmost);

  /**
   * Shows a menu of the bar's tabs below the button; choosing one selects it.
   */
  public void showDropDownMenu(LWComponent comp, PushButton button);
}
