package oracle.forms.net;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Class extending FilterInputStream that buffers the input stream and keeps the state of an RC4 key stream
 * over the bytes read.
 */
public class EncryptedInputStream extends FilterInputStream
{
	private static final int	BUFSIZE	= 4096;

	protected byte[]			mBuf = new byte[BUFSIZE];

	/** the last valid byte position in the buffer */
	protected int				mLength;

	/** the current position in the buffer */
	protected int			mPos=0;

	/** the seed buffer */
	protected int[]			mSeedBuffer;

	/** the running index "i" from the algorithm */
	protected int			mI;

	/** the running index "j" from the algorithm */
	protected int			mJ;

	/** the number of bytes read */
	protected int			mBytesCount;

	/** the raw input stream */
	protected InputStream			mIstream;

	/**
	 * No key stream is kept until setEncryptKey or setSeedBuffer supplies a seed buffer.
	 */
	public EncryptedInputStream(InputStream pStream)
	{
		super(pStream);
		mLength = 0;
		mBytesCount = 0;
		mIstream = in;
	}

	/**
	 * Creates a new {@link #EncryptedInputStream} object for a source stream.
	 * 
	 * @param pStream the source stream
	 * @param pRawStream true to read from the given stream directly
	 */
	public EncryptedInputStream(InputStream pStream, boolean pRawStream)
	{
		super(pStream);
		mLength = 0;
		mBytesCount = 0;

		if (pRawStream)
		{
			mIstream = pStream;
		}
		else
		{
			mIstream = in;
		}
	}

	/**
	 * Returns the live table, so whoever holds it shares state with this stream.
	 */
	public int[] getSeedBuffer()
	{
		return mSeedBuffer;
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
		// Together with the seed buffer, these two values restore the key stream position.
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
	 * Key schedule. The table starts as 0..255, and each entry is swapped with a position mixed
	 * from the key bytes, which are reused cyclically. The key must be 1 to 256 bytes long,
	 * otherwise a RuntimeException is thrown.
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
	public synchronized int read() throws IOException
	{
		if (mPos == mLength)
		{
			fill();
			if (mPos == mLength) return -1;
		}
		// Masked to 0..255 so a data byte is never mistaken for -1, which means end of stream.
		return (((int)mBuf[mPos++]) & 0xFF);
	}

	@Override
	public synchronized int read(byte[] pBuf, int pOffset, int pLength) throws IOException
	{
		// refill the buffer if it does not hold the requested number of bytes
		if (mPos + pLength > mLength)
		{
			fill();
			if (mPos >= mLength) return -1;
		}
		// mPos is now guaranteed to be < mLength
		// now bytes = min(available bytes, requested bytes)
		int available = mLength - mPos;
		int bytes = (available < pLength) ? available : pLength;
		System.arraycopy(mBuf, mPos, pBuf, pOffset, bytes);
		mPos += bytes;
		return bytes;
	}

	@Override
	public synchronized long skip(long pN) throws IOException
	{
		// A negative count skips nothing.
		if (pN < 0) return 0L;
		if (mPos == mLength)
		{
			fill();
		}
		long available = (long)(mLength - mPos);
		if (available < pN)
		{
			pN = available;
		}
		mPos += (int)pN;
		return pN;
	}

	/**
	 * Moves unread bytes to the front and reads more after them. For example, with mPos=4000 and
	 * mLength=4096, 96 bytes move to 0..95 and reading starts at 96. The key stream advances one
	 * step per newly read byte only, so kept bytes are not counted twice.
	 */
	private void fill() throws IOException
	{
		int nbytes;
		// loc is start position in buffer for reading more bytes
		int loc = 0;
		if (mPos == mLength)
		{
			mLength = 0;
			loc = 0;
		}
		else
		// mPos < mLength
		{
			mLength -= mPos;
			System.arraycopy(mBuf, mPos, mBuf, 0, mLength);
			loc = mLength;
		}
		nbytes = mIstream.read(mBuf, loc, mBuf.length - loc);
		// End of stream (-1) or a zero-byte read leaves the length and the counter unchanged.
		if (nbytes > 0)
		{
			mLength += nbytes;
			mBytesCount += nbytes;
		}
		mPos = 0;
		// advance the key stream over the new bytes
		if (mSeedBuffer != null)
		{
			int i = mI;
			int j = mJ;
			for (int p = loc; p < mLength; p++)
			{
				i = (i + 1) % 256;
				j = (mSeedBuffer[i] + j) % 256;
				int tmp = mSeedBuffer[i];
				mSeedBuffer[i] = mSeedBuffer[j];
				mSeedBuffer[j] = tmp;
			}
			mI = i;
			mJ = j;
		}
	}

	/**
	 * Gets the number of bytes read thru this stream.
	 * 
	 * @return the number of bytes read
	 */
	public int getBytesCount()
	{
		return mBytesCount;
	}

}
