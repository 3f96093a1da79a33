package oracle.ewt.painter;

import java.awt.FontMetrics;

/**
 * A TextPainter that cuts a line too wide for its area and ends it with an
 * ellipsis, so that the line fits the width.
 */
public class TruncatingTextPainter extends TextPainter
{
  /**
   * Returns the text, or the longest start of it followed by an ellipsis
   * that fits the width; only as much of the ellipsis as fits when no
   * character does.
   */
  protected String getPaintText(PaintContext context, String text,
                                FontMetrics fm, int width)
  {
    if ((text == null) || (fm.stringWidth(text) <= width))
      return text;

    // Negative when the ellipsis alone is wider than the width.
    int room = width - fm.stringWidth(_ELLIPSIS);

    if (room < 0)
    {
      // Drop dots from the end until the rest fits. This gives the empty string when not even one
      // dot fits.
      int dots = _ELLIPSIS.length();

      while ((dots > 0) && (fm.stringWidth(_ELLIPSIS.substring(0, dots)) > width))
        dots--;

      return _ELLIPSIS.substring(0, dots);
    }

    // Find the longest start that fits: its width grows with its length
    int low = 0;
    // The whole text is known not to fit, so at most length - 1 characters are kept.
    int high = text.length() - 1;

    while (low < high)
    {
      // Rounding middle up makes low move on every pass. Example: low 3, high 4 gives middle 4.
      // Rounding down would give 3 and loop forever.
      int middle = (low + high + 1) / 2;

      if (fm.stringWidth(text.substring(0, middle)) <= room)
        low = middle;
      else
        high = middle - 1;
    }

    // Don't cut between the two halves of a surrogate pair
    if ((low > 0) && Character.isHighSurrogate(text.charAt(low - 1)))
      low--;

    return text.substring(0, low) + _ELLIPSIS;
  }

  /**
   * The least the painter needs is the first character and the ellipsis.
   */
  protected String getMinimumStringData(PaintContext context)
  {
    String text = getStringData(context);

    // _MINIMUM_LENGTH is 1 + 3 = 4. A text of 4 characters or fewer is no longer than its first
    // character plus "...", so it stays whole.
    if ((text == null) || (text.length() <= _MINIMUM_LENGTH))
      return text;

    // A leading surrogate pair is kept whole.
    int end = Character.isHighSurrogate(text.charAt(0)) ? 2 : 1;
    return text.substring(0, end) + _ELLIPSIS;
  }

  private static final String _ELLIPSIS = "...";
  private static final int _MINIMUM_LENGTH = 1 + _ELLIPSIS.length();
}
