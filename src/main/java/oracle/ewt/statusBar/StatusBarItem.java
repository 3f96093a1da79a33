package oracle.ewt.statusBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.UIDefaults;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * One section of a StatusBar.  An item is not a component: the bar places
 * and sizes it in the bar's interior and has it paint there, the item
 * border of the bar's UI and then the item's content inside the border.
 * The item is the PaintContext of what it paints, with the bar's colours,
 * font, state and direction and its own paint data.
 * @see StatusBar
 */
public abstract class StatusBarItem implements PaintContext, Accessible
{
  /**
   * @param minimumWidth the least width of the item, border included, or -1
   *        for the width its content needs
   * @param expanding true when the item takes a share of the bar's spare
   *        width, and the user may resize it
   */
  protected StatusBarItem(int minimumWidth, boolean expanding)
  {
    _minimumWidth = minimumWidth;
    _expanding = expanding;
  }

  public StatusBar getParent()
  {
    return _parent;
  }

  /**
   * Called by the bar that the item is added to, or with null when it is
   * removed.
   */
  void setParent(StatusBar parent)
  {
    _parent = parent;
  }

  public boolean isExpanding()
  {
    return _expanding;
  }

  public boolean isVisible()
  {
    return _visible;
  }

  /**
   * Shows or hides the item; the bar lays its items out again.
   */
  public void setVisible(boolean visible)
  {
    if (visible != _visible)
    {
      _visible = visible;

      StatusBar parent = _parent;

      if (parent != null)
      {
        parent.invalidate();
        parent.validate();
        parent.repaint();
      }
    }
  }

  /**
   * The bounds of the item are in the interior coordinates of its bar.
   */
  public Point getLocation()
  {
    return _bounds.getLocation();
  }

  public void setLocation(int x, int y)
  {
    _bounds.setLocation(x, y);
  }

  public Dimension getSize()
  {
    return _bounds.getSize();
  }

  public void setSize(int width, int height)
  {
    _bounds.setSize(width, height);
  }

  public Rectangle getBounds()
  {
    // A copy, so callers cannot move the item through it.
    return new Rectangle(_bounds);
  }

  /**
   * True when the item shows at x, y of its bar's interior.
   */
  public boolean contains(int x, int y)
  {
    // A hidden item never contains a point.
    return _visible && _bounds.contains(x, y);
  }

  public int getMinimumWidth()
  {
    return getMinimumSize().width;
  }

  /**
   * Returns the least size of the item: its content's with the item
   * border's insets, or the minimum width it was given.
   */
  public Dimension getMinimumSize()
  {
    Dimension size;

    // Without a bar there is no UI to measure by, so the size is empty apart from any given
    // minimum width.
    if (_parent == null)
    {
      size = new Dimension();
    }
    else
    {
      // The content's size is widened in place, so getContentMinimumSize must return a Dimension
      // the item may change.
      size = getContentMinimumSize();

      ImmInsets insets = getItemInsets();
      size.width += insets.left + insets.right;
      size.height += insets.top + insets.bottom;
    }

    // A given minimum width replaces the computed width, even when it is smaller, and includes the
    // border. The height stays as computed.
    if (_minimumWidth >= 0)
      size.width = _minimumWidth;

    return size;
  }

  /**
   * Paints the item, when it shows, at its bounds in the graphics of its
   * bar's interior.
   */
  public void paint(Graphics g)
  {
    if (!_visible || (_parent == null))
      return;

    Rectangle bounds = _bounds;
    BorderPainter border = _getItemBorderPainter();
    ImmInsets insets = getItemInsets();
    // Colour and font are put back afterwards, so this item's settings do not carry over into what
    // the bar paints next.
    Color oldColor = g.getColor();
    Font oldFont = g.getFont();
    Color foreground = getPaintForeground();
    Font font = getPaintFont();

    if (foreground != null)
      g.setColor(foreground);

    if (font != null)
      g.setFont(font);

    if (border != null)
      border.paint(this, g, bounds.x, bounds.y, bounds.width, bounds.height);

    // The content gets what lies inside the item border; a border thicker than the item gives a
    // negative width or height.
    paintContent(g, bounds.x + insets.left, bounds.y + insets.top,
                 bounds.width - insets.left - insets.right,
                 bounds.height - insets.top - insets.bottom);

    g.setColor(oldColor);
    g.setFont(oldFont);
  }

  /**
   * Returns the insets of the item border of the bar's UI.
   */
  protected ImmInsets getItemInsets()
  {
    BorderPainter border = _getItemBorderPainter();
    return (border != null) ? border.getInsets(this) : ImmInsets.getEmptyInsets();
  }

  /**
   * Returns the least size of the content inside the item border.
   */
  protected abstract Dimension getContentMinimumSize();

  /**
   * Paints the content inside the item border, in the bar's interior
   * coordinates.
   */
  protected abstract void paintContent(Graphics g, int x, int y,
                                       int width, int height);

  //////START PaintContext implementation//////////

  public int getPaintState()
  {
    // Every PaintContext call but getPaintData goes to the bar's paint context, so these need the
    // item to be in a bar.
    return _getContext().getPaintState();
  }

  public Color getPaintForeground()
  {
    return _getContext().getPaintForeground();
  }

  public Color getPaintBackground()
  {
    return _getContext().getPaintBackground();
  }

  public Font getPaintFont()
  {
    return _getContext().getPaintFont();
  }

  public FontMetrics getFontMetrics(Font font)
  {
    return _getContext().getFontMetrics(font);
  }

  public UIDefaults getPaintUIDefaults()
  {
    return _getContext().getPaintUIDefaults();
  }

  /**
   * Returns the item's own data; an item without data answers null.
   */
  public Object getPaintData(Object key)
  {
    // Subclasses answer with their own data. Access reads LABEL_KEY through this method to name
    // the item.
    return null;
  }

  public float getInteriorAlignmentX()
  {
    return _getContext().getInteriorAlignmentX();
  }

  public float getInteriorAlignmentY()
  {
    return _getContext().getInteriorAlignmentY();
  }

  public int getReadingDirection()
  {
    return _getContext().getReadingDirection();
  }

  //////END PaintContext implementation//////////

  //////START Accessibility//////////

  public AccessibleContext getAccessibleContext()
  {
    // Made on first request. accessAccessibleContext reads it without making it.
    if (_accessibleContext == null)
      _accessibleContext = new Access();

    return _accessibleContext;
  }

  /**
   * Returns the accessible context if it has been asked for, else null.
   */
  protected AccessibleContext accessAccessibleContext()
  {
    return _accessibleContext;
  }

  private class Access extends AccessibleContext
  {
    public String getAccessibleName()
    {
      // A name set on the context wins; otherwise the label paint data, if any, names the item.
      String name = super.getAccessibleName();

      if (name == null)
      {
        Object label = getPaintData(LABEL_KEY);

        if (label != null)
          name = label.toString();
      }

      return name;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.LABEL;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet set = new AccessibleStateSet();
      StatusBar parent = _parent;

      // SHOWING needs both the item visible and its bar showing; ENABLED follows the bar alone.
      if (_visible)
      {
        set.add(AccessibleState.VISIBLE);

        if ((parent != null) && parent.isShowing())
          set.add(AccessibleState.SHOWING);
      }

      if ((parent != null) && parent.isEnabled())
        set.add(AccessibleState.ENABLED);

      return set;
    }

    public int getAccessibleIndexInParent()
    {
      // -1 when the item is in no bar.
      return (_parent != null) ? _parent.getItemIndex(StatusBarItem.this) : -1;
    }

    public int getAccessibleChildrenCount()
    {
      return 0;
    }

    public Accessible getAccessibleChild(int i)
    {
      return null;
    }

    public Locale getLocale()
    {
      // Without a bar there is no locale to give, and AccessibleContext.getLocale signals that
      // with IllegalComponentStateException.
      if (_parent == null)
        throw new IllegalComponentStateException();

      return _parent.getLocale();
    }
  }

  //////END Accessibility//////////

  private PaintContext _getContext()
  {
    return _parent.getPaintContext();
  }

  private BorderPainter _getItemBorderPainter()
  {
    // Item insets, and with them minimum sizes and content bounds, follow the bar's current UI.
    return _parent.getStatusBarUI().getItemBorderPainter(_parent);
  }

  private StatusBar _parent;
  private int _minimumWidth;
  private boolean _expanding;
  private boolean _visible = true;

  // in the bar's interior coordinates
  private Rectangle _bounds = new Rectangle();

  private AccessibleContext _accessibleContext;
}
