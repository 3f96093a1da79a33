package oracle.forms.beans;

import java.util.Hashtable;

/**
 * Encodes objects of type String[], char[] and Character[] 
 * to their String representations and vice versa.
 */
public class StringArrayEncoder extends FormsEncoder
{
    Class mType;
    String mSeparator;

    /**
     * Initializes <code>StringArrayEncoder</code> for 
     * objects of type (<code>Class</code>)<code>type</code>
     */
    public StringArrayEncoder(Class type, String delim)
    {
        super(type);
        mSeparator = delim;
        // Stores the element type, so the type passed in must be one of String[], char[] or
        // Character[]; any other array type makes both methods return null.
        mType = type.getComponentType();
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        if(str != null)
        {
            int itemCount=0;
            String oneItem = "";
            // Items are stored under consecutive Integer keys 0..itemCount-1 and copied out in
            // that order.
            Hashtable itemTable = new Hashtable();

            if(mType == String.class)
            {
                for(int curPos = 0; curPos<str.length(); curPos++)
                {
                    // A backslash before the separator is taken as a literal separator within the
                    // current item, not as a split.
                    if(curPos+2<=str.length() && str.substring(curPos, curPos+2).equals("\\"+mSeparator)) // check next two characters for escaped separator
                    {
                        oneItem = oneItem+mSeparator;
                        // When the escaped separator ends the input, the item is stored now
                        // because the loop ends before any separator could store it.
                        if(curPos+2==str.length()) // last item at end of line
                            itemTable.put(new Integer(itemCount++), oneItem);

                        // Skips the separator character after the backslash.
                        curPos++;
                        continue;
                    }
                    else if(curPos+1<=str.length() && str.substring(curPos, curPos+1).equals(mSeparator)) // check for unsescaped separator
                    {
                        // An empty item is stored if two separators are adjacent, e.g. "a,,b" with
                        // "," gives "a", "", "b".
                        itemTable.put(new Integer(itemCount++), oneItem); // store single item
                        // A separator at the end stores the item and then an empty trailing
                        // item, so "a,b," gives three items.
                        if(curPos+1<str.length()) // don`t if separator at end of line
                            oneItem = "";
                        else // separator at end of line ends an empty last item
                            itemTable.put(new Integer(itemCount++), "");
                        continue;
                    }
                    else // just regular character
                    {
                        // The last character completes the final item, which has no separator
                        // after it.
                        if(curPos+1==str.length()) // end of line and no separator terminated last item
                            itemTable.put(new Integer(itemCount++), oneItem+str.substring(curPos, curPos+1));
                        else // item not complete so keep characters
                            oneItem = oneItem+str.substring(curPos, curPos+1);
                    }
                }

                // Empty input gives a zero-length array, not null.
                String[] ary = new String[itemCount];
                for(int i = 0; i<itemCount; i++)
                {
                    ary[i] = (String) itemTable.get(new Integer(i));
                }
                return ary;
            }
            else if(mType == char.class)
            {
                for(int curPos = 0; curPos<str.length(); curPos++)
                {
                    if(curPos+2<=str.length() && str.substring(curPos, curPos+2).equals("\\"+mSeparator)) // check next two characters for escaped separator
                    {
                        // Only the first character of the separator is used for char arrays.
                        char one = mSeparator.toCharArray()[0]; // just one character - otherwise array will be returned
                        itemTable.put(new Integer(itemCount++), new Character(one));
                        curPos++;
                        continue;
                    }
                    else if(curPos+1<=str.length() && str.substring(curPos, curPos+1).equals(mSeparator)) // check for unsescaped separator
                    {
                        // For characters separators only divide items and are dropped; each other
                        // character is one element.
                        continue;
                    }
                    else // just regular character
                    {
                        String temp = str.substring(curPos, curPos+1);
                        // "a,b" with "," gives {'a','b'}, and "\\," gives {','}.
                        itemTable.put(new Integer(itemCount++), new Character(temp.toCharArray()[0]));
                    }
                }

                char[] ary = new char[itemCount];
                for(int i = 0; i<itemCount; i++)
                {
                    ary[i] = ((Character) itemTable.get(new Integer(i))).charValue();
                }
                return ary;
            }
            else if(mType == Character.class)
            {
                for(int curPos = 0; curPos<str.length(); curPos++)
                {
                    if(curPos+2<=str.length() && str.substring(curPos, curPos+2).equals("\\"+mSeparator)) // check next two characters for escaped separator
                    {
                        char one = mSeparator.toCharArray()[0]; // just one character - otherwise array will be returned
                        itemTable.put(new Integer(itemCount++), new Character(one));
                        curPos++;
                        continue;
                    }
                    else if(curPos+1<=str.length() && str.substring(curPos, curPos+1).equals(mSeparator)) // check for unsescaped separator
                    {
                        continue;
                    }
                    else // just regular character
                    {
                        String temp = str.substring(curPos, curPos+1);
                        itemTable.put(new Integer(itemCount++), new Character(temp.toCharArray()[0]));
                    }
                }

                Character[] ary = new Character[itemCount];
                for(int i = 0; i<itemCount; i++)
                {
                    ary[i] = (Character) itemTable.get(new Integer(i));
                }
                return ary;
            }
        }
        return null;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        if(o != null)
        {
            String formsString = ""; // do not internationalize
            if(mType == String.class)
            {
                String str = ""; // do not internationalize
                String[] strAry = (String[]) o;
                for(int curItem = 0; curItem<strAry.length; curItem++)
                {
                    str = strAry[curItem];
                    // Escaping is done only when the item holds the separator; other characters
                    // are copied unchanged.
                    if(str.indexOf(mSeparator)!=-1) // check wether string contains delimiter
                    {
                        // escape every occurrence of the delimiter
                        for(int curCh = 0; curCh<str.length(); curCh++)
                        {
                            // Compares single characters, so escaping matches fromString only for
                            // a one-character separator.
                            if(str.substring(curCh, curCh+1).equals(mSeparator)) // check wether single character is delimiter
                                formsString +="\\"+str.substring(curCh, curCh+1); // has to be escaped by backslash
                            else
                                formsString += str.substring(curCh, curCh+1);
                        }
                    }
                    else
                        formsString += str;
                    // No separator after the last item, matching how fromString treats the final
                    // item.
                    if(curItem!=strAry.length-1) // append separator between elements
                        formsString += mSeparator;
                }
                return formsString;
            }
            else if(mType == char.class)
            {
                char[] chAry = (char[]) o;
                for(int curItem = 0; curItem<chAry.length; curItem++)
                {
                    char c = chAry[curItem];
                    // An element equal to the separator is written as backslash plus separator,
                    // e.g. {'a',','} with "," gives "a,\\,".
                    if(c==mSeparator.toCharArray()[0]) // check wether character is delimiter
                        formsString +="\\"+mSeparator; // has to be escaped by backslash
                    else
                        formsString += c;
                    if(curItem!=chAry.length-1) // append separator between elements
                        formsString += mSeparator;
                }
                return formsString;
            }
            else if(mType == Character.class)
            {
                Character[] chAry = (Character[]) o;
                for(int curItem = 0; curItem<chAry.length; curItem++)
                {
                    Character c = chAry[curItem];
                    // A null element in the array throws here.
                    if(c.equals(new Character(mSeparator.toCharArray()[0]))) // check wether character is delimiter
                        formsString +="\\"+mSeparator; // has to be escaped by backslash
                    else
                        formsString += c;
                    if(curItem!=chAry.length-1) // append separator between elements
                        formsString += mSeparator;
                }
                return formsString;
            }
        }
        return null;
    }

}
