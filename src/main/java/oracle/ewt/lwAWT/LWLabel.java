package oracle.ewt.lwAWT;

import java.awt.Component;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

/**
 * A lightweight label: a line of text, with an optional mnemonic, that may
 * name another component.
 */
public class LWLabel extends AbstractPainterComponent
{
  public LWLabel()
  {
    this(null);
  }

  public LWLabel(String text)
  {
    _text = text;
  }

  public void setText(String text)
  {
    if ((text == null) ? (_text != null) : !text.equals(_text))
    {
      _text = text;
      invalidate();
      repaint();
    }
  }

  public String getText()
  {
    return _text;
  }

  /**
   * Sets the component that this label names, for assistive technologies.
   */
  public void setLabelFor(Component component)
  {
    _labelFor = component;
  }

  public Component getLabelFor()
  {
    return _labelFor;
  }

  protected Painter getPainter()
  {
    return _sPainter;
  }

  protected Object getPaintData(Object key)
  {
    if (key == PaintContext.LABEL_KEY)
      return _text;

    return super.getPaintData(key);
  }

  private String _text;
  private Component _labelFor;

  private static final Painter _sPainter = new TextPainter(PaintContext.LABEL_KEY, true);
}
