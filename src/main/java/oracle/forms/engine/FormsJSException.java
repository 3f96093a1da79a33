package oracle.forms.engine;

/**
 * A JavaScript evaluation in the applet's page failed; the message is the page's.
 */
public class FormsJSException extends Exception
{
  public FormsJSException(String message)
  {
    // The text is the page's JSException message, or why no window was found.
    super(message);
  }
}
