/*
 * Defines the three language direction constants with ids 0 to 2, and maps an id back to its
 * shared constant through an array whose index equals the id.
 */
package oracle.forms.properties;

public class LanguageDirection extends Property
{

    public static final int ID_DEFAULT = 0;
    public static final int ID_LEFT_TO_RIGHT = 1;
    public static final int ID_RIGHT_TO_LEFT = 2;
    public static final LanguageDirection DEFAULT;
    public static final LanguageDirection LEFT_TO_RIGHT;
    public static final LanguageDirection RIGHT_TO_LEFT;
    private static final LanguageDirection sMember[];

    public static final LanguageDirection getInstance(int i)
    {
        // The array is indexed directly, so an id other than 0, 1 or 2 throws
        // ArrayIndexOutOfBoundsException; isValid reports whether the lookup will succeed.
        return sMember[i];
    }

    public static final boolean isValid(int i)
    {
        return 0 <= i && i < sMember.length;
    }

    private LanguageDirection(int i)
    {
        super(i);
    }

    static 
    {
        DEFAULT = new LanguageDirection(0);
        LEFT_TO_RIGHT = new LanguageDirection(1);
        RIGHT_TO_LEFT = new LanguageDirection(2);
        sMember = (new LanguageDirection[] {
            DEFAULT, LEFT_TO_RIGHT, RIGHT_TO_LEFT
        });
    }
}
