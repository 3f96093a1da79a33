/*
 * Builds a runtime menu model from engine property messages and keeps every menu bar, popup menu
 * and SmartBar created from it in step with that model. onCreate applies each property through
 * onUpdate: property 354 starts a new MenuItemInfo, later properties modify that current item, and
 * items plus EndSubmenu markers are appended in arrival order while an ID table maps IDs to items.
 * After all properties are applied, onCreate derives the horizontal and vertical SmartBar item
 * lists. createUIMenu and createSmartBar register UI objects, and setState and modifyItem then
 * push model changes to each of them. The cut, copy, paste and clear items are enabled from the
 * focused text component rather than from engine messages.
 */
package oracle.forms.handler;

import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.util.ClipboardProxy;
import oracle.forms.engine.Main;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.ui.ClipboardErrorUtils;
import oracle.forms.ui.SmartBar;
import oracle.forms.ui.VTextArea;

public class MenuInfo extends ComponentItem {
   /**
    * Ordered model: MenuItemInfo entries and EndSubmenu markers in the order the engine sent them,
    * so submenu nesting is encoded by position.
    */
   private Vector mItemList;
   private Vector mHBarItemList;
   private Vector mVBarItemList;
   /**
    * Registered FormMenu and SmartBar objects; code that walks this list treats any entry that is
    * not a FormMenu as a SmartBar.
    */
   private Vector mUIMenus;
   /**
    * Maps an Integer ID to its MenuItemInfo, keyed by the reassigned ID when the engine's ID was
    * already taken.
    */
   private Hashtable mIDs;
   /**
    * Reassigned ID to the ID the engine asked for, e.g. 500 -> 100 when 100 was already taken.
    */
   private Hashtable mNewIDs;
   /**
    * Engine ID to the first reassigned ID only; later duplicates of the same engine ID are not
    * recorded here.
    */
   private Hashtable mDupIDs;
   /**
    * KeyStroke to the item's ID as stored at the time property 356 arrives, so a reassigned ID is
    * the one recorded.
    */
   private Hashtable mAccelerators;
   /**
    * Current item; every per-item property in onUpdate writes here, so property 354 must arrive
    * before any of them.
    */
   private MenuItemInfo mLastMenuItem;
   /**
    * Next ID handed out to a duplicate, counting up from NEW_ID_BASE.
    */
   private int mNextID;
   /**
    * Static, so the value passed to onRegister is shared by every MenuInfo instance.
    */
   private static int sHandlerClassId = 0;
   /**
    * Screen position for the next popup; it is reset to (0, 0) after each popup is shown.
    */
   private Point mPopupXY = new Point(0, 0);
   private boolean mHasHBar = false;
   private boolean mHasVBar = false;
   private boolean mNoSmartBar = false;
   /**
    * Image caches keyed by icon name and shared by all instances; onUpdate adds to mIcons only and
    * reads mSBIcons.
    */
   private static Hashtable mIcons = new Hashtable(50);
   private static Hashtable mSBIcons = new Hashtable(50);
   public static final int MNID_HELP = 32769;
   public static final int MNID_ABOUT = 32770;
   public static final int MNID_CUT = 32771;
   public static final int MNID_COPY = 32772;
   public static final int MNID_PASTE = 32773;
   public static final int MNID_CLEAR = 32774;
   public static final int MNID_QUIT = 32779;
   public static final int MNID_UNDO = 32784;
   public static final int FIRST_TK_MNID = 32769;
   public static final int LAST_TK_MNID = 32786;
   protected static final int LASTCRITERIA = 76;
   private static final int NEW_ID_BASE = 500;

   protected static Hashtable getIcons() {
      return mIcons;
   }

   public static Hashtable getSBIcons() {
      return mSBIcons;
   }

   public MenuInfo() {
      this.setHandler(this);
      this.mItemList = new Vector();
      this.mUIMenus = new Vector();
      this.mIDs = new Hashtable();
      this.mNewIDs = new Hashtable();
      this.mDupIDs = new Hashtable();
      this.mAccelerators = new Hashtable();
      this.mNextID = 500;
   }

   /**
    * Null and zero IDs are never stored, so getHashItem(0) finds nothing unless some other code
    * stores an entry under 0.
    */
   public void putHashItem(Integer id, MenuItemInfo item) {
      if (id != null && id != 0) {
         this.mIDs.put(id, item);
      }

   }

   public MenuItemInfo getHashItem(int id) {
      MenuItemInfo item = null;
      Integer key = new Integer(id);
      item = (MenuItemInfo)this.mIDs.get(key);
      return item;
   }

   /**
    * Returns the engine ID behind a reassigned ID, or 0 when the ID was never reassigned.
    */
   public int getOrigMenuID(int id) {
      Integer key = new Integer(id);
      Integer origId;
      if ((origId = (Integer)this.mNewIDs.get(key)) == null) {
         origId = 0;
      }

      return origId;
   }

   /**
    * Returns the first reassigned ID for an engine ID, or 0 if that ID was never duplicated.
    */
   public int getDupMenuID(int id) {
      Integer key = new Integer(id);
      Integer dupId;
      if ((dupId = (Integer)this.mDupIDs.get(key)) == null) {
         dupId = 0;
      }

      return dupId;
   }

   public Vector getItemList() {
      return this.mItemList;
   }

   public Vector getHBarItemList() {
      return this.mHBarItemList;
   }

   public Vector getVBarItemList() {
      return this.mVBarItemList;
   }

   /**
    * Property 372 suppresses only the horizontal bar; hasVBar ignores that flag.
    */
   public boolean hasHBar() {
      return this.mNoSmartBar ? false : this.mHasHBar;
   }

   public boolean hasVBar() {
      return this.mHasVBar;
   }

   public Hashtable getAccelerators() {
      return this.mAccelerators;
   }

   public FormMenu createUIMenu(MessageHandler handler, LWMenuBar menuBar) {
      return this.createUIMenu(handler, menuBar, true);
   }

   /**
    * Clipboard items are initialised only when a handler is given, so the handlerless menu from
    * property 370 skips that step; register=false creates a menu that later setState and
    * modifyItem calls will not update.
    */
   public FormMenu createUIMenu(MessageHandler handler, LWMenuBar menuBar, boolean register) {
      FormMenu menu = new FormMenu(this, handler, this.getDispatcher(), menuBar);
      if (menu == null) {
         if (handler instanceof FormWindow) {
            throw new Error("Unable to create a menu for " + handler.toString() + ".");
         }

         throw new Error("Unable to create a popup menu.");
      } else {
         if (handler != null) {
            this.initClipboardMenuItems();
         }

         if (register) {
            this.addUIMenu(menu);
         }

         return menu;
      }
   }

   /**
    * A horizontal bar needs hasHBar() and a vertical bar needs hasVBar(); otherwise an Error is
    * thrown rather than building an empty bar.
    */
   public SmartBar createSmartBar(MessageHandler handler, ToolBar toolBar, boolean horizontal) {
      if ((!horizontal || this.hasHBar()) && (horizontal || this.hasVBar())) {
         SmartBar smartBar = new SmartBar(this, horizontal, handler, this.getDispatcher(), toolBar);
         if (smartBar == null) {
            throw new Error("Unable to create a SmartBar for " + handler.toString() + ".");
         } else {
            this.initClipboardMenuItems();
            this.addUIMenu(smartBar);
            return smartBar;
         }
      } else {
         throw new Error("Attempting to build SmartBar with no contents.");
      }
   }

   /**
    * Ignores a menu that is already registered, so repeated registration cannot produce double
    * updates.
    */
   private void addUIMenu(Object uiMenu) {
      if (!this.mUIMenus.contains(uiMenu)) {
         this.mUIMenus.addElement(uiMenu);
      }

   }

   public void removeFormMenu(FormMenu menu) {
      if (this.mUIMenus != null) {
         this.mUIMenus.removeElement(menu);
      }

   }

   public void removeSmartBar(SmartBar smartBar) {
      if (this.mUIMenus != null) {
         this.mUIMenus.removeElement(smartBar);
      }

   }

   // Enables paste/copy items according to the text component that currently has focus.
   private void initClipboardMenuItems() {
      // The focus owner's view is unwrapped to its text component: a text area through its
      // VTextArea content, a combo box through its text field.
      ComponentItem focusOwner = this.getDispatcher().getFocusOwner();
      LWTextComponent textComponent = null;
      if (focusOwner != null && focusOwner.getView() instanceof LWComponent) {
         if (focusOwner instanceof TextFieldItem) {
            textComponent = (LWTextField)focusOwner.getView();
         } else if (focusOwner instanceof TextAreaItem) {
            VTextArea textArea = (VTextArea)focusOwner.getView();
            textComponent = (LWTextArea)textArea.getContent();
         } else if (focusOwner instanceof ComboBoxItem) {
            textComponent = ((ComboBox)focusOwner.getView()).getLWTextField();
         }
      }

      if (textComponent != null) {
         Clipboard clipboard = ClipboardProxy.getSystemClipboard();

         try {
            // With validation on, paste is enabled only if the clipboard holds content the
            // component accepts and the component is editable; with validation off, editability
            // alone decides.
            if (!this.getApplet().isClipboardValidationDisabled()) {
               Transferable contents = clipboard.getContents(textComponent);
               if (contents != null && textComponent.isOKToPaste(contents) && textComponent.isEditable()) {
                  this.doEnablePaste(true);
               }
            } else if (textComponent.isEditable()) {
               this.doEnablePaste(true);
            }
         } catch (IllegalStateException e) {
            Main applet = this.getApplet();
            ClipboardErrorUtils.displayMessage(applet.getErrorMessageGenerator(), applet.getTranslatedPhraseGenerator(), textComponent.getParent(), applet.isAlertDialogAllowed());
         }

         // A non-empty selection enables copy, and also cut and clear when the field is editable;
         // this method only ever enables, and never disables, these items.
         if (textComponent.getSelectionStart() != textComponent.getSelectionEnd()) {
            this.doEnableCopy(true, textComponent.isEditable());
         }
      }

   }

   public void setState(int id, boolean state) {
      this.setState(new Integer(id), state);
   }

   /**
    * The ID must already be registered, since the item is dereferenced without a check.
    */
   public void setState(Integer id, boolean state) {
      MenuItemInfo item = (MenuItemInfo)this.mIDs.get(id);
      item.setState(state);
      // Items of type 2 reach the UI only when set true; a false state for them is kept in the
      // model only.
      if (item.getType() != 2 || state) {
         for(int i = 0; i < this.mUIMenus.size(); ++i) {
            Object uiMenu = this.mUIMenus.elementAt(i);
            if (uiMenu instanceof FormMenu) {
               ((FormMenu)uiMenu).setState(id, state);
            } else {
               ((SmartBar)uiMenu).setState(id, state);
            }
         }
      }

   }

   /**
    * Stores the class ID in the static field, so the latest registration wins for all instances.
    */
   public synchronized void onRegister(int handlerClassId) {
      sHandlerClassId = handlerClassId;
   }

   /**
    * Bar lists are built only after all properties are applied, because the flags read by hasHBar
    * and hasVBar are set while properties are processed.
    */
   public synchronized void onCreate(Runform runform, Message message) {
      super.onCreate(runform, message);
      this.onUpdate(message);
      if (this.hasHBar()) {
         this.buildBarVector(true);
      }

      if (this.hasVBar()) {
         this.buildBarVector(false);
      }

   }

   public synchronized void onUpdate(Message message) {
      int count = message.size();

      for(int i = 0; i < count; ++i) {
         this.onUpdate(message.getPropertyAt(i), message.getValueAt(i));
      }

   }

   /**
    * UI menus are destroyed from last to first, item parents are cleared, and the tables are then
    * nulled; the null checks in removeFormMenu and removeSmartBar let late removals pass after
    * this.
    */
   public synchronized void onDestroy() {
      if (this.mItemList != null) {
         this.mItemList.removeAllElements();
      }

      if (this.mUIMenus != null && this.mUIMenus.size() != 0) {
         for(int i = this.mUIMenus.size() - 1; i >= 0; --i) {
            Object uiMenu = this.mUIMenus.elementAt(i);
            if (uiMenu instanceof FormMenu) {
               ((FormMenu)uiMenu).destroy();
            } else if (uiMenu instanceof SmartBar) {
               ((SmartBar)uiMenu).destroy();
            }
         }
      }

      if (this.mIDs != null && this.mIDs.size() != 0) {
         Enumeration items = this.mIDs.elements();

         while(items.hasMoreElements()) {
            MenuItemInfo item = (MenuItemInfo)items.nextElement();
            if (item != null) {
               item.setParent(null);
            }
         }
      }

      super.onDestroy();
      this.mItemList = null;
      this.mUIMenus = null;
      this.mIDs = null;
      this.mNewIDs = null;
      this.mDupIDs = null;
      this.mAccelerators = null;
   }

   public int getHandlerClassId() {
      return sHandlerClassId;
   }

   /**
    * Returns true only for properties this class handles, so callers can tell when a property was
    * not consumed here.
    */
   public synchronized boolean onUpdate(int property, Object value) {
      boolean handled = false;
      KeyStroke stroke = null;
      Object text = null;
      switch (property) {
         case 116:
            this.mLastMenuItem.setLabel((String)value);
            handled = true;
            break;
         case 130:
            short type = ((Integer)value).shortValue();
            this.mLastMenuItem.setType(type);
            handled = true;
            break;
         case 140:
            this.mLastMenuItem.setMnemonic(((Byte)value).byteValue());
            handled = true;
            break;
         // The incoming value is ignored for the four clipboard IDs, but the property still counts
         // as handled.
         case 144:
            int currentId = this.mLastMenuItem.getID();
            // Clipboard items are enabled from the focused text component instead.
            if (currentId != 32771 && currentId != 32772 && currentId != 32774 && currentId != 32773) {
               this.mLastMenuItem.setEnabled((Boolean)value);
            }

            handled = true;
            break;
         case 149:
            this.mLastMenuItem.setFont(((Integer)value).intValue());
            handled = true;
            break;
         case 354:
            Integer menuId = (Integer)value;
            int newId = menuId;
            Integer idKey = null;
            // A duplicate ID gets a fresh one, remembering the mapping both ways.
            if (this.getHashItem(newId) != null) {
               // IDs from FIRST_TK_MNID to LAST_TK_MNID cannot be duplicated; a repeat throws an
               // Error instead of being reassigned.
               if (newId >= 32769 && newId <= 32786) {
                  throw new Error("MenuInfo.onUpdate(): MENUITEM Illegal duplicate menu ID: " + value);
               }

               // Example: item 100 arrives twice; the second gets 500, mNewIDs maps 500 to 100 and
               // mDupIDs maps 100 to 500; a third copy gets 501 and leaves mDupIDs unchanged.
               newId = this.mNextID++;
               idKey = new Integer(newId);
               this.mNewIDs.put(idKey, menuId);
               if (this.getDupMenuID(menuId) == 0) {
                  this.mDupIDs.put(menuId, idKey);
               }
            } else {
               idKey = menuId;
            }

            // The boolean passed to the constructor separates the four clipboard IDs from all
            // other items.
            if (newId != 32771 && newId != 32772 && newId != 32774 && newId != 32773) {
               this.mLastMenuItem = new MenuItemInfo(false);
            } else {
               this.mLastMenuItem = new MenuItemInfo(true);
            }

            this.mItemList.addElement(this.mLastMenuItem);
            this.mLastMenuItem.setID(newId);
            this.putHashItem(idKey, this.mLastMenuItem);
            handled = true;
            break;
         // The value is a nested Message; with no key code the item's accelerator is set to null
         // and nothing is added to the accelerator table.
         case 356:
            stroke = this.readAccelerator(value);
            this.mLastMenuItem.setAccelerator(stroke);
            if (stroke != null) {
               this.mAccelerators.put(stroke, new Integer(this.mLastMenuItem.getID()));
            }

            handled = true;
            break;
         case 358:
            // With recorded names the value is "<name> <help text>".
            if (this.getDispatcher().getRecordNames()) {
               // Splits at the first space, e.g. "SAVE Save record" gives name "SAVE" and help
               // text "Save record"; a value with no space makes substring throw
               // StringIndexOutOfBoundsException.
               text = new String(((String)value).substring(0, ((String)value).indexOf(32)));
               this.mLastMenuItem.setName((String)text);
               text = ((String)value).substring(((String)value).indexOf(32) + 1);
               this.mLastMenuItem.setHelpText((String)text);
            } else {
               this.mLastMenuItem.setHelpText((String)value);
            }

            handled = true;
            break;
         case 359:
            boolean hidden = (Boolean)value;
            this.mLastMenuItem.setHidden(hidden);
            handled = true;
            break;
         // A cached menu image is reused and its SmartBar image taken from mSBIcons; on a miss the
         // applet's default image for the name is loaded and cached, and no SmartBar image is set.
         case 360:
            Image sbImage = null;
            Image image;
            if ((image = (Image)getIcons().get((String)value)) != null) {
               sbImage = (Image)getSBIcons().get((String)value);
            } else {
               image = this.getApplet().getDefaultImage((String)value);
               getIcons().put(value, image);
            }

            this.mLastMenuItem.setImage(image);
            this.mLastMenuItem.setIcon((String)value);
            if (sbImage != null) {
               this.mLastMenuItem.setSBImage(sbImage);
            }

            handled = true;
            break;
         // Reassigns the current item's ID using the same duplicate scheme as 354, but without the
         // toolkit-range check and without creating a new item.
         case 361:
            Integer requestedId = (Integer)value;
            int assignedId = requestedId;
            Integer assignedKey = null;
            if (this.getHashItem(assignedId) != null) {
               assignedId = this.mNextID++;
               assignedKey = new Integer(assignedId);
               this.mNewIDs.put(assignedKey, requestedId);
               if (this.getDupMenuID(requestedId) == 0) {
                  this.mDupIDs.put(requestedId, assignedKey);
               }
            } else {
               assignedKey = requestedId;
            }

            this.mLastMenuItem.setID(assignedId);
            this.putHashItem(assignedKey, this.mLastMenuItem);
            handled = true;
            break;
         case 362:
            boolean startGroup = (Boolean)value;
            this.mLastMenuItem.setStartGroup(startGroup);
            handled = true;
            break;
         case 363:
            boolean state = (Boolean)value;
            this.mLastMenuItem.setState(state);
            handled = true;
            break;
         case 364:
            boolean flag = (Boolean)value;
            this.mLastMenuItem.setSubmenu(flag);
            handled = true;
            break;
         case 365:
            flag = (Boolean)value;
            this.mLastMenuItem.setTearoff(flag);
            handled = true;
            break;
         case 366:
            EndSubmenu endMarker = new EndSubmenu();
            this.mItemList.addElement(endMarker);
            handled = true;
            break;
         // The value names another MenuInfo handler whose first item carries the changes; they are
         // applied to the item with that ID and to its first duplicate only. The property counts
         // as unhandled if no item has that ID.
         case 367:
            MenuInfo source = (MenuInfo)this.getDispatcher().getHandler((Integer)value);
            MenuItemInfo changes = (MenuItemInfo)source.mItemList.firstElement();
            int changedId = changes.getID();
            MenuItemInfo target = this.getHashItem(changedId);
            if (target != null) {
               this.modifyItem(target, changes);
               int dupId;
               if ((dupId = this.getDupMenuID(changedId)) != 0) {
                  MenuItemInfo dupTarget = this.getHashItem(dupId);
                  if (dupTarget != null) {
                     this.modifyItem(dupTarget, changes);
                  }
               }

               handled = true;
            }
            break;
         // Resetting the position afterwards means a position from property 369 applies to one
         // popup only.
         case 368:
            this.showPopup((Integer)value);
            this.mPopupXY = new Point(0, 0);
            handled = true;
            break;
         case 369:
            this.mPopupXY = (Point)value;
            handled = true;
            break;
         // Builds and registers a menu with no handler or menu bar; because the handler is null,
         // the clipboard items are not initialised.
         case 370:
            this.createUIMenu((MessageHandler)null, (LWMenuBar)null);
            handled = true;
            break;
         // Setting flags may turn on mHasHBar or mHasVBar; once true they stay true for the life
         // of this instance.
         case 371:
            this.mLastMenuItem.setFlags((Byte)value);
            if (!this.mHasHBar && this.mLastMenuItem.isOnHBar()) {
               this.mHasHBar = true;
            }

            if (!this.mHasVBar && this.mLastMenuItem.isOnVBar()) {
               this.mHasVBar = true;
            }

            handled = true;
            break;
         case 372:
            this.mNoSmartBar = true;
            handled = true;
            break;
         case 551:
            this.mLastMenuItem.setMnemonic(((String)value).charAt(0));
            handled = true;
      }

      return handled;
   }

   /**
    * Reads key code (355) and modifiers (357) from the nested message, with a later value
    * overriding an earlier one; missing modifiers default to 0, and a missing key code yields
    * null.
    */
   private KeyStroke readAccelerator(Object value) {
      Message message = (Message)value;
      Integer keyCode = null;
      Integer modifiers = null;
      KeyStroke stroke = null;
      int count = message.size();

      for(int i = 0; i < count; ++i) {
         int property = message.getPropertyAt(i);
         Object propertyValue = message.getValueAt(i);
         switch (property) {
            case 355:
               keyCode = (Integer)propertyValue;
               break;
            case 357:
               modifiers = (Integer)propertyValue;
         }
      }

      if (keyCode != null) {
         if (modifiers == null) {
            stroke = new KeyStroke(keyCode.intValue(), 0);
         } else {
            stroke = new KeyStroke(keyCode.intValue(), modifiers.intValue());
         }
      }

      return stroke;
   }

   // Applies the change selected by the mask of "changes" to "item" and to every UI menu showing it.
   public void modifyItem(MenuItemInfo item, MenuItemInfo changes) {
      boolean changed = false;
      Image sbImage = null;
      // Only the first set bit in the order 4, 16, 1, 8, 2 changes the item; the propagation loop
      // below then tests every bit of the mask.
      short mask = changes.getMask();
      if ((mask & 4) != 0) {
         if (item.isHidden() != changes.isHidden()) {
            item.setHidden(changes.isHidden());
            changed = true;
         } else {
            // Hidden already matches, so bit 4 is cleared and changed stays false, leaving the UI
            // untouched.
            mask = (short)(mask & -5);
         }
      } else if ((mask & 16) != 0) {
         item.setImage(changes.getImage());
         item.setIcon(changes.getIcon());
         if ((sbImage = changes.getSBImage()) != null) {
            item.setSBImage(sbImage);
         }

         changed = true;
      } else if ((mask & 1) != 0) {
         item.setLabel(changes.getLabel());
         item.setMnemonic(changes.getMnemonic());
         changed = true;
      } else if ((mask & 8) != 0) {
         item.setState(changes.getState());
         // As in setState, a type-2 item turned off is not pushed to the UI.
         if (item.getState() || item.getType() != 2) {
            changed = true;
         }
      } else if ((mask & 2) != 0) {
         item.setEnabled(changes.isEnabled());
         changed = true;
      }

      if (changed) {
         Integer id = new Integer(item.getID());
         int count = this.mUIMenus.size();
         FormMenu menu = null;
         SmartBar smartBar = null;
         boolean menusRebuilt = false;
         int i;
         // Hiding changes the menu layout, so form menus are rebuilt.
         if ((mask & 4) != 0) {
            // Walks backwards because non-window menus are removed by index; the replacement menus
            // that createUIMenu appends lie beyond count and are not visited.
            for(i = count - 1; i >= 0; --i) {
               Object uiMenu = this.mUIMenus.elementAt(i);
               if (uiMenu instanceof FormMenu) {
                  menu = (FormMenu)uiMenu;
                  MessageHandler recipient = menu.getRecipient();
                  Object topMenu;
                  if (!((topMenu = menu.getTopMenu()) instanceof LWMenuBar)) {
                     topMenu = null;
                  }

                  // A menu bar is passed through only when the old top menu is an LWMenuBar;
                  // anything else, such as a popup, is rebuilt with null.
                  FormMenu newMenu = this.createUIMenu(recipient, (LWMenuBar)topMenu);
                  if (recipient instanceof FormWindow) {
                     ((FormWindow)recipient).setMenu(newMenu);
                  } else {
                     this.mUIMenus.removeElementAt(i);
                  }
               }
            }

            menusRebuilt = true;
         }

         // After a rebuild, this pass runs only when a SmartBar may exist; count is the size
         // before the rebuild, so it covers the original entries.
         if (!menusRebuilt || this.hasHBar() || this.hasVBar()) {
            for(i = 0; i < count; ++i) {
               Object uiMenu = this.mUIMenus.elementAt(i);
               boolean isFormMenu = true;
               if (uiMenu instanceof FormMenu) {
                  // Rebuilt form menus already reflect the new hidden state, so only SmartBars are
                  // updated in this case.
                  if (menusRebuilt) {
                     continue;
                  }

                  menu = (FormMenu)uiMenu;
               } else {
                  smartBar = (SmartBar)uiMenu;
                  isFormMenu = false;
               }

               if ((mask & 2) != 0) {
                  if (isFormMenu) {
                     menu.setEnabled(id, item.isEnabled());
                  } else {
                     smartBar.setEnabled(id, item.isEnabled());
                  }
               }

               if ((mask & 4) != 0 && !isFormMenu) {
                  smartBar.setHidden(id, item.isHidden());
               }

               if ((mask & 16) != 0) {
                  if (isFormMenu) {
                     if (item.isIconUsedInMenu()) {
                        menu.setImage(id, item.getImage());
                     }
                  } else if (sbImage != null) {
                     // The first SmartBar resolves its image from the item, and that image is then
                     // reused for later SmartBars.
                     smartBar.setIcon(id, sbImage);
                  } else {
                     smartBar.setIcon(id, item);
                     sbImage = item.getSBImage();
                  }
               }

               if ((mask & 1) != 0 && isFormMenu) {
                  menu.setLabel(id, item.getLabel());
                  menu.setMnemonic(id, item.getMnemonic());
               }

               if ((mask & 8) != 0) {
                  if (isFormMenu) {
                     menu.setState(id, item.getState());
                  } else {
                     smartBar.setState(id, item.getState());
                  }
               }
            }
         }
      }

   }

   /**
    * Builds a change object that carries only the ID and the enabled flag and routes it through
    * modifyItem, so every registered menu is updated; unknown IDs are ignored.
    */
   private void doEnableSpecial(int id, boolean enabled) {
      MenuItemInfo item = this.getHashItem(id);
      if (item != null) {
         MenuItemInfo changes = new MenuItemInfo(true);
         changes.setID(id);
         changes.setEnabled(enabled);
         this.modifyItem(item, changes);
      }

   }

   public void doEnablePaste(boolean enabled) {
      this.doEnableSpecial(32773, enabled);
   }

   /**
    * Copy follows enabled; cut and clear are on only when enabled and editable. Example:
    * enabled=true, editable=false turns copy on and cut and clear off.
    */
   public void doEnableCopy(boolean enabled, boolean editable) {
      this.doEnableSpecial(32772, enabled);
      if (enabled) {
         this.doEnableSpecial(32771, editable);
         this.doEnableSpecial(32774, editable);
      } else {
         this.doEnableSpecial(32771, enabled);
         this.doEnableSpecial(32774, enabled);
      }

   }

   /**
    * Uses only the first registered FormMenu whose top menu is an LWPopupMenu; unlike
    * initClipboardMenuItems, it sets the clipboard items both on and off before showing.
    */
   private void showPopup(int handlerId) {
      MessageHandler handler = this.getHandler().getDispatcher().getHandler(handlerId);
      if (handler instanceof ComponentItem) {
         for(int i = 0; i < this.mUIMenus.size(); ++i) {
            Object uiMenu = this.mUIMenus.elementAt(i);
            if (uiMenu instanceof FormMenu && ((FormMenu)uiMenu).getTopMenu() instanceof LWPopupMenu) {
               ComponentItem focusOwner = this.getDispatcher().getFocusOwner();
               if ((focusOwner instanceof TextComponentItem || focusOwner instanceof ComboBoxItem) && focusOwner.getView() instanceof LWComponent) {
                  LWTextComponent textComponent = null;
                  if (focusOwner instanceof TextAreaItem) {
                     textComponent = (LWTextArea)((VTextArea)focusOwner.getView()).getContent();
                  } else if (focusOwner instanceof TextFieldItem) {
                     textComponent = (LWTextField)focusOwner.getView();
                  } else {
                     textComponent = ((ComboBox)focusOwner.getView()).getLWTextField();
                  }

                  if (textComponent != null) {
                     Clipboard clipboard = ClipboardProxy.getSystemClipboard();
                     // With validation on, paste requires accepted clipboard content and an
                     // editable field; with validation off, editability alone decides, and copy
                     // always follows the selection.
                     if (!this.getApplet().isClipboardValidationDisabled()) {
                        Transferable contents = clipboard.getContents(textComponent);
                        boolean canPaste = false;
                        boolean hasSelection = false;
                        if (contents != null && textComponent.isOKToPaste(contents) && textComponent.isEditable()) {
                           canPaste = true;
                        }

                        if (textComponent.getSelectionStart() != textComponent.getSelectionEnd()) {
                           hasSelection = true;
                        }

                        this.doEnablePaste(canPaste);
                        this.doEnableCopy(hasSelection, textComponent.isEditable());
                     } else {
                        boolean canPaste = false;
                        boolean hasSelection = false;
                        if (textComponent.isEditable()) {
                           canPaste = true;
                        }

                        if (textComponent.getSelectionStart() != textComponent.getSelectionEnd()) {
                           hasSelection = true;
                        }

                        this.doEnablePaste(canPaste);
                        this.doEnableCopy(hasSelection, textComponent.isEditable());
                     }
                  }
               }

               ((FormMenu)uiMenu).show(handler, this.mPopupXY.x, this.mPopupXY.y);
               // Stops after the first popup menu, so any other popup menus in the list are never
               // shown here.
               break;
            }
         }

      }
   }

   // Collects the items shown on the horizontal or vertical SmartBar; radio groups are kept whole.
   private void buildBarVector(boolean horizontal) {
      Vector barItems;
      if (horizontal) {
         this.mHBarItemList = new Vector();
         barItems = this.mHBarItemList;
      } else {
         this.mVBarItemList = new Vector();
         barItems = this.mVBarItemList;
      }

      // Submenu headers of type 0 and EndSubmenu markers are always copied, keeping nesting
      // intact; other items are copied only if flagged for this bar.
      int count = this.mItemList.size();

      for(int i = 0; i < count; ++i) {
         Object element = this.mItemList.elementAt(i);
         if (element instanceof EndSubmenu) {
            barItems.addElement(element);
         } else {
            MenuItemInfo item = (MenuItemInfo)element;
            short type = item.getType();
            if (type == 0 && item.hasSubmenu()) {
               barItems.addElement(element);
            } else if (type == 2) {
               boolean groupOnBar = false;
               int groupEnd;
               // A type-2 run starts at i and continues through following type-2 items until an
               // EndSubmenu, a non-type-2 item, or an item that starts a new group.
               if (horizontal && item.isOnHBar() || !horizontal && item.isOnVBar()) {
                  groupOnBar = true;
               }

               for(groupEnd = i + 1; groupEnd < count; ++groupEnd) {
                  Object next = this.mItemList.elementAt(groupEnd);
                  if (next instanceof EndSubmenu) {
                     break;
                  }

                  MenuItemInfo nextItem = (MenuItemInfo)next;
                  if (nextItem.getType() != 2 || nextItem.isStartGroup()) {
                     break;
                  }

                  if (horizontal && nextItem.isOnHBar() || !horizontal && nextItem.isOnVBar()) {
                     groupOnBar = true;
                  }
               }

               if (groupOnBar) {
                  // Example: A (type 2, not on bar), B (type 2, on bar), C (type 0) gives
                  // groupEnd=2, so A and B are both added.
                  while(i < groupEnd) {
                     barItems.addElement(this.mItemList.elementAt(i));
                     ++i;
                  }
               }

               // Moves i to the run's last item so the outer ++i resumes at groupEnd, whether or
               // not the run was copied.
               i = groupEnd - 1;
            } else if (horizontal && item.isOnHBar() || !horizontal && item.isOnVBar()) {
               barItems.addElement(element);
            }
         }
      }

   }

   public void listProperties(PrintStream stream, String prefix) {
   }

   public void listInfo(PrintStream stream, String prefix, FormMenu menu) {
   }
}
