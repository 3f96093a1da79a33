package oracle.ewt.access;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

/**
 * A class that provides a standard implementation of the AccessibleComponent
 * class and AccessibleContext. Components should extend this class to inherit
 * basic Accessible functionality.
 *
 * The main class for this implementation is the AccessibleComponent. This
 * implementation will forward all AccessibleComponent and AccessibleContext
 * calls to the underlying component.
 */

public class AccessibleComponentImpl extends AccessibleContext
                                     implements AccessibleComponent {

  private Component _component;
  private ContainerListener _accessibleContainerHandler;
  private boolean _isFocusHandlerAdded;
  private static FocusListener _sAccessibleFocusHandler;

  public AccessibleComponentImpl(Component component) {
    _component = component;

    // If the underlying component is a Container, listen for children
    // being added to or removed from it
    if (_component instanceof Container) {
      // Child add and remove events are turned into ACCESSIBLE_CHILD_PROPERTY events on this
      // context; the listener is never removed, so it lives as long as the component.
      _accessibleContainerHandler = new AccessibleContainerHandler();
      ((Container) _component).addContainerListener
        (_accessibleContainerHandler);
    }
  }

  //-----------------------------------------------------------------------
  // Overrides of the AccessibleContext methods
  //-----------------------------------------------------------------------

  /**
   * @inheritDoc
   */
  @Override
  public AccessibleRole getAccessibleRole() {
    return AccessibleRole.AWT_COMPONENT;
  }

  /**
   * @inheritDoc
   */
  @Override
  public AccessibleStateSet getAccessibleStateSet() {
    return AccessibleUtils.getAccessibleStateSet(_component);
  }

  /**
   * @inheritDoc
   */
  @Override
  public Accessible getAccessibleParent() {
    // A parent set explicitly through setAccessibleParent takes precedence over the AWT parent; a
    // non-Accessible AWT parent gives null.
    if (accessibleParent != null) {
      return accessibleParent;
    }
    else {
      Container P = _component.getParent();
      if (P instanceof Accessible) {
	      return (Accessible) P;
      }
    }

    return null;
  }

  /**
   * @inheritDoc
   */
  @Override
  public int getAccessibleIndexInParent() {
    return AccessibleUtils.getAccessibleIndexInParent(_component);
  }

  /**
   * @inheritDoc
   */
  @Override
  public int getAccessibleChildrenCount() {
    return AccessibleUtils.getAccessibleChildrenCount(_component);
  }

  /**
   * @inheritDoc
   */
  @Override
  public Accessible getAccessibleChild(int i) {
    return AccessibleUtils.getAccessibleChild(_component, i);
  }

  /**
   * @inheritDoc
   */
  @Override
  public Locale getLocale() {
    return _component.getLocale();
  }

  /**
   * @inheritDoc
   */
  @Override
  public AccessibleComponent getAccessibleComponent() {
    return this;
  }

  //-----------------------------------------------------------------------
  // Overrides of the AccessibleComponent methods
  //-----------------------------------------------------------------------

  /**
   * @inheritDoc
   */
  public Color getBackground() {
    return _component.getBackground();
  }

  /**
   * @inheritDoc
   */
  public void setBackground(Color c) {
    _component.setBackground(c);
  }

  /**
   * @inheritDoc
   */
  public Color getForeground() {
    return _component.getForeground();
  }

  /**
   * @inheritDoc
   */
  public void setForeground(Color c) {
    _component.setForeground(c);
  }

  /**
   * @inheritDoc
   */
  public Cursor getCursor() {
    // The accessibility contract expects a cursor, so a null cursor from the component is replaced
    // by the default one.
    Cursor c = _component.getCursor();
    if (c == null) {
      c = Cursor.getDefaultCursor();
    }

    return c;
  }

  /**
   * @inheritDoc
   */
  public void setCursor(Cursor c) {
    _component.setCursor(c);
  }

  /**
   * @inheritDoc
   */
  public Font getFont() {
    return _component.getFont();
  }

  /**
   * @inheritDoc
   */
  public void setFont(Font f) {
    _component.setFont(f);
  }

  /**
   * @inheritDoc
   */
  public FontMetrics getFontMetrics(Font f) {
    return _component.getFontMetrics(f);
  }

  /**
   * @inheritDoc
   */
  public boolean isEnabled() {
    return _component.isEnabled();
  }

  /**
   * @inheritDoc
   */
  public void setEnabled(boolean b) {
    // The old value is read before the change so that an event fires only on a real transition; a
    // component that ignores the request fires nothing.
    boolean old = isEnabled();
    _component.setEnabled(b);
    if (b != old) {
      _firePropertyChange(b, AccessibleState.ENABLED);
    }
  }

  /**
   * @inheritDoc
   */
  public boolean isVisible() {
    return _component.isVisible();
  }

  /**
   * @inheritDoc
   */
  public void setVisible(boolean b) {
    boolean old = isVisible();
    _component.setVisible(b);
    if (b != old) {
      _firePropertyChange(b, AccessibleState.VISIBLE);
    }
  }

  /**
   * @inheritDoc
   */
  public boolean isShowing() {
    return _component.isShowing();
  }

  /**
   * @inheritDoc
   */
  public boolean contains(Point p) {
    return _component.contains(p);
  }

  /**
   * @inheritDoc
   */
  public Point getLocationOnScreen() {
    // Component.getLocationOnScreen throws when the component is not showing; null is returned
    // instead.
    if (_component.isShowing()) {
      return _component.getLocationOnScreen();
    }

    return null;
  }

  /**
   * @inheritDoc
   */
  public Point getLocation() {
    return _component.getLocation();
  }

  /**
   * @inheritDoc
   */
  public void setLocation(Point p) {
    _component.setLocation(p);
  }

  /**
   * @inheritDoc
   */
  public Rectangle getBounds() {
    return _component.getBounds();
  }

  /**
   * @inheritDoc
   */
  public void setBounds(Rectangle r) {
    _component.setBounds(r);
  }

  /**
   * @inheritDoc
   */
  public Dimension getSize() {
    return _component.getSize();
  }

  /**
   * @inheritDoc
   */
  public void setSize(Dimension d) {
    _component.setSize(d);
  }

  /**
   * @inheritDoc
   */
  public Accessible getAccessibleAt(Point p) {
    return AccessibleUtils.getAccessibleAt(_component, p);
  }

  /**
   * @inheritDoc
   */
  public boolean isFocusTraversable() {
    return _component.isFocusTraversable();
  }

  /**
   * @inheritDoc
   */
  public void requestFocus() {
    _component.requestFocus();
  }

  /**
   * @inheritDoc
   */
  public void addFocusListener(FocusListener fl) {
    _component.addFocusListener(fl);
  }

  /**
   * @inheritDoc
   */
  public void removeFocusListener(FocusListener fl) {
    _component.removeFocusListener(fl);
  }

  /**
   ** Add the focus listener only when a property change listener on the
   ** context has also been added, This ensures that in most cases we don't
   ** have to faff around with listeners, and these only get added when the
   ** user starts to listen for changes to the state of the underlying
   ** component.
   *
   * @param listener property change listener
   */
  @Override
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    // The shared focus handler is attached once per context, on the first listener only; it is
    // never removed, even when all listeners go away.
    if (!_isFocusHandlerAdded) {
      // Uses getComponent(), so a subclass returning a subcomponent gets the handler on that
      // subcomponent.
      getComponent().addFocusListener(_sGetAccessibleFocusHandler());
      _isFocusHandlerAdded = true;
    }

    super.addPropertyChangeListener(listener);
  }

  //-----------------------------------------------------------------------
  //
  //-----------------------------------------------------------------------

  /**
   ** Return the underlying component. This can be overridden to return
   ** subcomponents that have different accessibilities.
   */
  protected Component getComponent()
  {
    return _component;
  }

  //-----------------------------------------------------------------------
  // Internal
  //-----------------------------------------------------------------------

  private static FocusListener _sGetAccessibleFocusHandler() {
    // Lazy shared instance without synchronization; two threads may each create one, which is
    // harmless since the handler holds no state.
    if (_sAccessibleFocusHandler == null) {
      _sAccessibleFocusHandler = new AccessibleFocusHandler();
    }

    return _sAccessibleFocusHandler;
  }

  private void _firePropertyChange(boolean set, Object state) {
    // An added state is reported as a null to state change, and a removed state as state to null,
    // following the AccessibleContext state property convention.
    firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                       set ? null : state,
                       set ? state : null);
  }

  private class AccessibleContainerHandler implements ContainerListener {
    public void componentAdded(ContainerEvent e) {
      Component c = e.getChild();
      if (c instanceof Accessible) {
        firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                           null, ((Accessible)c).getAccessibleContext());
      }
    }

    public void componentRemoved(ContainerEvent e) {
      Component c = e.getChild();
      if (c instanceof Accessible) {
        firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                           ((Accessible)c).getAccessibleContext(), null);
      }
    }
  }

  private static class AccessibleFocusHandler implements FocusListener {

    public void focusGained(FocusEvent e) {
      // Fire off a state change saying that that component has gained
      // focus. Retrieve the context from the source
      Accessible ae = (Accessible) e.getComponent();
      AccessibleContext ac = ae.getAccessibleContext();

      if (ac != null) {
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                              null, AccessibleState.FOCUSED);
      }
    }

    public void focusLost(FocusEvent e) {
      // Fire off a state change saying that that component has lost
      // focus. Retrieve the context from the source
      Accessible ae = (Accessible) e.getComponent();
      AccessibleContext ac = ae.getAccessibleContext();

      if (ac != null) {
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                              AccessibleState.FOCUSED, null);
      }
    }
  }
}
