package oracle.ewt.toolBar;

/**
 * The group of ToolBarRadios of which one at most is on: the current radio.
 */
public class ToolBarRadioGroup
{
  public ToolBarRadioGroup()
  {
  }

  /**
   * Returns the radio that is on, or null.
   */
  public ToolBarRadio getCurrentRadio()
  {
    return _current;
  }

  /**
   * Turns the radio on and the one that was on off; null turns them all off.
   */
  void __setCurrentRadio(ToolBarRadio radio)
  {
    // A radio of another group would otherwise become current here while its own group kept some
    // other radio on.
    if ((radio != null) && (radio.getGroup() != this))
      throw new IllegalArgumentException();

    ToolBarRadio old = _current;
    _current = radio;

    // Making the current radio current again leaves it on. Its state is only set below, which does
    // nothing when it is already on.
    if ((old != null) && (old != radio))
      old.__setState(false);

    if (radio != null)
      radio.__setState(true);
  }

  private ToolBarRadio _current;
}
