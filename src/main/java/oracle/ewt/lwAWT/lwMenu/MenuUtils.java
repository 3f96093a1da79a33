package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;

/**
 * Finds the items of a menu item container: the selected one, the next or previous one that can
 * be selected, and the one whose mnemonic a key is.
 */
final class MenuUtils
{
  /**
   * Returns the visible, enabled item after the item in the container, going round to the first
   * after the last; the first such item when the item is null; null when there is none.
   */
  static LWMenuItem getNextItem(LWMenuItemContainer container, LWMenuItem item)
  {
    return _step(container, item, 1);
  }

  /**
   * Returns the visible, enabled item before the item, as getNextItem does the other way.
   */
  static LWMenuItem getPreviousItem(LWMenuItemContainer container, LWMenuItem item)
  {
    return _step(container, item, -1);
  }

  static LWMenuItem getSelectedItem(LWMenuItemContainer container)
  {
    for (Component child : container.getContent().getComponents())
    {
      // setSelected keeps at most one item selected, so the first selected one found is the only
      // one.
      if ((child instanceof LWMenuItem) && ((LWMenuItem)child).isSelected())
        return (LWMenuItem)child;
    }

    return null;
  }

  /**
   * Returns the index of the item among the container's children, or -1.
   */
  static int indexOf(LWMenuItemContainer container, Component item)
  {
    Component[] children = container.getContent().getComponents();

    for (int i = 0; i < children.length; i++)
    {
      if (children[i] == item)
        return i;
    }

    return -1;
  }

  /**
   * Returns the first visible, enabled item of the container whose mnemonic is the key pressed,
   * whatever the modifiers, or null.
   */
  static LWMenuItem getMnemonicItem(LWMenuItemContainer container, KeyEvent event)
  {
    for (Component child : container.getContent().getComponents())
    {
      // Modifiers are not checked, so Alt+F and F both match an item whose mnemonic is 'f'.
      if (_isSelectable(child) && _matchesMnemonic((LWMenuItem)child, event))
        return (LWMenuItem)child;
    }

    return null;
  }

  private static boolean _matchesMnemonic(LWMenuItem item, KeyEvent event)
  {
    char mnemonic = item.getMnemonicChar();

    if (mnemonic == 0)
      return false;

    // Upper-cased, so 'f' and 'F' give the same code.
    int keyCode = KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(mnemonic));
    int eventCode = event.getExtendedKeyCode();

    // Events made by a program carry no extended code
    if (eventCode == KeyEvent.VK_UNDEFINED)
      eventCode = event.getKeyCode();

    // A mnemonic with no key code never matches, even an event whose code is also undefined.
    return (keyCode != KeyEvent.VK_UNDEFINED) && (keyCode == eventCode);
  }

  private static LWMenuItem _step(LWMenuItemContainer container, LWMenuItem item, int step)
  {
    Container content = container.getContent();
    int count = content.getComponentCount();
    int start = indexOf(container, item);

    // Outside the list: forward then starts at index 0 and backward at the last index. With 5
    // children and a step of -1, start is 5 and the first index tried is 4.
    if (start < 0)
      start = (step > 0) ? -1 : count;

    // Each child is visited once, the item itself last, so a lone selectable item returns itself;
    // with no children the loop never runs.
    for (int n = 1; n <= count; n++)
    {
      // floorMod wraps negative indices: a start of 0 and a step of -1 with 5 children give 4.
      int i = Math.floorMod(start + n * step, count);
      Component child = content.getComponent(i);

      if (_isSelectable(child))
        return (LWMenuItem)child;
    }

    return null;
  }

  private static boolean _isSelectable(Component child)
  {
    return (child instanceof LWMenuItem) && child.isVisible() && child.isEnabled();
  }

  private MenuUtils()
  {
  }
}
