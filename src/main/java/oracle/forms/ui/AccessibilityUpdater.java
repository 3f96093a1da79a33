/*
 * A task that, when run, refreshes the current status bar's message if it is a FormStatusBar, then
 * has ComponentItem drop its updater and clears its own handler reference.
 */
package oracle.forms.ui;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.forms.handler.ComponentItem;
import oracle.forms.handler.FormStatusBar;

public class AccessibilityUpdater
  implements Task
{
  private ComponentItem mHandler;

  public AccessibilityUpdater(ComponentItem handler)
  {
    this.mHandler = handler;
  }

  public void runTask(TaskEvent event)
  {
    StatusBarInterface statusBar = this.mHandler.getDispatcher().getCurrentStatusBar();
    if ((statusBar instanceof FormStatusBar)) {
      ((FormStatusBar)statusBar).updateMessage();
    }
    ComponentItem.destroyAccessibilityUpdater();
    this.mHandler = null;
  }
}
