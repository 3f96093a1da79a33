package oracle.ewt.lwAWT.lwText;

import java.awt.FontMetrics;
import java.awt.Toolkit;

import oracle.ewt.util.StringUtils;

/**
 * A lightweight single-line text field.  Its text scrolls sideways to keep
 * the caret in view; a secure field shows an echo character for each
 * character of its text and lets none of it be copied out.
 */
public class LWTextField extends LWLineText
{
  public LWTextField()
  {
  }

  /**
   * Sets whether the text is secure: shown as echo characters, and kept
   * from being cut or copied.
   */
  public void setTextSecure(boolean secure)
  {
    if (secure != _isTextSecure)
    {
      _isTextSecure = secure;
      invalidateTextLayout();
      invalidateCanvas();
      repaint();
    }
  }

  public boolean isTextSecure()
  {
    return _isTextSecure;
  }

  /**
   * A secure field only beeps: its text must not leave it.
   */
  public void copy()
  {
    if (isTextSecure())
      Toolkit.getDefaultToolkit().beep();
    else
      super.copy();
  }

  public void cut()
  {
    if (isTextSecure())
      Toolkit.getDefaultToolkit().beep();
    else
      super.cut();
  }

  /**
   * Nor does a secure field's selection go to the system selection.
   */
  void __copySelectedText()
  {
    if (!isTextSecure())
      super.__copySelectedText();
  }

  String getDisplayText()
  {
    String text = getText();
    // One echo character per character keeps the caret, selection and layout indices matching the
    // value's.
    return isTextSecure() ? String.valueOf(_ECHO_CHAR).repeat(text.length()) : text;
  }

  boolean isSecure()
  {
    return isTextSecure();
  }

  int[] computeLineStarts(String text, FontMetrics metrics, int width)
  {
    // Always a single line starting at 0, whatever the width.
    return new int[] { 0 };
  }

  int getPreferredLineCount()
  {
    return 1;
  }

  /**
   * The line is centred in the height of the field.
   */
  int getTextTop(FontMetrics metrics, int innerHeight)
  {
    // Example: an interior 30 high with a font 16 high gives a top of 7. A field lower than the
    // font puts the line at 0.
    return Math.max(0, (innerHeight - metrics.getHeight()) / 2);
  }

  /**
   * Enter ends no line here: it is left to the field's listeners.
   */
  char translateKeyChar(char keyChar)
  {
    if ((keyChar == '\n') || (keyChar == '\r'))
      return StringUtils.CHAR_UNDEFINED;

    return super.translateKeyChar(keyChar);
  }

  /**
   * Line breaks in pasted or set text are dropped: the field has one line.
   */
  String replaceRangeFilter(String text, int start, int end)
  {
    // Both CR and LF are removed, so "a\r\nb" becomes "ab" before the superclass filter sees it.
    if ((text.indexOf('\n') >= 0) || (text.indexOf('\r') >= 0))
      text = text.replace("\r", "").replace("\n", "");

    return super.replaceRangeFilter(text, start, end);
  }

  private static final char _ECHO_CHAR = '*';

  private boolean _isTextSecure;
}
