package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.event.AnyEventListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.util.ComponentUtils;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.LocaleUtils;

/**
 * A lightweight component that paints through painters: a fill behind
 * everything, a border painter at its edges (by default the one its UI
 * gives), and its interior inside the border's insets.  What it paints
 * with comes from its PaintContext, and what it has not been told comes
 * from its UI and the UIDefaults of its LookAndFeel and ColorScheme.<p>
 *
 * Its reading direction is left to right (1), right to left (2), or taken
 * from its parent (0); a mnemonic pressed with Alt is offered to every
 * component of the window through postProcessKey.
 */
public class LWComponent extends Container implements Accessible
{
  /**
   * Setting this border painter gives the component its UI's border.
   */
  public static final BorderPainter DEFAULT_BORDERPAINTER = new DefaultBorderPainter();

  /**
   * The colour of a component that takes its colours from the look and feel.
   */
  public static final Color DEFAULT_COLOR = null;

  public LWComponent()
  {
    // Focus and key events reach processFocusEvent and processKeyEvent even without listeners.
    // They drive the focused paint state and mnemonics.
    enableEvents(java.awt.AWTEvent.FOCUS_EVENT_MASK | java.awt.AWTEvent.KEY_EVENT_MASK);
  }

  /************************************************************************
   * Look and feel                                                        *
   ***********************************************************************/

  /**
   * Returns the id under which the look and feel keeps this component's
   * UI, or null for a component without a UI.
   */
  public Object getUIClassID()
  {
    return null;
  }

  /**
   * Returns the component's UI, made from the UIDefaults on first use.
   */
  public ComponentUI getUI()
  {
    // The UI is made on first use, so a component with no UI class id never has one.
    if ((_ui == null) && (getUIClassID() != null))
      setUI(getUIDefaults().getUI(this));

    return _ui;
  }

  /**
   * Puts the UI in the place of the component's current one, which is
   * uninstalled.
   */
  protected void setUI(ComponentUI ui)
  {
    ComponentUI oldUI = _ui;

    // The old UI is uninstalled before the new one is installed, so the two are never installed at
    // once.
    if (oldUI != null)
      oldUI.uninstallUI(this);

    _ui = ui;

    if (ui != null)
      ui.installUI(this);

    // Only a change of UI lays out and repaints again; giving the first UI does not.
    if (oldUI != null)
      _uiChanged();
  }

  public LookAndFeel getLookAndFeel()
  {
    return UIManager.getLookAndFeel();
  }

  /**
   * Makes the component's UI anew, from the look and feel it has now.
   */
  public void updateUI()
  {
    updateUI(getLookAndFeel());
  }

  /**
   * Called by the constructor of <code>clas</code> when it has set the
   * component up.  A class whose UI needs its own fields overrides this to
   * update the UI only for its own class, so that the UI is made once the
   * most derived constructor that cares has run.
   */
  protected void updateUI(Class clas)
  {
    // By default every constructor that calls this updates the UI again.
    updateUI();
  }

  /**
   * Drops the component's UI, uninstalling it, and installs the one the
   * look and feel gives for its UI class id.
   */
  protected void updateUI(LookAndFeel lookAndFeel)
  {
    if (_ui != null)
      _ui.uninstallUI(this);

    _ui = null;

    if (getUIClassID() != null)
    {
      _ui = _getUIDefaults(lookAndFeel).getUI(this);
      _ui.installUI(this);
    }

    // A new UI may change the size and the painting.
    invalidate();
    repaint();
  }

  /**
   * Sets the colour scheme of this component and of its children that
   * have none of their own; null takes the parent's again.
   */
  public void setColorScheme(ColorScheme scheme)
  {
    if (scheme != _colorScheme)
    {
      _colorScheme = scheme;
      _uiChanged();
    }
  }

  public ColorScheme getColorScheme()
  {
    // A scheme set on the component wins. Otherwise it follows the nearest LWComponent parent, and
    // at the top the look and feel's default.
    if (_colorScheme != null)
      return _colorScheme;

    Container parent = getParent();

    if (parent instanceof LWComponent)
      return ((LWComponent)parent).getColorScheme();

    return getLookAndFeel().getDefaultColorScheme();
  }

  /**
   * Returns the defaults the component paints with: those of its colour
   * scheme, the dark set when the background set on it or on its nearest
   * parent that has one is dark.
   */
  public UIDefaults getUIDefaults()
  {
    return _getUIDefaults(getLookAndFeel());
  }

  private UIDefaults _getUIDefaults(LookAndFeel lookAndFeel)
  {
    Color background = null;

    // Stops at the nearest component, this one or a parent, with a background set; null when none
    // has one.
    for (Component c = this; (c != null) && (background == null); c = c.getParent())
    {
      if (c.isBackgroundSet())
        background = c.getBackground();
    }

    return lookAndFeel.getDefaults(getColorScheme(),
                                   lookAndFeel.isDarkBackground(background));
  }

  /************************************************************************
   * Colours and font                                                     *
   ***********************************************************************/

  /**
   * The foreground set on the component, else its UI's, else its parent's.
   */
  public Color getForeground()
  {
    if (!isForegroundSet())
    {
      ComponentUI ui = getUI();
      // A foreground that was not set comes from the UI first, and only then from Component, which
      // takes the parent's.
      Color color = (ui != null) ? ui.getDefaultForeground(this) : null;

      if (color != null)
        return color;
    }

    return super.getForeground();
  }

  public Color getBackground()
  {
    if (!isBackgroundSet())
    {
      ComponentUI ui = getUI();
      Color color = (ui != null) ? ui.getDefaultBackground(this) : null;

      if (color != null)
        return color;
    }

    return super.getBackground();
  }

  public Font getFont()
  {
    if (!isFontSet())
    {
      ComponentUI ui = getUI();
      Font font = (ui != null) ? ui.getDefaultFont(this) : null;

      if (font != null)
        return font;

      // Component's own lookup skips the parents' UI fonts
      Container parent = getParent();

      if (parent != null)
        return parent.getFont();
    }

    return super.getFont();
  }

  public void setForeground(Color color)
  {
    super.setForeground(color);
    _propertyChanged(Painter.FOREGROUND_CHANGED);
  }

  public void setBackground(Color color)
  {
    super.setBackground(color);
    // The background picks the light or dark defaults
    _uiChanged();
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    _propertyChanged(Painter.FONT_CHANGED);
  }

  /************************************************************************
   * Painters                                                             *
   ***********************************************************************/

  /**
   * Sets the painter of the component's edges; DEFAULT_BORDERPAINTER
   * takes the UI's, null paints none.
   */
  public void setBorderPainter(BorderPainter painter)
  {
    if (painter != _borderPainter)
    {
      _borderPainter = painter;
      invalidate();
      repaint();
    }
  }

  public BorderPainter getBorderPainter()
  {
    // DEFAULT_BORDERPAINTER is a marker compared by identity. The UI's border painter, which may
    // be null, is given in its place.
    if (_borderPainter == DEFAULT_BORDERPAINTER)
    {
      ComponentUI ui = getUI();
      return (ui != null) ? ui.getDefaultBorderPainter(this) : null;
    }

    return _borderPainter;
  }

  /**
   * Sets the painter that fills the component's background, inside the
   * border's fill insets; null takes the UI's fill, if it has one, else
   * leaves the background unpainted.
   */
  public void setFill(Painter fill)
  {
    if (fill != _fill)
    {
      _fill = fill;
      repaint();
    }
  }

  public Painter getFill()
  {
    // A null fill means the UI's fill, asked for on each call.
    if (_fill == null)
    {
      ComponentUI ui = getUI();
      return (ui != null) ? ui.getDefaultFill(this) : null;
    }

    return _fill;
  }

  public PaintContext getPaintContext()
  {
    // Made once and kept; it reads the component's properties on each call rather than copying
    // them.
    if (_paintContext == null)
      _paintContext = new LWPaintContext();

    return _paintContext;
  }

  /**
   * True when what the component paints leaves some of it showing what
   * lies behind.
   */
  public boolean isTransparent()
  {
    // A component is transparent when either its interior or its border lets what is behind show.
    if (isInteriorTransparent())
      return true;

    BorderPainter border = getBorderPainter();
    return (border != null) && border.isTransparent(getPaintContext());
  }

  public boolean isInteriorTransparent()
  {
    Painter fill = getFill();
    // Without a fill nothing paints the background, so the interior counts as transparent.
    return (fill == null) || fill.isTransparent(getPaintContext());
  }

  public boolean isOpaque()
  {
    return !isTransparent();
  }

  /************************************************************************
   * Geometry                                                             *
   ***********************************************************************/

  public ImmInsets getBorderInsets()
  {
    BorderPainter border = getBorderPainter();

    if (border == null)
      return ImmInsets.getEmptyInsets();

    return border.getInsets(getPaintContext());
  }

  /**
   * The insets of the component are its border's, so that layout managers
   * place the children inside the border.
   */
  public Insets getInsets()
  {
    // A new Insets is made on each call from the border painter's insets.
    return getBorderInsets().toInsets();
  }

  /**
   * Returns the area inside the border, in the component's coordinates.
   */
  public Rectangle getInnerBounds()
  {
    ImmInsets insets = getBorderInsets();
    // The width and height can be negative when the border is wider than the component. For
    // example, a width of 10 with insets of 6 and 6 gives -2.
    Rectangle bounds = __bounds;

    return new Rectangle(insets.left, insets.top,
                         bounds.width - insets.left - insets.right,
                         bounds.height - insets.top - insets.bottom);
  }

  public Dimension getInnerSize()
  {
    Rectangle inner = getInnerBounds();
    return new Dimension(inner.width, inner.height);
  }

  public int getInnerWidth()
  {
    return getInnerBounds().width;
  }

  public int getInnerHeight()
  {
    return getInnerBounds().height;
  }

  /**
   * Adds the border's insets to an interior size; the size is changed
   * and returned.
   */
  public Dimension convertInnerToOuterSize(Dimension size)
  {
    ImmInsets insets = getBorderInsets();
    // The Dimension passed in is changed in place.
    size.width += insets.left + insets.right;
    size.height += insets.top + insets.bottom;
    return size;
  }

  public Dimension convertInnerToOuterSize(int width, int height)
  {
    return convertInnerToOuterSize(new Dimension(width, height));
  }

  /**
   * Converts a point of the component into the coordinates of its interior.
   */
  public Point convertOuterToInterior(int x, int y)
  {
    ImmInsets insets = getBorderInsets();
    return new Point(x - insets.left, y - insets.top);
  }

  public void reshape(int x, int y, int width, int height)
  {
    // Compared before __bounds is overwritten.
    boolean resized = (width != __bounds.width) || (height != __bounds.height);

    // __bounds is set first, so anything run from super.reshape reads the new bounds.
    __bounds.setBounds(x, y, width, height);
    super.reshape(x, y, width, height);

    // A move alone never repaints, and a resize repaints only when a painter asks for it on size
    // changes.
    if (resized && ((getRepaintFlags() & Painter.SIZE_CHANGED) != 0))
      repaint();
  }

  /**
   * Cuts the rectangle, given in this component's coordinates, down to
   * the part that the component and its parents show.
   */
  public void clipToParents(Rectangle rect)
  {
    // Works in this component's coordinates, starting from its own bounds.
    Rectangle clipped = rect.intersection(new Rectangle(0, 0, __bounds.width,
                                                        __bounds.height));
    int dx = 0;
    int dy = 0;
    Component child = this;

    for (Container parent = getParent(); parent != null;
         child = parent, parent = parent.getParent())
    {
      // dx and dy add up to this component's offset in the parent. The rectangle is moved into the
      // parent's coordinates to clip and moved back.
      dx += child.getX();
      dy += child.getY();
      // For example, a component at 10, 5 in a parent 50 wide clips a rectangle 100 wide at 0, 0
      // to a width of 40.
      clipped.translate(dx, dy);
      clipped = clipped.intersection(new Rectangle(0, 0, parent.getWidth(),
                                                   parent.getHeight()));
      clipped.translate(-dx, -dy);

      // Stops at the window, whose owner does not clip it.
      if (parent instanceof Window)
        break;
    }

    // The intersection of rectangles that don't overlap can have a negative size; it is made 0 by
    // 0.
    if (clipped.isEmpty())
      clipped.setSize(0, 0);

    rect.setBounds(clipped);
  }

  /**
   * True when a sibling in front of this component overlaps it.
   */
  public boolean isClippedBySibling()
  {
    Container parent = getParent();

    if (parent == null)
      return false;

    Rectangle bounds = getBounds();
    int count = parent.getComponentCount();

    // Earlier children paint on top of later ones
    for (int i = 0; i < count; i++)
    {
      Component sibling = parent.getComponent(i);

      if (sibling == this)
        break;

      if (sibling.isVisible() && sibling.getBounds().intersects(bounds))
        return true;
    }

    return false;
  }

  /************************************************************************
   * Painting                                                             *
   ***********************************************************************/

  public void update(Graphics g)
  {
    // No background clear first; paint fills the background itself, so the component doesn't
    // flicker.
    paint(g);
  }

  /**
   * Paints the fill, the border, the interior and then the children.
   */
  public void paint(Graphics g)
  {
    PaintContext context = getPaintContext();
    int width = __bounds.width;
    int height = __bounds.height;
    BorderPainter border = getBorderPainter();
    Painter fill = getFill();

    if (fill != null)
    {
      // The fill goes inside the border's fill insets, which may be smaller than its insets so
      // that the fill shows under the border.
      ImmInsets fillInsets = (border != null) ? border.getFillInsets(context)
                                              : ImmInsets.getEmptyInsets();
      fill.paint(context, g, fillInsets.left, fillInsets.top,
                 width - fillInsets.left - fillInsets.right,
                 height - fillInsets.top - fillInsets.bottom);
    }

    // The border is painted over the fill, across the whole component.
    if (border != null)
      border.paint(context, g, 0, 0, width, height);

    Rectangle inner = getInnerBounds();

    // A border that leaves no room means no interior painting.
    if ((inner.width > 0) && (inner.height > 0))
    {
      // The interior graphics has its origin at the interior's corner and is clipped to it. It is
      // disposed in finally.
      Graphics interior = g.create(inner.x, inner.y, inner.width, inner.height);

      try
      {
        interior.setColor(getForeground());
        interior.setFont(getFont());
        paintInterior(interior);
      }
      finally
      {
        interior.dispose();
      }
    }

    // Children are painted last, on top of the component's own painting.
    super.paint(g);
  }

  /**
   * Paints the component's own content; the graphics has its origin at
   * the top left of the interior and is clipped to it.
   */
  public void paintInterior(Graphics g)
  {
  }

  /**
   * Repaints the interior rectangle, given in interior coordinates.
   */
  public void repaintInterior(int x, int y, int width, int height)
  {
    ImmInsets insets = getBorderInsets();
    // Moves interior coordinates out by the insets. The area is not clipped to the interior.
    repaint(x + insets.left, y + insets.top, width, height);
  }

  public void repaintInterior()
  {
    Rectangle inner = getInnerBounds();
    repaint(inner.x, inner.y, inner.width, inner.height);
  }

  public void repaint(long time, int x, int y, int width, int height)
  {
    synchronized (this)
    {
      // While frozen, repaints only add to the damage kept for unfreezeRepaints.
      if (_freezeCount > 0)
      {
        Rectangle damage = new Rectangle(x, y, width, height);
        // Holds one rectangle covering every area asked for. For example, 0,0,10,10 and 20,0,5,5
        // give 0,0,25,10.
        _frozenDamage = (_frozenDamage == null) ? damage : _frozenDamage.union(damage);
        return;
      }
    }

    // The repaint is asked for outside the lock.
    super.repaint(time, x, y, width, height);
  }

  /**
   * Paints the component now, on the calling thread, rather than through
   * the event queue.
   */
  public void paintImmediate()
  {
    paintImmediate(0, 0, __bounds.width, __bounds.height);
  }

  public void paintImmediate(int x, int y, int width, int height)
  {
    // A component that isn't showing has nothing to paint.
    if (!isShowing())
      return;

    // A transparent component shows its parent, which must paint first
    if (isTransparent())
    {
      Container parent = getParent();

      if (parent instanceof LWComponent)
      {
        ((LWComponent)parent).paintImmediate(x + getX(), y + getY(), width, height);
        return;
      }

      if (parent != null)
      {
        // A parent that is not an LWComponent is repainted through the event queue instead, and it
        // paints this component as one of its children.
        parent.repaint(x + getX(), y + getY(), width, height);
        return;
      }
    }

    Graphics g = getGraphics();

    // There is no Graphics when the component cannot be displayed.
    if (g == null)
      return;

    try
    {
      // Narrows the clip to the area asked for.
      g.clipRect(x, y, width, height);
      paint(g);
    }
    finally
    {
      g.dispose();
    }
  }

  public void paintImmediateInterior()
  {
    Rectangle inner = getInnerBounds();
    paintImmediate(inner.x, inner.y, inner.width, inner.height);
  }

  public void paintImmediateInterior(int x, int y, int width, int height)
  {
    ImmInsets insets = getBorderInsets();
    paintImmediate(x + insets.left, y + insets.top, width, height);
  }

  /**
   * Holds back repaints until as many unfreezeRepaints calls have come;
   * the area asked for meanwhile is repainted then.
   */
  public synchronized void freezeRepaints()
  {
    _freezeCount++;
  }

  public void unfreezeRepaints()
  {
    Rectangle damage = null;

    synchronized (this)
    {
      // An unfreeze with no freeze to match is ignored, so the count never goes below 0.
      if (_freezeCount == 0)
        return;

      // Only the call that brings the count back to 0 repaints.
      if (--_freezeCount == 0)
      {
        damage = _frozenDamage;
        _frozenDamage = null;
      }
    }

    // Repaints outside the lock; the count is 0 now, so the repaint is not held back.
    if (damage != null)
      repaint(damage.x, damage.y, damage.width, damage.height);
  }

  /**
   * Moves the area held back by freezeRepaints, after the component's
   * pixels have been moved by dx, dy.
   */
  public synchronized void shiftFrozenDamage(int dx, int dy)
  {
    // Keeps the held-back damage over the moved pixels.
    if (_frozenDamage != null)
      _frozenDamage.translate(dx, dy);
  }

  /************************************************************************
   * Paint state                                                          *
   ***********************************************************************/

  /**
   * Returns the PaintContext state bits of the component.
   */
  protected int getPaintState()
  {
    int state = 0;

    if (!isEnabled())
      state |= PaintContext.STATE_DISABLED;

    if (hasFocus())
      state |= PaintContext.STATE_FOCUSED;

    return state;
  }

  /**
   * Returns the changes of the paint context that need a repaint: those
   * that the fill and the border painter ask for.
   */
  protected int getRepaintFlags()
  {
    PaintContext context = getPaintContext();
    int flags = 0;
    Painter fill = getFill();
    BorderPainter border = getBorderPainter();

    if (fill != null)
      flags |= fill.getRepaintFlags(context);

    if (border != null)
      flags |= border.getRepaintFlags(context);

    return flags;
  }

  /**
   * Returns the changes of the paint context that change the component's
   * size.
   */
  protected int getInvalidateFlags()
  {
    BorderPainter border = getBorderPainter();
    return (border != null) ? border.getInvalidateFlags(getPaintContext()) : 0;
  }

  /**
   * Repaints or lays out the component again as far as its painters need
   * for the change of its paint state since the last call.
   */
  protected void paintStateChanged()
  {
    int state = getPaintState();
    // XOR keeps the bits that changed. For example, going from disabled to focused gives both
    // bits.
    int changes = state ^ _lastPaintState;
    _lastPaintState = state;

    _propertyChanged(changes);
  }

  /**
   * Returns the data the painters paint under the key.
   */
  protected Object getPaintData(Object key)
  {
    if (key == ComponentUI.MNEMONIC_INDEX_KEY)
      return (_mnemonicIndex >= 0) ? Integer.valueOf(_mnemonicIndex) : null;

    return null;
  }

  /************************************************************************
   * Reading direction and alignment                                      *
   ***********************************************************************/

  /**
   * Sets the reading direction: 1 left to right, 2 right to left, 0 the
   * parent's.
   */
  public void setReadingDirection(int direction)
  {
    // Setting the same direction again does nothing.
    if (direction != _readingDirection)
    {
      _readingDirection = direction;
      _propertyChanged(Painter.DIRECTION_CHANGED);
      // Tells the component and its children only when the direction in effect changes. For
      // example, setting 1 under a parent whose direction is 1 tells no one.
      _checkReadingDirection();
    }
  }

  /**
   * Called when the reading direction in effect for the component (see
   * getActualReadingDirection) changes to direction.  Subclasses update
   * what depends on it and call this, which passes the change on to the
   * children that follow the component's direction.
   */
  protected void updateReadingDirection(int direction)
  {
    int count = getComponentCount();

    for (int i = 0; i < count; i++)
    {
      // Children that are not LWComponents are skipped. A child with a direction of its own sees
      // no change and stays as it is.
      Component child = getComponent(i);

      if (child instanceof LWComponent)
        ((LWComponent)child)._checkReadingDirection();
    }
  }

  public int getReadingDirection()
  {
    return _readingDirection;
  }

  /**
   * Returns the reading direction in effect: the component's own, else
   * its parent's, else the one of its locale.
   */
  public int getActualReadingDirection()
  {
    if (_readingDirection != 0)
      return _readingDirection;

    Container parent = getParent();

    if (parent instanceof LWComponent)
      return ((LWComponent)parent).getActualReadingDirection();

    Locale locale;

    // getLocale throws when neither the component nor a parent has a locale.
    try
    {
      locale = getLocale();
    }
    catch (IllegalComponentStateException e)
    {
      // Not yet in a window
      locale = Locale.getDefault();
    }

    // Returns 1 or 2, so the direction in effect is never 0.
    return ComponentOrientation.getOrientation(locale).isLeftToRight() ? 1 : 2;
  }

  /**
   * Sets how the content lines up in the interior: ALIGNMENT_LEFT,
   * ALIGNMENT_RIGHT, ALIGNMENT_CENTER, or ALIGNMENT_DEFAULT for the
   * leading edge of the reading direction.
   */
  public void setAlignment(int alignment)
  {
    if (alignment != _alignment)
    {
      _alignment = alignment;
      _propertyChanged(Painter.ALIGNMENT_CHANGED);
    }
  }

  public int getAlignment()
  {
    return _alignment;
  }

  /**
   * Returns the alignment in effect: the default one resolved to left or
   * right by the reading direction.
   */
  public int getActualAlignment()
  {
    if (_alignment != ALIGNMENT_DEFAULT)
      return _alignment;

    // The default alignment is the leading edge: right for right to left, else left.
    return (getActualReadingDirection() == 2) ? ALIGNMENT_RIGHT : ALIGNMENT_LEFT;
  }

  public static final int ALIGNMENT_DEFAULT = 0;
  public static final int ALIGNMENT_LEFT = 1;
  public static final int ALIGNMENT_RIGHT = 2;
  public static final int ALIGNMENT_CENTER = 3;

  /************************************************************************
   * Keyboard                                                             *
   ***********************************************************************/

  public void setMnemonicIndex(int index)
  {
    if (index != _mnemonicIndex)
    {
      _mnemonicIndex = index;
      // Repaints whatever the painters ask for, since the underline moves.
      repaint();
    }
  }

  public int getMnemonicIndex()
  {
    return _mnemonicIndex;
  }

  /**
   * Returns the character of the label that the mnemonic index marks, or 0
   * when there is none.
   */
  public char getMnemonicChar()
  {
    Object label = getPaintData(PaintContext.LABEL_KEY);

    // An index outside the label gives 0, as no mnemonic does.
    if ((label instanceof String) && (_mnemonicIndex >= 0) &&
        (_mnemonicIndex < ((String)label).length()))
      return ((String)label).charAt(_mnemonicIndex);

    return 0;
  }

  /**
   * Marks the first character of the label that is the mnemonic, in
   * either case; 0 or a character the label lacks clears it.
   */
  public void setMnemonicChar(char mnemonic)
  {
    Object label = getPaintData(PaintContext.LABEL_KEY);
    int index = -1;

    if ((label instanceof String) && (mnemonic != 0))
    {
      String text = (String)label;
      // Compared in lower case, and the first match wins. For example, 'a' in "Save As" gives
      // index 1.
      char lower = Character.toLowerCase(mnemonic);

      for (int i = 0; (i < text.length()) && (index < 0); i++)
      {
        if (Character.toLowerCase(text.charAt(i)) == lower)
          index = i;
      }
    }

    setMnemonicIndex(index);
  }

  /**
   * True when the event was typed with the modifier that selects
   * mnemonics, Alt.
   */
  public boolean hasMnemonicModifier(KeyEvent event)
  {
    int mods = event.getModifiersEx();
    // Alt alone selects mnemonics; Alt together with Ctrl does not.
    return ((mods & InputEvent.ALT_DOWN_MASK) != 0) &&
           ((mods & InputEvent.CTRL_DOWN_MASK) == 0);
  }

  /**
   * True when the key pressed is this component's mnemonic, with its
   * modifier.
   */
  public boolean eventMatchesMnemonic(KeyEvent event)
  {
    return eventMatchesMnemonic(event, getMnemonicChar());
  }

  /**
   * True when the key pressed is the mnemonic character, with the mnemonic
   * modifier.
   */
  public boolean eventMatchesMnemonic(KeyEvent event, char mnemonic)
  {
    if ((mnemonic == 0) || !hasMnemonicModifier(event))
      return false;

    // Extended key codes let a character match its key whatever its case. A character without a
    // code gives VK_UNDEFINED and never matches.
    int keyCode = KeyEvent.getExtendedKeyCodeForChar(mnemonic);
    int eventCode = event.getExtendedKeyCode();

    // Only the keyboard's events carry an extended code, not those made by
    // a program (as redispatchEvent's copies)
    if (eventCode == KeyEvent.VK_UNDEFINED)
      eventCode = event.getKeyCode();

    return (keyCode != KeyEvent.VK_UNDEFINED) && (keyCode == eventCode);
  }

  /**
   * Offered a key that the focused component left unused, for mnemonics;
   * a component that takes it consumes it.  By default the children are
   * offered it in turn.
   */
  public void postProcessKey(KeyEvent event)
  {
    int count = getComponentCount();

    // Children are offered the key in order, until one consumes it. Hidden or disabled children
    // and their subtrees are skipped.
    for (int i = 0; (i < count) && !event.isConsumed(); i++)
    {
      Component child = getComponent(i);

      if ((child instanceof LWComponent) && child.isVisible() && child.isEnabled())
        ((LWComponent)child).postProcessKey(event);
    }
  }

  protected void processKeyEvent(KeyEvent event)
  {
    super.processKeyEvent(event);

    // An unused key pressed with the mnemonic modifier goes round the window,
    // unless it is a copy redispatched from there
    if (!event.isConsumed() && (event.getID() == KeyEvent.KEY_PRESSED) &&
        hasMnemonicModifier(event) && (event != _redispatchedKey))
    {
      // Climbs to the topmost LWComponent, so every LWComponent up to the window is offered the
      // key.
      LWComponent root = this;

      for (Container parent = getParent(); parent instanceof LWComponent;
           parent = parent.getParent())
        root = (LWComponent)parent;

      root.postProcessKey(event);
    }
  }

  /**
   * Delivers the key event to this component as if it had been aimed at
   * it: a copy with this component as its source is dispatched, and the
   * event is consumed when the copy is.  The copy is not offered round the
   * window for mnemonics again: the caller has done that.
   */
  public void redispatchEvent(KeyEvent event)
  {
    KeyEvent copy = new KeyEvent(this, event.getID(), event.getWhen(),
                                 event.getModifiersEx(), event.getKeyCode(),
                                 event.getKeyChar(), event.getKeyLocation());
    // The outer copy is kept and put back, so that nested redispatches each restore the one
    // before.
    KeyEvent outer = _redispatchedKey;
    _redispatchedKey = copy;

    try
    {
      // Straight to this component: the focus manager and its key
      // dispatchers have had the event already
      KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(this, copy);
    }
    finally
    {
      _redispatchedKey = outer;
    }

    // Consuming the copy consumes the original, so callers see the key as used.
    if (copy.isConsumed())
      event.consume();
  }

  /**
   * Delivers the mouse event to this component as if it had been aimed at
   * it: a copy with this component as its source, its point in this
   * component's coordinates, is dispatched, and the event is consumed when
   * the copy is.
   */
  public void redispatchEvent(MouseEvent event)
  {
    // Only the component's coordinates are converted; the screen coordinates are the original's.
    Point point = ComponentUtils.translatePoint(event.getComponent(), this,
                                                event.getX(), event.getY());
    MouseEvent copy = new MouseEvent(this, event.getID(), event.getWhen(),
                                     event.getModifiersEx(), point.x, point.y,
                                     event.getXOnScreen(), event.getYOnScreen(),
                                     event.getClickCount(), event.isPopupTrigger(),
                                     event.getButton());
    dispatchEvent(copy);

    if (copy.isConsumed())
      event.consume();
  }

  /**
   * Tells the AnyEventListeners of the event, then processes it through
   * processEventImpl.
   */
  protected void processEvent(AWTEvent event)
  {
    if (_anyEventListeners != null)
    {
      // The AnyEventListeners see every event before it is processed, even one that processing
      // consumes.
      Enumeration listeners = _anyEventListeners.getListeners();

      while (listeners.hasMoreElements())
        ((AnyEventListener)listeners.nextElement()).processAnyEvent(event);
    }

    processEventImpl(event);
  }

  /**
   * Processes the event; subclasses that fire events of their own handle
   * them here and pass the others on.
   */
  protected void processEventImpl(AWTEvent event)
  {
    super.processEvent(event);
  }

  public void addAnyEventListener(AnyEventListener listener)
  {
    if (_anyEventListeners == null)
      _anyEventListeners = new ListenerManager();

    _anyEventListeners.addListener(listener);
  }

  public void removeAnyEventListener(AnyEventListener listener)
  {
    if (_anyEventListeners != null)
      _anyEventListeners.removeListener(listener);
  }

  protected void processFocusEvent(FocusEvent event)
  {
    super.processFocusEvent(event);
    // Gaining or losing the focus changes the focused bit of the paint state.
    paintStateChanged();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // Enabling or disabling changes the disabled bit of the paint state.
    paintStateChanged();
  }

  /**
   * Returns the component that has the keyboard focus, if it is one of
   * these.
   */
  public static LWComponent getFocusedComponent()
  {
    Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    return (focused instanceof LWComponent) ? (LWComponent)focused : null;
  }

  /**
   * True when the component has the focus of its window, whether or not
   * the window is active.
   */
  public boolean hasWindowFocus()
  {
    Window window = _getWindow();
    return (window != null) && (window.getMostRecentFocusOwner() == this);
  }

  /**
   * True when the component has the focus and its window is the active one.
   */
  public boolean hasGlobalFocus()
  {
    // The same test as hasFocus.
    return hasFocus();
  }

  /************************************************************************
   * Locale and help                                                      *
   ***********************************************************************/

  /**
   * Sets the locale; the component and those of its children that follow
   * it are told of the change through updateLocale.
   */
  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    // The children that follow this component's locale or direction are told of the change as
    // well.
    _checkLocale();
    _checkReadingDirection();
  }

  /**
   * In a window the component may take a locale other than the one it had;
   * it is told of it through updateLocale.
   */
  public void addNotify()
  {
    super.addNotify();
    // Only once the component is in a window can the locale and direction it inherits be known.
    _checkLocale();
    _checkReadingDirection();
  }

  /**
   * Called when the locale in effect for the component changes from
   * oldLocale (null the first time: it had none yet) to newLocale.
   * Subclasses update their translated text and call this, which passes the
   * change on to the children that follow the component's locale.
   */
  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    int count = getComponentCount();

    for (int i = 0; i < count; i++)
    {
      Component child = getComponent(i);

      // Children that are not LWComponents are skipped. Each child tells its own children only
      // when its own locale changed.
      if (child instanceof LWComponent)
        ((LWComponent)child)._checkLocale();
    }
  }

  /**
   * Shows the help of the component, when no one listens for its help
   * requests.  A component has none of its own: the request goes to the
   * nearest parent that is an LWComponent, whose help covers its children.
   */
  public void showHelp()
  {
    // With no LWComponent above it, nothing shows help.
    for (Container parent = getParent(); parent != null; parent = parent.getParent())
    {
      if (parent instanceof LWComponent)
      {
        ((LWComponent)parent).showHelp();
        return;
      }
    }
  }

  /************************************************************************
   * Client properties, names and accessibility                           *
   ***********************************************************************/

  public Object getClientProperty(String key)
  {
    return (_clientProperties != null) ? _clientProperties.get(key) : null;
  }

  public void putClientProperty(String key, Object value)
  {
    if (_clientProperties == null)
      _clientProperties = new Hashtable<String, Object>();

    // Putting null removes the key, since Hashtable holds no null values.
    if (value == null)
      _clientProperties.remove(key);
    else
      _clientProperties.put(key, value);
  }

  /**
   * Sets what a tooltip shows when the mouse rests on the component: a
   * ToolTipClient that answers for each point, or a value shown as text;
   * null shows none.
   */
  public void setToolTipValue(Object value)
  {
    putClientProperty(TOOLTIP_KEY, value);

    // Only components with a value are registered with the tooltip manager.
    if (value != null)
      ToolTipManager.getToolTipManager().registerComponent(this);
    else
      ToolTipManager.getToolTipManager().unregisterComponent(this);
  }

  /**
   * Returns the value a tooltip shows for the component.
   */
  public Object getToolTipValue()
  {
    return getClientProperty(TOOLTIP_KEY);
  }

  /**
   * Returns the name of the class for naming instances: the class name
   * without its package.
   */
  protected String getBaseClassName()
  {
    String name = getClass().getName();
    // A name with no dot is kept whole, as lastIndexOf gives -1. For example,
    // "oracle.ewt.lwAWT.LWChoice" gives "LWChoice".
    return name.substring(name.lastIndexOf('.') + 1);
  }

  public String getName()
  {
    String name = super.getName();

    if (name == null)
    {
      name = getDefaultName();
      // The default name is stored, so later calls return the same name.
      super.setName(name);
    }

    return name;
  }

  protected String getDefaultName()
  {
    return getBaseClassName();
  }

  public AccessibleContext getAccessibleContext()
  {
    // Made on first request and kept.
    if (_accessibleContext == null)
      _accessibleContext = createAccessibleContext();

    return _accessibleContext;
  }

  /**
   * Returns the accessible context if an assistive technology has asked
   * for it, else null, so that nothing is reported to no one.
   */
  protected AccessibleContext accessAccessibleContext()
  {
    return _accessibleContext;
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleLWComponent(this);
  }

  /**
   * Client property key of the tooltip value.
   */
  public static final String TOOLTIP_KEY = "toolTipValue";

  /************************************************************************
   * Private                                                              *
   ***********************************************************************/

  private void _propertyChanged(int changes)
  {
    // No changes means nothing to repaint or lay out.
    if (changes == 0)
      return;

    // The parent is validated at once, so the new size takes effect before the repaint.
    if ((changes & getInvalidateFlags()) != 0)
    {
      invalidate();
      Container parent = getParent();

      if (parent != null)
        parent.validate();
    }

    // Changes of font and foreground always repaint, whatever the painters ask for.
    if ((changes & (getRepaintFlags() | Painter.FONT_CHANGED | Painter.FOREGROUND_CHANGED)) != 0)
      repaint();
  }

  private void _uiChanged()
  {
    invalidate();
    repaint();
  }

  /**
   * Calls updateLocale when the locale in effect is not the one the
   * component was last told of.
   */
  private void _checkLocale()
  {
    Locale locale = LocaleUtils.getDefaultableLocale(this);

    // _updatedLocale starts as null, which equals never matches, so the first check always calls
    // updateLocale with a null old locale.
    if (!locale.equals(_updatedLocale))
    {
      Locale oldLocale = _updatedLocale;
      _updatedLocale = locale;
      updateLocale(oldLocale, locale);
    }
  }

  /**
   * Calls updateReadingDirection when the reading direction in effect is
   * not the one the component was last told of.
   */
  private void _checkReadingDirection()
  {
    int direction = getActualReadingDirection();

    // _updatedDirection starts at 0, which is never a direction in effect, so the first check
    // always calls updateReadingDirection.
    if (direction != _updatedDirection)
    {
      _updatedDirection = direction;
      updateReadingDirection(direction);
    }
  }

  private Window _getWindow()
  {
    Container c = getParent();

    while ((c != null) && !(c instanceof Window))
      c = c.getParent();

    // Null when the component is in no window.
    return (Window)c;
  }

  /**
   * The PaintContext of the component, answering from its properties.
   */
  private class LWPaintContext implements PaintContext
  {
    public int getPaintState()
    {
      return LWComponent.this.getPaintState();
    }

    public Color getPaintForeground()
    {
      return getForeground();
    }

    public Color getPaintBackground()
    {
      return getBackground();
    }

    public Font getPaintFont()
    {
      return getFont();
    }

    public FontMetrics getFontMetrics(Font font)
    {
      return LWComponent.this.getFontMetrics(font);
    }

    public UIDefaults getPaintUIDefaults()
    {
      return getUIDefaults();
    }

    public Object getPaintData(Object key)
    {
      return LWComponent.this.getPaintData(key);
    }

    public float getInteriorAlignmentX()
    {
      // Left, and any other alignment, gives 0.
      switch (getActualAlignment())
      {
        case ALIGNMENT_RIGHT:
          return 1.0f;
        case ALIGNMENT_CENTER:
          return 0.5f;
        default:
          return 0.0f;
      }
    }

    public float getInteriorAlignmentY()
    {
      // The interior's content is always centered vertically.
      return 0.5f;
    }

    public int getReadingDirection()
    {
      return getActualReadingDirection();
    }
  }

  /**
   * Marker of the UI's border; it is never painted.
   */
  private static class DefaultBorderPainter extends AbstractBorderPainter
  {
    /**
     * getBorderPainter returns the UI's painter in place of this one, so these methods are never
     * used for painting.
     */
    protected ImmInsets getOwnInsets(PaintContext context)
    {
      return ImmInsets.getEmptyInsets();
    }

    protected boolean isBorderTransparent(PaintContext context)
    {
      return true;
    }

    protected void paintBorder(PaintContext context, Graphics g,
                               int x, int y, int width, int height)
    {
    }
  }

  /**
   * The bounds of the component, kept beside Component's for the painting
   * code that reads them often.
   */
  Rectangle __bounds = new Rectangle();

  /**
   * Starts as the marker, so a new component paints its UI's border.
   */
  private BorderPainter _borderPainter = DEFAULT_BORDERPAINTER;
  private Painter _fill;
  private ColorScheme _colorScheme;
  private transient ComponentUI _ui;
  private transient PaintContext _paintContext;
  private int _readingDirection;
  private int _alignment = ALIGNMENT_DEFAULT;
  /**
   * -1 means no mnemonic.
   */
  private int _mnemonicIndex = -1;
  /**
   * Starts at 0, so the first paintStateChanged reports every bit that is set.
   */
  private int _lastPaintState;
  private int _freezeCount;
  private Rectangle _frozenDamage;
  private Hashtable<String, Object> _clientProperties;
  private transient AccessibleContext _accessibleContext;
  private transient ListenerManager _anyEventListeners;
  private Locale _updatedLocale;
  private int _updatedDirection;
  /**
   * The copy being redispatched, so processKeyEvent doesn't offer it round the window a second
   * time.
   */
  private transient KeyEvent _redispatchedKey;
}
