package oracle.ewt;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.ImageFilter;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * LookAndFeel manager.
 */
public class UIManager
  implements Serializable
{

  /**
   ** A LookAndFeel description.  This class is used to describe
   ** a look and feel in a pre-instantiated state.  A list of
   ** LookAndFeelInfo object can be used by an implementation to
   ** present the Look & Feels installed on the system to an
   ** end user.  This class is implemented as an inner class to
   ** UIManager so it can construct instances of itself.
   ** @see oracle.ewt.UIManager
   */
  public static final class LookAndFeelInfo
  {

    LookAndFeelInfo(
      String logicalName,
      String className)
    {
      _logicalName = logicalName;
      _className = className;
    }


    public String getName()
    {
      return _logicalName;
    }


    public String getDisplayName(
      Locale      locale)
    {
      return getName();
    }


    public String getClassName()
    {
      return _className;
    }

    private String          _logicalName,
                            _className;
  }


  private UIManager()
  {
  }


  /**
   ** Return the current look and feel.  On first use the look and
   ** feel is taken from the <tt>DefaultLookAndFeel</TT> property in
   ** the properties file <tt>&lt;java.home&gt;/lib/uimanager.properties</TT>,
   ** which is only read when this class has no class loader.<p>
   **
   ** If the <tt>uimanager.properties</TT> file is not found, the
   ** <tt>DefaultLookAndFeel</TT> property is not defined or its class
   ** can't be loaded, then <tt>oracle.ewt.laf.oracle.OracleLookAndFeel</TT>
   ** is used; if that can't be loaded either, an Error is thrown.
   */
  public static LookAndFeel getLookAndFeel()
  {
    _maybeInitialize(null);

    return _sLookAndFeel;
  }


  /**
   ** Get a Look & Feel object by class name.
   ** @return the LookAndFeel associated with <i>className</i> or null if
   ** the specified class can not be found or does not extend
   ** LookAndFeel.
   */
  public static LookAndFeel getLookAndFeel(
    String         className)
    throws ClassNotFoundException,
           InstantiationException,
           IllegalAccessException
  {
    // Instances are cached by class name, so repeated lookups return the same object; a failed
    // load is not cached and is retried on the next call.
    LookAndFeel  lookAndFeel = (LookAndFeel)_sInstantiatedLookAndFeels.get(className);

    if (lookAndFeel == null)
    {
      try
      {
        // Any failure, including a class that is not a LookAndFeel (ClassCastException), is
        // swallowed and leaves null, so the declared checked exceptions are never thrown from
        // here.
        lookAndFeel = (LookAndFeel)Class.forName(className).newInstance();
        _sInstantiatedLookAndFeels.put(className, lookAndFeel);
      }
      catch (Throwable t) { }   // tolerate bad LAFs.
    }

    return lookAndFeel;
  }


  /**
   ** Get a Look & Feel object by name.
   ** @return the LookAndFeel associated with <i>name</i> or null if
   ** the specified class can not be found or does not extend
   ** LookAndFeel or the name isn't recognized.
   */
  public static LookAndFeel getLookAndFeelByName(
    String         name)
    throws ClassNotFoundException,
           InstantiationException,
           IllegalAccessException
  {
    // The name is passed only so that the very first initialization can start with this look and
    // feel; once initialized, the argument has no effect on the current look and feel.
    _maybeInitialize(name);

    LookAndFeelInfo lookAndFeelInfo = (LookAndFeelInfo)_sInstalledLookAndFeels.get(name);

    // Unknown names yield null rather than an exception; the caller in setLookAndFeelByName then
    // hits the null check in setLookAndFeel.
    return lookAndFeelInfo != null ? getLookAndFeel(lookAndFeelInfo.getClassName()) : null;
  }


  /**
   ** Return a list of LookAndFeelInfo objects, each of which
   ** represents one of the Look & Feels installed on a
   ** particular system. By default these will be:
   **
   ** <ul>
   ** <li>Oracle - oracle.ewt.laf.oracle.OracleLookAndFeel,
   ** <li>Generic - oracle.ewt.laf.generic.GenericLookAndFeel,
   ** <li>Windows - oracle.ewt.laf.generic.GenericLookAndFeel,
   ** <li>Cross Platform - oracle.ewt.laf.oracle.OracleLookAndFeel,
   ** <li>Native - oracle.ewt.laf.generic.GenericLookAndFeel on Windows, otherwise oracle.ewt.laf.oracle.OracleLookAndFeel,
   ** <li>Default - the <tt>DefaultLookAndFeel</TT> property, or oracle.ewt.laf.oracle.OracleLookAndFeel
   ** </ul>
   **
   ** This array can then be used to request the instantiation of
   ** a particular Look & Feel.
   **
   ** @see UIManager#getLookAndFeelByName
   */
  public static LookAndFeelInfo[] getInstalledLookAndFeels()
  {
    _maybeInitialize(null);

    // The order of the returned array follows Hashtable enumeration order, not the order the
    // entries were registered in.
    int                 count = _sInstalledLookAndFeels.size();
    LookAndFeelInfo[]   lookAndFeelList = new LookAndFeelInfo[count];
    Enumeration         elements = _sInstalledLookAndFeels.elements();

    for (int i = 0; i < count; i++)
    {
      lookAndFeelList[i] = (LookAndFeelInfo)elements.nextElement();
    }

    return lookAndFeelList;
  }


  /**
   ** Set the current look and feel.
   */
  public static void setLookAndFeel(
    LookAndFeel          lookAndFeel)
  {
    // Setting the same instance again is a no-op and fires no event; a null argument is always
    // rejected.
    if (_sLookAndFeel != lookAndFeel || lookAndFeel == null)
    {
      if (lookAndFeel == null)
      {
        throw new IllegalArgumentException();
      }

      String old = lookAndFeel.getClass().getName();

      // Registers the instance under its class name, so a later getLookAndFeel(className) returns
      // this exact object instead of creating another.
      _sInstantiatedLookAndFeels.put(old, lookAndFeel);

      LookAndFeel oldLookAndFeel = _sLookAndFeel;

      _sLookAndFeel = lookAndFeel;

      // Listeners see the LookAndFeel objects themselves as old and new values; the old value is
      // null on first initialization.
      firePropertyChange(
        "lookAndFeel",
        oldLookAndFeel,
        _sLookAndFeel);
    }
  }


  /**
   ** Set the current look and feel to a look and feel specified by
   ** its class name.
   ** @param className There must exist a subclass of LookAndFeel with
   ** this name and it must have a no argument constructor.
   */
  public static void setLookAndFeel(
    String         className)
      throws ClassNotFoundException,
             InstantiationException,
             IllegalAccessException
  {
    setLookAndFeel(getLookAndFeel(className));
  }


  /**
   ** Set the current look and feel by name.
   **
   ** @see UIManager#getLookAndFeelByName
   */
  public static void setLookAndFeelByName(
    String         name)
      throws ClassNotFoundException,
             InstantiationException,
             IllegalAccessException
  {
    setLookAndFeel(getLookAndFeelByName(name));
  }


  /**
   ** Create a new BorderPainter that represents a 'group box'.
   * @see LookAndFeel#createGroupBoxPainter*(String, Painter*)
   */
  public static BorderPainter createGroupBoxPainter(String label)
  {
    // These delegates call _maybeInitialize so that _sLookAndFeel is set before it is used.
    _maybeInitialize(null);
    return _sLookAndFeel.createGroupBoxPainter(label);
  }


  /**
   ** Create a new BorderPainter that represents a 'group box'.
   * @see LookAndFeel#createGroupBoxPainter*(String, Painter*)
   */
  public static BorderPainter createGroupBoxPainter(Painter       labelPainter,
                                                             String        label)
  {
    _maybeInitialize(null);
    return _sLookAndFeel.createGroupBoxPainter(labelPainter, label);
  }


  /**
   ** Create a new BorderPainter that represents a 'group box'.
   * @see LookAndFeel#createGroupBoxPainter*(String, Painter*)
   */
  public static BorderPainter createGroupBoxPainter(Painter labelPainter)
  {
    _maybeInitialize(null);
    return _sLookAndFeel.createGroupBoxPainter(labelPainter);
  }


  /**
   ** Create a new BorderPainter that represents a 'group box'.
   * @see LookAndFeel#createGroupBoxPainter*(String, Painter*)
   */
  public static BorderPainter createGroupBoxPainter(
    Painter       firstChild, // might be the label for the group box
    Painter       secondChild)
  {
    _maybeInitialize(null);
    return _sLookAndFeel.createGroupBoxPainter(firstChild, secondChild);
  }


  /**
   ** Check if the BorderPainter represents a group box.
   * @see LookAndFeel#isGroupBoxPainter
   */
  public static boolean isGroupBoxPainter(BorderPainter painter)
  {
    _maybeInitialize(null);
    return _sLookAndFeel.isGroupBoxPainter(painter);
  }


  /**
   ** Get the title of a 'group box'.
   * @see LookAndFeel#getGroupBoxTitle
   */
  public static String getGroupBoxTitle(BorderPainter painter)
  {
    _maybeInitialize(null);
    return _sLookAndFeel.getGroupBoxTitle(painter);
  }


  /**
   ** Get the current UIDefaults table.
   */
  public static UIDefaults getDefaults()
  {
    _maybeInitialize(null);

    return _sLookAndFeel.getDefaults((PaintContext)null);
  }


  /**
   ** Get the current UIDefaults table.
   */
  public static UIDefaults getDefaults(
    PaintContext   context)
  {
    _maybeInitialize(null);

    return _sLookAndFeel.getDefaults(context);
  }


  /**
   ** Retrieve a font from the current UIDefaults.
   */
  public static Font getFont(
    Object         key)
  {
    return getDefaults().getFont(key);
  }


  /**
   ** Retrieve a color from the current UIDefaults.
   */
  public static Color getColor(
    Object         key)
  {
    return getDefaults().getColor(key);
  }


  /**
   ** Retrieve an image from the current UIDefaults.
   */
  public static Image getImage(
    Object         key)
  {
    return getDefaults().getImage(key);
  }


  /**
   ** Retrieve a string from the current UIDefaults.
   */
  public static String getString(
    Object         key)
  {
    return getDefaults().getString(key);
  }


  /**
   ** Retrieve a painter from the current UIDefaults.
   */
  public static Painter getPainter(
    Object         key)
  {
    return getDefaults().getPainter(key);
  }


  /**
   * @see LookAndFeel#getBorderPainter
   */
  public static BorderPainter getBorderPainter(
    Object         key)
  {
    return getDefaults().getBorderPainter(key);
  }


  /**
   ** Retrieve an ImageFilter from the current UIDefaults.
   */
  public static ImageFilter getImageFilter(
    Object         key)
  {
    return getDefaults().getImageFilter(key);
  }


  /**
   ** Retrieve an object from the current UIDefaults.
   */
  public static Object get(
    Object         key)
  {
    return getDefaults().get(key);
  }


  /**
   ** Put a key-value pair in the current UIDefaults table.
   */
  public static Object put(
    Object         key,
    Object         value)
  {
    return getDefaults().put(key, value);
  }

  /**
   ** Add a PropertyChangeListener to the listener list.
   ** The listener is registered for all properties.
   */
  public static void addPropertyChangeListener(PropertyChangeListener listener)
  {
    // The PropertyChangeSupport is created lazily; events fired before the first listener is added
    // are dropped.
    synchronized (_sLock)
    {
      if (_sChangeSupport == null)
      {
        _sChangeSupport = new PropertyChangeSupport(UIManager.class);
      }

      _sChangeSupport.addPropertyChangeListener(listener);
    }
  }


    /**
     ** Removes a PropertyChangeListener from the listener list.
     */
    public static void removePropertyChangeListener(PropertyChangeListener listener)
    {
      synchronized (_sLock)
      {
        if (_sChangeSupport != null)
        {
          _sChangeSupport.removePropertyChangeListener(listener);
        }
      }
    }

  /**
   ** Report a bound property update.
   */
  protected static void firePropertyChange(String    propertyName,
                                                    Object    oldValue,
                                                    Object    newValue)
  {
    // Reads _sChangeSupport without _sLock, so a listener added concurrently with a fire may miss
    // that event.
    if (_sChangeSupport != null)
    {
      _sChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }
  }

  /**
   ** Load contents of the property file &lt;java.home&gt;/lib/uimanager.properties
   */
  private static Properties _loadUserProperties()
  {
    Properties      properties = new Properties();

    //
    // The properties file is only read when this class was loaded
    // without a class loader; otherwise the properties stay empty.
    //
    if (UIManager.class.getClassLoader() == null)
    {
      String        slash = File.separator;

      try
      {
        String     homeDir = System.getProperty("java.home");
        String     propertiesFile = homeDir + slash + "lib" + slash + "uimanager.properties";
        File       file = new File(propertiesFile);

        BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));

        properties.load(in);

        // Not reached if load throws, in which case the stream is left for garbage collection.
        in.close();
      }
      catch (Exception e)
      {
        // Any read or parse failure, including a missing file, discards partially loaded entries
        // so the caller sees either the whole file or nothing.
        properties.clear();
      }
    }

    return properties;
  }


  /**
   ** Instantiate the default look and feel.
   **
   ** @param properties
   ** @param defaultName specifies the class name of the default (or desired) look and feel
   */
  private static void _initializeDefaultLookAndFeel(
    Properties        properties,
    String            defaultName)
  {
    // Only the first call sets a look and feel; an existing one is never replaced here.
    if (_sLookAndFeel != null)
    {
      return;
    }

    String    fallbackLAFName = "oracle.ewt.laf.oracle.OracleLookAndFeel";
    String    errorString = "<undefined>";

    try
    {
      // An explicit class name wins over the DefaultLookAndFeel property, which in turn falls back
      // to the Oracle class.
      setLookAndFeel(defaultName == null ? properties.getProperty("DefaultLookAndFeel", fallbackLAFName)
                                         : defaultName);
    }
    catch (Exception e)
    {
      // The fallback is reached when the chosen class cannot be loaded: getLookAndFeel returns
      // null and setLookAndFeel throws IllegalArgumentException.
      try
      {
        setLookAndFeel(fallbackLAFName);
      }
      catch (Exception ee)
      {
        // Thrown as an Error, so initialization fails loudly; _sIsInitialized is already true, so
        // later calls do not retry.
        throw new Error("can't load " + fallbackLAFName);
      }
    }
  }


  /**
   * Initialize the look and feel
   * @param name is the name of the look and feel to initialize with, or null
   *        to use the default.
   */
  private static void _initialize(String name)
  {
    Properties   properties = _loadUserProperties();
    String       generic = "oracle.ewt.laf.generic.GenericLookAndFeel";
    String       osName = System.getProperty("os.name");
    String       oracle = "oracle.ewt.laf.oracle.OracleLookAndFeel";
    // Any os.name containing "Windows" maps Native to the generic look and feel; a missing os.name
    // maps it to the Oracle one.
    String       native_ = (osName != null && osName.indexOf("Windows") != -1) ? generic : oracle;
    LookAndFeelInfo familyList[] =
    {
      new LookAndFeelInfo("Oracle", oracle),
      new LookAndFeelInfo("Generic", generic),
      new LookAndFeelInfo("Windows", generic),
      new LookAndFeelInfo("Cross Platform", oracle),
      new LookAndFeelInfo("Native", native_),
      new LookAndFeelInfo("Default", properties.getProperty("DefaultLookAndFeel", oracle))
    };

    for (int i = 0; i < familyList.length; i++)
    {
      LookAndFeelInfo info = familyList[i];
      _sInstalledLookAndFeels.put(info.getName(), info);
    }

    // An unrecognised name gives null here, so initialization then falls back to the default look
    // and feel.
    LookAndFeelInfo desiredInfo = name != null ?
                                  (LookAndFeelInfo)_sInstalledLookAndFeels.get(name) : null;

    _initializeDefaultLookAndFeel(properties, desiredInfo != null ? desiredInfo.getClassName() : null);
  }


  /**
   * Do lazy initialization of the look and feel.
   * @param name is the name of the look and feel to initialize with, or null
   *        to use the default.
   */
  private static void _maybeInitialize(String name)
  {
    synchronized (_sINIT_LOCK)
    {
      // The flag is set before _initialize runs, so a reentrant call from the same thread, such as
      // via listeners or look and feel constructors, skips initialization instead of recursing.
      if (!_sIsInitialized)
      {
        _sIsInitialized = true;
        _initialize(name);
      }
    }
  }


  private static final String      _LOOK_AND_FEEL_KEY   = "DefaultLookAndFeel";
  private static final String      _ORACLE_CLASS_NAME   = "oracle.ewt.laf.oracle.OracleLookAndFeel";
  private static boolean           _sIsInitialized      = false;

  private static final Object      _sINIT_LOCK = new Object();

  private static LookAndFeel       _sLookAndFeel;
  private static PropertyChangeSupport _sChangeSupport;

  private static Hashtable         _sInstalledLookAndFeels;
  private static Hashtable         _sInstantiatedLookAndFeels;
  private static final Object      _sLock = new Object();

  static
  {
    // Filled by _initialize with the six named entries; keys are logical names such as "Native".
    _sInstalledLookAndFeels    = new Hashtable(11);
    // Keyed by fully qualified class name and never cleared, so every look and feel ever set stays
    // reachable.
    _sInstantiatedLookAndFeels = new Hashtable(7);
  }
}
