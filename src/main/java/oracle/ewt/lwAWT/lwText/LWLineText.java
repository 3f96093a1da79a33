package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.plaf.TextUI;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;

/**
 * The text value, layout, painting and mouse and keyboard navigation that
 * the text field and the text area share: the value is laid out in lines
 * (one for the field, as many as its wrapper makes for the area), on a
 * canvas that scrolls to keep the caret in view.
 */
abstract class LWLineText extends LWCommonText
{
  LWLineText()
  {
    // Enabling motion events lets processMouseMotionEvent receive drags even when no listener is
    // registered.
    enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
    setCursor(((TextUI)getUI()).getCursor(this));
  }

  public String getText()
  {
    // also asked while LWTextComponent is being built, before _value is set
    return (_value != null) ? _value : "";
  }

  /**
   * The preferred size holds the columns of the component, or its whole
   * text when it has no columns, and its lines.
   */
  public Dimension getPreferredSize()
  {
    FontMetrics metrics = getFontMetrics(getFont());
    int columns = getColumns();
    // Example: 20 columns with an 'm' 8 pixels wide gives 20 * 8 + 1 = 161. The 1 is room for the
    // caret after the last character.
    int width = (columns > 0) ? (columns * metrics.charWidth('m') + _CARET_WIDTH)
                              : _getLayout()._width;

    return convertInnerToOuterSize(width, getPreferredLineCount() * metrics.getHeight());
  }

  /************************************************************************
   * What the field and the area do their own way                         *
   ***********************************************************************/

  /**
   * Returns the text as it is shown; by default the value itself.
   */
  String getDisplayText()
  {
    return getText();
  }

  /**
   * True when the text is not to be shown, nor copied out.
   */
  boolean isSecure()
  {
    return false;
  }

  /**
   * Returns the offsets at which the lines of the shown text start, the
   * first being 0, for lines of the width.
   */
  abstract int[] computeLineStarts(String text, FontMetrics metrics, int width);

  /**
   * Returns the number of lines that the preferred height holds.
   */
  abstract int getPreferredLineCount();

  /**
   * Returns the top of the first line on the canvas, for an interior of
   * the height.
   */
  int getTextTop(FontMetrics metrics, int innerHeight)
  {
    return 0;
  }

  /************************************************************************
   * LWTextComponent and LWCommonText                                     *
   ***********************************************************************/

  TextPosition getPosition(int index)
  {
    int length = getTextLength();
    // An out-of-range index is clamped: -3 gives 0, and 12 in a 10-character text gives 10.
    return new TextPosition((index < 0) ? 0 : (index > length) ? length : index);
  }

  Rectangle replaceRangeValue(String text, int fromStart, int fromEnd)
  {
    _Layout before = _getLayout();
    // The top of the edited line is measured on the layout from before the change, since the edit
    // may move lines.
    int top = before._top + _getLine(before, fromStart) * before._lineHeight;
    String value = getText();

    // fromStart and fromEnd must lie within 0..length, with fromStart <= fromEnd, or substring
    // throws.
    _value = value.substring(0, fromStart) + text + value.substring(fromEnd);
    invalidateTextLayout();
    invalidateCanvas();

    // everything from the edited line down may have moved
    _Layout after = _getLayout();
    // Width and height cover the larger of the old layout, the new layout and the interior, so
    // lines that shrank or vanished are repainted too. Subtracting the origin, which is 0 or
    // negative, turns an interior size into a canvas extent.
    int width = Math.max(Math.max(before._width, after._width), getInnerWidth()) -
                getCanvasOriginX();
    int height = Math.max(Math.max(before._height, after._height), getInnerHeight()) -
                 getCanvasOriginY();

    return new Rectangle(0, top, width, height - top);
  }

  Rectangle getSelectionBounds(TextPosition start, TextPosition end)
  {
    _Layout layout = _getLayout();
    int from = Math.min(start.getIndex(), end.getIndex());
    int to = Math.max(start.getIndex(), end.getIndex());
    int firstLine = _getLine(layout, from);
    int lastLine = _getLine(layout, to);
    int top = layout._top + firstLine * layout._lineHeight;

    // On one line the box runs from the start x to the end x plus the caret width, so an empty
    // selection gives the 1-pixel caret box.
    if (firstLine == lastLine)
    {
      int x = _getX(layout, from);
      return new Rectangle(x, top, _getX(layout, to) - x + _CARET_WIDTH, layout._lineHeight);
    }

    // Across several lines the box spans the whole aligned width.
    return new Rectangle(0, top, _getAlignWidth(layout),
                         (lastLine - firstLine + 1) * layout._lineHeight);
  }

  Point scrollSelectionIntoView(TextPosition position)
  {
    Rectangle inner = getInnerBounds();
    // With no interior, nothing can be shown, so there is nothing to scroll to.
    if ((inner.width <= 0) || (inner.height <= 0))
      return null;

    _Layout layout = _getLayout();
    Rectangle caret = getSelectionBounds(position, position);
    int originX = getCanvasOriginX();
    int originY = getCanvasOriginY();
    int x = _scrollOrigin(originX, caret.x, caret.width, inner.width, layout._width);
    // The vertical origin moves only for a component that scrolls vertically.
    int y = isVScrollable()
            ? _scrollOrigin(originY, caret.y, caret.height, inner.height,
                            layout._top + layout._height)
            : originY;

    // Null means the current origin already shows the caret.
    return ((x != originX) || (y != originY)) ? new Point(x, y) : null;
  }

  TextPosition canvasToPosition(int x, int y)
  {
    _Layout layout = _getLayout();
    int line = (y - layout._top) / layout._lineHeight;
    if ((y < layout._top) || (line < 0))
      line = 0;
    else if (line >= layout._starts.length)
      line = layout._starts.length - 1;

    String text = layout._text;
    int start = layout._starts[line];
    int end = _getLineEnd(layout, line);
    FontMetrics metrics = layout._metrics;

    // the nearest boundary between two characters
    x -= _getLineX(layout, line);
    int width = 0;
    for (int i = start; i < end; i++)
    {
      int next = _advance(metrics, text.charAt(i), width);
      // A click before the middle of a character lands before it. For a character spanning 10 to
      // 18, x 13 gives the index before it and x 14 the index after.
      if (x < (width + next) / 2)
        return getPosition(i);
      width = next;
    }

    return getPosition(end);
  }

  boolean _isBIDIEnabled()
  {
    return LocaleUtils.getReadingDirectionForLocale(LocaleUtils.getDefaultableLocale(this)) == 2;
  }

  /**
   * Going left, the start of the word at or before the position; going
   * right, the start of the next word.  Secure text is one word.
   */
  int findWordBoundary(int pos, boolean wordLeft)
  {
    char[] text = getText().toCharArray();

    if (isSecure())
      return wordLeft ? 0 : text.length;

    if (wordLeft)
    {
      // Non-word characters before the position are skipped first, so from just after a word's
      // trailing space the move goes to that word's start.
      while ((pos > 0) && !Character.isLetterOrDigit(text[pos - 1]))
        pos--;
      return findWordStart(text, pos);
    }

    int end = findWordEnd(text, pos);
    // When the position is already where findWordEnd stops and text follows, the search restarts
    // one character on, so a move right always advances.
    if ((end == pos) && (pos < text.length))
      end = findWordEnd(text, pos + 1);
    return end;
  }

  /************************************************************************
   * EwtComponent                                                         *
   ***********************************************************************/

  protected Dimension layoutCanvas()
  {
    _Layout layout = _getLayout();
    // The canvas height includes the top offset of the first line.
    return new Dimension(layout._width, layout._top + layout._height);
  }

  /**
   * Paints the lines, the selection while the component has the focus of
   * its window, and the caret while it blinks on.
   */
  protected void paintCanvasInterior(Graphics g)
  {
    _Layout layout = _getLayout();
    FontMetrics metrics = layout._metrics;
    String text = layout._text;
    UIDefaults defaults = getUIDefaults();
    Color foreground = isEnabled() ? getForeground() : __getDisabledTextColor();
    Color highlight = defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT);
    Color highlightText = defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);
    int selectionStart = getSelectionStart();
    int selectionEnd = getSelectionEnd();
    // The selection is painted only while the window has the focus and the range is not empty.
    boolean showSelection = _isOKToDrawSelection && hasWindowFocus() &&
                            (selectionStart < selectionEnd);
    Rectangle clip = g.getClipBounds();
    int lineHeight = layout._lineHeight;

    g.setFont(getFont());

    for (int line = 0; line < layout._starts.length; line++)
    {
      int top = layout._top + line * lineHeight;
      // Lines lying wholly outside the clip are skipped.
      if ((clip != null) && ((top >= clip.y + clip.height) || (top + lineHeight <= clip.y)))
        continue;

      int start = layout._starts[line];
      int end = _getLineEnd(layout, line);
      int x = _getLineX(layout, line);
      int baseline = top + metrics.getAscent();
      // The selection is clipped to this line. For a line spanning 10..20 with a selection of
      // 5..15, from is 10 and to is 15.
      int from = Math.min(Math.max(selectionStart, start), end);
      int to = Math.min(Math.max(selectionEnd, start), end);

      if (!showSelection || (from == to))
      {
        g.setColor(foreground);
        _drawText(g, metrics, text, start, start, end, x, baseline);
        continue;
      }

      int fromX = x + _textWidth(metrics, text, start, from);
      int toX = x + _textWidth(metrics, text, start, to);

      g.setColor(foreground);
      // The unselected parts are drawn first, then the highlight box, then the selected text on
      // top. Reversing this would let fillRect cover the selected text.
      _drawText(g, metrics, text, start, start, from, x, baseline);
      _drawText(g, metrics, text, start, to, end, x, baseline);
      g.setColor(highlight);
      g.fillRect(fromX, top, toX - fromX, lineHeight);
      g.setColor(highlightText);
      _drawText(g, metrics, text, start, from, to, x, baseline);
    }

    g.setColor(foreground);

    // The caret is painted only with an empty selection and while the idler has it on. A drop
    // position is painted either way.
    if ((selectionStart == selectionEnd) &&
        CursorIdler.getCursorIdler().isCursorOn(this))
      _paintCaret(g, layout, selectionStart);

    TextPosition drop = getDropPosition();
    if (drop != null)
      _paintCaret(g, layout, drop.getIndex());
  }

  /************************************************************************
   * Events                                                               *
   ***********************************************************************/

  /**
   * Home and End move the caret to the start and end of its line (of the
   * text, with Control), Up and Down to the lines above and below, if the
   * component has several; with Shift the selection grows instead.
   */
  protected void processKeyEvent(KeyEvent event)
  {
    super.processKeyEvent(event);

    if (event.isConsumed() || (event.getID() != KeyEvent.KEY_PRESSED) ||
        event.isAltDown() || event.isMetaDown())
      return;

    _Layout layout = _getLayout();
    // The caret is the moving end of the selection: the end when the selection is anchored at its
    // start, otherwise the start.
    int caret = isSelectionAnchoredAtStart() ? getSelectionEnd() : getSelectionStart();
    int line = _getLine(layout, caret);
    int target;

    switch (event.getKeyCode())
    {
      case KeyEvent.VK_HOME:
        target = event.isControlDown() ? 0 : layout._starts[line];
        break;

      case KeyEvent.VK_END:
        target = event.isControlDown() ? getTextLength() : _getLineEnd(layout, line);
        // the end of a line broken by the wrapper is before the break
        if (!event.isControlDown() && (line + 1 < layout._starts.length) &&
            (target == layout._starts[line + 1]) &&
            (target > layout._starts[line]))
          target--;
        break;

      case KeyEvent.VK_UP:
      case KeyEvent.VK_DOWN:
        if (!isVScrollable())
          return;

        line += (event.getKeyCode() == KeyEvent.VK_UP) ? -1 : 1;
        // Past the first or last line, the key is consumed but the caret stays where it is.
        if ((line < 0) || (line >= layout._starts.length))
        {
          event.consume();
          return;
        }
        // The caret keeps its x and lands at the nearest boundary on the target line.
        target = canvasToPosition(_getX(layout, caret),
                                  layout._top + line * layout._lineHeight).getIndex();
        break;

      default:
        return;
    }

    _moveCursorAbsolute(getPosition(target), event.isShiftDown());
    event.consume();
  }

  /**
   * A press with the left button places the caret (Shift extends the
   * selection to it), a double click selects the word, a triple click all
   * the text; dragging then extends the selection.
   */
  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);

    if (event.isConsumed() || !isEnabled())
      return;

    int id = event.getID();

    if ((id == MouseEvent.MOUSE_PRESSED) && InputEventUtils.isLeftMouseButton(event))
    {
      if (isFocusable() && !hasFocus())
        requestFocus();

      TextPosition position = _getPosition(event);
      int clicks = event.getClickCount();

      // A double click on secure text selects all of it, as the text is one word.
      if (clicks >= 3 || ((clicks == 2) && isSecure()))
        selectAll();
      else if (clicks == 2)
      {
        char[] text = getText().toCharArray();
        int index = position.getIndex();
        select(findWordStart(text, index), findWordEnd(text, index));
      }
      else
        _moveCursorAbsolute(position, event.isShiftDown());

      // Only a single-click press lets dragging extend the selection; word and whole-text
      // selections stay as they are.
      _isDragging = (clicks == 1);
    }
    else if (id == MouseEvent.MOUSE_RELEASED)
      _isDragging = false;
  }

  protected void processMouseMotionEvent(MouseEvent event)
  {
    super.processMouseMotionEvent(event);

    if (_isDragging && (event.getID() == MouseEvent.MOUSE_DRAGGED) && isEnabled())
      growSelection(_getPosition(event));
  }

  /************************************************************************
   * Private                                                              *
   ***********************************************************************/

  /**
   * The lines of the shown text and their measures, made again when the
   * text, the font or the width changes.
   */
  private _Layout _getLayout()
  {
    Font font = getFont();
    Dimension inner = getInnerSize();
    // One pixel is kept back from the wrap width for the caret after the longest line.
    int wrapWidth = inner.width - _CARET_WIDTH;
    _Layout layout = _layout;

    // The font is compared by identity, so an equal but distinct Font object rebuilds the layout.
    if ((layout != null) && isValidTextlayout() && (layout._font == font) &&
        (layout._wrapWidth == wrapWidth) && (layout._innerHeight == inner.height))
      return layout;

    validateTextLayout();
    layout = new _Layout();
    layout._font = font;
    layout._wrapWidth = wrapWidth;
    layout._innerHeight = inner.height;
    layout._metrics = getFontMetrics(font);
    layout._text = getDisplayText();
    layout._starts = computeLineStarts(layout._text, layout._metrics, wrapWidth);
    // Kept at least 1, so dividing by the line height never divides by zero.
    layout._lineHeight = Math.max(layout._metrics.getHeight(), 1);
    layout._top = getTextTop(layout._metrics, inner.height);
    layout._height = layout._starts.length * layout._lineHeight;
    layout._lineWidths = new int[layout._starts.length];

    int width = 0;
    for (int line = 0; line < layout._starts.length; line++)
    {
      layout._lineWidths[line] = _textWidth(layout._metrics, layout._text, layout._starts[line],
                                            _getLineEnd(layout, line));
      width = Math.max(width, layout._lineWidths[line]);
    }
    layout._width = width + _CARET_WIDTH;

    _layout = layout;
    return layout;
  }

  /**
   * Returns the line that the index is on; an index where the wrapper
   * broke a line is at the start of the next one.
   */
  private static int _getLine(_Layout layout, int index)
  {
    int[] starts = layout._starts;
    int low = 0;
    int high = starts.length - 1;

    while (low < high)
    {
      int middle = (low + high + 1) / 2;
      if (starts[middle] <= index)
        low = middle;
      else
        high = middle - 1;
    }

    return low;
  }

  /**
   * Returns the end of the line as it is drawn, before its newline.
   */
  private static int _getLineEnd(_Layout layout, int line)
  {
    int end = (line + 1 < layout._starts.length) ? layout._starts[line + 1]
                                                  : layout._text.length();

    // An empty line keeps its end at its start; otherwise a trailing newline is left out.
    if ((end > layout._starts[line]) && (layout._text.charAt(end - 1) == '\n'))
      end--;

    return end;
  }

  /**
   * Returns the x of the line's start: its alignment in the room the
   * interior or the widest line leaves.
   */
  private int _getLineX(_Layout layout, int line)
  {
    // The room leaves out the caret width; where there is no room, the line starts at 0.
    int room = _getAlignWidth(layout) - layout._lineWidths[line] - _CARET_WIDTH;
    if (room <= 0)
      return 0;

    switch (getActualAlignment())
    {
      case ALIGNMENT_RIGHT:
        return room;
      case ALIGNMENT_CENTER:
        return room / 2;
      default:
        return 0;
    }
  }

  private int _getAlignWidth(_Layout layout)
  {
    return Math.max(getInnerWidth(), layout._width);
  }

  private int _getX(_Layout layout, int index)
  {
    int line = _getLine(layout, index);
    int start = layout._starts[line];
    // The index is clamped to this line's drawn span.
    int end = Math.min(Math.max(index, start), _getLineEnd(layout, line));

    return _getLineX(layout, line) + _textWidth(layout._metrics, layout._text, start, end);
  }

  /**
   * Sets the width of a tab, in characters: a tab reaches the next multiple of it from the
   * line's start; 0 leaves tabs to the font.
   */
  public void setTabStop(int tabStop)
  {
    _tabStop = tabStop;
    invalidateTextLayout();
    invalidateCanvas();
    repaint();
  }

  /**
   * Returns the x after the character drawn at x.
   */
  private int _advance(FontMetrics metrics, char c, int x)
  {
    if ((c != '\t') || (_tabStop <= 0))
      return x + metrics.charWidth(c);

    // Kept at least 1 so the division cannot be by zero. Example: a tab stop of 4 with a space 6
    // wide gives 24; a tab at x 30 reaches 48, and one at x 48 reaches 72.
    int tab = Math.max(_tabStop * metrics.charWidth(' '), 1);
    return (x / tab + 1) * tab;
  }

  /**
   * Returns the width of the line's text, from its start to end.
   */
  private int _textWidth(FontMetrics metrics, String text, int lineStart, int end)
  {
    // lineStart must be the line's real start, since tabs are measured from it.
    if (_tabStop <= 0)
      return metrics.stringWidth(text.substring(lineStart, end));

    int x = 0;
    for (int i = lineStart; i < end; i++)
      x = _advance(metrics, text.charAt(i), x);
    return x;
  }

  /**
   * Draws the text from start to end of the line at x, its tabs reaching their stops.
   */
  private void _drawText(Graphics g, FontMetrics metrics, String text, int lineStart, int start,
                         int end, int x, int baseline)
  {
    int from = start;
    // The text is drawn in runs between tabs, each at its measured x from the line's start. Tabs
    // themselves are not drawn. The i == end step flushes the last run.
    for (int i = start; i <= end; i++)
    {
      if ((i == end) || ((_tabStop > 0) && (text.charAt(i) == '\t')))
      {
        if (i > from)
          g.drawString(text.substring(from, i), x + _textWidth(metrics, text, lineStart, from),
                       baseline);
        from = i + 1;
      }
    }
  }

  private void _paintCaret(Graphics g, _Layout layout, int index)
  {
    int top = layout._top + _getLine(layout, index) * layout._lineHeight;
    g.fillRect(_getX(layout, index), top, _CARET_WIDTH, layout._lineHeight);
  }

  private TextPosition _getPosition(MouseEvent event)
  {
    Point point = convertOuterToCanvas(event.getX(), event.getY());
    return canvasToPosition(point.x, point.y);
  }

  /**
   * Returns the canvas origin, along one axis, that shows the caret,
   * leaving no room after the end of the content where it can be helped.
   */
  private static int _scrollOrigin(int origin, int caret, int caretSize, int view, int content)
  {
    // The origin scrolls just enough to bring the caret in. It is then kept from going past 0 or
    // leaving space after the content. Example: with a view of 100 and content shrunk to 200, an
    // origin of -150 is pulled back to -100.
    if (caret + origin < 0)
      origin = -caret;
    else if (caret + caretSize + origin > view)
      origin = view - caret - caretSize;

    origin = Math.max(origin, Math.min(0, view - content));
    return Math.min(origin, 0);
  }

  private static class _Layout
  {
    Font _font;
    int _wrapWidth;
    int _innerHeight;
    FontMetrics _metrics;
    String _text;
    int[] _starts;
    int[] _lineWidths;
    int _lineHeight;
    int _top;
    int _width;
    int _height;
  }

  private static final int _CARET_WIDTH = 1;

  private String _value;
  private transient _Layout _layout;
  private transient boolean _isDragging;
  private int _tabStop;
}
