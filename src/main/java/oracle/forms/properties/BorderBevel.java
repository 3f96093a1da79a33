package oracle.forms.properties;

/**
 * A BorderBevel object represents the beveled border for trim areas.
 */
public class BorderBevel extends Property
{

  /**
   * Each ID equals the position of its constant in sMember, which getInstance relies on.
   */
  public final static int ID_NONE = 0;
  public final static int ID_RAISED = 1;
  public final static int ID_LOWERED = 2;
  public final static int ID_PLAIN = 3;

  public final static BorderBevel NONE = new BorderBevel( ID_NONE);
  public final static BorderBevel RAISED = new BorderBevel( ID_RAISED);
  public final static BorderBevel LOWERED = new BorderBevel( ID_LOWERED);
  public final static BorderBevel PLAIN = new BorderBevel( ID_PLAIN);

  /**
   * The order must follow the ID values, because an ID is used directly as the array index.
   */
  private final static BorderBevel[] sMember = {
      NONE, RAISED, LOWERED, PLAIN
  };

  private BorderBevel( int id)
  {
    super( id);
  }

  /**
   * Returns an BorderBevel object corresponding to the specified integer.
   * 
   * @param id
   *          an integer representing BorderBevel
   * @return an instance of BorderBevel class representing the specified value.
   * 
   * @throws ArrayIndexOutOfBoundsException
   *           if the given integer is invalid
   */
  public final static BorderBevel getInstance( int id)
  {
    // There is no range check; use isValid to avoid an ArrayIndexOutOfBoundsException.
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
