package oracle.ewt.tabBar;

import java.util.EventListener;

/**
 * Hears the selection and the layout of a TabBar change.
 *
 * @see TabBarEvent
 */
public interface TabBarListener extends EventListener
{
  /**
   * The selection is about to go to the event's item; cancelling the event
   * keeps it where it is.
   */
  public void tabBarSelectionChanging(TabBarEvent event);

  /**
   * Called after the selection moved. The event's item is null when no item is left selected.
   */
  public void tabBarSelectionChanged(TabBarEvent event);

  /**
   * Called after the tabs were laid out or scrolled again.
   */
  public void tabBarLayoutChanged(TabBarEvent event);
}
