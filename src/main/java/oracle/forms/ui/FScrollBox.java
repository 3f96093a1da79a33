package oracle.forms.ui;

import java.awt.Component;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * The scroll box of a form canvas (FormCanvas), around its panel: the canvas scrolls its panel in
 * it, and tells by this class that the keyboard focus on it is the canvas's own rather than a
 * control's.
 */
public class FScrollBox extends ScrollBox
{
  /**
   * @param content the canvas's panel
   * @param hDisplayPolicy ScrollBox's display policy of the horizontal bar
   * @param vDisplayPolicy the same, of the vertical bar
   */
  public FScrollBox(Component content, int hDisplayPolicy, int vDisplayPolicy)
  {
    // Only the type differs from ScrollBox; an instanceof test on it is how the canvas recognises
    // its own box.
    super(content, hDisplayPolicy, vDisplayPolicy);
  }
}
