package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.EwtComponent;
import oracle.ewt.border.Border;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.im.InputMethodManager;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.plaf.TextUI;
import oracle.ewt.util.ClipboardProxy;
import oracle.ewt.util.InputEventUtils;

/**
 * A base class for lightweight text components, which support one-line
 * and multiline service.
 */

public abstract class LWTextComponent extends EwtComponent
{
  public static final void setBlinkRate(long newRate)
  {
    CursorIdler.getCursorIdler().setBlinkRate(newRate);
  }

  public static final long getBlinkRate()
  {
    return CursorIdler.getCursorIdler().getBlinkRate();
  }

  protected LWTextComponent()
  {
    enableEvents(AWTEvent.KEY_EVENT_MASK     |
                 AWTEvent.FOCUS_EVENT_MASK   |
                 AWTEvent.MOUSE_EVENT_MASK   |
                 AWTEvent.TEXT_EVENT_MASK);
    // Both ends start as the same position at index 0, so the empty selection is represented by
    // one object.
    _selectionStart =
    _selectionEnd = getPosition(0);
    
    // Turn on input method support by default; it can be
    // disabled again for IM clients.
    enableInputMethods(true);
  }
  
  /**
   * Returns a string that specifies the name of the LookAndFeel class
   * that renders this component.
   *
   * @see EwtComponent#getUIClassID
   * @see EwtComponent#updateUI
   */
  public Object getUIClassID()
  {
    return "TextUI";
  }
  
  /**
   * Set the text to be the specified string.  This may not contain
   * a <code>'\n'</code> character if this is a single-line component.
   */
  public void setText(String newText)
  {
    // Any pending input-method composition is ended first, so that uncommitted composed text is
    // not left mixed into the new value.
    __endComposition();
    __setTextWithoutCommit(newText);
  }
  
  abstract public String getText();

  public String getSelectedText()
  {
    synchronized (this)
    {
      // Substring indexes rely on the selection staying within 0..length, which changeSelection
      // enforces.
      String text = getText();
      String selection = null;
      if (text != null)
        selection = text.substring(getSelectionStart(), getSelectionEnd());

      return selection;
    }
  }

  public int getTextLength()
  {
    String text = getText();
    return (text == null) ? 0 : text.length();
  }

  public BorderPainter getDefaultBorderPainter()
  {
    return getUI().getDefaultBorderPainter(this);
  }

  public static Border getDefaultBorder()
  {
    return null;
  }

  public void setFocusable(boolean value)
  {
    if (_isFocusable != value)
    {
      _isFocusable = value;

      setCursor(
        ((TextUI)getUI()).getCursor(this)
        );

      // Focus is given away when the component becomes unfocusable, so it does not stay focused
      // while refusing focus.
      if ((!value) && hasWindowFocus())
        transferFocus();
    }
  }

  public boolean isFocusable()
  {
    return _isFocusable;
  }

  public void setEditable(boolean value)
  {
    if (_isEditable != value)
    {
      _isEditable = value;
      enableInputMethods(isEnabled() && value);
      repaint();

      AccessibleContext ac = accessAccessibleContext();

      if (ac != null)
      {
        // The EDITABLE state is reported as removed (old value) or added (new value), with null on
        // the other side.
        ac.firePropertyChange(
          AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
          (value) ? null : AccessibleState.EDITABLE,
          (value) ? AccessibleState.EDITABLE : null);
      }
    }
  }

  public boolean isEditable()
  {
    return _isEditable;
  }

  /**
   * The tree lock is taken before this component's monitor, as changeSelection requires. The same
   * order is used everywhere else to avoid deadlock.
   */
  public final void select(int selectionStart,
                           int selectionEnd)
  {
    synchronized(getTreeLock())
    {
      synchronized(this)
      {
        select(getPosition(selectionStart),
               getPosition(selectionEnd));
      }
    }
  }

  public final void selectAll()
  {
    select(0, getTextLength());
  }

  public final void setSelectionStart(int selectionStart)
  {
    synchronized(getTreeLock())
    {
      synchronized(this)
      {
        TextPosition start = getPosition(selectionStart);
        select(start, getSelectionEndPos());
      }
    }
  }

  public int getSelectionStart()
  {
    TextPosition p = _selectionStart;
    return (p != null) ? p.getIndex() : 0;
  }

  public final void setSelectionEnd(int selectionEnd)
  {
    synchronized(getTreeLock())
    {
      synchronized(this)
      {
        TextPosition end = getPosition(selectionEnd);
        select(getSelectionStartPos(), end);
      }
    }
  }

  public int getSelectionEnd()
  {
    TextPosition p = _selectionEnd;
    return (p != null) ? p.getIndex() : 0;
  }

  public final void setCaretPosition(int position)
  {
    synchronized(getTreeLock())
    {
      synchronized(this)
      {
        setCaretPosition(getPosition(position));
      }
    }
  }

  public final int getCaretPosition()
  {
    return getSelectionEnd();
  }

  public void addTextListener(TextListener l)
  {
    _textListener = AWTEventMulticaster.add(_textListener, l);
  }

  public void removeTextListener(TextListener l)
  {
    _textListener = AWTEventMulticaster.remove(_textListener, l);
  }

  public void addSelectionListener(SelectionListener l)
  {
    if (_selectionListeners == null)
      _selectionListeners = new ListenerManager();
    _selectionListeners.addListener(l);
  }

  public void removeSelectionListener(SelectionListener l)
  {
    if (_selectionListeners != null)
      _selectionListeners.removeListener(l);
  }

  public void insert(String text, int insertAt)
  {
    replaceRange(text, insertAt, insertAt);
  }

  abstract void __endComposition();
  
  public synchronized void append(String text)
  {
    __endComposition();
    int length = getTextLength();
    replaceRangeWithoutCommit(text, length, length);
  }

  public void replaceRange(String text, int fromStart, int fromEnd)
  {
    __endComposition();
    replaceRangeWithoutCommit(text, fromStart, fromEnd);
  }
  
  public final void replaceRangeWithoutCommit(String text,
                                              int    fromStart,
                                              int    fromEnd)
  {
    Rectangle damage = replaceRangeDamage(text, fromStart, fromEnd, true);
    if (damage != null)
      repaintCanvas(damage.x, damage.y, damage.width, damage.height);
    _fireAccessibleText();
  }
  
  /**
   * Cut (if we are editable) the selected text region from the
   * component, and copy the text in the region into the system clipboard.
   */
  public void cut()
  {
    // Stays null when the component is not editable, so cut then only copies and paints and fires
    // nothing.
    Rectangle selectionBounds = null;
    synchronized(this)
    {
      copy();
      if (isEditable())
        selectionBounds = replaceRangeDamage(null, getSelectionStart(),
                                             getSelectionEnd(), true);
    }
    // Painting and event delivery happen outside the monitor, so listeners run without this
    // component's lock.
    paintText(selectionBounds, true);
    deliverTextChangedIfNecessary(selectionBounds);
  }

  /**
   * Copy the selected text region into the system clipboard
   */
  public void copy()
  {
    String selectedText = getSelectedText();
    // An empty selection leaves the clipboard's current contents in place.
    if (selectedText.length() == 0)
      return;

    String pasteString = new String(selectedText);
    StringSelection contents = new StringSelection(pasteString);
    ClipboardProxy.getSystemClipboard().setContents(contents, contents);
  }

  /**
   * Check if we can paste the supplied <code>Transferable</code> into our
   * component.
   */
  public boolean isOKToPaste(Transferable contents)
  {
    return (isEditable()
            && (contents != null)
            && (_isStringFlavorSupported(contents)
                || contents.isDataFlavorSupported(DataFlavor.plainTextFlavor)));
  }

  /*
    isDataFlavorSupported may throw a NullPointerException; in that case
    assume that stringFlavor is supported.
   */
  private boolean _isStringFlavorSupported(Transferable contents)
  {
    // A Transferable that throws a NullPointerException here is treated as supporting
    // stringFlavor; getTransferData may then fail, and paste ignores that failure.
    try
    {
      return contents.isDataFlavorSupported(DataFlavor.stringFlavor);
    }
    catch (NullPointerException npe)
    {
      // fall through and assume stringFlavor is supported
    }
    return true;
  }

  /**
   * Paste the contents of the system clipboard into the component,
   * replacing the current contents of the selection.
   * <P>
   */
  public void paste()
  {
    _pasteImpl(ClipboardProxy.getSystemClipboard());
  }

  /**
   * Delete the current value of the selected text.
   */
  public void clear()
  {
    Rectangle selectionBounds;
    synchronized(this)
    {
      selectionBounds = replaceRangeDamage(null, getSelectionStart(),
                                           getSelectionEnd(), true);
    }
    paintText(selectionBounds, true);
    deliverTextChangedIfNecessary(selectionBounds);
  }
  
  public boolean isFocusTraversable()
  {
    return _isFocusable;
  }
  
  /**
   * Enable input methods, but only if inline IME is enabled.
   */
  public void enableInputMethods(boolean enable)
  {
      if (InputMethodManager.isInlineIMEEnabled())
        super.enableInputMethods(enable);
  }

  /**
   * Get the color need to draw our border background.
   */
  public Color getBorderBackground()
  {
    return getParent().getBackground();
  }

  /**
   * Get the color need to draw our border foreground.
   */
  public Color getBorderForeground()
  {
    return getParent().getForeground();
  }

  //Overrides setEnabled in LWComponent.
  public void setEnabled(boolean enabled)
  {
    if (enabled != isEnabled())
    {
      super.setEnabled(enabled);
      enableInputMethods(enabled && isEditable());
      repaintInterior();
    }
  }

  public void addNotify()
  {
    // The shared idler is reference-counted: addNotify adds a reference and removeNotify releases
    // one, so the two must stay paired.
    CursorIdler.getCursorIdler().addRef();
    super.addNotify();
    if (hasGlobalFocus())
      CursorIdler.getCursorIdler().setIdlee(this);
  }

  public void removeNotify()
  {
    CursorIdler idler = CursorIdler.getCursorIdler();
    // Cancelled before release, so the idler never keeps blinking a component that has been
    // removed.
    idler.cancel(this);
    idler.release();
    super.removeNotify();
  }

  public void requestFocus()
  {
    if (isFocusable())
      super.requestFocus();
  }

  /**
   * Set the new font associated with this component and repaint
   * if it changed.
   */
  public void setFont(Font newFont)
  {
    Font oldFont = getFont();
    if (newFont != oldFont)
    {
      super.setFont(newFont);
      repaint();
    }
  }

  /**
   * Set the selection range.  Repaint the range between the first
   * and last difference of the two points.
   * PRECONDITIONS
   *  * tree lock
   *  * synchronized (this)
   */
  boolean changeSelection(TextPosition start, TextPosition end)
  {
    boolean changed = false;

    // Out-of-range indexes are clamped into 0..length instead of being rejected, so callers may
    // pass any int.
    if (start.getIndex() < 0)
      start = getPosition(0);

    int length = getTextLength();
    if (end.getIndex() > length)
      end = getPosition(length);

    // An inverted range collapses to the end. Equal indexes share one TextPosition object, and the
    // later start == end identity test depends on that.
    if (start.getIndex() > end.getIndex())
      start = end;
    else if (start.getIndex() == end.getIndex())
      end = start;

    if (!_selectionStart.equals(start) ||
        !_selectionEnd.equals(end))
    {
      CursorIdler idler = CursorIdler.getCursorIdler();
      // The caret blinks only while the selection is empty; a non-empty range cancels the blink
      // timer.
      if (start == end)
        idler.schedule(this);
      else
        idler.cancel(this);

      synchronized(this)
      {
        _selectionStart = start;
        _selectionEnd = end;
        setSelectionAnchoredAtStart(true);
        changed = true;
      }
    }

    // Runs even when the selection did not change, so the system selection is refreshed on every
    // call.
    __copySelectedText();
    return changed;
  }

  void __copySelectedText()
  {
    Toolkit toolkit = getToolkit();
    Clipboard sysSelection = ClipboardProxy.getSystemSelection(toolkit);
    if (sysSelection == null)
      return;

    String selectedText = getSelectedText();
    if ((selectedText == null) || (selectedText.length() <= 0))
      return;

    StringSelection contents = new StringSelection(getSelectedText());
    sysSelection.setContents(contents, contents);
  }

  /**
   * Return the data stored in the map indexed by <i>key</i>.
   * Answers the editable state itself and defers other keys
   * to the superclass.
   */
  protected Object getPaintData(Object key)
  {
    if (key == TextUI.TEXT_IS_EDITABLE_KEY)
      return (isEditable()) ? Boolean.TRUE : Boolean.FALSE;
    return super.getPaintData(key);
  }

  /**
   * Handle a text event and forward it to the appropriate listener.
   */
  protected void processTextEvent(TextEvent textEvent)
  {
    if (_textListener != null)
      _textListener.textValueChanged(textEvent);
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof TextEvent)
      processTextEvent((TextEvent)event);
    else
      super.processEventImpl(event);
  }

  protected void processFocusEvent(FocusEvent event)
  {
    super.processFocusEvent(event);
    int id = event.getID();
    if ((id == FocusEvent.FOCUS_GAINED) ||
        (id == FocusEvent.FOCUS_LOST))
    {
      LWComponent focused = LWComponent.getFocusedComponent();
      LWTextComponent tc =
        (focused instanceof LWTextComponent) ? (LWTextComponent) focused : null;
      // The blinking idlee follows whichever text component now holds focus, or none.
      CursorIdler.getCursorIdler().setIdlee(tc);
      paintSelection();
    }
  }

  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);
    // A single middle click pastes the system selection, where the platform supports one.
    if (event.getID() == MouseEvent.MOUSE_CLICKED &&
        event.getClickCount() == 1 &&
        InputEventUtils.isMiddleMouseButton(event) &&
        isEnabled())
    {
      Toolkit toolkit = getToolkit();
      Clipboard sysSelection = ClipboardProxy.getSystemSelection(toolkit);
      if (sysSelection != null)
      {
        _pasteImpl(sysSelection);
        event.consume();
      }
    }

    // A disabled component swallows mouse events that nothing else consumed.
    if (!event.isConsumed() && !isEnabled())
      event.consume();
  }

  /**
   * Respond to the clipboard key shortcuts: cut, copy and paste.
   */
  protected void processKeyEvent(KeyEvent event)
  {
    super.processKeyEvent(event);
    if (event.isConsumed())
      return;

    boolean consume = false;
    boolean isPressed = (event.getID() == KeyEvent.KEY_PRESSED);

    int keyCode = event.getKeyCode();

    // Requires exactly the menu shortcut modifier; any extra modifier such as Shift makes this
    // false.
    boolean isCtrlDown =
      (InputEventUtils.getMods(event) ==
       Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

    switch(keyCode)
    {
    case KeyEvent.VK_X:
      if (isCtrlDown)
      {
        // Both press and release are consumed, but only the press acts, so each shortcut runs
        // once.
        if (isPressed)
          cut();
        consume = true;
      }
      break;

    case KeyEvent.VK_C:
      if (isCtrlDown)
      {
        if (isPressed)
          copy();
        consume = true;
      }
      break;

    case KeyEvent.VK_V:
      if (isCtrlDown)
      {
        if (isPressed)
          paste();
        consume = true;
      }
      break;

    case KeyEvent.VK_DELETE:
      // Delete on a read-only field beeps and is swallowed; Shift+Delete on an editable one cuts.
      if (!isEditable())
      {
        if (isPressed)
          Toolkit.getDefaultToolkit().beep();
        consume = true;
      }
      else
        if (event.isShiftDown())
        {
          if (isPressed)
            cut();
          consume = true;
        }
      break;

    case KeyEvent.VK_INSERT:
      if (event.isShiftDown()) // shift-insert inserts text from clipboard
      {
        if (isPressed)
          paste();
        consume = true;
      }
      else if (isCtrlDown) // ctrl-insert copies text to clipboard
      {
        if (isPressed)
          copy();
        consume = true;
      }
      break;
    default:
    }

    if (consume)
      event.consume();
  }

  /**
   * Return a string containing what we should print as our "parameters."
   */
  protected String paramString()
  {
    String text = getText();
    // Text is cut to 40 characters so debug strings stay short.
    if ((text != null) && (text.length() > 40))
      text = text.substring(0, 40);
    String paramString = super.paramString() +
      ", text = " + text;
    if (isEditable())
      paramString += ", editable";
    paramString += ", selection = " + getSelectionStart() + " - " +
      getSelectionEnd();
    return paramString;
  }

  abstract Point scrollSelectionIntoView(TextPosition invalidPoint);
  abstract Rectangle getSelectionBounds(TextPosition start, TextPosition end);
  abstract TextPosition getPosition(int index);
  abstract Rectangle replaceRangeValue(String text,
                                       int fromStart,
                                       int fromEnd);

  /**
   * Get the bounds for the currently selected text.
   * PRECONDITIONS
   *  * synchronized (getTreeLock())
   *  * synchronized (this)
   */
  final synchronized Rectangle getSelectionBounds()
  {
    return getSelectionBounds(getSelectionStartPos(), getSelectionEndPos());
  }

  /**
   * Get the String used for the<code>Transferable</code> supplied during a
   * paste operation.  The default implementation attempts to work with either
   * stringFlavor or plainTextFlavor.
   *
   * @throws UnsupportedFlavorException if we do not support any of the
   *         flavors exported by the <code>Transferable</code>.
   */
  String getPasteString(Transferable contents)
    throws UnsupportedFlavorException,
           IOException
  {
    // stringFlavor is tried first; plainTextFlavor bytes are read as ISO-8859-1.
    if (_isStringFlavorSupported(contents))
    {
      return (String) contents.getTransferData(DataFlavor.stringFlavor);
    }
    else if (contents.isDataFlavorSupported(DataFlavor.plainTextFlavor))
    {
      byte[] bytes =
        (byte[]) contents.getTransferData(DataFlavor.plainTextFlavor);

      try
      {
        return new String(bytes, 0, bytes.length, "8859_1");
      }
      catch (UnsupportedEncodingException e)
      {
        // ignore -- we handle ISO8859_1
      }
    }
    else
    {
      throw new UnsupportedFlavorException(DataFlavor.stringFlavor);
    }
    // Reached only when the encoding is unsupported; the null result then deletes the selection.
    return null;
  }
  
  /**
   * Returns the logical start position of the selection.
   */
  TextPosition getSelectionStartPos()
  {
    return _selectionStart;
  }

  /**
   * Returns the logical end position of the selection.
   */
  TextPosition getSelectionEndPos()
  {
    return _selectionEnd;
  }

  /**
   * Record who was the anchor and who was the end position in a text
   * range selection.
   */
  void setSelectionAnchoredAtStart(boolean value)
  {
    _isSelectionAnchoredAtStart = value;
  }

  /**
   * Return <code>true</code> if the selection is anchored at its start,
   * so that the caret is at the end of the selection; otherwise the
   * caret is at its start.
   */
  boolean isSelectionAnchoredAtStart()
  {
    return _isSelectionAnchoredAtStart;
  }

  final void select(TextPosition start, TextPosition end)
  {
    /**
     * Scroll the start of the selected range into view.
     */
    select(start, end, start);
  }

  public final void setCaretPosition(TextPosition position)
  {
    select(position, position);
  }

  /**
   * @param  start  the starting position
   * @param  end    the ending position
   */
  protected void select(TextPosition start,
                        TextPosition end,
                        TextPosition scrollInvalid)
  {
    boolean valueChanged = false;
    // The caret is captured before any change so that accessibility listeners receive the old and
    // new caret values.
    int oldCaret = _getCaret();

    synchronized(this)
    {
      TextPosition previousStart = getSelectionStartPos();
      TextPosition previousEnd   = getSelectionEndPos();
      if (changeSelection(start, end))
      {
        valueChanged = true;
        // Without window focus, the selection is repainted later by processFocusEvent rather than
        // here.
        if (hasWindowFocus())
        {
          Rectangle scheduledUpdate = getChangedSelectionBounds(previousStart,
                                                                previousEnd);
          if (scheduledUpdate != null)
            paintText(scheduledUpdate, true);
        }
        Point scrollSpot = scrollSelectionIntoView(scrollInvalid);
        if (scrollSpot != null)
          setCanvasOrigin(scrollSpot.x, scrollSpot.y);
      }
    }

    // Selection listeners are notified after the monitor is released, so a listener can call back
    // into this component without holding its lock.
    if (valueChanged)
      _fireSelectionChanged(start.equals(end), oldCaret);
  }

  /**
   * Filter the text that is about to replace the given range.
   * The default implementation returns the text unchanged.
   */
  String replaceRangeFilter(String s, int start, int end)
  {
    return s;
  }

  /**
   * Replace the range between <i>fromStart</i> and <i>fromEnd</i> in
   * the rendered text with <i>text</i>, and return the damaged area.
   * <P>
   * The damage is the union of the old and new selection bounds and the
   * area changed by the replacement.
   *
   * PRECONDITIONS
   *  * only valid indexes for fromStart and fromEnd
   *
   * @param text      text to replace the current text; if null, the
   *                  specified range is deleted
   * @param fromStart start replacing text starting at this index
   * @param fromEnd   end replacement here (exclusive)
   * @param caretAfter <code>true</code> if we should place the caret at the end
   *                  of the inserted text, <code>false</code> if we should
   *                  place the caret just before the inserted text.
   *
   * @see replaceRangeValue
   */
  Rectangle replaceRangeDamage(String text,
                               int fromStart,
                               int fromEnd,
                               boolean caretAfter)
  {
    Rectangle selectionDamage = null;
    Point scrollSpot              = null;
    boolean caretMoved            = false;
    int oldCaret                  = _getCaret();

    /**
     * We don't need to acquire the tree lock here because we are not
     * actually doing anything that can affect the layout.
     */
    synchronized(this)
    {
      // A null text means delete the range; the filter runs only on non-null text, so a subclass
      // filter never sees null.
      text = (text == null)
        ? "" : replaceRangeFilter(text, fromStart, fromEnd);
      int textLength = text.length();

      // Deleting an empty range changes nothing, so no damage is reported and callers skip the
      // repaint and the text event.
      if ((textLength == 0) && (fromStart == fromEnd))
        return null;

      // A null result from a veto is treated by callers the same as "nothing changed", so no
      // TextEvent is delivered.
      if (!__isOKToReplace(text, fromStart, fromEnd))
        return null;
                 
      /**
       * Get the current value of the selection bounds so we have something
       * to test against later on.
       */
      Rectangle selectionBounds = getSelectionBounds();

      // The caret lands after the inserted text or before it. For example, pasting "abc" over the
      // range 2..5 with caretAfter puts the caret at 5; without it the caret stays at 2.
      int editedCaret = fromStart;
      if (caretAfter)
        editedCaret += textLength;

      /**
       * If the current selection would lie beyond the end of the new
       * value, move it to the edited caret first.
       */
      int valueLength = getTextLength();
      // Predicts the length after the edit. For example, 10 chars with the range 2..5 replaced by
      // "abc" gives 10 - 3 + 3 = 10; deleting 2..5 gives 7.
      valueLength -= (fromEnd - fromStart);
      valueLength += textLength;

      // The selection has to be collapsed before the value shrinks, or the selection positions
      // would point past the end of the new text while replaceRangeValue runs.
      if (getSelectionEnd() > valueLength)
      {
        TextPosition fixPosition = getPosition(editedCaret);
        changeSelection(fixPosition, fixPosition);
        caretMoved = true;
      }

      /**
       * Now perform the real value change.
       */
      Rectangle changedDamage = replaceRangeValue(text, fromStart, fromEnd);

      // Positions are fetched again after the change, because the positions taken before the edit
      // may no longer match the new text.
      TextPosition editedTextPos = getPosition(editedCaret);
      if (changeSelection(editedTextPos, editedTextPos))
        caretMoved = true;
      scrollSpot = scrollSelectionIntoView(editedTextPos);

      Rectangle newSelection = getSelectionBounds();

      // The damage covers the old selection, the new selection and the edited region, so the
      // highlight that is cleared and the changed glyphs are both redrawn.
      selectionDamage =
        _unionRectangles(_unionRectangles(selectionBounds, newSelection),
                         changedDamage);
    }

    // The canvas origin is moved outside the monitor, so this component's lock is not held during
    // the scroll.
    if (scrollSpot != null)
      setCanvasOrigin(scrollSpot.x, scrollSpot.y);

    // Listeners hear only of a collapsed caret, because every path above leaves the start and end
    // of the selection equal.
    if (caretMoved)
      _fireSelectionChanged(true, oldCaret);

    return selectionDamage;
  }

  /**
   * Change the renderer so that the selection is to be
   * drawn.  Repaint only the selection damage.
   *  PRECONDITIONS
   *    * tree lock
   *    * getSelectionBounds
   */
  void paintText(Rectangle damage,
                 boolean    drawSelection)
  {
    _isOKToDrawSelection = drawSelection;

    if (damage != null)
      paintImmediateCanvas(damage.x, damage.y, damage.width, damage.height);
  }
  
  /**
   * Mark our renderer as OK to draw the selection.  Generate
   * damage events to update the selected region.
   */
  void paintSelection()
  {
    paintText(getSelectionBounds(), true);
  }
  
  /**
   * Mark our renderer as not OK to draw the selection.  Generate
   * damage events to update the selected region.
   */
  void eraseSelection()
  {
    paintText(getSelectionBounds(), false);
  }

  /**
   * Deliver a TextEvent for a value change .
   */
  void deliverTextChangedIfNecessary(Rectangle damage)
  {
    if (damage != null)
    {
      processEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
      _fireAccessibleText();
    }
  }  

  /**
   * Custom implementations of this method may define additional
   * constraints which may be imposed on the text value.
   */
  boolean __isOKToReplace(String text, int fromStart, int fromEnd)
  {
    return true;
  }
    
  /**
   * Set the text to be specified string.  Any edits made in this
   * method will NOT be followed by a call to commit.
   */
  void __setTextWithoutCommit(String text)
  {
    // The full range is replaced with the caret placed before the new text; the whole interior is
    // repainted afterwards rather than only the damage.
    synchronized(this)
    {
      replaceRangeDamage(text, 0, getTextLength(), false);
    }
    repaintInterior();
    _fireAccessibleText();
  }
  
  // Accessibility support.
  
  private int _getCaret()
  {
    // The caret is the end opposite the anchor.
    return (isSelectionAnchoredAtStart())
           ? getSelectionEnd() : getSelectionStart();
  } 

  private static Rectangle _unionRectangles (Rectangle r1, Rectangle r2)
  {
    Rectangle result;

    if ((r1 == null) && (r2 == null))
    {
      result = null;
    }
    else if (r1 == null)
    {
      result = r2;
    }
    else if (r2 == null)
    {
      result = r1;
    }
    else
    {
      result = r1.union(r2);
    }

    return result;
  }
  
  Rectangle getChangedSelectionBounds (TextPosition previousStart, 
                                       TextPosition previousEnd)
  {
    // Only paint selection if window has focus.
    if (!hasWindowFocus())
      return null;
    
    Rectangle unionBounds;
    Rectangle previousBounds =
      getSelectionBounds(previousStart, previousEnd);
    Rectangle newBounds = getSelectionBounds();

    if ((previousBounds == null) || (newBounds == null))
    {
      // Whichever rectangle is non-null is used; both null means nothing to repaint.
      unionBounds =
        (previousBounds != null) ? previousBounds :
           (newBounds != null) ? newBounds : null;
    }
    else
    {
      unionBounds = newBounds.union(previousBounds);
    }

    return unionBounds;
  }
  
  
  private void _fireAccessibleText()
  {
    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_TEXT_PROPERTY,
                            Boolean.FALSE, Boolean.TRUE);
  }
  
  private void _pasteImpl(Clipboard clipBoard)
  {
    Transferable contents = clipBoard.getContents(this);

    if ((contents != null) && isOKToPaste(contents))
    {
      try
      {
        Rectangle selectionBounds = null;
        synchronized(this)
        {
          int selectionStart = getSelectionStart();
          // The paste replaces the current selection; with an empty selection it inserts at the
          // caret.
          int selectionEnd = getSelectionEnd();

          selectionBounds =
            replaceRangeDamage(getPasteString(contents), selectionStart,
                                selectionEnd, true);
        }
        paintText(selectionBounds, true);
        deliverTextChangedIfNecessary(selectionBounds);
      }
      catch (UnsupportedFlavorException e)
      {
      }
      catch (IOException e)
      {
      }
    }
  }
 
  private void _fireSelectionChanged(boolean oneTextPos, int oldCaret)
  {
    ListenerManager selectionListeners = _selectionListeners;
    if (selectionListeners != null)
    {
      Enumeration selectionListenerList = selectionListeners.getListeners();
      if ((selectionListenerList != null) &&
          selectionListenerList.hasMoreElements())
      {
        // Event id 2000 is passed as-is to every registered selection listener.
        SelectionEvent se =
          new SelectionEvent(this, 2000, oneTextPos);

        while (selectionListenerList.hasMoreElements())
        {
          SelectionListener sl = (SelectionListener)
             selectionListenerList.nextElement();

          sl.selectionChanged(se);
        }
      }
    }
    
    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
    {
      int caret = _getCaret();
      // The caret event fires only on a real move; the selection event always fires.
      if (oldCaret != caret)      
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_CARET_PROPERTY,
                          IntegerUtils.getInteger(oldCaret),
                          IntegerUtils.getInteger(caret));
                          
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
                            Boolean.FALSE, Boolean.TRUE);
    }
  }
  
  // Only allow drawing of selection if flag is true.
  transient boolean _isOKToDrawSelection = true;

  /**
   * If true, the selection is anchored at its start and the caret is
   * at its end; otherwise the caret is at the start of the selection.
   */
  private transient boolean _isSelectionAnchoredAtStart = true;

  private TextListener _textListener;
  private ListenerManager _selectionListeners;

  /**
   * Start and end members of the currently selected text.
   */
  private TextPosition _selectionStart, _selectionEnd;
  
  private boolean _isEditable = true;
  private boolean _isFocusable = true;
}
