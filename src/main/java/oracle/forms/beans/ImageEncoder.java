package oracle.forms.beans;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Encodes objects of type Image to their String 
 * representations and vice versa. An image is named
 * by a URL or by a file name; an image made from
 * a name is encoded as that name again.
 * 
 * @see oracle.forms.beans.FormsEncoder
 */
public class ImageEncoder extends FormsEncoder
{
    // the names the images were made from, dropped with the images
    private static final Map sNames = new WeakHashMap();

    /**
     * Initializes <code>ImageEncoder</code> for 
     * objects of type Image
     */
    public ImageEncoder()
    {
        super(Image.class);
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#fromString(java.lang.String)
     */
    public Object fromString(String str)
    {
        // An empty string decodes to null, not to an image.
        if(str != null && str.length() > 0)
        {
            Image image;
            try{
                // A string that parses as a URL is loaded from there; anything else is tried as a
                // file name.
                image = Toolkit.getDefaultToolkit().getImage(new URL(str));
            }
            catch(MalformedURLException e)
            {
                // not a URL: a file name
                image = Toolkit.getDefaultToolkit().getImage(str);
            }
            // The image loads when it is first drawn; a name that finds nothing gives an image
            // that never loads.
            synchronized(sNames)
            {
                // Keyed by the image, so toString can find the name again; the weak map lets the
                // entry go once the image is collected.
                sNames.put(image, str);
            }
            return image;
        }
        return null;
    }


    /* (non-Javadoc)
     * @see oracle.forms.beans.FormsEncoder#toString(java.lang.Object)
     */
    public String toString(Object o)
    {
        // Only an image this encoder made has a name; any other gives null.
        synchronized(sNames)
        {
            // Every access to the shared map holds its lock, since a WeakHashMap is not
            // synchronized itself.
            return (String) sNames.get(o);
        }
    }

}
