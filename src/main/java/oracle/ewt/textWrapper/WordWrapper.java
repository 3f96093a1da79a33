package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

/**
 * Breaks a line at the last space before the width is reached; the spaces stay at the end of
 * that line, so the next one starts with a word.  A word wider than the width on its own is
 * broken after the last character that fits.
 */
public class WordWrapper extends TextWrapper
{
  public static TextWrapper getTextWrapper()
  {
    return _sInstance;
  }

  protected WordWrapper()
  {
  }

  protected int getLineBreak(String text, int start, int end, FontMetrics metrics, int width)
  {
    int fit = getFittingEnd(text, start, end, metrics, width);
    if (fit >= end)
      return end;

    // the text fits up to a space: spaces never need room, so skip them all
    if (text.charAt(fit) == ' ')
    {
      while ((fit < end) && (text.charAt(fit) == ' '))
        fit++;
      return fit;
    }

    // break after the last space of the line, unless it would leave the line empty
    int space = text.lastIndexOf(' ', fit - 1);
    // lastIndexOf may find a space before start, and one at start would leave an empty line; then
    // the word is cut at fit. E.g. "ab cdef" with fit 5: space 2, break at 3.
    if (space > start)
      return space + 1;
    return fit;
  }

  private static final WordWrapper _sInstance = new WordWrapper();
}
