package oracle.ewt.util;

import java.awt.Component;
import java.awt.Window;

/**
 * Window helpers.
 */
public final class WindowUtils
{
  private WindowUtils()
  {
  }

  /**
   * Returns the heavyweight window holding <code>component</code> (the component itself when it
   * is a window), or null when it is in none.
   */
  public static Window getWindow(Component component)
  {
    Component c = component;

    // The loop stops at the first Window going up, so for a component in a dialog it returns the
    // dialog, not the dialog's owner.
    while (c != null && !(c instanceof Window))
      c = c.getParent();

    return (Window)c;
  }
}
