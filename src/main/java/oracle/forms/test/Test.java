/*
 * Contract for objects that print their properties to a stream under a caller-given indent.
 */
package oracle.forms.test;

import java.io.PrintStream;

public abstract interface Test
{
  public static final String TEST_INDENT = "  ";

  public abstract void listProperties(PrintStream out, String indent);
}
