package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;

/**
 * Sent by a text component when its selection or caret changes; the text
 * component sends it with id 2000.
 *
 * @see SelectionListener
 */
public class SelectionEvent extends AWTEvent
{
  /**
   * @param selectionEmpty true when the selection is now just the caret
   */
  public SelectionEvent(Object source, int id, boolean selectionEmpty)
  {
    super(source, id);
    _selectionEmpty = selectionEmpty;
  }

  /**
   * True when no text is selected, only the caret placed.
   */
  public boolean isSelectionEmpty()
  {
    return _selectionEmpty;
  }

  private final boolean _selectionEmpty;
}
