package oracle.ewt.laf.oracle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.LayoutManager;

import oracle.ewt.alert.AlertRowLayout;
import oracle.ewt.alert.BaseAlertPane;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.plaf.AlertUI;
import oracle.ewt.util.ImmInsets;

public class OracleAlertUI extends OracleComponentUI implements AlertUI
{
  public OracleAlertUI(LWComponent target)
  {
    super(target);
  }

  //////    public Image getStopIcon(LWComponent)    /////////////////////////

  public Image getStopIcon(LWComponent target)
  {
    return getUIDefaults(target).getImage("Alert.errorImage");
  }

  //////    public Image getCautionIcon(LWComponent)    ////////////////////// 

  public Image getCautionIcon(LWComponent target)
  {
    return getUIDefaults(target).getImage("Alert.warningImage");
  }

  //////    public Image getNoteIcon(LWComponent)    /////////////////////////

  public Image getNoteIcon(LWComponent target)
  {
    return getUIDefaults(target).getImage("Alert.informationImage");
  }

  //////    public BorderPainter getDefaultBorderPainter(LWComponent)    /////

  public BorderPainter getDefaultBorderPainter(LWComponent target)
  {
    return _BORDER_PAINTER;
  }

  //////    public ImmInsets getMessageInsets(LWComponent)    ///////////////

  public ImmInsets getMessageInsets(LWComponent target)
  {
    // 1 is the left-to-right reading direction
    if ( target.getActualReadingDirection() == 1 )
    {
      return _MESSAGE_INSETS;
    }

    return _R2L_MESSAGE_INSETS;
  }

  //////    public int getMessageIconDelta(LWComponent)    /////////////////

  public int getMessageIconDelta(LWComponent target)
  {
    // This is a fixed pixel offset that does not depend on the reading direction.
    return 34;
  }

  //////    public LWComponent createButtonContainer(BaseAlertPane)    ///////

  public LWComponent createButtonContainer(BaseAlertPane target)
  {
    LWComponent container = new LWComponent();
    container.setLayout(new BorderLayout());

    // Allocate our panes that hold buttons.

    _mainButtonPane = new ButtonBar();
    _mainButtonPane.setLayout(_createRowLayout());
    container.add(BorderLayout.CENTER, _mainButtonPane);

    _helpButtonPane = new ButtonBar();
    _helpButtonPane.setLayout(_createRowLayout());

    _cancelButtonPane = new ButtonBar();
    _cancelButtonPane.setLayout(_createRowLayout());

    // The alert pane listens to all three bars, including the help and cancel bars that start out
    // empty.
    _mainButtonPane.addContainerListener(target);
    _helpButtonPane.addContainerListener(target);
    _cancelButtonPane.addContainerListener(target);

    // Place the cancel pane on the east and the help pane on the west
    // for left-to-right reading (1), mirrored otherwise.

    if ( target.getActualReadingDirection() == 1 )
    {
      // Cancel and help are mirrored for right-to-left reading, the same way the message insets
      // flip between the two constants.
      container.add(BorderLayout.EAST, _cancelButtonPane);
      container.add(BorderLayout.WEST, _helpButtonPane);
    }
    else
    {
      container.add(BorderLayout.WEST, _cancelButtonPane);
      container.add(BorderLayout.EAST, _helpButtonPane);
    }

    return container;
  }

  //////    public void addUserButton(LWComponent, String, Component)    ////

  public void addUserButton(
    LWComponent target, 
    String      name, 
    Component   button
    )
  {
    // This implementation uses the component name to determine which pane
    // the passed button will be added to.

    if ( "Cancel".equals(name) )
    {
      _cancel = button;
    }
    else if ( "Yes".equals(name) )
    {
      _yes = button;
    }
    else if ( "No".equals(name) )
    {
      _no = button;
    }
    else if ( "Help".equals(name) )
    {
      _help = button;
    }
    else
    {
      // This is an unrecognized button; track how many we have in case
      // we need to remove this button later.

      _userButtons++;
    }

    // At this point, we want to decide where the button should go.

    if ( "Help".equals(name) )
    {
      // Help goes only to the help pane, and its presence never affects where Cancel is placed.
      _helpButtonPane.add(name, button);
    }
    else if ( "Cancel".equals(name) )
    {   
      // The cancel button is placed by _updateCancelButton.

      _updateCancelButton();
    }
    else
    {
      // First, we need to make sure the cancel button is in the proper
      // place.

      _updateCancelButton();

      _mainButtonPane.add(name, button);
    }
  }

  //////    public void removeUserButton(LWComponent, Component)    /////////

  public void removeUserButton(
    LWComponent target, 
    Component   button
    )
  {
    BaseAlertPane pane = (BaseAlertPane) target;

    // Track the state so we know where the cancel button belongs.

    if ( _cancel == button )
    {
      _cancel = null;
    }
    else if ( _yes == button )
    {
      _yes = null;
    }
    else if ( _no == button )
    {
      _no = null;
    }
    else if ( _help == button )
    {
      _help = null;
    }
    else
    {
      // A button that matches none of the four tracked fields counts as a user button, so this
      // count only stays right if each added button is removed once. Removing an unknown or
      // already-removed button still decrements it and can drive it below zero.
      _userButtons--;
    }

    // Remove from all 3 places ...

    _helpButtonPane.remove(button);
    // A button lives in only one pane, but Cancel moves between panes, so it is removed from all
    // three rather than tracking which one holds it.
    _mainButtonPane.remove(button);
    _cancelButtonPane.remove(button);

    // Removing Yes, No or the last user button can change where Cancel belongs, so it is placed
    // again after the bookkeeping above.
    _updateCancelButton();
  }

  //////    public void removeAllButtons(LWComponent)    //////////////////////

  public void removeAllButtons(LWComponent target)
  {
    // Clear our three button containers.

    _mainButtonPane.removeAll();
    _helpButtonPane.removeAll();
    _cancelButtonPane.removeAll();

    // Clear our internal state.

    _yes = _no = _cancel = _help = null;
    // Yes, No, Cancel and Help are all cleared here, so the next buttons added are placed from a
    // clean state.
    _userButtons = 0;
  }

  //////    public Dimension getButtonCellSize(boolean)    ///////////////////

  public Dimension getButtonCellSize(boolean considerInvisible)
  {
    // We want to pick the height and width of the buttons we are managing.
    // Start with the main pane.

    AlertRowLayout layout = 
      (AlertRowLayout) _mainButtonPane.getLayout();

     // One layout object measures all three panes. This assumes each pane's natural cell size
     // comes from its own children, so the result is the largest cell over every pane.
     Dimension dim = layout.getNaturalCellSize
      (_mainButtonPane, considerInvisible);

    // Now consider the help pane dimensions.

    Dimension helpDim = layout.getNaturalCellSize
      (_helpButtonPane, considerInvisible);

    if ( helpDim.height > dim.height )
    {
      dim.height = helpDim.height;
    }

    if ( helpDim.width > dim.width )
    {
      dim.width = helpDim.width;
    }

    // Last of all we want to consider the cancel pane.

    Dimension cancelDim = layout.getNaturalCellSize
      (_cancelButtonPane, considerInvisible);

    if ( cancelDim.height > dim.height )
    {
      dim.height = cancelDim.height;
    } 

    if ( cancelDim.width > dim.width )
    {
      dim.width = cancelDim.width;
    }

    // Widen the cell by half.

    dim.width = (int) (dim.width * 1.5);

    return( dim );
  }

  /////////////////////////////////////////////////////////////////////////////
  // Internal API
  /////////////////////////////////////////////////////////////////////////////

  //////    _createRowLayout()    //////////////////////////////////////////////

  private LayoutManager _createRowLayout()
  {
    AlertRowLayout layout = new AlertRowLayout();
    // Each row layout uses the same alignment and no gap, so cell sizes from the three panes can
    // be compared directly.
    layout.setLayoutAlignment(2);
    layout.setInteriorGap(0);
    return layout;
  }

  //////    _updateCancelButton()    //////////////////////////////////////////

  private void _updateCancelButton()
  {
    // This is a no-op until a button named "Cancel" has been added. Calling it before
    // createButtonContainer fails because the panes are still null.
    if ( _cancel != null )
    {
      // Remove the cancel button from the cancel and main panes before
      // putting it back in the right one.

      _cancelButtonPane.remove(_cancel);
      _mainButtonPane.remove(_cancel);

      // Cancel moves to the cancel pane only when another choice sits beside it, either both Yes
      // and No or at least one unrecognized button. With Cancel alone, or with only one of Yes or
      // No, it stays in the main row.
      if ( (_yes != null && _no != null) || (_userButtons > 0) )
      {
        _cancelButtonPane.add("Cancel", _cancel);
      }
      else
      {
        _mainButtonPane.add("Cancel", _cancel);
      }
    }
  }

  // Instance members

  private LWComponent _mainButtonPane;
  private LWComponent _helpButtonPane;
  private LWComponent _cancelButtonPane;

  // This tracks the involved buttons so we know which pane the cancel
  // button belongs in.

  private Component _yes, _no, _cancel, _help;
  private int       _userButtons;

  // Static CONSTS

  private static final BorderPainter _BORDER_PAINTER =
    new FixedBorderPainter(8, 8, 8, 8);

  private static final ImmInsets _MESSAGE_INSETS = 
    new ImmInsets(24, 26, 32, 0);

  /**
   * This mirrors the 26-pixel side inset onto the right for right-to-left reading.
   */
  private static final ImmInsets _R2L_MESSAGE_INSETS = 
    new ImmInsets(24, 0, 32, 26);

}
