// Stands in for the JavaScript window object of the page that holds the applet (the browser's
// LiveConnect netscape.javascript.JSObject): the script runs in Mozilla Rhino (the Maven package
// org.mozilla:rhino), in one global scope for the page, which is also its "window".
package host;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

/**
 * An expression that does not compile is thrown as a JSException "Failure to evaluate EXPRESSION:
 * ERROR", an error that the script raises as a JSException with the error's text ("TypeError:
 * ...", or a thrown Error's "Error: ..."). Values come back as Java strings (numbers, booleans and
 * objects in their JavaScript string form), undefined and null as null.
 */
public class PageWindow extends JSObject
{
  private final ScriptableObject _scope;

  public PageWindow()
  {
    Context cx = Context.enter();
    try
    {
      _scope = cx.initStandardObjects();
      ScriptableObject.putProperty(_scope, "window", _scope);
    }
    finally
    {
      Context.exit();
    }
  }

  public synchronized Object eval(String expression) throws JSException
  {
    Context cx = Context.enter();
    try
    {
      cx.setLanguageVersion(Context.VERSION_ES6);
      return toJava(cx.evaluateString(_scope, expression, "eval", 1, null));
    }
    catch (EvaluatorException e)
    {
      throw new JSException("Failure to evaluate " + expression + ": " + e.details());
    }
    catch (RhinoException e)
    {
      throw new JSException(e.details());
    }
    finally
    {
      Context.exit();
    }
  }

  public synchronized Object call(String name, Object... args) throws JSException
  {
    Context cx = Context.enter();
    try
    {
      Object f = ScriptableObject.getProperty(_scope, name);
      if (!(f instanceof Function))
        throw new JSException("no function " + name);
      return toJava(((Function)f).call(cx, _scope, _scope, args));
    }
    catch (RhinoException e)
    {
      throw new JSException(e.details());
    }
    finally
    {
      Context.exit();
    }
  }

  public synchronized Object getMember(String name)
  {
    return toJava(ScriptableObject.getProperty(_scope, name));
  }

  public synchronized void setMember(String name, Object value)
  {
    ScriptableObject.putProperty(_scope, name, value);
  }

  public synchronized void removeMember(String name)
  {
    ScriptableObject.deleteProperty(_scope, name);
  }

  public synchronized Object getSlot(int index)
  {
    return toJava(ScriptableObject.getProperty(_scope, index));
  }

  public synchronized void setSlot(int index, Object value)
  {
    ScriptableObject.putProperty(_scope, index, value);
  }

  private static Object toJava(Object value)
  {
    if (value == null || value instanceof Undefined || value == Scriptable.NOT_FOUND)
      return null;
    // Numbers, booleans and objects come back as strings here, unlike LiveConnect's JSObject,
    // which gives Number, Boolean and JSObject values.
    return Context.toString(value);
  }
}
