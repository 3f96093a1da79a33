/*
 * Buffers bytes pushed in by filldata so a reader can consume them as an InputStream. Readers wait
 * on mLock when nothing is unread and are woken by filldata or notifyClose. A wake with still
 * nothing unread reads as end of stream.
 */
package oracle.forms.net;

import java.io.InputStream;

/**
 * HTTP input stream.
 */
public class HTTPInputStream extends InputStream {
  protected byte[] mBuf;
  /**
   * The unread bytes are mBuf from mPos up to mLength.
   */
  protected int mPos;
  protected int mLength;
  private Object mLock = new Object();
  private Object mWLock = new Object();

  public HTTPInputStream() {
    super();
    mBuf = new byte[16 * 1024];  //16k initial buffer size
    mPos = 0;
    mLength = 0;
  }

  public int read() {
    synchronized(mLock) {
      if (mPos == mLength) {
        try {
          // Waits only once, so a notifyClose wake with no data yields -1.
          mLock.wait();
        } catch (InterruptedException ie) {
          //ignore
        }
        if (mPos == mLength)
        return -1;
      }

      int pos = mPos++;
      return mBuf[pos] & 0xFF;
    }
	}

  public synchronized int read(byte[] b, int offset, int length) {
    synchronized(mLock) {
      // This waits when nothing is buffered, but after one wake it returns
      // whatever is there, so short reads are normal.
      if (length > 0 && mPos == mLength) {
        try {
          mLock.wait();
        } catch (InterruptedException ie) {
          //ignore
        }
        if (mPos >= mLength)
        return -1;
      }

      int len = mLength - mPos;
      // Copies only what is buffered: with 30 unread and length 100, 30 is returned.
      len = len < length ? len : length;

      System.arraycopy(mBuf, mPos, b, offset, len);
      mPos += len;

      return len;
    }
  }

  public synchronized long skip(long nbytes) {
    if (nbytes < 0)
      return 0;

    synchronized(mLock) {
      if (mPos == mLength) {
        try {
          mLock.wait();
        } catch (InterruptedException ie) {
          //ignore
        }
      }

      long len = mLength - mPos;
      len = len < nbytes ? len : nbytes;

      mPos += len;

      return len;
    }
  }
  
  public void filldata(byte[] data, int length) {
    synchronized(mLock) {
      // Grows when the new bytes would fill the room beside the unread ones; the new array is old
      // capacity plus length.
      if (length >= ( mBuf.length - (mLength - mPos))) {
        byte[] b = new byte[length + mBuf.length];
        System.arraycopy(mBuf, mPos, b, 0, mLength - mPos);
        this.mBuf = b;  //HTTPInputStream's buffer
        mLength = mLength - mPos;
      }
      else {
        if (mPos == this.mLength) {
          mLength = 0;
        }
        else {
          // Example: mPos 10 and mLength 100 move 90 unread bytes to index 0, so 50 new bytes land
          // at 90 to 139.
          mLength = mLength - mPos;
          if (mPos != 0)
            System.arraycopy(mBuf, mPos, mBuf, 0, mLength);
        }
      }
      System.arraycopy(data, 0, mBuf, mLength, length);
      mLength += length;
      mPos = 0;

      // notify wakes only one waiting reader.
      mLock.notify();
    }
  }

  public void notifyClose() {
    synchronized(mLock) {
      mLock.notify();
    }
  }     
}
