/*
 * Draws a light-weight menu separator with the painter that its MenuSeparatorUI supplies, and
 * reports the separator role to accessibility clients.
 */
package oracle.ewt.lwAWT.lwMenu;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MenuSeparatorUI;

public class LWMenuSeparator extends AbstractPainterComponent {

  public Object getUIClassID() {
    return "MenuSeparatorUI";
  }

  protected Painter getPainter() {
    // Assumes the installed UI is a MenuSeparatorUI; any other UI type makes this cast throw.
    return ((MenuSeparatorUI) getUI()).getPainter(this);
  }

  protected AccessibleContext createAccessibleContext() {
    return new LWMenuSeparator.Access();
  }

  private class Access extends AccessibleLWComponent {
    public Access() {
      super(LWMenuSeparator.this);
    }

    public AccessibleRole getAccessibleRole() {
      return AccessibleRole.SEPARATOR;
    }
  }
}
