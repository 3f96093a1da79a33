package oracle.ewt.popup;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.lwAWT.LWContainer;

/**
 * The box a tooltip shows: one content component, such as a label, inside the look and feel's
 * tooltip border and colours.  Its preferred size is the content's with the border.
 *
 * @see ToolTipManager
 */
public abstract class AbstractToolTip extends LWContainer
{
  protected AbstractToolTip()
  {
    // BorderLayout lets the single content, added at CENTER, fill the tooltip inside its border.
    super(new BorderLayout());
  }

  public Object getUIClassID()
  {
    return "ToolTipUI";
  }

  /**
   * Sets the component the tooltip shows, replacing the one before.
   */
  public void setContent(Component content)
  {
    // Remove the old content first, or it would stay a child beside the new one. A null content
    // leaves the tooltip empty.
    if (_content != null)
      remove(_content);

    _content = content;

    if (content != null)
      add(content, BorderLayout.CENTER);
  }

  public Component getContent()
  {
    return _content;
  }

  private Component _content;
}
