/*
 * Perf keeps timing and byte statistics for one session. Elapsed time is measured from
 * construction or from the last resetElapsed. A lap timer driven by startTimer and stopTimer pairs
 * sums every lap, and separately sums the laps shorter than a threshold. Running byte totals sit
 * alongside the timers. Results come back as string arrays or a text block, and elapsed messages
 * are printed to standard output. All times are in milliseconds and are shown as seconds with
 * three decimals by formatMillis.
 */
package oracle.forms.perf;

import java.text.DateFormat;
import java.util.Date;

public class Perf
{
  /**
   * Static counter shared by all instances and changed only inside the synchronized nextInstNum,
   * so instances built without a session ID get distinct names such as "..1" and "..2".
   */
  private static int sLastInstNum = 0;
  private String mSessionID;
  private long mElapsedStart = 0;
  boolean mTimerActive = false;
  private long mTimerStart = 0;
  private long mTimerTotal = 0;
  private long mLastLap = 0;
  /**
   * resetTimer puts this default back as well.
   */
  private long mLongLapThreshold = 1000000;
  //measured in milliseconds; considered as kind of a "timeout" used for
  //various purposes
  private long mCntLaps = 0;
  //number of "laps" during all lifetime; may be also understood like
  //total number of server round trips initiated
  private long mCntShortLaps = 0;
  //number of "laps" that lasted no longer than mLongLapThreshold
  //May be also understood like number of short server round trips
  private long mTimerShortTotal = 0;
  private int mTotalInputBytes;
  private int mTotalOutputBytes;

  private static synchronized String nextInstNum()
  {
    sLastInstNum++;
    return ".." + String.valueOf( sLastInstNum);
  }

  private static synchronized void writeLog( String perfMsg)
  {
    System.out.println( perfMsg);
  }

  public Perf()
  {
    this( null);
  }

  public Perf( String sessionID)
  {
    mSessionID = (sessionID == null) ? nextInstNum() : sessionID;
    mElapsedStart = System.currentTimeMillis();
    mTotalInputBytes = 0;
    mTotalOutputBytes = 0;
  }

  private static String getCurrentTime()
  {
    return DateFormat.getDateInstance().format( new Date());
  }

  public void elapsedMsg( String msgText)
  {
    long elapsedTime = System.currentTimeMillis() - mElapsedStart;
    writeLog( "Perf(" + mSessionID + "): " + formatMillis( elapsedTime) + msgText + "\n");
  }

  public void resetElapsed()
  {
    mElapsedStart = System.currentTimeMillis();
  }

  public void setLongLapThreshold( long ltas)
  {
    mLongLapThreshold = ltas;
  }

  public void resetTimer()
  {
    mTimerActive = false;
    mTimerStart = 0;
    mTimerTotal = 0;
    mLastLap = 0;
    mLongLapThreshold = 1000000;
    mCntLaps = 0;
    mCntShortLaps = 0;
    mTimerShortTotal = 0;
  }

  public void stopTimer()
  {
    // A stopTimer call with no running lap returns at once, so a lap is never counted twice.
    if( !mTimerActive)
      return;

    mLastLap = System.currentTimeMillis() - mTimerStart;
    mTimerActive = false;
    mTimerTotal += mLastLap;
    mCntLaps++;
    // The test is strict, so a lap exactly equal to the threshold counts as a long one.
    if( (mLastLap < mLongLapThreshold))
    {
      mTimerShortTotal += mLastLap;
      mCntShortLaps++;
    }
  }

  public void startTimer()
  {
    mTimerActive = true;
    mTimerStart = System.currentTimeMillis();
  }

  public Object[] getTimerValues(int roundTripBytesSent, int roundTripBytesRecvd)
  {
    long lastLapTime = mLastLap;
    // While a lap is running, this reports the time of the lap so far instead of the last finished
    // lap.
    if( mTimerActive)
      lastLapTime = System.currentTimeMillis() - mTimerStart;

    Object[] timerValues = new Object[4];
    timerValues[0] = formatMillis( lastLapTime);
    timerValues[1] = Integer.toString( roundTripBytesSent);
    timerValues[2] = Integer.toString( roundTripBytesRecvd);
    return timerValues;
  }

  public String getFullStatsMsg()
  {
    Object[] fullStatsValues = getFullStatsValues();
    return "            Total duration of network exchanges: " + fullStatsValues[0] + "\n"
        + "            Total " + "number of network exchanges: " + fullStatsValues[1] + " ("
        + fullStatsValues[2] + " \"long\" ones over " + fullStatsValues[3] + " sec)\n"
        + "            Average time for one " + "network exchange(excluding long ones): "
        + fullStatsValues[4] + "\n" + "            Total bytes: sent " + fullStatsValues[5]
        + ", received " + fullStatsValues[6];
  }

  public int getBytesSent()
  {
    return mTotalOutputBytes;
  }

  public int getBytesRecvd()
  {
    return mTotalInputBytes;
  }

  public long getRoundTrips()
  {
    return mCntLaps;
  }

  public Object[] getFullStatsValues()
  {
    // Only short laps go into the average, and with no short laps it gives 0 instead of dividing
    // by zero. For example, laps of 200 and 400 ms under a threshold of 1000 give 300, shown as
    // "0.300".
    long avgShortLap = (mCntShortLaps > 0) ? mTimerShortTotal / mCntShortLaps : 0;
    Object[] fullStatsValues = new Object[7];
    fullStatsValues[0] = formatMillis( mTimerTotal);
    fullStatsValues[1] = Long.toString( mCntLaps);
    // Long laps are not counted directly; they are the total minus the short ones.
    fullStatsValues[2] = Long.toString( mCntLaps - mCntShortLaps);
    fullStatsValues[3] = formatMillis( mLongLapThreshold);
    fullStatsValues[4] = formatMillis( avgShortLap);
    fullStatsValues[5] = Integer.toString( mTotalOutputBytes);
    fullStatsValues[6] = Integer.toString( mTotalInputBytes);
    return fullStatsValues;
  }

  public void incrementByteCounts( int bytesRecvd, int bytesSent)
  {
    mTotalInputBytes += bytesRecvd;
    mTotalOutputBytes += bytesSent;
  }

  private String formatMillis( long millis)
  {
    StringBuffer sb = new StringBuffer( Long.toString( millis));
    // Pads to at least four digits so the point can go before the last three, for example 5
    // becomes "0005" and then "0.005", while 12345 becomes "12.345".
    while( sb.length() < 4)
    {
      sb.insert( 0, "0");
    }
    sb.insert( sb.length() - 3, ".");
    return sb.toString();
  }

}
