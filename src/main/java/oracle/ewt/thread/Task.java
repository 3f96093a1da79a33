package oracle.ewt.thread;

import java.util.EventListener;

/**
 * A piece of work that a <code>TaskScheduler</code> runs once its delay has passed.
 *
 * @see TaskScheduler#schedule
 */
public interface Task extends EventListener
{
  /**
   * Runs the task.  Called on the AWT event dispatch thread.
   *
   * @param event names the scheduler running the task
   */
  public void runTask(TaskEvent event);
}
