package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

/**
 * Breaks a line after the last character that fits the width, wherever that falls.
 */
public class CharacterWrapper extends TextWrapper
{
  public static TextWrapper getTextWrapper()
  {
    return _sInstance;
  }

  protected CharacterWrapper()
  {
  }

  protected int getLineBreak(String text, int start, int end, FontMetrics metrics, int width)
  {
    // May cut inside a word; getFittingEnd always takes one character, so wrapping moves on.
    return getFittingEnd(text, start, end, metrics, width);
  }

  private static final CharacterWrapper _sInstance = new CharacterWrapper();
}
