package oracle.ewt.util;

import java.awt.event.KeyEvent;
import java.text.Bidi;

import oracle.ewt.painter.PaintContext;

/**
 * String handling of the toolkit: mnemonics marked with '&amp;' in labels
 * ("&amp;&amp;" stands for a plain '&amp;'), and the form in which text is
 * displayed.
 */
public final class StringUtils
{
  /**
   * The key character of a key event that has none.
   */
  public static final char CHAR_UNDEFINED = KeyEvent.CHAR_UNDEFINED;

  /**
   * Returns the index in the stripped label of the character that the
   * '&amp;' marks, or -1 when the label has no mnemonic.
   */
  public static int getMnemonicIndex(String label)
  {
    if (label == null)
      return -1;

    int stripped = 0;
    int length = label.length();

    // For example, "Save &&&As" gives 6, the 'A' of "Save &As".
    for (int i = 0; i < length; i++)
    {
      if (label.charAt(i) == _MNEMONIC_MARK)
      {
        // This skips the mark. The next character is either the marked one or the second '&' of
        // "&&", which is counted once as a plain '&'.
        i++;

        // A lone '&' at the end marks nothing, so the result is -1, and stripMnemonic drops it.
        if (i >= length)
          break;

        if (label.charAt(i) != _MNEMONIC_MARK)
          return stripped;
      }

      stripped++;
    }

    return -1;
  }

  /**
   * Returns the label without its mnemonic marks.
   */
  public static String stripMnemonic(String label)
  {
    // A label without '&' is returned as the same string.
    if ((label == null) || (label.indexOf(_MNEMONIC_MARK) < 0))
      return label;

    StringBuilder buffer = new StringBuilder(label.length());
    int length = label.length();

    for (int i = 0; i < length; i++)
    {
      char c = label.charAt(i);

      if (c == _MNEMONIC_MARK)
      {
        i++;

        if (i >= length)
          break;

        c = label.charAt(i);
      }

      buffer.append(c);
    }

    return buffer.toString();
  }

  /**
   * Returns the text as it is displayed in the context: text holding
   * right-to-left characters is kept in the order it is written when the
   * context reads left to right, by a leading left-to-right override.
   */
  public static String getDisplayString(String text, PaintContext context)
  {
    if (_needsOverride(text, context))
      return _LEFT_TO_RIGHT_OVERRIDE + text;

    return text;
  }

  /**
   * Maps an index into the text onto the same character of its displayed
   * form.
   */
  public static int getDisplayMnemonicIndex(String text, PaintContext context,
                                            int mnemonicIndex)
  {
    // The override character that getDisplayString puts in front moves every character one place,
    // so index 2 becomes 3.
    if ((mnemonicIndex >= 0) && _needsOverride(text, context))
      return mnemonicIndex + 1;

    return mnemonicIndex;
  }

  private static boolean _needsOverride(String text, PaintContext context)
  {
    // Null or empty text, no context, or a context that does not read left to right is left as it
    // is.
    if ((text == null) || (text.length() == 0) || (context == null) ||
        (context.getReadingDirection() != _LEFT_TO_RIGHT))
      return false;

    char[] chars = text.toCharArray();
    // This is false for text of left-to-right characters only, so plain text gets no override.
    return Bidi.requiresBidi(chars, 0, chars.length);
  }

  private StringUtils()
  {
  }

  private static final char _MNEMONIC_MARK = '&';
  private static final char _LEFT_TO_RIGHT_OVERRIDE = (char)0x202D;
  private static final int _LEFT_TO_RIGHT = 1;
}
