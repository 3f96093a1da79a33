package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ScrollbarUI;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.InputEventUtils;

/**
 * A lightweight scroll bar: an Adjustable whose value runs from its
 * minimum to its maximum less its visible amount.  Its arrow buttons step
 * the value by the unit increment, a press on the track beside the thumb
 * by the block increment (both repeat while held), and dragging the thumb
 * tracks the mouse.  What the user does fires AdjustmentEvents of the
 * matching type; setting the value does not.
 */
public class LWScrollbar extends LWComponent implements Adjustable
{
  public LWScrollbar()
  {
    this(VERTICAL);
  }

  public LWScrollbar(int orientation)
  {
    _orientation = orientation;
    // Clicks scroll without taking the focus from what is scrolled
    setFocusable(false);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  public Object getUIClassID()
  {
    return "ScrollbarUI";
  }

  public int getOrientation()
  {
    return _orientation;
  }

  public void setOrientation(int orientation)
  {
    if (orientation != _orientation)
    {
      _orientation = orientation;
      invalidate();
      repaint();
    }
  }

  public int getValue()
  {
    return _value;
  }

  public void setValue(int value)
  {
    setValues(value, _visible, _minimum, _maximum);
  }

  public int getMinimum()
  {
    return _minimum;
  }

  public void setMinimum(int minimum)
  {
    setValues(_value, _visible, minimum, _maximum);
  }

  public int getMaximum()
  {
    return _maximum;
  }

  public void setMaximum(int maximum)
  {
    setValues(_value, _visible, _minimum, maximum);
  }

  public int getVisibleAmount()
  {
    return _visible;
  }

  public void setVisibleAmount(int visible)
  {
    setValues(_value, visible, _minimum, _maximum);
  }

  public int getUnitIncrement()
  {
    return _unitIncrement;
  }

  public void setUnitIncrement(int increment)
  {
    // Zero or a negative increment becomes 1, so each step moves the value while there is room.
    _unitIncrement = Math.max(increment, 1);
  }

  public int getBlockIncrement()
  {
    return _blockIncrement;
  }

  public void setBlockIncrement(int increment)
  {
    _blockIncrement = Math.max(increment, 1);
  }

  /**
   * Sets the four values together.  The maximum is at least the minimum,
   * the visible amount at most their difference, and the value is kept
   * between the minimum and the maximum less the visible amount.
   */
  public void setValues(int value, int visible, int minimum, int maximum)
  {
    // A maximum below the minimum is raised to it, which leaves an empty range.
    if (maximum < minimum)
      maximum = minimum;

    // With minimum 0 and maximum 100, a visible amount of 150 becomes 100 and -5 becomes 0.
    visible = Math.max(0, Math.min(visible, maximum - minimum));
    // With minimum 0, maximum 100 and visible 10, a value of 95 becomes 90 and -3 becomes 0.
    value = Math.max(minimum, Math.min(value, maximum - visible));

    // This only repaints on a real change and never fires an event; scrollTo does the firing.
    if ((value != _value) || (visible != _visible) ||
        (minimum != _minimum) || (maximum != _maximum))
    {
      _value = value;
      _visible = visible;
      _minimum = minimum;
      _maximum = maximum;
      repaint();
    }
  }

  /**
   * Moves the value as the user does: the value is set, kept in range,
   * and when it changes an AdjustmentEvent of the type is fired.
   *
   * @param type AdjustmentEvent.UNIT_INCREMENT, BLOCK_DECREMENT, TRACK, ...
   */
  public void scrollTo(int value, int type)
  {
    int old = _value;
    setValue(value);

    // The comparison runs after setValue clamps, so a step that is already at an end fires
    // nothing.
    if (_value != old)
      processEvent(new AdjustmentEvent(this, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                                       type, _value));
  }

  public synchronized void addAdjustmentListener(AdjustmentListener listener)
  {
    _adjustmentListener = AWTEventMulticaster.add(_adjustmentListener, listener);
  }

  public synchronized void removeAdjustmentListener(AdjustmentListener listener)
  {
    _adjustmentListener = AWTEventMulticaster.remove(_adjustmentListener, listener);
  }

  public Dimension getPreferredSize()
  {
    int thickness = _getUI().getThickness(this);

    // The bar is three thicknesses long: two buttons plus a track of the same size.
    if (_orientation == VERTICAL)
      return convertInnerToOuterSize(thickness, 3 * thickness);

    return convertInnerToOuterSize(3 * thickness, thickness);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void paintInterior(Graphics g)
  {
    ScrollbarUI ui = _getUI();
    PaintContext context = getPaintContext();
    int length = _getLength();
    int button = _getButtonLength(length);

    _paint(ui.getTrackPainter(this), context, g, button, length - 2 * button);

    int[] thumb = _getThumb(length, button);

    // There is no thumb when the whole range is visible or the buttons fill the bar.
    if (thumb != null)
      _paint(ui.getThumbPainter(this), new PartContext(_THUMB), g, thumb[0], thumb[1]);

    // The buttons are painted after the track and thumb, over both ends.
    _paint(ui.getSpinPainter(this, 0), new PartContext(_DEC_BUTTON), g, 0, button);
    _paint(ui.getSpinPainter(this, 1), new PartContext(_INC_BUTTON), g,
           length - button, button);
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof AdjustmentEvent)
    {
      // The field is read once, so a concurrent add or remove cannot change it between the null
      // test and the call.
      AdjustmentListener listener = _adjustmentListener;

      if (listener != null)
        listener.adjustmentValueChanged((AdjustmentEvent)event);
    }
    else
      super.processEventImpl(event);
  }

  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);

    if (event.isConsumed() || !isEnabled() || !InputEventUtils.isLeftMouseButton(event))
      return;

    if (event.getID() == MouseEvent.MOUSE_PRESSED)
    {
      _mousePosition = _getPosition(event);
      int length = _getLength();
      int button = _getButtonLength(length);
      int[] thumb = _getThumb(length, button);

      // The buttons are tested first; if there is no thumb, a press on the track is ignored and
      // not consumed.
      if (_mousePosition < button)
        _pressed = _DEC_BUTTON;
      else if (_mousePosition >= length - button)
        _pressed = _INC_BUTTON;
      else if (thumb == null)
        return;
      else if (_mousePosition < thumb[0])
        _pressed = _DEC_TRACK;
      else if (_mousePosition >= thumb[0] + thumb[1])
        _pressed = _INC_TRACK;
      else
      {
        _pressed = _THUMB;
        _dragOffset = _mousePosition - thumb[0];
      }

      // The first step happens at once; the repeater waits 300 ms, then steps every 50 ms until
      // the release.
      if (_pressed != _THUMB)
      {
        _step();
        TaskScheduler.getDefaultTaskScheduler().schedule(_repeater, _FIRST_REPEAT_DELAY);
      }

      repaint();
      event.consume();
    }
    else if ((event.getID() == MouseEvent.MOUSE_RELEASED) && (_pressed != _NONE))
    {
      // Cancelling the repeater stops it; without this it would keep stepping after the release.
      TaskScheduler.getDefaultTaskScheduler().cancel(_repeater);
      _pressed = _NONE;
      repaint();
      event.consume();
    }
  }

  protected void processMouseMotionEvent(MouseEvent event)
  {
    super.processMouseMotionEvent(event);

    // Drags that began outside a part of the bar, or that the press ignored, are left alone.
    if ((event.getID() != MouseEvent.MOUSE_DRAGGED) || (_pressed == _NONE))
      return;

    _mousePosition = _getPosition(event);

    if (_pressed == _THUMB)
    {
      int length = _getLength();
      int button = _getButtonLength(length);
      int[] thumb = _getThumb(length, button);
      // The room is the distance the thumb's start can travel along the track.
      int room = length - 2 * button - ((thumb != null) ? thumb[1] : 0);

      if (room > 0)
      {
        int range = _maximum - _minimum - _visible;
        // For example, button 16, room 80, range 90 (0 to 100, visible 10), mouse 61 and offset 5
        // give (61-5-16)*90/80 = 45. The long product avoids overflow.
        long offset = (long)(_mousePosition - _dragOffset - button) * range;
        scrollTo(_minimum + (int)Math.round((double)offset / room), AdjustmentEvent.TRACK);
      }
    }

    event.consume();
  }

  /**
   * One step of the pressed button or track; a track steps only while the
   * thumb has not reached the mouse.
   */
  private void _step()
  {
    int length = _getLength();
    int[] thumb = _getThumb(length, _getButtonLength(length));

    switch (_pressed)
    {
      case _DEC_BUTTON:
        scrollTo(_value - _unitIncrement, AdjustmentEvent.UNIT_DECREMENT);
        break;
      case _INC_BUTTON:
        scrollTo(_value + _unitIncrement, AdjustmentEvent.UNIT_INCREMENT);
        break;
      case _DEC_TRACK:
        // A held track stops stepping once the thumb has reached or covered the mouse.
        if ((thumb != null) && (_mousePosition < thumb[0]))
          scrollTo(_value - _blockIncrement, AdjustmentEvent.BLOCK_DECREMENT);
        break;
      case _INC_TRACK:
        if ((thumb != null) && (_mousePosition >= thumb[0] + thumb[1]))
          scrollTo(_value + _blockIncrement, AdjustmentEvent.BLOCK_INCREMENT);
        break;
    }
  }

  private ScrollbarUI _getUI()
  {
    return (ScrollbarUI)getUI();
  }

  private int _getLength()
  {
    return (_orientation == VERTICAL) ? getInnerHeight() : getInnerWidth();
  }

  private int _getButtonLength(int length)
  {
    // On a bar shorter than two thicknesses, the buttons split the length and no track is left.
    return Math.min(_getUI().getThickness(this), length / 2);
  }

  private int _getPosition(MouseEvent event)
  {
    // Positions are measured inside the border, the same frame used for painting.
    return (_orientation == VERTICAL) ? event.getY() - getBorderInsets().top
                                      : event.getX() - getBorderInsets().left;
  }

  /**
   * Returns the start and length of the thumb along the track, or null
   * when the whole range is visible and there is nothing to scroll.
   */
  private int[] _getThumb(int length, int button)
  {
    int range = _maximum - _minimum;
    int track = length - 2 * button;

    if ((range <= _visible) || (track <= 0))
      return null;

    // For a track of 100, visible 10 and range 100, the size is 10. It is never under 8 or over
    // the track.
    int size = Math.min(track, Math.max(_MINIMUM_THUMB,
                                        (int)((long)track * _visible / range)));
    // At the minimum the thumb starts just after the first button; at maximum less visible it ends
    // at the second.
    int start = button + (int)((long)(track - size) * (_value - _minimum) /
                               (range - _visible));

    return new int[] { start, size };
  }

  // Paints the painter over the part of the bar from start, for length along it
  private void _paint(Painter painter, PaintContext context,
                      Graphics g, int start, int length)
  {
    if (_orientation == VERTICAL)
      painter.paint(context, g, 0, start, getInnerWidth(), length);
    else
      painter.paint(context, g, start, 0, length, getInnerHeight());
  }

  /**
   * The bar's paint context, armed for the part being pressed.
   */
  private class PartContext extends PaintContextProxy
  {
    public PartContext(int part)
    {
      super(LWScrollbar.this.getPaintContext());
      _part = part;
    }

    public int getPaintState()
    {
      // The state is armed only while this part is the one pressed, whatever the bar's own state
      // says.
      int state = super.getPaintState() & ~PaintContext.STATE_ARMED;
      return (_pressed == _part) ? (state | PaintContext.STATE_ARMED) : state;
    }

    private int _part;
  }

  /**
   * Repeats the step of the pressed button or track until the release.
   */
  private class Repeater implements Task
  {
    public void runTask(TaskEvent event)
    {
      // After a release or during a thumb drag, the task ends without rescheduling itself.
      if ((_pressed == _NONE) || (_pressed == _THUMB))
        return;

      _step();
      TaskScheduler.getDefaultTaskScheduler().schedule(this, _REPEAT_DELAY);
    }
  }

  // parts of the bar
  private static final int _NONE = 0;
  private static final int _DEC_BUTTON = 1;
  private static final int _INC_BUTTON = 2;
  private static final int _DEC_TRACK = 3;
  private static final int _INC_TRACK = 4;
  private static final int _THUMB = 5;

  private static final int _MINIMUM_THUMB = 8;
  private static final long _FIRST_REPEAT_DELAY = 300;
  private static final long _REPEAT_DELAY = 50;

  private int _orientation;
  private int _value;
  private int _visible = 10;
  private int _minimum;
  private int _maximum = 100;
  private int _unitIncrement = 1;
  private int _blockIncrement = 10;

  private int _pressed = _NONE;
  private int _mousePosition;
  private int _dragOffset;
  private final Repeater _repeater = new Repeater();
  private AdjustmentListener _adjustmentListener;
}
