/*
 * Checks that a Group unpacks hand-written VGS records from a PackedTree and draws them through a
 * Device into a white BufferedImage, then reads pixels back. Each record is preceded by its byte
 * length, and a Transform with VGS scale 2 turns half-pixel units into pixels. device() supplies
 * the palette and one bold Dialog font for every index, so the expected colors follow from the
 * COLORS indices.
 */
package oracle.graphics.vgs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.junit.Test;

import oracle.ewt.UIManager;
import oracle.ewt.laf.oracle.OracleLookAndFeel;

public class GroupTest
{
  /**
   * Color table indexed by the records' color bytes: 1 gives red for fills and edges, and 2 is
   * blue, the color the tests search for to find drawn text.
   */
  private static final Color[] COLORS = { Color.white, Color.red, Color.blue };

  @Test
  public void drawsAnUnpackedRectangleAndText() throws IOException
  {
    // VGS units are half pixels: the rectangle is at (10,10) 40x20 pixels, the text's top left
    // at (60,10).
    ByteArrayOutputStream rect = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(rect);
    out.writeByte(Group.RECT);
    out.writeByte(0x20 | 0x40);                    // back fill color given, solid fill
    out.writeByte(1);                              // red
    out.writeInt(0);                               // brush width
    // Left, top, width and height in half pixels become (10,10) 40x20 in pixels, so the fill
    // covers x 10 to 49 and y 10 to 29; the red checks below probe both corners, and the white
    // checks probe just outside.
    out.writeInt(20); out.writeInt(20); out.writeInt(80); out.writeInt(40);

    ByteArrayOutputStream text = new ByteArrayOutputStream();
    out = new DataOutputStream(text);
    out.writeByte(Group.TEXT);
    out.writeByte(0);                              // no colors, no fill
    out.writeInt(0);
    out.writeInt(120); out.writeInt(20);
    out.writeByte(0); out.writeByte(0);            // left, top
    out.writeInt(0);                               // line spacing
    out.writeShort(1);
    out.writeShort(0); out.writeByte(2); out.writeUTF("HH");

    // The list comes in two chunks, split inside the text's record.
    ByteArrayOutputStream list = new ByteArrayOutputStream();
    out = new DataOutputStream(list);
    out.writeInt(rect.size()); rect.writeTo(out);
    out.writeInt(text.size()); text.writeTo(out);
    byte[] all = list.toByteArray();
    Vector<byte[]> chunks = new Vector<byte[]>();
    // The second chunk holds the last 5 bytes: the byte 2 plus writeUTF's 2-byte length and the
    // two characters of "HH". Unpacking must therefore carry one record across a chunk boundary.
    chunks.add(java.util.Arrays.copyOfRange(all, 0, all.length - 5));
    chunks.add(java.util.Arrays.copyOfRange(all, all.length - 5, all.length));

    Transform transform = new Transform();
    transform.setClientXScale(1);
    transform.setClientYScale(1);
    // A VGS scale of 2 over a client scale of 1 halves every coordinate.
    transform.setVGSXScale(2);
    transform.setVGSYScale(2);
    Group group = new Group(false);
    group.unpackTree(new PackedTree(chunks, 0, transform));

    BufferedImage image = new BufferedImage(120, 50, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 120, 50);
    group.drawGraphic(g, device());
    g.dispose();

    assertEquals(Color.red.getRGB(), image.getRGB(10, 10));
    assertEquals(Color.red.getRGB(), image.getRGB(49, 29));
    assertEquals(Color.white.getRGB(), image.getRGB(50, 20));
    assertEquals(Color.white.getRGB(), image.getRGB(30, 30));
    boolean blueInText = false;
    for (int x = 0; x < 120; x++)
    {
      for (int y = 0; y < 50; y++)
      {
        boolean blue = image.getRGB(x, y) == Color.blue.getRGB();
        // Left of x 60 or above y 10 is outside the text, so no blue may show there; somewhere
        // else at least one blue pixel must.
        if (x < 60 || y < 10)
          assertFalse("blue at " + x + "," + y, blue);
        blueInText |= blue;
      }
    }
    assertTrue(blueInText);
  }

  @Test
  public void framesItsLabelAndLeavesTheEdgeOutBehindIt() throws IOException
  {
    UIManager.setLookAndFeel(new OracleLookAndFeel());
    // A frame at (10,20), 100x30 pixels, its label "HH" left aligned 6 + 2 pixels in from its left
    // edge, its middle on the top edge.
    ByteArrayOutputStream label = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(label);
    out.writeByte(Group.TEXT);
    out.writeByte(0);
    out.writeInt(0);
    out.writeInt(0); out.writeInt(40);
    out.writeByte(0); out.writeByte(1);            // left, middle
    out.writeInt(0);
    out.writeShort(1);
    out.writeShort(0); out.writeByte(2); out.writeUTF("HH");

    ByteArrayOutputStream frame = new ByteArrayOutputStream();
    out = new DataOutputStream(frame);
    out.writeByte(Group.FRAME);
    out.writeByte(0x04 | 0x08);                    // back edge color given, solid edge
    out.writeByte(1);                              // red
    out.writeInt(0);
    // Frame bounds in half pixels come to (10,20) 100x30 in pixels, so the top edge runs along y
    // 20 and the left edge along x 10.
    out.writeInt(20); out.writeInt(40); out.writeInt(200); out.writeInt(60);
    // The label record's length is written before the frame's own fields, and the label's bytes
    // follow them.
    out.writeInt(label.size());
    out.writeByte(Frame.VGOFSHOWRT | Frame.VGOFSHOWTX);
    out.writeByte(Frame.VGOFAL_LEFT);
    // 12 and 4 half pixels are 6 and 2 pixels. The edge gap opens at 10 + 6 = 16, and the label
    // starts at 16 + 2 = 18.
    out.writeInt(12); out.writeInt(4);             // offset, spacing
    label.writeTo(out);

    ByteArrayOutputStream list = new ByteArrayOutputStream();
    out = new DataOutputStream(list);
    out.writeInt(frame.size()); frame.writeTo(out);
    Vector<byte[]> chunks = new Vector<byte[]>();
    chunks.add(list.toByteArray());
    Group group = new Group(false);
    group.unpackTree(new PackedTree(chunks, 0, halfPixels()));

    BufferedImage image = new BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 120, 60);
    g.setClip(0, 0, 120, 60);
    group.drawGraphic(g, device());
    // Measured with the one font device() returns for every index.
    int labelWidth = g.getFontMetrics(device().getFontEntry(0)).stringWidth("HH");
    g.dispose();

    // The label starts at offset + spacing; the top edge stops the spacing before it and goes
    // on the spacing after it; the other edges are whole.
    int edge = image.getRGB(12, 20);
    // x 12 and 15 lie before the gap at 16, and 18 + labelWidth + 2 lies just past it. (10,35)
    // sits on the unbroken left edge.
    assertFalse(edge == Color.white.getRGB());
    assertEquals(edge, image.getRGB(15, 20));
    assertEquals(edge, image.getRGB(18 + labelWidth + 2, 20));
    assertEquals(edge, image.getRGB(10, 35));
    int firstBlue = -1;
    for (int x = 0; x < 120; x++)
    {
      for (int y = 0; y < 60; y++)
      {
        if (firstBlue < 0 && image.getRGB(x, y) == Color.blue.getRGB())
          firstBlue = x;
      }
      // Every x from 16 up to the label's end plus 2 pixels must lack the edge color on row 20.
      if (x >= 16 && x < 18 + labelWidth + 2)
        assertFalse("edge at " + x, image.getRGB(x, 20) == edge);
    }
    // The first blue column must fall at or after 18 and within the label's first half, as left
    // alignment places it.
    assertTrue(firstBlue >= 18 && firstBlue < 18 + labelWidth / 2);
  }

  /**
   * Only the VGS scales are set; the client scales keep whatever a new Transform holds.
   */
  private static Transform halfPixels()
  {
    Transform transform = new Transform();
    transform.setVGSXScale(2);
    transform.setVGSYScale(2);
    return transform;
  }

  private static Device device()
  {
    // Only the color and font entries carry data; image lookups and image creation return null.
    return new Device()
    {
      public Color getColorEntry(int i) { return COLORS[i]; }
      public Font getFontEntry(int i) { return new Font("Dialog", Font.BOLD, 14); }
      public Image getImageEntry(int i) { return null; }
      public Image createImage(ImageProducer source) { return null; }
      public Image createImage(int w, int h) { return null; }
      public Component getComponent() { return new Canvas(); }
      public byte getDeviceDirection() { return Generic.UI_DIRECTION_DEFAULT; }
      public Point getDeviceSize() { return new Point(120, 50); }
      public byte getStyle(int type) { return 0; }
    };
  }
}
