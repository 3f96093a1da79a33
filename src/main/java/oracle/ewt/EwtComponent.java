package oracle.ewt;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Dictionary;

import oracle.ewt.border.Border;
import oracle.ewt.border.BorderManager;
import oracle.ewt.dnd.Autoscroll;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.Scrollable;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.util.ImmInsets;

/**
 * This class adds to LWComponent the following new
 * features.<p>
 *
 * A) A way to lay out the canvas of a component.
 * The layoutCanvas() method is called to lay out the canvas,
 * and the size it returns becomes the canvas size reported
 * by getCanvasSize().<p>
 *
 * B) Canvas concept of an EwtComponent. The getCanvasBounds() method
 * returns a rectangle representing a canvas that may be scrolled
 * around within the inner bounds.<p>
 *
 * C) Scrolling support through horizontal and vertical Adjustables,
 * and autoscrolling near the edges of the component.
 */
public class EwtComponent extends LWComponent
          implements Scrollable, Autoscroll
{
  /**
   * Setting the insets to this value keeps them the same value they
   * already are.
   */
  private static final int _CURRENT_SCROLL_INSET = -1;

  /**
   * Cache the EDT class to avoid calling Class.getName() every time.
   */
  private static Class _sEventDispatchThreadClass =  null;

  /**
   * Create a new EwtComponent.<p>
   */
  public EwtComponent()
  {
    // _canvasRect exists only if the component scrolls in some direction; reshape and
    // setCanvasSize read it without a null check whenever either isHScrollable or isVScrollable is
    // true.
    if (isHScrollable() || isVScrollable())
    {
      // Create a canvas rectangle which represents the current
      // offset of the canvas and the width/height of the canvas.
      _canvasRect = new Rectangle();
    }

    // Install the border painter
    setBorderPainter(DEFAULT_BORDERPAINTER);
  }

  /************************************************************************
   * Border methods                                                       *
   ***********************************************************************/

  /**
   * This resets the border used for painting.
   *
   * @see BorderPainter
   */
  public void setBorderPainter(BorderPainter painter)
  {
    if (painter != _borderPainter)
    {
      // Set the painter
      _borderPainter = painter;

      // Revalidate and repaint the component, but make sure that we
      // don't call either if we are internally calling setBorder,
      // which is implemented using the BorderAdaptor and setBorderPainter()
      if (painter != _borderAdaptor)
      {
        // Let go of the border, if we have one
        if (_borderAdaptor != null)
          _borderAdaptor.setBorder((Border) null);

        invalidate();
        repaint();
      }
    }
  }

  /**
   * @see #getBorder
   */
  final public void setBorder(Border border)
  {
    BorderAdaptor borderAdaptor = _getBorderAdaptor();
    borderAdaptor.setBorder(border);
    // The adaptor is installed only while there is a border; a null border leaves no painter at
    // all.
    setBorderPainter((border != null)
                     ? (BorderPainter) borderAdaptor
                     : (BorderPainter) null);
  }

  /**
   * Reports the EwtComponent's current BorderPainter.  This method
   * returns null if the component has a horizontal or vertical
   * Adjustable.
   *
   * @see #setBorderPainter
   */
  public BorderPainter getBorderPainter()
  {
    if (getHAdjustable() == null && getVAdjustable() == null)
    {
      // DEFAULT_BORDERPAINTER stands for "use the inherited painter", so the superclass choice is
      // reported instead of the sentinel.
      if (_borderPainter == DEFAULT_BORDERPAINTER)
        return super.getBorderPainter();
      else
        return _borderPainter;
    }

    // Components with an attached Adjustable report no border painter.
    return (BorderPainter) null;
  }

  /**
   * This returns this canvases border.  If the canvas
   * does not have a border, this method returns null.<p>
   *
   * @see #setBorder
   */
  final public Border getBorder()
  {
    return _getBorderAdaptor().getBorder();
  }

  /************************************************************************
   * Canvas Painter                                                       *
   ***********************************************************************/

  /**
   * This allows the painting of the entire interior area
   * (including an area outside the canvas's size if it is smaller
   * than the inner bounds).
   *
   * The default implementation of getCanvasFill() returns null.<p>
   */
  public void setCanvasFill(Painter painter)
  {
    _canvasFill = painter;
    repaint();
  }

  /**
   * This returns the painter for filling the entire interior
   * area (including an area outside the canvas's size if it
   * is smaller than the inner bounds).<p>
   *
   * The default implementation of getCanvasFill() returns null.<p>
   */
  public Painter getCanvasFill()
  {
    return _canvasFill;
  }

  /**
   * This marks the canvas as needing layout without
   * affecting the validation state of this component.  The
   * canvas will be laid out during the next validate() call.  repaint()
   * will also be called.
   *
   * @see #invalidate
   */
  final public void invalidateCanvas()
  {
    // A component that is both invalid and not showing will be laid out anyway, so no flag is
    // needed.
    if (!isValid() && !isShowing())
      return;

    _needsRevalidate = true;
    repaint();
  }

  /**
   * This call's the method repaintInterior().
   *
   * @see #repaintInterior()
   */
  final public void repaintCanvas()
  {
    repaintInterior();
  }

  /**
   * This call's the method repaintInterior(int, int, int, int),
   * except that it takes canvas dimensions and the point
   * (0,0) represents the upper left corner of the inner bounds
   * minus the canvas offset.
   *
   * @see #repaintInterior(int,int,int,int)
   */
  final public void repaintCanvas(int x, int y, int width, int height)
  {
    repaintInterior(x + getCanvasOriginX(),
                    y + getCanvasOriginY(),
                    width, height);
  }

  /**
   * This calls paintImmediateInterior().
   *
   * @see #paintImmediateInterior()
   */
  final public void paintImmediateCanvas()
  {
    paintImmediateInterior();
  }

  /**
   * This calls paintImmediateInterior(int, int, int, int) but the
   * point (0,0) represents the upper-left corner of the canvas.
   *
   * @see #paintImmediateInterior(int,int,int,int)
   */
  final public void paintImmediateCanvas(int x, int y, int w, int h)
  {
    paintImmediateInterior(x + getCanvasOriginX(),
                           y + getCanvasOriginY(),
                           w, h);
  }

  /************************************************************************
   * Conversion methods                                                   *
   ***********************************************************************/

  /**
   * This converts a point (x,y) in this component's outer-bounds (or
   * coordinate space), into a point in canvas (or coordinate space).<p>
   *
   * <pre>
   *   innerInsets = getBorderInsets();
   *
   *   canvasOrigin = getCanvasOrigin();
   *
   *   canvasPoint.x = x - canvasOrigin.x - innerInsets.left;
   *   canvasPoint.y = y - canvasOrigin.y - innerInsets.top;
   *
   *   return canvasPoint;
   *
   * </pre>
   */
  final public Point convertOuterToCanvas(int x, int y)
  {
    Point canvasOrigin = getCanvasOrigin();
    ImmInsets innerInsets = getBorderInsets();

    // The Point from getCanvasOrigin is a fresh object and is reused as the result.
    canvasOrigin.x = x - canvasOrigin.x - innerInsets.left;
    canvasOrigin.y = y - canvasOrigin.y - innerInsets.top;

    return canvasOrigin;
  }

  /**
   * This converts a point (x,y) in this component's canvas-space,
   * into a point in the component's outer coordinate space.
   *
   * <pre>
   *   innerInsets = getBorderInsets();
   *
   *   canvasOrigin = getCanvasOrigin();
   *
   *   canvasOrigin.x += x + innerInsets.left;
   *   canvasOrigin.y += y + innerInsets.top;
   *
   *   return canvasOrigin;
   *
   * </pre>
   *
   * @see #convertOuterToCanvas
   * @see LWComponent
   */
  final public Point convertCanvasToOuter(int x, int y)
  {
    Point canvasOrigin = getCanvasOrigin();
    ImmInsets innerInsets = getBorderInsets();

    // Inverse of convertOuterToCanvas. Example: origin (-40, 0), left inset 2, canvas x 50 gives
    // outer x 12.
    canvasOrigin.x += x + innerInsets.left;
    canvasOrigin.y += y + innerInsets.top;

    return canvasOrigin;
  }

  /************************************************************************
   * Scrollable methods                                                   *
   ***********************************************************************/

  /**
   * Returns whether the canvas can be scrolled horizontally.
   * By default, <tt>isHScrollable()</tt> and <tt>isVScrollable()</tt>
   * return false.
   */
  public boolean isHScrollable()
  {
    return false;
  }

  public boolean isVScrollable()
  {
    return false;
  }

  public Adjustable getHAdjustable()
  {
    return null;
  }

  public Adjustable getVAdjustable()
  {
    return null;
  }

  public void attachHAdjustable(Adjustable adjustable)
    throws ScrollableException
  {
      throw new ScrollableException();
  }

  public void attachVAdjustable(Adjustable adjustable)
    throws ScrollableException
  {
      throw new ScrollableException();
  }

  public void detachAdjustable(Adjustable adjustable)
    throws ScrollableException
  {
      throw new ScrollableException();
  }

  public void handleHScroll(int value, int state)
    throws ScrollableException
  {
    if (!isHScrollable())
      throw new ScrollableException();

    // The Adjustable value is turned into a canvas offset; by default offset = -value.
    _shiftCanvasX(getHOffsetOfValue(value));
  }

  public void handleVScroll(int value, int state)
    throws ScrollableException
  {
    if (!isVScrollable())
      throw new ScrollableException();

    _shiftCanvasY(getVOffsetOfValue(value));
  }

  public final Rectangle getCanvasBounds()
  {
    // Non-scrollable axes keep origin 0 and the inner size.
    Rectangle res = getInnerBounds();
    res.x = 0;
    res.y = 0;

    if (_canvasRect != null)
    {
      if (isHScrollable())
      {
        res.x = _canvasRect.x;
        res.width = _canvasRect.width;
      }

      if (isVScrollable())
      {
        res.y = _canvasRect.y;
        res.height = _canvasRect.height;
      }
    }

    return res;
  }

  public final Point getCanvasOrigin()
  {
    return new Point(getCanvasOriginX(), getCanvasOriginY());
  }

  /**
   * Returns the horizontal canvas origin if the component is
   * horizontally scrollable, otherwise 0.
   */
  public final int getCanvasOriginX()
  {
    if (_canvasRect != null && isHScrollable())
      return _canvasRect.x;
    else
      return 0;
  }

  public final int getCanvasOriginY()
  {
    if (_canvasRect != null && isVScrollable())
      return _canvasRect.y;
    else
      return 0;
  }

  public final int getCanvasWidth()
  {
    if (_canvasRect != null && isHScrollable())
      return _canvasRect.width;
    else
      return getInnerWidth();
  }

  public final int getCanvasHeight()
  {
    if (_canvasRect != null && isVScrollable())
      return _canvasRect.height;
    else
      return getInnerHeight();
  }

  public final Dimension getCanvasSize()
  {
    Dimension res = getInnerSize();

    if (_canvasRect != null)
    {
      if (isHScrollable())
        res.width = _canvasRect.width;

      if (isVScrollable())
        res.height = _canvasRect.height;
    }

    return res;
  }

  public void printPage(PaintContext context, Dictionary dictionary,
                        Graphics graphics)
  {
    paintCanvasInterior(graphics);
  }

  public Dimension getDocumentSize(PaintContext context, Dictionary dictionary)
  {
    return getCanvasSize();
  }

  /**
   * Sets the canvas origin, the position of the canvas relative
   * to the interior origin.<p>
   *
   * If the x or y origin changes in a direction that is not
   * scrollable, a ScrollableException is thrown.  Otherwise the
   * canvas is shifted and, unless a proxy configurer is present,
   * the matching Adjustable is updated.
   */
  public void setCanvasOrigin(int newX, int newY)
    throws ScrollableException
  {
    // Shift the canvas rect's x and y to reflect the scroll.
    if (newX != getCanvasOriginX())
    {
      if (isHScrollable())
      {
        // Scroll the x, and tell the horizontal offset adjustable like
        // scrollbar to scroll
        _shiftCanvasX(newX);

        // Adjust the Scrollbar, if necessary
        Adjustable adjustable = getHAdjustable();

        // If this is not a proxy (for another EwtComponent doing the work),
        // then update the scrollbar after scrolling ...
        if ((adjustable != null) && (getProxyConfigurer() == null))
          adjustable.setValue(getHValueOfOffset(newX));
      }
      else
        throw new ScrollableException();
    }

    // Repeat above for the y offset.
    if (newY != getCanvasOriginY())
    {
      if (isVScrollable())
      {
        _shiftCanvasY(newY);

        Adjustable adjustable = getVAdjustable();

        if ((adjustable != null) && (getProxyConfigurer() == null))
          adjustable.setValue(getVValueOfOffset(newY));
      }
      else
        throw new ScrollableException();
    }
  }

  public void setHScrollInsets(int left, int right)
  {
    // -1 means keep the current value, so a negative inset can never be set through these setters.
    _setScrollInsets(_CURRENT_SCROLL_INSET, left,
                     _CURRENT_SCROLL_INSET, right);
  }

  public void setVScrollInsets(int top, int bottom)
  {
    _setScrollInsets(top, _CURRENT_SCROLL_INSET,
                     bottom, _CURRENT_SCROLL_INSET);
  }

  public ImmInsets getScrollInsets()
  {
    return _scrollInsets;
  }

  /**
   * This clips a rectangle given in canvas coordinates against
   * the parents and then against this component's inner bounds.
   * The result is returned in canvas coordinates.<p>
   *
   * @param clipRect can be out of this component's
   *        canvas bounds and the intersection of the
   *        input rect and those bounds is returned.
   */
  public final void clipCanvasToParents(Rectangle clipRect)
  {
    ImmInsets insets = getBorderInsets();
    int canvasOriginX = getCanvasOriginX();
    int canvasOriginY = getCanvasOriginY();

    // Move the passed in rectangle from canvas coordinates
    // to this component's inner coordinates.

    clipRect.x += (canvasOriginX + insets.left);
    clipRect.y += (canvasOriginY + insets.top);

    clipToParents(clipRect);

    // If x, y are in regions that are clear of the canvas,
    // move them to a valid location.
    if (clipRect.x < insets.left)
    {
      clipRect.width -= (insets.left - clipRect.x);
      clipRect.x = insets.left;
    }

    if (clipRect.y < insets.top)
    {
      clipRect.height -= (insets.top - clipRect.y);
      clipRect.y = insets.top;
    }

    // Now, clip the right portion off, if it is off the
    // region where the canvas is.

    // Compute the inset size, which is our bounds minus the insets
    Dimension sizeForInsets = getInnerSize();

    // testRight is the room left from clipRect.x to the inner right edge. The width may come out
    // negative, which leaves an empty rectangle.
    int testRight = sizeForInsets.width - (clipRect.x - insets.left);

    if (clipRect.width > testRight)
      clipRect.width = testRight;

    // ...and do the same for the height

    int testBottom = sizeForInsets.height - (clipRect.y - insets.top);

    if (clipRect.height > testBottom)
      clipRect.height = testBottom;

    // Finally, now that we are completely valid, we translate
    // to logical canvas coordinates.

    clipRect.x -= (canvasOriginX + insets.left);
    clipRect.y -= (canvasOriginY + insets.top);
  }

  /************************************************************************
   * Layout methods                                                       *
   ***********************************************************************/

  /**
   * Invalidates the component first if invalidateCanvas() was
   * called since the last layout.<p>
   */
  public void validate()
  {
    // The invalidateCanvas flag turns into a real invalidation here, so the next layout calls
    // layoutCanvas.
    if (_needsRevalidate)
      invalidate();

    super.validate();
  }

  /**
   * This make's a canvas' layout atomic, so that its size, the child size,
   * and their canvas sizes are all reflected in a consistent manner.
   */
  final public synchronized void layout()
  {
    // The flag is cleared before layout so an invalidateCanvas issued during layoutCanvas survives
    // until the next pass.
    _needsRevalidate = false;
    super.layout();

    // The canvas is sized after the children are laid out, inside one synchronized call.
    Dimension canvasSize = layoutCanvas();
    setCanvasSize(canvasSize.width, canvasSize.height);
  }

  /**
   * Indicates what level of transparency we have.<p>
   */
  public boolean isInteriorTransparent()
  {
    if (! super.isInteriorTransparent())
      return false;

    // Finally, the canvas fill
    Painter canvasFill = getCanvasFill();

    if (canvasFill != null)
      return canvasFill.isTransparent(getPaintContext());
    else
      return true;
  }

  /**
   * Lays out the canvas and returns its size.  The default
   * implementation returns an empty size.<p>
   *
   * @see #setCanvasSize
   * @see #getCanvasSize
   * @see #invalidateCanvas
   */
  protected Dimension layoutCanvas()
  {
    return new Dimension();
  }

  /**
   * This method has been overridden to not only set the x/y/width/height,
   * but to also adjust the current canvas origin, so that a scrolled
   * canvas does not leave empty space at its right or bottom edge
   * when the inner area becomes larger than the visible part of the
   * canvas.<p>
   */
  public void reshape(int x, int y, int w, int h)
  {
    // If the canvas origin needs to center the canvas
    if (((isHScrollable() && (_canvasRect.width != w)) ||
        (isVScrollable() && (_canvasRect.height != h))))
    {
      // Compute the new inner bounds size ...
      ImmInsets innerInsets = getBorderInsets();
      int innerWidth = w - innerInsets.left - innerInsets.right;
      int innerHeight = h - innerInsets.top - innerInsets.bottom;

      // Adjust the canvas origin so that the canvas
      // is a top and left aligned as possible
      _adjustCanvasOrigin(getCanvasWidth(), getCanvasHeight(),
                          innerWidth, innerHeight);
    }

    super.reshape(x, y, w, h);
  }

  /**
   * This method is called with the size returned by layoutCanvas().
   */
  protected void setCanvasSize(int newWidth, int newHeight)
  {
    boolean changed = false;

    if (((isHScrollable() && (_canvasRect.width != newWidth)) ||
         (isVScrollable() && (_canvasRect.height != newHeight))))
    {
      // Compute the new inner bounds size ...
      ImmInsets innerInsets = getBorderInsets();
      // The current component size is used because only the canvas size changes here.
      int newInnerWidth = getSize().width -
                          innerInsets.left - innerInsets.right;
      int newInnerHeight = getSize().height -
                           innerInsets.top - innerInsets.bottom;

      // Adjust the canvas origin so that the canvas
      // is a top and left aligned as possible
      _adjustCanvasOrigin(newWidth, newHeight, newInnerWidth, newInnerHeight);
    }

    // Take care of horizontal scroll state
    if (isHScrollable())
    {
      if (_canvasRect.width != newWidth)
      {
        _canvasRect.width = newWidth;

        changed = true;
      }

      // The Adjustables are configured even when the size did not change, since the inner size may
      // have.
      _configureHAdjustable();
    }

    // Take care of vertical scroll state
    if (isVScrollable())
    {
      if (_canvasRect.height != newHeight)
      {
        _canvasRect.height = newHeight;

        changed = true;
      }

      _configureVAdjustable();
    }

    // If we changed either the canvas height/width,
    // repaint if the canvas fill asks for it
    if (changed)
    {
      Painter fill = getCanvasFill();

      // Repaint if the fill's repaint flags include bit 0x80
      if ((fill != null) &&
          ((fill.getRepaintFlags(getPaintContext()) & 0x80) != 0))
        repaintCanvas();
    }
  }

  /**
   * Clips the graphics to the visible inner bounds and translates it
   * so that (0,0) is the canvas origin.
   */
  protected final void makeCanvasGraphics(Graphics graphics)
  {
    if (graphics != null)
    {
      Rectangle innerBounds = getInnerBounds();
      clipToParents(innerBounds);

      int originX = getCanvasOriginX();
      int originY = getCanvasOriginY();

      // The translate puts the canvas origin at (0,0); the clip is given in the translated space,
      // so it starts at -origin and covers exactly the visible inner area.
      graphics.translate(innerBounds.x + originX, innerBounds.y + originY);
      graphics.clipRect(-originX, -originY,
                        innerBounds.width, innerBounds.height);
    }
  }

  public final Graphics getCanvasGraphics()
  {
    // getGraphics may return null; makeCanvasGraphics accepts null and the null is passed back to
    // the caller.
    Graphics graphics = getGraphics();
    makeCanvasGraphics(graphics);
    return graphics;
  }

  protected final void storeCanvasOrigin(int x, int y)
  {
    // The origin is stored directly, with no repaint, copy or Adjustable update.
    _canvasRect.x = x;
    _canvasRect.y = y;
  }

  /************************************************************************
   * Painting methods                                                     *
   ***********************************************************************/

  public void paint(Graphics g)
  {
    // Only handle invalidation in the redraw thread ..
    if (_needsRevalidate && _isEventDispatchThread())
    {
      _needsRevalidate = false;

      invalidate();
      validate();
    }

    super.paint(g);
  }

  /**
   * This paint method calls paintCanvasInterior() after
   * the graphics is translated by adding its canvas origin
   * to 0, 0.  Then when paintCanvasInterior() returns, the graphics is
   * translated back.  An implementor should override
   * paintCanvasInterior(), and should implement isInteriorTransparent().
   */
  public void paintInterior(Graphics g)
  {
    int originX = getCanvasOriginX();
    int originY = getCanvasOriginY();

    // Translate the graphics if it has any scrolling, so the point
    // (0,0) is defined in the canvas space rather than inner space.

    if ((originX != 0) || (originY != 0))
      g.translate(originX, originY);

    // Color the area first, and this may not do the entire canvas,
    // so we'll have to call paintCanvasInterior().
    Painter canvasFill = getCanvasFill();

    if (canvasFill != null)
    {
      // Paint over the larger of the inner area and the canvas

      Dimension insideArea = getInnerSize();

      Dimension canvasSize = getCanvasSize();

      // The fill covers the larger of the inner area and the canvas, so areas outside a small
      // canvas are painted too.
      if (insideArea.width < canvasSize.width)
        insideArea.width = canvasSize.width;

      if (insideArea.height < canvasSize.height)
        insideArea.height = canvasSize.height;

      canvasFill.paint(getPaintContext(), g, 0, 0,
                       insideArea.width, insideArea.height);
    }

    // Now, paint the canvas
    paintCanvasInterior(g);

    if ((originX != 0) || (originY != 0))
      g.translate(-originX, -originY);
  }

  /**
   * This method is called by paintInterior after it has translated
   * the coordinate space based on the canvas origin.  When paintInterior()
   * returns, it translates the graphics back.<p>
   */
  protected void paintCanvasInterior(Graphics graphics)
  {
  }

  /**
   * The default implementation of this method returns the
   * canvas width.  It is used when setting the maximum
   * value of the HAdjustable.<p>
   */
  protected int getHMaximum()
  {
    // If we have a proxy, let it figure it out
    EwtComponent proxy = getProxyConfigurer();

    if (proxy != null)
      return proxy.getHMaximum();

    Dimension canvasSize = getCanvasSize();

    return canvasSize.width;
  }

  /**
   * The default implementation of this method returns -offset.
   * It converts a canvas offset to an adjustable value.
   */
  protected int getHValueOfOffset(int offset)
  {
    // If we have a proxy, let it figure it out
    EwtComponent proxy = getProxyConfigurer();

    if (proxy != null)
      return proxy.getHValueOfOffset(offset);

    // Offsets are zero or negative when scrolled right, so negating gives a nonnegative Adjustable
    // value. Example: offset -120 gives value 120.
    return -offset;
  }

  /**
   * The default implementation of this method returns -value.
   * It converts an adjustable value to a canvas offset.
   */
  protected int getHOffsetOfValue(int value)
  {
    // If we have a proxy, let it figure it out
    EwtComponent proxy = getProxyConfigurer();

    if (proxy != null)
      return proxy.getHOffsetOfValue(value);

    return -value;
  }

  /**
   * The default implementation of this method returns the
   * canvas height.
   *
   * @see #getHMaximum
   */
  protected int getVMaximum()
  {
    // If we have a proxy, let it figure it out
    EwtComponent proxy = getProxyConfigurer();

    if (proxy != null)
      return proxy.getVMaximum();

    Dimension canvasSize = getCanvasSize();
    return canvasSize.height;
  }

  /**
   * The default implementation of this method returns -value.
   *
   * @see #getHOffsetOfValue
   */
  protected int getVOffsetOfValue(int value)
  {
    // If we have a proxy, let it figure it out
    EwtComponent proxy = getProxyConfigurer();

    if (proxy != null)
      return proxy.getVOffsetOfValue(value);

    return -value;
  }

  /**
   * The default implementation of this method returns -offset.
   *
   * @see #getHValueOfOffset
   */
  protected int getVValueOfOffset(int offset)
  {
    // If we have a proxy, let it figure it out
    EwtComponent proxy = getProxyConfigurer();

    if (proxy != null)
      return proxy.getVValueOfOffset(offset);

    return -offset;
  }

  /************************************************************************
   * Autoscroll methods                                                   *
   ***********************************************************************/

  public Insets getAutoscrollInsets()
  {
    Insets insets = new Insets(0, 0, 0, 0);

    if (isHScrollable())
      insets.left = insets.right = 8;

    if (isVScrollable())
      insets.top = insets.bottom = 8;


    return insets;
  }

  public void autoscroll(Point p)
  {
    Insets insets = getAutoscrollInsets();
    Dimension size = getSize();

    // Determine whether to scroll left, right, or not at all

    int scrollX = 0;

    if (p.x < insets.left)
      scrollX = -1;
    else if (p.x >= size.width - insets.right)
      scrollX = 1;

    if (scrollX != 0)
    {
      Adjustable adjustable = getHAdjustable();

      // Set the next items visible
      if (adjustable != null)
      {
        // One unit increment per call; handleHScroll then moves the canvas. The state is 0 when
        // moving back and 1 when moving forward.
        adjustable.setValue(adjustable.getValue() +
                            scrollX * adjustable.getUnitIncrement());

        handleHScroll(adjustable.getValue(),
                      (scrollX < 0) ? 0 : 1);
      }
    }

    // Determine whether to scroll up, down, or not at all

    int scrollY = 0;

    if (p.y < insets.top)
      scrollY = -1;
    else if (p.y >= size.height - insets.bottom)
      scrollY = 1;

    if (scrollY != 0)
    {
      Adjustable adjustable = getVAdjustable();

      // Set the next items visible
      if (adjustable != null)
      {
        adjustable.setValue(adjustable.getValue() +
                            scrollY * adjustable.getUnitIncrement());

        handleVScroll(adjustable.getValue(),
                      (scrollY < 0) ? 0 : 1);
      }
    }
  }

  /************************************************************************
   * Proxy methods                                                        *
   ***********************************************************************/

  /**
   * Returns another EwtComponent to which scrolling computations
   * are delegated, or null if there is none.<p>
   *
   * When it is non-null, certain methods like
   * <ul>
   * <li> getHMaximum(),
   * <li> getHValueOfOffset(),
   * <li> getHOffsetOfValue(),
   * <li> getVMaximum(),
   * <li> getVValueOfOffset(),
   * <li> getVOffsetOfValue()
   * </ul>
   * are all delegated.<p>
   *
   * The default implementation returns null.
   */
  protected EwtComponent getProxyConfigurer()
  {
    return null;
  }

  /************************************************************************
   * Private methods                                                      *
   ***********************************************************************/

  /**
   * returns true if 'one' lies entirely within 'two'.
   */
  private boolean _isContainedBy(Rectangle one, Rectangle two)
  {
    return ((one.x >= two.x) && (one.y >= two.y) &&
            ((one.x + one.width) <= (two.x + two.width)) &&
            ((one.y + one.height) <= (two.y + two.height)));
  }

  /**
   * Damage tracking is not implemented; this always reports
   * that the canvas is not damaged.
   */
  private boolean _isDamaged()
  {
    return false;
  }

  /**
   * Adjusts the canvas origin so the canvas sticks to the right or
   * bottom side of the inner area instead of leaving empty space there.<p>
   *
   * The parameters passed in allow the caller to provide sizes
   * that haven't been applied yet.
   */
  private void _adjustCanvasOrigin(int newCanvasWidth, int newCanvasHeight,
                                   int newInnerWidth, int newInnerHeight)
  {
    int originX = getCanvasOriginX();
    int originY = getCanvasOriginY();
    int adjustX = 0;
    int adjustY = 0;

    if (isHScrollable())
    {
      // Only if the canvas ends before the right edge
      if (originX + newCanvasWidth < newInnerWidth)
      {
        // The shift is limited to -originX so the origin never becomes positive. Example: origin
        // -100, canvas 300, inner 250 gives min(50, 100) = 50, making the origin -50 so the canvas
        // ends at the right edge.
        adjustX = Math.min((newInnerWidth - (originX + newCanvasWidth)),
                           -originX);
      }
    }

    if (isVScrollable())
    {
      // Only if the canvas ends before the bottom edge
      if (originY + newCanvasHeight < newInnerHeight)
      {
        // The same limit applies vertically: the canvas moves down only until its top reaches the
        // inner top.
        adjustY = Math.min((newInnerHeight - (originY + newCanvasHeight)),
                           -originY);
      }
    }

    if ((adjustX != 0) || (adjustY != 0))
      setCanvasOrigin(originX + adjustX, originY + adjustY);
  }

  /**
   * Called when the horizontal offset should change.<p>
   *
   * If the component is not clipped by a sibling, not transparent,
   * and the shift is smaller than the visible width, the existing
   * pixels are copied and only the exposed area is painted, with
   * repaints frozen meanwhile.  Otherwise the canvas is simply
   * painted again.
   */
  private void _shiftCanvasX(int newX)
  {
    int oldX = getCanvasOriginX();

    // A shift to the current origin is a no-op, which avoids a needless freeze and copy.
    if (newX == oldX)
      return;

    // Protect children from copying items accidentally
    boolean freeze = false;

    try
    {
      // Make sure the _canvasRect is not changed during this method
      synchronized (_canvasRect)
      {
        Rectangle outNoInsets = getInnerBounds();
        clipToParents(outNoInsets);

        int dx = (newX - oldX);

        // If we are clipped by a sibling, or we are transparent, or we
        // have damage, or the amount just shifted is bigger than the
        // visible width, then repaint.

        if (!isClippedBySibling() && !isTransparent() && !_isDamaged() &&
            (Math.abs(dx) < outNoInsets.width))
        {
          // Repaints are frozen while pixels are copied so that queued repaints do not draw over
          // the region mid-copy; the finally block always unfreezes them.
          freezeRepaints();
          freeze = true;

          // sync flushes pending drawing so copyArea reads up-to-date pixels.
          getToolkit().sync();
          Graphics graphics = getGraphics();

          // If no graphics, then we want to set the canvas origin, but
          // we can't scroll yet since we cannot init the graphics

          if (graphics == null)
          {
            // Set our canvas origin, and damage ourselves

            _canvasRect.x = newX;
            repaintCanvas();
          }
          else
          {
            int leftInset = _scrollInsets.left;
            int rightInset = _scrollInsets.right;
                int x = outNoInsets.x + leftInset;
                int y = outNoInsets.y;
                int width = outNoInsets.width -
                            (leftInset + rightInset);
                int height = outNoInsets.height;

                graphics.clipRect(x, y, width, height);
                // copyArea moves the visible pixels by dx; only the strip between the scroll
                // insets moves, so content in the left and right scroll insets stays fixed.
                graphics.copyArea(x, y, width, height, dx, 0);

                // Make our initial repaint rectangle ...
                Rectangle damageRect = new Rectangle();
                damageRect.y = outNoInsets.y;
                damageRect.height = outNoInsets.height;

                if (dx < 0)
                {
                  // Scrolling left (dx < 0) exposes a strip at the right edge. Example: inner x
                  // 10, width 200, dx -30, right inset 5 gives a damage rectangle starting at 175
                  // with width 30 plus both insets.
                  damageRect.x = outNoInsets.x + outNoInsets.width +
                                 dx - rightInset;

                  // The damage width includes both scroll insets so the fixed inset areas are
                  // repainted along with the newly exposed strip.
                  damageRect.width = -dx + rightInset + leftInset;
                }
                else
                {
                  // Scrolling right exposes a strip at the left edge, just inside the left scroll
                  // inset.
                  damageRect.x = outNoInsets.x + leftInset;
                  damageRect.width = dx + leftInset + rightInset;
                }

                // The graphics is released before the paintImmediate call below, which paints
                // through its own graphics.
                graphics.dispose();

                // Update the canvas rectangle offset
                _canvasRect.x = newX;

                // Shift any frozen damage by the copied amount
                shiftFrozenDamage(dx, 0);

                // Paint the area exposed by the copy
                paintImmediate(damageRect.x, damageRect.y,
                               damageRect.width, damageRect.height);
          }
        }
        else
        {
          // We cannot copy rasters around, so set our horizontal
          // offset and paint the entire canvas

          _canvasRect.x = newX;

          // If we are damaged, don't do paintImmediate()
          if (_isDamaged())
            repaintCanvas();
          else
            paintImmediateCanvas();
        }
      }
    }
    finally
    {
      if (freeze)
        unfreezeRepaints();
    }
  }

  /**
   * Called when the vertical offset should change.
   *
   * @see #_shiftCanvasX
   */
  private void _shiftCanvasY(int newY)
  {
    int oldY = getCanvasOriginY();

    // A shift to the current origin is a no-op.
    if (newY == oldY)
      return;

    // Protect children from copying items accidentally
    boolean freeze = false;

    try
    {
      // Make sure the _canvasRect is not changed during this method
      synchronized(_canvasRect)
      {
        Rectangle outNoInsets = getInnerBounds();
        clipToParents(outNoInsets);

        int dy = (newY - oldY);

        // If we are clipped by a sibling, or we are transparent, or we
        // have damage, or the amount just shifted is bigger than the
        // visible height, then repaint.

        if (! isClippedBySibling() && ! isTransparent() && ! _isDamaged() &&
            (Math.abs(dy) < outNoInsets.height))
        {
          freezeRepaints();
          freeze = true;

          getToolkit().sync();
          Graphics graphics = getGraphics();

          // If no graphics, then we want to set the canvas origin, but
          // we can't scroll yet since we cannot init the graphics

          if (graphics == null)
          {
            // Set our canvas origin, and damage ourselves

            _canvasRect.y = newY;
            repaintCanvas();
          }
          else
          {
            int topInset = _scrollInsets.top;
            int bottomInset = _scrollInsets.bottom;

                int x = outNoInsets.x;
                int y = outNoInsets.y + topInset;
                int width = outNoInsets.width;
                int height = outNoInsets.height -
                             (topInset + bottomInset);

                graphics.clipRect(x, y, width, height);
                // Vertical counterpart of the copy in _shiftCanvasX; only rows between the top and
                // bottom scroll insets move.
                graphics.copyArea(x, y, width, height, 0, dy);

                // Make our initial repaint rectangle ...
                Rectangle damageRect = new Rectangle();
                damageRect.x = outNoInsets.x;
                damageRect.width = outNoInsets.width;

                if (dy < 0)
                {
                  // Scrolling up (dy < 0) exposes a strip at the bottom. Example: inner y 0,
                  // height 300, dy -20, bottom inset 0 gives damage from y 280 with height 20 plus
                  // the insets.
                  damageRect.y = outNoInsets.y + outNoInsets.height +
                                 dy - bottomInset;

                  damageRect.height = -dy + bottomInset + topInset;
                }
                else
                {
                  damageRect.y = outNoInsets.y + topInset;
                  damageRect.height = dy + topInset + bottomInset;
                }

                graphics.dispose();

                // Update the canvas rectangle offset
                _canvasRect.y = newY;

                // Shift any frozen damage by the copied amount
                shiftFrozenDamage(0, dy);

                // Paint the area exposed by the copy
                paintImmediate(damageRect.x, damageRect.y,
                               damageRect.width, damageRect.height);
          }
        }
        else
        {
          // We cannot copy rasters around, so set our vertical
          // offset and repaint the entire canvas

          _canvasRect.y = newY;

          repaintCanvas();
        }
      }
    }
    finally
    {
      if (freeze)
        unfreezeRepaints();
    }
  }

  /**
   * This configures an adjustable (which supports scrolling)
   * by setting min, max, visible amount, and value.<p>
   *
   * The block increment is set to one unit short of the
   * visible amount (at least 1).
   */
  private void _configureAdjustable(Adjustable adjustable,
                                    int newValue, int newMax, int amt)
  {
    int oldValue = adjustable.getValue();

    // The minimum and maximum are set before the value, so the Adjustable clamps the new value
    // against the new range.
    adjustable.setMinimum(0);
    adjustable.setMaximum(newMax);
    adjustable.setVisibleAmount(amt);

    // If already at the position, don't do a setValue()
    if (oldValue != newValue)
      adjustable.setValue(newValue);

    // Always set the block increment to perform like PageUp, PageDown
    adjustable.setBlockIncrement((amt > 1) ? (amt - 1) : 1);
  }

  /**
   * This configures the horizontal adjustable (scrollbar)
   * based on the canvas dimensions.  If the canvas is scrolled
   * and no longer reaches the right edge of the inner area,
   * it is shifted back.  Does nothing if there is no
   * horizontal adjustable.
   */
  private void _configureHAdjustable()
  {
    EwtComponent proxy = getProxyConfigurer();
    Adjustable adjustable = getHAdjustable();

    if (adjustable == null)
      return;

    int maximum = getHMaximum();

    // Now, based on maximum, and location, determine the page
    // width size
    int visibleAmount = _getColumnsPerPage(maximum);

    // Maximum must be at least visibility
    if (maximum < visibleAmount)
      maximum = visibleAmount;

    // Now, adjust our x value based on the width of the control.
    // Conditions:
    //   if the canvas origin is < 0 AND the canvas ends before the right edge
    //      scroll over a bit
    //   else
    //      keep the current value (adjusted for right-to-left reading)

    int newValue;

    Rectangle myCanvasRect = ((proxy != null)
                              ? proxy.getCanvasBounds()
                              : getCanvasBounds());
    Dimension innerSize = ((proxy != null)
                           ? proxy.getInnerSize() : getInnerSize());

    // The canvas is realigned only when it is scrolled and its right end no longer reaches the
    // inner right edge.
    if ((myCanvasRect.x < 0) &&
        ((myCanvasRect.x + myCanvasRect.width) < innerSize.width))
    {
      // Example: inner width 200, canvas width 150 gives leftX 50, which is clamped to 0 because
      // the whole canvas fits.
      int leftX = innerSize.width - myCanvasRect.width;

      if (leftX > 0)
        leftX = 0;

      _shiftCanvasX(leftX);

      // Reading direction 2 is right-to-left
      if (getActualReadingDirection() == 2)
        newValue = maximum - visibleAmount;
      else
        newValue = getHValueOfOffset(leftX);
    }
    else if (getActualReadingDirection() == 2)
    {
      // Keep the same distance from the right end when the maximum
      // or the visible amount changes

      newValue = adjustable.getValue() + (maximum - adjustable.getMaximum()) +
                 (adjustable.getVisibleAmount() - visibleAmount);
    }
    else
      newValue = adjustable.getValue();

    _configureAdjustable(adjustable, newValue, maximum, visibleAmount);
  }

  /**
   * Configure the vertical adjustable (scrollbar)
   * based on the canvas dimensions.  If the canvas is scrolled
   * and no longer reaches the bottom edge of the inner area,
   * it is shifted back.  Does nothing if there is no
   * vertical adjustable.
   */
  private void _configureVAdjustable()
  {
    EwtComponent proxy = getProxyConfigurer();
    Adjustable adjustable = getVAdjustable();

    if (adjustable == null)
      return;

    // Get the maximum size of the canvas
    int maximum = getVMaximum();

    // Now, based on maximum, and location, determine the page
    // height size
    int visibleAmount = _getRowsPerPage(maximum);

    // Maximum must be at least visibility
    if (maximum < visibleAmount)
      maximum = visibleAmount;

    // Now, adjust our y value based on the height of the control.
    // Conditions:
    //   if the canvas origin is < 0 AND the canvas ends before the bottom edge
    //      scroll down a bit
    //   else
    //      keep the current value

    int newValue;

    Rectangle myCanvasRect = ((proxy != null)
                              ? proxy.getCanvasBounds() : getCanvasBounds());
    Dimension innerSize = ((proxy != null)
                           ? proxy.getInnerSize() : getInnerSize());

    if ((myCanvasRect.y < 0) &&
        ((myCanvasRect.y + myCanvasRect.height) < innerSize.height))
    {
      int topY = innerSize.height - myCanvasRect.height;

      // If the top is negative, and the top doesn't fill, then adjust

      if (topY > 0)
        topY = 0;

      _shiftCanvasY(topY);
      // The value is taken from the shifted offset so the scrollbar matches the realigned canvas.
      newValue = getVValueOfOffset(topY);
    }

    else
      newValue = adjustable.getValue();

    _configureAdjustable(adjustable, newValue, maximum, visibleAmount);
  }

  /**
   * Return the number of columns that span the viewport,
   * as defined by the maximum value, assumming the canvas
   * is positioned bottom / right aligned.
   */
  private int _getColumnsPerPage(int maximum)
  {
    EwtComponent proxy = getProxyConfigurer();

    if (proxy != null)
      return proxy._getColumnsPerPage(maximum);

    Dimension innerSize = getInnerSize();
    int innerWidth = innerSize.width;
    int canvasWidth = getCanvasSize().width;

    // If the canvas fits in the inner width,
    // its visibility amount is maximum
    if (canvasWidth <= innerWidth)
      return maximum;

    // Set page width to the inner width of the component
    int pageWidth = innerWidth;

    // Adjust original width for component size.  For example,
    // item width = 50, innerWidth = 100, canvas width = 50 * 50 = 2500
    // offset required to view rightmost items = 100 - 2500 = -2400.
    // Each item spans 50 values, so 2400/50 = number of items (48) off

    int canvasOffset = pageWidth - canvasWidth;

    // starting with off = 2400, we can view the item at 48, so
    // maximum - 48 = numItems visible, or page size

    if (pageWidth <= 0)
      return 1;

    // Get the item that has x <= -offs
    int left = getHValueOfOffset(canvasOffset);

    // Set width to the maximum minus that item's value
    int width = maximum - left;

    // If that item is only partly visible (its offset lies beyond
    // the canvas offset), count one less.

    if ((left >= 0) && (left < maximum) &&
        (getHOffsetOfValue(left) > canvasOffset))
      width--;

    // Always allow at least one item to be visible

    if (width == 0)
      width = 1;

    return width;
  }

  /**
   * Determines how many rows are viewable given the maximum,
   * with the canvas position aligned to the bottom of the component.
   *
   * @see #_getColumnsPerPage
   */
  private int _getRowsPerPage(int maximum)
  {
    EwtComponent proxy = getProxyConfigurer();

    if (proxy != null)
      return proxy._getRowsPerPage(maximum);

    Dimension innerSize = getInnerSize();
    int innerHeight = innerSize.height;
    int canvasHeight = getCanvasSize().height;

    // If the canvas fits in the inner height,
    // its visibility amount is maximum
    if (canvasHeight <= innerHeight)
      return maximum;

    // Set pageHeight to the inner height of the component
    int pageHeight = innerHeight;

    // Adjust original height for the component size
    int canvasOffset = pageHeight - canvasHeight;

    // An inner height of zero or less reports one row, as in _getColumnsPerPage.
    if (pageHeight <= 0)
      return 1;

    // Get the item that has y <= -offs
    int above = getVValueOfOffset(canvasOffset);

    // set height to the maximum minus that item's value
    int height = maximum - above;

    // check for a partly visible item
    if ((above >= 0) && (above < maximum) &&
        (getVOffsetOfValue(above) > canvasOffset))
      height--;

    // At least one row is always reported as visible.
    if (height == 0)
      height = 1;

    return height;
  }

  private BorderAdaptor _getBorderAdaptor()
  {
    if (_borderAdaptor == null)
      _borderAdaptor = new BorderAdaptor();

    return _borderAdaptor;
  }

  private void _setScrollInsets(int top, int left, int bottom, int right)
  {
    // Default to current values
    if (top == _CURRENT_SCROLL_INSET)
      top = _scrollInsets.top;

    if (left == _CURRENT_SCROLL_INSET)
      left = _scrollInsets.left;

    if (bottom == _CURRENT_SCROLL_INSET)
      bottom = _scrollInsets.bottom;

    if (right == _CURRENT_SCROLL_INSET)
      right = _scrollInsets.right;

    // Create the insets
    _scrollInsets = new ImmInsets(top, left, bottom, right);
  }

  /**
   * Return true if the current Thread is our EventDispatchThread.<p>
   */
  private static boolean _isEventDispatchThread()
  {
    Thread thread = Thread.currentThread();

    // The first time, identify the dispatch thread by its class name
    // and cache its class for later checks.

    if (_sEventDispatchThreadClass == null)
    {
      Class threadClass = thread.getClass();

      // The dispatch thread is detected by class name the first time; a non-matching thread
      // returns false without caching, so detection is retried on later calls.
      if ((threadClass.getName().indexOf("EventDispatchThread") < 0) &&
          (threadClass.getName().indexOf("JMEventQueue") < 0))
        return false;

      _sEventDispatchThreadClass = threadClass;
      return true;
    }

    // Once a matching class is cached, any thread of that class counts as the dispatch thread.
    return _sEventDispatchThreadClass.isInstance(thread);
  }

  /**
   * Adapts a Border to the BorderPainter interface and manages it
   * on behalf of this component.
   */
  private class BorderAdaptor extends AbstractBorderPainter
          implements BorderManager
  {
    private transient Border _border;

    /**
     * Create a new BorderAdaptor.
     */
    public BorderAdaptor()
    {
    }

    /**
     * This sets the border painted by this adaptor.
     */
    public void setBorder(Border border)
    {
      if (_border != border)
      {
        // The old border is told it is no longer managed before the new one registers this
        // adaptor.
        if (_border != null)
          _border.unmanageNotify();

        _border = border;

        if (border != null)
          border.manageNotify(this);

        EwtComponent.this.invalidate();
        EwtComponent.this.repaint();
      }
    }

    /**
     * This returns the border currently being displayed.
     */
    public Border getBorder()
    {
      return _border;
    }

    public void borderRepaintNotify()
    {
      EwtComponent.this.repaint();
    }

    public void borderResizeNotify()
    {
      EwtComponent.this.invalidate();
      EwtComponent.this.repaint();
    }

    public Font getFont()
    {
      return EwtComponent.this.getPaintContext().getPaintFont();
    }

    public Color getBorderBackground()
    {
      return EwtComponent.this.getPaintContext().getPaintBackground();
    }

    public Color getBorderForeground()
    {
      return EwtComponent.this.getPaintContext().getPaintForeground();
    }

    public FontMetrics getFontMetrics(Font font)
    {
      return EwtComponent.this.getPaintContext().getFontMetrics(font);
    }

    /**
     * Returns the insets of the border.
     */
    protected ImmInsets getOwnInsets(PaintContext pc)
    {
      // Called only while a border is set; getBorder is not null-checked here.
      return new ImmInsets(getBorder().getInsets());
    }

    protected boolean isBorderTransparent(PaintContext pc)
    {
      return false;
    }

    protected void paintBorder(PaintContext pc,
                               Graphics g,
                               int x, int y, int width, int height)
    {
      getBorder().paint(g, x, y, width, height, this);
    }
  }

  private BorderPainter _borderPainter;

  /**
   * Scroll insets start empty; only the _setScrollInsets call replaces them, always with a new
   * object.
   */
  private ImmInsets _scrollInsets = ImmInsets.getEmptyInsets();
  private transient Rectangle _canvasRect;
  private Painter _canvasFill;
  private transient BorderAdaptor _borderAdaptor;
  private transient boolean _needsRevalidate;
}
