package oracle.ewt.lwAWT.lwText;

import java.awt.Adjustable;
import java.awt.FontMetrics;

import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * A lightweight multi-line text area.  Its text is broken into lines at
 * its newlines and, by its text wrapper, where a line is wider than the
 * area; Enter starts a new line, and the arrows move between lines.  It
 * scrolls both ways, with the Adjustables attached to it.
 */
public class LWTextArea extends LWLineText
{
  public LWTextArea()
  {
  }

  /**
   * Sets how lines wider than the area are broken; null breaks them only
   * at newlines.
   */
  public void setTextWrapper(TextWrapper wrapper)
  {
    // Null is replaced by the no-wrap wrapper, so _wrapper is never null.
    if (wrapper == null)
      wrapper = NoWrapper.getTextWrapper();

    if (wrapper != _wrapper)
    {
      _wrapper = wrapper;
      invalidateTextLayout();
      invalidateCanvas();
      repaint();
    }
  }

  public TextWrapper getTextWrapper()
  {
    return _wrapper;
  }

  public boolean isVScrollable()
  {
    return true;
  }

  public Adjustable getVAdjustable()
  {
    return _vAdjustable;
  }

  public void attachVAdjustable(Adjustable adjustable)
    throws ScrollableException
  {
    // Only one vertical Adjustable can be attached; a second attach throws.
    if (_vAdjustable != null)
      throw new ScrollableException();

    _vAdjustable = adjustable;
  }

  public void detachAdjustable(Adjustable adjustable)
    throws ScrollableException
  {
    // Only the attached vertical Adjustable is cleared here; any other goes to the superclass.
    if ((adjustable != null) && (adjustable == _vAdjustable))
      _vAdjustable = null;
    else
      super.detachAdjustable(adjustable);
  }

  int[] computeLineStarts(String text, FontMetrics metrics, int width)
  {
    // until the area has a width, lines break at newlines only
    TextWrapper wrapper = (width > 0) ? _wrapper : NoWrapper.getTextWrapper();
    return wrapper.wrap(text, metrics, width);
  }

  int getPreferredLineCount()
  {
    // Counts newlines, not wrapped lines: "a\nb\n" gives 3.
    int lines = 1;
    String text = getText();

    for (int i = text.indexOf('\n'); i >= 0; i = text.indexOf('\n', i + 1))
      lines++;

    return lines;
  }

  private TextWrapper _wrapper = WordWrapper.getTextWrapper();
  private Adjustable _vAdjustable;
}
