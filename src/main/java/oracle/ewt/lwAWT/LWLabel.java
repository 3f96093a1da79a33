package oracle.ewt.lwAWT;

import java.awt.Component;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRelation;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

/**
 * A lightweight label: a line of text, with an optional mnemonic, that may
 * name another component.
 */
public class LWLabel extends AbstractPainterComponent
{
  /**
   * With no text, getPaintData returns null for LABEL_KEY.
   */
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
    // When the text is unchanged (both null, or equal), this skips the relayout and repaint.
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
   * Sets the component that this label names, for assistive technologies:
   * the component's accessible context records it as labelled by this.
   */
  public void setLabelFor(Component component)
  {
    if (component instanceof Accessible)
    {
      AccessibleContext context = ((Accessible)component).getAccessibleContext();

      if (context != null)
        context.getAccessibleRelationSet().add(
          new AccessibleRelation(AccessibleRelation.LABELED_BY, this));
    }
  }

  protected Painter getPainter()
  {
    return _sPainter;
  }

  protected Object getPaintData(Object key)
  {
    // The shared painter asks for the text under LABEL_KEY; other keys go on to the superclass.
    if (key == PaintContext.LABEL_KEY)
      return _text;

    return super.getPaintData(key);
  }

  private String _text;

  /**
   * One painter serves every label, and each label's own text reaches it through getPaintData.
   */
  private static final Painter _sPainter = new TextPainter(PaintContext.LABEL_KEY, true);
}
