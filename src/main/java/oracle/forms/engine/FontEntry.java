/*
 * Turns one stored font description into a java.awt.Font that is built once per entry and cached
 * in mFont. getFont scales the stored size by the screen resolution and rounds it to whole units.
 * On a first attempt it passes the size to mapFontSize, then may move odd sizes to even ones.
 * mapFontSize decides once, in the static sMapFonts, whether remapping is on, and keeps the
 * platform FontTable and each per-name array in static fields shared by all entries.
 */
package oracle.forms.engine;

import java.awt.Font;

class FontEntry
{
  public final String mName;
  public final int mSize;
  public final byte mStyle;
  public final byte mWeight;
  public final byte mWidth;
  public final int mCharset;
  private Font mFont;
  private Runform mRunform;

  /**
   * Null until the first mapFontSize call sets it to TRUE or FALSE; later calls compare it by
   * identity with Boolean.TRUE.
   */
  public static Boolean sMapFonts = null;
  public static FontTable sFontTable = null;
  /**
   * Per-name size arrays, each fetched on first use for that name and read at index size minus
   * one.
   */
  public static int sDialog[] = null;
  public static int sDialogInput[] = null;
  public static int sMonoSpaced[] = null;
  public static int sSansSerif[] = null;
  public static int sSerif[] = null;
  private static final boolean mIsWindows = System.getProperty("os.name").startsWith("Windows");


  public FontEntry( String name, int size, byte style, byte weight, byte width,
                    int charset, Runform runform )
  {
    mName = name;
    mSize = size;
    mStyle = style;
    mWeight = weight;
    mWidth = width;
    mCharset = charset;
    mRunform = runform;
  }

  public Font getFont(boolean firstAttempt)
  {
    // Only create the Font object the first time this method is executed.
    if ( mFont == null ) {
      // The second null check under the lock stops two threads that both saw null from building
      // the Font twice.
      synchronized ( this ) {
        if ( mFont == null ) {
          String fontName = mRunform.getJavaFontName( mName );
          int styleBits = 0;
          int fontSize = mSize;
          switch( mStyle ) {
          case 0:
            styleBits = Font.PLAIN;
            break;
          case 1:
            styleBits = Font.ITALIC;
            break;
          }
          // Weights above Book (5) are rendered bold
          if ( mWeight > 5 ) {
            styleBits |= Font.BOLD;
          }

          // Sizes are divided by 100 after scaling, with 50 added first to round: mSize 1000 at
          // resolution 96 gives 1333, then 1383, then 13.
          int size = fontSize * mRunform.getScreenRes() / 72;
          size += 50;
          int fontSizeMapped = size / 100;
          if ( firstAttempt == true ) {
            fontSizeMapped = mapFontSize( mRunform, fontName, fontSizeMapped );
          }

          String forceEvenFontSize = mRunform.getDispatcher().getApplet().getParameter( "forceEvenFontSize" );
          // With forceEvenFontSize true, an odd size above 2 whose original size is even moves
          // toward the original: 13 against 12 becomes 12, and 11 against 12 becomes 12.
          if( forceEvenFontSize != null && forceEvenFontSize.equalsIgnoreCase("true") ) {
            //Take original font size as was set by user.
            int originalFontSize = mSize / 100;
            //Check if current size is greater than 2, is odd,
            //and the original font size is even.
            if ( fontSizeMapped > 2 &&
                 ( fontSizeMapped % 2 != 0 ) &&
                 ( originalFontSize % 2 == 0) ) {
              //We do the rounding depending on the relation
              //between current and original font size values.
              if ( fontSizeMapped > originalFontSize ) {
                //Round to lesser value.
                fontSizeMapped--;
              } else {
                //Round to larger value.
                fontSizeMapped++;
              }
            }
          }
          mFont = new Font(fontName, styleBits, fontSizeMapped);
        }
      }
    }
    return mFont;
  }

  private FontTable getMappingTable() {
    String className = "FontMapping";
    // Windows 2000, XP, 7 and 2003, and Windows NT reporting version 5.0, use the _windows2000
    // table; other NT versions use _windowsNT, SunOS and Solaris use _sunos, and any other system
    // asks for the base FontMapping class.
    String osName = System.getProperty( "os.name" ).toLowerCase();
    String osVer = System.getProperty( "os.version" ).toLowerCase();
    Class fontMappingClass = null;
    FontTable fontTable = null;
    if ( osName.startsWith( "windows 2000" ) ||
         mRunform.isPlatformWindowsXP() ||
         osName.equals( "windows 7" ) ||
         osName.equals( "windows 2003" ) ) {
      className += "_windows2000";
    } else if ( osName.startsWith( "windows nt" ) ) {
       if ( osVer.startsWith( "5.0" ) ) {
         className += "_windows2000";
     } else {
        className += "_windowsNT";
    }
    } else if ( osName.startsWith( "sunos" ) ||
                osName.startsWith( "solaris" ) ) {
      className += "_sunos";
    }
    // Any failure to find or instantiate the class, or a class that is not a FontTable, is
    // swallowed and yields null, which leaves sizes unmapped.
    try {
      fontMappingClass = Class.forName( "oracle.forms.engine." + className );
      if ( fontMappingClass != null ) {
        fontTable = (FontTable)fontMappingClass.newInstance();
      }
    } catch ( Exception e ) {
    }
    return fontTable;
  }

  private int mapFontSize(Runform runform, String fontName, int size) {
    if ( sMapFonts == null ) {
      String javaVersion = System.getProperty( "java.version" );
      // The first caller decides for the whole class: mapping needs a non-1.1 runtime and the
      // mapFonts applet parameter set to yes in any case.
      if ( javaVersion == null || javaVersion.startsWith( "1.1" ) ) {
        // do not map font sizes for Java1.1
        sMapFonts = Boolean.FALSE;
      } else {
        String mapFonts = runform.getApplet().getParameter( "mapFonts" );
        if ( mapFonts != null && mapFonts.equalsIgnoreCase( "yes" ) ) {
          sMapFonts = Boolean.TRUE;
        } else {
          sMapFonts = Boolean.FALSE;
        }
      }
    }

    if ( sMapFonts == Boolean.TRUE ) {
      // These bounds keep size minus one within 0 to 71, the indexes of the 72-entry tables.
      if ( size < FontTable.sStartFontSize || size > FontTable.sEndFontSize ) {
        // bypass mapping for font sizes less than startFontSize and
        // greater than endFontSize
        return size;
      }

      if ( sFontTable == null ) {
        // A failed load leaves the field null, so the next call tries getMappingTable again.
        sFontTable = getMappingTable();
        }
      if ( sFontTable != null ) {
        // Only these five logical names are remapped, and any other name keeps the rounded size.
        if ( "Dialog".equals( fontName ) ) {
          if ( sDialog == null ) {
            sDialog = sFontTable.getFontArray( fontName );
          }
          if ( sDialog != null ) size = sDialog[size - 1];
        }
        if ( "DialogInput".equals( fontName ) ) {
          if ( sDialogInput == null ) {
            sDialogInput = sFontTable.getFontArray( fontName );
          }
          if ( sDialogInput != null ) size = sDialogInput[size - 1];
        }
        if ( "MonoSpaced".equals( fontName ) ) {
          if ( sMonoSpaced == null ) {
            sMonoSpaced = sFontTable.getFontArray( fontName );
          }
          if ( sMonoSpaced != null ) size = sMonoSpaced[size - 1];
        }
        if ( "SansSerif".equals( fontName ) ) {
          if ( sSansSerif == null ) {
            sSansSerif = sFontTable.getFontArray( fontName );
          }
          if ( sSansSerif != null ) size = sSansSerif[size - 1];
        }
        if ( "Serif".equals( fontName ) ) {
          if ( sSerif == null ) {
            sSerif = sFontTable.getFontArray( fontName );
          }
          if ( sSerif != null ) size = sSerif[size - 1];
        }
      }

    }
    return size;
  }

}
