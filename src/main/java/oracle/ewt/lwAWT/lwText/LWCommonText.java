package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.im.InputMethodRequests;
import java.io.IOException;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.lwAWT.lwText.im.InputMethodManager;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.stringFilter.IdentityStringFilter;
import oracle.ewt.util.stringFilter.StringFilter;

public abstract class LWCommonText extends LWTextComponent {

  /*
   * The different types of alignment.
   *
   * WARNING: do not change these values, as they are
   * exposed in the public API!
   */

  /**
   * Constant for the default alignment.
   */
  public static final int ALIGNMENT_DEFAULT = 0;

  /**
   * Constant for left alignment.
   */
  public static final int ALIGNMENT_LEFT = 1;

  /**
   * Constant for right alignment.
   */
  public static final int ALIGNMENT_RIGHT = 2;

  /**
   * Constant for centered alignment.
   */
  public static final int ALIGNMENT_CENTER = 3;

  /** True if the text layout is valid. */
  private transient boolean _validTextLayout = false;

  /** Marks the text layout as invalid. */
  public synchronized void invalidateTextLayout() {
    _validTextLayout = false;
  }

  /** Marks the text layout as valid. */
  public synchronized void validateTextLayout() {
    _validTextLayout = true;
  }

  /** True if the text layout is valid. */
  public boolean isValidTextlayout() {
    return _validTextLayout;
  }


  /**
   * Return an {@link java.awt.im.InputMethodRequests} object.
   * in order to support the java.awt.im.* package.
   * @return an {@link java.awt.im.InputMethodRequests} object.
   */
  public InputMethodRequests getInputMethodRequests() {
    return _imeMgr.getInputMethodRequests();
  }

  InputMethodManager getInputMethodManager() {
    return _imeMgr;
  }

  /**
   * Sets the preferred number of columns in this text component.
   * @param columns         the number of columns to use to calculate
   *                        the preferred width.  A value of zero indicates
   *                        that the component should adopt their ideal or
   *                        natural size, without regard to the size of
   *                        the containing window or parent component.
   *                        Columns must be >= 0.
   *
   * @exception IllegalArgumentException  if columns < 0.
   *
   * @see #getColumns
   */
  public void setColumns(int columns) {
    if (columns < 0) {
      throw new IllegalArgumentException("columns less than zero.");
    }

    if (_columns != columns) {
      _columns = columns;
      invalidate();
    }
  }

  /**
   * Returns the number of columns in this text component.
   *
   * @return  the number of columns to use to calculate preferred size,
   *          or zero if the component adopts its ideal or natural size.
   *
   * @see #setColumns
   */
  public int getColumns() {
    return _columns;
  }

  /**
   * Sets the maximum number of characters for this text component.
   * If the text contains more than the maximum characters then
   * the text will be cut down to fit the limit.
   *
   * @param maximumChars    maximum number of characters to allow.
   *                        Should be 0 or greater. The default is no limit.
   *
   * @exception IllegalArgumentException  if maximumChars < 0.
   *
   * @see #getMaximumChars
   */
  public void setMaximumChars(int maximumChars) {
    if (maximumChars < 0) {
      throw new IllegalArgumentException("maximumChars must be >= 0");
    }

    if (_maximumChars != maximumChars) {
      _maximumChars = maximumChars;
      if (maximumChars < getTextLength()) {
        __setTextWithoutCommit(getText().substring(0, maximumChars));
      }
    }
  }

  /**
   * Returns the maximum number of characters for this text component.
   * If there is no limit then {@link java.lang.Integer#MAX_VALUE}
   * is returned.
   *
   * @see #setMaximumChars
   */
  public int getMaximumChars() {
    return _maximumChars;
  }

  /**
   * Sets a StringFilter that is applied to text inserted into this
   * component. The current text is filtered again when the filter changes.
   * <p>
   * Passing null sets the identity filter.
   */
  public void setValueStringFilter(StringFilter filter) {
    if (filter == null)
        filter = IdentityStringFilter.getStringFilter();

    if (_valueFilter != filter) {
      _valueFilter = filter;

      __setTextWithoutCommit(getText());
    }
  }

  /**
   * Returns the StringFilter applied to text inserted into this component.
   */
  public StringFilter getValueStringFilter() {
    return _valueFilter;
  }

  /**
   * Whether caret movement is restricted to valid cursor positions
   * while dealing with text that might contain surrogate pairs.
   */
  private static boolean sSurrogatePairSupportEnabled = false;

  /**
   * Support for surrogate pairs is disabled by default. For applications that
   * need surrogate pair support based on their domain, this method can be used
   * to enable it.
   * @param enabled true to enable surrogate pair support
   */
  public static void setSurrogatePairSupportEnabled(boolean enabled)
  {
    sSurrogatePairSupportEnabled = enabled;
  }


  /**
   * Returns true if support for surrogate pair characters is enabled.
   * @see #setSurrogatePairSupportEnabled
   */
  public static boolean isSurrogatePairSupportEnabled()
  {
    return sSurrogatePairSupportEnabled;
  }

  /**
   * Returns the next valid cursor position in the 'text' String at or after
   * the given 'index'. If sSurrogatePairSupportEnabled is enable then this
   * will return a new index that is adjusted based on whether the code point
   * at the given index is a supplementary/surrogate pair code point, otherwise
   * index+1 is returned
   * @param text
   * @param index
   * @return Returns the next valid cursor position at or after the 'index'.
   */
  public static int nextValidCursorIndex(String text, int index)
  {
    if (!isSurrogatePairSupportEnabled())
    {
      return index + 1;
    }
    else
    {
      return text.offsetByCodePoints(index, 1);
    }
  }

  /**
   * Returns the previous valid cursor position in the 'text' String at or just
   * before the given 'index'. If sSurrogatePairSupportEnabled is enabled then
   * this will return a new index that is adjusted based on whether the code
   * point at the given index is a supplementary/surrogate pair code point,
   * otherwise index-1 is returned.
   * @param text
   * @param index
   * @return  Returns the previous valid cursor position at the 'index'.
   */
  public static int prevValidCursorIndex(String text, int index)
  {
    if (!isSurrogatePairSupportEnabled())
    {
      return index - 1;
    }
    else
    {
      return text.offsetByCodePoints(index, -1);
    }
  }

  /**
   * Returns the next valid cursor position at or after the given 'index'.
   * @param index
   * @return Returns the next valid cursor position at or after the 'index'.
   */
  public synchronized int nextValidCursorIndex(int index)
  {
    if (!isSurrogatePairSupportEnabled())
    {
      return index + 1;
    }
    else
    {
      return nextValidCursorIndex(getText(), index);
    }
  }

  /**
   * Returns the previous valid cursor position at or just before the given
   * 'index'. If sSurrogatePairSupportEnabled is enable then this will return
   * a new index that is adjusted based on whether the code point at the given
   * index is a supplementary/surrogate pair code point, otherwise index-1 is
   * returned.
   * @param index
   * @return Returns the previous valid cursor position at or just before the
   * 'index'.
   */
  public synchronized int prevValidCursorIndex(int index)
  {
    if (!isSurrogatePairSupportEnabled())
    {
      return index - 1;
    }
    else
    {
      return prevValidCursorIndex(getText(), index);
    }
  }

  /**
   * Returns the next valid cursor position in the char[] 'text' at or after
   * the given 'index'. If sSurrogatePairSupportEnabled is enable then this
   * will return a new index that is adjusted based on whether the code point
   * at the given index is a supplementary/surrogate pair code point, otherwise
   * index+1 is returned.
   * @param text
   * @param index
   * @return  Returns the next valid cursor position at or after the 'index'.
   */
  public static int nextValidCursorIndex(char[] text, int index)
  {
    if (!isSurrogatePairSupportEnabled())
    {
      return index + 1;
    }
    else
    {
      return Character.offsetByCodePoints(text, 0, text.length, index, 1);
    }
  }

  /**
   * Returns the previous valid cursor position in the char[] 'text' at or just
   * before the given 'index'. If sSurrogatePairSupportEnabled is enabled then
   * this will return a new index that is adjusted based on whether the code
   * point at the given index is a supplementary/surrogate pair code point,
   * otherwise index-1 is returned.
   * @param text
   * @param index
   * @return Returns the previous valid cursor position at or just before the
   * 'index'.
   */
  public static int prevValidCursorIndex(char[] text, int index)
  {
    if (!isSurrogatePairSupportEnabled())
    {
      return index - 1;
    }
    else
    {
      return Character.offsetByCodePoints(text, 0, text.length, index, -1);
    }
  }

  //--------------------------------------------------------------------------
  // Overridden peer methods
  //--------------------------------------------------------------------------

  /**
   * Returns the minimum size of the LWCommonText, which is its
   * preferred size.
   * @return the minimum dimensions to display the contents of this text field.
   * @see java.awt.Component#preferredSize
   */
  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  /**
   * Returns whether horizontal scrolling might be appropriate or not.
   * @return true  Horizontal scrolling is appropriate.
   */
  public boolean isHScrollable()  {
    return true;
  }

  /**
   * Get horizontal scrollbar attached to this component if any. May be null.
   * @return The horizontal scrollbar attached to this component if any.
   */
  public Adjustable getHAdjustable() {
    return _hAdjustable;
  }

  /**
   * Attaches the horizontal Adjustable.
   *
   * @param adj The horizontal Adjustable
   *
   */
  public void attachHAdjustable(Adjustable adj)
                                           throws ScrollableException {
    if (isHScrollable() && (_hAdjustable == null)) {
      _hAdjustable = adj;
    } else {
      throw new ScrollableException();
    }
  }

  /**
   * Detaches the adjustables.
   * @param adj The Adjustable object to detach.
   */
  public void detachAdjustable(Adjustable adj) throws ScrollableException {

    if (adj == _hAdjustable) {
      _hAdjustable = null;
    } else {
       super.detachAdjustable(adj);
    }
  }

  /**
   * Returns whether the component may be able to accept a paste.
   * Dynamically checks if the paste would bring the component
   * over its maximum number of characters.
   *
   * @param transferable The transferable object with the content to be pasted.
   *
   * @return true   OK to paste.
   **/
  public boolean isOKToPaste(Transferable transferable) {
    if (super.isOKToPaste(transferable)) {
      // Don't allow a paste if it would cause the size of the text to exceed
      // maximumChars.
      try {
        String text = getPasteString(transferable);
        return getTextLength() + text.length() +
               getSelectionStart() - getSelectionEnd() <= getMaximumChars();
      } catch (UnsupportedFlavorException | IOException e) {
        return false;
      }
    }
    return false;
  }

  //--------------------------------------------------------------------------
  // Overridden EWCanvasableComponent methods
  //--------------------------------------------------------------------------


  /**
   * Returns the kinds of repaint forces this component uses to control
   * when it is repainted.
   */
  protected int getRepaintFlags() {
    return super.getRepaintFlags() | 0x800 | 0x4000;
  }

  //--------------------------------------------------------------------------
  // Overridden event handling methods
  //--------------------------------------------------------------------------

  /**
   * Processes KEY events occurring on this component by
   * dispatching them to any registered KeyListener objects.
   * @see java.awt.event.KeyEvent
   * @see java.awt.Component#processKeyEvent
   */
  protected void processKeyEvent(KeyEvent event) {

    super.processKeyEvent(event);

    int         mods         = InputEventUtils.getMods(event);

    /*
     * Ignore keystrokes that are accelerators
     */
    if (Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()
          == KeyEvent.META_MASK)
    {
      if ((mods & InputEvent.META_MASK) != 0)
        return;
    }
    else
    {
      if ((mods & InputEvent.ALT_MASK) != 0 &&
          (mods & InputEvent.CTRL_MASK)  == 0)
        return;
    }

    if (event.isConsumed()) {
      return;
    }

    int           id          = event.getID();
    boolean       isKeyPressed = (id == KeyEvent.KEY_PRESSED);
    boolean       isKeyTyped   = (id == KeyEvent.KEY_TYPED);
    boolean       isKeyReleased = (id == KeyEvent.KEY_RELEASED);

    boolean       consume      = false;

    // Check if the key is a "regular" key.
    int keyCode = event.getKeyCode();
    switch (keyCode) {
    case KeyEvent.VK_BACK_SPACE:
    case KeyEvent.VK_DELETE:
      {
        consume = true;
        if (isKeyPressed) {
          boolean left = (keyCode == KeyEvent.VK_BACK_SPACE);
          if (deleteText(left)) {
            processEvent(new TextEvent(this,
                             TextEvent.TEXT_VALUE_CHANGED));
          }
        }
      }
      break;

    case KeyEvent.VK_LEFT:
    case KeyEvent.VK_RIGHT:
      consume = true;

      if (isKeyPressed) {
        boolean left = (keyCode == KeyEvent.VK_LEFT);
        // 2 is the right-to-left reading direction
        if (getActualReadingDirection() == 2) {
          left = !left;
        }

        _moveCursorXRelative(left, event.isShiftDown(), event.isControlDown());
      }
      break;
    }

    //
    // Check if the key is a printable character and we don't have
    // any unusual modifiers down.
    //
    char keyChar = translateKeyChar(event.getKeyChar());
    if (keyChar != StringUtils.CHAR_UNDEFINED) {

      // Delay retrieval until we know it's a key we care about.
      int  selBegin     = getSelectionStart();
      int  selEnd       = getSelectionEnd();

      if (isKeyTyped && isEditable() &&
          getMaximumChars() >= (  getTextLength()
                                  + 1
                                  + (selBegin - selEnd))) {
        // Replace the text with the single character.
        Rectangle damage = replaceRangeDamage(
                                String.valueOf(keyChar), selBegin, selEnd, true);
        if (damage != null) {
          paintText(damage, true);
        }

        // Only ONE deliver call required for the range operation
        deliverTextChangedIfNecessary(damage);

      }
      else if (isKeyTyped) {
        // If the user typed a character but no useful work could be done,
        // then signal an audible sign of the problem.
        Toolkit.getDefaultToolkit().beep();
      }

      //
      // A keyChar was recognized, so we must have handled it.
      //
      if (isKeyTyped ||
          // consume the event, unless Ctrl is held or it is a dead key
          !(event.isControlDown() ||
            LocaleUtils.isDeadKey(event)
            )
          ) {
        consume = true;
      }
    }

    //
    // Control-Shift for LRO/RLO toggle.
    // The reading direction is only toggled on the RELEASE of the
    // non-control key.
    //
    if ((keyCode == KeyEvent.VK_SHIFT   &&  event.isControlDown()) ||
        (keyCode == KeyEvent.VK_CONTROL &&  event.isShiftDown())) {

      if (isKeyReleased) {
        _toggleDirection();
      }
      consume = true;
    }

    //
    // If we handled the character,
    // or like backspace, consume the event
    // so that no other canvases use those keys.
    //
    if (consume) {
      event.consume();
    }
  }

  //--------------------------------------------------------------------------
  // EWComponent overridden methods
  //--------------------------------------------------------------------------

  protected String paramString () {
    String ret = super.paramString ();

    ret += ", " + getColumns() + " columns";

    StringFilter filter = getValueStringFilter();
    if ((filter != null)       &&
        (filter != this)       &&
        (filter
         != IdentityStringFilter.getStringFilter() ))
      ret += ", " + filter.toString();

    int maxChars = getMaximumChars();
    if (maxChars != Integer.MAX_VALUE) {
      ret += ", " + maxChars + " characters max";
    }

    int align = getActualAlignment();
    if (align != ALIGNMENT_LEFT) {
      String alignStr = (align == ALIGNMENT_RIGHT) ?
        "right" : "center";
     ret += ", " + alignStr +" aligned";
    }
    return ret;
  }

  //--------------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------------

  /**
   * InputMethodManager.  A class for managing the text flow associated
   * with input methods
   */
  private InputMethodManager _imeMgr;

  /**
   * Constructs a LWCommonText with the default number of columns (20).
   */
  protected LWCommonText() {
    this(_DEFAULT_COLUMNS);
  }

  /**
   * Constructs a {@link LWCommonText} instance with the specified number of
   * columns.
   * @throws java.lang.IllegalArgumentException if 'columns' < 0
   * @param columns Initial columns number.
   */
  protected LWCommonText(int columns) {
    _init(columns);
    _imeMgr = new InputMethodManager(this);
  }

  //--------------------------------------------------------------------------
  // Inner methods
  //--------------------------------------------------------------------------

  /**
   * @return the text position at the given canvas coordinates
   */
  abstract TextPosition canvasToPosition(int x, int y);

  /**
   * Sets the drop location, scrolling it into view and repainting.
   * @param pos the new drop location, or null to remove it
   */
  void setDropPosition(TextPosition pos) {
    TextPosition   oldDropPos = _dropPos;
    _dropPos = pos;
    Rectangle    damaged = null;

    if (pos != null) {
      // scroll to show the drop location
      Point scrollPt = scrollSelectionIntoView(pos);

      if (scrollPt != null) {
        setCanvasOrigin(scrollPt.x, scrollPt.y);
      }

      if (oldDropPos != null) {
        // if the caret is moving
        if (oldDropPos.getIndex() != pos.getIndex()) {
          // get the bounding box needed to redraw the old
          // caret as well as the new caret
          damaged = getSelectionBounds(oldDropPos,
                                            pos);
        }
      }
      else {
        // the drop location appears
        damaged = getSelectionBounds(pos, pos);
      }
    }
    else {
      TextPosition   startPos = getSelectionStartPos();

      if (startPos != null) {
        // scroll to show the selection in case the scrollbars were used
        Point scrollPt = scrollSelectionIntoView(startPos);

        if (scrollPt != null) {
          setCanvasOrigin(scrollPt.x, scrollPt.y);
        }
      }

      if (oldDropPos != null) {
        // the drop location disappears
        damaged = getSelectionBounds(oldDropPos, oldDropPos);
      }
    }

    if (damaged != null) {
      repaintCanvas(damaged.x, damaged.y, damaged.width, damaged.height);
    }
  }

  /**
   * @return  the drop location
   */
  TextPosition getDropPosition() {
    return _dropPos;
  }

  /**
   * @return  true if Bi-directional language features should be enabled
   */
  abstract boolean _isBIDIEnabled();


  /**
   * Finds the boundary of a word at (or around) a given position.
   * @param pos         character position near the word boundary
   * @param wordLeft    if true, search for the left end of the word;
   *                    if false, search for the right end of the word.
   * @return  the position of the word boundary
   */
  abstract int findWordBoundary(int pos, boolean wordLeft);

  /**
   * Compares the character value with some character of interest.
   * @param   keyChar the character to translate
   * @return  keyChar if there are no special interactions, otherwise StringUtils.CHAR_UNDEFINED.
   */
  char translateKeyChar(char keyChar) {
    switch (keyChar) {
    // Backspace and delete are handled as key codes when editable.
    case KeyEvent.VK_BACK_SPACE:
    case KeyEvent.VK_DELETE:
      return (isEditable() ? StringUtils.CHAR_UNDEFINED : keyChar);

    // Control-C, Control-V and Control-X
    case '\u0003':
    case '\u0016':
    case '\u0018':
     return StringUtils.CHAR_UNDEFINED;

    case KeyEvent.VK_ENTER:
      return keyChar;
    default:
    }

    // Except for newline themselves,
    // don't accept control characters that may cause trouble.
    return (Character.isISOControl(keyChar) ?
      StringUtils.CHAR_UNDEFINED : keyChar);
  }

  /**
   * Finds the beginning of a word previous to (or at) a given position.
   * @param  text character array containing the text to search
   * @param  pos  character position to search backwards from in the text.
   * @return the position in the text where the word is found;
   *         returns 0 if no word is found.
   */
  static int findWordStart(char[] text, int pos) {
    int  len          = text.length;

    if (pos <= 0 || len == 0) {
      return 0;
    }

    // Sanity check.
    if (pos > len) {
      pos = len;
    }

    // Move to start of word.
    --pos;

    while (pos >= 0 && Character.isLetterOrDigit(text[pos])) {
      --pos;
    }

    return (pos + 1);
  }

  /**
   * Finds the end of a word following (or at) a given position, skipping
   * any whitespace after it.
   * @param text char[]  The character array containing the text to search
   * @param  pos int     The character position to begin the search in the text
   * @return the position in the text after the word and trailing whitespace;
   *         returns the length of the text if no word is found.
   */
  static int findWordEnd(char[] text, int pos) {
    if (pos < 0) {
      return 0;
    }

    int len = text.length;

    if (pos >= len) {
      return len;
    }

    while (pos < len && Character.isLetterOrDigit(text[pos])) {
      ++pos;
    }

    while (pos < len && Character.isWhitespace(text[pos])) {
      ++pos;
    }

    return pos;
  }

  /**
   * Extends the selection range by moving the non-anchored end
   * of the selection to the new position.
   */
  synchronized void growSelection(TextPosition pos) {
    TextPosition    anchor; // anchored position
    TextPosition    start;  // left selection end
    TextPosition    end;    // right selection end

    anchor = isSelectionAnchoredAtStart() ?
              getSelectionStartPos() : getSelectionEndPos();

    //
    // Ensure getSelectionPos & getSelectionEndPos straddle new position.
    //
    start= anchor;
    end = pos;

    // sort start & end so that start < end
    if (start.getIndex() > end.getIndex()) {
      TextPosition temp = end;
      end = start;
      start = temp;
    }

    select(start, end, pos);
    if (anchor != start) {
      setSelectionAnchoredAtStart(false);
    }
  }


  /**
   * method that deletes the selection range or the character to the left or
   * right of the cursor.
   * @param  left   delete character/selection to left of cursor
   * @return true if any character was deleted, otherwise false
   */
   boolean deleteText(boolean left) {
    Rectangle    damage = null;
    synchronized (this) {
      int          len    = getTextLength();

      if (len == 0 || !isEditable()) {
        return false;
      }

      int          selB   = getSelectionStart();
      int          selE   = getSelectionEnd();
      int          startIndex   = selB;
      int          endIndex     = selE;

      if (selB == selE) {
        // If there is no selection, then we try to perform a backspace
        // or delete of a character instead.
        if (left && selB > 0) {
          startIndex = prevValidCursorIndex(startIndex);
        }
        else if (!left && endIndex < len) {
          endIndex = nextValidCursorIndex(endIndex);
        }
        else {
          return false;
        }
      }

      damage = replaceRangeDamage(null, startIndex, endIndex, false);
    }
    if (damage != null) {
      paintText(damage, true);
    }

    return true;
  }


  /**
   * Returns the color for text that is disabled.
   * Computes the color based on the current background and foreground.
   *
   * @return the disabled text color.
   */
  Color __getDisabledTextColor() {
    // The inactive text color is adjusted only when the fill is not the
    // default one and the background is too close in luminance.

    UIDefaults uiDefaults = getUIDefaults();
    Color      disabledTextColor = uiDefaults.getColor(
                                        LookAndFeel.TEXT_INACTIVE_TEXT);
    if (getFill() != getUI().getDefaultFill(this)) {
      int  bgY = ColorUtils.getApproximateLuminance(getBackground());
      int  tfY = ColorUtils.getApproximateLuminance(disabledTextColor);
      boolean   tint  = false;
      int       delta = bgY - tfY;
      if (delta <= 20) {
        delta = -delta;
        tint = true;
      }
      if (delta < 100) {
        disabledTextColor = uiDefaults.getColor(
                                  tint ? LookAndFeel.NORMAL_INTENSITY :
                                         LookAndFeel.VERY_DARK_INTENSITY);
      }
    }

    return disabledTextColor;
  }

  /** This method is used to validate a string when it is inserted in
      the component. It filters the text according to the valueStringFilter,
      and cuts it so the text does not exceed the maximum number of characters.
   */

  String replaceRangeFilter(String text, int b, int e) {
    String      newStr  = getValueStringFilter().convertString(text);
    int         maxChar = getMaximumChars();

    // if after removing the selected text, and adding the new text
    // the total number of char is above the max, cut the string to get
    // less than max char
    int textLength = getTextLength();
    int length = textLength + newStr.length() - (e - b);

    if (length > maxChar) {
      newStr = newStr.substring(0,
                                maxChar - (textLength - (e - b)));
    }

    return newStr;
  }

  //--------------------------------------------------------------------------
  // Event dispatching methods
  //--------------------------------------------------------------------------

  // Ends any active input method composition.
  void __endComposition() {
    _imeMgr.endComposition();
  }

  //--------------------------------------------------------------------------
  // Inner methods
  //--------------------------------------------------------------------------

  /**
   * If BIDI is enabled, toggle from LRO <-> RLO
   */
  private void _toggleDirection() {
    if (_isBIDIEnabled()) {
      // Toggle between right-to-left (2) and left-to-right (1)
      if (getActualReadingDirection() == 2) {
        setReadingDirection(1);
      }
      else {
        setReadingDirection(2);
      }
    }
  }

  /** Common initialization method.
   * @param columns number of columns (must be >= 0)
   */
  private void _init(int columns) {
    if (columns < 0) {
      throw new IllegalArgumentException("columns must be >= 0");
    }

    _columns = columns;

    enableEvents(AWTEvent.FOCUS_EVENT_MASK |
                 AWTEvent.KEY_EVENT_MASK);
  }

  /**
   * Move the caret to an absolute position.
   * @param pos the desired position
   * @param grow if true then the existing selection is extended to the
   *             new caret position. If false, any current selection is de-selected.
   */
  void _moveCursorAbsolute(TextPosition pos, boolean grow) {
    if (grow) {
      growSelection(pos);

    }
    else {
      setCaretPosition(pos);
    }
  }

   /**
   * Move the caret in arbitrary direction.
    * @param left If true, move caret to the left or if false to the right.
    * @param select If true then the move should result in selection of
    *          characters as the caret moves. If false then any selection
    *          is de-selected and the caret simply froms the old selection
    *          end to the new selection end.
    * @param word If true the caret should move by words, if false
    *         move by characters.
   */
  private void _moveCursorXRelative(boolean left, boolean select,
                           boolean word) {
    // Use 'end' rather than 'start' in case the selection is flipped.
    TextPosition    pos;
    int index;

    pos = (isSelectionAnchoredAtStart() ?
                           getSelectionEndPos() :
                           getSelectionStartPos());

    index = pos.getIndex();

    if (word) {
      index = findWordBoundary(index, left);

    }
    else if (left) {
      // Can we move one to the left? If so, move the caret.
      if (index > 0) {
        index = prevValidCursorIndex(index);
      }
    } else {
      // Can we move one to the right? If so, move the caret.
      if (index < getTextLength()) {
        index = nextValidCursorIndex(index);
      }
    }

    _moveCursorAbsolute(getPosition(index),
                                 select);
  }

  private static final int    _DEFAULT_COLUMNS = 20;

  private int                 _columns;
  private StringFilter        _valueFilter = IdentityStringFilter.getStringFilter();
  private int                 _maximumChars = Integer.MAX_VALUE;

  private Adjustable          _hAdjustable;

  private TextPosition          _dropPos;
}
