/*
 * Builds an MDI frame around a Desktop, placing the desktop in a ScrollBox in the center, bars in
 * a north pane and a west pane, and a status bar on the south side. An ActivationTracker reports
 * active-window changes to propertyChange, which resolves each bar from the active window's client
 * properties or from the window's leader chain and falls back to the defaults. The previously
 * added bar is swapped out, and validation follows. suspendPainting and resumePainting keep a
 * nesting counter that freezes repaints and defers validation. validate itself hides the north
 * pane and image pane in north-pane-less GUI mode when they have nothing to show.
 */
package oracle.forms.ui.mdi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class MDIContainer
    extends LWComponent
    implements ComponentListener,
               PropertyChangeListener
{
    /**
     * Wraps the desktop component and is the only child of _borderComp.
     */
    private ScrollBox _box;
    /**
     * The center container returned by _getContent. It holds _box in its CENTER slot.
     */
    private EwtComponent _borderComp;
    /**
     * Holds _imagePane in NORTH, the horizontal toolbar in CENTER and the horizontal client
     * toolbar in SOUTH.
     */
    private LWComponent _northPane;
    /**
     * Holds the vertical toolbar in WEST and the vertical client toolbar in EAST.
     */
    private LWComponent _westPane;
    /**
     * Holds the menu bar in CENTER and, if an image was given, the image canvas in EAST.
     */
    private LWComponent _imagePane;
    /**
     * Fallback bars, used when neither the active window nor any window in its leader chain
     * supplies a client property for that bar.
     */
    private Component _defaultMenuBar;
    private Component _defaultStatusBar;
    private Component _defaultHorizontalToolBar;
    private Component _defaultVerticalToolBar;
    private Component _defaultHorizontalClientToolBar;
    private Component _defaultVerticalClientToolBar;
    /**
     * The component currently inserted for each bar, or null if none. The update methods compare
     * against these fields to skip unchanged bars and to remove exactly what they added before.
     */
    private Component _addedMenuBar;
    private Component _addedStatusBar;
    private Component _addedHorizontalToolBar;
    private Component _addedHorizontalClientToolBar;
    private Component _addedVerticalToolBar;
    private Component _addedVerticalClientToolBar;

    // Last known size, used to compute the width change on resize
    private Dimension _size;

    /**
     * The window whose bars are currently shown. propertyChange sets it only after the bars have
     * been updated, and updateWindowProperties checks against it.
     */
    private LWWindow  _activeWindow;
    /**
     * Bit tested in _guiMode. For example, a guiMode of 3 gives 3 & 1 = 1, so the container is
     * north-pane-less.
     */
    private static final int NO_NORTHPANE_MASK = 0x01; 
    private Desktop   _desktop;
    /**
     * Nesting depth of suspendPainting. While it is non-zero, the listener callbacks and the bar
     * updates skip validate.
     */
    private int _freezeCount;
    private int _guiMode;
private Dimension _canvasSize = new Dimension(0,0);

    public MDIContainer(Desktop desktop, int guiMode, Image uplandImage)
    {
        _guiMode = guiMode;
        _borderComp = new EwtComponent();
        _borderComp.setLayout(new BorderLayout());
        _box = new ScrollBox(desktop.getDesktopComponent(),
                             0, 0);
        _box.setBorderPainter(null);
        _northPane = new LWComponent();
        _northPane.setLayout(new BorderLayout());
        _imagePane = new LWComponent();
        _imagePane.setLayout(new BorderLayout());
        _westPane = new LWComponent();
        _westPane.setLayout(new BorderLayout());
        setLayout(new BorderLayout());

        // Without an image, the image pane holds at most the menu bar.
        if (uplandImage != null)
        {
            ImageCanvas _uplandCanvas = new ImageCanvas(uplandImage);
            addSynchronized(_imagePane, BorderLayout.EAST, _uplandCanvas);
        }

        // Inner containers are filled before they are attached to this container; the image pane
        // goes into the north pane, and this receives the three outer panes.
        addSynchronized(_borderComp, BorderLayout.CENTER, _box);

        addSynchronized(_northPane, BorderLayout.NORTH, _imagePane);

        // First the center area with the top image on the right
        addSynchronized(this, BorderLayout.CENTER, _borderComp);
        addSynchronized(this, BorderLayout.NORTH, _northPane);
        addSynchronized(this, BorderLayout.WEST, _westPane);

        // The tracker is not stored here. It stays reachable because its constructor registers it
        // as a listener on the desktop.
        new ActivationTracker(desktop).addPropertyChangeListener(this);

        // Resizes of the desktop component call componentResized, which shifts right-to-left
        // windows.
        desktop.getDesktopComponent().addComponentListener(this);
        _desktop = desktop;
    }

    public Component getDefaultMenuBar()
    {
        return _defaultMenuBar;
    }

    public Component getDefaultStatusBar()
    {
        return _defaultStatusBar;
    }

    public Component getDefaultHorizontalToolBar()
    {
        return _defaultHorizontalToolBar;
    }

    public Component getDefaultHorizontalClientToolBar()
    {
        return _defaultHorizontalClientToolBar;
    }

    public Component getDefaultVerticalToolBar()
    {
        return _defaultVerticalToolBar;
    }

	public ScrollBox getMDIScrollBox(){
		return _box;
	}
    
    public Component getDefaultVerticalClientToolBar()
    {
        return _defaultVerticalClientToolBar;
    }

    /**
     * When a window is active, the new default is not applied now; it appears only at the next
     * update with a window that lacks its own menu bar. None of these setters calls validate.
     */
    public void setDefaultMenuBar(Component comp)
    {
        if (comp != _defaultMenuBar)
        {
            Component oldValue = _defaultMenuBar;

            _defaultMenuBar = comp;

            // reset menu etc and revalidate
            if (_getActiveWindow() == null)
            {
                __updateMenuBar(null);
            }
        }
    }

    /**
     * Same rule as setDefaultMenuBar: the bar is refreshed immediately only when no window is
     * active.
     */
    public void setDefaultStatusBar(Component comp)
    {
        if (comp != _defaultStatusBar)
        {
            Component oldValue = _defaultStatusBar;

            _defaultStatusBar = comp;

            // reset menu etc and revalidate
            if (_getActiveWindow() == null)
            {
                __updateStatusBar(null);
            }
        }
    }

    /**
     * Same rule as setDefaultMenuBar, applied to the horizontal toolbar.
     */
    public void setDefaultHorizontalToolBar(Component comp)
    {
        if (comp != _defaultHorizontalToolBar)
        {
            Component oldValue = _defaultHorizontalToolBar;

            _defaultHorizontalToolBar = comp;

            // reset menu etc and revalidate
            if (_getActiveWindow() == null)
            {
                __updateHorizontalToolBar(null);
            }
        }
    }

    /**
     * Same rule as setDefaultMenuBar, applied to the horizontal client toolbar.
     */
    public void setDefaultHorizontalClientToolBar(Component comp)
    {
        if (comp != _defaultHorizontalClientToolBar)
        {
            Component oldValue = _defaultHorizontalClientToolBar;

            _defaultHorizontalClientToolBar = comp;

            // reset menu etc and revalidate
            if (_getActiveWindow() == null)
            {
                __updateHorizontalClientToolBar(null);
            }
        }
    }

    /**
     * Same rule as setDefaultMenuBar, applied to the vertical toolbar.
     */
    public void setDefaultVerticalToolBar(Component comp)
    {
        if (comp != _defaultVerticalToolBar)
        {
            Component oldValue = _defaultVerticalToolBar;

            _defaultVerticalToolBar = comp;

            // reset menu etc and revalidate
            if (_getActiveWindow() == null)
            {
                __updateVerticalToolBar(null);
            }
        }
    }

    /**
     * Same rule as setDefaultMenuBar, applied to the vertical client toolbar.
     */
    public void setDefaultVerticalClientToolBar(Component comp)
    {
        if (comp != _defaultVerticalClientToolBar)
        {
            Component oldValue = _defaultVerticalClientToolBar;

            _defaultVerticalClientToolBar = comp;

            // reset menu etc and revalidate
            if (_getActiveWindow() == null)
            {
                __updateVerticalClientToolBar(null);
            }
        }
    }

    void __setActiveWindow(LWWindow active)
    {
        _activeWindow = active;
    }

    /**
     * A bar found on the window, or on a window up its leader chain, takes precedence over the
     * default. If the window has none but its leader does, the leader's bar is shown, and a null
     * window always yields the default.
     */
    void __updateMenuBar(LWWindow window)
    {
        Component comp = getDefaultMenuBar();

        if (window != null)
        {
            Component mb =
                (Component)_getWindowProperty(window, MDIConstants.CLIENTPROP_MDI_MENUBAR);

            if (mb != null)
            {
                comp = mb;
            }
        }

        // Components are compared by identity, so re-applying the same bar neither removes nor
        // re-adds it.
        if (comp != _addedMenuBar)
        {
            if (_addedMenuBar != null)
            {
                removeSynchronized(_imagePane, _addedMenuBar);
            }

            if (comp != null)
            {
                addSynchronized(_imagePane, BorderLayout.CENTER, comp);
            }

            _addedMenuBar = comp;
        }
    }

    /**
     * The status bar goes directly into this container's SOUTH slot and not into a sub-pane.
     */
    void __updateStatusBar(LWWindow window)
    {
        Component comp = getDefaultStatusBar();

        if (window != null)
        {
            Component mb =
                (Component)_getWindowProperty(window, MDIConstants.CLIENTPROP_MDI_STATUSBAR);

            if (mb != null)
            {
                comp = mb;
            }
        }

        if (comp != _addedStatusBar)
        {
            if (_addedStatusBar != null)
            {
                removeSynchronized(this, _addedStatusBar);
            }

            if (comp != null)
            {
                addSynchronized(this, BorderLayout.SOUTH, comp);
            }

            _addedStatusBar = comp;
        }
    }

    /**
     * Besides swapping the bar in the north pane's CENTER slot, this moves the ComponentListener
     * registration. The new toolbar's show, hide, move and resize events then trigger validation,
     * and the old one stops reporting.
     */
    void __updateHorizontalToolBar(LWWindow window)
    {
        Component comp = getDefaultHorizontalToolBar();

        if (window != null)
        {
            Component mb =
                (Component)_getWindowProperty(window, MDIConstants.CLIENTPROP_MDI_H_TOOLBAR);

            if (mb != null)
            {
                comp = mb;
            }
        }

        if (comp != _addedHorizontalToolBar)
        {
            if (_addedHorizontalToolBar != null)
            {
                removeSynchronized(_northPane, _addedHorizontalToolBar);
                _addedHorizontalToolBar.removeComponentListener(this);
            }

            if (comp != null)
            {
                addSynchronized(_northPane, BorderLayout.CENTER, comp);
                comp.addComponentListener(this);
            }

            _addedHorizontalToolBar = comp;
        }
    }

    /**
     * Same swap as the horizontal toolbar, but into the north pane's SOUTH slot.
     */
    void __updateHorizontalClientToolBar(LWWindow window)
    {
        Component comp = getDefaultHorizontalClientToolBar();

        if (window != null)
        {
            Component mb =
                (Component)_getWindowProperty(window, MDIConstants.CLIENTPROP_MDI_HC_TOOLBAR);

            if (mb != null)
            {
                comp = mb;
            }
        }

        if (comp != _addedHorizontalClientToolBar)
        {
            if (_addedHorizontalClientToolBar != null)
            {
                removeSynchronized(_northPane, _addedHorizontalClientToolBar);
                _addedHorizontalClientToolBar.removeComponentListener(this);
            }

            if (comp != null)
            {
                addSynchronized(_northPane, BorderLayout.SOUTH, comp);
                comp.addComponentListener(this);
            }

            _addedHorizontalClientToolBar = comp;
        }
    }

    /**
     * Same swap, into the west pane's WEST slot, with listener registration moved along.
     */
    void __updateVerticalToolBar(LWWindow window)
    {
        Component comp = getDefaultVerticalToolBar();

        if (window != null)
        {
            Component mb =
                (Component)_getWindowProperty(window, MDIConstants.CLIENTPROP_MDI_V_TOOLBAR);

            if (mb != null)
            {
                comp = mb;
            }
        }

        if (comp != _addedVerticalToolBar)
        {
            if (_addedVerticalToolBar != null)
            {
                removeSynchronized(_westPane, _addedVerticalToolBar);
                _addedVerticalToolBar.removeComponentListener(this);
            }

            if (comp != null)
            {
                addSynchronized(_westPane, BorderLayout.WEST, comp);
                comp.addComponentListener(this);
            }

            _addedVerticalToolBar = comp;
        }
    }

    /**
     * Same swap, into the west pane's EAST slot, with listener registration moved along.
     */
    void __updateVerticalClientToolBar(LWWindow window)
    {
        Component comp = getDefaultVerticalClientToolBar();

        if (window != null)
        {
            Component mb =
                (Component)_getWindowProperty(window, MDIConstants.CLIENTPROP_MDI_VC_TOOLBAR);

            if (mb != null)
            {
                comp = mb;
            }
        }

        if (comp != _addedVerticalClientToolBar)
        {
            if (_addedVerticalClientToolBar != null)
            {
                removeSynchronized(_westPane, _addedVerticalClientToolBar);
                _addedVerticalClientToolBar.removeComponentListener(this);
            }

            if (comp != null)
            {
                addSynchronized(_westPane, BorderLayout.EAST, comp);
                comp.addComponentListener(this);
            }

            _addedVerticalClientToolBar = comp;
        }
    }

    private LWWindow _getActiveWindow()
    {
        return _activeWindow;
    }

    /**
     * Walks from the window through getLeader() and returns the first non-null client property
     * value. If the chain ends without one, it returns null, which makes the caller fall back to
     * the default bar.
     */
    private Object _getWindowProperty(LWWindow window, String propName)
    {
        Object prop = null;

        for (; window != null; window = window.getLeader())
        {
            Object value = window.getClientProperty(propName);
            if (value != null)
            {
                prop = value;
                break;
            }
        }

        return prop;
    }

    // Internal
    public LWComponent _getContent()
    {
        // Returns the border container that wraps the scroll box, not the scroll box itself.
        return _borderComp;
    }

  /**
   * Calls for any window other than the one recorded as active are ignored. If no window is
   * active, passing null re-applies all defaults.
   */
  public void updateWindowProperties(LWWindow window)
  {
    /* Only update toolbars, statusbar, menu etc if the calling window is the
       current window */
    if ( _getActiveWindow() == window )
    {
        __updateMenuBar(window);
        __updateHorizontalToolBar(window);
        __updateHorizontalClientToolBar(window);
        __updateVerticalToolBar(window);
        __updateVerticalClientToolBar(window);
        __updateStatusBar(window);
      // While painting is suspended, validation is left to resumePainting.
      if (_freezeCount == 0){
        validate();
      }
    }
  }
    /**
     * Suspend redrawing and automatic validation to avoid flickering.
     *
     */
	 public void suspendPainting(){
	   // The post-increment means only the outermost call freezes. The pane freezes sit inside the
	   // LWComponent check, so nothing is frozen if the desktop is not an LWComponent.
	   if (_freezeCount++ == 0){
		 if (_desktop instanceof LWComponent){
		   ((LWComponent)_desktop).freezeRepaints();
		   _northPane.freezeRepaints();
		   _westPane.freezeRepaints();
		 }
	   }
	 }

    /**
     * Resume redrawing when suspendPainting() was called before
     * and validate the layout.
     *
     */

	 public void resumePainting(){

	   // With two nested suspends, the first resume goes from 2 to 1 and does nothing, and the
	   // second goes from 1 to 0 and unfreezes. A call while the count is already 0 also unfreezes
	   // and validates.
	   if ((_freezeCount == 0) || (--_freezeCount) == 0)
	   {
		 if (_desktop instanceof LWComponent)
		 {
		   ((LWComponent)_desktop).unfreezeRepaints();
		   _northPane.unfreezeRepaints();
		   _westPane.unfreezeRepaints();
		 }
	 	   // On Java 1.1 runtimes validate runs directly. Otherwise it runs on the event dispatch
	 	   // thread, immediately if already there and queued through invokeLater if not.
	 	   if (!System.getProperty("java.version").startsWith("1.1")){
	   		 /* validate() needs to be called in the EDT */ 
			 if (EventQueue.isDispatchThread()){
			   validate();
			 }
	   		 else {
	     	   EventQueue.invokeLater(new Runnable(){
			       public void run()
				   {
			           validate();
				   }
			   });
	   		 }
	 	   }
	 	   else {
		     validate();
	 	   }
	   } 
	}

    public boolean isPaintingSuspended(){
	  return (_freezeCount != 0);
	}
    /**
     * This method gets called when a bound property is changed.
     *
     * @param event A PropertyChangeEvent object describing the event source
     *          and the property that has changed.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        // The name is matched with equals against the same text as
        // ActivationTracker.PROPERTY_ACTIVE_WINDOW.
        if (event.getPropertyName().equals("activeWindow"))
        {
            LWWindow activeWindow = (LWWindow)event.getNewValue();

            boolean mdiWindowActive = false;

            // Checks whether any visible window of type FRAME exists on the desktop. Only that
            // result decides whether a deactivation keeps the current bars.
            Enumeration windowEnum = _desktop.getWindows();
            while (windowEnum.hasMoreElements())
            {
                LWWindow window = (LWWindow)windowEnum.nextElement();
                if ((window.getType() == WindowType.FRAME) &&
                    (window.isVisible()))
                {
                    mdiWindowActive = true;
                    break;
                }
            }

            // A deactivation while a visible frame exists changes nothing, including
            // _activeWindow. With no visible frame, a null window falls through and every bar
            // reverts to its default.
            if (activeWindow == null && mdiWindowActive)
            {
                // no window active: keep latest state for
                // menu bar, tool bar and status bar
                return;
            }

            __updateMenuBar(activeWindow);
            __updateHorizontalToolBar(activeWindow);
            __updateVerticalToolBar(activeWindow);
            __updateHorizontalClientToolBar(activeWindow);
            __updateVerticalClientToolBar(activeWindow);
            __updateStatusBar(activeWindow);
          if (_freezeCount == 0){
            validate();
          }
            // Recorded after the bars are in place. A later updateWindowProperties for this window
            // will therefore match.
            __setActiveWindow(activeWindow);
        }
    }

    /**
     * Invoked when component's visibility was changed.
     * Validates layout if painting is not suspended.
     * @param e 
     */
    public void componentHidden(ComponentEvent e)
    {
      if (_freezeCount == 0){
        validate();
      }
    }

    /**
     * Invoked when component's visibility was changed.
     * Validates layout if painting is not suspended.
     * @param e 
     */
    public void componentShown(ComponentEvent e)
    {
      if (_freezeCount == 0){
        validate();
      }
    }

    /** ComponentListener interface.
     *  This method gets called when a components is moved.
     *
     * @param e A ComponentEvent object describing the event source.
     */
    public void componentMoved(ComponentEvent e)
    {
      if (_freezeCount == 0){
        validate();
      }
    }

    /** ComponentListener interface.
     *  This method gets called when a components is resized.
     *  Right-to-left windows are shifted by the change in width.
     *
     * @param e A ComponentEvent object describing the event source
     *          and the parent's size that has changed.
     */
    public void componentResized(ComponentEvent e)
    {
        // This runs for resizes of the desktop component and of every toolbar this container
        // listens to. The width delta is measured from this container's own size against the size
        // recorded last time.
        Enumeration windowEnum = _desktop.getWindows();

        boolean update = false;

        Dimension size = this.getSize();

        // On the first call, the recorded size equals the current size, so the delta is 0 and no
        // window moves.
        if (_size == null)
            _size = this.getSize();

        int widthDelta = size.width - _size.width;
        _size = size;

        while (windowEnum.hasMoreElements())
        {
            LWWindow window = (LWWindow)windowEnum.nextElement();
            // 2: right-to-left reading direction
            if (window.getActualReadingDirection() == 2)
            {
                // For example, if the width grows from 800 to 1000, a right-to-left window at x =
                // 50 moves to x = 250, so its distance from the right edge stays the same.
                Point pnt = window.getLocation();
                window.setLocation(pnt.x + widthDelta, pnt.y);
                update = true;
            }
        }
        // The scroll box is invalidated only when a window actually moved by a non-zero amount.
        if (update && (widthDelta != 0))
        {
            _box.invalidate();
        }
      if (_freezeCount == 0){
        validate();
      }
    }

    /**
     * Shows or hides the north and image panes depending on the GUI mode
     * and the added bars, then validates the layout.
     */
    public void validate()
    {
        // In north-pane-less mode with no menu bar, the image pane is hidden. The north pane stays
        // visible only if a horizontal toolbar or horizontal client toolbar is present. In normal
        // mode, both panes are always shown, even when empty.
        if (isGuiModeNorthPaneLess() &&
            (_addedMenuBar == null))
        {
            _imagePane.setVisible(false);

            if (_addedHorizontalToolBar == null &&
                _addedHorizontalClientToolBar == null)
            {
                _northPane.setVisible(false);
            }
            else
            {
                _northPane.setVisible(true);
            }
        }
        else
        {
            _imagePane.setVisible(true);
            _northPane.setVisible(true);
        }

        super.validate();
    }

    /**
     * Synchronized version of add(...) to avoid deadlocks between Toolkit and
     * tree lock.
     * @param parent 
     * @param constraint 
     * @param comp 
     */
    public void addSynchronized(Container parent, String constraint,
                                Component comp)
    {
        // Both this method and removeSynchronized take the tree lock first and the Toolkit monitor
        // second. Keeping that order in every caller is what prevents the two locks from being
        // acquired in opposite orders.
        synchronized (getTreeLock())
        {
            synchronized (Toolkit.getDefaultToolkit())
            {
                // Uses the add(String, Component) form, where the BorderLayout constraint name
                // comes first.
                parent.add(constraint, comp);
            }
        }
    }

    public void removeSynchronized(Container parent, Component comp)
    {
        synchronized (getTreeLock())
        {
            synchronized (Toolkit.getDefaultToolkit())
            {
                parent.remove(comp);
            }
        }
    }

    /**
     * Only the lowest bit of the mode is tested. A guiMode of 2 gives 2 & 1 = 0, so that mode
     * keeps the north pane.
     */
    public boolean isGuiModeNorthPaneLess()
    {
        return ((_guiMode & NO_NORTHPANE_MASK) != 0);
    }
}
