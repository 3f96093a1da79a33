// Stands in for the outside library's oracle.bali.share.sort.LexiComparator: lexical ordering of
// strings.
package oracle.bali.share.sort;

/**
 * Orders objects by their strings, character by character (String.compareTo), so strings sharing
 * a prefix sort next to each other and a prefix sorts before the longer strings it starts.
 */
public class LexiComparator implements Comparator
{
  /**
   * Returns the shared instance; the comparator has no state.
   */
  public static Comparator getComparator()
  {
    return _sInstance;
  }

  public int compare(Object o1, Object o2)
  {
    return o1.toString().compareTo(o2.toString());
  }

  private static final LexiComparator _sInstance = new LexiComparator();
}
