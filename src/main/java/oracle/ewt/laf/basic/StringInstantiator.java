package oracle.ewt.laf.basic;

import java.lang.reflect.Method;

import oracle.ewt.UIDefaults;

/**
 * A UIDefaults value made by a static method named in a string,
 * "package.Class#method|argument": the method is called with the defaults,
 * the key and the argument, and its result is the value.
 */
public class StringInstantiator implements UIDefaults.Instantiator
{
  /**
   * @param isVolatile true to call the method at each request, false to
   *        keep its first result
   */
  public StringInstantiator(String spec, boolean isVolatile)
  {
    _spec = spec;
    _isVolatile = isVolatile;
  }

  public Object instantiate(UIDefaults defaults, Object key)
  {
    // The spec must contain '#'; without it hash is -1 and substring(0, -1) throws.
    int hash = _spec.indexOf('#');
    // '|' is searched for only after the '#'; without one the argument is null.
    int bar = _spec.indexOf('|', hash + 1);
    String className = _spec.substring(0, hash);
    String methodName = (bar < 0) ? _spec.substring(hash + 1) : _spec.substring(hash + 1, bar);
    String argument = (bar < 0) ? null : _spec.substring(bar + 1);

    try
    {
      // The method must be public and static, and take (UIDefaults, Object, String).
      Method method = Class.forName(className).getMethod(methodName, UIDefaults.class,
                                                         Object.class, String.class);
      return method.invoke(null, defaults, key, argument);
    }
    catch (ReflectiveOperationException e)
    {
      // Every reflective failure, including an exception thrown by the method itself, comes out as
      // IllegalStateException with its cause kept.
      throw new IllegalStateException("Can't instantiate " + key + " from " + _spec, e);
    }
  }

  public boolean isVolatile()
  {
    return _isVolatile;
  }

  private String _spec;
  private boolean _isVolatile;
}
