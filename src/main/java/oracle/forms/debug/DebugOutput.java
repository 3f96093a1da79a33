package oracle.forms.debug;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Redirects System.out to a file while the client runs, as Debug does when it is loaded with
 * SYSTEM_OUT_FILENAME set: the output is appended to the file, each line stamped with the time
 * when TIMESTAMP_SYSTEM_OUT is on, and a failure is reported on the unchanged System.out.
 */
public class DebugOutput
{
    public static void redirectSystemOut(String fileName)
    {
        try
        {
            // true appends, so output from earlier runs stays in the file.
            FileOutputStream fos = new FileOutputStream(fileName, true);
            BufferedOutputStream bos = new BufferedOutputStream(fos, 128);

            OutputStream out = (Debug.TIMESTAMP_SYSTEM_OUT) ?
                                   (OutputStream)new TimestampedOutputStream(bos) :
                                   (OutputStream)bos;

            // Autoflush is off, so printed lines sit in the 128-byte buffer and reach the file in
            // batches.
            System.setOut(new PrintStream(out, false));
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
        }
    }


    private DebugOutput()
    {
    }
}
