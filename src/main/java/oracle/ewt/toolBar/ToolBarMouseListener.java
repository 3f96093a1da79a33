package oracle.ewt.toolBar;

import java.util.EventListener;

/**
 * Hears the pointer come over the enabled items of a ToolBar and leave them.
 */
public interface ToolBarMouseListener extends EventListener
{
  /**
   * Called after the exited event of the item left, if there was one.
   */
  public void toolBarItemMouseEntered(ToolBarEvent event);

  public void toolBarItemMouseExited(ToolBarEvent event);
}
