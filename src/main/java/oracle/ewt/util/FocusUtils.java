package oracle.ewt.util;

import java.awt.Component;
import java.awt.KeyboardFocusManager;

/**
 * Focus helpers working with the focus subsystem of the running Java (KeyboardFocusManager, since
 * Java 1.4), where there is one.
 */
public final class FocusUtils
{
  private FocusUtils()
  {
  }

  /**
   * True when the running Java has the KeyboardFocusManager focus subsystem.
   */
  public static boolean areNewFocusAPIsAvailable()
  {
    return _NEW_FOCUS_APIS;
  }

  /**
   * Gives <code>window</code> the platform's default forward and backward focus traversal keys
   * (Tab and Ctrl+Tab forward, Shift+Tab and Ctrl+Shift+Tab back), in place of any keys it would
   * inherit from its ancestors, so Tab moves the focus between a dialog's fields.  Does nothing
   * without the new focus APIs.
   */
  public static void setDefaultFocusTraversalKeys(Component window)
  {
    if (!_NEW_FOCUS_APIS)
      return;

    // The keys come from the current manager, so a manager installed in place of the default
    // supplies them.
    KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();

    window.setFocusTraversalKeys(
      KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
      manager.getDefaultFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
    window.setFocusTraversalKeys(
      KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
      manager.getDefaultFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
  }

  private static boolean _hasClass(String name)
  {
    try
    {
      Class.forName(name);
      return true;
    }
    catch (ClassNotFoundException e)
    {
      // Without the class, every helper here does nothing.
      return false;
    }
  }

  /**
   * The class is looked up by name once, when this class loads. The guard in
   * setDefaultFocusTraversalKeys keeps the KeyboardFocusManager calls from running where it is
   * absent.
   */
  private static final boolean _NEW_FOCUS_APIS = _hasClass("java.awt.KeyboardFocusManager");
}
