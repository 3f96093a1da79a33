/*
 * Schedules two tasks on the default scheduler, cancels the earlier one, and checks that only the
 * other runs, and that it runs on the event dispatch thread.
 */
package oracle.ewt.thread;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class TaskSchedulerTest
{
  @Test
  public void runsDueTaskOnEventThreadButNotCancelledOne() throws Exception
  {
    TaskScheduler scheduler = TaskScheduler.getDefaultTaskScheduler();
    CountDownLatch ran = new CountDownLatch(1);
    AtomicBoolean onEventThread = new AtomicBoolean();
    AtomicBoolean cancelledRan = new AtomicBoolean();

    Task cancelled = event -> cancelledRan.set(true);
    // due before the kept task, so it would have run by the time the kept one does
    scheduler.schedule(cancelled, 20);
    scheduler.schedule(event ->
    {
      onEventThread.set(EventQueue.isDispatchThread());
      ran.countDown();
    }, 60);
    scheduler.cancel(cancelled);

    // Waits up to 5 seconds for the kept task.
    assertTrue(ran.await(5, TimeUnit.SECONDS));
    // An empty task run through the event queue lets anything queued before it finish before the
    // flags are read.
    EventQueue.invokeAndWait(() -> { });
    assertTrue(onEventThread.get());
    assertFalse(cancelledRan.get());
  }
}
