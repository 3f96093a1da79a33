/*
 * Cache key made from a pattern index and two colour values; two keys are equal only when all
 * three ints match.
 */
package oracle.forms.engine;

/**
 * A hash key class used by the PatternProducer to cache pattern
 * images.
 */
class PatternKey
{
    private int mIndex;
    private int mForeground;
    private int mBackground;

    PatternKey(int p_i, int p_f, int p_b)
    {
        mIndex = p_i;
        mForeground = p_f;
        mBackground = p_b;
    }

    public boolean equals(Object p_obj)
    {
        boolean l_equals = false;

        if (p_obj instanceof PatternKey)
        {
            PatternKey l_that = (PatternKey) p_obj;

            l_equals = (mIndex == l_that.mIndex &&
                        mForeground == l_that.mForeground &&
                        mBackground == l_that.mBackground);
        }

        return l_equals;
    }

    public int hashCode()
    {
        // XOR keeps equal keys on equal hashes, but swapped colours collide: (3, 5, 6) and (3, 6,
        // 5) both hash to 0, and equals still tells them apart.
        return (mIndex ^ mForeground ^ mBackground);
    }
}
