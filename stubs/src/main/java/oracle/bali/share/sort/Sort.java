// Stands in for the outside library's oracle.bali.share.sort.Sort: in-place sorting of object
// arrays.
package oracle.bali.share.sort;

/**
 * Sorting of the leading part of an object array.
 */
public final class Sort
{
  private Sort()
  {
  }

  /**
   * Sorts the first <code>count</code> elements of <code>array</code> in place, in the order of
   * <code>comparator</code>; the elements from <code>count</code> on are neither read nor moved,
   * so they may be null. The sort is not stable.
   */
  public static void qSort(Object[] array, int count, Comparator comparator)
  {
    if (count > array.length)
      throw new IllegalArgumentException("count " + count + " > length " + array.length);

    _qSort(array, 0, count - 1, comparator);
  }

  private static void _qSort(Object[] a, int lo, int hi, Comparator c)
  {
    while (lo < hi)
    {
      // Middle element as pivot: already-sorted input stays fast.
      Object pivot = a[(lo + hi) >>> 1];
      int i = lo;
      int j = hi;

      while (i <= j)
      {
        while (c.compare(a[i], pivot) < 0)
          i++;
        while (c.compare(a[j], pivot) > 0)
          j--;

        if (i <= j)
        {
          Object t = a[i];
          a[i] = a[j];
          a[j] = t;
          i++;
          j--;
        }
      }

      // Recurse into the smaller part and loop on the larger, keeping the stack shallow.
      if (j - lo < hi - i)
      {
        _qSort(a, lo, j, c);
        lo = i;
      }
      else
      {
        _qSort(a, i, hi, c);
        hi = j;
      }
    }
  }
}
