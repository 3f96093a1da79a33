package oracle.forms.ui.delegates;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.EventListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.util.ClipboardProxy;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.stringFilter.IdentityStringFilter;
import oracle.ewt.util.stringFilter.StringFilter;
import oracle.forms.engine.Main;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.properties.LanguageDirection;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.BeanManager;
import oracle.forms.ui.CustomEvent;
import oracle.forms.ui.CustomListener;
import oracle.forms.ui.GenericBorderPainter;
import oracle.forms.ui.ICustomView;
import oracle.forms.ui.OracleBorderPainter;

/**
 * The base of the views' delegates. A view hands its properties and listeners to its delegate,
 * which applies them to the view's component. This class takes what every view shares: LOCATION,
 * SIZE, BOUNDS, FOCUS, LANGUAGE_DIRECTION, UI_PARENT (get only) and the lists of all properties
 * and all listeners, which the subclasses extend with concatenate; focus, key, mouse, mouse motion
 * and custom listeners. The view's bean manager keeps the custom listeners, as the events of a
 * bean the view hosts reach them through it. It keeps the border painters by BorderBevel id (sBorder, made in the look
 * and feel of the first view's applet) and the value filters by CaseRestriction id (sFilter).
 */
public class VComponentDelegate implements ICustomView
{
  /**
   * Shared by all delegates; handed out only as a copy.
   */
  private static PropertyInfo[] mProperties =
  {
    new PropertyInfo("BOUNDS",
                     Rectangle.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("FOCUS",
                     Boolean.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("LANGUAGE_DIRECTION",
                     LanguageDirection.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("LOCATION",
                     Point.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("SIZE",
                     Point.class,
                     PropertyMask.addMasks(PropertyMask.GETTABLE,
                                           PropertyMask.SETTABLE)),
    new PropertyInfo("UI_PARENT",
                     Container.class,
                     PropertyMask.GETTABLE)
  };

  private static String[] mListeners =
  {
    "java.awt.event.FocusListener",
    "java.awt.event.KeyListener",
    "java.awt.event.MouseListener",
    "java.awt.event.MouseMotionListener",
    "oracle.forms.ui.CustomListener"
  };

  /**
   * The border painters by BorderBevel id: none, raised, lowered, plain.
   */
  protected static BorderPainter[] sBorder;

  /**
   * The value filters by CaseRestriction id: none, upper case, lower case, none.
   */
  protected static final StringFilter[] sFilter =
  {
    IdentityStringFilter.getStringFilter(),
    new CaseFilter(true),
    new CaseFilter(false),
    IdentityStringFilter.getStringFilter()
  };

  private Component mComponent;
  private IHandler mHandler;
  private LanguageDirection mDirection = LanguageDirection.DEFAULT;
  /**
   * Each view has its own bean manager, set to the handler at init.
   */
  private BeanManager mBeanManager = new BeanManager();

  public VComponentDelegate(Component pComponent)
  {
    mComponent = pComponent;
  }

  /**
   * The value filters by CaseRestriction id.
   */
  public static StringFilter[] getCaseFilters()
  {
    return sFilter;
  }

  public void init(IHandler pHandler)
  {
    mHandler = pHandler;
    mBeanManager.setHandler(pHandler);
    // Locked on the class, so views that init at once build the border painters only once; the
    // first view to init picks the look and feel, and all later ones share it.
    synchronized (VComponentDelegate.class)
    {
      if (sBorder == null)
      {
        // Without a handler or applet the generic painters are used.
        boolean oracle = getApplet() != null && getApplet().hasOracleLF();
        sBorder = new BorderPainter[4];
        sBorder[0] = NullPainter.getPainter();
        // Bevel ids 1 to 3 get a painter of that bevel; 0 draws no border.
        for (int bevel = 1; bevel < 4; bevel++)
          sBorder[bevel] = oracle ? (BorderPainter)new OracleBorderPainter(bevel)
                                  : new GenericBorderPainter(bevel);
      }
    }
  }

  public Component getComponent()
  {
    return mComponent;
  }

  public BeanManager getBeanManager()
  {
    return mBeanManager;
  }

  public Main getApplet()
  {
    // Null before init and after destroy.
    return (mHandler == null) ? null : mHandler.getApplet();
  }

  /**
   * The reading direction last set (LANGUAGE_DIRECTION).
   */
  public LanguageDirection getDirection()
  {
    return mDirection;
  }

  public boolean contains(int x, int y)
  {
    return mComponent.contains(x, y);
  }

  public void destroy()
  {
    mHandler = null;
  }

  public Object getProperty(ID id)
  {
    // In order: location, size, bounds, reading direction, focus, parent, all properties, all
    // listeners.
    switch (id.toID())
    {
      case 135:
        return mComponent.getLocation();
      case 137:
        // The size goes as a Point: width in x, height in y.
        return new Point(mComponent.getWidth(), mComponent.getHeight());
      case 138:
        return mComponent.getBounds();
      case 165:
        return mDirection;
      case 174:
        return toBoolean(mComponent.hasFocus());
      case 510:
        return mComponent.getParent();
      case 511:
        // A copy of the array, so a caller cannot change the shared list; the entries themselves
        // are shared.
        return mProperties.clone();
      case 512:
        return mListeners.clone();
      default:
        // An id this class does not handle gives null.
        return null;
    }
  }

  public boolean setProperty(ID id, Object pValue)
  {
    switch (id.toID())
    {
      case 135:
        mComponent.setLocation((Point)pValue);
        return true;
      case 137:
        // The value must be a Point with the width in x and the height in y.
        mComponent.setSize(((Point)pValue).x, ((Point)pValue).y);
        return true;
      case 138:
        mComponent.setBounds((Rectangle)pValue);
        return true;
      case 165:
        // The direction is kept for getProperty even when the component is not an LWComponent and
        // cannot take it.
        mDirection = (LanguageDirection)pValue;
        if (mComponent instanceof LWComponent)
          ((LWComponent)mComponent).setReadingDirection(mDirection.toID());
        return true;
      case 174:
        // Only true asks for the focus; false leaves it where it is, but both report the property
        // as handled.
        if (toBoolean(pValue))
          mComponent.requestFocus();
        return true;
      default:
        // False tells the caller this class did not handle the id.
        return false;
    }
  }

  public void addListener(Class pListenerClass, EventListener pListenerToAdd)
  {
    // Matched by the exact class; any other class, a subinterface among them, is ignored.
    if (pListenerClass == FocusListener.class)
      mComponent.addFocusListener((FocusListener)pListenerToAdd);
    else if (pListenerClass == KeyListener.class)
      mComponent.addKeyListener((KeyListener)pListenerToAdd);
    else if (pListenerClass == MouseListener.class)
      mComponent.addMouseListener((MouseListener)pListenerToAdd);
    else if (pListenerClass == MouseMotionListener.class)
      mComponent.addMouseMotionListener((MouseMotionListener)pListenerToAdd);
    else if (pListenerClass == CustomListener.class)
      mBeanManager.addCustomListener((CustomListener)pListenerToAdd);
  }

  public void removeListener(Class pListenerClass, EventListener pListenerToRemove)
  {
    if (pListenerClass == FocusListener.class)
      mComponent.removeFocusListener((FocusListener)pListenerToRemove);
    else if (pListenerClass == KeyListener.class)
      mComponent.removeKeyListener((KeyListener)pListenerToRemove);
    else if (pListenerClass == MouseListener.class)
      mComponent.removeMouseListener((MouseListener)pListenerToRemove);
    else if (pListenerClass == MouseMotionListener.class)
      mComponent.removeMouseMotionListener((MouseMotionListener)pListenerToRemove);
    else if (pListenerClass == CustomListener.class)
      mBeanManager.removeCustomListener((CustomListener)pListenerToRemove);
  }

  /**
   * Hands the event to the custom listeners.
   */
  public void dispatchCustomEvent(CustomEvent event)
  {
    mBeanManager.dispatchCustomEvent(event);
  }

  public void paint(Graphics gc)
  {
    mComponent.paint(gc);
  }

  public void repaint(Rectangle bbox)
  {
    // A null box repaints the whole component.
    if (bbox == null)
      mComponent.repaint();
    else
      mComponent.repaint(bbox.x, bbox.y, bbox.width, bbox.height);
  }

  /**
   * The component must be a Container, or the cast throws.
   */
  public void add(Object child, int i)
  {
    ((Container)mComponent).add((Component)child, i);
  }

  public void remove(Object child)
  {
    ((Container)mComponent).remove((Component)child);
  }

  public void removeAll()
  {
    ((Container)mComponent).removeAll();
  }

  /**
   * Sets the mnemonic an '&amp;' marks in a label on the component, and returns the label as it
   * is shown.
   */
  protected String processLabel(String label)
  {
    // A null label shows as empty and leaves the mnemonic as it was.
    if (label == null)
      return "";
    if (mComponent instanceof LWComponent)
      ((LWComponent)mComponent).setMnemonicIndex(StringUtils.getMnemonicIndex(label));
    return StringUtils.stripMnemonic(label);
  }

  /**
   * Whether the clipboard holds text that the text may take (OK_TO_PASTE).
   */
  protected Boolean handleOKToPaste(LWCommonText text)
  {
    // The delegate passes itself as the clipboard requestor.
    return toBoolean(text.isOKToPaste(ClipboardProxy.getSystemClipboard().getContents(this)));
  }

  /**
   * The first array's entries followed by the second's.
   */
  protected static Object[] concatenate(Object[] first, Object[] second)
  {
    // The first array's entries, then the second's: 6 and 3 entries give 9.
    Object[] all = new Object[first.length + second.length];
    System.arraycopy(first, 0, all, 0, first.length);
    System.arraycopy(second, 0, all, first.length, second.length);
    return all;
  }

  protected static Boolean toBoolean(boolean value)
  {
    // Always one of the two shared Boolean instances.
    return value ? Boolean.TRUE : Boolean.FALSE;
  }

  protected static boolean toBoolean(Object value)
  {
    // The value must be a non-null Boolean, or this throws.
    return ((Boolean)value).booleanValue();
  }

  protected static Integer toInt(int value)
  {
    // Integer.valueOf may hand back a cached instance for small values.
    return Integer.valueOf(value);
  }

  protected static int toInt(Object value)
  {
    return ((Integer)value).intValue();
  }

  /**
   * Turns a string into upper or lower case.
   */
  private static class CaseFilter implements StringFilter
  {
    private boolean mUpper;

    CaseFilter(boolean upper)
    {
      mUpper = upper;
    }

    public String convertString(String string)
    {
      // Null passes through.
      if (string == null)
        return null;
      // The default locale's case rules apply.
      return mUpper ? string.toUpperCase() : string.toLowerCase();
    }
  }
}
