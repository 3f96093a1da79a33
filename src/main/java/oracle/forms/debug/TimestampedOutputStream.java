/*
 * Wraps a byte stream, starts each output line with the current time in a date pattern, and
 * flushes the wrapped stream after every line end. All write overloads funnel into write(byte[],
 * int, int), which scans for a single end-of-line byte. mTimeStampNeeded starts true and is set
 * again after each line end, so the stamp is written lazily, just before the first byte of the
 * next line. The constructor accepts only a one-byte line separator.
 */
package oracle.forms.debug;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

final class TimestampedOutputStream
    extends FilterOutputStream
{
    public TimestampedOutputStream(OutputStream out)
    {
        this(out, DEFAULT_DATE_PATTERN);
    }


    public TimestampedOutputStream(OutputStream out, String datePattern)
    {
        super(out);
        mDateFormat = new SimpleDateFormat(datePattern);

        // A \r\n separator is reduced to \n so a line still ends on one byte, and the \r passes
        // through as ordinary content; any other multi-character separator is rejected.
        String eol = System.getProperty("line.separator", "\n");
        if (eol.length() > 1)
        {
            if (eol.equals("\r\n"))
            {
                eol = "\n";
            }
            else
            {
                throw new UnsupportedOperationException("Unsupported line separator");
            }
        }

        // getBytes uses the default charset, and an encoding that needs more than one byte for the
        // separator is rejected because the scan compares single bytes.
        byte[] eolBytes = eol.getBytes();
        if (eolBytes.length > 1)
        {
           String csn = Charset.defaultCharset().name();

           throw new UnsupportedOperationException("Unsupported charset " + csn);
        }

        mEolByte = eolBytes[0];
    }


    private void writeTimeStampIfNeeded()
        throws IOException
    {
        // The flag is cleared before writing because the stamp goes back through write(byte[],
        // int, int), which would otherwise recurse without end.
        if (mTimeStampNeeded)
        {
            mTimeStampNeeded = false;
            write(mDateFormat.format(new Date()).getBytes());
        }
    }


    /**
     * The shared one-byte mBuf1 is reused, and synchronization keeps concurrent single-byte writes
     * from overwriting it.
     */
    public synchronized void write(int b)
        throws IOException
    {
        mBuf1[0] = (byte)(b);
        write(mBuf1);
    }


    public synchronized void write(byte[] b)
        throws IOException
    {
        write(b, 0, b.length);
    }


    public synchronized void write(byte[] b, int off, int len)
        throws IOException
    {
        int start = off;
        int i = off;
        int end = off + len;

        // For "ab\ncd" with off 0 and len 5, at i=2 a stamp and "ab\n" are written and flushed,
        // and start becomes 3; after the loop "cd" gets a fresh stamp.
        for (; i < end; ++i)
        {
            if (b[i] == mEolByte)
            {
                writeTimeStampIfNeeded();
                out.write(b, start, (i - start) + 1);
                out.flush();
                start = i + 1;
                mTimeStampNeeded = true;
            }
        }

        // A tail with no line end is written unflushed and is flushed by a line end in a later
        // call.
        if (start < end)
        {
            writeTimeStampIfNeeded();
            out.write(b, start, end - start);
        }
    }


    private boolean mTimeStampNeeded = true;

    private byte[] mBuf1 = new byte[1];
    private byte mEolByte;
    private DateFormat mDateFormat;

    private static final String DEFAULT_DATE_PATTERN = "HH:mm:ss.SSS ";
}
