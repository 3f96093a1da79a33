package oracle.ewt.toolBar;

import java.awt.Image;

/**
 * A ToolBar button with a state: a click turns it on or off, then sends the
 * action event.  While on it is shown pressed in.
 */
public class ToolBarToggleButton extends ToolBarButton
{
  public ToolBarToggleButton(int id, Image icon)
  {
    super(id, icon);
  }

  public boolean getState()
  {
    return _state;
  }

  public void setState(boolean state)
  {
    __setState(state);
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();

    // The pressed and selected bits are added to whatever the base state holds, so an on button
    // shows pressed even with the mouse away.
    if (_state)
      state |= _STATE_PRESSED | _STATE_SELECTED;

    return state;
  }

  protected void activate()
  {
    // The state changes before the listeners run, so they read the new state.
    setState(!getState());
    fireActionPerformed();
  }

  /**
   * Sets the state alone, for the radio groups.
   */
  void __setState(boolean state)
  {
    // It repaints only on a real change, because the radio groups call this for radios already in
    // that state.
    if (state != _state)
    {
      _state = state;
      repaint();
    }
  }

  private boolean _state;
}
