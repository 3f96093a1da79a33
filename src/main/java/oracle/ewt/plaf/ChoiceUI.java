package oracle.ewt.plaf;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * The look of a choice: its face, its drop-down button and the list it
 * drops down.
 */
public interface ChoiceUI extends ComponentUI
{
  /**
   * Returns the painter of the face, which shows the selected item.
   */
  public Painter getPainter(LWComponent choice);

  /**
   * Returns the painter of the drop-down button's interior; its border comes from
   * getButtonBorderPainter.
   */
  public Painter getButtonPainter(LWComponent choice);

  /**
   * The drop-down button's border is separate from the choice's own default border.
   */
  public BorderPainter getButtonBorderPainter(LWComponent choice);

  /**
   * Returns the space around the selected item on the face.
   */
  public ImmInsets getSelectionInsets(LWComponent choice);

  /**
   * Returns the space around the drop-down button.
   */
  public ImmInsets getButtonInsets(LWComponent choice);

  /**
   * Makes the list that the choice drops down, over its items.
   */
  public LWDataSourceList createList(LWComponent choice, OneDDataSource items);

  /**
   * Shows the list in a popup next to the choice; false when it can't be
   * shown.
   *
   * @param sideRolloverWidth the width of the drop-down button, which the
   *        list leaves uncovered
   */
  public boolean showDropDown(LWComponent choice, LWDataSourceList list,
                              int sideRolloverWidth);
}
