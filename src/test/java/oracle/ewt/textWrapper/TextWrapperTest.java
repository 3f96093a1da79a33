/*
 * Checks the word, character and no-wrap text wrappers against font metrics that make every
 * character 10 pixels wide, so widths become character counts.
 */
package oracle.ewt.textWrapper;

import static org.junit.Assert.assertArrayEquals;

import java.awt.Font;
import java.awt.FontMetrics;

import org.junit.Test;

public class TextWrapperTest
{
  // every character 10 pixels wide, so a width of 10n holds n characters
  private static final FontMetrics _FIXED = new FontMetrics(new Font("Monospaced", Font.PLAIN, 10))
  {
    // Only charWidth is replaced; FontMetrics' default width methods are built on it, so strings
    // measure 10 per character.
    public int charWidth(char c)
    {
      return 10;
    }
  };

  @Test
  public void wordWrapperBreaksAtSpacesAndSplitsOverlongWords()
  {
    TextWrapper w = WordWrapper.getTextWrapper();

    assertArrayEquals(new String[] { "the quick", "brown fox", "jumps" },
                      w.getLines("the quick brown fox jumps", _FIXED, 100));
    // Width 50 holds five characters: "abcdefghijk" has no space to break at, so it is cut as 5, 5
    // and 1.
    assertArrayEquals(new String[] { "go", "abcde", "fghij", "k" },
                      w.getLines("go abcdefghijk", _FIXED, 50));
    // the offsets keep the break spaces and newline with the line they end
    assertArrayEquals(new int[] { 0, 6, 9 }, w.wrap("ab cd ef\n", _FIXED, 50));
  }

  @Test
  public void characterWrapperBreaksAnywhereAndNoWrapperOnlyAtNewlines()
  {
    // Width 40 holds four: "the " fills the first line and its space is dropped, then the rest is
    // cut every four characters.
    assertArrayEquals(new String[] { "the", "quic", "k br", "own" },
                      CharacterWrapper.getTextWrapper().getLines("the quick brown", _FIXED, 40));
    // The 150-pixel first line stays whole although the width is 40; only the newline breaks.
    assertArrayEquals(new String[] { "the quick brown", "fox" },
                      NoWrapper.getTextWrapper().getLines("the quick brown\nfox", _FIXED, 40));
  }
}
