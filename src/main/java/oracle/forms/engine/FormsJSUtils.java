package oracle.forms.engine;

import java.applet.AppletContext;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

/**
 * Evaluates JavaScript in the page that holds the applet. The page's window object is a
 * netscape.javascript.JSObject that the browser's applet context gives through its getJSObject()
 * method, as LiveConnect's JSContext does.
 */
public class FormsJSUtils
{
  /**
   * True when the applet's page has a window object to evaluate in.
   */
  public boolean isJSObjectAssociatedWithApplet(Main applet)
  {
    return getWindow(applet) != null;
  }

  /**
   * The value of the expression in the page's window; the page's error becomes a
   * FormsJSException with its message.
   */
  public Object eval(Main applet, String expression) throws FormsJSException
  {
    JSObject window = getWindow(applet);
    if (window == null)
      throw new FormsJSException("Failure to evaluate " + expression + ": the page has no window");
    try
    {
      // Whatever the page returns is handed back as it is.
      return window.eval(expression);
    }
    catch (JSException e)
    {
      // Only the page's message is kept; the JSException's stack is not.
      throw new FormsJSException(e.getMessage());
    }
  }

  private static JSObject getWindow(Main applet)
  {
    try
    {
      AppletContext context = applet.getAppletContext();
      // Reflection lets this work with any AppletContext: one without getJSObject, or whose call
      // fails, gives no window.
      Object window = context.getClass().getMethod("getJSObject").invoke(context);
      // A window of any other type counts as none, so eval reports it as missing.
      return (window instanceof JSObject) ? (JSObject)window : null;
    }
    catch (Exception e)
    {
      // no context, or one without the method: not a browser's
      return null;
    }
  }
}
