package oracle.ewt.tabPanel;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

/**
 * Sent by a TabPanel to its TabPanelListeners: SELECTION_CHANGING before a
 * page becomes the selected one, while the old one still is, and
 * SELECTION_CHANGED after it has and shows.  Its source is the panel.<p>
 *
 * A listener cancels a SELECTION_CHANGING event to keep the selected page.
 *
 * @see TabPanelListener
 */
public class TabPanelEvent extends AWTEvent implements Cancelable
{
  /**
   * These ids are above AWT's reserved range and apart from TabBarEvent's 2000 to 2002.
   */
  public static final int SELECTION_CHANGING = 2010;
  public static final int SELECTION_CHANGED = 2011;

  public TabPanelEvent(TabPanel source, int id, TabPanelPage page)
  {
    super(source, id);
    _page = page;
  }

  /**
   * Returns the page the selection goes to, or null.
   */
  public TabPanelPage getPage()
  {
    return _page;
  }

  public void cancel()
  {
    // Only SELECTION_CHANGING can be cancelled. TabPanel passes the cancel on to the bar's event.
    _canceled = true;
  }

  public boolean isCanceled()
  {
    return _canceled;
  }

  private TabPanelPage _page;
  private boolean _canceled;
}
