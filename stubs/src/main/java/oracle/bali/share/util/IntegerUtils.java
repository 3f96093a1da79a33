// Stands in for the outside library's oracle.bali.share.util.IntegerUtils: shared Integer and
// String forms of ints.
package oracle.bali.share.util;

/**
 * Integer objects and decimal strings for ints; the small values that callers use most (indexes,
 * counts, depths) are made once and shared.
 */
public final class IntegerUtils
{
  private IntegerUtils()
  {
  }

  /**
   * Returns an Integer of value <code>i</code>, shared for values from -128 to 1023.
   */
  public static Integer getInteger(int i)
  {
    if (i >= _CACHE_LOW && i <= _CACHE_HIGH)
      return _sIntegers[i - _CACHE_LOW];

    return Integer.valueOf(i);
  }

  /**
   * Returns the decimal string of <code>i</code>, shared for values from -128 to 1023.
   */
  public static String getString(int i)
  {
    if (i >= _CACHE_LOW && i <= _CACHE_HIGH)
      return _sStrings[i - _CACHE_LOW];

    return Integer.toString(i);
  }

  private static final int _CACHE_LOW = -128;
  private static final int _CACHE_HIGH = 1023;

  private static final Integer[] _sIntegers = new Integer[_CACHE_HIGH - _CACHE_LOW + 1];
  private static final String[] _sStrings = new String[_CACHE_HIGH - _CACHE_LOW + 1];

  static
  {
    for (int i = _CACHE_LOW; i <= _CACHE_HIGH; i++)
    {
      _sIntegers[i - _CACHE_LOW] = Integer.valueOf(i);
      _sStrings[i - _CACHE_LOW] = Integer.toString(i);
    }
  }
}
