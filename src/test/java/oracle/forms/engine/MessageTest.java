/*
 * Round-trips messages through the binary format: writeDetails emits them and readDetails rebuilds
 * them, and toString shows each property as id=type:value. A terminal message ends the batch that
 * came before it.
 */
package oracle.forms.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class MessageTest
{
  @Test
  public void readsBackWhatItWrote()
    throws Exception
  {
    // A message can be nested as a property value; it prints as m:(...).
    Message accelerator = new Message(7, 13, Message.UPDATE);
    accelerator.add(355, 65);
    Message msg = new Message(7, 257, Message.CREATE);
    msg.add(131, "Hello \"world\"\n");
    msg.add(194, Boolean.TRUE);
    msg.add(115, Byte.valueOf((byte)2));
    msg.add(195, new Point(3, 5));
    msg.add(155, new Rectangle(1, 2, 30, 40));
    msg.add(317, new byte[] { 0, -1, 127 });
    msg.add(122, new String[] { "Hello \"world\"\n", null, "x" });
    msg.add(554, null);
    msg.add(356, accelerator);

    // the second copy's strings go by cache slot, so it is shorter, and reads back the same
    int writeCache = Message.createMessageCache();
    // Writer and reader need separate caches, and each must see the same messages in the same
    // order so that the string slots line up.
    int readCache = Message.createMessageCache();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    msg.writeDetails(null, writeCache, out);
    int first = out.size();
    msg.writeDetails(null, writeCache, out);
    // The same message is written twice into one stream; the second copy must take fewer bytes
    // than the first.
    assertTrue(out.size() - first < first);

    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    String expected = "7 257 create 131=s:\"Hello \\\"world\\\"\\n\" 194=b:true 115=y:2 195=p:3,5 " +
                      "155=r:1,2,30,40 317=x:00ff7f 122=a:\"Hello \\\"world\\\"\\n\",null,\"x\" " +
                      "554=null 356=m:(7 13 update 355=i:65)";
    // Both copies decode to the same text: the first fills the read cache, and the second resolves
    // its slots from it.
    assertEquals(expected, Message.readDetails(readCache, in).toString());
    assertEquals(expected, Message.readDetails(readCache, in).toString());
    Message.destroyMessageCache(writeCache);
    Message.destroyMessageCache(readCache);
  }

  @Test
  public void terminalMessageEndsTheBatch()
    throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    // A cache id of -1 writes without the string cache.
    new Message(1, 1, Message.UPDATE).writeDetails(null, -1, out);
    new TerminalMessage(3).writeDetails(out);

    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    assertEquals("1 1 update", Message.readDetails(-1, in).toString());
    // Message.readDetails returns null at the terminal message; the response code after it is left
    // for TerminalMessage.readDetails, and then the stream is empty.
    assertNull(Message.readDetails(-1, in));
    assertEquals(3, TerminalMessage.readDetails(in).getResponseCode());
    assertEquals(-1, in.read());
  }
}
