package oracle.ewt.lwAWT.lwText.im;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.TextEvent;
import java.awt.font.TextHitInfo;
import java.awt.im.InputContext;
import java.awt.im.InputMethodRequests;
import java.text.AttributedCharacterIterator;
import java.text.AttributedCharacterIterator.Attribute;
import java.text.AttributedString;
import java.text.CharacterIterator;

import oracle.ewt.lwAWT.lwText.LWCommonText;

/**
 * Lets an input method compose text in place, inside a text component.
 * The text being composed is kept in the component's value, between the
 * committed text around it, and replaced as the input method changes it.
 * <p>
 * This in-place editing is on only when the system property
 * <code>oracle.ewt.inlineIME</code> is "true"; otherwise the component
 * gives the input methods no requests, so that they compose in a window of
 * their own and hand the committed text over as typed keys.
 */
public class InputMethodManager implements InputMethodListener, InputMethodRequests
{
  /**
   * True when input methods compose in place, in the text components.
   */
  public static boolean isInlineIMEEnabled()
  {
    return _sInlineIMEEnabled;
  }

  public InputMethodManager(LWCommonText text)
  {
    _text = text;

    // The listener is added only in inline mode, so otherwise this object gets no input method
    // events at all.
    if (isInlineIMEEnabled())
      text.addInputMethodListener(this);
  }

  /**
   * Returns the requests that the input method asks the component, or null
   * when input methods do not compose in place.
   */
  public InputMethodRequests getInputMethodRequests()
  {
    return isInlineIMEEnabled() ? this : null;
  }

  /**
   * Ends the composition going on, if any: the uncommitted text leaves the
   * value, and the input method is told to end it, committing the text
   * anew or dropping it as it does.
   */
  public void endComposition()
  {
    // A start of -1 means nothing is being composed, and the call then does nothing.
    if (_composedStart < 0)
      return;

    // The state is cleared before the value changes, so any call back into this object during the
    // replace sees no composition.
    int start = _composedStart;
    int length = _composedLength;
    _composedStart = -1;
    _composedLength = 0;

    if (length > 0)
      _text.replaceRangeWithoutCommit(null, start, start + length);

    InputContext context = _text.getInputContext();
    // Without an input context there is no input method to tell.
    if (context != null)
      context.endComposition();
  }

  /************************************************************************
   * InputMethodListener                                                  *
   ***********************************************************************/

  public void inputMethodTextChanged(InputMethodEvent event)
  {
    String committed = "";
    String composed = "";
    // A null text means nothing is committed or composed, so the composed text is simply removed.
    AttributedCharacterIterator iterator = event.getText();

    if (iterator != null)
    {
      StringBuilder all = new StringBuilder();
      for (char c = iterator.first(); c != CharacterIterator.DONE; c = iterator.next())
        all.append(c);

      int count = event.getCommittedCharacterCount();
      // The committed characters come first, so with "abcd" and a count of 2, committed is "ab"
      // and composed is "cd".
      committed = all.substring(0, count);
      composed = all.substring(count);
    }

    // the new text replaces the composed text, or else the selection
    int start;
    int end;
    if (_composedStart >= 0)
    {
      start = _composedStart;
      end = start + _composedLength;
    }
    else
    {
      start = _text.getSelectionStart();
      end = _text.getSelectionEnd();
    }

    int oldLength = _text.getTextLength();
    _text.replaceRangeWithoutCommit(committed + composed, start, end);

    // what the component took in, after its filter and maximum length
    int taken = _text.getTextLength() - (oldLength - (end - start));
    // The first characters taken are counted as committed and the rest as composed.
    int committedTaken = Math.min(committed.length(), taken);

    if (committedTaken > 0)
    {
      // Kept for cancelLatestCommittedText; a change that commits nothing leaves the last commit
      // as it was.
      _lastCommitStart = start;
      _lastCommitLength = committedTaken;
    }

    if (taken > committedTaken)
    {
      _composedStart = start + committedTaken;
      _composedLength = taken - committedTaken;
    }
    else
    {
      _composedStart = -1;
      _composedLength = 0;
    }

    TextHitInfo caret = event.getCaret();
    // The input method's caret counts within the composed text, so the committed characters before
    // it are added. Without a caret it goes after all the new text.
    int caretIndex = (caret != null) ? committedTaken + caret.getInsertionIndex() : taken;
    // Clamped to 0..taken, so the caret never lands beyond what the component kept.
    _text.setCaretPosition(start + Math.min(Math.max(caretIndex, 0), taken));

    // Only committed text is reported as a value change; composing alone fires no
    // TEXT_VALUE_CHANGED.
    if (committedTaken > 0)
      _text.dispatchEvent(new TextEvent(_text, TextEvent.TEXT_VALUE_CHANGED));

    // Consumed, because the text has already been put into the value here.
    event.consume();
  }

  public void caretPositionChanged(InputMethodEvent event)
  {
    TextHitInfo caret = event.getCaret();

    if ((_composedStart >= 0) && (caret != null))
    {
      // The caret is clamped into the composed text, from its start to its end.
      int index = Math.min(Math.max(caret.getInsertionIndex(), 0), _composedLength);
      _text.setCaretPosition(_composedStart + index);
    }

    event.consume();
  }

  /************************************************************************
   * InputMethodRequests                                                  *
   ***********************************************************************/

  /**
   * Returns where, on the screen, the input method shows what belongs to
   * the composed text: along the bottom of the component.
   */
  public Rectangle getTextLocation(TextHitInfo offset)
  {
    // The rectangle has zero width and sits at the component's left edge, with the component's
    // height.
    Rectangle bounds = new Rectangle(0, 0, 0, _text.getHeight());

    // getLocationOnScreen throws when the component is not showing; the rectangle then stays in
    // component coordinates.
    if (_text.isShowing())
    {
      Point origin = _text.getLocationOnScreen();
      bounds.translate(origin.x, origin.y);
    }

    return bounds;
  }

  /**
   * Places in the composed text are not mapped to the screen: a point is
   * taken as outside it.
   */
  public TextHitInfo getLocationOffset(int x, int y)
  {
    return null;
  }

  public int getInsertPositionOffset()
  {
    int caret = _text.getCaretPosition();

    // The caret is counted in the committed text only. Example: composed text at 5 of length 3
    // gives 5 for caret 8 and 7 for caret 10.
    if ((_composedStart >= 0) && (caret > _composedStart))
      return Math.max(_composedStart, caret - _composedLength);

    return caret;
  }

  public AttributedCharacterIterator getCommittedText(int beginIndex, int endIndex,
                                                      Attribute[] attributes)
  {
    String committed = _getCommittedText();
    // Indexes are into the committed text, without the composed part; indexes out of range throw
    // from substring.
    return new AttributedString(committed.substring(beginIndex, endIndex)).getIterator();
  }

  public int getCommittedTextLength()
  {
    // The composed length is 0 while nothing is composed, so this is then the whole length.
    return _text.getTextLength() - _composedLength;
  }

  /**
   * Takes the text committed last out of the value again, and returns it.
   */
  public AttributedCharacterIterator cancelLatestCommittedText(Attribute[] attributes)
  {
    int start = _lastCommitStart;
    int length = _lastCommitLength;
    // Cleared first, so a second call returns null instead of cancelling the same text again.
    _lastCommitLength = 0;

    // Either nothing is left to cancel, or the value has since become too short to hold the text.
    if ((length <= 0) || (start + length > _text.getTextLength()))
      return null;

    String cancelled = _text.getText().substring(start, start + length);
    _text.replaceRangeWithoutCommit(null, start, start + length);

    // Composed text after the removed range moves left with it. A start of -1 is never greater, so
    // this only happens while composing.
    if (_composedStart > start)
      _composedStart -= length;

    return new AttributedString(cancelled).getIterator();
  }

  public AttributedCharacterIterator getSelectedText(Attribute[] attributes)
  {
    String selected = _text.getSelectedText();
    // The input method always gets an iterator, even when nothing is selected.
    return new AttributedString((selected != null) ? selected : "").getIterator();
  }

  private String _getCommittedText()
  {
    String text = _text.getText();

    if (_composedStart < 0)
      return text;

    return text.substring(0, _composedStart) +
           text.substring(_composedStart + _composedLength);
  }

  private static boolean _readInlineIMEEnabled()
  {
    try
    {
      // Boolean.getBoolean is true only for the value "true" in any case; an unset property or any
      // other value gives false.
      return Boolean.getBoolean("oracle.ewt.inlineIME");
    }
    catch (SecurityException e)
    {
      // an applet may not read the property
      return false;
    }
  }

  /**
   * Read once, when the class loads, so setting the property later has no effect.
   */
  private static final boolean _sInlineIMEEnabled = _readInlineIMEEnabled();

  private final LWCommonText _text;

  // the composed text in the value: its start (-1 while nothing is composed) and length
  private int _composedStart = -1;
  private int _composedLength;

  // the text committed last, for cancelLatestCommittedText
  private int _lastCommitStart;
  private int _lastCommitLength;
}
