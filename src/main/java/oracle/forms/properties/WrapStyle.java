/*
 * Defines the three wrap styles, whose ids start at 1, and maps an id back to its shared constant
 * through a four-slot array.
 */
package oracle.forms.properties;

public class WrapStyle extends Property
{

    public static final int ID_NONE = 1;
    public static final int ID_CHARACTER = 2;
    public static final int ID_WORD = 3;
    public static final WrapStyle NONE;
    public static final WrapStyle CHARACTER;
    public static final WrapStyle WORD;
    private static final WrapStyle sMember[];

    public static final WrapStyle getInstance(int i)
    {
        // The index is the id itself, so id 2 gives CHARACTER. An id of 4 or more throws
        // ArrayIndexOutOfBoundsException, and isValid reports whether an id is in range.
        return sMember[i];
    }

    public static final boolean isValid(int i)
    {
        return 0 <= i && i < sMember.length;
    }

    private WrapStyle(int i)
    {
        super(i);
    }

    static 
    {
        NONE = new WrapStyle(1);
        CHARACTER = new WrapStyle(2);
        WORD = new WrapStyle(3);
        // index 0 also maps to NONE
        sMember = (new WrapStyle[] {
            NONE, NONE, CHARACTER, WORD
        });
    }
}
