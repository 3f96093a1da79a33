/*
 * Wraps one final int mask that equals compares by value and toString labels.
 */
package oracle.forms.engine;

/* package */ class DeleteMask
{
  // Instance Fields

  public final int mMask;

  // Constructors

  public DeleteMask(int pMask)
  {
    mMask = pMask;
  }

  // Methods

  public boolean equals(DeleteMask compareMask)
  {
    // Takes a DeleteMask, so it overloads Object.equals; a null argument throws
    // NullPointerException.
    return (mMask == compareMask.mMask);
  }

  public String toString()
  {
    return new String("DeleteMask : " + mMask);
  }
}
