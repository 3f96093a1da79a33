package oracle.ewt.plaf;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.alert.BaseAlertPane;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.ImmInsets;

/**
 * The look of an alert pane: its standard icons, the space around its
 * message, and the container of its buttons, which the UI lays out and
 * fills as buttons are added and removed.  Its border comes from
 * getDefaultBorderPainter.
 */
public interface AlertUI extends ComponentUI
{
  /**
   * Returns the icons of stop, caution and note alerts.
   */
  public Image getStopIcon(LWComponent alert);

  /**
   * The caution and note icons come from the UI in the same way as the stop icon.
   */
  public Image getCautionIcon(LWComponent alert);

  public Image getNoteIcon(LWComponent alert);

  /**
   * Returns the space around the icon and message.
   */
  public ImmInsets getMessageInsets(LWComponent alert);

  /**
   * Returns the gap, in pixels, between the icon and the message.
   */
  public int getMessageIconDelta(LWComponent alert);

  /**
   * Creates the container that holds the alert's buttons.
   */
  public LWComponent createButtonContainer(BaseAlertPane alert);

  /**
   * Adds a button to the button container; name is "Yes", "No", "Cancel",
   * "Help" for the standard buttons, else the label of a custom one.
   */
  public void addUserButton(LWComponent alert, String name, Component button);

  /**
   * Finds the button by the component given to addUserButton; the name is not passed again.
   */
  public void removeUserButton(LWComponent alert, Component button);

  public void removeAllButtons(LWComponent alert);

  /**
   * Returns the size of one cell of the button rows, the same for every
   * button of the alert.
   */
  public Dimension getButtonCellSize(boolean considerInvisible);
}
