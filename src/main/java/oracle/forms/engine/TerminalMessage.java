package oracle.forms.engine;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Ends a batch of messages: each side sends one after its messages of a round trip. On the wire
 * it is the byte 0 (where a message has its action) and its response code as an int; Message
 * reads the 0 and returns null, and readDetails reads the code. Codes 1 and 3 end the session, 2
 * does not count as the end of a round trip (MessageQueue), and -1 is made on the client when
 * its connection fails.
 */
public class TerminalMessage
{
  /**
   * The byte that starts a terminal message's frame.
   */
  public static final byte TERMINAL = 0;

  /**
   * Any int goes on the wire as given. Only 1 and 3 end the session.
   */
  private int mResponseCode;

  public TerminalMessage(int responseCode)
  {
    mResponseCode = responseCode;
  }

  public int getResponseCode()
  {
    return mResponseCode;
  }

  /**
   * Reads the rest of a terminal frame, whose first byte Message.readDetails has read.
   */
  public static TerminalMessage readDetails(DataInputStream in) throws IOException
  {
    return new TerminalMessage(in.readInt());
  }

  public void writeDetails(DataOutputStream out) throws IOException
  {
    // The 0 byte comes first because a reader tells a terminal from a message by it. The static
    // readDetails expects that byte to have been read already.
    out.writeByte(TERMINAL);
    out.writeInt(mResponseCode);
  }

  /**
   * "terminal" and the code, as a form script writes it.
   */
  public String toString()
  {
    return "terminal " + mResponseCode;
  }
}
