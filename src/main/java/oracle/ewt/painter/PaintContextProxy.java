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
  public PaintContextProxy()
  {
  }

  public PaintContextProxy(PaintContext context)
  {
    _context = context;
  }

  public void setPaintContext(PaintContext context)
  {
    _context = context;
  }

  public PaintContext getPaintContext()
  {
    return _context;
  }

  public int getPaintState()
  {
    return _context.getPaintState();
  }

  public Color getPaintForeground()
  {
    return _context.getPaintForeground();
  }

  public Color getPaintBackground()
  {
    return _context.getPaintBackground();
  }

  public Font getPaintFont()
  {
    return _context.getPaintFont();
  }

  public FontMetrics getFontMetrics(Font font)
  {
    return _context.getFontMetrics(font);
  }

  public UIDefaults getPaintUIDefaults()
  {
    return _context.getPaintUIDefaults();
  }

  public Object getPaintData(Object key)
  {
    return _context.getPaintData(key);
  }

  public float getInteriorAlignmentX()
  {
    return _context.getInteriorAlignmentX();
  }

  public float getInteriorAlignmentY()
  {
    return _context.getInteriorAlignmentY();
  }

  public int getReadingDirection()
  {
    return _context.getReadingDirection();
  }

  private PaintContext _context;
}
