package oracle.forms.properties;

/**
 * A DebugMode object contains the debug flag for forms applet.
 */
public class DebugMode extends Property
{

  /**
   * Each numeric ID equals the constant's index in sMember, which fromString, toString and
   * getInstance all rely on.
   */
  public final static DebugMode DEBUG_NONE = new DebugMode( 0, "NONE");
  public final static DebugMode DEBUG_LOG = new DebugMode( 1, "LOG");
  public final static DebugMode DEBUG_WARNING = new DebugMode( 2, "WARNING");
  public final static DebugMode DEBUG_ERROR = new DebugMode( 3, "ERROR");
  public final static DebugMode DEBUG_ALL = new DebugMode( 4, "ALL");

  private final static DebugMode[] sMember = {
      DEBUG_NONE, DEBUG_LOG, DEBUG_WARNING, DEBUG_ERROR, DEBUG_ALL
  };

  private String mName;

  private DebugMode( int id, String name)
  {
    super( id);
    mName = name;
  }

  /**
   * Returns the debug flag corresponding to the specified string.
   * 
   * @param name name of debug flag of the mode
   * @return an integer
   */
  public static int fromString( String name)
  {
    // Matching is exact and case-sensitive; a null name finds no match and yields -1.
    for( int i = 0; i < sMember.length; ++i)
    {
      if( sMember[i].mName.equals( name))
      {
        return i;
      }
    }
    // -1 signals an unknown name; it fails isValid and must not be passed to toString or
    // getInstance.
    return -1;
  }

  /**
   * Returns the debug flag name corresponding to the specified integer.
   * 
   * @param id an integer
   * @return name of debug flag of the mode
   * 
   * @throws ArrayIndexOutOfBoundsException if the specified integer is invalid
   */
  public static String toString( int id)
  {
    return sMember[id].mName;
  }

  /**
   * Verifies whether the specified integer is valid value for this class.
   * 
   * @param id an integer
   * @return true if the specified integer is valid for this class, false otherwise
   */
  public final static boolean isValid( int id)
  {
    return (id >= 0 && id < sMember.length);
  }

  /**
   * Returns the debug mode corresponding to the specified integer.
   * 
   * @param id an integer representing a debug flag
   * @return an instance of DebugMode
   * 
   * @throws ArrayIndexOutOfBoundsException if the specified integer is invalid
   */
  public final static Property getInstance( int id)
  {
    // The return type is Property, so callers must cast the result to get a DebugMode.
    return sMember[id];
  }

}
