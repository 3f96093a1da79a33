package oracle.forms.ui.mdi;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.DesktopEvent;
import oracle.ewt.lwAWT.lwWindow.DesktopListener;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * Turns per-window "active" property changes into a single activeWindow property fired for the
 * whole desktop.
 */
public class ActivationTracker
    implements PropertyChangeListener,
               DesktopListener

{
    public final static String PROPERTY_ACTIVE_WINDOW = "activeWindow";
    private PropertyChangeSupport _propSupport;

    public ActivationTracker(Desktop desktop)
    {
        desktop.addDesktopListener(this);
        // Events carry the desktop as their source, not this tracker.
        _propSupport = new PropertyChangeSupport(desktop);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        _propSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        _propSupport.removePropertyChangeListener(listener);
    }

    public void firePropertyChange(String propName, Object oldValue,
                                   Object newValue)
    {
        _propSupport.firePropertyChange(propName, oldValue, newValue);
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        // Identity comparison: works only while the window fires the name as an interned literal.
        if (event.getPropertyName() == "active")
        {
            // Any value other than Boolean.TRUE counts as deactivation and is reported with null
            // as the new value.
            if (event.getNewValue() == Boolean.TRUE)
                firePropertyChange(ActivationTracker.PROPERTY_ACTIVE_WINDOW,
                                   null, (LWWindow)event.getSource());
            else
                firePropertyChange(ActivationTracker.PROPERTY_ACTIVE_WINDOW,
                                   (LWWindow)event.getSource(), null);
        }
    }

    /**
     * Invoked when a new desktop has been added.
     */
    public void desktopAdded(DesktopEvent event)
    {
        // no action required
    }

    /**
     * Invoked when a desktop has been removed.
     */
    public void desktopRemoved(DesktopEvent event)
    {
        // no action required
    }

    /**
     * Invoked when a new window has been added to the desktop.
     */
    public void windowAdded(DesktopEvent event)
    {
        // register property change listener to find out when this window
        // is getting active
        event.getWindow().addPropertyChangeListener(this);
    }

    /**
     * Invoked when a window has been removed from the desktop.
     */
    public void windowRemoved(DesktopEvent event)
    {
        // remove listener to avoid memory leaks
        event.getWindow().removePropertyChangeListener(this);
    }

}
