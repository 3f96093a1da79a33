package oracle.forms.ui;

/**
 * <code>ICustomView</code> defines the interface implemented by all
 * views that support custom events.
 */
public interface ICustomView extends IView
{
  /**
   * Delivers a custom event to this view.
   */
  public void dispatchCustomEvent(CustomEvent peer);
}
