/*
 * Turns monitoring messages into ChronosMessage records for a ChronosWriter. updateMonitor names
 * the event, decodes an eight-byte start time, and measures the time from that start to a block
 * end time. It passes the two strings and two ints from the message along with that result.
 * getBlockStart produces the byte form that the decoder reads, and clearBlockEnd makes the next
 * update take a fresh end time.
 */
package oracle.forms.engine;

public class Monitor
{
    private ChronosWriter mChronosWriter;
    private String mChronosURL;
    private Runform  mDispatcher;
    /**
     * Zero means unset. It is fixed by the first update after a clear and then reused by every
     * later update until clearBlockEnd runs again.
     */
    private long mBlockEnd = 0;

    private static final int COMMIT_EVENT   = 1;
    private static final int QUERY_EVENT    = 2;
    private static final int RUNFORM_EVENT  = 4;
    private static final int CALLFORM_EVENT     = 8;
    private static final int NEWFORM_EVENT      = 16;
    private static final int OPENFORM_EVENT     = 32;

    public Monitor(Runform  p_dispatcher, String p_chronosURL, ChronosWriter p_chronosWriter )
        throws Exception
    {
        mDispatcher = p_dispatcher;
        mChronosURL = p_chronosURL;
        mChronosWriter = p_chronosWriter;
    }

// ---   updateMonitor
    public void updateMonitor(Message p_message)                                                   //FOLD01
        throws Exception
    {


        int mEvent = ((Integer)p_message.getValueAt(0)).intValue();
        long l_timeValue = 0;

        if ( mBlockEnd == 0 )
        {
              mBlockEnd = System.currentTimeMillis();
        }

        String l_event;
        switch (mEvent)
        {
        case COMMIT_EVENT:
            l_event = "COMMIT";
            break;
        case QUERY_EVENT:
            l_event = "QUERY";
            break;
        case RUNFORM_EVENT:
            l_event = "RUNFORM";
            break;
        case CALLFORM_EVENT:
            l_event = "CALLFORM";
            break;
        case NEWFORM_EVENT:
            l_event = "NEWFORM";
            break;
        case OPENFORM_EVENT:
            l_event = "OPENFORM";
            break;
        default:
            // The switch matches exact values only, so a combined code such as 3 is reported as
            // UNKNOWN(3).
            l_event = "UNKNOWN(" + mEvent + ")";

        }
        byte[] l_bytes = (byte[])p_message.getValueAt(5);
        // Reads the bytes least significant first, walking from index 7 down to 0. A negative byte
        // has 256 added so that it counts as 0..255. For {16, 1, 0, 0, 0, 0, 0, 0} the result is
        // 1*256+16 = 272.
        for ( int l_index = 7; l_index >= 0; l_index-- )
        {

            if ( l_bytes[l_index] < 0 )
            {
                l_timeValue *= 256;
                l_timeValue += 256 + l_bytes[l_index];
            }
            else
            {
                l_timeValue *= 256;
                l_timeValue += l_bytes[l_index];
            }
        }

        // The elapsed time is cast to int, so a difference above Integer.MAX_VALUE milliseconds
        // wraps around.
        ChronosMessage l_chronosMessage =
            new ChronosMessage(mDispatcher, mChronosURL,
                l_event,
                (String)p_message.getValueAt(1),
                (String)p_message.getValueAt(2),
                (int)(mBlockEnd - l_timeValue),
                ((Integer) p_message.getValueAt(3)).intValue() ,
                ((Integer) p_message.getValueAt(4)).intValue() );

        mChronosWriter.put(l_chronosMessage);

    }

/**
 * Resets the block end time.
 */
protected void clearBlockEnd()
{
    mBlockEnd = 0;
}

/**
 * Returns the current time in milliseconds as 8 bytes,
 * least significant byte first.
 */
protected byte[] getBlockStart()
{
    // For a current time of 200, byte 0 becomes (byte)200, which is -56, and the rest are 0;
    // updateMonitor adds 256 to -56 and recovers 200.
    long l_blockStart = System.currentTimeMillis();
    byte[] l_bytes = new byte[8];
    long l_value = l_blockStart;

    for ( int l_index = 0; l_index < 8; l_index++ )
    {
        l_bytes[l_index] = (byte)(l_value % 256);
        l_value = l_value / 256;
    }

    return l_bytes;
}

}
