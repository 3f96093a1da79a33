package oracle.forms.engine;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One message between the client and the form server: an action on one handler and a list of
 * (property id, value) pairs.
 * <p>
 * Wire format, big-endian as DataOutputStream writes it:
 * <pre>
 *   message  = action:byte handlerId:int handlerClassId:ushort count:ushort pair*count
 *   pair     = propertyId:ushort value
 *   value    = 0                              null
 *            | 1 byte                         Boolean (0 false, else true)
 *            | 2 byte                         Byte
 *            | 3 int                          Integer
 *            | 4 utf                          String, not cached
 *            | 5 utf                          String, also stored in the next cache slot
 *            | 6 slot:ushort                  String from a cache slot
 *            | 7 count:ushort (4|5|6|0)*count String[], each element a string value or null
 *            | 8 length:int byte*length       byte[]
 *            | 9 x:int y:int                  Point
 *            | 10 x:int y:int w:int h:int     Rectangle
 *            | 11 message                     Message (nested, e.g. an accelerator)
 *   terminal = 0 responseCode:int             (TerminalMessage)
 * </pre>
 * Actions are 1 create, 2 update, 3 destroy, 4 get, 5 client get; the action byte 0 starts a
 * terminal message instead. utf is a two-byte length and modified UTF-8, read back with
 * FDataInputStream.readUTF. The class id matters only on a create, where it picks the handler
 * class (Registry's oracle.classById).
 * <p>
 * A message cache belongs to one direction of one connection: the writer puts each new string in
 * its next slot (up to CACHE_SIZE) and refers to it by slot afterwards, and the reader, which
 * sees the same strings in the same order, fills the same slots. Cache id -1 is no cache: strings
 * go in full, and a slot reference is an error.
 */
public class Message
{
  public static final byte CREATE = 1;
  public static final byte UPDATE = 2;
  public static final byte DESTROY = 3;
  public static final byte GET = 4;
  public static final byte CLIENT_GET = 5;

  /**
   * The writer stops caching after 4096 distinct strings and sends later new ones in full. Slots 0
   * to 4095 fit the unsigned short of a reference.
   */
  public static final int CACHE_SIZE = 4096;

  /**
   * Indexed by action; toString uses the names 1 to 5 and prints any other action as its number.
   */
  private static final String[] ACTION_NAMES =
  {
    "terminal", "create", "update", "destroy", "get", "clientget"
  };

  private static final byte T_NULL = 0;
  private static final byte T_BOOLEAN = 1;
  private static final byte T_BYTE = 2;
  private static final byte T_INTEGER = 3;
  private static final byte T_STRING = 4;
  private static final byte T_STRING_CACHED = 5;
  private static final byte T_STRING_REF = 6;
  private static final byte T_STRINGS = 7;
  private static final byte T_BYTES = 8;
  private static final byte T_POINT = 9;
  private static final byte T_RECTANGLE = 10;
  private static final byte T_MESSAGE = 11;

  /**
   * Cache ids are shared by all connections in the VM and never reused; -1 is never handed out.
   */
  private static final Hashtable sCaches = new Hashtable();
  private static int sNextCacheId = 0;

  private int mHandlerId;
  private int mHandlerClassId;
  private byte mAction;
  private int mCount = 0;
  /**
   * Grown by doubling when full: 4, 8, 16, ...
   */
  private int[] mProperties = new int[4];
  private Object[] mValues = new Object[4];

  public Message(int handlerId, int handlerClassId, byte action)
  {
    mHandlerId = handlerId;
    mHandlerClassId = handlerClassId;
    mAction = action;
  }

  /**
   * An empty message with this action for the handler.
   */
  public Message(byte action, MessageHandler handler)
  {
    this(handler.getHandlerId(), handler.getHandlerClassId(), action);
  }

  /**
   * An empty update for the handler.
   */
  public Message(MessageHandler handler)
  {
    this(UPDATE, handler);
  }

  /**
   * An update for the handler that carries one property.
   */
  public Message(MessageHandler handler, int property, Object value)
  {
    this(handler);
    add(property, value);
  }

  public static Message newMessage(MessageHandler handler, int property, Object value)
  {
    return new Message(handler, property, value);
  }

  public int getHandlerId()
  {
    return mHandlerId;
  }

  public int getHandlerClassId()
  {
    return mHandlerClassId;
  }

  public byte getAction()
  {
    return mAction;
  }

  /**
   * Synchronized like writeFrame, so a message is never written while it grows.
   */
  public synchronized void add(int property, Object value)
  {
    if (mCount == mProperties.length)
    {
      int[] properties = new int[mCount * 2];
      Object[] values = new Object[mCount * 2];
      System.arraycopy(mProperties, 0, properties, 0, mCount);
      System.arraycopy(mValues, 0, values, 0, mCount);
      mProperties = properties;
      mValues = values;
    }
    mProperties[mCount] = property;
    mValues[mCount] = value;
    mCount++;
  }

  public void add(int property, int value)
  {
    add(property, Integer.valueOf(value));
  }

  public synchronized int size()
  {
    return mCount;
  }

  public synchronized int getPropertyAt(int index)
  {
    checkIndex(index);
    return mProperties[index];
  }

  public synchronized Object getValueAt(int index)
  {
    checkIndex(index);
    return mValues[index];
  }

  /**
   * Replaces a value, as a handler does when it answers a get in the server's message.
   */
  public synchronized void setValueAt(int index, Object value)
  {
    checkIndex(index);
    mValues[index] = value;
  }

  private void checkIndex(int index)
  {
    // Bounded by mCount, not by the arrays, whose spare slots hold nothing.
    if (index < 0 || index >= mCount)
      throw new IndexOutOfBoundsException(index + " not below " + mCount + " properties");
  }

  /**
   * Makes a message cache for one direction of a connection and returns its id.
   */
  public static synchronized int createMessageCache()
  {
    int id = sNextCacheId++;
    sCaches.put(Integer.valueOf(id), new Cache());
    return id;
  }

  /**
   * Drops a cache; -1 or an id already dropped does nothing.
   */
  public static synchronized void destroyMessageCache(int cacheId)
  {
    sCaches.remove(Integer.valueOf(cacheId));
  }

  private static synchronized Cache getCache(int cacheId)
  {
    return (Cache)sCaches.get(Integer.valueOf(cacheId));
  }

  /**
   * Reads the next frame: the message, or null when the frame is a terminal message, whose
   * response code TerminalMessage.readDetails then reads.
   */
  public static Message readDetails(int cacheId, DataInputStream in) throws IOException
  {
    // The action byte is consumed here; for a terminal message the response code is next on the
    // stream.
    byte action = in.readByte();
    if (action == TerminalMessage.TERMINAL)
      return null;
    // Id -1 or a dropped id gives no cache: strings are still read, but a slot reference fails.
    return readFrame(action, getCache(cacheId), in);
  }

  private static Message readFrame(byte action, Cache cache, DataInputStream in)
    throws IOException
  {
    // Java evaluates the arguments left to right, so the handler id is read before the class id,
    // as on the wire.
    Message msg = new Message(in.readInt(), in.readUnsignedShort(), action);
    int count = in.readUnsignedShort();
    for (int i = 0; i < count; i++)
    {
      int property = in.readUnsignedShort();
      msg.add(property, readValue(in.readByte(), cache, in));
    }
    return msg;
  }

  private static Object readValue(byte tag, Cache cache, DataInputStream in) throws IOException
  {
    switch (tag)
    {
      case T_NULL:
        return null;
      case T_BOOLEAN:
        // Any non-zero byte is true.
        return Boolean.valueOf(in.readByte() != 0);
      case T_BYTE:
        return Byte.valueOf(in.readByte());
      case T_INTEGER:
        return Integer.valueOf(in.readInt());
      case T_STRING:
        return FDataInputStream.readUTF(in);
      case T_STRING_CACHED:
      {
        String s = FDataInputStream.readUTF(in);
        // The reader appends in arrival order, so slot n is the n-th cached string, the same slot
        // the writer gave it.
        if (cache != null)
          cache.mValues.addElement(s);
        return s;
      }
      case T_STRING_REF:
      {
        int slot = in.readUnsignedShort();
        // A slot the reader has not filled means the two ends are out of step.
        if (cache == null || slot >= cache.mValues.size())
          throw new IOException("Message cache has no slot " + slot);
        return cache.mValues.elementAt(slot);
      }
      case T_STRINGS:
      {
        String[] strings = new String[in.readUnsignedShort()];
        for (int i = 0; i < strings.length; i++)
          strings[i] = (String)readValue(in.readByte(), cache, in);
        return strings;
      }
      case T_BYTES:
      {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
      }
      case T_POINT:
        // x is read before y, in argument order.
        return new Point(in.readInt(), in.readInt());
      case T_RECTANGLE:
        return new Rectangle(in.readInt(), in.readInt(), in.readInt(), in.readInt());
      case T_MESSAGE:
        // A nested message carries its own action byte and shares the cache of the message around
        // it.
        return readFrame(in.readByte(), cache, in);
      default:
        throw new IOException("Unknown value type " + tag + " in a message");
    }
  }

  /**
   * Writes the message; the caller flushes. The dispatcher is the one the message is sent for;
   * the format does not depend on it.
   */
  public void writeDetails(FormsDispatcher dispatcher, int cacheId, DataOutputStream out)
    throws IOException
  {
    writeFrame(getCache(cacheId), out);
  }

  /**
   * Synchronized so that no property is added or replaced while the message is written.
   */
  private synchronized void writeFrame(Cache cache, DataOutputStream out) throws IOException
  {
    out.writeByte(mAction);
    out.writeInt(mHandlerId);
    // The class id and the count go as 16 bits and are read back unsigned: they have to be 0 to
    // 65535.
    out.writeShort(mHandlerClassId);
    out.writeShort(mCount);
    for (int i = 0; i < mCount; i++)
    {
      out.writeShort(mProperties[i]);
      writeValue(mValues[i], cache, out);
    }
  }

  private static void writeValue(Object value, Cache cache, DataOutputStream out)
    throws IOException
  {
    if (value == null)
    {
      out.writeByte(T_NULL);
    }
    else if (value instanceof Boolean)
    {
      out.writeByte(T_BOOLEAN);
      out.writeByte(((Boolean)value).booleanValue() ? 1 : 0);
    }
    else if (value instanceof Byte)
    {
      out.writeByte(T_BYTE);
      out.writeByte(((Byte)value).byteValue());
    }
    else if (value instanceof Integer)
    {
      out.writeByte(T_INTEGER);
      out.writeInt(((Integer)value).intValue());
    }
    else if (value instanceof String)
    {
      writeString((String)value, cache, out);
    }
    else if (value instanceof String[])
    {
      String[] strings = (String[])value;
      out.writeByte(T_STRINGS);
      // The length also goes as 16 bits; null elements go as tag 0.
      out.writeShort(strings.length);
      for (int i = 0; i < strings.length; i++)
        writeValue(strings[i], cache, out);
    }
    else if (value instanceof byte[])
    {
      byte[] bytes = (byte[])value;
      out.writeByte(T_BYTES);
      out.writeInt(bytes.length);
      out.write(bytes);
    }
    else if (value instanceof Point)
    {
      Point p = (Point)value;
      out.writeByte(T_POINT);
      out.writeInt(p.x);
      out.writeInt(p.y);
    }
    else if (value instanceof Rectangle)
    {
      Rectangle r = (Rectangle)value;
      out.writeByte(T_RECTANGLE);
      out.writeInt(r.x);
      out.writeInt(r.y);
      out.writeInt(r.width);
      out.writeInt(r.height);
    }
    else if (value instanceof Message)
    {
      out.writeByte(T_MESSAGE);
      ((Message)value).writeFrame(cache, out);
    }
    else
    {
      throw new IOException("A message cannot carry a " + value.getClass().getName());
    }
  }

  private static void writeString(String s, Cache cache, DataOutputStream out) throws IOException
  {
    Integer slot = (cache == null) ? null : (Integer)cache.mSlots.get(s);
    if (slot != null)
    {
      out.writeByte(T_STRING_REF);
      out.writeShort(slot.intValue());
    }
    else if (cache != null && cache.mSlots.size() < CACHE_SIZE)
    {
      cache.mSlots.put(s, Integer.valueOf(cache.mSlots.size()));
      out.writeByte(T_STRING_CACHED);
      // writeUTF takes strings of at most 65535 encoded bytes and throws UTFDataFormatException
      // beyond that.
      out.writeUTF(s);
    }
    else
    {
      out.writeByte(T_STRING);
      out.writeUTF(s);
    }
  }

  /**
   * The message as a form script line: handler id, class id, action, then property=value pairs
   * (null, b:true, y:1, i:1, s:"text", a:"x","y", x:0aff, p:1,2, r:1,2,3,4, m:(message)).
   */
  public synchronized String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(mHandlerId).append(' ').append(mHandlerClassId).append(' ');
    // Action 0, and any above 5, prints as a number.
    if (mAction > 0 && mAction < ACTION_NAMES.length)
      sb.append(ACTION_NAMES[mAction]);
    else
      sb.append(mAction);
    for (int i = 0; i < mCount; i++)
    {
      sb.append(' ').append(mProperties[i]).append('=');
      appendValue(sb, mValues[i]);
    }
    return sb.toString();
  }

  private static void appendValue(StringBuffer sb, Object value)
  {
    if (value == null)
      sb.append("null");
    else if (value instanceof Boolean)
      sb.append("b:").append(value);
    else if (value instanceof Byte)
      sb.append("y:").append(value);
    else if (value instanceof Integer)
      sb.append("i:").append(value);
    else if (value instanceof String)
      appendString(sb.append("s:"), (String)value);
    else if (value instanceof String[])
    {
      String[] strings = (String[])value;
      sb.append("a:");
      for (int i = 0; i < strings.length; i++)
      {
        if (i > 0)
          sb.append(',');
        if (strings[i] == null)
          sb.append("null");
        else
          appendString(sb, strings[i]);
      }
    }
    else if (value instanceof byte[])
    {
      byte[] bytes = (byte[])value;
      sb.append("x:");
      for (int i = 0; i < bytes.length; i++)
        sb.append(Character.forDigit((bytes[i] >> 4) & 0xf, 16))
          .append(Character.forDigit(bytes[i] & 0xf, 16));
    }
    else if (value instanceof Point)
      sb.append("p:").append(((Point)value).x).append(',').append(((Point)value).y);
    else if (value instanceof Rectangle)
    {
      Rectangle r = (Rectangle)value;
      sb.append("r:").append(r.x).append(',').append(r.y).append(',').append(r.width)
        .append(',').append(r.height);
    }
    else if (value instanceof Message)
      sb.append("m:(").append(value).append(')');
    else
      sb.append("?:").append(value);
  }

  private static void appendString(StringBuffer sb, String s)
  {
    sb.append('"');
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // Quotes and backslashes get a backslash and line breaks are spelled out: a"b prints as
      // "a\"b".
      if (c == '"' || c == '\\')
        sb.append('\\').append(c);
      else if (c == '\n')
        sb.append("\\n");
      else if (c == '\r')
        sb.append("\\r");
      else
        sb.append(c);
    }
    sb.append('"');
  }

  /**
   * The strings of one direction of a connection: by slot for the reader, slot by string for the
   * writer.
   */
  private static class Cache
  {
    /**
     * A cache serves one direction, so only one map is filled: mValues by the reader, mSlots by
     * the writer.
     */
    Vector mValues = new Vector();
    Hashtable mSlots = new Hashtable();
  }
}
