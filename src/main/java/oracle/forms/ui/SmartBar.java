/*
 * Builds a tool bar from a menu model's flattened item list for one orientation, turning plain
 * items into buttons, check items into check buttons, adjacent radio items into radio groups and
 * other types into separators, then keeps the bar in step with later model changes. Submenu
 * headers get no tool bar item; their hidden or disabled state is pushed down to the items they
 * enclose, both while building and in later setEnabled or setHidden calls. Each built item is
 * indexed by its nonzero menu id in mIDs, which setState, setIcon, setEnabled and setHidden use to
 * find it. Clicks are mapped back to menu ids and either acted on in the focused text component or
 * sent as messages through the dispatcher, and hovering shows the item's help text in the status
 * bar. destroy detaches the instance and drops its references, after which click events are
 * ignored.
 */
package oracle.forms.ui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarCheck;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarMouseListener;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarRadioGroup;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToggleButton;
import oracle.ewt.util.ClipboardProxy;
import oracle.forms.engine.Main;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.handler.ComboBoxItem;
import oracle.forms.handler.ComponentItem;
import oracle.forms.handler.EndSubmenu;
import oracle.forms.handler.MenuInfo;
import oracle.forms.handler.MenuItemInfo;
import oracle.forms.handler.TextAreaItem;
import oracle.forms.handler.TextFieldItem;

public class SmartBar
  implements ToolBarActionListener, ToolBarMouseListener
{
  /**
   * Message id sent for ordinary item actions, after any toggle state has been pushed back into
   * the menu model.
   */
  public static final int MSG_MENU_EVENT = 477;
  /**
   * Message id sent instead of MSG_MENU_EVENT for three specific menu ids, with no toggle state
   * sync.
   */
  public static final int MSG_WINSYS_EVENT = 478;
  /**
   * Either the tool bar passed to the constructor, emptied and reused, or one created here.
   */
  private ToolBar mToolBar;
  /**
   * Menu model supplying the item lists, id lookup, original-id mapping and checked state.
   */
  private MenuInfo mNonVisMenu;
  private MessageHandler mRecipient;
  /**
   * Maps an Integer menu id to its tool bar item; id 0 is never stored, and a repeated id keeps
   * the last item built.
   */
  private Hashtable mIDs;
  /**
   * Supplies screen and smart bar size settings, the status bar and message dispatch; nulled by
   * destroy, which turns action events into no-ops.
   */
  private Runform mDispatcher;
  /**
   * Count of items currently visible; the whole tool bar is hidden when it drops to zero and shown
   * when it reaches one.
   */
  private int mNumVisItems = 0;
  /**
   * Square icon edges in pixels for the default smart bar height and for heights 2 and 3, the same
   * values buildIcon picks as literals.
   */
  private static final int ICON_SIZE = 18;
  private static final int ICON_SIZE_MEDIUM = 34;
  private static final int ICON_SIZE_LARGE = 50;

  private SmartBar()
  {
  }

  public SmartBar(MenuInfo menuinfo, boolean horizontal, MessageHandler messagehandler, Runform runform, ToolBar toolbar)
  {
    // Radio group the next radio item joins; every non-radio item resets it to null, so only
    // adjacent radio items share a group.
    ToolBarRadioGroup toolbarradiogroup = null;
    // nesting depth inside hidden / disabled submenus
    int hiddenDepth = 0;
    int disabledDepth = 0;
    // Stack of open submenu headers; the initial null makes peek return no parent for top-level
    // items.
    Stack stack = new Stack();
    mIDs = new Hashtable();
    stack.push(null);
    mDispatcher = runform;
    mRecipient = messagehandler;
    mNonVisMenu = menuinfo;
    Vector items;
    if (horizontal)
    {
      items = menuinfo.getHBarItemList();
    }
    else
    {
      items = menuinfo.getVBarItemList();
    }
    int count = items.size();
    // A supplied tool bar keeps its orientation and is emptied; a new one is sized to the item
    // count and made vertical when needed.
    if (toolbar != null)
    {
      mToolBar = toolbar;
      mToolBar.removeAll();
    }
    else
    {
      mToolBar = new ToolBar(count);
      if (!horizontal)
      {
        mToolBar.setHorizontal(false);
      }
    }
    mToolBar.addToolBarMouseListener(this);
    for (int index = 0; index < count; index++)
    {
      Object obj = items.elementAt(index);
      // The list is flat: a header with a submenu is followed by its children and closed by an
      // EndSubmenu marker. Closing decrements hiddenDepth before disabledDepth, mirroring the
      // order in which a header raises them, then pops the header.
      if (obj instanceof EndSubmenu)
      {
        if (hiddenDepth > 0)
        {
          hiddenDepth--;
        }
        else if (disabledDepth > 0)
        {
          disabledDepth--;
        }
        stack.pop();
      }
      else
      {
        MenuItemInfo menuiteminfo = (MenuItemInfo)obj;
        int id = menuiteminfo.getID();
        // Links the item to its nearest enclosing header so isParentEnabled and isParentVisible
        // can walk upward later.
        MenuItemInfo parent = (MenuItemInfo)stack.peek();
        if (parent != null)
        {
          menuiteminfo.setParent(parent);
        }
        Image image = buildIcon(menuiteminfo);
        short type;
        ToolBarBaseItem toolbarbaseitem;
        // Type 0 is a plain item or submenu header, 1 a check item, 2 a radio item; anything else
        // becomes a separator.
        if ((type = menuiteminfo.getType()) == 0)
        {
          toolbarradiogroup = null;
          // A header gets no tool bar item and is not hashed; it only opens a nesting level.
          // Example: a disabled header at top level raises disabledDepth to 1, so every child
          // built before its EndSubmenu gets enabled false.
          if (menuiteminfo.hasSubmenu())
          {
            if (menuiteminfo.isHidden() || hiddenDepth > 0)
            {
              hiddenDepth++;
            }
            else if (!menuiteminfo.isEnabled() || disabledDepth > 0)
            {
              disabledDepth++;
            }
            stack.push(menuiteminfo);
            continue;
          }
          boolean visible = !menuiteminfo.isHidden() && hiddenDepth == 0;
          boolean enabled = menuiteminfo.isEnabled() && disabledDepth == 0;
          ToolBarButton toolbarbutton = new ToolBarButton(id, image);
          toolbarbutton.setEnabled(enabled);
          toolbarbutton.setVisible(visible);
          toolbarbutton.addToolBarActionListener(this);
          toolbarbaseitem = toolbarbutton;
        }
        else if (type == 1)
        {
          toolbarradiogroup = null;
          boolean visible = !menuiteminfo.isHidden() && hiddenDepth == 0;
          boolean enabled = menuiteminfo.isEnabled() && disabledDepth == 0;
          ToolBarCheck toolbarcheck = new ToolBarCheck(id, image);
          toolbarcheck.setEnabled(enabled);
          toolbarcheck.setVisible(visible);
          toolbarcheck.setState(menuiteminfo.isChecked());
          toolbarcheck.addToolBarActionListener(this);
          toolbarbaseitem = toolbarcheck;
        }
        else if (type == 2)
        {
          boolean startsGroup = false;
          // A new group starts at an explicit group start or after any non-radio item, and its
          // first radio is switched on even if unchecked, so each group begins with a selection.
          if (menuiteminfo.isStartGroup() || toolbarradiogroup == null)
          {
            startsGroup = true;
            toolbarradiogroup = new ToolBarRadioGroup();
          }
          // Radio items are also shown only when flagged for this bar's orientation: isOnHBar on a
          // horizontal bar, isOnVBar on a vertical one.
          boolean visible = !menuiteminfo.isHidden() && hiddenDepth == 0 && (!horizontal || menuiteminfo.isOnHBar()) && (horizontal || menuiteminfo.isOnVBar());
          boolean enabled = menuiteminfo.isEnabled() && disabledDepth == 0;
          ToolBarRadio toolbarradio = new ToolBarRadio(id, image, toolbarradiogroup);
          toolbarradio.setEnabled(enabled);
          toolbarradio.setVisible(visible);
          toolbarradio.addToolBarActionListener(this);
          if (startsGroup || menuiteminfo.isChecked())
          {
            toolbarradio.setState(true);
          }
          toolbarbaseitem = toolbarradio;
        }
        else
        {
          toolbarradiogroup = null;
          boolean visible = !menuiteminfo.isHidden() && hiddenDepth == 0;
          ToolBarSeparator toolbarseparator = new ToolBarSeparator(true);
          toolbarseparator.setVisible(visible);
          toolbarbaseitem = toolbarseparator;
        }
        // Registered by id and counted only if visible, so mNumVisItems matches the items whose
        // visibility later calls toggle.
        hashItem(id, toolbarbaseitem);
        mToolBar.addItem(toolbarbaseitem);
        if (toolbarbaseitem.isVisible())
        {
          mNumVisItems++;
        }
        // Help text comes from the label with any trailing mnemonic suffix removed.
        if (menuiteminfo.getLabel() != null)
        {
          toolbarbaseitem.setHelpText(processHelpText(menuiteminfo.getLabel()));
        }
      }
    }
  }

  /**
   * Unhooks the mouse listener, empties the id map and unregisters from the menu model before
   * nulling references; the null mDispatcher then makes toolBarItemActionPerformed return at once.
   */
  public void destroy()
  {
    if (mToolBar != null)
    {
      mToolBar.removeToolBarMouseListener(this);
    }
    if (mIDs != null)
    {
      mIDs.clear();
    }
    if (mNonVisMenu != null)
    {
      mNonVisMenu.removeSmartBar(this);
    }
    mRecipient = null;
    mToolBar = null;
    mNonVisMenu = null;
    mIDs = null;
    mDispatcher = null;
  }

  /**
   * Returns the item's cached smart bar image if it has one; otherwise derives a square image from
   * its menu image, caches it on the item and in the shared SBIcons table under the item's icon
   * key, and returns it. An item with neither image yields null.
   */
  private Image buildIcon(MenuItemInfo menuiteminfo)
  {
    Image sbImage;
    if ((sbImage = menuiteminfo.getSBImage()) == null)
    {
      Image image = menuiteminfo.getImage();
      if (image != null)
      {
        // Edge length is 18 by default, 34 for smart bar height 2, 50 for height 3, and for height
        // 4 with differing resolutions 18 scaled by their ratio using integer division, e.g. 18 *
        // 120 / 96 = 22.
        int screenRes = mDispatcher.getScreenRes();
        int size = 18;
        if (mDispatcher.getSmartBarHeight() == 2)
        {
          size = 34;
        }
        else if (mDispatcher.getSmartBarHeight() == 3)
        {
          size = 50;
        }
        else if (mDispatcher.getSmartBarHeight() == 4 && screenRes != mDispatcher.getScreenResolution())
        {
          size = size * screenRes / mDispatcher.getScreenResolution();
        }
        int width = image.getWidth(mDispatcher.getApplet());
        int height = image.getHeight(mDispatcher.getApplet());
        // A width or height of -1 means the size is not known yet; the image is loaded through
        // ImageUtils and, if that succeeds, measured again.
        if ((width == -1 || height == -1) && ImageUtils.loadImage(image))
        {
          width = image.getWidth(mDispatcher.getApplet());
          height = image.getHeight(mDispatcher.getApplet());
        }
        // An exact fit is reused, an image at least as large on both sides is cropped to its
        // top-left size by size square, and one smaller on either side is scaled; with size 18, a
        // 24x24 image is cropped and a 16x16 one scaled up.
        if (width == size && height == size)
        {
          sbImage = image;
        }
        else if (width >= size && height >= size)
        {
          CropImageFilter cropimagefilter = new CropImageFilter(0, 0, size, size);
          FilteredImageSource filteredimagesource = new FilteredImageSource(image.getSource(), cropimagefilter);
          sbImage = Toolkit.getDefaultToolkit().createImage(filteredimagesource);
        }
        else
        {
          sbImage = image.getScaledInstance(size, size, 2);
        }
        MenuInfo.getSBIcons().put(menuiteminfo.getIcon(), sbImage);
        menuiteminfo.setSBImage(sbImage);
      }
    }
    return sbImage;
  }

  /**
   * Id 0 is skipped, so such items cannot be reached through mIDs afterwards.
   */
  private void hashItem(int id, ToolBarBaseItem toolbarbaseitem)
  {
    if (id != 0)
    {
      mIDs.put(new Integer(id), toolbarbaseitem);
    }
  }

  /**
   * Pushes a toggle's new state into the menu model; an id of -1 raises an Error. For a radio
   * whose group reports a different current radio, that radio is first set false in the model,
   * then this id is set to state.
   */
  public void changeState(ToolBarToggleButton toolbartogglebutton, boolean state)
  {
    int id = toolbartogglebutton.getID();
    if (id == -1)
    {
      throw new Error("SmartBar.changeState(): Unable to identify menu item " + toolbartogglebutton);
    }
    if (toolbartogglebutton instanceof ToolBarRadio)
    {
      ToolBarRadio toolbarradio;
      if ((toolbarradio = ((ToolBarRadio)toolbartogglebutton).getGroup().getCurrentRadio()) != toolbartogglebutton)
      {
        mNonVisMenu.setState(toolbarradio.getID(), false);
      }
    }
    mNonVisMenu.setState(id, state);
  }

  /**
   * Updates a toggle item from the model side; unknown ids and non-toggle items are ignored.
   */
  public void setState(Integer integer, boolean state)
  {
    ToolBarBaseItem toolbarbaseitem;
    if ((toolbarbaseitem = (ToolBarBaseItem)mIDs.get(integer)) != null && toolbarbaseitem instanceof ToolBarToggleButton)
    {
      ((ToolBarToggleButton)toolbarbaseitem).setState(state);
    }
  }

  public void setIcon(Integer integer, MenuItemInfo menuiteminfo)
  {
    // buildIcon returns the item's cached image when one is already set rather than rebuilding it.
    setIcon(integer, buildIcon(menuiteminfo));
  }

  /**
   * Only items that are ToolBarButtons take the new image; other ids are ignored.
   */
  public void setIcon(Integer integer, Image image)
  {
    ToolBarBaseItem toolbarbaseitem;
    if ((toolbarbaseitem = (ToolBarBaseItem)mIDs.get(integer)) != null && toolbarbaseitem instanceof ToolBarButton)
    {
      ((ToolBarButton)toolbarbaseitem).setIcon(image);
    }
  }

  /**
   * True unless some ancestor reached through getParent is disabled; the item's own flag is not
   * consulted, and null yields true.
   */
  private boolean isParentEnabled(MenuItemInfo menuiteminfo)
  {
    boolean result = true;
    if (menuiteminfo != null)
    {
      for (MenuItemInfo parent = menuiteminfo.getParent(); parent != null; parent = parent.getParent())
      {
        if (parent.isEnabled())
        {
          continue;
        }
        result = false;
        break;
      }
    }
    return result;
  }

  /**
   * Same walk as isParentEnabled, but false when any ancestor is hidden.
   */
  private boolean isParentVisible(MenuItemInfo menuiteminfo)
  {
    boolean result = true;
    if (menuiteminfo != null)
    {
      for (MenuItemInfo parent = menuiteminfo.getParent(); parent != null; parent = parent.getParent())
      {
        if (!parent.isHidden())
        {
          continue;
        }
        result = false;
        break;
      }
    }
    return result;
  }

  /**
   * For a submenu header, which has no tool bar item, the change is applied to every item it
   * encloses in the current orientation's list, combined with the ancestors' state. For a leaf,
   * disabling always applies but enabling only does when all ancestors are enabled, so enabling a
   * child of a disabled header leaves its button disabled.
   */
  public void setEnabled(Integer integer, boolean enabled)
  {
    MenuItemInfo menuiteminfo;
    if ((menuiteminfo = mNonVisMenu.getHashItem(integer)) != null)
    {
      boolean parentEnabled = isParentEnabled(menuiteminfo);
      if (menuiteminfo.hasSubmenu())
      {
        Vector items;
        if (mToolBar.isHorizontal())
        {
          items = mNonVisMenu.getHBarItemList();
        }
        else
        {
          items = mNonVisMenu.getVBarItemList();
        }
        int index;
        if ((index = items.indexOf(menuiteminfo)) >= 0)
        {
          enableSubmenu(items, index, enabled && parentEnabled);
        }
      }
      else if (enabled && parentEnabled || !enabled)
      {
        ToolBarBaseItem toolbarbaseitem;
        if ((toolbarbaseitem = (ToolBarBaseItem)mIDs.get(integer)) != null)
        {
          toolbarbaseitem.setEnabled(enabled);
        }
      }
    }
  }

  /**
   * Mirrors setEnabled for visibility, and also adjusts mNumVisItems whenever an item's visibility
   * actually flips, hiding or showing the whole tool bar when the count reaches zero or one.
   */
  public void setHidden(Integer integer, boolean hidden)
  {
    MenuItemInfo menuiteminfo;
    if ((menuiteminfo = mNonVisMenu.getHashItem(integer)) != null)
    {
      boolean parentVisible = isParentVisible(menuiteminfo);
      if (menuiteminfo.hasSubmenu())
      {
        Vector items;
        if (mToolBar.isHorizontal())
        {
          items = mNonVisMenu.getHBarItemList();
        }
        else
        {
          items = mNonVisMenu.getVBarItemList();
        }
        int index;
        if ((index = items.indexOf(menuiteminfo)) >= 0)
        {
          showSubmenu(items, index, mToolBar.isHorizontal(), !hidden && parentVisible);
        }
      }
      else if (!hidden && parentVisible || hidden)
      {
        ToolBarBaseItem toolbarbaseitem;
        // Comparing before setting keeps mNumVisItems from drifting when the item already has the
        // requested visibility.
        if ((toolbarbaseitem = (ToolBarBaseItem)mIDs.get(integer)) != null && toolbarbaseitem.isVisible() != !hidden)
        {
          toolbarbaseitem.setVisible(!hidden);
          if (toolbarbaseitem.isVisible())
          {
            mNumVisItems++;
          }
          else
          {
            mNumVisItems--;
          }
          if (mNumVisItems == 0)
          {
            mToolBar.setVisible(false);
          }
          else if (mNumVisItems == 1)
          {
            mToolBar.setVisible(true);
          }
        }
      }
    }
  }

  // Returns the index just past the submenu's closing EndSubmenu.
  private int enableSubmenu(Vector items, int index, boolean enabled)
  {
    // Starts at the header's index and walks its children, recursing into nested headers and
    // resuming where the recursion stopped. Example for [A header, B, C header, D, End, End] from
    // 0: B at 1 is set, recursion at 2 sets D at 3 and returns 5 after the inner End, then the
    // outer End at 5 makes this return 6. A child is enabled only when both the passed flag and
    // its own flag allow it.
    int size = items.size();
    index++;
    while (index < size)
    {
      Object obj = items.elementAt(index);
      if (obj instanceof EndSubmenu)
      {
        index++;
        break;
      }
      MenuItemInfo menuiteminfo = (MenuItemInfo)obj;
      if (menuiteminfo.hasSubmenu())
      {
        index = enableSubmenu(items, index, enabled && menuiteminfo.isEnabled());
        continue;
      }
      int id = menuiteminfo.getID();
      if (id != 0)
      {
        ToolBarBaseItem toolbarbaseitem;
        if ((toolbarbaseitem = (ToolBarBaseItem)mIDs.get(new Integer(id))) != null)
        {
          toolbarbaseitem.setEnabled(enabled && menuiteminfo.isEnabled());
        }
      }
      index++;
    }
    return index;
  }

  // Returns the index just past the submenu's closing EndSubmenu.
  private int showSubmenu(Vector items, int index, boolean horizontal, boolean visible)
  {
    // Same walk as enableSubmenu; a leaf is shown only when the passed flag allows it, it is not
    // hidden and it belongs to this orientation, and the count and tool bar visibility change only
    // on a real flip.
    int size = items.size();
    index++;
    while (index < size)
    {
      Object obj = items.elementAt(index);
      if (obj instanceof EndSubmenu)
      {
        index++;
        break;
      }
      MenuItemInfo menuiteminfo = (MenuItemInfo)obj;
      if (menuiteminfo.hasSubmenu())
      {
        index = showSubmenu(items, index, horizontal, visible && !menuiteminfo.isHidden());
        continue;
      }
      int id = menuiteminfo.getID();
      if (id != 0)
      {
        ToolBarBaseItem toolbarbaseitem;
        if ((toolbarbaseitem = (ToolBarBaseItem)mIDs.get(new Integer(id))) != null)
        {
          boolean shown = !menuiteminfo.isHidden() && (!horizontal || menuiteminfo.isOnHBar()) && (horizontal || menuiteminfo.isOnVBar());
          if (toolbarbaseitem.isVisible() != (visible && shown))
          {
            toolbarbaseitem.setVisible(visible && shown);
            if (toolbarbaseitem.isVisible())
            {
              mNumVisItems++;
            }
            else
            {
              mNumVisItems--;
            }
            if (mNumVisItems == 0)
            {
              mToolBar.setVisible(false);
            }
            else if (mNumVisItems == 1)
            {
              mToolBar.setVisible(true);
            }
          }
        }
      }
      index++;
    }
    return index;
  }

  public ToolBar getToolBar()
  {
    return mToolBar;
  }

  public MenuInfo getMenuInfo()
  {
    return mNonVisMenu;
  }

  /**
   * Acts only on events with id 2000 and ignores items with id 0 or -1. The tool bar id is mapped
   * back through getOrigMenuID, falling back to itself when that returns 0, so the menu model's id
   * is what gets acted on and sent.
   */
  public void toolBarItemActionPerformed(ToolBarEvent toolbarevent)
  {
    if (mDispatcher == null)
    {
      return;
    }
    if (toolbarevent.getID() == 2000)
    {
      int id;
      if ((id = toolbarevent.getItem().getID()) != 0 && id != -1)
      {
        int menuId = 0;
        if ((menuId = mNonVisMenu.getOrigMenuID(id)) == 0)
        {
          menuId = id;
        }
        // cut, copy, clear and paste act directly on the focused text component
        if (menuId == 32771 || menuId == 32772 || menuId == 32774 || menuId == 32773)
        {
          ComponentItem componentitem;
          LWTextComponent lwtextcomponent = null;
          boolean copied = false;
          // The text component comes from the focus owner's view: a text area's inner content, a
          // text field itself, or a combo box's text field; any other focus owner leaves nothing
          // to act on.
          if ((componentitem = mNonVisMenu.getDispatcher().getFocusOwner()) != null && (componentitem.getView() instanceof LWComponent))
          {
            if (componentitem instanceof TextAreaItem)
            {
              lwtextcomponent = (LWTextArea)((VTextArea)componentitem.getView()).getContent();
            }
            else if (componentitem instanceof TextFieldItem)
            {
              lwtextcomponent = (LWTextField)componentitem.getView();
            }
            else if (componentitem instanceof ComboBoxItem)
            {
              lwtextcomponent = ((ComboBox)componentitem.getView()).getLWTextField();
            }
          }
          if (lwtextcomponent != null)
          {
            if (menuId == 32771)
            {
              lwtextcomponent.cut();
              copied = true;
            }
            else if (menuId == 32772)
            {
              lwtextcomponent.copy();
              copied = true;
            }
            else if (menuId == 32774)
            {
              lwtextcomponent.clear();
            }
            else if (menuId == 32773)
            {
              lwtextcomponent.paste();
            }
            // After a cut or copy, paste is enabled when the clipboard holds content the component
            // accepts, or unconditionally when clipboard validation is disabled; an
            // IllegalStateException while reading the clipboard is shown through
            // ClipboardErrorUtils instead.
            if (copied)
            {
              Main main = mNonVisMenu.getApplet();
              boolean validationDisabled = main.isClipboardValidationDisabled();
              Clipboard clipboard = ClipboardProxy.getSystemClipboard();
              try
              {
                if (!validationDisabled)
                {
                  Transferable transferable;
                  if ((transferable = clipboard.getContents(lwtextcomponent)) != null && lwtextcomponent.isOKToPaste(transferable))
                  {
                    mNonVisMenu.doEnablePaste(true);
                  }
                }
                else
                {
                  mNonVisMenu.doEnablePaste(true);
                }
              }
              catch (IllegalStateException illegalstateexception)
              {
                ClipboardErrorUtils.displayMessage(main.getErrorMessageGenerator(), main.getTranslatedPhraseGenerator(), lwtextcomponent.getParent(), main.isAlertDialogAllowed());
              }
            }
          }
        }
        else
        {
          int messageId;
          // These three ids go out as MSG_WINSYS_EVENT untouched; every other id first has any
          // toggle state synced into the model through changeState, then goes out as
          // MSG_MENU_EVENT, with the menu id as payload either way.
          if (menuId == 32779 || menuId == 32784 || menuId == 32770)
          {
            messageId = 478;
          }
          else
          {
            if (toolbarevent.getItem() instanceof ToolBarToggleButton)
            {
              changeState((ToolBarToggleButton)toolbarevent.getItem(), ((ToolBarToggleButton)toolbarevent.getItem()).getState());
            }
            messageId = 477;
          }
          Message message = new Message(mRecipient, messageId, new Integer(menuId));
          mDispatcher.onMessage(message, 0);
          // After dispatch, help text shown on hover is cleared from the status bar, as the
          // mouse-exit handler does.
          if (mNonVisMenu != null && mNonVisMenu.getHashItem(menuId).getHelpText() != null)
          {
            StatusBarInterface statusbarinterface = mDispatcher.getCurrentStatusBar();
            if (statusbarinterface != null)
            {
              statusbarinterface.setStatusBarProperty(10, null);
            }
          }
        }
      }
    }
  }

  /**
   * Puts the item's help text into the status bar, resolving the id the same way as
   * toolBarItemActionPerformed; items without help text leave the status bar unchanged.
   */
  public void toolBarItemMouseEntered(ToolBarEvent toolbarevent)
  {
    int id;
    if ((id = toolbarevent.getItem().getID()) != 0 && id != -1)
    {
      int menuId = 0;
      if ((menuId = mNonVisMenu.getOrigMenuID(id)) == 0)
      {
        menuId = id;
      }
      String helpText;
      if ((helpText = mNonVisMenu.getHashItem(menuId).getHelpText()) != null)
      {
        StatusBarInterface statusbarinterface = mDispatcher.getCurrentStatusBar();
        if (statusbarinterface != null)
        {
          statusbarinterface.setStatusBarProperty(10, helpText);
        }
      }
    }
  }

  /**
   * Clears that status bar text, only for items found in the model that have help text.
   */
  public void toolBarItemMouseExited(ToolBarEvent toolbarevent)
  {
    int id;
    if ((id = toolbarevent.getItem().getID()) != 0 && id != -1)
    {
      int menuId = 0;
      if ((menuId = mNonVisMenu.getOrigMenuID(id)) == 0)
      {
        menuId = id;
      }
      MenuItemInfo menuiteminfo;
      if ((menuiteminfo = mNonVisMenu.getHashItem(menuId)) != null && menuiteminfo.getHelpText() != null)
      {
        StatusBarInterface statusbarinterface = mDispatcher.getCurrentStatusBar();
        if (statusbarinterface != null)
        {
          statusbarinterface.setStatusBarProperty(10, null);
        }
      }
    }
  }

  // Strips a trailing one-character mnemonic suffix such as " (X)" from a label.
  private String processHelpText(String s)
  {
    // Examples: for "Save (S)" the final ")" is at 7, "(" at 5 and a space at 4, giving "Save";
    // "Save(S)" has "(" at 4 with no space before it, also giving "Save"; a label not ending in
    // ")" is returned unchanged.
    String s1 = s;
    int i;
    if ((i = s.lastIndexOf(')')) != -1 && i == s.length() - 1 && i >= 2 && s.charAt(i - 2) == '(')
    {
      if (i >= 3 && s.charAt(i - 3) == ' ')
      {
        s1 = s.substring(0, i - 3);
      }
      else
      {
        s1 = s.substring(0, i - 2);
      }
    }
    return s1;
  }
}
