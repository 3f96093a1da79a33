package oracle.ewt.laf.oracle;

import java.awt.Image;
import java.awt.image.ImageFilter;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.laf.basic.DisabledBGPainter;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;

/**
 * This class contains static methods which furnish UI elements to
 * all of the Oracle component UIs.
 */
public class OracleUIUtils
{
  /**
   * These painters are shared by every UI. The ones without an initializer below are built on
   * their first request and reused after that.
   */
  private static Painter             _sImagePainter;
  private static Painter             _sAlignedImagePainter;
  private static Painter             _sSingleLineTextPainter;
  private static Painter             _sFilledRectanglePainter;
  
  private static Painter             _sBackgroundPainter;
  private static Painter             _sDisabledBackgroundPainter;

  private static BorderPainter       _sWideInsetPainter;
  private static BorderPainter       _sNarrowInsetPainter;

  private static Painter             _sTruncatingTextPainter;

  private static Painter             _sImageSetPainter;


  /**
   * These getters return the field with no null check, so these painters are created when the
   * class loads. getSingleLineTextPainter also wraps _sTruncatingTextPainter, so that painter must
   * exist first.
   */
  static
  {
    _sWideInsetPainter   = new OracleInsetBorderPainter(false);
    _sNarrowInsetPainter = new OracleInsetBorderPainter(true);

    // get text painters
    _sTruncatingTextPainter = new TruncatingTextPainter();

    _sImageSetPainter = new ImageSetPainter();
  }


  /**
   * Return a single-line Text painter.
   */
  public static Painter getSingleLineTextPainter()
  {
    if (_sSingleLineTextPainter == null)
    {
      // Wraps the shared truncating painter, so the single-line painter and
      // getTruncatingTextPainter draw through the same instance.
      _sSingleLineTextPainter = new DisablingPainter(
                                      _sTruncatingTextPainter);
    }
    return _sSingleLineTextPainter;
  }


  /**
   * Fetch a Painter for ellipsizing (or clipping) arbitrary text.
   */

  public static Painter getTruncatingTextPainter()
  {
    return _sTruncatingTextPainter;
  }


  /**
   * Returns a image painter
   */
  public static Painter getImagePainter()
  {
    if (_sImagePainter == null)
      _sImagePainter = new ImagePainter();
    return _sImagePainter;
  }

  /**
   * Returns a image set painter
   */
  public static Painter getImageSetPainter()
  {
    return _sImageSetPainter;
  }

  
  /**
   * Returns an aligned image painter
   */
  public static Painter getAlignedImagePainter()
  {
    // Built on the shared image painter, which is created here first if it does not exist yet.
    if (_sAlignedImagePainter == null)
      _sAlignedImagePainter = new AlignmentPainter(getImagePainter());
    return _sAlignedImagePainter;
  }
  

  /**
   * Returns the shared filled rectangle painter.
   */
  public static Painter getFilledRectanglePainter()
  {
    if (_sFilledRectanglePainter == null)
      _sFilledRectanglePainter = FilledRectPainter.getPainter();
    return _sFilledRectanglePainter;
  }


  // Returns a rectangle painter which paints the background color
  // of the context.

  public static Painter getBackgroundPainter()
  {
    if (_sBackgroundPainter == null)
    {
      _sBackgroundPainter =
	new FGBGColorChange(getFilledRectanglePainter(), false);
    }
    
    return _sBackgroundPainter;
  }


  public static Painter getDisabledBackgroundPainter()
  {
    if (_sDisabledBackgroundPainter == null)
    {
      _sDisabledBackgroundPainter = new DisabledBGPainter(
						getFilledRectanglePainter());
    }
    
    return _sDisabledBackgroundPainter;
  }
  

  public static BorderPainter getNarrowInsetBorderPainter()
  {
    return _sNarrowInsetPainter;
  }


  public static BorderPainter getWideInsetBorderPainter()
  {
    return _sWideInsetPainter;
  }
  

  // OracleLookAndFeel-specific UI instantiation methods.
  
  /** 
   * Create a ImageSetPainter based on the given image name and the 
   * given colorizing constraints. 
   */

  public static ImageSetPainter createImageSetPainter(String name, 
                                                   int frameCount,
                                                   ColorScheme scheme)
  {
    // The colorized image is cut into frameCount frames, one per image in the set.
    Image          image = getColorizedImage(name, scheme);
    ImageStrip     strip = 
                        new ImageStrip(image, frameCount);

    return new ImageSetPainter(strip);
  }

  
  /** 
   * Static method to create a image whose color scheme has now been 
   * colorized.
   */
  public static Object cImageInst(UIDefaults defaults, 
                                  Object key, String args)
  {
    String        arg = args;
    // args is either "name" or "name%scheme". Because the split is at the last "%", "a%b%dark"
    // gives the name "a%b" and the scheme "dark". With no "%", the image is colorized with a null
    // scheme.
    int           index = arg.lastIndexOf("%");

    if (index < 0)
      return getColorizedImage(arg, null);

    String        name = arg.substring(0, index);
    String        schemeName = arg.substring(index + 1);
    ColorScheme   scheme = null;

    // The cast throws if the current look and feel is not an OracleLookAndFeel. Any exception
    // leaves scheme null, so the image is still colorized, with a null scheme.
    try
    {
      scheme = ((OracleLookAndFeel)UIManager.getLookAndFeel()).
                                                       getColorScheme(schemeName);
    }
    catch (Exception e)
    {
      // Ignore failure, e.g. if the look and feel is not an OracleLookAndFeel
    }
    
    return getColorizedImage(name, scheme);
  }


  public static Object imageInst(UIDefaults defaults, 
                                 Object key, String args)
  {
    return getImage(args);
  }


  public static Object imageFilterInst(UIDefaults defaults, 
                                 Object key, String args)
  {
    // Only the disabling-filter key produces a filter, a GrayFilter. Every other key returns null.
    if (key.equals(LookAndFeel.DISABLING_FILTER))
      return new GrayFilter(true);
    return null;
  }

  
  /**
   * Find an image which is bundled inside of this jar.
   */

  public static Image getImage(String name)
  {
    // Names resolve under an "images/" directory relative to this class, so "x.gif" is looked up
    // as "images/x.gif".
    return ImageUtils.getImageResource(OracleUIUtils.class,
                                       "images/" + name);
  }


  /**
   * Fetch one of the images bundled with this jar, colorized for
   * the given color scheme.
   */


  public static Image getColorizedImage(String name, ColorScheme scheme)
  {
    Image               image = getImage(name);
    ImageFilter         filter = 
                          OracleLookAndFeel.createColorizingFilter(scheme);
      
    return ImageUtils.createFilteredImage(image, filter);
  }
}
