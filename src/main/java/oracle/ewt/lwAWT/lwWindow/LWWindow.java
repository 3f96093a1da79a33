package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;

/**
 * A lightweight window: a component that lives on a Desktop, with a title, a frame icon and a
 * content component.  Its UI decorates it: a title bar above the content whose buttons and
 * system menu minimize, maximize, restore and close it, and a border by which it is resized.<p>
 *
 * A window starts hidden.  Showing it activates it, which brings it to the front of its desktop
 * and deactivates the window active before.  Its state is told to PropertyChangeListeners as the
 * bound properties "active", "visible", "enabled", "title", "frameIcon", "type", "leader",
 * "content", "menubar", "closable", "maximizable", "minimizable", "movable", "resizable",
 * "maximized", "minimized" and "closed".  Closing it first asks the VetoableChangeListeners with the
 * constrained property "closed": any of them can refuse.<p>
 *
 * A modal window, while it shows, keeps the windows behind it on its desktop from being
 * activated or clicked.
 */
public class LWWindow extends LWComponent
{
  /**
   * Creates a hidden, non-modal frame.
   */
  public LWWindow()
  {
    this(WindowType.FRAME, null, false);
  }

  /**
   * Creates a hidden window of the type.
   *
   * @param leader the window this one belongs to, or null
   * @param modal  true for a window that blocks the others of its desktop while it shows
   */
  public LWWindow(WindowType type, LWWindow leader, boolean modal)
  {
    _type = type;
    _leader = leader;
    _modal = modal;
    // Set directly, so no property change fires while the window is being built. Only dialogs
    // start neither minimizable nor maximizable.
    _minimizable = _maximizable = (type != WindowType.DIALOG);

    // The window is hidden before it joins a desktop, so addWindow without show leaves it hidden.
    setVisible(false);

    // Tabbing stays within the window
    setFocusCycleRoot(true);
    setFill(getUIDefaults().getPainter(LookAndFeel.BACKGROUND_PAINTER));

    // The UI lays out the window, so it is installed before anything is asked of the layout
    getUI();
  }

  public Object getUIClassID()
  {
    return "WindowUI";
  }

  /**
   * Returns the desktop the window is on, or null.
   */
  public Desktop getDesktop()
  {
    return _desktop;
  }

  /************************************************************************
   * Bound properties                                                     *
   ***********************************************************************/

  /**
   * Sets the component shown in the window below its title bar (and menu bar).
   */
  public void setContent(Component content)
  {
    Component oldContent = _content;

    if (content != oldContent)
    {
      _content = content;
      firePropertyChange("content", oldContent, content);
    }
  }

  public Component getContent()
  {
    return _content;
  }

  /**
   * Sets the menu bar shown in the window between its title bar and its content, or null.
   */
  public void setMenuBar(LWMenuBar menuBar)
  {
    LWMenuBar oldMenuBar = _menuBar;

    if (menuBar != oldMenuBar)
    {
      _menuBar = menuBar;
      firePropertyChange("menubar", oldMenuBar, menuBar);
    }
  }

  public LWMenuBar getMenuBar()
  {
    return _menuBar;
  }

  public void setTitle(String title)
  {
    String oldTitle = _title;
    _title = title;
    firePropertyChange("title", oldTitle, title);
  }

  public String getTitle()
  {
    return _title;
  }

  /**
   * Sets the small image shown at the start of the title bar, which opens the system menu; with
   * none the title bar has no system menu.
   */
  public void setFrameIcon(Image icon)
  {
    Image oldIcon = _frameIcon;
    _frameIcon = icon;
    firePropertyChange("frameIcon", oldIcon, icon);
  }

  public Image getFrameIcon()
  {
    return _frameIcon;
  }

  /**
   * Sets the type of the window.  A dialog is made neither minimizable nor maximizable, a frame
   * both.
   */
  public void setType(WindowType type)
  {
    WindowType oldType = _type;

    if (type != oldType)
    {
      _type = type;
      firePropertyChange("type", oldType, type);
      // Every type change resets these two flags, overriding earlier calls to setMinimizable and
      // setMaximizable.
      setMinimizable(type != WindowType.DIALOG);
      setMaximizable(type != WindowType.DIALOG);
    }
  }

  public WindowType getType()
  {
    return _type;
  }

  /**
   * Sets the window that this one belongs to, for example the frame that opened a dialog.
   */
  public void setLeader(LWWindow leader)
  {
    LWWindow oldLeader = _leader;
    _leader = leader;
    firePropertyChange("leader", oldLeader, leader);
  }

  public LWWindow getLeader()
  {
    return _leader;
  }

  public boolean isModal()
  {
    return _modal;
  }

  /**
   * Sets what the window blocks, while it is modal and shows, besides the other windows of its
   * desktop; null for nothing more.
   */
  public void setModalStyle(ModalStyle style)
  {
    // Only a modal window that shows has a started style. The old style is ended before the new
    // one starts, so only one is ever started; a hidden window only records the style until show.
    boolean started = _modal && isVisible();

    if (started && (_modalStyle != null))
      _modalStyle.modalEnded(this);

    _modalStyle = style;

    if (started && (style != null))
      style.modalStarted(this);
  }

  public void setClosable(boolean closable)
  {
    boolean oldClosable = _closable;
    _closable = closable;
    firePropertyChange("closable", oldClosable, closable);
  }

  public boolean isClosable()
  {
    return _closable;
  }

  public void setMaximizable(boolean maximizable)
  {
    boolean oldMaximizable = _maximizable;
    _maximizable = maximizable;
    firePropertyChange("maximizable", oldMaximizable, maximizable);
  }

  public boolean isMaximizable()
  {
    return _maximizable;
  }

  public void setMinimizable(boolean minimizable)
  {
    boolean oldMinimizable = _minimizable;
    _minimizable = minimizable;
    firePropertyChange("minimizable", oldMinimizable, minimizable);
  }

  public boolean isMinimizable()
  {
    return _minimizable;
  }

  /**
   * Sets whether the window can be moved by its title bar or the keyboard.
   */
  public void setMovable(boolean movable)
  {
    boolean oldMovable = _movable;
    _movable = movable;
    firePropertyChange("movable", oldMovable, movable);
  }

  public boolean isMovable()
  {
    return _movable;
  }

  /**
   * Sets whether the window can be resized by its border or the keyboard.
   */
  public void setResizable(boolean resizable)
  {
    boolean oldResizable = _resizable;
    _resizable = resizable;
    firePropertyChange("resizable", oldResizable, resizable);
  }

  public boolean isResizable()
  {
    return _resizable;
  }

  public void setEnabled(boolean enabled)
  {
    boolean oldEnabled = isEnabled();
    super.setEnabled(enabled);
    firePropertyChange("enabled", oldEnabled, enabled);
  }

  /************************************************************************
   * Activation                                                           *
   ***********************************************************************/

  /**
   * Activates the window, bringing it to the front of its desktop, or deactivates it.  Only a
   * window that shows can be activated.
   */
  public void setActive(boolean active)
  {
    Desktop desktop = getDesktop();

    // Without a desktop the window records its activation itself. With a desktop, the desktop
    // decides, and it may activate a modal window instead.
    if (desktop == null)
      __setActive(active && isVisible());
    else if (active)
      desktop.setActiveWindow(this);
    else if (desktop.getActiveWindow() == this)
      desktop.setActiveWindow(null);
  }

  public boolean isActive()
  {
    return _active;
  }

  /************************************************************************
   * Minimizing and maximizing                                            *
   ***********************************************************************/

  /**
   * Maximizes the window to fill its desktop, or gives it back the bounds it had before.  A
   * window can be both maximized and minimized: it shows minimized, and is maximized again when
   * it stops being minimized.
   */
  public void setMaximized(boolean maximized)
  {
    if (maximized != _maximized)
    {
      // Saved before the flag changes, because the current bounds are the normal ones only while
      // the window is in neither state.
      _saveNormalBounds();
      _maximized = maximized;
      _stateChanged();
      // Fired after the bounds change, so listeners see the new bounds.
      firePropertyChange("maximized", !maximized, maximized);
    }
  }

  public boolean isMaximized()
  {
    return _maximized;
  }

  /**
   * Minimizes the window to its title bar at the foot of its desktop, or gives it back its
   * maximized or normal bounds.
   */
  public void setMinimized(boolean minimized)
  {
    if (minimized != _minimized)
    {
      _saveNormalBounds();
      _minimized = minimized;
      _stateChanged();
      firePropertyChange("minimized", !minimized, minimized);
    }
  }

  public boolean isMinimized()
  {
    return _minimized;
  }

  /************************************************************************
   * Showing, sizing and closing                                          *
   ***********************************************************************/

  /**
   * Shows the window and activates it.  setVisible(true) comes here too.
   */
  @SuppressWarnings("deprecation")
  public void show()
  {
    if (!isVisible())
    {
      super.show();
      // Fired after the window shows and before it is activated, so its desktop places the blocker
      // first.
      firePropertyChange("visible", false, true);

      if (_modal && (_modalStyle != null))
        _modalStyle.modalStarted(this);
    }

    // This runs even when the window already shows, so show() also raises and activates it.
    setActive(true);
  }

  /**
   * Hides the window; its desktop activates the next window if this one was active.
   * setVisible(false) comes here too.
   */
  @SuppressWarnings("deprecation")
  public void hide()
  {
    if (isVisible())
    {
      super.hide();
      firePropertyChange("visible", true, false);

      // A desktop deactivates its windows on the "visible" change; a window without one
      // deactivates itself.
      if (getDesktop() == null)
        __setActive(false);

      if (_modal && (_modalStyle != null))
        _modalStyle.modalEnded(this);
    }
  }

  /**
   * Sizes the window to its preferred size and lays it out.
   */
  public void pack()
  {
    setSize(getPreferredSize());
    // Validated so the content is laid out at the new size at once.
    validate();
  }

  /**
   * Asks the VetoableChangeListeners whether the window may close (property "closed" going from
   * false to true); unless one refuses, hides the window, tells the PropertyChangeListeners that
   * it closed and removes it from its desktop.
   */
  public void close()
  {
    try
    {
      _fireVetoableClose();
    }
    catch (PropertyVetoException e)
    {
      // Vetoed: the window stays open and nothing is fired.
      return;
    }

    _close();
  }

  /**
   * Closes the window whatever its listeners answer: they are still told, as by close().
   */
  public void dispose()
  {
    try
    {
      _fireVetoableClose();
    }
    catch (PropertyVetoException e)
    {
      // A dispose is not refused
    }

    _close();
  }

  public synchronized void addVetoableChangeListener(VetoableChangeListener listener)
  {
    // Created on first use; the lock pairs with the read in _fireVetoableClose.
    if (_vetoSupport == null)
      _vetoSupport = new VetoableChangeSupport(this);

    _vetoSupport.addVetoableChangeListener(listener);
  }

  public synchronized void removeVetoableChangeListener(VetoableChangeListener listener)
  {
    if (_vetoSupport != null)
      _vetoSupport.removeVetoableChangeListener(listener);
  }

  /************************************************************************
   * Package                                                              *
   ***********************************************************************/

  void __setDesktop(Desktop desktop)
  {
    _desktop = desktop;

    // A window that leaves its desktop stops being active.
    if ((desktop == null) && _active)
      __setActive(false);
  }

  /**
   * Records the activation that the desktop decided.
   */
  void __setActive(boolean active)
  {
    // Fires only on a real change, so repeated calls from the desktop stay silent.
    if (active != _active)
    {
      _active = active;
      firePropertyChange("active", !active, active);
    }
  }

  /**
   * Remembers the component of the window that last had the focus.
   */
  void __setFocusOwner(Component owner)
  {
    _focusOwner = owner;
  }

  /**
   * Moves the keyboard focus into the window, unless it is there: to the component that had it
   * last, else the window's default one.
   */
  void __takeFocus()
  {
    // requestFocus has no effect on a window that is not showing.
    if (!isShowing())
      return;

    KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();

    // The focus is already inside the window, for example on a component just clicked, so it stays
    // there.
    if (_isInside(manager.getPermanentFocusOwner()))
      return;

    Component target = _focusOwner;

    // The remembered component may have been hidden or moved out of the window since.
    if ((target == null) || !target.isShowing() || !_isInside(target))
    {
      FocusTraversalPolicy policy = getFocusTraversalPolicy();
      target = (policy != null) ? policy.getDefaultComponent(this) : null;
    }

    if (target != null)
      target.requestFocus();
    else
      requestFocus();
  }

  /**
   * Gives the window the bounds its minimized or maximized state asks of its desktop's window
   * manager; a window in neither state is left where it is.
   */
  void __updateStateBounds()
  {
    Desktop desktop = getDesktop();
    WindowManager manager = (desktop != null) ? desktop.getWindowManager() : null;

    if (manager == null)
      return;

    // Minimized comes first: a window in both states shows minimized.
    if (_minimized)
      setBounds(manager.getMinimizedBounds(this));
    else if (_maximized)
      setBounds(manager.getMaximizedBounds(this));
  }

  /************************************************************************
   * Private                                                              *
   ***********************************************************************/

  private boolean _isInside(Component c)
  {
    for (; c != null; c = c.getParent())
    {
      if (c == this)
        return true;
    }

    return false;
  }

  // The bounds of the normal state are kept while the window is minimized or maximized
  private void _saveNormalBounds()
  {
    if (!_minimized && !_maximized)
      _normalBounds = getBounds();
  }

  private void _stateChanged()
  {
    if (_minimized || _maximized)
    {
      __updateStateBounds();
    }
    else if (_normalBounds != null)
    {
      // Restored only when the window leaves both states. Example: maximized and then minimized,
      // the bounds saved on maximizing stay, because nothing is saved while maximized; leaving
      // minimized then maximizes the window again.
      setBounds(_normalBounds);
      _normalBounds = null;
    }

    validate();

    // The other minimized windows of the desktop close up
    Container parent = getParent();

    if (parent != null)
    {
      // Invalidated first so that validate lays the desktop out even when nothing else changed;
      // its doLayout then places the other minimized windows again.
      parent.invalidate();
      parent.validate();
    }
  }

  private void _fireVetoableClose() throws PropertyVetoException
  {
    VetoableChangeSupport support;

    // The support is read under the lock and fired outside it, so listeners run without holding
    // the window's lock.
    synchronized (this)
    {
      support = _vetoSupport;
    }

    if (support != null)
      support.fireVetoableChange("closed", Boolean.FALSE, Boolean.TRUE);
  }

  private void _close()
  {
    Desktop desktop = getDesktop();

    // Closed already
    if (!isVisible() && (desktop == null))
      return;

    setVisible(false);
    // Fired after hiding and before removal, so listeners still find the window on its desktop.
    firePropertyChange("closed", false, true);

    if (desktop != null)
      desktop.removeWindow(this);
  }

  private Desktop _desktop;
  private Component _content;
  private LWMenuBar _menuBar;
  private String _title;
  private Image _frameIcon;
  private WindowType _type;
  private LWWindow _leader;
  private boolean _modal;
  private ModalStyle _modalStyle;
  private boolean _closable = true;
  private boolean _maximizable;
  private boolean _minimizable;
  private boolean _movable = true;
  private boolean _resizable = true;
  private boolean _active;
  private boolean _maximized;
  private boolean _minimized;
  private Rectangle _normalBounds;
  private Component _focusOwner;
  private VetoableChangeSupport _vetoSupport;
}
