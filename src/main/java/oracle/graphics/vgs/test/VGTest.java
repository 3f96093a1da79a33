package oracle.graphics.vgs.test;

import java.io.PrintStream;

/*****************************************************
 *
 * Implemented by VG classes which can write out their
 * internal state.
 *
 ****************************************************/


public interface VGTest
{

  /**************************************************
   *
   * Indentation step used when listing properties.
   *
   **************************************************/

  public static final String TEST_INDENT = "  ";

  /**********************************************************
   *
   * Writes the properties of this object to <CODE><B>out</B></CODE>,
   * each line prefixed by <CODE><B>indent</B></CODE>.
   *
   ************************************************************/

  public void listProperties( PrintStream out, String indent);


}
