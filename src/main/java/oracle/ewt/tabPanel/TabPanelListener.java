package oracle.ewt.tabPanel;

import java.util.EventListener;

/**
 * Hears the selected page of a TabPanel change.
 *
 * @see TabPanelEvent
 */
public interface TabPanelListener extends EventListener
{
  /**
   * The selection is about to go to the event's page; cancelling the event
   * keeps the selected page.
   */
  public void tabPanelSelectionChanging(TabPanelEvent event);

  /**
   * Called after the page's component is shown. The page is null when none is selected.
   */
  public void tabPanelSelectionChanged(TabPanelEvent event);
}
