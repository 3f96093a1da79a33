package oracle.graphics.vgs.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.DataInputStream;
import java.io.IOException;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;

/*****************************************************
 *
 * Rect draws a rectangle: its fill, then its edge in
 * the edge color, brush width and bevel, or in the look
 * and feel's style that getOracleStyle picks.
 *
 ****************************************************/
public class Rect extends Graphic
{

  // The rotated corners, null when the rectangle is not rotated.
  private Polygon	mPoly	;

  public Rect()
  {
    super();
    // Class type 2 identifies a rectangle.
    setClassType( (byte) 2 );
  }

  public int pUnpack(PackedTree pTree, DataInputStream dis)
    throws IOException
  {
    super.pUnpack(pTree, dis);
    // The four values are read in the order x, y, width, height, which must match the order in the
    // stream.
    setVGX(Convert.OracleIntToJava(dis));
    setVGY(Convert.OracleIntToJava(dis));
    setVGWidth(Convert.OracleIntToJava(dis));
    setVGHeight(Convert.OracleIntToJava(dis));
    // The first draw computes the bounding box.
    setDirty(true);
    return 1;
  }

  /**************************************************
   *
   * Recomputes the bounding box, and the corners when
   * the rectangle is rotated about its center.
   *
   **************************************************/

  protected void recalc()
  {
    setInnerBox(getX(), getY(), getWidth(), getHeight());
    if (getRotated())
    {
      // When rotated, the bounding box becomes the bounds of the turned corners rather than the
      // unrotated box.
      mPoly = Convert.rotateRect(getInnerBox(), getCenter(), getRotationAngle());
      setInnerBox(mPoly);
    }
    else
      mPoly = null;
    setDirty(false);
  }

  public void drawGraphic(Graphics g, Device dev)
  {
    if (getDirty())
      recalc();

    Color color = g.getColor();
    Rectangle r = getVisualRect(new Rectangle(getX(), getY(), getWidth(), getHeight()));
    // Drawing uses poly when the rectangle is rotated and r when it is not.
    Polygon poly = (mPoly == null) ? null : getVisualPoly(mPoly);

    // As in Arc, a solid pattern takes the back color and a pattern of 255 draws nothing.
    if (getFillPattern() != PATTERN_TRANSPARENT)
    {
      g.setColor(dev.getColorEntry(getFillPattern() == SOLID ? getBackFillColor()
                                                             : getForeFillColor()));
      if (poly == null)
        g.fillRect(r.x, r.y, r.width, r.height);
      else
        g.fillPolygon(poly);
    }

    if (getEdgePattern() != PATTERN_TRANSPARENT)
    {
      int style = getOracleStyle(dev.getComponent());

      g.setColor(dev.getColorEntry(getEdgePattern() == SOLID ? getBackEdgeColor()
                                                             : getForeEdgeColor()));
      if (poly != null)
      {
        for (int i = 0; i < poly.npoints; i++)
        {
          // j wraps to 0 on the last corner, so the final side joins the last corner back to the
          // first.
          int j = (i + 1) % poly.npoints;
          Graphic.drawLine(g, poly.xpoints[i], poly.ypoints[i], poly.xpoints[j],
                           poly.ypoints[j], getBrushWidth(), true);
        }
      }
      else if (style != 0)
        drawOracleEdge(g, r, style);
      else
        drawEdge(g, r);
    }
    // Puts back the caller's color so the next graphic does not inherit the edge color.
    g.setColor(color);
  }

  /**************************************************
   *
   * Draws the edge inside the rectangle: raised and
   * lowered bevels as 3D rectangles, inset and outset
   * ones with Graphic.drawBevelLine on each side, a plain
   * edge as one ring for each pixel of brush width.
   *
   **************************************************/

  private void drawEdge(Graphics g, Rectangle r)
  {
    int bw = getBrushWidth();
    byte bevel = getLineBevel();

    if (bevel == BEVEL_RAISE || bevel == BEVEL_LOWER)
    {
      // draw3DRect covers width + 1 by height + 1 pixels, so subtracting 1 keeps the bevel inside
      // r.
      g.draw3DRect(r.x, r.y, r.width - 1, r.height - 1, bevel == BEVEL_RAISE);
    }
    else if (bevel == BEVEL_INSET || bevel == BEVEL_OUTSET)
    {
      // right and bottom are the last pixel column and row inside r.
      int right = r.x + r.width - 1;
      int bottom = r.y + r.height - 1;
      Graphic.drawBevelLine(g, r.x, r.y, right, r.y, bw, bevel);
      Graphic.drawBevelLine(g, r.x, bottom, right, bottom, bw, bevel);
      Graphic.drawBevelLine(g, r.x, r.y, r.x, bottom, bw, bevel);
      Graphic.drawBevelLine(g, right, r.y, right, bottom, bw, bevel);
    }
    else
    {
      // Each ring steps one pixel inward. A brush width of 0 still draws one ring, and the loop
      // stops before the rings cross. For example, 10 by 4 with brush width 5 draws only two
      // rings.
      for (int i = 0; i < Math.max(bw, 1) && 2 * i < Math.min(r.width, r.height); i++)
        g.drawRect(r.x + i, r.y + i, r.width - 1 - 2 * i, r.height - 1 - 2 * i);
    }
  }

  /**************************************************
   *
   * The look and feel's edges: 1 etched (shadow over
   * highlight), 2 a highlight line for dark backgrounds,
   * any other style a shadow line.
   *
   **************************************************/

  private void drawOracleEdge(Graphics g, Rectangle r, int style)
  {
    Color shadow = UIManager.getColor(LookAndFeel.CONTROL_SHADOW);
    Color light = UIManager.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);

    if (style == 1)
    {
      g.setColor(light);
      // The light ring sits one pixel down and right of the shadow, and both are width - 2, so
      // together they fill r. The shadow is drawn last, so it wins where they overlap.
      g.drawRect(r.x + 1, r.y + 1, r.width - 2, r.height - 2);
      g.setColor(shadow);
      g.drawRect(r.x, r.y, r.width - 2, r.height - 2);
    }
    else
    {
      g.setColor(style == 2 ? light : shadow);
      g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
    }
  }

  /**************************************************
   *
   * The look and feel's style for the edge on the
   * component: 0, for a plain rectangle, draws the edge
   * from the graphic's own attributes.
   *
   **************************************************/

  protected int getOracleStyle(Component component)
  {
    // Here this is always 0, so drawOracleEdge runs only when a subclass returns another style.
    return 0;
  }

}
