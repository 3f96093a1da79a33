package oracle.ewt.lwAWT;

import java.awt.LayoutManager;

/**
 * A lightweight component that holds other components, laid out by its
 * layout manager.
 */
public class LWContainer extends LWComponent
{
  public LWContainer()
  {
  }

  public LWContainer(LayoutManager layout)
  {
    // setLayout may be overridden, and an override runs here before a subclass's own fields are
    // set.
    setLayout(layout);
  }

  /**
   * Whether the container takes the user's input: it is enabled and shows on the screen.
   */
  public boolean isActive()
  {
    return isEnabled() && isShowing();
  }
}
