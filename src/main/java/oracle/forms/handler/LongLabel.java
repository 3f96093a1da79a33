package oracle.forms.handler;

import java.awt.Dimension;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

/**
 * A multi-line label whose minimum size is its preferred size.
 */
class LongLabel extends MultiLineLabel
{
  /**
   * The text is wrapped using the given wrapper.
   */
  public LongLabel(TextWrapper wrapper, String text)
  {
    super(wrapper, text);
  }

  /**
   * Makes layouts that respect minimum size give the full wrapped text.
   */
  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }
}
