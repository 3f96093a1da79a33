package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.header.Header;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * Painter responsible for painting the default border
 * around a header item.
 */
public class OracleHeaderItemPainter extends AbstractBorderPainter
{

  /**
   * Constructor.
   * @param horizontal indicates whether the horizontal border is painted
   *          instead of the vertical one.
   * @param curvedFirstEdge indicates whether the first edge is curved.
   * @param curvedLastEdge indicates whether the last edge is curved.
   */
  public OracleHeaderItemPainter(
    boolean  horizontal,
    boolean  curvedFirstEdge,
    boolean  curvedLastEdge)
  {
    _horizontal    = horizontal;
    _curvedFirstEdge = curvedFirstEdge;
    _curvedLastEdge = curvedLastEdge;
  }

  /**
   * @return an OR'd set of RepaintConstants flags indicating what to
   *         do when a change should require a repaint of the
   *         component.
   */
  public int getRepaintFlags(PaintContext paintContext)
  {
    return super.getRepaintFlags(paintContext) | 2;
  }

  protected boolean isBorderTransparent(PaintContext paintContext)
  {
    return true;
  }

  protected ImmInsets getOwnInsets(PaintContext paintContext)
  {
      return _sInsets;
  }

  /**
   * Paint the default border around the content.
   * @param paintContext the PaintContext used for painting
   * @param g the Graphics context used during paint
   * @param x the x-coordinate of the component
   * @param y the y-coordinate of the component
   * @param width the width of the component
   * @param height the height of the component
   */
  protected void paintBorder(
    PaintContext paintContext,
    Graphics     g,
    int          x,
    int          y,
    int          width,
    int          height
    )
  {
    // Get the previous paint color before we begin
    // painting with any new colors.  We'll need
    // to reset at the end.
    Color prevColor = g.getColor();
    // A missing or non-Boolean value means the item is drawn raised.
    Object data = paintContext.getPaintData(Header.KEY_DRAW_RAISED);
    boolean drawRaised;
    if (data instanceof Boolean)
        drawRaised = ((Boolean)data).booleanValue();
    else
        drawRaised = true;

    // The horizontal and vertical routines differ only in which edge the curved last edge and its
    // end offset fall on.
    if (_horizontal)
        _paintHorizontalBorder(paintContext, g, x, y, width, height, drawRaised);
    else
        _paintVerticalBorder(paintContext, g, x, y, width, height, drawRaised);

    // Restores the caller's color; it is skipped when no color was set before.
    if (prevColor != null)
      g.setColor(prevColor);
  }  // paintBorder()

  /**
   * Paints the border of an item in a vertical header. A curved last edge shortens the left edge
   * at its bottom end.
   */
  private void _paintVerticalBorder(PaintContext paintContext, Graphics     g,
    int          x, int          y, int          width, int          height,
    boolean      drawRaised)
  {
    int paintState = paintContext.getPaintState();
    UIDefaults  uiDefaults = paintContext.getPaintUIDefaults();
    int adjustedHeight = y + height - 1;
    int adjustedWidth = x + width - 1;
    Color controlColor = uiDefaults.getColor(LookAndFeel.CONTROL);
    Color normalIntensityColor =
      uiDefaults.getColor(LookAndFeel.NORMAL_INTENSITY);
    Color darkIntensityColor =
      uiDefaults.getColor(LookAndFeel.DARK_INTENSITY);
    Color shadowDarkColor =
      uiDefaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK);

    // Dark pixels round off the top-left corner.
    if (_curvedFirstEdge)
    {
      g.setColor(shadowDarkColor);
      g.drawLine(x, y, x, y+1);
      g.drawLine(x+1, y, x+1, y);
    }

    // Raised and armed: the top and left edges are drawn dark so the item looks pressed.
    if (drawRaised && (paintState & 2) != 0)
    {
      int startXOffset, startYOffset;
      int endXOffset;

      g.setColor(darkIntensityColor);

      if(_curvedFirstEdge)
      {
        g.drawLine(x+1, y+1, x+1, y+1);
        startXOffset = x+2;
        startYOffset = y+2;
      }
      else
      {
        startXOffset = x;
        startYOffset = y;
      }

      // endXOffset holds a y value here; the left edge stops two pixels short so the curved corner
      // is not painted over.
      if(_curvedLastEdge)
      {
        g.drawLine(x+1, adjustedHeight-1, x+1, adjustedHeight-1);
        endXOffset = adjustedHeight-2;
      }
      else
      {
        endXOffset = adjustedHeight;
      }

      // Top edge
      g.drawLine(startXOffset, y, adjustedWidth, y);
      // Left edge
      g.drawLine(x, startYOffset, x, endXOffset);
    }
    else
    {
      // Start with dark edges.
      g.setColor(normalIntensityColor);

      // Right or left edge, depending on the reading direction.
      if (paintContext.getReadingDirection() == 1)
        g.drawLine(adjustedWidth, y, adjustedWidth, adjustedHeight);
      else
        g.drawLine(x, y, x, adjustedHeight);

      // Bottom edge.
      g.drawLine(x, adjustedHeight, adjustedWidth, adjustedHeight);

      // Raised and without state bit 4, the item gets highlights; otherwise only the dark edges
      // stay.
      if (drawRaised && (paintState & 4) == 0)
      {
        // Simulate a light source from the upper left by painting
        // the top and left edges light.
        g.setColor(Color.white);

        int startXOffset, startYOffset;
        int endXOffset;

        if(_curvedFirstEdge)
        {
          g.drawLine(x+1, y+1, x+1, y+1);
          startXOffset = x+2;
          startYOffset = y+2;
        }
        else
        {
          startXOffset = x;
          startYOffset = y;
        }

        if(_curvedLastEdge)
        {
          g.drawLine(x+1, adjustedHeight-1, x+1, adjustedHeight-1);
          endXOffset = adjustedHeight-2;
        }
        else
        {
          endXOffset = adjustedHeight;
        }

        // Top edge
        g.drawLine(startXOffset, y, adjustedWidth, y);
        // Left edge
        g.drawLine(x, startYOffset, x, endXOffset);

        // Add some optical dimension to the top edge by painting the
        // bottom-left and top-right corners in a color darker than
        // chrome.
        g.setColor(controlColor);

        // Paint the bottom-left edge.
        g.drawLine(x, adjustedHeight, x, adjustedHeight);

        // Paint the top-right edge.
        g.drawLine(adjustedWidth, y, adjustedWidth, y);
      }
      else if(_curvedLastEdge)
      {
        g.setColor(shadowDarkColor);
        g.drawLine(x, adjustedHeight-1, x, adjustedHeight);
        g.drawLine(x+1, adjustedHeight, x+1, adjustedHeight);
      }
    }
  }

  /**
   * Paints the border of an item in a horizontal header. A curved last edge shortens the top edge
   * at its right end.
   */
  private void _paintHorizontalBorder(PaintContext paintContext, Graphics     g,
    int          x, int          y, int          width, int          height,
    boolean      drawRaised)
  {
    int paintState = paintContext.getPaintState();
    UIDefaults  uiDefaults = paintContext.getPaintUIDefaults();
    int adjustedHeight = y + height - 1;
    int adjustedWidth = x + width - 1;
    Color controlColor = uiDefaults.getColor(LookAndFeel.CONTROL);
    Color normalIntensityColor =
      uiDefaults.getColor(LookAndFeel.NORMAL_INTENSITY);
    Color darkIntensityColor =
      uiDefaults.getColor(LookAndFeel.DARK_INTENSITY);
    Color shadowDarkColor =
      uiDefaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK);

    if (_curvedFirstEdge)
    {
      g.setColor(shadowDarkColor);
      g.drawLine(x, y, x, y+1);
      g.drawLine(x+1, y, x+1, y);
    }

    if (drawRaised && (paintState & 2) != 0)
    {
      int startXOffset, startYOffset;
      int endXOffset;

      g.setColor(darkIntensityColor);

      if(_curvedFirstEdge)
      {
        g.drawLine(x+1, y+1, x+1, y+1);
        startXOffset = x+2;
        startYOffset = y+2;
      }
      else
      {
        startXOffset = x;
        startYOffset = y;
      }

      // Inner pixel at the top-right, with the top edge stopping two pixels short of the curve.
      if(_curvedLastEdge)
      {
        g.drawLine(adjustedWidth-1, y+1, adjustedWidth-1, y+1);
        endXOffset = adjustedWidth-2;
      }
      else
      {
        endXOffset = adjustedWidth;
      }

      // Top edge
      g.drawLine(startXOffset, y, endXOffset, y);
      // Left edge
      g.drawLine(x, startYOffset, x, adjustedHeight);
    }
    else
    {
      // Start with dark edges.
      g.setColor(normalIntensityColor);

      // Bottom edge.
      g.drawLine(x, adjustedHeight, adjustedWidth, adjustedHeight);
      // Right edge.
      g.drawLine(adjustedWidth, y, adjustedWidth, adjustedHeight);

      if (drawRaised && (paintState & 4) == 0)
      {
        // Simulate a light source from the upper left by painting
        // the top and left edges light.
        g.setColor(Color.white);

        int startXOffset, startYOffset;
        int endXOffset;

        if(_curvedFirstEdge)
        {
          g.drawLine(x+1, y+1, x+1, y+1);
          startXOffset = x+2;
          startYOffset = y+2;
        }
        else
        {
          startXOffset = x;
          startYOffset = y;
        }

        if(_curvedLastEdge)
        {
          g.drawLine(adjustedWidth-1, y+1, adjustedWidth-1, y+1);
          endXOffset = adjustedWidth-2;
        }
        else
        {
          endXOffset = adjustedWidth;
        }

        // Top edge
        g.drawLine(startXOffset, y, endXOffset, y);
        // Left edge
        g.drawLine(x, startYOffset, x, adjustedHeight);

        // Add some optical dimension to the top edge by painting the
        // bottom-left and top-right corners in a color darker than
        // chrome.
        g.setColor(controlColor);

        // Paint the bottom-left edge.
        g.drawLine(x, adjustedHeight, x, adjustedHeight);

        // Paint the top-right edge.
        g.drawLine(adjustedWidth, y, adjustedWidth, y);
      }
      else if(_curvedLastEdge)
      {
        // When there is no highlight, dark pixels round off the top-right corner.
        g.setColor(shadowDarkColor);
        g.drawLine(adjustedWidth-1, y, adjustedWidth, y);
        g.drawLine(adjustedWidth, y+1, adjustedWidth, y+1);
      }
    }
  }

  /** Indicates whether the horizontal border is painted */
  private boolean _horizontal;
  /**
   * A curved edge replaces the square corner at that end with a few dark pixels.
   */
  private boolean _curvedFirstEdge;
  private boolean _curvedLastEdge;

  /** Default insets */
  private final static ImmInsets _sInsets = new ImmInsets(1, 1, 1, 1);

}  // class OracleHeaderItemPainter
