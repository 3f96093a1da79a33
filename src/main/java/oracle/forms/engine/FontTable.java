/*
 * Per-name size lookup arrays covering sizes sStartFontSize to sEndFontSize.
 */
package oracle.forms.engine;

public interface FontTable
{
  public static final int sStartFontSize = 1;
  public static final int sEndFontSize = 72;

  public int[] getFontArray( String fontName );
}
