/*
 * Computes the MD5 digest of a file's bytes and returns the 16-byte digest passed through
 * Base64Basic.encodeToString, as a static helper that cannot be instantiated.
 */
package oracle.forms.common;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Util
{
    private static final String DIGEST_ALGORITHM = "MD5";

    // Disallow instantiation
    private MD5Util(){}

    public static String generateMD5CheckSum(String fileName) throws Exception {
        try (InputStream is = new FileInputStream(fileName)) {
        MessageDigest md5 =  MessageDigest.getInstance(DIGEST_ALGORITHM);
        md5.reset();

        byte[] buffer = new byte[1024];
        int nread = 0;

        // Feeds only the nread bytes actually read on each pass, so a short final read adds no
        // stale buffer bytes; the stream closes even if reading fails.
        while((nread = is.read(buffer)) != -1) {
            md5.update(buffer, 0, nread);
        }

    return Base64Basic.encodeToString(md5.digest());
        }
}
}
