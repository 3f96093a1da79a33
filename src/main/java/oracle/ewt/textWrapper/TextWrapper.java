package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

/**
 * Breaks text into lines that fit a width.  A newline always ends a line; a subclass decides
 * where a line too wide for the width is broken.  Wrappers keep no state, so each subclass shares
 * one instance through its getTextWrapper().
 */
public abstract class TextWrapper
{
  protected TextWrapper()
  {
  }

  /**
   * Returns the offsets in <code>text</code> at which its lines start, the first being 0.  Line
   * i runs up to the start of line i + 1 (or the end of the text) and keeps the newline or the
   * spaces it was broken at, so the lines together cover the text: a text area can map offsets
   * to lines with it.  Text ending with a newline ends with an empty line.
   */
  public int[] wrap(String text, FontMetrics metrics, int width)
  {
    int length = text.length();
    // Starts with room for 8 and doubles when full; slot 0 holds the first line's start, 0.
    int[] starts = new int[8];
    int count = 1;
    int start = 0;

    while (true)
    {
      int newline = text.indexOf('\n', start);
      int end = (newline < 0) ? length : newline;

      // break the paragraph up to the newline
      while (start < end)
      {
        // getLineBreak returns a value above start, so each pass moves forward and the loop ends.
        start = getLineBreak(text, start, end, metrics, width);
        // A break at end adds no line: the next line starts after the newline, or the text is
        // done.
        if (start >= end)
          break;
        if (count == starts.length)
          starts = _grow(starts);
        starts[count++] = start;
      }

      if (newline < 0)
        break;
      // The line after a newline starts past it, even at the text end; e.g. "a\n" gives [0, 2],
      // the last line empty.
      start = newline + 1;
      if (count == starts.length)
        starts = _grow(starts);
      starts[count++] = start;
    }

    int[] result = new int[count];
    System.arraycopy(starts, 0, result, 0, count);
    return result;
  }

  /**
   * Returns the lines of <code>text</code> as they are drawn: without the newline that ends a
   * line, nor the spaces a line was broken at.
   */
  public String[] getLines(String text, FontMetrics metrics, int width)
  {
    int[] starts = wrap(text, metrics, width);
    String[] lines = new String[starts.length];

    for (int i = 0; i < starts.length; i++)
    {
      // A line ends where the next starts; the last one ends with the text.
      int end = (i + 1 < starts.length) ? starts[i + 1] : text.length();

      // A newline is dropped; otherwise a wrapped line drops its trailing spaces, and the last
      // line keeps them. E.g. starts [0, 3] in "ab cd" give "ab" and "cd".
      if ((end > starts[i]) && (text.charAt(end - 1) == '\n'))
        end--;
      else if (i + 1 < starts.length)
      {
        while ((end > starts[i]) && (text.charAt(end - 1) == ' '))
          end--;
      }
      lines[i] = text.substring(starts[i], end);
    }
    return lines;
  }

  /**
   * Returns where the line after the one starting at <code>start</code> begins, a value above
   * <code>start</code>; <code>end</code> when the rest of the paragraph, up to <code>end</code>,
   * fits the width.  The text from start to end holds no newline.
   */
  protected abstract int getLineBreak(String text, int start, int end, FontMetrics metrics,
                                      int width);

  /**
   * Returns the end of the longest run of characters from <code>start</code> that fits the
   * width; at least one character is taken, so a too narrow width still moves on.
   */
  protected static int getFittingEnd(String text, int start, int end, FontMetrics metrics,
                                     int width)
  {
    int used = metrics.charWidth(text.charAt(start));
    int i = start + 1;

    while (i < end)
    {
      used += metrics.charWidth(text.charAt(i));
      // The first character counts against width but never stops the run. E.g. characters 5 wide
      // and width 12: returns start + 2.
      if (used > width)
        break;
      i++;
    }
    return i;
  }

  private static int[] _grow(int[] a)
  {
    int[] b = new int[a.length * 2];
    System.arraycopy(a, 0, b, 0, a.length);
    return b;
  }
}
