/*
 * Chooses the painters of menu items and menus by where the item sits: in a horizontal container
 * the item shows only its image and label, while in a popup it gets a mark column at the start,
 * the label, an accelerator lined up at the end and, for a menu, a submenu arrow. All items share
 * one SelectionFill and three ItemPainter instances that differ only in two flags, so each item's
 * label, image, accelerator, radio state and mnemonic come from the PaintContext. The fill draws
 * the highlight behind a selected item; the item painter, always transparent, draws over it in the
 * highlight text colour. Layout is worked out left to right and mirrored for right-to-left
 * reading.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.GraphicUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuItemContainer;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.plaf.MenuItemUI;
import oracle.ewt.plaf.MenuUI;
import oracle.ewt.util.StringUtils;

/**
 * Menu items and menus of the Oracle look.  In a menu bar an item shows its image and label; in
 * a popup menu a column at the start holds the image or the dot of a radio item that is on, the
 * accelerator lines up at the end and a menu shows an arrow after it.  The selected item is
 * filled with the highlight colour.
 */
public class OracleMenuUI extends OracleComponentUI implements MenuUI
{
  public OracleMenuUI(LWComponent item)
  {
    super(item);
  }

  public Painter getPainter(LWComponent item)
  {
    // The bar test comes first, so a menu in a bar gets the bar painter and no arrow.
    if (_isInBar(item))
      return _sBarPainter;

    return (item instanceof LWMenu) ? _sSubmenuPainter : _sItemPainter;
  }

  /**
   * A menu bar's menu pops its submenu up below it; a popup menu's beside it, the popup's border
   * beyond the menu's edges so that the first items line up.
   */
  public Rectangle getPopupOverBounds(LWComponent menu)
  {
    if (_isInBar(menu))
      return new Rectangle(0, 0, menu.getWidth(), menu.getHeight());

    // The popup's border lies beyond the menu on every side; for a 100 by 20 menu this gives (-2,
    // -2, 104, 24).
    return new Rectangle(-_POPUP_INSET, -_POPUP_INSET, menu.getWidth() + 2 * _POPUP_INSET,
                         menu.getHeight() + 2 * _POPUP_INSET);
  }

  public Color getDefaultForeground(LWComponent item)
  {
    Color color = super.getDefaultForeground(item);
    return (color != null) ? color : getUIDefaults(item).getColor(LookAndFeel.CONTROL_TEXT);
  }

  public Painter getDefaultFill(LWComponent item)
  {
    return _sSelectionFill;
  }

  private static boolean _isInBar(LWComponent item)
  {
    // Anything that is not an LWMenuItem, or has no container, counts as not in a bar.
    LWMenuItemContainer container = (item instanceof LWMenuItem)
                                      ? ((LWMenuItem)item).getMenuItemContainer() : null;
    return (container != null) && (container.getOrientation() == LWMenuItemContainer.HORIZONTAL);
  }

  /**
   * The highlight behind the selected item; nothing behind the others.
   */
  private static class SelectionFill extends AbstractPainter
  {
    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      if ((context.getPaintState() & PaintContext.STATE_SELECTED) == 0)
        return;

      Color oldColor = g.getColor();
      g.setColor(context.getPaintUIDefaults().getColor(LookAndFeel.TEXT_HIGHLIGHT));
      g.fillRect(x, y, width, height);
      g.setColor(oldColor);
    }

    public boolean isTransparent(PaintContext context)
    {
      // Unselected items paint nothing, so the menu's own background shows through.
      return (context.getPaintState() & PaintContext.STATE_SELECTED) == 0;
    }

    public int getRepaintFlags(PaintContext context)
    {
      return PaintContext.STATE_SELECTED;
    }
  }

  /**
   * The image, label, radio dot, accelerator and submenu arrow of an item.
   */
  private static class ItemPainter extends AbstractPainter
  {
    /**
     * @param inBar true for an item of a menu bar: image and label only
     * @param arrow true to show the arrow of a submenu
     */
    public ItemPainter(boolean inBar, boolean arrow)
    {
      _inBar = inBar;
      _arrow = arrow;
    }

    public Dimension getMinimumSize(PaintContext context)
    {
      FontMetrics metrics = context.getFontMetrics(context.getPaintFont());
      String label = _getString(context, PaintContext.LABEL_KEY);
      String accelerator = _getString(context, MenuItemUI.ACCELERATOR_KEY);
      Dimension image = _getImageSize(context);
      int textWidth = (label != null) ? metrics.stringWidth(label) : 0;
      // The content is as tall as the taller of a text line and the image.
      int height = Math.max(metrics.getHeight(), image.height);

      if (_inBar)
      {
        // The gap is added only when both image and label are present; a 16-wide image and a
        // 30-pixel label give 6 + 16 + 4 + 30 + 6 = 62.
        int gap = ((image.width > 0) && (label != null)) ? _GAP : 0;
        return new Dimension(2 * _BAR_PAD + image.width + gap + textWidth,
                             height + 2 * _VERTICAL_PAD);
      }

      // A popup item always reserves the mark column, at least 16 wide, and the arrow column, even
      // without an image or arrow; no image and a 40-pixel label give 2 + 16 + 4 + 40 + 12 + 2 =
      // 76.
      int width = 2 * _PAD + _getMarkWidth(image) + _GAP + textWidth + _ARROW_WIDTH;

      if (accelerator != null)
        width += _ACCELERATOR_GAP + metrics.stringWidth(accelerator);

      // The height is never below the 16-pixel mark width plus 3 pixels above and below, so at
      // least 22.
      return new Dimension(width, Math.max(height, _MARK_WIDTH) + 2 * _VERTICAL_PAD);
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      UIDefaults defaults = context.getPaintUIDefaults();
      int state = context.getPaintState();
      FontMetrics metrics = context.getFontMetrics(context.getPaintFont());
      // Any reading direction other than 2 is painted left to right.
      boolean leftToRight = (context.getReadingDirection() != 2);
      String label = _getString(context, PaintContext.LABEL_KEY);
      Image image = _getImage(context);
      Dimension imageSize = _getImageSize(context);
      Color oldColor = g.getColor();
      Color color;

      // Disabled wins over selected, so a disabled item keeps the inactive text colour even while
      // highlighted.
      if ((state & PaintContext.STATE_DISABLED) != 0)
        color = defaults.getColor(LookAndFeel.CONTROL_INACTIVE_TEXT);
      else if ((state & PaintContext.STATE_SELECTED) != 0)
        color = defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);
      else
        color = context.getPaintForeground();

      g.setColor(color);

      // Positions are worked out left to right and mirrored for right to left
      int position = x + (_inBar ? _BAR_PAD : _PAD);
      // In a bar the mark column is only as wide as the image, zero when there is none.
      int markWidth = _inBar ? imageSize.width : _getMarkWidth(imageSize);

      // An image takes the mark column; the radio dot is drawn only when there is no image.
      if (image != null)
      {
        int imageX = position + (markWidth - imageSize.width) / 2;
        g.drawImage(image, _mirror(leftToRight, x, width, imageX, imageSize.width),
                    y + (height - imageSize.height) / 2, null);
      }
      else if (Boolean.TRUE.equals(context.getPaintData(MenuItemUI.RADIO_STATE_KEY)))
      {
        int dotX = position + (markWidth - _DOT) / 2;
        g.fillOval(_mirror(leftToRight, x, width, dotX, _DOT), y + (height - _DOT) / 2,
                   _DOT, _DOT);
      }

      // In a popup the gap always follows the mark column; in a bar it follows the image only when
      // a label comes after it.
      if (markWidth > 0)
        position += markWidth + (((label != null) || !_inBar) ? _GAP : 0);

      // Centres one text line vertically; the label and accelerator share this baseline.
      int baseline = y + (height - metrics.getHeight()) / 2 + metrics.getAscent();

      if (label != null)
      {
        // The shown text may differ from the label, so the mnemonic is mapped to the shown text
        // before it is underlined.
        String text = StringUtils.getDisplayString(label, context);
        int textWidth = metrics.stringWidth(text);
        int textX = _mirror(leftToRight, x, width, position, textWidth);
        GraphicUtils.drawString(g, text, textX, baseline);
        _underlineMnemonic(context, g, metrics, label, text, textX, baseline);
      }

      if (!_inBar)
      {
        String accelerator = _getString(context, MenuItemUI.ACCELERATOR_KEY);
        // The accelerator ends where the arrow column begins, 14 pixels from the trailing edge,
        // whether or not an arrow is drawn.
        int end = x + width - _PAD - _ARROW_WIDTH;

        if (accelerator != null)
        {
          int acceleratorWidth = metrics.stringWidth(accelerator);
          // Right-aligned to that end, then mirrored like every other position.
          int acceleratorX = _mirror(leftToRight, x, width, end - acceleratorWidth,
                                     acceleratorWidth);
          GraphicUtils.drawString(g, accelerator, acceleratorX, baseline);
        }

        if (_arrow)
          _paintArrow(g, leftToRight, _mirror(leftToRight, x, width, end, _ARROW_WIDTH),
                      y + height / 2);
      }

      g.setColor(oldColor);
    }

    public boolean isTransparent(PaintContext context)
    {
      // Always transparent: the background and highlight come from the fill painter.
      return true;
    }

    public int getRepaintFlags(PaintContext context)
    {
      // Selection, disabling, data, font, foreground and direction all change the look, but only
      // data and font changes change the size and so invalidate.
      return PaintContext.STATE_SELECTED | PaintContext.STATE_DISABLED | DATA_CHANGED |
             FONT_CHANGED | FOREGROUND_CHANGED | DIRECTION_CHANGED;
    }

    public int getInvalidateFlags(PaintContext context)
    {
      return DATA_CHANGED | FONT_CHANGED;
    }

    /**
     * A triangle pointing the way submenus open, centred in the arrow column.
     */
    private static void _paintArrow(Graphics g, boolean leftToRight, int x, int middle)
    {
      // Four columns of 7, 5, 3 and 1 pixels form a triangle whose tip points toward the reading
      // end; in the 12-wide column it starts 4 pixels in.
      int left = x + (_ARROW_WIDTH - 4) / 2;

      for (int i = 0; i < 4; i++)
      {
        int column = leftToRight ? (left + i) : (left + 3 - i);
        g.drawLine(column, middle - 3 + i, column, middle + 3 - i);
      }
    }

    private static void _underlineMnemonic(PaintContext context, Graphics g, FontMetrics metrics,
                                           String label, String text, int x, int baseline)
    {
      Object data = context.getPaintData(ComponentUI.MNEMONIC_INDEX_KEY);

      if (!(data instanceof Integer))
        return;

      // Maps the index in the label to the index in the shown text; an index outside that text
      // draws no underline.
      int index = StringUtils.getDisplayMnemonicIndex(label, context, (Integer)data);

      if ((index < 0) || (index >= text.length()))
        return;

      // A leading left-to-right override takes no room
      int start = (text.charAt(0) == (char)0x202D) ? 1 : 0;
      // The underline starts after the width of the text before the mnemonic, runs one pixel below
      // the baseline and is inset one pixel at each end of that character.
      int left = x + ((index > start) ? metrics.stringWidth(text.substring(start, index)) : 0);
      g.drawLine(left + 1, baseline + 1, left + metrics.charWidth(text.charAt(index)) - 2,
                 baseline + 1);
    }

    private static int _mirror(boolean leftToRight, int x, int width, int position, int size)
    {
      // Reflects a span across the item: x 0, width 100, position 2 and size 16 give 82, so pixels
      // 2 to 17 become 82 to 97.
      return leftToRight ? position : (x + width - (position - x) - size);
    }

    private static int _getMarkWidth(Dimension image)
    {
      return Math.max(_MARK_WIDTH, image.width);
    }

    private static String _getString(PaintContext context, Object key)
    {
      Object data = context.getPaintData(key);
      // Data that is not a String counts as absent.
      return (data instanceof String) ? (String)data : null;
    }

    private static Image _getImage(PaintContext context)
    {
      Object data = context.getPaintData(PaintContext.IMAGE_KEY);
      return (data instanceof Image) ? (Image)data : null;
    }

    private static Dimension _getImageSize(PaintContext context)
    {
      Image image = _getImage(context);

      if (image == null)
        return new Dimension();

      // A negative width or height, as an image gives before its size is known, counts as zero.
      return new Dimension(Math.max(image.getWidth(null), 0), Math.max(image.getHeight(null), 0));
    }

    private final boolean _inBar;
    private final boolean _arrow;
  }

  // The border of a popup menu, which a submenu overlaps
  private static final int _POPUP_INSET = 2;

  /**
   * Horizontal padding of popup and bar items, room above and below, gap after the mark, mark
   * column width, radio dot size, room before the accelerator and arrow column width.
   */
  private static final int _PAD = 2;
  private static final int _BAR_PAD = 6;
  private static final int _VERTICAL_PAD = 3;
  private static final int _GAP = 4;
  private static final int _MARK_WIDTH = 16;
  private static final int _DOT = 6;
  private static final int _ACCELERATOR_GAP = 16;
  private static final int _ARROW_WIDTH = 12;

  /**
   * Shared by every item; the painters keep no state but their two flags.
   */
  private static final Painter _sSelectionFill = new SelectionFill();
  private static final Painter _sBarPainter = new ItemPainter(true, false);
  private static final Painter _sItemPainter = new ItemPainter(false, false);
  private static final Painter _sSubmenuPainter = new ItemPainter(false, true);
}
