package oracle.ewt.tabBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.IllegalComponentStateException;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.UIDefaults;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.StringUtils;

/**
 * One tab of a TabBar.  An item is not a component: its bar lays it out
 * in the bar's canvas, paints it with the tab painter of the bar's UI and
 * hands it the mouse presses on it.  The item is the PaintContext of its
 * painter, with the bar's font and direction, the bar's item or selected
 * colours, and its own label, mnemonic and icon.<p>
 *
 * At most one item of a bar is selected.  Selecting an item sends the bar's
 * TabBarListeners a SELECTION_CHANGING event, which they may cancel, and
 * then a SELECTION_CHANGED one.
 *
 * @see TabBar
 */
public class TabBarItem implements PaintContext, Accessible
{
  public TabBarItem()
  {
  }

  /**
   * Creates an item with the label; an '&amp;' in it marks the mnemonic.
   */
  public TabBarItem(String label)
  {
    // The stored label has the marker removed, while the index is taken from the label as given.
    _label = StringUtils.stripMnemonic(label);
    _mnemonicIndex = StringUtils.getMnemonicIndex(label);
  }

  /**
   * Returns the bar the item was added to, or null.
   */
  public TabBar getParent()
  {
    return _parent;
  }

  /**
   * Called by the bar that the item is added to, or with null when it is
   * removed.
   */
  void setParent(TabBar parent)
  {
    _parent = parent;
  }

  /**
   * Sets the label, as it is shown; the mnemonic is set apart.
   */
  public void setLabel(String label)
  {
    // A null-safe comparison, so setting the same label twice does nothing.
    if ((label == null) ? (_label != null) : !label.equals(_label))
    {
      _label = label;
      // A new label can change the tab's size, so the bar lays out again.
      _itemChanged(true);
    }
  }

  public String getLabel()
  {
    return _label;
  }

  /**
   * Marks the character of the label at the index as the mnemonic, which
   * pressed with Alt selects the item; -1 for none.
   */
  public void setMnemonicIndex(int index)
  {
    if (index != _mnemonicIndex)
    {
      _mnemonicIndex = index;
      // A mnemonic changes only the look, so a repaint is enough.
      _itemChanged(false);
    }
  }

  public int getMnemonicIndex()
  {
    return _mnemonicIndex;
  }

  /**
   * Returns the mnemonic character, or 0 when the item has none.
   */
  public char getMnemonicChar()
  {
    // An index past the label's end, such as 5 on "Tab", also gives 0, not an exception.
    if ((_label != null) && (_mnemonicIndex >= 0) && (_mnemonicIndex < _label.length()))
      return _label.charAt(_mnemonicIndex);

    return 0;
  }

  /**
   * Sets the image shown before the label, or null for none.
   */
  public void setIcon(Image icon)
  {
    if (icon != _icon)
    {
      _icon = icon;
      // An icon changes the tab's size.
      _itemChanged(true);
    }
  }

  public Image getIcon()
  {
    return _icon;
  }

  /**
   * A disabled item is painted so and can't be selected with the mouse or
   * the keyboard; it keeps the selection it has.
   */
  public void setEnabled(boolean enabled)
  {
    if (enabled != _enabled)
    {
      _enabled = enabled;
      _itemChanged(false);
    }
  }

  /**
   * Returns the item's own enabled state.
   */
  public boolean isEnabled()
  {
    return _enabled;
  }

  /**
   * True when the item takes input: it and its bar are enabled.
   */
  public boolean isItemEnabled()
  {
    // A disabled bar disables every item while their own flags are kept, and re-enabling the bar
    // restores them.
    return _enabled && ((_parent == null) || _parent.isEnabled());
  }

  /**
   * A hidden item takes no room on its bar; hiding the selected item moves
   * the selection to the next one that can take it.
   */
  public void setVisible(boolean visible)
  {
    if (visible != _visible)
    {
      _visible = visible;

      TabBar parent = _parent;

      // When the bar finds no other item for the selection, the item deselects itself so that the
      // hidden item isn't left selected.
      if (!visible && _selected && (parent != null) && !parent._moveSelection(true))
        setSelected(false);

      _itemChanged(true);
    }
  }

  public boolean isVisible()
  {
    return _visible;
  }

  /**
   * Selects the item, deselecting the bar's selected one, unless a
   * TabBarListener cancels the change; or deselects it, leaving the bar
   * without a selection.
   */
  public void setSelected(boolean selected)
  {
    if (selected == _selected)
      return;

    TabBar parent = _parent;

    // Without a bar only the flag changes, and no event is sent.
    if (parent == null)
    {
      _selected = selected;
      return;
    }

    if (selected)
    {
      TabBarEvent changing = new TabBarEvent(parent, TabBarEvent.SELECTION_CHANGING, this);
      parent.dispatchEvent(changing);

      // A listener may have cancelled it, or moved the item
      if (changing.isCanceled() || (_parent != parent))
        return;

      // The flag is set only once the changing event has passed uncancelled.
      _selected = true;

      // The bar makes this its selected item and deselects the old one
      parent.dispatchEvent(new TabBarEvent(parent, TabBarEvent.SELECTION_CHANGED, this));
      // The newly selected tab is scrolled into view, since it may lie outside the shown part of
      // the bar.
      parent.scrollIntoView(this);
    }
    else
    {
      _selected = false;
      // Deselecting sends no SELECTION_CHANGING, so it can't be cancelled.
      parent.itemDeselected(this);
    }

    repaint();
  }

  public boolean isSelected()
  {
    return _selected;
  }

  /**
   * Returns the item's area in its bar's canvas: for the selected item
   * grown by the selected item outsets of the bar's UI.
   */
  public Rectangle getBounds()
  {
    // A copy is returned in both cases, so callers may change the returned rectangle freely.
    return _selected ? getSelectedBounds() : new Rectangle(_bounds);
  }

  /**
   * Returns the area the item takes when it is selected.
   */
  public Rectangle getSelectedBounds()
  {
    Rectangle bounds = new Rectangle(_bounds);
    TabBar parent = _parent;

    if (parent != null)
    {
      // For example, outsets of 2 on every side turn a 60x20 tab at 10,5 into 64x24 at 8,3.
      ImmInsets outsets = parent.getTabBarUI().getSelectedItemOutsets(parent);
      bounds.x -= outsets.left;
      bounds.y -= outsets.top;
      bounds.width += outsets.left + outsets.right;
      bounds.height += outsets.top + outsets.bottom;
    }

    return bounds;
  }

  /**
   * True when the item shows at x, y of its bar's canvas.
   */
  public boolean contains(int x, int y)
  {
    // A hidden item contains no point. For the selected item, its grown area counts.
    return _visible && getBounds().contains(x, y);
  }

  void setLocation(int x, int y)
  {
    // These are called by the bar's layout and set the unselected area. Selected outsets are added
    // on read.
    _bounds.setLocation(x, y);
  }

  void setSize(int width, int height)
  {
    _bounds.setSize(width, height);
  }

  /**
   * Returns the size the tab painter of the bar's UI asks for the item.
   */
  public Dimension getPreferredSize()
  {
    Painter painter = _getTabPainter();
    // Without a bar the size is 0 by 0.
    return (painter != null) ? painter.getPreferredSize(this) : new Dimension();
  }

  /**
   * Returns the least size of the item, with its label cut short.
   */
  public Dimension getMinimumSize()
  {
    Painter painter = _getTabPainter();
    return (painter != null) ? painter.getMinimumSize(this) : new Dimension();
  }

  /**
   * Called by the bar for a press on the item, at x, y of its canvas: the
   * left button selects an enabled item.
   */
  public void mousePressed(MouseEvent event, int x, int y)
  {
    // Presses on a disabled item, or on an item of a disabled bar, are ignored.
    if (isItemEnabled())
      setSelected(true);
  }

  public void repaint()
  {
    TabBar parent = _parent;

    // A hidden item takes no room, so there is nothing to repaint.
    if ((parent != null) && _visible)
    {
      Rectangle bounds = getBounds();
      parent.repaintCanvas(bounds.x, bounds.y, bounds.width, bounds.height);
    }
  }

  //////START PaintContext implementation//////////

  /**
   * The disabled bit when the item or its bar is disabled, the selected
   * bit when it is selected, and the focused bit when it is selected in a
   * bar that has the focus.
   */
  public int getPaintState()
  {
    int state = isItemEnabled() ? 0 : STATE_DISABLED;

    if (_selected)
    {
      state |= STATE_SELECTED;

      // An item that isn't selected is never painted focused.
      if ((_parent != null) && _parent.hasFocus())
        state |= STATE_FOCUSED;
    }

    return state;
  }

  public Color getPaintForeground()
  {
    TabBar parent = _parent;

    if (parent == null)
      return null;

    return _selected ? parent.getSelectedForeground() : parent.getForeground();
  }

  /**
   * The bar's item background; for the selected item its selected
   * background, or the inactive one of its defaults while the bar hasn't
   * the focus.
   */
  public Color getPaintBackground()
  {
    TabBar parent = _parent;

    if (parent == null)
      return null;

    if (!_selected)
      return parent.getItemBackground();

    // The inactive colour applies only while the bar lacks focus and its defaults give one.
    // Otherwise the selected background is used.
    Color inactive = parent.hasFocus() ? null : parent.getSelectedInactiveBackground();
    return (inactive != null) ? inactive : parent.getSelectedBackground();
  }

  public Font getPaintFont()
  {
    return (_parent != null) ? _parent.getFont() : null;
  }

  public FontMetrics getFontMetrics(Font font)
  {
    return (_parent != null) ? _parent.getFontMetrics(font) : null;
  }

  public UIDefaults getPaintUIDefaults()
  {
    return (_parent != null) ? _parent.getUIDefaults() : null;
  }

  /**
   * The label, mnemonic index and icon are the item's; anything else, such
   * as the least number of characters a cut label keeps, its bar's.
   */
  public Object getPaintData(Object key)
  {
    if (key == LABEL_KEY)
      return _label;

    if (key == ComponentUI.MNEMONIC_INDEX_KEY)
      return (_mnemonicIndex >= 0) ? Integer.valueOf(_mnemonicIndex) : null;

    // Both image keys give the same single icon.
    if ((key == IMAGE_KEY) || (key == IMAGESET_KEY))
      return _icon;

    // Every other key is the bar's, and without a bar it is null.
    return (_parent != null) ? _parent.getPaintData(key) : null;
  }

  public float getInteriorAlignmentX()
  {
    return (_parent != null) ? _parent.getInteriorAlignmentX() : 0.5f;
  }

  public float getInteriorAlignmentY()
  {
    // Always centred vertically, whatever the bar's setting.
    return 0.5f;
  }

  public int getReadingDirection()
  {
    return (_parent != null) ? _parent.getActualReadingDirection() : 1;
  }

  //////END PaintContext implementation//////////

  //////START Accessibility//////////

  public AccessibleContext getAccessibleContext()
  {
    // Created on first use and then kept.
    if (_accessibleContext == null)
      _accessibleContext = new Access();

    return _accessibleContext;
  }

  private class Access extends AccessibleContext
  {
    public String getAccessibleName()
    {
      String name = super.getAccessibleName();
      // A name set on the context wins over the label.
      return (name != null) ? name : _label;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.PAGE_TAB;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet set = new AccessibleStateSet();
      TabBar parent = _parent;

      set.add(AccessibleState.SELECTABLE);

      if (_selected)
        set.add(AccessibleState.SELECTED);

      if (isItemEnabled())
        set.add(AccessibleState.ENABLED);

      if (_visible)
      {
        set.add(AccessibleState.VISIBLE);

        // SHOWING needs both the item visible and its bar showing.
        if ((parent != null) && parent.isShowing())
          set.add(AccessibleState.SHOWING);
      }

      return set;
    }

    public int getAccessibleIndexInParent()
    {
      return (_parent != null) ? _parent.getIndexOf(TabBarItem.this) : -1;
    }

    public int getAccessibleChildrenCount()
    {
      return 0;
    }

    public Accessible getAccessibleChild(int i)
    {
      return null;
    }

    public Locale getLocale()
    {
      // Without a bar there is no locale to give, and the exception is the one
      // AccessibleContext.getLocale declares for this case.
      if (_parent == null)
        throw new IllegalComponentStateException();

      return _parent.getLocale();
    }
  }

  //////END Accessibility//////////

  /**
   * Tells the bar that the item changed: its size or visibility when
   * resized, else only its look.
   */
  private void _itemChanged(boolean resized)
  {
    TabBar parent = _parent;

    // An item on no bar has nothing to lay out or repaint.
    if (parent == null)
      return;

    if (resized)
      parent.invalidateCanvas();
    else
      repaint();

    // Bar listeners are told in either case.
    parent.__fireVisibleDataChanged();
  }

  private Painter _getTabPainter()
  {
    TabBar parent = _parent;
    return (parent != null) ? parent.getTabBarUI().getTabPainter(parent, false, false) : null;
  }

  private TabBar _parent;
  private String _label;
  /**
   * -1 means no mnemonic.
   */
  private int _mnemonicIndex = -1;
  private Image _icon;
  private boolean _enabled = true;
  private boolean _visible = true;
  private boolean _selected;

  // in the bar's canvas coordinates
  private Rectangle _bounds = new Rectangle();

  private AccessibleContext _accessibleContext;
}
