/*
 * Shared image-set painter that centres its content in the given box. It shifts the origin by half
 * the difference between the box and the content's minimum size, then paints with the width and
 * height unchanged.
 */
package oracle.forms.ui;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PaintContext;

public class OracleCenteredPainter extends ImageSetPainter
{

  public static OracleCenteredPainter getInstance() {
    // Created on the first call and reused afterwards; the private constructor prevents other
    // instances.
    if (sInstance == null)
    {
      sInstance = new OracleCenteredPainter();
    }

    return sInstance;
  }

  public void paint(
    PaintContext context,
    Graphics graphics,
    int x,
    int y,
    int width,
    int height)
  {
    Dimension contentSize = this.getMinimumSize(context);

    // Content 30 wide in a 20-wide box moves x left by 5, and content 10 wide in the same box
    // moves x right by 5; height is handled the same way.
    if (contentSize.width > width)
    {
      x -= (contentSize.width - width) / 2;
    }
    else
    {
      x += (width - contentSize.width) / 2;
    }

    if (contentSize.height > height)
    {
      y -= (contentSize.height - height) / 2;
    }
    else
    {
      y += (height - contentSize.height) / 2;
    }

    super.paint(context, graphics, x, y, width, height);
  }

  private OracleCenteredPainter()
  {
  }

  private static OracleCenteredPainter sInstance;
}
