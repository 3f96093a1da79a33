package oracle.ewt.access;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRelation;
import javax.accessibility.AccessibleRelationSet;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

/**
 * Accessibility answers worked out from the AWT component tree, for AccessibleContexts of
 * components.  A component's accessible children are its Accessible child components, in child
 * order.
 */
public final class AccessibleUtils
{
  private AccessibleUtils()
  {
  }

  /**
   * Returns a new state set with the states <code>component</code> shows: ENABLED, FOCUSABLE,
   * FOCUSED, VISIBLE and SHOWING, each where it applies.
   */
  public static AccessibleStateSet getAccessibleStateSet(Component component)
  {
    AccessibleStateSet states = new AccessibleStateSet();

    if (component.isEnabled())
      states.add(AccessibleState.ENABLED);
    if (component.isFocusable())
      states.add(AccessibleState.FOCUSABLE);
    if (component.hasFocus())
      states.add(AccessibleState.FOCUSED);
    if (component.isVisible())
      states.add(AccessibleState.VISIBLE);
    if (component.isShowing())
      states.add(AccessibleState.SHOWING);

    return states;
  }

  /**
   * Returns the index of <code>component</code> among its parent's accessible children, or -1
   * when it has no parent or is not Accessible.
   */
  public static int getAccessibleIndexInParent(Component component)
  {
    Container parent = component.getParent();

    if (parent == null || !(component instanceof Accessible))
      return -1;

    // The tree lock keeps the child list from changing while it is walked.
    synchronized (parent.getTreeLock())
    {
      int index = 0;

      // Only Accessible siblings before the component count. For example, children [A, x, B], with
      // x not Accessible, give B the index 1.
      for (int i = 0, count = parent.getComponentCount(); i < count; i++)
      {
        Component child = parent.getComponent(i);

        if (child == component)
          return index;
        if (child instanceof Accessible)
          index++;
      }
    }

    // Reached when the parent no longer lists the component among its children.
    return -1;
  }

  /**
   * Returns the number of accessible children of <code>component</code>.
   */
  public static int getAccessibleChildrenCount(Component component)
  {
    if (!(component instanceof Container))
      return 0;

    Container container = (Container)component;
    int accessibleCount = 0;

    synchronized (container.getTreeLock())
    {
      for (int i = 0, count = container.getComponentCount(); i < count; i++)
      {
        if (container.getComponent(i) instanceof Accessible)
          accessibleCount++;
      }
    }

    return accessibleCount;
  }

  /**
   * Returns accessible child <code>i</code> of <code>component</code>, or null when there is no
   * such child.
   */
  public static Accessible getAccessibleChild(Component component, int i)
  {
    // A negative index has no child. An index past the last accessible child runs the loop out and
    // ends at null.
    if (!(component instanceof Container) || i < 0)
      return null;

    Container container = (Container)component;

    synchronized (container.getTreeLock())
    {
      for (int j = 0, count = container.getComponentCount(); j < count; j++)
      {
        Component child = container.getComponent(j);

        if (child instanceof Accessible)
        {
          // i counts down over the Accessible children only, the same order that
          // getAccessibleIndexInParent counts.
          if (i == 0)
            return (Accessible)child;
          i--;
        }
      }
    }

    return null;
  }

  /**
   * Returns the accessible object under point <code>p</code>, given in the coordinates of
   * <code>component</code>: the topmost showing accessible child containing it, found through
   * children that are not Accessible themselves; else the component itself when it contains the
   * point and is Accessible; else null.
   */
  public static Accessible getAccessibleAt(Component component, Point p)
  {
    if (component instanceof Container)
    {
      Container container = (Container)component;

      synchronized (container.getTreeLock())
      {
        // Child 0 is topmost.
        for (int i = 0, count = container.getComponentCount(); i < count; i++)
        {
          Component child = container.getComponent(i);

          if (!child.isShowing())
            continue;

          // The point is moved into the child's coordinates. For example, p at (10, 10) and a
          // child at (4, 6) give (6, 4).
          Point childPoint = new Point(p.x - child.getX(), p.y - child.getY());

          if (!child.contains(childPoint))
            continue;

          if (child instanceof Accessible)
            return (Accessible)child;

          // A child that is not Accessible is searched through, so its Accessible descendants can
          // be found.
          Accessible found = getAccessibleAt(child, childPoint);
          if (found != null)
            return found;
        }
      }
    }

    // Reached when no child holds the point, and always for a component that is not a Container.
    if ((component instanceof Accessible) && component.contains(p))
      return (Accessible)component;

    return null;
  }

  /**
   * Returns the component labelling <code>component</code>: the first target of the LABELED_BY
   * relation in its AccessibleContext that is a Component, or null.  A label's setLabelFor records
   * that relation on the component it labels.
   */
  public static Component getLabeledBy(Component component)
  {
    if (!(component instanceof Accessible))
      return null;

    AccessibleContext context = ((Accessible)component).getAccessibleContext();
    if (context == null)
      return null;

    AccessibleRelationSet relations = context.getAccessibleRelationSet();
    if (relations == null)
      return null;

    AccessibleRelation labeledBy = relations.get(AccessibleRelation.LABELED_BY);
    if (labeledBy == null)
      return null;

    // Targets that are not Components are skipped. The first Component wins.
    for (Object target : labeledBy.getTarget())
    {
      if (target instanceof Component)
        return (Component)target;
    }

    return null;
  }
}
