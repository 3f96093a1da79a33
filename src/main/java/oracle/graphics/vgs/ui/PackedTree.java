package oracle.graphics.vgs.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Stack;
import java.util.Vector;

/*****************************************************
 *
 * PackedTree is a display list as the server sends it:
 * the byte chunks of the list, read as one stream from
 * which the graphics unpack themselves, and the
 * transform that takes its units to pixels.
 *
 * Format (ints are big-endian; "vint" and "vshort" are
 * Convert's sign and magnitude ints and shorts):
 * <pre>
 *   tree    = record*                        up to the end of the stream
 *   record  = size:int type:byte body        size counts the type byte and the body
 *   type      1 Group, 2 Rect, 3 Arc, 4 Text, 5 Line, 11 Frame; others are skipped
 *   Group   = record*                        up to the end of the record
 *   Graphic = flags:byte [angle:vshort] [foreEdge:byte] [backEdge:byte]
 *             [foreFill:byte] [backFill:byte] [bevel:byte] brushWidth:vint
 *             (flag bits 0x01 0x02 0x04 0x10 0x20 0x80 give the bracketed fields in
 *             this order; 0x08 makes the edge solid and 0x40 the fill solid)
 *   Rect    = Graphic x:vint y:vint width:vint height:vint
 *   Arc     = Graphic x:vint y:vint width:vint height:vint start:vshort end:vshort
 *             chord:byte closed:byte      (angles in 64ths of a degree)
 *   Line    = Graphic x1:vint y1:vint x2:vint y2:vint   (its end points)
 *   Frame   = Rect labelSize:int flags:byte alignment:byte offset:vint spacing:vint
 *             [record of labelSize bytes without its size: 4 Text]
 *   Text    = Graphic x:vint y:vint hAlign:byte vAlign:byte lineSpacing:vint
 *             count:ushort (font:ushort color:byte text:utf)*count
 * </pre>
 * Positions and sizes are in VGS units, colors and fonts
 * index the device's tables, utf is a two-byte length and
 * modified UTF-8 (DataInputStream.readUTF).
 *
 ****************************************************/
public class PackedTree
{

  private Transform			mTransform	;
  private DataInputStream		mStream		;
  /**
   * The streams that pushStream left, innermost on top.
   */
  private Stack<DataInputStream>	mOuter		= new Stack<DataInputStream>();

  /**************************************************
   *
   * The chunks are byte arrays, joined in their order;
   * none (null) is an empty list. The format is the same
   * for each VGS version the server names.
   *
   **************************************************/

  public PackedTree(Vector dataElements, int vgsVersion, Transform transform)
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    // Null or no chunks gives an empty stream, so a group unpacks no children.
    if (dataElements != null)
    {
      for (int i = 0; i < dataElements.size(); i++)
      {
        // Every chunk must be a byte array.
        byte[] chunk = (byte[]) dataElements.elementAt(i);
        bytes.write(chunk, 0, chunk.length);
      }
    }
    // The chunks are joined into one stream, so a record may run across chunk boundaries.
    mStream	= new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    mTransform	= transform;
  }

  public Transform getTransform()
  {
    return mTransform;
  }

  /**************************************************
   *
   * The stream now read from: the whole list, or the
   * part of it that the last pushStream gave.
   *
   **************************************************/

  DataInputStream getStream()
  {
    return mStream;
  }

  /**************************************************
   *
   * Takes the next size bytes of the current stream as
   * a stream of their own, which becomes the current
   * one until popStream; the outer stream goes on after
   * them, however much of them is read.
   *
   **************************************************/

  public DataInputStream pushStream(int size)
    throws IOException
  {
    // Checked first, as a negative size would otherwise fail allocating the array rather than as
    // an IOException.
    if (size < 0)
      throw new IOException("negative record size " + size);

    byte[] part = new byte[size];
    // Throws EOFException if fewer than size bytes are left; on success the outer stream is
    // already past the record.
    mStream.readFully(part);
    // Pushed only after the read succeeded, so a failed read leaves the current stream and the
    // stack as they were.
    mOuter.push(mStream);
    mStream = new DataInputStream(new ByteArrayInputStream(part));
    return mStream;
  }

  public void popStream()
  {
    // Must pair with a pushStream; popping more than was pushed throws EmptyStackException.
    mStream = mOuter.pop();
  }

}
