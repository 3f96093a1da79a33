package oracle.forms.handler;

import java.applet.AppletContext;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Hashtable;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.engine.Main;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.properties.LanguageDirection;

/**
 * The base of the handlers that show something: the dispatcher and the handler id they were
 * created with, the component they show, its reading direction, and the properties every such
 * handler takes: 165 direction (Byte: 0 default, 1 left to right, 2 right to left), 173 displayed
 * (Boolean) and 298 parent (the handler id of the parent, Integer). A subclass handles its own
 * properties in onUpdate(int, Object) and passes the rest on to its superclass; the handler also
 * stands in as the AppletStub of the applets it holds.
 */
public abstract class UICommon
  implements MessageHandler, IHandler, KeyListener
{
  private Runform mDispatcher;
  private int mHandlerId;
  private MessageHandler mHandler;
  private Component mComponent;
  private Point mSize = new Point(0, 0);
  private byte mDirection = LanguageDirection.ID_DEFAULT;
  private Object mKeyEventTarget;
  // the properties the handler's view set on it (setProperty), by id
  private final Hashtable mProperties = new Hashtable();

  // the release of a scroll bar drag that a dialog opened in the middle of kept from its bar
  private static MouseEvent sScrollbarMouseReleased;

  public UICommon()
  {
  }

  /**
   * @param handler the handler that the messages of this one are sent for
   */
  public UICommon(MessageHandler handler)
  {
    mHandler = handler;
  }

  /**
   * The handler that the messages of this one are sent for: most handlers set themselves.
   */
  public void setHandler(MessageHandler handler)
  {
    mHandler = handler;
  }

  /**
   * The handler that the messages of this one are sent for; null once destroyed.
   */
  public MessageHandler getHandler()
  {
    return mHandler;
  }

  /**
   * Takes the dispatcher and the handler id; the subclass builds its component and applies the
   * message's properties.
   */
  public void onCreate(Runform dispatcher, Message msg)
  {
    mDispatcher = dispatcher;
    mHandlerId = msg.getHandlerId();
  }

  public void onUpdate(Message msg)
  {
    for (int i = 0; i < msg.size(); i++)
      onUpdate(msg.getPropertyAt(i), msg.getValueAt(i));
  }

  /**
   * Applies one property; false when the handler has no such property.
   */
  public boolean onUpdate(int property, Object value)
  {
    switch (property)
    {
      case 165: // direction
        setDirection(((Byte)value).byteValue());
        return true;
      case 173: // displayed
        doShowComponent(((Boolean)value).booleanValue());
        return true;
      case 298: // parent
        doAddParent(((Integer)value).intValue());
        return true;
      default:
        return false;
    }
  }

  /**
   * Puts the value of each property the server asks for in its message.
   */
  public void onGet(Message msg)
  {
    for (int i = 0; i < msg.size(); i++)
      msg.setValueAt(i, onGet(msg.getPropertyAt(i)));
  }

  /**
   * The value of one property, null for one the handler does not have.
   */
  public Object onGet(int property)
  {
    switch (property)
    {
      case 165: // direction
        return Byte.valueOf(mDirection);
      case 173: // displayed
        // False while there is no component.
        return Boolean.valueOf(mComponent != null && mComponent.isVisible());
      default:
        return null;
    }
  }

  /**
   * The values the server returns for a get of the client are applied as updates.
   */
  public void onClientGetReturn(Message msg)
  {
    onUpdate(msg);
  }

  /**
   * Takes the component out of its container and lets go of the dispatcher, the handler and
   * the component.
   */
  public void onDestroy()
  {
    // The component leaves its container while it is still held; after this the handler no longer
    // can reach it.
    if (mComponent != null && mComponent.getParent() != null)
      mComponent.getParent().remove(mComponent);
    mComponent = null;
    // With the handler and the dispatcher null, the key listeners below do nothing, and getApplet
    // returns null.
    mHandler = null;
    mDispatcher = null;
  }

  /**
   * Nothing changed on the client that the server has not been told.
   */
  public Message getFinalMessage()
  {
    return null;
  }

  public int getHandlerId()
  {
    return mHandlerId;
  }

  public Runform getDispatcher()
  {
    return mDispatcher;
  }

  public Main getApplet()
  {
    // Null before onCreate and after onDestroy. The AppletStub methods below, except isActive,
    // call getApplet without a check, so they need a created handler.
    return (mDispatcher == null) ? null : mDispatcher.getApplet();
  }

  /**
   * The component that shows the handler.
   */
  public Component getComponent()
  {
    return mComponent;
  }

  public void setComponent(Component component)
  {
    mComponent = component;
  }

  /**
   * The size the server gave, as a point (width, height).
   */
  public Point getSize()
  {
    // A copy, so a caller cannot change the stored size; setSize copies the size it is given for
    // the same reason.
    return new Point(mSize);
  }

  /**
   * Keeps the size the server gives; the subclass sizes its component from it.
   */
  public void setSize(Point size)
  {
    mSize = new Point(size);
  }

  /**
   * Adds the component to the component of the parent handler.
   */
  public void doAddParent(int parentId)
  {
    // This needs the dispatcher, so it must run between onCreate and onDestroy.
    MessageHandler parent = getDispatcher().getHandler(parentId);
    // With a parent that is not a UICommon or has no container, or with no component yet, nothing
    // is added.
    if (parent instanceof UICommon && mComponent != null)
    {
      Component parentComponent = ((UICommon)parent).getComponent();
      if (parentComponent instanceof Container)
        ((Container)parentComponent).add(mComponent, 0);
    }
  }

  /**
   * Shows or hides the component; shown, it is laid out as its properties now are.
   */
  public void doShowComponent(boolean show)
  {
    if (mComponent != null)
    {
      mComponent.setVisible(show);
      if (show)
        mComponent.validate();
    }
  }

  public byte getDirection()
  {
    return mDirection;
  }

  /**
   * Takes the reading direction (LanguageDirection's ids) and gives it to the component.
   */
  protected void setDirection(byte direction)
  {
    mDirection = direction;
    // A component that is not an LWComponent keeps the direction only in mDirection.
    if (mComponent instanceof LWComponent)
      ((LWComponent)mComponent).setReadingDirection(getLWDirection(direction));
  }

  /**
   * A direction of the server as a reading direction of the toolkit: right to left and left to
   * right as they are, the default as the parent's.
   */
  public int getLWDirection(byte direction)
  {
    switch (direction)
    {
      case LanguageDirection.ID_RIGHT_TO_LEFT:
        return 2;
      case LanguageDirection.ID_LEFT_TO_RIGHT:
        return 1;
      default:
        // 0 makes the component take its parent's direction.
        return 0;
    }
  }

  /**
   * The icon of a dialog given none: the one of the form window it belongs to (the active one),
   * or null.
   */
  public Image getDefaultFrameIcon()
  {
    LWWindow frame = (getDispatcher() == null) ? null : getDispatcher().getFrame();
    return (frame == null) ? null : frame.getFrameIcon();
  }

  // Keys

  /**
   * The handler listens to the keys of its components: each key of a handler that has its
   * dispatcher goes on to the Impl methods, which a subclass extends.
   */
  public void keyPressed(KeyEvent event)
  {
    if (getHandler() != null && getDispatcher() != null)
      resetIdleTime();
  }

  public void keyTyped(KeyEvent event)
  {
    if (getHandler() != null && getDispatcher() != null)
      keyTypedImpl(event);
  }

  public void keyReleased(KeyEvent event)
  {
    if (getHandler() != null && getDispatcher() != null)
      keyReleasedImpl(event);
  }

  /**
   * The key stroke of the user's: it resets the client's idle time. A subclass acts on it too.
   */
  public void keyTypedImpl(KeyEvent event)
  {
    resetIdleTime();
  }

  public void keyReleasedImpl(KeyEvent event)
  {
    resetIdleTime();
  }

  private void resetIdleTime()
  {
    if (getDispatcher() != null && getDispatcher().getIdleThread() != null)
      getDispatcher().getIdleThread().reset();
  }

  /**
   * Makes the target the one whose key events the handler takes; the events of the others are
   * consumed. A component target also takes the focus; a button that a key is retargeted to from
   * another component is pushed by it, as Enter in a dialog's field pushes its default button.
   */
  public void retargetKeyEvent(Object target)
  {
    mKeyEventTarget = target;
    // A target that is not showing is only recorded: it takes neither the focus nor a push.
    if (target instanceof Component && ((Component)target).isShowing())
    {
      // Read before requestFocus, since afterwards the button may already report the focus.
      boolean hadFocus = ((Component)target).hasFocus();
      ((Component)target).requestFocus();
      if (target instanceof PushButton && !hadFocus)
        ((PushButton)target).simulatePush();
    }
  }

  public Object getKeyEventTarget()
  {
    return mKeyEventTarget;
  }

  /**
   * Keeps the release that ends a scroll bar drag, for a dialog opened during the drag to
   * deliver to the bar; null once delivered or once the drag ended.
   */
  public static void setNeedScrollbarMouseReleasedEvent(MouseEvent event)
  {
    // Static: one event is shared by all handlers, and a later drag replaces it.
    sScrollbarMouseReleased = event;
  }

  public static MouseEvent getNeedScrollbarMouseReleasedEvent()
  {
    return sScrollbarMouseReleased;
  }

  // Properties the view sets

  /**
   * Keeps a property that the handler's view sets on it, such as the parameters of a bean's
   * event (DATA), until takeProperties.
   */
  public void setProperty(ID id, Object value)
  {
    // Hashtable takes no null value: a null value throws a NullPointerException.
    mProperties.put(id, value);
  }

  /**
   * The properties set since the last call, by id; they are forgotten.
   */
  protected Hashtable takeProperties()
  {
    // Hashtable's put locks the same object, so no property set between the clone and the clear is
    // lost.
    synchronized (mProperties)
    {
      Hashtable properties = (Hashtable)mProperties.clone();
      mProperties.clear();
      return properties;
    }
  }

  // AppletStub, for the applets the handler holds: the client applet's

  public boolean isActive()
  {
    return getApplet() != null && getApplet().isActive();
  }

  public URL getDocumentBase()
  {
    return getApplet().getDocumentBase();
  }

  public URL getCodeBase()
  {
    return getApplet().getCodeBase();
  }

  public String getParameter(String name)
  {
    return getApplet().getParameter(name);
  }

  public AppletContext getAppletContext()
  {
    return getApplet().getAppletContext();
  }

  /**
   * A held applet asks for a size: its component takes it.
   */
  public void appletResize(int width, int height)
  {
    // With no component yet, the size asked for is dropped.
    if (mComponent != null)
      mComponent.setSize(width, height);
  }
}
