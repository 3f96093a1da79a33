package oracle.ewt;

import java.awt.image.ImageFilter;
import java.util.Locale;

/**
 * A set of colours for a LookAndFeel.  It puts its colours into the
 * defaults that all components share, and into the two sets that differ
 * for components on a light and on a dark background.
 */
public abstract class ColorScheme
{
  public abstract String getName();

  public String getDisplayName(Locale locale)
  {
    return getName();
  }

  public abstract String getDescription(Locale locale);

  /**
   * Returns a filter that recolours the look and feel's images in this
   * scheme's colours.
   */
  public abstract ImageFilter createColorizingFilter();

  /**
   * Called once per scheme for each look and feel, on the shared defaults that the light and the
   * dark sets both fall back to.
   */
  public abstract void initializeCommonColors(UIDefaults defaults);

  /**
   * Called once, on the light set, after the shared colours are in.
   */
  public abstract void initializeLightColors(UIDefaults defaults);

  public abstract void initializeDarkColors(UIDefaults defaults);
}
