package oracle.forms.ui;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.InputEventUtils;

/**
 * A table of text for the client's dialogs: the rows of a TwoDDataSource, one line each, in
 * columns under a header of titles (a OneDDataSource), shown in a ScrollBox that scrolls it a row
 * at a time; the header stays at the top. A cell the source has no data for yet (null) shows
 * empty.
 * <p>
 * Unless read only, one row at a time is selected, by a click or the arrow, page, home and end
 * keys, and a double click or Enter on it fires an ActionEvent. A filter narrows the rows shown
 * to those that match it (setFilter); the rows are still numbered as the source numbers them
 * (getSelectedRow, isRowExposed).
 */
public class ListView extends EwtComponent
{
  private static final int DEFAULT_COLUMN_WIDTH = 100;
  private static final int CELL_MARGIN = 4;

  private OneDDataSource mColumns;
  private TwoDDataSource mData;
  private Vector mColumnWidths = new Vector();
  private boolean mHeaderVisible = true;
  private boolean mReadOnly = false;
  private Pattern mFilter;
  // the rows of the source that show, in order; null while no filter is set (all show)
  private int[] mShown;
  // the selected row, as the source numbers it
  private int mSelectedRow = -1;
  private Adjustable mHAdjustable;
  private Adjustable mVAdjustable;
  private ActionListener mActionListener;
  private final Listener mListener = new Listener();

  public ListView(OneDDataSource columns, TwoDDataSource data)
  {
    mColumns = columns;
    mData = data;
    columns.addDataSourceListener((OneDDataSourceListener)mListener);
    data.addDataSourceListener((TwoDDataSourceListener)mListener);
    setFocusable(true);
    setBackground(getUIDefaults().getColor(LookAndFeel.TEXT));
    setCanvasFill(new FGBGColorChange(FilledRectPainter.getPainter(), false));
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
  }

  /**
   * A read only view selects no row; it only shows them.
   */
  public void setReadOnly(boolean readOnly)
  {
    mReadOnly = readOnly;
    if (readOnly)
      select(-1);
  }

  public void setHeaderVisible(boolean visible)
  {
    mHeaderVisible = visible;
    changed();
  }

  /**
   * The width of the column in pixels; a column given none is 100 wide.
   */
  public void setColumnWidth(int column, int width)
  {
    while (mColumnWidths.size() <= column)
      mColumnWidths.addElement(Integer.valueOf(DEFAULT_COLUMN_WIDTH));
    mColumnWidths.setElementAt(Integer.valueOf(width), column);
    changed();
  }

  public int getColumnWidth(int column)
  {
    return (column < mColumnWidths.size()) ?
           ((Integer)mColumnWidths.elementAt(column)).intValue() : DEFAULT_COLUMN_WIDTH;
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    changed();
  }

  // Filter

  /**
   * Shows only the rows one of whose cells starts with the text, ignoring case; '%' in the text
   * stands for any run of characters, so "%an" finds "Bangkok". A row whose data has not arrived
   * does not show until it has. Null or "" shows every row. A filter that no row matches shows
   * none, and selects none.
   */
  public void setFilter(String text)
  {
    if (text == null || text.length() == 0)
    {
      mFilter = null;
    }
    else
    {
      StringBuffer regex = new StringBuffer();
      String[] parts = text.split("%", -1);
      for (int i = 0; i < parts.length; i++)
      {
        if (i > 0)
          regex.append(".*");
        if (parts[i].length() > 0)
          regex.append(Pattern.quote(parts[i]));
      }
      mFilter = Pattern.compile(regex.toString(),
                                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
    }
    filterRows();
  }

  /**
   * True when the row of the source matches the filter (or no filter is set).
   */
  public boolean isRowShown(int row)
  {
    if (mFilter == null)
      return true;
    for (int col = 0; col < mData.getColumnCount(); col++)
    {
      Object cell = mData.getData(col, row);
      if (cell != null && mFilter.matcher(cell.toString()).lookingAt())
        return true;
    }
    return false;
  }

  /**
   * The number of rows that show.
   */
  public int getShownRowCount()
  {
    return (mShown == null) ? mData.getRowCount() : mShown.length;
  }

  /**
   * The row of the source that shows at the index, or -1.
   */
  public int getShownRow(int index)
  {
    if (index < 0 || index >= getShownRowCount())
      return -1;
    return (mShown == null) ? index : mShown[index];
  }

  private int indexOfRow(int row)
  {
    if (mShown == null)
      return (row < mData.getRowCount()) ? row : -1;
    for (int i = 0; i < mShown.length; i++)
    {
      if (mShown[i] == row)
        return i;
    }
    return -1;
  }

  /**
   * Finds the rows that show again; the selection goes to the first of them when its row no
   * longer shows.
   */
  private void filterRows()
  {
    if (mFilter == null)
    {
      mShown = null;
    }
    else
    {
      int count = mData.getRowCount();
      int[] shown = new int[count];
      int n = 0;
      for (int row = 0; row < count; row++)
      {
        if (isRowShown(row))
          shown[n++] = row;
      }
      int[] rows = new int[n];
      System.arraycopy(shown, 0, rows, 0, n);
      mShown = rows;
    }
    if (!mReadOnly && indexOfRow(mSelectedRow) < 0)
      mSelectedRow = getShownRow(0);
    changed();
  }

  // Exposure

  /**
   * The cells the view needs the data of: all columns, and the rows from y on for height rows,
   * numbered as the source numbers them. Without a filter these are the rows in view; with one,
   * every row, since each must be matched.
   */
  public Rectangle getExposedCells()
  {
    int columns = mData.getColumnCount();
    if (mFilter != null)
      return new Rectangle(0, 0, columns, mData.getRowCount());
    int first = getFirstVisibleIndex();
    int rowHeight = getRowHeight();
    int visible = (Math.max(getInnerSize().height - getHeaderHeight(), 0) + rowHeight - 1) /
                  rowHeight;
    int count = Math.max(Math.min(visible, mData.getRowCount() - first), 0);
    return new Rectangle(0, first, columns, count);
  }

  public boolean isRowExposed(int row)
  {
    Rectangle cells = getExposedCells();
    return row >= cells.y && row < cells.y + cells.height;
  }

  // Selection

  /**
   * The selected row, as the source numbers it, or -1.
   */
  public int getSelectedRow()
  {
    return mSelectedRow;
  }

  /**
   * Selects the row of the source, if it shows, and scrolls it into view; -1 selects none.
   */
  public void select(int row)
  {
    int index = indexOfRow(row);
    mSelectedRow = (row >= 0 && index >= 0 && !mReadOnly) ? row : -1;
    if (mSelectedRow >= 0)
      makeVisible(index);
    repaint();
  }

  public synchronized void addActionListener(ActionListener listener)
  {
    mActionListener = AWTEventMulticaster.add(mActionListener, listener);
  }

  public synchronized void removeActionListener(ActionListener listener)
  {
    mActionListener = AWTEventMulticaster.remove(mActionListener, listener);
  }

  // Geometry

  public int getRowHeight()
  {
    Font font = getFont();
    FontMetrics metrics = (font != null) ? getFontMetrics(font) : null;
    return (metrics != null) ? metrics.getHeight() + 2 : 16;
  }

  public int getHeaderHeight()
  {
    return mHeaderVisible ? getRowHeight() + 4 : 0;
  }

  /**
   * The index of the first shown row in view.
   */
  public int getFirstVisibleIndex()
  {
    return -getCanvasOriginY() / getRowHeight();
  }

  /**
   * Scrolls the fewest rows that bring the shown row at the index into view.
   */
  public void makeVisible(int index)
  {
    if (mVAdjustable == null)
      return;
    int first = mVAdjustable.getValue();
    int last = first + Math.max(mVAdjustable.getVisibleAmount(), 1) - 1;
    if (index < first)
      setCanvasOrigin(getCanvasOriginX(), -index * getRowHeight());
    else if (index > last)
      setCanvasOrigin(getCanvasOriginX(), -(index - (last - first)) * getRowHeight());
  }

  /**
   * Room for the columns and for up to ten rows under the header.
   */
  public Dimension getPreferredSize()
  {
    int width = 0;
    for (int col = 0; col < mData.getColumnCount(); col++)
      width += getColumnWidth(col);
    int rows = Math.min(Math.max(getShownRowCount(), 1), 10);
    // more rows than that: room for the scroll box's vertical bar
    if (getShownRowCount() > rows)
      width += new LWScrollbar(Adjustable.VERTICAL).getPreferredSize().width;
    return convertInnerToOuterSize(width, getHeaderHeight() + rows * getRowHeight());
  }

  // Scrollable: both ways, the vertical values counting rows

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
    return mHAdjustable;
  }

  public Adjustable getVAdjustable()
  {
    return mVAdjustable;
  }

  public void attachHAdjustable(Adjustable adjustable)
  {
    if (mHAdjustable != null)
      throw new ScrollableException();
    mHAdjustable = adjustable;
  }

  public void attachVAdjustable(Adjustable adjustable)
  {
    if (mVAdjustable != null)
      throw new ScrollableException();
    mVAdjustable = adjustable;
  }

  public void detachAdjustable(Adjustable adjustable)
  {
    if (adjustable == mHAdjustable)
      mHAdjustable = null;
    else if (adjustable == mVAdjustable)
      mVAdjustable = null;
    else
      throw new ScrollableException();
  }

  protected Dimension layoutCanvas()
  {
    int width = 0;
    for (int col = 0; col < mData.getColumnCount(); col++)
      width += getColumnWidth(col);
    setVScrollInsets(getHeaderHeight(), 0);
    return new Dimension(Math.max(width, getInnerSize().width),
                         getHeaderHeight() + getShownRowCount() * getRowHeight());
  }

  protected int getVMaximum()
  {
    return getShownRowCount();
  }

  protected int getVValueOfOffset(int offset)
  {
    return -offset / getRowHeight();
  }

  protected int getVOffsetOfValue(int value)
  {
    return -value * getRowHeight();
  }

  // Painting

  /**
   * Lays out again, before painting, what changes of the rows left to do: the scroll box around
   * the view too, whose bars follow the rows shown.
   */
  public void paint(Graphics g)
  {
    Container box = (getParent() != null) ? getParent().getParent() : null;
    if (box instanceof ScrollBox && !box.isValid())
      box.validate();
    else if (!isValid())
      validate();
    super.paint(g);
  }

  protected void paintCanvasInterior(Graphics g)
  {
    int rowHeight = getRowHeight();
    int header = getHeaderHeight();
    int width = getCanvasWidth();
    Rectangle clip = g.getClipBounds();
    int count = getShownRowCount();
    int first = 0;
    int last = count - 1;
    if (clip != null)
    {
      first = Math.max(first, (clip.y - header) / rowHeight);
      last = Math.min(last, (clip.y + clip.height - header) / rowHeight);
    }
    FontMetrics metrics = g.getFontMetrics(getFont());
    Color text = getUIDefaults().getColor(LookAndFeel.TEXT_TEXT);
    for (int i = first; i <= last; i++)
    {
      int row = getShownRow(i);
      int y = header + i * rowHeight;
      boolean selected = (row == mSelectedRow);
      if (selected)
      {
        g.setColor(getUIDefaults().getColor(LookAndFeel.TEXT_HIGHLIGHT));
        g.fillRect(0, y, width, rowHeight);
      }
      g.setColor(selected ? getUIDefaults().getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT) : text);
      int x = 0;
      for (int col = 0; col < mData.getColumnCount(); col++)
      {
        Object cell = mData.getData(col, row);
        if (cell != null)
          drawCell(g, cell.toString(), x, y, getColumnWidth(col), rowHeight, metrics);
        x += getColumnWidth(col);
      }
    }
    if (header > 0)
      paintHeader(g, -getCanvasOriginY(), width, header, metrics);
  }

  private void paintHeader(Graphics g, int y, int width, int height, FontMetrics metrics)
  {
    g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL));
    g.fillRect(0, y, width, height);
    int x = 0;
    for (int col = 0; col < mData.getColumnCount(); col++)
    {
      int w = getColumnWidth(col);
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
      g.drawLine(x, y, x + w - 1, y);
      g.drawLine(x, y, x, y + height - 1);
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_SHADOW));
      g.drawLine(x + w - 1, y, x + w - 1, y + height - 1);
      g.drawLine(x, y + height - 1, x + w - 1, y + height - 1);
      g.setColor(getUIDefaults().getColor(LookAndFeel.CONTROL_TEXT));
      Object title = (col < mColumns.getItemCount()) ? mColumns.getData(col) : null;
      if (title != null)
        drawCell(g, title.toString(), x, y + 2, w, height - 4, metrics);
      x += w;
    }
  }

  private void drawCell(Graphics g, String s, int x, int y, int w, int h, FontMetrics metrics)
  {
    Graphics cell = g.create(x, y, w, h);
    try
    {
      cell.drawString(s, CELL_MARGIN, (h - metrics.getHeight()) / 2 + metrics.getAscent());
    }
    finally
    {
      cell.dispose();
    }
  }

  // Events

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof ActionEvent)
    {
      ActionListener listener = mActionListener;
      if (listener != null)
        listener.actionPerformed((ActionEvent)event);
    }
    else
      super.processEventImpl(event);
  }

  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);
    if (event.getID() != MouseEvent.MOUSE_PRESSED || event.isConsumed() || !isEnabled() ||
        !InputEventUtils.isLeftMouseButton(event))
      return;
    requestFocus();
    int y = event.getY() - getInnerBounds().y;
    if (mReadOnly || y < getHeaderHeight())
      return;
    int index = (y - getCanvasOriginY() - getHeaderHeight()) / getRowHeight();
    int row = getShownRow(index);
    if (row < 0)
      return;
    select(row);
    if (event.getClickCount() == 2)
      fireAction(event.getModifiers());
  }

  protected void processKeyEvent(KeyEvent event)
  {
    if (event.getID() == KeyEvent.KEY_PRESSED && !event.isConsumed() && isEnabled() &&
        !mReadOnly && getShownRowCount() > 0)
    {
      int last = getShownRowCount() - 1;
      int page = (mVAdjustable == null) ? 1 : Math.max(mVAdjustable.getVisibleAmount(), 1);
      int index = indexOfRow(mSelectedRow);
      switch (event.getKeyCode())
      {
        case KeyEvent.VK_UP:
          index = Math.max(index - 1, 0);
          break;
        case KeyEvent.VK_DOWN:
          index = Math.min(index + 1, last);
          break;
        case KeyEvent.VK_PAGE_UP:
          index = Math.max(index - page, 0);
          break;
        case KeyEvent.VK_PAGE_DOWN:
          index = Math.min(Math.max(index, 0) + page, last);
          break;
        case KeyEvent.VK_HOME:
          index = 0;
          break;
        case KeyEvent.VK_END:
          index = last;
          break;
        case KeyEvent.VK_ENTER:
          if (mSelectedRow >= 0)
          {
            fireAction(event.getModifiers());
            event.consume();
          }
          index = -1;
          break;
        default:
          index = -1;
      }
      if (index >= 0)
      {
        select(getShownRow(index));
        event.consume();
      }
    }
    super.processKeyEvent(event);
  }

  private void fireAction(int modifiers)
  {
    processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
                                 String.valueOf(mSelectedRow), modifiers));
  }

  /**
   * Lays out and paints again.
   */
  private void changed()
  {
    invalidateCanvas();
    invalidate();
    repaint();
  }

  /**
   * Follows the source: new, removed and changed rows are matched and shown again; the selection
   * stays on its row, and goes when that row is removed.
   */
  private class Listener implements TwoDDataSourceListener, OneDDataSourceListener
  {
    public void columnsAdded(TwoDDataSourceEvent e)
    {
      changed();
    }

    public void rowsAdded(TwoDDataSourceEvent e)
    {
      if (mSelectedRow >= e.getStartIndex())
        mSelectedRow += e.getCount();
      rowsChanged();
    }

    public void rowsRemoved(TwoDDataSourceEvent e)
    {
      if (mSelectedRow >= e.getStartIndex() + e.getCount())
        mSelectedRow -= e.getCount();
      else if (mSelectedRow >= e.getStartIndex())
        mSelectedRow = -1;
      rowsChanged();
    }

    public void invalidateRows(TwoDDataSourceEvent e)
    {
      rowsChanged();
    }

    public void itemsAdded(OneDDataSourceEvent e)
    {
      changed();
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      changed();
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      changed();
    }

    private void rowsChanged()
    {
      if (mFilter != null)
        filterRows();
      else
        changed();
    }
  }
}
