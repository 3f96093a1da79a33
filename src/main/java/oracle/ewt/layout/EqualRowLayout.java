package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Lays the visible components out in one row of cells with a gap between
 * them, in the order of getComponentEnumeration; the first cell is at the
 * leading edge of the reading direction.  With equal cells, every cell
 * takes the cell size, that of the largest component; otherwise each cell
 * is as wide as its component wants and as high as the cell size.  Where
 * the container has room to spare, the row lies at its start, center or
 * end, across and along (alignment 0, 1 or 2); where it has too little, the
 * cells shrink.
 */
public class EqualRowLayout implements LayoutManager
{
  /**
   * @param interiorGap the gap between two cells
   * @param layoutAlignment 0 start, 1 center, 2 end
   * @param equalCells 1 for cells of equal size, 0 for cells as wide as
   *        their components
   */
  public EqualRowLayout(int interiorGap, int layoutAlignment, int equalCells)
  {
    _interiorGap = interiorGap;
    _layoutAlignment = layoutAlignment;
    // Any nonzero value gives equal cells.
    _equalCells = (equalCells != 0);
  }

  public void setInteriorGap(int gap)
  {
    _interiorGap = gap;
  }

  public void setLayoutAlignment(int alignment)
  {
    _layoutAlignment = alignment;
  }

  /**
   * The layout reads its components from the container; names play no
   * part here.
   */
  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    synchronized (parent.getTreeLock())
    {
      List<Component> components = _getVisibleComponents(parent);
      Dimension cell = getCellSize(parent, false);
      int width = _getRowWidth(components, cell);
      Insets insets = parent.getInsets();

      // With no visible components, the preferred size is only the insets.
      return new Dimension(width + insets.left + insets.right,
                           (components.isEmpty() ? 0 : cell.height) +
                             insets.top + insets.bottom);
    }
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    // The minimum is the preferred size. The cells shrink only when the container is given less
    // room.
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    synchronized (parent.getTreeLock())
    {
      List<Component> components = _getVisibleComponents(parent);
      int count = components.size();

      // With nothing visible, nothing is moved. Hidden components keep their bounds.
      if (count == 0)
        return;

      Insets insets = parent.getInsets();
      int roomWidth = parent.getWidth() - insets.left - insets.right;
      int roomHeight = parent.getHeight() - insets.top - insets.bottom;
      Dimension cell = getCellSize(parent, false);
      int[] widths = new int[count];

      for (int i = 0; i < count; i++)
        widths[i] = _equalCells ? cell.width : components.get(i).getPreferredSize().width;

      // Shrink the cells to the room, sharing it as their widths do
      int gaps = (count - 1) * _interiorGap;
      // The gaps never shrink; only the cells share the room left after them.
      int wanted = _getRowWidth(components, cell) - gaps;
      // The width given is kept between 0 and the width wanted. When the gaps alone overflow the
      // room, every cell gets width 0.
      int given = Math.max(Math.min(wanted, roomWidth - gaps), 0);

      if (given < wanted)
      {
        for (int i = 0; i < count; i++)
          widths[i] = (int)((long)widths[i] * given / wanted);
      }

      // The row width is summed from the rounded widths, so that alignment uses the row as it is
      // laid out.
      int rowWidth = gaps;

      for (int width : widths)
        rowWidth += width;

      int height = Math.min(cell.height, roomHeight);
      float alignment = _getAlignment();
      // The same alignment applies across and along.
      int x = insets.left + (int)(Math.max(roomWidth - rowWidth, 0) * alignment);
      int y = insets.top + (int)(Math.max(roomHeight - height, 0) * alignment);
      boolean rightToLeft = _isRightToLeft(parent);

      // Reading right to left, the row starts at the right
      if (rightToLeft)
        x = insets.left + roomWidth - (x - insets.left) - rowWidth;

      for (int i = 0; i < count; i++)
      {
        // Cells are placed from the left in reverse order, so the first component ends up
        // rightmost.
        int index = rightToLeft ? (count - 1 - i) : i;
        components.get(index).setBounds(x, y, widths[index], height);
        x += widths[index] + _interiorGap;
      }
    }
  }

  /**
   * Returns the size of a cell: the largest preferred width and height of
   * the components.
   *
   * @param considerInvisible true to count the hidden components too
   */
  protected Dimension getCellSize(Container parent, boolean considerInvisible)
  {
    Dimension cell = new Dimension();
    // The cell size uses the same enumeration as the layout, so subclasses that reorder or filter
    // the components change it too.
    Enumeration<?> components = getComponentEnumeration(parent);

    while (components.hasMoreElements())
    {
      Component c = (Component)components.nextElement();

      // Hidden components count only when asked for, so hiding the largest one can shrink every
      // cell.
      if (considerInvisible || c.isVisible())
      {
        Dimension size = c.getPreferredSize();
        cell.width = Math.max(cell.width, size.width);
        cell.height = Math.max(cell.height, size.height);
      }
    }

    return cell;
  }

  /**
   * Returns the components in the order of the row; by default that of
   * the container.
   */
  protected Enumeration<?> getComponentEnumeration(Container parent)
  {
    return Collections.enumeration(Arrays.asList(parent.getComponents()));
  }

  private List<Component> _getVisibleComponents(Container parent)
  {
    List<Component> visible = new ArrayList<Component>();
    Enumeration<?> components = getComponentEnumeration(parent);

    while (components.hasMoreElements())
    {
      Component c = (Component)components.nextElement();

      if (c.isVisible())
        visible.add(c);
    }

    return visible;
  }

  /**
   * Returns the width the cells and gaps want.
   */
  private int _getRowWidth(List<Component> components, Dimension cell)
  {
    int count = components.size();

    if (count == 0)
      return 0;

    int width = (count - 1) * _interiorGap;

    for (Component c : components)
      width += _equalCells ? cell.width : c.getPreferredSize().width;

    return width;
  }

  private float _getAlignment()
  {
    switch (_layoutAlignment)
    {
      case _ALIGN_CENTER:
        return 0.5f;
      case _ALIGN_END:
        return 1.0f;
      default:
        // Any value other than 1 or 2 aligns at the start.
        return 0.0f;
    }
  }

  private static boolean _isRightToLeft(Container parent)
  {
    return (parent instanceof LWComponent) &&
           (((LWComponent)parent).getActualReadingDirection() == _RIGHT_TO_LEFT);
  }

  private static final int _ALIGN_CENTER = 1;
  private static final int _ALIGN_END = 2;
  private static final int _RIGHT_TO_LEFT = 2;

  private int _interiorGap;
  private int _layoutAlignment;
  private boolean _equalCells;
}
