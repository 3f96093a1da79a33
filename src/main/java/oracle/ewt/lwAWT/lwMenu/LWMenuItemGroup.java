/*
 * Tracks the single selected radio-button menu item of a group, switching the previous item's
 * state off before switching the new one's on.
 */
package oracle.ewt.lwAWT.lwMenu;

public class LWMenuItemGroup {

  public LWMenuItemGroup() {
  }

  public LWRadioButtonMenuItem getSelectedMenuItem() {
    return _selected;
  }

  public synchronized void setSelectedMenuItem(LWRadioButtonMenuItem mi) {
    if (mi != null) {
      // make sure that the selected menu item belongs to this
      // group
      if (mi.getMenuItemGroup() != this)
        return;
    }

    LWRadioButtonMenuItem old = getSelectedMenuItem();
    // Reselecting the current item changes nothing; passing null clears the selection.
    if (old != mi) {
      if (old != null)
        old.setState(false);

      _selected = mi;
      if (mi != null) {
        mi.setState(true);
      }
    }
  }

  public String toString() {
    return getClass().getName() + "[selectedMenuItem=" + _selected + "]";
  }

  private LWRadioButtonMenuItem _selected;
}
