package oracle.forms.properties;

/**
 * An Alignment object represents Alignment for items.
 */
public class Alignment extends Property
{

  /**
   * Each ID equals its index in sMember, which getInstance relies on.
   */
  public final static int ID_CENTER = 0;
  public final static int ID_LEFT = 1;
  public final static int ID_RIGHT = 2;
  public final static int ID_START = 3;
  public final static int ID_END = 4;

  public final static Alignment CENTER = new Alignment( ID_CENTER);
  public final static Alignment LEFT = new Alignment( ID_LEFT);
  public final static Alignment RIGHT = new Alignment( ID_RIGHT);
  public final static Alignment START = new Alignment( ID_START);
  public final static Alignment END = new Alignment( ID_END);

  /**
   * The order of this array must match the ID values, since an ID is used directly as an index.
   */
  private final static Alignment[] sMember = {
      CENTER, LEFT, RIGHT, START, END
  };

  private Alignment( int id)
  {
    super( id);
  }

  /**
   * Returns an Alignment object corresponding to the specified integer.
   * 
   * @param id
   *          an integer representing Alignment
   * @return an instance of Alignment class representing the specified value.
   * 
   * @throws ArrayIndexOutOfBoundsException
   *           if the given integer is invalid
   */
  public final static Alignment getInstance( int id)
  {
    // There is no range check here; an out-of-range id throws, so call isValid first.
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
