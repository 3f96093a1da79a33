package oracle.graphics.vgs.ui;

import java.awt.Graphics;
import java.awt.Point;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/*****************************************************
 *
 * Group holds child graphics and draws them in their
 * order, the first at the back. A display list is the
 * group unpacked from a PackedTree.
 *
 ****************************************************/
public class Group extends Generic
{

  // Class types of the records a group unpacks.
  static final byte	GROUP	= 1;
  /**
   * The same type bytes as the records in PackedTree's format.
   */
  static final byte	RECT	= 2;
  static final byte	ARC	= 3;
  static final byte	TEXT	= 4;
  static final byte	LINE	= 5;
  static final byte	FRAME	= 11;

  /**
   * The device the graphics are being drawn on: set by each group as it draws, read by the
   * graphics that mirror themselves on right-to-left devices.
   */
  private static byte	sDeviceDirection = UI_DIRECTION_DEFAULT;
  /**
   * 0 when the device gives no size.
   */
  private static int	sDeviceWidth	 = 0;

  private Vector<Generic>	mChildren	= new Vector<Generic>();

  // Passed on to the frames, which draw their labels on the frame's fill.
  private boolean		mHighContrast	;

  public Group(boolean isHighContrast)
  {
    super();
    setClassType(GROUP);
    mHighContrast = isHighContrast;
  }

  /**************************************************
   *
   * A group of an image drawn behind a tree.
   *
   **************************************************/

  public Group(VGImage image, Group tree)
  {
    // The new group takes the tree's high contrast setting.
    this(tree.mHighContrast);
    mChildren.addElement(image);
    mChildren.addElement(tree);
  }

  /**************************************************
   *
   * Unpacks the whole tree as this group's children.
   *
   **************************************************/

  public void unpackTree(PackedTree tree)
    throws IOException
  {
    pUnpack(tree, tree.getStream());
  }

  /**************************************************
   *
   * Reads records up to the end of the stream; each
   * child reads its own record, so one that reads less
   * than its record leaves the next one in place. A
   * record of an unknown type is skipped.
   *
   **************************************************/

  public int pUnpack(PackedTree tree, DataInputStream dis)
    throws IOException
  {
    super.pUnpack(tree, dis);
    // Unpacking again replaces the children rather than adding to them.
    mChildren.removeAllElements();

    // The stream holds only bytes in memory, so what is available is what is left.
    while (dis.available() > 0)
    {
      // pushStream takes the whole record, the type byte included, so the outer stream goes on
      // after it whatever the child reads.
      DataInputStream record = tree.pushStream(dis.readInt());
      Generic child = newGraphic(record.readByte());

      // An unknown type gives no child; its bytes were already taken, so the record is skipped.
      if (child != null)
      {
        child.pUnpack(tree, record);
        mChildren.addElement(child);
      }
      // Paired with the push above, for skipped records too.
      tree.popStream();
    }
    return 1;
  }

  private Generic newGraphic(byte type)
  {
    switch (type)
    {
    case GROUP:
      // Nested groups and frames keep this group's high contrast setting.
      return new Group(mHighContrast);
    case RECT:
      return new Rect();
    case ARC:
      return new Arc();
    case TEXT:
      return new Text();
    case LINE:
      return new Line();
    case FRAME:
      return new Frame(mHighContrast);
    default:
      return null;
    }
  }

  public void drawGraphic(Graphics g, Device dev)
  {
    Point size = dev.getDeviceSize();

    // Set before the children draw, so they and nested groups read this device.
    sDeviceDirection	= dev.getDeviceDirection();
    sDeviceWidth	= (size == null) ? 0 : size.x;

    for (int i = 0; i < mChildren.size(); i++)
    {
      mChildren.elementAt(i).drawGraphic(g, dev);
    }
  }

  public static byte getDeviceDirection()
  {
    return sDeviceDirection;
  }

  public static int getDeviceWidth()
  {
    return sDeviceWidth;
  }

}
