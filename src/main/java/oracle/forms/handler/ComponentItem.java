package oracle.forms.handler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;

import javax.accessibility.Accessible;

import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.Runform;
import oracle.forms.ui.IView;

/**
 * The base of the item handlers. An item shows a view (an IView component of the class that
 * getDefaultClass gives, made at create) or a component of its own, and takes the properties all
 * items share: 135 location and 137 size (Point), 144 enabled (Boolean), 146 foreground and 147
 * background (Integer, an index of the form's colour table), 149 font (Integer, an index of the
 * form's font table), 174 focus (Boolean true puts the keyboard focus in the item) and 514 the
 * accessible description (String), besides UICommon's.
 */
public abstract class ComponentItem extends UICommon
{
  private IView mView;

  public ComponentItem()
  {
  }

  /**
   * @param handler the handler that the messages of this item are sent for
   */
  public ComponentItem(MessageHandler handler)
  {
    super(handler);
  }

  /**
   * Makes the view, of the class getDefaultClass gives; the subclass then takes it as its
   * component, adds its listeners and applies the message's properties.
   */
  public void onCreate(Runform dispatcher, Message msg)
  {
    super.onCreate(dispatcher, msg);
    Class viewClass = getDefaultClass();
    if (viewClass != null)
    {
      try
      {
        mView = (IView)viewClass.getDeclaredConstructor().newInstance();
      }
      catch (Exception e)
      {
        throw new IllegalStateException("cannot make the view " + viewClass.getName(), e);
      }
      mView.init(this);
    }
  }

  /**
   * The class of the item's view; null for an item that builds its component itself.
   */
  protected Class getDefaultClass()
  {
    return null;
  }

  /**
   * The item's view, null when it has none or once destroyed.
   */
  public IView getView()
  {
    return mView;
  }

  public boolean onUpdate(int property, Object value)
  {
    Component component = getComponent();
    switch (property)
    {
      case 135: // location
        Point location = (Point)value;
        component.setLocation(location.x, location.y);
        return true;
      case 137: // size
        Point size = (Point)value;
        setSize(size);
        component.setSize(size.x, size.y);
        return true;
      case 144: // enabled
        component.setEnabled(((Boolean)value).booleanValue());
        return true;
      case 146: // foreground colour
        Color foreground = getDispatcher().getColorEntry(((Integer)value).intValue());
        if (foreground != null)
          component.setForeground(foreground);
        return true;
      case 147: // background colour
        Color background = getDispatcher().getColorEntry(((Integer)value).intValue());
        if (background != null)
          component.setBackground(background);
        return true;
      case 149: // font
        Font font = getDispatcher().getFontEntry(((Integer)value).intValue());
        if (font != null)
          component.setFont(font);
        return true;
      case 174: // focus
        if (((Boolean)value).booleanValue())
          getEventComponent().requestFocus();
        return true;
      case 514: // accessible description
        Component accessible = getAccessibleComponent();
        if (accessible instanceof Accessible)
          ((Accessible)accessible).getAccessibleContext().setAccessibleDescription((String)value);
        return true;
      default:
        return super.onUpdate(property, value);
    }
  }

  public Object onGet(int property)
  {
    Component component = getComponent();
    switch (property)
    {
      case 135: // location
        return component.getLocation();
      case 137: // size
        return getSize();
      case 144: // enabled
        return Boolean.valueOf(component.isEnabled());
      default:
        return super.onGet(property);
    }
  }

  /**
   * Destroys the view as well.
   */
  public void onDestroy()
  {
    if (mView != null)
      mView.destroy();
    mView = null;
    super.onDestroy();
  }

  /**
   * The window the item's component is in, or null.
   */
  public LWWindow getParentWindow()
  {
    Component c = getComponent();
    while (c != null && !(c instanceof LWWindow))
      c = c.getParent();
    return (LWWindow)c;
  }

  /**
   * The component that takes the item's input: its component.
   */
  public Component getEventComponent()
  {
    return getComponent();
  }

  /**
   * The component that describes the item to assistive technologies: the event component.
   */
  public Component getAccessibleComponent()
  {
    return getEventComponent();
  }
}
