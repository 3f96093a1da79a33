package oracle.ewt.statusBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.util.ImmInsets;

/**
 * A status bar item that holds a component: the component becomes a child
 * of the bar and is kept where the item is, inside the item border.
 */
public class StatusBarComponentItem extends StatusBarItem
{
  /**
   * @param minimumWidth the least width of the item, or -1 for the
   *        component's minimum width
   */
  public StatusBarComponentItem(Component component, int minimumWidth,
                                boolean expanding)
  {
    super(minimumWidth, expanding);
    _component = component;
  }

  void setParent(StatusBar parent)
  {
    StatusBar oldParent = getParent();

    // Removed while getParent still answers the old bar, before super.setParent replaces it.
    if (oldParent != null)
      oldParent.remove(_component);

    super.setParent(parent);

    if (parent != null)
    {
      parent.add(_component);
      // Placed at once, since the item may already have bounds.
      _placeComponent();
    }
  }

  public void setVisible(boolean visible)
  {
    // The component is hidden too; the item's own setVisible then lays the bar out again.
    _component.setVisible(visible);
    super.setVisible(visible);
  }

  public void setLocation(int x, int y)
  {
    super.setLocation(x, y);
    _placeComponent();
  }

  public void setSize(int width, int height)
  {
    super.setSize(width, height);
    _placeComponent();
  }

  protected Dimension getContentMinimumSize()
  {
    return _component.getMinimumSize();
  }

  /**
   * The component, a child of the bar, paints itself.
   */
  protected void paintContent(Graphics g, int x, int y, int width, int height)
  {
  }

  Component __getComponent()
  {
    return _component;
  }

  /**
   * Gives the component the item's bounds inside the item border, in the
   * bar's (outer) coordinates.
   */
  private void _placeComponent()
  {
    StatusBar parent = getParent();

    if (parent == null)
      return;

    Rectangle bounds = getBounds();
    ImmInsets barInsets = parent.getBorderInsets();
    ImmInsets insets = getItemInsets();

    // Item bounds are in the bar's interior, but the component's bounds are in the bar's own
    // coordinates, so the bar's border insets are added. For example, an item at x 10, a bar left
    // inset of 2 and an item left inset of 1 give the component x 13.
    _component.setBounds(bounds.x + barInsets.left + insets.left,
                         bounds.y + barInsets.top + insets.top,
                         bounds.width - insets.left - insets.right,
                         bounds.height - insets.top - insets.bottom);
  }

  private Component _component;
}
