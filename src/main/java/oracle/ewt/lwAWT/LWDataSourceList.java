package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ListUI;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.InputEventUtils;

/**
 * A list of the items of a OneDDataSource, one row each, in a ScrollBox
 * that scrolls them by rows.  One item at a time may be selected: a click
 * or the arrow, page, home and end keys select one and fire an ItemEvent,
 * a double click or Enter fires an ActionEvent for it.  Selecting through
 * the methods fires nothing.
 */
public class LWDataSourceList extends ScrollBox implements ItemSelectable
{
  /**
   * @param rows the number of rows the list asks room for
   */
  public LWDataSourceList(OneDDataSource items, int rows)
  {
    // The rows are built before the list exists, so the link back to the list is set next. Their
    // methods use it and must not run before then.
    super(new Rows(), SCROLLBAR_NEVER, SCROLLBAR_AS_NEEDED);
    _rows = (Rows)getContent();
    _rows._list = this;
    _visibleRows = rows;
    // This call uses _rows, so it must come after _rows is set.
    setDataSource(items);
  }

  public Object getUIClassID()
  {
    return "ListUI";
  }

  public void setDataSource(OneDDataSource items)
  {
    if (_items != null)
      _items.removeDataSourceListener(_listen);

    _items = items;
    // Indices of the old source mean nothing in the new one.
    _selectedIndex = -1;

    if (items != null)
      items.addDataSourceListener(_listen);

    _itemsChanged();
  }

  public OneDDataSource getDataSource()
  {
    return _items;
  }

  public int getItemCount()
  {
    return (_items != null) ? _items.getItemCount() : 0;
  }

  public String getItem(int index)
  {
    // This needs a data source; with none, it throws.
    Object data = _items.getData(index);
    return (data != null) ? data.toString() : null;
  }

  /**
   * Returns the image set shown before the item at the row; none here.
   */
  public ImageSet getImageSet(int row)
  {
    return null;
  }

  public int getSelectedIndex()
  {
    return _selectedIndex;
  }

  public String getSelectedItem()
  {
    return (_selectedIndex >= 0) ? getItem(_selectedIndex) : null;
  }

  public Object[] getSelectedObjects()
  {
    return (_selectedIndex >= 0) ? new Object[] { getItem(_selectedIndex) } : null;
  }

  /**
   * Selects the item at the index, or no item for an index out of range.
   */
  public void select(int index)
  {
    if ((index < 0) || (index >= getItemCount()))
      index = -1;

    if (index != _selectedIndex)
    {
      _selectedIndex = index;
      _rows.repaint();
    }
  }

  public void deselect(int index)
  {
    if (index == _selectedIndex)
      select(-1);
  }

  /**
   * Returns the number of rows the list asks room for.
   */
  public int getRows()
  {
    return _visibleRows;
  }

  public int getRowHeight()
  {
    Font font = getFont();
    FontMetrics metrics = (font != null) ? getFontMetrics(font) : null;

    // For example, a font height of 15 gives rows of 17. With no font the height is 1, so the
    // divisions by row height never divide by zero.
    return (metrics != null) ? metrics.getHeight() + 2 : 1;
  }

  /**
   * Returns the index of the first row in view.
   */
  public int getFirstVisibleIndex()
  {
    // The canvas origin goes negative as the list scrolls down. For example, an origin of -51 with
    // rows of 17 gives index 3.
    return -_rows.getCanvasOriginY() / getRowHeight();
  }

  /**
   * Scrolls the fewest rows that bring the item at the index into view.
   */
  public void makeVisible(int index)
  {
    // Validating first makes the bar count the current items.
    if (!isValid())
      validate();

    Adjustable bar = _rows.getVAdjustable();
    int first = bar.getValue();
    // The visible amount counts as at least 1, so last is never before first. For example, first
    // 10 and 5 rows give last 14. Index 20 then scrolls to 16, which puts 20 on the bottom row.
    int last = first + Math.max(bar.getVisibleAmount(), 1) - 1;

    if (index < first)
      setScrollPosition(0, index);
    else if (index > last)
      setScrollPosition(0, index - (last - first));
  }

  /**
   * Returns the index of the item at y of the rows component (the
   * content), or -1 where there is none.
   */
  public int getItemAt(int y)
  {
    Point point = _rows.convertOuterToCanvas(0, y);

    // A y above the canvas has no item.
    if (point.y < 0)
      return -1;

    int row = point.y / getRowHeight();
    return (row < getItemCount()) ? row : -1;
  }

  /**
   * While false, a click selects without taking the focus to the list.
   */
  public void setFocusTraversable(boolean traversable)
  {
    setFocusable(traversable);
  }

  public Dimension getPreferredSize()
  {
    return getPreferredSize(getRows());
  }

  /**
   * Returns the size that shows the widest item in the rows, with room
   * for the scroll bar when there are more items.
   */
  public Dimension getPreferredSize(int rows)
  {
    Painter painter = ((ListUI)getUI()).getItemPainter(this);
    RowContext context = new RowContext();
    int count = getItemCount();
    int width = 0;

    // The width covers every item, not only those in the asked rows.
    for (context._row = 0; context._row < count; context._row++)
      width = Math.max(width, painter.getPreferredSize(context).width);

    if (count > rows)
      width += getScrollbarThickness();

    return convertInnerToOuterSize(width, rows * getRowHeight());
  }

  public synchronized void addItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, listener);
  }

  public synchronized void removeItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, listener);
  }

  public synchronized void addActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  public synchronized void removeActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
  }

  /**
   * Lays out again, before painting, what changes of the items left to do.
   */
  public void paint(Graphics g)
  {
    if (!isValid())
      validate();

    super.paint(g);
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof ItemEvent)
    {
      // The field is read once, so a listener removed meanwhile cannot leave null between the
      // check and the call.
      ItemListener listener = _itemListener;

      if (listener != null)
        listener.itemStateChanged((ItemEvent)event);
    }
    else if (event instanceof ActionEvent)
    {
      ActionListener listener = _actionListener;

      if (listener != null)
        listener.actionPerformed((ActionEvent)event);
    }
    else
      super.processEventImpl(event);
  }

  protected void processKeyEvent(KeyEvent event)
  {
    // An empty list ignores keys.
    if ((event.getID() == KeyEvent.KEY_PRESSED) && !event.isConsumed() &&
        isEnabled() && (getItemCount() > 0))
    {
      int last = getItemCount() - 1;
      // The page counts as at least one row, so page keys always move.
      int page = Math.max(_rows.getVAdjustable().getVisibleAmount(), 1);
      int index = _selectedIndex;

      switch (event.getKeyCode())
      {
        case KeyEvent.VK_UP:
          // With no selection, Up selects the first item, as Down does (-1 + 1 = 0).
          index = (index < 0) ? 0 : Math.max(index - 1, 0);
          break;
        case KeyEvent.VK_DOWN:
          index = Math.min(index + 1, last);
          break;
        case KeyEvent.VK_PAGE_UP:
          // With no selection this gives 0.
          index = Math.max(index - page, 0);
          break;
        case KeyEvent.VK_PAGE_DOWN:
          // With no selection the page counts from 0, so a page of 5 selects index 5.
          index = Math.min(Math.max(index, 0) + page, last);
          break;
        case KeyEvent.VK_HOME:
          index = 0;
          break;
        case KeyEvent.VK_END:
          index = last;
          break;
        case KeyEvent.VK_ENTER:
          if (_selectedIndex >= 0)
          {
            _fireAction(event.getModifiers());
            event.consume();
          }
          // Enter and other keys select nothing; -1 marks that.
          index = -1;
          break;
        default:
          index = -1;
      }

      if (index >= 0)
      {
        _userSelect(index);
        makeVisible(index);
        event.consume();
      }
    }

    // The event goes on even when consumed, with its consumed flag set.
    super.processKeyEvent(event);
  }

  /**
   * Selects the item as the user did, firing its ItemEvent if it was not
   * selected.
   */
  private void _userSelect(int index)
  {
    // Selecting the selected item again fires nothing.
    if (index == _selectedIndex)
      return;

    // The item is selected before the event, so listeners see the new selection.
    select(index);
    processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                               getItem(index), ItemEvent.SELECTED));
  }

  private void _fireAction(int modifiers)
  {
    processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
                                 getSelectedItem(), modifiers));
  }

  private void _rowsMouseEvent(MouseEvent event)
  {
    if (event.isConsumed() || !isEnabled() || !InputEventUtils.isLeftMouseButton(event))
      return;

    int id = event.getID();

    // Drags select too, so dragging moves the selection along the rows.
    if ((id != MouseEvent.MOUSE_PRESSED) && (id != MouseEvent.MOUSE_DRAGGED))
      return;

    if ((id == MouseEvent.MOUSE_PRESSED) && isFocusable())
      requestFocus();

    int index = getItemAt(event.getY());

    if (index >= 0)
    {
      _userSelect(index);

      // The first press already selected the item; the second press fires the action.
      if ((id == MouseEvent.MOUSE_PRESSED) && (event.getClickCount() == 2))
        _fireAction(event.getModifiers());
    }
  }

  private void _itemsChanged()
  {
    // The canvas height depends on the item count, and invalidate makes the preferred size count
    // again.
    _rows.invalidateCanvas();
    invalidate();
    repaint();
  }

  /**
   * The context of a row: the list's, with the row's label, image set and
   * selection.
   */
  private class RowContext extends PaintContextProxy
  {
    public RowContext()
    {
      super(LWDataSourceList.this.getPaintContext());
    }

    public int getPaintState()
    {
      int state = super.getPaintState();
      // Only the selected row gets the selected state added.
      return (_row == _selectedIndex) ? (state | PaintContext.STATE_SELECTED) : state;
    }

    public Object getPaintData(Object key)
    {
      if (key == PaintContext.LABEL_KEY)
        return getItem(_row);

      if (key == PaintContext.IMAGESET_KEY)
        return getImageSet(_row);

      return super.getPaintData(key);
    }

    /**
     * Set before each use, so one context serves every row.
     */
    int _row;
  }

  /**
   * The rows: a canvas as wide as the view port and as high as all of
   * them, scrolled a row at a time.
   */
  private static class Rows extends EwtComponent
  {
    public Rows()
    {
      setFocusable(false);
      setCanvasFill(_sBackground);
      // This lets the mouse methods below run even with no listeners added.
      enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    /**
     * Scrollable both ways, so that the box fits the rows to the view port;
     * the canvas is never wider than it.
     */
    public boolean isHScrollable()
    {
      return true;
    }

    public boolean isVScrollable()
    {
      return true;
    }

    public Adjustable getHAdjustable()
    {
      return _hAdjustable;
    }

    public Adjustable getVAdjustable()
    {
      return _vAdjustable;
    }

    public void attachHAdjustable(Adjustable adjustable)
    {
      // Each direction takes one adjustable; a second one throws.
      if (_hAdjustable != null)
        throw new ScrollableException();

      _hAdjustable = adjustable;
    }

    public void attachVAdjustable(Adjustable adjustable)
    {
      if (_vAdjustable != null)
        throw new ScrollableException();

      _vAdjustable = adjustable;
    }

    public void detachAdjustable(Adjustable adjustable)
    {
      if (adjustable == _hAdjustable)
        _hAdjustable = null;
      else if (adjustable == _vAdjustable)
        _vAdjustable = null;
      else
        throw new ScrollableException();
    }

    protected Dimension layoutCanvas()
    {
      // The width is that of the view port, so no horizontal scrolling happens.
      return new Dimension(getInnerWidth(), _list.getItemCount() * _list.getRowHeight());
    }

    // The vertical values count rows
    protected int getVMaximum()
    {
      return _list.getItemCount();
    }

    protected int getVValueOfOffset(int offset)
    {
      // For example, offset -51 with rows of 17 gives value 3; -60 gives 3 as well.
      return -offset / _list.getRowHeight();
    }

    protected int getVOffsetOfValue(int value)
    {
      return -value * _list.getRowHeight();
    }

    protected void paintCanvasInterior(Graphics g)
    {
      int height = _list.getRowHeight();
      int count = _list.getItemCount();
      int width = getInnerWidth();
      Rectangle clip = g.getClipBounds();
      int first = 0;
      int last = count - 1;

      if (clip != null)
      {
        first = Math.max(first, clip.y / height);
        // For example, a clip at y 20 with height 30 and rows of 17 paints rows 1 to 2. The item
        // count caps the range.
        last = Math.min(last, (clip.y + clip.height) / height);
      }

      Painter painter = ((ListUI)_list.getUI()).getItemPainter(_list);
      RowContext context = _list.new RowContext();

      for (context._row = first; context._row <= last; context._row++)
        painter.paint(context, g, 0, context._row * height, width, height);
    }

    protected void processMouseEvent(MouseEvent event)
    {
      // A listener that consumes the event stops the list selecting.
      super.processMouseEvent(event);
      _list._rowsMouseEvent(event);
    }

    protected void processMouseMotionEvent(MouseEvent event)
    {
      super.processMouseMotionEvent(event);
      _list._rowsMouseEvent(event);
    }

    private LWDataSourceList _list;
    private Adjustable _hAdjustable;
    private Adjustable _vAdjustable;

    private static final Painter _sBackground =
      new FGBGColorChange(FilledRectPainter.getPainter(), false);
  }

  /**
   * Keeps the selection on its item as items come and go.
   */
  private class Listen implements OneDDataSourceListener
  {
    public void itemsAdded(OneDDataSourceEvent e)
    {
      // An insert at or before the selection shifts it. For example, selection 4 with 2 added at 3
      // becomes 6.
      if (_selectedIndex >= e.getStartIndex())
        _selectedIndex += e.getItemCount();

      _itemsChanged();
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      int start = e.getStartIndex();

      // A selection after the removed range shifts back, and one inside it is cleared. For
      // example, selection 7 with 3 removed at 2 becomes 4, while selection 3 becomes -1.
      if (_selectedIndex >= start + e.getItemCount())
        _selectedIndex -= e.getItemCount();
      else if (_selectedIndex >= start)
        _selectedIndex = -1;

      _itemsChanged();
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      // The selected index stays as it is.
      _itemsChanged();
    }
  }

  private Rows _rows;
  private int _visibleRows;
  private OneDDataSource _items;
  /**
   * -1 means no item is selected.
   */
  private int _selectedIndex = -1;
  private final OneDDataSourceListener _listen = new Listen();
  private ItemListener _itemListener;
  private ActionListener _actionListener;
}
