package oracle.ewt.thread;

import java.util.EventObject;

/**
 * The event handed to <code>Task.runTask</code>; its source is the
 * <code>TaskScheduler</code> running the task.
 */
public class TaskEvent extends EventObject
{
  public TaskEvent(TaskScheduler scheduler)
  {
    // The scheduler is the source, read back through getSource().
    super(scheduler);
  }
}
