package oracle.ewt.access;

import java.awt.Component;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;

/**
 ** Implement the AccessibleContext class for LWComponents.
 **
 **/

public class AccessibleLWComponent extends AccessibleComponentImpl {

  public AccessibleLWComponent(LWComponent component) {
    super(component);
  }

  /**
   * @inheritDoc
   */
  public String getAccessibleName() {
    // Name resolution order is an explicitly set name, then the group box border title, then the
    // labelling component's name, then the painted label text plus mnemonic; the first non-null
    // wins.
    String name = this.accessibleName;
    LWComponent component = _getLWComponent();

    if (name == null) {
      name = getBorderTitle(component);
    }

    if (name == null) {
      // Use the name of the label that labels this component
      Component label = AccessibleUtils.getLabeledBy(component);
      if (label instanceof Accessible) {
        AccessibleContext labelContext = ((Accessible)label).getAccessibleContext();
        if (labelContext != null) {
          name = labelContext.getAccessibleName();
        }
      }
    }

    if (name == null) {
      // Get our title
      Object label = component.getPaintContext().getPaintData(PaintContext.LABEL_KEY);
      if (label instanceof String) {
        name = (String)label;
      }

      // Check if it has an ALT-mnemonic defined
      if (name != null) {
        String altDesc = getMnemonicName(component);
        if (altDesc != null) {
          // With label "Save" and mnemonic 'S' the name becomes "Save ALT S".
          name += altDesc;
        }
      }
    }

    // Labels are excluded so that a label inside a group box is not prefixed; other components get
    // the nearest enclosing group box name, for example "Options Save".
    if (name != null && !(component instanceof LWLabel)) {
      String groupBoxName = _findGroupBoxName();

      if (groupBoxName != null) {
        name = groupBoxName + " " + name;
      }
    }

    return name;
  }

  /**
   * @inheritDoc
   */
  public String getAccessibleDescription() {
    // The description follows the same precedence: explicit value, then a String tooltip, then the
    // labelling component's description; a non-String tooltip is ignored.
    String description = this.accessibleDescription;
    LWComponent component = _getLWComponent();

    // Try to get a tooltip description first
    if (description == null) {
      Object tooltip = component.getToolTipValue();
      if (tooltip instanceof String) {
        description = (String)tooltip;
      }
    }

    if (description == null) {
      // Use the description of the label that labels this component
      Component label = AccessibleUtils.getLabeledBy(component);
      if (label instanceof Accessible) {
        AccessibleContext labelContext = ((Accessible)label).getAccessibleContext();
        if (labelContext != null) {
          description = labelContext.getAccessibleDescription();
        }
      }
    }

    return description;
  }

  /**
   * @inheritDoc
   */
  public AccessibleRole getAccessibleRole() {
    LWComponent component = _getLWComponent();

    if (component.getLookAndFeel().isGroupBoxPainter(component.getBorderPainter())) {
      return OracleAccessibleRole.GROUP_BOX;
    }

    return AccessibleRole.PANEL;
  }

  /**
   * @inheritDoc
   */
  public AccessibleStateSet getAccessibleStateSet() {
    AccessibleStateSet states = super.getAccessibleStateSet();
    LWComponent component = _getLWComponent();

    if (component.hasFocus())
      states.add(AccessibleState.FOCUSED);
    if (!component.isTransparent())
      states.add(AccessibleState.OPAQUE);

    // paint state bits: 8 = selected, 2 = armed
    int ps = component.getPaintContext().getPaintState();
    // Bit 8 of the paint state maps to CHECKED and bit 2 to ARMED, per the bit meanings noted
    // above.
    if ((ps & 8) != 0)
      states.add(AccessibleState.CHECKED);
    if ((ps & 2) != 0)
      states.add(AccessibleState.ARMED);


    return states;
  }

  //-----------------------------------------------------------------------
  //
  //-----------------------------------------------------------------------

  /**
   * Get the title of the component's border if it is a group box.
   *
   * @param component the component to locate the border title for
   */
  protected String getBorderTitle(LWComponent component) {
    BorderPainter border = component.getBorderPainter();
    LookAndFeel look = component.getLookAndFeel();
    String title = null;

    // Is this a GroupBox?
    if (look.isGroupBoxPainter(border)) {
      // Grab the description
      title = look.getGroupBoxTitle(border);
    }

    return title;
  }

  protected String getMnemonicName(LWComponent component) {
    // Check if it has an ALT-mnemonic defined
    char mnemonic = component.getMnemonicChar();
    // A zero character means no mnemonic, and then nothing is appended.
    return mnemonic != '\0' ? " ALT " + mnemonic : null;
  }

  private String _findGroupBoxName() {
    Accessible nearParent = getAccessibleParent();

    // Get the name of the first group box on the hierarchy
    while (nearParent != null) {
      // Assumes every parent returns a non-null context.
      AccessibleContext nearParentContext = nearParent.getAccessibleContext();

      // Ask it what its role is. If its a group box, return its name
      if (nearParentContext.getAccessibleRole() == OracleAccessibleRole.GROUP_BOX) {
        return nearParentContext.getAccessibleName();
      }

      // Next parent
      nearParent = nearParentContext.getAccessibleParent();
    }

    return null;
  }

  private LWComponent _getLWComponent() {
    return (LWComponent)getComponent();
  }
}
