package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * Button border painter for Choice
 */
public class OracleChoiceButtonBorder extends AbstractBorderPainter
{
  //
  // PUBLIC:
  //
  
  public OracleChoiceButtonBorder()
  {
    super(null, true);
  }

  /** {@inheritDoc} */
  protected boolean isBorderTransparent(PaintContext paintContext)
  {
    return true;
  }

  /**
   * Paint the border.
   * @param paintContext the paint context.
   * @param g the graphics context
   * @param x coordinate of left of border
   * @param y coordinate of top of border
   * @param w width of border
   * @param h height of border
   */
  protected void paintBorder(
    PaintContext paintContext,
    Graphics  g,
    int       x,
    int       y,
    int       w,
    int       h)
  {
    UIDefaults defaults = paintContext.getPaintUIDefaults();
    int paintState = paintContext.getPaintState();

    Color oldColor = g.getColor();
    // Right and bottom edges are inclusive, so for x=0, w=20 the last column is 19.
    int height = y + h - 1;
    int width = x + w - 1;
    
    // state bit 2: armed
    if ((paintState & 2) != 0)
    {
      g.setColor(defaults.getColor(LookAndFeel.DARK_INTENSITY));
      g.drawLine(x, y + 1, x, height - 1);
      g.drawLine(x + 1, y + 1, x + 1, height - 1);
    }
    else if ((paintState & 4) == 0)
    {
      g.setColor(defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
      g.drawLine(x, y, width - 1, y);    
    }
    
    // Restore the caller's colour so painters that run after this one are not affected.
    g.setColor(oldColor);    
  }

  /**
   * Return the insets for the border.  Insets can not be modified.
   * @param p the paint context for the border.
   * @return the inset object for this border.
   */
  protected ImmInsets getOwnInsets(PaintContext p)
  {
    // Must use the same armed test as paintBorder so that the content shift matches what is drawn.
    boolean isArmed = (p.getPaintState() & 2) != 0;
    return isArmed ? _sArmedInsets : _sInsets;
  }
  
  //
  // PRIVATE:
  //
  
  
  private static ImmInsets _sInsets = new ImmInsets(0, 0, 0, 0);
  /**
   * When armed, content shifts one pixel down and right while the overall size stays the same.
   */
  private static ImmInsets _sArmedInsets = new ImmInsets(1, 1, -1, -1);
}
