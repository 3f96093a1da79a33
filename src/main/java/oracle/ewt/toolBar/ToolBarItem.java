package oracle.ewt.toolBar;

/**
 * An item of a ToolBar that the mouse plays on: while the pointer is over
 * it, and it is enabled, it is raised, and the bar's ToolBarMouseListeners
 * hear the pointer come and go.
 */
public abstract class ToolBarItem extends ToolBarBaseItem
{
  protected ToolBarItem()
  {
  }

  protected ToolBarItem(int id)
  {
    super(id);
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();

    // A disabled item is never raised, even with the pointer over it.
    if (_rollover && ((state & _STATE_DISABLED) == 0))
      state |= _STATE_RAISED;

    return state;
  }

  void __setRollover(boolean rollover)
  {
    // Repaints only on a change.
    if (rollover != _rollover)
    {
      _rollover = rollover;
      repaint();
    }
  }

  private boolean _rollover;
}
