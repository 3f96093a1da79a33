package oracle.ewt.button;

import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.LWContainer;

/**
 * A row of PushButtons, as at the foot of a dialog: the buttons share one width, that of the
 * widest, and the row is centred in the bar.
 */
public class ButtonBar extends LWContainer
{
  public ButtonBar()
  {
    // The gap and the alignment are fixed here. The bar offers no way to change them once it is
    // made.
    super(new EqualRowLayout(_GAP, _CENTER, 1));
  }

  private static final int _GAP = 6;
  private static final int _CENTER = 1;
}
