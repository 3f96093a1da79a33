/*
 * Provides the two access flags as bit-valued ids and a way to combine them into one mask.
 */
package oracle.forms.properties;

public class PropertyMask extends Property
{
  public static final PropertyMask GETTABLE = new PropertyMask(1);
  public static final PropertyMask SETTABLE = new PropertyMask(2);  

  private PropertyMask(int pID)
  {
    super(pID);
  }
  
  public static PropertyMask addMasks(PropertyMask pMask1, 
                                      PropertyMask pMask2) 
  {
    // Only the GETTABLE and SETTABLE pair, in either order, builds a new mask with id 3. Any other
    // pair returns one argument: GETTABLE with GETTABLE gives GETTABLE, and GETTABLE with a
    // combined mask returns the combined one. Combined masks are new objects each time, so compare
    // them by toID rather than ==.
    if ((pMask1 == PropertyMask.GETTABLE && pMask2 == PropertyMask.SETTABLE) 
        || (pMask1 == PropertyMask.SETTABLE && pMask2 == PropertyMask.GETTABLE))
      return new PropertyMask(pMask1.toID() | pMask2.toID());
    else if (pMask1 == PropertyMask.GETTABLE || pMask1 == PropertyMask.SETTABLE) 
      return pMask2;
    else return pMask1;
  }
}
