package oracle.forms.handler;

import java.io.PrintStream;

import oracle.forms.test.Test;

/* EndSubmenu - The end submenu specification. */
public class EndSubmenu implements Test {

    /**
     * ListProperties - lists nothing for an end submenu.
     */
    public void listProperties(PrintStream aPrintStream, String aPrefix) {
    }
}
