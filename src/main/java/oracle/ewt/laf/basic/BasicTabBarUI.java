package oracle.ewt.laf.basic;

import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.TabBarUI;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabBar.TabBarItem;

/**
 * The part of a TabBar's UI that looks and feels share: the drop-down
 * button, with the images the defaults hold under "TabBar.visible", and
 * the menu of all the tabs it shows.  The tabs' painter and spacing are the
 * look and feel's own.
 */
public abstract class BasicTabBarUI extends BasicComponentUI implements TabBarUI
{
  public BasicTabBarUI(LWComponent comp)
  {
    super(comp);
  }

  public void uninstallUI(LWComponent comp)
  {
    // The menu was added to the bar on its first showing, so it is detached before the reference
    // is dropped.
    if (_menu != null)
    {
      comp.remove(_menu);
      _menu = null;
    }

    super.uninstallUI(comp);
  }

  /**
   * Returns a button, out of the focus cycle, that shows the bar's
   * drop-down menu.
   */
  public PushButton getScrollButton(LWComponent comp)
  {
    final TabBar bar = (TabBar)comp;
    PushButton button = new PushButton();

    // Kept out of the focus cycle; the menu is reached by clicking.
    button.setFocusable(false);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        bar.showDropDownMenu();
      }
    });

    return button;
  }

  /**
   * The button drops down the list of all tabs, so its images are the same
   * wherever the bar is scrolled.
   */
  public ImageSet getScrollImageSet(LWComponent comp, boolean atStart, boolean atEnd)
  {
    Object imageSet = getUIDefaults(comp).get("TabBar.visible");
    // Null when the defaults hold no ImageSet under that key.
    return (imageSet instanceof ImageSet) ? (ImageSet)imageSet : null;
  }

  /**
   * Lists the visible tabs in a popup menu below the button; the enabled
   * ones can be chosen, which selects them.
   */
  public void showDropDownMenu(LWComponent comp, PushButton button)
  {
    TabBar bar = (TabBar)comp;

    // PopupMenu.show requires an origin that is on screen, so nothing is shown for a hidden
    // button.
    if (!button.isShowing())
      return;

    if (_menu == null)
    {
      _menu = new PopupMenu();
      // A PopupMenu must be added to a component before it can be shown; it is created and added
      // once, then refilled on each showing.
      bar.add(_menu);
    }

    // Rebuilt each time, so it lists the tabs as they are now.
    _menu.removeAll();

    for (int i = 0; i < bar.getItemCount(); i++)
    {
      final TabBarItem item = bar.getItem(i);

      if (!item.isVisible())
        continue;

      MenuItem menuItem = new MenuItem(item.getLabel());
      menuItem.setEnabled(item.isItemEnabled());
      menuItem.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent event)
        {
          item.setSelected(true);
        }
      });

      _menu.add(menuItem);
    }

    // Opens just below the button, level with its left edge.
    _menu.show(button, 0, button.getHeight());
  }

  private PopupMenu _menu;
}
