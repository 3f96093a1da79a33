package oracle.ewt.laf.generic;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * Border painted around a generic look and feel window.  The border is
 * four pixels wide for resizable windows and three pixels wide otherwise.
 * It uses LookAndFeel.MENU, Color.white, Color.black and
 * LookAndFeel.CONTROL_SHADOW.
 *
 * @see oracle.ewt.lwAWT.lwWindow.LWWindow
 */
public class GenericWindowBorder extends AbstractBorderPainter
{
  public GenericWindowBorder(LWWindow window)
  {
    super(null);
    
    _window = window;
  }

  /**
   * Get the borders for the component.
   * @param context The paint context
   */
  @Override
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    // Resizable windows get a 4-pixel border because they draw an extra inner rectangle; others
    // get 3 pixels.
    return (_isResizable() ? _sInsets : _sNonResizableInsets);
  }

  /**
   * Paint the border
   */
  @Override
  protected void paintBorder(PaintContext context, Graphics g, int x, int y,
                             int width, int height)
  {
    UIDefaults defaults = context.getPaintUIDefaults();

    Color prevColor = g.getColor();

    // Inclusive end coordinates; for width 100 starting at x 0, endX is 99.
    int endY = y + height - 1;
    int endX = x + width - 1;

    //
    // Initial outline is the Menu color
    //
    g.setColor(defaults.getColor(LookAndFeel.MENU));
    // The light edges stop one pixel short so the black outer line owns the bottom-right corner.
    g.drawLine(x, y,            x,    endY - 1);
    g.drawLine(x, y,            endX - 1, y);
    // Rectangle inset 2 on each side; drawRect spans width + 1 pixels, so width - 5 leaves it
    // ending at endX - 2.
    g.drawRect(x + 2, y + 2, width - 5, height - 5);

    if (_isResizable())
    {
      // A second line to add more weight
      g.drawRect(x + 3, y + 3, width - 7, height - 7);
    }

    //
    // Do second outline in white
    //
    g.setColor(Color.white);
    g.drawLine(x + 1, y + 1,     x + 1, endY - 1);
    g.drawLine(x + 1, y + 1, endX - 1,       y + 1);

    //
    // Third line is in black
    //
    g.setColor(Color.black);

    g.drawLine(endX, y,   endX, endY);
    g.drawLine(x,    endY, endX, endY);

    //
    // Then the shadow colour
    //
    g.setColor(defaults.getColor(LookAndFeel.CONTROL_SHADOW));

    g.drawLine(endX - 1,     y + 1, endX - 1, endY - 1);
    g.drawLine(x    + 1, endY - 1, endX - 1, endY - 1);

    // The caller's colour is restored so later painters are unaffected.
    g.setColor(prevColor);
  }

  @Override
  protected boolean isBorderTransparent(PaintContext context)
  {
    return false;
  }

  private boolean _isResizable()
  {
    // Without a window the border behaves as non-resizable.
    return (_window == null ? false : _window.isResizable());
  }

  private LWWindow      _window;
  private static ImmInsets _sInsets = new ImmInsets(4, 4, 4, 4);
  private static ImmInsets _sNonResizableInsets = new ImmInsets(3, 3, 3, 3);
}
