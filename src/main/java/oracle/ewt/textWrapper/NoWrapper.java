package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

/**
 * Breaks text only at its newlines, however wide a line is.
 */
public class NoWrapper extends TextWrapper
{
  public static TextWrapper getTextWrapper()
  {
    return _sInstance;
  }

  protected NoWrapper()
  {
  }

  protected int getLineBreak(String text, int start, int end, FontMetrics metrics, int width)
  {
    // Returning end keeps the whole paragraph on one line, even when it is wider than width.
    return end;
  }

  private static final NoWrapper _sInstance = new NoWrapper();
}
