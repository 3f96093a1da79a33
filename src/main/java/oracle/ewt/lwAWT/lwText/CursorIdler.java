package oracle.ewt.lwAWT.lwText;

import java.awt.Rectangle;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

/**
 * Blinks the caret of the text component that has the focus, its "idlee".
 * One idler is shared by all text components: those that are displayed hold
 * a reference on it (addRef/release), and the blinking stops when none is
 * left.  The caret shows at once whenever the selection collapses to it
 * (schedule) and stops blinking while a range is selected (cancel).
 */
public class CursorIdler implements Task
{
  public static CursorIdler getCursorIdler()
  {
    return _sIdler;
  }

  /**
   * Sets the time, in milliseconds, that the caret stays shown or hidden;
   * 0 leaves it shown.
   */
  public void setBlinkRate(long rate)
  {
    if (rate < 0)
      throw new IllegalArgumentException("blink rate must be >= 0");

    // The rate is set under the lock. _restart is called after the lock is let go, since it takes
    // the lock itself and then repaints.
    synchronized (this)
    {
      _blinkRate = rate;
    }
    // Null restarts the blinking for whatever component is the idlee, so the new rate takes effect
    // at once.
    _restart(null);
  }

  public synchronized long getBlinkRate()
  {
    return _blinkRate;
  }

  /**
   * Takes a reference on the idler for a text component being displayed.
   */
  public synchronized void addRef()
  {
    _refCount++;
  }

  /**
   * Gives back the reference of a text component no longer displayed; the
   * last one stops the blinking.
   */
  public void release()
  {
    synchronized (this)
    {
      // The count never drops below 0, so a release with no reference taken leaves it at 0.
      if (_refCount > 0)
        _refCount--;

      if (_refCount > 0)
        return;

      _idlee = null;
    }
    _stopTimer();
  }

  /**
   * Makes the component, or none, the one whose caret blinks.
   */
  public void setIdlee(LWTextComponent component)
  {
    LWTextComponent old;

    synchronized (this)
    {
      old = _idlee;
      _idlee = component;
    }

    // the old caret is painted away, the new one shown at once
    if ((old != null) && (old != component))
      _repaintCaret(old);

    _restart(component);
  }

  /**
   * Called when the selection of the component has collapsed to the caret:
   * if it is the idlee, its caret shows now and starts blinking from here.
   */
  public void schedule(LWTextComponent component)
  {
    synchronized (this)
    {
      if ((component == null) || (component != _idlee))
        return;
    }
    _restart(component);
  }

  /**
   * Called when the component shows a selected range, or goes away: its
   * caret stops blinking.
   */
  public void cancel(LWTextComponent component)
  {
    synchronized (this)
    {
      if (component != _idlee)
        return;

      // With the caret off, isCursorOn reports false, and the caret is not painted while a range
      // shows.
      _isCursorOn = false;
    }
    _stopTimer();
  }

  /**
   * One blink: the caret of the idlee turns on or off.
   */
  public void runTask(TaskEvent event)
  {
    LWTextComponent idlee;
    long delay;

    synchronized (this)
    {
      idlee = _idlee;
      delay = _blinkRate;

      // With no idlee, or a rate of 0, the run ends without scheduling another, and the blinking
      // stops.
      if ((idlee == null) || (delay == 0))
        return;

      _isCursorOn = !_isCursorOn;
    }

    _repaintCaret(idlee);
    // Each run schedules the next one, so the blinking goes on until _stopTimer cancels it or a
    // run returns early.
    TaskScheduler.getDefaultTaskScheduler().schedule(this, delay);
  }

  /**
   * True when the caret of the component is to be painted now.
   */
  synchronized boolean isCursorOn(LWTextComponent component)
  {
    return (component == _idlee) && _isCursorOn;
  }

  private CursorIdler()
  {
  }

  /**
   * Shows the caret of the component, if it is still the idlee with an
   * empty selection, and starts the blinking over.
   */
  private void _restart(LWTextComponent component)
  {
    // The pending blink is cancelled first, so the restart begins a fresh full period.
    _stopTimer();

    synchronized (this)
    {
      if (component == null)
        component = _idlee;

      // Only the current idlee's caret is turned on; a component that is no longer the idlee stays
      // off.
      _isCursorOn = (component != null) && (component == _idlee);
    }

    // While a range is selected there is no caret to show and no timer.
    if ((component == null) ||
        (component.getSelectionStart() != component.getSelectionEnd()))
      return;

    _repaintCaret(component);

    long delay = getBlinkRate();
    // A rate of 0 leaves the caret shown, with no timer.
    if (delay > 0)
      TaskScheduler.getDefaultTaskScheduler().schedule(this, delay);
  }

  private void _stopTimer()
  {
    TaskScheduler.getDefaultTaskScheduler().cancel(this);
  }

  private static void _repaintCaret(LWTextComponent component)
  {
    Rectangle bounds = component.getSelectionBounds();
    if (bounds != null)
      component.repaintCanvas(bounds.x, bounds.y, bounds.width, bounds.height);
  }

  private static final CursorIdler _sIdler = new CursorIdler();

  private LWTextComponent _idlee;
  private boolean _isCursorOn;
  private long _blinkRate = 500;
  private int _refCount;
}
