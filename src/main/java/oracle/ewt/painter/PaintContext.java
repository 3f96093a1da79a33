package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

import oracle.ewt.UIDefaults;

/**
 * What a Painter paints from: the state, colours, font, data and
 * alignment of the thing painted.
 */
public interface PaintContext
{
  /**
   * Paint state bits.
   */
  public static final int STATE_DISABLED = 0x01;
  /**
   * Each state is one bit, so states combine with |. Painter's change flags start at 0x80, so a
   * new state bit has to stay below that.
   */
  public static final int STATE_ARMED    = 0x02;
  public static final int STATE_SELECTED = 0x08;
  public static final int STATE_FOCUSED  = 0x20;

  /**
   * Keys of getPaintData.
   */
  public static final Object LABEL_KEY = "label";
  public static final Object IMAGE_KEY = "image";
  public static final Object IMAGESET_KEY = "imageSet";

  public int getPaintState();

  public Color getPaintForeground();

  public Color getPaintBackground();

  public Font getPaintFont();

  public FontMetrics getFontMetrics(Font font);

  public UIDefaults getPaintUIDefaults();

  /**
   * Returns the data painted under the key, such as the label text or the
   * image.
   */
  public Object getPaintData(Object key);

  public float getInteriorAlignmentX();

  public float getInteriorAlignmentY();

  /**
   * Returns the actual reading direction, left-to-right or right-to-left.
   */
  public int getReadingDirection();
}
