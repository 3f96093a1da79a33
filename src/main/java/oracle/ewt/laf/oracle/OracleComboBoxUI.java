/*
 * Adapts the choice UI to a combo box by picking painters, borders, button insets, background
 * color and list border according to whether the combo box is editable. In the editable case it
 * paints no content, uses its own field, combo and button borders, and takes the text color as
 * background. In the non-editable case it defers to the inherited choice behavior or the plain
 * control color. tryAlternateStrategy adds two popup placements used only when the list has
 * exactly one row.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComboBoxUI;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.util.ImmInsets;

/**
 * ComboBoxUI implementation for the Oracle theme.
 */
public class OracleComboBoxUI extends OracleChoiceUI
  implements ComboBoxUI
{
   
  public OracleComboBoxUI(LWComponent comboBox)
  {
    super(comboBox);    
  }

  /** {@inheritDoc} */
  public BorderPainter getFieldBorderPainter(LWComponent c)
  {
    // Built lazily on first call and then shared by every instance through the static field.
    if (_sFieldPainter == null)
    {
      _sFieldPainter =  new FixedBorderPainter(
        null,
        1, 
        2,
        1, 
        1,
        true);
    }
    return _sFieldPainter;
  }

  /** {@inheritDoc} */
  public Painter getPainter(LWComponent c)
  {
    if (_isEditable(c))
    {
      // Editable combo boxes paint nothing here, so the inherited image-and-text choice painter is
      // bypassed.
      return NullPainter.getPainter();
    }
    return super.getPainter(c);  
  }

  /** {@inheritDoc} */
  public BorderPainter getDefaultBorderPainter(LWComponent c)
  {
    if (_isEditable(c))
    {
      return _COMBO_BORDER;
    }
    return super.getDefaultBorderPainter(c);
  }

  /** {@inheritDoc} */
  public BorderPainter getButtonBorderPainter(LWComponent c)
  {
    if (_isEditable(c))
    {
      return _BUTTON_BORDER;
    }
    return super.getButtonBorderPainter(c);
  }

  /** {@inheritDoc} */
  public ImmInsets getButtonInsets(LWComponent c)
  {
    if (_isEditable(c))
    {
      return _BUTTON_INSETS;
    }

    // Non-editable combo boxes get empty insets, the same value the inherited method returns.
    return ImmInsets.getEmptyInsets();
  }

  /**
   * Get the default background color.
   * @param c the component.
   * @return the color.
   */
  public Color getDefaultBackground(
    LWComponent c)
  {
    // Both branches read from the light defaults, whatever the current paint context.
    UIDefaults defaults = 
      ((OracleLookAndFeel)c.getLookAndFeel()).__getLightDefaults(c);
    if (_isEditable(c))
    {
      return defaults.getColor(LookAndFeel.TEXT);
    }
    return defaults.getColor(LookAndFeel.CONTROL);
  }
  
  /**
   * Get the painter that draws the border for the drop down
   * list.
   */ 
  protected BorderPainter getListBorderPainter(
    LWComponent c)
  {
    if (_isEditable(c))
    {
      return OraclePopupMenuBorder.getRaisedBorderPainter();
    }
    else
      return super.getListBorderPainter(c);
  }



  
  protected boolean tryAlternateStrategy(
    LWChoice           c,
    LWDataSourceList   list,
    Rectangle          cBounds,
    Dimension          cSize,
    Dimension          popupSize,
    int                sideAdjustment,
    int                rows)
  {
    // Any other row count skips both placements and returns false. Each attempt moves cBounds in
    // place, so the caller's rectangle keeps the last location tried: first a -2 offset with
    // activation point 17, then +2 with 16.
    if (rows == 1)
    {
      int activationPoint = 17;
      cBounds.setLocation(sideAdjustment, -2);

      if (PopupUtils.displayPopupRelativeTo(
        c, list, cBounds, cSize, popupSize, activationPoint) != null)
      {
        return true;
      }

      activationPoint = 16;

      cBounds.setLocation(sideAdjustment, 2);
      if (PopupUtils.displayPopupRelativeTo(
        c, list, cBounds, cSize, popupSize, activationPoint) != null)
      {
        return true;
      }
     
    }
    return false;
  }

  private boolean _isEditable(LWComponent c)
  {
    // The cast requires c to be a ComboBox; any other component throws ClassCastException.
    ComboBox cb = (ComboBox)c;
    return cb.isEditable();
  }


  private static final BorderPainter _COMBO_BORDER
    = new ComboBoxBorderPainter();
  private static final BorderPainter _BUTTON_BORDER =
    new ComboBoxButtonBorder();
  /**
   * A one-pixel negative inset on every side of the button.
   */
  private static final ImmInsets _BUTTON_INSETS =
    new ImmInsets(-1, -1, -1, -1);
  private static FixedBorderPainter _sFieldPainter;
  private static Painter _sComboButtonPainter;
}
