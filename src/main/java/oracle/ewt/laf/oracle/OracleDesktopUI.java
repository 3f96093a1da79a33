package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.WindowManager;
import oracle.ewt.lwAWT.lwWindow.laf.BaseWindowManager;
import oracle.ewt.plaf.DesktopUI;

/**
 * UI delegate that gives a desktop its window manager for as long as the delegate is installed.
 */
public class OracleDesktopUI extends OracleComponentUI implements DesktopUI
{
  public OracleDesktopUI(LWComponent component)
  {
    super(component);
  }

  /**
   * Returns null before installUI and after uninstallUI.
   */
  public WindowManager getWindowManager(LWComponent component)
  {
    return _windowManager;
  }

  /**
   * Carry out installation of this object as UI delegate for the specified target.
   * @param target the target component for which this object will be the UI delegate
   */
  public void installUI(LWComponent target)
  {
    // A new manager is created on each install, so reinstalling never shares state with an earlier
    // desktop.
    _windowManager = new BaseWindowManager();
    _windowManager.setDesktop((Desktop)target);
  }

  /**
   * Carry out de-installation of this object as UI delegate from the specified target.
   * @param target the target component from which this object will be removed as UI
   *          delegate
   */
  public void uninstallUI(LWComponent target)
  {
    // Detaches the desktop first so the discarded manager keeps no reference to it.
    _windowManager.setDesktop(null);
    _windowManager = null;
  }

  //MEMBERS

  private BaseWindowManager _windowManager;
}
