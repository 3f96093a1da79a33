package oracle.ewt.util;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.ColorScheme;
import oracle.ewt.lwAWT.LWComponent;

/**
 * Look and feel settings applied to whole trees of components.
 */
public final class LookAndFeelUtils
{
  /**
   * Sets the colour scheme of the component and of every lightweight
   * component inside it, such as a popup that isn't its child.
   */
  public static void setComponentTreeColorScheme(Component component, ColorScheme scheme)
  {
    // A component that is not an LWComponent is not given the scheme, but its children are still
    // walked.
    if (component instanceof LWComponent)
      ((LWComponent)component).setColorScheme(scheme);

    if (component instanceof Container)
    {
      Container container = (Container)component;
      int count = container.getComponentCount();

      // The walk recurses once for each level of the tree.
      for (int i = 0; i < count; i++)
        setComponentTreeColorScheme(container.getComponent(i), scheme);
    }
  }

  private LookAndFeelUtils()
  {
  }
}
