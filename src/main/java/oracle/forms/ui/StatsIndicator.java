package oracle.forms.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.forms.engine.Runform;

/**
 * The busy indicator of a status bar: shows a short text (the session's statistics) and, while
 * started, a block that runs to and fro across it, one step each delay.
 */
public class StatsIndicator
  extends LWComponent
  implements Task
{
  private String mBusyText;
  private int mDelay;
  private int mBlockWidth;
  private int mPosition = 0;
  private int mStep;
  private boolean mRunning = false;
  private boolean mKilled = false;

  /**
   * @param runform the dispatcher, whose screen resolution sizes the block (an eighth of an inch)
   * @param delay the milliseconds between two steps of the block
   * @param busyText the text shown first
   */
  public StatsIndicator(Runform runform, int delay, String busyText)
  {
    mDelay = delay;
    mBusyText = busyText;
    // An eighth of an inch at the screen's resolution, never under 4 pixels; at 96 dots per inch
    // the block is 12 pixels wide.
    mBlockWidth = Math.max(runform.getScreenRes() / 8, 4);
    // A quarter of the block, at least 1, so the block always moves; a 12-pixel block moves 3
    // pixels a step.
    mStep = Math.max(mBlockWidth / 4, 1);
  }

  public void setBusyText(String text)
  {
    mBusyText = text;
    repaintInterior();
  }

  /**
   * Starts the block; a killed indicator stays still.
   */
  public synchronized void start()
  {
    // Only the first start schedules a step, so two starts do not run two chains of steps.
    if (!mRunning && !mKilled)
    {
      mRunning = true;
      TaskScheduler.getDefaultTaskScheduler().schedule(this, mDelay);
    }
  }

  /**
   * Stops the block and takes it away.
   */
  public synchronized void stop()
  {
    mRunning = false;
    // A step already on its way still runs, but finds mRunning false and neither moves nor
    // schedules another.
    TaskScheduler.getDefaultTaskScheduler().cancel(this);
    repaintInterior();
  }

  /**
   * Stops the block for good, as the status bar goes away.
   */
  public synchronized void kill()
  {
    mKilled = true;
    stop();
  }

  public synchronized boolean isRunning()
  {
    return mRunning;
  }

  /**
   * One step of the block, on the event thread; it turns at either end of the interior.
   */
  public void runTask(TaskEvent event)
  {
    synchronized (this)
    {
      if (!mRunning)
        return;
      // Never negative, so an interior narrower than the block keeps the block at 0.
      int room = Math.max(getInnerWidth() - mBlockWidth, 0);
      mPosition += mStep;
      if (mPosition >= room || mPosition <= 0)
      {
        // Clamped into 0..room before turning, so the block never runs past either end.
        mPosition = Math.max(Math.min(mPosition, room), 0);
        mStep = -mStep;
      }
      // Each step schedules the next; only stop breaks the chain.
      TaskScheduler.getDefaultTaskScheduler().schedule(this, mDelay);
    }
    // Outside the lock, since painting calls isRunning, which takes it again.
    repaintInterior();
  }

  public Dimension getPreferredSize()
  {
    FontMetrics metrics = getFontMetrics(getFont());
    int width = (mBusyText == null) ? 0 : metrics.stringWidth(mBusyText);
    // At least two blocks wide plus 4, so the block has room to move without text; a 12-pixel
    // block asks for 28.
    return convertInnerToOuterSize(Math.max(width, 2 * mBlockWidth) + 4, metrics.getHeight());
  }

  public void paintInterior(Graphics g)
  {
    Dimension size = getInnerSize();
    // While running only the block shows; the text shows once stopped.
    if (isRunning())
    {
      Color foreground = getForeground();
      g.setColor((foreground != null) ? foreground : Color.black);
      g.fillRect(mPosition, 1, mBlockWidth, Math.max(size.height - 2, 1));
    }
    else if (mBusyText != null)
    {
      FontMetrics metrics = g.getFontMetrics(getFont());
      g.setColor(getForeground());
      // Centred both ways: the top of the font's height box goes at half the spare height, then
      // the ascent brings it down to the baseline.
      g.drawString(mBusyText, (size.width - metrics.stringWidth(mBusyText)) / 2,
                   (size.height - metrics.getHeight()) / 2 + metrics.getAscent());
    }
  }
}
