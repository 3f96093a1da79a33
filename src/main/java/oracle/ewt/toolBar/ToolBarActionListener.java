package oracle.ewt.toolBar;

import java.util.EventListener;

/**
 * Hears the clicks of the ToolBarButtons it is added to.
 */
public interface ToolBarActionListener extends EventListener
{
  /**
   * On a mouse click, called after the button is disarmed.
   */
  public void toolBarItemActionPerformed(ToolBarEvent event);
}
