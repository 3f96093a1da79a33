package oracle.ewt.access;

import java.awt.IllegalComponentStateException;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleText;
import javax.accessibility.AccessibleValue;

/**
 ** Provide an AccessibleContext that proxies methods onto another
 ** contexts.
 **
 **/
public abstract class AccessibleContextProxy extends AccessibleContext
{
  /**
    * Gets the accessible name of this object.  This should almost never
    * return java.awt.Component.getName(), as that generally isn't a localized
    * name, and doesn't have meaning for the user.  If the
    * object is fundamentally a text object (such as a menu item), the
    * accessible name should be the text of the object (for example, "save").
    * If the object has a tooltip, the tooltip text should be the
    * object's accessible name.  If the object is made of of
    * icons only (tool bar that contains only icons, etc), it should
    * have an accessible name like "tool bar".  If there is no
    * meaningful name that could be provided, this should alternately
    * be set as the description.
    *
    * @return the localized name of the object -- can be null if this
    * object does not have a name
    * @see #setAccessibleName
    */
  public String getAccessibleName()
  {
    // Every method forwards to getAccessibleContext(), which is called anew each time, so a
    // subclass may return a different context per call; it must not return this proxy itself or
    // the calls recurse forever.
    return getAccessibleContext().getAccessibleName();
  }

    /**
    * Sets the localized accessible name of this object.  Changing the name
    * will cause a property change event to be fired.
    * @param s the new localized name of the object
    * @see #getAccessibleName
    */
  public void setAccessibleName(String s)
  {
    getAccessibleContext().setAccessibleName(s);
  }

    /**
    * Gets the accessible description of this object.  This should be
    * a concise, localized description of what this object is - what
    * is its meaning to the user.  If the object has a tooltip, the
    * tooltip text may also be an appropriate string to return.
    *
    * @return the localized description of the object -- can be null if
    * this object does not have a description
    * @see #setAccessibleDescription
    */
  public String getAccessibleDescription()
  {
    return getAccessibleContext().getAccessibleDescription();
  }

    /**
    * Sets the localized accessible description of this object.  Changing
    * the description will cause a property change event to be fired.
    * @param s the new localized description of the object
    * @see #getAccessibleDescription
    */
  public void setAccessibleDescription( String s )
  {
    getAccessibleContext().setAccessibleDescription(s);
  }

    /**
    * Gets the role of this object.  The role of the object is the generic
    * purpose or use of the class of this object.  For example, the role
    * of a push button is AccessibleRole.PUSH_BUTTON.  The roles in
    * AccessibleRole are provided so component developers can pick from
    * a set of predefined roles.  This enables assistive technologies to
    * provide a consistent interface to various tweaked subclasses of
    * components (e.g., use AccessibleRole.PUSH_BUTTON for all components
    * that act like a push button) as well as distinguish between subclasses
    * that behave differently (e.g., AccessibleRole.CHECK_BOX for check boxes
    * and AccessibleRole.RADIO_BUTTON for radio buttons).
    *
    * Note that the AccessibleRole class is also extensible, so custom
    * components can use this mechanism to expose application specific
    * roles as well.
    *
    * @see AccessibleRole
    */
  public AccessibleRole getAccessibleRole()
  {
    return getAccessibleContext().getAccessibleRole();
  }

  /**
    * Gets the state set of this object.  The StateSet of an object is a set
    * of all states that are currently true of that object.  For example,
    * the state of a current push button would be in an armed, focused and
    * enabled state.  See also AccessibleState for a list of all states
    * defined in the accessibility API.
    *
    * @return an instance of AccessibleStateSet containing the current state
    * set of the object
    * @see AccessibleState
    */
  public AccessibleStateSet getAccessibleStateSet()
  {
    return getAccessibleContext().getAccessibleStateSet();
  }

  /**
    * Gets the Accessible parent of this object.  The Accessible parent of an
    * object is sometimes, but not necessarily, the same as the AWT parent
    * of that object.  Buttons within radio group are a good example - the
    * Accessible parent of a radio button may be the radio group, but the
    * AWT parent of the button is the window.  Radio buttons are sometimes
    * grouped horizontally by the parent layout manager on a window, but
    * are actually grouped internally by a radio group.
    *
    * If the parent has not yet been set, the object will return the underlying
    * AWT component as its parent.  If the parent for this object was not an
    * Accessible object, the object will return null.
    *
    * @return the Accessible parent of this object -- can be null if this
    * object does not have an Accessible parent
    */
  public Accessible getAccessibleParent()
  {
    return getAccessibleContext().getAccessibleParent();
  }

  /**
   * Sets the localized accessible parent of this object.  When components
   * are grouped for purposes of user interaction that group might not
   * directly correspond to the AWT hierarchy.  However, the assistive
   * technology user still perceives the components as being arranged in
   * groups.
   * <p>Use this method to set the perceived parent of this element when
   * the parent is known to be an accessible component and the AWT
   * hierarchy does not represent that component as the parent of this
   * component.</p>
   * @param accessibleparent - instance of an Accessible component that is
   * the desired parent of this component.
   */
  public void setAccessibleParent(Accessible accessibleparent)
  {
    getAccessibleContext().setAccessibleParent(accessibleparent);
  }

  /**
    * Gets the 0-based index of this object in its accessible parent.  The
    * children of their accessible parents are 0-based, so if this object is
    * the third child of its parent, getAccessibleIndexInParent would return 2.
    * If this object does not have an accessible parent, returns -1.
    *
    * @return the 0-based index of this object in its parent; -1 if this
    * object does not have an accessible parent.
    * @see #getAccessibleParent
    * @see #getAccessibleChildrenCount
    * @see #getAccessibleChild
    */
  public int getAccessibleIndexInParent()
  {
    return getAccessibleContext().getAccessibleIndexInParent();
  }

  /**
    * Gets the number of accessible children in the object.  If all of the
    * children of an object are Accessible objects, their count will be
    * returned.  If some components of an object are not Accessible objects,
    * if those objects are not added to AccessibleContext as a child.
    * Thus, this method
    * may return a zero count even if there are components in the object.
    * (Since these components are not accessible, they won't be counted.)
    *
    * @return the number of Accessible children of the object.
    * @see #getAccessibleChild
    * @see #getAccessibleIndexInParent
    */
  public int getAccessibleChildrenCount()
  {
    return getAccessibleContext().getAccessibleChildrenCount();
  }

  /**
    * Returns the nth Accessible child of the object.
    *
    * @param i - zero-based index of child
    * @return the nth Accessible child of the object
    * @see #getAccessibleChildrenCount
    * @see #getAccessibleIndexInParent
    */
  public Accessible getAccessibleChild(int i)
  {
    return getAccessibleContext().getAccessibleChild(i);
  }

    /**
    * Gets the locale of the component.  If the component does not have a
    * locale, the locale of its parent will be returned.
    *
    * @return this component's locale.  If this component does not have
    * a locale, the locale of its parent is returned.
    * @exception IllegalComponentStateException If the Component does not have
    * its own locale and has not yet been added to a containment hierarchy
    * such that the locale can be determined from the containing parent.
    */
  public Locale getLocale()
    throws IllegalComponentStateException
  {
    return getAccessibleContext().getLocale();
  }

    /**
    * Add a PropertyChangeListener for a listener. The listener will be
    * notified when a property is changed
    */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    // Listeners are registered on the target context, not on this proxy, so events fired there
    // reach them directly.
    getAccessibleContext().addPropertyChangeListener(listener);
  }

  /**
    * Remove the specified property change listener for the
    * PropertyChange event.
    */
  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    getAccessibleContext().removePropertyChangeListener(listener);
  }

  /**
    * Gets the AccessibleAction associated with this object that supports
    * one or more actions.
    *
    * @return AccessibleAction if supported by object, else null.
    * @see AccessibleAction
    */
  public AccessibleAction getAccessibleAction()
  {
    return getAccessibleContext().getAccessibleAction();
  }

  /**
    * Returns the AccessibleComponent associated with this object if one
    * exists.  Otherwise return null.
    */
  public AccessibleComponent getAccessibleComponent()
  {
    return getAccessibleContext().getAccessibleComponent();
  }

  /**
    * Returns the AccessibleSelection associated with this object if one
    * exists.  Otherwise return null.
    */
  public AccessibleSelection getAccessibleSelection()
  {
    return getAccessibleContext().getAccessibleSelection();
  }

  /**
    * Returns the AccessibleText associated with this object if one
    * exists.  Otherwise return null.
    */
  public AccessibleText getAccessibleText()
  {
    return getAccessibleContext().getAccessibleText();
  }

  /**
   * Returns the AccessibleValue associated with this object if one
    * exists.  Otherwise return null.
    */
  public AccessibleValue getAccessibleValue()
  {
    return getAccessibleContext().getAccessibleValue();
  }
  /**
   * Support for reporting bound property changes.  If oldValue and
   * newValue are not equal and the PropertyChangeEvent listener list
   * isn't empty, then fire a PropertyChange event to each listener.
   * In general this is for use by the AccessibleContext  implementors
   * and not other objects that want to listen for JComponent  property
   * changes (use JComponent.addPropertyChangeListener).
   *
   * @param propertyName  the programmatic name of the property that
   *                      was changed
   * @param oldValue  the old value of the property (as an Object)
   * @param newValue  the new value of the property (as an Object)
   * @see AccessibleContext#addPropertyChangeListener
   * @see java.beans.PropertyChangeEvent
   * @see java.beans.PropertyChangeListener
   */
  public void firePropertyChange(String  propertyName,
                                          Object  oldValue,
                                          Object  newValue)
  {
    // Firing also goes to the target context, so listeners added via this proxy and those added to
    // the target directly are notified together.
    getAccessibleContext().firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * Must return a non-null context; every proxied method dereferences the result without a check.
   */
  protected abstract AccessibleContext getAccessibleContext();
}
