package oracle.ewt.util;

//-----------------------------------------------------------------------------
/**
  * This class delegates to {@link oracle.bali.share.Assert} to perform
  * runtime checks.
  */

public class Assert extends RuntimeException
{
     /**
      * A debugging flag you can use to selectively compile code enclosed in {@code if} statements.
      */
    public static final boolean DEBUG = false;

    // ---- Convenience Methods ----------------------------------------------

    /**
     * Delegates to the {@link oracle.bali.share.Assert#assert__2(boolean,String)} method
     * without a message.
     * @param isProgOK the boolean variable to be asserted
     * @throws Assert if the boolean variable is not true
     *
     */
    public static void assert_(boolean isProgOK) throws Assert
    {
        // The message passed on is null; callers that want text in the failure should call
        // assert__2 instead.
        oracle.bali.share.Assert.assert__2(isProgOK, null);
    }

    /**
     * Delegates to the {@link oracle.bali.share.Assert#assert__2(boolean,String)} method.
     * @param isProgOK the boolean variable to be asserted
     * @param message the message to be shared when an assertion fails
     * @throws Assert if the boolean variable is not true
     *
     */
    public static void assert__2(boolean isProgOK, String message) throws Assert
    {
        // Assert is a RuntimeException, so this throws clause is unchecked; callers need no catch
        // or throws of their own.
        oracle.bali.share.Assert.assert__2(isProgOK, message);
    }

    //-----------------------------------------------------------------------------
    public Assert() {}

    //-----------------------------------------------------------------------------
    public Assert(String message)
    {
        // The message becomes the detail text that getMessage() returns.
        super(message);
    }
}
