package oracle.ewt.multiLineLabel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.GraphicUtils;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.util.StringUtils;

/**
 * A label whose text its TextWrapper breaks into lines, each lined up by the label's alignment.
 * <p>
 * The lines are as wide as the wrap width: the one set, widened where a preferred aspect ratio
 * (width to height) asks for a wider block of text; without either, the text takes about eight
 * times the width of its height.  Once laid out, a label whose wrapping is not locked wraps its
 * text at its own width instead; a locked one keeps to the wrap width.  The preferred size is
 * that of the wrapped text.
 */
public class MultiLineLabel extends EwtComponent
{
  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    _wrapper = wrapper;
    _text = text;
  }

  public void setText(String text)
  {
    // Null-safe comparison; the label is laid out again only on a real change.
    if ((text == null) ? (_text != null) : !text.equals(_text))
    {
      _text = text;
      _textChanged();
    }
  }

  public String getText()
  {
    return _text;
  }

  /**
   * Sets the width the lines are wrapped at, 0 for none of its own.
   */
  public void setWrapWidth(int width)
  {
    if (width != _wrapWidth)
    {
      _wrapWidth = width;
      _textChanged();
    }
  }

  public int getWrapWidth()
  {
    return _wrapWidth;
  }

  /**
   * Locks the wrapping at the wrap width, so that the lines stay the same whatever width the
   * label is given.
   */
  public void setWrappingLocked(boolean locked)
  {
    if (locked != _locked)
    {
      _locked = locked;
      _textChanged();
    }
  }

  public boolean isWrappingLocked()
  {
    return _locked;
  }

  /**
   * Sets the ratio of width to height that the wrapped text should come near, 0 for none.
   */
  public void setPreferredAspectRatio(float ratio)
  {
    if (ratio != _aspectRatio)
    {
      _aspectRatio = ratio;
      _textChanged();
    }
  }

  public float getPreferredAspectRatio()
  {
    return _aspectRatio;
  }

  public Dimension getPreferredSize()
  {
    // Before layout this uses the wrap width; once laid out, an unlocked label uses its own width.
    return convertInnerToOuterSize(layoutCanvas());
  }

  /**
   * Returns the size of the wrapped text.
   */
  protected Dimension layoutCanvas()
  {
    Font font = getFont();
    FontMetrics metrics = (font != null) ? getFontMetrics(font) : null;
    Dimension size = new Dimension();

    // Without a font or metrics, or with no text, the size is 0 by 0.
    if ((metrics == null) || (_text == null) || (_text.length() == 0))
      return size;

    String[] lines = _getLines(metrics);

    for (int i = 0; i < lines.length; i++)
      size.width = Math.max(size.width, metrics.stringWidth(lines[i]));

    size.height = lines.length * metrics.getHeight();
    return size;
  }

  protected void paintCanvasInterior(Graphics g)
  {
    if ((_text == null) || (_text.length() == 0))
      return;

    FontMetrics metrics = g.getFontMetrics();
    String[] lines = _getLines(metrics);
    int width = getInnerWidth();
    int alignment = getActualAlignment();
    int y = metrics.getAscent();

    for (int i = 0; i < lines.length; i++)
    {
      // The room is measured on the string that is drawn, which may differ from the wrapped line.
      String line = StringUtils.getDisplayString(lines[i], getPaintContext());
      int room = width - metrics.stringWidth(line);
      int x = 0;

      if (alignment == ALIGNMENT_RIGHT)
        x = room;
      else if (alignment == ALIGNMENT_CENTER)
        x = room / 2;

      GraphicUtils.drawString(g, line, x, y);
      y += metrics.getHeight();
    }
  }

  private String[] _getLines(FontMetrics metrics)
  {
    return _wrapper.getLines(_text, metrics, _getWrapWidth(metrics));
  }

  private int _getWrapWidth(FontMetrics metrics)
  {
    // Once laid out, an unlocked label wraps at its own inner width, and the wrap width and ratio
    // no longer apply.
    if (!_locked && (getInnerWidth() > 0))
      return getInnerWidth();

    int width = _wrapWidth;
    float ratio = _aspectRatio;

    // With neither a wrap width nor a ratio, the default ratio of 8 applies.
    if ((width <= 0) && (ratio <= 0))
      ratio = _DEFAULT_ASPECT_RATIO;

    if (ratio > 0)
    {
      // a block of width w holds the text in about textWidth * height / w, so w is the root of
      // ratio * textWidth * height
      double area = (double)metrics.stringWidth(_text) * metrics.getHeight();
      width = Math.max(width, (int)Math.sqrt(ratio * area));
    }

    return width;
  }

  private void _textChanged()
  {
    // The preferred size and the cached canvas both depend on the text and the wrapping settings.
    invalidate();
    invalidateCanvas();
    repaint();
  }

  private static final float _DEFAULT_ASPECT_RATIO = 8f;

  private TextWrapper _wrapper;
  private String _text;
  private int _wrapWidth;
  private boolean _locked;
  private float _aspectRatio;
}
