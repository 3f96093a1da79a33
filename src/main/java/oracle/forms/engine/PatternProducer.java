/*
 * Builds 64x64 fill-pattern images on demand and caches them. A name is binary-searched in mName,
 * and its position selects two ints of mBitmap that hold an 8x8 bit mask. The mask is expanded
 * into foreground and background pixels, tiled eight times in each direction, and turned into an
 * Image through the component. Each result is stored in mPatternList under a PatternKey of index
 * and opaque colours, so a repeated request returns the same Image object.
 */
package oracle.forms.engine;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.util.Hashtable;

/**
 * A singleton class used to generate the classic oracle forms
 * fill patterns and return them as images.
 * Patterns are requested by name (e.g. "checker").
 * <p>
 * Each image is 64x64 pixels and is cached by pattern and colors.
 */
public class PatternProducer
{
    /**
     * Shared instance created by the first getProducer call.
     */
    private static PatternProducer sProducer = null;

    private static final int sPatternHeight = 64; // patterns are 64 x 64 images
    private static final int sPatternWidth = 64; // patterns are 64 x 64 images

    /**
     * Maps PatternKey to Image. Entries are only added, never removed, so the map keeps one image
     * for each distinct index and colour pair requested.
     */
    private Hashtable mPatternList = new Hashtable();
    /**
     * Used only to create the images.
     */
    private Component mComponent;

    // each pattern is an 8 x 8 bit mask stored in two ints
    private int[] mBitmap = {
        575834811, 1914872357, 2088549190, -943211676, 566231812, 134745106, 67436352, 1078001412,
        -33750817, -539033347, 299909152, 268960992, 271599748, 50463752, 1084231946, 67240320, -2139062048,
        -1069522848, -2143223808, 135528448, -960069119, 0, -2007660471, 708200840, 252645135, -252645136,
        1434998050, 1434998050, 405029505, 25166208, 92819488, 1351091458, -2126371816, 405029505, 271074372,
        1145340417, 855638016, -872415232, 264725, -1441461756, 99271, -272137471, -16148881, 1872103935,
        -1719786472, 404241474, -2004351742, 67768593, 1291354, 1488196352, -1441527800, -1438613376, -1442504110,
        -1428656096, -7337726, 67735807, 16842752, 16842752, 1140855040, 1140855040, 1426072064, 1426072064,
        1426085120, 1426085120, 289673634, 289673540, 1141982225, 1141982225, 1428182272, 1426216192, 268435456,
        16777216, 1434998016, 1434998016, 1426216328, 1428182408, 1434998050, 1434998050, 1428313480, 1428313480,
        1437095306, 1437095306, 1437095338, 1435129258, 1437226410, 1437226410, -1435129259, -1437095339,
        -1437095307, -1437095307, 1073742848, 1073742848, -1428313513, -1428313483, -1434998051, -1434998051,
        -1428313481, -1426216329, -1434998017, -1434998017, -1426216193, -1428182273, -1141982226, -1141982226,
        -289673515, -289673541, -1426085121, -1426085121, -1426072065, -1426072065, -1140855041, -1140855041,
        -285212673, -285212673, -1073742849, -1073742849, -257, -257, -15658735, -15658735, -16711423, 16843009,
        -16711936, -16711936, 65280, 65280, 65280, 65280, -65281, -65281, 0, 65280, -1, -65281, 65535, 65535,
        -6747802, 1711905279, 19697122, 870860424, 1426064384, 1140851712, 287851649, 285234432, 1351100296,
        1344282656, 1728053094, 1115783490, -1426085121, -1426085121, -1042255816, 470681475, -1048377586,
        473460960, -865717351, -865717351, -1724684596, -1724684596, 571574340, 571574340, 1149767970, 1149767970,
        608344446, 1023409980, 741637566, 2109615156, 524320, 67108896, -337789313, -1092752393, -1620052231,
        -101290081, 12303291, 12303291, -16908034, -16843010, 142607392, 17826368, 684130561, -2105798640, -1, -1,
        208429313, 808896192, 67152469, -1426063602, 875886336, -134794188, 268435840, 1073742856, 1426067842,
        1143476480, -1140855041, -1140855041, -571574341, -571574341, -287458441, -287458441, 1426085120,
        1426085120, 134480385, -2143281136, 16909320, 270549120, 134785601, -2139051500, 0, 0, 571543842,
        1149798468, 538968578, 538968578, 1431655765, 1431655765, 1145324612, 1145324612, 286331153, 286331153,
        -1145324613, -1145324613, 269488144, 269488144, 50529027, 50529027, -858993460, -858993460, 1728053094,
        610122276, 1115756580, 1115756580, -1920132325, 336069642, -1566406075, 1162191522, -1431655851, 1431677610,
        1150164782, 1155723752, 686784321, 2138009583, -2075594527, 1109663247
    } ;
    
 
    // ---  instance
    private PatternProducer(Component p_component)
    {
        mComponent = p_component;
    }

    // ---   getProducer                                                                                FOLD00
    public static PatternProducer getProducer(Component p_component)                                                 //FOLD01
    {
        // The component from the first call is kept, and later calls return the same producer
        // while ignoring their argument.
        if (sProducer == null)
        {
            sProducer = new PatternProducer(p_component);
        }

        return sProducer;
    }

    // ---   getPattern                                                                                 FOLD00
    public Image getPattern(String p_name, Color p_foreground, Color p_background)                                //FOLD01
    {
        Image l_return = null;

        // do a binary search through mName[]. The list
        // is ordered as 'String.compareTo()' returns it.
        int l_min = 0;
        // With the 121 names, l_max starts at 120, and the first probe is index 60, "gridthin". A
        // search for "checker" compares greater there and continues in indexes 0..59, reaching
        // index 12.
        int l_max = mName.length - 1;
        int l_index = 0;

        while (l_max >= l_min)
        {
            l_index = (l_min + l_max) / 2;
            String l_found = mName[l_index];

            // compareTo is case-sensitive and character by character, so "gray3.3" sorts after
            // "gray26.6", and a different case or spelling finds nothing. A null name throws
            // NullPointerException.
            int l_result = l_found.compareTo(p_name);
            if (l_result > 0)
            {
                l_max = l_index - 1;
                continue;
            }

            if (l_result == 0)
            {
                return getPattern(l_index, p_foreground, p_background); //found the pattern
            }

            l_min = l_index + 1; //result < 0
        }

        // Reached only when no name matched, so unknown names yield null.
        return l_return;
    }

    // ---   getPattern                                                                                 FOLD00
    private final Image getPattern(int p_index, Color p_foreground, Color p_background)                                //FOLD01
    {
        Image l_return = null;

        // MemoryImageSource without a colour model reads pixels as ARGB, so the alpha byte is
        // forced to 0xFF to make every pixel opaque. Colours that differ only in alpha therefore
        // share one cached image.
        int l_fg = p_foreground.getRGB() | 0xFF000000;
        int l_bg = p_background.getRGB() | 0xFF000000;
        
        PatternKey l_key = new PatternKey(p_index, l_fg, l_bg);
        l_return = (Image) mPatternList.get(l_key);

        if (l_return == null)
        {
            int l_depth = 8; // the pattern is 8 x 8 bits

            int[] l_intBytes = new int[sPatternWidth * sPatternHeight];

            // the 8 x 8 pattern is repeated 8 times in each direction
            for (int l_j = 0; l_j < l_depth; l_j++)
            {
                for (int l_i = 0; l_i < l_depth; l_i++)
                {
                    // Bit number l_data = row*8 + column. Bits 0..31 come from the first int of
                    // the pattern and bits 32..63 from the second. Row 5, column 3 gives bit 43,
                    // which is read from mBitmap[p_index*2 + 1] with mask 1 << 11.
                    int l_data = l_j * l_depth + l_i;
                    int l_bitindex = p_index * 2 + l_data / 32;

                    int l_mask = 1 << (l_data % 32);
                    int l_pixel = (mBitmap[l_bitindex] & l_mask) != 0 ? l_fg : l_bg;

                    for (int l_dx = 0; l_dx < l_depth; l_dx++)
                    {
                        for (int l_dy = 0; l_dy < l_depth; l_dy++)
                        {
                            // Each mask cell is copied to rows l_j + 8*l_dy and columns l_i +
                            // 8*l_dx. Cell (5, 3) with l_dy = 1 and l_dx = 2 lands at row 13,
                            // column 19, which is array index 13*64 + 19 = 851.
                            l_intBytes[(l_j + l_dy * l_depth) * sPatternWidth +
                                       (l_i + l_dx * l_depth)] = l_pixel;
                        }
                    }
                }
            }

            // Offset 0 and a scan width of 64 make the array one row after another, with no
            // padding.
            l_return = mComponent.createImage(
                           new MemoryImageSource(
                               sPatternWidth, sPatternHeight, l_intBytes, 0, sPatternWidth));

            // Cached under the opaque colours, so a later request with the same index and colours
            // skips the pixel loops.
            mPatternList.put(l_key, l_return);
        }

        return l_return;
    }

    // ---   mName                                                                                      FOLD00
    // NOTE: the patterns *must* be in alphabetical order
    // in order get the binary search to work
    private String mName[] =                                                                               //FOLD01
    {
        "arrows", "balls", "bamboo", "brick", "brickrev",
        "brickside", "brickside2", "bricksideways", "bumps", "carrot",
        "carrot2","chair", "checker", "checker2", "corn", "crisscross",
        "crisscrossthin", "curves1", "dashhline", "diamond", "diamonddark",
        "diamonds", "fans", "fence", "fish", "flowers",
        "flowers2", "goldchain", "gray10", "gray13.3", "gray16.6",
        "gray20", "gray23.3", "gray25", "gray26.6", "gray3.3",
        "gray30", "gray33.3", "gray36.6", "gray40", "gray43.3",
        "gray46.6", "gray50", "gray53.3", "gray56.6", "gray6.6",
        "gray60", "gray63.3", "gray66.6", "gray70", "gray73.3",
        "gray75", "gray76.6", "gray80", "gray83.3", "gray86.6",
        "gray90", "gray93.3", "gray96.6", "grid", "gridthin",
        "hlines1", "hlines2", "hlines3", "hlines4", "hlines5",
        "hlines6", "hlines7", "hopi", "kangaroo", "linoleum1",
        "linoleum2", "linoleum3", "loops", "medbox", "medline135",
        "medline45", "multimed135", "multimed45", "multithin135", "multithin45",
        "pagodas", "plaid", "powder", "revcrissthick", "revcrissthin",
        "revgrid", "revsquares", "sandpaper", "shingles", "solid",
        "specs", "spikes", "squares", "stitching", "sweaterpattern",
        "thickbox", "thickline135", "thickline45", "thinbox", "thinline135",
        "thinline45", "tile1", "transparent", "v45waves", "vdashline",
        "vlines1", "vlines2", "vlines3", "vlines4", "vlines5",
        "vlines6", "vlines7", "walker", "wave45", "waves",
        "wavy", "wavy2", "weave1", "weave2", "weave3"
    };
}
