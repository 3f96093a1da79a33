package oracle.forms.handler;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.TextListener;
import java.io.PrintStream;

import javax.accessibility.AccessibleContext;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.ID;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.VTextArea;

/**
 * Handler for multi-line text items. Ctrl+Tab inserts a tab by being redispatched as a plain Tab,
 * and the accessible name and description are taken from property 514 plus a translated multiline
 * suffix.
 */
public class TextAreaItem extends TextComponentItem {

  private static int sHandlerClassId = 0;

  /**
   * Static, so it is shared by every text area. It is set when a Ctrl+Tab is redispatched and
   * cleared by the typed '\t' that ends the sequence, which keeps the synthetic Tab from being
   * forwarded twice.
   */
  private static boolean sTabRedispatched = false;

  private String mAccessibleDesc = null;

  public TextAreaItem() {
    setHandler(this);
  }

  /**
   * Records the <code>handlerClassId</code> for this item.
   * 
   * @param handlerClassId
   *          the <code>handlerClassId</code>.
   */
  public synchronized void onRegister(int handlerClassId) {
    // Static, so the last registration sets the id for every instance.
    sHandlerClassId = handlerClassId;
  }

  public synchronized void onCreate(Runform runform, Message createMessage) {
    super.onCreate(runform, createMessage);
    // The view must be set as the component before the listeners are attached and onUpdate runs,
    // because later steps read it through getComponent and getAccessibleComponent.
    setComponent((Component) getView());
    getView().addListener(FocusListener.class, this);
    getView().addListener(KeyListener.class, this);
    getView().addListener(MouseListener.class, this);
    getView().addListener(TextListener.class, this);
    getView().addListener(SelectionListener.class, this);
    // Set the borderbevel to none
    getView().setProperty(ID.BORDER_BEVEL, BorderBevel.NONE);

    // Retrieve the tab stop value from the applet and set it on the EWT-VTextArea
    if (getView() instanceof VTextArea) {
      // A value of -1 means no tab stop is configured, and the view keeps its own default.
      int tabStop = getDispatcher().getApplet().getTabStop();
      if (tabStop != -1) {
        ((VTextArea) getView()).setTabStop(tabStop);
      }
    }

    // Applies the properties carried in the create message only after the listeners and the tab
    // stop are in place.
    onUpdate(createMessage);
  }

  /**
   * Called by the message dispatcher when it needs to change a property of this
   * item. This routine calls onUpdate of the super class which will handle all
   * of the common properties. For each property specific to this item, this
   * routine will receive the id of the property from the server and update the
   * appropriate component property.
   * 
   * @param what
   *          the id of the property being changed.
   * @param value
   *          the new value of the property.
   * 
   * @return <code>true</code>, if the update occured successfully.
   */
  public synchronized boolean onUpdate(int what, Object value) {
    boolean rc = true;
    Boolean boolValue = null;

    switch (what) {

    case 209:
      // Throws ClassCastException if the value is not a Boolean.
      boolValue = (Boolean) value;
      getView().setProperty(ID.VSBARPOLICY, boolValue);
      break;

    case 514:
      // The superclass handles the property first, then the description is rebuilt from the stored
      // value so the multiline suffix is added each time.
      rc = super.onUpdate(what, value);
      mAccessibleDesc = (String) value;
      appendAccessibilityDesc();
      break;

    default:
      rc = super.onUpdate(what, value);

    }

    return rc;
  }

  /**
   * Deregister from the sources and call onDestroy() on the superclass
   * 
   */
  public synchronized void onDestroy() {
    if (getView() != null) {

      getView().removeListener(FocusListener.class, this);
      getView().removeListener(KeyListener.class, this);
      getView().removeListener(MouseListener.class, this);
      getView().removeListener(TextListener.class, this);
      getView().removeListener(SelectionListener.class, this);

      // The motion listener is added only in setEventMask when mouse move is enabled, so it is
      // removed under the same test.
      if (isMouseMoveEnabled()) {
        getView().removeListener(MouseMotionListener.class, this);
      }
    }

    super.onDestroy();
  }

  public void listProperties(PrintStream out, String spaces) {
  }

  public int getHandlerClassId() {
    return sHandlerClassId;
  }

  public void focusGained(FocusEvent e) {
    // Events can still arrive after the handler has been cleared; they are ignored.
    if (getHandler() == null) {
      return;
    }
    // With always-home set, the caret goes to position 0 before the superclass records the focus
    // state.
    if (getTextAlwaysHome()) {
      getView().setProperty(ID.CURSOR_POSITION, new Integer(0));
    }
    super.focusGained(e);
  }

  public void keyPressedImpl(KeyEvent e) {
    // Enter and Ctrl+Tab are not forwarded to the superclass, so the text area keeps them. A plain
    // Tab without the redispatch flag falls through to the superclass.
    if (e.getKeyCode() == KeyEvent.VK_ENTER
        || e.getKeyCode() == KeyEvent.VK_TAB && e.isControlDown()) {
      // If key code is Tab we know it's a Ctrl+Tab.
      // Redispatch it as a client produced Tab.
      if (e.getKeyCode() == KeyEvent.VK_TAB
          && e.getSource() instanceof LWComponent) {
        // The copies have modifiers 0, so they arrive as an unmodified Tab press and a '\t' typed
        // event. The flag is set before the redispatch, so the redispatched press is dropped and
        // the typed '\t' clears the flag.
        KeyEvent keyPressed = new KeyEvent((Component) e.getSource(),
            KeyEvent.KEY_PRESSED, e.getWhen(), 0, e.getKeyCode(),
            e.getKeyChar());
        KeyEvent keyTyped = new KeyEvent((Component) e.getSource(),
            KeyEvent.KEY_TYPED, e.getWhen(), 0, KeyEvent.VK_UNDEFINED, '\t');
        sTabRedispatched = true;
        e.consume();
        // intentionally process the TAB key pressing
        ((LWComponent) e.getSource()).redispatchEvent(keyPressed);
        ((LWComponent) e.getSource()).redispatchEvent(keyTyped);
      }
      // Enter, and a Ctrl+Tab whose source is not an LWComponent, are dropped here without being
      // redispatched.
      return;
    } else if (e.isActionKey()
        && (e.getKeyCode() == KeyEvent.VK_UP
            || e.getKeyCode() == KeyEvent.VK_DOWN
            || e.getKeyCode() == KeyEvent.VK_HOME
            || e.getKeyCode() == KeyEvent.VK_END
            || e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT)) {
      // If this is one of the action keys, don't fire the message
      return;
    } else if (e.getKeyCode() == KeyEvent.VK_TAB && sTabRedispatched) {
      // Do not fire this event twice
      return;
    }
    super.keyPressedImpl(e);
  }

  public void keyTypedImpl(KeyEvent ke) {
    // Only the typed '\t' that follows a redispatch is swallowed. Any later tab is handled
    // normally because the flag is now cleared.
    if (ke.getKeyChar() == '\t' && sTabRedispatched) {
      // Reset the flag. This is the last event coming from TAB
      // key
      sTabRedispatched = false;
      return;
    }
    super.keyTypedImpl(ke);
  }

  /**
   * Returns the component whose <code>AccessibleContext</code> will be used.
   */
  public Component getAccessibleComponent() {
    if (getComponent() instanceof VTextArea) {
      // For a VTextArea, the inner content widget carries the accessibility context, not the
      // scrolling wrapper.
      return ((VTextArea) getComponent()).getContent();
    } else {
      return super.getAccessibleComponent();
    }
  }

  protected Class getDefaultClass() {
    return VTextArea.class;
  }

  private void appendAccessibilityDesc() {
    // If property 514 was never received, this is null, and appending gives the string "null"
    // followed by the suffix.
    String accessibilityDesc = mAccessibleDesc;
    Component compToSubmit = getAccessibleComponent();
    Boolean boolValue = (Boolean) getView().getProperty(ID.EDITABLE);
    // Throws NullPointerException if the view has no EDITABLE value. The multiline suffix is added
    // only to editable areas.
    if (boolValue.booleanValue()) {
      // Multiline text area
      MessageGenerator mg = getApplet().getTranslatedPhraseGenerator();
      accessibilityDesc += mg.getText("MULTILINE");
    }

    if (compToSubmit instanceof LWComponent) {
      AccessibleContext ac = ((LWComponent) compToSubmit).getAccessibleContext();
      ac.setAccessibleDescription(accessibilityDesc);
      // The same text is used for both name and description.
      ac.setAccessibleName(accessibilityDesc);
    }
  }

}
