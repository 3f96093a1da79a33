package oracle.forms.properties;

/**
 * A CaseRestriction object represents the case restriction of characters in
 * items.
 */
public class CaseRestriction extends Property
{

  /**
   * IDs start at 1, so index 0 of sMember is filled with NONE to keep each ID equal to its index.
   */
  public final static int ID_UPPERCASE = 1;
  public final static int ID_LOWERCASE = 2;
  public final static int ID_NONE = 3;

  public final static CaseRestriction UPPERCASE = new CaseRestriction(
      ID_UPPERCASE);
  public final static CaseRestriction LOWERCASE = new CaseRestriction(
      ID_LOWERCASE);
  public final static CaseRestriction NONE = new CaseRestriction( ID_NONE);

  /**
   * Index 0 and index 3 both hold NONE, so isValid accepts 0 and getInstance(0) returns NONE.
   */
  private final static CaseRestriction[] sMember = {
      NONE, UPPERCASE, LOWERCASE, NONE
  };

  private CaseRestriction( int id)
  {
    super( id);
  }

  /**
   * Returns an CaseRestriction object corresponding to the specified integer.
   * 
   * @param id
   *          an integer representing CaseRestriction
   * @return an instance of CaseRestriction class representing the specified
   *         value.
   * 
   * @throws ArrayIndexOutOfBoundsException
   *           if the given integer is invalid
   */
  public final static CaseRestriction getInstance( int id)
  {
    // There is no range check; an id outside 0 to 3 throws ArrayIndexOutOfBoundsException.
    return sMember[id];
  }

  /**
   * Verifies whether the specified integer is valid value for this class.
   * 
   * @param id
   *          an integer
   * @return true if the specified integer is valid for this class, false
   *         otherwise
   */
  public final static boolean isValid( int id)
  {
    return (id >= 0 && id < sMember.length);
  }
}
