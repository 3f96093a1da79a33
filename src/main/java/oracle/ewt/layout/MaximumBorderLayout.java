/*
 * Lays out a container like BorderLayout, except that west and east get the same width: the larger
 * of the widths their components want, which keeps the center midway between the insets.
 * layoutContainer first takes north and south off the top and bottom, then cuts two equal sides
 * from the band left over, and gives the rest to the center. The size methods add up the same
 * parts using either preferred or minimum sizes. Both paths read the visible components through
 * getLayoutComponent while holding the tree lock.
 */
package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

/**
 * A balanced BorderLayout: the west and east sides both take the larger of
 * the two widths their components want, so that the center lies in the
 * middle of the container.  North, south and center are placed as
 * BorderLayout places them.
 */
public class MaximumBorderLayout extends BorderLayout
{
  public MaximumBorderLayout()
  {
  }

  /**
   * Worked case: west wants 80 and east 50, in a container 400 wide with no insets and no gap.
   * Both sides get 80, east is placed at 320, and the center spans 80 to 320.
   */
  public void layoutContainer(Container target)
  {
    synchronized (target.getTreeLock())
    {
      Insets insets = target.getInsets();
      int top = insets.top;
      int bottom = target.getHeight() - insets.bottom;
      int left = insets.left;
      int right = target.getWidth() - insets.right;

      Component north = _getVisible(NORTH);
      Component south = _getVisible(SOUTH);
      Component center = _getVisible(CENTER);

      if (north != null)
      {
        int height = north.getPreferredSize().height;
        north.setBounds(left, top, right - left, height);
        // The vertical gap follows north only when north is shown, so a hidden north leaves no
        // gap.
        top += height + getVgap();
      }

      if (south != null)
      {
        int height = south.getPreferredSize().height;
        south.setBounds(left, bottom - height, right - left, height);
        bottom -= height + getVgap();
      }

      // Side widths come from preferred sizes; this method never consults minimum sizes.
      int side = _getSideWidth(false);

      // When no side component is visible, or both want zero width, no side space or horizontal
      // gaps are taken.
      if (side > 0)
      {
        Component west = _getVisible(WEST);
        Component east = _getVisible(EAST);

        if (west != null)
          west.setBounds(left, top, side, bottom - top);

        if (east != null)
          east.setBounds(right - side, top, side, bottom - top);

        left += side + getHgap();
        right -= side + getHgap();
      }

      if (center != null)
        center.setBounds(left, top, right - left, bottom - top);
    }
  }

  public Dimension preferredLayoutSize(Container target)
  {
    return _getLayoutSize(target, false);
  }

  public Dimension minimumLayoutSize(Container target)
  {
    return _getLayoutSize(target, true);
  }

  /**
   * Returns the size the components want, with the two sides as wide as
   * the wider one.
   */
  private Dimension _getLayoutSize(Container target, boolean minimum)
  {
    synchronized (target.getTreeLock())
    {
      int side = _getSideWidth(minimum);
      // Each side carries its own gap, so a side of 80 with an hgap of 5 gives 170.
      int width = (side > 0) ? 2 * (side + getHgap()) : 0;
      int height = 0;

      Component west = _getVisible(WEST);
      Component east = _getVisible(EAST);
      Component center = _getVisible(CENTER);

      if (west != null)
        height = _getSize(west, minimum).height;

      if (east != null)
        height = Math.max(height, _getSize(east, minimum).height);

      if (center != null)
      {
        Dimension size = _getSize(center, minimum);
        width += size.width;
        height = Math.max(height, size.height);
      }
      else if (side > 0)
      {
        // Without a center the two gaps are dropped, so a side of 80 with an hgap of 5 leaves 160.
        width -= 2 * getHgap();
      }

      // North and south each widen the total to their own width if that is larger, and each adds
      // its height plus one vertical gap.
      for (String edge : new String[] { NORTH, SOUTH })
      {
        Component c = _getVisible(edge);

        if (c != null)
        {
          Dimension size = _getSize(c, minimum);
          width = Math.max(width, size.width);
          height += size.height + getVgap();
        }
      }

      Insets insets = target.getInsets();
      return new Dimension(width + insets.left + insets.right,
                           height + insets.top + insets.bottom);
    }
  }

  /**
   * Returns the width of each side: the larger width of the west and east
   * components.
   */
  private int _getSideWidth(boolean minimum)
  {
    int width = 0;
    Component west = _getVisible(WEST);
    Component east = _getVisible(EAST);

    if (west != null)
      width = _getSize(west, minimum).width;

    if (east != null)
      width = Math.max(width, _getSize(east, minimum).width);

    return width;
  }

  private Component _getVisible(String constraint)
  {
    Component c = getLayoutComponent(constraint);
    // An invisible component counts as absent, so it takes no space and gets no bounds.
    return ((c != null) && c.isVisible()) ? c : null;
  }

  private static Dimension _getSize(Component c, boolean minimum)
  {
    return minimum ? c.getMinimumSize() : c.getPreferredSize();
  }
}
