package oracle.forms.handler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.accessibility.Accessible;
import javax.swing.SwingUtilities;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PainterTiler;
import oracle.ewt.thread.TaskScheduler;
import oracle.forms.engine.KeyBinder;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.engine.PatternProducer;
import oracle.forms.engine.Runform;
import oracle.forms.properties.Alignment;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.CaseRestriction;
import oracle.forms.properties.ID;
import oracle.forms.properties.LanguageDirection;
import oracle.forms.properties.WrapStyle;
import oracle.forms.ui.AccessibilityUpdater;
import oracle.forms.ui.CustomEvent;
import oracle.forms.ui.CustomListener;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.FormsTabPanel;
import oracle.forms.ui.IView;

/**
 * The base of the item handlers. An item shows a view (an IView component of the class that
 * getDefaultClass gives, made at create) or a component of its own, and takes the properties all
 * items share: 135 location and 137 size (Point), 144 enabled (Boolean), 146 foreground and 147
 * background (Integer, an index of the form's colour table), 149 font (Integer, an index of the
 * form's font table), 174 focus (Boolean true puts the keyboard focus in the item), 148 the fill
 * pattern (String, a name of PatternProducer's, drawn in the foreground and background colours),
 * 514 the accessible description (String) and 571 the event mask (Integer: the mouse events the
 * server wants, 1 presses, releases and clicks, 2 entering and leaving, 4 moves and drags, 8 the
 * popup menu trigger), besides UICommon's. An item with a view gives it 115 the alignment, 152 the
 * border bevel, 199 the case restriction and 208 the wrap style (Byte, the ids of Alignment,
 * BorderBevel, CaseRestriction and WrapStyle). Canvases and tab canvases take 568, where a gradient
 * of their background colour starts (Byte: 0 none, 1 the top, 2 the bottom, 3 the left, 4 the
 * right edge; it runs to the colour Runform.getGradientEndColor gives at the opposite edge). An
 * item of a block that has a block scroller takes 578, the scroller's handler id (Integer): the
 * mouse wheel over the item scrolls the block.
 * <p>
 * The item listens to its components: to the server go 174 focus (Boolean) when the item gains
 * the focus (at once) or the next one does (with the next round trip), 175 a key stroke bound to
 * a form action (Point: key code, modifiers; at once), and, as the event mask asks, 572 a mouse
 * event (Message: 573 its kind, MouseEvent's id; 135 its point in the coordinates of the item's
 * component; 574 its modifiers; 575 its click count), at once for a click or a popup trigger,
 * with the next round trip for the others; a button's press is 330 (Boolean true, at once).
 * <p>
 * Custom views and their beans: a create may carry 580, the class of the view (String, an IView
 * with a constructor without arguments) in place of the item's default one. 581 (String[]
 * {name, value}) sets the view's property of that name (ID.registerProperty) to the value; a get
 * of 581 {name} is answered with {name, value}. The view's custom events go to the server at
 * once: 582 the event's name (String), with a 581 {name, value} for each property the view set
 * on the handler since the last event (a bean's DATA) and for each of the event's parameters.
 */
public abstract class ComponentItem extends UICommon
  implements FocusListener, ItemListener, KeyListener, MouseListener, MouseMotionListener,
             CustomListener
{
  /**
   * Bits of the event mask (571).
   */
  private static final int MOUSE_CLICK = 1;
  private static final int MOUSE_CROSS = 2;
  private static final int MOUSE_MOVE = 4;
  private static final int POPUP_MENU = 8;
  private static final int BUTTON_PRESSED = 330;
  private static final int IMPLEMENTATION_CLASS = 580;
  private static final int CUSTOM_PROPERTY = 581;
  private static final int CUSTOM_EVENT = 582;

  // the status bar update pending for assistive technologies, and the item it is for
  private static AccessibilityUpdater sAccessibilityUpdater;
  /**
   * One update is pending at a time, for the first item that asked. Only that item's destruction
   * cancels it.
   */
  private static ComponentItem sAccessibilityItem;

  private IView mView;
  private int mEventMask = 0;
  private boolean mFocusHidden = false;
  private String mPattern;
  private boolean mPatternPending = false;
  private boolean mGradientColorSet = false;
  // the fills the item's pattern or gradient took the place of, by component
  private HashMap mOwnFills = new HashMap();

  /**
   * Where the gradient of the background starts (568), 0 for none.
   */
  protected byte mGradientStart = 0;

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
   * Makes the view, of the class the message names (580) or else of the one getDefaultClass
   * gives, and listens to its custom events; the subclass then takes it as its component, adds
   * its listeners and applies the message's properties.
   */
  public void onCreate(Runform dispatcher, Message msg)
  {
    super.onCreate(dispatcher, msg);
    Class viewClass = getDefaultClass();
    if (viewClass != null)
    {
      String className = viewClass.getName();
      // The last 580 in the message wins.
      for (int i = 0; i < msg.size(); i++)
      {
        if (msg.getPropertyAt(i) == IMPLEMENTATION_CLASS)
          className = (String)msg.getValueAt(i);
      }
      try
      {
        // The class needs an accessible no-argument constructor. Any failure to load or make it
        // aborts the create.
        mView = (IView)Class.forName(className).getDeclaredConstructor().newInstance();
      }
      catch (Exception e)
      {
        throw new IllegalStateException("cannot make the view " + className, e);
      }
      mView.init(this);
      mView.addListener(CustomListener.class, this);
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
        // onGet of 137 answers from this size, not from the component.
        setSize(size);
        component.setSize(size.x, size.y);
        // a view made of parts lays them out in its new size
        component.validate();
        return true;
      case 144: // enabled
        component.setEnabled(((Boolean)value).booleanValue());
        return true;
      case 146: // foreground colour
        // A colour the table does not give (null) leaves the current one.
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
      case 148: // fill pattern
        mPattern = (String)value;
        // Always true here, so setting the same name, or null, refills or gives back the own fill.
        updatePattern(component, true);
        return true;
      case 174: // focus
        if (((Boolean)value).booleanValue())
        {
          // the server knows: the focus gained is not told back
          getDispatcher().setFocusOwner(this);
          getEventComponent().requestFocus();
        }
        return true;
      case 514: // accessible description
        Component accessible = getAccessibleComponent();
        if (accessible instanceof Accessible)
          ((Accessible)accessible).getAccessibleContext().setAccessibleDescription((String)value);
        return true;
      case 571: // event mask
        setEventMask(value);
        return true;
      case 578: // block scroller
        // An id whose handler is no BlockScroller is ignored, and the update still counts as
        // taken.
        MessageHandler scroller = getDispatcher().getHandler((Integer)value);
        if (scroller instanceof BlockScroller)
          ((BlockScroller)scroller).setMouseWheelListener(getEventComponent());
        return true;
      case IMPLEMENTATION_CLASS: // taken at create
        return true;
      case CUSTOM_PROPERTY: // {name, value}
        String[] custom = (String[])value;
        // {name} alone sets the property to null. Without a view the update is not taken (false).
        return mView != null &&
          mView.setProperty(ID.registerProperty(custom[0]), (custom.length > 1) ? custom[1] : null);
      case 115: // alignment
        return mView != null &&
          mView.setProperty(ID.ALIGNMENT, Alignment.getInstance(((Byte)value).intValue()));
      case 152: // border bevel
        return mView != null &&
          mView.setProperty(ID.BORDER_BEVEL, BorderBevel.getInstance(((Byte)value).intValue()));
      case 199: // case restriction
        return mView != null &&
          mView.setProperty(ID.CASE_FOLD, CaseRestriction.getInstance(((Byte)value).intValue()));
      case 208: // wrap style
        return mView != null &&
          mView.setProperty(ID.WRAP_STYLE, WrapStyle.getInstance(((Byte)value).intValue()));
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
   * Answers a get of custom properties (581 {name}) with their values, as the view gives them.
   */
  public void onGet(Message msg)
  {
    // The names are copied first because super.onGet may put its own values into the message.
    Object[] names = new Object[msg.size()];
    for (int i = 0; i < msg.size(); i++)
      names[i] = msg.getValueAt(i);
    super.onGet(msg);
    for (int i = 0; i < msg.size(); i++)
    {
      if (msg.getPropertyAt(i) == CUSTOM_PROPERTY && mView != null)
      {
        String name = ((String[])names[i])[0];
        Object value = mView.getProperty(ID.registerProperty(name));
        // A property the view has no value for is answered as {name, null}.
        msg.setValueAt(i, new String[] { name, (value == null) ? null : value.toString() });
      }
    }
  }

  /**
   * Destroys the view as well, after the item stops listening to it: the focus its component
   * loses as it goes is no longer the item's.
   */
  public void onDestroy()
  {
    if (mView != null)
    {
      mView.removeListener(FocusListener.class, this);
      mView.removeListener(ItemListener.class, this);
      mView.destroy();
    }
    mView = null;
    // Drops the pending accessibility update if it is for this item, so it never runs for a
    // destroyed one.
    cancelAccessibilityTask(this);
    super.onDestroy();
  }

  /**
   * Gives the view the reading direction as well.
   */
  protected void setDirection(byte direction)
  {
    super.setDirection(direction);
    if (mView != null)
      mView.setProperty(ID.LANGUAGE_DIRECTION, LanguageDirection.getInstance(direction));
  }

  /**
   * The window the item's component is in, or null.
   */
  public LWWindow getParentWindow()
  {
    Component c = getComponent();
    // A component not yet in a window gives null.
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

  /**
   * The outermost canvas panel around the item's component in its window: the content canvas
   * it is on; null when it is on none.
   */
  public DrawnPanel getContentView()
  {
    DrawnPanel view = null;
    // The panel found last before the window, the outermost one, is kept.
    for (Component c = getComponent(); c != null && !(c instanceof LWWindow); c = c.getParent())
    {
      if (c instanceof DrawnPanel)
        view = (DrawnPanel)c;
    }
    return view;
  }

  // Events

  /**
   * Takes the event mask (571); a subclass adds the listeners it asks for.
   */
  public void setEventMask(Object eventMask)
  {
    mEventMask = ((Integer)eventMask).intValue();
  }

  public boolean isMouseClickEnabled()
  {
    return (mEventMask & MOUSE_CLICK) != 0;
  }

  public boolean isMouseCrossEnabled()
  {
    return (mEventMask & MOUSE_CROSS) != 0;
  }

  public boolean isMouseMoveEnabled()
  {
    return (mEventMask & MOUSE_MOVE) != 0;
  }

  public boolean isPopupMenuEnabled()
  {
    return (mEventMask & POPUP_MENU) != 0;
  }

  /**
   * While hidden, the focus coming to the item's components is not the user's doing: it is
   * not told to the server (while components are shown, hidden or switched).
   */
  public void setFocusHidden(boolean hidden)
  {
    mFocusHidden = hidden;
  }

  public boolean isFocusHidden()
  {
    return mFocusHidden;
  }

  /**
   * Tells the server that the item gained or lost the focus (174).
   *
   * @param now true to send it at once, false to send it with the next round trip
   */
  public void sendFocusEvent(boolean focused, boolean now)
  {
    if (getDispatcher() != null)
      getDispatcher().onMessage(Message.newMessage(getHandler(), 174, Boolean.valueOf(focused)),
                                now ? 0 : 1);
  }

  /**
   * The item becomes the focus owner: the one before it lost the focus, this one gained it.
   */
  public void focusGained(FocusEvent event)
  {
    // Focus moved while hidden, or after the item left its form, is not told.
    if (isFocusHidden() || getDispatcher() == null)
      return;
    ComponentItem focusOwner = getDispatcher().getFocusOwner();
    // The focus coming back to the owner, as from another window, sends nothing.
    if (focusOwner == this)
      return;
    if (focusOwner != null)
      focusOwner.sendFocusEvent(false, false);
    getDispatcher().setFocusOwner(this);
    sendFocusEvent(true, true);
  }

  /**
   * Nothing: the loss is told when the next item gains the focus.
   */
  public void focusLost(FocusEvent event)
  {
  }

  /**
   * Nothing: an item whose view selects (a check box, a radio button, a list) tells the server.
   */
  public void itemStateChanged(ItemEvent event)
  {
  }

  public void keyPressed(KeyEvent event)
  {
    if (getHandler() != null && getDispatcher() != null)
      keyPressedImpl(event);
  }

  /**
   * A key bound to a form action (KeyBinder) goes to the server at once (175) and no further.
   */
  public void keyPressedImpl(KeyEvent event)
  {
    // Unbound keys go on to the component. A bound one is consumed so the component does not act
    // on it as well.
    if (KeyBinder.getFormAction(event) != null)
    {
      event.consume();
      // x is the key code, y the modifiers.
      getDispatcher().onMessage(
        Message.newMessage(getHandler(), 175, new Point(event.getKeyCode(), event.getModifiers())),
        0);
    }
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
   * Sends the item's final message, if it has one: at once, or with the next round trip.
   */
  public void sendFinalMessage(boolean now)
  {
    Message msg = getFinalMessage();
    if (msg != null)
      getDispatcher().onMessage(msg, now ? 0 : 1);
  }

  /**
   * Tells the server at once that the button of the handler was pressed (330).
   */
  public void sendButtonPressedMessage(MessageHandler handler)
  {
    getDispatcher().onMessage(Message.newMessage(handler, BUTTON_PRESSED, Boolean.TRUE), 0);
  }

  /**
   * Has the status bar's message brought up to date for assistive technologies in a moment,
   * once for the changes that come together.
   */
  public static synchronized void scheduleAccessibilityTask(ComponentItem item)
  {
    // Requests while one is pending are merged into it. The first item's updater runs after a
    // delay of 100.
    if (sAccessibilityUpdater == null)
    {
      sAccessibilityItem = item;
      sAccessibilityUpdater = new AccessibilityUpdater(item);
      TaskScheduler.getDefaultTaskScheduler().schedule(sAccessibilityUpdater, 100);
    }
  }

  public static synchronized void destroyAccessibilityUpdater()
  {
    sAccessibilityUpdater = null;
    sAccessibilityItem = null;
  }

  /**
   * An item destroyed has its pending update dropped.
   */
  private static synchronized void cancelAccessibilityTask(ComponentItem item)
  {
    if (sAccessibilityItem == item)
    {
      TaskScheduler.getDefaultTaskScheduler().cancel(sAccessibilityUpdater);
      destroyAccessibilityUpdater();
    }
  }

  // Text positions: with surrogate pair support on, the server counts characters where the text
  // counts UTF-16 units

  public Integer normalizeCursorposFromServer(Integer position, LWCommonText text)
  {
    // A null position, no text, or support turned off passes through unchanged.
    if (position == null || !isNormalizing(text))
      return position;
    return Integer.valueOf(toTextIndex(text.getText(), position.intValue()));
  }

  public Integer normalizeCursorposForServer(Integer position, LWCommonText text)
  {
    if (position == null || !isNormalizing(text))
      return position;
    return Integer.valueOf(toServerIndex(text.getText(), position.intValue()));
  }

  public Point normalizeSelectionFromServer(Point selection, LWCommonText text)
  {
    if (selection == null || !isNormalizing(text))
      return selection;
    String value = text.getText();
    return new Point(toTextIndex(value, selection.x), toTextIndex(value, selection.y));
  }

  public Point normalizeSelectionForServer(Point selection, LWCommonText text)
  {
    if (selection == null || !isNormalizing(text))
      return selection;
    String value = text.getText();
    return new Point(toServerIndex(value, selection.x), toServerIndex(value, selection.y));
  }

  private boolean isNormalizing(LWCommonText text)
  {
    return text != null && getDispatcher().isSurrogatePairSupportEnabled();
  }

  private static int toTextIndex(String value, int characters)
  {
    int count = value.codePointCount(0, value.length());
    // The count is clamped to 0..characters. For a, a surrogate pair and b (4 units, 3
    // characters), server 2 gives index 3 and server 9 gives 4.
    return value.offsetByCodePoints(0, Math.min(Math.max(characters, 0), count));
  }

  private static int toServerIndex(String value, int index)
  {
    // The index is clamped to 0..length. In the same text, index 3 gives 2, and so does index 2,
    // which falls inside the pair.
    return value.codePointCount(0, Math.min(Math.max(index, 0), value.length()));
  }

  public void mousePressed(MouseEvent event)
  {
    // A press or release is sent when clicks are asked for, or when it is the popup trigger and
    // popups are asked for. Platforms differ in which of the two is the trigger.
    sendMouseEvent(event, isMouseClickEnabled() || isPopupTrigger(event));
  }

  public void mouseReleased(MouseEvent event)
  {
    sendMouseEvent(event, isMouseClickEnabled() || isPopupTrigger(event));
  }

  public void mouseClicked(MouseEvent event)
  {
    // A click is sent only under the click bit, even when it is a popup trigger.
    sendMouseEvent(event, isMouseClickEnabled());
  }

  public void mouseEntered(MouseEvent event)
  {
    sendMouseEvent(event, isMouseCrossEnabled());
  }

  public void mouseExited(MouseEvent event)
  {
    sendMouseEvent(event, isMouseCrossEnabled());
  }

  public void mouseMoved(MouseEvent event)
  {
    sendMouseEvent(event, isMouseMoveEnabled());
  }

  public void mouseDragged(MouseEvent event)
  {
    sendMouseEvent(event, isMouseMoveEnabled());
  }

  /**
   * Sends the view's custom event to the server at once (582), with the properties the view set
   * on the handler since the last one and the event's parameters (581 each).
   */
  public void customActionPerformed(CustomEvent event)
  {
    // Runs before the checks, even when the event is then dropped.
    Hashtable properties = takeProperties();
    if (getHandler() == null || getDispatcher() == null)
      return;
    Message msg = new Message(getHandler(), CUSTOM_EVENT, event.getName());
    for (Enumeration e = properties.keys(); e.hasMoreElements(); )
    {
      Object id = e.nextElement();
      // A null value goes as the text "null".
      msg.add(CUSTOM_PROPERTY, new String[] { id.toString(), String.valueOf(properties.get(id)) });
    }
    Enumeration parameters = event.getParameters();
    while (parameters != null && parameters.hasMoreElements())
    {
      ID id = (ID)parameters.nextElement();
      msg.add(CUSTOM_PROPERTY,
              new String[] { id.toString(), String.valueOf(event.getProperty(id)) });
    }
    getDispatcher().onMessage(msg, 0);
  }

  private boolean isPopupTrigger(MouseEvent event)
  {
    return event.isPopupTrigger() && isPopupMenuEnabled();
  }

  private void sendMouseEvent(MouseEvent event, boolean enabled)
  {
    Component component = getComponent();
    if (!enabled || getHandler() == null || getDispatcher() == null || component == null)
      return;
    Message mouse = new Message(getHandler());
    mouse.add(573, event.getID());
    // The source may be a part inside the view, so its point is converted to the item's component,
    // as 135 has it.
    mouse.add(135, SwingUtilities.convertPoint(event.getComponent(), event.getPoint(), component));
    mouse.add(574, event.getModifiers());
    mouse.add(575, event.getClickCount());
    // Clicks and popup triggers go at once. Presses, releases, crossings and moves wait for the
    // next round trip.
    boolean now = event.getID() == MouseEvent.MOUSE_CLICKED || event.isPopupTrigger();
    getDispatcher().onMessage(new Message(getHandler(), 572, mouse), now ? 0 : 1);
  }

  // Fills: pattern and gradient

  /**
   * True when the fill pattern waits to be drawn: the component had no colours yet.
   */
  public boolean isPatternPending()
  {
    return mPatternPending;
  }

  /**
   * Fills the component with the item's pattern (148) in its foreground and background colours;
   * a pattern the producer does not know gives the component its own fill back.
   *
   * @param patternChanged true when the pattern itself changed, false when only the colours or
   *        the component's place did
   */
  protected void updatePattern(Component c, boolean patternChanged)
  {
    // Without a pattern there is nothing to redraw for a change of colours or place. Only a
    // pattern change to null gives the own fill back.
    if (!(c instanceof LWComponent) || (mPattern == null && !patternChanged))
      return;
    Color foreground = c.getForeground();
    Color background = c.getBackground();
    // Without both colours the pattern is marked pending and left for a later call.
    if (mPattern != null && (foreground == null || background == null))
    {
      mPatternPending = true;
      return;
    }
    mPatternPending = false;
    Image pattern = (mPattern == null) ? null :
      PatternProducer.getProducer(c).getPattern(mPattern, foreground, background);
    // An unknown name, or an image that fails to load, gives the component its own fill back.
    if (pattern != null && ImageUtils.loadImage(pattern))
      setItemFill((LWComponent)c, new PainterTiler(new FixedImagePainter(pattern)));
    else
      setItemFill((LWComponent)c, null);
  }

  /**
   * Whether the item was given a background colour of its own (a gradient needs one).
   */
  public void setGradientColorSet(boolean set)
  {
    mGradientColorSet = set;
  }

  /**
   * Fills the canvas panel, or else the tab panel, with the gradient of the background colour
   * that mGradientStart starts; without a start (1 to 4) or a colour of its own, it gets its own
   * fill back.
   *
   * @param background the colour at the start; null for the panel's background
   */
  protected void applyGradient(DrawnPanel panel, FormsTabPanel tabPanel, Color background)
  {
    LWComponent target = (panel != null) ? (LWComponent)panel : tabPanel;
    if (target == null)
      return;
    if (background == null)
      background = target.getBackground();
    // A start outside 1..4, no colour of the item's own, or no background at all gives the own
    // fill back.
    if (mGradientStart >= 1 && mGradientStart <= 4 && mGradientColorSet && background != null)
      setItemFill(target, new GradientFill(background,
                                           getDispatcher().getGradientEndColor(background),
                                           mGradientStart));
    else
      setItemFill(target, null);
  }

  /**
   * Gives the component a fill of the item's, keeping the one it had; null gives that one back.
   */
  private void setItemFill(LWComponent c, oracle.ewt.painter.Painter fill)
  {
    // Only the first item fill records the component's own fill, so later ones never overwrite it.
    // null restores that fill once, and null on a component never filled does nothing.
    if (!mOwnFills.containsKey(c))
    {
      if (fill == null)
        return;
      mOwnFills.put(c, c.getFill());
    }
    c.setFill((fill != null) ? fill : (oracle.ewt.painter.Painter)mOwnFills.remove(c));
  }

  /**
   * Fills its area with a gradient from one colour at the start edge (as mGradientStart) to
   * another at the opposite edge.
   */
  private static class GradientFill extends AbstractPainter
  {
    private Color mFrom;
    private Color mTo;
    private byte mStart;

    GradientFill(Color from, Color to, byte start)
    {
      mFrom = from;
      mTo = to;
      mStart = start;
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      // Start 1 runs from (x, y) to (x, y+height), 2 from (x, y+height) to (x, y), 3 from (x, y)
      // to (x+width, y), and 4 from (x+width, y) to (x, y). For start 2 on 0, 0, 100 by 40, that
      // is (0, 40) to (0, 0).
      int x1 = (mStart == 4) ? x + width : x;
      int y1 = (mStart == 2) ? y + height : y;
      int x2 = (mStart == 3) ? x + width : (mStart == 4) ? x : x1;
      int y2 = (mStart == 1) ? y + height : (mStart == 2) ? y : y1;
      // A copy, so the paint set here does not stay on the caller's graphics.
      Graphics2D g2 = (Graphics2D)g.create();
      g2.setPaint(new GradientPaint(x1, y1, mFrom, x2, y2, mTo));
      g2.fillRect(x, y, width, height);
      g2.dispose();
    }

    public boolean isTransparent(PaintContext context)
    {
      // Opaque, since the gradient covers the whole area.
      return false;
    }
  }
}
