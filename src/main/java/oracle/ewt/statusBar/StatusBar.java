package oracle.ewt.statusBar;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.access.OracleAccessibleRole;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.plaf.StatusBarUI;

/**
 * This class represents a status bar component with multiple sections, 
 * allowing it to show messages to the user in a convenient location.
 * @see StatusBarItem
 * @see StatusBarUI
 */
public class StatusBar extends LWContainer
{
  /**
   * Constructs an empty, lightweight status bar.
   */
  public StatusBar()
  {
    this(4);
  }

  /**
   * Constructs an empty, lightweight status bar with <i>capacity</i> initial item cache size.
   */
  public StatusBar(int capacity)
  {
    _items = new StatusBarItem[capacity];
    enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK|
                           AWTEvent.MOUSE_EVENT_MASK);
    setToolTipValue(new StatusBarToolTip(this));
    _canResize = true;
  }

  public final void addItem(StatusBarItem item)
  {
    addItem(item, (StatusBarItem)null);
  }

  public final void addItem(StatusBarItem item, int before)
  {
    StatusBarItem               next = null;

    // -1 or an index at or past the count appends the item at the end.
    if (before != -1)
    {
      if (before < _numItems)
        next = getItem(before);
    }

    addItem(item, next);
  }

  public void addItem(StatusBarItem item, StatusBarItem before)
  {
    // First, remove item from its current parent
    if (item.getParent() != null)
      item.getParent().removeItem(item);

    int       beforeIndex;

    if (before != null)
    {
      // Throws IndexOutOfBoundsException if before is not in this bar, after the item has been
      // detached from its previous parent.
      beforeIndex = getItemIndex(before);
    }
    else
      beforeIndex = -1;

    // Set the item's parent
    item.setParent(this);

    // A full array doubles in size.
    if (_numItems == _items.length)
    {
      StatusBarItem[] items = new StatusBarItem[_numItems*2];
      System.arraycopy(_items, 0, items, 0, _numItems);
      _items = items;
    }

    if (beforeIndex == -1)
    {
      _items[_numItems] = item;
    }
    else
    {
      // Shifts the tail up by one slot so the item can go in before the given one.
      System.arraycopy(_items, beforeIndex, 
                       _items, beforeIndex + 1,
                       _numItems - beforeIndex);
      _items[beforeIndex] = item;
    }

    _numItems++;

    if (item.isVisible())
    {
      invalidate();
      repaint();
    }

    // Only announce the item when it is its own accessible child
    if (__getItemAccessible(item) == item)
    {
      AccessibleContext context = accessAccessibleContext();

      if (context != null)
        context.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                                   null, item);
    }
  }

  public int getItemCount()
  {
    return _numItems;
  }

  public StatusBarItem getItem(int index)
  {
    return _items[index];
  }

  public int getItemIndex(StatusBarItem item)
  {
    for(int i = 0; i < _numItems; i++)
    {
      if(item == _items[i])
        return i;
    }

    // An item that is not in this bar causes an exception rather than a -1 return.
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a copy trimmed to the count, so changing it does not affect the bar.
   */
  public synchronized StatusBarItem[] getItems()
  {
    StatusBarItem[] items = new StatusBarItem[_numItems];
    System.arraycopy(_items, 0, items, 0, _numItems);

    return items;
  }

  /**
   * x and y are in outer coordinates. Returns null when no item contains the point.
   */
  public StatusBarItem getItemAt(int x, int y)
  {
    Point                    pt = convertOuterToInterior(x,y);

    for (int i = 0; i < _numItems; i++)
    {
      if (_items[i].contains(pt.x, pt.y))
        return _items[i];
    }

    return null;
  }

  public void removeItem(StatusBarItem item)
  {
    // Do this first so that we can figure out if the removed
    // item is an accessible item before it's removed
    if (__getItemAccessible(item) == item)
    {
      AccessibleContext context = accessAccessibleContext();

      if (context != null)
        context.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                                   item, null);
    }

    synchronized(this)
    {
      // The parent is cleared before the lookup, so removing an item that is not in this bar still
      // detaches it and then throws.
      item.setParent(null);
      int         itemIndex = getItemIndex(item);
      _items[itemIndex] = null;
      _numItems--;
  
      if (itemIndex < _numItems)
        System.arraycopy(_items, itemIndex + 1, _items, itemIndex, 
                         _numItems - itemIndex);
  
      // Clears the now-unused last slot so the array holds no stale reference.
      _items[_numItems] = null;
    }

    if (item.isVisible())
    {
      invalidate();
      repaint();
    }
  }

  public synchronized void removeAll()
  {
    AccessibleContext               context = accessAccessibleContext();

    // Child-removed events are sent one at a time while each item is still present.
    for(int i = 0; i < _numItems; i++)
    {
      if ((context != null) && (__getItemAccessible(_items[i]) == _items[i]))
        context.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                                   _items[i], null);

      _items[i].setParent(null);
      _items[i] = null;
    }

    _numItems = 0;

    invalidate();
    repaint();
  }

  public Object getUIClassID()
  {
    return "StatusBarUI";
  }

  public void setItemResizeAllowed(boolean allowed)
  {
    // The splitter width only counts toward layout while resizing is allowed.
    if (allowed != _canResize)
    {
      if (allowed)
        _itemSplitWidth = _getSplitterWidth();
      else
        _itemSplitWidth = 0;

      _canResize = allowed;

      invalidate();
      repaint();
    }
  }

  public boolean isItemResizeAllowed()
  {
    return _canResize;
  }

  public void setEnabled(boolean isEnabled)
  {
    super.setEnabled(isEnabled);
    
    // trigger a repaint so that the UI is changed.
    repaint();
  }

  protected int getInvalidateFlags()
  {
    return super.getInvalidateFlags() | 
      0x800 | 0x4000;
  }

  protected int getRepaintFlags()
  {
    return super.getRepaintFlags() | 
      0x800 | 0x4000;
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    // Events consumed by listeners, a disabled bar, an empty bar or a bar that does not allow
    // resizing get no splitter handling.
    if ( e.isConsumed()  || !isEnabled() || getItemCount() == 0 )
      return;

    if (!isItemResizeAllowed())
      return;

    switch (e.getID())
    {
    case MouseEvent.MOUSE_MOVED:
      _handleMouseMoved(e);
      break;

    case MouseEvent.MOUSE_DRAGGED:
      _handleMouseDragged(e);
      break;
    }
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if ( e.isConsumed()  || !isEnabled() || getItemCount() == 0 )
      return;

    if (!isItemResizeAllowed())
      return;

    switch (e.getID())
    {
    case MouseEvent.MOUSE_PRESSED:
      _handleMousePressed(e);
      break;

    // A release also falls through to the exit handling, so the cursor is restored.
    case MouseEvent.MOUSE_RELEASED:
      _handleMouseReleased(e);

    case MouseEvent.MOUSE_EXITED:
      _handleMouseExited(e);
      break;
    }
  }

  protected void setUI(ComponentUI newUI)
  {
    super.setUI(newUI);

    // If we're not actually loading a new LAF,
    // just exit
    if (newUI != null)
    {
      _itemSplitWidth = _getSplitterWidth();
      _itemSpacing = getStatusBarUI().getItemSpacing(this);
    }
  }

  //////START PaintContext implementation//////////
  protected Object getPaintData(Object key)
  {
    Object    data = null;

    // Handle the implementation of getPaintData(). Decode requests
    // for the StatusBarUI splitter keys, and defer to the superclass
    // otherwise
    if (key == StatusBarUI.RESIZABLE_SPLITTERS_KEY)
      data = _getSplitters(true);
    else if (key == StatusBarUI.NONRESIZABLE_SPLITTERS_KEY)
      data = _getSplitters(false);

    // Keys that are not splitter keys are handled by the superclass.
    if (data == null)
      data = super.getPaintData(key);

    return data;
  }

  //////END PaintContext implementation//////////

  //////START Containment//////////

  public Dimension getMinimumSize()
  {
    int   width = 0;
    int   height = 0;
    int   resizable = 0;
    int   numItems = _numItems;

    StatusBarUI statusBarUI = getStatusBarUI();
    boolean haveStaticSplitter = (statusBarUI.getStaticSplitterPainter(this)!=null);
    
    for (int i = 0; i < numItems; i++)
    {
      StatusBarItem   item = _items[i];

      if (item.isVisible())
      {
        Dimension  itemMinSize = item.getMinimumSize();

        width += itemMinSize.width;

        if (itemMinSize.height > height)
          height = itemMinSize.height;

        // With a static splitter painter every visible item is followed by a splitter, not only
        // the expanding ones.
        if (item.isExpanding() || haveStaticSplitter)
            resizable++;
      }
    }

    if (numItems > 0)
    {
      if ((resizable > 0 ) && isItemResizeAllowed())
      {
        // The last item does not get a splitter.
        if (_items[numItems - 1].isExpanding() || haveStaticSplitter)
          resizable--;
        width += resizable * (_itemSplitWidth + _itemSpacing);
      }

      // Add in the amount of empty padding that we need around the StatusBar
      // and its children
      width += (numItems - 1) * _itemSpacing;
    }

    return convertInnerToOuterSize(width, height);
  }

  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }

  public void doLayout()
  {
    Dimension      paneSize = getInnerSize();
    int            numItems = _numItems;
    StatusBarUI    statusBarUI = getStatusBarUI();
    int            staticSplitterWidth = (statusBarUI.getStaticSplitterPainter(this)!=null)?1:0;
    // reading direction: 1 is left-to-right, 2 is right-to-left
    int            dir = getActualReadingDirection();
    int            x = ((dir == 1) ? 0 : paneSize.width);
    int            minWidth = 0;
    int            height = 0;
    int            totalResizables = 0;
    int            freePixels;
    int            minimumSlop = 0;
    int            freeResizables = 0;

    // iterate through all the items to figure out how much total
    // space we'd like to have and what the minimum space can get
    // away with
    for (int i = 0; i < numItems; i++)
    {
      StatusBarItem      aItem = _items[i];
      if (aItem.isVisible())
      {
        Dimension     aSize = aItem.getMinimumSize();
        minWidth += aSize.width;
        if (aSize.height > height)
          height = aSize.height;

        if ( (staticSplitterWidth!=0) || aItem.isExpanding())
        {
          // The last item gets no splitter, so it adds no splitter width.
          if (isItemResizeAllowed() && (i < numItems -1))
            freeResizables++;
        }

        if (aItem.isExpanding())
          totalResizables++;
      }
    }

    // Minimum widths, plus a splitter and an extra gap for each counted splitter, plus one gap
    // between each pair of items.
    int    totalMinWidth = minWidth + 
      (freeResizables * (_itemSplitWidth + _itemSpacing) + (numItems -1) * _itemSpacing) ;

    // Spare width is never negative; a pane that is too narrow just leaves items at their computed
    // widths.
    freePixels = ((paneSize.width - totalMinWidth)> 0) ?
      (paneSize.width - totalMinWidth) : 0;
    minimumSlop = freePixels;
    // From here on this counts down the expanding items that have not yet received their share of
    // the spare width.
    freeResizables = totalResizables;

    // if this is the first time we're coming here, then the last size of the free
    // pixels should be the current size. If not, then we want to use the old size
    if (_lastFillWidth <= 0)
    {
      // On the first pass the previous spare width is seeded with the current one, but never below
      // 1, because it is later used as a divisor.
      _lastFillWidth = ((paneSize.width - totalMinWidth)> 1) ?
        (paneSize.width - totalMinWidth) :1;
    }

    for (int i = 0; i < numItems; i++)
    {
      StatusBarItem       aItem = _items[i];
      if (aItem.isVisible())
      {
        Dimension     aSize = aItem.getSize();

        // Items that have not been sized yet start from their minimum size.
        if (aSize.width <= 0 || aSize.height <= 0)
        {
          aSize = aItem.getMinimumSize();
        }

        // The last item always takes part here, even if it does not expand, so any leftover width
        // goes to the end of the bar rather than becoming a gap.
        if (aItem.isExpanding() || (i == numItems - 1))
        {
          int                 freeWidth = 0;

          // This element can have extra space (or is a last item
          // and needs to take into account the empty width at
          // the end).

          --freeResizables;
          // The last item to take spare width gets everything still unassigned, so rounding losses
          // from the proportional split are never left over.
          if (freeResizables <= 0)
          {
            // just out of paranoia, add the rest!
            freeWidth = minimumSlop;
          }
          else
          {
            // first time, just add evenly
            if (_firstLayout)
              freeWidth = freePixels/totalResizables;
            else
            {
              // Later layouts keep each expanding item's share of the spare width in proportion to
              // what it had last time. For example, if an item held 30 extra pixels out of a
              // previous 60 and 100 are free now, it gets 50, capped by what is still unassigned.
              freeWidth = (int)(((float)(aSize.width- aItem.getMinimumWidth())/_lastFillWidth)*
                                freePixels);
              if (freeWidth > minimumSlop)
                freeWidth = minimumSlop;

            }
          }

          aSize.width = aItem.getMinimumWidth() +  freeWidth;
          minimumSlop -= freeWidth;
        }

        aItem.setSize(aSize.width, paneSize.height);

        // now take into account space from which we can "expand"
        // we do not really need a border really (or should never)
        // since for status lines the borders would look weird anyway
        if (dir == 2)
        {
          // In right-to-left mode x is the right edge still free, so each item is placed to the
          // left of it.
          x -= aSize.width;

          aItem.setLocation(x, 0);
          if ( (staticSplitterWidth !=0 || aItem.isExpanding()) && (i < numItems - 1))
            x -=  (_itemSplitWidth + 2 * _itemSpacing);
        }
        else
        {
          aItem.setLocation(x, 0);
          x += aSize.width +_itemSpacing;

          // if there is a static splitter, put a space
          if ( (staticSplitterWidth !=0 || aItem.isExpanding()) && (i < numItems - 1))
            x += (_itemSplitWidth + _itemSpacing);
        }
      }
    }

    // Remembered for the next layout's proportional split.
    _lastFillWidth = freePixels;
    _firstLayout = false;
  }

  public void paintInterior(Graphics g)
  {
    int               numItems = _numItems;

    if (numItems == 0)
      return;

    // Painting before any layout has happened lays the items out first, so their bounds are
    // meaningful.
    if (_firstLayout)
      doLayout();

    StatusBarUI       statusBarUI = getStatusBarUI();
    // The result is unused; only the call is made.
    statusBarUI.getUIDefaults(this);    
    Dimension         size = getInnerSize();
    int               dir = getActualReadingDirection();
    Rectangle         clip = g.getClipBounds();
    boolean           isResizable = isItemResizeAllowed();
    StatusBarItem     thisItem;
    boolean           thisItemResizable;
    StatusBarItem     nextItem;
    boolean           nextItemResizable;

    // The splitter sits one spacing after the item's trailing edge. In right-to-left mode it sits
    // one spacing plus its own width to the left of the item's x.
    int             splitterOffset = 
      (dir == 2)? -_itemSpacing - _itemSplitWidth : _itemSpacing;

    // Need to do it this way on the off chance that items change
    // length, etc. Otherwise, this is horrible, code inspection
    // style, *don't use*!!
    thisItem = _items[0];
    // The first item's resizable state is worked out before the loop, and each pass then looks one
    // item ahead to choose which splitter painter joins the two.
    nextItemResizable = (isResizable && thisItem.isExpanding() && numItems > 1);

    // The loop ends on a null next item rather than on the count.
    for (int i = 0; thisItem != null; i++)
    {
      thisItemResizable = nextItemResizable;

      if (i + 1 < numItems)
      {
        nextItem = _items[i + 1];
        nextItemResizable = (isResizable && nextItem.isExpanding());
      }
      else
      {
        nextItemResizable = false;
        nextItem = null;
      }

      Rectangle        bounds = thisItem.getBounds();
      // Items outside the clip are skipped, and so are their trailing splitters.
      if (bounds.intersects(clip))
      {
        // Paint the item itself
        thisItem.paint(g);

        // Paint the splitter _after_ this item
        Painter        splitterPainter = null;

        if (thisItemResizable)
        {
          // If this item is resizeable, and the next is as well
          // use the center splitter painter
          if (nextItemResizable)
            // leave splitter to the left
            splitterPainter = statusBarUI.getCenterSplitterPainter(this);
          else if (dir == 2)
            // keep the splitter to the right to avoid flashes :)
            splitterPainter = statusBarUI.getRightSplitterPainter(this);
          else
            // leave splitter to the left
            splitterPainter = statusBarUI.getLeftSplitterPainter(this);
        }
        else
        {
          splitterPainter = statusBarUI.getStaticSplitterPainter(this);
        }

        if (splitterPainter != null)
        {
          int     splitX = bounds.x + splitterOffset;

          if (dir != 2)
            splitX += bounds.width;

          splitterPainter.paint(thisItem, g, splitX, 0, 
                                _itemSplitWidth, size.height);
        }
      }

      thisItem = nextItem;
    }
  }

  //////END Containment//////////

  protected final StatusBarUI getStatusBarUI()
  {
    return (StatusBarUI)getUI();
  }

  //////START Accessibility//////////

  /**
   * Returns the AccessibleLWCComponent associated with this EWT
   * StatusBar. The AccessibleContext is used to interact with
   * assistive technology.
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access();
  }

  //////END Accessibility//////////

  private void _recalculateSlides(int left, int right)
  {
    int             direction = getActualReadingDirection();

    // A negative index skips that side. Otherwise this searches backward from the index for the
    // nearest expanding item that is wider than its minimum, and records how much it can shrink.
    if (left > -1)
    {
      _resizeLeft = 0;
      _leftCandidate = -1;

      for(int i = left; i >= 0; i--)
      {
        StatusBarItem   item = _items[i];
        if (item.isExpanding())
        {
          int   resizable = (item.getSize().width - item.getMinimumWidth());

          if (resizable > 0)
          {
            _resizeLeft = resizable;
            _leftCandidate = i;
            break;
          }
        }
      }

      // Just in case
      if (_leftCandidate < 0)
        _leftCandidate = _resizer;
    }

    if (right > -1)
    {
      _resizeRight = 0;
      _rightCandidate = -1;

      for(int i = right + 1; i < _numItems; i++)
      {
        StatusBarItem   item = _items[i];
        if (item.isExpanding())
        {
          int     resizable = (item.getSize().width - item.getMinimumWidth());

          if (resizable > 0)
          {
            _resizeRight = resizable;
            _rightCandidate = i;
            break;
          }
        }
      }

      // Just in case
      if (_rightCandidate == -1)
      {
        StatusBarItem  item = _items[_numItems - 1];
        _resizeRight = (direction == 2) ?
          (item.getSize().width - item.getMinimumWidth()) :
          (getInnerBounds().width - (item.getLocation().x + 
                                    item.getMinimumWidth()));

        _rightCandidate = _numItems - 1;
      }
    }
  } 

  private void _handleMousePressed(MouseEvent e)
  {
    Point       aPt = convertOuterToInterior(e.getX(), e.getY());
    _resizer = _getResizeCandidate(aPt.x);
    // Finds the slack on both sides of the splitter that was pressed; a miss leaves the resizer at
    // -1, so drags are ignored.
    _recalculateSlides(_resizer, _resizer);    
    _dragX = aPt.x;
    // true means the last drag went right (or there is no drag yet), so a first leftward drag
    // picks a new right candidate.
    _direction = true;
  }

  private void _handleMouseReleased(MouseEvent e)
  {
    // stateless (and move cursor if off bar)
    _rightCandidate = -1;
    _leftCandidate = -1;
    _resizer = -1;
    _dragX = 0;
    _resizeRight = _resizeLeft = 0;
  }

  private void _handleMouseExited(MouseEvent e)
  {
    _restoreCursor();
  }

  private void _handleMouseDragged(MouseEvent e)
  {
    // Nothing is dragged unless a press landed on a splitter and found a candidate.
    if ((_leftCandidate < 0) && (_rightCandidate < 0))
      return;

    if (_resizer < 0)
      return;

    int       direction = getActualReadingDirection();
    int       left = _leftCandidate;
    int       right = _rightCandidate;

    Point       aPt = convertOuterToInterior(e.getX(), e.getY());
    StatusBarItem  leftCandidate = (left >= 0) ? _items[left] : null;
    StatusBarItem  rightCandidate = (right >= 0) ? _items[right] : null;
    StatusBarItem  resizer = _items[_resizer];

    int    keepLeft = -1;
    int    keepRight = -1;

    // if we're hoping to do the left split while
    // in RTL, we actually want to do the right split
    // in normal orientation. So handle that.

    // thChange is used to determine if it was
    // to the left (drag < 0) or right (drag > 0)
    int    thChange = ((direction == 2) ?
                       (_dragX - aPt.x) : (aPt.x - _dragX)) ;
    int    change = thChange;

    // Drag to left - shift items and candidate
    if (thChange <= 0)
    {
      // The last offset we could use was the right, so shift
      // to use the left.
      if (_direction)
      {
        // We also would need to recalculate the right candidate
        // as well.
        int       newRight = _numItems - 1;

        for(int i = _resizer + 1; i < _numItems - 1; i++)
        {
          StatusBarItem   item = _items[i];

          if (item.isExpanding())
          {
            newRight = i;
            break;
          }
        }

        StatusBarItem     rightMost = _items[newRight];
        _resizeRight = rightMost.getSize().width - rightMost.getMinimumWidth();
        rightCandidate = rightMost;
        this._rightCandidate = newRight;
        right = newRight;
      }

      // The drag is limited to the slack the left candidate has above its minimum width. Once that
      // is used up, the item before it is chosen for the next recalculation.
      if (_resizeLeft < -thChange)
      {
        change = -_resizeLeft;
        keepLeft = left - 1;
      }

      // Shift the left-hand area
      if (change != 0)
      {
        // Increase the size and update the resizer pointers to
        // drag things around
        Dimension      oldSize = leftCandidate.getSize();
        leftCandidate.setSize(oldSize.width+change, oldSize.height);

        if (direction == 2)
        {
          for(int i = left; i < right; i++)
          {
            Point     oldLoc = _items[i].getLocation();
            _items[i].setLocation(oldLoc.x - change, oldLoc.y);
          }
        }
        else
        {
          for(int i = right; i > left; i--)
          {
            Point     oldLoc = _items[i].getLocation();
            _items[i].setLocation(oldLoc.x + change, oldLoc.y);
          }
        }
      }
    }
    // Drag to right - shift items and candidate
    else if (thChange > 0)
    {
      // The last offset we used was the left, so shift
      // to use the right.
      if (!_direction)
        keepLeft = _resizer;

      // The drag is limited to the slack the right candidate has above its minimum width. Once
      // that is used up, the search for more slack continues past it.
      if (_resizeRight < thChange)
      {
        change = _resizeRight;
        keepRight = right + 1;
      }

      Dimension     resizerSize = resizer.getSize();

      // Increase the size and update the resizer pointers
      // to drag things around
      resizer.setSize(resizerSize.width+change, resizerSize.height);

      // Shift the right-hand area
      if (direction == 2)
      {
        for(int i = right - 1; i >= _resizer; i--)
        {
          Point     oldLoc = _items[i].getLocation();
          _items[i].setLocation(oldLoc.x - change, oldLoc.y);
        }
      }
      else
      {
        for(int i = _resizer + 1; i <= right; i++)
        {
          Point     oldLoc = _items[i].getLocation();
          _items[i].setLocation(oldLoc.x + change, oldLoc.y);
        }
      }
    }

    // Whatever width one side gains, the right candidate gives up, so the total width of the items
    // stays the same.
    Dimension  rightCandidateSize = rightCandidate.getSize();

    // shrink the right candidate by the same amount
    rightCandidate.setSize(rightCandidateSize.width - change, rightCandidateSize.height);
    this._resizeLeft += change;
    this._resizeRight -= change;

    // Figure out which area to paint
    int          startX = 0;
    int          endX = 0;

    if (direction == 2)
    {
      startX = _items[right].getLocation().x;
      endX = _items[left].getLocation().x + _items[left].getSize().width;
    }
    else
    {
      startX = _items[left].getLocation().x;
      endX = _items[right].getLocation().x + _items[right].getSize().width;
    }

    Dimension   mySize = getSize();

    int         height = mySize.height;
    Insets      insets = getBorderInsets();

    // Use paintImmediate() so that paint() is called
    // immediately.
    paintImmediate(startX + insets.left, 0, endX + insets.left, height);

    // if there are new removables, add them in
    if ((keepLeft > -1) || (keepRight > -1))
      _recalculateSlides(keepLeft, keepRight);

    // save the dragpoint and direction used. We _could_ save the
    // keepLeft and keepRight here as well, but those are associated in some manner
    // with the direction of the drag, so we can always recompute them.

    // Only adjust the drag point if we performed a shift
    // of the items.
    if (change != 0)
    {
      int          moveX = change;

      if (direction == 2)
        moveX = -moveX;

      _dragX = _dragX + moveX;
    }
    _direction = (thChange > 0);
  }

  private void _handleMouseMoved(MouseEvent e)
  {
    Point           aPt = convertOuterToInterior(e.getX(), e.getY());

    if (_getResizeCandidate(aPt.x) < 0)
      _restoreCursor();
    else
    {
      int                    direction = getActualReadingDirection();
      Rectangle              bounds = getInnerBounds();
      bounds.x = bounds.y = 0;

      if (direction == 2)
      {
        // In right-to-left mode the area past the last item's left edge has no splitter to show.
        int     leftMost = _items[_numItems - 1].getLocation().x;
        if (!bounds.contains(aPt.x, aPt.y) ||
            (aPt.x < leftMost))
          return;
      }
      else
      {
        // In left-to-right mode the area past the last item's right edge has no splitter to show.
        int     rightMost = (_items[_numItems - 1].getLocation().x +
                             _items[_numItems - 1].getSize().width);
        if (!bounds.contains(aPt.x, aPt.y) ||
            (aPt.x >= rightMost))
          return;
      }

      _showResizeCursor();
    }
  }

  private int _getResizeCandidate(int x)
  {
    // at least two items are needed for a splitter
    int          retValue = -1;

    // A splitter needs at least two items.
    if (_numItems < 2)
      return retValue;

    Rectangle      r = getInnerBounds();
    r.x = r.y = 0;
    // Sampled at mid-height so that the vertical position of the pointer does not matter.
    int            middle = (r.y + r.height)/2;  // of the y
    int            direction = getActualReadingDirection();

    if (direction == 2)
    {
      for(int i = 1; i < _numItems; i++)
      {
        // In right-to-left mode items run leftward, so the gap just before item i lies to the
        // right of item i's right edge.
        if ((_items[i].getLocation().x + _items[i].getSize().width) < x)
        {

          StatusBarItem     leftCandidate = _items[i - 1];

          // not within the left candidate (which must be an expanding one)
          if ((leftCandidate.contains(x, middle)) ||
              !leftCandidate.isExpanding())
          {
            return -1;
          }

          // i - 1 has a splitterPainter
          return i - 1; // we're done
        }

      }
    }
    else
    {
      for(int i = 1; i < _numItems; i++)
      {
        if (_items[i].getLocation().x > x)
        {

          StatusBarItem     leftCandidate = _items[i - 1];

          // not within the left candidate (which must be an expanding one)
          if ((leftCandidate.contains(x, middle)) ||
              !leftCandidate.isExpanding())
          {
            return -1;
          }

          // i - 1 has a splitterPainter
          return i - 1; // we're done
        }
      }
    }
    return -1;
  }

  private void _showResizeCursor()
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
  }

  private void _restoreCursor()
  {
    setCursor(Cursor.getDefaultCursor());
  }

  /**
   * The splitter width is the minimum width of the center splitter painter, or 0 when the UI has
   * none.
   */
  private int _getSplitterWidth()
  {
    int splitterWidth = 0;

    StatusBarUI statusBarUI = getStatusBarUI();
    Painter splitter = statusBarUI.getCenterSplitterPainter(this);

    if (splitter == null)
      splitterWidth = 0;
    else
      splitterWidth = (splitter.getMinimumSize(getPaintContext())).width;

    return splitterWidth;
  }

  private int[] _getSplitters(boolean resizers)
  {
    // With resizing off there are no splitters, so an empty array is returned and never null.
    if (!isItemResizeAllowed())
      return new int[0];

    int             dir = getActualReadingDirection();
    int             splitterOffset = 
      (dir == 2)? - _itemSpacing - _itemSplitWidth : _itemSpacing;
    int             xoff = getBorderInsets().left;
    int             nextSplitter = 0;
    int[]           splitters = new int[_numItems];

    // The last item never has a splitter after it.
    for (int counter = 0; counter < _numItems - 1; counter++)
    {
      StatusBarItem       item = _items[counter];
      // Selects either the splitters after expanding items or the ones after fixed items.
      if (resizers == item.isExpanding())
      {
        Rectangle      splitterRect = item.getBounds();
        // Offsets include the left border inset because painting uses outer coordinates.
        int            splitterX = splitterRect.x + splitterOffset + xoff;

        if (dir != 2)
          splitterX += splitterRect.width;

        splitters[nextSplitter++] = splitterX;
      }
    }

    // Copy the splitters array down to the smallest
    // possible size (so you can call "length" on it
    // and get a valid answer)
    int[]      tmp = new int[nextSplitter];
    System.arraycopy(splitters, 0, tmp, 0, nextSplitter);
    splitters = tmp;

    return splitters;
  }

  // We return the item itself unless the item is
  // a StatusBarComponentItem whose getComponent()
  // returns an Accessible instance - in that case, we
  // return the Accessible
  Accessible __getItemAccessible(StatusBarItem item)
  {
    // An item that wraps an Accessible component is represented by that component; otherwise the
    // item itself is the accessible child.
    if (item instanceof StatusBarComponentItem)
    {
      Component     c = ((StatusBarComponentItem)item).__getComponent();

      if (c instanceof Accessible)
        return (Accessible)c;
    }
    return item;
  }

  ///////////////////////////////////////////////////////////////////
  // Instance Fields
  ///////////////////////////////////////////////////////////////////

  // free pixels on last layout, used in layout to decide
  // how much extra spacing to give away
  private int                _lastFillWidth;

  // How many items we actually have, not the size of my array
  private int                _numItems;

  // Cache for all my items, _numItems == number of elements in use
  // Never null
  private StatusBarItem[]    _items;

  // This tells whether item resize is allowed. If it is, then we need to
  // allocate some space for our splitters.
  private boolean            _canResize;

  // for painting, when not changing those components, we want to
  // only have to compute this once
  private transient int      _itemSplitWidth;

  // the candidates for the resize
  private int                _leftCandidate;
  private int                _rightCandidate;
  private int                _resizeLeft;
  private int                _resizeRight;
  private int                _resizer;

  // point where the drag started
  private int                _dragX;

  // direction of drag (true is drag to right or no drag)
  private boolean            _direction;

  // true until the first layout has been done
  private boolean            _firstLayout = true;

  // spacing between items lodged once and for all once we get a UI
  private transient int      _itemSpacing;

  // minimum width for each item
  private static final int   _MINIMUM_WIDTH = 10;

  //////START Accessibility//////////

  private class Access extends AccessibleLWComponent
  {
    public
    Access()
    {
      super(StatusBar.this);
    }

    public AccessibleRole
    getAccessibleRole()
    {
      return OracleAccessibleRole.STATUS_BAR;
    }

    public int
    getAccessibleChildrenCount()
    {
      return getItemCount();
    }

    public Accessible
    getAccessibleChild(int i)
    {
      // Out-of-range indexes return null instead of throwing.
      if ((i < 0) || (i >= getAccessibleChildrenCount()))
        return null;
      else
        return __getItemAccessible(getItem(i));
    }

    /**
     * Get the Accessible associated with the child
     * StatusBarItem displayed at the given point.
     */
    public Accessible 
    getAccessibleAt(Point p)
    {
      return __getItemAccessible(getItemAt(p.x, p.y));
    }

    public AccessibleStateSet 
    getAccessibleStateSet()
    {
      AccessibleStateSet     set = super.getAccessibleStateSet();

      set.add(AccessibleState.HORIZONTAL);

      return set;
    }
  }
  //////END Accessibility//////////
}
