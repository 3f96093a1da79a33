/*
 * Defines the four image scroll policies as fixed constants whose ids 0 to 3 double as indexes
 * into a lookup array, so getInstance returns the shared constant for an id.
 */
package oracle.forms.properties;

public class ImageScrollPolicy extends Property
{

    public static final int ID_NONE = 0;
    public static final int ID_HORIZONTAL = 1;
    public static final int ID_VERTICAL = 2;
    public static final int ID_BOTH = 3;
    public static final ImageScrollPolicy NONE;
    public static final ImageScrollPolicy HORIZONTAL;
    public static final ImageScrollPolicy VERTICAL;
    public static final ImageScrollPolicy BOTH;
    private static final ImageScrollPolicy sMember[];

    public static final ImageScrollPolicy getInstance(int i)
    {
        // No range check is made here, so an id outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException; call isValid first to avoid that.
        return sMember[i];
    }

    public static final boolean isValid(int i)
    {
        return 0 <= i && i < sMember.length;
    }

    private ImageScrollPolicy(int i)
    {
        super(i);
    }

    static 
    {
        NONE = new ImageScrollPolicy(0);
        HORIZONTAL = new ImageScrollPolicy(1);
        VERTICAL = new ImageScrollPolicy(2);
        BOTH = new ImageScrollPolicy(3);
        // The array order must match the ids, because index i has to hold the constant whose id is
        // i.
        sMember = (new ImageScrollPolicy[] {
            NONE, HORIZONTAL, VERTICAL, BOTH
        });
    }
}
