/*
 * Decodes a string stored as an unsigned two-byte length followed by that many UTF-8 style bytes,
 * without failing on malformed data: each bad or unsupported sequence yields one '?', and a
 * sequence cut short by the end of the data adds '?' and stops decoding.
 */
package oracle.forms.engine;

import java.io.DataInput;
import java.io.IOException;

public class FDataInputStream
{
  private FDataInputStream()
  {
  }

  public static String readUTF( DataInput in )
    throws IOException
  {
    int count;
    char chars[];
    byte bytes[];
    int pos;
    int c;
    count = 0;
    int length = in.readUnsignedShort();
    // One byte yields at most one char, so length chars always suffice; count records how many are
    // filled.
    chars = new char[length];
    bytes = new byte[length];
    in.readFully( bytes, 0, length );
    for( pos = 0; pos < length; )
    {
      // Lead bytes 128 to 193, and 240 upward, become '?' after consuming just that byte.
      c = bytes[ pos++ ] & 0xff;
      if( c < 128 )
        chars[ count++ ] = (char)c;
      else
      if( c < 194 )
        chars[ count++ ] = '?';
      else
      if( c < 224 )
      {
        if( pos + 1 > length )
        {
          chars[ count++ ] = '?';
          break;
        }
        byte second;
        second = bytes[ pos++ ];
        // A bad second byte is still consumed; for C3 A9 the result is (3 << 6) | 0x29, which is
        // U+00E9.
        if( (second & 0xc0) != 128 )
          chars[ count++ ] = '?';
        else
          chars[ count++ ] = (char)( (c & 0x1f) << 6 |
                                     second & 0x3f
                                   );

      } else
      if( c < 240 )
      {
        if( pos + 2 <= length )
        {
          byte second;
          byte third;
          second = bytes[ pos++ ];
          third = bytes[ pos++ ];
          if( (second & 0xc0) != 128 ||
              (third & 0xc0) != 128
            )
            chars[ count++ ] = '?';
          else
            chars[ count++ ] = (char)( (c      & 0x0f) << 12 |
                                       (second & 0x3f) << 6  |
                                       third  & 0x3f
                                     );
        } else
        {
          chars[ count++ ] = '?';
          break;
        }
      } else
        chars[ count++ ] = '?';
    }

    return new String( chars, 0, count );
  }
}
