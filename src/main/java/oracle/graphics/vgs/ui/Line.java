package oracle.graphics.vgs.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.io.DataInputStream;
import java.io.IOException;

/*****************************************************
 *
 * Line draws a straight line between its two end
 * points in the edge color and brush width, turned
 * about its middle when the graphic is rotated.
 *
 ****************************************************/
public class Line extends Graphic
{

  private Point		mStart	; // in pixels, as drawn
  private Point		mEnd	;

  public Line()
  {
    super();
    // Class type 5 identifies a line.
    setClassType( (byte) 5 );
  }

  public int pUnpack(PackedTree pTree, DataInputStream dis)
    throws IOException
  {
    super.pUnpack(pTree, dis);
    Transform t = pTree.getTransform();
    // Java evaluates the arguments left to right, so x is read before y, as in the format.
    mStart = new Point(t.transformXValue(Convert.OracleIntToJava(dis)),
                       t.transformYValue(Convert.OracleIntToJava(dis)));
    mEnd = new Point(t.transformXValue(Convert.OracleIntToJava(dis)),
                     t.transformYValue(Convert.OracleIntToJava(dis)));
    // The box of the unrotated ends gives the centre they are turned about; it is then set again
    // from the turned ends.
    setInnerBox(mStart, mEnd);
    if (getRotated())
    {
      mStart = Convert.rotatePt(mStart, getCenter(), getRotationAngle());
      mEnd = Convert.rotatePt(mEnd, getCenter(), getRotationAngle());
      setInnerBox(mStart, mEnd);
    }
    return 1;
  }

  public void drawGraphic(Graphics g, Device dev)
  {
    // As in Rect, a solid edge takes the back color and a pattern of 255 draws nothing.
    if (getEdgePattern() == PATTERN_TRANSPARENT)
      return;

    // Saved and set back afterwards, so the next graphic starts with the caller's color.
    Color color = g.getColor();
    Point start = getVisualPoint(mStart);
    Point end = getVisualPoint(mEnd);

    g.setColor(dev.getColorEntry(getEdgePattern() == SOLID ? getBackEdgeColor()
                                                           : getForeEdgeColor()));
    Graphic.drawLine(g, start.x, start.y, end.x, end.y, getBrushWidth(), false);
    g.setColor(color);
  }

}
