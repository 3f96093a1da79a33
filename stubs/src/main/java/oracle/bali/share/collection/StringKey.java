// Stands in for the outside library's oracle.bali.share.collection.StringKey: a map key object
// named by a string.
package oracle.bali.share.collection;

/**
 * A key object for maps such as UIDefaults. Two StringKeys are equal when their strings are equal;
 * a StringKey never equals a plain String, so keys made this way cannot clash with string keys.
 */
public class StringKey
{
  public StringKey(String key)
  {
    if (key == null)
      throw new IllegalArgumentException("null key");

    _key = key;
  }

  public boolean equals(Object other)
  {
    return (other instanceof StringKey) && _key.equals(((StringKey)other)._key);
  }

  public int hashCode()
  {
    return _key.hashCode();
  }

  public String toString()
  {
    return _key;
  }

  private final String _key;
}
