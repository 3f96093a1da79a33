/*
 * Wraps one int index in an immutable value whose equality and text form come from that index
 * alone.
 */
package oracle.forms.engine;

 class IndexTag
{
    // ---- IndexTag                                                                                      FOLD00
    public IndexTag(int p_index)                                                                 //FOLD01
    {
        mIndex = p_index;
    }

    // ---- equals                                                                                        FOLD00
    public boolean equals(IndexTag p_index)                                                 //FOLD01
    {
        // Two tags match when their indexes are equal, whichever objects hold them; a null
        // argument throws NullPointerException.
        return (p_index.mIndex == mIndex);
    }

    // ---- toString                                                                                      FOLD00
    public String toString()                                                                     //FOLD01
    {
        // For index 7 this yields "IndexTag : 7".
        return new String("IndexTag : " + mIndex);
    }

    // ---- mIndex                                                                                        FOLD00
    public final int mIndex;                                                                     //FOLD01
}
