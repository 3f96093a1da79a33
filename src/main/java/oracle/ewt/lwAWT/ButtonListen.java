package oracle.ewt.lwAWT;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.util.InputEventUtils;

/**
 * Listens to the drop-down button of an LWDataSourceChoice: a press on
 * the button shows or hides the drop down, and a drag that starts on the
 * button goes on into the dropped-down list as one on the choice does.
 */
class ButtonListen extends MouseAdapter
{
  public void mousePressed(MouseEvent e)
  {
    // The listener only works on a button whose parent is an LWDataSourceChoice.
    LWDataSourceChoice choice = _getChoice(e);

    // A press the drop down's mouse grab consumed has closed it already
    if (e.isConsumed() || !choice.isEnabled() || !InputEventUtils.isLeftMouseButton(e))
      return;

    // The choice takes the focus before its drop down is shown or hidden.
    choice.requestFocus();
    choice.toggleDropDown();
  }

  public void mouseDragged(MouseEvent e)
  {
    // The drag and the release go to the choice as if they had happened on it.
    _getChoice(e).processMouseDrag(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    _getChoice(e).processMouseReleased(e);
  }

  private static LWDataSourceChoice _getChoice(MouseEvent e)
  {
    // Throws ClassCastException when the button's parent is not an LWDataSourceChoice.
    return (LWDataSourceChoice)e.getComponent().getParent();
  }
}
