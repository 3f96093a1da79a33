package oracle.ewt.popup;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * What a tooltip shows for a part of a component, as a ToolTipClient answers it.  While the
 * mouse moves within the same site, the tooltip stays as it is.
 */
public class ToolTipSite
{
  /**
   * @param value what the tooltip shows; its text when the site has no tooltip of its own
   * @param bounds the part of the component the site covers, null for all of it
   * @param location where the tooltip's top left goes, in the component's coordinates; null
   *        puts it below the mouse pointer
   * @param toolTip the tooltip to show, null for the manager's own showing the value as text
   */
  public ToolTipSite(Object value, Rectangle bounds, Point location, AbstractToolTip toolTip)
  {
    _value = value;
    _bounds = bounds;
    _location = location;
    _toolTip = toolTip;
  }

  public Object getValue()
  {
    return _value;
  }

  public Rectangle getBounds()
  {
    return _bounds;
  }

  public Point getLocation()
  {
    return _location;
  }

  public AbstractToolTip getToolTip()
  {
    return _toolTip;
  }

  /**
   * True when the other site is the same part of the component showing the same value.
   */
  public boolean isSameSite(ToolTipSite other)
  {
    // Location and tooltip are left out, so two sites with equal values and equal bounds count as
    // the same even when they place or show the tooltip differently. Null bounds match only null
    // bounds, and a null value only a null value.
    return (other != null) &&
           ((_value == null) ? (other._value == null) : _value.equals(other._value)) &&
           ((_bounds == null) ? (other._bounds == null) : _bounds.equals(other._bounds));
  }

  private Object _value;
  private Rectangle _bounds;
  private Point _location;
  private AbstractToolTip _toolTip;
}
