package oracle.forms.properties;

import java.util.Hashtable;

/**
 * Names a property of a view. The standard ids carry the numbers the server uses for the same
 * properties on the wire (131 is an item's value, 193 its cursor position, ...), which is what the
 * delegates switch on through toID(); a few that only the client uses (UI_PARENT, ALL_PROPERTIES,
 * ALL_LISTENERS) sit in the 510 range, which no handler reads from a message.
 * <p>
 * Beans add their own properties by name with registerProperty: the same name always gives the
 * same instance, so callers compare ids with ==, and these ids are numbered from
 * FIRST_REGISTERED up, above every standard number.
 */
public class ID extends Property
{
  /**
   * The number the first registered property gets.
   */
  private static final int FIRST_REGISTERED = 0x1000;

  /**
   * Maps a bean property's name to its ID; the standard ids are never put in it.
   */
  private static final Hashtable sRegistered = new Hashtable();
  /**
   * Read and advanced only inside the synchronized static methods, so two threads never get the
   * same number.
   */
  private static int sNextID = FIRST_REGISTERED;

  /**
   * These numbers are the server's own, so changing one changes which property a server message is
   * read as.
   */
  public static final ID ALIGNMENT = new ID(115, "ALIGNMENT");
  public static final ID LABEL = new ID(116, "LABEL");
  public static final ID MAX_LENGTH = new ID(117, "MAX_LENGTH");
  public static final ID VALUE = new ID(131, "VALUE");
  public static final ID LOCATION = new ID(135, "LOCATION");
  public static final ID SIZE = new ID(137, "SIZE");
  public static final ID BOUNDS = new ID(138, "BOUNDS");
  public static final ID CANVASORIGIN = new ID(139, "CANVASORIGIN");
  public static final ID BORDER_BEVEL = new ID(152, "BORDER_BEVEL");
  public static final ID LANGUAGE_DIRECTION = new ID(165, "LANGUAGE_DIRECTION");
  public static final ID FOCUS = new ID(174, "FOCUS");
  public static final ID CURSOR_POSITION = new ID(193, "CURSOR_POSITION");
  public static final ID EDITABLE = new ID(194, "EDITABLE");
  public static final ID SELECTION = new ID(195, "SELECTION");
  public static final ID SECURE = new ID(197, "SECURE");
  public static final ID CASE_FOLD = new ID(199, "CASE_FOLD");
  public static final ID CAN_TAKE_FOCUS = new ID(202, "CAN_TAKE_FOCUS");
  public static final ID WRAP_STYLE = new ID(208, "WRAP_STYLE");
  public static final ID VSBARPOLICY = new ID(209, "VSBARPOLICY");
  public static final ID IS_DEFAULT = new ID(324, "IS_DEFAULT");
  public static final ID IMAGE = new ID(326, "IMAGE");
  public static final ID SELECTEDINDEX = new ID(334, "SELECTEDINDEX");
  public static final ID SELECT = new ID(335, "SELECT");
  public static final ID DESELECT = new ID(336, "DESELECT");
  public static final ID MAKEVISIBLE = new ID(337, "MAKEVISIBLE");
  public static final ID USERTEXT = new ID(339, "USERTEXT");
  public static final ID RADIOGROUP = new ID(344, "RADIOGROUP");
  public static final ID LOCALSTATE = new ID(345, "LOCALSTATE");
  public static final ID GROUPLEADER = new ID(346, "GROUPLEADER");
  public static final ID SCALE = new ID(386, "SCALE");
  public static final ID SCROLL_POSITION = new ID(395, "SCROLL_POSITION");
  public static final ID VIEWPORT_SIZE = new ID(396, "VIEWPORT_SIZE");
  /**
   * From here on the numbers are the client's own; keep new standard ids below FIRST_REGISTERED.
   */
  public static final ID UI_PARENT = new ID(510, "UI_PARENT");
  public static final ID ALL_PROPERTIES = new ID(511, "ALL_PROPERTIES");
  public static final ID ALL_LISTENERS = new ID(512, "ALL_LISTENERS");

  /**
   * Sent to the server on the Runform's handler: the asynchronous poll and the end of the client's
   * idle period.
   */
  public static final ID ASYNC_MESSAGE = new ID(520, "ASYNC_MESSAGE");
  public static final ID CLIENT_IDLE_EXPIRED = new ID(521, "CLIENT_IDLE_EXPIRED");

  private String mName;

  /**
   * Private: only these constants and registerProperty make ids, which is what lets callers
   * compare them with ==.
   */
  private ID(int id, String name)
  {
    super(id);
    mName = name;
  }

  /**
   * Returns the id registered under this name, registering it with the next free number the first
   * time.
   */
  public static synchronized ID registerProperty(String name)
  {
    // Hashtable rejects a null key, so a null name throws NullPointerException.
    ID id = (ID)sRegistered.get(name);
    if (id == null)
    {
      // The first name gets 0x1000 = 4096 and the next 4097; a number is never given out twice.
      id = new ID(sNextID++, name);
      sRegistered.put(name, id);
    }
    return id;
  }

  /**
   * True for a name given to registerProperty; the standard ids' names are not registered.
   */
  public static synchronized boolean isRegistered(String name)
  {
    // Registering a standard id's name, such as "VALUE", makes a separate id with a number from
    // 4096 up, not ID.VALUE.
    return sRegistered.containsKey(name);
  }

  /**
   * The property's name, the one it was registered under for a bean property.
   */
  public String toString()
  {
    return mName;
  }
}
