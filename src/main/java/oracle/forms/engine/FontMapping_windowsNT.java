/*
 * Holds the size tables that FontEntry loads when os.name starts with windows nt and os.version
 * does not start with 5.0. There are five 72-entry arrays, one per logical font name, and each
 * replaces a computed size n in 1 to 72 with its value at index n - 1; getFontArray copies out the
 * requested one.
 */
package oracle.forms.engine;

public class FontMapping_windowsNT
  implements FontTable
{
  /**
   * Index 0 holds the size used for a computed size of 1, and index 71 the one for 72.
   */
  public static final int sDialog[] = {
      1 ,  1 ,  1 ,  2 ,  3 ,  3 ,  4 ,  6 ,  8 ,  9 ,  9 , 10 , 11 , 11 , 12 , 13 ,
     14 , 16 , 17 , 18 , 18 , 19 , 20 , 21 , 22 , 24 , 25 , 25 , 26 , 27 , 27 , 28 ,
     30 , 30 , 31 , 31 , 32 , 33 , 34 , 35 , 36 , 36 , 38 , 39 , 39 , 41 , 42 , 44 ,
     45 , 45 , 46 , 48 , 48 , 49 , 50 , 52 , 52 , 53 , 53 , 54 , 54 , 55 , 57 , 58 ,
     59 , 59 , 60 , 61 , 61 , 63 , 63 , 64
  };

  public static final int sDialogInput[] = {
      1 ,  1 ,  1 ,  2 ,  3 ,  4 ,  5 ,  5 ,  8 ,  8 ,  9 , 10 , 11 , 12 , 12 , 13 ,
     14 , 14 , 15 , 16 , 16 , 17 , 18 , 19 , 21 , 21 , 22 , 23 , 23 , 24 , 24 , 26 ,
     26 , 27 , 29 , 29 , 29 , 29 , 31 , 31 , 33 , 33 , 34 , 35 , 35 , 36 , 37 , 37 ,
     38 , 39 , 42 , 43 , 43 , 44 , 45 , 45 , 46 , 46 , 47 , 49 , 49 , 50 , 51 , 52 ,
     53 , 53 , 53 , 55 , 56 , 56 , 57 , 58
  };

  public static final int sMonoSpaced[] = {
      1 ,  1 ,  1 ,  2 ,  3 ,  4 ,  5 ,  5 ,  8 ,  8 ,  9 , 10 , 11 , 12 , 12 , 13 ,
     14 , 14 , 15 , 16 , 16 , 17 , 18 , 19 , 21 , 21 , 22 , 23 , 23 , 24 , 24 , 26 ,
     26 , 27 , 29 , 29 , 29 , 29 , 31 , 31 , 33 , 33 , 34 , 35 , 35 , 36 , 37 , 37 ,
     38 , 39 , 42 , 43 , 43 , 44 , 45 , 45 , 46 , 46 , 47 , 49 , 49 , 50 , 51 , 52 ,
     53 , 53 , 53 , 55 , 56 , 56 , 57 , 58
  };

  public static final int sSansSerif[] = {
      1 ,  1 ,  1 ,  2 ,  3 ,  3 ,  4 ,  6 ,  8 ,  9 ,  9 , 10 , 11 , 11 , 12 , 13 ,
     14 , 16 , 17 , 18 , 18 , 19 , 20 , 21 , 22 , 24 , 25 , 25 , 26 , 27 , 27 , 28 ,
     30 , 30 , 31 , 31 , 32 , 33 , 34 , 35 , 36 , 36 , 38 , 39 , 39 , 41 , 42 , 44 ,
     45 , 45 , 46 , 48 , 48 , 49 , 50 , 52 , 52 , 53 , 53 , 54 , 54 , 55 , 57 , 58 ,
     59 , 59 , 60 , 61 , 61 , 63 , 63 , 64
  };

  /**
   * Read when FontEntry maps the logical name Serif.
   */
  public static final int sSerif[] = {
      1 ,  1 ,  1 ,  2 ,  2 ,  3 ,  4 ,  6 ,  8 ,  8 ,  9 , 11 , 11 , 12 , 13 , 14 ,
     14 , 15 , 16 , 17 , 18 , 19 , 20 , 21 , 22 , 22 , 23 , 25 , 25 , 26 , 27 , 27 ,
     28 , 30 , 31 , 32 , 33 , 34 , 34 , 36 , 37 , 38 , 39 , 40 , 41 , 42 , 42 , 44 ,
     45 , 45 , 45 , 47 , 48 , 48 , 49 , 50 , 51 , 53 , 54 , 54 , 55 , 56 , 57 , 59 ,
     59 , 60 , 61 , 62 , 63 , 64 , 65 , 65
  };

  public int[] getFontArray( String fontName )
  {
    // Every copy takes sDialog's length, so the other arrays must be at least as long; handing
    // back a new array means callers cannot edit these public tables through it.
    int result[] = new int[ sDialog.length ];
    // Only Dialog, DialogInput, MonoSpaced, SansSerif and Serif match, spelt exactly, and other
    // names return zeros.
    if ( "Dialog".equals( fontName ) ) System.arraycopy( sDialog, 0, result, 0, result.length );
    else if ( "DialogInput".equals( fontName ) ) System.arraycopy( sDialogInput, 0, result, 0, result.length );
    else if ( "MonoSpaced".equals( fontName ) ) System.arraycopy( sMonoSpaced, 0, result, 0, result.length );
    else if ( "SansSerif".equals( fontName ) ) System.arraycopy( sSansSerif, 0, result, 0, result.length );
    else if ( "Serif".equals( fontName ) ) System.arraycopy( sSerif, 0, result, 0, result.length );
    return result;
  }
}
