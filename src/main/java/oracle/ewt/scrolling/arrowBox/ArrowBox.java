/*
 * Scrolls a content component along one direction by a step offset, with an arrow button at each
 * end when the content is longer than the box. A press on an arrow changes _offset, then relayout
 * clamps it and moves the content inside a view port placed between the arrows. The pressed arrow
 * is kept in _pressed until the release, and paintInterior arms only that arrow through
 * ButtonContext.
 */
package oracle.ewt.scrolling.arrowBox;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.SpinButtonUI;
import oracle.ewt.util.InputEventUtils;

/**
 * Shows a content component, such as a long row of items, along one
 * direction.  When the content is longer than the box, an arrow button at
 * each end scrolls it a step towards that end at each press.
 */
public class ArrowBox extends LWComponent
{
  public static final int HORIZONTAL = Adjustable.HORIZONTAL;
  public static final int VERTICAL = Adjustable.VERTICAL;

  public ArrowBox(Component content, int orientation)
  {
    _content = content;
    _orientation = orientation;
    // The content lives inside the view port, so doLayout moves it by changing its location there
    // rather than the view port's.
    _viewPort.add(content);
    add(_viewPort);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  public Object getUIClassID()
  {
    return "ArrowBoxUI";
  }

  public Component getContent()
  {
    return _content;
  }

  public int getOrientation()
  {
    return _orientation;
  }

  public Dimension getPreferredSize()
  {
    return convertInnerToOuterSize(_content.getPreferredSize());
  }

  /**
   * Gives the content its preferred length and the box's breadth, leaving
   * room for the arrows when it is longer than the box.
   */
  public void doLayout()
  {
    Dimension inner = getInnerSize();
    Dimension preferred = _content.getPreferredSize();
    boolean vertical = (_orientation == VERTICAL);
    int length = vertical ? inner.height : inner.width;
    int contentLength = vertical ? preferred.height : preferred.width;
    // Arrows exist only when the content is longer than the interior; with button 0 the view port
    // fills the interior.
    int button = (contentLength > length) ? _getButtonLength() : 0;

    _button = button;
    // Keeps the offset within 0 and the content length beyond the view port. With length 100,
    // content 150 and button 12, the view port is 76 long, so the offset stays in 0..74. When the
    // content fits, the upper bound is negative and the outer max makes it 0.
    _offset = Math.max(0, Math.min(_offset, contentLength - (length - 2 * button)));

    if (vertical)
    {
      _viewPort.setBounds(getBorderInsets().left, getBorderInsets().top + button,
                          inner.width, Math.max(0, length - 2 * button));
      // The negative offset shifts the content so that its point at _offset shows at the view
      // port's start.
      _content.setBounds(0, -_offset, inner.width, contentLength);
    }
    else
    {
      _viewPort.setBounds(getBorderInsets().left + button, getBorderInsets().top,
                          Math.max(0, length - 2 * button), inner.height);
      _content.setBounds(-_offset, 0, contentLength, inner.height);
    }
  }

  public void paintInterior(Graphics g)
  {
    if (!_hasArrows())
      return;

    SpinButtonUI ui = (SpinButtonUI)getUI();
    Dimension inner = getInnerSize();

    // Type 0 is the arrow at the start (top or left) and type 1 the one at the end.
    for (int type = 0; type < 2; type++)
    {
      Painter painter = ui.getSpinPainter(this, type);
      PaintContext context = new ButtonContext(type);

      if (_orientation == VERTICAL)
        painter.paint(context, g, 0, (type == 0) ? 0 : inner.height - _button,
                      inner.width, _button);
      else
        painter.paint(context, g, (type == 0) ? 0 : inner.width - _button, 0,
                      _button, inner.height);
    }
  }

  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);

    // An event another handler consumed, a disabled box, a box without arrows or a button other
    // than the left does nothing here.
    if (event.isConsumed() || !isEnabled() || !_hasArrows() ||
        !InputEventUtils.isLeftMouseButton(event))
      return;

    if (event.getID() == MouseEvent.MOUSE_PRESSED)
    {
      Dimension inner = getInnerSize();
      int position = (_orientation == VERTICAL) ? event.getY() - getBorderInsets().top
                                                : event.getX() - getBorderInsets().left;
      int length = (_orientation == VERTICAL) ? inner.height : inner.width;

      if (position < _button)
        _pressed = 0;
      else if (position >= length - _button)
        _pressed = 1;
      else
        return;

      // The offset may overshoot an end; validate runs doLayout, which clamps it, so further
      // presses at an end leave the content still.
      _offset += (_pressed == 0) ? -_UNIT : _UNIT;
      invalidate();
      validate();
      repaint();
      event.consume();
    }
    else if ((event.getID() == MouseEvent.MOUSE_RELEASED) && (_pressed >= 0))
    {
      // Only a release after a press on an arrow disarms it, wherever the mouse is.
      _pressed = -1;
      repaint();
      event.consume();
    }
  }

  private boolean _hasArrows()
  {
    return _button > 0;
  }

  private int _getButtonLength()
  {
    // Both arrows take their length from the start arrow's preferred size, at least
    // _MINIMUM_BUTTON.
    Dimension size = ((SpinButtonUI)getUI()).getSpinPainter(this, 0)
                                            .getPreferredSize(getPaintContext());

    return Math.max(_MINIMUM_BUTTON,
                    (_orientation == VERTICAL) ? size.height : size.width);
  }

  /**
   * The box's paint context, armed for the arrow being pressed.
   */
  private class ButtonContext extends PaintContextProxy
  {
    public ButtonContext(int type)
    {
      super(ArrowBox.this.getPaintContext());
      _type = type;
    }

    public int getPaintState()
    {
      // The box's own armed state is cleared so that only the pressed arrow paints armed.
      int state = super.getPaintState() & ~PaintContext.STATE_ARMED;
      return (_pressed == _type) ? (state | PaintContext.STATE_ARMED) : state;
    }

    private int _type;
  }

  private static final int _UNIT = 8;
  private static final int _MINIMUM_BUTTON = 12;

  private Component _content;
  private int _orientation;
  private final LWComponent _viewPort = new LWComponent();
  /**
   * Length of each arrow along the orientation; 0 means no arrows.
   */
  private int _button;
  private int _offset;
  /**
   * -1 while no arrow is pressed, else the type of the pressed one.
   */
  private int _pressed = -1;
}
