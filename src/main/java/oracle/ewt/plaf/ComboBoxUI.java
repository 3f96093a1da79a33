package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;

/**
 * The look of a combo box: a choice whose face can be a text field.
 */
public interface ComboBoxUI extends ChoiceUI
{
  /**
   * Returns the border of the combo box's text field.
   */
  public BorderPainter getFieldBorderPainter(LWComponent comboBox);
}
