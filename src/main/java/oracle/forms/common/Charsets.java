package oracle.forms.common;

import java.nio.charset.Charset;

/**
 * The character sets the client reads and writes by name.
 */
public class Charsets
{
    private Charsets() {}

    /**
     * Every Java platform must support UTF-8, so forName cannot fail here.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
