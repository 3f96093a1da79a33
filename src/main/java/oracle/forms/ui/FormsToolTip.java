package oracle.forms.ui;

import java.awt.Color;
import java.awt.Component;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.AbstractToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * <code>FormsToolTip</code> is the component used to display
 * tooltip popups.
 */
public class FormsToolTip
  extends AbstractToolTip
  implements ToolTipClient
{
  /**
   * Creates a new <code>FormsToolTip</code>.
   */
  public FormsToolTip()
  {
    // The label field is initialized before this body runs, even though it is declared at the
    // bottom of the class.
    setContent(mToolTipText);
  }

  /**
   * Sets the value for the specified property.
   *
   * @param propertyId - the property identifier.
   * @param propertyValue - the value of the property.
   * @return false if the property is not handled.
   */
  public final boolean setToolTipProperty(
    int      propertyId,
    Object   propertyValue)
  {
    switch (propertyId)
    {
      // Property 146 is the label foreground, 409 the tooltip text; any other id returns false
      // when set or null when read.
      case 146:
        mToolTipText.setForeground((Color) propertyValue);
        break;

      case 409:
        setToolTipValue(propertyValue);
        break;

      default:
        return false;
    }

    return true;
  }

  /**
   * Returns the value for the specified property.
   *
   * @param propertyId - the property identifier.
   */
  public final Object getToolTipProperty(int propertyId)
  {
    Object propertyValue = null;

    switch (propertyId)
    {
      case 146:
        propertyValue = mToolTipText.getForeground();
        break;

      case 409:
        propertyValue = mToolTipText.getText();
        break;

      default:
        propertyValue = (Object) null;
        break;
    }

    return propertyValue;
  }

  /**
   * Sets the text shown in the tooltip.
   */
  public void setToolTipValue(Object value)
  {
    // The value must not be null, since toString is called on it directly.
    mToolTipText.setText(value.toString());
  }


  /**
   * <code>ToolTipClient</code> implementation.
   */
  public ToolTipSite getToolTipSite(
    Component   proxyComponent,
    int         x,
    int         y)
  {
    // Resizes to the preferred size before each display so that changed text fits.
    setSize(getPreferredSize());
    return new ToolTipSite(mToolTipText.getText(), null, null, this);
  }

  private LWLabel mToolTipText = new LWLabel();
}
