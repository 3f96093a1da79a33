package oracle.ewt.popup;

import java.awt.Component;

/**
 * What holds a popup that PopupUtils shows: it knows the component the
 * popup was shown for, which may itself lie in a popup.
 */
public interface PopupOwner
{
  /**
   * Following the invoker's window outward leads through popups shown inside popups.
   */
  public Component getPopupInvoker();
}
