package oracle.ewt.button;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

/**
 * A button with a label that fires an ActionEvent when it is pushed, by
 * the mouse or the keyboard.  Its painter, by default its label centred,
 * may be replaced.
 */
public class PushButton extends AbstractButton
{
  public PushButton()
  {
    this(null);
  }

  public PushButton(String label)
  {
    _label = label;
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    invalidate();
    repaint();
  }

  public Painter getPainter()
  {
    return (_painter != null) ? _painter : _sLabelPainter;
  }

  public void setPainter(Painter painter)
  {
    _painter = painter;
    invalidate();
    repaint();
  }

  public synchronized void addActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  public synchronized void removeActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
  }

  protected boolean isArmed()
  {
    return _armed;
  }

  protected void setArmed(boolean armed)
  {
    if (armed != _armed)
    {
      _armed = armed;
      paintStateChanged();
    }
  }

  /**
   * Fires the ActionEvent of a push.
   */
  protected void activate(int modifiers)
  {
    processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, _label, modifiers));
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof ActionEvent)
    {
      ActionListener listener = _actionListener;

      if (listener != null)
        listener.actionPerformed((ActionEvent)event);
    }
    else
      super.processEventImpl(event);
  }

  protected Object getPaintData(Object key)
  {
    if (key == PaintContext.LABEL_KEY)
      return _label;

    return super.getPaintData(key);
  }

  private String _label;
  private Painter _painter;
  private boolean _armed;
  private ActionListener _actionListener;

  private static final Painter _sLabelPainter =
    new FixedAlignmentPainter(new TextPainter(PaintContext.LABEL_KEY, true));
}
