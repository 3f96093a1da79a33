package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A BorderLayout whose west and east are those of a container reading
 * left to right: in an LWComponent reading right to left, the west
 * component goes to the right edge and the east one to the left.
 */
public class DirectionalBorderLayout extends BorderLayout
{
  public DirectionalBorderLayout()
  {
  }

  public DirectionalBorderLayout(int hgap, int vgap)
  {
    super(hgap, vgap);
  }

  /**
   * Lays the children out as BorderLayout does, then mirrors them inside
   * the insets when the container reads right to left.
   */
  public void layoutContainer(Container target)
  {
    super.layoutContainer(target);

    // Only an LWComponent whose actual reading direction is right to left is mirrored. Any other
    // container is left as BorderLayout placed it.
    if (!(target instanceof LWComponent) ||
        (((LWComponent)target).getActualReadingDirection() != _RIGHT_TO_LEFT))
      return;

    synchronized (target.getTreeLock())
    {
      Insets insets = target.getInsets();
      // Mirroring keeps each child's distance from the opposite inset. For example, with width 100
      // and insets of 5, edges is 100, and a child at x 5 of width 20 moves to x 75.
      int edges = insets.left + target.getWidth() - insets.right;

      for (Component child : target.getComponents())
        child.setLocation(edges - child.getX() - child.getWidth(), child.getY());
    }
  }

  private static final int _RIGHT_TO_LEFT = 2;
}
