/*
 * Maps named property reads and writes for an image item onto a VImage, a ScrollBox whose content
 * is a ScalingImageCanvas. The image, scale, scroll style and bevel are held here. A VALUE set
 * only stores the image; the next SCALE set decides how it is shown, either as a smoothly
 * pre-scaled copy at 1:1 or as the original image scaled by the VImage itself. init must run
 * before any SCALE set, because it reads the smooth-zoom limit and the scale unit from the applet.
 */
package oracle.forms.ui.delegates;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;

import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ScalingImageCanvas;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.ID;
import oracle.forms.properties.ImageScrollPolicy;
import oracle.forms.properties.PropertyInfo;
import oracle.forms.properties.PropertyMask;
import oracle.forms.ui.VImage;

public class VImageDelegate extends VComponentDelegate {
    // properties and listeners added by this class
    private static PropertyInfo[] mNewProperties =
        new PropertyInfo[] {
            new PropertyInfo("BORDER_BEVEL", BorderBevel.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
            new PropertyInfo("CANVAS_ORIGIN", Point.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
            new PropertyInfo("SCALE", Integer.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
            new PropertyInfo("SCROLL_STYLE", ImageScrollPolicy.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
            new PropertyInfo("SCROLL_POSITION", Point.class, PropertyMask.GETTABLE),
            new PropertyInfo("VALUE", Image.class,
                             PropertyMask.addMasks(PropertyMask.GETTABLE, PropertyMask.SETTABLE)),
            new PropertyInfo("VIEWPORT_SIZE", Dimension.class, PropertyMask.GETTABLE)
        };

    /**
     * Empty, so ALL_LISTENERS reports only the superclass's listener types.
     */
    private static String[] mNewListeners =
        new String[] {
        };

    private ImageScrollPolicy mScrollPolicy;
    /**
     * The unscaled image from the last VALUE set. VALUE reads return it unchanged even while the
     * VImage shows a scaled copy.
     */
    private Image mImage;
    private boolean mImageSentToVImage; //Whether mImage currently set in VImage

    /**
     * Current scale factors, where 1.0 is natural size. A SCALE value above 1 sets both to the
     * same number; only a fit that ignores aspect ratio makes them differ.
     */
    private double mScaleX;
    private double mScaleY;
    /**
     * Largest scale that gets a smooth pre-scaled copy. It is 0.0 until init runs, so until then
     * any scale above zero uses VImage scaling.
     */
    private double mSmoothScalingMaxZoom;
    /**
     * Picks the SCALE unit: when true, 100 means 1:1; otherwise 524288 means 1:1.
     */
    private boolean mImageScaleIsPercent;
    private BorderBevel mBorderBevel;

    public VImageDelegate(VImage vImage) {
        super(vImage);

        mScrollPolicy = ImageScrollPolicy.NONE;
        mImage = null;
        mImageSentToVImage = false;

        mScaleX = 1.0;
        mScaleY = 1.0;
        mSmoothScalingMaxZoom = 0.0;
        mImageScaleIsPercent = false;
    }

    /**
     * The zoom limit and unit are read only here, so SCALE sets made before init use the
     * constructor defaults.
     */
    public void init(IHandler handler) {
        super.init(handler);
        mSmoothScalingMaxZoom = getApplet().getSmoothScalingMaxZoom();
        mImageScaleIsPercent = getApplet().isImageScaleIsPercent();
    }

    /**
     * Casts assume the component is a ScrollBox holding a ScalingImageCanvas; that canvas also
     * serves as image observer and gives the size to fit.
     */
    public final ScalingImageCanvas getImageCanvas() {
        return
            (ScalingImageCanvas)((ScrollBox)getComponent()).getContent();
    }

    public final VImage getVImage() {
        return (VImage) getComponent();
    }

    public Object getProperty(ID id) {
        Object result;

        switch(id.toID()) {
            case 511: // ALL_PROPERTIES
                result = concatenate((Object[])super.getProperty(ID.ALL_PROPERTIES),
                                     (Object[])mNewProperties);
                break;
            case 512: // ALL_LISTENERS
                result = concatenate((Object[])super.getProperty(ID.ALL_LISTENERS),
                                     (Object[])mNewListeners);
                break;
            case 396: // VIEWPORT_SIZE
                result = getVImage().getViewPortSize();
                break;
            case 395: // SCROLL_POSITION
                result = getVImage().getScrollPosition();
                break;
            case 152: // BORDER_BEVEL
                result = mBorderBevel;
                break;
            case 139: // CANVAS_ORIGIN
                result = getImageCanvas().getCanvasOrigin();
                break;
            case 386: // SCALE
                // Undoes the SET conversion with rounding, e.g. mScaleX 1.5 gives 150 in percent
                // mode or 786432 otherwise; only the X factor is reported.
                if (!mImageScaleIsPercent)
                  result = new Integer(((int)(mScaleX*524288.0 + 0.5)));
                else
                  result = new Integer(((int)(mScaleX*100.0 + 0.5)));
                break;
            case 387: // SCROLL_STYLE
                result = mScrollPolicy;
                break;
            case 131: // VALUE
                result = mImage;
                break;
            default:
                result = super.getProperty(id);
        }
        return result;
    }

    public boolean setProperty(ID id, Object value) {
        boolean isSupported = true;
        VImage vImage = getVImage();

        switch(id.toID()) {
            case 152: // BORDER_BEVEL
                setBorderBevel(vImage, value);
                break;
            case 139: // CANVAS_ORIGIN
                vImage.setCanvasOrigin (((Point)value).x, ((Point)value).y);
                break;
            case 387: // SCROLL_STYLE
                mScrollPolicy = ((ImageScrollPolicy)value);
                setScrollPolicy(mScrollPolicy);
                break;
            case 386: // SCALE
            {
                // Masking into a long turns negative ints into large positive values, so only 0
                // and 1 request a fit. Every other value is a scale, e.g. 150 in percent mode
                // gives 1.5.
                long rval = ((Integer)value).intValue() & 0xffffffffL; //Convert to unsigned
                if (rval > 1)
                {
                    //Treat as new scale value
                    if (!mImageScaleIsPercent)
                      mScaleX = mScaleY = rval / 524288.0;
                    else
                      mScaleX = mScaleY = rval / 100.0;
                }
                else if (mImage == null)
                {
                    // With no image there is nothing to measure for a fit, so the scale falls back
                    // to 1:1.
                    mScaleY = 1.0; mScaleX = 1.0;
                }
                else
                {
                    //Fit scale to canvas
                    adjustToFit(rval == 0); // Adjust to fit - if zero keep aspect ratio
                }

                // A smooth copy needs an image, a scale other than 1:1, and neither axis above the
                // limit. With a limit of 2.0, a scale of 1.5 is pre-scaled here, while 3.0 goes to
                // VImage scaling.
                boolean useScaledImage = 
                      mImage != null 
                && (mScaleX != 1.0 || mScaleY != 1.0)
                && !(mScaleX > mSmoothScalingMaxZoom)   //Note any scale greater than this => use VImage native scaling
                && !(mScaleY > mSmoothScalingMaxZoom);

                if (useScaledImage)
                {
                    // Scales within the smooth scaling limit: pass our own scaled copy of the image.
                    // The VImage Scales must remain 1:1 when a pre-scaled image is passed.
                    vImage.setScale(1,1);
                    vImage.setImage(getScaledInstance());
                    mImageSentToVImage = false; //Force VImage image reset on next FWD scale change
                }
                else
                {
                    // Skips resending when the VImage already holds mImage, so repeated native
                    // scale changes only update the factors.
                    if (!mImageSentToVImage)
                    {
                        vImage.setImage(mImage);
                        mImageSentToVImage = true;
                    }
                    vImage.setScale(mScaleX, mScaleY);
                }
                break;
            }
            case 131: // VALUE
                // The new image is not displayed yet; the next SCALE set sees the cleared flag and
                // sends it.
                mImage = (Image)value;
                mImageSentToVImage = false; //Force VImage image reset on next FWD scale change
                break;
            default:
                isSupported = super.setProperty(id, value);
        }
        return isSupported;
    }   
    
  /**
   * Rounds each scaled side, e.g. 200 px at 1.5 gives 300. It returns null when a side rounds to
   * 0, such as 200 px at 0.001, where (int)(0.2 + 0.5) is 0.
   */
  private Image getScaledInstance () {
    int origWidth = mImage.getWidth(getImageCanvas());
    int origHeight = mImage.getHeight(getImageCanvas());
    int scaledWidth = (int)(mScaleX*origWidth + .5);
    int scaledHeight = (int)(mScaleY*origHeight + .5);

    if (scaledWidth == 0 || scaledHeight == 0) return null;
    return mImage.getScaledInstance (scaledWidth, scaledHeight, Image.SCALE_SMOOTH);
}

  /**
   * Starts both bars at 2 and relaxes one or both to 1 by policy ID: 1 relaxes horizontal, 2
   * vertical, 3 both. Any other ID leaves both bars at 2.
   */
  private void setScrollPolicy(ImageScrollPolicy policy) {
        // 2 = scroll bar always shown, 1 = shown as needed
        int hPolicy = 2;
        int vPolicy = 2;
        switch (policy.toID())
        {
            case 1:
              hPolicy = 1;
              break;
            case 2:
              vPolicy = 1;
              break;
            case 3:
              hPolicy = 1;
              vPolicy = 1;
              break;
            default:
                break;
        }
        getVImage().setHDisplayPolicy(hPolicy);
        getVImage().setVDisplayPolicy(vPolicy);
    }
        
    /**
     * Stores the bevel so BORDER_BEVEL reads return it, then indexes sBorder by the bevel's ID to
     * choose the border painter.
     */
    public void setBorderBevel(EwtComponent component, Object propValue) {
        mBorderBevel = (BorderBevel)propValue;
        component.setBorderPainter(sBorder[mBorderBevel.toID()]);
    }    
    
    
    //Used by setScale(0) and setScale(1)
    private void adjustToFit(boolean preserveAspectRatio)
    {
        int w = mImage.getWidth(getImageCanvas());
        int h = mImage.getHeight(getImageCanvas());
        
        //Scale the image to the inner size of the imageCanvas
        Dimension size = getImageCanvas().getInnerSize();

        int vpWidth  = size.width;
        int vpHeight = size.height;

        // A 200x100 image in a 100x100 inner area gives mScaleX 0.5 and mScaleY 1.0. Keeping
        // aspect ratio makes both 0.5, the smaller factor, so the whole image fits.
        mScaleX = (double)vpWidth/w;
        mScaleY = (double)vpHeight/h;
        if ( preserveAspectRatio)
        {
          //Keep aspect ratio by making x and y scales equal 
          //Choose smallest scale
          if (mScaleX > mScaleY)
              mScaleX = mScaleY;
          else
              mScaleY = mScaleX;
        }
    }

}
