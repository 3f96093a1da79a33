/*
 * Implements a scrollable tree component that lays out and paints rows from a root item, and
 * tracks a focused item, a selection model, a drop highlight and an optional in-place editor. Item
 * and selection code report changes through callbacks such as itemsAdded, itemExpansionChanging
 * and selectionChanging. Those callbacks update layout and repaint, and turn each change into an
 * event sent through processEvent, where processEventImpl routes it by id to lazily created
 * listener managers. Mouse and key input goes first to the decoration and the item under the
 * pointer; whatever they leave unconsumed drives focus movement, selection and editing.
 * layoutCanvas derives a uniform row height that vertical scrolling and paging rely on. A nested
 * accessible context mirrors selection and expansion changes, and a nested listener ends edits on
 * Enter, Escape or focus loss.
 */
package oracle.ewt.dTree;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;

public class DTree extends EwtComponent 
{
  /**
   * paintCanvasInterior draws the drop item as selected only for DROP_STYLE_INTO; with any other
   * style the tree adds no highlight of its own.
   */
  public static int DROP_STYLE_NONE = 0;
  public static final int DROP_STYLE_INTO = 1;
  public static final int DROP_STYLE_BEFORE = 2;
  public static final int DROP_STYLE_AFTER = 3;

  /**
   * Walks up from item1, including item1 itself, and returns the first node that is item2 or an
   * ancestor of item2, which is the deepest shared node. It returns item1 when item2 lies under
   * it, and null when the two items have no shared ancestor. The cost grows with the product of
   * the two depths.
   */
  public static DTreeItem getCommonAncestor(DTreeItem item1, 
                                            DTreeItem item2) { 
    for (DTreeItem parent = item1; 
         parent != null; 
         parent = parent.getParent()) {
      if (isItemDescendent(item2, parent)) 
        return parent;

    }
    return null;
  }


  /**
   * Orders two items as rows are displayed: an ancestor comes before its descendants, and an item
   * counts as before itself. Example: for a/b/x and a/d, where b has index 0 and d has index 2,
   * the common ancestor is a, the climbs stop at b and d, and 0 < 2 gives true.
   */
  public static boolean isItemBefore(DTreeItem item1,
                                     DTreeItem item2) {
    DTreeItem commonAncestor = getCommonAncestor(item1, item2);

    if (commonAncestor == item1) return true;



    if (commonAncestor == item2) return false;



    DTreeItem child1 = item1;
    DTreeItem child2 = item2;

    // Climb each item until its parent is the common ancestor, giving the two sibling subtrees
    // that contain the items; only their indices decide the order.
    while (child1.getParent() != commonAncestor)
      child1 = child1.getParent();




    while (child2.getParent() != commonAncestor)
      child2 = child2.getParent();




    return child1.getIndex() < child2.getIndex();
  }


  /**
   * The argument order is descendant first, ancestor second: this returns true when item2 is item1
   * or any ancestor of item1. A null item1 gives false.
   */
  public static boolean isItemDescendent(DTreeItem item1, 
                                         DTreeItem item2) {
    while (item1 != null) {
      if (item1 == item2) return true;

      item1 = item1.getParent();
    }

    return false;
  }


  /**
   * An item is visible when every ancestor is expanded, up to a parentless item attached to a
   * tree. The root therefore counts as visible whenever it is set on a tree, whatever its own
   * expansion state. Recursion depth equals the item's depth.
   */
  public static boolean isItemVisible(DTreeItem item) {
    DTreeItem parent = item.getParent();

    if (parent == null) {
      if (item.getTree() != null) return true;

      return false;
    }

    return parent.isExpanded() && isItemVisible(parent) ? 
      true : false;
  }

  public DTree() {
    this(null);
  }

  /**
   * _setRoot runs before any selection exists, which is harmless because it only clears the
   * selection when replacing an existing root. Enabling the mouse, key and motion event masks
   * makes the process*Event overrides below receive input even when no listeners are registered.
   */
  public DTree(DTreeRootItem root) {
    _setRoot(root);
    _selection = new DTreeSingleSelection();
    _selection.setTree(this);

    if (_decoration == null)
      _decoration = DTreeEmptyDecoration.getInstance();

    _indentwd = _DEFAULT_INDENTWIDTH;
    _nositems = _DEFAULT_ITEMS_ON_SCREEN;
    _noslevels = _DEFAULT_LEVELS_ON_SCREEN;

    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  /**
   * Each listener manager is created on the first add, and the matching process*Event method
   * returns at once while its manager is null, so unused kinds of listener cost nothing.
   */
  public final void addActivateListener(DTreeActivateListener listener) {
    if (_activatelm == null) _activatelm = new ListenerManager();

    _activatelm.addListener(listener);
  }


  public final void addEditListener(DTreeEditListener listener) {
    if (_editlm == null) _editlm = new ListenerManager();

    _editlm.addListener(listener);
  }


  public final void addExpansionListener(DTreeExpansionListener listener) {
    if (_expandlm == null) _expandlm = new ListenerManager();

    _expandlm.addListener(listener);
  }


  public final void addSelectionListener(DTreeSelectionListener listener) {
    if (_selectlm == null) _selectlm = new ListenerManager();

    _selectlm.addListener(listener);
  }

  /**
   * Discards the editor's value; the item is never asked to commit, and edit listeners receive the
   * cancelled event.
   */
  public void cancelEdit() {
    _endEdit(false);
  }

  /**
   * Returns true only if an edit was active and the item accepted the editor's value; otherwise
   * the edit still ends, as a cancel.
   */
  public boolean commitEdit() {
    return _endEdit(true);
  }

  /**
   * This is a nesting counter. While it is above zero, itemsAdded skips relayout and
   * itemExpansionChanged skips relayout and scrolling on expand. Each call needs a matching
   * unfreezeLayouts, which invalidates the canvas once the level returns to zero.
   */
  public void freezeLayouts() {
    ++_layoutFrozenLevel;
  }

  public DTreeDecoration getDecoration() {
    return _decoration;
  }

  public DTreeItem getDropHighlightItem() {
    return _dropItem;
  }

  public int getDropHighlightStyle() {
    return _dropStyle;
  }

  public Enumeration getExpandedEnumeration() {
    return new DTreeExpandedEnumeration(this);
  }

  /**
   * Repairs focus lazily. If the stored focus is null, detached from its parent, or no longer in a
   * tree, focus falls back to the root's first child, or to null for a missing or empty root. The
   * repair writes _focused directly, so it triggers no repaint and no accessibility event.
   */
  public DTreeItem getFocusedItem() {
    if (_focused == null || 
        _focused.getParent() == null || 
        _focused.getTree() == null) {
      DTreeRootItem root = getRoot();

      if (root != null && root.getItemCount() > 0)
        _focused = root.getItem(0);
      else
        _focused = null;


    }

    return _focused;
  }

  public int getIndentWidth() {
    return _indentwd;
  }


  /**
   * Hit test in canvas coordinates, delegated to the root. Callers holding component coordinates
   * must convert first, as the mouse handlers do with convertOuterToCanvas.
   */
  public DTreeItem getItemAt(int x, int y) {
    if (_root == null) return null;

    return _root.getItemAt(x, y);
  }

  /**
   * Narrows getItemAt to the horizontal span from the row's left edge, in outer coordinates, to
   * the right edge of its edit bounds, with both ends excluded. Example: a row at outer x 40 whose
   * edit bounds have x 20 and width 60 is draggable only for 40 < x < 120.
   */
  public DTreeItem getDraggableItemAt(int x, int y) {
    DTreeItem item = getItemAt(x, y);

    if (item == null) 
      return null;


    Point point = convertCanvasToOuter(item.getX(), item.getY());
    Rectangle bounds = item.getEditBounds();
    int left = point.x;
    int right = left + bounds.x + bounds.width;

    if ((left < x) && (x < right)) 
      return item;


    return null;
  }

  public int getPreferredItemsOnScreen() {
    return _nositems;
  }

  public int getPreferredLevelsOnScreen() {
    return _noslevels;
  }

  /**
   * The previous row is the last visible descendant of the preceding sibling when that sibling is
   * expanded, the sibling itself when it is not, and the parent for a first child. Stepping up to
   * the root yields null, so upward navigation stops at the root's first child. The item must have
   * a parent.
   */
  public DTreeItem getPreviousVisibleItem(DTreeItem item) {
    DTreeItem tempItem1 = null;
    DTreeItem tempParent = null;
    tempParent = item.getParent();

    int index = item.getIndex();

    if (index > 0) tempItem1 = tempParent.getItem(index - 1);

    if (tempItem1 == null) 
      tempItem1 = tempParent;
    else if (tempItem1.isExpanded()) 
      tempItem1 = _getLastVisibleItem(tempItem1);

    if (tempItem1 == getRoot()) tempItem1 = null;

    return tempItem1;
  }


  /**
   * Depth-first successor: the first child of an expanded item, else the next sibling, else the
   * next sibling of the nearest ancestor that has one, and null after the last row. For a
   * parentless item that is collapsed or childless, the first branch fails and the result is its
   * first child, or the item itself when it has no children.
   */
  public final DTreeItem getNextVisibleItem(DTreeItem item) {
    if (item.isExpanded() && item.getItemCount() > 0)
      return item.getItem(0);


    DTreeItem parent = item.getParent();

    if (parent == null) 
      return item.getItemCount() == 0 ? item : item.getItem(0);


    int index = item.getIndex();

    if (index < parent.getItemCount() - 1)
      return parent.getItem(index + 1);


    // Climb one level at a time; the first ancestor that is not the last child of its own parent
    // supplies the following sibling.
    while (parent != null) {
      DTreeItem upParent = parent.getParent();
    
      if (upParent != null) {
        index = parent.getIndex();
      
        if (index < upParent.getItemCount() - 1)
          return upParent.getItem(index + 1);


      }
    
      parent = upParent;
    }

    return null;
  }

  public DTreeRootItem getRoot() {
    return _root;
  }

  public DTreeSelection getSelection() {
    return _selection;
  }

  public boolean isEditable() {
    return _editable;
  }

  public boolean isEditing() {
    return _editItem != null;
  }

  /**
   * Sends the activate event synchronously; processEventImpl routes id 2004 to each
   * DTreeActivateListener.dTreeItemActivate.
   */
  public void itemActivate(DTreeItem item) {
    processEvent(
      new DTreeItemEvent(this, 2004, item)
    );
  }


  /**
   * Called after an item expands or collapses; it notifies listeners with id 2001 or 2003. On
   * collapse, a focus inside the hidden subtree moves up to the collapsed item, so focus never
   * sits on a hidden row. If the focus is the collapsed item itself, setFocusedItem still repaints
   * and scrolls to it. Otherwise only the collapsed row repaints. On expand, unless layouts are
   * frozen, the tree relays out and scrolls so the new children show.
   */
  public void itemExpansionChanged(DTreeItem item, 
                                   boolean expanded) {
    int id = expanded ? 
      2001 : 
      2003;

    processEvent(new DTreeItemEvent(this, id, item));
    invalidateCanvas();

    if (id == 2003) {
      DTreeItem focusedItem = getFocusedItem();

      if (isItemDescendent(focusedItem, item))
        setFocusedItem(item);
      else 
        _paintItemImmediate(item);

    } else if (_layoutFrozenLevel == 0) {
      invalidate();
      repaintCanvas();
      _makeChildrenVisible(item);
    }
  }


  /**
   * Veto hook called before an expansion change; it returns true when a listener cancelled the
   * event. For a collapse that goes ahead, the selection hears about it through itemCollapsing
   * before any rows disappear.
   */
  public boolean itemExpansionChanging(DTreeItem item, 
                                       boolean isExpanding) {
    int id = isExpanding ? 
      2000 : 
      2002;

    DTreeItemValidateEvent event = new DTreeItemValidateEvent(this, id, item);

    processEvent(event);

    if (!event.isCancelled() && 
        id == 2002) {
      getSelection().itemCollapsing(event);
    }
    
    return event.isCancelled();
  }


  /**
   * Acts only when the new children are displayed rows, that is, when the parent is visible and
   * expanded. The selection and every registered range set shift their indices first. Then, unless
   * layouts are frozen, the canvas is laid out synchronously so the new rows have positions. The
   * frozen early return also skips the accessibility notification.
   */
  public void itemsAdded(DTreeItem parent, 
                         int index, 
                         int count) {
    if (!isItemVisible(parent) || !parent.isExpanded()) return;

    getSelection().itemsAdded(parent, index, count);

    if (_rangeSets != null) {
      Enumeration enumeration = _rangeSets.elements();
      
      while (enumeration.hasMoreElements()) {
        DTreeRangeSet rangeSet = 
          (DTreeRangeSet)enumeration.nextElement();

        rangeSet.__itemsAdded(parent, index, count);
      }
    }

    if (_layoutFrozenLevel > 0) return;

    Dimension canvasSize = layoutCanvas();

    setCanvasSize(canvasSize.width, canvasSize.height);

    Point canvasOrigin = getCanvasOrigin();
    Dimension innerSize = getInnerSize();

    DTreeItem firstItem = parent.getItem(index);

    if (firstItem == null) return;

    int firstItemTop = firstItem.getY();

    // Both branches repaint, so the component repaints whenever the first new row starts above the
    // viewport's bottom edge. Example: with origin y -200 and inner height 300, a top of 450
    // repaints (450 < 500) but a top of 600 does not.
    if (firstItemTop < -canvasOrigin.y)
      repaint();
    else if (firstItemTop < (-canvasOrigin.y + innerSize.height))
      repaint();

    _fireVisibleDataPropertyChange();
  }

  /**
   * An invalid component repaints everything. Otherwise the first and last invalidated rows are
   * converted into the viewport, and the tree repaints only if that span overlaps the inner
   * height. Example: with origin y -100, a first row at 50 and a last row at 80 with height 20
   * span -50 to 0, which fails point2.y > 0, so nothing repaints.
   */
  public void itemsInvalidated(DTreeItem parent,
                              int index,
                              int count) {
    if (!isValid()) {
      repaint();
    } else {
      DTreeItem firstItem = parent.getItem(index);
      DTreeItem lastItem = parent.getItem((index + count) - 1);
      Dimension innerSize = getInnerSize();
      Point point1 = _convertCanvasToInner(0, firstItem.getY());
      Point point2 = _convertCanvasToInner(0, lastItem.getY());

      point2.y += lastItem.getSize().height;

      if ((point1.y < innerSize.height) && (point2.y > 0))
        repaint();

    }

    _fireVisibleDataPropertyChange();
  }


  public void itemsRemoved(DTreeItem parent, 
                           int index, 
                           int count) {
    // Unlike itemsAdded, the selection and range sets below are updated whether or not the removed
    // rows were displayed; only the canvas invalidation depends on visibility.
    if (isItemVisible(parent) && parent.isExpanded())
      invalidateCanvas();

    getSelection().itemsRemoved(parent, index, count);

    if (_rangeSets != null) {
      Enumeration enumeration = _rangeSets.elements();
      
      while (enumeration.hasMoreElements()) {
        DTreeRangeSet rangeSet = 
          (DTreeRangeSet)enumeration.nextElement();

        rangeSet.__itemsRemoved(parent, index, count);
      }
    }

    _fireVisibleDataPropertyChange();
  }

  /**
   * Expands every collapsed ancestor, then scrolls vertically by the least amount needed. A row
   * above the view aligns to the top; a row below aligns its bottom to the viewport bottom.
   * Example: with inner height 300, origin -100, and a row at y 500 with height 20, the inner y is
   * 400 > 300, so newY = 300 - 520 = -220. The horizontal origin is left unchanged.
   */
  public void makeVisible(DTreeItem item) {
    if (!isItemVisible(item)) {
      DTreeItem parent = item.getParent();



      while (parent != null) {
        if (!parent.isExpanded()) {
          parent.setExpanded(true);
        }

        parent = parent.getParent();
      }
    }

    // Validation comes after the expansions so that item.getY() reflects the new layout rather
    // than stale positions.
    validate();

    Point canvasOrigin = getCanvasOrigin();
    Rectangle bounds = getInnerBounds();
    int y = item.getY();
    int nCanvasX = 0;
    int nCanvasY = y;
    Point innerPoint = _convertCanvasToInner(nCanvasX, nCanvasY);
    Dimension size = item.getSize();
    int h = size.height;
    int newY = canvasOrigin.y;

    if (innerPoint.y < 0) {
      newY = -y;
    } else if ((innerPoint.y + h) > bounds.height) {
      newY = bounds.height - (y + h);
    }

    if (canvasOrigin.y != newY) {
      setCanvasOrigin(canvasOrigin.x, newY);
    }
  }

  public void removeActivateListener(DTreeActivateListener listener) {
    if (_activatelm != null) _activatelm.removeListener(listener);
  }


  public void removeEditListener(DTreeEditListener listener) {
    if (_editlm != null) _editlm.removeListener(listener);
  }


  public void removeExpansionListener(DTreeExpansionListener listener) {
    if (_expandlm != null) _expandlm.removeListener(listener);
  }


  public void removeSelectionListener(DTreeSelectionListener listener) {
    if (_selectlm != null) _selectlm.removeListener(listener);
  }


  /**
   * processSelectionEvent repaints the changed rows for id 2006 before the selection listeners
   * run.
   */
  public void selectionChanged(DTreeRangeSet oldRanges, 
                               DTreeRangeSet newRanges) {
    processEvent(
      new DTreeSelectionEvent(this, 2006, oldRanges, newRanges)
    );
  }


  /**
   * Veto hook for selection changes; it returns true when a listener cancelled the event.
   */
  public boolean selectionChanging(DTreeRangeSet oldRanges, 
                                   DTreeRangeSet newRanges) {
    DTreeSelValidateEvent event = 
      new DTreeSelValidateEvent(this, 2005, oldRanges, newRanges);

    processEvent(event);

    return event.isCancelled();
  }


  /**
   * A null decoration falls back to the shared empty one, so _decoration never holds null. The
   * canvas is relaid out because layoutCanvas positions rows from the decoration insets.
   */
  public void setDecoration(DTreeDecoration decoration) {
    if (getDecoration() != decoration) {
      _decoration = (
        decoration != null ? 
          decoration : 
          (DTreeDecoration)DTreeEmptyDecoration.getInstance()
      );
      invalidateCanvas();
    }
  }

  /**
   * Repaints the old and new drop rows immediately and scrolls the new one into view; passing null
   * only clears the old highlight.
   */
  public void setDropHighlightItem(DTreeItem item) {
    DTreeItem oldItem = getDropHighlightItem();

    if (oldItem == item) return;



    _dropItem = item;

    if (oldItem != null) _paintItemImmediate(oldItem);

    if (_dropItem != null) {
      _paintItemImmediate(_dropItem);
      makeVisible(_dropItem);
    }
  }

  /**
   * Only the current drop row repaints, since the style affects nothing else in
   * paintCanvasInterior.
   */
  public void setDropHighlightStyle(int style) {
    if (getDropHighlightStyle() != style) {
      _dropStyle = style;
      DTreeItem item = getDropHighlightItem();

      if (item != null) _paintItemImmediate(item);

    }
  }

  public void setEditable(boolean editable) {
    _editable = editable;
  }

  /**
   * Compares against getFocusedItem(), which may first repair _focused. A real change repaints
   * both rows, scrolls the new one into view, and reports the new active descendant for
   * accessibility. Setting the item that is already focused fires no accessibility event, but
   * still repaints it and scrolls it into view.
   */
  public void setFocusedItem(DTreeItem item) {
    DTreeItem oldItem = getFocusedItem();

    if (oldItem != item) 
    {
      _focused = item;
      if (oldItem != null) _paintItemImmediate(oldItem);

      if (_focused != null) 
      {
        _paintItemImmediate(_focused);
        makeVisible(_focused);
      }
      AccessibleContext ctx = this.accessAccessibleContext();
      if (ctx != null)
      {
          ctx.firePropertyChange(AccessibleContext.ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY,
                 oldItem, item);
      }
    } 
    else
    {
      if (item != null) {
        _paintItemImmediate(item);
        makeVisible(item);
      }
    }
  }

  /**
   * The indent width feeds the canvas layout, whereas the two preferred counts below only affect
   * getPreferredSize, so those only invalidate the component.
   */
  public void setIndentWidth(int width) {
    if (width != _indentwd) {
      _indentwd = width;
      invalidateCanvas();
    }
  }

  public void setPreferredItemsOnScreen(int itemCount) {
    if (itemCount != _nositems) {
      _nositems = itemCount;
      invalidate();
    }
  }

  public void setPreferredLevelsOnScreen(int levels) {
    if (levels != _noslevels) {
      _noslevels = levels;
      invalidate();
    }
  }

  /**
   * Detaches the old model before attaching the new one, and a null argument installs a fresh
   * single selection, so _selection never holds null.
   */
  public void setSelection(DTreeSelection selection) {
    if (_selection != selection) {
      _selection.setTree(null);

      if (selection == null) 
        _selection = new DTreeSingleSelection();
      else 
        _selection = selection;


      _selection.setTree(this);
      repaintInterior();
    }
  }

  public void setRoot(DTreeRootItem root) {
    _setRoot(root);
  }

  /**
   * Steps run in this order: check editability, end any current edit, ask the item for an editor
   * (null means the item cannot be edited), then send the editing event with id 2007, which
   * listeners may veto. Only after that does the tree scroll the row into view, add the editor as
   * a child, hook up the dismisser, position the editor and give it focus.
   */
  public boolean startEdit(DTreeItem item) {
    if (!isEditable()) return false;



    cancelEdit();

    Component editor = item.startEdit();

    if (editor == null) return false;



    DTreeItemValidateEvent event = new DTreeItemValidateEvent(this, 2007, item);

    processEvent(event);

    if (event.isCancelled()) return false;



    // Scrolling must come before _getEditBounds, because those bounds are computed from the
    // current canvas origin.
    _makeHorizontalVisible(item);

    _editor = editor;
    _editItem = item;
    _editDismisser = new EditDismisser();

    editor.addKeyListener(_editDismisser);
    editor.addFocusListener(_editDismisser);
    add(editor);
    editor.setBounds(_getEditBounds(item));
    editor.requestFocus();

    return true;
  }

  /**
   * The canvas is invalidated only when the level reaches zero, so nested freezes relay out once,
   * at the outermost unfreeze.
   */
  public void unfreezeLayouts() {
    --_layoutFrozenLevel;

    if (_layoutFrozenLevel == 0) invalidateCanvas();
  }

  public void attachHAdjustable(Adjustable hAdjustable) {
    _hAdjustable = hAdjustable;
  }

  public void attachVAdjustable(Adjustable vAdjustable) {
    _vAdjustable = vAdjustable;
  }

  /**
   * Clears only the adjustable that matches and defers any other one to the superclass, which may
   * throw ScrollableException.
   */
  public void detachAdjustable(Adjustable adj) throws ScrollableException {
    if (_hAdjustable == adj) 
      _hAdjustable = null;
    else if (_vAdjustable == adj) 
      _vAdjustable = null;
    else 
      super.detachAdjustable(adj);

  }

  public Adjustable getHAdjustable() {
    return _hAdjustable;
  }

  public int getInvalidateFlags() {
    return super.getInvalidateFlags() | 0x4000;
  }

  public int getRepaintFlags() {
    return super.getRepaintFlags() | 0x4000;
  }

  public Adjustable getVAdjustable() { 
    return _vAdjustable;
  }

  /**
   * One indent wide and one row high in inner size, converted to outer size. _rowheight is zero
   * until the first layout.
   */
  public Dimension getMinimumSize() { 
    return convertInnerToOuterSize(getIndentWidth(), _rowheight);
  }

  /**
   * Trims the page so it ends at the top of the row that crosses its bottom edge, so no row is
   * split across pages. Example: with y 0, height 500 and a row spanning 490 to 510, the height
   * becomes 490. When no row lies there, the height is kept.
   */
  public Rectangle getPageBounds(PaintContext context,
                                 Dictionary dictionary,
                                 int x,
                                 int y,
                                 int width,
                                 int height) { 
    DTreeItem nextItem = getItemAt(0, y + height);

    if (nextItem != null) height = nextItem.getY() - y;

    return new Rectangle(x, y, width, height);
  }

  /**
   * validate() runs first so that _rowheight reflects the current layout. With the defaults, the
   * inner width is 18 × 5 + 100 = 190, and the height is 20 rows × _rowheight.
   */
  public Dimension getPreferredSize() {
    validate();

    int width = getIndentWidth() * getPreferredLevelsOnScreen();
    int height = _rowheight * getPreferredItemsOnScreen();

    width += 100;

    return convertInnerToOuterSize(width, height);
  }

  public Object getUIClassID() {
    return "TreeUI";
  }


  public void handleHScroll(int value, int delta) throws ScrollableException { 
    // End any edit in progress before scrolling
    commitEdit();
    
    super.handleHScroll(value, delta); 
  }


  public void handleVScroll(int value, int delta) throws ScrollableException { 
    // End any edit in progress before scrolling
    commitEdit();

    super.handleVScroll(value, delta); 
  }

  public boolean isFocusTraversable() {
    return true;
  }

  public boolean isHScrollable() {
    return true;
  }


  public boolean isVScrollable() {
    return true;
  }

  public void reshape(int x, int y, int width, int height) {
    // In right-to-left, keep the tree scrolled to the right when resized.
    if (getActualReadingDirection() == 2)
    {
      // Find out the current size of the tree
      Dimension size = getSize();

      // Pick up the current canvas bounds
      Rectangle canvasBounds = getCanvasBounds();
      if (canvasBounds.width > width)
      {
        // If the canvas is wider than the new width of the tree, shift the
        // canvas x origin by the change in size and store it.
        storeCanvasOrigin(canvasBounds.x - size.width + width,
                          canvasBounds.y);
      }
    }

    // Reshape as usual
    super.reshape(x, y, width, height);
  }

  /**
   * The editor's bounds are set once in startEdit, so any scroll commits the edit first rather
   * than leaving the editor over the wrong row.
   */
  public void setCanvasOrigin(int x, int y) throws ScrollableException { 
    commitEdit();
    super.setCanvasOrigin(x, y); 
  }

  /**
   * The number of displayed rows: the sum of child counts over expanded items, which include the
   * root because _setRoot expands it.
   */
  protected int getRowCount() {
    return _getVisibleItemCount();
  }



  /**
   * Canvas height in rows, rounded up: 410 px with 20 px rows gives 20 with remainder 10, so 21. A
   * row height of zero gives 0.
   */
  protected int getVMaximum() {
    Dimension canvasSize = getCanvasSize();
    int max;

    if (_rowheight == 0) {
      max = 0;
    } else {
      max = canvasSize.height / _rowheight;
      if (canvasSize.height % _rowheight != 0) max++;

    }

    return max;
  }

  /**
   * Maps a scroll value to a canvas y origin of -value × row height, clamped so the canvas bottom
   * never rises above the viewport bottom and the origin never goes positive. Example: with 20 px
   * rows, canvas 1000 and inner 300, value 40 gives -800; -800 + 1000 = 200 < 300, so the offset
   * becomes 300 - 1000 = -700.
   */
  protected int getVOffsetOfValue(int value) {
    int nOffset = -value * _rowheight;

    int nCanvasHeight = getCanvasHeight();
    int nInnerHeight = getInnerHeight();

    if (nOffset < 0) {
      if (nOffset + nCanvasHeight < nInnerHeight) {
        nOffset = nInnerHeight - nCanvasHeight;
        if (nOffset > 0) {
          nOffset = 0;
        }
      }
    }

    return nOffset;
  }

  /**
   * Inverse of getVOffsetOfValue, rounding a partly scrolled row up: offset -710 with 20 px rows
   * gives 35 with remainder 10, so 36.
   */
  protected int getVValueOfOffset(int offset) {
    int value = 0;

    if (_rowheight != 0) {
      value = -offset / _rowheight;
      if (-offset % _rowheight != 0) value++;

    }

    return value;
  }

  /**
   * Lays the root out from the decoration's top-left inset. The canvas height is the subtree
   * height plus the top and bottom insets. _rowheight is that height divided by the displayed row
   * count, in integer division: 30 rows with 600 + 5 + 5 px give 20. The width stays as it is;
   * paintCanvasInterior widens it later.
   */
  protected Dimension layoutCanvas() {
    if (_root == null) return new Dimension(0, 0);



    ImmInsets decorationInsets = getDecoration().getDecorationInsets(this);

    _root.layout(decorationInsets.left, decorationInsets.top);

    int treeHeight = _root.getSubTreeHeight();
    int height = treeHeight + decorationInsets.top + decorationInsets.bottom;
    int rowCountFloor = getRowCount();

    _rowheight = (
      rowCountFloor == 0 ? 
        0 : 
        height / rowCountFloor
    );

    return new Dimension(getCanvasSize().width, height);
  }

  /**
   * Starts at the row under the clip's top edge instead of walking from the root. It first paints
   * decoration for that row's ancestors, then paints rows until one starts below the clip. If any
   * row's right edge plus the right inset exceeds the canvas width, the canvas is widened and
   * repainted, so painting can only ever grow the canvas.
   */
  protected void paintCanvasInterior(Graphics graphics) {
    Rectangle clipBounds = graphics.getClipBounds();
    DTreeItem item = getItemAt(0, clipBounds.y);

    if (item == null) return;



    boolean rightToLeft = 
      getActualReadingDirection() == 2;
    boolean itemSelected;
    boolean itemFocused;

    // In right-to-left mode the canvas width and origin are adjusted first, so rows that lie left
    // of x 0 fit.
    if (rightToLeft) {
      _updateCanvasBounds(clipBounds, item);
    }

    DTreeSelection selection = getSelection();
    DTreeItem focusedItem = getFocusedItem();
    DTreeItem dropItem = getDropHighlightItem();
    int dropStyle = getDropHighlightStyle();
    DTreeDecoration decoration = getDecoration();
    int maxWidth;

    Dimension canvasSize = getCanvasSize();

    maxWidth = canvasSize.width;

    ImmInsets decorationInsets = decoration.getDecorationInsets(this);
    PaintContext context = getPaintContext();

    // Ancestors of the first painted row can lie above the clip; their decoration still has to be
    // drawn down through the clipped area.
    _repairDecoration(context, 
                      graphics, 
                      item.getParent(), 
                      decoration, 
                      canvasSize.width);
    
    while (item != null) {
      int itemX = item.getX();
      int itemY = item.getY();
      
      if (itemY > clipBounds.y + clipBounds.height)
        break;


      Dimension itemSize = item.getSize();
      int decoX = itemX;
      DTreeItem tempItem = getNextVisibleItem(item);

      // The row overlaps the clip. Decoration is drawn with the graphics moved to the row's top;
      // the item is drawn with the graphics moved to the row's origin. Both moves are undone
      // together below.
      if (itemY + itemSize.height > clipBounds.y) {
        graphics.translate(0, itemY);
        if (rightToLeft) {
          // Mirrors the decoration's x: canvas width 400 and a row at x 50, width 100, give decoX
          // 250.
          decoX = canvasSize.width - (itemX + itemSize.width);
        }

        decoration.paintDecoration(context, 
                                   graphics, 
                                   item,
                                   decoX, 
                                   itemSize.height);

        graphics.translate(itemX, 0);


        //  Don't highlight the item if it's in edit mode
        itemSelected = (_editItem != item) && selection.isSelected(item);
        itemFocused = item == focusedItem;


        //
        //  Don't show drop targeting highlight if the style
        //  is INSERT_BEFORE or INSERT_AFTER.
        //

        itemSelected = (itemSelected || 
                        ((item == dropItem) &&
                         (dropStyle == DTree.DROP_STYLE_INTO)));

        paintItem(graphics, 
                  item, 
                  itemSelected, 
                  itemFocused,
                  itemSize.width, 
                  itemSize.height);

        graphics.translate(-itemX, -itemY);
      } else if (tempItem != null) {
        if ((itemY < clipBounds.y) && 
            (clipBounds.y < tempItem.getY())) {
          graphics.translate(0, itemY);

          if (rightToLeft) {
            decoX = canvasSize.width - (itemX + itemSize.width);
          }

          decoration.paintDecoration(context, 
                                     graphics, 
                                     item,
                                     decoX, 
                                     itemSize.height);

          graphics.translate(0, -itemY);
        }
      }

      // Track the widest right edge, including the decoration's right inset, to decide whether the
      // canvas must grow.
      int rightEdge = itemX + itemSize.width + decorationInsets.right;

      if (rightEdge > maxWidth) 
        maxWidth = rightEdge;


      item = tempItem;
    }

    if (maxWidth > canvasSize.width) {
      setCanvasSize(maxWidth, canvasSize.height);
      repaintInterior();
    }
  }

  /**
   * An override point for row painting. The focus look is passed only while the tree itself holds
   * keyboard focus.
   */
  protected void paintItem(Graphics graphics, 
                           DTreeItem item, 
                           boolean selected, 
                           boolean focused,
                           int width, 
                           int height) {
    item.paint(graphics, 
               selected, 
               hasFocus() && focused, 
               width, 
               height);
  }

  protected void processActivateEvent(DTreeItemEvent event) {
    if (_activatelm == null) return;



    Enumeration enumeration = _activatelm.getListeners();

    if (enumeration == null) return;



    int id = event.getID();

    while (enumeration.hasMoreElements()) {
      DTreeActivateListener listener = 
        (DTreeActivateListener)enumeration.nextElement();

      if (id == 2004) 
        listener.dTreeItemActivate(event);

    }
  }

  /**
   * Routes tree events by id: 2000 to 2003 to expansion listeners, 2004 to activate listeners,
   * 2005 and 2006 to selection listeners, 2007 to 2009 to edit listeners. Every event, routed or
   * not, then reaches the superclass.
   */
  protected void processEventImpl(AWTEvent event) {
    if (event instanceof DTreeEvent) {
      switch (event.getID()) {
        case 2004:
          processActivateEvent((DTreeItemEvent)event);
          break;
        case 2002:
        case 2003:
        case 2000:
        case 2001:
          processExpansionEvent((DTreeItemEvent)event);
          break;
        case 2007:
        case 2008:
        case 2009:
          processEditEvent((DTreeItemEvent)event);
          break;
        case 2005:
        case 2006:
          processSelectionEvent((DTreeSelectionEvent)event);
      }
    }

    super.processEventImpl(event);
  }

  protected void processEditEvent(DTreeItemEvent event) {
    if (_editlm == null) return;



    Enumeration enumeration = _editlm.getListeners();

    if (enumeration == null) return;



    int id = event.getID();

    while (enumeration.hasMoreElements()) {
      DTreeEditListener listener = 
        (DTreeEditListener)enumeration.nextElement();

      // Ids map to editing (2007, sent by startEdit and open to veto), edited (2008) and cancelled
      // (2009), the last two sent by _endEdit.
      switch (id) {
        case 2007:
          listener.dTreeItemEditing(event);
          break;
        case 2008:
          listener.dTreeItemEdited(event);
          break;
        case 2009:
          listener.dTreeItemEditCancelled(event);
          break;
      }
    }
  }


  protected void processExpansionEvent(DTreeItemEvent event) {
    if (_expandlm == null) return;



    Enumeration enumeration = _expandlm.getListeners();

    if (enumeration == null) return;



    int id = event.getID();

    while (enumeration.hasMoreElements()) {
      DTreeExpansionListener listener = (DTreeExpansionListener)enumeration.nextElement();

      switch (id) {
        case 2002:
          listener.dTreeItemCollapsing(event);
          break;
        case 2003:
          listener.dTreeItemCollapsed(event);
          break;
        case 2000:
          listener.dTreeItemExpanding(event);
          break;
        case 2001:
          listener.dTreeItemExpanded(event);
      }

    }
  }

  /**
   * The whole tree repaints on gaining or losing focus, because paintItem shows the focus look
   * only while the tree has focus. On gain, the focused item is reported as the active descendant.
   */
  protected void processFocusEvent(FocusEvent event) {
    super.processFocusEvent(event);

    int id = event.getID();

    if (id == FocusEvent.FOCUS_GAINED || 
        id == FocusEvent.FOCUS_LOST) {

        repaint();
    }

    AccessibleContext ctx = this.accessAccessibleContext();
    if (ctx != null && id == FocusEvent.FOCUS_GAINED)
    {
         ctx.firePropertyChange(AccessibleContext.ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY,
                            null, getFocusedItem());
    }
  }


  /**
   * Key handling runs in a chain: superclass listeners, then the focused item, then the built-in
   * navigation on KEY_PRESSED without Alt. Each stage stops the chain by consuming the event. The
   * expansion state is read before the item sees the key.
   */
  protected void processKeyEvent(KeyEvent keyEvent) {
    super.processKeyEvent(keyEvent);
    if (keyEvent.isConsumed()) return;



    DTreeItem focusedItem = getFocusedItem();
    boolean itemWasExpanded = false;

    if (focusedItem != null) {
      itemWasExpanded = focusedItem.isExpanded();
      focusedItem.processKeyEvent(keyEvent);
      if (keyEvent.isConsumed()) return;


    }

    if (keyEvent.getID() == KeyEvent.KEY_PRESSED && 
        !keyEvent.isAltDown())
      _handleKeyboardAction(keyEvent, focusedItem, itemWasExpanded);

  }

  protected void processMouseEvent(MouseEvent event) {
    super.processMouseEvent(event);
    if (event.isConsumed() || !isEnabled()) return;



    int id = event.getID();

    // A press takes focus, hit-tests, and records the pressed item and whether it was already
    // selected. The click handler and the edit handler later rely on both values.
    if (id == MouseEvent.MOUSE_PRESSED) {
      requestFocus();
      Point point = convertOuterToCanvas(event.getX(), event.getY());
      DTreeItem item = getItemAt(point.x, point.y);

      if (item != null) {
        _mousePressItem = item;
        _selectedAtPress = getSelection().isSelected(item);

        ImmInsets insets = getBorderInsets();
        Point canvasOrigin = getCanvasOrigin();
        int itemX = item.getX();
        int itemY = item.getY();

        // Moves the event into row-relative coordinates: x relative to the canvas's left edge, y
        // relative to the row's top. The decoration sees it this way, and the item afterwards with
        // x also made row-relative.
        event.translatePoint(-canvasOrigin.x - insets.left, 
                             -canvasOrigin.y - insets.top - itemY);

        getDecoration().processMouseEvent(event, item);

        if (event.isConsumed()) 
          return;



        event.translatePoint(-itemX, 0);
        item.processMouseEvent(event);
        // Restores the original coordinates, so the selection code below and the later handlers
        // see component coordinates.
        event.translatePoint(canvasOrigin.x + insets.left + itemX, canvasOrigin.y + insets.top + itemY);

        if (event.isConsumed()) 
          return;



      }

      // A press selects at once only an item that was unselected. A press on an already selected
      // item defers the selection change to the click, so a press that starts a drag leaves the
      // selection intact.
      if (item == null || !_selectedAtPress) {
        _handleMouseSelection(event, item, point);
      }
    } 
    else if (id == MouseEvent.MOUSE_RELEASED)   
    {
      // The release goes to the pressed item even if the pointer has moved off it, provided that
      // item is still in this tree.
      if (_mousePressItem != null) {
        if (_mousePressItem.getTree() == this) {
          _dispatchItemMouseEvent(event, _mousePressItem);
        }

        _mousePressItem = null;
      }
    } 
    else if (id == MouseEvent.MOUSE_CLICKED) 
    {
      Point point = convertOuterToCanvas(event.getX(), event.getY());
      DTreeItem item = getItemAt(point.x, point.y);

      if (item != null) 
      {
        _dispatchItemMouseEvent(event, item);

        if (event.isConsumed()) 
          return;



        // A single click on an item that was already selected at press now applies the deferred
        // selection, such as narrowing a multiple selection to this item, and then may start an
        // edit.
        if (_selectedAtPress && event.getClickCount() == 1)
        {
          _handleMouseSelection(event, item, point);
        }

        _handleMouseEdit(event, item);
      }
    }
  }

  /**
   * Moves go to the item under the pointer. Drags go to the pressed item, which is forgotten once
   * it is no longer in this tree.
   */
  protected void processMouseMotionEvent(MouseEvent event) {
    super.processMouseMotionEvent(event);
    if (event.isConsumed() || !isEnabled()) return;



    if (event.getID() == MouseEvent.MOUSE_MOVED) {
      Point point = 
        convertOuterToCanvas(event.getX(), event.getY());

      DTreeItem item = getItemAt(point.x, point.y);

      if (item != null) {
        _dispatchItemMouseEvent(event, item);
      }
    } 
    else if (event.getID() == MouseEvent.MOUSE_DRAGGED && 
             _mousePressItem != null) {

      if (_mousePressItem.getTree() != this) {
        _mousePressItem = null;
      } else {
        _dispatchItemMouseEvent(event, _mousePressItem);
      }
    }
  }

  protected void processSelectionEvent(DTreeSelectionEvent event) {
    int id = event.getID();

    // The changed rows are repainted even when no selection listeners exist.
    if (id == 2006)
      _paintSelectionChanges(event);


    if (_selectlm == null) return;



    Enumeration enumeration = _selectlm.getListeners();

    if (enumeration == null) return;



    while (enumeration.hasMoreElements()) {
      DTreeSelectionListener listener = 
        (DTreeSelectionListener)enumeration.nextElement();

      switch (id) {
        case 2005:
          listener.dTreeSelectionChanging(event);
          break;
        case 2006:
          listener.dTreeSelectionChanged(event);
      }

    }
  }

  protected AccessibleContext createAccessibleContext()
  {
      return new DTree.Access();
  }

  /**
   * For child-property changes, items are replaced by their accessible contexts before firing;
   * other property values are passed through unchanged.
   */
  void __fireAccessibleEvent(String name,
                                    Object old,
                                    Object young)
  {
    AccessibleContext ctx = this.accessAccessibleContext();
    if (ctx == null)
      return;

    if (AccessibleContext.ACCESSIBLE_CHILD_PROPERTY.equals(name))
    {
      // child events carry accessible contexts rather than the items
      if (old instanceof Accessible)
        old = ((Accessible)old).getAccessibleContext();
      if (young instanceof Accessible)
        young = ((Accessible)young).getAccessibleContext();
    }

    ctx.firePropertyChange(name, old, young);
  }

  /**
   * Range sets registered here have their indices shifted by itemsAdded and itemsRemoved, the same
   * way the selection does.
   */
  void __addRangeSet(DTreeRangeSet rangeSet) {
    if (_rangeSets == null) _rangeSets = new Vector(1, 1);

    _rangeSets.addElement(rangeSet);
  }

  void __removeRangeSet(DTreeRangeSet rangeSet) {
    _rangeSets.removeElement(rangeSet);
  }

  /**
   * Inner coordinates are canvas coordinates plus the canvas origin, which is negative once
   * scrolled: origin y -200 and canvas y 250 give inner y 50.
   */
  private Point _convertCanvasToInner(int x, int y) {
    Point innerPoint = getCanvasOrigin();

    innerPoint.x = innerPoint.x + x;
    innerPoint.y = innerPoint.y + y;

    return innerPoint;
  }

  /**
   * Temporarily makes the event row-relative for the item, then restores it so callers see the
   * original coordinates. Example: origin x 0, left inset 2, row x 30, event x 50 gives an
   * item-relative x of 18.
   */
  private void _dispatchItemMouseEvent(MouseEvent event, DTreeItem item) {
    ImmInsets insets = getBorderInsets();
    Point canvasOrigin = getCanvasOrigin();
    int itemX = item.getX();
    int itemY = item.getY();

    event.translatePoint(-canvasOrigin.x - insets.left - itemX, 
                         -canvasOrigin.y - insets.top - itemY);

    item.processMouseEvent(event);
    event.translatePoint(canvasOrigin.x + insets.left + itemX, 
                         canvasOrigin.y + insets.top + itemY);
  }

  /**
   * The listeners are detached and the editor removed before focus returns to the tree, so the
   * focus loss cannot re-enter commitEdit through the dismisser. The fields are cleared before the
   * event, so listeners see isEditing() as false. A commit the item rejects is reported as
   * cancelled (2009).
   */
  private boolean _endEdit(boolean commit) {
    if (!isEditing()) 
      return false;



    _editor.removeKeyListener(_editDismisser);
    _editor.removeFocusListener(_editDismisser);
    remove(_editor);
    requestFocus();

    int id = 2009;

    if (commit && _editItem.commitEdit(_editor)) 
      id = 2008;


    DTreeItem item = _editItem;

    _editItem = null;
    _editor = null;
    _editDismisser = null;

    processEvent(new DTreeItemEvent(this, id, item));

    return id == 2008;
  }


  private void _fireVisibleDataPropertyChange()
  {
    Access access = (Access)this.accessAccessibleContext();

    if (access != null)
      access.fireVisibleDataPropertyChange();
  }


  /**
   * The editor spans from where the editable text starts to the inner right edge. Example: inner
   * width 300, row at outer x 40, edit x 20 give x 60 and width 300 - 20 - 40 = 240. In
   * right-to-left mode it spans from x 0 to the end of the text.
   */
  private Rectangle _getEditBounds(DTreeItem item) {
    Point point = convertCanvasToOuter(item.getX(), item.getY());
    Rectangle bounds = item.getEditBounds();
    int width = getInnerSize().width - bounds.x - point.x;
    int framePortion = point.x + bounds.x;

    if (getActualReadingDirection() == 2) {
      framePortion = 0;
      width = point.x + bounds.width;
    }

    return new Rectangle(framePortion, 
                         point.y + bounds.y, 
                         width, 
                         bounds.height);
  }

  /**
   * The area where a click may start an edit is exactly the item's edit bounds in outer
   * coordinates; in right-to-left mode it starts at the row's left edge.
   */
  private Rectangle _getEditableBounds(DTreeItem item) {
    Point point = convertCanvasToOuter(item.getX(), item.getY());
    Rectangle bounds = item.getEditBounds();
    int width = bounds.width;
    int x = point.x + bounds.x;

    if (getActualReadingDirection() == 2)
      x = point.x;

    return new Rectangle(x, point.y + bounds.y, width, bounds.height);
  }

  private DTreeItem _getFirstVisibleItem() {
    DTreeRootItem root = getRoot();
    DTreeItem firstItem = null;
    
    if (root != null && root.getItemCount() > 0)
      firstItem = root.getItem(0);

    return firstItem;
  }

  private DTreeItem _getLastVisibleItem() {
    return _getLastVisibleItem(null);
  }

  /**
   * Follows last children while each is expanded. Starting from the root, it returns null when the
   * root is empty or collapsed. A collapsed non-root start returns itself.
   */
  private DTreeItem _getLastVisibleItem(DTreeItem startItem) {
    DTreeItem parentItem = startItem;

    if (parentItem == null) parentItem = getRoot();

    while (parentItem != null && parentItem.isExpanded()) {
      int count = parentItem.getItemCount();
      DTreeItem item = null;

      if (count > 0) item = parentItem.getItem(count - 1);

      if (item == null) 
        break;


      parentItem = item;
    }

    if (parentItem == getRoot()) return null;



    return parentItem;
  }

  /**
   * Whole rows that fit in the viewport, rounded down: 310 px with 20 px rows gives 15. It is zero
   * before layout.
   */
  private int _getRowsPerPage() {
    if (_rowheight == 0) return 0;



    Dimension size = getInnerSize();

    return size.height / _rowheight;
  }

  /**
   * Non-null only when the set holds exactly one range covering exactly one item.
   */
  private DTreeItem _getSingleSelectedItem(DTreeRangeSet rangeSet) {
    if (rangeSet.getCount() != 1) return null;



    DTreeRange range = rangeSet.getRange(0);

    if (range.getCount() != 1) return null;



    return range.getParent().getItem(range.getStartIndex());
  }


  private int _getVisibleItemCount() {
    int count = 0;
    Enumeration enumeration = getExpandedEnumeration();

    while (enumeration.hasMoreElements())
      count += ((DTreeItem)enumeration.nextElement()).getItemCount();


    return count;
  }

  /**
   * Starts an edit on a single click only if the item was selected at press, is still selected,
   * and the click falls inside its editable bounds. A first click therefore selects, and a later
   * click edits.
   */
  private void _handleMouseEdit(MouseEvent event, DTreeItem item) {
    if (event.getID() != MouseEvent.MOUSE_CLICKED) 
      return;

    if (event.getClickCount() != 1) 
      return;


    Rectangle editBounds = _getEditableBounds(item);
    DTreeSelection selection = getSelection();

    if (_selectedAtPress && 
        selection.isSelected(item) && 
        editBounds.contains(event.getX(), event.getY()))
      startEdit(item);

  }

  /**
   * Without a focused item, navigation starts from the root. Left and Right swap roles in
   * right-to-left mode. F2 always consumes the key, even if startEdit fails. A key that yields no
   * target is left unconsumed.
   */
  private void _handleKeyboardAction(KeyEvent event, 
                                     DTreeItem focusedItem, 
                                     boolean wasExpanded) {
    if (focusedItem == null) {
      DTreeRootItem rootItem = getRoot();

      if (rootItem == null) return; 

      focusedItem = getRoot();
    }

    DTreeItem tempItem = null;
    boolean rightToLeft = 
      getActualReadingDirection() == 2;
    int keyCode = event.getKeyCode();

    switch (keyCode) {
      case KeyEvent.VK_HOME:
        tempItem = _getFirstVisibleItem();
        break;
      case KeyEvent.VK_END:
        tempItem = _getLastVisibleItem();
        break;
      case KeyEvent.VK_LEFT:
        if (rightToLeft)
          tempItem = _handleRight(focusedItem);
        else
          tempItem = _handleLeft(focusedItem);

        break;
      case KeyEvent.VK_RIGHT:
        if (rightToLeft)
          tempItem = _handleLeft(focusedItem);
        else
          tempItem = _handleRight(focusedItem);

        break;
      case KeyEvent.VK_UP:
        tempItem = getPreviousVisibleItem(focusedItem);
        break;
      case KeyEvent.VK_DOWN:
        tempItem = getNextVisibleItem(focusedItem);
        break;
      case KeyEvent.VK_PAGE_UP:
        tempItem = _handlePageUp(focusedItem);
        break;
      case KeyEvent.VK_PAGE_DOWN:
        tempItem = _handlePageDown(focusedItem);
        break;
      case KeyEvent.VK_SPACE:
        tempItem = _handleSpace(event, focusedItem);
        break;
      
      case KeyEvent.VK_F2:
        _handleKeyboardEdit(focusedItem);
        event.consume();
        break;
      
      default:
    }

    // Selection follows focus unless Control is held without Shift, in which case only the focus
    // moves. Space always passes this test, and _updateSelection toggles the item for Ctrl+Space
    // and extends the selection for Shift+Space.
    if (tempItem != null) {
      if ((!event.isControlDown() || event.isShiftDown()) || 
          keyCode == KeyEvent.VK_SPACE)
        _updateSelection(event, tempItem);


      setFocusedItem(tempItem);
      event.consume();
    }
  }


  private void _handleKeyboardEdit(DTreeItem focusedItem) {
    if ((focusedItem == null) || (focusedItem == getRoot())) return;
    
    startEdit(focusedItem);
  }
  


  /**
   * An expanded, expandable item yields no move; expansion keys are left to the item's own key
   * handling, which runs first. Otherwise the result is the parent, or null for a top-level item.
   */
  private DTreeItem _handleLeft(DTreeItem item) {
    DTreeItem tempItem = null;

    if (item == null) return null;


    if (item.isExpandable() && item.isExpanded()) {
      return null;
    } else {
      tempItem = item.getParent();
      if (tempItem == getRoot()) tempItem = null;
    }

    return tempItem;
  }

  /**
   * Selection changes only when the pointer's x lies within the row's own horizontal extent;
   * clicks in the indentation or right of the row do nothing.
   */
  private void _handleMouseSelection(MouseEvent event, DTreeItem item, Point point) {
    DTreeItem itemToPass = item;

    if (itemToPass != null) {
      if (itemToPass.getTree() == null) {
        itemToPass = null;
      } else {
        int nItemX = itemToPass.getX();
        int nItemWidth = itemToPass.getSize().width;

        if (point.x < nItemX || point.x >= nItemX + nItemWidth) {
          itemToPass = null;
        }
      }
    }

    if (itemToPass != null) {
      _updateSelection(event, itemToPass);
    }
  }

  /**
   * Moves one page less one row; with 15 rows per page that is 14 steps. Running past the last row
   * falls back to the last visible item.
   */
  private DTreeItem _handlePageDown(DTreeItem item) {
    DTreeItem tempItem = item;
    int count = _getRowsPerPage() - 1;

    while (count > 0 && tempItem != null) {
      tempItem = getNextVisibleItem(tempItem);
      --count;
    }

    if (tempItem == null) tempItem = _getLastVisibleItem();

    return tempItem;
  }

  /**
   * The mirror of _handlePageDown: running past the top falls back to the root's first child.
   */
  private DTreeItem _handlePageUp(DTreeItem item) {
    DTreeItem tempItem = item;
    int count = _getRowsPerPage() - 1;

    while (count > 0 && tempItem != null) {
      tempItem = getPreviousVisibleItem(tempItem);
      --count;
    }

    if (tempItem == null) tempItem = _getFirstVisibleItem();

    return tempItem;
  }

  /**
   * Moves to the first child only when the item is expandable, expanded and non-empty; Right does
   * not expand anything here.
   */
  private DTreeItem _handleRight(DTreeItem item) {
    DTreeItem tempItem;

    if (item == null) {
      tempItem = null;
    } else if (!item.isExpandable() || !item.isExpanded()) {
      tempItem = null;
    } else if (item.getItemCount() <= 0) {
      tempItem = null;
    } else {
      tempItem = item.getItem(0);
    }

    return tempItem;
  }

  /**
   * A plain Space selects the focused item if it is unselected and returns null, so focus stays
   * put and no further selection change occurs. With Shift or Control held, it returns the item so
   * that _updateSelection extends or toggles.
   */
  private DTreeItem _handleSpace(KeyEvent event, DTreeItem item) {
    if (event.isShiftDown() || event.isControlDown()) return item;



    DTreeSelection selection = getSelection();

    if (!selection.isSelected(item)) {
      selection.toggleItem(item);
    }

    return null;
  }

  /**
   * Scrolls so the last visible descendant shows, but never so far that the expanded item leaves
   * the top. Example: inner 300, origin 0, item at y 100, last child at 600 with height 20: newY =
   * 300 - 620 = -320; since 100 < 320, newY becomes -100 and the item sits at the top.
   */
  private void _makeChildrenVisible(DTreeItem item) {
    DTreeItem tempItem = _getLastVisibleItem(item);

    if (tempItem == null) {
      makeVisible(item);
      return;
    }

    validate();

    Point canvasOrigin = getCanvasOrigin();
    int newY = canvasOrigin.y;
    Rectangle bounds = getInnerBounds();

    int itemY = item.getY();
    int lastChildY = tempItem.getY();
    int lastChildHeight = tempItem.getSize().height;
    Point innerPoint = _convertCanvasToInner(0, lastChildY);

    if (innerPoint.y < 0) {
      newY = -lastChildY;
    } else if (innerPoint.y + lastChildHeight > bounds.height) {
      newY = bounds.height - (lastChildY + lastChildHeight);
    }

    if (itemY < -newY) {
      newY = -itemY;
    }

    if (newY != canvasOrigin.y) {
      setCanvasOrigin(canvasOrigin.x, newY);
    }
  }

  /**
   * Vertical scrolling happens first through makeVisible. Horizontally, a row off the left aligns
   * to the left edge; a row too far right aligns its right edge, but never past its left edge.
   */
  private void _makeHorizontalVisible(DTreeItem item) {
    makeVisible(item);

    Point canvasOrigin = getCanvasOrigin();
    int newX = canvasOrigin.x;
    Rectangle bounds = getInnerBounds();

    int itemX = item.getX();
    Point innerPoint = _convertCanvasToInner(itemX, 0);
    int width = item.getSize().width;

    if (innerPoint.x < 0) {
      newX = -itemX;
    } else if (innerPoint.x + width > bounds.width) {
      newX = bounds.width - (itemX + width);

      // Keep the item's left edge in view
      if ((itemX + newX) < 0)
        newX = -itemX;
    }

    if (canvasOrigin.x != newX) {
      setCanvasOrigin(newX, canvasOrigin.y);
    }
  }

  /**
   * Skips rows that are hidden or belong to another tree, and validates first so the painted
   * rectangle matches the current layout.
   */
  private void _paintItemImmediate(DTreeItem item) {
    if (item.getTree() != this || !isItemVisible(item))
      return;     


    validate();

    Point point = convertCanvasToOuter(item.getX(), item.getY());
    Dimension size = item.getSize();

    paintImmediate(point.x, point.y, size.width, size.height);
  }

  /**
   * When both the old and the new selection are single items, only those two rows repaint
   * immediately; any other change repaints the whole tree.
   */
  private void _paintSelectionChanges(DTreeSelectionEvent event) {
    DTreeRangeSet oldRanges = event.getOldSelectionRanges();
    DTreeItem oldItem = _getSingleSelectedItem(oldRanges);
    DTreeRangeSet newRanges = event.getNewSelectionRanges();
    DTreeItem newItem = _getSingleSelectedItem(newRanges);

    if (oldItem == null || newItem == null) {
      repaint();
    } else {
      _paintItemImmediate(oldItem);
      _paintItemImmediate(newItem);
    }
  }

  /**
   * Draws the decoration for the given item and each ancestor below the root, each translated to
   * its own row, mirrored in right-to-left mode.
   */
  private void _repairDecoration(PaintContext context,
                                 Graphics graphics,
                                 DTreeItem item,
                                 DTreeDecoration decoration,
                                 int canvasWidth) {
    DTreeRootItem rootItem = getRoot();

    while (item != rootItem) {
      int itemX = item.getX();
      int x = itemX;
      int y = item.getY();
      Dimension size = item.getSize();

      graphics.translate(0, y);

      if (getActualReadingDirection() == 2) {
        x = canvasWidth - (itemX + size.width);
      }

      decoration.paintDecoration(context, graphics, item, x, size.height);
      graphics.translate(0, -y);

      item = item.getParent();
    }
  }

  /**
   * The old root has the selection cleared, is detached, and is reported as a removed accessible
   * child. The new root is attached, forced expanded so its children are the top-level rows, and
   * reported as an added child.
   */
  private void _setRoot(DTreeRootItem root) {
    if (_root != root) {
      AccessibleContext ctx = this.accessAccessibleContext();

      if (_root != null) {
        DTreeSelection selection = getSelection();

        if (selection != null) {
          selection.selectItem(null);
        }

        _root.setTree(null);

        if (ctx != null && _root instanceof Accessible) {
          ctx.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY, 
                                 ((Accessible)_root).getAccessibleContext(), 
                                 null);
        }

        _root = null;
      }

      if (root != null) {
        _root = root;
        _root.setTree(this);
        _root.setExpanded(true);

        if (ctx != null && _root instanceof Accessible) {
          ctx.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY, 
                                 null, 
                                 ((Accessible)_root).getAccessibleContext());
        }
      }

      invalidateCanvas();
    }
  }

  /**
   * Finds the smallest row x within the clip. The canvas widens only when some row starts left of
   * x 0, and it is never narrower than the component. The origin shifts so the right edge stays in
   * place. Example: width 400 and minX -30 give width 430 and newX = origin.x - 30.
   */
  private void _updateCanvasBounds(Rectangle canvasBounds, DTreeItem item) {
    Point canvasOrigin = getCanvasOrigin();
    Dimension innerSize = getSize();
    Dimension canvasSize = getCanvasSize();
    int minX = canvasSize.width;
    int canvasBottom = canvasBounds.y + canvasBounds.height;

    while (item != null && item.getY() <= canvasBottom) {
      int itemX = item.getX();

      if (itemX < minX) minX = itemX;

      item = getNextVisibleItem(item);
    }

    int newWidth = canvasSize.width - minX;

    newWidth = Math.max(canvasSize.width, newWidth);

    if (innerSize.width > newWidth) 
      newWidth = innerSize.width;


    int newX;

    if (canvasSize.width >= innerSize.width) 
      newX = canvasOrigin.x + canvasSize.width - newWidth;
    else 
      newX = innerSize.width - newWidth;


    if (newX != canvasOrigin.x || newWidth != canvasSize.width) {
      storeCanvasOrigin(newX, canvasOrigin.y);
      setCanvasSize(newWidth, canvasSize.height);
      repaintInterior();
    }
  }

  /**
   * Shift extends the selection, the accelerator toggles the item, and anything else selects only
   * this item. Mouse input uses the platform menu shortcut mask; keys use Control. The finally
   * block unfreezes repaints even when the selection code throws.
   */
  private void _updateSelection(InputEvent event, DTreeItem item) {
    DTreeSelection selection = getSelection();

    freezeRepaints();

    try {
      int nAccel;

      if (event instanceof MouseEvent) 
      {
        nAccel = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
      } 
      else
      {
        nAccel = InputEvent.CTRL_MASK;
      }

      if (event.isShiftDown()) 
      {
        selection.extendSelection(item);
      } 
      else if ((nAccel & InputEventUtils.getMods(event)) != 0) 
      {
        selection.toggleItem(item);
      } 
      else  
      {
        selection.selectItem(item);
      }
    } 
    finally 
    {
      unfreezeRepaints();
    }
  }

  /**
   * Defaults used by the constructor: indent width in pixels, then the preferred rows and nesting
   * levels for getPreferredSize.
   */
  private static final int _DEFAULT_INDENTWIDTH = 18;
  private static final int _DEFAULT_ITEMS_ON_SCREEN = 20;
  private static final int _DEFAULT_LEVELS_ON_SCREEN = 5;
  private static final int _PREFERRED_WIDTH_ADJUSTMENT = 100;

  private DTreeRootItem _root;
  /**
   * Read through getFocusedItem, which replaces a stale value before returning it.
   */
  private DTreeItem _focused;
  private int _indentwd;
  /**
   * Average pixel height of a displayed row, set by layoutCanvas. It is zero before layout or with
   * no rows, and every division by it is guarded.
   */
  private int _rowheight;
  private int _nositems;
  private int _noslevels;
  /**
   * The freeze depth managed by freezeLayouts and unfreezeLayouts.
   */
  private int _layoutFrozenLevel;
  private DTreeSelection _selection;
  private oracle.ewt.dTree.DTreeDecoration _decoration;
  private ListenerManager _activatelm;
  private ListenerManager _editlm;
  private ListenerManager _expandlm;
  private ListenerManager _selectlm;
  private Adjustable _hAdjustable;
  private Adjustable _vAdjustable;
  /**
   * The pressed item, which receives the release and drags; it is cleared on release or once it
   * leaves this tree.
   */
  private DTreeItem _mousePressItem;
  private DTreeItem _dropItem;
  private int _dropStyle;
  private boolean _editable;
  /**
   * _editItem, _editor and _editDismisser are set together in startEdit and cleared together in
   * _endEdit; a non-null _editItem means an edit is active.
   */
  private DTreeItem _editItem;
  private Component _editor;
  private EditDismisser _editDismisser;
  /**
   * Whether the pressed item was already selected at press; this decides whether the click
   * re-applies selection and may start an edit.
   */
  private boolean _selectedAtPress;
  private Vector _rangeSets;

  /**
   * Registers itself as a selection and expansion listener on construction, turning those tree
   * events into accessibility property changes. It exposes one child, the root, when the root is
   * accessible.
   */
  private class Access
    extends AccessibleLWComponent 
    implements DTreeSelectionListener, DTreeExpansionListener
  {
    public Access()
    {
      super(DTree.this);
      DTree.this.addSelectionListener(this);
      DTree.this.addExpansionListener(this);
    }

    public int getAccessibleChildrenCount()
    {
      return (DTree.this.getRoot() instanceof Accessible) ? 1 : 0;
    }

    public Accessible getAccessibleChild(int i)
    {
      if (i == 0)
      {
        DTreeRootItem root = DTree.this.getRoot();
        if (root instanceof Accessible)
          return (Accessible)root;
      }

      return null;
    }

    /**
     * The point is in component coordinates and is converted to canvas coordinates for the hit
     * test; rows that are not accessible give null.
     */
    public Accessible getAccessibleAt(Point worldPoint)
    {
      Point canvasPoint = DTree.this.convertOuterToCanvas(worldPoint.x,
                                                          worldPoint.y);
      DTreeItem item = DTree.this.getItemAt(canvasPoint.x, canvasPoint.y);
      return (item instanceof Accessible) ? (Accessible)item : null;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.TREE;
    }

    /**
     * Reports a selection change using the focused item as the old value and null as the new
     * value.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent event)
    {
      DTreeRangeSet oldSelection = event.getOldSelectionRanges();
      DTreeRangeSet newSelection = event.getNewSelectionRanges();

      this.firePropertyChange(AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
                              DTree.this.getFocusedItem(), null);
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent event)
    {
    }

    /**
     * The state change is fired on both the tree's context and the item's own context, but only
     * for accessible items.
     */
    public void dTreeItemExpanded(DTreeItemEvent event)
    {
      DTreeItem item = event.getItem();
      if (item instanceof Accessible)
      {
        this.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                AccessibleState.COLLAPSED,
                                AccessibleState.EXPANDED);
        ((Accessible)item).getAccessibleContext().firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                           AccessibleState.COLLAPSED,
                                           AccessibleState.EXPANDED);
      }
    }

    public void dTreeItemExpanding(DTreeItemEvent event)
    {
    }

    public void dTreeItemCollapsed(DTreeItemEvent event)
    {
      DTreeItem item = event.getItem();
      if (item instanceof Accessible)
      {
        this.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                AccessibleState.EXPANDED,
                                AccessibleState.COLLAPSED);
        ((Accessible)item).getAccessibleContext().firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                           AccessibleState.EXPANDED,
                                           AccessibleState.COLLAPSED);
      }
    }

    public void dTreeItemCollapsing(DTreeItemEvent event)
    {
    }

    /**
     * Fired with null values as a bare notice that the displayed rows changed.
     */
    public void fireVisibleDataPropertyChange()
    {
      this.firePropertyChange("AccessibleVisibleData", null, null);
    }
  }

  /**
   * Attached to the editor only while an edit is active. Enter commits on release, and only if the
   * editor also saw the press, so an Enter release whose press went elsewhere does not commit.
   * Escape cancels on release, and losing focus commits.
   */
  private class EditDismisser extends KeyAdapter implements FocusListener {
    private boolean _enterPressed;

    public void keyPressed(KeyEvent event) {
      if (event.getKeyCode() == KeyEvent.VK_ENTER) {
        _enterPressed = true;
      }
    }

    public void keyReleased(KeyEvent event) {
      int keyCode = event.getKeyCode();

      if (keyCode == KeyEvent.VK_ENTER) {
        if (_enterPressed) {
          DTree.this.commitEdit();
          event.consume();
        }
      } else if (keyCode == KeyEvent.VK_ESCAPE) {
        DTree.this.cancelEdit();
        event.consume();
      }
    }

    public void focusGained(FocusEvent event) {}

    public void focusLost(FocusEvent event) {
      DTree.this.commitEdit();
    }
  }
}
