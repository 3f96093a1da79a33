package oracle.ewt.scrolling.scrollBox;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.scrolling.Scrollable;

/**
 * Shows a content component through a view port, with a horizontal and a
 * vertical scroll bar.  In a direction where the content is a Scrollable
 * that scrolls, the scroll bar is attached to it: the content fills the
 * view port, sets the bar's range and scrolls itself when the bar moves.
 * In the other directions the content takes its preferred size, or the
 * view port's where that is larger, and the box moves it under the view
 * port.<p>
 *
 * Each bar shows as needed, always or never, by its display policy.  The
 * arrow, page, home and end keys and the mouse wheel scroll the box like
 * its bars do.
 */
public class ScrollBox extends EwtComponent
{
  /**
   * Display policies of the scroll bars.
   */
  public static final int SCROLLBAR_AS_NEEDED = 0;
  public static final int SCROLLBAR_ALWAYS = 1;
  public static final int SCROLLBAR_NEVER = 2;

  public ScrollBox(Component content, int hDisplayPolicy, int vDisplayPolicy)
  {
    _content = content;
    _hPolicy = hDisplayPolicy;
    _vPolicy = vDisplayPolicy;

    _viewPort = new LWComponent();
    _viewPort.add(content);
    _hBar = new LWScrollbar(Adjustable.HORIZONTAL);
    _vBar = new LWScrollbar(Adjustable.VERTICAL);
    // Hidden at first, so the first layout starts from "not shown" for AS_NEEDED bars.
    _hBar.setVisible(false);
    _vBar.setVisible(false);

    AdjustmentListener listener = new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        int type = e.getAdjustmentType();
        // Only the decrement types count as back (state 0). Every other type, TRACK included,
        // counts as forward.
        _scrollContent(e.getAdjustable() == _hBar,
                       ((type == AdjustmentEvent.UNIT_DECREMENT) ||
                        (type == AdjustmentEvent.BLOCK_DECREMENT)) ? 0 : 1);
      }
    };
    _hBar.addAdjustmentListener(listener);
    _vBar.addAdjustmentListener(listener);

    add(_viewPort);
    add(_hBar);
    add(_vBar);

    // Only the directions the content scrolls itself get their bar attached. _scrollContent moves
    // the content in the others.
    if (_isScrollable(true))
      ((Scrollable)content).attachHAdjustable(_hBar);

    if (_isScrollable(false))
      ((Scrollable)content).attachVAdjustable(_vBar);

    enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
  }

  public Component getContent()
  {
    return _content;
  }

  /**
   * @param policy SCROLLBAR_AS_NEEDED, SCROLLBAR_ALWAYS or SCROLLBAR_NEVER
   */
  public void setHDisplayPolicy(int policy)
  {
    _hPolicy = policy;
    invalidate();
    validate();
  }

  public void setVDisplayPolicy(int policy)
  {
    _vPolicy = policy;
    invalidate();
    validate();
  }

  public void setHLineIncrement(int increment)
  {
    _hBar.setUnitIncrement(increment);
  }

  public void setVLineIncrement(int increment)
  {
    _vBar.setUnitIncrement(increment);
  }

  public void setHPageIncrement(int increment)
  {
    _hBar.setBlockIncrement(increment);
  }

  public void setVPageIncrement(int increment)
  {
    _vBar.setBlockIncrement(increment);
  }

  /**
   * The listener hears what the user does with the horizontal bar, the
   * arrow keys or the wheel; setScrollPosition is not reported.
   */
  public void addHAdjustmentListener(AdjustmentListener listener)
  {
    _hBar.addAdjustmentListener(listener);
  }

  public void removeHAdjustmentListener(AdjustmentListener listener)
  {
    _hBar.removeAdjustmentListener(listener);
  }

  public void addVAdjustmentListener(AdjustmentListener listener)
  {
    _vBar.addAdjustmentListener(listener);
  }

  public void removeVAdjustmentListener(AdjustmentListener listener)
  {
    _vBar.removeAdjustmentListener(listener);
  }

  /**
   * Returns the values of the horizontal and vertical bars: for content
   * the box moves, the point of it at the view port's top left.
   */
  public Point getScrollPosition()
  {
    return new Point(_hBar.getValue(), _vBar.getValue());
  }

  /**
   * Scrolls to the position, kept within the range of the bars.
   */
  public void setScrollPosition(int x, int y)
  {
    int oldX = _hBar.getValue();
    int oldY = _vBar.getValue();

    _hBar.setValue(x);
    _vBar.setValue(y);
    // The state compares the bar's new value with the old one, so a value that did not change
    // counts as forward.
    _scrollContent(true, (_hBar.getValue() < oldX) ? 0 : 1);
    _scrollContent(false, (_vBar.getValue() < oldY) ? 0 : 1);
  }

  public Dimension getViewPortSize()
  {
    return _viewPort.getSize();
  }

  /**
   * Turns scrolling by the mouse wheel on or off; while it is off, the
   * wheel's events go on to the containers around the box.
   */
  public void setWheelScrollingEnabled(boolean enabled)
  {
    if (enabled)
      enableEvents(AWTEvent.MOUSE_WHEEL_EVENT_MASK);
    else
      disableEvents(AWTEvent.MOUSE_WHEEL_EVENT_MASK);
  }

  public Dimension getPreferredSize()
  {
    Dimension size = new Dimension(_content.getPreferredSize());

    // Only ALWAYS bars add to the preferred size, since content at its preferred size needs no
    // scrolling.
    if (_vPolicy == SCROLLBAR_ALWAYS)
      size.width += getScrollbarThickness();

    if (_hPolicy == SCROLLBAR_ALWAYS)
      size.height += getScrollbarThickness();

    return convertInnerToOuterSize(size);
  }

  /**
   * Returns the width of the vertical bar, the height of the horizontal.
   */
  protected int getScrollbarThickness()
  {
    // Both bars take the vertical bar's preferred width as their thickness.
    return _vBar.getPreferredSize().width;
  }

  /**
   * Places the view port and the bars that show, and sizes the content;
   * showing a bar narrows the view port, which may make the other needed.
   */
  public void doLayout()
  {
    Rectangle inner = getInnerBounds();
    int thickness = getScrollbarThickness();
    Dimension preferred = _content.getPreferredSize();
    // Starts from the bars' current visibility, so a settled layout usually holds on the first
    // pass.
    boolean showH = _shows(_hPolicy, _hBar.isVisible());
    boolean showV = _shows(_vPolicy, _vBar.isVisible());

    // At most three passes. Showing one bar narrows the view port, which may bring in the other.
    // The loop stops as soon as a pass repeats the last choice.
    for (int pass = 0; pass < 3; pass++)
    {
      int width = Math.max(0, inner.width - (showV ? thickness : 0));
      int height = Math.max(0, inner.height - (showH ? thickness : 0));

      _viewPort.setBounds(inner.x, inner.y, width, height);
      _hBar.setBounds(inner.x, inner.y + height, width, thickness);
      _vBar.setBounds(inner.x + width, inner.y, thickness, height);

      boolean hScrollable = _isScrollable(true);
      boolean vScrollable = _isScrollable(false);

      // For content the box moves, the range is the content's preferred length and the visible
      // amount is the view port's length. For example, width 300 in a view of 200 gives 0..300
      // with 200 visible.
      if (!hScrollable)
        _hBar.setValues(_hBar.getValue(), width, 0, preferred.width);

      if (!vScrollable)
        _vBar.setValues(_vBar.getValue(), height, 0, preferred.height);

      // Content the box moves is offset by the bar's value and is at least as large as the view
      // port, so it fills it. A Scrollable direction gets exactly the view port.
      _content.setBounds(hScrollable ? 0 : -_hBar.getValue(),
                         vScrollable ? 0 : -_vBar.getValue(),
                         hScrollable ? width : Math.max(preferred.width, width),
                         vScrollable ? height : Math.max(preferred.height, height));
      // A Scrollable content sets the range of its bars as it lays out
      _content.validate();

      // Decided from the ranges the bars have after this pass, including those a Scrollable
      // content set in validate.
      boolean newShowH = _shows(_hPolicy, _needsScrolling(_hBar));
      boolean newShowV = _shows(_vPolicy, _needsScrolling(_vBar));

      if ((newShowH == showH) && (newShowV == showV))
        break;

      showH = newShowH;
      showV = newShowV;
    }

    _hBar.setVisible(showH);
    _vBar.setVisible(showV);
  }

  /**
   * Fills the corner between the two bars.
   */
  protected void paintCanvasInterior(Graphics g)
  {
    if (_hBar.isVisible() && _vBar.isVisible())
    {
      Rectangle inner = getInnerBounds();
      Rectangle view = _viewPort.getBounds();

      g.setColor(_vBar.getBackground());
      // The corner is the part of the interior to the right of and below the view port.
      g.fillRect(view.width, view.height, inner.width - view.width,
                 inner.height - view.height);
    }
  }

  protected void processKeyEvent(KeyEvent event)
  {
    super.processKeyEvent(event);

    if (event.isConsumed() || (event.getID() != KeyEvent.KEY_PRESSED))
      return;

    LWScrollbar bar = _vBar;
    int value = _vBar.getValue();
    int type;

    switch (event.getKeyCode())
    {
      case KeyEvent.VK_UP:
        value -= _vBar.getUnitIncrement();
        type = AdjustmentEvent.UNIT_DECREMENT;
        break;
      case KeyEvent.VK_DOWN:
        value += _vBar.getUnitIncrement();
        type = AdjustmentEvent.UNIT_INCREMENT;
        break;
      case KeyEvent.VK_PAGE_UP:
        value -= _vBar.getBlockIncrement();
        type = AdjustmentEvent.BLOCK_DECREMENT;
        break;
      case KeyEvent.VK_PAGE_DOWN:
        value += _vBar.getBlockIncrement();
        type = AdjustmentEvent.BLOCK_INCREMENT;
        break;
      case KeyEvent.VK_HOME:
        value = _vBar.getMinimum();
        type = AdjustmentEvent.TRACK;
        break;
      case KeyEvent.VK_END:
        // End asks for the maximum; the bar itself decides how far it actually moves.
        value = _vBar.getMaximum();
        type = AdjustmentEvent.TRACK;
        break;
      case KeyEvent.VK_LEFT:
        bar = _hBar;
        value = _hBar.getValue() - _hBar.getUnitIncrement();
        type = AdjustmentEvent.UNIT_DECREMENT;
        break;
      case KeyEvent.VK_RIGHT:
        bar = _hBar;
        value = _hBar.getValue() + _hBar.getUnitIncrement();
        type = AdjustmentEvent.UNIT_INCREMENT;
        break;
      default:
        return;
    }

    // Only a bar that shows takes keys. The key is consumed only when the value actually moved, so
    // at an end it goes on to the containers around the box.
    if (bar.isVisible() && (value != bar.getValue()))
    {
      int old = bar.getValue();
      bar.scrollTo(value, type);

      if (bar.getValue() != old)
        event.consume();
    }
  }

  protected void processMouseWheelEvent(MouseWheelEvent event)
  {
    super.processMouseWheelEvent(event);

    // The wheel scrolls vertically when that bar shows, otherwise horizontally.
    LWScrollbar bar = _vBar.isVisible() ? _vBar : _hBar;

    if (event.isConsumed() || !bar.isVisible() || (event.getWheelRotation() == 0))
      return;

    // Unit scrolling moves getUnitsToScroll (rotation times the platform's scroll amount) unit
    // increments. For example, 3 units per notch with a unit increment of 16 moves 48 per notch.
    // Block scrolling moves one block per notch.
    int delta = (event.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL)
                ? event.getUnitsToScroll() * bar.getUnitIncrement()
                : event.getWheelRotation() * bar.getBlockIncrement();

    // Reported as a unit step either way; its sign gives the direction.
    bar.scrollTo(bar.getValue() + delta,
                 (delta < 0) ? AdjustmentEvent.UNIT_DECREMENT
                             : AdjustmentEvent.UNIT_INCREMENT);
    event.consume();
  }

  /**
   * True when the content scrolls itself in the direction.
   */
  private boolean _isScrollable(boolean horizontal)
  {
    if (!(_content instanceof Scrollable))
      return false;

    Scrollable scrollable = (Scrollable)_content;
    return horizontal ? scrollable.isHScrollable() : scrollable.isVScrollable();
  }

  /**
   * Brings the content to the value of the bar of the direction.
   *
   * @param state 0 when scrolling back, 1 forward
   */
  private void _scrollContent(boolean horizontal, int state)
  {
    if (_isScrollable(horizontal))
    {
      if (horizontal)
        ((Scrollable)_content).handleHScroll(_hBar.getValue(), state);
      else
        ((Scrollable)_content).handleVScroll(_vBar.getValue(), state);
    }
    else
    {
      // Only the scrolled coordinate changes. The other keeps the place the last layout gave it.
      Point location = _content.getLocation();

      if (horizontal)
        location.x = -_hBar.getValue();
      else
        location.y = -_vBar.getValue();

      _content.setLocation(location);
    }
  }

  private static boolean _needsScrolling(LWScrollbar bar)
  {
    // For example, a range of 0..300 with 200 visible needs scrolling; equal lengths do not.
    return bar.getMaximum() - bar.getMinimum() > bar.getVisibleAmount();
  }

  private static boolean _shows(int policy, boolean needed)
  {
    // NEVER, or any other value, never shows the bar.
    return (policy == SCROLLBAR_ALWAYS) || ((policy == SCROLLBAR_AS_NEEDED) && needed);
  }

  private Component _content;
  private LWComponent _viewPort;
  private LWScrollbar _hBar;
  private LWScrollbar _vBar;
  private int _hPolicy;
  private int _vPolicy;
}
