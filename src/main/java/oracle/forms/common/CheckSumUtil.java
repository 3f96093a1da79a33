package oracle.forms.common;

import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * CheckSumUtil - Utility class to support checksum calculation
 */
public class CheckSumUtil {

	/** Digest algorithm used for file checksums */
	private static final String DIGEST_ALGORITHM = "SHA-256";

	/**
	 * Private constructor for utility class
	 */
	private CheckSumUtil() {
		// Empty constructor
	}

	/**
	 * Returns a checksum (Base64) of a file
	 * @param fileName - the filename to be checksum
	 * @return - the secure checksum string (Base64)
	 * @throws Exception if the file cannot be read or the digest is unavailable
	 */
	public static String generateSecureCheckSumOfFile(String fileName) throws Exception {
		// Try-with-resources closes the stream even when reading or the digest lookup throws. A
		// missing file raises an exception, and nothing is returned.
		try (FileInputStream fin = new FileInputStream(fileName)) {
			MessageDigest md = MessageDigest.getInstance(DIGEST_ALGORITHM);
			md.reset();
			byte[] buffer = new byte[1024];

			int tempN;

			tempN = fin.read(buffer);
			// read returns how many bytes it filled, which may be fewer than 1024 on the last
			// pass. Only that count is hashed, and -1 marks the end of the file.
			while (tempN != -1) {
				md.update(buffer, 0, tempN);
				tempN = fin.read(buffer);
			}

			// A SHA-256 digest is 32 bytes, which is 44 Base64 characters including padding.
			byte[] mdbytes = md.digest();
			return Base64Basic.encodeToString(mdbytes);
		}
	}

	/**
	 * Returns the MD5 digest of a string, read as a non-negative number, in the given radix
	 * @param theString - the string to be checksum (UTF-8 encoded)
	 * @param radix - the radix of the returned number
	 * @return - null in case of an exception (e.g. no MD5 available)
	 */
	public static String getMD5CheckSumOfString(String theString, int radix) {
		try {

			// leading zero byte keeps the BigInteger positive
			byte[] theDigest = new byte[17];
			MessageDigest theMessageDigest = MessageDigest.getInstance("MD5");
			theMessageDigest.update(theString.getBytes(Charsets.UTF_8));
			// The 16 digest bytes are written at offsets 1 to 16, after the zero byte at offset 0.
			// A digest starting with byte 0xFF then reads as a positive number, not a negative
			// one.
			theMessageDigest.digest(theDigest, 1, 16);
			// BigInteger.toString drops leading zeros, so in radix 16 the result may be shorter
			// than 32 characters.
			return (new BigInteger(theDigest)).toString(radix);
		} catch (Exception e) {
			// exception can be safely ignored
		}
		return null;
	}

}
