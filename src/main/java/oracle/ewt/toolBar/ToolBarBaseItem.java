package oracle.ewt.toolBar;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The base of the items of a ToolBar.  An item is not a component: its bar
 * lays it out, paints it in its bounds and hands it the mouse.  An item has
 * an id for its owner's use (-1 when it has none), can be disabled or
 * hidden, and can carry help text, which the bar gives as its tooltip while
 * the pointer is over the item.<p>
 *
 * The paint state of an item, read by the border painter of the bar's
 * buttons, has these bits: 1 disabled, 2 shown pressed in, 8 armed (pressed
 * with the mouse and the pointer over it), 0x10 selected (a toggle that is
 * on), 0x20 raised (the pointer over it).
 */
public abstract class ToolBarBaseItem
{
  protected ToolBarBaseItem()
  {
    // -1 marks an item with no id.
    this(-1);
  }

  protected ToolBarBaseItem(int id)
  {
    _id = id;
  }

  public int getID()
  {
    return _id;
  }

  /**
   * Returns the bar the item was added to, or null.
   */
  public ToolBar getToolBar()
  {
    return _bar;
  }

  /**
   * A disabled item is painted so and takes no mouse input.
   */
  public void setEnabled(boolean enabled)
  {
    if (enabled != _enabled)
    {
      _enabled = enabled;
      // Only the look changes, so the bar repaints the item without laying out.
      itemChanged(false);
    }
  }

  public boolean isEnabled()
  {
    return _enabled;
  }

  /**
   * A hidden item takes no room on its bar.
   */
  public void setVisible(boolean visible)
  {
    if (visible != _visible)
    {
      _visible = visible;
      // Visibility changes the room taken, so the bar lays out again.
      itemChanged(true);
    }
  }

  public boolean isVisible()
  {
    return _visible;
  }

  /**
   * Sets the text that the bar's tooltip shows for the item.
   */
  public void setHelpText(String text)
  {
    // No notice to the bar: it reads the text whenever its tooltip is asked.
    _helpText = text;
  }

  public String getHelpText()
  {
    return _helpText;
  }

  /**
   * Returns the item's area, in its bar's coordinates.
   */
  public Rectangle getBounds()
  {
    // Lays the bar out first when needed, so the bounds are current; the copy keeps callers from
    // moving the item.
    if (_bar != null)
      _bar.__validateItems();

    return new Rectangle(_bounds);
  }

  /**
   * Returns the size the item asks for on its bar.
   */
  public abstract Dimension getPreferredSize();

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void repaint()
  {
    // Uses the bounds last laid out; off a bar nothing is repainted.
    if (_bar != null)
      _bar.repaint(_bounds.x, _bounds.y, _bounds.width, _bounds.height);
  }

  /**
   * Paints the item; the graphics has its origin at the item's top left
   * and is clipped to its bounds.
   */
  protected abstract void paint(Graphics g);

  /**
   * Returns the item's paint state bits: here the disabled bit, when the
   * item or its bar is disabled.
   */
  protected int getPaintState()
  {
    // A disabled bar gives every item the disabled bit, even one enabled itself.
    boolean enabled = _enabled && ((_bar == null) || _bar.isEnabled());
    return enabled ? 0 : _STATE_DISABLED;
  }

  /**
   * Tells the bar that the item changed: its size or visibility when
   * <code>resized</code>, else only its look.
   */
  protected void itemChanged(boolean resized)
  {
    if (_bar != null)
      _bar.__itemChanged(this, resized);
  }

  void __setToolBar(ToolBar bar)
  {
    // Set only by the bar as it adds and removes the item.
    _bar = bar;
  }

  void __setBounds(int x, int y, int width, int height)
  {
    _bounds.setBounds(x, y, width, height);
  }

  static final int _STATE_DISABLED = 0x01;
  static final int _STATE_PRESSED = 0x02;
  static final int _STATE_ARMED = 0x08;
  static final int _STATE_SELECTED = 0x10;
  static final int _STATE_RAISED = 0x20;

  private int _id;
  private boolean _enabled = true;
  private boolean _visible = true;
  private String _helpText;
  private ToolBar _bar;
  private Rectangle _bounds = new Rectangle();
}
