/*
 * Provides the SunOS and Solaris size tables that FontEntry.mapFontSize uses: one 72-entry array
 * per logical font name, where the entry at index n replaces a computed size of n + 1.
 * getFontArray hands out a copy of the array that matches the name.
 */
package oracle.forms.engine;

public class FontMapping_sunos
  implements FontTable
{
  /**
   * Covers sizes 1 to 72, matching FontTable.sStartFontSize and sEndFontSize, so every array here
   * must keep that length.
   */
  public static final int sDialog[] = {
      1 ,  3 ,  3 ,  4 ,  5 ,  5 ,  5 ,  6 ,  8 ,  8 , 10 , 10 , 12 , 12 , 12 , 16 ,
     15 , 15 , 15 , 18 , 18 , 18 , 22 , 22 , 22 , 24 , 24 , 24 , 25 , 26 , 26 , 27 ,
     29 , 31 , 31 , 32 , 33 , 33 , 36 , 36 , 37 , 37 , 38 , 39 , 41 , 41 , 42 , 42 ,
     42 , 44 , 44 , 45 , 45 , 46 , 48 , 50 , 50 , 50 , 52 , 52 , 54 , 55 , 56 , 56 ,
     56 , 57 , 57 , 58 , 59 , 60 , 61 , 63
  };

  public static final int sDialogInput[] = {
      1 ,  1 ,  3 ,  4 ,  5 ,  5 ,  5 ,  7 ,  8 ,  8 , 10 , 10 , 10 , 12 , 12 , 16 ,
     16 , 16 , 18 , 18 , 18 , 18 , 22 , 22 , 22 , 23 , 24 , 24 , 26 , 26 , 26 , 27 ,
     29 , 30 , 30 , 30 , 32 , 32 , 35 , 36 , 37 , 37 , 38 , 39 , 40 , 40 , 41 , 43 ,
     42 , 43 , 44 , 46 , 46 , 47 , 48 , 48 , 49 , 50 , 51 , 52 , 53 , 54 , 55 , 55 ,
     57 , 57 , 57 , 58 , 59 , 59 , 61 , 62 
  };

  /**
   * Read by FontEntry only for the exact name MonoSpaced, matched case-sensitively.
   */
  public static final int sMonoSpaced[] = {
    1,  1,  3,  3,  4,  5,  6,  7,  7,  8, 10, 11, 12, 13, 13, 14,
   15, 16, 18, 18, 18, 18, 19, 20, 22, 23, 23, 24, 24, 25, 26, 25,
   26, 26, 27, 30, 32, 32, 33, 34, 34, 35, 37, 37, 37, 39, 39, 40,
   41, 41, 43, 43, 43, 43, 44, 47, 47, 48, 47, 49, 49, 52, 52, 53,
   55, 54, 55, 56, 57, 57, 57, 58
  };

  public static final int sSansSerif[] = {
      4 ,  4 ,  4 ,  5 ,  5 ,  5 ,  5 ,  7 ,  8 ,  8 , 11 , 11 , 12 , 12 , 12 , 15 ,
     16 , 18 , 18 , 18 , 20 , 20 , 21 , 21 , 22 , 24 , 26 , 26 , 26 , 29 , 30 , 30 ,
     30 , 32 , 32 , 33 , 35 , 36 , 36 , 38 , 38 , 39 , 39 , 40 , 41 , 42 , 42 , 43 ,
     44 , 44 , 45 , 46 , 48 , 49 , 50 , 50 , 51 , 52 , 53 , 54 , 55 , 56 , 56 , 57 ,
     57 , 58 , 60 , 60 , 61 , 63 , 64 , 64
  };

  public static final int sSerif[] = {
      4 ,  1 ,  4 ,  5 ,  5 ,  5 ,  5 ,  6 ,  8 ,  8 , 11 , 11 , 11 , 12 , 12 , 14 ,
     17 , 17 , 18 , 18 , 18 , 19 , 20 , 20 , 22 , 23 , 24 , 24 , 26 , 25 , 27 , 29 ,
     29 , 30 , 30 , 32 , 34 , 36 , 37 , 37 , 38 , 40 , 39 , 40 , 41 , 40 , 41 , 42 ,
     43 , 44 , 45 , 45 , 46 , 49 , 48 , 50 , 50 , 51 , 53 , 53 , 53 , 54 , 56 , 56 ,
     57 , 58 , 59 , 60 , 61 , 61 , 62 , 64
  };

  public int[] getFontArray( String fontName )
  {
    // The copy length comes from sDialog, so no array may be shorter than it; returning a fresh
    // array keeps callers from altering these shared tables.
    int result[] = new int[ sDialog.length ];
    // A name matching none of the five branches returns the array still filled with zeros.
    if ( "Dialog".equals( fontName ) ) System.arraycopy( sDialog, 0, result, 0, result.length );
    else if ( "DialogInput".equals( fontName ) ) System.arraycopy( sDialogInput, 0, result, 0, result.length );
    else if ( "MonoSpaced".equals( fontName ) ) System.arraycopy( sMonoSpaced, 0, result, 0, result.length );
    else if ( "SansSerif".equals( fontName ) ) System.arraycopy( sSansSerif, 0, result, 0, result.length );
    else if ( "Serif".equals( fontName ) ) System.arraycopy( sSerif, 0, result, 0, result.length );
    return result;
  }
}
