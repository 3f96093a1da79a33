package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.plaf.TreeUI;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;

public abstract class DTreeBaseItem implements DTreeItem, Accessible
{
  ///////////////////////////////////////////////////////////////////////
  //
  //                            PUBLIC APIs
  //
  ///////////////////////////////////////////////////////////////////////

  public void activate()
  {
    getTree().itemActivate(this);
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }

  public AccessibleContext getAccessibleContext()
  {
    if (_accessibleContext == null)
      _accessibleContext = createAccessibleContext();
    return _accessibleContext;
  }

  // //////////////////////////////////////////////////////////////////////
//
  //                           EWT Public APIs
//
  ///////////////////////////////////////////////////////////////////////

  /**
   * Create an AccessibleContext for the item.  Subclasses should override
   * this method to create a more rich AccessibleContext.
   * @beaninfo
   *   description: create an AccessibleContext for this item
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleItem();
  }

  /**
   * Return the type of this item as an AccessibleContext is describing it.
   * If no accessible type is provided, then only the level and the label
   * of the item are used.
   * @see #setAccessibleType
   * @beaninfo
   *   description: type of this item as viewed by an AccessibleContext
   *   bound: true
   *   preferred: false
   *       enum: None   null                 
   */
  public String getAccessibleType()
  {
    return _accessibleType;
  }

  /**
   * Set the type of this item as an AccessibleContext should describe it.
   * @see #getAccessibleType
   */
  public void setAccessibleType(String accessibleType)
  {
    // Compared by reference, so passing an equal but distinct string still fires a name change;
    // the old name is captured before the type changes so the event carries both values.
    if (_accessibleType != accessibleType)
    {
      String oldName = (_accessibleContext == null)
                     ? null
                     : _accessibleContext.getAccessibleName();
      _accessibleType = accessibleType;
      if (_accessibleContext != null)
      {
        _accessibleContext.firePropertyChange(
            AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
            oldName,
            _accessibleContext.getAccessibleName());
      }
    }
  }

  /**
   * Get the DragSource of this item.  If the item doesn't implement this
   * functionality, then null is returned.
   * @see DTreeItem#getDropTarget
   */
  public DTreeDragSource getDragSource()
  {
    if (this instanceof DTreeDragSource)
      return (DTreeDragSource)this;
    else
      return null;
  }

  /**
   * Get the DropTarget of this item.  If the item doesn't implement this
   * functionality, then null is returned.
   * @see DTreeItem#getDragSource
   */
  public DTreeDropTarget getDropTarget()
  {
    if (this instanceof DTreeDropTarget)
      return (DTreeDropTarget)this;
    else
      return null;
  }

  /**
   * Returns the bounds of the item.  Used when calculating placement
   * for the editing component.  If the item doesn't implement editing
   * functionality, the return value should be null.
   * @see DTreeItem#startEdit
   */
  public Rectangle getEditBounds()
  {
    DTree tree = getTree();
    TreeUI tui = (TreeUI)tree.getUI();

    return tui.getEditBounds(tree, getPaintContext(), this);
  }

  /**
   * Return the size of the item.
   */
  public Dimension getSize()
  {
    if (getParent() == null)
    {
      return new Dimension(0,0);
    }
    else
    {
      DTree tree = getTree();
      TreeUI tui = (TreeUI)tree.getUI();
      return tui.getItemPainter(tree, this).getPreferredSize(
        getPaintContext());
    }
  }

  /**
   * Returns the height of the item.
   */
  public final int getHeight()
  {
    return getSize().height;
  }

  /**
   * Returns the index of the item in the parent's list of items.  Useful
   * for removal and any sort of child lookup from the parent item.
   * @see DTreeContainerItem#getItem
   */
  public int getIndex()
  {
    return _index;
  }

  /**
   * Returns the child item for the specified index.  The item size and
   * location is specified by the parent item.  Also, if the parent is not
   * a directory or expandable item, then the return result must be null.
   * @see #getItemAt
   */
  public DTreeItem getItem(int index)
  {
    return null;
  }

  /**
   * Return the child item at the specified location.  The parent item
   * must determine the child item.  The location origin is the bounds
   * of the item as calculated by the parent item.  The node is positioned
   * at the leading edge on the correct indentation level.  If there is
   * no item at the specified location, then null is returned.
   */
  public DTreeItem getItemAt(int xPos, int yPos)
  {
    // The base item has no children, so any point within its own height hits it; x is not checked.
    if (yPos < getSize().height)
      return this;
    else
      return null;
  }

  /**
   * Return the number of children under this item.  If the item is not a
   * directory or expandable, then the return result must be 0.
   */
  public int getItemCount()
  {
    return 0;
  }

  /**
   * Return the next expanded child of the item specified.  If null, then
   * return the first expanded child.  If null is returned, then there is not
   * next expanded child.
   * @see #getParent
   */
  public DTreeItem getNextExpandedChild(DTreeItem expandableItem)
  {
    return null;
  }

  /**
   * Return the parent item of this item or null if the item has
   * not been added to any parent list or the item is the root.
   */
  public DTreeItem getParent()
  {
    return _parent;
  }

  /**
   * Return the total height of the sub-tree.  Should be calculated by
   * the parent item.
   * @see #getSubTreeWidth
   */
  public int getSubTreeHeight()
  {
    return getSize().height;
  }

  /**
   * Returns the total width of the sub-tree.  This is usually calculated
   * by the parent item by adding up the total widths of the children
   * plus the indentation.
   * @see #getSubTreeHeight
   */
  public int getSubTreeWidth()
  {
    return getSize().width;
  }

  /**
   * Return the x origin of the sub-tree.  This will normally be
   * the same as the item origin.
   * @see #getX
   */
  public int getSubTreeX()
  {
    return getX();
  }

  /**
   * Return the y origin of the sub-tree.  This will normally be the
   * same as the item origin.  This is calculated exclusively in the
   * parent.
   * @see #getY
   */
  public int getSubTreeY()
  {
    return getY();
  }

  /**
   * Returns the DTree object of the parent item or null if there is no
   * parent.
   * @see DTreeRootItem#getTree
   */
  public DTree getTree()
  {
    DTreeItem parent = getParent();
    if (parent == null)
      return null;
    else
      return parent.getTree();
  }

  /**
   * Level counts ancestors, so the root is level 0 and each deeper level adds one indent; e.g. an
   * indent of 16 and a root indent of 4 put a level-2 item at 1 * 16 + 4 = 20. This requires the
   * item to be attached to a tree.
   */
  public int getX()
  {
    int level = 0;

    DTreeItem parent = getParent();
    while (parent != null)
    {
      level++;
      parent = parent.getParent();
    }

    DTree tree = getTree();
    int xIndent = tree.getIndentWidth();
    int rootIndent = _getRootIndentWidth(tree, xIndent);
    int xPos = (level - 1) * xIndent + rootIndent;

    // Item x is relative to the canvas origin, which is 0 in rtl mode,
    // so in rtl mode x = canvasWidth - this item's indent - this item's width.
    // A reading direction of 2 is right-to-left.
    if (tree.getActualReadingDirection() == 2)
    {
      Dimension canvasSize = tree.getCanvasSize();
      if (level == 0)
      {
        // A root item in right-to-left mode is placed at its indent measured from the right canvas
        // edge, without subtracting its own width.
        return canvasSize.width - rootIndent;
      } 
      else
      {               
        Dimension size = getSize();
        // In right-to-left mode the item is mirrored against the canvas width; a canvas 300 wide
        // with xPos 20 and item width 50 gives 300 - 20 - 50 = 230.
        xPos = canvasSize.width - xPos - size.width;
      }
    }
    else if (level == 0)
    {
      return rootIndent;
    }
    
    return xPos;
  }

  /**
   * Returns the width of the item.
   */
  public final int getWidth()
  {
    return getSize().width;
  }

  public boolean isExpandable()
  {
    return (getItemCount() > 0);
  }

  /**
   * Returns true if the item is expanded so that the children would all
   * be shown.  If the item is not an expandable item, then the result
   * must be false.
   * @see #setExpanded
   */
  public boolean isExpanded()
  {
    return false;
  }

  public void itemAdded(DTreeItem parent, int index)
  {
    // Parent and index must be set before the tree lookup, because getTree walks up through the
    // parent to find the tree for the accessible event.
    _parent = parent;
    _index = index;

    DTree tree = getTree();
    if (tree != null)
    {
      tree.__fireAccessibleEvent(
          AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
          null,
          this);
    }
  }

  public void itemRemoved()
  {
    // The removal event is fired while the parent link is still in place; clearing the parent
    // first would leave no tree to fire on.
    DTree tree = getTree();
    if (tree != null)
    {
      tree.__fireAccessibleEvent(
          AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
          this,
          null);
    }

    _parent = null;
  }

  /**
   * Paint the item on the Graphics context.  The parent item positions
   * the label correctly.
   */
  public void paint(Graphics g, boolean selected, boolean focused,
                    int width, int height)
  {
    DTree tree = getTree();
    TreeUI tui = (TreeUI)tree.getUI();

    tui.getItemPainter(tree, this).paint(getPaintContext(selected, focused), g,
                                         0,0, width, height);
  }

  public void processKeyEvent(KeyEvent e)
  {
    switch (e.getID()) {
    case KeyEvent.KEY_PRESSED:
      keyPressed(e);
      break;
    case KeyEvent.KEY_RELEASED:
      keyReleased(e);
      break;
    }
  }

  public void processMouseEvent(MouseEvent mEvent)
  {
    switch (mEvent.getID()) {
    case MouseEvent.MOUSE_PRESSED:
      mousePressed(mEvent);
      break;
    }
  }

  /**
   * Sets the expanded state of the item.  If the item is not expandable,
   * then nothing happens.
   * @see #isExpanded
   */
  public void setExpanded(boolean state)
  {
  }

  /**
   * This is primarily an internal method used to set the correct position
   * in the list of children from the parent item.
   * @see #getIndex
   */
  public void setIndex(int index)
  {
    _index = index;
  }

  /**
   * The parent item should implement this functionality.  If not, then
   * a null should be returned to disable editing of the item.
   * @see DTreeItem#getEditBounds
   */
  public Component startEdit()
  {
    DTree tree = getTree();
    if (isEditable() && tree != null)
    {
      // One text field editor is shared per tree through a client property, created on first edit
      // and reused; each edit resets its text, origin and selection.
      LWTextField lwf = (LWTextField) tree.getClientProperty(
          _CLIENTPROP_EDITOR_KEY);

      if (lwf == null)
      {
        //create and install the editor
        lwf = new LWTextField();
        lwf.setBorderPainter(null);
        tree.putClientProperty(_CLIENTPROP_EDITOR_KEY, lwf);
      }

      lwf.setText(getLabel());
      lwf.setCanvasOrigin(0,0);
      lwf.selectAll();

      return lwf;
    }
  
    // It wasn't editable.
    return null;
  }

  public String toString()
  {
    return getClass().getName() + "[label=" + getLabel() + ",index=" +
           getIndex() + "]";
  }

  ///////////////////////////////////////////////////////////////////////
  //
  //                           PROTECTED APIs
  //
  ///////////////////////////////////////////////////////////////////////

  /**
   * The item implementation should provide access to an item icon - if
   * desired.
   * @see #getLabel
   */
  protected abstract Image getIcon();

  /**
   * The item must always have a label that will be painted.  This method
   * should return a non-null string.  However, if no label is required,
   * then return a blank string.
   * @see #getIcon
   */
  protected abstract String getLabel();

  /**
   * Returns true if the item can be edited, which is the case when the
   * item belongs to an editable tree.
   */
  protected boolean isEditable()
  {
    DTree tree = getTree();
    if (tree != null)
      return tree.isEditable();
    else
      return false;
  }

  /**
   * Returns the PaintContext for when the item is neither selected
   * nor focused.
   */
  protected final PaintContext getPaintContext()
  {
    return getPaintContext(false, false);
  }

  /**
   * This method allows the caller to parameterize the paint state.
   * For example, if an item is selected or in focus, the return value
   * for this method can be different than when it isn't.  The context
   * for the unselected, unfocused state is cached.
   */
  protected PaintContext getPaintContext(boolean selected, boolean focused)
  {
    // Only the plain unselected, unfocused context is cached and reused; selected or focused
    // states get a new context on each call.
    if (selected || focused)
      return new ProxyContext(selected, focused);
    else
    {
      if (_defaultContext == null)
        _defaultContext = new ProxyContext(false, false);
      return _defaultContext;
    }
  }

  /**
   * This state is always added to the painted state independent of
   * the selected or focused state.  Override if some other painting
   * state is desired.
   */
  protected int getPaintState()
  {
    return 0;
  }

  /**
   * The subclass must set the processKeyEvent bit in the DTree to
   * accept key events.  If not, the parent item will not forward the
   * keyboard result in focused item.  The default implementation consumes
   * an unmodified enter key, collapses the item on the collapse arrow key
   * and expands it on the expand arrow key.  Keyboard navigation will be
   * handled by the tree.
   * @see #keyReleased
   * @see java.awt.Component#processKeyEvent
   */
  protected void keyPressed(KeyEvent e)
  {
    // An unmodified Enter is consumed on press so the tree does not act on it; activation happens
    // on release.
    boolean consume = (e.getKeyCode() == KeyEvent.VK_ENTER) &&
		(InputEventUtils.getMods(e) == 0);

    if (consume)
      e.consume();
    
    // A leaf item cannot be collapsed or expanded, so check whether this
    // item has children.
    if (_isCollapseKey(e)) 
    {
      if (isExpandable() && isExpanded()) 
      {
        // A focused, expanded non leaf item gets collapsed.
        setExpanded(false);
        e.consume();
      }
    } 
    else if (_isExpandKey(e)) 
    {
      if (isExpandable() && !isExpanded()) 
      {
        // A focused, collapsed non leaf item gets expanded.
        setExpanded(true);
        e.consume();
      }
    } 
  }
  
  /**
   * The collapse and expand arrows swap in right-to-left mode so that collapse always points
   * toward the item's indentation. Both require the item to be attached to a tree.
   */
  private boolean _isCollapseKey(KeyEvent e) 
  {
    DTree tree = getTree();
    int key = e.getKeyCode();
    // A reading direction of 2 is right-to-left.
    if (tree.getActualReadingDirection() == 2) 
    {
      return (key == KeyEvent.VK_RIGHT);
    } 
    return (key == KeyEvent.VK_LEFT);
  }
  
  private boolean _isExpandKey(KeyEvent e) 
  {
    DTree tree = getTree();
    int key = e.getKeyCode();
    // A reading direction of 2 is right-to-left.
    if (tree.getActualReadingDirection() == 2) 
    {
      return (key == KeyEvent.VK_LEFT);
    }
    return (key == KeyEvent.VK_RIGHT);
  }

  /**
   * The subclass must set the processKeyEvent bit in the DTree to
   * accept key events.  If not, the parent item will not forward the
   * keyboard result.  The default implementation activates the item and
   * toggles the expanded state when an unmodified enter key is released.
   * Keyboard navigation will be handled by the tree.
   * @see #keyPressed
   */
  protected void keyReleased(KeyEvent evt)
  {
    boolean consume = (evt.getKeyCode() == KeyEvent.VK_ENTER) &&
		(InputEventUtils.getMods(evt) == 0);
    
    if (consume)
    {
      evt.consume();
      activate();
      // Activation happens before the expanded state is toggled, and only items with children
      // toggle.
      if (isExpandable())
        setExpanded(!isExpanded());
    }
  }

  /**
   * The subclass must set the processMouseEvent bit in the DTree to
   * accept mouse events.  If not, the parent item will not forward the
   * mouse result where this item is the result.  The default implementation
   * activates the item and toggles the expanded state if the left mouse
   * button was double-clicked in the item.
   */
  protected void mousePressed(MouseEvent e)
  {
    DTree tree = getTree();
    int xPos = e.getX();

    // Any even click count counts as a double click, so a fast fourth click toggles again; the
    // press must land strictly inside the item's width.
    boolean doubleClick =
          (InputEventUtils.isLeftMouseButton(e) && e.getClickCount() % 2 == 0);
    if (doubleClick && xPos > 0 && xPos < getSize().width)
    {
      activate();
      if (isExpandable())
        setExpanded(!isExpanded());
      e.consume();
    }
  }

  /**
   * This method allows access to the AccessibleContext without
   * instantiating one!
   */
  protected AccessibleContext accessAccessibleContext()
  {
    return _accessibleContext;
  }

  ///////////////////////////////////////////////////////////////////////
  //
  //                           PRIVATE APIs
  //
  ///////////////////////////////////////////////////////////////////////

  private int _getRootIndentWidth(DTree tree, int indentWidth)
  {
    // The root indent comes only from the left decoration inset; the indent width argument is not
    // used, and with no insets the root starts at 0.
    int rootIndent = 0;
    ImmInsets decoInsets =
      tree.getDecoration().getDecorationInsets(tree);
    if (decoInsets != null)
    {
      rootIndent = decoInsets.left;
    }
    
    return rootIndent;
  }

  /**
   * Depth counts parent steps up to the tree's root, so the root is 0 and its direct children are
   * 1. An item not under the current root walks off the top and returns the number of ancestors
   * plus one.
   */
  private int _getDepth()
  {
    // make sure that the tree & root item are not null
    if( getTree() == null )
      return 0;
    
    DTreeRootItem rootItem = getTree().getRoot();
 
    if (rootItem == null)
      return 0;
      
    // search the tree for the depth    
    int depth = 0;
    DTreeItem itemTmp = this;
    while ((itemTmp != rootItem) && (itemTmp != null))
    {
      itemTmp = itemTmp.getParent();
      depth++;
    }
    
    return depth;
  }

  ///////////////////////////////////////////////////////////////////////
  //
  //                     ACCESSIBILITY INNER CLASSES
  //
  ///////////////////////////////////////////////////////////////////////

  private class AccessibleItem
          extends AccessibleContext
          implements AccessibleAction, AccessibleComponent, AccessibleSelection
  {
    ///////////////////////////////////////////////////////////////////////
    //
    //                       Public APIs
    //
    ///////////////////////////////////////////////////////////////////////

    // Documentation in parent.
    public String getAccessibleName()
    {
      // An explicitly set accessible name wins; otherwise the name is formatted from the depth,
      // the optional accessible type and the label using a translated pattern.
      String label = this.accessibleName;

      if (label == null || "".equals(label))
      {
        String accessibleType = getAccessibleType();
        String depth = IntegerUtils.getString( _getDepth() );
        String item  = getLabel();
        MessageFormat format;
        
        // Without a label there is nothing to describe, so no name is produced.
        if( item == null )
        {
          return null;
        }
        else if( accessibleType == null )
        {
          String toParse = _getTranslatedString(_LEVEL_LABEL);
          format = new MessageFormat(toParse);
          label = format.format(new Object[] {depth, item});           
        }
        else
        {
          String toParse = _getTranslatedString(_LEVEL_TYPE_LABEL);
          format = new MessageFormat(toParse);
          label = format.format(new Object[] {depth, accessibleType, item});
        }
      }

      return label;
    }

    // Documentation in parent.
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.LABEL;
    }

    // Documentation in parent.
    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet stateSet = new AccessibleStateSet();
      DTree tree = getTree();
      DTreeBaseItem item = DTreeBaseItem.this;

      DTreeItem focusedItem = (tree == null) ? null : tree.getFocusedItem();

      stateSet.add(AccessibleState.TRANSIENT);
      stateSet.add(AccessibleState.VISIBLE);
      if (isShowing())
        stateSet.add(AccessibleState.SHOWING);
      if (tree != null && tree.isEnabled())
        stateSet.add(AccessibleState.ENABLED);
      stateSet.add(AccessibleState.FOCUSABLE);
      if (tree != null && focusedItem == item)
        stateSet.add(AccessibleState.FOCUSED);
      stateSet.add(AccessibleState.SELECTABLE);
      if (tree != null &&
          tree.getSelection().isSelected(item))
        stateSet.add(AccessibleState.SELECTED);
      if (isExpandable())
        stateSet.add(AccessibleState.EXPANDABLE);
      if (isExpanded())
        stateSet.add(AccessibleState.EXPANDED);
      else if (isExpandable())
        stateSet.add(AccessibleState.COLLAPSED);

      // The focused item is also reported as active; this test compares with the focused item even
      // when there is no tree, which then never matches.
      if (item == focusedItem)
        stateSet.add(AccessibleState.ACTIVE);

      return stateSet;
    }

    // Documentation in parent.
    public int getAccessibleIndexInParent()
    {
      return DTreeBaseItem.this.getIndex();
    }

    // Documentation in parent.
    public int getAccessibleChildrenCount()
    {
      return DTreeBaseItem.this.getItemCount();
    }

    // Documentation in parent.
    public Accessible getAccessibleChild(int index)
    {
      if (index < 0 || index >= DTreeBaseItem.this.getItemCount())
        return null;

      DTreeItem item = DTreeBaseItem.this.getItem(index);

      return (item instanceof Accessible)
             ? (Accessible)item
             : null;
    }

    // Documentation in parent.
    public Accessible getAccessibleParent()
    {
      DTreeItem item = DTreeBaseItem.this.getParent();

      // A root item with no accessible parent item reports the tree itself as its accessible
      // parent.
      return (item instanceof Accessible)
             ? (Accessible)item
             : (Accessible)DTreeBaseItem.this.getTree();
    }

    // Documentation in parent.
    public Locale getLocale()
    {
      return DTreeBaseItem.this.getTree().getLocale();
    }

    // Documentation in parent.
    public AccessibleAction getAccessibleAction()
    {
      return this;
    }

    // Documentation in parent.
    public AccessibleComponent getAccessibleComponent()
    {
      return this;
    }

    // Documentation in parent.
    public AccessibleSelection getAccessibleSelection()
    {
      return this;
    }

    // Documentation in parent.
    public int getAccessibleActionCount()
    {
      return _ACTION_COUNT;
    }

    // Documentation in parent.
    public String getAccessibleActionDescription(int action)
    {
      String descKey = null;

      switch (action)
      {
      case _ACTION_ACTIVATE:
        descKey = "ACTIVATE";
        break;
      case _ACTION_TOGGLE_EXPAND:
        descKey = "TOGGLE_EXPAND";
        break;
      case _ACTION_TOGGLE_SELECTED:
        descKey = "TOGGLE_SELECTED";
        break;
      case _ACTION_EDIT:
        descKey = "EDIT";
        break;
      case _ACTION_COMMIT_EDIT:
        descKey = "COMMIT_EDIT";
        break;
      case _ACTION_CANCEL_EDIT:
        descKey = "CANCEL_EDIT";
        break;
      }

      return (descKey == null)
             ? null
             : _getTranslatedString(descKey);
    }

    // Documentation in parent.
    public boolean doAccessibleAction(int action)
    {
      boolean result = false;
      DTree tree = DTreeBaseItem.this.getTree();
      DTreeBaseItem item = DTreeBaseItem.this;

      switch (action)
      {
      case _ACTION_ACTIVATE:
        DTreeBaseItem.this.activate();
        result = true;
        break;

      case _ACTION_TOGGLE_EXPAND:
        if (DTreeBaseItem.this.isExpandable())
        {
          boolean isExpanded = DTreeBaseItem.this.isExpanded();

          DTreeBaseItem.this.setExpanded(!isExpanded);
          // Success is reported only if the expanded state actually changed, since setExpanded may
          // refuse, as the base implementation does.
          if (DTreeBaseItem.this.isExpanded() != isExpanded)
            result = true;
        }
        break;

      case _ACTION_TOGGLE_SELECTED:
        {
          // Unlike the other actions, toggling selection always reports false and assumes the item
          // is attached to a tree; with no tree this throws NullPointerException.
          DTreeSelection sel = tree.getSelection();
          sel.toggleItem(item);
          break;
        }

      case _ACTION_EDIT:
        if (tree.isEditable())
          result = tree.startEdit(item);
        break;
     
      case _ACTION_COMMIT_EDIT:
        if (tree.isEditing())
        {
          tree.commitEdit();
          result = true;
        }
        break;

      case _ACTION_CANCEL_EDIT:
        if (tree.isEditing())
        {
          tree.cancelEdit();
          result = true;
        }
        break;
      }

      return result;
    }

    // Documentation in parent.
    public int getAccessibleSelectionCount()
    {
      DTree tree = DTreeBaseItem.this.getTree();
      DTreeBaseItem item = DTreeBaseItem.this;
      // Counts only the ranges whose parent is this item; once such ranges have been seen, the
      // first range with another parent ends the scan because ranges for one container are
      // adjacent. An item with no selected children returns 0 after a full pass.
      DTreeRangeSet rangeSet = tree.getSelection().getSelectionRanges();
      int rangeCount = rangeSet.getCount();
      int count = 0;

      // This relies on the fact that the DTreeRanges are kept in-order,
      // so that all of the DTreeRanges for a single DTreeContainerItem
      // are adjacent in the DTreeRangeSet.
      for (int i = 0; i < rangeCount; i++)
      {
        DTreeRange range = rangeSet.getRange(i);

        if (range.getParent() == item)
        {
          count += range.getCount();
        }
        else if (count > 0)
        {
          // We can bail now, since we've exceeded the range of the DTreeRanges
          // for the parent item.
          break;
        }
      }

      return count;
    }

    // Documentation in parent.
    public Accessible getAccessibleSelection(int selectionIndex)
    {
      DTree tree = DTreeBaseItem.this.getTree();
      DTreeBaseItem item = DTreeBaseItem.this;
      DTreeRangeSet rangeSet = tree.getSelection().getSelectionRanges();
      int rangeCount = rangeSet.getCount();

      // This relies on the fact that the DTreeRanges are kept in-order,
      // so that all of the DTreeRanges for a single DTreeContainerItem
      // are adjacent in the DTreeRangeSet.
      for (int i = 0; i < rangeCount; i++)
      {
        DTreeRange range = rangeSet.getRange(i);

        if (range.getParent() == item)
        {
          int count = range.getCount();

          // The selection index is walked across this item's ranges, e.g. ranges of 3 and 2
          // children with index 4 skip the first range (4 - 3 = 1) and return the second child of
          // the second range. An index past the total returns null.
          if (selectionIndex < count)
          {
            DTreeItem selectedItem =
              DTreeBaseItem.this.getItem(range.getStartIndex() + selectionIndex);

            return (selectedItem instanceof Accessible)
                   ? (Accessible)selectedItem
                   : null;
          }

          selectionIndex -= count;
        }
      }

      return null;
    }

    // Documentation in parent.
    public boolean isAccessibleChildSelected(int i)
    {
      DTree tree = DTreeBaseItem.this.getTree();
      DTreeBaseItem item = DTreeBaseItem.this;
      DTreeSelection selection = tree.getSelection();

      return selection.isSelected(DTreeBaseItem.this.getItem(i));
    }

    // Documentation in parent.
    public void addAccessibleSelection(int i)
    {
      DTreeSelection selection = DTreeBaseItem.this.getTree().getSelection();
      DTreeItem item = DTreeBaseItem.this.getItem(i);

      if (!selection.isSelected(item))
        selection.toggleItem(item);
    }

    // Documentation in parent.
    public void removeAccessibleSelection(int i)
    {
      DTreeSelection selection = DTreeBaseItem.this.getTree().getSelection();
      DTreeItem item = DTreeBaseItem.this.getItem(i);

      if (selection.isSelected(item))
        selection.toggleItem(item);
    }

    // Documentation in parent.
    public void clearAccessibleSelection()
    {
      DTree tree = DTreeBaseItem.this.getTree();
      DTreeBaseItem item = DTreeBaseItem.this;
      DTreeSelection selection = tree.getSelection();
      DTreeRangeSet rangeSet = selection.getSelectionRanges();
      int rangeCount = rangeSet.getCount();
      // Builds a fresh range set holding everything except this item's ranges and installs it, so
      // selections under other containers are kept.
      DTreeRangeSet newRangeSet = new DTreeRangeSet();

      // Keep every range that doesn't belong to this item.
      for (int i = 0; i < rangeCount; i++)
      {
        DTreeRange range = rangeSet.getRange(i);

        if (range.getParent() != item)
          newRangeSet.addRange(range);
      }

      selection.setSelectionRanges(newRangeSet);
    }

    // Documentation in parent.
    public void selectAllAccessibleSelection()
    {
      DTreeSelection selection = DTreeBaseItem.this.getTree().getSelection();
      DTreeRangeSet originalSet = selection.getSelectionRanges();
      // Adds one range covering all children, index 0 through getItemCount(), to the set returned
      // by the selection and sets it back; for an item with no children the range has a count of
      // 0.
      originalSet.addRange(
        new DTreeRange(DTreeBaseItem.this, 0,
      DTreeBaseItem.this.getItemCount()));

      selection.setSelectionRanges(originalSet);
    }

    // Documentation in parent.
    public Color getBackground()
    {
      return DTreeBaseItem.this.getPaintContext().getPaintBackground();
    }

    // Documentation in parent.
    public void setBackground(Color background)
    {
    }

    // Documentation in parent.
    public Color getForeground()
    {
      return DTreeBaseItem.this.getPaintContext().getPaintForeground();
    }

    // Documentation in parent.
    public void setForeground(Color foreground)
    {
    }

    // Documentation in parent.
    public Cursor getCursor()
    {
      Cursor cursor = DTreeBaseItem.this.getTree().getCursor();
      if (cursor == null)
        cursor = Cursor.getDefaultCursor();

      return cursor;
    }

    // Documentation in parent.
    public void setCursor(Cursor cursor)
    {
    }

    // Documentation in parent.
    public Font getFont()
    {
      return DTreeBaseItem.this.getPaintContext().getPaintFont();
    }

    // Documentation in parent.
    public void setFont(Font font)
    {
    }

    // Documentation in parent.
    public FontMetrics getFontMetrics(Font font)
    {
      return DTreeBaseItem.this.getPaintContext().getFontMetrics(font);
    }

    // Documentation in parent.
    public boolean isEnabled()
    {
      // Bit 1 of the paint state marks the item as disabled.
      return (DTreeBaseItem.this.getPaintState() & 1) == 0;
    }

    // Documentation in parent.
    public void setEnabled(boolean enabled)
    {
    }

    // Documentation in parent.
    public boolean isVisible()
    {
      // Unsupported.
      return true;
    }

    // Documentation in parent.
    public void setVisible(boolean visible)
    {
      // Unsupported.
    }

    // Documentation in parent.
    public boolean isShowing()
    {
      DTree tree = DTreeBaseItem.this.getTree();
      if (tree == null)
        return false;

      if (tree.isShowing())
      {
        return DTree.isItemVisible(DTreeBaseItem.this);
      }

      return false;
    }

    // Documentation in parent.
    public boolean contains(Point p)
    {
      // A parentless item spans the tree's inner size here, so contains tests against that rather
      // than the item's painted size.
      Dimension size = getSize();
      if (size == null)
        return false;

      return p.x >= 0 && p.x < size.width &&
             p.y >= 0 && p.y < size.height;
    }

    // Documentation in parent.
    public Point getLocationOnScreen()
    {
      if (isShowing())
      {
        DTree tree = DTreeBaseItem.this.getTree();
        Point loc = tree.getLocationOnScreen();

        // The screen location is the tree's screen position plus the item's canvas position,
        // shifted by the canvas origin for scrolling.
        loc.x += DTreeBaseItem.this.getX();
        loc.y += DTreeBaseItem.this.getY();
                   loc.translate(tree.getCanvasOriginX(),
                           tree.getCanvasOriginY());
  	return loc;
      }
      else
      {
        return null;
      }
    }

    // Documentation in parent.
    public Point getLocation()
    {
      DTreeItem parent = DTreeBaseItem.this.getParent();
      if (parent == null)
        return new Point(0,0);

      // Location is reported relative to the parent item, matching getBounds; an item without a
      // parent reports the origin.
      return new Point(DTreeBaseItem.this.getX() - parent.getX(),
                       DTreeBaseItem.this.getY() - parent.getY());
    }

    public void setLocation(Point p)
    {
      // Setting the location of an item is unsupported for
      // accessibility.  It cannot be supported, anyway, since
      // it has to be done in the parent.
    }

    // Documentation in parent.
    public Rectangle getBounds()
    {
      if (!isShowing())
        return null;

      Dimension size = getSize();
      int parentX = 0;
      int parentY = 0;
      DTreeItem parent = DTreeBaseItem.this.getParent();

      if (parent != null)
      {
        parentX = parent.getX();
        parentY = parent.getY();
      }

      return new Rectangle(DTreeBaseItem.this.getX() - parentX,
                           DTreeBaseItem.this.getY() - parentY,
                           size.width, size.height);
    }

    // Documentation in parent.
    public void setBounds(Rectangle bounds)
    {
      // Setting the bounds of an item is unsupported for accessibility.
    }

    // Documentation in parent.
    public Dimension getSize()
    {
      // An item without a parent spans the inner size of the tree.
      return (DTreeBaseItem.this.getParent() == null)
             ? DTreeBaseItem.this.getTree().getInnerSize()
             : DTreeBaseItem.this.getSize();
    }

    // Documentation in parent.
    public void setSize(Dimension size)
    {
      // Setting the size of an item is unsupported for accessibility.
    }

    // Documentation in parent.
    public Accessible getAccessibleAt(Point p)
    {
      DTree tree = DTreeBaseItem.this.getTree();
      Point loc = getLocation();

      // Looks up the item at the point in tree coordinates and answers only if that item is this
      // one or a descendant of it.
      DTreeItem item = tree.getItemAt(loc.x + p.x, loc.y + p.y);

      if (DTree.isItemDescendent(item, DTreeBaseItem.this) &&
          item instanceof Accessible)
        return (Accessible)item;
      else
        return null;
    }

    // Documentation in parent.
    public boolean isFocusTraversable()
    {
      return true;
    }

    // Documentation in parent.
    public void requestFocus()
    {
      if (isFocusTraversable())
      {
        DTree tree = DTreeBaseItem.this.getTree();

        // The tree takes keyboard focus first and then moves its focused item to this one.
        tree.requestFocus();
        tree.setFocusedItem(DTreeBaseItem.this);
      }
    }

    // Documentation in parent.
    public void addFocusListener(FocusListener listener)
    {
      // Focus listeners should be added to the tree as a whole instead.
    }

    // Documentation in parent.
    public void removeFocusListener(FocusListener listener)
    {
      // Focus listeners should be removed from the tree as a whole instead.
    }

    ///////////////////////////////////////////////////////////////////////
    //
    //                        Private APIs
    //
    ///////////////////////////////////////////////////////////////////////

    private String _getTranslatedString(String key)
    {
      Locale tranLocale = LocaleUtils.getTranslationLocale(
          LocaleUtils.getDefaultableLocale(DTreeBaseItem.this.getTree()));
      ResourceBundle bundle = ResourceBundle.getBundle(_ACCESSIBILITY_BUNDLE,
                                                       tranLocale);

      return bundle.getString(key);
    }
  }

  // The PaintContextProxy that wraps the DTreeItem.
  private class ProxyContext extends PaintContextProxy
  {
    // The selected state.
    private boolean _selected;

    // The focus state.
    private boolean _focused;

    // Creates a context for the given selected and focused states.
    public ProxyContext(boolean selected, boolean focused)
    {
      _selected = selected;
      _focused = focused;
    }

    // Gets the PaintContext of the proxy.
    protected PaintContext getPaintContext()
    {
      return DTreeBaseItem.this.getTree().getPaintContext();
    }

    // Overrides PaintContextProxy#getInteriorAlignmentX.
    public float getInteriorAlignmentX()
    {
      return 0.0F;
    }

    // Overrides PaintContextProxy#getInteriorAlignmentY.
    public float getInteriorAlignmentY()
    {
      return 0.5F;
    }

    // Overrides PaintContextProxy#getPaintData.
    public Object getPaintData(Object property)
    {
      Object data = null;

      // A null property is treated as a request for the label, so a painter that asks for default
      // data gets the item text.
      if (property == LABEL_KEY || property == null)
        data = DTreeBaseItem.this.getLabel();
      else if (property == IMAGE_KEY)
        data = DTreeBaseItem.this.getIcon();
      else
        data = super.getPaintData(property);

      return data;
    }

    // Overrides PaintContextProxy#getPaintState.
    public int getPaintState()
    {
      // The item's own paint state is OR'd onto the tree context's state, so an item can add flags
      // but cannot clear flags the tree already sets; only the focus bit is forced off below.
      int state = super.getPaintState() |
                  DTreeBaseItem.this.getPaintState();

      // 0x80 marks the selected state, 0x20 the focused state.
      if (_selected)
        state |= 0x80;

      // The focus bit is explicitly cleared when unfocused, because the tree's own context may
      // carry it while the tree itself has focus, and every unfocused item would otherwise paint
      // as focused.
      if (_focused)
        state |= 0x20;
      else
        state &= ~0x20;

      return state;
    }
  }

  // The transient parent item of this item.
  private transient DTreeItem _parent;

  // The transient index in the parent items list.
  private transient int _index;

  // The cached default context.
  private transient ProxyContext _defaultContext;

  // The key for the item editor in the DTree.
  private static final String _CLIENTPROP_EDITOR_KEY =
                                "dTreeBaseItemEditor";

  /**
   * Action ids run from 0 to this count minus one; descriptions and actions for other ids return
   * null and false.
   */
  static final int _ACTION_COUNT = 6;

  static final int _ACTION_ACTIVATE = 0;

  static final int _ACTION_TOGGLE_EXPAND    = 1;
  static final int _ACTION_TOGGLE_SELECTED = 2;

  static final int _ACTION_EDIT        = 3;
  static final int _ACTION_COMMIT_EDIT = 4;
  static final int _ACTION_CANCEL_EDIT = 5;

  static final String _LEVEL_LABEL         = "DTREEITEM_LEVEL_LABEL";
  static final String _LEVEL_TYPE_LABEL    = "DTREEITEM_LEVEL_TYPE_LABEL"; 
  static final String _ACCESSIBILITY_BUNDLE =
    "oracle.ewt.access.resource.AccessibilityBundle";

  // AccessibleContext support
  // The transient AccessibleContext for this object.
  private transient AccessibleContext _accessibleContext;

  // Cached accessible type for use in initializing the accessible context.
  private String _accessibleType;
}
