package oracle.ewt.lwAWT.lwMenu;

import oracle.ewt.plaf.MenuItemUI;

/**
 * A menu item with a state that choosing it turns on.  Items of one LWMenuItemGroup exclude
 * each other: turning one on turns the group's other item off.
 */
public class LWRadioButtonMenuItem extends LWMenuItem
{
  public LWRadioButtonMenuItem(String label, boolean state)
  {
    super(label);

    // Not through setState, which subclasses take over before their own fields are set
    _state = state;
  }

  /**
   * Puts the item in the group, or in none; an item that is on becomes the group's selected item.
   */
  public void setMenuItemGroup(LWMenuItemGroup group)
  {
    LWMenuItemGroup oldGroup = _group;
    // Read before the old group, which may turn the item off, is left.
    boolean state = _state;

    if (group == oldGroup)
      return;

    // Leaving the old group turns the item off; it is turned on again in the new one
    if ((oldGroup != null) && (oldGroup.getSelectedMenuItem() == this))
      oldGroup.setSelectedMenuItem(null);

    _group = group;

    // Turned on through the new group, so the group's previously selected item is turned off.
    if (state)
      setState(true);
  }

  public LWMenuItemGroup getMenuItemGroup()
  {
    return _group;
  }

  public boolean getState()
  {
    return _state;
  }

  /**
   * Turns the item on, and with it the other item of its group off, or turns it off.
   */
  public void setState(boolean state)
  {
    if (state && (_group != null) && (_group.getSelectedMenuItem() != this))
    {
      // The group turns the other item off and comes back here
      _group.setSelectedMenuItem(this);
      return;
    }

    if (state != _state)
    {
      _state = state;
      repaint();
    }
  }

  /**
   * Turns the item on before firing its ActionEvent.
   */
  public void activate()
  {
    // Turned on before super.activate fires the event, so listeners see the new state; a disabled
    // item stays as it is.
    if (isEnabled())
      setState(true);

    super.activate();
  }

  protected Object getPaintData(Object key)
  {
    if (key == MenuItemUI.RADIO_STATE_KEY)
      return Boolean.valueOf(_state);

    return super.getPaintData(key);
  }

  private boolean _state;
  private LWMenuItemGroup _group;
}
