package oracle.ewt.laf.oracle;

import java.awt.Dimension;
import java.awt.Rectangle;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.laf.basic.ChoiceList;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.plaf.ChoiceUI;
import oracle.ewt.popup.PopupOwner;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.util.ImmInsets;

/**
 * ChoiceUI implementation for the Oracle theme.
 */
public class OracleChoiceUI extends OracleComponentUI
  implements ChoiceUI
{

  public OracleChoiceUI(LWComponent c)
  {
    super(c);
  }

  /** {@inheritDoc} */
  public Painter getPainter(LWComponent c)
  {
    // Built once on first use and shared by every choice in this class, whatever component is
    // passed in.
    if (_sChoicePainter == null)
    {
      _sChoicePainter = new DirectionalBorderPainter(
        new OracleFocusPainter(
          new PainterJoiner(
            new DirectionalBorderPainter(
              new AlignmentPainter(
                OracleUIUtils.getImageSetPainter()
                                   ),
              0, 0, 0, 2, false
                                        ),
            new DisablingPainter(
              OracleUIUtils.getTruncatingTextPainter()
                                 ),
            13,
            true
                               ),
          0, 0, 0, 0
                              ),
        1, 3, 1, 1
                                             );
    }

    return _sChoicePainter;
  }

  /** {@inheritDoc} */
  public BorderPainter getDefaultBorderPainter(LWComponent c)
  {    
    return _CHOICE_BORDER_PAINTER;
  }

  /** {@inheritDoc} */
  public Painter getButtonPainter(LWComponent c)
  {
    // Cached per UI instance because the arrow image comes from the defaults of the first
    // component passed in.
    if (_buttonPainter == null)
    {
      _buttonPainter = _createButtonPainter(c);
    }

    return _buttonPainter;
    
  }

  /** {@inheritDoc} */
  public BorderPainter getButtonBorderPainter(LWComponent c)
  {
    return _BUTTON_BORDER_PAINTER;
  }

  /** {@inheritDoc} */
  public ImmInsets getSelectionInsets(LWComponent c)
  {
    return ImmInsets.getEmptyInsets();
  }

  /** {@inheritDoc} */
  public ImmInsets getButtonInsets(LWComponent c)
  {
    return ImmInsets.getEmptyInsets();
  }

  /** {@inheritDoc} */
  public int getTextInset(LWComponent c)
  {
    return _TEXT_INSET;
  }

  /** {@inheritDoc} */
  public LWDataSourceList createList(
    LWComponent   c,
    OneDDataSource model)
  {
    // instantiate an LWDataSourceList of our own
    LWDataSourceList list =
      new ChoiceList(
        (LWDataSourceChoice)c, model, _DEFAULT_ROWS);

    // add our border painter to the list
    list.setBorderPainter(getListBorderPainter(c));

    return list;    
  }

  /** {@inheritDoc} */
  public boolean showDropDown(
    LWComponent        c,
    LWDataSourceList   list,
    int                sideRolloverWidth)
  {
    LWDataSourceChoice choice = (LWDataSourceChoice)c;
    // With no items there is nothing to drop down, so callers get false and no popup opens.
    int itemCount = choice.getItemCount();
    // if zero items in list, then don't show the drop down
    if (itemCount == 0)
      return false;

    int rows = list.getRows();
    // The popup is never taller than the item list, so 3 items with 8 rows gives a 3-row popup.
    if (rows > itemCount)
    {
      rows = itemCount;
    }

    Dimension preferredSize = list.getPreferredSize(rows);
    Dimension compSize = c.getSize();
    Rectangle popupCompBounds = c.getBounds();

    int popupWidth = compSize.width;
    int popupHeight = preferredSize.height;

    // compSize is a fresh copy reused as the popup size, so only its height is overwritten here.
    compSize.height = popupHeight;
       
    int sideAdjustment = 0;
    int x;
    // Width left for the list after the side rollover, e.g. 100 - 16 - 1 = 83.
    int maxWidth = popupWidth - sideRolloverWidth - 1;
    // Reading direction 2 places the list from the rollover side, and the offset never goes below
    // zero.
    if (c.getActualReadingDirection() == 2)
    {
      x = sideRolloverWidth;
      sideAdjustment = popupWidth - maxWidth - 1;
      if (sideAdjustment < 0)
      {
        sideAdjustment = 0;
      }
    }
    else
    {
      // Right-aligns the list inside maxWidth, so x is negative when the list is wider.
      x = maxWidth - preferredSize.width;
    }

    // if desired drop down width is larger than
    // the component's default width, set the
    // component's default width to the
    // desired drop down width; then try to
    // show the drop down popup
    if (maxWidth < preferredSize.width)
    {
      popupCompBounds.width = preferredSize.width;
      compSize.width = preferredSize.width;
      if (tryPopupStrategy(
        choice, list, popupCompBounds, compSize,
        new Dimension(maxWidth, compSize.height),
        x, rows))
        return true;

      // reset popupcompbounds to be compsize;
      // otherwise, on the next call to
      // tryPopupStarategy in this method body,
      // popupCompBounds.width will be
      // preferredSize.width when it should be
      // compSize.width (maxWidth)
      popupCompBounds = c.getBounds();
    }
    compSize.width = maxWidth;

    if (tryPopupStrategy(
      choice, list, popupCompBounds, compSize, compSize,
      sideAdjustment, rows))
    {
      return true;
    }

    // right drop down did not fit, try left drop down;
    // try up activation popup
    int activationPoint = 15;
    // These fallbacks ignore selection anchoring and differ only in activation point and vertical
    // offset.
    popupCompBounds.setLocation(popupCompBounds.x, -4);

    if (PopupUtils.displayPopupRelativeTo(
      choice, list, popupCompBounds, compSize, activationPoint) != null)
    {
      return true;
    }

    // try up activation popup
    activationPoint = 18;

    if (PopupUtils.displayPopupRelativeTo(
      choice, list, popupCompBounds, compSize, activationPoint) != null)
    {
      return true;
    }

    popupCompBounds.setLocation(popupCompBounds.x, 4);

    // try down activation popup
    activationPoint = 19;

    PopupOwner rv = PopupUtils.displayPopupRelativeTo(
      choice, list, popupCompBounds, compSize, activationPoint);
    if (rv != null)
    {
      return true;
    }

    // At this point rv is always null, so this always returns false.
    return (rv != null);
  }


  /**
   * Get the painter that draws the border for the drop down
   * list.
   */ 
  protected BorderPainter getListBorderPainter(
      LWComponent c)
  {
    return OraclePopupMenuBorder.getPopUpBorderPainter();
  }


  /**
   * Tries a series of placements in a fixed order and stops at the first one PopupUtils accepts.
   * cBounds is moved in place on each attempt.
   */
  protected boolean tryPopupStrategy(
    LWDataSourceChoice c,
    LWDataSourceList   list,
    Rectangle          cBounds,
    Dimension          cSize,
    Dimension          popupSize,
    int                sideAdjustment,
    int                rows)
  {
    // try anchor at selected item strategy
    int lastVisibleRow = list.getSelectedIndex() 
      - list.getFirstVisibleIndex();
    if (lastVisibleRow < 0)
      lastVisibleRow = 0;
    if (lastVisibleRow > rows - 1)
      lastVisibleRow = rows - 1;

    // E.g. the selected item 3 rows below the top with 16px rows gives a 48px upward shift, lining
    // the selected row up with the field.
    int dyToSelectedItem = lastVisibleRow * list.getRowHeight();


    // give alternate strategy in passed variants a try first
    if (tryAlternateStrategy(
      c, list, cBounds, cSize, popupSize, sideAdjustment, rows))
    {
      return true;
    }

    int activationPoint = 18;
    cBounds.setLocation(sideAdjustment, -dyToSelectedItem);

    if (PopupUtils.displayPopupRelativeTo(
      c, list, cBounds, cSize, popupSize, activationPoint) != null)
    {
      return true;
    }

    // try drop down at comp bottom
    cBounds.setLocation(sideAdjustment, -4);

    if (PopupUtils.displayPopupRelativeTo(
      c, list, cBounds, cSize, popupSize, activationPoint) != null)
    {
      return true;
    }

    // give down activation another chance
    cBounds.setLocation(sideAdjustment, 4);

    if (PopupUtils.displayPopupRelativeTo(
      c, list, cBounds, cSize, popupSize, 19) != null)
    {
      return true;
    }

    // try up activation
    activationPoint = 18;
    cBounds.setLocation(sideAdjustment, 0);

    if (PopupUtils.displayPopupRelativeTo(
      c, list, cBounds, cSize, popupSize, activationPoint) != null)
    {
      return true;
    }

    cBounds.setLocation(sideAdjustment, 0);

    if (PopupUtils.displayPopupRelativeTo(
      c, list, cBounds, cSize, popupSize, 19) != null)
    {
      return true;
    }

    // cannot fit drop anywhere
    return false;
  }

  /**
   * Give another strategy to show the popup
   */
  protected boolean tryAlternateStrategy(
    LWDataSourceChoice c,
    LWDataSourceList   list,
    Rectangle          cBounds,
    Dimension          cSize,
    Dimension          popupSize,
    int                sideAdjustment,
    int                rows)
  {
    // Default hook: no extra placement, so only the built-in strategies run.
    return false;
  }


  //
  // PRIVATE:
  //

  private Painter _createButtonPainter(LWComponent c)
  {
    return new AlignmentPainter(
      new ImageSetPainter(
        new SynthesizingImageSet(
            getUIDefaults(c).getImage("Choice.arrow"),
            1
        )));
  }


  private static final BorderPainter _CHOICE_BORDER_PAINTER
    = new OracleChoiceBorderPainter();
  private static final BorderPainter _BUTTON_BORDER_PAINTER =
    new OracleChoiceButtonBorder();

  private static final int _TEXT_INSET = 2;
  private static final int _DEFAULT_ROWS = 8;
  private static Painter _sChoicePainter; 
  private Painter  _buttonPainter;
}
