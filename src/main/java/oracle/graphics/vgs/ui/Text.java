package oracle.graphics.vgs.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.DataInputStream;
import java.io.IOException;

/*****************************************************
 *
 * Text draws lines of text anchored at its x and y:
 * the horizontal alignment puts the anchor at the left,
 * the center or the right of the text, and aligns the
 * lines among themselves the same way; the vertical one
 * puts it at the top, the middle or the bottom.
 *
 ****************************************************/
public class Text extends Graphic
{

  /**
   * Font styles (Device.getStyle) drawn with a line under the text or through it.
   */
  public static final int	UNDERLINE	= 2;
  public static final int	OVERSTRIKE	= 3;

  private CompoundText	mText		= new CompoundText();

  private byte		mHAlign		; // 0 left, 1 center, 2 right
  private byte		mVAlign		; // 0 top, 1 middle, 2 bottom

  private int		mHOffset	; // left edge of the text
  private int		mVOffset	; // top edge of the text

  public Text()
  {
    super();
    // Class type 4 identifies a text.
    setClassType( (byte) 4 );
    // An empty array lets recalc and drawGraphic run before pUnpack.
    mText.strings = new SimpleText[0];
  }

  public int pUnpack(PackedTree pTree, DataInputStream dis)
    throws IOException
  {
    super.pUnpack(pTree, dis);
    setVGX(Convert.OracleIntToJava(dis));
    setVGY(Convert.OracleIntToJava(dis));
    // Any alignment value other than 1 or 2 acts as left or top in alignOffset.
    mHAlign = dis.readByte();
    mVAlign = dis.readByte();
    // The line spacing is converted to pixels once, here at unpack.
    mText.spaceAfterLine = pTree.getTransform().scaleYValue(Convert.OracleIntToJava(dis));

    // The count is an unsigned short, so 0 to 65535 lines. With no lines, the text measures 0 by
    // 0.
    mText.strings = new SimpleText[dis.readUnsignedShort()];
    for (int i = 0; i < mText.strings.length; i++)
    {
      SimpleText line = new SimpleText();
      line.font = dis.readUnsignedShort();
      line.color = (short) dis.readUnsignedByte();
      line.text = dis.readUTF();
      mText.strings[i] = line;
    }
    // The size is measured on the first draw, which has a Graphics for the font metrics.
    setDirty(true);
    return 1;
  }

  /**************************************************
   *
   * Measures the lines: the text is as wide as its
   * widest line, and each line as high as the highest.
   *
   **************************************************/

  public void recalc(Graphics graphics, Device osDevice)
  {
    int width = 0;
    int height = 0;
    int descent = 0;
    int count = mText.strings.length;

    for (int i = 0; i < count; i++)
    {
      SimpleText line = mText.strings[i];
      // Falls back to the Graphics' font when the device has no entry for the index.
      FontMetrics fm = graphics.getFontMetrics(getFont(line, graphics, osDevice));

      line.width = fm.stringWidth(line.text);
      width = Math.max(width, line.width);
      height = Math.max(height, fm.getHeight());
      descent = Math.max(descent, fm.getDescent());
    }
    mText.lineWidth = width;
    mText.lineHeight = height;
    mText.descent = descent;
    setWidth(width);
    setHeight((count == 0) ? 0 : count * height + (count - 1) * mText.spaceAfterLine);
    setDirty(false);
  }

  /**************************************************
   *
   * Aligns the lines within the text's width by the
   * horizontal alignment; recalc must come first.
   *
   **************************************************/

  public void recalcTextLayout(Graphics graphics, Device osDevice)
  {
    for (int i = 0; i < mText.strings.length; i++)
    {
      SimpleText line = mText.strings[i];
      line.offset = alignOffset(mText.lineWidth - line.width, mHAlign);
    }
  }

  public void setHAlign(byte align)
  {
    mHAlign = align;
  }

  /**************************************************
   *
   * The left and top edges of the text from its anchor,
   * its size and its alignments.
   *
   **************************************************/

  public int updateHAlignOffset()
  {
    // For example, x 200 with width 100, centered, gives a left edge of 150.
    mHOffset = getX() - alignOffset(getWidth(), mHAlign);
    return mHOffset;
  }

  public int updateVAlignOffset()
  {
    mVOffset = getY() - alignOffset(getHeight(), mVAlign);
    return mVOffset;
  }

  private static int alignOffset(int size, byte align)
  {
    // Integer division rounds down, so size 7 centered gives 3.
    return (align == 1) ? size / 2 : (align == 2) ? size : 0;
  }

  /**************************************************
   *
   * Gives the text a solid background of the color.
   *
   **************************************************/

  public void resetColor(short color)
  {
    setBackFillColor(color);
    setFillPattern((short) SOLID);
  }

  public void drawGraphic(Graphics graphics, Device osDevice)
  {
    if (getDirty())
    {
      recalc(graphics, osDevice);
      // recalc comes first because the layout uses the widths it measures.
      recalcTextLayout(graphics, osDevice);
    }
    // Recomputed on every draw, not only when dirty, so the edges follow the current x and y.
    updateHAlignOffset();
    updateVAlignOffset();

    // Drawing on a copy keeps the rotation, font and color off the caller's Graphics. The copy is
    // disposed below.
    Graphics g = graphics.create();
    // Rotated about its anchor, the way Convert.rotatePts turns the other graphics.
    if (getRotated() && g instanceof Graphics2D)
      ((Graphics2D) g).rotate(getRotationAngle(), getVisualX(getX(), 0), getY());

    if (getFillPattern() != PATTERN_TRANSPARENT)
    {
      g.setColor(osDevice.getColorEntry(getBackFillColor()));
      g.fillRect(getVisualX(mHOffset, getWidth()), mVOffset, getWidth(), getHeight());
    }

    // The first baseline is top + line height - descent: top 10, height 14 and descent 3 give 21.
    int baseline = mVOffset + mText.lineHeight - mText.descent;
    for (int i = 0; i < mText.strings.length; i++)
    {
      SimpleText line = mText.strings[i];
      Color color = osDevice.getColorEntry(line.color);

      // With no color entry, the line keeps the color of the previous line, or the Graphics' own
      // color.
      if (color != null)
        g.setColor(color);
      g.setFont(getFont(line, graphics, osDevice));
      drawUnderlineOverstrike(g, line.text, getVisualX(mHOffset + line.offset, line.width),
                              baseline, osDevice.getStyle(line.font));
      // Advances by line height plus spacing, matching the height computed in recalc.
      baseline += mText.lineHeight + mText.spaceAfterLine;
    }
    g.dispose();
  }

  private static Font getFont(SimpleText line, Graphics graphics, Device osDevice)
  {
    Font font = osDevice.getFontEntry(line.font);
    return (font == null) ? graphics.getFont() : font;
  }

  /**************************************************
   *
   * Draws the string with its baseline at y, and a line
   * under it for UNDERLINE or through it for OVERSTRIKE,
   * in the graphics' font and color.
   *
   **************************************************/

  public static void drawUnderlineOverstrike(Graphics g, String text, int x, int y, int style)
  {
    g.drawString(text, x, y);
    if (style == UNDERLINE || style == OVERSTRIKE)
    {
      FontMetrics fm = g.getFontMetrics();
      // The underline goes one pixel below the baseline; the overstrike goes a third of the ascent
      // above it.
      int lineY = (style == UNDERLINE) ? y + 1 : y - fm.getAscent() / 3;
      // The - 1 makes the line end on the string's last pixel.
      g.drawLine(x, lineY, x + fm.stringWidth(text) - 1, lineY);
    }
  }

}
