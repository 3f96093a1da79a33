/*
 * Turns active-window events from an ActivationTracker into active menu bar events for its own
 * listeners. When the active window changes, it looks up the mdiMenuBar client property on that
 * window or up its leader chain. If the result differs from the last menu bar reported, it fires
 * PROPERTY_ACTIVE_MENUBAR with the old and new bar.
 */
package oracle.forms.ui.mdi;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

public class MDIMenuBarTracker
    implements PropertyChangeListener
{
    public final static String PROPERTY_ACTIVE_MENUBAR = "activeMenuBar";
  
    private PropertyChangeSupport _propSupport;
    /**
     * The last menu bar reported to listeners. It starts as null, so the first window with a menu
     * bar produces an event.
     */
    private Object _menuBar;

    public MDIMenuBarTracker(Desktop desktop)
    {
        // Not stored. The tracker stays reachable because its constructor registers it as a
        // desktop listener.
        ActivationTracker tracker = new ActivationTracker(desktop);
        tracker.addPropertyChangeListener(this);

        // Events fired through this support carry the desktop as their source.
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

    public void propertyChange(PropertyChangeEvent event)
    {
        // Matches by reference, which holds because ActivationTracker fires with this same
        // constant.
        if (event.getPropertyName() == ActivationTracker.PROPERTY_ACTIVE_WINDOW)
        {
            // get menu bar of new window
            Object newMenuBar = _getMenuBar((LWWindow)event.getNewValue());

            // A deactivation carries a null new window, which resolves to a null menu bar.
            // Identity comparison suppresses events when the same bar object stays active.
            if (newMenuBar != _menuBar)
            {
                Object oldMenuBar = _menuBar;

                _menuBar = newMenuBar;

                // Use property changes to inform the listeners
                _propSupport.
                    firePropertyChange(MDIMenuBarTracker.PROPERTY_ACTIVE_MENUBAR,
                                       oldMenuBar, newMenuBar);
            }
        }
    }

    /**
     * Same leader-chain walk as MDIContainer._getWindowProperty, fixed to the menu bar property.
     * The first non-null value wins, and null is returned if none is found.
     */
    private Object _getMenuBar(LWWindow window)
    {
        Object result = null;

        for (; window != null; window = window.getLeader())
        {
            Object value = window.getClientProperty(MDIConstants.CLIENTPROP_MDI_MENUBAR);
            if (value != null)
            {
                result = value;
                break;
            }
        }

        return result;
    }
}
