package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceAdapter;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ChoiceUI;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.LookAndFeelUtils;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;

public class LWDataSourceChoice extends LWComponent
  implements ItemSelectable
{
  /**
   * A ChoiceUI delegate for LWComponent.
   */
  protected ChoiceUI getChoiceUI()
  {
    return(ChoiceUI) getUI();
  }

  /**
   * @hides LWComponent
   */
  @Override
  protected void updateUI(Class clas)
  {
    if (clas == LWDataSourceChoice.class)
      updateUI();
  }

  /**
   * @hides LWComponent
   */
  @Override
  protected void updateUI(LookAndFeel laf)
  {
    super.updateUI(laf);
    // getList is called here so the list exists once the UI is installed.
    getList();
  }

  public LWDataSourceChoice(OneDDataSource items)
  {
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | 
                 AWTEvent.MOUSE_MOTION_EVENT_MASK |
                 AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.FOCUS_EVENT_MASK);

    _isDropDownVisible =false;
    _popMillis = 0;

    // start off by fetching the UI delegate
    updateUI(LWDataSourceChoice.class);

    ChoiceUI ui = getChoiceUI();

    // create and add the button
    _button = createButton();
    _button.setFocusable(false);
    _button.setEnabled(false);
    ButtonListen listen = new ButtonListen();
    _button.addMouseListener(listen);
    _button.addMouseMotionListener(listen);
    add(_button);

    // then bind the items
    _listen = new Listen();
    setDataSource(items);
  }

  public LWDataSourceChoice()
  {
    this(null);
  }

  /**
   * Bind the items that this LWChoice manages.
   */
  public void setDataSource(OneDDataSource items)
  {
    if (_items != null)
    {
      // The listener is removed from the previous source first, so an old source cannot keep
      // changing this choice's selection.
      _items.removeDataSourceListener(_listen);   
    }
    _items = items;
    
    if (_list != null)
    {
      _list.setDataSource(_items);
    }
    
    if (items != null)
    {
      items.addDataSourceListener(_listen);
    }

    // A new data source selects item 0 when it has any items, otherwise -1.
    setSelectedIndex(getItemCount() > 0 ? 0 : -1);
    updateButtonEnabled();
  }

  public OneDDataSource getDataSource()
  {
    return _items;
  }

  /**
   * Get the item count.
   */
  public int getItemCount ()
  {
    return((_items != null) ? _items.getItemCount() : 0);
  }

  /**
   * Get the item at a specified position;
   */
  public String getItem(int index)
  {
    return (String) _items.getData(index);
  } 

  /**
   * Get the selected item.
   * @undocumented package LWAWT shares this method
   */
  public synchronized String getSelectedItem()
  {
    int r = getSelectedIndex();
    return (r >= 0) ? getItem(r) : null;
  } 

  /**
   * From ItemSelectable.
   * @undocumented package LWAWT shares this method
   */
  public synchronized Object[] getSelectedObjects()
  {
    int r = getSelectedIndex();
    if (r >= 0)
    {
      Object[] result = new Object[1];
      result[0] = getItem(r);
      return result;
    }
    return null;
  }

  /**
   * Get the selected index or -1 if not selected.
   */
  public int getSelectedIndex()
  {
    return _selectedIndex; 
  }

  /**
   * Select by index.
   */
  public synchronized void select(int position)
  {
    // Positions outside 0 to getItemCount()-1 are rejected; setSelectedIndex itself performs no
    // range check.
    if ((position < 0) || (position >= getItemCount()))
    {
      String msg = "illegal LWChoice item position: " + position;
      throw new IllegalArgumentException(msg);
    }

    setSelectedIndex(position);
    repaint();
  }

  /**
   * Select by item.
   */
  public synchronized void select(String item)
  {
    int idx = indexOf(item);
    if (idx >= 0)
      select(idx);
  }

  /**
   * Add an item listener
   */
  public synchronized void addItemListener(ItemListener listener)
  { 
    if (_iListenerManager == null)
      _iListenerManager = new ListenerManager();
    _iListenerManager.addListener(listener);
  }

  /**
   * Remove an item listener
   */
  public synchronized void removeItemListener(ItemListener listener)
  {
    if (_iListenerManager != null)
      _iListenerManager.removeListener(listener);
  }

  /**
   * Get the ImageSet, if any.  The default method returns null.
   * Subclasses should override to return a non-null image set for
   * a particular row.
   * @param row The index of a row.
   * @return The ImageSet for row <code>row</code>, or null if the
   *   row does not have an associated image set.
   * @see #getImageSet(int)
   */
  public ImageSet getImageSet(int row)
  {
    return null;
  }

  /**
   * The row height.
   * @noprotected
   */
  public int getRowHeight()
  {
    Font f = getFont();
    int r = 0;

    if (f != null)
    {
      FontMetrics fm = getFontMetrics(f);
      // Each row is the font height plus 2 pixels; with no font or metrics the height is 0.
      if (fm != null)
        r = fm.getHeight() + 2;
    }

    return(r);
  }

  /**
   * Layout this LWChoice.
   * @undoumented
   */
  public void doLayout()
  {
    // get the button and list adjusted
    ImmInsets in = getBorderInsets();
    ImmInsets button = getChoiceUI().getButtonInsets(this);
    Dimension sz = getSize();
    Dimension bs = _button.getPreferredSize();
    // The button fills the height between the border and button insets.
    int h = sz.height - in.top - button.top - button.bottom - in.bottom;
    int x;

    // reading direction 1: button on the right, text from the left edge
    if (getActualReadingDirection() == 1)
    {
      x = sz.width - in.right - bs.width - button.right;
      _textX = 0;
    }
    else
    {
      x = in.left + button.right;
      _textX = x + bs.width + button.left;
    }
    _button.setBounds(x, in.top + button.top, bs.width, h);
  }

  /**
   * Returns true
   * @undoumented
   */
  public boolean isFocusTraversable()
  {
    return true;
  } 

  /**
   * Get the preferred size of this LWChoice.
   * @undoumented
   */
  public Dimension getPreferredSize()
  {
    ChoiceUI ui = getChoiceUI();
    Dimension d2 = ui.getPainter(this).getPreferredSize(getPaintContext());

    // should be parameterizable
    // internal size	    
    int w = 100;
    int h = 20; 
    Font font = getFont();

    // add the size of the button
    Dimension d   = _button.getPreferredSize();
    ImmInsets in  = ui.getButtonInsets(this);

    // assumes a left-reading text and right aligned button
    if (font != null)
    {
      ImmInsets selInsets = ui.getSelectionInsets(this);
      LWDataSourceList list = getList();
      if (!font.equals(list.getFont()))
        list.setFont(font);
      list.setLocale(LocaleUtils.getDefaultableLocale(this));
      // The preferred width is the list's preferred width plus the selection insets and the button
      // with its insets, so the widest item fits beside the button.
      w = selInsets.left + list.getPreferredSize().width + selInsets.right +
	  in.left + d.width + in.left;
      h = d2.height;
    }

    int bh = in.top + d.height + in.bottom;

    // look for the button height as well
    if (h < bh)
      h = bh;

    // convert to outer size
    return convertInnerToOuterSize(w, h);
  }

  /**
   * Get the minimum size.  
   * The default implementation returns the preferred size.
   * @undoumented
   */
  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  /**
   * @undoumented
   */
  public void setEnabled(boolean b)
  {
    super.setEnabled(b);
    updateButtonEnabled();
  }

  /**
   * Sets a value representing the time allotted between key events for
   * automatic keyboard input. When this time elapses between key events,
   * the sequence of keystrokes is reset, and the failed keystrokes are
   * dropped.
   * @param millis - a value specifying the duration in milliseconds,
   * or -1, indicating that the default time should be used.
   * @see #getTypeAheadDelay
   * @see #setDefaultTypeAheadDelay
   * @see #getDefaultTypeAheadDelay
   */
  public void setTypeAheadDelay(long millis)
  {
    _typeAheadDelay = millis;
  }

  /**
   * Gets the value representing the time allotted between
   * key events for automatic keyboard input. When this
   * time elapses between key events, the sequence of
   * keystrokes is reset, and the failed keystrokes are dropped.
   * This method returns the default time if the type-ahead
   * delay is not specified.
   * @return - a value specifying the duration in milliseconds
   * @see #setTypeAheadDelay
   * @see #getDefaultTypeAheadDelay
   * @see #setDefaultTypeAheadDelay
   */
  public long getTypeAheadDelay()
  {
    // -1 means no delay was set for this instance, so the class-wide default applies; the default
    // starts at 750 ms.
    if (_typeAheadDelay == -1)
      return getDefaultTypeAheadDelay();
    return _typeAheadDelay;
  }

  /**
   * Sets the default value representing the time allotted between key
   * events for automatic keyboard input for all LWDataSourceChoice
   * components. When this time elapses between key events,
   * the sequence of keystrokes is reset, and the failed
   * keystrokes are dropped.
   * @param millis - a value specifying the duration in milliseconds.
   * @see #getDefaultTypeAheadDelay
   * @see #setTypeAheadDelay
   * @see #getTypeAheadDelay
   */
  public static void setDefaultTypeAheadDelay(long millis)
  {
    _sDefaultTypeAheadDelay = millis;
  }

  /**
   * Gets the default value representing the time allotted between
   * key events for automatic keyboard input for all LWDataSourceChoice
   * components. When this time elapses between key events,
   * the sequence of keystrokes is reset, and the failed
   * keystrokes are dropped. Returns the default value if it
   * has not been set.
   * @return a value specifying the duration in milliseconds
   * @see #setDefaultTypeAheadDelay
   * @see #setTypeAheadDelay
   * @see #getTypeAheadDelay
   */
  public static long getDefaultTypeAheadDelay()
  {
    return _sDefaultTypeAheadDelay;
  }

  /**
   * Fire the accessible property state changed event.
   */
  private void _fireActiveEvent(int oldIndex, int newIndex)
  {
    AccessibleContext acc = accessAccessibleContext();
    if (acc != null)
      acc.firePropertyChange(AccessibleContext.ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY,
			     (oldIndex == -1)?null:
			     getList().getAccessibleContext().getAccessibleChild(oldIndex),
			     (newIndex == -1)?null:
			     getList().getAccessibleContext().getAccessibleChild(newIndex));
  }

  /**
   * @protected
   * Set the selected index without firing an item event.
   */
  protected void setSelectedIndex(int selIndex)
  {
    int old = _selectedIndex;
    _selectedIndex = selIndex;

    // fire accessible event
    _fireActiveEvent(old, selIndex);

    // The list is told about non-negative selections only; -1 leaves the list's own selection
    // untouched.
    if (selIndex >= 0)
      getList().select(selIndex);
  }

  /**
   * @protected
   * Called by the constructor to create the button.  You should use this
   * method if you're subclassing to install a different type of button.
   */
  protected PushButton createButton()
  {
    return new ChoiceButton();
  }

  /**
   * Get the button.
   */
  protected PushButton getButton()
  {
    return _button;
  }

  /**
   * @hides Component
   * @undoumented
   */
  protected Object getPaintData(Object key)
  {
    Object result = null;

    if ((key == null) || (key == PaintContext.LABEL_KEY))
    {
      String s = getSelectedItem();

      if ((s != null) && (s.length() > 0))
        result = s;
    }
    else if (key == PaintContext.IMAGESET_KEY)
    {
      int index = getSelectedIndex();

      if (index >= 0)
        return getImageSet(index);
    }

    if (result == null)
      result = super.getPaintData(key);
    return(result);
  }

  /**
   * @hides LWComponent
   * @undoumented
   */
  public void paintInterior(Graphics g)
  {
    Dimension sz = getInnerSize ();
    int w = _button.getSize().width;
    int textx = (getActualReadingDirection() == 1) ? 0 :
		 w; 

    getChoiceUI().getPainter(this).paint(getPaintContext(),
                                         g, textx, 0, sz.width - w,
                                         sz.height);
  }

  /**
   * @hides Component
   * @undoumented
   */
  public void removeNotify()
  {
    // hide the drop down before going away
    setDropDownVisible(false);

    // let container take care of the rest
    super.removeNotify();
  }

  public Object getUIClassID()
  {
    return "ChoiceUI";
  }

  /**
   * @hides Component
   */
  public Object getToolTipValue()
  {
    return isDropDownVisible() ? null : super.getToolTipValue();
  }

  /**
   * Set the colorScheme
   * @hides LWComponent
   * @undoumented
   */
  public void setColorScheme(ColorScheme scheme)
  {
    super.setColorScheme(scheme);

    LookAndFeelUtils.setComponentTreeColorScheme(getList(), scheme);
  }

  /**
   * @hides Component
   */
  protected int getRepaintFlags()
  {
    return super.getRepaintFlags() |
      0x20 |
      0x100 |
      0x4000 |
      1 |
      0x800;
  }

  protected int getInvalidateFlags()
  {
    return super.getInvalidateFlags() | 0x100 | 0x4000;
  }

  /**
   * @hides Component
   */
  protected int getPaintState()
  {
    int state = super.getPaintState();

    // active state while the drop down is showing
    if (isDropDownVisible())
      state |= 2;
    return(state);
  }

  /**
   * @protected
   * Update the list in reaction to a change in the UI.
   * The list is recreated on its next use.
   */
  protected void updateListUI()
  {
    // Dropping the list makes getList rebuild it with the new UI the next time it is used.
    _list = null;
  }

  /**
   * Toggle the drop-down list's visibility.
   */
  protected void toggleDropDown()
  {
    setDropDownVisible(! isDropDownVisible());
  }

  /**
   * Update the button's enabled state based on the item count.
   */
  protected void updateButtonEnabled()
  {
    _button.setEnabled(isEnabled() && allowDropDown());
  }

  /**
   * Fire an event when an item has been selected or deselected by the user.
   * @undoumented
   */
  protected void fireItemEvent(String item, int state)
  {
    ItemEvent e = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
				  item, state);
    processEvent(e);
  }

  /**
   * @undocumented
   */
  protected boolean isDropDownVisible()
  {
    return _isDropDownVisible;
  }

  /**
   * Hide the drop down, optionally committing the list's selection.
   */
  protected void hideDropDown(boolean commit)
  {
    if (!isDropDownVisible())
      return;

    if (commit)
    {
      int oldIndex = getSelectedIndex();
      int index = getList().getSelectedIndex();
      if (index != -1)
      {
        // The old selection's DESELECTED event fires before select and the new SELECTED after it,
        // so listeners see the items in order. This only runs when the list has a selection.
        fireItemEvent(getItem(oldIndex), ItemEvent.DESELECTED);
        select(index);
        fireItemEvent(getItem(index), ItemEvent.SELECTED);
      }
    }

    setDropDownVisible(false);
  }

  // drop down setter
  /**
   * @undocumented
   */
  protected void setDropDownVisible(boolean b)
  {
    if (_isDropDownVisible == b)
      return;

    LWDataSourceList list = getList();

    if (b)
    {
      // do some menu checks here
      if (!allowDropDown())
        return;

      // set the parent of the list to be ourself
      if (accessAccessibleContext()!=null)
	list.getAccessibleContext().setAccessibleParent(this);

      // hide the tool tip prior to showing the drop down
      ToolTipManager.getToolTipManager().leave(this);

      // The pop-up time is recorded for processMouseReleased, which ignores releases arriving too
      // soon after the list appears.
      _popMillis = System.currentTimeMillis();

      if (_moveCheck == null)
        _moveCheck = new MoveCheck();

      // Reset some list values before pop-up: font, reading direction,
      // foreground and background colors. 
      list.setFont(getFont());
      list.setReadingDirection(getActualReadingDirection());
      list.setForeground(getForeground());
      list.setBackground(getBackground());

      // Make sync. existing selections on pop-up.
      int index = getSelectedIndex();
      if (index != -1)
      {
        list.select(index);
      }
      else
      {
        index = list.getSelectedIndex();
        if (index != -1)
          list.deselect(index);
      }

      // bring up the list
      _isDropDownVisible = ((ChoiceUI)getUI()).showDropDown(this, getList(), 
							    _button.getSize().width);
      if (_isDropDownVisible)
      {
        // make visible selected list item
        if (index != -1)
          list.makeVisible(index);

        // set a listener on our window so we can disappear when the window
        // moves
        _mouseGrabProvider = TrackingUtils.getMouseGrabProvider(this);
        _checkWindow = WindowUtils.getWindow(getList());
        // Moving the window that holds the list closes the drop down through MoveCheck, so the
        // list does not stay detached from the choice.
        _checkWindow.addComponentListener(_moveCheck);

        if (_mouseGrabProvider != null)
        {
          _popdownCanceller = new KeeperUpper(getList());
          _mouseGrabProvider.addMouseGrab(_popdownCanceller);
        }
      }
    }
    else
    {
      PopupUtils.hidePopup(list);
      // This is reached only when the drop down was visible, because of the early return on an
      // unchanged state, so _checkWindow was set when it opened.
      _checkWindow.removeComponentListener(_moveCheck);
      if (_mouseGrabProvider != null)
      {
        _mouseGrabProvider.removeMouseGrab(_popdownCanceller);
        _popdownCanceller = null;
        _mouseGrabProvider = null;
      }
      _isDropDownVisible = false;
      // Any drag in progress ends with the drop down.
      _dragging = false;
    }

    _button.repaint();
  }

  /**
   * Whether we allow the drop down list.
   */
  protected boolean allowDropDown()
  {
    return getItemCount() > 1;
  }

  /**
   * @hides LWComponent
   */
  protected void processEventImpl(AWTEvent e)
  {
    if (e instanceof ItemEvent)
      processItemEvent((ItemEvent)e);
    else
      super.processEventImpl(e);
  }

  /**
   * Process ItemEvents.
   */
  protected void processItemEvent(ItemEvent e)
  {
    if(_iListenerManager==null)
      return;

    Enumeration enumListeners  = _iListenerManager.getListeners();

    if(enumListeners!=null)
     while(enumListeners.hasMoreElements())
      ((ItemListener)(enumListeners.nextElement())).itemStateChanged(e);

  }

  /**
   * @protected
   */
  protected void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);

    // drop down disappears when we lose focus
    if (! hasFocus())
    {
      setDropDownVisible(false);
    }
    else if(_selectedIndex!=-1)
    {
      // ensure that the activeDescendant changes on gaining focus
      _fireActiveEvent(-1, _selectedIndex);
    }
  }

  /**
   * Process mouse enter, exit and click events
   * @undoumented
   * @hides LWComponent
   */
  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);

    if (e.isConsumed() || !isEnabled ())
      return;

    if (! InputEventUtils.isLeftMouseButton(e))
      return;

    switch(e.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        // pressing inside the choice toggles the drop down
        Dimension size = getSize ();
        int x = e.getX ();
        int y = e.getY ();

        // The bounds test is inclusive at width and height.
        if ((x >= 0) && (x <= size.width) &&
    	    (y >= 0) && (y <= size.height))
        {
          requestFocus();

          // simulate a button push
          _button.simulatePush();
          toggleDropDown();
          e.consume();
        }
      
        break;

      case MouseEvent.MOUSE_RELEASED:
        processMouseReleased(e);
	break;
    }
  }

  /**
   * Process mouse drag events.
   * @undoumented
   * @hides LWComponent
   */
  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);

    if (e.isConsumed())
      return;

    if (e.getID() != MouseEvent.MOUSE_DRAGGED  ||  !isEnabled ())
      return;

    // do the drag
    processMouseDrag(e);
  }

  /**
   * Process key events internally.
   * @undoumented
   * @hides LWComponent
   */
  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);

    if (e.isConsumed() || !isEnabled () || (getItemCount() == 0))
      return;

    switch(e.getID())
    {
      case KeyEvent.KEY_TYPED:
        _keyTyped(e);
        break;

      case KeyEvent.KEY_PRESSED:
        _keyPressed(e);
        break;

      case KeyEvent.KEY_RELEASED:
        _keyReleased(e);
        break;
    }
  }

  /**
   * @hides LWComponent
   */
  protected String paramString()
  {
    return super.paramString() + ",current=" + getSelectedItem();
  }

  private class ChoiceButton extends PushButton
  {
    public ChoiceButton()
    {
      updateUI(ChoiceButton.class);
    }

    /**
     * @hides PushButton
     */
    protected void updateUI(Class clas)
    {
      if (clas == ChoiceButton.class)
        updateUI();
    }

    /**
     * @hides PushButton
     */
    protected void updateUI(LookAndFeel laf)
    {
      super.updateUI(laf);

      // setBackground ensures that the background used is the one
      // appropriate for this button, not the colorscheme surface.
      setBackground(getUIDefaults().getColor("ChoiceButton.background"));
    }

    /**
     * paint state for this button.  We keep the hilite on while drop
     * down visible.
     */
    protected int getPaintState()
    {
      // The hilite bit 2 from the button's own state is cleared and set only while the drop down
      // is visible, so the button looks pressed exactly as long as the list shows.
      int result = super.getPaintState() & ~2;
      
      if (isDropDownVisible())
        result |= 2;

      return result;
    }

    /**
     * Return the border painter for this button.
     * @return BorderPainter This button's border painter.
     */
    public BorderPainter getBorderPainter()
    {
      ChoiceUI ui =  (ChoiceUI)LWDataSourceChoice.this.getUI(); 
      if (ui == null) 
	return null;
      return ui.getButtonBorderPainter(LWDataSourceChoice.this);
    } 

    /**
     * Return the painter for this button.
     * @return Painter This button's painter.
     */
    public Painter getPainter()
    {
      ChoiceUI ui =  (ChoiceUI)LWDataSourceChoice.this.getUI(); 
      if (ui == null) 
	return null;
      return ui.getButtonPainter(LWDataSourceChoice.this);
    } 
  }

  private class Listen extends OneDDataSourceAdapter
  {
    public void itemsAdded(OneDDataSourceEvent e)
    {
      // update selected index:  increases by number of items added
      // if before.
      int oldsel = getSelectedIndex();
      // Items inserted at or before the selection push it down by the number inserted, keeping the
      // same item selected. For example, selection 3 with 2 items added at index 1 becomes 5.
      if (oldsel >= e.getStartIndex())
	setSelectedIndex(oldsel + e.getItemCount());

      // select first item if none.
      else if (oldsel < 0)
	select(0);

     updateButtonEnabled();
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      int oldsel = getSelectedIndex();
      int start  = e.getStartIndex();
      int len    = e.getItemCount();

      if (oldsel >= start)
      {
        // update selection:  this gets tricky
        if (oldsel >= start + len)
          setSelectedIndex(oldsel - len);

        // the selected item is gone.  Select the first item if any
        else 
        {
	  setSelectedIndex((getItemCount() > 0) ? 0 : -1);  
          repaint();
	}
      }
      updateButtonEnabled();
    }
  }

  private class ListListener extends MouseAdapter
    implements MouseMotionListener
  {

    /** @undoumented */
    public void mouseDragged(MouseEvent e)
    {
    }

   /** @undoumented */
    public void mouseMoved(MouseEvent e)
    {
      LWDataSourceList sl = getList();
      // Hovering highlights the row under the pointer; positions between rows return -1 and are
      // ignored.
      int index = sl.getItemAt(e.getY());
      if (index != -1)
      {
        sl.select(index);
        e.consume();
      }
    }

    /** @undoumented nested class */
    public void mouseReleased(MouseEvent e)
    {
      e.consume();
      
      if (! InputEventUtils.isLeftMouseButton(e))
        return;
          
      // Check if inside list
      int index = getList().getItemAt(e.getY());
      if (index == -1) 
        return;
    
      int oldIndex = getSelectedIndex();
      
      // A release over a list row commits that row and closes the drop down; releases outside any
      // row are consumed but change nothing.
      fireItemEvent(LWDataSourceChoice.this.getItem(oldIndex),
                    ItemEvent.DESELECTED);
      select(index);
      fireItemEvent(LWDataSourceChoice.this.getItem(index),
                    ItemEvent.SELECTED);

      repaint();
      setDropDownVisible(false);
    }
  }

  final class KeeperUpper extends MouseAdapter
  {
    private Component _parent;

    public KeeperUpper(Component parent)
    {
      _parent = parent;
    }

    public void mousePressed(MouseEvent evt)
    {
      if (evt.isConsumed())
      {
        return;
      }

      Component comp = (Component)evt.getSource();

      boolean found = false;
      // A press anywhere outside the list's component tree closes the drop down. A press on the
      // button is consumed so it does not also toggle the drop down back open.
      for (; comp != null; comp = comp.getParent())
      {
        if (comp == _parent)
        {
          found = true;
          break;
        }
      }

      // Presses inside the list are left alone so ListListener can handle the selection.
      if (!found)
      {
        // consume the press only if it comes from the button
        if (evt.getComponent() == getButton())
        {
          evt.consume();
        }
                
        setDropDownVisible(false);
      }
    }
  }


  private class MoveCheck extends ComponentAdapter
  {
    /** @undoumented */
    public void componentMoved(ComponentEvent e)
    {
      setDropDownVisible(false);
    }
  }

  void processMouseDrag(MouseEvent e)
  {
    if (! isDropDownVisible())
      return;

    LWDataSourceList sl  = getList();
    Point pt = ((Component)e.getSource()).getLocationOnScreen();
    Point lp = sl.getLocationOnScreen();

    // Event coordinates are relative to the source component; the screen offsets translate them
    // into the list's coordinate space for the bounds test. The event is then translated again
    // relative to the list content before forwarding.
    int x = e.getX() + pt.x - lp.x;
    int y = e.getY() + pt.y - lp.y;

    Dimension ls = sl.getSize();
    // Once a drag has entered the list, _dragging keeps routing motion to the list even when the
    // pointer leaves its bounds, until the release clears it.
    if ((_dragging) ||
	((x >= 0) && (x <= ls.width) && (y >= 0) && (y <= ls.height)))
    {
      Point cp = sl.getContent().getLocationOnScreen();
      e.translatePoint(pt.x - cp.x, pt.y - cp.y);
      _listListener.mouseMoved(e);
      _dragging = true;
      e.consume();
    }
  }

  void processMouseReleased(MouseEvent e)
  {
    // A release within _VISIBLE_MILLIS (400 ms) of the drop down opening is swallowed, so the
    // release that ends the opening press cannot immediately act on the freshly shown list.
    if (System.currentTimeMillis() - _popMillis < _VISIBLE_MILLIS)
    {
      e.consume();
      return;
    }

    if (_dragging)
    {
      // be sure that we consume the event
      Point pt = getLocationOnScreen();
      Point lp = getList().getContent().getLocationOnScreen();
      e.translatePoint(pt.x - lp.x, pt.y - lp.y);
      _listListener.mouseReleased(e);
      e.consume();
    }

    _dragging = false;
  }

  LWDataSourceList getList()
  {
    if (_list == null)
    {
      ChoiceUI ui = getChoiceUI();

      // remove ourselves from items while the list is created then
      // put back.  This completely prevents ourselves from respondign
      // to list-event changes
      if (_items != null)
        _items.removeDataSourceListener(_listen);

      LWDataSourceList sl = ui.createList(this, _items);

      if (_items != null)
        _items.addDataSourceListener(_listen);

      // Disable traversal to avoid focus flopping. 
      sl.setFocusTraversable(false);

      // track mouse motion
      _listListener = new ListListener();
      // The same ListListener gets motion and button events on the list content, so hovering moves
      // the list highlight and a release commits it.
      sl.getContent().addMouseMotionListener(_listListener);
  
      // sync tracking
      sl.getContent().addMouseListener(_listListener);
  
      _list = sl;
    }
    return(_list);
  }

  private void _keyPressed(KeyEvent e)
  {
    int     keycode = e.getKeyCode();
    int     idx     = -1,
            maxIdx  = getItemCount() - 1;
    LWDataSourceList sl = getList();
    int     pri     = sl.getRows();  // page increment
    int     oldIndex;

    // While the drop down shows, navigation keys move the list highlight rather than the committed
    // selection, so navigation starts from the list's index.
    if(! isDropDownVisible())
      oldIndex    = getSelectedIndex();
    else
      oldIndex    = sl.getSelectedIndex();

    _keyChar = e.getKeyChar();

    switch(keycode) 
    {
      case KeyEvent.VK_DOWN:
        // Alt+Down and Alt+Up toggle the drop down instead of moving. Without Alt the case falls
        // through into Right or Left handling on purpose.
        if(e.isAltDown())
        {
          toggleDropDown();
          idx = oldIndex;
          break;
        }
      case KeyEvent.VK_RIGHT:
        if(oldIndex == -1)
          idx = 0;
        else if(oldIndex < (getItemCount()-1))
          idx = oldIndex + 1;
        break;
       
      case KeyEvent.VK_UP:
        if(e.isAltDown())
        { 
          toggleDropDown();
          idx = oldIndex;
          break;
        }
     
      case KeyEvent.VK_LEFT:
        if(oldIndex == -1)
          idx = 0;
        else if (oldIndex > 0)
          idx = oldIndex - 1;
        break;

      case KeyEvent.VK_HOME:
        if (oldIndex != 0)
          idx = 0;
        break;

      case KeyEvent.VK_END:
        if (oldIndex != maxIdx)
          idx = maxIdx;
        break;

      case KeyEvent.VK_PAGE_DOWN:
        if (oldIndex != maxIdx)
        {
          idx = oldIndex + pri;
          if (idx > maxIdx) 
            idx = maxIdx;
        }
        break;

      case KeyEvent.VK_PAGE_UP:
        if (oldIndex != 0)
        {
          idx = oldIndex - pri;

          // if too low, set index to be topmost
          if (idx < 0) 
            idx = 0;
        }
        break;

      case KeyEvent.VK_ESCAPE:
        if(isDropDownVisible()) 
        {
          setDropDownVisible(false);

          // AccessibleState set to active.
          _fireActiveEvent(oldIndex, getSelectedIndex());
          repaint();
        }
        break;

      case KeyEvent.VK_ENTER :
        if(isDropDownVisible()) 
        {
          // Enter takes the list highlight as idx. The drop down is hidden before the commit block
          // runs, so the commit takes the closed branch and fires item events.
          idx = getList().getSelectedIndex();
          oldIndex = getSelectedIndex();
          setDropDownVisible(false);
          repaint();
        }
        break;
    }

    // idx stays -1 when the key does nothing, for example Home on the first item. Otherwise a
    // closed choice commits with item events, while an open one only moves the list highlight and
    // fires the accessible active-descendant change.
    if (idx != -1)
    {
      if(! isDropDownVisible())
      {
        fireItemEvent(LWDataSourceChoice.this.getItem(oldIndex),
                      ItemEvent.DESELECTED);
        select(idx);
        fireItemEvent(LWDataSourceChoice.this.getItem(idx),
                      ItemEvent.SELECTED);
      }
      else
      {
        getList().select(idx);
        // AccessibleState set to active.
        _fireActiveEvent(oldIndex, idx);
      }
      e.consume();
    }
  }

  private void _keyTyped(KeyEvent e)
  {
    // Only a KEY_TYPED whose character matches the last KEY_PRESSED counts toward type-ahead;
    // _keyReleased resets _keyChar, so stray typed events with no matching press are ignored.
    if(_keyChar != e.getKeyChar())
      return;

    // clear the string buffer if the last key was typed too long ago
    if(_checkTime(getTypeAheadDelay()))
      _buffer = null;

    StringBuffer buffer = _getBuffer();

    buffer.append(e.getKeyChar());

    int oldIndex = getSelectedIndex();

    // do this inclusive of the current position so the user can scroll
    // one level.
    int idx = _findItem((buffer.length() == 1) ? (oldIndex + 1) : oldIndex, 
                        buffer.toString());

    // try matching a single character against _next_ items
    if ((idx == -1) && (buffer.length() == 2) &&
        (buffer.charAt(0) == buffer.charAt(1)))
    {
      buffer.setLength(1);
      idx = _findItem(oldIndex + 1, buffer.toString());
    }

    if((idx != -1) && (idx != oldIndex))
    {
      fireItemEvent(LWDataSourceChoice.this.getItem(oldIndex), 
                    ItemEvent.DESELECTED);
      select(idx);
      if (_isDropDownVisible)
        getList().select(idx);
      fireItemEvent(LWDataSourceChoice.this.getItem(idx),
                    ItemEvent.SELECTED);
    }

    _storeTime();
  }

  private void _keyReleased(KeyEvent e)
  {
    _keyChar = StringUtils.CHAR_UNDEFINED;
  }

  private void _storeTime()
  {
    _currentTime = System.currentTimeMillis();
  }

  private boolean _checkTime(long type)
  {
    // True once more than the type-ahead delay has passed since the last typed key, so the search
    // buffer starts fresh.
    return (System.currentTimeMillis() - _currentTime > type);         
  }

  private StringBuffer _getBuffer()
  {
    if(_buffer == null)
      _buffer = new StringBuffer();
    return _buffer;
  }

  private int _findItem(int oldIndex, String t)
  {
    int count = getItemCount();

    // if no one is selected, we start from zero
    // to be sure that the first element should be taken.
    if (oldIndex == -1)
      oldIndex = 0;

    Locale locale = getLocale();
    String prefix = t.toUpperCase(locale);

    // search from the start index to the end, then wrap around
    for (int i = oldIndex; i < count; i++)
      if (getItem(i).toUpperCase(locale).startsWith(prefix))
        return i;

    for (int i = 0; i < oldIndex; i++)
      if (getItem(i).toUpperCase(locale).startsWith(prefix))
        return i;

    return -1;
  }

  protected int indexOf(String item)
  {
    int count = getItemCount();
    for (int i = 0; i < count; i++)
      if (_items.getData(i).toString().equals(item))
        return i;
    return -1;
  }

  /**
   * @hides Component
   * @undoumented
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access();
  }

  private class Access extends AccessibleLWComponent implements AccessibleAction
  {
    public Access()
    {
      super(LWDataSourceChoice.this);
    }

    /**
     * Get the number of accessible children
     */
    public int getAccessibleChildrenCount()
    {
      // the list, plus the edit component if accessible
      int cnt = 1;
      Object child = getEditComponent();
      if(child instanceof Accessible) cnt++;

      return cnt;
    }

    /**
     * Get the accessible child at index i.
     */
    public Accessible getAccessibleChild(int i)
    {
      if(i<0) return null;
      if(i==0) return getList();
      if(i==1) {
	Object child = getEditComponent();
	if(child instanceof Accessible)
	  return (Accessible)child;
      }
      return null;
    }
      

    /**
     * Get the accessible role
     */
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.COMBO_BOX;
    }

    /**
     * Get the action interface
     */
    public AccessibleAction getAccessibleAction()
    {
      return this;
    }

    /**
     * Get the accessible description of the ith action.
     */
    public String getAccessibleActionDescription(int i)
    {
      if(i == 0) {
	// get the appropriate text for the action
	String action = null;
	String bName = "oracle.ewt.access.resource.AccessibilityBundle";
	ResourceBundle bundle = 
	  ResourceBundle.getBundle(bName,
				   LocaleUtils.getTranslationLocale(getLocale()));
	
	action = "TOGGLE_DROP_DOWN";
	action = bundle.getString(action);
	return action;
      }
      return null;
    }
    
    /**
     * Returns the number of actions available in this object.
     */
    public int getAccessibleActionCount()
    {
      return 1;
    }
    
    /**
     * Perform the specified Action on the object.
     */
    public boolean doAccessibleAction(int i)
    {
      if(i == 0) {
	if(isDropDownVisible())
	{
	  int oldIndex = getList().getSelectedIndex();
	  int index = getSelectedIndex();
	  setDropDownVisible(false);

	  // The accessible toggle commits the list highlight on close, firing item events only when it
	  // differs from the current selection.
	  if((oldIndex != -1) && (oldIndex != index))
	  {
	    fireItemEvent(LWDataSourceChoice.this.getItem(index), 
			  ItemEvent.DESELECTED);
	    select(oldIndex);
	    fireItemEvent(LWDataSourceChoice.this.getItem(oldIndex),
			  ItemEvent.SELECTED);
	  }
	}
	else
	  setDropDownVisible(true);
	return true;
      }
      return false;
    }
  }

  protected Component getEditComponent()
  {
    return null;
  }

  // private data
  /** The resource bundle location for accessibility strings. */
  static final String _RESOURCE_BUNDLE = "oracle.ewt.access.resource.AccessibilityBundle";

  // Minimum time after popping up before a mouse release may act
  private static final long _VISIBLE_MILLIS = 400;

  private long _typeAheadDelay   = -1;
  private long _currentTime;
  private long _popMillis;
  private boolean _isDropDownVisible;
  private MouseGrabProvider _mouseGrabProvider;
  private KeeperUpper _popdownCanceller;
  private static long _sDefaultTypeAheadDelay = 750;

  private PushButton _button;
  private ListenerManager _iListenerManager;

  private Window _checkWindow;
  private LWDataSourceList _list;
  private boolean _dragging;
  private ListListener _listListener;

  private MoveCheck _moveCheck;

  private int _selectedIndex = -1;
  private OneDDataSource _items;
  private OneDDataSourceListener _listen;
  private int _textX;
  private StringBuffer _buffer;

  private char     _keyChar;
}
