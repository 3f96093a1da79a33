package oracle.ewt.event.tracking;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

/**
 * Finds what tracks the mouse over a component.
 */
public final class TrackingUtils
{
  /**
   * Returns the provider of mouse grabs over the component: the one whose
   * glass lies over one of the component's containers, else a provider
   * for the component's window (or topmost container); null for a
   * component in no container.  Grabs are removed from the provider they
   * were added to.
   */
  public static MouseGrabProvider getMouseGrabProvider(Component component)
  {
    Component top = component;

    // The walk starts at the component itself. The first container that holds a glass supplies the
    // provider, so the nearest glass wins.
    for (Component c = component; c != null; c = c.getParent())
    {
      if (c instanceof Container)
      {
        for (Component child : ((Container)c).getComponents())
        {
          if (child instanceof GlassMouseGrabProvider.Glass)
            return ((GlassMouseGrabProvider.Glass)child).getProvider();
        }
      }

      // When the loop ends, top is the window or, with no window, the topmost ancestor.
      top = c;

      if (c instanceof Window)
        break;
    }

    if (!(top instanceof Container))
      return null;

    // Each call that finds no glass makes a new provider, so two calls give two different
    // providers.
    return new GlassMouseGrabProvider((Container)top);
  }

  private TrackingUtils()
  {
  }
}
