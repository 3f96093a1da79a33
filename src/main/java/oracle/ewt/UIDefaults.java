package oracle.ewt;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.ImageFilter;
import java.lang.reflect.Constructor;
import java.util.Hashtable;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;

/**
 * The colours, fonts, images, painters and UIs of a LookAndFeel, by key.
 * A key missing here is looked up in the parent defaults; a value that is
 * an Instantiator is created on first use.
 */
public class UIDefaults
{
  /**
   * A value made only when it is first asked for.
   */
  public interface Instantiator
  {
    public Object instantiate(UIDefaults defaults, Object key);

    /**
     * True when the value is made anew at each request, rather than once.
     */
    public boolean isVolatile();
  }

  public UIDefaults(LookAndFeel lookAndFeel)
  {
    this(lookAndFeel, null);
  }

  public UIDefaults(LookAndFeel lookAndFeel, UIDefaults parent)
  {
    _lookAndFeel = lookAndFeel;
    _parent = parent;
  }

  public LookAndFeel getLookAndFeel()
  {
    return _lookAndFeel;
  }

  public UIDefaults getParent()
  {
    return _parent;
  }

  /**
   * Returns the value of the key, looking in the parents when this one
   * doesn't hold it; null when none does.
   */
  public Object get(Object key)
  {
    // A Hashtable holds no null values, so null here means the key is absent from this table.
    Object value = _table.get(key);

    // A value found in a parent is made by that parent, with the parent passed as its defaults,
    // and is cached there.
    if (value == null)
      return (_parent != null) ? _parent.get(key) : null;

    if (value instanceof Instantiator)
    {
      Instantiator instantiator = (Instantiator)value;
      value = instantiator.instantiate(this, key);

      // A value that is not volatile takes the place of its Instantiator, so it is made only once.
      // A null result removes the key, so later lookups go to the parent.
      if (!instantiator.isVolatile())
      {
        if (value != null)
          _table.put(key, value);
        else
          _table.remove(key);
      }
    }

    return value;
  }

  /**
   * Sets the value of the key in these defaults; a null value removes it,
   * so that the parent's shows again.  Returns the value it replaces.
   */
  public Object put(Object key, Object value)
  {
    // A Hashtable rejects null values, so null is turned into a removal.
    if (value == null)
      return _table.remove(key);

    return _table.put(key, value);
  }

  public Color getColor(Object key)
  {
    Object value = get(key);
    // A value of another type reads as null, not as an error. The same holds for the getters
    // below.
    return (value instanceof Color) ? (Color)value : null;
  }

  public Font getFont(Object key)
  {
    Object value = get(key);
    return (value instanceof Font) ? (Font)value : null;
  }

  public Image getImage(Object key)
  {
    Object value = get(key);
    return (value instanceof Image) ? (Image)value : null;
  }

  public String getString(Object key)
  {
    Object value = get(key);
    return (value instanceof String) ? (String)value : null;
  }

  public Painter getPainter(Object key)
  {
    Object value = get(key);
    return (value instanceof Painter) ? (Painter)value : null;
  }

  public BorderPainter getBorderPainter(Object key)
  {
    Object value = get(key);
    return (value instanceof BorderPainter) ? (BorderPainter)value : null;
  }

  public ImageFilter getImageFilter(Object key)
  {
    Object value = get(key);
    return (value instanceof ImageFilter) ? (ImageFilter)value : null;
  }

  /**
   * Returns a new UI for the component: the value under its UI class id
   * names the UI class, which is built with the component.
   */
  public ComponentUI getUI(LWComponent component)
  {
    Object uiClassID = component.getUIClassID();
    Object value = get(uiClassID);

    if (value == null)
      throw new IllegalStateException("No UI for " + uiClassID + " in " + _lookAndFeel);

    try
    {
      // The value may be the Class itself or anything whose toString is a class name. The class
      // needs a public constructor taking an LWComponent.
      Class<?> uiClass = (value instanceof Class) ? (Class<?>)value
                                                  : Class.forName(value.toString());
      Constructor<?> constructor = uiClass.getConstructor(LWComponent.class);
      return (ComponentUI)constructor.newInstance(component);
    }
    catch (ReflectiveOperationException e)
    {
      // A missing class or constructor, or a constructor that throws, ends here wrapped in an
      // IllegalStateException.
      throw new IllegalStateException("Can't create the UI " + value + " for " + uiClassID, e);
    }
  }

  private LookAndFeel _lookAndFeel;
  private UIDefaults _parent;
  private Hashtable<Object, Object> _table = new Hashtable<Object, Object>();
}
