/*
 * Supplies the size tables chosen when os.name starts with windows 2000 or equals windows 7 or
 * windows 2003, when Runform.isPlatformWindowsXP() is true, or for Windows NT reporting version
 * 5.0. Each of the five arrays maps a computed size n, from 1 to 72, to its entry at index n - 1,
 * and getFontArray returns a copy of the named one.
 */
package oracle.forms.engine;

public class FontMapping_windows2000
  implements FontTable
{
  /**
   * Each array holds 72 entries, one per size from FontTable.sStartFontSize to sEndFontSize; a
   * shorter array would make FontEntry read past its end.
   */
  public static final int sDialog[] = {
      1 ,  1 ,  1 ,  2 ,  3 ,  3 ,  4 ,  6 ,  8 ,  9 ,  9 , 10 , 11 , 11 , 12 , 13 ,
     14 , 16 , 17 , 18 , 18 , 19 , 20 , 21 , 22 , 24 , 25 , 25 , 26 , 27 , 27 , 28 ,
     30 , 30 , 31 , 31 , 32 , 33 , 34 , 35 , 36 , 36 , 38 , 39 , 39 , 41 , 42 , 44 ,
     45 , 45 , 46 , 48 , 48 , 49 , 50 , 52 , 52 , 53 , 53 , 54 , 54 , 55 , 57 , 58 ,
     59 , 59 , 60 , 61 , 61 , 63 , 63 , 64
  };

  public static final int sDialogInput[] = {
      1 ,  1 ,  2 ,  3 ,  3 ,  3 ,  4 ,  6 ,  8 ,  9 ,  9 , 10 , 11 , 11 , 12 , 13 ,
     14 , 16 , 16 , 17 , 18 , 19 , 19 , 20 , 21 , 23 , 24 , 24 , 25 , 26 , 26 , 27 ,
     29 , 29 , 30 , 31 , 32 , 33 , 33 , 34 , 36 , 36 , 37 , 38 , 38 , 40 , 41 , 43 ,
     43 , 44 , 45 , 46 , 46 , 47 , 49 , 50 , 50 , 51 , 51 , 52 , 53 , 53 , 55 , 56 ,
     56 , 57 , 58 , 59 , 59 , 61 , 62 , 63
  };

  public static final int sMonoSpaced[] = {
      1 ,  1 ,  2 ,  3 ,  3 ,  3 ,  4 ,  6 ,  8 ,  9 ,  9 , 10 , 11 , 11 , 12 , 13 ,
     14 , 16 , 16 , 17 , 18 , 19 , 19 , 20 , 21 , 23 , 24 , 24 , 25 , 26 , 26 , 27 ,
     29 , 29 , 30 , 31 , 32 , 33 , 33 , 34 , 36 , 36 , 37 , 38 , 38 , 40 , 41 , 43 ,
     43 , 44 , 45 , 46 , 46 , 47 , 49 , 50 , 50 , 51 , 51 , 52 , 53 , 53 , 55 , 56 ,
     56 , 57 , 58 , 59 , 59 , 61 , 62 , 63
  };

  public static final int sSansSerif[] = {
      1 ,  1 ,  1 ,  2 ,  3 ,  3 ,  4 ,  6 ,  8 ,  9 ,  9 , 10 , 11 , 11 , 12 , 13 ,
     14 , 16 , 17 , 18 , 18 , 19 , 20 , 21 , 22 , 24 , 25 , 25 , 26 , 27 , 27 , 28 ,
     30 , 30 , 31 , 31 , 32 , 33 , 34 , 35 , 36 , 36 , 38 , 39 , 39 , 41 , 42 , 44 ,
     45 , 45 , 46 , 48 , 48 , 49 , 50 , 52 , 52 , 53 , 53 , 54 , 54 , 55 , 57 , 58 ,
     59 , 59 , 60 , 61 , 61 , 63 , 63 , 64
  };

  public static final int sSerif[] = {
      1 ,  1 ,  1 ,  2 ,  3 ,  3 ,  4 ,  6 ,  8 ,  9 ,  9 , 10 , 11 , 11 , 12 , 13 ,
     14 , 16 , 17 , 18 , 18 , 19 , 20 , 21 , 22 , 23 , 24 , 24 , 25 , 27 , 27 , 27 ,
     29 , 30 , 31 , 31 , 32 , 33 , 34 , 35 , 36 , 36 , 38 , 39 , 39 , 41 , 42 , 44 ,
     45 , 45 , 46 , 47 , 47 , 48 , 50 , 51 , 51 , 52 , 52 , 53 , 54 , 54 , 56 , 57 ,
     58 , 59 , 59 , 60 , 61 , 63 , 63 , 64
  };

  public int[] getFontArray( String fontName )
  {
    // Sized from sDialog, so all five arrays need at least that many entries; the fresh array
    // leaves the static tables unchanged by callers.
    int result[] = new int[ sDialog.length ];
    // Names are matched case-sensitively, and anything else gets back an array of zeros.
    if ( "Dialog".equals( fontName ) ) System.arraycopy( sDialog, 0, result, 0, result.length );
    else if ( "DialogInput".equals( fontName ) ) System.arraycopy( sDialogInput, 0, result, 0, result.length );
    else if ( "MonoSpaced".equals( fontName ) ) System.arraycopy( sMonoSpaced, 0, result, 0, result.length );
    else if ( "SansSerif".equals( fontName ) ) System.arraycopy( sSansSerif, 0, result, 0, result.length );
    else if ( "Serif".equals( fontName ) ) System.arraycopy( sSerif, 0, result, 0, result.length );
    return result;
  }
}
