package oracle.ewt.tabPanel;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabBar.TabBar;
import oracle.ewt.tabBar.TabBarEvent;
import oracle.ewt.tabBar.TabBarItem;
import oracle.ewt.tabBar.TabBarListener;
import oracle.ewt.util.ImmInsets;

/**
 * A TabBar on one side of a framed page area that shows the component of
 * the selected page; the other pages' components are hidden.  The bar lies
 * over the edge of the frame, so that the selected tab can open onto its
 * page.  The frame is drawn in "TabPanel.darkBorderColor" with a line of
 * "TabPanel.lightBorderColor" inside, from the defaults of the scheme or
 * else the control shadow and highlight.<p>
 *
 * Changes of the selected page are told to the TabPanelListeners, which
 * may cancel them before they happen.
 */
public class TabPanel extends LWContainer
{
  public TabPanel()
  {
    _tabBar = new TabBar();
    // Passes the bar's selection events on as panel events.
    _tabBar.addTabBarListener(new BarListener());
    add(_tabBar);
  }

  public TabBar getTabBar()
  {
    return _tabBar;
  }

  /**
   * Adds a page at the end.  The first page that can be selected is, unless
   * a listener cancels it.
   * @param label the tab's label as it is shown; the mnemonic is set with
   *        the page's setMnemonicIndex
   * @param content the component shown while the page is selected, or null
   */
  public TabPanelPage addPage(String label, Component content)
  {
    TabPanelPage page = new TabPanelPage(label, content);

    if (content != null)
    {
      // The content is hidden before it is added, so it never shows while another page is
      // selected.
      content.setVisible(false);
      add(content);
    }

    // The bar may select the page here, which sends the listener events and shows the content.
    _tabBar.addItem(page);
    invalidate();

    return page;
  }

  public TabPanelPage getPage(int index)
  {
    return (TabPanelPage)_tabBar.getItem(index);
  }

  public int getPageCount()
  {
    return _tabBar.getItemCount();
  }

  /**
   * Returns the index of the page, or -1 for null or a page of another
   * panel.
   */
  public int getIndexOf(TabPanelPage page)
  {
    return (page != null) ? _tabBar.getIndexOf(page) : -1;
  }

  public TabPanelPage getSelectedPage()
  {
    TabBarItem item = _tabBar.getSelectedItem();
    // Items added to the bar directly rather than as pages give null.
    return (item instanceof TabPanelPage) ? (TabPanelPage)item : null;
  }

  /**
   * Puts the tab bar at a side of the pages: TabBar.TOP, BOTTOM, LEFT,
   * RIGHT, or START or END of the reading direction.
   */
  public void setOrientation(int orientation)
  {
    _tabBar.setOrientation(orientation);
    invalidate();
    // Laid out at once so that the bar moves to its new side before the repaint.
    validate();
    repaint();
  }

  public int getOrientation()
  {
    return _tabBar.getOrientation();
  }

  public void addTabPanelListener(TabPanelListener listener)
  {
    _listeners.addListener(listener);
  }

  public void removeTabPanelListener(TabPanelListener listener)
  {
    _listeners.removeListener(listener);
  }

  /**
   * The bar's preferred size on its side, and the largest page beside it.
   */
  public Dimension getPreferredSize()
  {
    Dimension bar = _tabBar.getPreferredSize();
    int width = 0;
    int height = 0;

    for (int i = 0; i < getPageCount(); i++)
    {
      Component content = getPage(i).getContent();

      if (content != null)
      {
        Dimension size = content.getPreferredSize();
        // Each content is framed. For example, a 200x100 content needs 204x104.
        width = Math.max(width, size.width + 2 * _FRAME);
        height = Math.max(height, size.height + 2 * _FRAME);
      }
    }

    // The bar overlaps the frame by _getShared. For example, a bar 24 high on top adds 22 to the
    // height.
    if (_isVertical())
      width += bar.width - _getShared(bar.width);
    else
      height += bar.height - _getShared(bar.height);

    // The panel is at least the bar's size, plus the border insets added by the conversion.
    return convertInnerToOuterSize(Math.max(width, bar.width), Math.max(height, bar.height));
  }

  /**
   * Puts the bar on its side, at its preferred depth, and every page's
   * component inside the frame in the rest.
   */
  public void doLayout()
  {
    Rectangle inner = getInnerBounds();
    Dimension bar = _tabBar.getPreferredSize();
    Rectangle page = new Rectangle(inner);
    // The bar's depth is clipped to the inner area, so a small panel shrinks the bar.
    int depth = _isVertical() ? Math.min(bar.width, inner.width)
                              : Math.min(bar.height, inner.height);
    // The page area starts this far from the bar's side. For example, depth 24 gives 22, with the
    // bar covering the frame's 2 pixels.
    int taken = depth - _getShared(depth);

    switch (getOrientation())
    {
      case TabBar.BOTTOM:
        _tabBar.setBounds(inner.x, inner.y + inner.height - depth, inner.width, depth);
        page.height -= taken;
        break;
      case TabBar.LEFT:
        _tabBar.setBounds(inner.x, inner.y, depth, inner.height);
        page.x += taken;
        page.width -= taken;
        break;
      case TabBar.RIGHT:
        _tabBar.setBounds(inner.x + inner.width - depth, inner.y, depth, inner.height);
        page.width -= taken;
        break;
      // TOP, and any other orientation value, lays out the bar on top.
      default:
        _tabBar.setBounds(inner.x, inner.y, inner.width, depth);
        page.y += taken;
        page.height -= taken;
        break;
    }

    // Kept for paintInterior, in outer coordinates.
    _pageBounds = page;

    for (int i = 0; i < getPageCount(); i++)
    {
      Component content = getPage(i).getContent();

      // Contents sit inside the frame. For example, a 300x200 page area gives a 296x196 content.
      if (content != null)
        content.setBounds(page.x + _FRAME, page.y + _FRAME,
                          page.width - 2 * _FRAME, page.height - 2 * _FRAME);
    }
  }

  /**
   * Draws the frame around the pages.
   */
  public void paintInterior(Graphics g)
  {
    Rectangle page = _pageBounds;

    // No frame is drawn before the first layout, or when the area is too small to hold the frame.
    if ((page == null) || (page.width < 2 * _FRAME) || (page.height < 2 * _FRAME))
      return;

    // The graphics starts at the interior
    ImmInsets insets = getBorderInsets();
    // The page bounds are in outer coordinates, so the border insets are taken off.
    int x = page.x - insets.left;
    int y = page.y - insets.top;
    UIDefaults defaults = getUIDefaults();

    g.setColor(_getFrameColor(defaults, "TabPanel.darkBorderColor",
                              LookAndFeel.CONTROL_DK_SHADOW));
    // drawRect covers width+1 pixels, so width-1 makes the dark line exactly the page area, and
    // the light line sits 1 pixel inside it.
    g.drawRect(x, y, page.width - 1, page.height - 1);
    g.setColor(_getFrameColor(defaults, "TabPanel.lightBorderColor",
                              LookAndFeel.CONTROL_LT_HIGHLIGHT));
    g.drawRect(x + 1, y + 1, page.width - 3, page.height - 3);
  }

  protected void processEventImpl(AWTEvent event)
  {
    // TabPanelEvents go to the listeners. Every other event goes the usual way.
    if (event instanceof TabPanelEvent)
      processTabPanelEvent((TabPanelEvent)event);
    else
      super.processEventImpl(event);
  }

  /**
   * Gives the event to the TabPanelListeners.
   */
  protected void processTabPanelEvent(TabPanelEvent event)
  {
    Enumeration listeners = _listeners.getListeners();

    while (listeners.hasMoreElements())
    {
      TabPanelListener listener = (TabPanelListener)listeners.nextElement();

      // Any id other than SELECTION_CHANGING is delivered as a change that has already happened.
      if (event.getID() == TabPanelEvent.SELECTION_CHANGING)
        listener.tabPanelSelectionChanging(event);
      else
        listener.tabPanelSelectionChanged(event);
    }
  }

  /**
   * Shows the selected page's component and hides the others'.
   */
  private void _showSelectedPage()
  {
    TabPanelPage selected = getSelectedPage();

    for (int i = 0; i < getPageCount(); i++)
    {
      TabPanelPage page = getPage(i);
      Component content = page.getContent();

      // Pages without content are skipped. With no selection every content is hidden.
      if (content != null)
        content.setVisible(page == selected);
    }
  }

  private boolean _isVertical()
  {
    int orientation = getOrientation();
    return (orientation == TabBar.LEFT) || (orientation == TabBar.RIGHT);
  }

  /**
   * Returns how much of the bar's depth lies over the frame: all of the
   * frame, unless the bar is too shallow.
   */
  private int _getShared(int depth)
  {
    // For example, depth 24 gives 2. A bar 2 pixels deep or less doesn't cover the frame.
    return (depth > _FRAME) ? _FRAME : 0;
  }

  private static Color _getFrameColor(UIDefaults defaults, Object key, Object controlKey)
  {
    Color color = defaults.getColor(key);
    // Falls back to the control colour when the scheme gives no frame colour.
    return (color != null) ? color : defaults.getColor(controlKey);
  }

  /**
   * Passes the bar's selection changes on as the panel's.
   */
  private class BarListener implements TabBarListener
  {
    public void tabBarSelectionChanging(TabBarEvent event)
    {
      TabPanelEvent panelEvent = new TabPanelEvent(TabPanel.this,
                                                   TabPanelEvent.SELECTION_CHANGING,
                                                   _getPage(event));
      // Dispatched synchronously, so a listener's cancel is known at once and passed back to the
      // bar.
      processEvent(panelEvent);

      if (panelEvent.isCanceled())
        event.cancel();
    }

    public void tabBarSelectionChanged(TabBarEvent event)
    {
      // The contents are switched first, so SELECTION_CHANGED listeners see the new page shown.
      _showSelectedPage();
      processEvent(new TabPanelEvent(TabPanel.this, TabPanelEvent.SELECTION_CHANGED,
                                     _getPage(event)));
    }

    public void tabBarLayoutChanged(TabBarEvent event)
    {
    }

    private TabPanelPage _getPage(TabBarEvent event)
    {
      TabBarItem item = event.getItem();
      return (item instanceof TabPanelPage) ? (TabPanelPage)item : null;
    }
  }

  // the width of the frame around the pages
  private static final int _FRAME = 2;

  private TabBar _tabBar;
  private ListenerManager _listeners = new ListenerManager();

  // in outer coordinates
  private Rectangle _pageBounds;
}
