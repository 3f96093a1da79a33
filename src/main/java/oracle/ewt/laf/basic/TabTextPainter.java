package oracle.ewt.laf.basic;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TruncatingTextPainter;

/**
 * Paints the label of a tab, ending it with an ellipsis when the tab is too
 * narrow.  A tab cut short keeps at least as many characters as its context
 * gives under "MinimumTabChars" (the TabBar counts enough to tell its
 * labels apart); without that count, the label is never cut.
 */
public class TabTextPainter extends TruncatingTextPainter
{
  protected String getMinimumStringData(PaintContext context)
  {
    String text = getStringData(context);
    Object count = context.getPaintData(_MINIMUM_CHARS_KEY);

    // Without a count, the whole label is the minimum.
    if ((text == null) || !(count instanceof Integer))
      return text;

    int chars = ((Integer)count).intValue();

    // Cutting would not make it shorter
    if (text.length() <= chars + _ELLIPSIS.length())
      return text;

    // With a count of 3, "Properties" becomes "Pro..."; a label of six characters or fewer stays
    // whole.
    return text.substring(0, chars) + _ELLIPSIS;
  }

  private static final String _MINIMUM_CHARS_KEY = "MinimumTabChars";
  private static final String _ELLIPSIS = "...";
}
