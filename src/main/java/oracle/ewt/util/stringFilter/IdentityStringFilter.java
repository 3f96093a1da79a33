package oracle.ewt.util.stringFilter;

/**
 * The StringFilter that leaves every string as it is.
 */
public final class IdentityStringFilter implements StringFilter
{
  /**
   * Returns the shared instance.
   */
  public static StringFilter getStringFilter()
  {
    return _sFilter;
  }

  public String convertString(String string)
  {
    return string;
  }

  private IdentityStringFilter()
  {
  }

  /**
   * The filter holds no state, so one instance serves every caller.
   */
  private static final StringFilter _sFilter = new IdentityStringFilter();
}
