package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * A ToolBar item painted by a Painter, centred inside a border painter: by
 * default the border of its bar's buttons.  The painters paint with the
 * bar's colours and font, the item's paint state and the item's paint data.
 */
public class ToolBarPainterItem extends ToolBarItem
{
  public ToolBarPainterItem()
  {
  }

  protected ToolBarPainterItem(int id)
  {
    super(id);
  }

  public void setPainter(Painter painter)
  {
    if (painter != _painter)
    {
      _painter = painter;
      // A new painter may change the size, so the bar lays out again.
      itemChanged(true);
    }
  }

  /**
   * Returns the painter of the item's content; null paints none.
   */
  protected Painter getPainter()
  {
    return _painter;
  }

  /**
   * Returns the painter of the item's edges: its bar's button border.
   */
  protected BorderPainter getBorderPainter()
  {
    ToolBar bar = getToolBar();
    return (bar != null) ? bar.getButtonBorderPainter() : null;
  }

  /**
   * Returns what the painters paint under the key; nothing here.
   */
  protected Object getPaintData(Object key)
  {
    return null;
  }

  /**
   * Returns the context the item paints with: its bar's, with the item's
   * state and data; null while the item is on no bar.
   */
  protected PaintContext getPaintContext()
  {
    ToolBar bar = getToolBar();
    // A fresh context on each call, so state and data are read from the item as it is then.
    return (bar != null) ? new ItemPaintContext(bar.getPaintContext()) : null;
  }

  public Dimension getPreferredSize()
  {
    return _getSize(true);
  }

  public Dimension getMinimumSize()
  {
    return _getSize(false);
  }

  protected void paint(Graphics g)
  {
    PaintContext context = getPaintContext();

    // Off a bar there are no colours or font, so nothing is painted.
    if (context == null)
      return;

    Rectangle bounds = getBounds();
    BorderPainter border = getBorderPainter();
    ImmInsets insets = ImmInsets.getEmptyInsets();

    if (border != null)
    {
      // The border covers the whole item; the content goes inside its insets.
      border.paint(context, g, 0, 0, bounds.width, bounds.height);
      insets = border.getInsets(context);
    }

    // Text is drawn in the bar's foreground, or greyed while disabled
    Color color = context.getPaintForeground();

    if ((context.getPaintState() & _STATE_DISABLED) != 0)
    {
      Color inactive = context.getPaintUIDefaults().getColor(LookAndFeel.CONTROL_INACTIVE_TEXT);
      // Without an inactive colour the foreground is kept.
      color = (inactive != null) ? inactive : color;
    }

    if (color != null)
      g.setColor(color);

    // The content keeps its preferred size, centred in the border
    Painter painter = _getPainter();
    Dimension size = painter.getPreferredSize(context);
    int width = bounds.width - insets.left - insets.right;
    int height = bounds.height - insets.top - insets.bottom;
    // The content keeps its size but never exceeds the room. E.g. bounds 24x24, insets 3 all
    // round, a 16x16 icon: room 18x18, drawn at 4,4.
    int paintWidth = Math.min(size.width, width);
    int paintHeight = Math.min(size.height, height);

    painter.paint(context, g,
                  insets.left + (width - paintWidth) / 2,
                  insets.top + (height - paintHeight) / 2,
                  paintWidth, paintHeight);
  }

  private Dimension _getSize(boolean preferred)
  {
    PaintContext context = getPaintContext();

    // Off a bar the item asks for no room.
    if (context == null)
      return new Dimension();

    Painter painter = _getPainter();
    Dimension size = preferred ? painter.getPreferredSize(context)
                               : painter.getMinimumSize(context);
    BorderPainter border = getBorderPainter();

    // The border's insets add to the content's size on both axes.
    if (border != null)
    {
      ImmInsets insets = border.getInsets(context);
      size.width += insets.left + insets.right;
      size.height += insets.top + insets.bottom;
    }

    return size;
  }

  private Painter _getPainter()
  {
    Painter painter = getPainter();
    // Falls back to NullPainter when none is set, so size and paint need no null checks.
    return (painter != null) ? painter : NullPainter.getPainter();
  }

  /**
   * The bar's context, answering the state and data from the item.
   */
  private class ItemPaintContext extends PaintContextProxy
  {
    public ItemPaintContext(PaintContext context)
    {
      super(context);
    }

    /**
     * State and data come from the item; everything else from the bar's context.
     */
    public int getPaintState()
    {
      return ToolBarPainterItem.this.getPaintState();
    }

    public Object getPaintData(Object key)
    {
      return ToolBarPainterItem.this.getPaintData(key);
    }
  }

  private Painter _painter;
}
