/*
 * A light-weight radio menu item tied to a RadioMenuGroup, which it creates for itself when none
 * is given, as the one-argument constructor always does, starting unchecked.
 */
package oracle.forms.ui;

import oracle.ewt.lwAWT.lwMenu.LWRadioButtonMenuItem;
import oracle.forms.handler.RadioMenuGroup;

public class RadioMenuItem extends LWRadioButtonMenuItem
{
  private RadioMenuGroup mMenuGroup;

  public RadioMenuItem(String label)
  {
    this(null, label, false);
  }

  public RadioMenuItem(RadioMenuGroup menuGroup, String label, boolean state)
  {
    super(label, state);
    if (menuGroup == null)
    {
      mMenuGroup = new RadioMenuGroup();
    }
    else
    {
      mMenuGroup = menuGroup;
    }
  }

  /**
   * Turning on records this item as the group's current one before the shown state changes;
   * turning off is overridden while this item is current.
   */
  public void setState(boolean state)
  {
    if (state)
    {
      mMenuGroup.setCurrent(this);
    }
    else if (mMenuGroup.getCurrent() == this)
    {
      // the current item of a radio group cannot be switched off
      state = true;
    }

    setStateInternal(state);
  }

  /**
   * Changes only the displayed state and leaves the group's current item untouched.
   */
  public void setStateInternal(boolean state)
  {
    super.setState(state);
  }

  public RadioMenuGroup getRadioMenuGroup()
  {
    return mMenuGroup;
  }

  public String paramString()
  {
    return super.paramString() + ",menugroup=" + mMenuGroup;
  }
}
