/*
 * Turns a text flag into a boolean: the empty string gives the caller's default, a few negative
 * spellings give false, and any other text gives true.
 */
package oracle.forms.common;

public class Utils
{
    private Utils() {}
    

    /**
     * v must not be null, since v.length() is called first.
     */
    public static boolean getBoolEnvValue(String v, boolean def)
    {
        // Dispatching on length means only lengths 1, 2 and 5 are compared; for example "off"
        // (length 3) and "nO" both reach a return of true.
        switch(v.length()) {
            case 0:
                return def;
            case 1:
                switch(v.charAt(0)) {
                    case 'f':
                    case 'n':
                    case 'F':
                    case 'N':
                    case '0':
                        return false;
                }
                return true;
            case 2:
                switch(v) {
                    case "no":
                    case "No":
                    case "NO":
                        return false;
                }
                return true;
            case 5:
                switch(v) {
                    case "false":
                    case "False":
                    case "FALSE":
                        return false;
                }
                return true;
        }
    
        return true;
    }
}
