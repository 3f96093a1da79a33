/*
 * Answers each PaintContext question by forwarding it to whatever getPaintContext returns. A
 * subclass can change some answers by overriding those methods, or redirect all of them by
 * overriding getPaintContext. Each forwarding method asks getPaintContext afresh, so nothing is
 * cached here.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

import oracle.ewt.UIDefaults;

/**
 * A PaintContext that answers from another one; subclasses change some of
 * the answers.
 */
public class PaintContextProxy implements PaintContext
{
  /**
   * Leaves the context null, so every forwarding method then relies on a subclass overriding
   * getPaintContext.
   */
  public PaintContextProxy()
  {
  }

  public PaintContextProxy(PaintContext context)
  {
    _context = context;
  }

  /**
   * Returns the context answered from; a subclass may pick it anew each
   * time.
   */
  protected PaintContext getPaintContext()
  {
    return _context;
  }

  public int getPaintState()
  {
    return getPaintContext().getPaintState();
  }

  public Color getPaintForeground()
  {
    return getPaintContext().getPaintForeground();
  }

  public Color getPaintBackground()
  {
    return getPaintContext().getPaintBackground();
  }

  public Font getPaintFont()
  {
    return getPaintContext().getPaintFont();
  }

  public FontMetrics getFontMetrics(Font font)
  {
    return getPaintContext().getFontMetrics(font);
  }

  public UIDefaults getPaintUIDefaults()
  {
    return getPaintContext().getPaintUIDefaults();
  }

  public Object getPaintData(Object key)
  {
    return getPaintContext().getPaintData(key);
  }

  public float getInteriorAlignmentX()
  {
    return getPaintContext().getInteriorAlignmentX();
  }

  public float getInteriorAlignmentY()
  {
    return getPaintContext().getInteriorAlignmentY();
  }

  public int getReadingDirection()
  {
    return getPaintContext().getReadingDirection();
  }

  /**
   * Set only by the one-argument constructor; nothing here changes it afterwards.
   */
  private PaintContext _context;
}
