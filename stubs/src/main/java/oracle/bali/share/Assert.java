// Stands in for the outside library's oracle.bali.share.Assert: the runtime check that
// oracle.ewt.util.Assert delegates to.
package oracle.bali.share;

/**
 * Runtime check: a failed assertion throws this class, an unchecked exception whose message is
 * the one given to the check.
 */
public class Assert extends RuntimeException
{
  public Assert()
  {
  }

  public Assert(String message)
  {
    super(message);
  }

  /**
   * Throws an Assert carrying <code>message</code> (which may be null) unless
   * <code>isProgOK</code> is true.
   */
  public static void assert__2(boolean isProgOK, String message)
  {
    if (!isProgOK)
      throw new Assert(message);
  }
}
