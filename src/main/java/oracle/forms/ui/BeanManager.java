/*
 * Exposes an arbitrary JavaBean component through named IDs. introspectBean uses java.beans
 * introspection to store one PropertyManager per property, per method argument and per listener
 * type in mPMs, keyed by IDs built from prefixed names. As a listener for the standard AWT and
 * bean events, it runs each event through a class-keyed encoder table to get a name and a DATA
 * parameter string, sets DATA on the handler, and passes a CustomEvent to every registered
 * CustomListener. Debug output is buffered until a valid debug mode is set.
 */
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IndexedPropertyDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.VetoableChangeListener;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import oracle.forms.beans.ActionEventEncoder;
import oracle.forms.beans.ArgumentPM;
import oracle.forms.beans.ArrayEncoder;
import oracle.forms.beans.BooleanEncoder;
import oracle.forms.beans.ByteEncoder;
import oracle.forms.beans.CharacterEncoder;
import oracle.forms.beans.ColorEncoder;
import oracle.forms.beans.ComponentEventEncoder;
import oracle.forms.beans.ContainerEventEncoder;
import oracle.forms.beans.DimensionEncoder;
import oracle.forms.beans.DoubleEncoder;
import oracle.forms.beans.Encoder;
import oracle.forms.beans.EventEncoder;
import oracle.forms.beans.FloatEncoder;
import oracle.forms.beans.FocusEventEncoder;
import oracle.forms.beans.ImageEncoder;
import oracle.forms.beans.IndexedPropertyArrayPM;
import oracle.forms.beans.IndexedPropertyPM;
import oracle.forms.beans.InsetsEncoder;
import oracle.forms.beans.IntegerEncoder;
import oracle.forms.beans.ItemEventEncoder;
import oracle.forms.beans.KeyEventEncoder;
import oracle.forms.beans.ListenerPM;
import oracle.forms.beans.LongEncoder;
import oracle.forms.beans.MethodPM;
import oracle.forms.beans.MouseEventEncoder;
import oracle.forms.beans.PointEncoder;
import oracle.forms.beans.PropertyChangeEventEncoder;
import oracle.forms.beans.PropertyManager;
import oracle.forms.beans.PropertyPM;
import oracle.forms.beans.RectangleEncoder;
import oracle.forms.beans.ShortEncoder;
import oracle.forms.beans.StringArrayEncoder;
import oracle.forms.beans.TextEventEncoder;
import oracle.forms.beans.WindowEventEncoder;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.DebugMode;
import oracle.forms.properties.ID;
import oracle.forms.properties.PropertyMask;

public class BeanManager
  implements ActionListener, ComponentListener, ContainerListener, FocusListener, ItemListener, KeyListener, MouseListener, PropertyChangeListener, TextListener, VetoableChangeListener, WindowListener
{
  private Component mBean;
  /**
   * Maps each ID to its PropertyManager; filled by introspectBean and put, read by get and by
   * getUniqueMethodName to detect name clashes.
   */
  private Hashtable mPMs;
  /**
   * Receives every CustomEvent from dispatchEvent; add and remove lock this Vector while they
   * change it.
   */
  private Vector mCustomListeners;
  private String mBeanName = "VBean";
  /**
   * Source of each CustomEvent and target of the DATA property set before it is dispatched.
   */
  private IHandler mHandler;
  /**
   * Numeric debug mode ID; stays DEBUG_NONE until setDebugMode gets a valid mode string.
   */
  private int mDbg = DebugMode.DEBUG_NONE.toID();

  /**
   * While false, log, warning and error all pass their messages to debug whatever the mode; after
   * stopDebugCaching each passes only when mDbg is its own level or DEBUG_ALL.
   */
  private boolean mStopCaching = false;
  /**
   * Until true, debug appends messages to mDbgCache instead of printing them.
   */
  private boolean mDbgModeSet = false;
  private String mDbgCache = "";

  /**
   * Shared by all instances; maps a wrapper, event or array class to its Encoder, so array
   * encoders registered while introspecting one bean also serve the others.
   */
  private static Hashtable sET = new Hashtable();
  /**
   * Paired by index with sEncoders in the static block, so both arrays must keep the same length
   * and order, e.g. Color at index 4 goes with ColorEncoder at index 4.
   */
  private static Class[] sTypes = { ActionEvent.class, Boolean.class, Byte.class, Character.class, Color.class, ComponentEvent.class, ContainerEvent.class, Dimension.class, Double.class, EventObject.class, Float.class, FocusEvent.class, Image.class, Insets.class, Integer.class, ItemEvent.class, KeyEvent.class, Long.class, MouseEvent.class, Point.class, PropertyChangeEvent.class, Rectangle.class, Short.class, TextEvent.class, WindowEvent.class };

  private static Class[] sEncoders = { ActionEventEncoder.class, BooleanEncoder.class, ByteEncoder.class, CharacterEncoder.class, ColorEncoder.class, ComponentEventEncoder.class, ContainerEventEncoder.class, DimensionEncoder.class, DoubleEncoder.class, EventEncoder.class, FloatEncoder.class, FocusEventEncoder.class, ImageEncoder.class, InsetsEncoder.class, IntegerEncoder.class, ItemEventEncoder.class, KeyEventEncoder.class, LongEncoder.class, MouseEventEncoder.class, PointEncoder.class, PropertyChangeEventEncoder.class, RectangleEncoder.class, ShortEncoder.class, TextEventEncoder.class, WindowEventEncoder.class };

  public BeanManager()
  {
    this.mPMs = new Hashtable();

    this.mCustomListeners = new Vector();
  }

  /**
   * Primitive classes are boxed first, so int.class finds the Integer encoder; the lookup is by
   * exact class, so a subclass of a registered event class gets null.
   */
  public static Encoder findEncoder(Class type)
  {
    if (type.isPrimitive()) {
      type = convertToObjectType(type);
    }
    return (Encoder)sET.get(type);
  }

  /**
   * Returns null for an ID never stored with put.
   */
  public PropertyManager get(ID id)
  {
    return (PropertyManager)this.mPMs.get(id);
  }

  public final Component getBean()
  {
    return this.mBean;
  }

  public final void put(ID id, PropertyManager manager)
  {
    this.mPMs.put(id, manager);
  }

  /**
   * Replaces any encoder already stored for the same type.
   */
  public static void registerEncoder(Encoder encoder)
  {
    sET.put(encoder.getType(), encoder);
  }

  /**
   * beanName prefixes every debug line; before this call it is "VBean".
   */
  public final void setBean(Component bean, String beanName)
  {
    this.mBean = bean;
    this.mBeanName = beanName;
  }

  public final void setHandler(IHandler handler)
  {
    this.mHandler = handler;
  }

  public String toString()
  {
    return getClass().getName() + " for " + this.mBean.getClass().getName();
  }

  /**
   * ownInfo stops at Component, so properties and methods inherited from Component and its
   * superclasses are not registered. fullInfo covers the whole hierarchy, so inherited AWT event
   * sets such as focus, mouse and key listeners are registered too. Any introspection failure goes
   * to error, and whatever was registered before it stays in mPMs.
   */
  public void introspectBean(Class beanClass)
  {
    try
    {
      BeanInfo ownInfo = Introspector.getBeanInfo(beanClass, Component.class);

      BeanInfo fullInfo = Introspector.getBeanInfo(beanClass);

      registerProperties(ownInfo);

      registerMethods(ownInfo);

      registerListeners(fullInfo);
    }
    catch (Exception exception)
    {
      error("Failed to introspect class: " + beanClass + " " + exception);
    }
  }

  /**
   * Before a mode is set, each message is appended to mDbgCache after a newline and "*** " plus
   * the bean name. The first call after that prints the cache, then the message, and empties the
   * cache; later calls print directly. E.g. two messages logged before setDebugMode print together
   * with its "Setting debugMode" line, if that line passes the log filter.
   */
  private void debug(String message)
  {
    // messages are cached until a debug mode is set, then flushed
    if ((this.mDbgCache.equals("")) || (!this.mDbgModeSet))
    {
      if (this.mDbgModeSet)
        System.out.println("*** " + this.mBeanName + " " + message);
      else if (!this.mDbgModeSet)
        this.mDbgCache = (this.mDbgCache + "\n*** " + this.mBeanName + " " + message);
    }
    else
    {
      System.out.println(this.mDbgCache);
      System.out.println("*** " + this.mBeanName + " " + message);
      this.mDbgCache = "";
    }
  }

  /**
   * Error text is indented four spaces and filtered on DEBUG_ERROR.
   */
  public void error(String message)
  {
    if ((!this.mStopCaching) || (this.mDbg == DebugMode.DEBUG_ERROR.toID()) || (this.mDbg == DebugMode.DEBUG_ALL.toID()))
    {
      debug("    " + message);
    }
  }

  public String getDebugMode()
  {
    return DebugMode.toString(this.mDbg);
  }

  public void log(String message)
  {
    if ((!this.mStopCaching) || (this.mDbg == DebugMode.DEBUG_LOG.toID()) || (this.mDbg == DebugMode.DEBUG_ALL.toID()))
    {
      debug(message);
    }
  }

  /**
   * An array prints as its element class name in brackets, e.g. String[] gives
   * "[java.lang.String]".
   */
  public String printType(Class type)
  {
    if (type.isArray()) {
      return "[" + type.getComponentType().getName() + "]";
    }
    return type.getName();
  }

  /**
   * An unrecognised mode string resets to DEBUG_NONE and leaves mDbgModeSet as it was, so messages
   * keep being cached; only a valid mode ends caching, and the log call then flushes the cache.
   */
  public void setDebugMode(String mode)
  {
    this.mDbg = DebugMode.fromString(mode);
    if (!DebugMode.isValid(this.mDbg))
    {
      this.mDbg = DebugMode.DEBUG_NONE.toID();
    }
    else
    {
      this.mDbgModeSet = true;
      log("Setting debugMode to " + mode);
    }
  }

  public void stopDebugCaching()
  {
    this.mStopCaching = true;
  }

  /**
   * Indents the message four spaces under the current heading.
   */
  public void tablog(String message)
  {
    log("    " + message);
  }

  /**
   * Same filter as log, keyed on DEBUG_WARNING.
   */
  public void warning(String message)
  {
    if ((!this.mStopCaching) || (this.mDbg == DebugMode.DEBUG_WARNING.toID()) || (this.mDbg == DebugMode.DEBUG_ALL.toID()))
    {
      debug(message);
    }
  }

  public void addCustomListener(CustomListener listener)
  {
    synchronized (this.mCustomListeners)
    {
      this.mCustomListeners.addElement(listener);
    }
  }

  /**
   * Listeners are called in the order they were added, on the calling thread.
   */
  public void dispatchCustomEvent(CustomEvent event)
  {
    Object listeners = this.mCustomListeners.elements();
    log("Dispatching " + event.getName());
    while (((Enumeration)listeners).hasMoreElements())
    {
      CustomListener listener = (CustomListener)((Enumeration)listeners).nextElement();

      listener.customActionPerformed(event);
    }
  }

  /**
   * An event whose exact class has no encoder is only warned about and reaches no listener. With
   * an EventEncoder, the parameter string is set on the handler as DATA before the CustomEvent
   * goes out, so listeners can read it while handling. A failure while building or setting DATA is
   * ignored, and the event is still sent, named by encoder.toString.
   */
  public void dispatchEvent(EventObject eventObject)
  {
    Object eventName = null;

    Encoder encoder = findEncoder(eventObject.getClass());
    if (encoder != null)
    {
      eventName = encoder.toString(eventObject);
      if ((encoder instanceof EventEncoder))
      {
        ID dataId = ID.registerProperty("DATA");

        try
        {
          String parameters = ((EventEncoder)encoder).getParameters(eventObject);
          this.mHandler.setProperty(dataId, parameters);
        }
        catch (Exception exception)
        {
        }
      }
      CustomEvent customEvent = new CustomEvent(this.mHandler, (String)eventName);

      dispatchCustomEvent(customEvent);
    }
    else
    {
      warning("Null Encoder for " + printType(eventObject.getClass()));
    }
  }

  public void removeCustomListener(CustomListener listener)
  {
    synchronized (this.mCustomListeners)
    {
      this.mCustomListeners.removeElement(listener);
    }
  }

  /**
   * Every listener callback below hands its event to dispatchEvent unchanged; only the event
   * object is passed on, not which callback fired.
   */
  public void actionPerformed(ActionEvent event)
  {
    dispatchEvent(event);
  }

  public void componentHidden(ComponentEvent event)
  {
    dispatchEvent(event);
  }

  public void componentMoved(ComponentEvent event)
  {
    dispatchEvent(event);
  }

  public void componentResized(ComponentEvent event)
  {
    dispatchEvent(event);
  }

  public void componentShown(ComponentEvent event)
  {
    dispatchEvent(event);
  }

  public void componentAdded(ContainerEvent event)
  {
    dispatchEvent(event);
  }

  public void componentRemoved(ContainerEvent event)
  {
    dispatchEvent(event);
  }

  public void focusGained(FocusEvent event)
  {
    dispatchEvent(event);
  }

  public void focusLost(FocusEvent event)
  {
    dispatchEvent(event);
  }

  public void itemStateChanged(ItemEvent event)
  {
    dispatchEvent(event);
  }

  public void keyTyped(KeyEvent event)
  {
    dispatchEvent(event);
  }

  public void keyPressed(KeyEvent event)
  {
    dispatchEvent(event);
  }

  public void keyReleased(KeyEvent event)
  {
    dispatchEvent(event);
  }

  public void mouseClicked(MouseEvent event)
  {
    dispatchEvent(event);
  }

  public void mouseEntered(MouseEvent event)
  {
    dispatchEvent(event);
  }

  public void mouseExited(MouseEvent event)
  {
    dispatchEvent(event);
  }

  public void mousePressed(MouseEvent event)
  {
    dispatchEvent(event);
  }

  public void mouseReleased(MouseEvent event)
  {
    dispatchEvent(event);
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    dispatchEvent(event);
  }

  public void textValueChanged(TextEvent event)
  {
    dispatchEvent(event);
  }

  /**
   * Handled like propertyChange; no PropertyVetoException is thrown, so this manager never vetoes
   * a change.
   */
  public void vetoableChange(PropertyChangeEvent event)
  {
    dispatchEvent(event);
  }

  public void windowActivated(WindowEvent event)
  {
    dispatchEvent(event);
  }

  public void windowClosed(WindowEvent event)
  {
    dispatchEvent(event);
  }

  public void windowClosing(WindowEvent event)
  {
    dispatchEvent(event);
  }

  public void windowDeactivated(WindowEvent event)
  {
    dispatchEvent(event);
  }

  public void windowDeiconified(WindowEvent event)
  {
    dispatchEvent(event);
  }

  public void windowIconified(WindowEvent event)
  {
    dispatchEvent(event);
  }

  public void windowOpened(WindowEvent event)
  {
    dispatchEvent(event);
  }

  /**
   * Builds a zero-length array only to get its class, e.g. Integer.class gives Integer[].class.
   */
  private Class convertToArrayType(Class componentType)
  {
    return Array.newInstance(componentType, 0).getClass();
  }

  /**
   * Upper-cases the first letter and prepends prefix, e.g. ("size", "p") gives "pSize"; an empty
   * name throws StringIndexOutOfBoundsException.
   */
  private String getPrefixedName(String name, String prefix)
  {
    return prefix + name.substring(0, 1).toUpperCase() + name.substring(1);
  }

  /**
   * Listener names are not made unique; a repeated name replaces the earlier ListenerPM in mPMs.
   */
  private String getUniqueListenerName(String name)
  {
    return getPrefixedName(name, "l");
  }

  /**
   * Overloads share a name, so the first toString becomes "mToString", the next "mToString_0",
   * then "mToString_1"; the check only sees names already stored through put.
   */
  private String getUniqueMethodName(String name)
  {
    String prefixedName = getPrefixedName(name, "m");
    String str = prefixedName;

    int i = 0;

    // append a numeric suffix until the name is not yet registered
    while (get(ID.registerProperty(str)) != null)
      str = prefixedName + "_" + i++;
    return str;
  }

  /**
   * Property names are not made unique; a repeated name replaces the earlier manager.
   */
  private String getUniquePropName(String name)
  {
    return getPrefixedName(name, "p");
  }

  /**
   * String, Character and char element arrays get a comma-separated StringArrayEncoder. Other
   * element types need an encoder already in sET; e.g. int[] boxes to Integer and wraps
   * IntegerEncoder. An element type without one gets no array encoder, and findEncoder then
   * returns null for that array class.
   */
  private void registerArrayEncoder(Class arrayType)
  {
    Class componentType = convertToObjectType(arrayType.getComponentType());
    if ((componentType == String.class) || (componentType == Character.class) || (componentType == char.class))
    {
      registerEncoder(new StringArrayEncoder(arrayType, ","));
    }
    else
    {
      Encoder encoder = findEncoder(componentType);
      if (encoder != null)
        registerEncoder(new ArrayEncoder(arrayType, encoder, ","));
    }
  }

  /**
   * Stores "<name>Index" with an Integer PropertyManager that is also passed to the
   * IndexedPropertyPM. When both whole-array read and write methods exist, it stores "<name>[]"
   * with an IndexedPropertyArrayPM, e.g. pItemsIndex and pItems[]. The IndexedPropertyPM itself is
   * returned and stored by the caller under the plain name.
   */
  private PropertyManager registerIndexedProperty(String propName, IndexedPropertyDescriptor descriptor)
  {
    IndexedPropertyPM indexedPM = null;

    // The element type is boxed so the array type and encoder lookups use wrapper classes.
    Class elementType = convertToObjectType(descriptor.getIndexedPropertyType());
    Class arrayType = convertToArrayType(elementType);

    PropertyManager indexManager = new PropertyManager(this, Integer.class);

    indexedPM = new IndexedPropertyPM(this, descriptor, indexManager, elementType);

    ID id = ID.registerProperty(propName + "Index");
    tablog("int " + propName + "Index");
    put(id, indexManager);
    if ((descriptor.getWriteMethod() != null) && (descriptor.getReadMethod() != null))
    {
      IndexedPropertyArrayPM arrayPM = new IndexedPropertyArrayPM(this, descriptor, arrayType);

      id = ID.registerProperty(propName + "[]");
      tablog(printType(arrayType) + " " + propName + "[]");
      put(id, arrayPM);
    }

    return indexedPM;
  }

  /**
   * Each event set becomes "l" plus the listener interface's simple name, e.g.
   * java.awt.event.FocusListener gives "lFocusListener", mapped to a ListenerPM holding the add
   * and remove methods.
   */
  private void registerListeners(BeanInfo beanInfo)
  {
    log("Registering listeners");

    EventSetDescriptor[] eventSetDescriptors = beanInfo.getEventSetDescriptors();

    for (int i = 0; i < eventSetDescriptors.length; i++)
    {
      String listenerName = eventSetDescriptors[i].getListenerType().getName();

      listenerName = getUniqueListenerName(listenerName.substring(listenerName.lastIndexOf(".") + 1));
      tablog(listenerName);
      ID id = ID.registerProperty(listenerName);
      Method addMethod = eventSetDescriptors[i].getAddListenerMethod();

      Method removeMethod = eventSetDescriptors[i].getRemoveListenerMethod();

      put(id, new ListenerPM(this, addMethod, removeMethod));
    }
  }

  /**
   * For each method, every parameter k (from 1) gets its own PropertyManager under "<name>$k". The
   * name itself maps to a MethodPM, and "<name>$0" to an ArgumentPM, both over that one managers
   * array. E.g. setSize(int,int) gives mSetSize$1, mSetSize$2, mSetSize and mSetSize$0. Array
   * parameter and return types get array encoders first.
   */
  private void registerMethods(BeanInfo beanInfo)
  {
    log("Registering methods");

    MethodDescriptor[] methodDescriptors = beanInfo.getMethodDescriptors();
    for (int i = 0; i < methodDescriptors.length; i++)
    {
      Method method = methodDescriptors[i].getMethod();

      Class[] parameterTypes = method.getParameterTypes();
      int count = parameterTypes.length;
      PropertyManager[] managers = new PropertyManager[count];
      String methodName = getUniqueMethodName(method.getName());
      tablog(printType(method.getReturnType()) + " " + methodName + (count == 0 ? "()" : "("));
      for (int k = 0; k < count; k++)
      {
        ID id = ID.registerProperty(methodName + "$" + (k + 1));
        if (parameterTypes[k].isArray())
          registerArrayEncoder(parameterTypes[k]);
        // The last parameter closes the parenthesis; earlier ones end with a comma.
        tablog("    " + printType(parameterTypes[k]) + "    " + id + (count == 1 ? ")" : count - 1 == k ? ")" : ","));

        managers[k] = new PropertyManager(this, parameterTypes[k]);

        put(id, managers[k]);
      }
      if (method.getReturnType().isArray())
        registerArrayEncoder(method.getReturnType());
      put(ID.registerProperty(methodName), new MethodPM(this, method, managers));

      put(ID.registerProperty(methodName + "$0"), new ArgumentPM(this, managers));
    }
  }

  /**
   * A property with a null type is logged and skipped; java.beans reports a null type for an
   * indexed property that has only indexed accessors. Indexed properties go through
   * registerIndexedProperty, array properties first get an encoder, and all others get a plain
   * PropertyPM. Each manager is stored under "p" plus the capitalised name.
   */
  private void registerProperties(BeanInfo beanInfo)
  {
    log("Registering properties");

    PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();

    for (int i = 0; i < propertyDescriptors.length; i++)
    {
      PropertyManager manager;
      String name = propertyDescriptors[i].getName();

      String propName = getUniquePropName(name);

      PropertyMask mask = PropertyMask.GETTABLE;

      Class propertyType = propertyDescriptors[i].getPropertyType();

      if (propertyType == null)
      {
        tablog("Null type for property " + propName);
      } else {
        if ((propertyDescriptors[i] instanceof IndexedPropertyDescriptor))
        {
          if ((propertyType != null) && (propertyType.getComponentType() != null))
          {
            tablog(printType(propertyType.getComponentType()) + " " + propName);
          }

          IndexedPropertyDescriptor indexedDescriptor = (IndexedPropertyDescriptor)propertyDescriptors[i];

          indexedDescriptor.getIndexedPropertyType();

          manager = registerIndexedProperty(propName, indexedDescriptor);
        }
        else if (propertyType.isArray())
        {
          registerArrayEncoder(propertyType);
          manager = new PropertyPM(this, propertyDescriptors[i]);

          tablog(printType(propertyType) + " " + propName);
        }
        else
        {
          manager = new PropertyPM(this, propertyDescriptors[i]);

          tablog(printType(propertyType) + " " + propName);
        }

        if (propertyDescriptors[i].getWriteMethod() != null) {
          PropertyMask.addMasks(mask, PropertyMask.SETTABLE);
        }
        if (name != null)
          put(ID.registerProperty(propName), manager);
      }
    }
  }

  /**
   * Maps each primitive class to its wrapper, e.g. int.class to Integer.class; non-primitive
   * classes and void come back unchanged.
   */
  private static Class convertToObjectType(Class type)
  {
    if (type.isPrimitive())
    {
      if (type == Boolean.TYPE)
        type = Boolean.class;
      else if (type == Byte.TYPE)
        type = Byte.class;
      else if (type == Character.TYPE)
        type = Character.class;
      else if (type == Short.TYPE)
        type = Short.class;
      else if (type == Integer.TYPE)
        type = Integer.class;
      else if (type == Long.TYPE)
        type = Long.class;
      else if (type == Float.TYPE)
        type = Float.class;
      else if (type == Double.TYPE)
        type = Double.class;
    }
    return type;
  }

  /**
   * Fills sET when the class loads by creating each sEncoders entry with its no-arg constructor
   * and keying it by the sTypes entry at the same index. An exception stops the loop and is
   * swallowed, so the types from the failing one onward get no encoder.
   */
  static
  {
    try
    {
      for (int i = 0; i < sTypes.length; i++)
        sET.put(sTypes[i], sEncoders[i].newInstance());
    }
    catch (Exception exception)
    {
    }
  }
}
