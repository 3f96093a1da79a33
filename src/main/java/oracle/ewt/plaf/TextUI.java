package oracle.ewt.plaf;

import java.awt.Cursor;

import oracle.ewt.lwAWT.lwText.LWTextComponent;

/**
 * The look and feel's part of a text component.
 */
public interface TextUI extends ComponentUI
{
  /**
   * Paint data key of the text component's editable state, Boolean.TRUE
   * or Boolean.FALSE.
   */
  public static final Object TEXT_IS_EDITABLE_KEY = "textIsEditable";

  /**
   * Returns the mouse cursor shown over the component.
   */
  public Cursor getCursor(LWTextComponent component);
}
