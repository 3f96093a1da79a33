package oracle.forms.handler;

import java.awt.Image;

import oracle.ewt.event.KeyStroke;

/**
 * One item of a form's menu, as MenuInfo reads it from the server and its menus (FormMenu) and
 * smart bars (SmartBar) show it: its menu id, its type (0 a plain item, 1 a check item, 2 a
 * radio item, any other a separator), label, mnemonic, font, accelerator, help text, icon, the
 * state of a check or radio item, whether it opens a submenu (its items follow it up to an
 * EndSubmenu) or starts a new radio group, and its flags (371: 1 on the horizontal smart bar,
 * 2 on the vertical one, 4 its icon shows in the menu too). The submenu item it lies in is its
 * parent.
 * <p>
 * The setters of what a change of an item may carry note it in the mask, which MenuInfo's
 * modifyItem reads from the item that brings a change: 1 label and mnemonic, 2 enabled, 4
 * hidden, 8 state, 16 icon.
 */
public class MenuItemInfo
{
  private static final short LABEL_CHANGED = 1;
  private static final short ENABLED_CHANGED = 2;
  private static final short HIDDEN_CHANGED = 4;
  private static final short STATE_CHANGED = 8;
  private static final short IMAGE_CHANGED = 16;

  private static final byte ON_HBAR = 1;
  private static final byte ON_VBAR = 2;
  private static final byte ICON_IN_MENU = 4;

  private int mID;
  private short mType = 0;
  private String mLabel;
  private char mMnemonic;
  private boolean mEnabled;
  private int mFont = -1;
  private KeyStroke mAccelerator;
  private String mName;
  private String mHelpText;
  private boolean mHidden = false;
  private Image mImage;
  private String mIcon;
  private Image mSBImage;
  private boolean mStartGroup = false;
  private boolean mState = false;
  private boolean mSubmenu = false;
  private boolean mTearoff = false;
  private byte mFlags = 0;
  private MenuItemInfo mParent;
  /**
   * Bits are only ever added; nothing in this class clears them, so the mask holds every setter of
   * the list that was called on the item.
   */
  private short mMask = 0;

  /**
   * @param clipboard true for cut, copy, paste and clear, which start disabled: the text that
   *        has the focus enables them
   */
  public MenuItemInfo(boolean clipboard)
  {
    // Every other item starts enabled.
    mEnabled = !clipboard;
  }

  public int getID()
  {
    return mID;
  }

  public void setID(int id)
  {
    mID = id;
  }

  public short getType()
  {
    return mType;
  }

  public void setType(short type)
  {
    mType = type;
  }

  public String getLabel()
  {
    return mLabel;
  }

  public void setLabel(String label)
  {
    mLabel = label;
    // Label and mnemonic share bit 1, so a change of either redraws both.
    mMask |= LABEL_CHANGED;
  }

  public char getMnemonic()
  {
    return mMnemonic;
  }

  public void setMnemonic(char mnemonic)
  {
    mMnemonic = mnemonic;
    mMask |= LABEL_CHANGED;
  }

  /**
   * The mnemonic as a one-byte character code.
   */
  public void setMnemonic(byte mnemonic)
  {
    // The byte is signed; without the mask, (byte)0xE9 would become char 0xFFE9, while with it the
    // result is 0xE9.
    setMnemonic((char)(mnemonic & 0xff));
  }

  public boolean isEnabled()
  {
    return mEnabled;
  }

  public void setEnabled(boolean enabled)
  {
    mEnabled = enabled;
    mMask |= ENABLED_CHANGED;
  }

  /**
   * The index of the item's font in the form's font table, -1 for the menu's own font.
   */
  public int getFont()
  {
    return mFont;
  }

  public void setFont(int font)
  {
    // Font, accelerator, name, help text, start group, submenu, tear-off and flags set no bit of
    // the mask.
    mFont = font;
  }

  public KeyStroke getAccelerator()
  {
    return mAccelerator;
  }

  public void setAccelerator(KeyStroke accelerator)
  {
    mAccelerator = accelerator;
  }

  /**
   * The item's name, when the form's components are named (Runform.getRecordNames).
   */
  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  public String getHelpText()
  {
    return mHelpText;
  }

  public void setHelpText(String helpText)
  {
    mHelpText = helpText;
  }

  public boolean isHidden()
  {
    return mHidden;
  }

  public void setHidden(boolean hidden)
  {
    mHidden = hidden;
    mMask |= HIDDEN_CHANGED;
  }

  /**
   * The icon as loaded, for the menu.
   */
  public Image getImage()
  {
    return mImage;
  }

  public void setImage(Image image)
  {
    mImage = image;
    mMask |= IMAGE_CHANGED;
  }

  /**
   * The name of the icon.
   */
  public String getIcon()
  {
    return mIcon;
  }

  public void setIcon(String icon)
  {
    mIcon = icon;
    mMask |= IMAGE_CHANGED;
  }

  /**
   * The icon sized for the smart bar, null until a smart bar has sized it.
   */
  public Image getSBImage()
  {
    return mSBImage;
  }

  public void setSBImage(Image image)
  {
    // Sets no mask bit: the smart bar fills this in itself, after it has sized the icon.
    mSBImage = image;
  }

  /**
   * True when a radio item starts a new group rather than joining the radio items before it.
   */
  public boolean isStartGroup()
  {
    return mStartGroup;
  }

  public void setStartGroup(boolean startGroup)
  {
    mStartGroup = startGroup;
  }

  /**
   * The state of a check or radio item: true when it is on.
   */
  public boolean getState()
  {
    return mState;
  }

  public boolean isChecked()
  {
    return mState;
  }

  public void setState(boolean state)
  {
    mState = state;
    mMask |= STATE_CHANGED;
  }

  /**
   * True when the item opens a submenu.
   */
  public boolean hasSubmenu()
  {
    return mSubmenu;
  }

  public void setSubmenu(boolean submenu)
  {
    mSubmenu = submenu;
  }

  /**
   * Whether the server lets the submenu be torn off; the menus here stay in their bar.
   */
  public void setTearoff(boolean tearoff)
  {
    mTearoff = tearoff;
  }

  public void setFlags(Byte flags)
  {
    // flags must not be null.
    mFlags = flags.byteValue();
  }

  public boolean isOnHBar()
  {
    return (mFlags & ON_HBAR) != 0;
  }

  public boolean isOnVBar()
  {
    return (mFlags & ON_VBAR) != 0;
  }

  public boolean isIconUsedInMenu()
  {
    return (mFlags & ICON_IN_MENU) != 0;
  }

  /**
   * The submenu item the item lies in, null at the top.
   */
  public MenuItemInfo getParent()
  {
    return mParent;
  }

  public void setParent(MenuItemInfo parent)
  {
    mParent = parent;
  }

  /**
   * What was set of a change the item carries (see the class comment).
   */
  public short getMask()
  {
    return mMask;
  }
}
