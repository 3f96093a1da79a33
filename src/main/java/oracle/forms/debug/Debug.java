/*
 * Holds compile-time debug switches, optionally redirects System.out to a file when the class
 * loads, and doubles as the unchecked exception thrown by its assertion helpers. With
 * SYSTEM_OUT_FILENAME null the static block does nothing and output is unchanged. When it is set,
 * output goes through a 128-byte buffer and, with TIMESTAMP_SYSTEM_OUT true, through
 * TimestampedOutputStream, which starts each line with the time. Callers use ensure(condition,
 * msg) to throw Debug carrying msg when the condition is false.
 */
package oracle.forms.debug;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public class Debug extends RuntimeException 
{
    /**
     * These are compile-time constants, so code that uses them inlines their values and must be
     * recompiled after a flag changes.
     */
    public static final boolean DEBUG                        = false;
    public static final boolean DEBUG_NETWORK_LOOPBACK       = false;
    public static final boolean DEBUG_RUN_TEST               = false;

    public static final boolean DEBUG_TRACE_MESSAGES         = false;
    public static final boolean DEBUG_TRACE_MESSAGE_DETAILS  = false;
    public static final boolean DEBUG_TRACE_INSTANTIATION    = false;
    public static final boolean DEBUG_PERF_TRACE             = false;

    public static final boolean DEBUG_SERVLET                = false;
    public static final boolean DEBUG_TRACE_HACKS            = false;
    public static final boolean DEBUG_LIST_PROPERIES_KEY     = false;
    public static final boolean DEBUG_HTTP                   = false;

    public static final boolean DEBUG_CORBA                  = false;
    public static final boolean DEBUG_CORBA_PERF             = false;

    // set to a filename to redirect System.out to that file
    public static final String SYSTEM_OUT_FILENAME           = null;
    public static final boolean TIMESTAMP_SYSTEM_OUT         = true;


    static 
    {
        if (SYSTEM_OUT_FILENAME != null)
        {
            try
            {
                Object o = null;
                FileOutputStream fos = (FileOutputStream)o;
                BufferedOutputStream bos = (BufferedOutputStream)o;

                // Append mode keeps earlier content of the file across runs.
                fos = new FileOutputStream(SYSTEM_OUT_FILENAME, true);
                bos = new BufferedOutputStream(fos, 128);

                OutputStream out = (TIMESTAMP_SYSTEM_OUT) ?
                                       (OutputStream)new TimestampedOutputStream(bos) :
                                       (OutputStream)bos;

                // With autoFlush false, bytes reach the file when the 128-byte buffer fills or,
                // with timestamping, when TimestampedOutputStream flushes at each line end.
                System.setOut(new PrintStream(out, false));
            }
            catch (Exception e)
            {
                // setOut is the last step, so a setup failure is printed to the original
                // System.out and class loading continues.
                e.printStackTrace(System.out);
            }
        }
    }


    /**
     * Throws only when condition is false, but msg is built by the caller even when the check
     * passes.
     */
    public static void ensure(boolean condition, String msg)
        throws Debug
    {
        if (!condition)
        {
            ensure(msg);
        }
    }


    public static void ensure(String msg)
        throws Debug
    {
        throw new Debug(msg);

    }




    private Debug()
    {
    }


    /**
     * Both constructors are private, so instances come only from ensure.
     */
    private Debug(String msg)
    {
        super(msg);
    }
}
