package oracle.forms.handler;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;

import javax.accessibility.AccessibleContext;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.SelectionEvent;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.engine.Message;
import oracle.forms.engine.MessageHandler;
import oracle.forms.properties.Alignment;
import oracle.forms.properties.CaseRestriction;
import oracle.forms.properties.ID;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.StatusBarInterface;
import oracle.forms.ui.VTextArea;

/**
 * Base handler for text items. It tracks value, selection and caret against the last values sent
 * to the server, enforces max length on the client, and sends a synthetic key to request the row
 * lock when an edit makes the item dirty.
 */
public abstract class TextComponentItem extends ComponentItem implements
    TextListener, SelectionListener {

  private boolean mDirty = false;

  /**
   * True only while setDirty is sending the row-lock key, so getFinalMessage sends the full value
   * during that send.
   */
  private boolean mLock = false;

  private boolean mRowLockRequired = true;

  /**
   * Not referenced in this class.
   */
  private boolean mTextInSync = true;

  /**
   * Cleared while the server sets the value, so that programmatic change does not mark the item
   * dirty.
   */
  private boolean mHandleTextValueChangedEvent = true;

  /**
   * The value last sent to or received from the server. It is the baseline that getFinalMessage
   * compares against.
   */
  private String mLastValue = "";

  private Point mLastSelection = null;

  private boolean mSelectionEmpty = true;

  private Integer mLastCursorpos = null;

  /**
   * Payload of the synthetic key event (message 175) used to signal user activity and request the
   * row lock.
   */
  private static final Point BOGUS_KEY_STROKE = new Point(97, 0);

  private boolean mAutoSkip = false;

  private boolean mSkipping = false;

  // This is the default for text item fields.
  private boolean mAlwaysHome = true;

  // Whether the max length counts bytes; set by property 528.
  private boolean mMaxLengthIsBytes=false;

  /**
   * MAX_VALUE means no limit. It is enforced in textValueChanged through the dispatcher, not only
   * by the widget.
   */
  private int mMaxLength = Integer.MAX_VALUE;

  /**
   * Not referenced in this class.
   */
  private static final DataOutputStream sConvertStream = new DataOutputStream(
      new ByteArrayOutputStream());

  /**
   * The last value that passed the max-length check. It is restored when an edit goes over the
   * limit.
   */
  private String mPreviousValue = "";
  /**
   * Set when a scroll key press is dropped because a release is already queued. Further presses
   * are then dropped until keyReleasedImpl clears it.
   */
  private boolean isScrollKeyReleased=false;

  public TextComponentItem() {
    super();
  }

  /**
   * TextComponentItem constructor. Invokes the parent class constructor.
   */
  public TextComponentItem(MessageHandler handler) {
    super(handler);
  }

  /**
   * Called by the message dispatcher when a property of the simple item has
   * changed. The properties of this item are updated accordingly.
   * 
   * @return the method executes successfully?
   * 
   * @param what
   *          the property that is changing
   * @param value
   *          the new value of the property
   */
  public synchronized boolean onUpdate(int what, Object value) {
    boolean rc = true;
    String strValue = null;
    Integer intValue = null;

    switch (what) {
    case 131:
      // Called before the value is set, so the BIDI state applies to the new text.
      getDispatcher().setBIDIText();
      strValue = (String) value;
      setTextValue(strValue);
      //if the focus is currently on the textitem
      //set the text prompt for the text
      ComponentItem focusOwner = getDispatcher().getFocusOwner();
      StatusBarInterface currentsbar = getDispatcher().getCurrentStatusBar();
      if (focusOwner == this && currentsbar != null) {
        Component compToSubmit = getAccessibleComponent();
        // Assumes the accessible component is an LWComponent; any other kind throws
        // ClassCastException.
        AccessibleContext ac = ((LWComponent) compToSubmit).getAccessibleContext();
        String promptText = ac.getAccessibleDescription();
        // Status bar property 11 gets the accessible description followed by the new value. A null
        // description shows as "null".
        currentsbar.setStatusBarProperty(11, promptText
            + (String) value);
        ComponentItem.scheduleAccessibilityTask(this);
      }
      break;

    case 192:
      break;
    case 200:
      break;
    case 201:
      break;

    case 205:
      break;

    case 117:
      intValue = (Integer) value;
      mMaxLength = intValue.intValue();
      // With surrogate-pair support on, the widget's limit is lifted and only the stored
      // mMaxLength, checked in textValueChanged, applies. This keeps a pair from being cut as two
      // chars.
      if (getDispatcher().isSurrogatePairSupportEnabled()) {
        value = new Integer(Integer.MAX_VALUE);
      }
      getView().setProperty(ID.MAX_LENGTH, (Integer) value);
      break;

    case 528:
      mMaxLengthIsBytes = ((Boolean) value).booleanValue();
      break;

    case 202:
      Boolean boolValue = (Boolean) value;
      getView().setProperty(ID.CAN_TAKE_FOCUS, boolValue);
      break;

    case 194:
      boolValue = (Boolean) value;
      getView().setProperty(ID.EDITABLE, boolValue);
      break;

    case 193:
      mLastCursorpos = (Integer) value;
      // Server cursor positions are converted to widget positions before being stored and applied,
      // so the later comparison in getFinalMessage uses widget units.
      mLastCursorpos = normalizeCursorposFromServer(mLastCursorpos,
          getLWCommonText());
      getView().setProperty(ID.CURSOR_POSITION, mLastCursorpos);
      break;

    case 532:
      if (mLastSelection == null) {
        mLastSelection = new Point();
      }
      // Property 532 only stores the selection start. Nothing is applied until 533 supplies the
      // end.
      mLastSelection.x = ((Integer) value).intValue();
      break;

    case 533:
      if (mLastSelection == null) {
        mLastSelection = new Point();
      }
      mLastSelection.y = ((Integer) value).intValue();
      // The point is replaced by the normalized result, so mLastSelection holds widget units, the
      // same units the view reports.
      mLastSelection = normalizeSelectionFromServer(mLastSelection,
          getLWCommonText());
      getView().setProperty(ID.SELECTION, mLastSelection);
      break;

    case 195:
      mLastSelection = (Point) value;
      mLastSelection = normalizeSelectionFromServer(mLastSelection,
          getLWCommonText());
      getView().setProperty(ID.SELECTION, mLastSelection);
      break;

    case 537:
      setRowLockRequired(value);
      break;

    case 204:
      if (getDispatcher().useRequiredFieldVA()) {
        boolValue = (Boolean) value;
        if (boolValue.booleanValue() == true) {
          // The id is boxed so the dispatcher's list can hold it. Adding it twice depends on how
          // that list handles duplicates.
          getDispatcher().addElementToVAList(new Integer(getHandlerId()));
        } else {
          getDispatcher().removeElementFromVAList(new Integer(getHandlerId()));
        }
      }
      break;

    case 206:
      // Marks the item clean without sending anything. Because the flag goes to false, setDirty
      // never sends a key here.
      setDirty(false);
      break;

    case 196:
      setTextAlwaysHome(((Boolean) value).booleanValue());
      break;

    case 198:
      setTextAutoSkip(((Boolean) value).booleanValue());
      break;

    default:
      rc = super.onUpdate(what, value);
      break;
    }

    return rc;
  }

  /**
   * Returns the current value of the specified property of this item.
   * 
   * @param what
   *          the property to get.
   */
  public synchronized Object onGet(int what) {

    switch (what) {

    case 115:
      Alignment align = (Alignment) getView().getProperty(ID.ALIGNMENT);
      // Throws NullPointerException if the view has no ALIGNMENT value.
      return new Byte((byte) align.toID());

    case 117:
      return new Integer(mMaxLength);

    case 131:
      return getView().getProperty(ID.VALUE); // VALUE

    case 193:
      Integer cursorpos = (Integer) getView().getProperty(ID.CURSOR_POSITION);
      // Converted to server units, the reverse of the conversion in onUpdate 193.
      cursorpos = normalizeCursorposForServer(cursorpos, getLWCommonText());
      return cursorpos;

    case 195:

      Point point = (Point) getView().getProperty(ID.SELECTION);
      point = normalizeSelectionForServer(point, getLWCommonText());

      return point;

    case 196:
      return getTextAlwaysHome() ? Boolean.TRUE : Boolean.FALSE;

    case 198:
      return getTextAutoSkip() ? Boolean.TRUE : Boolean.FALSE;

    case 199:
      CaseRestriction caseFolding = (CaseRestriction) getView().getProperty(
          ID.CASE_FOLD);
      return new Byte((byte) caseFolding.toID());

    case 528:
      return new Boolean(mMaxLengthIsBytes);

    default:
      return super.onGet(what);
    }
  }

  public synchronized void onDestroy() {
    super.onDestroy();
  }

  public void setEventMask(Object eventCategoryMasks) {
    super.setEventMask(eventCategoryMasks);

    if (isMouseMoveEnabled()) {
      getView().addListener(MouseMotionListener.class, this);
    }
  }

  /**
   * Sets the <i>dirty</i> flag of this textComponentitem to <i>newDirty</i>.
   * The <i>dirty</i> flag is set to <i>true</i> by a call to
   * <i>textValueChanged()</i> when the client changes the content of the
   * textcomponentitem
   * 
   * @param newDirty
   *          the new status of the dirty flag.
   */
  public void setDirty(boolean newDirty) {
    // Read before the null check on getView, so a null view throws here. A null EDITABLE value
    // throws when unboxed in the test below.
    Boolean editable = (Boolean) getView().getProperty(ID.EDITABLE);
    boolean prevDirty = mDirty;
    mDirty = newDirty;

    // The lock key is sent only on a clean-to-dirty change, so repeated edits send one request
    // until the item is cleaned again.
    if (getView() != null && mDirty && !prevDirty && isRowLockRequired()
        && editable) {
      // Sets the handler as the dispatcher's observer before the key is sent.
      getDispatcher().setObserver(getHandler());

      // Set lock to try to send the row lock before the key.
      mLock = true;
      // mLock is true during the send, so isLocked makes getFinalMessage include the full value
      // with the lock request.
      sendKeyEvent();
      mLock = false;
    }
  }

  /**
   * Gets the <i>dirty</i> flag of this textcomponent item.
   * 
   * @return the status of the dirty flag.
   */
  public boolean isDirty() {
    return mDirty;
  }

  /**
   * Gets the setting of the <i>rowLockRequired</i> flag of this textComponent
   * item. When the flag is set, an editable item that becomes <i>dirty</i>
   * sends a key event to the server to request the row lock. The default value
   * is True
   * 
   * @return the status of the rowLockRequired flag.
   */
  public boolean isRowLockRequired() {
    return mRowLockRequired;
  }

  /**
   * Sets the <i>rowLockRequired</i> flag of this textComponent item to
   * <i>newRowLockRequired</i>.
   * 
   * @param newRowLockRequired
   *          the new status of the rowLockRequired flag.
   */
  public void setRowLockRequired(Object newRowLockRequired) {
    mRowLockRequired = ((Boolean) newRowLockRequired).booleanValue();
  }

  /**
   * Returns <code>true</code> while the key event requesting the row lock is
   * being sent.
   * 
   * @return the status of the Lock on the corresponding row.
   */
  public boolean isLocked() {
    return mLock;
  }

  /**
   * Sets the <code>Value</code> property of the text component item to the
   * strValue. This routine calls the setProperty on the ewt text component with
   * the new value for the "value" property type. The text value changed event is
   * ignored (automatic dirty flag sets is prevented). Also the text component
   * item is not dirty. The last value of the textComponentItem is set to be the
   * new value.
   */
  public void setTextValue(String strValue) {
    // The flag is cleared only around the setProperty call, so the change event it fires is
    // ignored and does not mark the item dirty.
    mHandleTextValueChangedEvent = false;
    getView().setProperty(ID.VALUE, strValue);
    setDirty(false);
    mHandleTextValueChangedEvent = true;

    // Read back the value as the ewt widget stored it
    mLastValue = (String) getView().getProperty(ID.VALUE);

    // Set mPreviousValue as well.
    if (getDispatcher().getFocusOwner() == this) {
      // Only the focused item resets its max-length baseline. Others reset it in focusGained.
      mPreviousValue = mLastValue;

    }
  }

  /**
   * Sets the AutoSkip property to <i>autoSkip</i>.
   * 
   * @param autoSkip
   *          the new value of the autoSkip property.
   */
  public void setTextAutoSkip(boolean autoSkip) {
    mAutoSkip = autoSkip;
  }

  /**
   * Gets the AutoSkip property of this text component item.
   * 
   * @return the value of the autoSkip property.
   */
  public boolean getTextAutoSkip() {
    return mAutoSkip;
  }

  /**
   * Sets the AlwaysHome property to <i>alwaysHome</i>.
   * 
   * @param alwaysHome
   *          the new value of the alwaysHome property.
   */
  public void setTextAlwaysHome(boolean alwaysHome) {
    mAlwaysHome = alwaysHome;
  }

  /**
   * Gets the AlwaysHome property of this text component item.
   * 
   * @return the value of the alwaysHome property.
   */
  public boolean getTextAlwaysHome() {
    return mAlwaysHome;
  }

  /**
   * Sends a "Key" event to the server. A key event is simulated to indicate to
   * the server that there is user activity.
   */
  protected void sendKeyEvent() {
    Message message = new Message(this, 175, BOGUS_KEY_STROKE);
    // Goes through the dispatcher like any client message, with 0 as its second argument.
    getDispatcher().onMessage(message, 0);
  }

  /**
   * Returns a <code>Message</code> containing data from this object that is to
   * be sent to the server. If the text has changed, the item is locked, the
   * item is dirty while text changes are to be sent, or the item is skipping,
   * the text value, selection and cursor position are sent. Otherwise a changed
   * selection is sent together with a changed cursor position, or a changed
   * cursor position is sent by itself.
   * 
   * @return The message, or <code>null</code> if nothing has changed.
   * 
   */
  public Message getFinalMessage() {
    // Called from the dispatcher, possibly before onCreate has set the view.
    if (getView() == null) {
      // The item may not have been created yet.
      return null;
    }

    String newValue = (String) getView().getProperty(ID.VALUE);
    Message rc = null;
    Point selection = (Point) getView().getProperty(ID.SELECTION);
    Integer cursorpos = (Integer) getView().getProperty(ID.CURSOR_POSITION);
    LWCommonText textDB = getLWCommonText();
    boolean sendTextChanged = (getDispatcher().getApplet().isSendTextChanged());

    // A full value message is sent when the value differs from the last one sent, during a
    // row-lock send, when the applet asks for dirty items to send text, or during an auto-skip.
    if (isLocked() || hasTextChanged(mLastValue, newValue)
        || ((sendTextChanged) && isDirty()) || mSkipping) {

      mSkipping = false;

      rc = new Message(this, 131, newValue);

      // The last values hold widget units, and only the copies sent to the server are normalized.
      rc.add(195, normalizeSelectionForServer(selection,
          textDB));
      mLastSelection = selection;

      rc.add(193, normalizeCursorposForServer(
          cursorpos, textDB));
      mLastCursorpos = cursorpos;

      mLastValue = newValue;

      ComponentItem nextFocusOwner = getDispatcher().getNextFocusOwner();
      // Focus is moving to another item, so auto-skip is sent as false with the value.
      if (nextFocusOwner != null && nextFocusOwner != this) {
        // Focus moves to another item: send auto-skip as false.
        rc.add(198, new Boolean(false));
      }

      setDirty(false);
      return rc;
    }

    // We use last selection as event detector for cursor pos.
    if (hasSelectionChanged(mLastSelection, selection)) {
      // Cursor pos always set together with selection.
      rc = new Message(this, 195, normalizeSelectionForServer(
          selection, textDB));
      mLastSelection = selection; // Now we can update.

      if (hasCursorposChanged(mLastCursorpos, cursorpos)) {

        rc.add(193, normalizeCursorposForServer(
            cursorpos, textDB));
        mLastCursorpos = cursorpos;
      }
      return rc;
    } else if (hasCursorposChanged(mLastCursorpos, cursorpos)) {
      // Cursor pos has changed, but selection has not changed.
      rc = new Message(this, 193,
          normalizeCursorposForServer(cursorpos, textDB));
      mLastCursorpos = cursorpos;
      return rc;
    }

    return null;
  }

  public void keyPressedImpl(KeyEvent ke) {
    // These clipboard and shift combinations are handled by the widget and are not forwarded to
    // the server.
    if (ke.isShiftDown()
        && (ke.getKeyCode() == KeyEvent.VK_INSERT
            || ke.getKeyCode() == KeyEvent.VK_DELETE || ke.getKeyCode() == KeyEvent.VK_END)) {
      // Don't fire the shift-insert, shift-delete or shift-end
      return;
    } else if (ke.isControlDown()
        && (ke.getKeyCode() == KeyEvent.VK_INSERT
            || ke.getKeyCode() == KeyEvent.VK_C
            || ke.getKeyCode() == KeyEvent.VK_V || ke.getKeyCode() == KeyEvent.VK_X)) {
      // Don't fire the ctrl-insert, ctrl-c, ctrl-v, ctrl-x
      return;
    } else if (getDispatcher().getScrollControl()) {
      int keyCode = ke.getKeyCode();
      // Auto-repeat guard: if a release is already queued, this press and the following ones are
      // dropped until keyReleasedImpl clears the flag.
      if (keyCode == KeyEvent.VK_DOWN || keyCode == KeyEvent.VK_UP) {
        if(isScrollKeyReleased)
          return;
        else{
          EventQueue  queue=getApplet().getToolkit().getSystemEventQueue();
          AWTEvent evnt=queue.peekEvent(KeyEvent.KEY_RELEASED);
          if(evnt != null){
            isScrollKeyReleased=true;
            return;
          }            
        }
      }
    }
    super.keyPressedImpl(ke);
  }

  public void keyReleasedImpl(KeyEvent event){
    super.keyReleasedImpl(event);
    // Cleared after the superclass runs, so the next arrow press is again checked against the
    // queue.
    isScrollKeyReleased=false;
  }

  public void keyTypedImpl(KeyEvent ke) {
    // Consumes Ctrl, Alt or Meta combinations except Ctrl+Alt, which on some keyboards produces an
    // AltGr character.
    if ((ke.isControlDown() || ke.isAltDown() || ke.isMetaDown())
        && (!ke.isControlDown() || !ke.isAltDown())) {
      ke.consume();
    }

    // A text component item that is not editable still reports the key
    // stroke to the server.
    Boolean editable = (Boolean) getView().getProperty(ID.EDITABLE);
    // A read-only item still signals activity for ordinary typing. Tabs and control keys are
    // excluded.
    if (ke.getKeyChar() != '\t' && !ke.isControlDown() && !editable.booleanValue()) {
      sendKeyEvent();
    }

    super.keyTypedImpl(ke);
  }

  public void mousePressed(MouseEvent e) {
    if (getHandler() == null || !getEventComponent().isEnabled()) {
      return;
    }

    if (isMouseClickEnabled() || isPopupMenuEnabled()) {
      super.mousePressed(e);
    } else {
      // With click and popup events off, a press is sent as a key event so the server still sees
      // activity.
      retargetKeyEvent(this);
    }
  }

  public void mouseReleased(MouseEvent e) {
    if (getHandler() == null || !getEventComponent().isEnabled()) {
      return;
    }

    if (isMouseClickEnabled() || isPopupMenuEnabled()) {
      super.mouseReleased(e);
    }
  }

  /**
   * Invoked when the value of the text component changes. A value exceeding
   * the maximum length is replaced by the previous value. Sets the <i>dirty
   * flag</i>. With auto-skip, a value that reaches the maximum length is sent
   * to the server.
   * 
   * @param te
   *          the <code>TextEvent</code> for this change event.
   */
  public void textValueChanged(TextEvent te) {
    int compareResult;
    if (mHandleTextValueChangedEvent) {
      String value = (String) getView().getProperty(ID.VALUE);
      compareResult = getDispatcher().compareStringAgainstMaxLength(value,
          mMaxLength, mMaxLengthIsBytes);

      // A positive result means the value is over the limit. Zero means exactly at the limit,
      // which also triggers auto-skip below.
      if (compareResult > 0) {
        // Move the caret back by the number of rejected characters.
        int newCursorPosition = ((Integer) getView().getProperty(
            ID.CURSOR_POSITION)).intValue()
            - (value.length() - mPreviousValue.length());
        if (newCursorPosition < 0) {
          newCursorPosition = 0;
        }

        // Restore value
        getView().setProperty(ID.VALUE, mPreviousValue);
        // Restore cursor position
        getView().setProperty(ID.CURSOR_POSITION,
            new Integer(newCursorPosition));

        if (getTextAutoSkip()) {
          // Re-checked against the restored value, so auto-skip fires only if that value exactly
          // fills the limit.
          compareResult = getDispatcher().compareStringAgainstMaxLength(
              mPreviousValue, mMaxLength, mMaxLengthIsBytes);
        }
        Toolkit.getDefaultToolkit().beep();
      } else {
        mPreviousValue = value;

      }
      // Set even when the edit was rejected, so the first attempt still sends the row-lock
      // request.
      setDirty(true);

      // Check if we need to exit the textitem...
      if (getTextAutoSkip() && compareResult >= 0) {
        // Cleared first so the final message is sent through mSkipping rather than a new row lock.
        // mSkipping makes getFinalMessage include the value.
        setDirty(false);
        mSkipping = true;
        sendFinalMessage(true);
        mSkipping = false;
      }
    }
  }

  /**
   * Compares two selection point values to see if they have changed. A null
   * old value is treated like a selection of zeroes.
   */
  private static boolean hasSelectionChanged(Point oldValue, Point newValue) {
    if (oldValue == null) {
      // A null old value equals a (0,0) selection, so a fresh focus with the caret at 0 sends
      // nothing.
      return (newValue == null ? false : newValue.x != 0 || newValue.y != 0);
    }
    // Now we assume old value is not NULL.
    return (!oldValue.equals(newValue));
  }

  /**
   * Compares two cursorpos values to see if they have changed.
   */
  private static boolean hasCursorposChanged(Integer oldValue, Integer newValue) {
    return (oldValue == null ? newValue != null : (!oldValue.equals(newValue)));
  }

  /**
   * Compares two text values to see if they have changed.
   */
  private static boolean hasTextChanged(String oldValue, String newValue) {
    return (oldValue == null ? newValue != null : (!oldValue.equals(newValue)));
  }

  public void selectionChanged(SelectionEvent mse) {
    // Events arriving on other threads are reposted to the AWT event queue.
    if (!Thread.currentThread().getName().startsWith("AWT-EventQueue")) {
      try {
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(mse);
        return;
      } catch (Exception e) {}
    }

    boolean isEmpty = mse.isSelectionEmpty();

    if (isEmpty != mSelectionEmpty) {
      // Only changes between empty and non-empty update the copy menu state.
      mSelectionEmpty = ! mSelectionEmpty;
      if (getDispatcher().getFocusOwner() == this) {
        FormMenu formMenu = null;
        if (getDispatcher().getFrame() != null) {
          formMenu = ((ExtendedFrame) getDispatcher().getFrame())
              .getHandler().getMenu();
        } else {
          formMenu = ((ExtendedFrame) getParentWindow()).getHandler()
              .getMenu();
        }

        if (formMenu != null && formMenu.getMenuInfo() != null) {
          if (getView() instanceof LWComponent) {
            LWTextComponent textComp = null;
            if (this instanceof TextAreaItem) {
              // A text area's editability is read from the inner content widget; a field's is read
              // from the view itself.
              textComp = (LWTextArea) ((VTextArea) getView()).getContent();
            } else {
              textComp = (LWTextField) getView();
            }

            formMenu.getMenuInfo().doEnableCopy(!mSelectionEmpty,
                textComp.isEditable());
          }
        }
      }
    }
  }

  public void listProperties(PrintStream out, String spaces) {
  }

  public void focusGained(FocusEvent fe) {
    super.focusGained(fe);

    getDispatcher().setBIDIText();
    // The max-length baseline and the tracked selection and caret are reset on focus, so the first
    // getFinalMessage compares against a fresh state.
    mPreviousValue = (String) getView().getProperty(ID.VALUE);

    mLastSelection = null;
    mLastCursorpos = null;
  }

  public LWCommonText getLWCommonText() {
    // Make this widget blind to the fact, if it is or is not scrollbox based.
    Object item = getView();
    if (item instanceof ScrollBox) {
      item = ((ScrollBox) item).getContent();
    }
    if (item instanceof LWCommonText) {
      return (LWCommonText) item;
    }
    // Returns null if the view, or its scroll-box content, is not an LWCommonText. The normalize
    // methods receive that null.
    return null;
  }

}
