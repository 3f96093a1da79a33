package oracle.forms.net;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Class extending FilterOutputStream that buffers the output stream and keeps the state of an RC4 key stream
 * over the bytes written.
 */
public class EncryptedOutputStream extends FilterOutputStream
{
	private static final int	BUFSIZE	= 4096;

	/**
	 * Grows in write when a single write is at least as large as the buffer.
	 */
	protected byte[] mBuf = new byte[BUFSIZE];
	protected byte[] mBuf2;

	/** the next valid byte position in the buffer */
	protected int mLength = 0;

	/** the seed buffer */
	protected int[] mSeedBuffer;

	/** the running index "i" from the algorithm */
	protected int mI;

	/** the running index "j" from the algorithm */
	protected int mJ;

	/** the raw output stream */
	protected OutputStream mOstream;

	/** the number of bytes written */
	private int mBytesCount = 0;

	public EncryptedOutputStream(OutputStream pStream)
	{
		super(pStream);
		mOstream = out;
	}

	/**
	 * Creates a new {@link #EncryptedOutputStream} object for a destination stream.
	 * 
	 * @param pStream the destination stream
	 * @param pRawStream true to write to the given stream directly
	 */
	public EncryptedOutputStream(OutputStream pStream, boolean pRawStream)
	{
		super(pStream);
		if (pRawStream)
		{
			mOstream = pStream;
		}
		else
		{
			mOstream = out;
		}
	}

	public int[] getSeedBuffer()
	{
		return mSeedBuffer;
	}

	/**
	 * Unlike getSeedBuffer, this returns an independent copy. A seed buffer must already be set.
	 */
	public int[] getSeedBufferCopy()
	{
		int[] seedBufCopy = new int[mSeedBuffer.length];
		System.arraycopy( mSeedBuffer, 0, seedBufCopy, 0, seedBufCopy.length );
		return seedBufCopy;
	}

	public void setSeedBuffer(int[] pSeedBuffer)
	{
		mSeedBuffer = pSeedBuffer;
	}

	/**
	 * Gets the index variables from the algorithm - used to preserve state.
	 * 
	 * @return the index variables
	 */
	public int[] getIndexVars()
	{
		int[] indexVars = new int[2];
		indexVars[0] = mI;
		indexVars[1] = mJ;
		return indexVars;
	}

	/**
	 * Sets the index variables from the algorithm - used to restore state.
	 * 
	 * @param pIndexVars the index variables
	 */
	public void setIndexVars(int[] pIndexVars)
	{
		// Expects at least two elements: i, then j.
		mI = pIndexVars[0];
		mJ = pIndexVars[1];
	}

	/**
	 * Same key schedule as the input stream. Both ends must be keyed alike for their key stream
	 * positions to stay in step.
	 */
	public synchronized void setEncryptKey(byte[] pKey)
	{
		if (pKey == null || pKey.length == 0 || pKey.length > 256) throw new RuntimeException();

		mSeedBuffer = new int[256];
		mJ = 0;
		mI = 0;

		for (int i = 0; i < 256; i++)
			mSeedBuffer[i] = i;

		int index1 = 0;
		int index2 = 0;

		for (int j = 0; j < 256; j++)
		{
			index2 = (index2 + (pKey[index1] & 0xFF) + mSeedBuffer[j]) % 256; // 0 to 255
			int tmp = mSeedBuffer[j];
			mSeedBuffer[j] = mSeedBuffer[index2];
			mSeedBuffer[index2] = tmp;
			index1 = (index1 + 1) % pKey.length;
		}
	}

	@Override
	public synchronized void write(int pByte) throws IOException
	{
		// A full buffer is flushed first, which also advances the key stream over it.
		if (mLength >= mBuf.length)
			flush();
		mBuf[mLength++] = (byte)pByte;
	}

	@Override
	public synchronized void write(byte[] pBuf, int pOffset, int pLength) throws IOException
	{
		// Buffered bytes are flushed first to keep their order. A write at least as large as the
		// buffer grows it to the old size plus pLength, for example 4096 + 5000 = 9096.
		if (mLength + pLength > mBuf.length)
		{
			flush();
			if (pLength >= mBuf.length)
			//bytes to be written greater than allowed size of buffer
			{
				mBuf = new byte[mBuf.length + pLength];
			}
		}
		System.arraycopy(pBuf, pOffset, mBuf, mLength, pLength);
		mLength += pLength;
	}

        //flushes the buffer, advancing the key stream only from startIndex on
        public synchronized void eflush(int startIndex)
                throws IOException
        {
                if (mSeedBuffer != null)
		{
                        int i = mI; int j = mJ; int t;

                        for (int p=startIndex; p < mLength; p++)
                        {
	                        i = (i + 1) % 256;
	                        j = (mSeedBuffer[i] + j) % 256;
	                        t =  mSeedBuffer[i]; mSeedBuffer[i] = mSeedBuffer[j]; mSeedBuffer[j] = t;
	                        int k = mSeedBuffer[(mSeedBuffer[i] + mSeedBuffer[j]) % 256];
                        }

                        mI = i; mJ = j;
		}
                if (mOstream != out)
                {
                        //below is same as System.arraycopy()
                        mBuf2 = new byte[mLength];
			for (int i = 0; i < mLength; i++)
                                mBuf2[i] = mBuf[i];

                        mOstream.write(mBuf2, 0, mLength);
                        mBuf2 = null;
		} else
                {
                        mOstream.write(mBuf, 0, mLength);
                }

	        mOstream.flush();
                // Counted after the write, so a failed write is not counted.
                mBytesCount += mLength;
                mLength = 0;
        }

	@Override
	public synchronized void flush() throws IOException
	{
		if (mSeedBuffer != null)
		{
			int i = mI, j = mJ, t;
			// One key stream step per buffered byte, in buffer order.
			for (int p = 0; p < mLength; p++)
			{
				i = (i + 1) % 256;
				j = (mSeedBuffer[i] + j) % 256;
				t = mSeedBuffer[i];
				mSeedBuffer[i] = mSeedBuffer[j];
				mSeedBuffer[j] = t;
				int k = mSeedBuffer[(mSeedBuffer[i] + mSeedBuffer[j]) % 256];
			}
			mI = i;
			mJ = j;
		}
		if (mOstream != out)
		{
			//below is same as System.arraycopy()
			mBuf2 = new byte[mLength];
			for (int i = 0; i < mLength; i++)
				mBuf2[i] = mBuf[i];
			mOstream.write(mBuf2, 0, mLength);
		} else
		{
			mOstream.write(mBuf, 0, mLength);
		}
		mOstream.flush();
		mBytesCount += mLength;
		mLength = 0;
	}

	/**
	 * Gets the number of bytes written thru this stream.
	 * 
	 * @return the number of bytes written
	 */
	public int getBytesCount()
	{
		return mBytesCount;
	}
}
