package oracle.ewt.toolBar;

import java.awt.Image;

/**
 * A ToolBar check: a toggle button standing for a check item, on or off.
 */
public class ToolBarCheck extends ToolBarToggleButton
{
  public ToolBarCheck(int id, Image icon)
  {
    // Adds nothing of its own; its type alone tells a check apart.
    super(id, icon);
  }
}
