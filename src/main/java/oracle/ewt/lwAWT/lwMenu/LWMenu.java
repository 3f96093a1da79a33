package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;

import oracle.ewt.lwAWT.ImmediatePainter;
import oracle.ewt.lwAWT.lwMenu.laf.HorzMenuController;
import oracle.ewt.plaf.MenuUI;
import oracle.ewt.popup.PopupOwner;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.LocaleUtils;

/**
 * A lightweight menu. LWMenu's purpose is both to indicate a
 * category of menu items (data model level), and to provide UI
 * for expanding into a submenu of items (view level).
 */

public class LWMenu extends LWMenuItem implements LWMenuInvoker
{
  // Resource bundle holding the accessibility strings.
  static final String _RESOURCE_BUNDLE =
    "oracle.ewt.access.resource.AccessibilityBundle";

  /**
   * Creates a <code>LWMenu</code> with no label and no submenu.
   */
  public LWMenu()
  {
  }

  /**
   * Creates a <code>LWMenu</code> with the specified label and
   * submenu.
   * @param label The label used to display the menu item.
   * @param popupMenu The submenu for this menu item.
   */
  public LWMenu(
    String        label,
    LWPopupMenu popupMenu)
  {
    super(label);

    // Set the sub-menu.
    _subMenu = popupMenu;
  }

  /**
   * Activates the menu. This opens the first submenu. It does not
   * do anything if the item is already active.
   */
  @Override
  public void activate()
  {
    LWPopupMenu subMenu = getSubMenu();
    if ((subMenu != null) && (!isSubMenuDisplayed()))
    {
      // Show the submenu.
      setSubMenuDisplayed(true);

      /**
       * Do nothing if we couldn't find a sub-item to select.
       */
      LWMenuItem subItem = MenuUtils.getNextItem(subMenu, null);
      // If the submenu has no item that can be selected, it is left open with nothing selected.
      if (subItem != null)
      {
        subItem.setSelected(true);
      }
    }
  }

  /**
   * Gets the submenu for this menu item. The submenu
   * is the menu that will be viewed when the user selects the
   * menu item.
   */
  public LWPopupMenu getSubMenu()
  {
    return _subMenu;
  }

  /**
   * Processes an accelerator event for this menu item.
   * In addition to processing the event locally, the
   * event is passed on to the submenu in case a
   * shortcut should be open.
   */
  @Override
  public void handleAccelerator(KeyEvent event)
  {
    LWPopupMenu subMenu = getSubMenu();

    /**
     * Process against submenu first, if any.
     * If the item isn't enabled, its accelerators
     * aren't active, and the event shouldn't be
     * passed on.
     */
    if (isEnabled() && (subMenu != null))
    {
      // A disabled menu passes nothing to its submenu; if the submenu consumes the event this
      // item's own accelerator is skipped.
      subMenu.handleAccelerator(event);
      // See if we were supposed to explicitly consume.
      if (event.isConsumed())
        return;
    }

    super.handleAccelerator(event);
  }

  /**
   * Gets whether or not the submenu is displayed.
   */
  public boolean isSubMenuDisplayed()
  {
    return _displayed;
  }

  /**
   * Coordinates navigation through events in a menu hierarchy.
   * In addition to processing the event locally (via the
   * superclass's implementation), this menu item will pass on
   * the event to its submenu if it is posted.
   *
   * @param event KeyEvent Information about the event.
   */
  @Override
  public void processMenuKeyEvent(KeyEvent event)
  {
    // .If the submenu is posted, pass on the event.
    //  If the sub-menu consumed the event, then we're done.
    //  Otherwise, continue processing the event.
    if (isSubMenuDisplayed())
    {
      // Only reached while displayed, which needs a non-null submenu, so getSubMenu() is not null
      // here.
      getSubMenu().processMenuKeyEvent(event);
      if(event.isConsumed())
        return;
    }

    super.processMenuKeyEvent(event);
  }

  /**
   * Posts (shows) or unposts (hides) the submenu depending
   * on the specified truth value.
   */
  public final void setSubMenuDisplayed(
    boolean           show)
  {
    setSubMenuDisplayed(show, 0);
  }

  /**
   * Posts (shows) or unposts (hides) the submenu depending
   * on the specified truth value.
   * Delays the showing/hiding of the submenu by the specified
   * delay (in milliseconds) if the delay is greater than 0.
   */
  public final void setSubMenuDisplayed(
    boolean           show,
    int               delay)
  {
    setSubMenuDisplayed(show, delay, show);
  }

  /**
   * Posts (shows) or unposts (hides) the submenu depending
   * on the specified truth value.
   * Delays the showing/hiding of the submenu by the specified
   * delay (in milliseconds) if the delay is greater than 0.
   * Also optionally updates the selection options.
   */
  public void setSubMenuDisplayed(
    boolean           show,
    int               delay,
    boolean           updateSelection)
  {
    LWPopupMenu  popupMenu = getSubMenu();

    if (popupMenu == null)
      return;

    synchronized(getTreeLock())
    {
      // With no delay, any pending timed popup or popdown is dropped and _displayed is resynced to
      // the real popup state first, so the show == isSubMenuDisplayed() check below compares
      // against what is actually on screen.
      if ((delay == 0) && (show != popupMenu.isPoppedUp()))
      {
        _cancelPopdown();
        _cancelPopup();

        // Ensure _displayed is always in sync with submenu popup state.
        _displayed = popupMenu.isPoppedUp();
      }
    }

    // If we're not changing anything, do nothing.
    if (show == isSubMenuDisplayed())
      return;

    // Freeze immediate repaints while we process selection and pop up.
    ImmediatePainter painter = _getImmediatePainter();

    if (painter != null)
      painter.freezeRepaints();

    try
    {
      // Update selection, if appropriate.
      if (updateSelection)
      {
        // Passes dismissSubMenu=false so deselecting here does not call back into
        // setSubMenuDisplayed(false) while this call is already hiding the submenu.
        setSelected(show, true, false);
      }

      // Save the new submenu state.
      _displayed = show;

      // Unposting gets handled by scheduling popdown task.
      // (Posting happens after we unfreeze repaints -- see below).
      if (!show)
      {
        _schedulePopdown(delay);
      }
    }
    // Always unfreeze the repaints.
    finally
    {
      if (painter != null)
        painter.unfreezeRepaints();
    }

    // Post the submenu if requested.
    if (show)
    {
      // Posting is done after repaints are unfrozen, unlike popdown, which runs inside the frozen
      // block.
      _schedulePopup(delay);

      /*
      ** Special interaction with horizontal bar mode -
      ** need to set client property so that the controller
      ** doesn't get stuck in a bogus (visually) pressed state.
      */
      LWMenuItemContainer container = getMenuItemContainer();

      // Only a menu bar container gets the client property; other containers are left untouched.
      if (container instanceof LWMenuBar)
      {
        ((LWMenuBar)container).
          putClientProperty(
            HorzMenuController._CLIENTPROP_DISPLAY_SUBMENU,
            Boolean.TRUE);
      }
    }
  }

  /**
   * Returns the region to be obscured when popping up
   * child menus, as computed by the menu's UI.
   */
  protected Rectangle getPopupOverBounds()
  {
    MenuUI menuUI = (MenuUI)getUI();
    return menuUI.getPopupOverBounds(this);
  }

  /*
  ** Sets the selection state, dismissing the submenu when
  ** the item is deselected.
  */
  @Override
  protected final void setSelected(boolean newSelect, boolean process)
  {
    setSelected(newSelect, process, true);
  }

  /**
   * Set the selected state for this menu item.
   * @param newSelect Set selection on/off.
   * @param process Whether to process the state change.
   * @param dismissSubMenu Dismiss submenu if appropriate.
   */
  protected void setSelected(
    boolean           newSelect,
    boolean           process,
    boolean           dismissSubMenu)
  {
    // If anything changed, do the amount of work approriate.
    if (newSelect != isSelected())
    {
      /**
       * Need to dismiss submenu if appropriate.
       */
      if ((!newSelect) && (dismissSubMenu))
        setSubMenuDisplayed(false);

      // Fire update state.
      super.setSelected(newSelect, process);

      AccessibleContext accessibleContext = accessAccessibleContext();

      // Call setSelected in the accessible context and
      // provide information of the previous selections state
      // and the new state.
      if (accessibleContext != null)
      {
        // If the new state is selected, set the old state to null so
        // the AccessibleState returned below will contain SELECTED
        AccessibleState oldState = newSelect ? null : AccessibleState.SELECTED;

        // If the new state is selected, set the new state to selected.
        AccessibleState newState = newSelect ?
          AccessibleState.SELECTED : null;

        accessibleContext.firePropertyChange(AccessibleContext.
                                 ACCESSIBLE_STATE_PROPERTY, oldState,
                                 newState);
      }
    }
  }

  /**
   * Forces all children to update the locale.
   *
   * @param oldLocale The previous locale.
   * @param newLocale The new locale.
   */
  @Override
  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);

    // .Update the locale on the submenu.
    LWPopupMenu subMenu = getSubMenu();
    if(subMenu != null)
      subMenu.updateLocale(oldLocale, newLocale);
  }

  /**
   * Forces all children to update the reading direction.
   */
  @Override
  protected void updateReadingDirection(int direction)
  {
    super.updateReadingDirection(direction);

    // Update the reading direction on the submenu.
    LWPopupMenu subMenu = getSubMenu();
    if (subMenu != null)
      subMenu.setReadingDirection(direction);
  }

  /**
   * Returns the <code>AccessibleContext</code> for this
   * <code>LWMenu</code>, creating one if necessary. This
   * context implements the <code>AccessibleSelection</code>
   * interface. The <code>Accessible</code> children of the
   * context are those components this menu's submenu.
   *
   * @return The <code>AccessibleContext</code>.
   */
  @Override
  protected AccessibleContext createAccessibleContext()
  {
    // For the AccessibleSelection interface, the LWMenu
    // delegates its calls to the submenu. So set this object
    // to be the parent of the submenu. This relationship is
    // also present in getAccessibleChild().
    if (_subMenu != null)
    {
      // Makes the submenu report this menu as its accessible parent, matching the parent set on
      // each child in getAccessibleChild().
      _subMenu.getAccessibleContext().setAccessibleParent(this);
    }

    return new MenuAccess();
  }

  /**
   * The access context of the <code>LWMenu</code>.
   */
  private class MenuAccess extends LWMenuItem.Access
                           implements AccessibleSelection
  {
    /**
     * Gets the role of this object.
     *
     * @return A <code>MENU</code> role.
     */
    @Override
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.MENU;
    }

    /**
     * Returns the number of accessible children of the
     * object.
     */
    @Override
    public int getAccessibleChildrenCount()
    {
      LWPopupMenu subMenu = getSubMenu();

      if (subMenu == null)
        return 0;

      // Iterate through all the children and count the number of them
      // that are accessible.
      Component[] children = subMenu.getContent().getComponents();
      int retval = 0;

      // Non-Accessible components are skipped, so this count matches the indexing in
      // getAccessibleChild().
      for (int i = 0; i < children.length; i++)
      {
        if (children[i] instanceof Accessible) retval++;
      }

      return retval;
    }

    /**
     * Returns a specified child of the object.
     *
     * @param i The 0-based index of the child.
     */
    @Override
    public Accessible getAccessibleChild(int i)
    {
      LWPopupMenu subMenu = getSubMenu();

      if (subMenu == null)
        return null;

      /**
       * Loop through the menu's components, looking for
       * ones that implement the Accessible interface.
       */
      Component[] children = subMenu.getContent().getComponents();
      // Index for searching of accessible children.
      int accessibleIndex = 0;

      for (int n = 0; n < children.length; n++)
      {
        if (children[n] instanceof Accessible)
        {
          // i counts only Accessible components; e.g. with children [separator, itemA, itemB]
          // where only the items are Accessible, i=1 returns itemB.
          if (accessibleIndex == i)
          {
            // This is the one, so return it.
            Accessible accessibleChild = (Accessible)children[n];

            /**
             * The submenu's items use this LWMenu as their
             * accessible parent, so that their parent
             * AccessibleContext points to the right accessible
             * object.
             */
            accessibleChild.getAccessibleContext().setAccessibleParent(
              LWMenu.this);

            return accessibleChild; // Only index check once.
          }

          // Must not be the one.
          accessibleIndex++;
        }
      }

      // Wasn't found.
      return null;
    }

    /**
     * Returns the number of accessible actions available in this object
     * If there are more than one, the first one is considered the
     * "default" action of the object.
     *
     * @return The 0-based number of actions available.
     */
    @Override
    public int getAccessibleActionCount()
    {
      // One action is added on top of the inherited ones; the last index is the submenu toggle.
      return super.getAccessibleActionCount() + 1;
    }

   /**
     * Returns a description of the specified action of the object.
     *
     * @param i The 0-based index of the action of interest.
     * @return The description of the action.
     */
    @Override
    public String getAccessibleActionDescription(int i)
    {
      // The added toggle action is always the last index; lower indexes go to the inherited
      // actions.
      if (i == getAccessibleActionCount() - 1)
      {
        return ResourceBundle.getBundle(_RESOURCE_BUNDLE,
          LocaleUtils.getTranslationLocale(getLocale())).
            getString("TOGGLE_DROP_DOWN");
      }

      return super.getAccessibleActionDescription(i);
    }

     /**
     * Performs the specified action for the object.
     *
     * @param i The 0-based index of the action of interest.
     * @return True if the action was performed.  False if the
     * action wasn't performed.
     */
    @Override
    public boolean doAccessibleAction(int i)
    {
      // Only do the action if the control is 'enabled'.
      if ((isEnabled()) && (i == getAccessibleActionCount() - 1))
      {
        // Toggle the popup (but don't affect focus).
        LWMenu.this.setSubMenuDisplayed(!isSubMenuDisplayed());

        return true;
      }

      return super.doAccessibleAction(i);
    }

    /**
     * The LWMenu does not actually implement the AccessibleSelection
     * interface. Instead it delegates to the submenu, if there is one.
     */
    @Override
    public AccessibleSelection getAccessibleSelection()
    {
      return this;
    }

    /**
     * Returns the number of Accessible children currently selected.
     * If no children are selected, the return value will be 0.
     *
     * @return The number of items currently selected.
     */
    public int getAccessibleSelectionCount()
    {
      LWPopupMenu subMenu = getSubMenu();
      if (subMenu == null)
        return 0;

      // If the submenu has a selected item then the count is 1.
      return (subMenu.getSelectedItem() == null) ? 0 : 1;
    }

    /**
     * Returns an Accessible representing the specified
     * selected child in the object.  If there isn't
     * a selection, or the specified selection is not valid,
     * null is returned.
     *
     * @param i The 0-based index of selected items
     * @return An Accessible containing the selected item
     */
    public Accessible getAccessibleSelection(int i)
    {
      // Only index 0 can hold a selection since at most one item is selected.
      if (i != 0)
      {
        return null;
      }

      // If a submenu exists, then its selected item is
      // returned.
      LWPopupMenu subMenu = getSubMenu();
      if (subMenu == null)
      {
        return null;
      }
      else
        return subMenu.getSelectedItem();
    }

    /**
     * Returns True if the current child of this object is selected.
     * @param i The 0-based index of the child in this Accessible
     * object.
     * @see AccessibleContext#getAccessibleChild
     */
    public boolean isAccessibleChildSelected(int i)
    {
      Accessible selection = getAccessibleSelection(0);
      if (selection == null)
      {
        return false;
      }

      // Compares by identity against the submenu's single selected item.
      return (getAccessibleChild(i) == selection);
    }

    /**
     * Adds the specified Accessible child of the object to the
     * object's selection.  If the object supports multiple selections,
     * the specified child is added to any existing selection, otherwise
     * it replaces any existing selection in the object.  If the
     * specified child is already selected, this method has no effect.
     * <p>
     * This method only works on a submenu and this method simulates
     * a top-level menu selection, where pressing the down-key while
     * focus is on the top-level menu causes the submenu to be shown
     * with the first item selected.
     *
     * @param i The 0-based index of the child to be selected
     * @see AccessibleContext#getAccessibleChild
     */
    public void addAccessibleSelection(int i)
    {
      Accessible item = getAccessibleChild(i);
      if (item instanceof LWMenuItem)
      {
        ((LWMenuItem)item).setSelected(true);

        // If the selected item is a menu, then calling activate()
        // causes its submenu to be shown and so the submenu's first item is
        // selected.
        if (item instanceof LWMenu)
        {
          ((LWMenu)item).activate();
        }
      }
    }

    /**
     * Removes the specified child of the object from the object's
     * selection.  If the specified item isn't currently selected, this
     * method has no effect.
     *
     * @param i The 0-based index of the child
     * @see AccessibleContext#getAccessibleChild
     */
    public void removeAccessibleSelection(int i)
    {
      Accessible item = getAccessibleChild(i);
      if (item instanceof LWMenuItem)
      {
        ((LWMenuItem)item).setSelected(false);
      }
    }

    /**
     * Clears the selection in the object, so that no children in the
     * object are selected.
     */
    public void clearAccessibleSelection()
    {
      Accessible item = getAccessibleSelection(0);
      if (item instanceof LWMenuItem)
      {
        ((LWMenuItem)item).setSelected(false);
      }
    }

    /**
     * Causes every child of the object to be selected
     * if the object supports multiple selections.
     */
    public void selectAllAccessibleSelection()
    {
    }
  }

  /**
   * Re-parents the popup menu if possible.
   * Resets the submenu. Note that this disturbs any
   * positioning/sizing information of the previous
   * submenu.
   *
   * @param subMenu The sub-menu to use.
   */
  public void setSubMenu(LWPopupMenu subMenu)
  {
    if (subMenu != _subMenu)
    {
      LWPopupMenu oldSubMenu = _subMenu;

      /**
       * Notify any property change listeners that we're
       * changing the sub-menu.  There are four main cases:
       *  - Old and new values both non-null.
       *  - Old non-null, new null
       *  - Old null, new non-null
       *  - Old and new values both null
       */
      AccessibleContext acc = accessAccessibleContext();
      // The old submenu is unparented before the child-removed event so listeners do not find it
      // still attached to this menu.
      if ((acc != null) && (oldSubMenu != null))
      {
        /**
         * Unparent the old submenu, so that events don't get
         * confused. Note that it's important to do this dance
         * *before* firing those events!
         */
        oldSubMenu.getAccessibleContext().setAccessibleParent(null);

        acc.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                               oldSubMenu.getAccessibleContext(),
                               null);
      }

      // Dismiss the old submenu if it's popped up.
      _schedulePopdown(0);

      _subMenu = subMenu;
      // oldSubMenu now holds the new submenu; the block below parents and announces the new one.
      oldSubMenu = _subMenu;

      if ((acc != null) && (oldSubMenu != null))
      {
        /**
         * Parent the new submenu, so that events don't get
         * confused. Note that it's important to do this dance
         * *before* firing those events!
         */
        oldSubMenu.getAccessibleContext().setAccessibleParent(this);

        acc.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                               null,
                               oldSubMenu.getAccessibleContext());
      }
    }
  }

  /**
   * If there is a pending dismissal, then cancels it and
   * recursively cancels the pending dismissals of our owners.
   * If there is no pending dismissal, then does nothing.
   */
  public void cancelDismissal()
  {
    if (_popdownTask == null)
      return;

    _cancelPopdown();
    // Cancelling a dismissal also re-posts this submenu, then the request climbs to each owning
    // invoker in turn; the container is assumed non-null here.
    setSubMenuDisplayed(true);

    LWMenuItemContainer container = getMenuItemContainer();
    LWMenuInvoker       invoker   = container.getMenuInvoker();

    if (invoker != null)
      invoker.cancelDismissal();
  }

  /**
   * Recursively dismisses the menu on which this menu item
   * appears, and on which its owner appears, etc.
   */
  public void dismissMenu()
  {
    // Freeze immediate repaints while we dismiss popups.
    ImmediatePainter painter = _getImmediatePainter();

    // Repaints stay frozen across the whole chain of dismissals so the nested menus close as one
    // visual update.
    if (painter != null)
      painter.freezeRepaints();

    // Unpost all submenus.
    try
    {
      // Delay 0 pops the submenu down at once, before deselecting and passing the dismissal to the
      // owner.
      setSubMenuDisplayed(false, 0);
      setSelected(false);

      LWMenuItemContainer container = getMenuItemContainer();
      if (container != null)
      {
        LWMenuInvoker invoker = container.getMenuInvoker();

        // Dismiss our owner.
        if (invoker != null)
          invoker.dismissMenu();
      }
    }
    // Always unfreeze repaints.
    finally
    {
      if (painter != null)
        painter.unfreezeRepaints();
    }
  }

  // ----------------
  // LWMenuInvoker Interface Implementation
  // ----------------

  /**
   * Returns the menu item, since the same component is the invoker.
   */
  public Component getInvokerComponent()
  {
    return this;
  }

  // ----------------
  // End LWMenuInvoker Interface Implementation
  // ----------------

  /**
   * Returns the string that specifies the look and feel (L&F)class
   * that renders this component.
   *
   * @return The string "MenuUI".
   */
  @Override
  public Object getUIClassID()
  {
    return "MenuUI";
  }

  /*======================================================================
  ** Private methods
  ======================================================================*/

  /**
   * Pops down the submenu.
   */
  final void __popdown()
  {
    synchronized(getTreeLock())
    {
      ImmediatePainter painter = _getImmediatePainter();
      if (painter != null)
        painter.freezeRepaints();
      try
      {
        LWPopupMenu subMenu = getSubMenu();

        // The submenu is painted immediately before being popped down; getSubMenu() must not be
        // null here, which holds for the call sites that check it first.
        subMenu.paintImmediate();
        subMenu.popdown();

        // Clear the reference.
        _popdownTask = null;
      }
      finally
      {
        if (painter != null)
          painter.unfreezeRepaints();
      }
    }
  }

  /**
   * Pops up the submenu.
   */
  final void __popup()
  {
    synchronized (getTreeLock())
    {
      getSubMenu();

      // Show the popup menu.
      _showPopupMenu();

      // Clear the reference.
      _popupTask = null;
    }
  }

  //
  // Scheduling popup/popdown
  //

  /**
   * Cancels scheduled popdown, if any.
   *
   * No-op if no popdown pending.
   */
  private void _cancelPopdown()
  {
    synchronized (getTreeLock())
    {
      if (_popdownTask != null)
      {
        // Cancel the popdown task before releasing our reference to it.
        TaskScheduler.getDefaultTaskScheduler().cancel(_popdownTask);
        // Remove our references to the popup/popdown tasks.
        _popdownTask = null;
      }
    }
  }

  /**
   * Cancels scheduled popup, if any.
   *
   * No-op if no popup pending.
   */
  private void _cancelPopup()
  {
    synchronized (getTreeLock())
    {
      if (_popupTask != null)
      {
        // Cancel the scheduled popup task.
        TaskScheduler.getDefaultTaskScheduler().cancel(_popupTask);
        _popupTask = null;
      }
    }
  }

  /**
   * Returns the nearest ImmediatePainter among the bottom popup
   * owner and its ancestors, if any.
   */
  private ImmediatePainter _getImmediatePainter()
  {
    // Without a bottom popup owner there is no component tree to search, so no painter is used.
    PopupOwner bottomOwner = PopupUtils.findBottomPopupOwner(this);
    Component viewRoot;
    if (bottomOwner != null)
      // The popup owner is treated as an AWT Component.
      viewRoot = (Component)bottomOwner;
    else
      return null;

    /**
     * Follow view GUI's root component ancestors until we find an
     * ImmediatePainter.
     */
    for(;viewRoot != null; viewRoot = viewRoot.getParent())
    {
      if (viewRoot instanceof ImmediatePainter)
        return (ImmediatePainter) viewRoot;
    }
    return null;
  }

  /**
   * Causes submenu to be popped down after 'delay' milliseconds.
   *
   * No-op if the submenu isn't popped up.
   */
  private void _schedulePopdown(int delay)
  {
    synchronized(getTreeLock())
    {
      // If the subMenu isn't set, then we're done.
      LWPopupMenu subMenu = getSubMenu();

      if (subMenu == null)
        return;

      // Cancel any pending popup task.
      _cancelPopup();

      // If the sub-menu isn't popped up, then we're done.
      if (subMenu.isPoppedUp())
      {
        // Immediate satisfaction...
        if (delay == 0)
        {
          // Drops any older deferred popdown so it cannot run a second popdown after this
          // immediate one.
          _cancelPopdown();
          __popdown();
        }
        // Defer popdown.
        else
        {
          // Only schedule if no popup task is pending.
          if (_popupTask == null)
          {
            PopdownTask popdownTask = new PopdownTask();
            TaskScheduler.getDefaultTaskScheduler().schedule(popdownTask,
                                                             delay);
            // Remember the task in case we need to cancel it.
            _popdownTask = popdownTask;
          }
        }
      }
    }
  }

  /**
   * Causes submenu to be popped up after 'delay' milliseconds.
   *
   * No-op if the submenu is already popped up.
   */
  private void _schedulePopup(int delay)
  {
    synchronized (getTreeLock())
    {
      // If the subMenu isn't set, then we're done.
      LWPopupMenu subMenu = getSubMenu();

      if (subMenu == null)
        return;

      // Cancel any pending popdown task.
      _cancelPopdown();

      // If the sub-menu is already popped up, then we're done.
      if(!subMenu.isPoppedUp())
      {
        // Immediate satisfaction...
        if (delay == 0)
        {
          // Drops any older deferred popup so the menu is not popped up twice.
          _cancelPopup();
          __popup();
        }
        // Defer popup.
        else
        {
          // The _popupTask is only null if no pending popups exist.
          if (_popupTask == null)
          {
            PopupTask popupTask = new PopupTask();

            // Schedule the popup task.
            TaskScheduler.getDefaultTaskScheduler().schedule(popupTask,
                                                             delay);
            // Remember the popup task in case we need to cancel.
            _popupTask = popupTask;
          }
        }
      }
    }
  }

  /**
   * Shows the popup menu.
   */
  private void _showPopupMenu()
  {
    // Get the sub-menu.
    LWPopupMenu subMenu = getSubMenu();
    /**
     * Factor the offsets below are multiplied by.
     */
    int ivScale = 1;

    /**
     * These offsets depend on the orientation of our parent
     * menu item container and on the reading direction.
     */
    int orientation = getMenuItemContainer().getOrientation();
    int[] popupOffsets = null;
    // Orientation 0 passes five offsets and any other orientation passes two; the values swap with
    // reading direction 1.
    if(orientation == 0)
    {
      popupOffsets = new int[5];

      // Offsets differ by reading direction.
      if(getActualReadingDirection() == 1)
      {
        popupOffsets[0] = ivScale * 13;
        popupOffsets[1] = ivScale * 8;
        popupOffsets[2] = ivScale * 22;
        popupOffsets[3] = ivScale * 17;
        popupOffsets[4] = ivScale * 2;
      }
      else
      {
        popupOffsets[0] = ivScale * 8;
        popupOffsets[1] = ivScale * 13;
        popupOffsets[2] = ivScale * 17;
        popupOffsets[3] = ivScale * 22;
        popupOffsets[4] = ivScale * 2;
      }
    }
    else
    {
      popupOffsets = new int[2];

      // For reading direction 1 the base is 16*1-1 = 15, giving offsets {17, 16}; otherwise the
      // base is 20, giving {22, 21}.
      int offset = getActualReadingDirection() == 1 ?
                      (ivScale * 16) - 1 :
                      (ivScale * 21) - 1;

      popupOffsets[0] = offset + 2;
      popupOffsets[1] = offset + 1;
    }
    // Pop up the menu.
    subMenu.popup(this, getPopupOverBounds(), popupOffsets);
  }

  /**
   * The submenu shown by this menu.
   */
  private LWPopupMenu _subMenu;
  /**
   * Is the subMenu being displayed?
   */
  private boolean _displayed;
  /**
   * If the _subMenu is updating, this holds the Task
   * responsible for popping up _subMenu.
   */
  private Task _popupTask;
  /**
   * If the _subMenu is updating, this holds the Task
   * responsible for popping down _subMenu.
   */
  private Task _popdownTask;

  /*======================================================================
  ** Private inner classes
  ======================================================================*/
  /**
   * PopupTask executes a pending popup.
   */
  private class PopupTask implements Task
  {
    public void runTask(TaskEvent event)
    {
      // Runs from the task scheduler; __popup() takes the tree lock itself and clears _popupTask
      // when done.
      LWMenu.this.__popup();
    }
  }

  /**
   * PopdownTask executes a pending popdown.
   */
  private class PopdownTask implements Task
  {
    public void runTask(TaskEvent event)
    {
      // Runs from the task scheduler; __popdown() takes the tree lock itself and clears
      // _popdownTask when done.
      LWMenu.this.__popdown();
    }
  }
}
