package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ImageUtils;

/**
 * A UIDefaults value that is one of the look and feel's images, loaded on
 * first use from the "images" resources beside this class.
 */
class ImageResourceInstantiator implements UIDefaults.Instantiator
{
  /**
   * @param name the file name of the image under "images/"
   */
  public ImageResourceInstantiator(String name)
  {
    _name = name;
  }

  public Object instantiate(UIDefaults defaults, Object key)
  {
    return ImageUtils.getImageResource(ImageResourceInstantiator.class, "images/" + _name);
  }

  public boolean isVolatile()
  {
    return false;
  }

  private String _name;
}
