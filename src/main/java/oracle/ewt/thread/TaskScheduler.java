package oracle.ewt.thread;

import java.awt.EventQueue;

import java.util.ArrayList;

/**
 * Runs tasks after a delay.  A daemon thread waits for each task's time and then hands the task to
 * the AWT event dispatch thread, where <code>runTask</code> is called, so tasks may touch
 * components freely.  A task cancelled before it runs does not run, even when its time has come
 * and it is already waiting on the event queue.
 */
public class TaskScheduler
{
  /**
   * Returns the scheduler shared by the toolkit.
   */
  public static synchronized TaskScheduler getDefaultTaskScheduler()
  {
    // The method lock makes concurrent first callers share one instance.
    if (_sDefault == null)
      _sDefault = new TaskScheduler();

    return _sDefault;
  }

  public TaskScheduler()
  {
  }

  /**
   * Runs <code>task</code> once, <code>delay</code> milliseconds from now (at once when the delay
   * is 0 or less).  A task scheduled twice runs twice; tasks due at the same time run in the order
   * they were scheduled.
   */
  public void schedule(Task task, long delay)
  {
    if (task == null)
      throw new NullPointerException();

    // Clamping keeps a negative delay from going ahead of tasks already due, which would break the
    // scheduling order.
    long due = System.currentTimeMillis() + Math.max(delay, 0);

    synchronized (_lock)
    {
      // Insert after every entry due at or before this one, keeping _pending sorted.
      int i = _pending.size();
      while (i > 0 && _pending.get(i - 1)._due > due)
        i--;

      _pending.add(i, new _Entry(task, due));

      // The thread starts with the first task; as a daemon it does not keep the VM alive.
      if (_thread == null)
      {
        _thread = new Thread(this::_runThread, "TaskScheduler");
        _thread.setDaemon(true);
        _thread.start();
      }

      // Wakes the scheduler thread so it works out its wait again for a new earliest entry.
      _lock.notifyAll();
    }
  }

  /**
   * Cancels every pending run of <code>task</code>; runs already started are not affected.  Does
   * nothing when the task is not pending.
   */
  public void cancel(Task task)
  {
    synchronized (_lock)
    {
      // Compared by identity; every entry of the task goes, however many times it was scheduled.
      _pending.removeIf(e -> e._task == task);
      _dispatched.removeIf(e -> e._task == task);
    }
  }

  // The scheduler thread: waits for the earliest entry to fall due and posts it to the event
  // queue.
  private void _runThread()
  {
    while (true)
    {
      _Entry entry;

      synchronized (_lock)
      {
        try
        {
          // Waits in a loop: a wakeup only means _pending or its head may have changed.
          while (true)
          {
            if (_pending.isEmpty())
            {
              _lock.wait();
              continue;
            }

            long wait = _pending.get(0)._due - System.currentTimeMillis();
            if (wait <= 0)
              break;

            _lock.wait(wait);
          }
        }
        catch (InterruptedException e)
        {
          _thread = null;
          return;
        }

        // Moved to _dispatched under the lock, so cancel still reaches the entry while it waits on
        // the event queue.
        entry = _pending.remove(0);
        _dispatched.add(entry);
      }

      EventQueue.invokeLater(() -> _runEntry(entry));
    }
  }

  // On the event thread: runs the entry unless cancel removed it meanwhile.
  private void _runEntry(_Entry entry)
  {
    synchronized (_lock)
    {
      // _Entry has no equals, so remove goes by identity: each run of a task scheduled twice is
      // checked on its own.
      if (!_dispatched.remove(entry))
        return;
    }

    entry._task.runTask(new TaskEvent(this));
  }

  private static final class _Entry
  {
    _Entry(Task task, long due)
    {
      _task = task;
      _due = due;
    }

    final Task _task;
    final long _due;
  }

  private static TaskScheduler _sDefault;

  private final Object _lock = new Object();

  // Entries waiting for their time, earliest first.
  private final ArrayList<_Entry> _pending = new ArrayList<_Entry>();

  // Entries posted to the event queue that have not run yet.
  private final ArrayList<_Entry> _dispatched = new ArrayList<_Entry>();

  private Thread _thread;
}
