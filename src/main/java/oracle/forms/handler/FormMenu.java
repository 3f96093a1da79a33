package oracle.forms.handler;

import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuItemContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWRadioButtonMenuItem;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.ui.RadioMenuItem;
import oracle.forms.ui.mdi.MDIWindowMenu;

/**
 * The menu of a MenuInfo as the user sees it: a menu bar, which a form window (FormWindow) shows
 * at the top of the MDI frame while it is active, or a popup menu, shown over an item (MenuInfo's
 * 368). An item with a submenu is a menu whose popup holds the items up to its EndSubmenu; type 1
 * is a check item, a run of type 2 items a radio group (RadioMenuGroup) until an item starts a
 * new one, and any other type a separator; hidden items, with their submenus, are left out. The
 * submenu with the id MNID_WINDOW is the window menu: after its own items it lists the windows
 * open on the desktop (MDIWindowMenu), and choosing one activates that window.
 * <p>
 * Choosing an item sends its menu id (the server's, before MenuInfo renumbered a duplicate) to
 * the recipient: 478 for quit, undo and about, 477 for the others, once a check item has been
 * turned over or a radio item turned on through MenuInfo.setState, which the other menus and the
 * smart bars follow. Cut, copy, paste and clear act on the text that has the keyboard focus
 * instead.
 */
public class FormMenu implements ActionListener
{
  public static final int MNID_WINDOW = 32775;

  private static final int MSG_MENU_EVENT = 477;
  private static final int MSG_WINSYS_EVENT = 478;

  private MenuInfo mMenuInfo;
  private MessageHandler mRecipient;
  private Runform mDispatcher;
  private LWMenuItemContainer mTopMenu;
  // the items by menu id, and the menu ids by item
  private Hashtable mItems = new Hashtable();
  private Hashtable mIDs = new Hashtable();

  /**
   * Builds the menu of the MenuInfo's items.
   *
   * @param handler the handler that choices are sent to; null for a popup until it shows
   * @param menuBar the bar to fill, emptied first; null for a popup menu
   */
  public FormMenu(MenuInfo menuInfo, MessageHandler handler, Runform dispatcher,
                  LWMenuBar menuBar)
  {
    mMenuInfo = menuInfo;
    mRecipient = handler;
    mDispatcher = dispatcher;
    if (menuBar != null)
    {
      menuBar.removeAll();
      mTopMenu = menuBar;
    }
    else
    {
      mTopMenu = new LWPopupMenu();
    }
    build(menuInfo.getItemList());
  }

  private void build(Vector items)
  {
    Stack containers = new Stack();
    Stack submenus = new Stack();
    LWMenuItemContainer container = mTopMenu;
    MenuItemInfo submenu = null;
    RadioMenuGroup group = null;
    // nesting depth inside a hidden submenu
    int hiddenDepth = 0;
    for (int i = 0; i < items.size(); i++)
    {
      Object element = items.elementAt(i);
      if (element instanceof EndSubmenu)
      {
        // An EndSubmenu first closes the innermost hidden submenu. One that arrives with no
        // submenu open is ignored.
        if (hiddenDepth > 0)
        {
          hiddenDepth--;
        }
        else if (!containers.isEmpty())
        {
          // The window list goes after the submenu's own items because it is added when the
          // EndSubmenu arrives. The cast holds because every submenu container is the LWPopupMenu
          // built with its LWMenu.
          if (submenu.getID() == MNID_WINDOW)
            container.getContent().add(new MDIWindowMenu(mDispatcher.getApplet().getDesktop(),
                                                         (LWPopupMenu)container));
          container = (LWMenuItemContainer)containers.pop();
          submenu = (MenuItemInfo)submenus.pop();
          // A radio group never spans the end of a submenu; the next type 2 item starts a new one.
          group = null;
        }
        continue;
      }
      MenuItemInfo info = (MenuItemInfo)element;
      // Each submenu inside a hidden one raises the depth, so its EndSubmenu is counted off and
      // does not close a shown container.
      if (hiddenDepth > 0 || info.isHidden())
      {
        if (info.hasSubmenu())
          hiddenDepth++;
        continue;
      }
      short type = info.getType();
      LWMenuItem item;
      if (info.hasSubmenu())
      {
        item = new LWMenu(info.getLabel(), new LWPopupMenu());
      }
      else if (type == 0)
      {
        item = new LWMenuItem(info.getLabel());
      }
      else if (type == 1)
      {
        item = new LWRadioButtonMenuItem(info.getLabel(), info.getState());
      }
      else if (type == 2)
      {
        // the first item of a group starts on, as on the smart bar, until one that is on follows
        boolean starts = (group == null || info.isStartGroup());
        if (starts)
          group = new RadioMenuGroup();
        item = new RadioMenuItem(group, info.getLabel(), false);
        if (starts || info.getState())
          ((RadioMenuItem)item).setState(true);
      }
      else
      {
        // Separators go only into popups and are dropped on the bar itself, yet they still end a
        // radio group.
        if (container instanceof LWPopupMenu)
          container.getContent().add(new LWMenuSeparator());
        group = null;
        continue;
      }
      // Any item that is not a radio item ends the current group.
      if (type != 2)
        group = null;
      setUp(item, info);
      container.getContent().add(item);
      // The submenu item is already in the outer container. The items that follow go into its
      // popup until the matching EndSubmenu.
      if (info.hasSubmenu())
      {
        containers.push(container);
        submenus.push(submenu);
        container = ((LWMenu)item).getSubMenu();
        submenu = info;
      }
    }
  }

  private void setUp(LWMenuItem item, MenuItemInfo info)
  {
    item.setEnabled(info.isEnabled());
    if (info.getMnemonic() != 0)
      item.setMnemonicChar(info.getMnemonic());
    if (info.getAccelerator() != null)
      item.setAccelerator(info.getAccelerator());
    if (info.isIconUsedInMenu() && info.getImage() != null)
      item.setImage(info.getImage());
    // A negative index means no font. A missing entry (null) also leaves the default font.
    Font font = (info.getFont() >= 0) ? mDispatcher.getFontEntry(info.getFont()) : null;
    if (font != null)
      item.setFont(font);
    if (info.getName() != null)
      item.setName(info.getName());
    // An item with a submenu only opens its popup, so it sends nothing.
    if (!info.hasSubmenu())
      item.addActionListener(this);
    Integer id = Integer.valueOf(info.getID());
    // An item with id 0 can't be changed by id, and choosing it does nothing, since
    // actionPerformed finds no id for it.
    if (info.getID() != 0)
    {
      mItems.put(id, item);
      mIDs.put(item, id);
    }
  }

  public MenuInfo getMenuInfo()
  {
    return mMenuInfo;
  }

  /**
   * The handler that choices are sent to.
   */
  public MessageHandler getRecipient()
  {
    return mRecipient;
  }

  /**
   * The menu bar or the popup menu.
   */
  public LWMenuItemContainer getTopMenu()
  {
    return mTopMenu;
  }

  /**
   * Pops the popup menu up over the item's component at the point, sending choices to the item.
   */
  public void show(MessageHandler handler, int x, int y)
  {
    // The recipient is replaced on every show, so one popup can serve several items in turn. The
    // handler must be a UICommon, or the cast throws.
    mRecipient = handler;
    Component invoker = ((UICommon)handler).getComponent();
    if (mTopMenu instanceof LWPopupMenu && invoker != null)
      ((LWPopupMenu)mTopMenu).popup(invoker, x, y);
  }

  /**
   * Lets go of the menu: its items choose nothing any more and the MenuInfo forgets it. The menu
   * bar stays as it is: a menu built in its place may fill it already.
   */
  public void destroy()
  {
    // A null MenuInfo marks a destroyed menu, so a second call does nothing.
    if (mMenuInfo == null)
      return;
    if (mTopMenu instanceof LWPopupMenu)
      ((LWPopupMenu)mTopMenu).popdown();
    MenuInfo menuInfo = mMenuInfo;
    // Cleared first, so a call back into destroy during removeFormMenu returns at once.
    mMenuInfo = null;
    menuInfo.removeFormMenu(this);
    mItems.clear();
    mIDs.clear();
    mRecipient = null;
    mDispatcher = null;
  }

  public void setState(Integer id, boolean state)
  {
    // Items of other kinds, and unknown ids, are ignored.
    Object item = mItems.get(id);
    if (item instanceof LWRadioButtonMenuItem)
      ((LWRadioButtonMenuItem)item).setState(state);
  }

  public void setEnabled(Integer id, boolean enabled)
  {
    // An unknown id, or any id after destroy has cleared the map, is ignored.
    LWMenuItem item = (LWMenuItem)mItems.get(id);
    if (item != null)
      item.setEnabled(enabled);
  }

  public void setImage(Integer id, Image image)
  {
    LWMenuItem item = (LWMenuItem)mItems.get(id);
    if (item != null)
      item.setImage(image);
  }

  public void setLabel(Integer id, String label)
  {
    LWMenuItem item = (LWMenuItem)mItems.get(id);
    if (item != null)
      item.setLabel(label);
  }

  public void setMnemonic(Integer id, char mnemonic)
  {
    LWMenuItem item = (LWMenuItem)mItems.get(id);
    if (item != null)
      item.setMnemonicChar(mnemonic);
  }

  /**
   * An item is chosen.
   */
  public void actionPerformed(ActionEvent event)
  {
    Integer id = (Integer)mIDs.get(event.getSource());
    // After destroy the dispatcher is null, so a late event sends nothing.
    if (id == null || mDispatcher == null)
      return;
    // If MenuInfo gave a duplicate a new id, this returns the server's id; 0 means the item kept
    // its own id.
    int menuId = mMenuInfo.getOrigMenuID(id.intValue());
    if (menuId == 0)
      menuId = id.intValue();
    if (menuId == MenuInfo.MNID_CUT || menuId == MenuInfo.MNID_COPY ||
        menuId == MenuInfo.MNID_PASTE || menuId == MenuInfo.MNID_CLEAR)
    {
      editText(menuId);
      return;
    }
    int messageId = MSG_MENU_EVENT;
    MenuItemInfo info = mMenuInfo.getHashItem(id.intValue());
    if (menuId == MenuInfo.MNID_QUIT || menuId == MenuInfo.MNID_UNDO ||
        menuId == MenuInfo.MNID_ABOUT)
      messageId = MSG_WINSYS_EVENT;
    else if (info.getType() == 1)
      mMenuInfo.setState(id, !info.getState());
    else if (info.getType() == 2)
      turnOn(id, (RadioMenuItem)event.getSource());
    mDispatcher.onMessage(new Message(mRecipient, messageId, Integer.valueOf(menuId)), 0);
  }

  /**
   * The radio item is on, the others of its group off.
   */
  private void turnOn(Integer id, RadioMenuItem item)
  {
    // Every item with an id is scanned, since a group keeps no member list here. Only the items
    // that are on are turned off, and that happens before the chosen one turns on.
    Enumeration items = mIDs.keys();
    while (items.hasMoreElements())
    {
      Object other = items.nextElement();
      if (other != item && other instanceof RadioMenuItem &&
          ((RadioMenuItem)other).getRadioMenuGroup() == item.getRadioMenuGroup())
      {
        Integer otherId = (Integer)mIDs.get(other);
        if (mMenuInfo.getHashItem(otherId.intValue()).getState())
          mMenuInfo.setState(otherId, false);
      }
    }
    mMenuInfo.setState(id, true);
  }

  /**
   * Cuts, copies, pastes or clears in the text that has the keyboard focus; after a cut or a
   * copy there is something to paste.
   */
  private void editText(int menuId)
  {
    Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    // With no text component focused, the choice does nothing and nothing goes to the server.
    if (!(focused instanceof LWTextComponent))
      return;
    LWTextComponent text = (LWTextComponent)focused;
    if (menuId == MenuInfo.MNID_CUT)
      text.cut();
    else if (menuId == MenuInfo.MNID_COPY)
      text.copy();
    else if (menuId == MenuInfo.MNID_PASTE)
      text.paste();
    else
      text.clear();
    // Paste and clear leave paste's enabled state as it is.
    if (menuId == MenuInfo.MNID_CUT || menuId == MenuInfo.MNID_COPY)
      mMenuInfo.doEnablePaste(true);
  }
}
