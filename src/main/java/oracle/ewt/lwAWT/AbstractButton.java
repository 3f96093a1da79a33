package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;

/**
 *  This class provides a convenient implementation of a button.  Button
 *  components <b>must</b> extend this class.<p>
 *
 *  All buttons are <i>activatable</i>.  An application processes the activation
 *  of a button by implementing an action listener (<CODE>ActionListener</CODE>).
 *
 **/

public abstract class AbstractButton extends AbstractPainterComponent
{
  /**
   * Construct a button.
   */
  public AbstractButton()
  {
    // Focus, key and mouse events are enabled even when no listener is registered, so the
    // process*Event overrides below always run.
    enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }


  /**
   *  This will cause this component to act as if it was pressed, then
   *  released.
   **/

  public void simulatePush()
  {
    // Interacting is set before armed, the same order as a real mouse press; the pressed look
    // shows for the pause, and the release follows in reverse.
    setInteracting(true);
    setArmed(true);
    paintImmediate();
    try
    {
      // Blocks the calling thread for 100 ms so the pressed look can be seen; an interrupt only
      // cuts the pause short.
      Thread.sleep(_SIMULATE_PUSH_PAUSE);
    }
    catch(InterruptedException e)
    {
    }
    setArmed(false);
    setInteracting(false);
    paintImmediate();
    // Modifiers are 0 because no input event caused this activation.
    activate(0);
  }




  /**
   *  Sets whether or not this button is focusable (whether
   *  or not it can be the target of keyboard events).  By default this
   *  is <b>true</b>.  If focus is turned off while this button has focus,
   *  the focus is transferred away.
   **/
  
  public void setFocusable(boolean focusable)
  {
    if (focusable != _focusable)
    {
      _focusable = focusable;
      // Focus is moved away only when this button holds it, so the component never keeps focus
      // after it stops being focusable.
      if (!focusable && hasFocus())
        transferFocus();
    }
  }
  
  /**
   * Returns whether or not this button is focusable.
   *
   * @see #setFocusable
   */
  public boolean isFocusable()
  {
    return (_focusable);
  }
  
  /**
   * Returns whether or not this button is focus traversable.
   *
   * @see #setFocusable
   */
  public boolean isFocusTraversable()
  {
    return isFocusable();
  }
  
  /**
   * Disables this button.  This will reset the state
   * of this button because it is impossible to determine if the mouse
   * will enter again in a disabled state (which would be needed in order
   * to know when to turn the interacting state off).
   */
  public void disable()
  {
    if (isEnabled())
    {
      super.disable();
      // A disabled button ignores the mouse release that would end the interaction, so armed,
      // interacting and key-down state are cleared here.
      terminateInteraction();
    }
  }


  /**
    * Gives focus to this button if it is focusable.
    *
    * @see #isFocusable
    * @see #setFocusable
    */
   
   public void requestFocus()
   {
     if (isFocusable())
       super.requestFocus();
   }
   





  /**
   * Handles mnemonic key presses that were not consumed elsewhere.
   */
  public void postProcessKey(KeyEvent e)
  {
    // This is the mnemonic path; a key that reaches this point can only press the button while a
    // mnemonic modifier is held.
    _processKeyPress(e, true);
    if (!e.isConsumed())
    {
      super.postProcessKey(e);
    }
  }


  /**
   * Returns the appropriate paint state flags for this component.
   * @see PaintContext
   */
  protected int getPaintState()
  {
    int state = super.getPaintState();

    if (isArmed())
    {
      // pressed state flag
      state |= 2;
    }
    return state;
  }


  /**
   * Processes focus events occurring; if the event is a focus lost event,
   * it "undoes" whatever press was pending because a press/release cycle
   * has begun but not completed.
   */
  protected void processFocusEvent(FocusEvent event)
  {
    super.processFocusEvent(event);

    // While the mouse is held down, losing focus leaves the interaction running, so the release
    // can still end it.
    if (!hasFocus() && !_mousePressed)
    {
      terminateInteraction();
    }
  }


  protected void processKeyEvent(KeyEvent event)
  {
    super.processKeyEvent(event);
    // This is the direct keyboard path (not a mnemonic), so the space bar presses the button.
    _processKeyPress(event, false);
  }


  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);

    if (!event.isConsumed())
    {
      boolean consume = false;
      // While a key holds the button down, mouse events are ignored so the two input sources
      // cannot fight over the armed state.
      if (!_keyDown)
      {
        int x = event.getX();
        int y = event.getY();
        switch (event.getID())
        {
          case MouseEvent.MOUSE_PRESSED:
            consume = processMousePressed(event, x, y);
            break;
          case MouseEvent.MOUSE_RELEASED:
            consume = processMouseReleased(event, x, y);
            break;
          case MouseEvent.MOUSE_EXITED:
            consume = processMouseExited(event, x, y);
            break;
        }
      }
      if (consume)
      {
        event.consume();
      }
    }
  }


  protected void processMouseMotionEvent(MouseEvent event)
  {
    super.processMouseMotionEvent(event);

    if (!event.isConsumed())
    {
      boolean consume = false;
      if (!_keyDown)
      {
        int x = event.getX();
        int y = event.getY();
        switch (event.getID())
        {
          case MouseEvent.MOUSE_MOVED:
            consume = processMouseMoved(event, x, y);
            break;
          case MouseEvent.MOUSE_DRAGGED:
            consume = processMouseDragged(event, x, y);
            break;
        }
      }
      if (consume)
      {
        event.consume();
      }
    }

  }



  /**
    * Processes raw mouse events.
    */
  protected boolean processMousePressed(MouseEvent event, int x, int y)
  {
    boolean consume = false;

    boolean enabled = isEnabled();
    if (enabled &&
        InputEventUtils.isLeftMouseButton(event))
    {
      // This flag keeps a focus loss from cancelling the press before the release arrives.
      _mousePressed = true;
      if (isFocusable())
        requestFocus();
      setInteracting(true);
      setArmed(true);
      consume = true;
    }

    return consume;
  }


  protected boolean processMouseReleased(MouseEvent event, int x, int y)
  {
    boolean consume = false;


    boolean enabled = isEnabled();
    if (enabled &&
        isInteracting())
    {
      _mousePressed = false;
      boolean oldArmed = isArmed();
      setArmed(false);
      setInteracting(false);
      // The button activates only when still armed, meaning the pointer was inside at release;
      // dragging out and releasing cancels the press.
      if (oldArmed)
      {
        // Mouse activation passes the event's modifiers; simulated pushes pass 0.
        activate(event.getModifiers());
      }

      consume = true;
    }
    return consume;
  }


  protected boolean processMouseDragged(MouseEvent event, int x, int y)
  {
    boolean consume = false;

    boolean enabled = isEnabled();
    if (enabled &&
        isInteracting())
    {
      // Arming follows the pointer, so dragging out shows the button released and dragging back in
      // shows it pressed again.
      setArmed(contains(x, y));
      consume = true;
    }

    return consume;
  }


  protected boolean processMouseMoved(MouseEvent event, int x, int y)
  {
    return false;
  }


  protected boolean processMouseExited(MouseEvent event, int x, int y)
  {
    return false;
  }



  /**
   * This does nothing here; subclasses deliver the activation.
   */
  protected  void activate(int modifiers)
  {
  }



  /**
   * The base class never reports armed, so the pressed paint flag and mouse activation depend on
   * subclasses overriding both isArmed and setArmed.
   */
  protected boolean isArmed()
  {
    return false;
  }

  protected void setArmed(boolean armed)
  {
  }

  /**
   * Sets whether or not the button is interacting.  This does not
   * always imply that the button is currently pressed (or armed).
   */
   
  protected void setInteracting(boolean interacting)
  {
    _interacting = interacting;
  }

  protected boolean isInteracting()
  {
    return _interacting;
  }


  /**
    * Undoes a press/release sequence that just was beginning.
    */
  protected void terminateInteraction()
  {
    setArmed(false);
    setInteracting(false);
    // Clearing the key-down flag lets mouse events reach the button again.
    _keyDown = false;
  }


  /**
   * Returns true if the key event should result in a key-press simulation.
   */
  protected boolean doesKeyCausePress(KeyEvent keyEvent,
                                      boolean isMnemonicOperation)
  {
    // Space presses the button only on the direct keyboard path, not on the mnemonic path.
    if (!isMnemonicOperation && keyEvent.getKeyCode() == KeyEvent.VK_SPACE)
      return true;

    // The operation cannot be a mnemonic operation if no modifier is down
    if (isMnemonicOperation && !hasMnemonicModifier(keyEvent))
      return false;

    return eventMatchesMnemonic(keyEvent);
  }

  /**
   * Returns default name for this button.
   */
  protected String getDefaultName()
  {
    // The counter is static and belongs only to this class; it increases for every default name,
    // and it is not synchronized.
    return getBaseClassName() + _sInstanceCounter++;
  }


  /**
   * Returns true if the content should be clipped to the border.
   * Buttons which have translucent content which can be drawn by their
   * parent should return false so that they can be accurately transparent.
   */
  boolean __clipToBorder()
  {
    return false;
  }


  /**
   * Processes key presses to determine if interaction with keyboard
   * should take place.  Handles activations via both mnemonics
   * and direct keyboard navigation.
   *
   * @param keyEvent  the key event
   * @param isMnemonicOperation  true if the button should perform a
   *                  mnemonic operation (the *key* released/pressed causes
   *                  it to act like a button press)
   */

  private void _processKeyPress(KeyEvent keyEvent,
                                boolean isMnemonicOperation)
  {
    if (!keyEvent.isConsumed() && isEnabled())
    {
      int id = keyEvent.getID();
      // A second KEY_PRESSED (for example from key repeat) is ignored while the button is already
      // interacting.
      if (id == KeyEvent.KEY_PRESSED && !isInteracting())
      {
        if (doesKeyCausePress(keyEvent, isMnemonicOperation))
        {
          keyEvent.consume();
          this.requestFocus();
          setInteracting(true);
          setArmed(true);
          _keyDown = true;
          // Paints at once so the pressed look appears before the key is released.
          this.paintImmediate();
        }
      }
      else if (id == KeyEvent.KEY_RELEASED)
      {
        // Only a release that follows a press handled here activates the button; other releases
        // pass through unconsumed.
        if (_keyDown)
        {
          keyEvent.consume();
          setInteracting(false);
          setArmed(false);
          _keyDown = false;
          this.paintImmediate();
          // Activation runs after the unpressed state is painted.
          activate(keyEvent.getModifiers());
        }
      }
    }
  }




  /**
   * Provides the accessibility feature and support for AbstractButton.
   */
  public abstract class AccessibleAbstractButton extends AccessibleLWComponent
    implements AccessibleAction
  {
    
    
    public AccessibleAbstractButton()
    {
      super(AbstractButton.this);
    }

    public String getAccessibleName()
    {
      String name = super.getAccessibleName();
      if (name == null)
      {
        // When no accessible name is set, the tooltip is used as the name, but only if it is a
        // String.
        Object value = AbstractButton.this.getToolTipValue();
        if (value instanceof String)
        {
          name = (String)value;
        }
      }
      return name;
    }


    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet set = super.getAccessibleStateSet();
      if (AbstractButton.this.isInteracting())
      {
        // PRESSED is reported whenever an interaction is in progress, even if the pointer has been
        // dragged off and the button is not armed.
        set.add(AccessibleState.PRESSED);
      }
      return set;
    }


    public AccessibleAction getAccessibleAction()
    {
      return this;
    }



    public int getAccessibleActionCount()
    {
      return 1;
    }

    public String getAccessibleActionDescription(int i)
    {
      String name = null;

      // Only action 0 exists; any other index returns null.
      if (i == 0)
      {
        ResourceBundle rb
          = ResourceBundle.getBundle(_RESOURCE_BUNDLE,
             LocaleUtils.getTranslationLocale(getLocale()));
        name = rb.getString("CLICK");
      }

      return name;
    }

    public boolean doAccessibleAction(int i)
    {
      boolean accepted = false;

      // simulatePush blocks the caller for about 100 ms before it returns true.
      if (isEnabled() && i == 0)
      {
        accepted = true;
        AbstractButton.this.simulatePush();
      }

      return accepted;
    }



  }

  //////////////////////////////////////////////////////////////////////////
  // Class Data Variables
  //////////////////////////////////////////////////////////////////////////

  static final String _RESOURCE_BUNDLE =
   "oracle.ewt.access.resource.AccessibilityBundle";  

  //////////////////////////////////////////////////////////////////////////
  // Private Data Variables
  //////////////////////////////////////////////////////////////////////////

  private boolean _interacting;
  private boolean _keyDown;
  private boolean _mousePressed;
  private boolean _focusable = true;

  // Instance count for default name
  private static int _sInstanceCounter = 0;
  private static final int _SIMULATE_PUSH_PAUSE = 100;
}
