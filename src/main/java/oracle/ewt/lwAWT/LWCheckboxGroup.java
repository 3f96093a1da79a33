package oracle.ewt.lwAWT;

/**
 * Groups check boxes so that at most one of them is on: selecting one turns the one before off.
 * The check boxes of a group look like radio buttons.
 *
 * @see LWCheckbox#setCheckboxGroup
 */
public class LWCheckboxGroup
{
  public LWCheckboxGroup()
  {
  }

  /**
   * Returns the check box that is on, or null.
   */
  public LWCheckbox getSelectedCheckbox()
  {
    return _selected;
  }

  /**
   * Turns the check box on and the one that was on off; null turns them all off.  A check box
   * of another group is ignored.
   */
  public void setSelectedCheckbox(LWCheckbox checkbox)
  {
    // A check box not in this group is ignored, so the group's selection only ever holds one of
    // its own.
    if ((checkbox != null) && (checkbox.getCheckboxGroup() != this))
      return;

    // The selection is recorded before any state changes.
    LWCheckbox old = _selected;
    _selected = checkbox;

    // Selecting the check box that is already on leaves it on rather than turning it off and on.
    if ((old != null) && (old != checkbox))
      old.__setState(false);

    if (checkbox != null)
      checkbox.__setState(true);
  }

  /**
   * Forgets the check box that is on, without changing its state.
   */
  void __clearSelection()
  {
    // Used when the selected check box leaves the group or is turned off, so that the group never
    // points at a check box that is off.
    _selected = null;
  }

  private LWCheckbox _selected;
}
