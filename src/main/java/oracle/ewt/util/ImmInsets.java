package oracle.ewt.util;

import java.awt.Insets;

/**
 * Immutable insets: the four edges can't be changed after creation, so
 * one instance can be shared by painters and components alike.
 */
public final class ImmInsets
{
  public ImmInsets(int top, int left, int bottom, int right)
  {
    this.top = top;
    this.left = left;
    this.bottom = bottom;
    this.right = right;
  }

  public ImmInsets(Insets insets)
  {
    this(insets.top, insets.left, insets.bottom, insets.right);
  }

  /**
   * Returns the shared insets of zero on every edge.
   */
  public static ImmInsets getEmptyInsets()
  {
    return _sEmpty;
  }

  /**
   * Returns the edge-by-edge sum of these insets and the other ones.
   */
  public ImmInsets add(ImmInsets other)
  {
    if (other == null || other == _sEmpty)
      return this;

    if (this == _sEmpty)
      return other;

    return new ImmInsets(top + other.top, left + other.left,
                         bottom + other.bottom, right + other.right);
  }

  public Insets toInsets()
  {
    return new Insets(top, left, bottom, right);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof ImmInsets))
      return false;

    ImmInsets other = (ImmInsets)o;
    return (top == other.top) && (left == other.left) &&
           (bottom == other.bottom) && (right == other.right);
  }

  public int hashCode()
  {
    return ((top * 31 + left) * 31 + bottom) * 31 + right;
  }

  public String toString()
  {
    return getClass().getName() + "[top=" + top + ",left=" + left +
           ",bottom=" + bottom + ",right=" + right + "]";
  }

  public final int top;
  public final int left;
  public final int bottom;
  public final int right;

  private static final ImmInsets _sEmpty = new ImmInsets(0, 0, 0, 0);
}
