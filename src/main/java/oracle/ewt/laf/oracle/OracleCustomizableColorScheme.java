/*
 * A color scheme whose name and description can be replaced after construction; it starts from the
 * system control and text-highlight colors. Each setter rejects null or empty text, and the ramp
 * setter rejects a null ramp or one with fewer than nine entries before handing it on.
 */
package oracle.ewt.laf.oracle;

import java.awt.SystemColor;
import java.util.Locale;

class OracleCustomizableColorScheme extends OracleColorScheme
{
  private static final String DEFAULT_NAME = "Customizable";
  private static final String DEFAULT_DESC =
                                  "Oracle Customizable Color Scheme";

  /**
   * These fields, not the superclass values, are what getName and getDescription return; they
   * start out equal to the defaults passed to super.
   */
  private String mName = DEFAULT_NAME;
  private String mDesc = DEFAULT_DESC;

  public OracleCustomizableColorScheme(int values)
  {
    super(DEFAULT_NAME,
          DEFAULT_DESC,
          SystemColor.control,
          SystemColor.textHighlight,
          false,
          values);
  }

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    if ((name == null) || ("".equals(name)))
      throw new IllegalArgumentException("Illegal name for custom color scheme.");

    mName = name;
  }

  public String getDescription()
  {
    return mDesc;
  }

  /**
   * The locale is ignored, so every locale gets the same description.
   */
  public String getDescription(Locale locale)
  {
    return getDescription();
  }

  public void setDescription(String str)
  {
    if ((str == null) || (str.equals("")))
      throw new IllegalArgumentException("Illegal description for custom color scheme.");

    mDesc = str;
  }

  void __setIntRamp(int[] ramp)
  {
    /* Require at least 9 entries in the ramp */
    if ((ramp == null) || ramp.length < 9)
      throw new IllegalArgumentException("Illegal color ramp for custom color scheme.");

    super.__setIntRamp(ramp);
  }

}
