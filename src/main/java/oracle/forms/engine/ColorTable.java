/*
 * Holds no colors: getColorEntry returns null for every index, and MAX_ENTRIES is 256.
 */
package oracle.forms.engine;

import java.awt.Color;

public class ColorTable
{
  public final static int MAX_ENTRIES = 256;

  public Color getColorEntry(int index)
  {
    return null;
  }
}
