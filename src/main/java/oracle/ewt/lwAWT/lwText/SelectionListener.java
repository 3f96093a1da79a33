package oracle.ewt.lwAWT.lwText;

import java.util.EventListener;

/**
 * Told when the selection of a text component changes.
 */
public interface SelectionListener extends EventListener
{
  public void selectionChanged(SelectionEvent event);
}
