package oracle.ewt.util;

import java.awt.Insets;

/**
 * Insets that are not changed after creation, so that one instance can be
 * shared by painters and components alike.  Code that needs insets to
 * change makes new ones.
 */
public final class ImmInsets extends Insets
{
  public ImmInsets(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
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
    // Returning this instance rather than a copy relies on instances never being changed.
    if (other == null || other == _sEmpty)
      return this;

    // Empty plus other is the other instance itself.
    if (this == _sEmpty)
      return other;

    // For example, (1, 2, 3, 4) plus (1, 1, 1, 1) gives (2, 3, 4, 5).
    return new ImmInsets(top + other.top, left + other.left,
                         bottom + other.bottom, right + other.right);
  }

  /**
   * Returns changeable insets of the same size.
   */
  public Insets toInsets()
  {
    // This returns a new object, so the caller may change it without touching a shared instance.
    return new Insets(top, left, bottom, right);
  }

  private static final ImmInsets _sEmpty = new ImmInsets(0, 0, 0, 0);
}
