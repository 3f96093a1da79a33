package oracle.ewt.toolBar;

import java.awt.Image;

/**
 * A ToolBar radio: a toggle button of a ToolBarRadioGroup, in which one
 * radio at most is on.  A click turns it on (a radio already on stays on)
 * and sends the action event.
 */
public class ToolBarRadio extends ToolBarToggleButton
{
  /**
   * @param group the radio's group; null puts it in a group of its own
   */
  public ToolBarRadio(int id, Image icon, ToolBarRadioGroup group)
  {
    super(id, icon);
    _group = (group != null) ? group : new ToolBarRadioGroup();
  }

  public ToolBarRadioGroup getGroup()
  {
    return _group;
  }

  /**
   * Turning the radio on turns the group's current radio off.
   */
  public void setState(boolean state)
  {
    // Turning off a radio that is not the group's current one changes only its own state and
    // leaves the group's choice alone.
    if (state)
      _group.__setCurrentRadio(this);
    else if (_group.getCurrentRadio() == this)
      _group.__setCurrentRadio(null);
    else
      __setState(false);
  }

  /**
   * The radio is on when its listeners hear the click, but the group still
   * names the radio that was on before, so that they can turn its
   * counterpart off; the group follows after them.
   */
  protected void activate()
  {
    boolean wasOn = getState();

    if (!wasOn)
      __setState(true);

    fireActionPerformed();

    // A listener may have turned the radio off again. The group is told only while it is still on,
    // so that choice stands.
    if (!wasOn && getState())
      _group.__setCurrentRadio(this);
  }

  private ToolBarRadioGroup _group;
}
