package oracle.ewt.tabBar;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.LexiComparator;
import oracle.bali.share.sort.Sort;
import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TabBarUI;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;

public class TabBar extends EwtComponent
{
  /**
   * Constant indicating that the tabs of a TabBar should be positioned at
   * the top edge of the TabBar.
   */
  public static final int TOP    = 0;
  /**
   * Constant indicating that the tabs of a TabBar should be positioned at
   * the bottom edge of the TabBar.
   */
  public static final int BOTTOM = 1;
  /**
   * Constant indicating that the tabs of a TabBar should be positioned at
   * the left edge of the TabBar.
   */
  public static final int LEFT   = 2;
  /**
   * Constant indicating that the tabs of a TabBar should be positioned at
   * the right edge of the TabBar.
   */
  public static final int RIGHT  = 3;
  /**
   * Constant indicating that the tabs of a TabBar should be positioned at
   * the start-aligned edge of the TabBar.
   */
  public static final int START  = 4;
  /**
   * Constant indicating that the tabs of a TabBar should be positioned at
   * the end-aligned edge of the TabBar.
   */
  public static final int END    = 5;

  /**
   * Creates a TabBar with the tabs at the top.
   */
  public TabBar()
  {
    setOrientation(TOP);
    enableEvents(AWTEvent.FOCUS_EVENT_MASK |
                 AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK);
  }

  /**
   * Get the default UI class id
   */
  public Object getUIClassID()
  {
    return "TabBarUI";
  }


  /**
   * Add a TabBarItem with a string label.
   * @param label The label string
   */
  public final TabBarItem addItem(String label)
  {
    return addItem(label, null);
  }

  /**
   * Add a TabBarItem with a string label before another TabBarItem.
   * @param label The label string
   * @param beforeItem The item to be positioned after the newly-added item.
   *   If beforeItem is null, the new item will be appended.
   */
  public final TabBarItem addItem(String    label,
                                  TabBarItem beforeItem)
  {
    TabBarItem item = createItem(label);
    return addItem(item, beforeItem);
  }


  /**
   * Add a TabBarItem
   * @param item The item to add.
   */
  public final TabBarItem addItem(TabBarItem item)
  {
    return addItem(item, null);
  }


  /**
   * Add a TabBarItem
   * @param item The item to add.
   * @param beforeItem The item to be positioned after the newly-added item.
   *   If beforeItem is null, the new item will be appended.
   */
  public TabBarItem addItem(TabBarItem item,
                            TabBarItem beforeItem)
  {
    // An item cannot be inserted before itself.
    if (item == beforeItem)
      throw new IllegalArgumentException();

    // An item belongs to at most one bar, so it is detached from any current parent first, even if
    // that parent is this bar.
    if (item.getParent() != null)
      item.getParent().removeItem(item);

    if (beforeItem == null)
    {
      _tabs.addElement(item);
    }
    else
    {
      int index = _tabs.indexOf(beforeItem);

      // If beforeItem is not in this bar, indexOf gives -1 and insertElementAt throws.
      _tabs.insertElementAt(item,index);
    }

    // Make sure the parent is set
    item.setParent(this);

    // Do this in case this size doesn't change
    item.setSize(0, 0);

    // The first visible, enabled item added to a bar with no selection becomes selected.
    if (getSelectedItem() == null)
    {
      if (item.isVisible() && item.isEnabled())
        item.setSelected(true);
    }

    // will fire layoutChanged
    if (item.isVisible())
      invalidateCanvas();

    __fireVisibleDataChanged();

    return item;
  }

  /**
   * Get the TabBarItem at a specific index in the TabBar.
   * @param index The index
   */
  public TabBarItem getItem(int index)
  {
    if ((index < 0) || (index >= getItemCount()))
      throw new IndexOutOfBoundsException();

    return(TabBarItem)_tabs.elementAt(index);
  }


  /**
   * Answers the location of the given item within the item hierarchy.
   *
   * @param item Item from which to answer location.
   * @return Item location.
   *
   */
  public int getIndexOf(TabBarItem item)
  {
    if (item == null)
      throw new IllegalArgumentException();
    return _tabs.indexOf(item);
  }

  /**
   * Get the current selected TabBarItem
   */
  public TabBarItem getSelectedItem()
  {
    return _selectedItem;
  }

  /**
   * Get the number of items in the TabBar.
   */
  public int getItemCount()
  {
    return (_tabs != null) ? _tabs.size() : 0;
  }

  /**
   * Remove a TabBarItem from the TabBar.
   * @param item The TabBarItem to remove.
   */
  public void removeItem(TabBarItem item)
  {
    int index = getIndexOf(item);
    getItemCount();
    item.setParent(null);

    // Removing the selected item hands selection to the next usable item, wrapping around. If none
    // exists, the selection is cleared and a change event is fired.
    if (item == getSelectedItem())
    {
      if (!_moveSelection(true))
      {
        item.setSelected(false);
        itemDeselected(item);
      }
    }
    // Removal happens after the selection moves, so the moving code can still find the item's
    // neighbours by index.
    _tabs.removeElementAt(index);

    __fireVisibleDataChanged();

    // will fire layoutChanged
    invalidateCanvas();
  }


  /**
   * Remove all TabBarItems from the TabBar.
   */
  public synchronized void removeAllItems()
  {
    // Deselecting first stops each removeItem from moving the selection onto an item that is about
    // to be removed too.
    TabBarItem t = getSelectedItem();
    if (t != null)
      t.setSelected(false);

    // Goes backwards so the indexes stay valid while items are removed.
    for (int i = getItemCount() - 1; i>= 0; i--)
    {
      removeItem(getItem(i));
    }
    // removeItem(...) fires layoutChanged
  }

   /**
    * Brings up a menu for accessing all tabs.
    */
  public void showDropDownMenu()
  {
    // Get the UI
    TabBarUI ui = getTabBarUI();
    PushButton button = _getScrollButton();
    ui.showDropDownMenu(this, button);
  }

  /**
   * Set the orientation of the tabs in the TabBar.
   * @param orientation One of the following values: TOP, BOTTOM, LEFT,
   *   RIGHT, START, END
   */
  public void setOrientation(int orientation)
  {
    // START and END are turned into LEFT or RIGHT from the reading direction and never stored. A
    // later change of reading direction does not update the orientation.
    if ( orientation == START )
    {
      if ( getActualReadingDirection() == 1 )
        orientation = LEFT;
      else
        orientation = RIGHT;
    }

    if ( orientation == END )
    {
      if ( getActualReadingDirection() == 1 )
        orientation = RIGHT;
      else
        orientation = LEFT;
    }

    if (orientation != _orientation)
    {
      _orientation = orientation;
      // will fire layoutChanged
      invalidateCanvas();
    }
  }


  /**
   * Set the font.
   * @param f The font
   */
  public void setFont(Font f)
  {
    super.setFont(f);

    if (getItemCount() != 0)
      invalidateCanvas();
  }


  /**
   * Set the background color for non-selected items.
   * @param c The color
   */
  public void setItemBackground(Color c)
  {
    _itemBG = c;
    // Repaint
    repaintInterior();
  }

  /**
   * Get the background color for non-selected items.
   */
  public Color getItemBackground()
  {
    return (_itemBG != null) ? _itemBG : getBackground();
  }

  /**
   * Set the background color for selected items.
   * @param c The color
   */
  public void setSelectedBackground(Color c)
  {
    _selectBG = c;
    // Repaint the selected item
    TabBarItem i = getSelectedItem();

    if (i != null)
      i.repaint();
  }


  /**
   * Get the background color for selected items.
   */
  public Color getSelectedBackground()
  {
    return  (_selectBG != null) ? _selectBG : getItemBackground();
  }


  /**
   * Set the foreground color for selected items.
   * @param c The color
   */
  public void setSelectedForeground(Color c)
  {
    _selectFG = c;
    // Repaint the selected item
    TabBarItem i =  getSelectedItem();

    if (i != null)
      i.repaint();
  }


  /**
   * Get the foreground color for selected items.
   */
  public Color getSelectedForeground()
  {
    return (_selectFG != null) ? _selectFG : getForeground();
  }


    /**
     * Add a TabBarListener to the TabBar.
     * @param l The TabBarListener
     */
  public void addTabBarListener(TabBarListener l)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();

    _listeners.addListener(l);
  }

    /**
     * Remove a TabBarListener from the TabBar.
     * @param l The TabBarListener
     */
    public void removeTabBarListener(TabBarListener l)
    {
      if (_listeners != null)
        _listeners.removeListener(l);
    }

  /**
   * @undocumented
   */
   protected void processMouseEvent(MouseEvent event)
   {
      super.processMouseEvent(event);

      if (!event.isConsumed())
      {
        switch (event.getID())
        {
         case MouseEvent.MOUSE_PRESSED:
           requestFocus();
           processMouseDown(event, event.getX(), event.getY());
           break;
        }
      }
   }

  /**
     * @undocumented
     */
  protected void processMouseDown(MouseEvent event, int x, int y)
  {
    // mousePressed on an item can re-enter here. The flag drops nested presses and is cleared on
    // every exit path.
    if (_ignoreMouseDown)
      return;

    // Prevent nested calls to processMouseDown().
    _ignoreMouseDown = true;

    if (isEnabled() && InputEventUtils.isLeftMouseButton(event))
    {
      TabBarItem i = getItemAt(x, y);

      if (i != null)
      {
        Point canvasPoint = convertOuterToCanvas(x, y);

        // If the item is not fully painted, try the next item instead
        if (!_isItemPainted(i))
        {
          i = _getNextItem(i, false);
          if ((i == null) || (!i.contains(x, y)))
          {
            _ignoreMouseDown = false;
            return;
          }
        }
        // Click occurred over a tab item - forward to component.
        i.mousePressed(event, canvasPoint.x, canvasPoint.y);
      }
    }

    // Reset nested mouse down flag.
    _ignoreMouseDown = false;
  }

  protected void processKeyEvent(KeyEvent keyEvent)
  {
    super.processKeyEvent(keyEvent);

    if (keyEvent.isConsumed())
      return;

    // Check orientation and convert accordingly
    int horizontal, increase, decrease;

    if ((getOrientation() == TabBar.TOP)
        || (getOrientation() == TabBar.BOTTOM))
      horizontal = 1;
    else
      horizontal = 0;

    increase = (horizontal != 0)
      ? KeyEvent.VK_RIGHT
      : KeyEvent.VK_DOWN;

    decrease = (horizontal != 0)
      ? KeyEvent.VK_LEFT
      : KeyEvent.VK_UP;

    // If the key was pressed
    if (keyEvent.getID() == KeyEvent.KEY_PRESSED)
    {
      boolean moved = false;
      int keyCode = keyEvent.getKeyCode();
      // For vertical bars the down key always moves forward. For horizontal bars the direction of
      // right follows the reading direction.
      boolean direction = (horizontal != 0)
        ? (getActualReadingDirection() == 1)
        : true;

      if (keyCode == increase)
        moved = _moveSelection(direction, false);
      else if (keyCode == decrease)
        moved = _moveSelection(!direction, false);

      if (moved)
        keyEvent.consume();
    }
  }

    /**
     * Return the orientation of the tabs.
     * @return The orientation.  One of: TOP, BOTTOM, LEFT, RIGHT
     */
    public int getOrientation()
    {
      return _orientation;
    }

  /**
   * @undocumented
   */
  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof TabBarEvent)
      processTabBarEvent((TabBarEvent)event);
    else
      super.processEventImpl(event);
  }


    /**
     * Process a TabBarEvent.  It is normal to call <code>super</code>
     * in the processing method.
     */
  protected void processTabBarEvent(TabBarEvent event)
  {
    // deliver the selection change event to the selected item.
    if (event.getID() == 2001)
    {
      TabBarItem item = event.getItem();
      TabBarItem old = getSelectedItem();

      if (old != item)
      {
        _setSelectedItem(item);
        // note - not calling itemDeselected, the normal deselection code
        if (old != null)
          old.setSelected(false);
      }
    }

    // deliver the event to all of our TabBarListeners
    if (_listeners != null)
    {
      for (Enumeration e = _listeners.getListeners();
           e != null && e.hasMoreElements();)
      {
        TabBarListener listener = (TabBarListener) e.nextElement();

        switch(event.getID())
        {
          // selection changing
          case 2000:
            listener.tabBarSelectionChanging(event);
            break;

          // selection changed
          case 2001:
            listener.tabBarSelectionChanged(event);
            break;

          // layout changed
          case 2002:
            listener.tabBarLayoutChanged(event);
            break;
        }
      }
    }
  }


  /**
   * @undocumented
   */
  protected float getInteriorAlignmentX()
  {
    return 0.5f;
  }

  protected void paintCanvasInterior(Graphics g)
  {
    Rectangle clip = g.getClipBounds();
    TabBarItem c, i;

    int size = getItemCount();

    if (size == 0)
      return;

    i = getSelectedItem();
    // Painting can move the selection off a hidden item, and that can fire a selection event
    // during paint.
    if (i == null || !i.isVisible())
      _moveSelection(true);

    TabBarUI ui = getTabBarUI();

    // iterate through the items backwards so that they overlap correctly
    for (int iCnt = size - 1; iCnt >= 0; iCnt--)
    {
      c = getItem(iCnt);
      c.getBounds();

      if ( !c.isSelected() && _isItemPainted(c))
      {
        _paintItem(g, ui, c, clip);
      }
    }

    // Paint the selected item
    c = getSelectedItem();

    if (c != null)
    {
      g.setColor(getSelectedForeground());
      _paintItem(g, ui, c, clip);
    }
 }

  /**
   * @undocumented
   */
  public void setCanvasSize(int width, int height)
  {
    super.setCanvasSize(width, height);

    // Keep the selected item in view
    TabBarItem t = getSelectedItem();

    if (t != null)
      scrollIntoView(t);

    // Set the origin according to the scrollbars
    int maxX = _getMaxCanvasX(width);
    Point p = getCanvasOrigin();
    // The origin is negative as the canvas scrolls. A value below the maximum scroll is clamped to
    // it. Otherwise the origin is snapped to the start of a tab.
    if (p.x < maxX)
      setCanvasOrigin(maxX, 0);
    else
      setCanvasOrigin(getHOffsetOfValue(getHValueOfOffset(p.x)), 0);

    // layout changed
    processEvent(new TabBarEvent(this, 2002, null));
  }

  /**
   * @undocumented
   */
  public void setCanvasOrigin(int offsetX, int offsetY)
  {
    // Repaints are frozen while the temporary relayout moves the items, and released in finally
    // even if the layout throws.
    freezeRepaints();
    if ((_orientation == TOP) || (_orientation == BOTTOM))
    {
      try
      {
        int dx = _doTemporaryHLayout(-offsetX, _getInnerWidth());
        // Subtracts the shift from the temporary relayout so the same first tab stays at the left
        // edge.
        super.setCanvasOrigin(offsetX - dx, offsetY);

        _updateButtonImage();
      }
      finally
      {
        unfreezeRepaints();
      }
    }
    else
    {
      try
      {
        int dy = _doTemporaryVLayout(-offsetY, _getInnerHeight());
        super.setCanvasOrigin(offsetX, offsetY - dy);

        _updateButtonImage();
      }
      finally
      {
        unfreezeRepaints();
      }
    }
  }

    /**
     * Lays out the TabBarItems in the tabbed area.
     */
  protected Dimension layoutCanvas()
  {
    Dimension d = getInnerSize();

    int size = getItemCount();

    if (size == 0)
      return d;

    TabBarUI ui = getTabBarUI();
    int orientation = getOrientation();
    ui.getTabOverlap(this);
    ImmInsets selectedInsets = ui.getSelectedItemOutsets(this);
    Dimension pDim = getPreferredSize();
    ImmInsets insets = getBorderInsets();

    int iWidth  = pDim.width - (insets.left + insets.right)
                             - (selectedInsets.left + selectedInsets.right);

    int iHeight = pDim.height - (insets.top + insets.bottom)
                              - (selectedInsets.top + selectedInsets.bottom);

    int[] widths = new int[size];

    boolean dropDownVisible;

    if ((getOrientation() == TabBar.TOP)
        || (getOrientation() == TabBar.BOTTOM))
    {
      // Layout the tabs in a horizontal space
      dropDownVisible = _calculateTabWidths(widths);
    }
    else
    {
      dropDownVisible = _calculateTabHeights();
    }

    int x = selectedInsets.left;
    int y = 0;

    PushButton scrollButton = _getScrollButton();
    Dimension buttonSize = scrollButton.getPreferredSize();

    if ((getOrientation() == TabBar.TOP)
        || (getOrientation() == TabBar.BOTTOM))
    {
      // The button is kept no taller than the bar, less its gap, so it cannot overflow a short
      // bar.
      if (buttonSize.height > (pDim.height - _SCROLL_BUTTON_OFFSET))
      {
        buttonSize.height = (pDim.height - _SCROLL_BUTTON_OFFSET);
      }
    }
    else
    {
      if (buttonSize.width > (pDim.width - _SCROLL_BUTTON_OFFSET))
      {
        buttonSize.width = (pDim.width - _SCROLL_BUTTON_OFFSET);
      }
    }

    int buttonX;
    int buttonY;

    if (orientation == TOP)
    {
      if ( getActualReadingDirection() == 1 )
        buttonX = insets.left + d.width - buttonSize.width;
      else
        buttonX = insets.left + _SCROLL_BUTTON_OFFSET;

      buttonY = insets.top + d.height - (buttonSize.height + _SCROLL_BUTTON_OFFSET);
    }
    else if (orientation == BOTTOM)
    {
      if ( getActualReadingDirection() == 1 )
        buttonX = insets.left + d.width - buttonSize.width;
      else
        buttonX = insets.left + _SCROLL_BUTTON_OFFSET;

      buttonY = insets.top + _SCROLL_BUTTON_OFFSET;
    }
    else if (orientation == LEFT)
    {
      buttonY = insets.top + d.height - (buttonSize.height);
      buttonX = insets.left + d.width - (buttonSize.width + _SCROLL_BUTTON_OFFSET);
    }
    else
    {
      buttonY = insets.top + d.height - buttonSize.height ;
      buttonX = insets.left + _SCROLL_BUTTON_OFFSET;
    }

    // Bounds are set whether or not the button shows, so later checks of its location stay valid.
    if (dropDownVisible)
    {
      scrollButton.setBounds(buttonX, buttonY, buttonSize.width, buttonSize.height);
      scrollButton.setVisible(true);
    }
    else
    {
      scrollButton.setVisible(false);
      scrollButton.setBounds(buttonX, buttonY, buttonSize.width, buttonSize.height);
    }

    // Add the canvas-to-inner offset
    if (getActualAlignment() != 1)
    {
      // slop is the extra inner width beyond the preferred size. Alignment 3 centres the tabs, and
      // any other value other than 1 pushes them to the far end.
      int slop = d.width - pDim.width;

      if (getActualAlignment() == 3)
      {
        // centered
        x = slop / 2;
      }
      else
      {
        x = slop + selectedInsets.left;
      }
    }

    int size2;

    if ((orientation != TOP) && (orientation != BOTTOM))
    {
      int visibleCount = _getVisibleItemCount();
      // Every visible tab gets the same height. Zero visible tabs give height 0 and avoid dividing
      // by zero.
      int tH = (visibleCount == 0)? 0 :
               (iHeight/visibleCount);
      size2 = _layoutItemsLeftRight(tH, x, iWidth);
      size = d.width;
      _height = tH;
    }
    else
    {
      if (orientation == TOP)
        y = d.height - iHeight;

      size = _layoutItemsTopBottom(widths, y, iHeight);
      size2 = d.height;
      _widths = widths;
    }
    return new Dimension(size, size2);
  }



  /**
   * @undocumented
   */
  public Dimension getPreferredSize()
  {
    int minWidth = 0, minHeight = 0;
    int count = getItemCount();
    int orientation = getOrientation();
    int tabOverlap = getTabBarUI().getTabOverlap(this);
    TabBarItem item;

    for (int i = 0; i< count; i++)
    {
      item = getItem(i);

      if (item.isVisible())
      {
        Dimension d = item.getPreferredSize();

        if ((orientation == TOP)
            || (orientation == BOTTOM))
        {
          // Neighbouring tabs share tabOverlap pixels. One overlap is added back at the end for
          // the outer edge of the last tab.
          minWidth += d.width - tabOverlap;
          if (minHeight < d.height)
            minHeight = d.height;
        }
        else
        {
          minHeight += d.height - tabOverlap;
          if (minWidth < d.width)
            minWidth = d.width;
        }
      }
    }

    if ((orientation == TOP)
        || (orientation == BOTTOM))
    {
      if (minWidth > 0)
        minWidth += tabOverlap;
    }
    else
    {
      if (minHeight > 0)
        minHeight += tabOverlap;
    }

    // Increase the size for the selectedItemOutsets
    return _convertInnerToOuterSelectedSize(minWidth, minHeight);
  }

  /**
   * @undocumented
   */
  public synchronized Dimension getMinimumSize()
  {
    // smallest preferred width and largest preferred height of the items
    int maxH = 0;
    // With no items minW stays Integer.MAX_VALUE, so the minimum width then grows from that value.
    int minW = Integer.MAX_VALUE;
    int len = getItemCount();

    for (int i = 0; i < len; i++)
    {
      Dimension d = getItem(i).getPreferredSize();

      if (d.width < minW)
        minW = d.width;

      if (d.height > maxH)
        maxH = d.height;
    }

    return _convertInnerToOuterSelectedSize(minW, maxH);
  }

  /**
   * @undocumented
   */
  public void enable()
  {
    if (!isEnabled())
    {
      super.enable();
      // Repaint
      repaintInterior();
    }
  }

    /**
     * @undocumented
     */
  public void disable()
  {
    if (isEnabled())
    {
      super.disable();
      // Repaint
      repaintInterior();
    }
  }

    /**
     * Return the TabBarItem at a specific point in the TabBar.
     * @param x The x location
     * @param y The y location
     */
  public TabBarItem getItemAt(int x, int y)
  {
    // Convert the point into drawing space
     Point p = convertOuterToCanvas(x, y);

    // Check the selected item first
    TabBarItem i = getSelectedItem();

    if (i != null && i.contains(p.x, p.y))
      return i;

    // Else, check the remaining visible items
    int size = getItemCount();

    for (int iCnt = 0; iCnt < size; iCnt++)
    {
      i = getItem(iCnt);

      if (!i.isSelected() && i.isVisible() && i.contains(p.x, p.y))
        return i;
    }

    return null;
  }


    /**
     * @undocumented
     */
    public boolean isFocusTraversable()
    {
      return true;
    }

  /**
   * @undocumented
   */
  public void handleHScroll(int value, int arrows)
    throws ScrollableException
  {
    super.handleHScroll(value, arrows);
    // layout changed
    processEvent(new TabBarEvent(this, 2002, null));
  }

  /**
   * @undocumented
   */
  protected Object getPaintData(Object key)
  {
    if ("MinimumTabChars".equals(key))
    {
      return _minimumChars;
    }
    return super.getPaintData(key);
  }

  // Creates the TabBarItem to use for a label.
  // The base implementation returns a default TabBarItem instance.
  protected TabBarItem createItem(String s)
  {
    return new TabBarItem(s);
  }

  protected int getHMaximum()
  {
    // Return only the number of visible items
    int iMaximum = 0;
    for (int i = getItemCount() - 1; i >= 0; i--)
    {
      if (getItem(i).isVisible())
        iMaximum++;
    }
    return iMaximum;
  }

  protected int getVMaximum()
  {
    return getHMaximum();
  }

  /**
   * Returns the count of visible tabs lying before the given scroll offset, in reading order. This
   * count is the scroll value.
   */
  public int getHValueOfOffset(int offset)
  {
    int iCnt = 0;
    int size = getItemCount();
    int iOffset = -offset;
    boolean fromFirst = (getActualReadingDirection() == 1);

    for (int i = fromFirst ? 0 : size - 1; i >= 0 && i < size;
         i = fromFirst ? i+1 : i-1)
    {
      TabBarItem c = getItem(i);

      if (c.isVisible())
      {
        if (c.getSelectedBounds().x >= iOffset)
          return iCnt;
        iCnt++;
      }
    }

    return iCnt;
  }

  public int getVValueOfOffset(int offset)
  {
    int iCnt = 0;
    int size = getItemCount();
    int iOffset = -offset;

    for (int i = 0; i < size; i++)
    {
      TabBarItem c = getItem(i);

      if (c.isVisible())
      {
        if (c.getSelectedBounds().y >= iOffset)
          return iCnt;

        iCnt++;
      }
    }
    return iCnt;
  }

  public int getHOffsetOfValue(int value)
  {
    int iCnt = 0;
    int size = getItemCount();
    int canvasWidth = getCanvasSize().width;
    // maxcx is the furthest scroll as a positive distance. The target is clamped so the bar never
    // scrolls past the last tab.
    int maxcx = -_getMaxCanvasX(canvasWidth);
    int cx = canvasWidth;
    boolean fromFirst = (getActualReadingDirection() == 1);

    for (int i = fromFirst ? 0 : size - 1; i >= 0 && i < size;
         i = fromFirst ? i+1 : i-1)
    {
      TabBarItem c = getItem(i);

      if (c.isVisible())
      {
        // A value beyond the visible tab count leaves cx at the canvas width, which the clamp then
        // reduces to the furthest scroll.
        if (iCnt == value)
        {
          cx = c.getSelectedBounds().x;
          break;
        }
        iCnt++;
      }
    }
    cx = (cx > maxcx) ? maxcx : cx;
    return -cx;
  }

  public int getVOffsetOfValue(int value)
  {
    int iCnt = 0;
    int size = getItemCount();
    int canvasHeight = getCanvasSize().height;
    int maxcy = -_getMaxCanvasY(canvasHeight);
    int cy = canvasHeight;

    for (int i = 0; i < size; i++)
    {
      TabBarItem c = getItem(i);

      if (c.isVisible())
      {
        if (iCnt == value)
        {
          cy = c.getSelectedBounds().y;
          break;
        }
        iCnt++;
      }
    }

    cy = (cy > maxcy) ? maxcy : cy;
    return -cy;
  }

  public void attachHAdjustable(Adjustable hAdj)
    throws ScrollableException
  {
    _hAdjustable = hAdj;
  }
  public void attachVAdjustable(Adjustable vAdj)
    throws ScrollableException
  {
    _vAdjustable = vAdj;
  }

  public Adjustable getHAdjustable()
  {
    return _hAdjustable;
  }

  public Adjustable getVAdjustable()
  {
    return _vAdjustable;
  }

  public boolean isHScrollable()
  {
    return ((_orientation == TOP) || (_orientation == BOTTOM));
  }

  public boolean isVScrollable()
  {
    return ((_orientation == LEFT) || (_orientation == RIGHT));
  }

  protected final TabBarUI getTabBarUI()
  {
    return (TabBarUI) getUI();
  }

  protected void processFocusEvent(FocusEvent evt) {
    TabBarItem item = getSelectedItem();
    if (item != null) {
    // require repaint, because the painter may paint the item
    // differently when in focus
      item.repaint();
    }
    super.processFocusEvent(evt);
  }

  /**
   * Given a TabBarItem, ensure that it is visible (scroll if necessary)
   */
  public void scrollIntoView(TabBarItem item)
  {
    int w = _getInnerWidth();
    int h = _getInnerHeight();
    boolean horizontal = ((_orientation == TOP) || (_orientation == BOTTOM));

    if (horizontal)
    {
      if (w <= 0)
        return;
    }
    else
    {
      if (h <= 0)
        return;
    }
    Point p = getCanvasOrigin();
    Rectangle r = item.getSelectedBounds();
    int itemIndex = getIndexOf(item);
    int itemIndexVisibleOnly = itemIndex;
    int i, iMax;

    if (horizontal &&
        (getActualReadingDirection() != 1))
    {
      // Count only the visible items, from the end of the list

      for (i=itemIndex+1, iMax = getItemCount(); i< iMax; i++)
      {
        if (!getItem(i).isVisible())
          itemIndexVisibleOnly--;
      }

      // In right-to-left order the scroll value counts from the end of the list, so the index is
      // mirrored within the visible count.
      itemIndexVisibleOnly = getHMaximum() - itemIndexVisibleOnly - 1;
    }
    else
    {
      // Turns the list index into an index among visible items only by subtracting the invisible
      // items before it.
      for (i=itemIndex-1; i>= 0; i--)
      {
        if (!getItem(i).isVisible())
          itemIndexVisibleOnly--;
      }
    }

    if (horizontal)
    {
      if (r.x < -p.x)
      {
         // Left of the scroll area
         int xLoc = getHOffsetOfValue(itemIndexVisibleOnly);

         // Make room for the scroll button
         if (_scrollButton.isVisible() &&
             getActualReadingDirection() == 2)
           xLoc += _scrollButton.getSize().width + _SCROLL_BUTTON_OFFSET;

         setCanvasOrigin(xLoc, 0);
      }
      else if ((r.x + r.width) > (-p.x + w))
      {
        // Right side of the tab does not fit
        int value = getHValueOfOffset(p.x); // First visible item
        int maxItem = getHMaximum();
        // Advances the first shown tab one at a time until the target tab's trailing edge fits. It
        // stops at the last visible tab.
        do
        {
          value++;
        }
        while ((r.x + r.width) > (-getHOffsetOfValue(value) + w) &&
               (value < maxItem));

        setCanvasOrigin(getHOffsetOfValue(value), 0);
      }
    }
    else
    {
      if (r.y < -p.y)
      {
        // Above the scroll area
        setCanvasOrigin(0, getVOffsetOfValue(itemIndexVisibleOnly));
      }
      else if ((r.y + r.height) > (-p.y + h))
      {
        // Bottom side of the tab does not fit
        int value = getVValueOfOffset(p.y); // First visible item
        // The vertical case uses getHMaximum too. getVMaximum returns the same visible-tab count.
        int maxItem = getHMaximum();
        do
        {
          value++;
        }
        while ((r.y + r.height) > (-getVOffsetOfValue(value) + h)
               && (value < maxItem));

        setCanvasOrigin(0, getVOffsetOfValue(value));
      }
    }
  }

  /**
   * Moves the selection to another tab.  This method is generally
   * only used by keyboard keybindings.
   * @param forward Whether to move the selection forward (<i>true</i>)
   *   or backward (<i>false</i>).
   */
  public void moveSelection(boolean forward)
  {
    _moveSelection(forward, false);
  }

  /**
   * Postprocesses the input key stroke.
   */
  public void postProcessKey(KeyEvent event)
  {
    if (!event.isConsumed() && isEnabled())
    {
      // Check the mnemonic keystroke against each item's mnemonic char
      if (hasMnemonicModifier(event))
      {
        int accelKey = event.getKeyCode();

        if (accelKey != KeyEvent.VK_UNDEFINED)
        {
          int nItems = getItemCount();

          for (int i = 0; i < nItems; i++)
          {
            TabBarItem tabItem       = getItem(i);

            if (tabItem.isItemEnabled() && tabItem.isVisible())
            {
              char mnemonicChar = tabItem.getMnemonicChar();
    
              // The key code is compared with the uppercased mnemonic character, which matches for
              // letters and digits.
              if ( (mnemonicChar != 0)
                   && (Character.toUpperCase(mnemonicChar) == accelKey) )
              {
                requestFocus();
                tabItem.setSelected(true);
                event.consume();
                return;
              }
            }
          }
        }
      }

      super.postProcessKey(event);
    }
  }

  /**
   * 0x800 and 0x4000 are added to the inherited flags so these state changes also trigger
   * invalidation and repaint.
   */
  protected int getInvalidateFlags()
  {
    return super.getInvalidateFlags() |
               0x800 |
               0x4000;
  }

  protected int getRepaintFlags()
  {
    return super.getRepaintFlags() |
          0x800 |
          0x4000;
  }


  /**
   * @undocumented
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access();
  }


  void __fireVisibleDataChanged()
  {
    AccessibleContext ac = this.accessAccessibleContext();
    if (ac != null)
    {
      ac.firePropertyChange(
        AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
        Boolean.FALSE, Boolean.TRUE);
    }
  }

  Color getSelectedInactiveBackground()
  {
    Color result =
        getUIDefaults().getColor("TabBar.inactiveSelectedItemBackground");
    return result;
  }

  void itemDeselected(TabBarItem item)
  {
    if (getSelectedItem() == item)
    {
      _setSelectedItem(null);
      // selection changed
      processEvent(new TabBarEvent(this, 2001, null));
    }
  }

  private class Access extends AccessibleLWComponent implements AccessibleSelection
  {
    public Access()
    {
      super(TabBar.this);
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.PAGE_TAB_LIST;
    }

    public int getAccessibleChildrenCount()
    {
      return getItemCount();
    }

    public Accessible getAccessibleChild(int i)
    {
      return (i >= 0 && i < getItemCount()) ? getItem(i) : null;
    }

    public AccessibleSelection getAccessibleSelection()
    {
      return this;
    }

    public Accessible getAccessibleAt(Point p)
    {
      TabBarItem item = getItemAt(p.x, p.y);
      return (item == null) ? (Accessible) getSelectedItem() : item;
    }

    public int getAccessibleSelectionCount()
    {
      return (getSelectedItem() == null) ? 0 : 1;
    }

    public Accessible getAccessibleSelection(int i)
    {
      return (i == 0) ? getSelectedItem() : null;
    }

    /**
     * getItem throws for an index outside the range.
     */
    public boolean isAccessibleChildSelected(int index)
    {
      return getItem(index) == getSelectedItem();
    }

    public void addAccessibleSelection(int index)
    {
      getItem(index).setSelected(true);
    }

    public void removeAccessibleSelection(int index)
    {
    }

    public void clearAccessibleSelection()
    {
    }

    public void selectAllAccessibleSelection()
    {
    }
  }

  private PushButton _getScrollButton()
  {
    if (_scrollButton == null)
    {
      TabBarUI ui = getTabBarUI();
      _scrollButton = ui.getScrollButton(this);
      _scrollButton.setImageSet(ui.getScrollImageSet(this, true, false));
      add(_scrollButton);
    }

    return _scrollButton;
  }

  private void _paintItem( Graphics g, TabBarUI ui,
                           TabBarItem i, Rectangle clip)
  {
    // Don't paint invisible items
    if (!i.isVisible())
      return;

    Rectangle bounds = i.getBounds();

    // Don't bother painting if item is not in the clip region
    // This can be the case for the selected item
    if (bounds.intersects(clip))
    {
      Painter painter = _getTabPainter(ui, i);
      painter.paint( i, g,
            bounds.x, bounds.y,
            bounds.width, bounds.height );
    }
  }

  /**
   * Returns the painter to be used to paint the given tab item.
   *
   * @param ui the tab bar UI to query
   * @param item the item to paint
   * @return the appropriate painter
   */
  private Painter _getTabPainter(TabBarUI ui,
                                 TabBarItem item)
  {
    Rectangle b = item.getBounds();

    boolean beginning;
    boolean ending;

    if (_orientation == TOP || _orientation == BOTTOM)
    {
      b.x += getCanvasOrigin().x;
      beginning = (b.x == 0);
      ending    = ((b.x + b.width) >= getInnerSize().width);
    }
    else
    {
      b.y += getCanvasOrigin().y;
      beginning = (b.y == 0);
      ending    = ((b.y + b.height) >= getInnerSize().height);
    }

    return ui.getTabPainter(this, beginning, ending);
  }

  /**
   * The first item is read without a check, so the bar must not be empty.
   */
  private synchronized TabBarItem _getFirstItem()
  {
    TabBarItem result = (TabBarItem) _tabs.firstElement();

    // Skip invisible items; null if none is visible
    while (!result.isVisible())
    {
      result = _getNextItem(result, false);

      if (result == null)
        break;
    }

    return result;
  }

  private synchronized TabBarItem _getLastItem()
  {
    TabBarItem result = (TabBarItem) _tabs.lastElement();

    // Skip invisible items; null if none is visible
    while (!result.isVisible())
    {
      result = _getPrevItem(result, false);

      if (result == null)
        break;
    }

    return result;
  }


  private synchronized TabBarItem _getNextItem(TabBarItem item, boolean wrap)
  {
    int index = getIndexOf(item);
    index++;

    // With wrap false, the last item has no next item and null is returned.
    if (index == getItemCount())
    {
      if (wrap)
        index = 0;
      else
        return null;
    }

    return getItem(index);
  }

  private synchronized TabBarItem _getPrevItem(TabBarItem item, boolean wrap)
  {
    int index = getIndexOf(item);

    if (index > 0)
      index--;
    else
      if (wrap)
        index = getItemCount() - 1;
      else
        return null;

    return getItem(index);
  }

  private synchronized int _getSelectedIndex()
  {
    if (getSelectedItem() != null)
      return  getIndexOf(getSelectedItem());
    return -1;
  }

  private void _setSelectedItem(TabBarItem item)
  {
    TabBarItem oldItem = _selectedItem;
    _selectedItem = item;

    AccessibleContext ac = this.accessAccessibleContext();
    if ((ac != null) && (oldItem != item))
    {
      if (oldItem != null)
      {
        oldItem.getAccessibleContext().firePropertyChange(
          AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
          AccessibleState.SELECTED, null);
      }
      if (item != null)
      {
        item.getAccessibleContext().firePropertyChange(
          AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
          null, AccessibleState.SELECTED);
      }
      ac.firePropertyChange(
        AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
        Boolean.FALSE, Boolean.TRUE);
    }
  }

  boolean _moveSelection(boolean direction)
  {
    return _moveSelection(direction, true);
  }

  /**
   * Walks from the selection, or from the first visible item if none is selected, skipping
   * disabled or hidden items. Returns false if no other item qualifies.
   */
  private boolean _moveSelection(boolean direction, boolean loop)
  {
    TabBarItem item = getSelectedItem();
    TabBarItem orig;

    if (item == null)
    {
      if ((item = _getFirstItem()) == null)
        return false;
    }

    orig = item;

    do
    {
      if (direction)
        item = _getNextItem(item, loop);
      else
        item = _getPrevItem(item, loop);
    }
    while ( item != null &&
            item != orig &&
            ((!item.isEnabled()) || ! item.isVisible()));

    // if going around in a loop
    if (item == null || item == orig)
      return false;

    item.setSelected(true);

    return true;
  }

  private Dimension _convertInnerToOuterSelectedSize(int w, int h)
  {
    // Increase the size for the selectedItemOutsets
    ImmInsets selectedInsets = getTabBarUI().getSelectedItemOutsets(this);

    return convertInnerToOuterSize(w + (selectedInsets.left + selectedInsets.right),
                                   h + (selectedInsets.top + selectedInsets.bottom));
  }


  /**
   * Calculates the widths of the tabs, filling in the passed in
   * int[] with the calculated widths.
   *
   * @return <TT>true</TT> if there is not enough room for the tabs,
   *   even at their minimum widths
   */
  private synchronized boolean _calculateTabWidths(int[] widths)
  {
    final boolean NOT_ENOUGH_ROOM = true;
    final boolean ENOUGH_ROOM     = false;

    int itemCount = getItemCount();

    if (itemCount == 0)
    {
      return ENOUGH_ROOM;
    }

    // Tab-specific code
    int width = getInnerSize().width;
    int tabOverlap = getTabBarUI().getTabOverlap(this);
    // One overlap is taken off up front, because the per-tab sums below subtract it once for every
    // tab.
    width -= tabOverlap;

    ImmInsets selectedInsets = getTabBarUI().getSelectedItemOutsets(this);
    width -= (selectedInsets.left + selectedInsets.right);

    // Calculate the preferred size requirements
    int preferredWidth = 0;

    for (int i = 0; i < itemCount; i++)
    {
      if (getItem(i).isVisible())
      {
        widths[i] = getItem(i).getPreferredSize().width;
        preferredWidth += widths[i] - tabOverlap;
      }
      else
      {
        widths[i] = 0;
      }
    }

    // if there is room to spare, draw anyway
    if (preferredWidth <= width)
    {
      // increase to fill remaining space, if space is larger then
      // the sum of the preferred widths
      if(preferredWidth < width)
      {
        // Sort the widths.  All small items get preferred
        Integer[] wIndexes = new Integer[itemCount];

        int wCount = _getSortedWidths(wIndexes, widths);

        if (wCount == 0)
        {
          return ENOUGH_ROOM;
        }

        int av = 0;

        for (int i = 0; i < wCount; i++)
          av += widths[wIndexes[i].intValue()];

        int space;

        // Threshold is 1.5 times the mean width of the visible tabs. For example, widths 40, 60
        // and 80 give av 180, wCount 3 and space (3*180)/(2*3) = 90.
        space = (3 * av)  / (2 * wCount);

        // Calculate from the largest to smallest which fit
        int accumWidth = tabOverlap;
        boolean done   = false;
        int bigW       = 0;

        // Walks from the widest tab down. The first tab narrower than space whose width, repeated
        // for itself and every narrower tab, still fits becomes bigW. Every narrower tab is then
        // raised to bigW.
        for (int i = wCount - 1; i >= 0; i--)
        {
          int index = wIndexes[i]; // Index of width

          if (done)
          {
            widths[index] = bigW;
          }
          else
          {
            int w = widths[index];

            if (w < space)
            {
              // (i + 1) counts this tab and every narrower one. Each is charged its width minus
              // the overlap, on top of the width already gathered from the wider tabs.
              if ((accumWidth + ((w - tabOverlap) * (i + 1))) <= width)
              {
                done = true;
                bigW = w;
              }
            }

            accumWidth += w;
          }
        }
      }

      return ENOUGH_ROOM;
    }

    // Use minimum sizes

    // The minimum character truncation is only needed when the tabs
    // are truncated, so it is calculated here.
    _calculateMinimumChars();

    int[] minWidths = new int[itemCount];

    int minimumWidth = 0;

    for (int i = 0; i < itemCount; i++)
    {
      // Added to overlap the tabs
      if (getItem(i).isVisible())
      {
        minWidths[i] = getItem(i).getMinimumSize().width;
        minimumWidth += minWidths[i] - tabOverlap;
      }
      else
      {
        minWidths[i] = 0;
      }
    }

    if (minimumWidth > width)
    {
      // The tabs do not fit even at minimum width. Minimum widths are returned anyway and the
      // caller shows the drop-down scroll button.
      System.arraycopy(minWidths, 0, widths, 0, itemCount);

      // Not enough room to draw the items,
      // even with minimum space, show warning
      return NOT_ENOUGH_ROOM;
    }

    // Fill in available space, starting with the smallest

    Integer[] wIndexes = new Integer[itemCount];

    int wCount = _getSortedWidths(wIndexes, widths);

    int usedSpace = 0;

    for (int i = 0; i < wCount; i++)
    {
      int index = wIndexes[i].intValue();
      int w = widths[index];

      // See if remainders in increasingly large widths can fit
      int remainder = wCount - i;

      // remainder is this tab plus every wider one. If all of them can take this tab's width, this
      // tab keeps its minimum width and the loop moves on to a wider one.
      if (usedSpace + ((w - tabOverlap) * remainder) <= width)
      {
        usedSpace += (w - tabOverlap);   // borrow tab overlap pixels
      }
      else
      {
        // Splits what is left evenly among the remaining tabs. For example, 100 pixels over 3 tabs
        // gives space 33 and spare 1, so the first of those tabs gets one extra pixel.
        int space = (width - usedSpace) / remainder;
        int spare = width - usedSpace - (space * remainder);

        // Overlap is added back because each tab's own width includes the part shared with its
        // neighbour.
        space += tabOverlap;

        // Fill in widths using minimum space for the first items
        for (int j = i; j < wCount; j++)
        {
          int s = space;

          if (spare-- > 0)
            s++;

          widths[wIndexes[j].intValue()] = s;
        }
        break;
      }
    }
    return ENOUGH_ROOM;
  }

  /**
   * Checks whether the tabs fit in the available vertical space.
   * Note: No attempt is made to expand the heights of the
   * tabs to fill the entire length.
   *
   * @return <TT>true</TT> if the tabs don't fit in the available
   * vertical space.
   */

  private synchronized boolean _calculateTabHeights()
  {
    // note: default value is that the tabs fit
    final boolean NOT_ENOUGH_ROOM = true;
    final boolean ENOUGH_ROOM     = false;

    int itemCount = getItemCount();

    if (itemCount == 0)
    {
      return ENOUGH_ROOM;
    }

    // Tab-specific code
    int height = getInnerSize().height;
    int tabOverlap = getTabBarUI().getTabOverlap(this);
    height -= tabOverlap;

    ImmInsets selectedInsets = getTabBarUI().getSelectedItemOutsets(this);
    height -= (selectedInsets.top + selectedInsets.bottom);

    // Calculate the preferred size requirements
    int preferredHeight = 0;

    for (int i = 0; i < itemCount; i++)
    {
      if (getItem(i).isVisible())
      {
        preferredHeight += getItem(i).getPreferredSize().height - tabOverlap;
      }
    }

    if (preferredHeight > height)
    {
      // Not enough room to draw the items
      return NOT_ENOUGH_ROOM;
    }
    else
    {
      return ENOUGH_ROOM;
    }
  }

  private int _getSortedWidths(Integer[] wIndexes, int[] widths)
  {
    int wCount = 0;

    for (int i = 0, iMax = widths.length; i < iMax; i++)
    {
      if (getItem(i).isVisible())
      {
        // Only visible items are indexed, so wCount can be less than widths.length. Entries past
        // wCount are left null and are not sorted.
        wIndexes[wCount++] = IntegerUtils.getInteger(i);
      }
    }
    Sort.qSort(wIndexes, wCount, new SizeComp(widths));
    return wCount;
  }

  private static class SizeComp implements Comparator
  {
    private int[] _sizes;

    public SizeComp(int[] sizes)
    {
      _sizes = sizes;
    }

    public int compare(Object o1, Object o2)
    {
      int a = ((Integer)o1).intValue();
      int b = ((Integer)o2).intValue();

      // Subtraction is used as the ordering. It relies on widths being small non-negative pixel
      // values, so the difference cannot overflow.
      return _sizes[a] - _sizes[b];
    }
  }

  /**
   * Calculate the common prefixes between all items in the TabBar.
   * This information will be used if the tabs will have to be truncated
   * for the TabBar to display all of the items.
   */
  private synchronized void _calculateMinimumChars()
  {
    _minimumChars = null;

    // If there is only one item, do nothing
    int iItems = getItemCount();

    // Zero or one item leaves _minimumChars null, so getPaintData returns null for the truncation
    // key.
    if (iItems <= 1)
      return;

    // See if the client explicitly set truncation off
    if (Boolean.TRUE.equals(getClientProperty(_PROPERTY_DONT_TRUNCATE)))
      return;

    // For each tab, get the String label
    String[] labels = new String[iItems];

    for (int i = 0; i < iItems; i++)
    {
      String s = getItem(i).getLabel();

      // If any item label is missing, bail out
      if (s == null)
        return;

      labels[i] = s;
    }

    // After sorting, labels that share a prefix sit next to each other. Comparing only
    // neighbouring pairs therefore finds the longest common prefix.
    Sort.qSort(labels, iItems, LexiComparator.getComparator());

    // labels will contain the strings in alphabetical order
    String a, b;

    // Start with the default of _MINIMUM_TRUNCATION chars, the
    // minimum number of chars in a label.
    int min = _MINIMUM_TRUNCATION;

    for (int i = 1; i < labels.length; i++)
    {
      a = labels[i - 1];
      b = labels[i];

      // Get the number of equal letters
      int len = Math.min(a.length(), b.length());

      int j = 0;

      // Iterate through and compare the chars
      while (j < len)
      {
        if (a.charAt(j) == b.charAt(j))
        {
          j++;
        }
        else
        {
          // See if this match has the most characters
          if (j > min)
            min = j;
          j = len;
        }
      }
    }

    // Set the minimum string size, adding extra characters for
    // readability
    _minimumChars = IntegerUtils.getInteger(min + 2);
  }

  private transient boolean _ignoreMouseDown;

  /**
   * A tab counts as painted only if its selected bounds lie wholly in view. One overlap of slack
   * is allowed at the trailing edge.
   */
  private boolean _isItemPainted(TabBarItem item)
  {
    // The item is painted only if its selected bounds lie entirely
    // within the visible area.
    Rectangle bounds = item.getSelectedBounds();

    if ((getOrientation() == TOP) || (getOrientation() == BOTTOM))
    {
      int start = -getCanvasOrigin().x;
      int count = _getInnerWidth() + getTabBarUI().getTabOverlap(this);

      // Item is painted if it is entirely within the visible bounds of
      // the tabbar (from the selected perspective)
      return ((bounds.x >= start) && ((bounds.x + bounds.width) <= (start + count)));
    }
    else
    {
      int start = -getCanvasOrigin().y;
      int count = _getInnerHeight() + getTabBarUI().getTabOverlap(this);

      return ((bounds.y >= start) && ((bounds.y + bounds.height) <= (start + count)));
    }
  }

  private int _layoutItemsTopBottom(int[] widths,
                                    int yLocation,
                                    int height)
  {
    int count = getItemCount();
    int i, iMax;
    int delta;

    // Which end of the item list to start from
    if (getActualReadingDirection() == 2)
    {
      i = count - 1;
      delta = -1;
    }
    else
    {
      i = 0;
      delta = 1;
    }

    TabBarUI ui = getTabBarUI();
    int tabOverlap = ui.getTabOverlap(this);
    int startOffset = ui.getSelectedItemOutsets(this).left;
    int alignment = getActualAlignment();

    if (alignment != 1)
    {
      int tabsWidth = tabOverlap;

      for (iMax = 0; iMax < count; iMax++)
        tabsWidth += widths[iMax] - tabOverlap;

      int space = _getInnerWidth();

      if (tabsWidth < space)
      {
        startOffset = space - tabsWidth;

        // centered
        if (alignment == 3)
          startOffset = startOffset / 2;
      }
    }

    // adjust offset to avoid collision with scroll button
    PushButton sb = _getScrollButton();

    // If the tabs' start would fall under the scroll button, they start just past the button and
    // its gap instead.
    if (sb.isVisible() && sb.getLocation().x <= startOffset &&
        (sb.getLocation().x + sb.getSize().width + _SCROLL_BUTTON_OFFSET > startOffset))
      startOffset = sb.getSize().width + _SCROLL_BUTTON_OFFSET;

    // now just layout
    for (; i >= 0 && i < count; i+=delta)
    {
      TabBarItem item = getItem(i);

      if (item.isVisible())
      {
        int width = widths[i];
        item.setSize(width, height);
        item.setLocation(startOffset, yLocation);
        startOffset += width - tabOverlap;
      }
    }

    // The returned extent includes the trailing overlap and right outset, so the canvas is wide
    // enough for the last tab to be drawn whole.
    return startOffset + tabOverlap +
           ui.getSelectedItemOutsets(this).right;
  }

  private int _layoutItemsLeftRight(int tabHeight,
                                    int xLocation,
                                    int width)
  {
    int count = getItemCount();
    int i;
    TabBarItem item;

    TabBarUI ui = getTabBarUI();
    int tabOverlap = ui.getTabOverlap(this);
    int startOffset = ui.getSelectedItemOutsets(this).top;
    getActualAlignment();

    _getInnerHeight();

    // Now just layout
    for (i=0; i < count; i++)
    {
      item = getItem(i);

      if (item.isVisible())
      {
        item.setSize(width, tabHeight);
        item.setLocation(xLocation, startOffset);
        startOffset += tabHeight - tabOverlap;
      }
    }

    return startOffset + tabOverlap +
           ui.getSelectedItemOutsets(this).bottom;
  }

  private int _getInnerWidth()
  {
    int w = getInnerSize().width;

    PushButton b = _getScrollButton();

    // The scroll button's extent is taken off only while it is visible, so layout and scrolling
    // leave room for it.
    if (b.isVisible())
      w -= b.getSize().width;

    return w;
  }

  private int _getInnerHeight()
  {
    int h = getInnerSize().height;

    PushButton b = _getScrollButton();

    if (b.isVisible())
      h -= b.getSize().height;

    return h;
  }

  private int _getVisibleItemCount()
  {
    int count = 0;

    for (int i = 0; i < _tabs.size(); i++)
    {
      if (((TabBarItem)_tabs.elementAt(i)).isVisible())
        count++;
    }

    return count;
  }

  /**
   * Lays the tabs out again with tempWidths, widening the tabs that will be in view toward their
   * preferred width. Returns how far the offset of the first shown tab moved, so setCanvasOrigin
   * can compensate.
   */
  private int _doTemporaryHLayout(int begin, int possibleWidth)
  {
    // trap for PushButton not-needed
    if (!_getScrollButton().isVisible())
      return 0;

    // preset vars
    int count = getItemCount();
    int[] widths = _widths;

    // sanity check
    if (count == 0 || widths == null || widths.length != count)
      return 0;

    // ok; clone widths of current layout
    int[] tempWidths = new int[count];
    System.arraycopy(widths, 0, tempWidths, 0, count);

    // copy others
    boolean fromFirst = (getActualReadingDirection() == 1);
    ImmInsets insets = getTabBarUI().getSelectedItemOutsets(this);
    int maxWidth = possibleWidth - (insets.left + insets.right);
    int tabOverlap = getTabBarUI().getTabOverlap(this);
    int accumWidth = tabOverlap + insets.left;

    // get first item needed
    int firstItem = 0;
    int i = fromFirst ? 0 : count-1;

    for (; i >= 0 && i < count; i = fromFirst ? i+1 : i-1)
    {
      int nextSize = widths[i] - tabOverlap;

      firstItem = i;

      // check left coord against begin
      if (accumWidth >= begin)
        break;

      // increment width
      accumWidth += nextSize;
    }

    // get last item needed
    int lastItem = count-1;

    accumWidth = tabOverlap;

    for (i = firstItem; i >=0 && i < count; i = fromFirst ? i+1 : i-1)
    {
      int tabWidth = widths[i];
      int nextSize = tabWidth + accumWidth;

      // check right coord against maxWidth
      if (nextSize - tabOverlap > maxWidth)
      {
        // lastItem is the last tab that fits completely in maxWidth, counting from firstItem.
        lastItem = i - 1;
        break;
      }

      accumWidth = nextSize - tabOverlap;
    }

    // better run it again?
    if ((fromFirst && lastItem < count-1) ||
        (!fromFirst && lastItem > 0))
    {
      // ok; get remaining width
      int remWidth = maxWidth - accumWidth;

      for (i = firstItem; remWidth > 0 &&
           ((fromFirst && i <= lastItem) || (!fromFirst && i >= lastItem));
           i = fromFirst ? i+1 : i-1)
      {
        TabBarItem item = getItem(i);

        if (item.isVisible())
        {
          int tabWidth = widths[i];
          int minWidth = item.getPreferredSize().width;

          // already at preferred width
          if (tabWidth >= minWidth)
            continue;

          // increase width
          int increase = Math.min(remWidth, minWidth - tabWidth);

          tempWidths[i] += increase;
          remWidth -= increase;
        }
      }
    }

    // ok; now lay it out
    Dimension d = getPreferredSize();
    ImmInsets insets2   = getBorderInsets();
    int    selHeight    = insets.top + insets.bottom;

    int iHeight = d.height - (insets2.top + insets2.bottom) - selHeight;

    int orientation = getOrientation();

    int y;

    if (orientation == TOP)
      y = getInnerSize().height - iHeight;
    else
      y = 0;

    // save item offset
    int prevX = getItem(firstItem).getSelectedBounds().x;
    // Records the scroll value of the first shown tab before the relayout, so its offset shift can
    // be measured afterwards.
    int value = getHValueOfOffset(-prevX);
    int prevOffset = getHOffsetOfValue(value);

    // ok; lay it out
    _layoutItemsTopBottom(tempWidths, y, iHeight);

    // ok; get offset change
    int currOffset = getHOffsetOfValue(value);

    return prevOffset - currOffset;
  }

  /**
   * Vertical counterpart of _doTemporaryHLayout. It uses the single common tab height _height
   * instead of per-tab widths.
   */
  private int _doTemporaryVLayout(int begin, int possibleHeight)
  {
    // trap for PushButton not-needed
    if (!_getScrollButton().isVisible())
      return 0;

    // preset vars
    int count = getItemCount();
    int tempHeight = _height;

    // sanity check
    if (count == 0 || tempHeight == 0)
      return 0;

    ImmInsets insets    = getTabBarUI().getSelectedItemOutsets(this);
    int maxHeight = possibleHeight - (insets.top + insets.bottom);
    int tabOverlap = getTabBarUI().getTabOverlap(this);
    int accumHeight = tabOverlap + insets.top;

    // get first item needed
    int firstItem = 0;
    int i;

    for (i = 0; i < count; i++)
    {
      int nextSize = tempHeight - tabOverlap;

      firstItem = i;

      // check up coord against begin
      if (accumHeight >= begin)
        break;

      // increment height
      accumHeight += nextSize;
    }

    // get last item needed
    int lastItem = count-1;

    accumHeight = tabOverlap;

    for (i = 0; i < count; i++)
    {
      int nextSize = tempHeight + accumHeight;

      // check bottom coord against maxHeight
      if (nextSize - tabOverlap > maxHeight)
      {
        lastItem = i - 1;
        break;
      }

      accumHeight = nextSize - tabOverlap;
    }

    // better run it again?
    if (lastItem < count-1)
    {
      // ok; get remaining height
      int remHeight = maxHeight - accumHeight;

      for (i = firstItem; remHeight > 0 && i <= lastItem; i++)
      {
        TabBarItem item = getItem(i);

        if (item.isVisible())
        {
          int tempHeight2 = tempHeight;
          int minHeight = item.getPreferredSize().height;

          // already at preferred height
          if (tempHeight2 >= minHeight)
            continue;

          // increase height
          int increase = Math.min(remHeight, minHeight - tempHeight2);

          // The increase only changes the local copy. The relayout below still uses the common
          // _height for every tab.
          tempHeight2 += increase;
          remHeight -= increase;
        }
      }
    }

    // ok; now lay it out
    Dimension d = getPreferredSize();
    ImmInsets insets2   = getBorderInsets();
    int    selWidth     = insets.left + insets.right;

    int iWidth  = d.width - (insets2.left + insets2.right) - selWidth;

    int orientation = getOrientation();

    int x;

    if (orientation == LEFT)
      x = getInnerSize().width - iWidth;
    else
      x = 0;

    // save item offset
    int prevY = getItem(firstItem).getSelectedBounds().y;
    int value = getVValueOfOffset(-prevY);
    int prevOffset = getVOffsetOfValue(value);

    // ok; lay it out
    _layoutItemsLeftRight(tempHeight, x, iWidth);

    // ok; get offset change
    int currOffset = getVOffsetOfValue(value);

    return prevOffset - currOffset;
  }

  /**
   * Whether the canvas is scrolled fully to the left.
   */
  private boolean _atLeft()
  {
    return (getCanvasOrigin().x >= 0);
  }

  private boolean _atRight()
  {
    return (getCanvasOrigin().x <= _getMaxCanvasX(getCanvasSize().width));
  }

  private boolean _atTop()
  {
    return (getCanvasOrigin().y >= 0);
  }

  private boolean _atBottom()
  {
    return (getCanvasOrigin().y <= _getMaxCanvasY(getCanvasSize().height));
  }

  /**
   * The returned value is never positive. It is zero when the canvas fits, otherwise minus the
   * overflow width.
   */
  private int _getMaxCanvasX(int width)
  {
    int maxcx = _getInnerWidth() - width;
    maxcx = (maxcx > 0) ? 0 : maxcx;
    return maxcx;
  }

  private int _getMaxCanvasY(int height)
  {
    int maxcy = _getInnerHeight() - height;
    maxcy = (maxcy > 0) ? 0 : maxcy;
    return maxcy;
  }

  private void _updateButtonImage()
  {
    PushButton sb = _getScrollButton();

    if (sb.isVisible())
    {
      if ((_orientation == TOP) || (_orientation == BOTTOM))
      {
        sb.setImageSet(getTabBarUI().getScrollImageSet(
          this, _atLeft(), _atRight()));
      }
      else
      {
        sb.setImageSet(getTabBarUI().getScrollImageSet(
          this, _atTop(), _atBottom()));
      }
    }
  }

  private static final int    _MINIMUM_TRUNCATION  = 4;

  private static final int _SCROLL_BUTTON_OFFSET = 2;

  private int _orientation;

  private Vector _tabs = new Vector();

  private Color _itemBG;

  private Color _selectBG;

  private Color _selectFG;

  private static final String _PROPERTY_DONT_TRUNCATE = "DontTruncateTabs";

  private ListenerManager _listeners;

  private Adjustable _hAdjustable;
  private Adjustable _vAdjustable;

  private transient int _height;
  private transient int[] _widths;

  private transient PushButton _scrollButton;

  private transient Integer _minimumChars;

  private TabBarItem _selectedItem;
}
