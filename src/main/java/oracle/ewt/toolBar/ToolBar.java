package oracle.ewt.toolBar;

import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.plaf.ToolBarUI;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;

/**
 * A lightweight bar of items (ToolBarBaseItem): buttons, toggles, checks,
 * radios, items drawn by painters and separators, in a row or, when not
 * horizontal, in a column.  A row follows the reading direction.<p>
 *
 * The bar lays its visible items out at their preferred sizes along it,
 * across its whole interior, paints them, and passes them the mouse: the
 * enabled item under the pointer is raised and heard by the
 * ToolBarMouseListeners; the left button arms a button while the pointer
 * stays over it, and releasing it there clicks the button.  Its tooltip is
 * the help text of the item under the pointer.  The bar takes no focus, so
 * that its buttons act on the component that has it.
 */
public class ToolBar extends LWComponent
{
  public ToolBar()
  {
    this(8);
  }

  /**
   * @param capacity the number of items to make room for
   */
  public ToolBar(int capacity)
  {
    // Vector rejects a negative capacity, so it is clamped to 0.
    _items = new Vector<ToolBarBaseItem>(Math.max(capacity, 0));
    // Enabled without listeners so that processMouseEvent and processMouseMotionEvent receive the
    // events.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    setFocusable(false);
  }

  public Object getUIClassID()
  {
    return "ToolBarUI";
  }

  /**
   * Adds the item at the end, taking it from the bar it was on.
   */
  public void addItem(ToolBarBaseItem item)
  {
    ToolBar oldBar = item.getToolBar();

    // Removing first, even from this bar, moves an item already here to the end instead of listing
    // it twice.
    if (oldBar != null)
      oldBar._removeItem(item);

    _items.addElement(item);
    item.__setToolBar(this);
    _layoutChanged();
  }

  public int getItemCount()
  {
    return _items.size();
  }

  /**
   * Removes all the items.
   */
  public void removeAll()
  {
    // Press and rollover are dropped while the items are still on the bar, so the exited event
    // reaches a listed item and no field keeps a removed one.
    _endInteraction();

    for (int i = 0; i < _items.size(); i++)
      _items.elementAt(i).__setToolBar(null);

    _items.removeAllElements();
    super.removeAll();
    _layoutChanged();
  }

  public void setHorizontal(boolean horizontal)
  {
    if (horizontal != _horizontal)
    {
      _horizontal = horizontal;
      _layoutChanged();
    }
  }

  public boolean isHorizontal()
  {
    return _horizontal;
  }

  /**
   * Sets the border painted around the buttons; null takes the UI's.
   */
  public void setButtonBorderPainter(BorderPainter painter)
  {
    if (painter != _buttonBorderPainter)
    {
      _buttonBorderPainter = painter;
      _layoutChanged();
    }
  }

  public BorderPainter getButtonBorderPainter()
  {
    if (_buttonBorderPainter != null)
      return _buttonBorderPainter;

    ToolBarUI ui = (ToolBarUI)getUI();
    return (ui != null) ? ui.getButtonBorderPainter(this) : null;
  }

  public void addToolBarMouseListener(ToolBarMouseListener listener)
  {
    _mouseListeners.addListener(listener);
  }

  public void removeToolBarMouseListener(ToolBarMouseListener listener)
  {
    _mouseListeners.removeListener(listener);
  }

  /**
   * The help text of the item under the pointer, else the bar's own value.
   */
  public Object getToolTipValue()
  {
    if ((_mouseItem != null) && (_mouseItem.getHelpText() != null))
      return _mouseItem.getHelpText();

    return super.getToolTipValue();
  }

  public Dimension getPreferredSize()
  {
    return _getSize(true);
  }

  public Dimension getMinimumSize()
  {
    return _getSize(false);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // Setting the same item again works out the rollover afresh, since only an enabled bar raises
    // an item.
    _setMouseItem(_mouseItem);
    repaint();
  }

  public void invalidate()
  {
    // Stale bounds: the next getBounds lays the items out again.
    _layoutValid = false;
    super.invalidate();
  }

  public void reshape(int x, int y, int width, int height)
  {
    // A new size moves the items too.
    _layoutValid = false;
    super.reshape(x, y, width, height);
  }

  /**
   * Places the visible items one after the other along the bar's interior.
   */
  public void doLayout()
  {
    Rectangle inner = getInnerBounds();
    // Only a row is mirrored; a column always runs top down.
    boolean rightToLeft = _horizontal && (getActualReadingDirection() == 2);
    int offset = 0;

    for (int i = 0; i < _items.size(); i++)
    {
      ToolBarBaseItem item = _items.elementAt(i);

      if (!item.isVisible())
        continue;

      Dimension size = item.getPreferredSize();

      if (!_horizontal)
      {
        // A column gives each item the interior's full width; a row, below, its full height.
        item.__setBounds(inner.x, inner.y + offset, inner.width, size.height);
        offset += size.height;
      }
      else
      {
        // Mirrored, offset counts from the right edge. E.g. inner.x 0, width 100, a first item 20
        // wide lands at x 80.
        int x = rightToLeft ? inner.x + inner.width - offset - size.width
                            : inner.x + offset;
        item.__setBounds(x, inner.y, size.width, inner.height);
        offset += size.width;
      }
    }

    _layoutValid = true;
  }

  public void paintInterior(Graphics g)
  {
    Rectangle inner = getInnerBounds();
    // A null clip paints every visible item.
    Rectangle clip = g.getClipBounds();

    for (int i = 0; i < _items.size(); i++)
    {
      ToolBarBaseItem item = _items.elementAt(i);
      Rectangle bounds = item.getBounds();
      // Item bounds are in bar coordinates; shifted by the interior's corner they match g's
      // origin.
      bounds.translate(-inner.x, -inner.y);

      if (!item.isVisible() || ((clip != null) && !clip.intersects(bounds)))
        continue;

      // Each item gets its own graphics with its origin at the item's corner, clipped to it;
      // disposing in finally frees it even when paint throws.
      Graphics itemGraphics = g.create(bounds.x, bounds.y, bounds.width, bounds.height);

      try
      {
        item.paint(itemGraphics);
      }
      finally
      {
        itemGraphics.dispose();
      }
    }
  }

  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);

    ToolBarBaseItem item = _getItemAt(event.getX(), event.getY());

    switch (event.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        // Only an enabled button on an enabled bar, pressed with the left button, becomes the
        // pressed item.
        if (isEnabled() && (item instanceof ToolBarButton) && item.isEnabled() &&
            InputEventUtils.isLeftMouseButton(event))
        {
          _pressedItem = (ToolBarButton)item;
          _pressedItem.__setArmed(true);
          event.consume();
        }
        break;

      case MouseEvent.MOUSE_RELEASED:
        if ((_pressedItem != null) && InputEventUtils.isLeftMouseButton(event))
        {
          ToolBarButton button = _pressedItem;
          // Read before disarming: it tells whether the pointer was still over the button at
          // release.
          boolean armed = button.__isArmed();
          _pressedItem = null;
          button.__setArmed(false);
          event.consume();

          // Only a release over the pressed button clicks it; its listeners
          // may change the bar's items
          if (armed && (item == button))
          {
            button.activate();
            // Found again so the rollover set below matches the bar as the click left it.
            item = _getItemAt(event.getX(), event.getY());
          }
        }
        break;

      case MouseEvent.MOUSE_EXITED:
        // The press is kept, only disarmed, so dragging back over the button arms it again.
        item = null;

        if (_pressedItem != null)
          _pressedItem.__setArmed(false);
        break;
    }

    // Runs after every mouse event, keeping the rollover in step with the pointer.
    _setMouseItem(item);
  }

  protected void processMouseMotionEvent(MouseEvent event)
  {
    super.processMouseMotionEvent(event);

    ToolBarBaseItem item = _getItemAt(event.getX(), event.getY());

    // Dragging arms the pressed button while the pointer is over it
    if ((event.getID() == MouseEvent.MOUSE_DRAGGED) && (_pressedItem != null))
      _pressedItem.__setArmed(item == _pressedItem);

    _setMouseItem(item);
  }

  /**
   * Called by an item that changed: lays the bar out again when its size
   * or visibility did, else repaints it.
   */
  void __itemChanged(ToolBarBaseItem item, boolean resized)
  {
    // A hidden or disabled button can no longer be clicked, so its press ends here.
    if ((item == _pressedItem) && (!item.isVisible() || !item.isEnabled()))
    {
      _pressedItem.__setArmed(false);
      _pressedItem = null;
    }

    // Called even when the item stays, so an item just disabled loses its rollover.
    _setMouseItem((item == _mouseItem) && !item.isVisible() ? null : _mouseItem);

    if (resized)
      _layoutChanged();
    else
      item.repaint();
  }

  /**
   * Notes the item under the pointer; the enabled item there, unless
   * another one is being pressed, is raised and reported to the mouse
   * listeners.
   */
  private void _setMouseItem(ToolBarBaseItem item)
  {
    _mouseItem = item;

    ToolBarItem rollover = null;

    // While a button is pressed no other item is raised; the pressed one keeps its rollover.
    if ((item instanceof ToolBarItem) && item.isEnabled() && isEnabled() &&
        ((_pressedItem == null) || (_pressedItem == item)))
      rollover = (ToolBarItem)item;

    // Events go out only on a change, the old item's exited before the new one's entered.
    if (rollover != _rolloverItem)
    {
      ToolBarItem old = _rolloverItem;
      _rolloverItem = rollover;

      if (old != null)
      {
        old.__setRollover(false);
        _fireMouseEvent(old, ToolBarEvent.ITEM_MOUSE_EXITED);
      }

      if (rollover != null)
      {
        rollover.__setRollover(true);
        _fireMouseEvent(rollover, ToolBarEvent.ITEM_MOUSE_ENTERED);
      }
    }
  }

  private void _fireMouseEvent(ToolBarItem item, int id)
  {
    ToolBarEvent event = new ToolBarEvent(item, id);
    Enumeration listeners = _mouseListeners.getListeners();

    while (listeners.hasMoreElements())
    {
      ToolBarMouseListener listener = (ToolBarMouseListener)listeners.nextElement();

      if (id == ToolBarEvent.ITEM_MOUSE_ENTERED)
        listener.toolBarItemMouseEntered(event);
      else
        listener.toolBarItemMouseExited(event);
    }
  }

  /**
   * Hidden items are skipped, as layout leaves their bounds stale; the first match in item order
   * wins.
   */
  private ToolBarBaseItem _getItemAt(int x, int y)
  {
    for (int i = 0; i < _items.size(); i++)
    {
      ToolBarBaseItem item = _items.elementAt(i);

      if (item.isVisible() && item.getBounds().contains(x, y))
        return item;
    }

    return null;
  }

  private void _removeItem(ToolBarBaseItem item)
  {
    // Rollover and press are dropped before the item leaves, so no field keeps it.
    if (item == _mouseItem)
      _setMouseItem(null);

    if (item == _pressedItem)
    {
      _pressedItem.__setArmed(false);
      _pressedItem = null;
    }

    _items.removeElement(item);
    item.__setToolBar(null);
    _layoutChanged();
  }

  /**
   * Drops the press and the pointer's item, as when the items go.
   */
  private void _endInteraction()
  {
    if (_pressedItem != null)
    {
      _pressedItem.__setArmed(false);
      _pressedItem = null;
    }

    _setMouseItem(null);
  }

  /**
   * Lays the items out if they moved since; the items ask before they
   * tell their bounds.
   */
  void __validateItems()
  {
    // Lays out only after something invalidated the layout, so repeated getBounds calls stay
    // cheap.
    if (!_layoutValid)
      doLayout();
  }

  private void _layoutChanged()
  {
    _layoutValid = false;
    invalidate();

    Container parent = getParent();

    // Validating the parent now lets a new preferred size of the bar reach its layout at once.
    if (parent != null)
      parent.validate();

    repaint();
  }

  private Dimension _getSize(boolean preferred)
  {
    int along = 0;
    int across = 0;

    for (int i = 0; i < _items.size(); i++)
    {
      ToolBarBaseItem item = _items.elementAt(i);

      if (!item.isVisible())
        continue;

      Dimension size = preferred ? item.getPreferredSize() : item.getMinimumSize();

      // Sizes add up along the bar and the largest sets the breadth; e.g. items 20x16 and 30x24 in
      // a row give an interior of 50x24.
      along += _horizontal ? size.width : size.height;
      across = Math.max(across, _horizontal ? size.height : size.width);
    }

    return convertInnerToOuterSize(_horizontal ? along : across,
                                   _horizontal ? across : along);
  }

  private Vector<ToolBarBaseItem> _items;
  private boolean _horizontal = true;
  private boolean _layoutValid;
  private BorderPainter _buttonBorderPainter;
  private ListenerManager _mouseListeners = new ListenerManager();

  // The item under the pointer, the one raised there, the one pressed
  private ToolBarBaseItem _mouseItem;
  private ToolBarItem _rolloverItem;
  private ToolBarButton _pressedItem;
}
