package oracle.forms.common;

import java.util.Base64;

/**
 * Base64 text of binary data, in the basic alphabet with padding.
 */
public class Base64Basic
{
    private Base64Basic() {}

    public static String encodeToString(byte[] data)
    {
        // Padded and without line breaks, e.g. bytes 1, 2, 3 give "AQID".
        return Base64.getEncoder().encodeToString(data);
    }
}
