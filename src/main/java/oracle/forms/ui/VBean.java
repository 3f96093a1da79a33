/*
 * Hosts one component, created by class name from the BEAN_NAME property, inside a lightweight
 * container and routes property reads and writes either to that component or to a VBeanDelegate.
 * Setting BEAN_NAME while no bean exists loads and instantiates the class, registers and
 * introspects it with the delegate's bean manager, adds it as a child and then calls the
 * initializeBean hook. Once the bean is displayable, addManager wraps a heavyweight bean and
 * starts an Applet bean, at most once. Registered property IDs go to the bean's property managers,
 * with encoders converting between strings and each property's type.
 */
package oracle.forms.ui;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.util.EventListener;
import java.util.EventObject;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.FocusUtils;
import oracle.forms.beans.Encoder;
import oracle.forms.beans.PropertyManager;
import oracle.forms.handler.HeavyBeanManager;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.delegates.VBeanDelegate;

public class VBean
  extends LWContainer
  implements ICustomView
{
  /**
   * Created in the constructor; supplies the bean manager and takes every property ID this class
   * does not handle itself.
   */
  private VBeanDelegate mDelegate;
  /**
   * Null until instantiateBean succeeds; once set, setProperty refuses any further BEAN_NAME.
   */
  private Component mBean;
  private IHandler mHandler;
  private String mBeanName;
  /**
   * addNotify and instantiateBean both call addManager, so this flag keeps the wrapping and the
   * applet start from running twice.
   */
  private boolean mBeanMgrInitialized = false;
  /**
   * These IDs are matched by identity in getProperty and setProperty before the generic
   * registered-ID branch is reached.
   */
  public static final ID BEAN_NAME = ID.registerProperty("beanName");
  public static final ID DEBUG_MODE = ID.registerProperty("debugMode");
  public static final ID DELIVER_EVENT = ID.registerProperty("deliverEvent");
  public static final ID FOCUS_EVENT = ID.registerProperty("FOCUS_EVENT");
  public static final ID KEY_EVENT = ID.registerProperty("KEY_EVENT");
  
  public VBean()
  {
    // The bean is later added with add(mBean) and no constraint, so BorderLayout gives it the
    // centre area.
    setLayout(new BorderLayout());
    this.mDelegate = new VBeanDelegate(this);
  }
  
  public final Component getBean()
  {
    return this.mBean;
  }
  
  public final IHandler getHandler()
  {
    return this.mHandler;
  }
  
  public void addNotify()
  {
    super.addNotify();
    // Called again here because the bean may have been created before this container had a peer;
    // only now can it become displayable.
    addManager();
  }
  
  public void init(IHandler handler)
  {
    this.mDelegate.init(handler);
    // The handler is stored before instantiateBean so that addManager can pass it to an Applet
    // bean as its stub.
    this.mHandler = handler;
    instantiateBean();
  }
  
  public void destroy()
  {
    // Only an Applet bean has a lifecycle to end; any other bean is left as it is.
    if ((getBean() instanceof Applet))
    {
      Applet applet = (Applet)getBean();
      applet.stop();
      applet.destroy();
    }
  }
  
  public Object getProperty(ID id)
  {
    if (id == BEAN_NAME) {
      return this.mBeanName;
    }
    if (id == DEBUG_MODE) {
      return this.mDelegate.getBeanManager().getDebugMode();
    }
    // For these aggregate IDs the delegate returns an array.
    if ((id == ID.ALL_PROPERTIES) || (id == ID.ALL_LISTENERS)) {
      return (Object[])this.mDelegate.getProperty(id);
    }
    // Any other registered ID is read from the bean, and the delegate only sees unregistered IDs.
    if (ID.isRegistered(id.toString())) {
      return getBeanProperty(id);
    }
    return this.mDelegate.getProperty(id);
  }
  
  /**
   * Returns true when this class, the bean or the delegate accepted the value; a bean property
   * that fails falls through to the delegate.
   */
  public boolean setProperty(ID id, Object value)
  {
    boolean handled = false;
    if (id == BEAN_NAME)
    {
      // The bean name takes effect only once: a later BEAN_NAME returns false and leaves mBeanName
      // unchanged.
      if (getBean() != null) {
        return handled;
      }
      this.mBeanName = ((String)value);
      this.mDelegate.getBeanManager().log("Setting beanName to " + value);
      instantiateBean();
      return true;
    }
    if (id == DEBUG_MODE)
    {
      this.mDelegate.getBeanManager().setDebugMode((String)value);
      return true;
    }
    if (ID.isRegistered(id.toString()))
    {
      if (id == DELIVER_EVENT)
      {
        // The value must be an EventObject; it is dispatched through the bean manager and never
        // reaches a bean property.
        this.mDelegate.getBeanManager().dispatchEvent((EventObject)value);
        this.mDelegate.getBeanManager().log("Setting deliverEvent to " + ((EventObject)value).toString());
        return true;
      }
      handled = setBeanProperty(id, value);
    }
    if (handled) {
      return handled;
    }
    return this.mDelegate.setProperty(id, value);
  }
  
  public void addListener(Class listenerClass, EventListener listener)
  {
    this.mDelegate.addListener(listenerClass, listener);
  }
  
  public void removeListener(Class listenerClass, EventListener listener)
  {
    this.mDelegate.removeListener(listenerClass, listener);
  }
  
  public void repaint(Rectangle rect)
  {
    this.mDelegate.repaint(rect);
  }
  
  /**
   * These Object-based child methods do nothing; the only child is the bean, which instantiateBean
   * adds through the Component add.
   */
  public void add(Object child, int index) {}
  
  public void remove(Object child) {}
  
  public void removeAll() {}
  
  public void dispatchCustomEvent(CustomEvent event)
  {
    this.mDelegate.getBeanManager().dispatchCustomEvent(event);
  }
  
  public void addCustomListener(CustomListener listener)
  {
    addListener(CustomListener.class, listener);
  }
  
  public void removeCustomListener(CustomListener listener)
  {
    removeListener(CustomListener.class, listener);
  }
  
  /**
   * Hook for subclasses, run after the bean is created, added to this container and passed to
   * addManager.
   */
  protected void initializeBean() {}
  
  public boolean isFocusTraversable()
  {
    // When visible, active and the newer focus APIs are available, the bean container always
    // accepts focus; otherwise the superclass decides.
    return (isVisible()) && (isActive()) && (FocusUtils.areNewFocusAPIsAvailable()) ? true : super.isFocusTraversable();
  }
  
  private void addManager()
  {
    if ((!this.mBeanMgrInitialized) && (getBean() != null) && (getBean().isDisplayable()))
    {
      // The flag is set before the work, so a failure during applet start does not cause a retry.
      this.mBeanMgrInitialized = true;
      BeanManager beanManager = this.mDelegate.getBeanManager();
      if (!getBean().isLightweight()) {
        // The HeavyBeanManager instance is not kept here; it is built only from the bean and the
        // bean manager.
        new HeavyBeanManager(getBean(), beanManager);
        beanManager.log("Heavyweight bean " + this.mBeanName);
      }
      if ((getBean() instanceof Applet))
      {
        Applet applet = (Applet)getBean();
        beanManager.log("Applet bean " + this.mBeanName);
        // The stub must be set before init and start, following the Applet lifecycle order.
        applet.setStub(getHandler());
        applet.init();
        applet.start();
      }
    }
  }
  
  private void instantiateBean()
  {
    String className = (String)getProperty(BEAN_NAME);
    BeanManager beanManager = this.mDelegate.getBeanManager();
    if (className != null) {
      try
      {
        // The class needs a no-argument constructor and must be a Component; any exception is
        // reported through the bean manager instead of being thrown.
        Class beanClass = Class.forName(className);
        this.mBean = ((Component)beanClass.newInstance());
        beanManager.setBean(this.mBean, className);
        beanManager.introspectBean(beanClass);
        add(this.mBean);
        addManager();
        initializeBean();
      }
      catch (Exception e)
      {
        beanManager.error("Failed to instantiate class: " + className + " " + e);
      }
    }
    // Runs in every case, including a null bean name and a failed instantiation.
    beanManager.stopDebugCaching();
  }
  
  /**
   * Returns the bean property as a String when its value is not already one, for example an
   * Integer value comes back as its encoder's text. With no encoder it logs an error and returns
   * null; with no property manager it warns and returns null.
   */
  private Object getBeanProperty(ID id)
  {
    Object result = null;
    BeanManager beanManager = this.mDelegate.getBeanManager();
    PropertyManager propertyManager = beanManager.get(id);
    if (propertyManager != null)
    {
      result = propertyManager.getProperty();
      if ((result != null) && (result.getClass() != String.class))
      {
        Encoder encoder = BeanManager.findEncoder(propertyManager.getType());
        if (encoder != null) {
          result = encoder.toString(result);
        } else {
          beanManager.error("null Encoder found for type = " + beanManager.printType(propertyManager.getType()));
          return null;
        }
      }
    }
    else
    {
      beanManager.warning("null PropertyManager for id = " + id);
    }
    beanManager.log("Got " + id + " = " + result);
    
    return result;
  }
  
  /**
   * A String value sent to a property of another type is decoded through that type's encoder
   * first; any other value, null included, goes in unchanged. Returns false when no property
   * manager exists or no encoder is found.
   */
  private boolean setBeanProperty(ID id, Object value)
  {
    Object newValue = value;
    boolean handled = false;
    BeanManager beanManager = this.mDelegate.getBeanManager();
    PropertyManager propertyManager = beanManager.get(id);
    if (propertyManager != null)
    {
      beanManager.log("Setting " + id + " to " + value);
      if ((value != null) && (value.getClass() == String.class) && (value.getClass() != propertyManager.getType()))
      {
        Object encoder = BeanManager.findEncoder(propertyManager.getType());
        if (encoder != null)
        {
          beanManager.tablog("found " + ((Encoder)encoder).getClass().getName() + " for " + beanManager.printType(propertyManager.getType()));
          
          return propertyManager.setProperty(((Encoder)encoder).fromString((String)value));
        }
        beanManager.error("null Encoder found for type = " + beanManager.printType(propertyManager.getType()));
      }
      else
      {
        handled = propertyManager.setProperty(newValue);
      }
    }
    return handled;
  }
}
