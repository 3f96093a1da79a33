package oracle.ewt.lwAWT.lwText;

/**
 * A place in the text of a text component: the index of the character that
 * follows it, from 0 (before the first character) to the text's length
 * (after the last one).  Positions are made by the component and are equal
 * when their indexes are.
 */
public final class TextPosition
{
  TextPosition(int index)
  {
    _index = index;
  }

  public int getIndex()
  {
    return _index;
  }

  public boolean equals(Object other)
  {
    return (other instanceof TextPosition) &&
           (((TextPosition)other)._index == _index);
  }

  public int hashCode()
  {
    return _index;
  }

  public String toString()
  {
    return "TextPosition[" + _index + "]";
  }

  private final int _index;
}
